/*
 * Holds one "JSPComment" element as a tree node: an optional id attribute and an ordered list of
 * children, each a Tago, Text or Tagc node. Parsing follows the same route as the file node: any
 * input source becomes a DOM Document, and its root element goes to init. There, each child kind
 * is asked in turn whether the next child element matches, and the shared factory builds the first
 * one that does. The node writes itself back out as a DOM element or as markup text, each child in
 * list order, and registers itself as parent of each non-null child it adds. Because it implements
 * the File, Element, PI and other choice interfaces, it can be placed in those nodes' content
 * lists.
 */
package org.belrivik.repository.abstractjspmodel;

import java.io.File;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The choice interfaces let this node be stored wherever a list accepts one of them, such as
 * AJspFile.addContent, which takes an IAJspFileChoice.
 */
public class AJspJSPComment
implements java.io.Serializable, Cloneable, IRVisitable, IRNode, IAJspCDATAChoice, IAJspPIChoice, IAJspElementChoice, IAJspStringChoice, IAJspExternalIDChoice, IAJspDoctypeDeclChoice, IAJspXMLDeclChoice, IAJspStyleSheetChoice, IAJspFileChoice {


    /**
     *
     * Child nodes: (Tago | Text | Tagc)*
     *
     */
    private java.util.List/*<IAJspJSPCommentChoice>*/ content_;

    /**
     *
     * Optional "id" attribute.
     *
     */
    private java.lang.String id_;

    /**
     * Set by the node that holds this comment in its content list; stays null until one does.
     */
    private IRNode parentRNode_;


    /**
     *
     * constructor
     *
     */
    public AJspJSPComment() {
        // id_ starts non-null, so the id branches of the writers run even before setId is called.
        content_ = new java.util.ArrayList/*<IAJspJSPCommentChoice>*/();
        id_ = "";
    }


    /**
     * Deep copy through setup(AJspJSPComment): the new node gets clones of src's children, not the
     * same objects.
     */
    public AJspJSPComment(AJspJSPComment src) {
        content_ = new java.util.ArrayList/*<IAJspJSPCommentChoice>*/();
        setup(src);
    }


    /**
     * Builds from the element returned by the caller's stack through popElement.
     */
    public AJspJSPComment(RStack src) {
        content_ = new java.util.ArrayList/*<IAJspJSPCommentChoice>*/();
        setup(src);
    }


    public AJspJSPComment(Document src) {
        content_ = new java.util.ArrayList/*<IAJspJSPCommentChoice>*/();
        setup(src);
    }


    public AJspJSPComment(Element src) {
        content_ = new java.util.ArrayList/*<IAJspJSPCommentChoice>*/();
        setup(src);
    }


    /**
     * Parses the file through its URL, like the other source overloads that throw parser and I/O
     * exceptions.
     */
    public AJspJSPComment(File src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        content_ = new java.util.ArrayList/*<IAJspJSPCommentChoice>*/();
        setup(src);
    }


    public AJspJSPComment(String src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        content_ = new java.util.ArrayList/*<IAJspJSPCommentChoice>*/();
        setup(src);
    }


    public AJspJSPComment(java.net.URL src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        content_ = new java.util.ArrayList/*<IAJspJSPCommentChoice>*/();
        setup(src);
    }


    public AJspJSPComment(java.io.InputStream src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        content_ = new java.util.ArrayList/*<IAJspJSPCommentChoice>*/();
        setup(src);
    }


    public AJspJSPComment(InputSource src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        content_ = new java.util.ArrayList/*<IAJspJSPCommentChoice>*/();
        setup(src);
    }


    public AJspJSPComment(java.io.Reader src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        content_ = new java.util.ArrayList/*<IAJspJSPCommentChoice>*/();
        setup(src);
    }


    /**
     * Copies the id and replaces this node's children with clones of src's, in src's order; each
     * clone is adopted through addContent.
     */
    public void setup(AJspJSPComment src) {
        setId(src.getId());
        content_.clear();
        int enum1_size = src.content_.size();
        for (int enum1_i = 0; enum1_i < enum1_size; enum1_i++) {
            addContent( (IAJspJSPCommentChoice) src.getContent(enum1_i).clone());
        }
    }


    /**
     * Reads the document's root element; init takes it without checking its name.
     */
    public void setup(Document src) {
        setup(src.getDocumentElement());
    }


    public void setup(Element src) {
        init(src);
    }


    /**
     * Pops the top element off the caller's stack and builds from it.
     */
    public void setup(RStack src) {
        init( src.popElement());
    }


    /**
     * Reads the id, clears old content, then loops over the child elements. Each round tests Tago,
     * then Text, then Tagc, and the factory builds and appends the first match. The loop ends at
     * the first round with no match, leaving any later children unread; where two kinds accept the
     * same element, the one tested first wins.
     */
    private void init(Element elem) {
        IJSP_modelFactory factory = JSP_modelFactory.getFactory();
        org.belrivik.repository.abstractjspmodel.RStack stack = new org.belrivik.repository.abstractjspmodel.RStack(elem);
        id_ = org.belrivik.repository.abstractjspmodel.URelaxer.
            getAttributePropertyAsString(elem, "id");
        content_.clear();
        while (true) {
            if (AJspTago.isMatch(stack)) {
                addContent(factory.createAJspTago(stack));
                continue;
            }
            if (AJspText.isMatch(stack)) {
                addContent(factory.createAJspText(stack));
                continue;
            }
            if (AJspTagc.isMatch(stack)) {
                addContent(factory.createAJspTagc(stack));
                continue;
            }
            break;
        }
    }


    /**
     * Goes through the factory's createAJspJSPComment, so the copy is whatever that method returns
     * for this node.
     */
    public Object clone() {
        return JSP_modelFactory.getFactory().createAJspJSPComment(this);
    }


    /**
     * Picks the Document that creates the new JSPComment element, either parent itself or parent's
     * owner document, fills in the id and the children, and attaches the element to parent last.
     */
    public void makeElement(Node parent) {
        Document factory;
        if (parent instanceof Document) {
            factory = (Document) parent;
        }
        else {
            factory = parent.getOwnerDocument();
        }
        Element elem = factory.createElement("JSPComment");
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(elem, "id", id_);
        }
        int enum1_size = content_.size();
        for (int enum1_i = 0; enum1_i < enum1_size; enum1_i++) {
            ( (IAJspJSPCommentChoice) content_.get(enum1_i)).makeElement(elem);
        }
        parent.appendChild(elem);
    }


    public void setup(File src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(src.toURL());
    }


    /**
     * Parses through UJAXP.getDocument with 0 as its second argument and reads the root element;
     * the URL, stream, InputSource and reader forms do the same.
     */
    public void setup(String src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(org.belrivik.repository.abstractjspmodel.UJAXP.getDocument(src, 0));
    }


    public void setup(java.net.URL src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(org.belrivik.repository.abstractjspmodel.UJAXP.getDocument(src, 0));
    }


    public void setup(java.io.InputStream src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(org.belrivik.repository.abstractjspmodel.UJAXP.getDocument(src, 0));
    }


    public void setup(InputSource src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(org.belrivik.repository.abstractjspmodel.UJAXP.getDocument(src, 0));
    }


    public void setup(java.io.Reader src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(org.belrivik.repository.abstractjspmodel.UJAXP.getDocument(src, 0));
    }


    /**
     * Returns a new Document whose root is this node's element.
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        Document factory = org.belrivik.repository.abstractjspmodel.UJAXP.makeDocument();
        makeElement(factory);
        return factory;
    }


    public java.lang.String getId() {
        return id_;
    }


    public void setId(java.lang.String item) {
        id_ = item;
    }


    /**
     * New array in list order; the children in it are the same objects as in this node.
     */
    public IAJspJSPCommentChoice[] getContent() {
        IAJspJSPCommentChoice[] result = new IAJspJSPCommentChoice[content_.size()];
        result = (IAJspJSPCommentChoice[]) content_.toArray(result);
        return result;
    }


    /**
     * Clears the list and appends each array entry in order as this node's children.
     */
    public void setContent(IAJspJSPCommentChoice[] src) {
        content_.clear();
        for (int i = 0; i < src.length; i++)
            addContent(src[i]);
        for (int i = 0; i < src.length; i++)
            src[i].rSetParentRNode(this);
    }


    /**
     * Leaves a list of exactly one entry, which may be null.
     */
    public void setContent(IAJspJSPCommentChoice src) {
        content_.clear();
        addContent(src);
        if (src != null) {
            src.rSetParentRNode(this);
        }
    }


    /**
     * Appends and sets this node as parent; null entries are kept but get no parent.
     */
    public void addContent(IAJspJSPCommentChoice src) {
        content_.add(src);
        if (src != null) {
            src.rSetParentRNode(this);
        }
    }


    public void addContent(IAJspJSPCommentChoice[] src) {
        for (int i = 0; i < src.length; i++)
            addContent(src[i]);
        for (int i = 0; i < src.length; i++)
            src[i].rSetParentRNode(this);
    }


    public int sizeContent() {
        return content_.size();
    }


    public IAJspJSPCommentChoice getContent(int index) {
        return (IAJspJSPCommentChoice) content_.get(index);
    }


    /**
     * The index must already hold an entry; the new child takes its place and is adopted.
     */
    public void setContent(int index, IAJspJSPCommentChoice src) {
        content_.set(index, src);
        if (src != null) {
            src.rSetParentRNode(this);
        }
    }


    /**
     * Inserts before the entry now at index; an index equal to sizeContent() appends.
     */
    public void addContent(int index, IAJspJSPCommentChoice src) {
        content_.add(index, src);
        if (src != null) {
            src.rSetParentRNode(this);
        }
    }


    public void removeContent(int index) {
        content_.remove(index);
    }


    public void removeContent(IAJspJSPCommentChoice src) {
        content_.remove(src);
    }


    public void clearContent() {
        content_.clear();
    }


    /**
     * Builds the markup in a StringBuffer; with a null id and no children it is
     * <JSPComment></JSPComment>.
     */
    public String makeTextDocument() {
        StringBuffer factory = new StringBuffer();
        makeTextElement(factory);
        return new String(factory);
    }


    /**
     * Makes two passes over the children: in the first, each may add attributes inside the start
     * tag before ">"; in the second, each writes its own markup between the tags. The id goes
     * through escapeAttrQuot before being put in quotes.
     */
    public void makeTextElement(StringBuffer factory) {
        factory.append("<JSPComment");
        if (id_ != null) {
            factory.append(" id=\"");
            factory.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            factory.append("\"");
        }
        int enum0_size = content_.size();
        for (int enum0_i = 0; enum0_i < enum0_size; enum0_i++) {
            ( (IAJspJSPCommentChoice) content_.get(enum0_i)).makeTextAttribute(factory);
        }
        factory.append(">");
        int enum1_size = content_.size();
        for (int enum1_i = 0; enum1_i < enum1_size; enum1_i++) {
            ( (IAJspJSPCommentChoice) content_.get(enum1_i)).makeTextElement(factory);
        }
        factory.append("</JSPComment>");
    }


    /**
     * Same output written to a Writer; an IOException stops it part way through.
     */
    public void makeTextElement(java.io.Writer factory) throws java.io.IOException {
        factory.write("<JSPComment");
        if (id_ != null) {
            factory.write(" id=\"");
            factory.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            factory.write("\"");
        }
        int enum0_size = content_.size();
        for (int enum0_i = 0; enum0_i < enum0_size; enum0_i++) {
            ( (IAJspJSPCommentChoice) content_.get(enum0_i)).makeTextAttribute(factory);
        }
        factory.write(">");
        int enum1_size = content_.size();
        for (int enum1_i = 0; enum1_i < enum1_size; enum1_i++) {
            ( (IAJspJSPCommentChoice) content_.get(enum1_i)).makeTextElement(factory);
        }
        factory.write("</JSPComment>");
    }


    /**
     * Same output to a PrintWriter, which keeps errors in its own error flag rather than throwing.
     */
    public void makeTextElement(java.io.PrintWriter factory) {
        factory.print("<JSPComment");
        if (id_ != null) {
            factory.print(" id=\"");
            factory.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            factory.print("\"");
        }
        int enum0_size = content_.size();
        for (int enum0_i = 0; enum0_i < enum0_size; enum0_i++) {
            ( (IAJspJSPCommentChoice) content_.get(enum0_i)).makeTextAttribute(factory);
        }
        factory.print(">");
        int enum1_size = content_.size();
        for (int enum1_i = 0; enum1_i < enum1_size; enum1_i++) {
            ( (IAJspJSPCommentChoice) content_.get(enum1_i)).makeTextElement(factory);
        }
        factory.print("</JSPComment>");
    }


    /**
     * Adds no attributes to a parent's start tag, so this node appears only in the parent's second
     * pass.
     */
    public void makeTextAttribute(StringBuffer factory) {
    }


    public void makeTextAttribute(java.io.Writer factory) throws java.io.IOException {
    }


    public void makeTextAttribute(java.io.PrintWriter factory) {
    }


    public java.lang.String getIdAsString() {
        return URelaxer.getString(getId());
    }


    public void setIdByString(java.lang.String src) {
        setId(src);
    }


    /**
     * Falls back to Object's default text if building the markup throws.
     */
    public java.lang.String toString() {
        try {
            String result = makeTextDocument();
            return result;
        }
        catch (Exception e) {
        }
        String result = super.toString();
        return result;
    }


    /**
     * Returns the visitor's answer from enter for this node.
     */
    public boolean enter(IRVisitor arg) {
        return arg.enter(this);
    }


    public void leave(IRVisitor arg) {
        arg.leave(this);
    }


    public IRNode rGetParentRNode() {
        return parentRNode_;
    }


    public void rSetParentRNode(IRNode src) {
        parentRNode_ = src;
    }


    /**
     * New IRNode array of the current children; each must be an IRNode for toArray to succeed.
     */
    public IRNode[] rGetRNodes() {
        List list = new java.util.ArrayList();
        list.addAll(content_);
        IRNode[] array = new IRNode[list.size()];
        array = (IRNode[]) list.toArray(array);
        return array;
    }


    /**
     * True only for a JSPComment element whose every child is consumed by the hungry tests for
     * Tago, Text and Tagc, tried in that order each round. For example, children Tago, Text, Tagc
     * are popped one per round, and the stack ends empty, giving true. An extra child that matches
     * none of the three stops the loop with the stack not empty, giving false.
     */
    public static boolean isMatch(Element src) {
        if (!URelaxer.isTargetElement(src, "JSPComment")) {
            return false;
        }
        org.belrivik.repository.abstractjspmodel.RStack stack
            = new org.belrivik.repository.abstractjspmodel.RStack(src);
        boolean change = false;
        while (true) {
            if (AJspTago.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            if (AJspText.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            if (AJspTagc.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            break;
        }
        if (!stack.isEmptyElement()) {
            return false;
        }
        return true;
    }


    /**
     * Peeks without popping; a null top element gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element peekElement = stack.peekElement();
        if (peekElement == null) {
            return false;
        }
        return isMatch(peekElement);
    }


    /**
     * Pops the top element only when it matches; the match test works on its own RStack, so a
     * false result leaves the caller's stack as it was.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element peekElement = stack.peekElement();
        if (peekElement == null) {
            return false;
        }
        if (isMatch(peekElement)) {
            stack.popElement();
            return true;
        }
        return false;
    }


}
