/*
 * Models one JSPStdAction XML element as a mutable object that holds an id attribute, a type
 * attribute and an ordered list of child choice nodes, and converts it between DOM, text and
 * object form. Input from a file, URI, URL, stream or reader is parsed by UJAXP into a Document,
 * and every input path then reaches init, which reads both attributes and consumes matching child
 * elements through an RStack. Output goes either to DOM through makeElement or to text through the
 * makeTextElement overloads, which all write attributes before child elements. The add and set
 * methods make this object the parent of each non-null child they store. The static isMatch
 * methods let a caller test whether an element fits this model before building it.
 */
package org.belrivik.repository.abstractjspmodel;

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

public
class AJspJSPStdAction
		implements Serializable, Cloneable, IAJspElementChoice, IAJspCDATAChoice, IAJspPIChoice, IRVisitable, IRNode, IAJspDoctypeDeclChoice, IAJspStringChoice, IAJspExternalIDChoice, IAJspFileChoice, IAJspXMLDeclChoice, IAJspStyleSheetChoice {

	/**
	 * Named values for the type attribute; setType accepts any string and does not restrict type_
	 * to these.
	 */
	public static final String TYPE_INCLUDE = "include";
	public static final String TYPE_FORWARD = "forward";
	public static final String TYPE_GETPROPERTY = "getProperty";
	public static final String TYPE_SETPROPERTY = "setProperty";
	public static final String TYPE_USEBEAN = "useBean";
	public static final String TYPE_PLUGIN = "plugin";

	/**
	 * The no-arg constructor sets both attributes to empty strings, so text output then writes
	 * id="" and type=""; only a null value makes the output leave an attribute out.
	 */
	private String id_;
	private String type_;
	/**
	 * Child nodes in document order; the output methods cast every entry to
	 * IAJspJSPStdActionChoice, so only such nodes may be stored here.
	 */
	private List content_ = new ArrayList();
	/**
	 * Set by whatever parent adds this node; setup(AJspJSPStdAction) does not copy it, so a copy
	 * starts with no parent link.
	 */
	private IRNode parentRNode_;

	public
	AJspJSPStdAction()
			{
		id_ = "";
		type_ = "";
	}

	public
	AJspJSPStdAction(AJspJSPStdAction elem)
			{
		setup(elem);
	}

	public
	AJspJSPStdAction(RStack rstack)
			{
		setup(rstack);
	}

	public
	AJspJSPStdAction(Document document)
			{
		this(document.getDocumentElement());
	}

	public
	AJspJSPStdAction(Element element)
			{
		setup(element);
	}

	public
	AJspJSPStdAction(File file)
			throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public
	AJspJSPStdAction(String uri)
			throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public
	AJspJSPStdAction(URL url)
			throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public
	AJspJSPStdAction(InputStream in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public
	AJspJSPStdAction(InputSource in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public
	AJspJSPStdAction(Reader in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	/**
	 * Copy-Constructor
	 */
	public void
	setup(AJspJSPStdAction elem)
			{
		// Deep copy: the attributes are copied, the current children are dropped, and each child
		// of the source is cloned and added, which also makes this object the parent of each
		// clone. For example, a source with two children leaves this object with two new children
		// and leaves the source unchanged.
		setId(elem.getId());
		setType(elem.getType());
		content_.clear();
		final int size = elem.content_.size();
		for (int i = 0; i < size; i++) {
			this.addContent((IAJspJSPStdActionChoice)elem.getContent(i).clone());
		}
	}

	public void
	setup(Document document)
			{
		setup(document.getDocumentElement());
	}

	public void
	setup(Element __element__)
			{
		init(__element__);
	}

	public void
	setup(RStack rstack)
			{
		// Pops the element from the top of the stack, so a caller that walks siblings with one
		// RStack moves past it.
		init(rstack.popElement());
	}

	private void
	init(Element __element__)
			{
		IJSP_modelFactory __model_factory__ = JSP_modelFactory.getFactory();
		// This RStack over the element's children is the cursor that every isMatch and create call
		// below reads and advances.
		RStack __rstack__ = new RStack(__element__);
		id_ = URelaxer.getAttributePropertyAsString(__element__, "id");
		type_ = URelaxer.getAttributePropertyAsString(__element__, "type");
		content_.clear();
// Each pass tries the six child kinds in a fixed order and appends the first one that matches, so
// an element that fits two kinds is read as the earlier one. The loop ends at the first child that
// no kind accepts, and children from that point on are not read.
LOOP_CHOICE_CONTENT:	for (;;) {
			do {
				if (AJspNl.isMatch(__rstack__)) {
					addContent(__model_factory__.createAJspNl(__rstack__));
					break;
				}
				if (AJspSTag.isMatch(__rstack__)) {
					addContent(__model_factory__.createAJspSTag(__rstack__));
					break;
				}
				if (AJspETag.isMatch(__rstack__)) {
					addContent(__model_factory__.createAJspETag(__rstack__));
					break;
				}
				if (AJspEmpty.isMatch(__rstack__)) {
					addContent(__model_factory__.createAJspEmpty(__rstack__));
					break;
				}
				if (AJspElement.isMatch(__rstack__)) {
					addContent(__model_factory__.createAJspElement(__rstack__));
					break;
				}
				if (AJspSp.isMatch(__rstack__)) {
					addContent(__model_factory__.createAJspSp(__rstack__));
					break;
				}
				// Reached when no kind matched the next child.
				break LOOP_CHOICE_CONTENT;
			} while (false);
		}
	}

	public Object
	clone()
			{
		// The copy is built by the model factory from this object, so the factory decides the
		// concrete class that is returned.
		return JSP_modelFactory.getFactory().createAJspJSPStdAction(this);
	}

	public void
	makeElement(Node parentNode)
			{
		Document document;
		// A Document has no owner document, so it is used directly to create the new element.
		if (parentNode instanceof Document) {
			document = (Document)parentNode;
		} else {
			document = parentNode.getOwnerDocument();
		}
		Element __element__ = document.createElement("JSPStdAction");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(__element__, "id", id_);
		}
		if (type_ != null) {
			URelaxer.setAttributePropertyByString(__element__, "type", type_);
		}
		final int __content_num__ = content_.size();
		// Each child appends its own DOM node under the new element in list order, and only then
		// is the finished element attached to the parent.
		for (int i = 0; i < __content_num__; i++) {
			((IAJspJSPStdActionChoice)content_.get(i)).makeElement(__element__);
		}
		parentNode.appendChild(__element__);
	}

	/*--[ InputSource, File, URL, URI, String(URL) ]----------------------*/

	public void
	setup(File file)
			throws IOException, SAXException, ParserConfigurationException {
		// The file is turned into a URL and read the same way as in setup(URL).
		setup(file.toURL());
	}

	public void
	setup(String uri)
			throws IOException, SAXException, ParserConfigurationException {
		Document documennt = UJAXP.getDocument(uri, 0);
		setup(documennt);
	}

	public void
	setup(URL url)
			throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(url, 0);
		setup(document);
	}

	public void
	setup(InputStream in)
			throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(in, 0);
		setup(document);
	}

	public void
	setup(InputSource in)
			throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(in, 0);
		setup(document);
	}

	public void
	setup(Reader in)
			throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(in, 0);
		setup(document);
	}

	/**
	 * make Document.
	 */
	public Document
	makeDocument()
			throws ParserConfigurationException {
		// Creates an empty Document and makes this element its root through makeElement.
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	public String
	getId()
			{
		return id_;
	}

	public void
	setId(String id_)
			{
		this.id_ = id_;
	}

	public String
	getType()
			{
		return type_;
	}

	public void
	setType(String type_)
			{
		this.type_ = type_;
	}

	/**
	 * @return IAJspJSPStdActionChoice[]
	 */
	public IAJspJSPStdActionChoice[]
	getContent()
			{
		// Each call returns a new array, so changing its slots does not change this object's
		// children.
		IAJspJSPStdActionChoice[] contentArray = new IAJspJSPStdActionChoice[content_.size()];
		contentArray = (IAJspJSPStdActionChoice[])content_.toArray(contentArray);
		return contentArray;
	}

	public void
	setContent(IAJspJSPStdActionChoice[] content)
			{
		// Replaces all children. Every entry of the array must be non-null, because the second
		// loop calls rSetParentRNode on each entry without a null check.
		content_.clear();
		for (int i=0; i<content.length; i++) {
			addContent(content[i]);
		}
		for (int i=0; i<content.length; i++) {
			content[i].rSetParentRNode(this);
		}
	}

	public void
	setContent(IAJspJSPStdActionChoice content)
			{
		content_.clear();
		addContent(content);
		// A null child is still stored, but it gets no parent link.
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	public void
	addContent(IAJspJSPStdActionChoice content)
			{
		content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	public void
	addContent(IAJspJSPStdActionChoice[] content)
			{
		for (int i=0; i<content.length; i++) {
			addContent(content[i]);
		}
		for (int i=0; i<content.length; i++) {
			content[i].rSetParentRNode(this);
		}
	}

	public int
	sizeContent()
			{
		return content_.size();
	}

	public IAJspJSPStdActionChoice
	getContent(int index)
			{
		return (IAJspJSPStdActionChoice)content_.get(index);
	}

	public void
	setContent(int index, IAJspJSPStdActionChoice content)
			{
		content_.set(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	public void
	addContent(int index, IAJspJSPStdActionChoice content)
			{
		// Inserts before the entry currently at index and shifts later entries; an index equal to
		// sizeContent() appends.
		content_.add(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	public void
	removeContent(int index)
			{
		content_.remove(index);
	}

	public void
	removeContent(IAJspJSPStdActionChoice content)
			{
		// Removes only the first entry equal to content, so any later duplicates remain.
		content_.remove(content);
	}

	public void
	clearContent()
			{
		content_.clear();
	}

	/*--[ 形式変換 ]-------------------------------------------------------*/

	public String
	makeTextDocument()
			{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * StringBufferに変換
	 */
	public void
	makeTextElement(StringBuffer buffer)
			{
		// For example, id "a", type "include" and no children give <JSPStdAction id="a"
		// type="include"></JSPStdAction>.
		buffer.append("<JSPStdAction");
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (type_ != null) {
			buffer.append(" type=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}
		// Children may add attributes to this start tag, so this pass has to run before the
		// closing bracket is written.
		final int __content_num__ = content_.size();
		for (int i = 0; i < __content_num__; i++) {
			((IAJspJSPStdActionChoice)content_.get(i)).makeTextAttribute(buffer);
		}
		buffer.append(">");
		final int __content_size__ = content_.size();
		for (int i = 0; i < __content_size__; i++) {
			((IAJspJSPStdActionChoice)content_.get(i)).makeTextElement(buffer);
		}
		buffer.append("</JSPStdAction>");
	}

	/**
	 * Writerに変換
	 */
	public void
	makeTextElement(Writer writer)
			throws IOException {
		// Writes the same text as the StringBuffer version straight to the writer; an IOException
		// can leave a partial element already written.
		writer.write("<JSPStdAction");
		if (id_ != null) {
			writer.write(" id=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}
		if (type_ != null) {
			writer.write(" type=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			writer.write("\"");
		}
		final int __content_num__ = content_.size();
		for (int i = 0; i < __content_num__; i++) {
			((IAJspJSPStdActionChoice)content_.get(i)).makeTextAttribute(writer);
		}
		writer.write(">");
		final int __content_size__ = content_.size();
		for (int i = 0; i < __content_size__; i++) {
			((IAJspJSPStdActionChoice)content_.get(i)).makeTextElement(writer);
		}
		writer.write("</JSPStdAction>");
	}

	/**
	 * PrintWriterに変換
	 */
	public void
	makeTextElement(PrintWriter printWriter)
			{
		// Writes the same text again; PrintWriter throws no IOException here, so a write failure
		// shows only through its checkError state.
		printWriter.print("<JSPStdAction");
		if (id_ != null) {
			printWriter.print(" id=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			printWriter.print("\"");
		}
		if (type_ != null) {
			printWriter.print(" type=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			printWriter.print("\"");
		}
		final int __content_num__ = content_.size();
		for (int i = 0; i < __content_num__; i++) {
			((IAJspJSPStdActionChoice)content_.get(i)).makeTextAttribute(printWriter);
		}
		printWriter.print(">");
		final int __content_size__ = content_.size();
		for (int i = 0; i < __content_size__; i++) {
			((IAJspJSPStdActionChoice)content_.get(i)).makeTextElement(printWriter);
		}
		printWriter.print("</JSPStdAction>");
	}

	/**
	 * Interface用
	 */
	public void
	makeTextAttribute(StringBuffer buffer)
			{
	}
	/**
	 * This element adds no attributes to an enclosing start tag, so all three makeTextAttribute
	 * overloads write nothing.
	 */
	public void
	makeTextAttribute(Writer writer)
			throws IOException {
	}
	public void
	makeTextAttribute(PrintWriter printWriter)
			{
	}

	/*--[ Element Property Utility Method ]--------------------------------*/

	public String
	getIdAsString()
			{
		return URelaxer.getString(getId());
	}

	public String
	getTypeAsString()
			{
		return URelaxer.getString(getType());
	}

	public void
	setIdByString(String id_)
			{
		setId(id_);
	}

	public void
	setTypeByString(String type_)
			{
		setType(type_);
	}

	public String
	toString()
			{
		// Any exception while building the text falls back to Object.toString, so toString itself
		// does not throw.
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	public boolean
	enter(IRVisitor visitor)
			{
		return visitor.enter(this);
	}

	public void
	leave(IRVisitor visitor)
			{
		visitor.leave(this);
	}

	public IRNode
	rGetParentRNode()
			{
		return parentRNode_;
	}

	public void
	rSetParentRNode(IRNode parentNode)
			{
		parentRNode_ = parentNode;
	}

	public IRNode[]
	rGetRNodes()
			{
		List list = new ArrayList();
		// The children are copied into a new array, so a visitor gets a snapshot that later
		// content changes do not affect.
		list.addAll(this.content_);
		return (IRNode[])list.toArray(new IRNode[list.size()]);
	}

	/**
	 * target Elementのみを要素とするElementかどうかを判別します。
	 */
	public static boolean
	isMatch(Element element)
			{
		if (!URelaxer.isTargetElement(element, "JSPStdAction")) {
			return false;
		}
		RStack rstack = new RStack(element);
		boolean matchFlag = false;
// Tries the same six kinds in the same order as init, but uses the hungry variants, which pop each
// child they accept and so advance the stack.
LOOP_CHOICE_CONTENT:
		for (;;) {
			do {
				if (AJspNl.isMatchHungry(rstack)) { matchFlag = true; break; }
				if (AJspSTag.isMatchHungry(rstack)) { matchFlag = true; break; }
				if (AJspETag.isMatchHungry(rstack)) { matchFlag = true; break; }
				if (AJspEmpty.isMatchHungry(rstack)) { matchFlag = true; break; }
				if (AJspElement.isMatchHungry(rstack)) { matchFlag = true; break; }
				if (AJspSp.isMatchHungry(rstack)) { matchFlag = true; break; }
				break LOOP_CHOICE_CONTENT;
			} while (false);
		}
		// After matching stops, the element is accepted only if the stack reports isEmptyElement,
		// so a child that no kind accepted makes the test fail.
		if (!rstack.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public static boolean
	isMatch(RStack rstack)
			{
		Element element = rstack.peekElement();
		// A stack with no element left matches nothing.
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	public static boolean
	isMatchHungry(RStack rstack)
			{
		Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// The element is popped only on a match, so a failed test leaves the stack as it was
			// for the next candidate kind.
			rstack.popElement();
			return true;
		}
		return false;
	}
}
