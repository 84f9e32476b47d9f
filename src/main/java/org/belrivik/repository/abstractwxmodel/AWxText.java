/*
 * Models one "text" element as a single string of content plus an optional id attribute, and
 * converts between that model and XML in both directions. Building from a file, URL, stream,
 * reader or system id parses a DOM Document through UJAXP and reads its root element, while
 * building from an RStack pops the next element instead. Output goes either into a DOM tree
 * through makeElement or into markup text through the makeTextElement overloads. The static
 * isMatch methods let a parent's parser test whether an element can become an AWxText before it
 * consumes that element.
 */
package org.belrivik.repository.abstractwxmodel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AWxText
  implements java.io.Serializable, Cloneable, IRVisitable, IRNode, IAWxStringChoice, IAWxPIChoice, IAWxAttrNameChoice, IAWxAttrValueChoice, IAWxCDATAChoice, IAWxElementChoice, IAWxFileChoice
{
    /**
     * Character content of the element; the no-argument constructor sets only the id, so this
     * stays null until it is set or parsed.
     */
    private String content_;

    /**
     * Value of the id attribute; an empty string still produces id="" on output, and only null
     * suppresses the attribute.
     */
    private String id_;

    /**
     * Link to the containing node, written only through rSetParentRNode; the copying and parsing
     * paths leave it untouched.
     */
    private IRNode parentRNode_;

    public AWxText ()
    {
        // Starting with an empty id rather than null means a fresh node serializes with an id=""
        // attribute.
        id_ = "";
    }
    
    public AWxText (AWxText node)
    {
        // Copies the id and the content but not the parent link, so the new node starts detached.
        setup (node);
    }
    
    public AWxText (RStack stack)
    {
        // Consumes the next element of the shared stack, so the caller's stack moves forward by
        // one.
        setup (stack);
    }
    
    public AWxText (Document document)
    {
        // Only the root element is read; the rest of the document plays no part in this model.
        setup (document.getDocumentElement ());
    }

    public AWxText (Element element)
    {
        setup (element);
    }
    
    public AWxText (File file)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup (file);
    }
    
    public AWxText (String systemId)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup (systemId);
    }
    
    public AWxText (URL url)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup (url);
    }
    
    public AWxText (InputStream in)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup (in);
    }
    
    public AWxText (InputSource is)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup (is);
    }
    
    public AWxText (Reader reader)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup (reader);
    }
    
    public void setup (AWxText node)
    {
        // Sharing the String references is enough because strings are immutable, and calling setup
        // on an existing node overwrites both values.
        setContent (node.getContent ());
        setId (node.getId ());
    }
    
    public void setup (Document document)
    {
        setup (document.getDocumentElement ());
    }
    
    public void setup (Element element)
    {
        init (element);
    }
    
    public void setup (RStack stack)
    {
        // popElement removes the element before init reads it, which is how a parent's parse moves
        // forward one element per created child.
        init (stack.popElement ());
    }
    
    /**
     * Reads the element's character content and its "id" attribute through URelaxer, replacing
     * both fields.
     */
    private void init (Element element)
    {
        IWXModelFactory factory = WXModelFactory.getFactory ();

        RStack stack = new RStack (element);
        content_ = URelaxer.getElementPropertyAsString (element);
        id_ = URelaxer.getAttributePropertyAsString (element, "id");
    }
    
    public Object clone ()
    {
        // Copies are made by the factory from WXModelFactory.getFactory, with this node as the
        // source, not by Object.clone.
        return WXModelFactory.getFactory ().createAWxText (this);
    }
    
    public void makeElement (Node node)
    {
        Document document;
        // createElement needs a Document: when node is the document itself, the new element
        // becomes its root; otherwise the element is created in node's owner document and appended
        // as node's last child.
        if (node instanceof Document)
        {
            document = (Document)node;
        }
        else
        {
            document = node.getOwnerDocument ();
        }
        
        Element element = document.createElement ("text");
        
        URelaxer.setElementPropertyByString (element, content_);
        // A null id leaves the attribute out entirely.
        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString (element, "id", id_);
        }
        
        node.appendChild (element);
    }
    
    public void setup (File file)
      throws IOException, SAXException, ParserConfigurationException
    {
        // The file is turned into a URL and handed to the URL overload for parsing.
        setup (file.toURL ());
    }
    
    public void setup (String systemId)
      throws IOException, SAXException, ParserConfigurationException
    {
        // Parses with UJAXP, then setup(Document) reads the root element.
        Document document = UJAXP.getDocument (systemId, 0);
        setup (document);
    }
    
    public void setup (URL url)
      throws IOException, SAXException, ParserConfigurationException
    {
        Document document = UJAXP.getDocument (url, 0);
        setup (document);
    }
    
    public void setup (InputStream in)
      throws IOException, SAXException, ParserConfigurationException
    {
        Document document = UJAXP.getDocument (in, 0);
        setup (document);
    }
    
    public void setup (InputSource is)
      throws IOException, SAXException, ParserConfigurationException
    {
        Document document = UJAXP.getDocument (is, 0);
        setup (document);
    }
    
    public void setup (Reader reader)
      throws IOException, SAXException, ParserConfigurationException
    {
        Document document = UJAXP.getDocument (reader, 0);
        setup (document);
    }
    
    public Document makeDocument ()
      throws ParserConfigurationException
    {
        // Builds a new, empty document and makes this element its root through makeElement.
        Document document = UJAXP.makeDocument ();
        makeElement (document);
        return document;
    }
    
    public String getContent ()
    {
        return content_;
    }
    
    public void setContent (String content)
    {
        content_ = content;
    }
    
    public String getId ()
    {
        return id_;
    }
    
    public void setId (String id)
    {
        id_ = id;
    }
    
    public String makeTextDocument ()
    {
        // For example, id "a" and content "hi" give <text id="a">hi</text> when neither value
        // needs escaping.
        StringBuffer buffer = new StringBuffer ();
        makeTextElement (buffer);
        return new String (buffer);
    }
    
    public void makeTextElement (StringBuffer buffer)
    {
        // The id passes through escapeAttrQuot and the content through escapeCharData, each after
        // getString converts the stored value.
        buffer.append ("<text");
        if (id_ != null)
        {
            buffer.append (" id=\"");
            buffer.append (URelaxer.escapeAttrQuot (URelaxer.getString (getId ())));
            buffer.append ("\"");
        }
        buffer.append (">");
        
        buffer.append (URelaxer.escapeCharData (URelaxer.getString (getContent ())));
        
        buffer.append ("</text>");
    }
    
    public void makeTextElement (java.io.Writer writer)
      throws IOException
    {
        // Writes the same markup as the StringBuffer form directly to the writer, so a write
        // failure surfaces as IOException partway through.
        writer.write ("<text");
        if (id_ != null)
        {
            writer.write (" id=\"");
            writer.write (URelaxer.escapeAttrQuot (URelaxer.getString (getId ())));
            writer.write ("\"");
        }
        writer.write (">");
        
        writer.write (URelaxer.escapeCharData (URelaxer.getString (getContent ())));
        
        writer.write ("</text>");
    }
    
    public void makeTextElement (PrintWriter writer)
    {
        // Same markup again; PrintWriter does not throw, so write errors show only through its own
        // error state.
        writer.print ("<text");
        if (id_ != null)
        {
            writer.print (" id=\"");
            writer.print (URelaxer.escapeAttrQuot (URelaxer.getString (getId ())));
            writer.print ("\"");
        }
        writer.print (">");
        
        writer.print (URelaxer.escapeCharData (URelaxer.getString (getContent ())));
        
        writer.print ("</text>");
    }
    
    /**
     * Writes nothing, so all of this node's output comes from makeTextElement.
     */
    public void makeTextAttribute (StringBuffer buffer)
    {
    }
    
    public void makeTextAttribute (java.io.Writer writer)
      throws IOException
    {
    }
    
    public void makeTextAttribute (PrintWriter writer)
    {
    }
    
    public String getContentAsString ()
    {
        return URelaxer.getString (getContent ());
    }
    
    public String getIdAsString ()
    {
        return URelaxer.getString (getId ());
    }
    
    public void setContentByString (String content)
    {
        setContent (content);
    }
    
    public void setIdByString (String id)
    {
        setId (id);
    }
    
    public String toString ()
    {
        try
        {
            // If serialization throws, the result falls back to Object's identity string.
            return makeTextDocument ();
        }
        catch (Exception e)
        {
            return super.toString ();
        }
    }
    
    public boolean enter (IRVisitor visitor)
    {
        return visitor.enter (this);
    }

    public void leave (IRVisitor visitor)
    {
        visitor.leave (this);
    }
    
    public IRNode rGetParentRNode ()
    {
        return parentRNode_;
    }
    
    public void rSetParentRNode (IRNode parentRNode)
    {
        parentRNode_ = parentRNode;
    }
    
    public IRNode[] rGetRNodes ()
    {
        // This node has no child nodes, so a visitor walking rGetRNodes always gets an empty array
        // here.
        List list = new ArrayList ();
        
        return (IRNode[])list.toArray (new IRNode[list.size ()]);
    }
    
    public static boolean isMatch (Element element)
    {
        // Accepts only elements named "text" for which a new RStack over the element reports
        // isEmptyElement at once, before anything is consumed.
        if (!URelaxer.isTargetElement (element, "text"))
        {
            return false;
        }
        
        RStack stack = new RStack (element);

        if (!stack.isEmptyElement ())
        {
            return false;
        }

        return true;
    }

    public static boolean isMatch (RStack stack)
    {
        // Peeks without consuming; when peekElement returns null there is no candidate, and the
        // answer is false.
        Element element = stack.peekElement ();
        if (element == null)
        {
            return false;
        }
        
        return isMatch (element);
    }

    public static boolean isMatchHungry (RStack stack)
    {
        // Pops only after a successful match, so a failed attempt leaves the stack as it was and
        // the next candidate type can be tried on the same element.
        Element element = stack.peekElement ();
        if (element == null)
        {
            return false;
        }
        if (isMatch (element))
        {
            stack.popElement ();
            return true;
        }

        return false;
    }

}
