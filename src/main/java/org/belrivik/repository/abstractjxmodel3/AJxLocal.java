/*
 * Maps a "Local" XML element to and from a Java object that keeps five string attributes (id,
 * typefirst, omitted, final, volatile) and an ordered list of child nodes of nine kinds. Input
 * comes in as a DOM element, a stack of elements, or a parsed file, URL, stream or reader, and
 * init() reads the attributes and then takes matching children off the stack until one fails to
 * match. Output goes back out as a DOM element or as XML text sent to a StringBuffer, Writer or
 * PrintWriter. The static isMatch methods test an element against the same child grammar without
 * building anything. Each child added through the addContent and setContent methods gets this node
 * as its parent, which lets visitors walk up the tree.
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

public class AJxLocal implements
  Serializable,
  Cloneable,
  IRVisitable,
  IRNode,
  IAJxStmtChoice {
	// ================================================================
	// Constants
	// ================================================================
	public static final String OMITTED_YES = "yes";
	/**
	 * Paired yes/no spellings for the omitted, final and volatile attributes; the setters accept
	 * any string, so callers pass these to get the expected values.
	 */
	public static final String OMITTED_NO = "no";
	public static final String FINAL_YES = "yes";
	public static final String FINAL_NO = "no";
	public static final String VOLATILE_YES = "yes";
	public static final String VOLATILE_NO = "no";
	// ================================================================
	// Fields
	// ================================================================
	// attributes
	private String id_;
	/**
	 * Attributes are held as raw strings, and null means the attribute is absent: makeElement and
	 * makeTextElement skip null fields.
	 */
	private String typefirst_;
	private String omitted_;
	private String final_;
	private String volatile_;
	// content
	private List content_ = new ArrayList();
	// for traversing
	private IRNode parentRNode_;

	// ================================================================
	// Constructors
	// ================================================================
	public AJxLocal() {
		// Only id starts as the empty string, so a fresh node serializes as <Local id=""></Local>,
		// with the other four attributes left out.
		id_ = "";
	}
	/**
	 * Copy constructor; setup(AJxLocal) clones each child rather than sharing it with rhs.
	 */
	public AJxLocal(AJxLocal rhs) {
		setup(rhs);
	}
	/**
	 * Consumes the next element from the caller's stack, so the caller's next read sees the
	 * following sibling.
	 */
	public AJxLocal(RStack rstack) {
		setup(rstack);
	}
	public AJxLocal(Document doc) {
		setup(doc.getDocumentElement());
	}
	public AJxLocal(Element element) {
		setup(element);
	}
	/**
	 * Parses the whole source as a document and builds from its root element, which must be a
	 * Local element for the result to be meaningful.
	 */
	public AJxLocal(File source) throws IOException, SAXException, ParserConfigurationException {
		setup(source);
	}
	public AJxLocal(String sysId) throws IOException, SAXException, ParserConfigurationException {
		setup(sysId);
	}
	public AJxLocal(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public AJxLocal(InputStream is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public AJxLocal(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public AJxLocal(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	// ================================================================
	// Setup
	// ================================================================
	public void setup(AJxLocal rhs) {
		/* atributes */
		this.setId(rhs.getId());
		// Strings are immutable, so copying the attribute references is enough.
		this.setTypefirst(rhs.getTypefirst());
		this.setOmitted(rhs.getOmitted());
		this.setFinal(rhs.getFinal());
		this.setVolatile(rhs.getVolatile());
		/* elements */
		this.content_.clear();
		{
			// Clearing first lets setup overwrite a node already in use; each child is cloned and
			// then attached through addContent, so the copy's parent is this node and not rhs.
			int i = 0, end = rhs.content_.size();
			for (; i < end; i++) {
				addContent((IAJxLocalChoice) rhs.getContent(i).clone());
			}
		}
	}
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	public void setup(Element element) {
		init(element);
	}
	/**
	 * Popping, not peeking, marks the element as consumed on the caller's stack.
	 */
	public void setup(RStack rstack) {
		Element element = rstack.popElement();
		init(element);
	}

	// ================================================================
	// Initializer
	// ================================================================
	private void init(Element element) {
		IJX_model3Factory factory = JX_model3Factory.getFactory();
		// A new stack over this element's children, separate from any stack the caller holds.
		RStack rstack = new RStack(element);
		// attributes
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// Every attribute is re-read, so attributes missing from the element replace the values
		// set earlier by a constructor.
		typefirst_ = URelaxer.getAttributePropertyAsString(element, "typefirst");
		omitted_ = URelaxer.getAttributePropertyAsString(element, "omitted");
		final_ = URelaxer.getAttributePropertyAsString(element, "final");
		volatile_ = URelaxer.getAttributePropertyAsString(element, "volatile");
		// content
		this.content_.clear();
		// The tests run in the same order as in isMatch(Element); the first kind that matches
		// wins, so keeping the two lists in step keeps the match test and the build in agreement.
		for (;;) {
			if (AJxType.isMatch(rstack)) {
				this.addContent(factory.createAJxType(rstack));
			} else if (AJxExpr.isMatch(rstack)) {
				this.addContent(factory.createAJxExpr(rstack));
			} else if (AJxIdent.isMatch(rstack)) {
				this.addContent(factory.createAJxIdent(rstack));
			} else if (AJxComment.isMatch(rstack)) {
				this.addContent(factory.createAJxComment(rstack));
			} else if (AJxNl.isMatch(rstack)) {
				this.addContent(factory.createAJxNl(rstack));
			} else if (AJxQName.isMatch(rstack)) {
				this.addContent(factory.createAJxQName(rstack));
			} else if (AJxKw.isMatch(rstack)) {
				this.addContent(factory.createAJxKw(rstack));
			} else if (AJxOp.isMatch(rstack)) {
				this.addContent(factory.createAJxOp(rstack));
			} else if (AJxSp.isMatch(rstack)) {
				this.addContent(factory.createAJxSp(rstack));
			} else {
				// Stops at the first child that fits no kind; that child and any after it are left
				// unread.
				break;
			}
		}
	}
	// ================================================================
	// java.lang.Clonable Interface
	// ================================================================
	public Object clone() {
		// Delegates copying to the factory's createAJxLocal, passing this node as the source.
		return JX_model3Factory.getFactory().createAJxLocal(this);
	}
	// ================================================================
	// makeElement
	// ================================================================
	public void makeElement(Node node) {
		// DOM gives a Document a null owner document, so a Document target must be used directly.
		Document doc;
		if (node instanceof Document) {
			doc = (Document) node;
		} else {
			doc = node.getOwnerDocument();
		}
		// The tag name must stay "Local" so that isMatch accepts the element when it is read back.
		Element element = doc.createElement("Local");
		// attributes
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if (typefirst_ != null) {
			URelaxer.setAttributePropertyByString(element, "typefirst", typefirst_);
		}
		if (omitted_ != null) {
			URelaxer.setAttributePropertyByString(element, "omitted", omitted_);
		}
		if (final_ != null) {
			URelaxer.setAttributePropertyByString(element, "final", final_);
		}
		if (volatile_ != null) {
			URelaxer.setAttributePropertyByString(element, "volatile", volatile_);
		}
		// content
		{
			int i = 0, end = content_.size();
			// Children append themselves to the new element in list order, so the output order
			// equals the content order.
			for (; i < end; i++) {
				((IAJxLocalChoice) content_.get(i)).makeElement(element);
			}
		}
		// The element is attached only after its attributes and children are complete.
		node.appendChild(element);
	}
	// ================================================================
	// setup
	// ================================================================
	public void setup(File source) throws IOException, SAXException, ParserConfigurationException {
		setup(source.toURL());
	}
	public void setup(String sysId) throws IOException, SAXException, ParserConfigurationException {
		// Each parse-based setup builds a DOM document and then reads its root element through
		// setup(Document).
		setup(UJAXP.getDocument(sysId, 0));
	}
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}
	public void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}
	/**
	 * Builds a new empty document and makes this node its root element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	// ================================================================
	// Convenient Methods
	// ================================================================
	public String getId() {
		return id_;
	}
	public void setId(String id) {
		id_ = id;
	}
	public String getTypefirst() {
		return typefirst_;
	}
	public void setTypefirst(String typefirst) {
		typefirst_ = typefirst;
	}
	public String getOmitted() {
		return omitted_;
	}
	public void setOmitted(String omitted) {
		omitted_ = omitted;
	}
	public String getFinal() {
		return final_;
	}
	/**
	 * The parameter cannot be named final, a reserved word in Java.
	 */
	public void setFinal(String final_ap) {
		final_ = final_ap;
	}
	public String getVolatile() {
		return volatile_;
	}
	public void setVolatile(String volatile_ap) {
		volatile_ = volatile_ap;
	}
	// ================================================================
	// Content
	// ================================================================
	public IAJxLocalChoice[] getContent() {
		// A correctly sized array lets toArray fill it in place; the array is a fresh copy, so
		// changing it leaves the content list alone.
		IAJxLocalChoice[] ret = new IAJxLocalChoice[content_.size()];
		ret = (IAJxLocalChoice[]) content_.toArray(ret);
		return ret;
	}
	public void setContent(IAJxLocalChoice[] content) {
		// Replaces the whole list; each entry has its parent set twice, once in addContent and
		// again in the second loop.
		content_.clear();
		for (int i = 0; i < content.length; i++) {
			addContent(content[i]);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);
		}
	}
	/**
	 * A null argument leaves a list of one null entry rather than an empty list.
	 */
	public void setContent(IAJxLocalChoice content) {
		content_.clear();
		addContent(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	/**
	 * Null is stored as an entry but gets no parent pointer.
	 */
	public void addContent(IAJxLocalChoice content) {
		content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	public void addContent(IAJxLocalChoice[] content) {
		for (int i = 0; i < content.length; i++) {
			addContent(content[i]);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);
		}
	}
	public int sizeContent() {
		return content_.size();
	}
	public IAJxLocalChoice getContent(int i) {
		return (IAJxLocalChoice) content_.get(i);
	}
	/**
	 * Replaces the entry at index i, which must already exist, and adopts the new child.
	 */
	public void setContent(int i, IAJxLocalChoice content) {
		content_.set(i, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	public void addContent(int i, IAJxLocalChoice content) {
		content_.add(i, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	public void removeContent(int i) {
		content_.remove(i);
	}
	public void removeContent(IAJxLocalChoice content) {
		// Removes only the first entry equal to content; the index form removes by position.
		content_.remove(content);
	}
	public void clearContent() {
		content_.clear();
	}
	// ================================================================
	// makeTextDocument
	// ================================================================
	public String makeTextDocument() {
		// Gathers the text form in a buffer and returns it as one string.
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new String(buf);
	}
	public void makeTextElement(StringBuffer buf) {
		// Example: id "a" with a single Nl child gives <Local id="a">, then the child's markup,
		// then </Local>.
		buf.append("<Local");
		// attributes
		if (id_ != null) {
			buf.append(" id=\"");
			// Values are escaped for use inside double-quoted attributes.
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buf.append("\"");
		}
		if (typefirst_ != null) {
			buf.append(" typefirst=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTypefirst())));
			buf.append("\"");
		}
		if (omitted_ != null) {
			buf.append(" omitted=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOmitted())));
			buf.append("\"");
		}
		if (final_ != null) {
			buf.append(" final=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFinal())));
			buf.append("\"");
		}
		if (volatile_ != null) {
			buf.append(" volatile=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getVolatile())));
			buf.append("\"");
		}
		// content
		{
			// Children get a chance to add attributes before the opening tag closes, which is why
			// this pass runs ahead of the ">".
			int i = 0, end = content_.size();
			for (; i < end; i++) {
				((IAJxLocalChoice) content_.get(i)).makeTextAttribute(buf);
			}
		}
		buf.append(">");
		{
			int i = 0, end = content_.size();
			for (; i < end; i++) {
				((IAJxLocalChoice) content_.get(i)).makeTextElement(buf);
			}
		}
		// The closing tag is always written, even with no content, so empty nodes never appear as
		// <Local/>.
		buf.append("</Local>");
	}
	public void makeTextElement(Writer writer) throws IOException {
		// Same output as the StringBuffer form, written straight to the writer; I/O errors
		// propagate to the caller.
		writer.write("<Local");
		// attributes
		if (id_ != null) {
			writer.write(" id=\"");
				writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			writer.write("\"");
		}
		if (typefirst_ != null) {
			writer.write(" typefirst=\"");
				writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTypefirst())));
			writer.write("\"");
		}
		if (omitted_ != null) {
			writer.write(" omitted=\"");
				writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOmitted())));
			writer.write("\"");
		}
		if (final_ != null) {
			writer.write(" final=\"");
				writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFinal())));
			writer.write("\"");
		}
		if (volatile_ != null) {
			writer.write(" volatile=\"");
				writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getVolatile())));
			writer.write("\"");
		}
		// content
		{
			int i = 0, end = content_.size();
			for (; i < end; i++) {
				((IAJxLocalChoice) content_.get(i)).makeTextAttribute(writer);
			}
		}
		writer.write(">");
		{
			int i = 0, end = content_.size();
			for (; i < end; i++) {
				((IAJxLocalChoice) content_.get(i)).makeTextElement(writer);
			}
		}
		writer.write("</Local>");
	}
	/**
	 * Same output again; PrintWriter reports errors through its own state instead of throwing.
	 */
	public void makeTextElement(PrintWriter writer) {
		writer.print("<Local");
		// attributes
		if (id_ != null) {
			writer.print(" id=\"");
				writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			writer.print("\"");
		}
		if (typefirst_ != null) {
			writer.print(" typefirst=\"");
				writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTypefirst())));
			writer.print("\"");
		}
		if (omitted_ != null) {
			writer.print(" omitted=\"");
				writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOmitted())));
			writer.print("\"");
		}
		if (final_ != null) {
			writer.print(" final=\"");
				writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFinal())));
			writer.print("\"");
		}
		if (volatile_ != null) {
			writer.print(" volatile=\"");
				writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getVolatile())));
			writer.print("\"");
		}
		// content
		{
			int i = 0, end = content_.size();
			for (; i < end; i++) {
				((IAJxLocalChoice) content_.get(i)).makeTextAttribute(writer);
			}
		}
		writer.print(">");
		{
			int i = 0, end = content_.size();
			for (; i < end; i++) {
				((IAJxLocalChoice) content_.get(i)).makeTextElement(writer);
			}
		}
		writer.print("</Local>");
	}
	/**
	 * As a child, a Local element adds nothing to its parent's opening tag.
	 */
	public void makeTextAttribute(StringBuffer buf) {
	}
	public void makeTextAttribute(Writer writer) throws IOException {
	}
	public void makeTextAttribute(PrintWriter writer) {
	}
	// ================================================================
	// String Convenient Methods
	// ================================================================
	public String getIdAsString() {
		// The AsString getters pass each stored value through URelaxer.getString; the ByString
		// setters below store their input unchanged.
		return URelaxer.getString(getId());
	}
	public String getTypefirstAsString() {
		return URelaxer.getString(getTypefirst());
	}
	public String getOmittedAsString() {
		return URelaxer.getString(getOmitted());
	}
	public String getFinalAsString() {
		return URelaxer.getString(getFinal());
	}
	public String getVolatileAsString() {
		return URelaxer.getString(getVolatile());
	}
	public void setIdByString(String str) {
		setId(str);
	}
	public void setTypefirstByString(String str) {
		setTypefirst(str);
	}
	public void setOmittedByString(String str) {
		setOmitted(str);
	}
	public void setFinalByString(String str) {
		setFinal(str);
	}
	public void setVolatileByString(String str) {
		setVolatile(str);
	}
	// ================================================================
	// java.lang.Object Methods
	// ================================================================
	public String toString() {
		// Any failure while building the text falls back to Object's default form, so toString
		// itself never throws.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	// ================================================================
	// IRVisitable interface
	// ================================================================
	public boolean enter(IRVisitor visitor) {
		// Whether the visitor goes on into the children is left to the visitor's return value.
		return visitor.enter(this);
	}
	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}
	// ================================================================
	// IRNode Interface
	// ================================================================
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}
	public void rSetParentRNode(IRNode newNode) {
		parentRNode_ = newNode;
	}
	public IRNode[] rGetRNodes() {
		// Returns a new array of the current children, null entries included.
		List children = new ArrayList();
		children.addAll(content_);
		return (IRNode[]) children.toArray(new IRNode[children.size()]);
	}
	// ================================================================
	// Static Match Methods
	// ================================================================
	public static boolean isMatch(Element element) {
		// The name is checked first, so elements with any other tag fail without their children
		// being looked at.
		if (!URelaxer.isTargetElement(element, "Local")) {
			return false;
		}
		// Works on a separate stack, so the caller's position is not moved by this test.
		RStack rstack = new RStack(element);
		for (;;) {
			// The branches are empty because each isMatchHungry pops the child it matches; the
			// loop runs until no kind fits the next child.
			if (AJxType.isMatchHungry(rstack)) {
			} else if (AJxExpr.isMatchHungry(rstack)) {
			} else if (AJxIdent.isMatchHungry(rstack)) {
			} else if (AJxComment.isMatchHungry(rstack)) {
			} else if (AJxNl.isMatchHungry(rstack)) {
			} else if (AJxQName.isMatchHungry(rstack)) {
			} else if (AJxKw.isMatchHungry(rstack)) {
			} else if (AJxOp.isMatchHungry(rstack)) {
			} else if (AJxSp.isMatchHungry(rstack)) {
			} else {
				break;
			}
		}
		// The element matches only if every child was consumed; a single unrecognised child makes
		// the whole element fail.
		if (!rstack.isEmptyElement()) {
			return false;
		}
		return true;
	}
	public static boolean isMatch(RStack rstack) {
		// With no element left on the stack, there is nothing to match.
		Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}
	public static boolean isMatchHungry(RStack rstack) {
		Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// On a match the element is popped, so successive calls step through the siblings.
			rstack.popElement();
			return true;
		}
		return false;
	}
}
