/*
 * Holds one squote XML element as a value object with a text content and an optional id attribute,
 * and moves it between DOM, text and this object. Constructors and setup overloads for files,
 * system ids, URLs, streams, readers, DOM nodes and RStacks all end in init, which fills both
 * fields from one element. makeElement writes the object back into a DOM tree, and the
 * makeTextElement overloads write it as markup to a buffer, writer or print writer. The static
 * isMatch methods check whether the next element on an RStack fits this type, and the IRNode
 * methods attach it to a visitor tree as a leaf with no children.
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
 * The two choice interfaces let an instance be used wherever a string choice or an attribute value
 * choice is expected.
 */
public class AWxSquote implements Serializable, Cloneable, IRVisitable, IRNode,
  IAWxStringChoice, IAWxAttrValueChoice{

	/**
	 * Element text; null until setup or setContent assigns it, so the text writers run it through
	 * URelaxer.getString.
	 */
	private String content_;
	/**
	 * Id attribute value; a null value drops the attribute from all output, whereas the
	 * no-argument constructor sets it to the empty string, which is still written.
	 */
	private String id_;
	/**
	 * Visitor tree parent, assigned only through rSetParentRNode; copies and parsed instances
	 * begin without one.
	 */
	private IRNode parentRNode_;

	public AWxSquote() {
		this.id_ = "";
	}

	public AWxSquote(AWxSquote awxsquote) {
		this.setup(awxsquote);
	}

	public AWxSquote(RStack rstack) {
		this.setup(rstack);
	}

	public AWxSquote(Document document) {
		this.setup(document.getDocumentElement());
	}

	public AWxSquote(Element element) {
		this.setup(element);
	}

	public AWxSquote(File file) throws IOException, SAXException, ParserConfigurationException {
		this.setup(file);
	}

	public AWxSquote(String systemId) throws IOException, SAXException, ParserConfigurationException {
		this.setup(systemId);
	}

	public AWxSquote(URL url) throws IOException, SAXException, ParserConfigurationException {
		this.setup(url);
	}

	public AWxSquote(InputStream is) throws IOException, SAXException, ParserConfigurationException {
		this.setup(is);
	}

	public AWxSquote(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		this.setup(is);
	}

	public AWxSquote(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		this.setup(reader);
	}

	/**
	 * Copies content and id only; any parent link this instance already has is kept.
	 */
	public void setup(AWxSquote awxsquote) {
		this.setContent(awxsquote.getContent());
		this.setId(awxsquote.getId());
	}

	public void setup(Document document) {
		this.setup(document.getDocumentElement());
	}

	public void setup(Element element) {
		this.init(element);
	}

	/**
	 * Pops the top element off the shared stack, consuming it for the caller.
	 */
	public void setup(RStack rstack) {
		this.init(rstack.popElement());
	}

	/**
	 * Overwrites both fields from the element's text content and its id attribute.
	 */
	private void init(Element element) {
		IWXModelFactory factory = WXModelFactory.getFactory();
		RStack rstack = new RStack(element);
		this.content_ = URelaxer.getElementPropertyAsString(element);
		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}

	/**
	 * Builds the copy through the factory's createAWxSquote instead of Object.clone, so the copy's
	 * class and fields follow that factory.
	 */
	public Object clone() {
		return WXModelFactory.getFactory().createAWxSquote(this);
	}

	/**
	 * Elements must be created by their owning Document, so a Document parent is used as is and
	 * any other node supplies its owner document; the new element goes after parent's existing
	 * children.
	 */
	public void makeElement(Node parent) {
		Document pdoc;
		if (parent instanceof Document)
			pdoc = (Document)parent;
		else
			pdoc = parent.getOwnerDocument();
		Element element = pdoc.createElement("squote");
		URelaxer.setElementPropertyByString(element, this.content_);
		if (this.id_ != null)
			URelaxer.setAttributePropertyByString(element, "id", this.id_);
		parent.appendChild(element);
	}


	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		this.setup(file.toURL());
	}

	public void setup(String systemId) throws IOException, SAXException, ParserConfigurationException {
		// Parses the source with UJAXP and then reads from the parsed document's root element, as
		// do the URL, stream, source and reader overloads.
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
	 * Returns a new document with this squote element as its root.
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
	 * Emits <squote, an id="..." attribute only for a non-null id, >, the escaped content and
	 * </squote>; for id x and content hi with nothing to escape this gives <squote
	 * id="x">hi</squote>. The Writer and PrintWriter versions repeat this sequence and must be
	 * kept in step with it.
	 */
	public void makeTextElement(StringBuffer stringBuffer) {
		stringBuffer.append("<squote");
		if (this.id_ != null) {
			stringBuffer.append(" id=");
			stringBuffer.append('\"');
			stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			stringBuffer.append('\"');
		}
		stringBuffer.append('>');
		stringBuffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		stringBuffer.append("</squote>");
	}

	public void makeTextElement(Writer writer) throws IOException {
		writer.write("<squote");
		if (this.id_ != null) {
			writer.write(" id=");
			writer.write('\"');
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			writer.write('\"');
		}
		writer.write('>');
		writer.write(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		writer.write("</squote>");
	}

	public void makeTextElement(PrintWriter printWriter) {
		printWriter.print("<squote");
		if (this.id_ != null) {
			printWriter.print(" id=");
			printWriter.print('\"');
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			printWriter.print('\"');
		}
		printWriter.print('>');
		printWriter.print(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		printWriter.print("</squote>");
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
	 * If building the text throws, Object's default representation is returned instead.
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
	 * Nothing is added to the list, so the result is always empty and traversal stops at this
	 * node.
	 */
	public IRNode[] rGetRNodes() {
		List list = new ArrayList();
		return (IRNode[])list.toArray(new IRNode[list.size()]);
	}

	/**
	 * Matches only when the element is the target squote element and an RStack over it reports
	 * isEmptyElement.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "squote"))
			return false;
		RStack rstack = new RStack(element);
		if (!rstack.isEmptyElement())
			return false;
		return true;
	}

	/**
	 * Looks at the top element without removing it; no element left means no match.
	 */
	public static boolean isMatch(RStack rstack) {
		Element element = rstack.peekElement();
		if (element == null)
			return false;
		return AWxSquote.isMatch(element);
	}

	/**
	 * Consumes the top element only when it matches, leaving the stack untouched on a miss, so a
	 * parser can try alternatives in turn.
	 */
	public static boolean isMatchHungry(RStack rstack) {
		Element element = rstack.peekElement();
		if (element == null)
			return false;
		if (AWxSquote.isMatch(element)) {
			rstack.popElement();
			return true;
		} else {
			return false;
		}
	}

}
