/*
 * Turns an XML element named ExtdOpt into a Java object and back again. The object holds two
 * optional string attributes and an ordered list of children of six kinds. Every parse entry point
 * (file, string, URL, stream, reader, DOM) ends in init, which reads the attributes and then takes
 * matching children off an RStack until none of the six kinds matches. Output runs the other way,
 * either to a DOM through makeElement and makeDocument or to markup text through makeTextElement.
 * Children added through the add and set methods get this object as their parent, and the static
 * isMatch methods let an enclosing parser test for this element and consume it.
 */
package org.belrivik.repository.abstractjxmodel3;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AJxExtdOpt implements Serializable, Cloneable, IRVisitable, IRNode, IAJxIntfChoice, IAJxClassChoice {

    private String id_;

    private String typefirst_;

    private List content_ = new ArrayList();

    private IRNode parentRNode_;

    ////////////////////////////////////////////////////////////
// constructor

    public AJxExtdOpt() {
        // Only id starts non-null. A default instance therefore writes an id attribute but leaves
        // out typefirst, which stays null.
        id_ = "";
    }

    public AJxExtdOpt(AJxExtdOpt o) {
        // Builds a deep copy by way of setup(AJxExtdOpt).
        setup(o);
    }

    public AJxExtdOpt(RStack r) {
        // Takes this element off the caller's stack, so the caller's cursor moves past it.
        setup(r);
    }

    public AJxExtdOpt(org.w3c.dom.Document e) {
        setup(e.getDocumentElement());
    }

    public AJxExtdOpt(org.w3c.dom.Element e) {
        setup(e);
    }

    public AJxExtdOpt(File f) throws IOException, org.xml.sax.SAXException,
                                     javax.xml.parsers.ParserConfigurationException {
        setup(f);
    }

    public AJxExtdOpt(String s) throws IOException, org.xml.sax.SAXException,
                                      javax.xml.parsers.ParserConfigurationException {
        setup(s);
    }

    public AJxExtdOpt(java.net.URL u) throws IOException, org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(u);
    }

    public AJxExtdOpt(java.io.InputStream i) throws IOException, org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(i);
    }

    public AJxExtdOpt(org.xml.sax.InputSource i) throws IOException, org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(i);
    }

    public AJxExtdOpt(java.io.Reader r) throws IOException, org.xml.sax.SAXException,
                                               javax.xml.parsers.ParserConfigurationException {
        setup(r);
    }

    ////////////////////////////////////////////////////////////
// setup

    public void setup(AJxExtdOpt o) {
        // Attribute strings are shared, since strings are immutable, but each child is cloned, so
        // the copy and o share no child objects; o must hold no null child because each one is
        // dereferenced to clone it.
        setId(o.getId());
        setTypefirst(o.getTypefirst());
        // The list is cleared first, so calling setup on a filled object replaces its children
        // instead of appending to them.
        content_.clear();
        int s = o.content_.size();
        for (int i = 0; i < s; i++) {
            addContent((IAJxExtdOptChoice)o.getContent(i).clone());
        }
    }

    public void setup(org.w3c.dom.Document e) {
        setup(e.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element e) {
        init(e);
    }

    public void setup(RStack r) {
        // popElement removes the element from r before parsing, so the caller's stack no longer
        // holds it.
        init(r.popElement());
    }

    private void init(org.w3c.dom.Element e) {
        IJX_model3Factory f = JX_model3Factory.getFactory();
        // A fresh RStack over e acts as the cursor for e's children, separate from any stack the
        // caller holds.
        RStack s = new RStack(e);
        id_ = URelaxer.getAttributePropertyAsString(e, "id");
        typefirst_ = URelaxer.getAttributePropertyAsString(e, "typefirst");
        content_.clear();
        // Each pass tests the kinds in a fixed order (Type, Comment, Nl, QName, Op, Sp) and
        // restarts from Type after a hit. The loop ends at the first child no kind accepts, so
        // later children are dropped silently. For example, children Sp, Type, X give two entries
        // and stop at X; the loop moves forward only as far as the create calls take elements off
        // s.
        for (; ; ) {
            if (AJxType.isMatch(s)) {
                addContent(f.createAJxType(s));
                continue;
            }
            if (AJxComment.isMatch(s)) {
                addContent(f.createAJxComment(s));
                continue;
            }
            if (AJxNl.isMatch(s)) {
                addContent(f.createAJxNl(s));
                continue;
            }
            if (AJxQName.isMatch(s)) {
                addContent(f.createAJxQName(s));
                continue;
            }
            if (AJxOp.isMatch(s)) {
                addContent(f.createAJxOp(s));
                continue;
            }
            if (AJxSp.isMatch(s)) {
                addContent(f.createAJxSp(s));
                continue;
            }
            break;
        }
        return;
    }

    ////////////////////////////////////////////////////////////
// clone

    public Object clone() {
        // The copy is made by the shared factory instance, with this passed as the source.
        return JX_model3Factory.getFactory().createAJxExtdOpt(this);
    }

    ////////////////////////////////////////////////////////////
// makeElement

    public void makeElement(org.w3c.dom.Node n) {
        org.w3c.dom.Document doc;
        // n may be a Document or any node inside one, and the new element must be made by the
        // document that will own it.
        if (n instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document)n;
        } else {
            doc = n.getOwnerDocument();
        }
        org.w3c.dom.Element element = doc.createElement("ExtdOpt");
        // A null attribute is left out entirely, not written as an empty value.
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (typefirst_ != null) {
            URelaxer.setAttributePropertyByString(element, "typefirst", typefirst_);
        }
        // Each child writes its own subtree into element, in list order.
        int s = content_.size();
        // Children are attached to the element before it is appended to n.
        for (int i = 0; i < s; i++) {
            ((IAJxExtdOptChoice)content_.get(i)).makeElement(element);
        }
        n.appendChild(element);
    }

    ////////////////////////////////////////////////////////////
// setupAPI

    public void setup(File f) throws IOException, org.xml.sax.SAXException,
                                     javax.xml.parsers.ParserConfigurationException {
        // The file is parsed through its URL form.
        setup(f.toURL());
    }

    public void setup(String s) throws IOException, org.xml.sax.SAXException,
                                       javax.xml.parsers.ParserConfigurationException {
        // Each parse overload builds a DOM document through UJAXP and then hands it to
        // setup(Document), which parses the root element.
        setup(UJAXP.getDocument(s, 0));
    }

    public void setup(java.net.URL u) throws IOException, org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(u, 0));
    }

    public void setup(java.io.InputStream i) throws IOException, org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(i, 0));
    }

    public void setup(org.xml.sax.InputSource i) throws IOException, org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(i, 0));
    }

    public void setup(java.io.Reader r) throws IOException, org.xml.sax.SAXException,
                                               javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(r, 0));
    }

    ////////////////////////////////////////////////////////////
// makeDocument

    public org.w3c.dom.Document makeDocument() throws
        javax.xml.parsers.ParserConfigurationException {
        // The new document starts empty, and makeElement appends this object as its root element.
        org.w3c.dom.Document e = UJAXP.makeDocument();
        makeElement(e);
        return e;
    }

    ////////////////////////////////////////////////////////////
// getter/setter

    public String getId() {
        return id_;
    }

    public void setId(String id) {
        id_ = id;
    }

    public String getTypefirst() {
        return typefirst_;
    }

    public void setTypefirst(String typefirst) {
        typefirst_ = typefirst;
    }

    /**
     * The array is new, so changing it leaves the list alone; the child objects themselves are
     * shared.
     */
    public IAJxExtdOptChoice[] getContent() {
        IAJxExtdOptChoice[] ctype = new IAJxExtdOptChoice[content_.size()];
        return (IAJxExtdOptChoice[])content_.toArray(ctype);
    }

    /**
     * The previous children are dropped and every element of content ends up with this as its
     * parent.
     */
    public void setContent(IAJxExtdOptChoice[] content) {
        content_.clear();
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    /**
     * A null argument leaves a list holding one null entry, not an empty list.
     */
    public void setContent(IAJxExtdOptChoice content) {
        content_.clear();
        addContent(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(IAJxExtdOptChoice content) {
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(IAJxExtdOptChoice[] content) {
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    public int sizeContent() {
        return content_.size();
    }

    public IAJxExtdOptChoice getContent(int i) {
        return (IAJxExtdOptChoice)content_.get(i);
    }

    public void setContent(int i, IAJxExtdOptChoice content) {
        // The index must already exist in the list, or the list throws IndexOutOfBoundsException;
        // the child being replaced keeps its parent link.
        content_.set(i, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(int i, IAJxExtdOptChoice content) {
        content_.add(i, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void removeContent(int i) {
        // The removed child's parent link is left pointing at this object.
        content_.remove(i);
    }

    public void removeContent(IAJxExtdOptChoice content) {
        // Only the first entry equal to content is removed, and nothing happens if no entry
        // matches.
        content_.remove(content);
    }

    public void clearContent() {
        content_.clear();
    }

    ////////////////////////////////////////////////////////////
// makeTextDocument

    public String makeTextDocument() {
        StringBuffer s = new StringBuffer();
        makeTextElement(s);
        return new String(s);
    }

    ////////////////////////////////////////////////////////////
// makeTextElement

    public void makeTextElement(StringBuffer s) {
        // The start tag takes this object's attributes, then whatever each child adds through
        // makeTextAttribute, and only then the closing '>'. The tag is never self-closing, so id
        // "a" with no children gives <ExtdOpt id="a"></ExtdOpt>.
        s.append("<ExtdOpt");
        if (id_ != null) {
            s.append(" id=\"");
            // The value is escaped for use inside a double-quoted attribute.
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            s.append("\"");
        }
        if (typefirst_ != null) {
            s.append(" typefirst=\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
            s.append("\"");
        }
        int z = content_.size();
        for (int i = 0; i < z; i++) {
            ((IAJxExtdOptChoice)content_.get(i)).makeTextAttribute(s);
        }
        s.append(">");
        z = content_.size();
        for (int i = 0; i < z; i++) {
            ((IAJxExtdOptChoice)content_.get(i)).makeTextElement(s);
        }
        s.append("</ExtdOpt>");
    }

    /**
     * Writes the same text as the StringBuffer form, and any IOException from the writer reaches
     * the caller.
     */
    public void makeTextElement(java.io.Writer s) throws IOException {
        s.write("<ExtdOpt");
        if (id_ != null) {
            s.write(" id=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            s.write("\"");
        }
        if (typefirst_ != null) {
            s.write(" typefirst=\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
            s.write("\"");
        }
        int z = content_.size();
        for (int i = 0; i < z; i++) {
            ((IAJxExtdOptChoice)content_.get(i)).makeTextAttribute(s);
        }
        s.write(">");
        z = content_.size();
        for (int i = 0; i < z; i++) {
            ((IAJxExtdOptChoice)content_.get(i)).makeTextElement(s);
        }
        s.write("</ExtdOpt>");
    }

    /**
     * Writes the same text, but PrintWriter swallows I/O errors, so callers must use checkError to
     * find out about them.
     */
    public void makeTextElement(java.io.PrintWriter s) {
        s.print("<ExtdOpt");
        if (id_ != null) {
            s.print(" id=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            s.print("\"");
        }
        if (typefirst_ != null) {
            s.print(" typefirst=\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
            s.print("\"");
        }
        int z = content_.size();
        for (int i = 0; i < z; i++) {
            ((IAJxExtdOptChoice)content_.get(i)).makeTextAttribute(s);
        }
        s.print(">");
        z = content_.size();
        for (int i = 0; i < z; i++) {
            ((IAJxExtdOptChoice)content_.get(i)).makeTextElement(s);
        }
        s.print("</ExtdOpt>");
    }

    ////////////////////////////////////////////////////////////
// makeTextAttribute

    public void makeTextAttribute(StringBuffer s) {
    }

    /**
     * Does nothing, because ExtdOpt writes its attributes into its own start tag and adds none to
     * an enclosing one.
     */
    public void makeTextAttribute(java.io.Writer s) throws IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter s) {
    }

    ////////////////////////////////////////////////////////////
// get TextProperty

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public String getTypefirstAsString() {
        return URelaxer.getString(getTypefirst());
    }

    ////////////////////////////////////////////////////////////
// set TextProperty

    public void setIdByString(String s) {
        setId(s);
    }

    public void setTypefirstByString(String s) {
        setTypefirst(s);
    }

    ////////////////////////////////////////////////////////////
// toString

    public String toString() {
        try {
            // If building the text throws any exception, the default Object form is returned
            // instead.
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    ////////////////////////////////////////////////////////////
// IRVisitable

    public boolean enter(IRVisitor v) {
        // Returns whatever the visitor returns for this node.
        return v.enter(this);
    }

    public void leave(IRVisitor v) {
        v.leave(this);
    }

    ////////////////////////////////////////////////////////////
// IRNode

    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parent) {
        parentRNode_ = parent;
    }

    public IRNode[] rGetRNodes() {
        // The children are copied into a new array, so the caller gets a snapshot of the list as
        // it stands.
        List r = new ArrayList();
        r.addAll(content_);
        return (IRNode[])r.toArray(new IRNode[r.size()]);
    }

    ////////////////////////////////////////////////////////////
// isMatch

    public static boolean isMatch(org.w3c.dom.Element e) {
        // Unlike init, this check rejects the element if any child is left over. It consumes the
        // allowed kinds greedily, in the same order init uses, and then requires the stack to be
        // empty. Children Type, Sp give true; children Type, X give false because X is never
        // consumed.
        if (!URelaxer.isTargetElement(e, "ExtdOpt")) {
            return false;
        }
        RStack s = new RStack(e);
        for (; ; ) {
            if (AJxType.isMatchHungry(s)) {
                continue;
            }
            if (AJxComment.isMatchHungry(s)) {
                continue;
            }
            if (AJxNl.isMatchHungry(s)) {
                continue;
            }
            if (AJxQName.isMatchHungry(s)) {
                continue;
            }
            if (AJxOp.isMatchHungry(s)) {
                continue;
            }
            if (AJxSp.isMatchHungry(s)) {
                continue;
            }
            break;
        }
        if (!s.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack s) {
        // Peeking leaves the stack unchanged, and an empty stack gives false.
        org.w3c.dom.Element e = s.peekElement();
        if (e == null) {
            return false;
        }
        return isMatch(e);
    }

    public static boolean isMatchHungry(RStack s) {
        // The element is popped only when it matches, so a failed test leaves s as it was for the
        // next candidate.
        org.w3c.dom.Element e = s.peekElement();
        if (e == null) {
            return false;
        }
        if (isMatch(e)) {
            s.popElement();
            return true;
        }
        return false;
    }

}
