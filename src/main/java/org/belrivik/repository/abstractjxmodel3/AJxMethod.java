/*
 * Holds one "Method" XML element as a mutable tree node: nine string attributes plus an ordered
 * list of child items. It reads that element from a DOM Element, a stack of sibling elements, or
 * parsed input, and writes it back as a DOM subtree or as text. Parsing runs every input overload
 * into setup(Document) and then init, which fills the attributes and pulls children off a local
 * RStack. Writing walks content_ in list order and hands each child the same target. Parent links
 * are shared state: whenever a child goes into content_ through an add or set method, its parent
 * is set to this node.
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

public class AJxMethod implements Serializable, Cloneable, IRVisitable, IRNode, IAJxMembersChoice {

    /**
     * Flags are stored as plain strings, and these constants give the two spellings; no setter or
     * parser here checks that a stored flag is one of them.
     */
    public static final String FINAL_YES = "yes";
    public static final String FINAL_NO = "no";
    public static final String ABSTRACT_YES = "yes";
    public static final String ABSTRACT_NO = "no";
    public static final String STATIC_YES = "yes";
    public static final String STATIC_NO = "no";
    public static final String SYNCHRO_YES = "yes";
    public static final String SYNCHRO_NO = "no";
    public static final String NATIVE_YES = "yes";
    public static final String NATIVE_NO = "no";
    public static final String STRICTFP_YES = "yes";
    public static final String STRICTFP_NO = "no";

    /**
     * Only id_ starts non-null, so a fresh instance writes an id attribute while the other eight
     * attributes, still null, are left out of every output.
     */
    public AJxMethod() {
        id_ = "";
    }

    /**
     * Copies another node; see setup(AJxMethod) for how deep the copy goes.
     */
    public AJxMethod(AJxMethod node) { setup(node); }
    /**
     * Consumes the element on top of the caller's stack, so the caller's stack moves past it.
     */
    public AJxMethod(RStack stack) { setup(stack); }
    public AJxMethod(Document doc) { setup(doc); }
    public AJxMethod(Element element) { setup(element); }
    public AJxMethod(File file) throws IOException,SAXException,ParserConfigurationException { setup(file); }
    public AJxMethod(String systemId) throws IOException,SAXException,ParserConfigurationException { setup(systemId); }
    public AJxMethod(URL url) throws IOException,SAXException,ParserConfigurationException { setup(url); }
    public AJxMethod(InputStream inputStream) throws IOException,SAXException,ParserConfigurationException { setup(inputStream); }
    public AJxMethod(InputSource inputSource) throws IOException,SAXException,ParserConfigurationException { setup(inputSource); }
    public AJxMethod(Reader reader) throws IOException,SAXException,ParserConfigurationException { setup(reader); }

    /**
     * Attribute strings are shared with the source, while each content item is cloned, so editing
     * this node's children never changes the source's children.
     */
    public void setup(AJxMethod node) {
        setId(node.getId());
        setTypefirst(node.getTypefirst());
        setAccess(node.getAccess());
        setFinal(node.getFinal());
        setAbstract(node.getAbstract());
        setStatic(node.getStatic());
        setSynchro(node.getSynchro());
        setNative(node.getNative());
        setStrictfp(node.getStrictfp());
        // Clearing first makes a repeated setup replace the content rather than append to it.
        content_.clear();
        {
            int nsize = node.content_.size();
            for (int n = 0; n < nsize; n++) {
                // The clone is added through addContent, so its parent becomes this node, not the
                // source.
                addContent((IAJxMethodChoice) node.getContent(n).clone());
            }
        }
    }
    
    /**
     * Only the root element of the document is read; anything outside it is ignored.
     */
    public void setup(Document doc) {
         setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * popElement is what advances the shared stack, so sibling parsing in the caller continues
     * after this element.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
     
    /**
     * Fills this node from one element: attributes are read by name, and children are matched one
     * at a time from a stack local to this element.
     */
    private void init(Element element) {
        // Children are built by whatever factory getFactory returns rather than by constructors,
        // so that factory decides their concrete classes.
        IJX_model3Factory factory = JX_model3Factory.getFactory();
        RStack stack = new RStack(element);
        
        // attributes
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        typefirst_ = URelaxer.getAttributePropertyAsString(element, "typefirst");
        access_ = URelaxer.getAttributePropertyAsString(element, "access");
        final_ = URelaxer.getAttributePropertyAsString(element, "final");
        abstract_ = URelaxer.getAttributePropertyAsString(element, "abstract");
        static_ = URelaxer.getAttributePropertyAsString(element, "static");
        synchro_ = URelaxer.getAttributePropertyAsString(element, "synchro");
        native_ = URelaxer.getAttributePropertyAsString(element, "native");
        strictfp_ = URelaxer.getAttributePropertyAsString(element, "strictfp");

        // content
        content_.clear();
        // Each step tries the eleven child kinds in this fixed order, and the first kind whose
        // isMatch accepts the stack builds the child, so when two kinds accept the same element
        // the earlier one wins. The loop ends at the first child that no kind accepts, and
        // children after it are not read, unlike isMatch(Element), which rejects the whole element
        // in that case.
        for (;;) {
            if (AJxType.isMatch(stack)) {
                addContent(factory.createAJxType(stack));
            } else if (AJxParam.isMatch(stack)) {
                addContent(factory.createAJxParam(stack));
            } else if (AJxThrwOpt.isMatch(stack)) {
                addContent(factory.createAJxThrwOpt(stack));
            } else if (AJxStmt.isMatch(stack)) {
                addContent(factory.createAJxStmt(stack));
            } else if (AJxIdent.isMatch(stack)) {
                addContent(factory.createAJxIdent(stack));
            } else if (AJxComment.isMatch(stack)) {
                addContent(factory.createAJxComment(stack));
            } else if (AJxNl.isMatch(stack)) {
                addContent(factory.createAJxNl(stack));
            } else if (AJxQName.isMatch(stack)) {
                addContent(factory.createAJxQName(stack));
            } else if (AJxKw.isMatch(stack)) {
                addContent(factory.createAJxKw(stack));
            } else if (AJxOp.isMatch(stack)) {
                addContent(factory.createAJxOp(stack));
            } else if (AJxSp.isMatch(stack)) {
                addContent(factory.createAJxSp(stack));
            } else {
                break;
            }
        }
    }
    
    /**
     * The copy is built by the factory from this node rather than by calling super.clone, so the
     * clone is whatever type the factory returns.
     */
    public Object clone() { return JX_model3Factory.getFactory().createAJxMethod(this); }

    /**
     * Parent may be a Document, which then gets this as its root, or any node whose owner document
     * creates the new element.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The tag name must match the one isMatch checks, or an element written here would not be
        // recognised on reading back.
        Element element = doc.createElement("Method");
        
        // attribute
        if (id_ != null) { URelaxer.setAttributePropertyByString(element, "id", id_); }
        if (typefirst_ != null) { URelaxer.setAttributePropertyByString(element, "typefirst", typefirst_); }
        if (access_ != null) { URelaxer.setAttributePropertyByString(element, "access", access_); }
        if (final_ != null) { URelaxer.setAttributePropertyByString(element, "final", final_); }
        if (abstract_ != null) { URelaxer.setAttributePropertyByString(element, "abstract", abstract_); }
        if (static_ != null) { URelaxer.setAttributePropertyByString(element, "static", static_); }
        if (synchro_ != null) { URelaxer.setAttributePropertyByString(element, "synchro", synchro_); }
        if (native_ != null) { URelaxer.setAttributePropertyByString(element, "native", native_); }
        if (strictfp_ != null) { URelaxer.setAttributePropertyByString(element, "strictfp", strictfp_); }

        // content
        {
            int nsize = content_.size();
            for (int n = 0; n < nsize; n++) {
                ((IAJxMethodChoice)content_.get(n)).makeElement(element);
            }
        }
        // The element is attached only after its attributes and children are complete.
        parent.appendChild(element);
    }

    /**
     * Goes through the URL form, so a file is parsed exactly like any other URL.
     */
    public void setup(File file) throws IOException,SAXException,ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String systemId) throws IOException,SAXException,ParserConfigurationException {
        // Every input overload parses with UJAXP.getDocument, passing the same second argument 0,
        // and then reads the result's root element.
        setup(UJAXP.getDocument(systemId, 0));
    }

    public void setup(URL url) throws IOException,SAXException,ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream inputStream) throws IOException,SAXException,ParserConfigurationException {
        setup(UJAXP.getDocument(inputStream, 0));
    }

    public void setup(InputSource inputSource) throws IOException,SAXException,ParserConfigurationException {
        setup(UJAXP.getDocument(inputSource, 0));
    }

    public void setup(Reader reader) throws IOException,SAXException,ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Returns a new document whose single root is this node's element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public String getId() { return id_; }
    public void setId(String id) { this.id_ = id; }

    public String getTypefirst() { return typefirst_; }
    public void setTypefirst(String typefirst) { this.typefirst_ = typefirst; }

    public String getAccess() { return access_; }
    public void setAccess(String access) { this.access_ = access; }

    public String getFinal() { return final_; }
    public void setFinal(String final_) { this.final_ = final_; }

    public String getAbstract() { return abstract_; }
    public void setAbstract(String abstract_) { this.abstract_ = abstract_; }

    public String getStatic() { return static_; }
    public void setStatic(String static_) { this.static_ = static_; }

    public String getSynchro() { return synchro_; }
    public void setSynchro(String synchro) { this.synchro_ = synchro; }

    public String getNative() { return native_; }
    public void setNative(String native_) { this.native_ = native_; }

    public String getStrictfp() { return strictfp_; }
    public void setStrictfp(String strictfp_) { this.strictfp_ = strictfp_; }

    /**
     * The array is new on each call, so reordering it leaves content_ unchanged, but its entries
     * are the same objects as the list holds.
     */
    public IAJxMethodChoice[] getContent() { return (IAJxMethodChoice[]) content_.toArray(new IAJxMethodChoice[content_.size()]); }
    /**
     * Replaces all content with the given items in order; each item ends with this as its parent.
     */
    public void setContent(IAJxMethodChoice[] content) {
        content_.clear();
        for (int n = 0; n < content.length; n++) addContent(content[n]); // add
        for (int n = 0; n < content.length; n++) content[n].rSetParentRNode(this); // parent
    }
    /**
     * A null argument still leaves one null entry in the list; only the parent link is skipped.
     */
    public void setContent(IAJxMethodChoice content) { content_.clear(); addContent(content); if (content != null) content.rSetParentRNode(this); }
    public void addContent(IAJxMethodChoice content) { content_.add(content); if (content != null) content.rSetParentRNode(this); }
    public void addContent(IAJxMethodChoice[] content) { for (int n = 0; n < content.length; n++) addContent(content[n]); for (int n = 0; n < content.length; n++) content[n].rSetParentRNode(this); }
    public int sizeContent() { return content_.size(); }
    public IAJxMethodChoice getContent(int i) { return (IAJxMethodChoice) content_.get(i); }
    /**
     * The displaced item keeps its old parent link; only the new item is re-parented.
     */
    public void setContent(int i, IAJxMethodChoice content) { content_.set(i,content); if (content != null) content.rSetParentRNode(this); }
    public void addContent(int i, IAJxMethodChoice content) { content_.add(i,content); if (content != null) content.rSetParentRNode(this); }
    /**
     * Removal does not reset the removed item's parent, so it still reports this node until
     * something else re-parents it.
     */
    public void removeContent(int i) { content_.remove(i); }
    /**
     * Removes only the first entry equal to the argument, and nothing if none matches.
     */
    public void removeContent(IAJxMethodChoice content) { content_.remove(content); }
    public void clearContent() { content_.clear(); }

    /**
     * The text is the element alone, built in memory by makeTextElement(StringBuffer).
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Content is walked twice: first each child may add attributes inside the still-open start
     * tag, then ">" closes it and each child writes its element text. With id "m1", typefirst
     * "yes" and no content, the result is <Method id="m1" typefirst="yes"></Method>; an end tag is
     * always written, even when there is no content.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<Method");
        // Each present value is passed through URelaxer.escapeAttrQuot before it is placed between
        // double quotes.
        if (id_ != null) {
            buffer.append(" id=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); buffer.append("\"");
        }
        if (typefirst_ != null) {
            buffer.append(" typefirst=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst()))); buffer.append("\"");
        }
        if (access_ != null) {
            buffer.append(" access=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess()))); buffer.append("\"");
        }
        if (final_ != null) {
            buffer.append(" final=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFinal()))); buffer.append("\"");
        }
        if (abstract_ != null) {
            buffer.append(" abstract=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAbstract()))); buffer.append("\"");
        }
        if (static_ != null) {
            buffer.append(" static=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStatic()))); buffer.append("\"");
        }
        if (synchro_ != null) {
            buffer.append(" synchro=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSynchro()))); buffer.append("\"");
        }
        if (native_ != null) {
            buffer.append(" native=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNative()))); buffer.append("\"");
        }
        if (strictfp_ != null) {
            buffer.append(" strictfp=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStrictfp()))); buffer.append("\"");
        }
        { // attributes only for content
            int nsize = content_.size();
            for (int n = 0; n < nsize; n++) {
                ((IAJxMethodChoice)content_.get(n)).makeTextAttribute(buffer);
            }
        }
        buffer.append(">");
        { // except for attributes
            int nsize = content_.size();
            for (int n = 0; n < nsize; n++) {
                ((IAJxMethodChoice)content_.get(n)).makeTextElement(buffer);
            }
        }
        buffer.append("</Method>");
    }

    /**
     * Same output as the StringBuffer form; an IOException stops writing midway and propagates, so
     * the writer may hold a partial element.
     */
    public void makeTextElement(Writer writer) throws IOException {
        writer.write("<Method");
        if (id_ != null) {
            writer.write(" id=\""); writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); writer.write("\"");
        }
        if (typefirst_ != null) {
            writer.write(" typefirst=\""); writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst()))); writer.write("\"");
        }
        if (access_ != null) {
            writer.write(" access=\""); writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess()))); writer.write("\"");
        }
        if (final_ != null) {
            writer.write(" final=\""); writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFinal()))); writer.write("\"");
        }
        if (abstract_ != null) {
            writer.write(" abstract=\""); writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAbstract()))); writer.write("\"");
        }
        if (static_ != null) {
            writer.write(" static=\""); writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStatic()))); writer.write("\"");
        }
        if (synchro_ != null) {
            writer.write(" synchro=\""); writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSynchro()))); writer.write("\"");
        }
        if (native_ != null) {
            writer.write(" native=\""); writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNative()))); writer.write("\"");
        }
        if (strictfp_ != null) {
            writer.write(" strictfp=\""); writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStrictfp()))); writer.write("\"");
        }
        { // attributes only for content
            int nsize = content_.size();
            for (int n = 0; n < nsize; n++) {
                ((IAJxMethodChoice)content_.get(n)).makeTextAttribute(writer);
            }
        }
        writer.write(">");
        { // except for attributes
            int nsize = content_.size();
            for (int n = 0; n < nsize; n++) {
                ((IAJxMethodChoice)content_.get(n)).makeTextElement(writer);
            }
        }
        writer.write("</Method>");
    }

    /**
     * PrintWriter raises no IOException; write failures are only visible through the writer's
     * checkError.
     */
    public void makeTextElement(PrintWriter writer) {
        writer.print("<Method");
        if (id_ != null) {
            writer.print(" id=\""); writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); writer.print("\"");
        }
        if (typefirst_ != null) {
            writer.print(" typefirst=\""); writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst()))); writer.print("\"");
        }
        if (access_ != null) {
            writer.print(" access=\""); writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess()))); writer.print("\"");
        }
        if (final_ != null) {
            writer.print(" final=\""); writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFinal()))); writer.print("\"");
        }
        if (abstract_ != null) {
            writer.print(" abstract=\""); writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAbstract()))); writer.print("\"");
        }
        if (static_ != null) {
            writer.print(" static=\""); writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStatic()))); writer.print("\"");
        }
        if (synchro_ != null) {
            writer.print(" synchro=\""); writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSynchro()))); writer.print("\"");
        }
        if (native_ != null) {
            writer.print(" native=\""); writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNative()))); writer.print("\"");
        }
        if (strictfp_ != null) {
            writer.print(" strictfp=\""); writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStrictfp()))); writer.print("\"");
        }
        { // attributes only for content
            int nsize = content_.size();
            for (int n = 0; n < nsize; n++) {
                ((IAJxMethodChoice)content_.get(n)).makeTextAttribute(writer);
            }
        }
        writer.print(">");
        { // except for attributes
            int nsize = content_.size();
            for (int n = 0; n < nsize; n++) {
                ((IAJxMethodChoice)content_.get(n)).makeTextElement(writer);
            }
        }
        writer.print("</Method>");
    }

    /**
     * This element adds nothing to a parent's start tag; as a child it appears only through
     * makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer) {
        // nothing to do
    }

    public void makeTextAttribute(Writer writer) throws IOException {
        // nothing to do
    }

    public void makeTextAttribute(PrintWriter writer) {
        // nothing to do
    }

    /**
     * These read through URelaxer.getString instead of returning the field directly, so how null
     * comes out depends on that method.
     */
    public String getIdAsString() { return URelaxer.getString(getId()); }
    public String getTypefirstAsString() { return URelaxer.getString(getTypefirst()); }
    public String getAccessAsString() { return URelaxer.getString(getAccess()); }
    public String getFinalAsString() { return URelaxer.getString(getFinal()); }
    public String getAbstractAsString() { return URelaxer.getString(getAbstract()); }
    public String getStaticAsString() { return URelaxer.getString(getStatic()); }
    public String getSynchroAsString() { return URelaxer.getString(getSynchro()); }
    public String getNativeAsString() { return URelaxer.getString(getNative()); }
    public String getStrictfpAsString() { return URelaxer.getString(getStrictfp()); }

    /**
     * No conversion happens; each forwards the string unchanged to the plain setter.
     */
    public void setIdByString(String id) { setId(id); }
    public void setTypefirstByString(String typefirst) { setTypefirst(typefirst); }
    public void setAccessByString(String access) { setAccess(access); }
    public void setFinalByString(String _final) { setFinal(_final); }
    public void setAbstractByString(String _abstract) { setAbstract(_abstract); }
    public void setStaticByString(String _static) { setStatic(_static); }
    public void setSynchroByString(String synchro) { setSynchro(synchro); }
    public void setNativeByString(String _native) { setNative(_native); }
    public void setStrictfpByString(String _strictfp) { setStrictfp(_strictfp); }
    
    /**
     * Any exception while building the text falls back to Object's default class-and-hash form
     * instead of propagating.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }
    
    /**
     * Dispatch goes to the visitor's overload for AJxMethod, and its boolean answer is returned
     * unchanged to the caller.
     */
    public boolean enter(IRVisitor visitor) { return visitor.enter(this); }
    public void leave(IRVisitor visitor) { visitor.leave(this); }

    public IRNode rGetParentRNode() { return parentRNode_; }
    public void rSetParentRNode(IRNode parent) { parentRNode_ = parent; }
    /**
     * Only content items are child nodes; attributes are not, and a new array is built on each
     * call.
     */
    public IRNode[] rGetRNodes() {
        List nodeList = new ArrayList();
        nodeList.addAll(content_);
        return (IRNode[]) nodeList.toArray(new IRNode[nodeList.size()]);
    }
    
    /**
     * Matching first checks the tag name, then offers the children to all eleven kinds in each
     * pass and repeats while at least one kind reports a match. The element matches only if the
     * stack reports empty afterwards, so a single child that no kind accepts rejects the whole
     * element.
     */
    public static boolean isMatch(Element element) {
        if (! URelaxer.isTargetElement(element,"Method")) return false;
        boolean repeat;
        RStack stack = new RStack(element);
        for (;;) {
            repeat = false;
            if (AJxType.isMatchHungry(stack)) repeat = true;
            if (AJxParam.isMatchHungry(stack)) repeat = true;
            if (AJxThrwOpt.isMatchHungry(stack)) repeat = true;
            if (AJxStmt.isMatchHungry(stack)) repeat = true;
            if (AJxIdent.isMatchHungry(stack)) repeat = true;
            if (AJxComment.isMatchHungry(stack)) repeat = true;
            if (AJxNl.isMatchHungry(stack)) repeat = true;
            if (AJxQName.isMatchHungry(stack)) repeat = true;
            if (AJxKw.isMatchHungry(stack)) repeat = true;
            if (AJxOp.isMatchHungry(stack)) repeat = true;
            if (AJxSp.isMatchHungry(stack)) repeat = true;
            if (! repeat) { break; }
        }
        if (! stack.isEmptyElement()) return false;
        return true;
    }

    /**
     * Peeks without consuming, and an exhausted stack, where peekElement is null, counts as no
     * match.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * Pops the element only when it matches, so a failed test leaves the stack unchanged for the
     * next kind to try.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
    
    /**
     * Attributes are raw strings; null means absent, and null attributes are left out of every
     * output form.
     */
    private String id_;
    private String typefirst_;
    private String access_;
    private String final_;
    private String abstract_;
    private String static_;
    private String synchro_;
    private String native_;
    private String strictfp_;
    /**
     * Holds IAJxMethodChoice items in document order, and all output forms write them in this
     * order.
     */
    private List content_ = new ArrayList();
    /**
     * Set by the containing node when this one is added to it; nothing in this class sets its own
     * parent.
     */
    private IRNode parentRNode_;
    
}
