package org.belrivik.repository.abstractwxmodel;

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

/** Wrapper class for the <code>public</code> element. */
public class AWxPublic implements Serializable, Cloneable, IRVisitable, IRNode, IAWxExternalIDChoice {
	
	/** Initialize with an empty attribute. */
	public AWxPublic() {
		// Only the id gets a default. content_ stays null until it is set or parsed.
		id_="";
	}
	
	/**
	 * Copy constructor. This constructor just calls setup(obj).
	 * @param obj
	 * 	<code>AWxPublic</code> object to be copied. 
	 * @see #setup(AWxPublic)
	 */
	public AWxPublic(AWxPublic obj) {
		setup(obj);
	}
	
	/**
	 * Construct from the <code>RStack</code> including the <code>Element</code> node. This constructor just calls setup(stack).
	 * @param stack
	 * 	<code>RStack</code> object including the <code>Element</code> node to be built from. 
	 * @see #setup(RStack)
	 */
	public AWxPublic(RStack stack) {
		setup(stack);
	}
	
	/**
	 * Construct from the <code>Document</code> node., that is, construct from its <code>DocumentElement</code>. This constructor just calls setup(document.getDocumentElement()).
	 * @param document
	 * 	<code>Document</code> node to be built from. 
	 * @see #setup(Element)
	 */
	public AWxPublic(Document document) {
		setup(document.getDocumentElement());
	}
	
	/**
	 * Construct from the <code>Element</code> <code>ELEMENT</code> node. This constructor just calls setup(node).
	 * @param node
	 * 	<code>Element</code> <code>ELEMENT</code> node to be built from. 
	 * @see #setup(Element)
	 */
	public AWxPublic(Element node) {
		setup(node);
	}
	
	/**
	 * Construct from the <code>File</code> <code>root</code> node. This constructor just calls setup(file).
	 * @param file
	 * 	<code>File</code> <code>root</code> node to be built from. 
	 * @throws IOException
	 * 	If a document is not available, or an I/O error occurs.
	 * @throws SAXException
	 * 	If a parser, or any other error or warning occurs.
	 * @throws ParserConfigurationException
	 * 	If a <code>DocumentBuilder</code> node cannot be created.
	 * @see #setup(File)
	 */
	public AWxPublic(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	
	/**
	 * Construct from the <code>URI</code> <code>root</code> node. This constructor just calls setup(uri).
	 * @param uri
	 * 	<code>URI</code> <code>root</code> node to be built from. 
	 * @throws IOException
	 * 	If a document is not available, or an I/O error occurs.
	 * @throws SAXException
	 * 	If a parser, or any other error or warning occurs.
	 * @throws ParserConfigurationException
	 * 	If a <code>DocumentBuilder</code> node cannot be created.
	 * @see #setup(String)
	 */
	public AWxPublic(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	
	/**
	 * Construct from the <code>URL</code> <code>root</code> node. This constructor just calls setup(url).
	 * @param url
	 * 	<code>URL</code> <code>root</code> node to be built from. 
	 * @throws IOException
	 * 	If a document is not available, or an I/O error occurs.
	 * @throws SAXException
	 * 	If a parser, or any other error or warning occurs.
	 * @throws ParserConfigurationException
	 * 	If a <code>DocumentBuilder</code> node cannot be created.
	 * @see #setup(URL)
	 */
	public AWxPublic(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	
	/**
	 * Construct from the <code>InputStream</code> <code>root</code> node. This constructor just calls setup(stream).
	 * @param stream
	 * 	<code>InputStream</code> <code>root</code> node to be built from. 
	 * @throws IOException
	 * 	If a document is not available, or an I/O error occurs.
	 * @throws SAXException
	 * 	If a parser, or any other error or warning occurs.
	 * @throws ParserConfigurationException
	 * 	If a <code>DocumentBuilder</code> node cannot be created.
	 * @see #setup(InputStream)
	 */
	public AWxPublic(InputStream stream) throws IOException, SAXException, ParserConfigurationException {
		setup(stream);
	}
	
	/**
	 * Construct from the <code>InputSource</code> <code>root</code> node. This constructor just calls setup(source).
	 * @param source
	 * 	<code>InputSource</code> <code>root</code> node to be built from. 
	 * @throws IOException
	 * 	If a document is not available, or an I/O error occurs.
	 * @throws SAXException
	 * 	If a parser, or any other error or warning occurs.
	 * @throws ParserConfigurationException
	 * 	If a <code>DocumentBuilder</code> node cannot be created.
	 * @see #setup(InputSource)
	 */
	public AWxPublic(InputSource source) throws IOException, SAXException, ParserConfigurationException {
		setup(source);
	}
	
	/**
	 * Construct from the <code>Reader</code> <code>root</code> node. This constructor just calls setup(reader).
	 * @param reader
	 * 	<code>Reader</code> <code>root</code> node to be built from. 
	 * @throws IOException
	 * 	If a document is not available, or an I/O error occurs.
	 * @throws SAXException
	 * 	If a parser, or any other error or warning occurs.
	 * @throws ParserConfigurationException
	 * 	If a <code>DocumentBuilder</code> node cannot be created.
	 * @see #setup(Reader)
	 */
	public AWxPublic(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	
	/**
	 * Copy contents from the other <code>AWxPublic</code> object.
	 * @param obj
	 * 	<code>AWxPublic</code> object to be copied.
	 */
	public void setup(AWxPublic obj) {
		// Both values are strings, which are immutable, so sharing them with obj gives a full
		// copy. The parent reference is not copied.
		setContent(obj.getContent());
		setId(obj.getId());

	}
	
	/**
	 * Overwrite contents from the <code>Document</code> node.
	 * @param document
	 * 	<code>Document</code> node to be built from.
	 * @see #setup(Element)
	 */
	public void setup(Document document) {
		setup(document.getDocumentElement());
	}
	
	/**
	 * Overwrite contents by the <code>Element</code> node. This node must be taken care of <code>type="ELEMENT"</code>.
	 * @param node
	 * 	<code>Element</code> node to be built from.
	 */
	public void setup(Element node) {
		init(node);
	}
	
	/**
	 * Overwrite contents by the <code>Element</code> node in <code>stack</code>. This node must be taken care of <code>type="ELEMENT"</code>.
	 * @param stack
	 *  <code>RStack</code> object including the <code>Element</code> node to be built from.
	 */
	public void setup(RStack stack) {
		// The element is popped before it is checked, so the caller's stack loses one element even
		// if it is not a public element. Call isMatch(stack) first.
		Element node = stack.popElement();
		init(node);
	}
	
	private void init(Element node) {
		IWXModelFactory factory = WXModelFactory.getFactory();
		RStack stack = new RStack(node);
		// The element's text becomes content_, and then the id attribute is read. No child nodes
		// are kept.
		content_ = URelaxer.getElementPropertyAsString(node);
		id_ = URelaxer.getAttributePropertyAsString(node,"id");
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object clone() {
		// Copies go through the factory rather than super.clone, so no field-by-field Object.clone
		// copy is made here.
		return WXModelFactory.getFactory().createAWxPublic(this);
	}
	
	/**
	 * Make an <code>Element</code> subtree of <code>type="ELEMENT"</code> and append it to the <code>node</code>.
	 * @param node
	 * 	<code>Node</code> being built at.
	 */
	public void makeElement(Node node) {
		Document document;
		// A Document has no owner document of its own, so it is used directly. Any other node
		// supplies its owner for createElement.
		if(node instanceof Document) {
			document = (Document)node;
		} else {
			document = node.getOwnerDocument();
		}
		Element subnode;
		subnode = document.createElement("public");
		// The text is set before the id attribute. In the DOM the two are independent, so this
		// order has no effect on the result.
		URelaxer.setElementPropertyByString(subnode, content_);
		if( id_ != null ) {
			URelaxer.setAttributePropertyByString(subnode, "id", id_);
		}
		node.appendChild(subnode);
	}
	
	/**
	 * Set up the property according to the XML source. <code>Document</code> object is identified by <code>File</code> object.
	 * @param file
	 * 	<code>File</code> object at which <code>root</code> stands.
	 * @throws IOException
	 * 	If a document is not available, or an I/O error occurs.
	 * @throws SAXException
	 * 	If a parser, or any other error or warning occurs.
	 * @throws ParserConfigurationException
	 * 	If a <code>DocumentBuilder</code> node cannot be created.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// File input is turned into a URL and parsed through the URL overload.
		setup(file.toURL());
	}
	
	/**
	 * Set up the property according to the XML source. <code>Document</code> object is identified by <code>URI</code> object.
	 * @param uri
	 * 	<code>URI</code> object at which <code>root</code> stands.
	 * @throws IOException
	 * 	If a document is not available, or an I/O error occurs.
	 * @throws SAXException
	 * 	If a parser, or any other error or warning occurs.
	 * @throws ParserConfigurationException
	 * 	If a <code>DocumentBuilder</code> node cannot be created.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}
	
	/**
	 * Set up the property according to the XML source. <code>Document</code> object is identified by <code>URL</code> object.
	 * @param url
	 * 	<code>URL</code> object at which <code>root</code> stands.
	 * @throws IOException
	 * 	If a document is not available, or an I/O error occurs.
	 * @throws SAXException
	 * 	If a parser, or any other error or warning occurs.
	 * @throws ParserConfigurationException
	 * 	If a <code>DocumentBuilder</code> node cannot be created.
	 */
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}
	
	/**
	 * Set up the property according to the XML source. <code>Document</code> object is identified by <code>InputStream</code> object.
	 * @param stream
	 * 	<code>InputStream</code> object at which <code>root</code> stands.
	 * @throws IOException
	 * 	If a document is not available, or an I/O error occurs.
	 * @throws SAXException
	 * 	If a parser, or any other error or warning occurs.
	 * @throws ParserConfigurationException
	 * 	If a <code>DocumentBuilder</code> node cannot be created.
	 */
	public void setup(InputStream stream) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(stream, 0));
	}
	
	/**
	 * Set up the property according to the XML source. <code>Document</code> object is identified by <code>InputSource</code> object.
	 * @param source
	 * 	<code>InputSource</code> object at which <code>root</code> stands.
	 * @throws IOException
	 * 	If a document is not available, or an I/O error occurs.
	 * @throws SAXException
	 * 	If a parser, or any other error or warning occurs.
	 * @throws ParserConfigurationException
	 * 	If a <code>DocumentBuilder</code> node cannot be created.
	 */
	public void setup(InputSource source) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(source, 0));
	}
	
	/**
	 * Set up the property according to the XML source. <code>Document</code> object is identified by <code>Reader</code> object.
	 * @param reader
	 * 	<code>Reader</code> object at which <code>root</code> stands.
	 * @throws IOException
	 * 	If a document is not available, or an I/O error occurs.
	 * @throws SAXException
	 * 	If a parser, or any other error or warning occurs.
	 * @throws ParserConfigurationException
	 * 	If a <code>DocumentBuilder</code> node cannot be created.
	 */
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}
	
	/**
	 * Make an <code>Document</code> node.
	 * @return
	 * 	<code>Document</code> node being built at.
	 * @throws ParserConfigurationException
	 * 	If a <code>DocumentBuilder</code> node cannot be created.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}
	
	private String content_;
	private String id_;
	
	/**
	 * @return Value.
	 */
	public String getContent() {
		return content_;
	}
	
	/**
	 * Set value.
	 * @param value New value.
	 */
	public void setContent(String value) {
		content_ = value;
	}
	
	
	/**
	 * @return Value.
	 */
	public String getId() {
		return id_;
	}
	
	/**
	 * Set value.
	 * @param value New value.
	 */
	public void setId(String value) {
		id_ = value;
	}
	
	
	/**
	 * Make an '<code>ELEMENT</code>' SGML representation within <code>text</code>.
	 * @return
	 * 	<code>String</code> object in which SGML representation will be stored.
	 */
	public String makeTextDocument() {
		StringBuffer text = new StringBuffer();
		makeTextElement(text);
		return new String(text);
	}
	
	
	/**
	 * Make an '<code>ELEMENT</code>' SGML representation of <code>type="ELEMENT"</code> and append it to the <code>text</code>.
	 * @param text
	 * 	<code>StringBuffer</code> object being built at.
	 */
	public void makeTextElement(StringBuffer text) {
		text.append("<public");
		// A null id leaves the attribute off. The default constructor sets an empty string, so a
		// fresh object writes id="".
		if( id_ != null ) {
			text.append(" id");
			text.append("=\"");
			text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			text.append("\"");
		}
		text.append(">");
		// Content goes through escapeCharData and the id through escapeAttrQuot, because one lands
		// between tags and the other inside a double-quoted attribute. Example: id "x" and content
		// "a" give <public id="x">a</public>.
		text.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		text.append("</public>");
	}
	
	
	/**
	 * Make an '<code>ELEMENT</code>' SGML representation of <code>type="ELEMENT"</code> and append it to the <code>writer</code>.
	 * @param writer
	 * 	<code>Writer</code> object being built at.
	 */
	public void makeTextElement(Writer writer) throws IOException {
		writer.write("<public");
		if( id_ != null ) {
			writer.write(" id");
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}
		writer.write(">");
		writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		writer.write("</public>");
	}
	
	
	/**
	 * Make an '<code>ELEMENT</code>' SGML representation of <code>type="ELEMENT"</code> and append it to the <code>writer</code>.
	 * @param writer
	 * 	<code>PrintWriter</code> object being built at.
	 */
	public void makeTextElement(PrintWriter writer) {
		writer.print("<public");
		if( id_ != null ) {
			writer.print(" id");
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.print("\"");
		}
		writer.print(">");
		writer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		writer.print("</public>");
	}
	
	
	/**
	 * Make an '<code>ATTRIBUTES</code>' SGML representation as <code>type="CDATA"</code> of <code>type="ELEMENT"</code> and append it to the <code>text</code>.
	 * @param text
	 * 	<code>StringBuffer</code> object being built at.
	 */
	public void makeTextAttribute(StringBuffer text) {
	}
	
	
	/**
	 * Make an '<code>ATTRIBUTES</code>' SGML representation as <code>type="CDATA"</code> of <code>type="ELEMENT"</code> and append it to the <code>writer</code>.
	 * @param writer
	 * 	<code>Writer</code> object being built at.
	 */
	public void makeTextAttribute(Writer writer) throws IOException {
	}
	
	
	/**
	 * Make an '<code>ATTRIBUTES</code>' SGML representation as <code>type="CDATA"</code> of <code>type="ELEMENT"</code> and append it to the <code>writer</code>.
	 * @param writer
	 * 	<code>PrintWriter</code> object being built at.
	 */
	public void makeTextAttribute(PrintWriter writer) {
	}
	
	
	/**
	 * This method does NOT clone internal content variables.
	 * @see #getContent()
	 * @return string.
	 */
	public String getContentAsString() {
		return URelaxer.getString(getContent());
	}
	
	
	
	/**
	 * This method does NOT clone internal content variables.
	 * @see #getId()
	 * @return string.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}
	
	/**
	 * Set up with string. Calls setContent(String).
	 * @param value
	 *	New string to be fetched.
	 * @see #setContent(String)
	 */
	public void setContentByString(String value) {
		setContent(value);
	}
	
	/**
	 * Set up with string. Calls setId(String).
	 * @param value
	 *	New string to be fetched.
	 * @see #setId(String)
	 */
	public void setIdByString(String value) {
		setId(value);
	}
	
	/**
	 * Same as <code>makeTextDocument()</code>.
	 * @return String representation.
	 * @see #makeTextDocument()
	 */
	@Override
	public String toString() {
		// Any exception during rendering falls back to Object.toString, so this method does not
		// throw for rendering failures.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}
	
	private IRNode parentRNode_;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRNode rGetParentRNode() {
		return this.parentRNode_;
	}
	
	public void rSetParentRNode(IRNode parent) {
		this.parentRNode_ = parent;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRNode[] rGetRNodes() {
		// Nothing is ever added to this list, because the text content is not an IRNode. Visitors
		// always get an empty array here.
		List nodes = new ArrayList();
		return (IRNode[])nodes.toArray(new IRNode[nodes.size()]);
	}
	
	
	/**
	 * Does <code>Element</code> meet the condition? This is the underlying method of <code>isMatch(RStack)</code>, <code>isMatchHungry(RStack)</code>.
	 * @return boolean value.
	 * @see #isMatch(RStack)
	 * @see #isMatchHungry(RStack)
	 * @param node
	 *	<code>Element</code> node to be checked. 
	 */
	public static boolean isMatch(Element node) {
		if(!URelaxer.isTargetElement(node,"public")) {
			return false;
		}
		RStack stack = new RStack(node);
		// The body runs once. With no child types to consume, the element matches only if the
		// stack built from node already reports isEmptyElement before anything is popped.
		for(boolean found=false;;) {
			found = false;
			if(!stack.isEmptyElement()) {
				return false;
			}
			break;
		}
		return true;
	}
	
	
	/**
	 * Does beginning <code>Element</code> in stack meet the condition? The <code>stack</code> is not modified.
	 * @return boolean value.
	 * @param stack
	 * 	<code>RStack</code> object being built at.
	 */
	public static boolean isMatch(RStack stack) {
		Element node;
		node = stack.peekElement();
		// peekElement gives null once no element is left. That counts as a non-match, not an
		// error.
		if(node == null) {
			return false;
		}
		return isMatch(node);
	}
	
	/**
	 * If beginning <code>Element</code> in stack meets the condition, successful match and pop <code>Element</code> from stack. If <code>Element</code> doesn't match the condition, fail.
	 * @return boolean value.
	 * @param stack
	 * 	<code>RStack</code> object being built at.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element node;
		node = stack.peekElement();
		if(node == null) {
			return false;
		}
		if(!isMatch(node)) {
			return false;
		}
		// The element is popped only after a full match, so a failed test leaves the stack
		// untouched.
		node = stack.popElement();
		return true;
	}
}
