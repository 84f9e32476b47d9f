/*
 * Maps an "XMLDecl" XML element to and from an object holding an optional id attribute and an
 * ordered list of child items. Parsing reads a DOM element, taken from a file, URI, stream or
 * document, through an RStack, and tries a fixed series of child types on each child until none
 * fits. The static isMatch methods run the same series without building objects, so callers can
 * test an element before constructing from it. Output goes either to a DOM tree (makeElement) or
 * to text (makeTextElement), in both cases walking content_ in list order. Children added through
 * the add/set methods get this instance as their parent node.
 */
package org.belrivik.repository.abstractjspmodel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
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
 * <code>AJspXMLDecl</code>: Object model for the "XMLDecl" element.
 */

public class AJspXMLDecl
        implements java.io.Serializable, Cloneable, IRVisitable, IRNode, IAJspFileChoice {
    /**
     * Child items in document order; every add and set path except removal records this instance
     * as the parent of each non-null item it stores.
     */
    private List/*IAJspXMLDeclChoice*/ content_;
    /**
     * Starts as "" in the no-argument constructor; when null, no id attribute is written by
     * makeElement or makeTextElement.
     */
    private String id_;
    private IRNode parentRNode_;

    public AJspXMLDecl() {
        content_ = new ArrayList/*IAJspXMLDeclChoice*/();
        id_ = "";
    }

    /**
     * The list is created before setup because setup clears it and then appends cloned children.
     */
    public AJspXMLDecl(AJspXMLDecl org) {
        content_ = new ArrayList/*IAJspXMLDeclChoice*/();
        setup(org);
    }

    /**
     * Takes the element on top of rstack: setup(RStack) pops it, so the caller's stack moves past
     * this element.
     */
    public AJspXMLDecl(RStack rstack) {
        content_ = new ArrayList/*IAJspXMLDeclChoice*/();
        setup(rstack);
    }

    public AJspXMLDecl(Document document) {
        content_ = new ArrayList/*IAJspXMLDeclChoice*/();
        setup(document.getDocumentElement());
    }

    public AJspXMLDecl(Element element) {
        content_ = new ArrayList/*IAJspXMLDeclChoice*/();
        setup(element);
    }

    public AJspXMLDecl(File file) throws IOException, SAXException, ParserConfigurationException {
        content_ = new ArrayList/*IAJspXMLDeclChoice*/();
        setup(file);
    }

    public AJspXMLDecl(String uri) throws IOException, SAXException, ParserConfigurationException {
        content_ = new ArrayList/*IAJspXMLDeclChoice*/();
        setup(uri);
    }

    public AJspXMLDecl(URL url) throws IOException, SAXException, ParserConfigurationException {
        content_ = new ArrayList/*IAJspXMLDeclChoice*/();
        setup(url);
    }

    public AJspXMLDecl(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        content_ = new ArrayList/*IAJspXMLDeclChoice*/();
        setup(is);
    }

    public AJspXMLDecl(InputSource input) throws IOException, SAXException, ParserConfigurationException {
        content_ = new ArrayList/*IAJspXMLDeclChoice*/();
        setup(input);
    }

    public AJspXMLDecl(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        content_ = new ArrayList/*IAJspXMLDeclChoice*/();
        setup(reader);
    }

    /**
     * Each child is copied through its own clone() and then reparented to this instance by
     * addContent, so editing the copy's children leaves org's children unchanged.
     */
    public void setup(AJspXMLDecl org) {
        setId(org.getId());
        content_.clear();
        int size = org.content_.size();
        for (int c = 0; c < size; c++) {
            addContent((IAJspXMLDeclChoice) org.getContent(c).clone());
        }
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack rstack) {
        init(rstack.popElement());
    }

    /**
     * Reads the id attribute, then consumes the element's children in order through a fresh RStack
     * over them.
     */
    private void init(Element element) {
        IJSP_modelFactory factory = JSP_modelFactory.getFactory();

        RStack inStack = new RStack(element);

        setId(URelaxer.getAttributePropertyAsString(element, "id"));
        content_.clear();

        // Candidates are tried in a fixed order and the first whose isMatch accepts the top child
        // wins; the factory call then consumes that child from inStack in the same way
        // AJspText(RStack) pops its element, which lets the loop advance.
        while (true) {
            if (AJspNl.isMatch(inStack)) {
                addContent(factory.createAJspNl(inStack));
                continue;
            }

            if (AJspJSPDirective.isMatch(inStack)) {
                addContent(factory.createAJspJSPDirective(inStack));
                continue;
            }

            if (AJspJSPScript.isMatch(inStack)) {
                addContent(factory.createAJspJSPScript(inStack));
                continue;
            }

            if (AJspJSPStdAction.isMatch(inStack)) {
                addContent(factory.createAJspJSPStdAction(inStack));
                continue;
            }

            if (AJspAttribute.isMatch(inStack)) {
                addContent(factory.createAJspAttribute(inStack));
                continue;
            }

            if (AJspJSPComment.isMatch(inStack)) {
                addContent(factory.createAJspJSPComment(inStack));
                continue;
            }

            if (AJspTago.isMatch(inStack)) {
                addContent(factory.createAJspTago(inStack));
                continue;
            }

            if (AJspTagc.isMatch(inStack)) {
                addContent(factory.createAJspTagc(inStack));
                continue;
            }

            if (AJspSp.isMatch(inStack)) {
                addContent(factory.createAJspSp(inStack));
                continue;
            }
            // Reached when no candidate accepts the top child or the children are used up; any
            // children left at that point are not stored.
            break;
        }

    }

    /**
     * Makes a copy of this instance, cloning each content item.
     *
     * @return a copy of this instance.
     */
    public Object clone() {
        return JSP_modelFactory.getFactory().createAJspXMLDecl(this);
    }

    /**
     * Builds the DOM element in the document that owns node, or in node itself when node is a
     * Document, and appends it to node only after all children have been added.
     */
    public void makeElement(Node node) {
        Document document;
        if (node instanceof Document)
            document = (Document) node;
        else
            document = node.getOwnerDocument();
        Element element = document.createElement("XMLDecl");

        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
        int size = content_.size();

        // Each child appends its own DOM subtree under element, so the list order becomes the
        // child order in the tree.
        for (int c = 0; c < size; c++) {
            ((IAJspXMLDeclChoice) content_.get(c)).makeElement(element);
        }
        node.appendChild(element);
    }

    /**
     * Converts the file to a URL and parses it through the URL overload.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(uri, 0);
        setup(document);
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(url, 0);
        setup(document);
    }

    public void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(is, 0);
        setup(document);
    }

    public void setup(InputSource input) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(input, 0);
        setup(document);
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(reader, 0);
        setup(document);
    }

    /**
     * Creates a new empty document and make an element out of this object.
     *
     * @return a W3C DOM document instance created from this object.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    public String getId() {
        return id_;
    }

    public void setId(String id) {
        id_ = id;
    }

    /**
     * Returns a new array each call; writing into it does not change content_.
     */
    public IAJspXMLDeclChoice[] getContent() {
        IAJspXMLDeclChoice[] array = new IAJspXMLDeclChoice[content_.size()];
        return (IAJspXMLDeclChoice[]) content_.toArray(array);
    }

    /**
     * Replaces the whole list with the array's items in order; a zero-length array leaves the list
     * empty.
     */
    public void setContent(IAJspXMLDeclChoice[] content) {
        content_.clear();
        int size = content.length;
        for (int c = 0; c < size; c++) {
            addContent(content[c]);
        }
        for (int c = 0; c < content.length; c++)
            content[c].rSetParentRNode(this);
    }

    /**
     * Clears the list, after which it holds exactly this one item.
     */
    public void setContent(IAJspXMLDeclChoice content) {
        content_.clear();
        addContent(content);
        if (content != null)
            content.rSetParentRNode(this);
    }

    /**
     * Appends at the end; null items are stored as given but get no parent.
     */
    public void addContent(IAJspXMLDeclChoice content) {

        content_.add(content);
        if (content != null)
            content.rSetParentRNode(this);
    }

    public void addContent(IAJspXMLDeclChoice[] content) {
        int size = content.length;
        for (int c = 0; c < size; c++) {
            addContent(content[c]);
        }

        for (int c = 0; c < content.length; c++)
            content[c].rSetParentRNode(this);
    }

    public int sizeContent() {
        return content_.size();
    }

    public IAJspXMLDeclChoice getContent(int c) {
        return (IAJspXMLDeclChoice) content_.get(c);
    }

    /**
     * Replaces the item at index c, which must be an existing index from 0 to sizeContent()-1.
     */
    public void setContent(int c, IAJspXMLDeclChoice val) {
        content_.set(c, val);

        if (val != null)
            val.rSetParentRNode(this);
    }

    /**
     * Inserts at index c and shifts later items up by one; c may range from 0 to sizeContent().
     */
    public void addContent(int c, IAJspXMLDeclChoice val) {
        content_.add(c, val);

        if (val != null)
            val.rSetParentRNode(this);
    }

    public void removeContent(int c) {
        content_.remove(c);
    }

    /**
     * Removes the first item equal to val, if any.
     */
    public void removeContent(IAJspXMLDeclChoice val) {
        content_.remove(val);
    }

    public void clearContent() {
        content_.clear();
    }

    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        makeTextElement(buf);
        return new String(buf);
    }

    /**
     * Writes the start tag in two passes over the children: first each child's attribute text
     * inside the start tag, then each child's element text between the tags. With id "a" and no
     * children the result is <XMLDecl id="a"></XMLDecl>.
     */
    public void makeTextElement(StringBuffer buf) {
        buf.append("<XMLDecl");
        if (id_ != null) {
            buf.append(" id=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buf.append("\"");
        }

        int size = content_.size();

        for (int c = 0; c < size; c++) {
            ((IAJspXMLDeclChoice) content_.get(c)).makeTextAttribute(buf);
        }
        buf.append(">");

        // Read again so the element pass covers the same list as the attribute pass.
        size = content_.size();

        for (int c = 0; c < size; c++) {
            ((IAJspXMLDeclChoice) content_.get(c)).makeTextElement(buf);
        }

        buf.append("</XMLDecl>");

    }

    public void makeTextElement(Writer out) throws IOException {
        out.write("<XMLDecl");
        if (id_ != null) {
            out.write(" id=\"");
            out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            out.write("\"");
        }

        int size = content_.size();

        for (int c = 0; c < size; c++) {
            ((IAJspXMLDeclChoice) content_.get(c)).makeTextAttribute(out);
        }
        out.write(">");

        size = content_.size();

        for (int c = 0; c < size; c++) {
            ((IAJspXMLDeclChoice) content_.get(c)).makeTextElement(out);
        }

        out.write("</XMLDecl>");

    }

    public void makeTextElement(PrintWriter out) {
        out.print("<XMLDecl");
        if (id_ != null) {
            out.print(" id=\"");
            out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            out.print("\"");
        }

        int size = content_.size();

        for (int c = 0; c < size; c++) {
            ((IAJspXMLDeclChoice) content_.get(c)).makeTextAttribute(out);
        }
        out.print(">");

        size = content_.size();

        for (int c = 0; c < size; c++) {
            ((IAJspXMLDeclChoice) content_.get(c)).makeTextElement(out);
        }

        out.print("</XMLDecl>");

    }

    public void makeTextAttribute(StringBuffer buf) {
    }

    public void makeTextAttribute(Writer out) throws IOException {
    }

    public void makeTextAttribute(PrintWriter out) {
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setIdByString(String id) {
        setId(id);
    }

    /**
     * Serializes to XML text; if that throws, falls back to Object's default string.
     */
    public String toString() {
        try {
            return makeTextDocument();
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
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode node) {
        parentRNode_ = node;
    }

    /**
     * Hands visitors the children in list order as a new array, null items included.
     */
    public IRNode[] rGetRNodes() {

        List list = new ArrayList();
        list.addAll(content_);
        return (IRNode[]) list.toArray(new IRNode[list.size()]);
    }

    /**
     * Checks if the specified element (in type of W3C DOM) can be used as a constructor argument.
     *
     * @return true if it can, false if it cannot.
     */
    public static boolean isMatch(Element element) {
        // Accepts only an element named XMLDecl whose children are all consumed by the candidate
        // types below, tried in the same order as init.
        if (!URelaxer.isTargetElement(element, "XMLDecl"))
            return false;

        RStack inStack = new RStack(element);

        boolean found = false;

        // Each hungry check pops the child it accepts, so the loop ends once no candidate fits the
        // current top child.
        while (true) {

            if (AJspNl.isMatchHungry(inStack)) {
                found = true;
                continue;
            }

            if (AJspJSPDirective.isMatchHungry(inStack)) {
                found = true;
                continue;
            }

            if (AJspJSPScript.isMatchHungry(inStack)) {
                found = true;
                continue;
            }

            if (AJspJSPStdAction.isMatchHungry(inStack)) {
                found = true;
                continue;
            }

            if (AJspAttribute.isMatchHungry(inStack)) {
                found = true;
                continue;
            }

            if (AJspJSPComment.isMatchHungry(inStack)) {
                found = true;
                continue;
            }

            if (AJspTago.isMatchHungry(inStack)) {
                found = true;
                continue;
            }

            if (AJspTagc.isMatchHungry(inStack)) {
                found = true;
                continue;
            }

            if (AJspSp.isMatchHungry(inStack)) {
                found = true;
                continue;
            }
            break;
        }

        // Any child left over means the element holds content this type cannot model, so it is
        // rejected; an element with no children passes.
        if (!inStack.isEmptyElement())
            return false;

        return true;
    }

    /**
     * Checks if the top element of the R stack can be used for "hungry" constructor.
     *
     * @return true if it can, false if it cannot.
     */
    public static boolean isMatch(RStack rstack) {
        // Only peeks, so the stack is unchanged; an empty stack yields false.
        Element element = rstack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Checks if the top element of the R stack can be used for "hungry" constructor.
     *
     * @return true if it can, false if it cannot.
     */
    public static boolean isMatchHungry(RStack rstack) {
        // Like isMatch(RStack), but on success pops the element so the caller's stack moves past
        // it.
        Element element = rstack.peekElement();
        if (element == null)
            return false;

        if (isMatch(element)) {
            rstack.popElement();
            return true;
        } else
            return false;
    }

}
