/*
 * Holds a dquote element as a text content string and an id string, with no child nodes. Parsing
 * from any input ends in init, which takes the element's text and its id attribute. makeElement
 * and the makeTextElement overloads write the two values back, escaping the id for an attribute
 * and the text as character data. isMatch accepts a dquote element only when its RStack is empty,
 * and rGetRNodes always returns an empty array, so a tree walk goes no deeper than this node.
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

public class AJspDquote implements Serializable, Cloneable, IRVisitable, IRNode, IAJspAttrValueChoice, IAJspStringChoice {

    public AJspDquote() {
        // The content stays null here, while the id starts as an empty string.
        this.id_ = "";
    }

    public AJspDquote(AJspDquote aJspDquote) {
        setup(aJspDquote);
    }

    public AJspDquote(RStack stack) {
        setup(stack);
    }

    public AJspDquote(Document document) {
        setup(document.getDocumentElement());
    }

    public AJspDquote(Element element) {
        setup(element);
    }

    public AJspDquote(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public AJspDquote(String systemId) throws IOException, SAXException, ParserConfigurationException {
        setup(systemId);
    }

    public AJspDquote(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public AJspDquote(InputStream byteStream) throws IOException, SAXException, ParserConfigurationException {
        setup(byteStream);
    }

    public AJspDquote(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        setup(inputSource);
    }

    public AJspDquote(Reader charStream) throws IOException, SAXException, ParserConfigurationException {
        setup(charStream);
    }

    public void setup(AJspDquote aJspDquote) {
        // Both values are copied by reference, and since strings are immutable, later changes to
        // either object do not affect the other.
        setContent(aJspDquote.getContent());
        setId(aJspDquote.getId());
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Takes the next element off the caller's stack through popElement, so a parent's parsing loop
     * moves past it.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    private void init(Element element) {
        // The factory lookup and the RStack built here are not kept; the text and the id are read
        // straight from the element.
        JSP_modelFactory.getFactory();
        new RStack(element);
        this.content_ = URelaxer.getElementPropertyAsString(element);
        this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    public Object clone() {
        // Delegates the copy to the factory, passing this instance as the source.
        return JSP_modelFactory.getFactory().createAJspDquote(this);
    }

    public void makeElement(Node parentNode) {
        Document document;
        // A Document has no owner document, so it is used directly; any other parent supplies its
        // owner.
        if (parentNode instanceof Document) {
            document = (Document)parentNode;
        }
        else {
            document = parentNode.getOwnerDocument();
        }
        Element element = document.createElement("dquote");
        // The text and the id are both set on the element before it is attached to the parent.
        URelaxer.setElementPropertyByString(element, this.content_);
        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", this.id_);
        }
        parentNode.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // A File is turned into a URL and parsed by the URL overload.
        setup(file.toURL());
    }

    public void setup(String systemId) throws IOException, SAXException, ParserConfigurationException {
        // Each parsing overload hands the Document that UJAXP builds to setup(Document), which
        // reads its root element.
        setup(UJAXP.getDocument(systemId, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream byteStream) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(byteStream, 0));
    }

    public void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(inputSource, 0));
    }

    public void setup(Reader charStream) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(charStream, 0));
    }

    public Document makeDocument() throws ParserConfigurationException {
        // Builds a new document whose root is this node's element.
        Document document = UJAXP.makeDocument();
        makeElement(document);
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
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // For id q and content a this writes <dquote id="q">a</dquote>; the content goes between
        // the tags with character-data escaping, not into an attribute.
        buffer.append("<dquote");
        if (this.id_ != null) {
            buffer.append(" id=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</dquote>");
    }

    public void makeTextElement(Writer out) throws IOException {
        // Same output as the StringBuffer form, with write failures passed to the caller as
        // IOException.
        out.write("<dquote");
        if (this.id_ != null) {
            out.write(" id=");
            out.write("\"");
            out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            out.write("\"");
        }
        out.write(">");
        out.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        out.write("</dquote>");
    }

    public void makeTextElement(PrintWriter out) {
        // A PrintWriter records write errors instead of throwing them, so nothing is thrown here.
        out.print("<dquote");
        if (this.id_ != null) {
            out.print(" id=");
            out.print("\"");
            out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            out.print("\"");
        }
        out.print(">");
        out.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        out.print("</dquote>");
    }

    /**
     * Writes nothing, because this node adds no attributes to a parent's start tag.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer out) throws IOException {
    }

    public void makeTextAttribute(PrintWriter out) {
    }

    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setContentByString(String content) {
        setContent(content);
    }

    public void setIdByString(String id) {
        setId(id);
    }

    public String toString() {
        // Falls back to Object's class-name-and-hash form if rendering throws anything.
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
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

    public void rSetParentRNode(IRNode parent) {
        this.parentRNode_ = parent;
    }

    public IRNode[] rGetRNodes() {
        // Always an empty array, because this node holds text and no child nodes.
        List rNodes = new ArrayList();
        return (IRNode[])rNodes.toArray(new IRNode[rNodes.size()]);
    }

    /**
     * Requires the dquote tag and an empty stack, so an element with any child element is
     * rejected.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "dquote")) {
            return false;
        }
        RStack stack = new RStack(element);
        if (!stack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
        // Removes the element from the stack only on a match, leaving the stack unchanged for the
        // next candidate otherwise.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (!isMatch(element)) {
            return false;
        }
        stack.popElement();
        return true;
    }

    /**
     * Text between the tags; null on a new instance until set.
     */
    private String content_;
    /**
     * Null leaves the id attribute out of the DOM and the text output.
     */
    private String id_;
    /**
     * Set by a parent's add and set methods; null until then.
     */
    private IRNode parentRNode_;
}
