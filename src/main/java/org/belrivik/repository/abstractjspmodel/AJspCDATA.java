/*
 * Models a DOM element named CDATA that carries an optional id attribute and an ordered list of
 * child items, each of the IAJspCDATAChoice kind. Input from a file, URL, stream, reader or DOM
 * ends up in init, which walks the element's children through an RStack and lets the first of nine
 * types whose isMatch accepts the head item build a child through the JSP_modelFactory. The static
 * isMatch methods run the same nine-way test without building objects, and output goes back out
 * either as DOM nodes through makeElement or as XML text through the makeTextElement overloads.
 * Children added through addContent or the whole-list setContent forms get this object as their
 * parent, which the IRNode and visitor methods use to walk the tree.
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

public class AJspCDATA implements Serializable, Cloneable, IRVisitable, IRNode, IAJspElementChoice
{
    private String id_;

    /**
     * Children in document order; the list is untyped, so every read casts its entries to
     * IAJspCDATAChoice.
     */
    private List content_ = new ArrayList();

    /**
     * Back reference set through rSetParentRNode by the container that adds this node; null until
     * then.
     */
    private IRNode parentRNode_;
    
    public AJspCDATA()
    {
        // Starts with an empty id rather than null, so the text output of a fresh instance still
        // writes id=""; only setId(null) drops the attribute.
        id_ = "";
    }

    public AJspCDATA(AJspCDATA that)
    {
        setup(that);
    }

    /**
     * Takes its element from the caller's stack, so that stack moves past it.
     */
    public AJspCDATA(RStack stack)
    {
        setup(stack);
    }

    public AJspCDATA(Document document)
    {
        this(document.getDocumentElement());
    } 

    public AJspCDATA(Element element)
    {
        setup(element);
    }

    public AJspCDATA(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public AJspCDATA(String fileName) throws IOException, SAXException, ParserConfigurationException
    {
        setup(fileName);
    }

    public AJspCDATA(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public AJspCDATA(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputStream);
    }

    public AJspCDATA(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputSource);
    }

    public AJspCDATA(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Deep copy: the id string is shared, but every child is cloned, and addContent points each
     * clone's parent at this object rather than at that.
     */
    public void setup(AJspCDATA that)
    {
        this.setId(that.getId());
        this.content_.clear();
        for (int i = 0, end = that.content_.size(); i < end; i++) {
            this.addContent((IAJspCDATAChoice)that.getContent(i).clone());
        }
    }

    public void setup(Document document)
    {
        setup(document.getDocumentElement());
    }

    public void setup(Element element)
    {
        init(element);
    }

    /**
     * Pops rather than peeks, so the caller's stack advances past the element this object is built
     * from.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    private void init(Element element)
    {
        IJSP_modelFactory factory = JSP_modelFactory.getFactory();
        // A fresh stack over this element's children, separate from any stack the caller passed
        // in.
        RStack stack = new RStack(element);

        id_ = URelaxer.getAttributePropertyAsString(element, "id");

        // Clearing first makes a repeated setup replace the children instead of appending to them.
        content_.clear();
        // The order of the tests decides which type wins when more than one could accept the head
        // item, and it matches the order used in isMatch; the loop ends at the first item none of
        // the nine accepts, leaving any later children unread.
        while (true) {
            if (AJspNl.isMatch(stack)) {
                addContent(factory.createAJspNl(stack));
            } else if (AJspJSPDirective.isMatch(stack)) {
                addContent(factory.createAJspJSPDirective(stack));
            } else if (AJspJSPScript.isMatch(stack)) {
                addContent(factory.createAJspJSPScript(stack));
            } else if (AJspJSPStdAction.isMatch(stack)) {
                addContent(factory.createAJspJSPStdAction(stack));
            } else if (AJspJSPComment.isMatch(stack)) {
                addContent(factory.createAJspJSPComment(stack));
            } else if (AJspTago.isMatch(stack)) {
                addContent(factory.createAJspTago(stack));
            } else if (AJspText.isMatch(stack)) {
                addContent(factory.createAJspText(stack));
            } else if (AJspTagc.isMatch(stack)) {
                addContent(factory.createAJspTagc(stack));
            } else if (AJspSp.isMatch(stack)) {
                addContent(factory.createAJspSp(stack));
            } else {
                break;
            }
        }
    }

    /**
     * Goes through the factory, so the factory decides which class the copy is.
     */
    public Object clone()
    {
        return JSP_modelFactory.getFactory().createAJspCDATA(this);
    }

    public void makeElement(Node node)
    {
        Document document;
        // A Document has no owner document, so it is used directly; any other node supplies the
        // document that must create the new element.
        if (node instanceof Document) {
            document = (Document)node;
        } else {
            document = node.getOwnerDocument();
        }

        Element element = document.createElement("CDATA");

        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }   

        // Children append themselves into the new element, in list order, before it is attached to
        // node.
        for (int i = 0, end = content_.size(); i < end; i++) {
            ((IAJspCDATAChoice)content_.get(i)).makeElement(element);
        }

        node.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        // The file is turned into its URL form and parsed like any other URL.
        setup(file.toURL());
    }

    public void setup(String fileName) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(fileName, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputStream, 0));
    }

    public void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputSource, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Builds a new empty document and appends this element as its root.
     */
    public Document makeDocument() throws ParserConfigurationException
    {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

           public String getId()
    {
        return this.id_;
    }

    public void setId(String val)
    {
        this.id_ = val;
    }

    public IAJspCDATAChoice[] getContent()
    {
        IAJspCDATAChoice[] dummy = new IAJspCDATAChoice[content_.size()];
        return (IAJspCDATAChoice[])content_.toArray(dummy);
    }

    /**
     * Replaces all children; each array entry gets this object as its parent.
     */
    public void setContent(IAJspCDATAChoice[] val)
    {
        content_.clear();
        for (int i = 0; i < val.length; i++) {
            addContent(val[i]);
        }

        for (int i = 0; i < val.length; i++) {
            val[i].rSetParentRNode(this);
        }
    }

    public void setContent(IAJspCDATAChoice val)
    {
        content_.clear();
        addContent(val);
        if (val != null)
        { val.rSetParentRNode(this); }
    }

    public void addContent(IAJspCDATAChoice val)
    {
        content_.add(val);
        if (val != null)
        { val.rSetParentRNode(this); }
    }

    public void addContent(IAJspCDATAChoice[] val)
    {
        for (int i = 0; i < val.length; i++) {
            addContent(val[i]);
        }

        for (int i = 0; i < val.length; i++) {
            val[i].rSetParentRNode(this);
        }
    }

    public int sizeContent()
    {
        return content_.size();
    }

    public IAJspCDATAChoice getContent(int key)
    {
        return (IAJspCDATAChoice)content_.get(key);
    }

    public void setContent(int key, IAJspCDATAChoice val)
    {
        // The child that was replaced keeps its old parent reference.
        content_.set(key, val);
        if (val != null)
        { val.rSetParentRNode(this); }
    }

    public void addContent(int key, IAJspCDATAChoice val)
    {
        content_.add(key, val);
        if (val != null)
        { val.rSetParentRNode(this); }
    }

    /**
     * Removal leaves the removed child's parent reference pointing at this object.
     */
    public void removeContent(int key)
    {
        content_.remove(key);
    }

    public void removeContent(IAJspCDATAChoice val)
    {
        content_.remove(val);
    }

    /**
     * Like the remove methods, leaves the former children's parent references unchanged.
     */
    public void clearContent()
    {
        content_.clear();
    }

    public String makeTextDocument()
        {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Children are asked twice: first for attributes to add inside the start tag, then for their
     * own markup between the tags; the id value passes through escapeAttrQuot before being placed
     * inside the double quotes.
     */
    public void makeTextElement(StringBuffer buffer)
    {
            buffer.append("<CDATA");
        
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
                    
        for (int i = 0, end = content_.size(); i < end; i++) {
            ((IAJspCDATAChoice)content_.get(i)).makeTextAttribute(buffer);
        }
        
        buffer.append(">");
        
        for (int i = 0, end = content_.size(); i < end; i++) {
            ((IAJspCDATAChoice)content_.get(i)).makeTextElement(buffer);
        }
        
        buffer.append("</CDATA>");
        }

    /**
     * Same output as the StringBuffer form, sent to a Writer; an IOException from the writer or a
     * child stops the output partway, with what came before already written.
     */
    public void makeTextElement(Writer writer) throws IOException
    {
            writer.write("<CDATA");
        
        if (id_ != null) {
            writer.write(" id=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
                    
        for (int i = 0, end = content_.size(); i < end; i++) {
            ((IAJspCDATAChoice)content_.get(i)).makeTextAttribute(writer);
        }
        
        writer.write(">");
        
        for (int i = 0, end = content_.size(); i < end; i++) {
            ((IAJspCDATAChoice)content_.get(i)).makeTextElement(writer);
        }
        
        writer.write("</CDATA>");
        }

    /**
     * Same output again for a PrintWriter, which records errors in its own state instead of
     * throwing.
     */
    public void makeTextElement(PrintWriter writer)
    {
            writer.print("<CDATA");
        
        if (id_ != null) {
            writer.print(" id=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
                    
        for (int i = 0, end = content_.size(); i < end; i++) {
            ((IAJspCDATAChoice)content_.get(i)).makeTextAttribute(writer);
        }
        
        writer.print(">");
        
        for (int i = 0, end = content_.size(); i < end; i++) {
            ((IAJspCDATAChoice)content_.get(i)).makeTextElement(writer);
        }
        
        writer.print("</CDATA>");
        }

       /**
        * This element adds no attributes to a parent's start tag, so all three makeTextAttribute
        * forms write nothing.
        */
       public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer writer) throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter writer)
    {
    }

    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

    public void setIdByString(String val)
    {
        setId(val);
    }

       /**
        * Any exception from rendering falls back to Object's default string.
        */
       public String toString()
    {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public boolean enter(IRVisitor visitor)
    {
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor)
    {
        visitor.leave(this);
    }

    public IRNode rGetParentRNode()
    {
        return this.parentRNode_;
    }

    public void rSetParentRNode(IRNode val)
    {
        this.parentRNode_ = val;
    }

    /**
     * Returns a new array, so changing it does not alter the children; every child is cast to
     * IRNode on the way in.
     */
    public IRNode[] rGetRNodes()
    {
        List list = new ArrayList();
        list.addAll(content_);
        return (IRNode[])list.toArray(new IRNode[list.size()]);
    }

     /**
      * Checks the element's name, then consumes children greedily with each type's isMatchHungry
      * in the same order as init, and accepts only if the stack reports nothing left; a single
      * child that none of the nine accept makes the whole element fail.
      */
     static public boolean isMatch(Element element)
     {
        boolean result = false;


        if (!URelaxer.isTargetElement(element, "CDATA")) {
            return false;
        }

        
        RStack stack = new RStack(element);

        while (true) {
            if (AJspNl.isMatchHungry(stack)) {
                result = true;
            } else if (AJspJSPDirective.isMatchHungry(stack)) {
                result = true;
            } else if (AJspJSPScript.isMatchHungry(stack)) {
                result = true;
            } else if (AJspJSPStdAction.isMatchHungry(stack)) {
                result = true;
            } else if (AJspJSPComment.isMatchHungry(stack)) {
                result = true;
            } else if (AJspTago.isMatchHungry(stack)) {
                result = true;
            } else if (AJspText.isMatchHungry(stack)) {
                result = true;
            } else if (AJspTagc.isMatchHungry(stack)) {
                result = true;
            } else if (AJspSp.isMatchHungry(stack)) {
                result = true;
            } else {
                break;
            }
        }
        if (!stack.isEmptyElement()) {
            return false;
        }

        
        return true;
    }

     static public boolean isMatch(RStack stack)
     {
        // A null head element is a non-match.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }

        return isMatch(element);
    }

     /**
      * Unlike isMatch, pops the element when it matches, which lets a parent's greedy isMatch step
      * past it.
      */
     static public boolean isMatchHungry(RStack stack)
     {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }

        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
