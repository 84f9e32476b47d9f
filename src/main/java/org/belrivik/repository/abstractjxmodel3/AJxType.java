/*
 * Binds a "Type" XML element to a Java object, with five string attributes (id, fqn, sort,
 * typenext, qname) and an ordered list of child nodes, and converts it in both directions. Every
 * input path (file, URL, string, stream, reader, DOM document or element, RStack) ends in init,
 * which reads the attributes and takes children off an RStack while they match one of six node
 * types. Output goes either to a DOM tree through makeElement or to text through the three
 * makeTextElement overloads. Children point back to this object through rSetParentRNode whenever
 * they are added through addContent or setContent. The static isMatch and isMatchHungry methods
 * let an enclosing element test this shape before building it.
 */
package org.belrivik.repository.abstractjxmodel3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
  * AJxTypeクラス
  */
public class AJxType implements Serializable, Cloneable, IRVisitable, IRNode, IAJxExtdOptChoice, IAJxMethodChoice, IAJxParamChoice, IAJxThrwOptChoice, IAJxClassChoice, IAJxExprChoice, IAJxImplOptChoice, IAJxStmtChoice, IAJxLocalChoice, IAJxFieldChoice {
	/**
	 * Starts as the empty string in the no-argument constructor, while the other four attributes
	 * start null, so a freshly built Type is written out with id="" and without the other
	 * attributes.
	 */
	private String id_;
	private String fqn_;
	private String sort_;
	private String typenext_;
	private String qname_;
	/**
	 * Children in document order, typed as IAJxTypeChoice. Both the DOM output and the text output
	 * walk this list by index, so its order is the output order.
	 */
	private List content_ = new ArrayList();
	/**
	 * The enclosing node, set by whichever node adds this one as a child. It stays null for a root
	 * built directly.
	 */
	private IRNode parentRNode_;
	public AJxType() {
		id_ = "";
	}
	/**
	 * Copy constructor. Attributes are copied as references and each child is cloned, so the new
	 * tree shares no child objects with arg.
	 */
	public AJxType(AJxType arg) {
		setup(arg);
	}
	public AJxType(RStack arg) {
		setup(arg);
	}
	public AJxType(Document arg) {
		setup(arg.getDocumentElement());
	}
	public AJxType(Element arg) {
		setup(arg);
	}
	public AJxType(File arg) throws IOException, SAXException, ParserConfigurationException {
		setup(arg);
	}
	public AJxType(String arg) throws IOException, SAXException, ParserConfigurationException {
		setup(arg);
	}
	public AJxType(URL arg) throws IOException, SAXException, ParserConfigurationException {
		setup(arg);
	}
	public AJxType(InputStream arg) throws IOException, SAXException, ParserConfigurationException {
		setup(arg);
	}
	public AJxType(InputSource arg) throws IOException, SAXException, ParserConfigurationException {
		setup(arg);
	}
	public AJxType(Reader arg) throws IOException, SAXException, ParserConfigurationException {
		setup(arg);
	}
	/**
	 * Replaces any existing content with clones of arg's children. addContent then sets this
	 * object as the parent of each clone, so the clones never point back to arg.
	 */
	public void setup(AJxType arg) {
		this.setId(arg.getId());
		this.setFqn(arg.getFqn());
		this.setSort(arg.getSort());
		this.setTypenext(arg.getTypenext());
		this.setQname(arg.getQname());
		this.content_.clear();
		int size0 = arg.content_.size();
		for (int i = 0; i < size0; i++) {
			IAJxTypeChoice partArg0 = (IAJxTypeChoice) arg.getContent(i);
			this.addContent((IAJxTypeChoice) partArg0.clone());
		}
	}
	public void setup(Document arg) {
		setup(arg.getDocumentElement());
	}
	public void setup(Element arg) {
		init(arg);
	}
	public void setup(RStack arg) {
		init(arg.popElement());
	}
	/**
	 * Reads the five attributes from node, then fills content_ from node's children through a
	 * local RStack. Each child is created by the factory returned by
	 * JX_model3Factory.getFactory(), so changing that factory changes which classes end up in the
	 * list.
	 */
	private void init(Element node) {
		IJX_model3Factory factory = JX_model3Factory.getFactory();
		RStack stack = new RStack(node);
		id_ = URelaxer.getAttributePropertyAsString(node, "id");
		fqn_ = URelaxer.getAttributePropertyAsString(node, "fqn");
		sort_ = URelaxer.getAttributePropertyAsString(node, "sort");
		typenext_ = URelaxer.getAttributePropertyAsString(node, "typenext");
		qname_ = URelaxer.getAttributePropertyAsString(node, "qname");
		content_.clear();
		// Tries the six child types in a fixed order on the current stack position and stops at
		// the first child none of them accepts. Any children left after that point are not read.
		for (;;) {
			if (AJxIdent.isMatch(stack)) {
				addContent(factory.createAJxIdent(stack));
			} else if (AJxComment.isMatch(stack)) {
				addContent(factory.createAJxComment(stack));
			} else if (AJxNl.isMatch(stack)) {
				addContent(factory.createAJxNl(stack));
			} else if (AJxKw.isMatch(stack)) {
				addContent(factory.createAJxKw(stack));
			} else if (AJxOp.isMatch(stack)) {
				addContent(factory.createAJxOp(stack));
			} else if (AJxSp.isMatch(stack)) {
				addContent(factory.createAJxSp(stack));
			} else {
				break;
			}
		}
	}
	/**
	 * Delegates to the factory with this as the argument rather than calling Object.clone, so the
	 * copy is built by whichever factory is current.
	 */
	public Object clone() {
		return JX_model3Factory.getFactory().createAJxType(this);
	}
	/**
	 * Creates the "Type" element in parent's owner document, or in parent itself when parent is a
	 * Document. Attributes are written only when non-null, and children are appended to the new
	 * element before it is attached to parent.
	 */
	public void makeElement(Node parent) {
		Document document = null;
		if (parent instanceof Document) {
			document = (Document) parent;
		} else {
			document = parent.getOwnerDocument();
		}
		Element temp0 = document.createElement("Type");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(temp0, "id", id_);
		}
		if (fqn_ != null) {
			URelaxer.setAttributePropertyByString(temp0, "fqn", fqn_);
		}
		if (sort_ != null) {
			URelaxer.setAttributePropertyByString(temp0, "sort", sort_);
		}
		if (typenext_ != null) {
			URelaxer.setAttributePropertyByString(temp0, "typenext", typenext_);
		}
		if (qname_ != null) {
			URelaxer.setAttributePropertyByString(temp0, "qname", qname_);
		}
		int size0 = content_.size();
		for (int i = 0; i < size0; i++) {
			IAJxTypeChoice part0 = (IAJxTypeChoice) content_.get(i);
			part0.makeElement(temp0);
		}
		parent.appendChild(temp0);
	}
	public void setup(File arg) throws IOException, SAXException, ParserConfigurationException {
		setup(arg.toURL());
	}
	public void setup(String arg) throws IOException, SAXException, ParserConfigurationException {
		// Parses the input into a DOM Document through UJAXP.getDocument and builds from its root
		// element. The File, URL, InputStream, InputSource and Reader overloads follow the same
		// route.
		setup(UJAXP.getDocument(arg, 0));
	}
	public void setup(URL arg) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(arg, 0));
	}
	public void setup(InputStream arg) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(arg, 0));
	}
	public void setup(InputSource arg) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(arg, 0));
	}
	public void setup(Reader arg) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(arg, 0));
	}
	/**
	 * Builds a new empty Document and makes this element its root.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}
	public String getId() {
		return id_;
	}
	public void setId(String arg) {
		id_ = arg;
	}
	public String getFqn() {
		return fqn_;
	}
	public void setFqn(String arg) {
		fqn_ = arg;
	}
	public String getSort() {
		return sort_;
	}
	public void setSort(String arg) {
		sort_ = arg;
	}
	public String getTypenext() {
		return typenext_;
	}
	public void setTypenext(String arg) {
		typenext_ = arg;
	}
	public String getQname() {
		return qname_;
	}
	public void setQname(String arg) {
		qname_ = arg;
	}
	/**
	 * Returns a new array holding the current children, so resizing it does not change content_,
	 * although the child objects themselves are shared.
	 */
	public IAJxTypeChoice[] getContent() {
		IAJxTypeChoice[] array0 = new IAJxTypeChoice[content_.size()];
		return (IAJxTypeChoice[]) content_.toArray(array0);
	}
	/**
	 * Replaces all children with the array's entries in order. addContent already sets each
	 * parent, so the second loop sets the same parent a second time.
	 */
	public void setContent(IAJxTypeChoice[] arg) {
		content_.clear();
		for (int i = 0; i < arg.length; i++) {
			addContent(arg[i]);
		}
		for (int i = 0; i < arg.length; i++) {
			arg[i].rSetParentRNode(this);
		}
	}
	/**
	 * A null arg leaves the list holding one null entry and sets no parent.
	 */
	public void setContent(IAJxTypeChoice arg) {
		content_.clear();
		addContent(arg);
		if (arg != null) {
			arg.rSetParentRNode(this);
		}
	}
	/**
	 * Appends arg, null included, and points a non-null arg back to this object as its parent.
	 */
	public void addContent(IAJxTypeChoice arg) {
		content_.add(arg);
		if (arg != null) {
			arg.rSetParentRNode(this);
		}
	}
	public void addContent(IAJxTypeChoice[] arg) {
		for (int i = 0; i < arg.length; i++) {
			addContent(arg[i]);
		}
		for (int i = 0; i < arg.length; i++) {
			arg[i].rSetParentRNode(this);
		}
	}
	public int sizeContent() {
		return content_.size();
	}
	public IAJxTypeChoice getContent(int i) {
		return (IAJxTypeChoice) content_.get(i);
	}
	/**
	 * Replaces the child at index i. The replaced child keeps whatever parent reference it had.
	 */
	public void setContent(int i,IAJxTypeChoice arg) {
		content_.set(i,arg);
		if (arg != null) {
			arg.rSetParentRNode(this);
		}
	}
	public void addContent(int i,IAJxTypeChoice arg) {
		content_.add(i,arg);
		if (arg != null) {
			arg.rSetParentRNode(this);
		}
	}
	/**
	 * Removes by index. The removed child's parent reference is left as it is.
	 */
	public void removeContent(int i) {
		content_.remove(i);
	}
	public void removeContent(IAJxTypeChoice arg) {
		content_.remove(arg);
	}
	public void clearContent() {
		content_.clear();
	}
	/**
	 * Builds the whole element as one string through the StringBuffer form of makeTextElement.
	 */
	public String makeTextDocument() {
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new String(buf);
	}
	/**
	 * Writes the start tag with the non-null attributes, escaped by URelaxer.escapeAttrQuot, then
	 * the children, then the end tag. For example, with id "a", only fqn "x.Y" set among the rest
	 * and no children, the output is <Type id="a" fqn="x.Y"></Type>. No self-closing form is
	 * produced.
	 */
	public void makeTextElement(StringBuffer buf) {
		buf.append("<");
		buf.append("Type");
		if (id_ != null) {
			buf.append(" " + "id");
			buf.append("=");
			buf.append("\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buf.append("\"");
		}
		if (fqn_ != null) {
			buf.append(" " + "fqn");
			buf.append("=");
			buf.append("\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFqn())));
			buf.append("\"");
		}
		if (sort_ != null) {
			buf.append(" " + "sort");
			buf.append("=");
			buf.append("\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
			buf.append("\"");
		}
		if (typenext_ != null) {
			buf.append(" " + "typenext");
			buf.append("=");
			buf.append("\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTypenext())));
			buf.append("\"");
		}
		if (qname_ != null) {
			buf.append(" " + "qname");
			buf.append("=");
			buf.append("\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getQname())));
			buf.append("\"");
		}
		// Before the start tag is closed, each child is asked to write attributes. That lets a
		// child add attributes to this tag, even though AJxType's own makeTextAttribute writes
		// nothing.
		int size0 = content_.size();
		for (int i = 0; i < size0; i++) {
			IAJxTypeChoice part0 = (IAJxTypeChoice) content_.get(i);
			part0.makeTextAttribute(buf);
		}
		buf.append(">");
		int size1 = content_.size();
		for (int i = 0; i < size1; i++) {
			IAJxTypeChoice part1 = (IAJxTypeChoice) content_.get(i);
			part1.makeTextElement(buf);
		}
		buf.append("</");
		buf.append("Type");
		buf.append(">");
	}
	/**
	 * Produces the same text as the StringBuffer overload, but writes it to a Writer, so any
	 * IOException from the Writer propagates.
	 */
	public void makeTextElement(Writer buf) throws IOException {
		buf.write("<");
		buf.write("Type");
		if (id_ != null) {
			buf.write(" " + "id");
			buf.write("=");
			buf.write("\"");
			buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buf.write("\"");
		}
		if (fqn_ != null) {
			buf.write(" " + "fqn");
			buf.write("=");
			buf.write("\"");
			buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFqn())));
			buf.write("\"");
		}
		if (sort_ != null) {
			buf.write(" " + "sort");
			buf.write("=");
			buf.write("\"");
			buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
			buf.write("\"");
		}
		if (typenext_ != null) {
			buf.write(" " + "typenext");
			buf.write("=");
			buf.write("\"");
			buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTypenext())));
			buf.write("\"");
		}
		if (qname_ != null) {
			buf.write(" " + "qname");
			buf.write("=");
			buf.write("\"");
			buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getQname())));
			buf.write("\"");
		}
		int size0 = content_.size();
		for (int i = 0; i < size0; i++) {
			IAJxTypeChoice part0 = (IAJxTypeChoice) content_.get(i);
			part0.makeTextAttribute(buf);
		}
		buf.write(">");
		int size1 = content_.size();
		for (int i = 0; i < size1; i++) {
			IAJxTypeChoice part1 = (IAJxTypeChoice) content_.get(i);
			part1.makeTextElement(buf);
		}
		buf.write("</");
		buf.write("Type");
		buf.write(">");
	}
	/**
	 * Produces the same text as the StringBuffer overload, printed to a PrintWriter.
	 */
	public void makeTextElement(PrintWriter out) {
		out.print("<");
		out.print("Type");
		if (id_ != null) {
			out.print(" " + "id");
			out.print("=");
			out.print("\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			out.print("\"");
		}
		if (fqn_ != null) {
			out.print(" " + "fqn");
			out.print("=");
			out.print("\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFqn())));
			out.print("\"");
		}
		if (sort_ != null) {
			out.print(" " + "sort");
			out.print("=");
			out.print("\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
			out.print("\"");
		}
		if (typenext_ != null) {
			out.print(" " + "typenext");
			out.print("=");
			out.print("\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTypenext())));
			out.print("\"");
		}
		if (qname_ != null) {
			out.print(" " + "qname");
			out.print("=");
			out.print("\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getQname())));
			out.print("\"");
		}
		int size0 = content_.size();
		for (int i = 0; i < size0; i++) {
			IAJxTypeChoice part0 = (IAJxTypeChoice) content_.get(i);
			part0.makeTextAttribute(out);
		}
		out.print(">");
		int size1 = content_.size();
		for (int i = 0; i < size1; i++) {
			IAJxTypeChoice part1 = (IAJxTypeChoice) content_.get(i);
			part1.makeTextElement(out);
		}
		out.print("</");
		out.print("Type");
		out.print(">");
	}
	/**
	 * Empty because a Type contributes no attributes to an enclosing element's start tag. The
	 * Writer and PrintWriter overloads below are empty for the same reason.
	 */
	public void makeTextAttribute(StringBuffer buf) {
	}
	public void makeTextAttribute(Writer buf) throws IOException {
	}
	public void makeTextAttribute(PrintWriter out) {
	}
	/**
	 * Passes the attribute through URelaxer.getString. The other four AsString getters do the same
	 * for their attributes.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}
	public String getFqnAsString() {
		return URelaxer.getString(getFqn());
	}
	public String getSortAsString() {
		return URelaxer.getString(getSort());
	}
	public String getTypenextAsString() {
		return URelaxer.getString(getTypenext());
	}
	public String getQnameAsString() {
		return URelaxer.getString(getQname());
	}
	/**
	 * Stores the string unchanged, exactly like setId. The other ByString setters likewise just
	 * forward to their plain setters.
	 */
	public void setIdByString(String arg) {
		setId(arg);
	}
	public void setFqnByString(String arg) {
		setFqn(arg);
	}
	public void setSortByString(String arg) {
		setSort(arg);
	}
	public void setTypenextByString(String arg) {
		setTypenext(arg);
	}
	public void setQnameByString(String arg) {
		setQname(arg);
	}
	/**
	 * Returns the XML text, and falls back to Object's default form if building the text throws.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	// ----------------------------------------IRVisitableの処理
	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}
	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}
	// ----------------------------------------IRNodeの処理
	// ----------------------------------------IRNodeのフィールド
	// parentRNode_
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}
	public void rSetParentRNode(IRNode arg) {
		parentRNode_ = arg;
	}
	// rRNodes
	public IRNode[] rGetRNodes() {
		// Copies content_ into a new IRNode array in list order, so callers walking the tree get a
		// snapshot of the children.
		List list = new ArrayList();
		list.addAll(content_);
		return (IRNode[]) list.toArray(new IRNode[list.size()]);
	}
	//----------------------------------------IRNodeの処理
	public static boolean isMatch(Element arg0) {
		// Accepts the element only if its name is Type and every child is consumed by the loop
		// below. For example, a Type element whose children are an identifier followed by an
		// unrecognised element fails, because that element is still on the stack at the end.
		if (!URelaxer.isTargetElement(arg0,"Type")) return false;
		RStack stack = new RStack(arg0);
		int count = 0;
		for (;;) {
			if (AJxIdent.isMatchHungry(stack)) {
				count++;
			} else if (AJxComment.isMatchHungry(stack)) {
				count++;
			} else if (AJxNl.isMatchHungry(stack)) {
				count++;
			} else if (AJxKw.isMatchHungry(stack)) {
				count++;
			} else if (AJxOp.isMatchHungry(stack)) {
				count++;
			} else if (AJxSp.isMatchHungry(stack)) {
				count++;
			} else {
				break;
			}
		}
		// Leftover children mean the element contains something other than the six accepted child
		// types.
		if (!stack.isEmptyElement()) return false;
		return true;
	}
	public static boolean isMatch(RStack stack) {
		// Inspects the element at the top of the stack without removing it. An empty stack gives
		// false.
		Element arg = stack.peekElement();
		if (arg == null) return false;
		return isMatch(arg);
	}
	public static boolean isMatchHungry(RStack stack) {
		// Like isMatch, but on success it pops the element off the stack, so the next test in a
		// caller's loop sees the following element.
		Element arg = stack.peekElement();
		if (arg == null) return false;
		if (isMatch(arg)) {
			stack.popElement();return true;
		} else {
			return false;
		}
	}
}
