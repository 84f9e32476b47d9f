/*
 * Holds one parsed "File" element as an in-memory tree node: an optional id attribute plus an
 * ordered list of child nodes drawn from thirteen kinds. Input from a file, URL, stream, reader,
 * InputSource or string is first parsed into a DOM Document. Its root element then goes to init,
 * which repeatedly asks each child class whether the next child element matches and has the shared
 * factory build the first one that does. Output runs the other way, either as DOM nodes through
 * makeElement or as markup text through the makeTextElement overloads, with each child writing
 * itself in list order. Each non-null child added through the add and set methods gets this object
 * as its parent, which rGetRNodes and the visitor hooks rely on for tree walks.
 */
package org.belrivik.repository.abstractjspmodel;

import java.io.File;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Implements IRVisitable and IRNode so tree walkers can enter it, read its parent and list its
 * children; Cloneable is served by a clone that goes through the shared factory.
 */
public class AJspFile
implements java.io.Serializable, Cloneable, IRVisitable, IRNode {


    /**
     *
     * Child nodes: (Nl | DoctypeDecl | PI | JSPDirective | JSPScript |
     *         JSPStdAction | XMLDecl | StyleSheet | Element | Text |
     *         Sp | Comment | JSPComment)*
     *
     */
    private java.util.List/*<IAJspFileChoice>*/ content_;

    /**
     *
     * Optional "id" attribute.
     *
     */
    private java.lang.String id_;

    /**
     * Back-pointer to the node whose content list holds this one; it is set through
     * rSetParentRNode by that parent's add and set methods, and stays null for a node nobody has
     * adopted.
     */
    private IRNode parentRNode_;


    /**
     *
     * constructor
     *
     */
    public AJspFile() {
        // id_ starts non-null, so the id branches in makeElement and the text writers run even
        // before setId is called.
        content_ = new java.util.ArrayList/*<IAJspFileChoice>*/();
        id_ = "";
    }


    /**
     * Copy constructor: goes through setup(AJspFile), so the new object holds clones of src's
     * children rather than the same objects.
     */
    public AJspFile(AJspFile src) {
        content_ = new java.util.ArrayList/*<IAJspFileChoice>*/();
        setup(src);
    }


    /**
     * Builds from the element returned by src.popElement(), through setup(RStack).
     */
    public AJspFile(RStack src) {
        content_ = new java.util.ArrayList/*<IAJspFileChoice>*/();
        setup(src);
    }


    public AJspFile(Document src) {
        content_ = new java.util.ArrayList/*<IAJspFileChoice>*/();
        setup(src);
    }


    public AJspFile(Element src) {
        content_ = new java.util.ArrayList/*<IAJspFileChoice>*/();
        setup(src);
    }


    /**
     * The File, String, URL, stream, InputSource and reader constructors all parse to a DOM
     * Document first, and can throw the parser and I/O exceptions listed.
     */
    public AJspFile(File src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        content_ = new java.util.ArrayList/*<IAJspFileChoice>*/();
        setup(src);
    }


    public AJspFile(String src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        content_ = new java.util.ArrayList/*<IAJspFileChoice>*/();
        setup(src);
    }


    public AJspFile(java.net.URL src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        content_ = new java.util.ArrayList/*<IAJspFileChoice>*/();
        setup(src);
    }


    public AJspFile(java.io.InputStream src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        content_ = new java.util.ArrayList/*<IAJspFileChoice>*/();
        setup(src);
    }


    public AJspFile(InputSource src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        content_ = new java.util.ArrayList/*<IAJspFileChoice>*/();
        setup(src);
    }


    public AJspFile(java.io.Reader src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        content_ = new java.util.ArrayList/*<IAJspFileChoice>*/();
        setup(src);
    }


    /**
     * Copies the id, discards any existing content, then rebuilds the list from clones of src's
     * children in the same order; each clone gets this object as parent through addContent.
     */
    public void setup(AJspFile src) {
        setId(src.getId());
        content_.clear();
        int enum1_size = src.content_.size();
        for (int enum1_i = 0; enum1_i < enum1_size; enum1_i++) {
            addContent( (IAJspFileChoice) src.getContent(enum1_i).clone());
        }
    }


    /**
     * Reads the document's root element as the File element; init takes whatever element it is
     * given without checking its name.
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
     * Walks the child elements of elem through a new RStack; each round tries the thirteen child
     * kinds in the fixed order below and lets the factory build the first that matches. The loop
     * stops at the first round where none match, so any later children are left unread. Order
     * matters when more than one kind accepts the same element: the earlier test wins, so an
     * element that both AJspElement and AJspText accept becomes an AJspElement.
     */
    private void init(Element elem) {
        IJSP_modelFactory factory = JSP_modelFactory.getFactory();
        org.belrivik.repository.abstractjspmodel.RStack stack = new org.belrivik.repository.abstractjspmodel.RStack(elem);
        // The id is read before the content is cleared and rebuilt, so a repeated setup replaces
        // the old children instead of appending to them.
        id_ = org.belrivik.repository.abstractjspmodel.URelaxer.
            getAttributePropertyAsString(elem, "id");
        content_.clear();
        while (true) {
            if (AJspNl.isMatch(stack)) {
                addContent(factory.createAJspNl(stack));
                continue;
            }
            if (AJspDoctypeDecl.isMatch(stack)) {
                addContent(factory.createAJspDoctypeDecl(stack));
                continue;
            }
            if (AJspPI.isMatch(stack)) {
                addContent(factory.createAJspPI(stack));
                continue;
            }
            if (AJspJSPDirective.isMatch(stack)) {
                addContent(factory.createAJspJSPDirective(stack));
                continue;
            }
            if (AJspJSPScript.isMatch(stack)) {
                addContent(factory.createAJspJSPScript(stack));
                continue;
            }
            if (AJspJSPStdAction.isMatch(stack)) {
                addContent(factory.createAJspJSPStdAction(stack));
                continue;
            }
            if (AJspXMLDecl.isMatch(stack)) {
                addContent(factory.createAJspXMLDecl(stack));
                continue;
            }
            if (AJspStyleSheet.isMatch(stack)) {
                addContent(factory.createAJspStyleSheet(stack));
                continue;
            }
            if (AJspElement.isMatch(stack)) {
                addContent(factory.createAJspElement(stack));
                continue;
            }
            if (AJspText.isMatch(stack)) {
                addContent(factory.createAJspText(stack));
                continue;
            }
            if (AJspSp.isMatch(stack)) {
                addContent(factory.createAJspSp(stack));
                continue;
            }
            if (AJspComment.isMatch(stack)) {
                addContent(factory.createAJspComment(stack));
                continue;
            }
            if (AJspJSPComment.isMatch(stack)) {
                addContent(factory.createAJspJSPComment(stack));
                continue;
            }
            // Reached only in a round where none of the thirteen tests matched.
            break;
        }
    }


    /**
     * Goes through the shared factory rather than Object.clone, so the copy is whatever
     * createAJspFile returns for this object.
     */
    public Object clone() {
        return JSP_modelFactory.getFactory().createAJspFile(this);
    }


    /**
     * Works under either a Document or an element: for a Document, it creates the File element
     * itself and the element becomes its child; otherwise the parent's owner document creates it.
     * Children append their own elements into the new element before it is attached to parent, and
     * a null id leaves the attribute out.
     */
    public void makeElement(Node parent) {
        Document factory;
        if (parent instanceof Document) {
            factory = (Document) parent;
        }
        else {
            factory = parent.getOwnerDocument();
        }
        Element elem = factory.createElement("File");
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(elem, "id", id_);
        }
        int enum1_size = content_.size();
        for (int enum1_i = 0; enum1_i < enum1_size; enum1_i++) {
            ( (IAJspFileChoice) content_.get(enum1_i)).makeElement(elem);
        }
        parent.appendChild(elem);
    }


    /**
     * Converts the file to a URL and parses from there.
     */
    public void setup(File src) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(src.toURL());
    }


    /**
     * Parses src through UJAXP.getDocument with 0 as its second argument, then reads the resulting
     * root element; the URL, stream, InputSource and reader overloads below do the same.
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
     * Builds a new empty Document and makes this node's File element its root.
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
     * Returns a new array in list order; changing the array does not change this object's list,
     * though the child objects themselves are shared.
     */
    public IAJspFileChoice[] getContent() {
        IAJspFileChoice[] result = new IAJspFileChoice[content_.size()];
        result = (IAJspFileChoice[]) content_.toArray(result);
        return result;
    }


    /**
     * Replaces all content with the array's entries in order, setting this object as each entry's
     * parent.
     */
    public void setContent(IAJspFileChoice[] src) {
        content_.clear();
        for (int i = 0; i < src.length; i++)
            addContent(src[i]);
        for (int i = 0; i < src.length; i++)
            src[i].rSetParentRNode(this);
    }


    /**
     * Leaves exactly one entry; a null src still becomes a single null entry in the list.
     */
    public void setContent(IAJspFileChoice src) {
        content_.clear();
        addContent(src);
        if (src != null) {
            src.rSetParentRNode(this);
        }
    }


    /**
     * Appends at the end and records this object as the child's parent; null is stored but gets no
     * parent.
     */
    public void addContent(IAJspFileChoice src) {
        content_.add(src);
        if (src != null) {
            src.rSetParentRNode(this);
        }
    }


    public void addContent(IAJspFileChoice[] src) {
        for (int i = 0; i < src.length; i++)
            addContent(src[i]);
        for (int i = 0; i < src.length; i++)
            src[i].rSetParentRNode(this);
    }


    public int sizeContent() {
        return content_.size();
    }


    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to sizeContent()-1, as List.get
     * does.
     */
    public IAJspFileChoice getContent(int index) {
        return (IAJspFileChoice) content_.get(index);
    }


    /**
     * Replaces the entry at index, which must already exist, and adopts the new child.
     */
    public void setContent(int index, IAJspFileChoice src) {
        content_.set(index, src);
        if (src != null) {
            src.rSetParentRNode(this);
        }
    }


    /**
     * Inserts before the entry now at index; an index equal to sizeContent() appends.
     */
    public void addContent(int index, IAJspFileChoice src) {
        content_.add(index, src);
        if (src != null) {
            src.rSetParentRNode(this);
        }
    }


    public void removeContent(int index) {
        content_.remove(index);
    }


    public void removeContent(IAJspFileChoice src) {
        content_.remove(src);
    }


    public void clearContent() {
        content_.clear();
    }


    /**
     * Builds the whole markup string in a StringBuffer; with a null id and no children the result
     * is <File></File>.
     */
    public String makeTextDocument() {
        StringBuffer factory = new StringBuffer();
        makeTextElement(factory);
        return new String(factory);
    }


    /**
     * Writes the start tag, then gives every child a chance to add attributes to it through
     * makeTextAttribute before the tag is closed, then writes each child's own text in a second
     * pass. Two passes are needed because attributes must come before ">"; a child whose
     * makeTextAttribute writes nothing, as this class's does, shows up only in the second pass.
     * The id value goes through escapeAttrQuot before it is placed between the quotes.
     */
    public void makeTextElement(StringBuffer factory) {
        factory.append("<File");
        if (id_ != null) {
            factory.append(" id=\"");
            factory.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            factory.append("\"");
        }
        int enum0_size = content_.size();
        for (int enum0_i = 0; enum0_i < enum0_size; enum0_i++) {
            ( (IAJspFileChoice) content_.get(enum0_i)).makeTextAttribute(factory);
        }
        factory.append(">");
        int enum1_size = content_.size();
        for (int enum1_i = 0; enum1_i < enum1_size; enum1_i++) {
            ( (IAJspFileChoice) content_.get(enum1_i)).makeTextElement(factory);
        }
        factory.append("</File>");
    }


    /**
     * Same output as the StringBuffer form, written straight to a Writer; an IOException from the
     * writer ends the output part way through.
     */
    public void makeTextElement(java.io.Writer factory) throws java.io.IOException {
        factory.write("<File");
        if (id_ != null) {
            factory.write(" id=\"");
            factory.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            factory.write("\"");
        }
        int enum0_size = content_.size();
        for (int enum0_i = 0; enum0_i < enum0_size; enum0_i++) {
            ( (IAJspFileChoice) content_.get(enum0_i)).makeTextAttribute(factory);
        }
        factory.write(">");
        int enum1_size = content_.size();
        for (int enum1_i = 0; enum1_i < enum1_size; enum1_i++) {
            ( (IAJspFileChoice) content_.get(enum1_i)).makeTextElement(factory);
        }
        factory.write("</File>");
    }


    /**
     * Same output again through a PrintWriter, which does not throw; write errors show up only in
     * the writer's own error flag.
     */
    public void makeTextElement(java.io.PrintWriter factory) {
        factory.print("<File");
        if (id_ != null) {
            factory.print(" id=\"");
            factory.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            factory.print("\"");
        }
        int enum0_size = content_.size();
        for (int enum0_i = 0; enum0_i < enum0_size; enum0_i++) {
            ( (IAJspFileChoice) content_.get(enum0_i)).makeTextAttribute(factory);
        }
        factory.print(">");
        int enum1_size = content_.size();
        for (int enum1_i = 0; enum1_i < enum1_size; enum1_i++) {
            ( (IAJspFileChoice) content_.get(enum1_i)).makeTextElement(factory);
        }
        factory.print("</File>");
    }


    /**
     * Writes nothing, so when this node is another element's child it adds no attributes to that
     * element's start tag.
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
     * Returns the markup from makeTextDocument, or Object's default text if building it throws.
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
     * Visitor hook: returns whatever the visitor's enter returns for this node.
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
     * Returns a new array of the current children typed as IRNode; each child must be an IRNode
     * for the typed toArray to succeed.
     */
    public IRNode[] rGetRNodes() {
        List list = new java.util.ArrayList();
        list.addAll(content_);
        IRNode[] array = new IRNode[list.size()];
        array = (IRNode[]) list.toArray(array);
        return array;
    }


    /**
     * True only for a File element whose children can all be consumed, in any order and number, by
     * the thirteen child kinds; each round, the first kind whose hungry test matches pops that
     * child. If the second child matches no kind, the loop stops there with the stack not empty,
     * so the result is false.
     */
    public static boolean isMatch(Element src) {
        if (!URelaxer.isTargetElement(src, "File")) {
            return false;
        }
        org.belrivik.repository.abstractjspmodel.RStack stack
            = new org.belrivik.repository.abstractjspmodel.RStack(src);
        boolean change = false;
        while (true) {
            if (AJspNl.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            if (AJspDoctypeDecl.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            if (AJspPI.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            if (AJspJSPDirective.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            if (AJspJSPScript.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            if (AJspJSPStdAction.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            if (AJspXMLDecl.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            if (AJspStyleSheet.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            if (AJspElement.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            if (AJspText.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            if (AJspSp.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            if (AJspComment.isMatchHungry(stack)) {
                change = true;
                continue;
            }
            if (AJspJSPComment.isMatchHungry(stack)) {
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
     * Looks at the top element through peekElement without popping it; a null top gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element peekElement = stack.peekElement();
        if (peekElement == null) {
            return false;
        }
        return isMatch(peekElement);
    }


    /**
     * Like isMatch(RStack), but calls popElement when the element matches, so a caller can test
     * and consume in one step.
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
