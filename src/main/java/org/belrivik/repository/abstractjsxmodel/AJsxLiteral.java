/*
 * Binds an XML element named "literal" to an object holding its text content, a "sort" attribute
 * and a "pos" attribute kept as a list of strings. The file, URL, system id, stream, InputSource
 * and Reader overloads parse their input into a Document through UJAXP and pass its root element
 * to init. init reads all three properties through URelaxer. Output goes the other way, either as
 * a DOM element appended by makeElement or as escaped markup from the makeTextElement overloads,
 * and both leave out sort or pos when it is null. The static isMatch methods let a caller test an
 * element, or the top of an RStack, before building an object from it.
 */
package org.belrivik.repository.abstractjsxmodel;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Acts as a leaf in a tree of IRNode objects: it holds only strings, so it offers a visitor no
 * children to descend into.
 */
public class AJsxLiteral implements java.io.Serializable, Cloneable, IRVisitable, IRNode, IAJsxExprChoice, IAJsxObjPropChoice {

    /**
     * \ab\jsx{content}
     */
    private String content_;

    /**
     * \ab\jsx{sort}
     */
    private String sort_;

    /**
     * \ab\jsx{pos}
     */
    private List pos_ = null;

    /**
     * Kept only in memory: init never touches it and setup(AJsxLiteral) does not copy it, so a
     * copy starts with no parent.
     */
    private IRNode parentRNode_;

    // ----------constructors------------

    public AJsxLiteral() {
	// Every property starts null, so output written before any setter runs has neither a sort nor
	// a pos attribute.
	super();
    }

    public AJsxLiteral(AJsxLiteral obj) {
	super();
	setup(obj);
    }

    /**
     * Consumes the top element of the stack, because setup(RStack) pops it, so the stack is one
     * element shorter afterwards.
     */
    public AJsxLiteral(RStack rstack) {
	super();
	setup(rstack);
    }

    public AJsxLiteral(Document document) {
	super();
	setup(document.getDocumentElement());
    }

    public AJsxLiteral(Element element) {
	super();
	setup(element);
    }

    /**
     * A read or parse failure propagates as one of the declared exceptions, so no half-filled
     * object reaches the caller.
     */
    public AJsxLiteral(java.io.File file) throws java.io.IOException, SAXException, ParserConfigurationException {
	super();
	setup(file);
    }

    public AJsxLiteral(String systemId) throws java.io.IOException, SAXException, ParserConfigurationException {
	super();
	setup(systemId);
    }

    public AJsxLiteral(java.net.URL url) throws java.io.IOException, SAXException, ParserConfigurationException {
	super();
	setup(url);
    }

    public AJsxLiteral(InputStream stream) throws java.io.IOException, SAXException, ParserConfigurationException {
	super();
	setup(stream);
    }

    public AJsxLiteral(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
	super();
	setup(inputSource);
    }

    public AJsxLiteral(java.io.Reader reader) throws java.io.IOException, SAXException, ParserConfigurationException {
	super();
	setup(reader);
    }

    // ----------setup------------

    public void setup(AJsxLiteral obj) {
	// Strings are shared harmlessly, and pos_ gets its own List, so addPos or clearPos on one
	// instance does not change the other.
	content_ = obj.content_;
	sort_ = obj.sort_;
	pos_ = obj.pos_ == null ? null : new ArrayList(obj.pos_);
    }

    public void setup(Document document) {
	setup(document.getDocumentElement());
    }

    public void setup(Element element) {
	init(element);
    }

    public void setup(RStack rstack) {
	// popElement removes the element before it is read; a caller that only wants to test the stack
	// should use isMatch(RStack), which peeks.
	init(rstack.popElement());
    }

    /**
     * Overwrites all three fields every time, so calling setup again on a reused object replaces
     * earlier values instead of merging with them; pos_ becomes whatever list URelaxer returns for
     * the attribute.
     */
    private void init(Element element) {
	IJSX_modelFactory factory = JSX_modelFactory.getFactory();
	RStack rstack = new RStack(element);

	// --content--
	content_ = URelaxer.getElementPropertyAsString(element);

	// --sort--
	sort_ = URelaxer.getAttributePropertyAsString(element, "sort");

	// --pos--
	pos_ = URelaxer.getAttributePropertyAsStringList(element, "pos");

    }

    /**
     * Copies through the factory's createAJsxLiteral instead of Object.clone, so the kind of
     * object returned depends on the factory in use.
     */
    public Object clone() {
	IJSX_modelFactory factory = JSX_modelFactory.getFactory();
	// element-only
	return factory.createAJsxLiteral(this);
    }

    // ----------make------------

    public void makeElement(Node node) {
	// Under the DOM standard a Document has no owner document, so the node itself is used when it
	// is one, and any other node supplies its owner.
	Document document;
	if (node instanceof Document)
	    document = (Document) node;
	else
	    document = node.getOwnerDocument();
	// Uses the same tag name that isMatch checks and the text writers emit.
	Element element = document.createElement("literal");

	// --content--
	URelaxer.setElementPropertyByString(element, this.content_);

	// --sort--
	if (sort_ != null) {
	    // Written only when set, so an unset sort leaves no attribute at all rather than an empty
	    // one.
	    URelaxer.setAttributePropertyByString(element, "sort", sort_);
	}

	// --pos--
	if (pos_ != null) {
	    URelaxer.setAttributePropertyByStringList(element, "pos", pos_);
	}

	// The element is appended only after its content and attributes are filled in; when node is an
	// empty Document, the element becomes its root.
	node.appendChild(element);
    }

    public void setup(java.io.File file) throws java.io.IOException, SAXException, ParserConfigurationException {
	// Converts the file to a URL and parses it through the URL overload.
	setup(file.toURL());
    }

    public void setup(String systemId) throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(UJAXP.getDocument(systemId, 0));
    }

    public void setup(java.net.URL url) throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream stream) throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(UJAXP.getDocument(stream, 0));
    }

    public void setup(org.xml.sax.InputSource inputSource) throws java.io.IOException, SAXException,
	    ParserConfigurationException {
	setup(UJAXP.getDocument(inputSource, 0));
    }

    public void setup(java.io.Reader reader) throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() throws ParserConfigurationException {
	// Builds a new Document whose only child is the element written by makeElement.
	Document document = UJAXP.makeDocument();
	this.makeElement(document);
	return document;
    }

    // ----------get/put------------

    /**
     * content property
     */
    public String getContent() {
	return content_;
    }

    /**
     * content property
     */
    public void setContent(String content) {
	this.content_ = content;
    }

    /**
     * sort property
     */
    public String getSort() {
	return sort_;
    }

    /**
     * sort property
     */
    public void setSort(String sort) {
	this.sort_ = sort;
    }

    /**
     * pos property
     */
    public String[] getPos() {
	// Returns null when pos_ is null and otherwise a new array, so changing the returned array
	// does not change pos_.
	if (pos_ == null)
	    return null;
	String[] valueArray = new String[pos_.size()];
	return (String[]) pos_.toArray(valueArray);
    }

    /**
     * list manipulation method for the pos property
     */
    public void setPos(String[] valueArray) {
	// Clears and refills the existing list in array order through addPos, so the list object stays
	// the same.
	if (pos_ == null)
	    pos_ = new ArrayList();
	pos_.clear();
	for (int i = 0; i < valueArray.length; i++) {
	    addPos(valueArray[i]);
	}
    }

    /**
     * list manipulation method for the pos property
     */
    public void setPos(String value) {
	// Leaves a list of exactly one entry; a null value is stored as an entry rather than making
	// the attribute absent.
	if (pos_ == null)
	    pos_ = new ArrayList();
	pos_.clear();
	addPos(value);
    }

    /**
     * list manipulation method for the pos property
     */
    public void addPos(String value) {
	if (pos_ == null)
	    pos_ = new ArrayList();
	pos_.add(value);
    }

    /**
     * list manipulation method for the pos property
     */
    public void addPos(String[] valueArray) {
	// Appends in array order and, unlike setPos, keeps the values already present.
	for (int i = 0; i < valueArray.length; i++) {
	    addPos(valueArray[i]);
	}
    }

    /**
     * list manipulation method for the pos property
     */
    public int sizePos() {
	// Returns -1 rather than 0 when pos_ is null, which tells an unset attribute from an empty
	// list; for example, after clearPos on a two-entry list the result is 0.
	if (pos_ == null)
	    return -1;
	return pos_.size();
    }

    /**
     * list manipulation method for the pos property
     */
    public String getPos(int index) {
	// The index must lie in 0 to sizePos()-1; otherwise ArrayList throws
	// IndexOutOfBoundsException.
	return (String) pos_.get(index);
    }

    /**
     * list manipulation method for the pos property
     */
    public void setPos(int index, String value) {
	if (pos_ == null)
	    pos_ = new ArrayList();
	// Replaces an existing entry only, so on a list that was just created empty any index throws
	// IndexOutOfBoundsException.
	pos_.set(index, value);
    }

    /**
     * list manipulation method for the pos property
     */
    public void addPos(int index, String value) {
	if (pos_ == null)
	    pos_ = new ArrayList();
	// The index may equal the size, which appends; with two entries, index 2 appends and index 1
	// inserts before the second.
	pos_.add(index, value);
    }

    /**
     * list manipulation method for the pos property
     */
    public void removePos(int index) {
	if (pos_ == null)
	    pos_ = new ArrayList();
	// Later entries shift down by one, so with three entries, removing index 0 moves the old index
	// 2 to index 1.
	pos_.remove(index);
    }

    /**
     * list manipulation method for the pos property
     */
    public void removePos(String value) {
	if (pos_ == null)
	    pos_ = new ArrayList();
	// Removes only the first entry equal to value; a value that is not present leaves the list
	// unchanged.
	pos_.remove(value);
    }

    /**
     * list manipulation method for the pos property
     */
    public void clearPos() {
	// An unset list stays null, so pos is still left out of the output; a set list becomes empty
	// but is still written as a pos attribute.
	if (pos_ == null)
	    return;
	pos_.clear();
    }

    // ----------makeTextXML------------

    /**
     * @see URelaxer for escape
     */
    public String makeTextDocument() {
	// Yields only the element markup, with no XML declaration, by reusing the StringBuffer
	// overload.
	StringBuffer stringBuffer = new StringBuffer();
	this.makeTextElement(stringBuffer);
	return new String(stringBuffer);
    }

    /**
     * @see URelaxer for escape
     */
    public void makeTextElement(StringBuffer stringBuffer) {
	// Attribute values go through escapeAttrQuot and the content through escapeCharData, so quotes
	// and markup characters in the data do not end the attribute or the element early; the pos
	// list is first turned into one string by URelaxer.getString.
	stringBuffer.append("<");
	stringBuffer.append("literal");

	// --attribute--

	/** sort attribute */
	if (sort_ != null) {
	    stringBuffer.append(" sort=\"");
	    stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSort())));
	    stringBuffer.append("\"");
	}
	/** pos attribute */
	if (pos_ != null) {
	    stringBuffer.append(" pos=\"");
	    stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getPos())));
	    stringBuffer.append("\"");
	}

	stringBuffer.append(">");

	// --element (property)
	stringBuffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));

	// --end tag--
	stringBuffer.append("</");
	stringBuffer.append("literal");
	stringBuffer.append(">");
    }

    /**
     * @see URelaxer for escape
     */
    public void makeTextElement(Writer writer) throws java.io.IOException {
	// Writes the same markup as the StringBuffer overload, piece by piece; an IOException from the
	// writer stops the method partway and leaves a partial element in the writer.
	writer.write("<");
	writer.write("literal");

	// --attribute--

	/** sort attribute */
	if (sort_ != null) {
	    writer.write(" sort=\"");
	    writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSort())));
	    writer.write("\"");
	}
	/** pos attribute */
	if (pos_ != null) {
	    writer.write(" pos=\"");
	    writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getPos())));
	    writer.write("\"");
	}

	writer.write(">");

	// --element (property)
	writer.write(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));

	// --end tag--
	writer.write("</");
	writer.write("literal");
	writer.write(">");
    }

    /**
     * @see URelaxer for escape
     */
    public void makeTextElement(PrintWriter printWriter) {
	// PrintWriter reports its own errors through checkError instead of throwing, so this overload
	// declares no IOException.
	printWriter.print("<");
	printWriter.print("literal");

	// --attribute--

	/** sort attribute */
	if (sort_ != null) {
	    printWriter.print(" sort=\"");
	    printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSort())));
	    printWriter.print("\"");
	}
	/** pos attribute */
	if (pos_ != null) {
	    printWriter.print(" pos=\"");
	    printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getPos())));
	    printWriter.print("\"");
	}

	printWriter.print(">");

	// --element (property)
	printWriter.print(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));

	// --end tag--
	printWriter.print("</");
	printWriter.print("literal");
	printWriter.print(">");
    }

    /**
     * Writes nothing, because makeTextElement already emits every attribute of this element.
     */
    public void makeTextAttribute(StringBuffer stringBuffer) {
    }

    public void makeTextAttribute(Writer writer) throws java.io.IOException {
    }

    public void makeTextAttribute(PrintWriter writer) {
    }

    // ----------getAsString------------

    public String getContentAsString() {
	return URelaxer.getString(this.getContent());
    }

    public String getSortAsString() {
	return URelaxer.getString(this.getSort());
    }

    /**
     * Gives the pos text as makeTextElement writes it, before attribute escaping.
     */
    public String getPosAsString() {
	return URelaxer.getString(this.getPos());
    }

    // ----------putByString------------

    public void setContentByString(String stringRef) {
	this.setContent(stringRef);
    }

    public void setSortByString(String stringRef) {
	this.setSort(stringRef);
    }

    public void setPosByString(String stringRef) {
	// Splits the string with URelaxer.getStringList and then replaces the whole list through
	// setPos(String[]).
	this.setPos(URelaxer.getStringList(stringRef));
    }

    // ----------to String------------

    public String toString() {
	// Falls back to Object.toString if building the markup throws, so printing the object never
	// passes that exception on.
	try {
	    return makeTextDocument();
	} catch (Exception ex) {
	    return super.toString();
	}
    }

    // ----------visitor------------

    public boolean enter(IRVisitor visitor) {
	return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
	visitor.leave(this);
    }

    public IRNode rGetParentRNode() {
	return parentRNode_;
    }

    public void rSetParentRNode(IRNode node) {
	this.parentRNode_ = node;
    }

    /**
     * Always returns an empty array, because this node holds no child IRNode objects.
     */
    public IRNode[] rGetRNodes() {
	java.util.List nodes = new ArrayList();
	return (IRNode[]) nodes.toArray(new IRNode[nodes.size()]);
    }

    // ----------isMatch------------

    /**
     * checks possible match
     */
    public static boolean isMatch(Element element) {
	// Accepts the element only if its tag is "literal" and the RStack built over it reports
	// isEmptyElement; any other element gives false.
	if (!URelaxer.isTargetElement(element, "literal"))
	    return false;
	RStack rstack = new RStack(element);
	int strictStage = 0;
	IJSX_modelFactory factory = JSX_modelFactory.getFactory();
	if (!rstack.isEmptyElement()) {
	    return false;
	}
	return true;
    }

    /**
     * checks possible match
     */
    public static boolean isMatch(RStack rstack) {
	// Peeks without popping, so the stack is unchanged whatever the result, and an empty stack
	// gives false.
	Element element = rstack.peekElement();
	if (element == null)
	    return false;
	return isMatch(element);
    }

    /**
     * checks possible match
     */
    public static boolean isMatchHungry(RStack rstack) {
	// Pops the element only on a match, so a caller can try several node kinds in turn and move
	// past only the one that fits.
	Element element = rstack.peekElement();
	if (element == null)
	    return false;
	if (isMatch(element)) {
	    rstack.popElement();
	    return true;
	}
	return false;
    }

}
