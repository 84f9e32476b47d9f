/*
 * Models a name element that carries text content and an id attribute, with no child nodes.
 * Parsing from a file, URI, URL, stream, reader, Document or RStack always reaches init, which
 * reads the element's text and its id. makeElement and the makeTextElement overloads write the
 * same two values back, as DOM or as text. The static isMatch methods test a candidate element by
 * tag name and by whether it is empty, and isMatchHungry also pops the element from a parent's
 * RStack when it fits, so a parent's parsing loop can decide to build one and move past it.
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
class AJspName
		implements Serializable, Cloneable, IRVisitable, IRNode, IAJspEmptyChoice, IAJspSTagChoice, IAJspETagChoice, IAJspPIChoice, IAJspDoctypeDeclChoice {

	/**
	 * Text of the element; it is null until set or parsed, because the no-arg constructor sets
	 * only id_.
	 */
	private String content_;
	private String id_;
	private IRNode parentRNode_;

	public
	AJspName()
			{
		id_ = "";
	}

	public
	AJspName(AJspName elem)
			{
		setup(elem);
	}

	public
	AJspName(RStack rstack)
			{
		setup(rstack);
	}

	public
	AJspName(Document document)
			{
		this(document.getDocumentElement());
	}

	public
	AJspName(Element element)
			{
		setup(element);
	}

	public
	AJspName(File file)
			throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public
	AJspName(String uri)
			throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public
	AJspName(URL url)
			throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public
	AJspName(InputStream in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public
	AJspName(InputSource in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public
	AJspName(Reader in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	/**
	 * Copy-Constructor
	 */
	public void
	setup(AJspName elem)
			{
		// Copies both string values; the parent link is not copied.
		setContent(elem.getContent());
		setId(elem.getId());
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
		// Pops the element from the top of the stack, moving the caller's cursor past it.
		init(rstack.popElement());
	}

	private void
	init(Element __element__)
			{
		IJSP_modelFactory __model_factory__ = JSP_modelFactory.getFactory();
		RStack __rstack__ = new RStack(__element__);
		// The element's text is read as one string rather than as child nodes, which is why
		// rGetRNodes has nothing to return.
		content_ = URelaxer.getElementPropertyAsString(__element__);
		id_ = URelaxer.getAttributePropertyAsString(__element__, "id");
	}

	public Object
	clone()
			{
		// The copy is built by the model factory from this object, so the factory decides the
		// concrete class that is returned.
		return JSP_modelFactory.getFactory().createAJspName(this);
	}

	public void
	makeElement(Node parentNode)
			{
		Document document;
		if (parentNode instanceof Document) {
			document = (Document)parentNode;
		} else {
			document = parentNode.getOwnerDocument();
		}
		Element __element__ = document.createElement("name");
		// Content is written without a null check, unlike id_ below.
		URelaxer.setElementPropertyByString(__element__, content_);
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(__element__, "id", id_);
		}
		parentNode.appendChild(__element__);
	}

	/*--[ InputSource, File, URL, URI, String(URL) ]----------------------*/

	public void
	setup(File file)
			throws IOException, SAXException, ParserConfigurationException {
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
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	public String
	getContent()
			{
		return content_;
	}

	public void
	setContent(String content_)
			{
		this.content_ = content_;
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
		// For example, id "n1" gives <name id="n1">, followed by the content passed through
		// URelaxer.escapeCharData and then </name>. A null id leaves out the attribute, while a
		// null content still produces both tags.
		buffer.append("<name");
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</name>");
	}

	/**
	 * Writerに変換
	 */
	public void
	makeTextElement(Writer writer)
			throws IOException {
		// Writes the same text as the StringBuffer version; an IOException can leave a partial
		// element already written.
		writer.write("<name");
		if (id_ != null) {
			writer.write(" id=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}
		writer.write(">");
		writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		writer.write("</name>");
	}

	/**
	 * PrintWriterに変換
	 */
	public void
	makeTextElement(PrintWriter printWriter)
			{
		// Writes the same text again; write failures show only through the PrintWriter's
		// checkError state.
		printWriter.print("<name");
		if (id_ != null) {
			printWriter.print(" id=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			printWriter.print("\"");
		}
		printWriter.print(">");
		printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		printWriter.print("</name>");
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
	getContentAsString()
			{
		return URelaxer.getString(getContent());
	}

	public String
	getIdAsString()
			{
		return URelaxer.getString(getId());
	}

	public void
	setContentByString(String content_)
			{
		setContent(content_);
	}

	public void
	setIdByString(String id_)
			{
		setId(id_);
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
		// Always returns an empty array, because this node keeps text rather than child nodes.
		return (IRNode[])list.toArray(new IRNode[list.size()]);
	}

	/**
	 * target Elementのみを要素とするElementかどうかを判別します。
	 */
	public static boolean
	isMatch(Element element)
			{
		// No child matcher runs before the isEmptyElement check below, so an element with the
		// right tag passes only if its RStack reports it empty from the start.
		if (!URelaxer.isTargetElement(element, "name")) {
			return false;
		}
		RStack rstack = new RStack(element);
		boolean matchFlag = false;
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
			// The element is popped only on a match, so a failed test leaves the caller's stack
			// unchanged.
			rstack.popElement();
			return true;
		}
		return false;
	}
}
