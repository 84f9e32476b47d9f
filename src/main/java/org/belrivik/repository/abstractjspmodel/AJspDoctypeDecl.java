/*
 * Holds one DoctypeDecl element as an id string plus an ordered list of child nodes, each of one
 * of ten allowed choice types, and converts between that form and XML. Every input form (a file,
 * URL, system id, stream, reader or DOM) ends in init, which reads the id attribute and then asks
 * each choice type, in a fixed order, whether the next child on an RStack matches, letting the
 * factory build it. Output goes the other way: makeElement builds DOM nodes and the
 * makeTextElement overloads write markup, each recursing into the children. Children added through
 * the non-null add and set paths get this object as their parent, which rGetParentRNode and tree
 * walks then rely on.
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

public class AJspDoctypeDecl implements Serializable, Cloneable, IRVisitable, IRNode, IAJspFileChoice {

    /**
     * The id starts as an empty string, not null, so a new instance's DOM and text output carry an
     * empty id attribute.
     */
    public AJspDoctypeDecl() {
        this.id_ = "";
    }

    /**
     * Copies another instance through setup, which puts clones of the source's children into this
     * node's list rather than the source's own objects.
     */
    public AJspDoctypeDecl(AJspDoctypeDecl aJspDoctypeDecl) {
        setup(aJspDoctypeDecl);
    }

    public AJspDoctypeDecl(RStack stack) {
        setup(stack);
    }

    public AJspDoctypeDecl(Document document) {
        setup(document.getDocumentElement());
    }

    public AJspDoctypeDecl(Element element) {
        setup(element);
    }

    public AJspDoctypeDecl(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public AJspDoctypeDecl(String systemId) throws IOException, SAXException, ParserConfigurationException {
        setup(systemId);
    }

    public AJspDoctypeDecl(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public AJspDoctypeDecl(InputStream byteStream) throws IOException, SAXException, ParserConfigurationException {
        setup(byteStream);
    }

    public AJspDoctypeDecl(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        setup(inputSource);
    }

    public AJspDoctypeDecl(Reader charStream) throws IOException, SAXException, ParserConfigurationException {
        setup(charStream);
    }

    public void setup(AJspDoctypeDecl aJspDoctypeDecl) {
        // The id string is shared, while the child list is rebuilt from each source child's
        // clone(); addContent then attaches every clone to this node.
        setId(aJspDoctypeDecl.getId());
        this.content_.clear();
        int contentMax = aJspDoctypeDecl.content_.size();
        for (int i = 0; i < contentMax; i++) {
            addContent((IAJspDoctypeDeclChoice)aJspDoctypeDecl.getContent(i).clone());
        }
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Takes the next element off the caller's stack through popElement and parses it, so a
     * parent's parsing loop moves past this element.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    private void init(Element element) {
        IJSP_modelFactory factory = JSP_modelFactory.getFactory();
        // Children are read from a fresh RStack over this element, separate from any stack the
        // caller holds.
        RStack stack = new RStack(element);
        this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
        this.content_.clear();
        // Each pass takes the first choice type whose isMatch accepts the current child and has
        // the factory build it from the stack, so the order of these tests decides which type wins
        // when more than one would match. The loop stops at the first child that no type accepts,
        // and no later child is read after that.
        while (true) {
            if (AJspNl.isMatch(stack)) {
                addContent(factory.createAJspNl(stack));
            }
            else if (AJspJSPDirective.isMatch(stack)) {
                addContent(factory.createAJspJSPDirective(stack));
            }
            else if (AJspJSPScript.isMatch(stack)) {
                addContent(factory.createAJspJSPScript(stack));
            }
            else if (AJspJSPStdAction.isMatch(stack)) {
                addContent(factory.createAJspJSPStdAction(stack));
            }
            else if (AJspTago.isMatch(stack)) {
                addContent(factory.createAJspTago(stack));
            }
            else if (AJspName.isMatch(stack)) {
                addContent(factory.createAJspName(stack));
            }
            else if (AJspExternalID.isMatch(stack)) {
                addContent(factory.createAJspExternalID(stack));
            }
            else if (AJspTagc.isMatch(stack)) {
                addContent(factory.createAJspTagc(stack));
            }
            else if (AJspSp.isMatch(stack)) {
                addContent(factory.createAJspSp(stack));
            }
            else if (AJspJSPComment.isMatch(stack)) {
                addContent(factory.createAJspJSPComment(stack));
            }
            else {
                break;
            }
        }
    }

    public Object clone() {
        // Delegates the copy to the factory, passing this instance as the source.
        return JSP_modelFactory.getFactory().createAJspDoctypeDecl(this);
    }

    public void makeElement(Node parentNode) {
        Document document;
        // A Document has no owner document under DOM rules, so it is used directly to create the
        // element; any other parent node supplies its owner.
        if (parentNode instanceof Document) {
            document = (Document)parentNode;
        }
        else {
            document = parentNode.getOwnerDocument();
        }
        Element element = document.createElement("DoctypeDecl");
        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", this.id_);
        }
        int contentMax = this.content_.size();
        // Children build their elements under the new element before it is attached, so the
        // subtree is complete when appendChild runs.
        for (int i = 0; i < contentMax; i++) {
            ((IAJspDoctypeDeclChoice)this.content_.get(i)).makeElement(element);
        }
        parentNode.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // A File is turned into a URL and parsed by the URL overload.
        setup(file.toURL());
    }

    public void setup(String systemId) throws IOException, SAXException, ParserConfigurationException {
        // Each parsing overload hands the Document that UJAXP builds to setup(Document), which
        // reads only its root element.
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

    public String getId() {
        return this.id_;
    }

    public void setId(String id) {
        this.id_ = id;
    }

    public IAJspDoctypeDeclChoice[] getContent() {
        // Returns a new typed array, so changing the array does not change this node's list.
        IAJspDoctypeDeclChoice[] result = new IAJspDoctypeDeclChoice[this.content_.size()];
        return (IAJspDoctypeDeclChoice[])this.content_.toArray(result);
    }

    public void setContent(IAJspDoctypeDeclChoice content[]) {
        // Replaces the list with the entries in array order and sets each entry's parent to this
        // node.
        this.content_.clear();
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    public void setContent(IAJspDoctypeDeclChoice content) {
        // A null argument leaves the list holding a single null entry rather than an empty list.
        this.content_.clear();
        addContent(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(IAJspDoctypeDeclChoice content) {
        // Null entries are stored as given; only non-null ones get a parent link.
        this.content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(IAJspDoctypeDeclChoice content[]) {
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    public int sizeContent() {
        return this.content_.size();
    }

    public IAJspDoctypeDeclChoice getContent(int index) {
        return (IAJspDoctypeDeclChoice)this.content_.get(index);
    }

    public void setContent(int index, IAJspDoctypeDeclChoice content) {
        // An out-of-range index throws from the list before any parent link is set.
        this.content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(int index, IAJspDoctypeDeclChoice content) {
        // Inserts at index and shifts later entries right; an index equal to the size appends.
        this.content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void removeContent(int index) {
        this.content_.remove(index);
    }

    public void removeContent(IAJspDoctypeDeclChoice content) {
        this.content_.remove(content);
    }

    public void clearContent() {
        this.content_.clear();
    }

    public String makeTextDocument() {
        // Renders this node and its whole subtree as markup into one StringBuffer.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        int i;

        // Output is built in two passes: the first lets each child write attributes into the
        // still-open start tag, the second writes each child's element markup. For example, an id
        // of d1 and no children gives <DoctypeDecl id="d1"></DoctypeDecl>.
        buffer.append("<DoctypeDecl");
        if (this.id_ != null) {
            buffer.append(" id=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        int contentMax = this.content_.size();
        for (i = 0; i < contentMax; i++) {
            ((IAJspDoctypeDeclChoice)this.content_.get(i)).makeTextAttribute(buffer);
        }
        buffer.append(">");
        int contentMax1 = this.content_.size();
        for (i = 0; i < contentMax1; i++) {
            ((IAJspDoctypeDeclChoice)this.content_.get(i)).makeTextElement(buffer);
        }
        buffer.append("</DoctypeDecl>");
    }

    /**
     * Same output as the StringBuffer form, with write failures passed to the caller as
     * IOException.
     */
    public void makeTextElement(Writer out) throws IOException {
        int i;

        out.write("<DoctypeDecl");
        if (this.id_ != null) {
            out.write(" id=");
            out.write("\"");
            out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            out.write("\"");
        }
        int contentMax = this.content_.size();
        for (i = 0; i < contentMax; i++) {
            ((IAJspDoctypeDeclChoice)this.content_.get(i)).makeTextAttribute(out);
        }
        out.write(">");
        int contentMax1 = this.content_.size();
        for (i = 0; i < contentMax1; i++) {
            ((IAJspDoctypeDeclChoice)this.content_.get(i)).makeTextElement(out);
        }
        out.write("</DoctypeDecl>");
    }

    /**
     * Same output again; a PrintWriter records write errors instead of throwing them, so nothing
     * is thrown here.
     */
    public void makeTextElement(PrintWriter out) {
        int i;

        out.print("<DoctypeDecl");
        if (this.id_ != null) {
            out.print(" id=");
            out.print("\"");
            out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            out.print("\"");
        }
        int contentMax = this.content_.size();
        for (i = 0; i < contentMax; i++) {
            ((IAJspDoctypeDeclChoice)this.content_.get(i)).makeTextAttribute(out);
        }
        out.print(">");
        int contentMax1 = this.content_.size();
        for (i = 0; i < contentMax1; i++) {
            ((IAJspDoctypeDeclChoice)this.content_.get(i)).makeTextElement(out);
        }
        out.print("</DoctypeDecl>");
    }

    /**
     * Writes nothing: this node adds no attributes to a parent's start tag and appears only as an
     * element.
     */
    public void makeTextAttribute(StringBuffer buffer) {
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
        // Calls the visitor's overload for this type and returns its answer.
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
        // Returns the children as a new array, null entries included, for generic tree walks.
        List rNodes = new ArrayList();
        rNodes.addAll(this.content_);
        return (IRNode[])rNodes.toArray(new IRNode[rNodes.size()]);
    }

    /**
     * Accepts an element only when it has the DoctypeDecl tag and the hungry matchers of the
     * allowed choices use up every child on its stack. For example, children taken in turn by
     * AJspName, AJspSp and AJspExternalID empty the stack and give true, while a child that no
     * matcher accepts stops the loop with that child still on the stack and gives false. Unlike
     * init, this only checks and builds nothing.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "DoctypeDecl")) {
            return false;
        }
        RStack stack = new RStack(element);
        // consume every child that matches one of the allowed choices
        while (true) {
            if (AJspNl.isMatchHungry(stack)) {
            }
            else if (AJspJSPDirective.isMatchHungry(stack)) {
            }
            else if (AJspJSPScript.isMatchHungry(stack)) {
            }
            else if (AJspJSPStdAction.isMatchHungry(stack)) {
            }
            else if (AJspTago.isMatchHungry(stack)) {
            }
            else if (AJspName.isMatchHungry(stack)) {
            }
            else if (AJspExternalID.isMatchHungry(stack)) {
            }
            else if (AJspTagc.isMatchHungry(stack)) {
            }
            else if (AJspSp.isMatchHungry(stack)) {
            }
            else if (AJspJSPComment.isMatchHungry(stack)) {
            }
            else {
                break;
            }
        }
        if (!stack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Looks at the next element without removing it; an empty stack gives false.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
        // Removes the element only when it matches, so a failed test leaves the stack as it was
        // for the next candidate in a caller's chain.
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
     * Null is allowed, and the id attribute is then left out of both the DOM and the text output.
     */
    private String id_;
    /**
     * Child nodes in document order; entries added through the public methods may be null.
     */
    private List content_ = new ArrayList();
    /**
     * Set by a parent's add and set methods; null until then.
     */
    private IRNode parentRNode_;
}
