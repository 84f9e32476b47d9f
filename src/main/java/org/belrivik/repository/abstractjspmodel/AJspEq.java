/*
 * Models a leaf XML element named "eq" that holds its text content as a string and an optional id
 * attribute. Parsing from any source ends in init, which reads both values from the DOM element.
 * makeElement and the makeTextElement overloads write them back, escaping the id with
 * escapeAttrQuot and the text with escapeCharData. The node has no children, so rGetRNodes always
 * returns an empty array, and only its parent link ties it into the tree.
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

public class AJspEq implements Serializable, Cloneable, IRVisitable, IRNode, IAJspAttributeChoice {
    /**
     * Starts id_ as an empty string rather than null, so the id attribute is written on output.
     * content_ starts null.
     */
    public AJspEq() {
        id_ = "";
    }

    public AJspEq(AJspEq init) {
        setup(init);
    }

    public AJspEq(RStack tokens) {
        setup(tokens);
    }

    public AJspEq(Document document) {
        setup(document.getDocumentElement());
    }

    public AJspEq(Element element_) {
        setup(element_);
    }

    public AJspEq(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public AJspEq(String path) throws IOException, SAXException, ParserConfigurationException {
        setup(path);
    }

    public AJspEq(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public AJspEq(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
        setup(inputStream);
    }

    public AJspEq(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        setup(inputSource);
    }

    public AJspEq(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies both strings by reference; strings are immutable, so the copy and the original cannot
     * affect each other.
     */
    public void setup(AJspEq init) {
        setContent(init.getContent());
        setId(init.getId());
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element_) {
        init(element_);
    }

    /**
     * Takes the next element off the caller's stack, moving the caller past it.
     */
    public void setup(RStack tokens) {
        init(tokens.popElement());
    }

    /**
     * Reads the element's text into content_ and the id attribute into id_. Neither value is
     * cleared first; both are overwritten.
     */
    private void init(Element element_) {
        IJSP_modelFactory factory = JSP_modelFactory.getFactory();
        RStack tokens = new RStack(element_);

        content_ = URelaxer.getElementPropertyAsString(element_);
        id_ = URelaxer.getAttributePropertyAsString(element_, "id");
    }

    /**
     * Copies through the factory's createAJspEq rather than Object.clone.
     */
    public Object clone() {
        return JSP_modelFactory.getFactory().createAJspEq(this);
    }

    /**
     * Uses the node itself if it is a Document, otherwise its owner document, to create the
     * element, then appends it after the node's existing children.
     */
    public void makeElement(Node node) {
        Document document;
        if (node instanceof Document) {
            document = (Document)node;
        } else {
            document = node.getOwnerDocument();
        }

        Element element = document.createElement("eq");

        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);

        node.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String path) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(path, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(inputStream, 0));
    }

    public void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(inputSource, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);

        return document;
    }

    /**
     * Returns the element's text as read by init, or as set later; null until one of these sets
     * it.
     */
    public String getContent() {
        return content_;
    }

    public void setContent(String data) {
        content_ = data;
    }

    public String getId() {
        return id_;
    }

    public void setId(String data) {
        id_ = data;
    }

    public String makeTextDocument() {
        StringBuffer textBuf = new StringBuffer();
        makeTextElement(textBuf);

        return new String(textBuf);
    }

    /**
     * Writes the start tag with the optional id, then the escaped text, then the end tag. Example:
     * id "x" and text "a<b" give <eq id="x"> followed by the text as escapeCharData renders it,
     * then </eq>. The Writer and PrintWriter overloads repeat this sequence and must be kept in
     * step with it.
     */
    public void makeTextElement(StringBuffer textBuf) {
        textBuf.append("<eq");

        if (id_ != null) {
            textBuf.append(" id=\"");
            textBuf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            textBuf.append("\"");
        }

        textBuf.append(">");

        textBuf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        textBuf.append("</eq>");
    }

    public void makeTextElement(Writer writer) throws IOException {
        writer.write("<eq");

        if (id_ != null) {
            writer.write(" id=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }

        writer.write(">");

        writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        writer.write("</eq>");
    }

    public void makeTextElement(PrintWriter writer) {
        writer.print("<eq");

        if (id_ != null) {
            writer.print(" id=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }

        writer.print(">");

        writer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        writer.print("</eq>");
    }

    /**
     * Writes nothing, because an eq node adds no attributes to an enclosing start tag.
     */
    public void makeTextAttribute(StringBuffer textBuf) {
    }

    public void makeTextAttribute(Writer writer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter writer) {
    }

    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setContentByString(String data) {
        setContent(data);
    }

    public void setIdByString(String data) {
        setId(data);
    }

    /**
     * Falls back to Object.toString if building the text throws.
     */
    public String toString() {
        String rc;
        try {
            rc = makeTextDocument();
        } catch (Exception e) {
            rc = super.toString();
        }

        return rc;
    }

    // IRVisitable
    public boolean enter(IRVisitor rVisitor) {
        return rVisitor.enter(this);
    }

    public void leave(IRVisitor rVisitor) {
        rVisitor.leave(this);
    }

    // IRNode
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * The list is never filled, because an eq node has no child nodes.
     */
    public IRNode[] rGetRNodes() {
        List rNodes = new ArrayList();

        return (IRNode[])rNodes.toArray(new IRNode[rNodes.size()]);
    }

    /**
     * Requires the element name "eq". No child patterns are consumed before the
     * tokens.isEmptyElement() check, so the element's contents must satisfy that check exactly as
     * they are.
     */
    public static boolean isMatch(Element element_) {
        if (!URelaxer.isTargetElement(element_, "eq")) return false;

        RStack tokens = new RStack(element_);

        boolean lastOK = false;

        if (!tokens.isEmptyElement()) return false;

        return true;
    }

    /**
     * Peeks without consuming; a stack with no next element gives false.
     */
    public static boolean isMatch(RStack tokens) {
        Element element = tokens.peekElement();
        if (element == null) return false;

        return isMatch(element);
    }

    /**
     * Takes the element off the stack only after a successful match, so a failed test leaves the
     * position unchanged for the next kind to try.
     */
    public static boolean isMatchHungry(RStack tokens) {
        Element element = tokens.peekElement();
        if (element == null) return false;
        if (!isMatch(element)) return false;

        tokens.popElement();

        return true;
    }

    /**
     * The element's text, which makeTextElement writes escaped as character data.
     */
    private String content_;
    private String id_;

    /**
     * Set by the node that adds this one as a child, for example an enclosing Attribute; it stays
     * null otherwise.
     */
    private IRNode parentRNode_;
}
