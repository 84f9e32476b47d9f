/*
 * Holds a "FunDec" XML element as an in-memory node: id and sort attribute strings plus an ordered
 * list of children of several kinds typed as IAJsxFunDecChoice. Every setup overload ends in init,
 * which reads both attributes and builds children from the element's child elements through the
 * shared factory, making this node each child's parent. The node is written back as DOM through
 * makeElement or makeDocument, or as markup through makeTextElement, and the static isMatch checks
 * let a parent parser decide whether an element has this shape. Because it also implements
 * IAJsxFileChoice and the program and expression choice interfaces, a File and other containers
 * can hold it as a child, and its empty makeTextAttribute methods add nothing to a parent's start
 * tag.
 */
package org.belrivik.repository.abstractjsxmodel;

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

public class AJsxFunDec implements Serializable, Cloneable, IAJsxExprChoice, IRVisitable, IRNode, IAJsxFileChoice, IAJsxProgramChoice {
	/**
	 * Like sort_, written out only when non-null; the no-argument constructor starts both as empty
	 * strings, which are still written as attributes.
	 */
	private String id_;
	private String sort_;
	/**
	 * Children in document order, possibly including nulls from the single-object adders; every
	 * adder links the child's parent to this, and removal does not unlink it.
	 */
	private List content_ = new ArrayList();
	/**
	 * Set by the owner that adds this node; not copied by setup(AJsxFunDec), so a copy has no
	 * parent until it is added somewhere.
	 */
	private IRNode parentRNode_;

	public AJsxFunDec() {
		id_ = "";
		sort_ = "";
	}

	public AJsxFunDec(AJsxFunDec object) {
		setup(object);
	}

	public AJsxFunDec(RStack stack) {
		setup(stack);
	}

	public AJsxFunDec(Document document) {
		setup(document.getDocumentElement());
	}

	public AJsxFunDec(Element element) {
		setup(element);
	}

	public AJsxFunDec(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public AJsxFunDec(String filename) throws IOException, SAXException, ParserConfigurationException {
		setup(filename);
	}

	public AJsxFunDec(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public AJsxFunDec(InputStream inStream) throws IOException, SAXException, ParserConfigurationException {
		setup(inStream);
	}

	public AJsxFunDec(InputSource inSource) throws IOException, SAXException, ParserConfigurationException {
		setup(inSource);
	}

	public AJsxFunDec(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(AJsxFunDec object) {
		// Copies both attribute strings and clones every child, re-adding each so its parent
		// becomes this copy rather than the source.
		id_ = object.id_;
		sort_ = object.sort_;

		content_.clear();
		int size = object.content_.size();
		for (int i = 0; i < size; i++) {
			addContent((IAJsxFunDecChoice)(object.getContent(i).clone()));
		}

	}

	public void setup(Document document) {
		setup(document.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		// Consumes the top element of the caller's stack and parses it.
		init(stack.popElement());
	}

	private void init(Element element) {
		IJSX_modelFactory factory = JSX_modelFactory.getFactory();
		// A separate stack built from the element, used only within this call.
		RStack stack = new RStack(element);

		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// Whatever URelaxer returns for each attribute is stored unchanged, and later output
		// depends on whether that value is null.
		sort_ = URelaxer.getAttributePropertyAsString(element, "sort");

		content_.clear();
		// Tries kinds in the order Stmt, Ident, Nl, Comment, Param, Kw, Op, Sp, which differs from
		// File's order; the first kind that accepts wins, so an element two kinds would accept
		// always becomes the earlier one. Each factory call receives the stack and must pop the
		// matched element, or the loop would repeat on it forever. An element no kind accepts ends
		// the loop, and it and all later siblings are skipped.
		while (true) {
			if (AJsxStmt.isMatch(stack)) {
				addContent(factory.createAJsxStmt(stack));
				continue;
			}
			if (AJsxIdent.isMatch(stack)) {
				addContent(factory.createAJsxIdent(stack));
				continue;
			}
			if (AJsxNl.isMatch(stack)) {
				addContent(factory.createAJsxNl(stack));
				continue;
			}
			if (AJsxComment.isMatch(stack)) {
				addContent(factory.createAJsxComment(stack));
				continue;
			}
			if (AJsxParam.isMatch(stack)) {
				addContent(factory.createAJsxParam(stack));
				continue;
			}
			if (AJsxKw.isMatch(stack)) {
				addContent(factory.createAJsxKw(stack));
				continue;
			}
			if (AJsxOp.isMatch(stack)) {
				addContent(factory.createAJsxOp(stack));
				continue;
			}
			if (AJsxSp.isMatch(stack)) {
				addContent(factory.createAJsxSp(stack));
				continue;
			}
			break;
		}
	}

	/**
	 * Clone this.
	 */
	public Object clone() {
		// Copies through the factory with this as the source, so the factory decides the concrete
		// object returned.
		return JSX_modelFactory.getFactory().createAJsxFunDec(this);
	}

	/**
	 * Make a corresponding element.
	 */
	public void makeElement(Node node) {
		// A Document passed directly has no owner document, since getOwnerDocument returns null
		// for it, so it is used itself; any other node supplies the document it belongs to.
		Document document = ((node instanceof Document)
				? (Document)node
				: node.getOwnerDocument());
		Element element = document.createElement("FunDec");

		// Each attribute is left off when its field is null, so a null sort produces no sort
		// attribute at all, while an empty string still produces one.
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if (sort_ != null) {
			URelaxer.setAttributePropertyByString(element, "sort", sort_);
		}

		int size = content_.size();
		// Children append their elements under this one before it is attached to node.
		for (int i = 0; i < size; i++) {
			((IAJsxFunDecChoice)content_.get(i)).makeElement(element);
		}

		node.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String filename) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(filename, 0));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream inStream) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(inStream, 0));
	}

	public void setup(InputSource inSource) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(inSource, 0));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Make a DOM document from this.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document document = UJAXP.makeDocument();

		// The element becomes the new document's root.
		makeElement(document);

		return document;
	}

	// ========================================================================

	public String getId() {
		return id_;
	}

	public void setId(String id) {
		id_ = id;
	}

	public String getSort() {
		return sort_;
	}

	public void setSort(String sort) {
		sort_ = sort;
	}

	// ========================================================================

	public IAJsxFunDecChoice[] getContent() {
		IAJsxFunDecChoice[] array = new IAJsxFunDecChoice[content_.size()];
		// Returns a fresh array holding the shared child objects.
		return (IAJsxFunDecChoice[])content_.toArray(array);
	}

	/**
	 * Replaces all children in array order and sets each one's parent to this.
	 */
	public void setContent(IAJsxFunDecChoice[] array) {
		content_.clear();
		for (int i = 0; i < array.length; i++) {
			addContent(array[i]);
		}
		for (int i = 0; i < array.length; i++) {
			array[i].rSetParentRNode(this);
		}
	}

	public void setContent(IAJsxFunDecChoice object) {
		content_.clear();
		addContent(object);
		if (object != null) {
			object.rSetParentRNode(this);
		}
	}

	public void addContent(IAJsxFunDecChoice object) {
		content_.add(object);
		if (object != null) {
			object.rSetParentRNode(this);
		}
	}

	/**
	 * Appends the array's children after the existing ones, in order.
	 */
	public void addContent(IAJsxFunDecChoice[] array) {
		for (int i = 0; i < array.length; i++) {
			addContent(array[i]);
		}
		for (int i = 0; i < array.length; i++) {
			array[i].rSetParentRNode(this);
		}
	}

	public int sizeContent() {
		return content_.size();
	}

	public IAJsxFunDecChoice getContent(int index) {
		return (IAJsxFunDecChoice)content_.get(index);
	}

	/**
	 * Replaces in place; the previous child keeps its parent link, and an index outside the list
	 * throws IndexOutOfBoundsException.
	 */
	public void setContent(int index, IAJsxFunDecChoice object) {
		content_.set(index, object);
		if (object != null) {
			object.rSetParentRNode(this);
		}
	}

	/**
	 * Inserts before the entry at index; index may equal sizeContent() to append.
	 */
	public void addContent(int index, IAJsxFunDecChoice object) {
		content_.add(index, object);
		if (object != null) {
			object.rSetParentRNode(this);
		}
	}

	public void removeContent(int index) {
		content_.remove(index);
	}

	/**
	 * Removes the first entry equal to object; no match leaves the list as is, and the removed
	 * child keeps its parent link.
	 */
	public void removeContent(IAJsxFunDecChoice object) {
		content_.remove(object);
	}

	/**
	 * Empties the list without unlinking the former children from this node.
	 */
	public void clearContent() {
		content_.clear();
	}

	// ========================================================================

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return (new String(buffer));
	}

	/**
	 *  Make a corresponding text element.
	 */
	public void makeTextElement(StringBuffer buffer) {
		// The start tag stays open while each child's makeTextAttribute runs, letting children add
		// attributes to it, then ">" closes it before the children's elements and the end tag. For
		// id "f", sort null and no children, the result starts with <FunDec id=" and ends with
		// "></FunDec>", with URelaxer's rendering of the id in between and no sort attribute.
		buffer.append("<FunDec");

		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (sort_ != null) {
			buffer.append(" sort=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
			buffer.append("\"");
		}


		int size;

		size = content_.size();
		for (int i = 0; i < size; i++) {
			((IAJsxFunDecChoice)content_.get(i)).makeTextAttribute(buffer);
		}

		buffer.append(">");

		size = content_.size();
		for (int i = 0; i < size; i++) {
			((IAJsxFunDecChoice)content_.get(i)).makeTextElement(buffer);
		}

		buffer.append("</FunDec>");
	}

	/**
	 *  Make a corresponding text element.
	 */
	public void makeTextElement(Writer writer) throws IOException {
		// Same output as the StringBuffer form; an IOException from the writer ends output
		// mid-element.
		writer.write("<FunDec");

		if (id_ != null) {
			writer.write(" id=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}
		if (sort_ != null) {
			writer.write(" sort=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
			writer.write("\"");
		}


		int size;

		size = content_.size();
		for (int i = 0; i < size; i++) {
			((IAJsxFunDecChoice)content_.get(i)).makeTextAttribute(writer);
		}

		writer.write(">");

		size = content_.size();
		for (int i = 0; i < size; i++) {
			((IAJsxFunDecChoice)content_.get(i)).makeTextElement(writer);
		}

		writer.write("</FunDec>");
	}

	/**
	 *  Make a corresponding text element.
	 */
	public void makeTextElement(PrintWriter writer) {
		// PrintWriter does not throw on write failure, so errors show only through its checkError.
		writer.print("<FunDec");

		if (id_ != null) {
			writer.print(" id=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.print("\"");
		}
		if (sort_ != null) {
			writer.print(" sort=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
			writer.print("\"");
		}


		int size;

		size = content_.size();
		for (int i = 0; i < size; i++) {
			((IAJsxFunDecChoice)content_.get(i)).makeTextAttribute(writer);
		}

		writer.print(">");

		size = content_.size();
		for (int i = 0; i < size; i++) {
			((IAJsxFunDecChoice)content_.get(i)).makeTextElement(writer);
		}

		writer.print("</FunDec>");
	}

	/**
	 *  Make a corresponding text attribute.
	 *  <p>
	 *  (This function is automatically called and you need not to call it
	 *  explicitly.)
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	/**
	 *  Make a corresponding text attribute.
	 *  <p>
	 *  (This function is automatically called and you need not to call it
	 *  explicitly.)
	 */
	public void makeTextAttribute(Writer writer) throws IOException {
	}

	/**
	 *  Make a corresponding text attribute.
	 *  <p>
	 *  (This function is automatically called and you need not to call it
	 *  explicitly.)
	 */
	public void makeTextAttribute(PrintWriter writer) {
	}

	// ========================================================================

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public String getSortAsString() {
		return URelaxer.getString(getSort());
	}

	public void setIdByString(String string) {
		setId(string);
	}

	public void setSortByString(String string) {
		setSort(string);
	}

	// ========================================================================

	public String toString() {
		try {
			// Any exception while building the text, such as one from a null child entry, is
			// dropped and Object's default string is returned instead.
			return makeTextDocument();
		} catch (Exception e) {
		}

		return super.toString();
	}

	// ========================================================================

	/**
	 * Accepts a visiter (REPOSITORY).
	 */
	public boolean enter(IRVisitor visitor) {
		// Hands this node to the visitor's enter and returns its answer unchanged.
		return visitor.enter(this);
	}

	/**
	 * Accepts a visiter (REPOSITORY).
	 */
	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

	// ========================================================================

	/**
	 * Returns the parent RNode.
	 */
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	/**
	 * Sets the parent RNode.
	 */
	public void rSetParentRNode(IRNode node) {
		parentRNode_ = node;
	}

	/**
	 * Returns child RNodes.
	 */
	public IRNode[] rGetRNodes() {
		// Builds a new array on each call; the children in it are shared, the list is not.
		List list = new ArrayList();

		list.addAll(content_);

		return (IRNode[])list.toArray(new IRNode[list.size()]);
	}
	
	// ========================================================================

	/**
	 *  Checks matching of a DOM element.
	 */
	public static boolean isMatch(Element element) {
		// Rejects on the element name before examining children.
		if (!URelaxer.isTargetElement(element, "FunDec")) {
			return (false);
		}

		RStack stack = new RStack(element);
		int count = 0;

		IJSX_modelFactory factory = JSX_modelFactory.getFactory();

		while (true) {
			// Consumes children greedily in the same order init uses; isMatchHungry pops only on a
			// match, so each pass either advances the stack or ends the loop.
			if (AJsxStmt.isMatchHungry(stack)) {
				count++;
			} else if (AJsxIdent.isMatchHungry(stack)) {
				count++;
			} else if (AJsxNl.isMatchHungry(stack)) {
				count++;
			} else if (AJsxComment.isMatchHungry(stack)) {
				count++;
			} else if (AJsxParam.isMatchHungry(stack)) {
				count++;
			} else if (AJsxKw.isMatchHungry(stack)) {
				count++;
			} else if (AJsxOp.isMatchHungry(stack)) {
				count++;
			} else if (AJsxSp.isMatchHungry(stack)) {
				count++;
			} else {
				break;
			}
		}

		// Any leftover child makes the whole element fail: children Ident, Param, X, with X
		// matching no kind, stop at X and return false, though init would accept the same element
		// and keep two children.
		if (!stack.isEmptyElement()) {
			return (false);
		}

		return (true);
	}

	/**
	 *  Checks matching of a DOM element of the DOM Stack.
	 */
	public static boolean isMatch(RStack stack) {
		// Peeks without popping; an empty stack returns false.
		Element element = stack.peekElement();
		if (element == null) {
			return (false);
		}
		return (isMatch(element));
	}

	/**
	 *  Checks matching of a DOM element of the DOM Stack and pops on match.
	 */
	public static boolean isMatchHungry(RStack stack) {
		// Pops only when the top element matches, leaving the stack alone otherwise.
		Element element = stack.peekElement();
		if (element == null) {
			return (false);
		}
		if (isMatch(element)) {
			stack.popElement();
			return (true);
		}
		return (false);
	}
}
