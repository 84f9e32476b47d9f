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

/** Wrapper class for the <code>PI</code> element. */
public class AWxPI implements Serializable, Cloneable, IRVisitable, IRNode, IAWxFileChoice, IAWxElementChoice {
	
	/** Initialize with an empty attribute. */
	public AWxPI() {
		// The id starts as an empty string rather than null, so it is written out. The content
		// list starts empty.
		id_="";
	}
	
	/**
	 * Copy constructor. This constructor just calls setup(obj).
	 * @param obj
	 * 	<code>AWxPI</code> object to be copied. 
	 * @see #setup(AWxPI)
	 */
	public AWxPI(AWxPI obj) {
		setup(obj);
	}
	
	/**
	 * Construct from the <code>RStack</code> including the <code>Element</code> node. This constructor just calls setup(stack).
	 * @param stack
	 * 	<code>RStack</code> object including the <code>Element</code> node to be built from. 
	 * @see #setup(RStack)
	 */
	public AWxPI(RStack stack) {
		setup(stack);
	}
	
	/**
	 * Construct from the <code>Document</code> node., that is, construct from its <code>DocumentElement</code>. This constructor just calls setup(document.getDocumentElement()).
	 * @param document
	 * 	<code>Document</code> node to be built from. 
	 * @see #setup(Element)
	 */
	public AWxPI(Document document) {
		setup(document.getDocumentElement());
	}
	
	/**
	 * Construct from the <code>Element</code> <code>ELEMENT</code> node. This constructor just calls setup(node).
	 * @param node
	 * 	<code>Element</code> <code>ELEMENT</code> node to be built from. 
	 * @see #setup(Element)
	 */
	public AWxPI(Element node) {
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
	public AWxPI(File file) throws IOException, SAXException, ParserConfigurationException {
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
	public AWxPI(String uri) throws IOException, SAXException, ParserConfigurationException {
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
	public AWxPI(URL url) throws IOException, SAXException, ParserConfigurationException {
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
	public AWxPI(InputStream stream) throws IOException, SAXException, ParserConfigurationException {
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
	public AWxPI(InputSource source) throws IOException, SAXException, ParserConfigurationException {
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
	public AWxPI(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	
	/**
	 * Copy contents from the other <code>AWxPI</code> object.
	 * @param obj
	 * 	<code>AWxPI</code> object to be copied.
	 */
	public void setup(AWxPI obj) {
		// Children are deep-copied through clone and added with addContent, so every copy gets
		// this object as its parent while obj keeps its own children. Every child of obj must be
		// non-null, because clone is called on it. The id string is shared, which is enough
		// because strings are immutable.
		setId(obj.getId());
		content_.clear();
		for( int i = 0, size = obj.content_.size(); i < size; i++ ) {
			addContent((IAWxPIChoice)obj.getContent(i).clone());
		}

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
		// if it is not a PI. Call isMatch(stack) first, as init does for its child types.
		Element node = stack.popElement();
		init(node);
	}
	
	private void init(Element node) {
		IWXModelFactory factory = WXModelFactory.getFactory();
		RStack stack = new RStack(node);
		// Reparsing replaces both the id and all children. The parent reference is left as it was.
		id_ = URelaxer.getAttributePropertyAsString(node,"id");
		content_.clear();
		// Children are consumed in document order. For each child, the first type in this list
		// whose isMatch accepts it wins, so a child that fits more than one type is decided by the
		// earlier test. Keep this order the same as in isMatch(Element). The loop stops at the
		// first child that no type accepts, and any children after it are left unread without an
		// error.
		for(;;) {
			if( AWxNl.isMatch(stack) ) {
				// Each factory call must pop the element it is given. isMatch only peeks, so a
				// create method that leaves the stack alone would make this loop match the same
				// child forever.
				addContent(factory.createAWxNl(stack));
				continue;
			}
			else if( AWxTago.isMatch(stack) ) {
				addContent(factory.createAWxTago(stack));
				continue;
			}
			else if( AWxName.isMatch(stack) ) {
				addContent(factory.createAWxName(stack));
				continue;
			}
			else if( AWxText.isMatch(stack) ) {
				addContent(factory.createAWxText(stack));
				continue;
			}
			else if( AWxTagc.isMatch(stack) ) {
				addContent(factory.createAWxTagc(stack));
				continue;
			}
			else if( AWxSp.isMatch(stack) ) {
				addContent(factory.createAWxSp(stack));
				continue;
			}
			else if( AWxScriptlet.isMatch(stack) ) {
				addContent(factory.createAWxScriptlet(stack));
				continue;
			}
			break;
		}
		
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object clone() {
		// Copies go through the factory rather than super.clone, so no field-by-field Object.clone
		// copy is made here.
		return WXModelFactory.getFactory().createAWxPI(this);
	}
	
	/**
	 * Make an <code>Element</code> subtree of <code>type="ELEMENT"</code> and append it to the <code>node</code>.
	 * @param node
	 * 	<code>Node</code> being built at.
	 */
	public void makeElement(Node node) {
		Document document;
		// A Document has no owner document of its own, since getOwnerDocument returns null for it,
		// so it is used directly. Any other node supplies its owner for createElement.
		if(node instanceof Document) {
			document = (Document)node;
		} else {
			document = node.getOwnerDocument();
		}
		Element subnode;
		subnode = document.createElement("PI");
		// A null id leaves the attribute off. The default constructor sets an empty string, so a
		// fresh object writes id="" instead.
		if( id_ != null ) {
			URelaxer.setAttributePropertyByString(subnode, "id", id_);
		}
		// Children are appended in list order, so the DOM subtree keeps the order in which content
		// was parsed or added.
		for(int i = 0, size = content_.size(); i < size; i++) {
			((IAWxPIChoice)content_.get(i)).makeElement(subnode);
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
	
	private String id_;
	/**
	 * Field initializers run before any constructor body, so content_ is already an empty list
	 * when the copy and parsing constructors call setup. This holds even though the field is
	 * declared below them.
	 */
	private List content_ = new ArrayList();
	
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
	 * A new array is returned on each call. Changing the array does not change the list, but its
	 * entries are the live child objects.
	 */
	public IAWxPIChoice[] getContent() {
		IAWxPIChoice[] choices = new IAWxPIChoice[content_.size()];
		return (IAWxPIChoice[])content_.toArray(choices);
	}
	
	/**
	 * The old children are cleared first, so a null array throws only after they are gone. The
	 * second pass calls rSetParentRNode on every entry, so no entry may be null.
	 */
	public void setContent(IAWxPIChoice[] value) {
		content_.clear();
		for( int i = 0; i < value.length; i++) {
			addContent(value[i]);
		}
		for( int i = 0; i < value.length; i++) {
			value[i].rSetParentRNode(this);
		}
	}
	
	/**
	 * A null value is stored as a one-element list holding null. Only a non-null value gets this
	 * object as its parent.
	 */
	public void setContent(IAWxPIChoice value) {
		content_.clear();
		addContent(value);
		if(value != null) {
			value.rSetParentRNode(this);
		}
	}
	
	/**
	 * Null is stored as is and gets no parent. Rendering and copying call methods on each entry,
	 * so a stored null makes them throw.
	 */
	public void addContent(IAWxPIChoice value) {
		content_.add(value);
		if(value != null) {
			value.rSetParentRNode(this);
		}
	}
	
	/**
	 * Appends without clearing. As in setContent(IAWxPIChoice[]), the second pass requires every
	 * entry to be non-null.
	 */
	public void addContent(IAWxPIChoice[] value) {
		for( int i = 0; i < value.length; i++) {
			addContent(value[i]);
		}
		for( int i = 0; i < value.length; i++) {
			value[i].rSetParentRNode(this);
		}
	}
	
	public int sizeContent() {
		return content_.size();
	}
	
	public IAWxPIChoice getContent(int i) {
		return (IAWxPIChoice)content_.get(i);
	}
	
	/**
	 * The index must lie in 0 to size-1, or List.set throws IndexOutOfBoundsException. The
	 * replaced child keeps its parent reference.
	 */
	public void setContent(int i, IAWxPIChoice value) {
		content_.set(i,value);
		if(value != null) {
			value.rSetParentRNode(this);
		}
	}
	
	public void addContent(int i, IAWxPIChoice value) {
		content_.add(i, value);
		if(value != null) {
			value.rSetParentRNode(this);
		}
	}
	
	/**
	 * The removed child keeps its parent reference.
	 */
	public void removeContent(int i) {
		content_.remove(i);
	}
	
	/**
	 * Only the first entry equal to value is removed. If there is none, the list is unchanged and
	 * nothing is reported.
	 */
	public void removeContent(IAWxPIChoice value) {
		content_.remove(value);
	}
	
	public void clearContent() {
		content_.clear();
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
		text.append("<PI");
		if( id_ != null ) {
			text.append(" id");
			text.append("=\"");
			text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			text.append("\"");
		}
		// Every child gets an attribute pass before the start tag is closed, then an element pass
		// for the body. Merging the two loops would move child attributes into the content.
		// Example: with id "a" and no children the output is <PI id="a"></PI>.
		for( int i = 0, size = content_.size(); i < size; i++) {
			((IAWxPIChoice)content_.get(i)).makeTextAttribute(text);
		}
		text.append(">");
		for( int i = 0, size = content_.size(); i < size; i++) {
			((IAWxPIChoice)content_.get(i)).makeTextElement(text);
		}
		text.append("</PI>");
	}
	
	
	/**
	 * Make an '<code>ELEMENT</code>' SGML representation of <code>type="ELEMENT"</code> and append it to the <code>writer</code>.
	 * @param writer
	 * 	<code>Writer</code> object being built at.
	 */
	public void makeTextElement(Writer writer) throws IOException {
		writer.write("<PI");
		if( id_ != null ) {
			writer.write(" id");
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}
		// Same two-pass order as the StringBuffer version: all child attributes before the closing
		// bracket, then the child bodies.
		for( int i = 0, size = content_.size(); i < size; i++) {
			((IAWxPIChoice)content_.get(i)).makeTextAttribute(writer);
		}
		writer.write(">");
		for( int i = 0, size = content_.size(); i < size; i++) {
			((IAWxPIChoice)content_.get(i)).makeTextElement(writer);
		}
		writer.write("</PI>");
	}
	
	
	/**
	 * Make an '<code>ELEMENT</code>' SGML representation of <code>type="ELEMENT"</code> and append it to the <code>writer</code>.
	 * @param writer
	 * 	<code>PrintWriter</code> object being built at.
	 */
	public void makeTextElement(PrintWriter writer) {
		writer.print("<PI");
		if( id_ != null ) {
			writer.print(" id");
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.print("\"");
		}
		// Same two-pass order as the StringBuffer version: all child attributes before the closing
		// bracket, then the child bodies.
		for( int i = 0, size = content_.size(); i < size; i++) {
			((IAWxPIChoice)content_.get(i)).makeTextAttribute(writer);
		}
		writer.print(">");
		for( int i = 0, size = content_.size(); i < size; i++) {
			((IAWxPIChoice)content_.get(i)).makeTextElement(writer);
		}
		writer.print("</PI>");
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
	 * @see #getId()
	 * @return string.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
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
		// Any exception during rendering, for example from a null child, falls back to
		// Object.toString, so this method does not throw for rendering failures.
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
	
	/**
	 * The AWxPI add and set methods call this for their own children.
	 */
	public void rSetParentRNode(IRNode parent) {
		this.parentRNode_ = parent;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRNode[] rGetRNodes() {
		// Every child must implement IRNode; toArray into an IRNode[] throws ArrayStoreException
		// otherwise. The array is new, but the nodes in it are the live children.
		List nodes = new ArrayList();
		nodes.addAll(content_);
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
		if(!URelaxer.isTargetElement(node,"PI")) {
			return false;
		}
		RStack stack = new RStack(node);
		// Runs the same child grammar as init, in the same order, but with isMatchHungry so each
		// accepted child is popped. The loop ends when no type accepts the next child.
		for(boolean found=false;;) {
			found = false;
			if(AWxNl.isMatchHungry(stack)) {
				found = true;
				continue;
			}
			if(AWxTago.isMatchHungry(stack)) {
				found = true;
				continue;
			}
			if(AWxName.isMatchHungry(stack)) {
				found = true;
				continue;
			}
			if(AWxText.isMatchHungry(stack)) {
				found = true;
				continue;
			}
			if(AWxTagc.isMatchHungry(stack)) {
				found = true;
				continue;
			}
			if(AWxSp.isMatchHungry(stack)) {
				found = true;
				continue;
			}
			if(AWxScriptlet.isMatchHungry(stack)) {
				found = true;
				continue;
			}
			break;
		}
		// A leftover child means some child fits none of the seven types, so the whole PI element
		// is rejected. For example, a PI holding nl, text and then an unknown element fails here,
		// even though init would still read the first two children.
		if(!stack.isEmptyElement()) {
			return false;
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
		// The element is popped only after a full match, so a failed test leaves the stack
		// untouched.
		if(!isMatch(node)) {
			return false;
		}
		node = stack.popElement();
		return true;
	}
}
