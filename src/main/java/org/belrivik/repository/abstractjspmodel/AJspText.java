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
 * <code>AJspText</code>: Object model for the "text" element.
 */

public class AJspText
        implements java.io.Serializable, Cloneable, IRVisitable, IRNode, IAJspJSPScriptChoice, IAJspAttrValueChoice, IAJspAttrNameChoice, IAJspJSPCommentChoice, IAJspCDATAChoice, IAJspPIChoice, IAJspElementChoice, IAJspStringChoice, IAJspFileChoice {
    /**
     * Holds the element's character data. A no-argument instance starts with null content but an
     * empty id.
     */
    private String content_;
    private String id_;
    private IRNode parentRNode_;

    /**
     * Creates an instance.
     */
    public AJspText() {
        // Because the id is non-null, a freshly made instance still writes an id attribute when
        // serialized. A null id drops the attribute.
        id_ = "";
    }

    /**
     * Creates an instance by copying the specified object.
     *
     * @param org the original instance.
     */
    public AJspText(AJspText org) {
        setup(org);
    }

    public AJspText(RStack rstack) {
        setup(rstack);
    }

    /**
     * Creates an instance using the specified XML document.
     *
     * @param document the XML (W3C DOM) document.
     */
    public AJspText(Document document) {
        setup(document.getDocumentElement());
    }

    public AJspText(Element element) {
        setup(element);
    }

    public AJspText(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public AJspText(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public AJspText(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public AJspText(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public AJspText(InputSource input) throws IOException, SAXException, ParserConfigurationException {
        setup(input);
    }

    public AJspText(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Initializes this instance by copying the specified object.
     *
     * @param org the original instance.
     */
    public void setup(AJspText org) {
        // Both strings are copied by reference. The parent link is not copied, so the copy starts
        // without a parent.
        setContent(org.getContent());
        setId(org.getId());
    }

    /**
     * Initializes this instance using the specified XML document.
     *
     * @param document the XML (W3C DOM) document.
     */
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack rstack) {
        // Unlike isMatch(RStack), which only peeks, this pops the top element off the caller's
        // stack.
        init(rstack.popElement());
    }

    private void init(Element element) {
        IJSP_modelFactory factory = JSP_modelFactory.getFactory();

        RStack inStack = new RStack(element);

        // The content comes from the element's text and the id from its "id" attribute.
        setContent(URelaxer.getElementPropertyAsString(element));
        setId(URelaxer.getAttributePropertyAsString(element, "id"));
    }

    /**
     * Make a shallow copy of (all member variable of) this instance.
     *
     * @return a shallow copy of this instance.
     */
    public Object clone() {
        // The copy comes from the factory's createAJspText(AJspText), so whatever factory is
        // installed decides the concrete class returned.
        return JSP_modelFactory.getFactory().createAJspText(this);
    }

    public void makeElement(Node node) {
        Document document;
        // Given a Document, the new element becomes its root. Otherwise it is appended as the last
        // child of node.
        if (node instanceof Document)
            document = (Document) node;
        else
            document = node.getOwnerDocument();
        Element element = document.createElement("text");

        URelaxer.setElementPropertyByString(element, content_);
        // A null id leaves the attribute out. An empty id still writes it.
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
        node.appendChild(element);
    }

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

    public String getContent() {
        return content_;
    }

    public void setContent(String content) {
        content_ = content;
    }

    public String getId() {
        return id_;
    }

    public void setId(String id) {
        id_ = id;
    }

    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        makeTextElement(buf);
        return new String(buf);
    }

    /**
     * The id is escaped for a quoted attribute and the content as character data. The Writer and
     * PrintWriter overloads below write the same text.
     */
    public void makeTextElement(StringBuffer buf) {
        buf.append("<text");
        if (id_ != null) {
            buf.append(" id=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buf.append("\"");
        }
        buf.append(">");

        buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buf.append("</text>");

    }

    public void makeTextElement(Writer out) throws IOException {
        out.write("<text");
        if (id_ != null) {
            out.write(" id=\"");
            out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            out.write("\"");
        }
        out.write(">");

        out.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        out.write("</text>");

    }

    public void makeTextElement(PrintWriter out) {
        out.print("<text");
        if (id_ != null) {
            out.print(" id=\"");
            out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            out.print("\"");
        }
        out.print(">");

        out.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        out.print("</text>");

    }

    /**
     * A text item adds nothing when a parent asks its children for attributes of the parent's
     * start tag.
     */
    public void makeTextAttribute(StringBuffer buf) {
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
        try {
            // Returns the serialized XML form. If serializing throws, the default Object.toString
            // form is returned instead.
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

    public IRNode[] rGetRNodes() {

        // A text item is a leaf, so this always returns an empty array.
        List list = new ArrayList();
        return (IRNode[]) list.toArray(new IRNode[list.size()]);
    }

    /**
     * Checks if the specified element (in type of W3C DOM) can be used as a constructor argument.
     *
     * @return true if it can, false if it cannot.
     */
    public static boolean isMatch(Element element) {
        // No children are consumed before the emptiness test, so a "text" element matches only
        // when a fresh RStack over it is already empty.
        if (!URelaxer.isTargetElement(element, "text"))
            return false;

        RStack inStack = new RStack(element);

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
        // Only peeks, leaving the stack unchanged. An exhausted stack gives null and so no match.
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
        // The element is popped only on a match, so a failed test leaves the stack as it was for
        // the next candidate type.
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
