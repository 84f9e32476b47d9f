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

public class AJxLabel implements Serializable, Cloneable, IRVisitable, IRNode, IAJxStmtChoice {
    /**
     * Starts as "" in the no-argument constructor, so a fresh label writes id="". Only null leaves
     * the attribute out.
     */
    private java.lang.String id_;
    
    /**
     * A raw List of IAJxLabelChoice. Every constructor allocates it before calling setup, because
     * setup and init call clear on it.
     */
    private List content_;
    private IRNode parentRNode_;
    
    public AJxLabel() {
        content_ = new ArrayList(); // : List<abm:IAJxLabelChoice>
        id_ = "";
    }
    
    
    /**
     * id_ gets no default here, but setup overwrites it from the source.
     */
    public AJxLabel(AJxLabel argAJxLabel) {
        content_ = new ArrayList(); // : List<abm:IAJxLabelChoice>
        setup(argAJxLabel);
    }
    
    public AJxLabel(RStack argRStack) {
        content_ = new ArrayList(); // : List<abm:IAJxLabelChoice>
        setup(argRStack);
    }       
    
    public AJxLabel(Document document) {
        content_ = new ArrayList(); // : List<abm:IAJxLabelChoice>
        setup(document.getDocumentElement());
    }
    
    public AJxLabel(Element element) {
        content_ = new ArrayList(); // : List<abm:IAJxLabelChoice>
        setup(element);
    }
    
    public AJxLabel(File file) throws IOException, SAXException, ParserConfigurationException {
        content_ = new ArrayList(); // : List<abm:IAJxLabelChoice>
        setup(file);
    }
    
    public AJxLabel(String uri) throws IOException, SAXException, ParserConfigurationException {
        content_ = new ArrayList(); // : List<abm:IAJxLabelChoice>
        setup(uri);
    }
    
    public AJxLabel(URL url) throws IOException, SAXException, ParserConfigurationException {
        content_ = new ArrayList(); // : List<abm:IAJxLabelChoice>
        setup(url);
    }
    
    public AJxLabel(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        content_ = new ArrayList(); // : List<abm:IAJxLabelChoice>
        setup(in);
    }
    
    public AJxLabel(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        content_ = new ArrayList(); // : List<abm:IAJxLabelChoice>
        setup(inputSource);
    }
    
    public AJxLabel(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        content_ = new ArrayList(); // : List<abm:IAJxLabelChoice>
        setup(reader);
    }
    
    /**
     * Makes a deep copy: each child is cloned and re-added, so the new children point at this
     * label as parent while the source's children keep theirs. Clearing first lets setup be reused
     * on a label that already has content.
     */
    public void setup(AJxLabel argAJxLabel) {
        setId(argAJxLabel.getId());

        content_.clear();
        for (int i = 0, l = argAJxLabel.content_.size(); i < l; i++) {
        	IAJxLabelChoice choice = argAJxLabel.getContent(i);
        	addContent((IAJxLabelChoice)choice.clone());
        }
    }
    
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }
    
    public void setup(Element element) {
        init(element);
    }
    
    /**
     * Pops the Label off the caller's stack; init then reads its children from a new RStack over
     * that element.
     */
    public void setup(RStack argRStack) {
        init(argRStack.popElement());
    }
    
    private void init(Element element) {
        IJX_model3Factory factory = JX_model3Factory.getFactory();
        RStack rStack = new RStack(element);
        // The id comes from the attribute.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // The list is cleared so that calling setup again replaces the content rather than
        // appending to it.
        content_.clear();
        // Each pass tries the seven kinds in this fixed order and builds the first that matches
        // from the same rStack, then continue restarts at the first kind. When more than one
        // matcher accepts an element, the earlier one wins. The loop ends at the first child that
        // no kind accepts, and later children are not read: children kw, unknown, sp leave only
        // the kw in content_.
        while (true) {
            if (AJxExpr.isMatch(rStack)) {
                addContent(factory.createAJxExpr(rStack));
                continue;
            }
            if (AJxIdent.isMatch(rStack)) {
                addContent(factory.createAJxIdent(rStack));
                continue;
            }
            if (AJxComment.isMatch(rStack)) {
                addContent(factory.createAJxComment(rStack));
                continue;
            }
            if (AJxNl.isMatch(rStack)) {
                addContent(factory.createAJxNl(rStack));
                continue;
            }
            if (AJxKw.isMatch(rStack)) {
                addContent(factory.createAJxKw(rStack));
                continue;
            }
            if (AJxOp.isMatch(rStack)) {
                addContent(factory.createAJxOp(rStack));
                continue;
            }
            if (AJxSp.isMatch(rStack)) {
                addContent(factory.createAJxSp(rStack));
                continue;
            }
            break;
        }
    }
    
    public Object clone() {
        return JX_model3Factory.getFactory().createAJxLabel(this);
    }
    
    /**
     * The children attach themselves to the new element before it is appended to node, so the
     * subtree is complete when it joins the document.
     */
    public void makeElement(Node node) {
        Document document;
        if (node instanceof Document) {
            document = (Document)node;
        } else {
            document = node.getOwnerDocument();
        }
        Element element = document.createElement("Label");
        // A null id leaves the attribute out; "" writes an empty one.
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        for (int i = 0, l = content_.size(); i < l; i++) {
        	IAJxLabelChoice choice = (IAJxLabelChoice)content_.get(i);
        	choice.makeElement(element);
        }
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
    
    public java.lang.String getId() {
        return id_;
    }
    
    public void setId(java.lang.String id) {
        this.id_ = id;
    }

    /**
     * Returns a new array, so changing it leaves the list alone, though the child objects are
     * shared.
     */
    public IAJxLabelChoice[] getContent() {
        IAJxLabelChoice result[] = new IAJxLabelChoice[content_.size()];
        result = (IAJxLabelChoice[])content_.toArray(result);
        return result;
    }

    /**
     * Replaces the whole list, and each element gets this label as its parent.
     */
    public void setContent(IAJxLabelChoice[] content) {
        content_.clear();
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }    

    public void setContent(IAJxLabelChoice content) {
        content_.clear();
        addContent(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * Null entries are stored in the list; only the parent link is skipped for them.
     */
    public void addContent(IAJxLabelChoice content) {
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }    

    public void addContent(IAJxLabelChoice[] content) {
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

    public IAJxLabelChoice getContent(int index) {
        return (IAJxLabelChoice)content_.get(index);
    }

    /**
     * The child that was replaced keeps its parent link pointing here.
     */
    public void setContent(int index, IAJxLabelChoice content) {
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }    

    public void addContent(int index, IAJxLabelChoice content) {
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }    

    /**
     * Removal does not clear the removed child's parent link.
     */
    public void removeContent(int index) {
        content_.remove(index);
    }    

    /**
     * Removes only the first entry equal to content, as List.remove(Object) does.
     */
    public void removeContent(IAJxLabelChoice content) {
        content_.remove(content);
    }    

    public void clearContent() {
        content_.clear();
    }    

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Each child's makeTextAttribute runs before ">", so children can add attributes to the Label
     * start tag; their elements follow in list order. For example, id "L1" with one kw child "x"
     * gives <Label id="L1"><kw>x</kw></Label>, since kw adds no attributes.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<Label");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        for (int i = 0, l = content_.size(); i < l; i++) {
            IAJxLabelChoice child = (IAJxLabelChoice) content_.get(i);
            child.makeTextAttribute(buffer);
        }
        buffer.append(">");
        for (int i = 0, l = content_.size(); i < l; i++) {
            IAJxLabelChoice child = (IAJxLabelChoice) content_.get(i);
            child.makeTextElement(buffer);
        }
        buffer.append("</Label>");
    }
    
    /**
     * Writes the same text as the StringBuffer overload; an IOException from the writer propagates
     * to the caller.
     */
    public void makeTextElement(Writer writer) throws IOException {
        writer.write("<Label");
        if (id_ != null) {
            writer.write(" id=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
        for (int i = 0, l = content_.size(); i < l; i++) {
            IAJxLabelChoice child = (IAJxLabelChoice) content_.get(i);
            child.makeTextAttribute(writer);
        }
        writer.write(">");
        for (int i = 0, l = content_.size(); i < l; i++) {
            IAJxLabelChoice child = (IAJxLabelChoice) content_.get(i);
            child.makeTextElement(writer);
        }
        writer.write("</Label>");
    }
    
    /**
     * PrintWriter overload; write errors show up through the writer's error state rather than as
     * exceptions.
     */
    public void makeTextElement(PrintWriter writer) {
        writer.print("<Label");
        if (id_ != null) {
            writer.print(" id=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
        for (int i = 0, l = content_.size(); i < l; i++) {
            IAJxLabelChoice child = (IAJxLabelChoice) content_.get(i);
            child.makeTextAttribute(writer);
        }
        writer.print(">");
        for (int i = 0, l = content_.size(); i < l; i++) {
            IAJxLabelChoice child = (IAJxLabelChoice) content_.get(i);
            child.makeTextElement(writer);
        }
        writer.print("</Label>");
    }    
    
    /**
     * These do nothing: a Label adds no attributes to its parent's start tag.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    
    public void makeTextAttribute(Writer writer) throws IOException {
    }
    
    public void makeTextAttribute(PrintWriter writer) {
    }
    
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }    
    
    public void setIdByString(String source) {
        setId(source);
    }
    
    /**
     * Falls back to Object's identity string if building the text throws.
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
     * Returns a new array of the children in list order, nulls included, for tree walkers.
     */
    public IRNode[] rGetRNodes() {
        List children = new ArrayList();
        children.addAll(content_);
        return (IRNode[])children.toArray(new IRNode[children.size()]);
    }
    
    /**
     * Checks the element name, then consumes children greedily in the same order init uses, and
     * finally requires rStack to be empty. A single child that none of the seven kinds accepts
     * stops the loop, stays on the stack and rejects the whole element.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "Label")) {
            return false;
        }
        int state = 0;
        RStack rStack = new RStack(element);
        // child
        while (true) {
            if (AJxExpr.isMatchHungry(rStack)) {
                continue;
            }
            if (AJxIdent.isMatchHungry(rStack)) {
                continue;
            }
            if (AJxComment.isMatchHungry(rStack)) {
                continue;
            }
            if (AJxNl.isMatchHungry(rStack)) {
                continue;
            }
            if (AJxKw.isMatchHungry(rStack)) {
                continue;
            }
            if (AJxOp.isMatchHungry(rStack)) {
                continue;
            }
            if (AJxSp.isMatchHungry(rStack)) {
                continue;
            }
            break;
        }
        if (!rStack.isEmptyElement()) {
            return false;
        }
        return true;
    }
    
    /**
     * Peeks only, so the caller's stack is unchanged whatever the result.
     */
    public static boolean isMatch(RStack argRStack) {
        Element element = argRStack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    
    /**
     * Pops the Label only when the whole element matches, so a failure leaves the stack for the
     * next candidate type.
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
