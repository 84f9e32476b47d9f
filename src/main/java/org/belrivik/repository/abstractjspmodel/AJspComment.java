/*
 * Models a DOM element named comment that holds a text value and an optional id attribute, usable
 * both where an element choice and where a file choice is expected. Input from a file, URL,
 * stream, reader or DOM reaches init, which reads the text and the id straight from the element
 * without building any child objects. makeElement and the makeTextElement overloads write the same
 * two values back out as a DOM element or as escaped XML text. The node reports no children to
 * visitors, and the static isMatch methods accept a comment element only when an RStack over it is
 * empty.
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

public class AJspComment implements Serializable, Cloneable, IRVisitable, IRNode, IAJspElementChoice, IAJspFileChoice
{
    /**
     * Element text as read by URelaxer.getElementPropertyAsString.
     */
    private String content_;

    private String id_;

    private IRNode parentRNode_;
    
    public AJspComment()
    {
        // Empty rather than null id, so a fresh instance still writes id="" in text output.
        id_ = "";
    }

    public AJspComment(AJspComment that)
    {
        setup(that);
    }

    public AJspComment(RStack stack)
    {
        setup(stack);
    }

    public AJspComment(Document document)
    {
        this(document.getDocumentElement());
    } 

    public AJspComment(Element element)
    {
        setup(element);
    }

    public AJspComment(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public AJspComment(String fileName) throws IOException, SAXException, ParserConfigurationException
    {
        setup(fileName);
    }

    public AJspComment(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public AJspComment(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputStream);
    }

    public AJspComment(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputSource);
    }

    public AJspComment(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    public void setup(AJspComment that)
    {
        // Strings are immutable, so sharing them with that gives a full copy; the parent reference
        // is not copied.
        this.setContent(that.getContent());
        this.setId(that.getId());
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
     * Pops the element, so the caller's stack moves past it.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    private void init(Element element)
    {
        IJSP_modelFactory factory = JSP_modelFactory.getFactory();
        RStack stack = new RStack(element);

                // Only the text and the id are read; nothing among the element's children is
                // turned into child objects.
                content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    public Object clone()
    {
        return JSP_modelFactory.getFactory().createAJspComment(this);
    }

    public void makeElement(Node node)
    {
        Document document;
        if (node instanceof Document) {
            document = (Document)node;
        } else {
            document = node.getOwnerDocument();
        }

        Element element = document.createElement("comment");

                    // The text is set before the id attribute and before the element is attached
                    // to node.
                    URelaxer.setElementPropertyByString(element, content_);
        

        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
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

                   public String getContent()
    {
        return this.content_;
    }

    public void setContent(String val)
    {
        this.content_ = val;
    }

           public String getId()
    {
        return this.id_;
    }

    public void setId(String val)
    {
        this.id_ = val;
    }

    public String makeTextDocument()
        {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the id escaped with escapeAttrQuot and the text escaped with escapeCharData; no child
     * markup is written, since this type has no children.
     */
    public void makeTextElement(StringBuffer buffer)
    {
            buffer.append("<comment");
        
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
                    buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</comment>");
        }

    /**
     * Same text for a Writer; an IOException can leave a partly written tag behind.
     */
    public void makeTextElement(Writer writer) throws IOException
    {
            writer.write("<comment");
        
        if (id_ != null) {
            writer.write(" id=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
                    writer.write(">");
        writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        writer.write("</comment>");
        }

    /**
     * Same text for a PrintWriter, which records errors in its own state instead of throwing.
     */
    public void makeTextElement(PrintWriter writer)
    {
            writer.print("<comment");
        
        if (id_ != null) {
            writer.print(" id=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
                    writer.print(">");
        writer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        writer.print("</comment>");
        }

       /**
        * Contributes no attributes to a parent's start tag, so all three makeTextAttribute forms
        * write nothing.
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

    public String getContentAsString()
    {
        return URelaxer.getString(getContent());
    }

    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

    public void setContentByString(String val)
    {
        setContent(val);
    }

    public void setIdByString(String val)
    {
        setId(val);
    }

       /**
        * Falls back to Object's default string if rendering throws.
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
     * Always an empty array, so visitors treat this node as a leaf.
     */
    public IRNode[] rGetRNodes()
    {
        List list = new ArrayList();
        return (IRNode[])list.toArray(new IRNode[list.size()]);
    }

     /**
      * After the name check, a new RStack over the element must report isEmptyElement at once,
      * since this type consumes no child items; the text content is read separately in init.
      */
     static public boolean isMatch(Element element)
     {
        boolean result = false;


        if (!URelaxer.isTargetElement(element, "comment")) {
            return false;
        }

        
        RStack stack = new RStack(element);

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
      * Pops the element only on a match, so a parent's greedy isMatch can step past it.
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
