/*
 * Holds a `Label` element with an id attribute and an ordered list of child tokens, each one of
 * seven element kinds, and converts it to and from XML. Every input source goes through UJAXP into
 * init. init reads the id, then takes children off an RStack in a fixed matcher order and builds
 * each one with the JX_model3Factory. The content list is the shared state: every add or set path
 * points the child's parent link back at this label, and makeElement and the makeTextElement
 * overloads walk the list in order to write it out. The static isMatch methods test a whole
 * element, consuming its children greedily, so a parent can pick this type before building it.
 */
package org.belrivik.repository.abstractjxmodel3;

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

public class AJxKw implements Serializable, Cloneable, IRVisitable, IRNode, IAJxTypeChoice, IAJxParamChoice, IAJxExprChoice, IAJxClassChoice, IAJxLocalChoice, IAJxLabelChoice, IAJxStmtChoice, IAJxMethodChoice, IAJxFieldChoice, IAJxCtorChoice, IAJxSInitChoice, IAJxIntfChoice, IAJxPackageChoice, IAJxImportChoice {
    /**
     * The element's text; it stays null until it is set or parsed.
     */
    private String content_;
    /**
     * Set by the container that adds this node, for example AJxLabel.addContent.
     */
    private IRNode parentRNode_;
    
    public AJxKw() {
    }
    
    /**
     * Copies only the text, so the copy starts with no parent link.
     */
    public AJxKw(AJxKw argAJxKw) {
        setup(argAJxKw);
    }
    
    /**
     * Takes the top element off the given stack.
     */
    public AJxKw(RStack argRStack) {
        setup(argRStack);
    }       
    
    public AJxKw(Document document) {
        setup(document.getDocumentElement());
    }
    
    public AJxKw(Element element) {
        setup(element);
    }
    
    public AJxKw(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    
    public AJxKw(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    
    public AJxKw(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    
    public AJxKw(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    
    public AJxKw(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        setup(inputSource);
    }
    
    public AJxKw(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    
    public void setup(AJxKw argAJxKw) {
        setContent(argAJxKw.getContent());
    }
    
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }
    
    public void setup(Element element) {
        init(element);
    }
    
    /**
     * popElement removes the element from the caller's stack, so the caller's next peek sees the
     * following sibling.
     */
    public void setup(RStack argRStack) {
        init(argRStack.popElement());
    }
    
    /**
     * Only the element's text is kept, and the element name is not checked here; isMatch is where
     * that test lives.
     */
    private void init(Element element) {
        IJX_model3Factory factory = JX_model3Factory.getFactory();
        RStack rStack = new RStack(element);
        content_ = URelaxer.getElementPropertyAsString(element);
    }
    
    public Object clone() {
        return JX_model3Factory.getFactory().createAJxKw(this);
    }
    
    /**
     * Uses node itself when it is a Document, otherwise its owner document, so the new element can
     * hang under a document root or under another element.
     */
    public void makeElement(Node node) {
        Document document;
        if (node instanceof Document) {
            document = (Document)node;
        } else {
            document = node.getOwnerDocument();
        }
        Element element = document.createElement("kw");
        URelaxer.setElementPropertyByString(element, content_);
        node.appendChild(element);
    }
    
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }
    
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }
    
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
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
    
    public String getContent() {
        return content_;
    }
    
    public void setContent(String content) {
        this.content_ = content;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Writes no attributes. The text passes through URelaxer.getString and escapeCharData, and the
     * three overloads write the same text to different sinks.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<kw");
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</kw>");
    }
    
    public void makeTextElement(Writer writer) throws IOException {
        writer.write("<kw");
        writer.write(">");
        writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        writer.write("</kw>");
    }
    
    public void makeTextElement(PrintWriter writer) {
        writer.print("<kw");
        writer.print(">");
        writer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        writer.print("</kw>");
    }    
    
    /**
     * These do nothing because kw carries no attributes; a parent's makeTextElement calls them
     * while its own start tag is still open.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    
    public void makeTextAttribute(Writer writer) throws IOException {
    }
    
    public void makeTextAttribute(PrintWriter writer) {
    }
    
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }    
    
    public void setContentByString(String content) {
        setContent(content);
    }
    
    /**
     * If building the text throws, this falls back to Object's identity string instead of letting
     * the exception escape.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }
    
    public boolean enter(IRVisitor irVisitor) {
        return irVisitor.enter(this);
    }
    
    public void leave(IRVisitor irVisitor) {
        irVisitor.leave(this);
    }
    
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }
    
    public void rSetParentRNode(IRNode argParent) {
        parentRNode_ = argParent;
    }
    
    /**
     * This is a leaf, so the result is always an empty array.
     */
    public IRNode[] rGetRNodes() {
        List children = new ArrayList();
        return (IRNode[])children.toArray(new IRNode[children.size()]);
    }
    
    /**
     * Accepts the element only if its name passes isTargetElement for "kw" and a fresh RStack over
     * it reports isEmptyElement.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "kw")) {
            return false;
        }
        int state = 0;
        RStack rStack = new RStack(element);
        // child
        if (!rStack.isEmptyElement()) {
            return false;
        }
        return true;
    }
    
    /**
     * Peeks without consuming anything and returns false once the stack has no element left.
     */
    public static boolean isMatch(RStack argRStack) {
        Element element = argRStack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    
    /**
     * Pops only on a match, so a failed test leaves the stack for the next candidate type.
     */
    public static boolean isMatchHungry(RStack argRStack) {
        Element element = argRStack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            argRStack.popElement();
            return true;
        }
        return false;
    }    
    
}
