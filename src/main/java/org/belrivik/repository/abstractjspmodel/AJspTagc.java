/*
 * Maps one XML element named "tagc" to an object with a text content string and an optional id
 * attribute, and serializes it back to a DOM node or escaped text. The class implements many
 * choice interfaces, so the same "tagc" element can stand in any of those choice positions. Every
 * input source is reduced to one Element, either as a parsed document's root via UJAXP or as the
 * popped top of an RStack, and init reads both fields from it. Serialization via makeElement or
 * makeTextElement writes the id attribute whenever id_ is not null. The static matchers test an
 * RStack's top element, and only isMatchHungry removes it.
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

public class AJspTagc implements Serializable, Cloneable, IRVisitable, IRNode, IAJspSTagChoice, IAJspETagChoice, IAJspJSPScriptChoice, IAJspEmptyChoice, IAJspJSPCommentChoice, IAJspCDATAChoice, IAJspPIChoice, IAJspDoctypeDeclChoice, IAJspXMLDeclChoice, IAJspStyleSheetChoice {
	/**
	 * Element text content. It stays null after the no-argument constructor until something
	 * assigns it.
	 */
	private String content_;
	/**
	 * The id attribute value. Only null omits the attribute, so an empty string still produces
	 * id="".
	 */
	private String id_;

	/**
	 * Link to the parent node in the visitor tree. It is set only by rSetParentRNode, and no
	 * constructor or setup touches it.
	 */
	private IRNode parentRNode_;

	/**
	 * Sets id_ to "" while content_ remains null, so an untouched instance renders with an empty
	 * id attribute.
	 */
	public AJspTagc() {
		id_ = "";
	}

	/**
	 * Takes content and id from the source only; the parent link of the new object stays null.
	 */
	public AJspTagc(AJspTagc init_elt) {
		setup(init_elt);
	}

	public AJspTagc(RStack rStack) {
		setup(rStack);
	}

	public AJspTagc(Document doc) {
		setup(doc.getDocumentElement());
	}

	public AJspTagc(Element elt) {
		setup(elt);
	}

	public AJspTagc(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public AJspTagc(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public AJspTagc(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public AJspTagc(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public AJspTagc(InputSource in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public AJspTagc(Reader src) throws IOException, SAXException, ParserConfigurationException {
		setup(src);
	}

	public void setup(AJspTagc init_elt) {
		setContent(init_elt.getContent());
		setId(init_elt.getId());
	}

	/**
	 * Uses the document's root element without checking its tag, since init reads any element
	 * passed to it.
	 */
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element elt) {
		init(elt);
	}

	/**
	 * Consumes the top of the stack, advancing it by one element. Calling isMatch(RStack) first is
	 * how the tag gets confirmed.
	 */
	public void setup(RStack rStack) {
		init(rStack.popElement());
	}

	/**
	 * Replaces both fields with the element's character content and its "id" attribute, as read by
	 * URelaxer.
	 */
	private void init(Element elt) {
		IJSP_modelFactory factory = JSP_modelFactory.getFactory();
		RStack rStack = new RStack(elt);
		content_ = URelaxer.getElementPropertyAsString(elt);
		id_ = URelaxer.getAttributePropertyAsString(elt, "id");
	}

	/**
	 * Delegates copying to the factory's createAJspTagc with this instance as the source,
	 * bypassing Object.clone.
	 */
	public Object clone() {
		IJSP_modelFactory factory = JSP_modelFactory.getFactory();
		return factory.createAJspTagc(this);
	}

	/**
	 * Resolves the Document that must create the new element: the parent itself if it is one,
	 * otherwise its owner document. The element is then appended to the parent.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element elt = doc.createElement("tagc");
		URelaxer.setElementPropertyByString(elt, content_);
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(elt, "id", id_);
		}
		parent.appendChild(elt);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	/**
	 * The fields change only after UJAXP returns a parsed Document, so a parse or I/O exception
	 * leaves this object as it was.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(uri, 0);
		setup(doc);
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 0);
		setup(doc);
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0);
		setup(doc);
	}

	public void setup(InputSource in) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0);
		setup(doc);
	}

	public void setup(Reader src) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(src, 0);
		setup(doc);
	}

	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public String getContent() {
		return content_;
	}

	public void setContent(String content_) {
		this.content_ = content_;
	}

	public String getId() {
		return id_;
	}

	public void setId(String id_) {
		this.id_ = id_;
	}

	public String makeTextDocument() {
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new String(buf);
	}

	/**
	 * Content "a" with id "t1" appends <tagc id="t1">a</tagc>, while a null id yields
	 * <tagc>a</tagc>. Both values go through URelaxer.getString and the escape helpers first.
	 */
	public void makeTextElement(StringBuffer buf) {
		buf.append("<tagc");
		if (id_ != null) {
			buf.append(" id=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buf.append("\"");
		}
		buf.append(">");
		buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buf.append("</tagc>");
	}

	/**
	 * Same markup as the StringBuffer form, streamed out. An IOException from the writer
	 * propagates and can leave a partly written element.
	 */
	public void makeTextElement(Writer out) throws IOException {
		out.write("<tagc");
		if (id_ != null) {
			out.write(" id=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			out.write("\"");
		}
		out.write(">");
		out.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		out.write("</tagc>");
	}

	/**
	 * PrintWriter swallows I/O errors into its own error flag, so nothing here signals a failed
	 * write.
	 */
	public void makeTextElement(PrintWriter out) {
		out.print("<tagc");
		if (id_ != null) {
			out.print(" id=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			out.print("\"");
		}
		out.print(">");
		out.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		out.print("</tagc>");
	}

	/**
	 * No-op, because id is written by makeTextElement and there is no other attribute.
	 */
	public void makeTextAttribute(StringBuffer buf) {
		return;
	}

	public void makeTextAttribute(Writer out) throws IOException {
		return;
	}

	public void makeTextAttribute(PrintWriter out) {
		return;
	}

	public String getContentAsString() {
		return URelaxer.getString(getContent());
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setContentByString(String content_val) {
		setContent(content_val);
	}

	public void setIdByString(String id_val) {
		setId(id_val);
	}

	/**
	 * Catches any exception from building the markup and returns Object.toString instead.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception ex) {
		}
		return super.toString();
	}

	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public void rSetParentRNode(IRNode parentRNode) {
		this.parentRNode_ = parentRNode;
	}

	/**
	 * Always empty: this leaf node exposes no child nodes for a visitor.
	 */
	public IRNode[] rGetRNodes() {
		List listRNodes = new ArrayList();
		return (IRNode[]) listRNodes.toArray(new IRNode[listRNodes.size()]);
	}

	/**
	 * Returns true only when the tag is "tagc" and an RStack built over the element reports
	 * isEmptyElement.
	 */
	public static boolean isMatch(Element elt) {
		if (!URelaxer.isTargetElement(elt, "tagc")) {
			return false;
		}
		RStack rStack = new RStack(elt);
		int rStackSavedIndex = 0;
		if (!rStack.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Only peeks, so the stack is never advanced; a null top element means no match.
	 */
	public static boolean isMatch(RStack rStack) {
		Element elt = rStack.peekElement();
		if (elt == null) {
			return false;
		}
		return isMatch(elt);
	}

	/**
	 * Consumes the top element only after it matches, so on a false result the stack position is
	 * unchanged.
	 */
	public static boolean isMatchHungry(RStack rStack) {
		Element elt = rStack.peekElement();
		if (elt == null) {
			return false;
		}
		if (isMatch(elt)) {
			rStack.popElement();
			return true;
		}
		return false;
	}
}
