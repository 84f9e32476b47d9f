/*
 * Represents one Class XML element as an editable tree node and converts it in both directions
 * between XML and Java objects. Parsing enters through the setup overloads, which turn files,
 * URLs, streams or readers into a DOM Document and end in init. init copies seven string
 * attributes, then pulls child elements off an RStack into the ordered content list through the
 * shared factory. Writing goes the other way: makeElement builds DOM nodes, and the
 * makeTextElement overloads print the same attributes and children as markup. The static isMatch
 * methods check an element's shape without building anything.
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

public class AJxClass implements
    Serializable,
    Cloneable,
    IAJxExprChoice,
    IRVisitable,
    IRNode,
    IAJxStmtChoice,
    IAJxMembersChoice,
    IAJxFileChoice {

    /**
     * Suggested values for the final, abstract, static and strictfp attributes; the setters and
     * init accept any string, including null, so these values are not enforced.
     */
    public static final String FINAL_YES = "yes";
    public static final String FINAL_NO = "no";
    public static final String ABSTRACT_YES = "yes";
    public static final String ABSTRACT_NO = "no";
    public static final String STATIC_YES = "yes";
    public static final String STATIC_NO = "no";
    public static final String STRICTFP_YES = "yes";
    public static final String STRICTFP_NO = "no";

    /**
     * One field per XML attribute; null means the attribute is omitted when writing, because
     * makeElement and makeTextElement test each field for null before emitting it.
     */
    private String id_;
    private String fqn_;
    private String access_;
    private String final_;
    private String abstract_;
    private String static_;
    private String strictfp_;
    /**
     * Child nodes in document order; entries are IAJxClassChoice values and may be null, since
     * addContent and setContent store whatever they receive.
     */
    private List content_ = new ArrayList();

    /**
     * Owning node, set when a parent's add or set calls receive this object; setup(AJxClass) does
     * not copy it, so a copy has no parent until it is added somewhere.
     */
    private IRNode parentRNode_;

    /**
     * Only this constructor starts id_ as an empty string, so a fresh instance writes id="" while
     * the other attributes are left out; the other constructors fill every field from their
     * source.
     */
    public AJxClass() {
        id_ = "";
    }

    /**
     * Deep copy: attribute strings are shared, and the children are cloned one by one.
     */
    public AJxClass(AJxClass value) {
        setup(value);
    }

    /**
     * Consumes the element on top of the caller's stack, so the caller's stack moves past it.
     */
    public AJxClass(RStack rstack) {
        setup(rstack);
    }

    public AJxClass(Document document) {
        setup(document.getDocumentElement());
    }

    public AJxClass(Element element) {
        setup(element);
    }

    public AJxClass(File source)
        throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public AJxClass(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public AJxClass(URL source)
        throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public AJxClass(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public AJxClass(InputSource source)
        throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public AJxClass(Reader in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    /**
     * Replaces this node's state with a copy of value. Each child is cloned, so later edits to
     * either tree do not touch the other's children. Every child in value must be non-null because
     * clone is called on it. The parent link of this object is not changed.
     */
    public void setup(AJxClass value) {
        setId(value.getId());
        setFqn(value.getFqn());
        setAccess(value.getAccess());
        setFinal(value.getFinal());
        setAbstract(value.getAbstract());
        setStatic(value.getStatic());
        setStrictfp(value.getStrictfp());
        content_.clear();
        int n = value.content_.size();
        for (int i = 0; i < n; i++) {
            IAJxClassChoice child = value.getContent(i);
            addContent((IAJxClassChoice) child.clone());
        }
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops rather than peeks, so callers should check isMatch first; init then reads the popped
     * element without checking its name.
     */
    public void setup(RStack rstack) {
        Element element = rstack.popElement();
        init(element);
    }

    /**
     * Reads the seven attributes, then walks the element's child elements through a new RStack,
     * leaving the caller's stack untouched.
     */
    private void init(Element element) {
        IJX_model3Factory factory = JX_model3Factory.getFactory();
        RStack rstack = new RStack(element);

        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        fqn_ = URelaxer.getAttributePropertyAsString(element, "fqn");
        access_ = URelaxer.getAttributePropertyAsString(element, "access");
        final_ = URelaxer.getAttributePropertyAsString(element, "final");
        abstract_ =
            URelaxer.getAttributePropertyAsString(element, "abstract");
        static_ = URelaxer.getAttributePropertyAsString(element, "static");
        strictfp_ =
            URelaxer.getAttributePropertyAsString(element, "strictfp");

        // Clearing first makes setup on an existing object replace its old children rather than
        // append to them.
        content_.clear();

        // Each pass tries the choices in a fixed order, and the first whose isMatch accepts the
        // next child wins. An element that more than one choice would accept therefore becomes the
        // earliest listed type. The loop ends at the first child no choice accepts, and that child
        // and any after it are not read.
        for (; ;) {
            if (AJxType.isMatch(rstack)) {
                addContent(factory.createAJxType(rstack));
                continue;
            }
            if (AJxExpr.isMatch(rstack)) {
                addContent(factory.createAJxExpr(rstack));
                continue;
            }
            if (AJxExtdOpt.isMatch(rstack)) {
                addContent(factory.createAJxExtdOpt(rstack));
                continue;
            }
            if (AJxImplOpt.isMatch(rstack)) {
                addContent(factory.createAJxImplOpt(rstack));
                continue;
            }
            if (AJxIdent.isMatch(rstack)) {
                addContent(factory.createAJxIdent(rstack));
                continue;
            }
            if (AJxComment.isMatch(rstack)) {
                addContent(factory.createAJxComment(rstack));
                continue;
            }
            if (AJxNl.isMatch(rstack)) {
                addContent(factory.createAJxNl(rstack));
                continue;
            }
            if (AJxMembers.isMatch(rstack)) {
                addContent(factory.createAJxMembers(rstack));
                continue;
            }
            if (AJxKw.isMatch(rstack)) {
                addContent(factory.createAJxKw(rstack));
                continue;
            }
            if (AJxOp.isMatch(rstack)) {
                addContent(factory.createAJxOp(rstack));
                continue;
            }
            if (AJxSp.isMatch(rstack)) {
                addContent(factory.createAJxSp(rstack));
                continue;
            }
            break;
        }
    }

    /**
     * Copies through the shared factory, passing this node as the source instead of using
     * Object.clone, so the result is whatever object that factory builds from it.
     */
    public Object clone() {
        return JX_model3Factory.getFactory().createAJxClass(this);
    }

    /**
     * Builds a Class element in parent's document and appends it last under parent. When parent is
     * itself a Document, the new element becomes its root, so the DOM rejects the call if that
     * document already has one.
     */
    public void makeElement(Node parent) {
        Document document;
        if (parent instanceof Document) {
            document = (Document) parent;
        } else {
            document = parent.getOwnerDocument();
        }

        Element element = document.createElement("Class");

        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (fqn_ != null) {
            URelaxer.setAttributePropertyByString(element, "fqn", fqn_);
        }
        if (access_ != null) {
            URelaxer.setAttributePropertyByString(element, "access", access_);
        }
        if (final_ != null) {
            URelaxer.setAttributePropertyByString(element, "final", final_);
        }
        if (abstract_ != null) {
            URelaxer
                .setAttributePropertyByString(element, "abstract", abstract_);
        }
        if (static_ != null) {
            URelaxer.setAttributePropertyByString(element, "static", static_);
        }
        if (strictfp_ != null) {
            URelaxer.setAttributePropertyByString(
                element,
                "strictfp",
                strictfp_);
        }

        // Children are written into the new element before it is attached, in content order, so
        // the DOM order matches the list order.
        int n = content_.size();
        for (int i = 0; i < n; i++) {
            IAJxClassChoice child = (IAJxClassChoice) content_.get(i);
            child.makeElement(element);
        }

        parent.appendChild(element);
    }

    /**
     * Each source overload parses into a DOM Document and then goes through setup(Document) to
     * init. Parser failures surface as the declared exceptions and leave this object unchanged,
     * because init has not run yet.
     */
    public void setup(File source)
        throws IOException, SAXException, ParserConfigurationException {
        setup(source.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL source)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(source, 0));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource source)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(source, 0));
    }

    public void setup(Reader in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Returns a new document whose root element is this Class element.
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
        this.id_ = id;
    }

    public String getFqn() {
        return fqn_;
    }

    public void setFqn(String fqn) {
        this.fqn_ = fqn;
    }

    public String getAccess() {
        return access_;
    }

    public void setAccess(String access) {
        this.access_ = access;
    }

    public String getFinal() {
        return final_;
    }

    public void setFinal(String value) {
        this.final_ = value;
    }

    public String getAbstract() {
        return abstract_;
    }

    public void setAbstract(String value) {
        this.abstract_ = value;
    }

    public String getStatic() {
        return static_;
    }

    public void setStatic(String value) {
        this.static_ = value;
    }

    public String getStrictfp() {
        return strictfp_;
    }

    public void setStrictfp(String value) {
        this.strictfp_ = value;
    }

    /**
     * Returns a new array on each call, so reassigning its slots does not change this node; the
     * child objects themselves are shared.
     */
    public IAJxClassChoice[] getContent() {
        IAJxClassChoice[] array = new IAJxClassChoice[content_.size()];
        return (IAJxClassChoice[]) ((IAJxClassChoice[]) content_
            .toArray(array));
    }

    /**
     * Replaces all children with the array's entries in order. The first loop already sets the
     * parent of each non-null entry through addContent. The second loop repeats it and calls
     * rSetParentRNode on every entry, so entries must be non-null. Children dropped by the clear
     * keep their old parent link.
     */
    public void setContent(IAJxClassChoice[] array) {
        content_.clear();
        for (int i = 0; i < array.length; i++) {
            addContent(array[i]);
        }

        for (int i = 0; i < array.length; i++) {
            array[i].rSetParentRNode(this);
        }
    }

    /**
     * Leaves exactly one entry: passing null gives a content list of size 1 holding null, not an
     * empty list.
     */
    public void setContent(IAJxClassChoice child) {
        content_.clear();
        addContent(child);
        if (child != null) {
            child.rSetParentRNode(this);
        }

    }

    /**
     * Appends at the end and makes this node the child's parent; a null child is stored without a
     * parent update.
     */
    public void addContent(IAJxClassChoice child) {
        content_.add(child);
        if (child != null) {
            child.rSetParentRNode(this);
        }
    }

    /**
     * Appends each entry in order; as with setContent(array), the second loop requires every entry
     * to be non-null.
     */
    public void addContent(IAJxClassChoice[] array) {
        for (int i = 0; i < array.length; i++) {
            addContent(array[i]);
        }
        for (int i = 0; i < array.length; i++) {
            array[i].rSetParentRNode(this);
        }
    }

    public int sizeContent() {
        return content_.size();
    }

    public IAJxClassChoice getContent(int index) {
        return (IAJxClassChoice) content_.get(index);
    }

    /**
     * Replaces the entry at index, which must lie from 0 to sizeContent()-1 or ArrayList throws;
     * the old child keeps its parent link.
     */
    public void setContent(int index, IAJxClassChoice child) {
        content_.set(index, child);
        if (child != null) {
            child.rSetParentRNode(this);
        }
    }

    /**
     * Inserts before index and shifts later children right. index may equal sizeContent() to
     * append, so with 3 children index 3 adds a fourth.
     */
    public void addContent(int index, IAJxClassChoice child) {
        content_.add(index, child);
        if (child != null) {
            child.rSetParentRNode(this);
        }
    }

    /**
     * These removals only drop the entry from the list; the child's parent link still points here.
     */
    public void removeContent(int index) {
        content_.remove(index);
    }

    /**
     * Removes only the first entry that the child's equals method matches, and does nothing when
     * none matches.
     */
    public void removeContent(IAJxClassChoice child) {
        content_.remove(child);
    }

    public void clearContent() {
        content_.clear();
    }

    /**
     * Builds the markup in memory; no XML declaration is added, only the Class element itself.
     */
    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        makeTextElement(buf);
        return new String(buf);
    }

    /**
     * Writes the open tag, lets every child add attributes to it through makeTextAttribute, closes
     * the tag, then writes every child as element text, so content is walked twice in the same
     * order. With only id_ set and no children, the output has the form <Class id="..."></Class>.
     * An empty node still gets a separate closing tag.
     */
    public void makeTextElement(StringBuffer buf) {
        buf.append("<Class");
        // Attribute values go through escapeAttrQuot because they are placed between double
        // quotes.
        if (id_ != null) {
            buf.append(" id=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer
                .getString(getId())));
            buf.append("\"");
        }
        if (fqn_ != null) {
            buf.append(" fqn=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer
                .getString(getFqn())));
            buf.append("\"");
        }
        if (access_ != null) {
            buf.append(" access=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer
                .getString(getAccess())));
            buf.append("\"");
        }
        if (final_ != null) {
            buf.append(" final=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer
                .getString(getFinal())));
            buf.append("\"");
        }
        if (abstract_ != null) {
            buf.append(" abstract=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer
                .getString(getAbstract())));
            buf.append("\"");
        }
        if (static_ != null) {
            buf.append(" static=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer
                .getString(getStatic())));
            buf.append("\"");
        }
        if (strictfp_ != null) {
            buf.append(" strictfp=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer
                .getString(getStrictfp())));
            buf.append("\"");
        }

        // First pass, where children may contribute attributes; it must finish before the closing
        // > of the open tag is written.
        int n = content_.size();
        for (int i = 0; i < n; i++) {
            IAJxClassChoice child = (IAJxClassChoice) content_.get(i);
            child.makeTextAttribute(buf);
        }

        buf.append(">");

        // Second pass, which writes the child elements inside the Class element.
        n = content_.size();
        for (int i = 0; i < n; i++) {
            IAJxClassChoice child = (IAJxClassChoice) content_.get(i);
            child.makeTextElement(buf);
        }

        buf.append("</Class>");
    }

    /**
     * Produces the same output as the StringBuffer version, streamed to a Writer. A write error
     * propagates as IOException, possibly after part of the element has already been written.
     */
    public void makeTextElement(Writer out) throws IOException {
        out.write("<Class");
        if (id_ != null) {
            out.write(" id=\"");
            out.write(URelaxer
                .escapeAttrQuot(URelaxer.getString(getId())));
            out.write("\"");
        }
        if (fqn_ != null) {
            out.write(" fqn=\"");
            out.write(URelaxer
                .escapeAttrQuot(URelaxer.getString(getFqn())));
            out.write("\"");
        }
        if (access_ != null) {
            out.write(" access=\"");
            out.write(URelaxer
                .escapeAttrQuot(URelaxer.getString(getAccess())));
            out.write("\"");
        }
        if (final_ != null) {
            out.write(" final=\"");
            out.write(
                URelaxer.escapeAttrQuot(URelaxer.getString(getFinal())));
            out.write("\"");
        }
        if (abstract_ != null) {
            out.write(" abstract=\"");
            out.write(
                URelaxer
                    .escapeAttrQuot(URelaxer.getString(getAbstract())));
            out.write("\"");
        }
        if (static_ != null) {
            out.write(" static=\"");
            out.write(
                URelaxer.escapeAttrQuot(URelaxer.getString(getStatic())));
            out.write("\"");
        }
        if (strictfp_ != null) {
            out.write(" strictfp=\"");
            out.write(
                URelaxer
                    .escapeAttrQuot(URelaxer.getString(getStrictfp())));
            out.write("\"");
        }

        int n = content_.size();
        for (int i = 0; i < n; i++) {
            IAJxClassChoice child = (IAJxClassChoice) content_.get(i);
            child.makeTextAttribute(out);
        }

        out.write(">");

        n = content_.size();
        for (int i = 0; i < n; i++) {
            IAJxClassChoice child = (IAJxClassChoice) content_.get(i);
            child.makeTextElement(out);
        }

        out.write("</Class>");
    }

    /**
     * PrintWriter variant of the same output; PrintWriter reports no IOException, so failures show
     * only through its checkError.
     */
    public void makeTextElement(PrintWriter out) {
        out.print("<Class");
        if (id_ != null) {
            out.print(" id=\"");
            out.print(URelaxer
                .escapeAttrQuot(URelaxer.getString(getId())));
            out.print("\"");
        }
        if (fqn_ != null) {
            out.print(" fqn=\"");
            out.print(URelaxer
                .escapeAttrQuot(URelaxer.getString(getFqn())));
            out.print("\"");
        }
        if (access_ != null) {
            out.print(" access=\"");
            out.print(
                URelaxer
                    .escapeAttrQuot(URelaxer.getString(getAccess())));
            out.print("\"");
        }
        if (final_ != null) {
            out.print(" final=\"");
            out.print(
                URelaxer.escapeAttrQuot(URelaxer.getString(getFinal())));
            out.print("\"");
        }
        if (abstract_ != null) {
            out.print(" abstract=\"");
            out.print(
                URelaxer
                    .escapeAttrQuot(URelaxer.getString(getAbstract())));
            out.print("\"");
        }
        if (static_ != null) {
            out.print(" static=\"");
            out.print(
                URelaxer.escapeAttrQuot(URelaxer.getString(getStatic())));
            out.print("\"");
        }
        if (strictfp_ != null) {
            out.print(" strictfp=\"");
            out.print(
                URelaxer
                    .escapeAttrQuot(URelaxer.getString(getStrictfp())));
            out.print("\"");
        }

        int n = content_.size();
        for (int i = 0; i < n; i++) {
            IAJxClassChoice child = (IAJxClassChoice) content_.get(i);
            child.makeTextAttribute(out);
        }

        out.print(">");

        n = content_.size();
        for (int i = 0; i < n; i++) {
            IAJxClassChoice child = (IAJxClassChoice) content_.get(i);
            child.makeTextElement(out);
        }

        out.print("</Class>");
    }

    /**
     * A Class contributes no attributes to an enclosing element's open tag, so these three methods
     * are empty, and a parent calling them during its first pass writes nothing for this node.
     */
    public void makeTextAttribute(StringBuffer buf) {
    }

    public void makeTextAttribute(Writer out) throws IOException {
    }

    public void makeTextAttribute(PrintWriter out) {
    }

    /**
     * Each AsString getter passes the raw field through URelaxer.getString, the same conversion
     * the text writers apply before escaping.
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public String getFqnAsString() {
        return URelaxer.getString(getFqn());
    }

    public String getAccessAsString() {
        return URelaxer.getString(getAccess());
    }

    public String getFinalAsString() {
        return URelaxer.getString(getFinal());
    }

    public String getAbstractAsString() {
        return URelaxer.getString(getAbstract());
    }

    public String getStaticAsString() {
        return URelaxer.getString(getStatic());
    }

    public String getStrictfpAsString() {
        return URelaxer.getString(getStrictfp());
    }

    /**
     * The ByString setters store the value unchanged, with no parsing or check.
     */
    public void setIdByString(String value) {
        setId(value);
    }

    public void setFqnByString(String value) {
        setFqn(value);
    }

    public void setAccessByString(String value) {
        setAccess(value);
    }

    public void setFinalByString(String value) {
        setFinal(value);
    }

    public void setAbstractByString(String value) {
        setAbstract(value);
    }

    public void setStaticByString(String value) {
        setStatic(value);
    }

    public void setStrictfpByString(String value) {
        setStrictfp(value);
    }

    /**
     * Returns the markup text, and falls back to the default Object form if building it throws any
     * exception.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Hands this node to the visitor and returns its answer unchanged; leave mirrors this with the
     * visitor's leave call.
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    /**
     * Returns null until this node is added to a parent or is given one through rSetParentRNode.
     */
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parent) {
        this.parentRNode_ = parent;
    }

    /**
     * Returns a fresh array of the children in content order. Null entries appear as null, and
     * every child must also be an IRNode or the array store fails.
     */
    public IRNode[] rGetRNodes() {
        List list = new ArrayList();
        list.addAll(this.content_);
        return (IRNode[]) list.toArray(new IRNode[list.size()]);
    }

    /**
     * Checks without building anything: the element must be named Class, and its child elements,
     * taken in order, must all be consumed by the same choices init uses.
     */
    public static boolean isMatch(Element element) {
        boolean result = true;
        if (!URelaxer.isTargetElement(element, "Class")) {
            return false;
        }

        // A private stack over this element's children, so probing never moves a caller's stack.
        RStack rstack = new RStack(element);

        boolean isLoop = true;
        // Each hungry match pops one accepted child and restarts the search from the first choice.
        // The loop stops when the next child, if there is one, matches no choice. For example,
        // three children that each some choice accepts are popped in three passes, the stack ends
        // empty, and the result is true.
        while (isLoop) {
            if (AJxType.isMatchHungry(rstack)) {
                isLoop = true;
                continue;
            }
            if (AJxExpr.isMatchHungry(rstack)) {
                isLoop = true;
                continue;
            }
            if (AJxExtdOpt.isMatchHungry(rstack)) {
                isLoop = true;
                continue;
            }
            if (AJxImplOpt.isMatchHungry(rstack)) {
                isLoop = true;
                continue;
            }
            if (AJxIdent.isMatchHungry(rstack)) {
                isLoop = true;
                continue;
            }
            if (AJxComment.isMatchHungry(rstack)) {
                isLoop = true;
                continue;
            }
            if (AJxNl.isMatchHungry(rstack)) {
                isLoop = true;
                continue;
            }
            if (AJxMembers.isMatchHungry(rstack)) {
                isLoop = true;
                continue;
            }
            if (AJxKw.isMatchHungry(rstack)) {
                isLoop = true;
                continue;
            }
            if (AJxOp.isMatchHungry(rstack)) {
                isLoop = true;
                continue;
            }
            if (AJxSp.isMatchHungry(rstack)) {
                isLoop = true;
                continue;
            }
            isLoop = false;
        }

        // element contains elements that matched no content choice
        if (!rstack.isEmptyElement()) {
            result = false;
        }

        return result;
    }

    /**
     * Peeks without popping, so the caller's stack is unchanged whatever the answer; an empty
     * stack gives false.
     */
    public static boolean isMatch(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the top element only when it matches, and leaves the stack as it was when returning
     * false.
     */
    public static boolean isMatchHungry(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            rstack.popElement();
            return true;
        }
        return false;
    }
}
