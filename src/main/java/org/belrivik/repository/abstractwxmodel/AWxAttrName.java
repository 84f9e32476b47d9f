/*
 * Models an XML element named AttrName that carries an id attribute and an ordered list of
 * IAWxAttrNameChoice children. Parsing fills that list with AWxText and AWxScriptlet nodes. Input
 * flows from any source through UJAXP into a Document, then to its root Element, then to init.
 * Init reads id and takes matching children off an RStack using the WXModelFactory. Output runs
 * the other way: makeElement builds DOM nodes and makeTextElement writes markup, and both delegate
 * to the children in list order. Adding or setting a non-null child points its parent link here,
 * and rGetRNodes and the visitor methods expose those children for tree walks.
 */
package org.belrivik.repository.abstractwxmodel;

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

//Element Name:         AttrName
public class AWxAttrName
                implements java.io.Serializable,
                        Cloneable,
                        IRVisitable,
                        IRNode,
                        IAWxAttributeChoice {
        /**
         * The no-argument constructor starts this as an empty string, and init replaces it with
         * whatever URelaxer returns for the attribute. A null id is left out of both DOM and text
         * output.
         */
        private String        id_;

        /**
         * List order is output order. Null entries can enter through the add and set methods,
         * which skip the parent link for them.
         */
        private List        content_        = new ArrayList();  //IAWxAttrNameChoice

    /**
     * This is set from outside through rSetParentRNode, and setup(AWxAttrName) leaves it
     * untouched.
     */
    private IRNode        parentRNode_;

    public AWxAttrName() {
        id_ = "";
    }

    public AWxAttrName(AWxAttrName value) {
        setup(value);
    }

    /**
     * Init does not check the element's name, so isMatch(stack) is the test to run before this
     * constructor consumes the next element.
     */
    public AWxAttrName(RStack stack) {
        setup(stack);
    }

    public AWxAttrName(Document document) {
        setup(document.getDocumentElement());
    }

    public AWxAttrName(Element element) {
        setup(element);
    }

    /**
     * The File, system id, URL, stream, source and reader constructors all parse through the
     * matching setup overload and pass on its exceptions.
     */
    public AWxAttrName(File file)
                throws IOException,
                        org.xml.sax.SAXException,
                        javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public AWxAttrName(String systemId)
                throws IOException,
                        org.xml.sax.SAXException,
                        javax.xml.parsers.ParserConfigurationException {
        setup(systemId);
    }

    public AWxAttrName(URL url)
                throws IOException,
                        org.xml.sax.SAXException,
                        javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public AWxAttrName(InputStream in)
                throws IOException,
                        org.xml.sax.SAXException,
                        javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public AWxAttrName(InputSource in)
                throws IOException,
                        org.xml.sax.SAXException,
                        javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public AWxAttrName(Reader in)
                throws IOException,
                        org.xml.sax.SAXException,
                        javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    /**
     * Replaces this node's state with a copy of value. The id string is shared, while each child
     * is cloned and re-parented here by addContent. Clearing first means a populated node keeps
     * none of its old children.
     */
    public void setup(AWxAttrName value) {
        setId(value.getId());
        {
            content_.clear();
            int len = value.content_.size();
            for (int i=0; i<len; i++)
                addContent(
                    (IAWxAttrNameChoice)value.getContent(i).clone()
                );
        }

    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element so that the caller's stack moves past it; init then walks its own RStack
     * built from that element.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Reads id, then loops over the inner RStack. Each step takes an AWxText if one matches,
     * otherwise an AWxScriptlet, and the loop stops at the first position where neither matches.
     * Example: text, scriptlet, text, then something else yields three entries. Unlike isMatch,
     * init does not then require the stack to be empty.
     */
    private void init(Element _element) {
        // The concrete child objects come from whatever factory WXModelFactory.getFactory returns.
        IWXModelFactory _factory = WXModelFactory.getFactory();
        RStack _stack = new RStack(_element);

        id_ = URelaxer.getAttributePropertyAsString(_element, "id");

        // Clearing before the loop makes a repeated setup on the same node replace its children
        // instead of appending to them.
        content_.clear();
        while (true) {
            // AWxText is tried before AWxScriptlet, so anything both accept becomes a text child.
            if (AWxText.isMatch(_stack))
                addContent(_factory.createAWxText(_stack));
            else if (AWxScriptlet.isMatch(_stack))
                addContent(_factory.createAWxScriptlet(_stack));
            else
                break;
        }

    }

    /**
     * The copy is made by the factory's createAWxAttrName, so what is copied depends on that
     * factory.
     */
    public Object clone() {
        return  WXModelFactory.getFactory().
                    createAWxAttrName(this);
    }

    /**
     * The parent may be the Document itself or any node inside one, and the owning Document
     * creates the element either way. The id and then the children are added before the element is
     * appended to the parent as the last step.
     */
    public void makeElement(Node parent) {
        Document factory;
        if (parent instanceof Document) {
            factory = (Document)parent;
        } else {
            factory = parent.getOwnerDocument();
        }
        Element element = factory.createElement("AttrName");

        // A null id leaves the attribute off entirely.
        if (id_ != null)
            URelaxer.setAttributePropertyByString(
                element, "id", id_);

        {
            int len = content_.size();
            for (int i=0; i<len; i++)
                ((IAWxAttrNameChoice)content_.get(i)).makeElement(
                    element);
        }

        parent.appendChild(element);
    }

    public void setup(File file)
                throws IOException,
                        org.xml.sax.SAXException,
                        javax.xml.parsers.ParserConfigurationException {
        // The file is turned into a URL and parsed through the URL overload.
        setup(file.toURL());
    }

    public void setup(String systemId)
                throws IOException,
                        org.xml.sax.SAXException,
                        javax.xml.parsers.ParserConfigurationException {
        // Each parse overload hands its source to UJAXP.getDocument and then sets up from the
        // resulting Document's root element.
        setup(UJAXP.getDocument(systemId, 0));
    }

    public void setup(URL url)
                throws IOException,
                        org.xml.sax.SAXException,
                        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in)
                throws IOException,
                        org.xml.sax.SAXException,
                        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource in)
                throws IOException,
                        org.xml.sax.SAXException,
                        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(Reader in)
                throws IOException,
                        org.xml.sax.SAXException,
                        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Gives a fresh Document whose root is this element, through the Document branch of
     * makeElement.
     */
    public Document makeDocument()
                throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    public String getId() {
        return id_;
    }

    public void setId(String value) {
        id_ = value;
    }

    /**
     * Returns a new array on every call. Changing the array does not change content_, but the
     * child objects are the same ones.
     */
    public IAWxAttrNameChoice [] getContent() {
        IAWxAttrNameChoice [] value =
            new IAWxAttrNameChoice[content_.size()];
        value = (IAWxAttrNameChoice [])content_.toArray(value);
        return value;
    }
    /**
     * Replaces all children with the array's entries in order, nulls included. A null array throws
     * NullPointerException after the list has already been cleared.
     */
    public void setContent(IAWxAttrNameChoice [] value) {
        content_.clear();
        for (int i=0; i<value.length; i++) {
            addContent(value[i]);
        }
        for (int i=0; i<value.length; i++) {
            if (value[i] != null)
                value[i].rSetParentRNode(this);
        }
    }
    /**
     * Leaves exactly one entry, and that entry may be null.
     */
    public void setContent(IAWxAttrNameChoice theNode) {
        content_.clear();
        addContent(theNode);
        if (theNode != null)
            theNode.rSetParentRNode(this);
    }
    /**
     * Appends the node and, if it is non-null, sets its parent link. The array and index variants
     * either call this method or repeat the link step.
     */
    public void addContent(IAWxAttrNameChoice theNode) {
        content_.add(theNode);
        if (theNode != null)
            theNode.rSetParentRNode(this);

    }
    /**
     * Appends after the existing entries; for example, [a] plus {b,c} gives [a,b,c].
     */
    public void addContent(IAWxAttrNameChoice [] value) {
        for (int i=0; i<value.length; i++) {
            addContent(value[i]);
        }
        for (int i=0; i<value.length; i++) {
            if (value[i] != null)
                value[i].rSetParentRNode(this);
        }
    }
    public int sizeContent() {
        return content_.size();
    }
    /**
     * An index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public IAWxAttrNameChoice getContent(int index) {
        return (IAWxAttrNameChoice)content_.get(index);
    }
    public void setContent(int index,IAWxAttrNameChoice theNode) {
        content_.set(index,theNode);
        if (theNode != null)
            theNode.rSetParentRNode(this);

    }
    /**
     * Accepts an index from 0 to size inclusive and shifts later entries right; index 0 on [a,b]
     * gives [x,a,b].
     */
    public void addContent(int index,IAWxAttrNameChoice theNode) {
        content_.add(index,theNode);
        if (theNode != null)
            theNode.rSetParentRNode(this);

    }
    public void removeContent(int index) {
        content_.remove(index);
    }
    /**
     * Removes only the first entry equal to value, and does nothing if there is none.
     */
    public void removeContent(IAWxAttrNameChoice value) {
        content_.remove(value);
    }
    public void clearContent() {
        content_.clear();
    }
    /**
     * The text holds only the element markup, because nothing but makeTextElement writes to the
     * buffer.
     */
    public String makeTextDocument() {
        StringBuffer    buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Writes the start tag, then the id in double quotes after escaping if id_ is non-null, then
     * each child's attribute text. It closes the start tag and writes each child's element text
     * and the end tag. With a null id and no children the result is <AttrName></AttrName>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<AttrName");
        if (id_ != null) {
            buffer.append(" id=");
            buffer.append("\"");
            buffer.append(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString(
                        getId()
                    )
                )
            );
            buffer.append("\"");
        }
        {
            // There are two passes over the same list because attribute text must all come before
            // the closing > and element text after it.
            int len = content_.size();
            for (int i=0; i<len; i++)
                ((IAWxAttrNameChoice)content_.get(i)).makeTextAttribute(
                    buffer);
        }
        buffer.append(">");
        {
            int len = content_.size();
            for (int i=0; i<len; i++)
                ((IAWxAttrNameChoice)content_.get(i)).makeTextElement(
                    buffer);
        }
        buffer.append("</AttrName>");
    }
    /**
     * Produces the same sequence as the StringBuffer version, but an IOException part way leaves
     * the writes already made in the Writer.
     */
    public void makeTextElement(Writer buffer)
                throws IOException {
        buffer.write("<AttrName");
        if (id_ != null) {
            buffer.write(" id=");
            buffer.write("\"");
            buffer.write(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString(
                        getId()
                    )
                )
            );
            buffer.write("\"");
        }
        {
            int len = content_.size();
            for (int i=0; i<len; i++)
                ((IAWxAttrNameChoice)content_.get(i)).makeTextAttribute(
                    buffer);
        }
        buffer.write(">");
        {
            int len = content_.size();
            for (int i=0; i<len; i++)
                ((IAWxAttrNameChoice)content_.get(i)).makeTextElement(
                    buffer);
        }
        buffer.write("</AttrName>");
    }
    /**
     * Produces the same sequence again; PrintWriter reports I/O failure through checkError instead
     * of throwing.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<AttrName");
        if (id_ != null) {
            buffer.print(" id=");
            buffer.print("\"");
            buffer.print(
                URelaxer.escapeAttrQuot(
                    URelaxer.getString(
                        getId()
                    )
                )
            );
            buffer.print("\"");
        }
        {
            int len = content_.size();
            for (int i=0; i<len; i++)
                ((IAWxAttrNameChoice)content_.get(i)).makeTextAttribute(
                    buffer);
        }
        buffer.print(">");
        {
            int len = content_.size();
            for (int i=0; i<len; i++)
                ((IAWxAttrNameChoice)content_.get(i)).makeTextElement(
                    buffer);
        }
        buffer.print("</AttrName>");
    }
    /**
     * AttrName adds nothing to an enclosing start tag, so all three makeTextAttribute overloads
     * have empty bodies.
     */
    public void makeTextAttribute(StringBuffer buffer) {

    }
    public void makeTextAttribute(Writer buffer)
                throws IOException {

    }
    public void makeTextAttribute(PrintWriter buffer) {

    }
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setIdByString(String value) {
        setId(value);
    }

    /**
     * Falls back to Object's default string if text generation throws any exception.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Passing this selects the visitor's AWxAttrName overload.
     */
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
     * Returns the children as a new IRNode array, with null entries kept in place.
     */
    public IRNode [] rGetRNodes() {
        List result = new ArrayList();

        result.addAll(content_);

        return (IRNode [])result.toArray(new IRNode[result.size()]);
    }

    /**
     * Accepts only if URelaxer.isTargetElement approves the name AttrName and a run of AWxText and
     * AWxScriptlet matches, in the same order of preference as init, is consumed from the
     * children.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "AttrName")) {
            return false;
        }

        int count = 0;
        RStack tmpRStack = new RStack(element);
        while (true) {
            if (AWxText.isMatchHungry(tmpRStack))
                ++count;
            else if (AWxScriptlet.isMatchHungry(tmpRStack))
                ++count;
            else
                break;
        }

        // If isEmptyElement reports anything left on the stack after the run, the element is
        // rejected even though the run matched.
        if (!tmpRStack.isEmptyElement())
            return false;
        return true;
    }

    /**
     * Peeks without consuming, and an empty stack (a null peek) gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Behaves like isMatch(stack) but pops the element when it matches, so a loop over a stack
     * moves forward only on success.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;

        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
