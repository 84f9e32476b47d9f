/*
 * Maps one "nl" XML element to a Java object and back. The element has a text body and four
 * optional string attributes: id, line, offset and coffset. An instance is filled from a DOM
 * element, from the top of an RStack, or by parsing a file, URL, stream or reader through UJAXP
 * and reading the root element. It is written back out either as a DOM child node or as markup
 * text. The static isMatch and isMatchHungry tests let a parent such as AJspPI decide whether the
 * next child element is an nl before building one.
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

public class AJspNl implements
	Serializable, Cloneable, IRVisitable, IRNode,
	IAJspFileChoice, IAJspDoctypeDeclChoice, IAJspEmptyChoice,
	IAJspAttributeChoice, IAJspAttrValueChoice, IAJspSTagChoice,
	IAJspETagChoice, IAJspJSPStdActionChoice, IAJspElementChoice,
	IAJspCDATAChoice, IAJspPIChoice, IAJspExternalIDChoice,
	IAJspStringChoice, IAJspXMLDeclChoice, IAJspStyleSheetChoice
{
	/**
	 * Text body of the element; it is written escaped as character data between the tags.
	 */
	private String content_;
	private String id_;
	/**
	 * Like id_, these are kept as unparsed strings; null means the attribute is absent and it is
	 * then left out of both DOM and text output.
	 */
	private String line_;
	private String offset_;
	private String coffset_;
	/**
	 * Back-link set by a container when this node is added to it; it is not copied by
	 * setup(AJspNl) and never written out.
	 */
	private IRNode parentRNode_;

	/**
	 * Only id is given a non-null value here, so a fresh instance emits an id attribute while
	 * line, offset and coffset stay null and are omitted.
	 */
	public AJspNl() {
		id_ = "";
	}

	public AJspNl(AJspNl value) {
		setup(value);
	}

	/**
	 * Consumes the top element of the stack, so the caller's stack advances past this nl.
	 */
	public AJspNl(RStack r) {
		setup(r);
	}

	public AJspNl(Document document) {
		setup(document.getDocumentElement());
	}

	public AJspNl(Element element) {
		setup(element);
	}

	/**
	 * The file-based constructors parse the whole input and read its root element as an nl without
	 * checking the root's name; call isMatch first if the input might hold something else.
	 */
	public AJspNl(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public AJspNl(String fileName) throws IOException, SAXException, ParserConfigurationException {
		setup(fileName);
	}

	public AJspNl(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public AJspNl(InputStream istream) throws IOException, SAXException, ParserConfigurationException {
		setup(istream);
	}

	public AJspNl(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public AJspNl(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies the five string values by reference; the parent link of the copy keeps its own value.
	 */
	public void setup(AJspNl value) {
		setContent(value.getContent());
		setId(value.getId());
		setLine(value.getLine());
		setOffset(value.getOffset());
		setCoffset(value.getCoffset());
	}

	public void setup(Document document) {
		setup(document.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops rather than peeks, so the element is taken off the shared stack once it is read.
	 */
	public void setup(RStack r) {
		init(r.popElement());
	}

	/**
	 * Reads the body text and the four attributes straight off the element; none of them is
	 * validated or converted.
	 */
	private void init(Element element) {
		IJSP_modelFactory factory = JSP_modelFactory.getFactory();
		RStack r = new RStack(element);
		content_ = URelaxer.getElementPropertyAsString(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		line_ = URelaxer.getAttributePropertyAsString(element, "line");
		offset_ = URelaxer.getAttributePropertyAsString(element, "offset");
		coffset_ = URelaxer.getAttributePropertyAsString(element, "coffset");
	}

	/**
	 * Delegates to the factory with this object as the source, so a replaced factory can return a
	 * subclass.
	 */
	public Object clone() {
		return JSP_modelFactory.getFactory().createAJspNl(this);
	}

	public void makeElement(Node parentNode) {
		Document document;
		// A Document has no owner document of its own, so it is used directly; any other node
		// supplies its owner to create the new element.
		if(parentNode instanceof Document) {
			document = (Document)(parentNode);
		}
		else {
			document = parentNode.getOwnerDocument();
		}
		{
		}
		Element element = document.createElement("nl");
		URelaxer.setElementPropertyByString(element, content_);
		// Each attribute is set only when non-null, matching the text writers below.
		if(id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if(line_ != null) {
			URelaxer.setAttributePropertyByString(element, "line", line_);
		}
		if(offset_ != null) {
			URelaxer.setAttributePropertyByString(element, "offset", offset_);
		}
		if(coffset_ != null) {
			URelaxer.setAttributePropertyByString(element, "coffset", coffset_);
		}
		parentNode.appendChild(element);
	}

	/**
	 * Converts the file to a URL and reuses the URL parsing path.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String fileName) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(fileName, 0));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream istream) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(istream, 0));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Builds a fresh document whose root is this nl element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document newDocument = UJAXP.makeDocument();
		makeElement(newDocument);
		return newDocument;
	}

	public String getContent() {
		return content_;
	}

	public void setContent(String content) {
		this.content_ = content;
	}

	public String getId() {
		return id_;
	}

	public void setId(String id) {
		this.id_ = id;
	}

	public String getLine() {
		return line_;
	}

	public void setLine(String line) {
		this.line_ = line;
	}

	public String getOffset() {
		return offset_;
	}

	public void setOffset(String offset) {
		this.offset_ = offset;
	}

	public String getCoffset() {
		return coffset_;
	}

	public void setCoffset(String coffset) {
		this.coffset_ = coffset;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes attributes in the fixed order id, line, offset, coffset and escapes their values for
	 * double quotes. For example, with id null, line "3", offset "10", coffset null and content
	 * "x", the output is <nl line="3" offset="10">x</nl>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<nl");
		{
			if(id_ != null) {
				buffer.append(" id=\"");
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.append("\"");
			}
			if(line_ != null) {
				buffer.append(" line=\"");
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLine())));
				buffer.append("\"");
			}
			if(offset_ != null) {
				buffer.append(" offset=\"");
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOffset())));
				buffer.append("\"");
			}
			if(coffset_ != null) {
				buffer.append(" coffset=\"");
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCoffset())));
				buffer.append("\"");
			}
		}
		buffer.append(">");
		{
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		}
		buffer.append("</nl>");
	}

	/**
	 * Emits the same markup as the StringBuffer form, but to a Writer; the three overloads must be
	 * kept in step when the format changes.
	 */
	public void makeTextElement(Writer writer) throws IOException {
		writer.write("<nl");
		{
			if(id_ != null) {
				writer.write(" id=\"");
				writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				writer.write("\"");
			}
			if(line_ != null) {
				writer.write(" line=\"");
				writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLine())));
				writer.write("\"");
			}
			if(offset_ != null) {
				writer.write(" offset=\"");
				writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOffset())));
				writer.write("\"");
			}
			if(coffset_ != null) {
				writer.write(" coffset=\"");
				writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCoffset())));
				writer.write("\"");
			}
		}
		writer.write(">");
		{
			writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		}
		writer.write("</nl>");
	}

	public void makeTextElement(PrintWriter printWriter) {
		printWriter.print("<nl");
		{
			if(id_ != null) {
				printWriter.print(" id=\"");
				printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				printWriter.print("\"");
			}
			if(line_ != null) {
				printWriter.print(" line=\"");
				printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLine())));
				printWriter.print("\"");
			}
			if(offset_ != null) {
				printWriter.print(" offset=\"");
				printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOffset())));
				printWriter.print("\"");
			}
			if(coffset_ != null) {
				printWriter.print(" coffset=\"");
				printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCoffset())));
				printWriter.print("\"");
			}
		}
		printWriter.print(">");
		{
			printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		}
		printWriter.print("</nl>");
	}

	/**
	 * Contributes no attributes, so a parent that asks its children for start-tag attributes, as
	 * AJspPI does, gets nothing from an nl.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
		{
		}
	}

	public void makeTextAttribute(Writer writer) throws IOException {
		{
		}
	}

	public void makeTextAttribute(PrintWriter printWriter) {
		{
		}
	}

	/**
	 * The AsString getters route each value through URelaxer.getString; the ByString setters below
	 * store the argument unchanged.
	 */
	public String getContentAsString() {
		return URelaxer.getString(getContent());
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public String getLineAsString() {
		return URelaxer.getString(getLine());
	}

	public String getOffsetAsString() {
		return URelaxer.getString(getOffset());
	}

	public String getCoffsetAsString() {
		return URelaxer.getString(getCoffset());
	}

	public void setContentByString(String content) {
		setContent(content);
	}

	public void setIdByString(String id) {
		setId(id);
	}

	public void setLineByString(String line) {
		setLine(line);
	}

	public void setOffsetByString(String offset) {
		setOffset(offset);
	}

	public void setCoffsetByString(String coffset) {
		setCoffset(coffset);
	}

	/**
	 * Renders the element as markup and falls back to Object.toString if rendering throws.
	 */
	public String toString() {
		String value;
		try {
			value = makeTextDocument();
		}
		catch(Exception ex) {
			value = super.toString();
		}
		return value;
	}

	/**
	 * The visitor's enter result is returned to the caller; leave is called separately once the
	 * node is done.
	 */
	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public void rSetParentRNode(IRNode value) {
		parentRNode_ = value;
	}

	/**
	 * An nl has no child nodes, so the visitor always gets an empty array.
	 */
	public IRNode[] rGetRNodes() {
		List list = new ArrayList();
		return (IRNode[])list.toArray(new IRNode[list.size()]);
	}

	/**
	 * Accepts the element only if it is named nl and a fresh RStack over it reports
	 * isEmptyElement, because this type reads no child elements.
	 */
	public static boolean isMatch(Element element) {
		if(!URelaxer.isTargetElement(element, "nl")) return false;
		RStack r = new RStack(element);
		int n = 0;
		if(!r.isEmptyElement()) return false;
		return true;
	}

	public static boolean isMatch(RStack r) {
		Element e = r.peekElement();
		return (e == null? false : isMatch(e));
	}

	/**
	 * Peeks first and pops only on success, so a failed test leaves the stack as it was and the
	 * caller can try the next candidate type.
	 */
	public static boolean isMatchHungry(RStack r) {
		Element e = r.peekElement();
		if(e == null) {
			return false;
		}
		if(isMatch(e)) {
			r.popElement();
			return true;
		}
		return false;
	}
}
