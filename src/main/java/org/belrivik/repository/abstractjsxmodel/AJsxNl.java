/*
 * Binds an XML element named "nl" to an object with text content and three string attributes,
 * "line", "offset" and "coffset". The file, URL, system id, stream, InputSource and Reader
 * overloads parse their input into a Document through UJAXP and hand its root element to init,
 * while setup(RStack) pops the next element off a stack instead. makeElement writes the same data
 * back as a DOM element, and the makeTextElement overloads write it as escaped markup, each
 * leaving out any attribute whose field is null. All attribute values are stored and written as
 * text; nothing here parses them as numbers.
 */
package org.belrivik.repository.abstractjsxmodel;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A leaf in the IRNode tree: rGetRNodes returns no children, so a visitor only enters and leaves
 * it.
 */
public class AJsxNl implements java.io.Serializable, Cloneable, IRVisitable, IRNode, IAJsxFileChoice, IAJsxStmtChoice,
	IAJsxExprChoice, IAJsxObjPropChoice, IAJsxVarDecChoice, IAJsxFunDecChoice, IAJsxParamChoice, IAJsxProgramChoice {

    /**
     * \ab\jsx{content}
     */
    private String content_;

    /**
     * \ab\jsx{line}
     */
    private String line_;

    /**
     * \ab\jsx{offset}
     */
    private String offset_;

    /**
     * \ab\jsx{coffset}
     */
    private String coffset_;

    /**
     * Exists only in memory: init leaves it alone, setup(AJsxNl) does not copy it, and no writer
     * outputs it.
     */
    private IRNode parentRNode_;

    // ----------constructors------------

    public AJsxNl() {
	// With every field null, the element written has no line, offset or coffset attribute.
	super();
    }

    /**
     * All four fields are strings, so the copy shares them, and a later setter on either object
     * replaces its own reference without affecting the other.
     */
    public AJsxNl(AJsxNl obj) {
	super();
	setup(obj);
    }

    /**
     * Pops the top element of the stack through setup(RStack) and reads from it.
     */
    public AJsxNl(RStack rstack) {
	super();
	setup(rstack);
    }

    public AJsxNl(Document document) {
	super();
	setup(document.getDocumentElement());
    }

    public AJsxNl(Element element) {
	super();
	setup(element);
    }

    public AJsxNl(java.io.File file) throws java.io.IOException, SAXException, ParserConfigurationException {
	super();
	setup(file);
    }

    public AJsxNl(String systemId) throws java.io.IOException, SAXException, ParserConfigurationException {
	super();
	setup(systemId);
    }

    public AJsxNl(java.net.URL url) throws java.io.IOException, SAXException, ParserConfigurationException {
	super();
	setup(url);
    }

    public AJsxNl(InputStream stream) throws java.io.IOException, SAXException, ParserConfigurationException {
	super();
	setup(stream);
    }

    public AJsxNl(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
	super();
	setup(inputSource);
    }

    public AJsxNl(java.io.Reader reader) throws java.io.IOException, SAXException, ParserConfigurationException {
	super();
	setup(reader);
    }

    // ----------setup------------

    public void setup(AJsxNl obj) {
	content_ = obj.content_;
	line_ = obj.line_;
	offset_ = obj.offset_;
	coffset_ = obj.coffset_;
    }

    public void setup(Document document) {
	setup(document.getDocumentElement());
    }

    public void setup(Element element) {
	init(element);
    }

    /**
     * The element leaves the stack before it is read, so a caller walking sibling elements moves
     * on to the next one.
     */
    public void setup(RStack rstack) {
	init(rstack.popElement());
    }

    /**
     * Replaces all four fields even if they were already set, so re-running setup on a reused
     * object keeps none of its old values.
     */
    private void init(Element element) {
	IJSX_modelFactory factory = JSX_modelFactory.getFactory();
	RStack rstack = new RStack(element);

	// --content--
	content_ = URelaxer.getElementPropertyAsString(element);

	// --line--
	line_ = URelaxer.getAttributePropertyAsString(element, "line");

	// --offset--
	offset_ = URelaxer.getAttributePropertyAsString(element, "offset");

	// --coffset--
	coffset_ = URelaxer.getAttributePropertyAsString(element, "coffset");

    }

    /**
     * Delegates to the factory's createAJsxNl instead of Object.clone, so the copy's exact type is
     * up to the factory.
     */
    public Object clone() {
	IJSX_modelFactory factory = JSX_modelFactory.getFactory();
	// element-only
	return factory.createAJsxNl(this);
    }

    // ----------make------------

    public void makeElement(Node node) {
	Document document;
	// A Document returns no owner document under the DOM standard, so the node itself serves when
	// it is a Document.
	if (node instanceof Document)
	    document = (Document) node;
	else
	    document = node.getOwnerDocument();
	Element element = document.createElement("nl");

	// --content--
	URelaxer.setElementPropertyByString(element, this.content_);

	// --line--
	if (line_ != null) {
	    // Each attribute is added only when its field is non-null, so an unset value produces no
	    // attribute instead of an empty one.
	    URelaxer.setAttributePropertyByString(element, "line", line_);
	}

	// --offset--
	if (offset_ != null) {
	    URelaxer.setAttributePropertyByString(element, "offset", offset_);
	}

	// --coffset--
	if (coffset_ != null) {
	    URelaxer.setAttributePropertyByString(element, "coffset", coffset_);
	}

	// Appending last hands the caller a complete element; when node is an empty Document, it
	// becomes the root.
	node.appendChild(element);
    }

    public void setup(java.io.File file) throws java.io.IOException, SAXException, ParserConfigurationException {
	// Goes through the URL overload after converting the file.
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
	// Returns a new Document holding only this object's element.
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
     * line property
     */
    public String getLine() {
	// Returns the stored text unparsed; a caller that needs a number must convert it.
	return line_;
    }

    /**
     * line property
     */
    public void setLine(String line) {
	this.line_ = line;
    }

    /**
     * offset property
     */
    public String getOffset() {
	return offset_;
    }

    /**
     * offset property
     */
    public void setOffset(String offset) {
	this.offset_ = offset;
    }

    /**
     * coffset property
     */
    public String getCoffset() {
	return coffset_;
    }

    /**
     * coffset property
     */
    public void setCoffset(String coffset) {
	this.coffset_ = coffset;
    }

    // ----------makeTextXML------------

    /**
     * @see URelaxer for escape
     */
    public String makeTextDocument() {
	// Returns the element markup alone, with no XML declaration, built by the StringBuffer
	// overload.
	StringBuffer stringBuffer = new StringBuffer();
	this.makeTextElement(stringBuffer);
	return new String(stringBuffer);
    }

    /**
     * @see URelaxer for escape
     */
    public void makeTextElement(StringBuffer stringBuffer) {
	// Attributes appear in the fixed order line, offset, coffset, each escaped with
	// escapeAttrQuot, followed by the content escaped with escapeCharData, so quote and markup
	// characters in the values cannot break the element.
	stringBuffer.append("<");
	stringBuffer.append("nl");

	// --attribute--

	/** line attribute */
	if (line_ != null) {
	    stringBuffer.append(" line=\"");
	    stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLine())));
	    stringBuffer.append("\"");
	}
	/** offset attribute */
	if (offset_ != null) {
	    stringBuffer.append(" offset=\"");
	    stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOffset())));
	    stringBuffer.append("\"");
	}
	/** coffset attribute */
	if (coffset_ != null) {
	    stringBuffer.append(" coffset=\"");
	    stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getCoffset())));
	    stringBuffer.append("\"");
	}

	stringBuffer.append(">");

	// --element (property)
	stringBuffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));

	// --end tag--
	stringBuffer.append("</");
	stringBuffer.append("nl");
	stringBuffer.append(">");
    }

    /**
     * @see URelaxer for escape
     */
    public void makeTextElement(Writer writer) throws java.io.IOException {
	// Produces the same markup as the StringBuffer overload; an IOException from the writer stops
	// partway and leaves an incomplete element behind.
	writer.write("<");
	writer.write("nl");

	// --attribute--

	/** line attribute */
	if (line_ != null) {
	    writer.write(" line=\"");
	    writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLine())));
	    writer.write("\"");
	}
	/** offset attribute */
	if (offset_ != null) {
	    writer.write(" offset=\"");
	    writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOffset())));
	    writer.write("\"");
	}
	/** coffset attribute */
	if (coffset_ != null) {
	    writer.write(" coffset=\"");
	    writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getCoffset())));
	    writer.write("\"");
	}

	writer.write(">");

	// --element (property)
	writer.write(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));

	// --end tag--
	writer.write("</");
	writer.write("nl");
	writer.write(">");
    }

    /**
     * @see URelaxer for escape
     */
    public void makeTextElement(PrintWriter printWriter) {
	// PrintWriter swallows write errors and exposes them through checkError, which is why this
	// overload declares no exception.
	printWriter.print("<");
	printWriter.print("nl");

	// --attribute--

	/** line attribute */
	if (line_ != null) {
	    printWriter.print(" line=\"");
	    printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLine())));
	    printWriter.print("\"");
	}
	/** offset attribute */
	if (offset_ != null) {
	    printWriter.print(" offset=\"");
	    printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOffset())));
	    printWriter.print("\"");
	}
	/** coffset attribute */
	if (coffset_ != null) {
	    printWriter.print(" coffset=\"");
	    printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getCoffset())));
	    printWriter.print("\"");
	}

	printWriter.print(">");

	// --element (property)
	printWriter.print(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));

	// --end tag--
	printWriter.print("</");
	printWriter.print("nl");
	printWriter.print(">");
    }

    /**
     * Writes nothing, because every attribute of this element comes from makeTextElement.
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

    public String getLineAsString() {
	return URelaxer.getString(this.getLine());
    }

    public String getOffsetAsString() {
	return URelaxer.getString(this.getOffset());
    }

    public String getCoffsetAsString() {
	return URelaxer.getString(this.getCoffset());
    }

    // ----------putByString------------

    public void setContentByString(String stringRef) {
	this.setContent(stringRef);
    }

    public void setLineByString(String stringRef) {
	// Stores the string unchanged, exactly as setLine does; no parsing or validation happens.
	this.setLine(stringRef);
    }

    public void setOffsetByString(String stringRef) {
	this.setOffset(stringRef);
    }

    public void setCoffsetByString(String stringRef) {
	this.setCoffset(stringRef);
    }

    // ----------to String------------

    public String toString() {
	// If building the markup throws, falls back to Object.toString, so printing the object never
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
     * Always empty: an nl element carries only string properties and no child nodes.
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
	// Accepts only an element whose tag is "nl" and whose RStack reports isEmptyElement; every
	// other element is rejected.
	if (!URelaxer.isTargetElement(element, "nl"))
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
	// Only peeks, so the stack is left unchanged, and a stack with no element gives false.
	Element element = rstack.peekElement();
	if (element == null)
	    return false;
	return isMatch(element);
    }

    /**
     * checks possible match
     */
    public static boolean isMatchHungry(RStack rstack) {
	// Removes the element only when it matches, letting a caller try other node kinds on the same
	// stack after a miss.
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
