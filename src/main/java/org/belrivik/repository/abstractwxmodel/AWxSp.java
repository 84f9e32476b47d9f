/*
 * Holds one sp XML element as a small value object with a text content and an optional id
 * attribute, and converts it between DOM, text and this object. Every input source (file, system
 * id, URL, stream, reader, DOM document or element, RStack) funnels through the setup overloads
 * into init, which reads the element text and the id attribute into the two fields. Output goes
 * either into a DOM tree through makeElement or to text through three makeTextElement overloads
 * that emit the same markup. The static isMatch methods let a parser test the next element on an
 * RStack before building this type, and the IRNode methods place it in a visitor tree as a leaf.
 */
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

/**
 * Implementing all these choice interfaces lets an instance stand wherever any of those content
 * choices is expected.
 */
public class AWxSp implements Serializable, Cloneable, IRVisitable, IRNode,
  IAWxStringChoice, IAWxExternalIDChoice, IAWxDoctypeDeclChoice, IAWxPIChoice, IAWxAttrValueChoice, IAWxAttributeChoice, IAWxXMLDeclChoice, IAWxStyleSheetChoice, IAWxCDATAChoice, IAWxSTagChoice, IAWxETagChoice, IAWxEmptyChoice, IAWxElementChoice, IAWxFileChoice{

	/**
	 * Element text; stays null until setup or setContent runs, which is why the text writers pass
	 * it through URelaxer.getString first.
	 */
	private String content_;
	/**
	 * Id attribute value; null means the attribute is left out of both DOM and text output, while
	 * the no-argument constructor starts it as the empty string, which is still written.
	 */
	private String id_;
	/**
	 * Parent in the visitor tree; only rSetParentRNode assigns it, so copied and parsed instances
	 * start without one.
	 */
	private IRNode parentRNode_;

	public AWxSp() {
		this.id_ = "";
	}

	public AWxSp(AWxSp awxsp) {
		this.setup(awxsp);
	}

	public AWxSp(RStack rstack) {
		this.setup(rstack);
	}

	public AWxSp(Document document) {
		this.setup(document.getDocumentElement());
	}

	public AWxSp(Element element) {
		this.setup(element);
	}

	public AWxSp(File file) throws IOException, SAXException, ParserConfigurationException {
		this.setup(file);
	}

	public AWxSp(String systemId) throws IOException, SAXException, ParserConfigurationException {
		this.setup(systemId);
	}

	public AWxSp(URL url) throws IOException, SAXException, ParserConfigurationException {
		this.setup(url);
	}

	public AWxSp(InputStream is) throws IOException, SAXException, ParserConfigurationException {
		this.setup(is);
	}

	public AWxSp(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		this.setup(is);
	}

	public AWxSp(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		this.setup(reader);
	}

	/**
	 * Copies only content and id, so the parent link of this instance is left as it was.
	 */
	public void setup(AWxSp awxsp) {
		this.setContent(awxsp.getContent());
		this.setId(awxsp.getId());
	}

	public void setup(Document document) {
		this.setup(document.getDocumentElement());
	}

	public void setup(Element element) {
		this.init(element);
	}

	/**
	 * Pops the top element, so the shared stack has moved past this element when setup returns.
	 */
	public void setup(RStack rstack) {
		this.init(rstack.popElement());
	}

	/**
	 * Replaces both fields from the given element: its text content and its id attribute.
	 */
	private void init(Element element) {
		IWXModelFactory factory = WXModelFactory.getFactory();
		RStack rstack = new RStack(element);
		this.content_ = URelaxer.getElementPropertyAsString(element);
		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}

	/**
	 * Copies through the factory's createAWxSp rather than Object.clone, so the result is whatever
	 * that factory builds from this instance.
	 */
	public Object clone() {
		return WXModelFactory.getFactory().createAWxSp(this);
	}

	/**
	 * Only the owning Document can create elements, so parent is used directly when it is a
	 * Document and its owner document otherwise; the new element is appended as the last child of
	 * parent.
	 */
	public void makeElement(Node parent) {
		Document pdoc;
		if (parent instanceof Document)
			pdoc = (Document)parent;
		else
			pdoc = parent.getOwnerDocument();
		Element element = pdoc.createElement("sp");
		URelaxer.setElementPropertyByString(element, this.content_);
		if (this.id_ != null)
			URelaxer.setAttributePropertyByString(element, "id", this.id_);
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		this.setup(file.toURL());
	}

	public void setup(String systemId) throws IOException, SAXException, ParserConfigurationException {
		// Parses the named source with UJAXP and reads from its document element; the URL, stream,
		// source and reader overloads below follow the same path.
		this.setup(UJAXP.getDocument(systemId, 0));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		this.setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException {
		this.setup(UJAXP.getDocument(is, 0));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		this.setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		this.setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Builds a new document whose root is this sp element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document document = UJAXP.makeDocument();
		this.makeElement(document);
		return document;
	}

	public String getContent() {
		return this.content_;
	}

	public void setContent(String content) {
		this.content_ = content;
	}

	public String getId() {
		return this.id_;
	}

	public void setId(String id) {
		this.id_ = id;
	}

	public String makeTextDocument() {
		StringBuffer stringBuffer = new StringBuffer();
		this.makeTextElement(stringBuffer);
		return new String(stringBuffer);
	}

	/**
	 * Writes <sp, then id="..." only when id is non-null, then >, the escaped content and </sp>;
	 * with a null id and content hi that needs no escaping the result is <sp>hi</sp>. The Writer
	 * and PrintWriter overloads emit the same sequence, so a change to one must be made in all
	 * three.
	 */
	public void makeTextElement(StringBuffer stringBuffer) {
		stringBuffer.append("<sp");
		if (this.id_ != null) {
			stringBuffer.append(" id=");
			stringBuffer.append('\"');
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			stringBuffer.append('\"');
		}
		stringBuffer.append('>');
		stringBuffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		stringBuffer.append("</sp>");
	}

	public void makeTextElement(Writer writer) throws IOException {
		writer.write("<sp");
		if (this.id_ != null) {
			writer.write(" id=");
			writer.write('\"');
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			writer.write('\"');
		}
		writer.write('>');
		writer.write(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		writer.write("</sp>");
	}

	public void makeTextElement(PrintWriter printWriter) {
		printWriter.print("<sp");
		if (this.id_ != null) {
			printWriter.print(" id=");
			printWriter.print('\"');
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			printWriter.print('\"');
		}
		printWriter.print('>');
		printWriter.print(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		printWriter.print("</sp>");
	}

	public void makeTextAttribute(StringBuffer stringBuffer) {
	}

	public void makeTextAttribute(Writer writer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter printWriter) {
	}

	public String getContentAsString() {
		return URelaxer.getString(this.getContent());
	}

	public String getIdAsString() {
		return URelaxer.getString(this.getId());
	}

	public void setContentByString(String content) {
		this.setContent(content);
	}

	public void setIdByString(String id) {
		this.setId(id);
	}

	/**
	 * Any exception while building the text falls back to Object's default string.
	 */
	public String toString() {
		try {
			return this.makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

	public IRNode rGetParentRNode() {
		return this.parentRNode_;
	}

	public void rSetParentRNode(IRNode parentRNode) {
		this.parentRNode_ = parentRNode;
	}

	/**
	 * The list is never filled, so the result is always an empty array and visitors find no
	 * children below this node.
	 */
	public IRNode[] rGetRNodes() {
		List list = new ArrayList();
		return (IRNode[])list.toArray(new IRNode[list.size()]);
	}

	/**
	 * True only when the element is the target sp element and an RStack built over it reports
	 * isEmptyElement.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "sp"))
			return false;
		RStack rstack = new RStack(element);
		if (!rstack.isEmptyElement())
			return false;
		return true;
	}

	/**
	 * Peeks without consuming; an exhausted stack yields false.
	 */
	public static boolean isMatch(RStack rstack) {
		Element element = rstack.peekElement();
		if (element == null)
			return false;
		return AWxSp.isMatch(element);
	}

	/**
	 * Same test as isMatch, but pops the element on a match so the caller can test and consume in
	 * one step; on a miss the stack is left unchanged.
	 */
	public static boolean isMatchHungry(RStack rstack) {
		Element element = rstack.peekElement();
		if (element == null)
			return false;
		if (AWxSp.isMatch(element)) {
			rstack.popElement();
			return true;
		} else {
			return false;
		}
	}

}
