/*
 * Models an "XMLDecl" element as an optional id attribute and an ordered list of child nodes.
 * Parsing accepts children of six kinds (AWxNl, AWxAttribute, AWxTago, AWxTagc, AWxSp,
 * AWxScriptlet). It pops each child off an RStack, builds it through the current model factory,
 * and stops at the first element that no kind accepts. The content list holds the children: adding
 * a non-null child sets its parent link to this node, and rGetRNodes exposes the children for
 * visitor traversal. Output goes either into DOM elements under a new "XMLDecl" element or into
 * markup text, where children first write attributes into the start tag and then their own
 * elements.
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

public class AWxXMLDecl
  implements java.io.Serializable, Cloneable, IRVisitable, IRNode, IAWxFileChoice
{
    /**
     * Value of the id attribute; null omits it on output, while an empty string writes id="".
     */
    private String id_;

    /**
     * Ordered children; the raw list is cast back to IAWxXMLDeclChoice on every read, so only
     * values of that type may be stored in it.
     */
    private java.util.List content_ = new ArrayList ();

    /**
     * Link to the containing node, set only through rSetParentRNode.
     */
    private IRNode parentRNode_;

    public AWxXMLDecl ()
    {
        // A new node has no children and an empty id, so it serializes as an XMLDecl element with
        // id="".
        id_ = "";
    }
    
    public AWxXMLDecl (AWxXMLDecl node)
    {
        // Deep copy: takes the id and a clone of each child of node.
        setup (node);
    }
    
    public AWxXMLDecl (RStack stack)
    {
        setup (stack);
    }
    
    public AWxXMLDecl (Document document)
    {
        setup (document.getDocumentElement ());
    }

    public AWxXMLDecl (Element element)
    {
        setup (element);
    }
    
    public AWxXMLDecl (File file)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup (file);
    }
    
    public AWxXMLDecl (String systemId)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup (systemId);
    }
    
    public AWxXMLDecl (URL url)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup (url);
    }
    
    public AWxXMLDecl (InputStream in)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup (in);
    }
    
    public AWxXMLDecl (InputSource is)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup (is);
    }
    
    public AWxXMLDecl (Reader reader)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup (reader);
    }
    
    public void setup (AWxXMLDecl node)
    {
        setId (node.getId ());
        // Clearing first makes setup replace the existing children instead of appending to them.
        content_.clear ();
        IAWxXMLDeclChoice[] array = node.getContent ();
        for (int i = 0; i < array.length; i++)
        {
            // Each child is cloned, so the copy and the source never share child nodes, and
            // addContent makes this node the parent of each clone.
            this.addContent ((IAWxXMLDeclChoice)array[i].clone ());
        }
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
        // Pops this node's own element off the caller's stack; its children are then read from a
        // separate stack built over that element.
        init (stack.popElement ());
    }
    
    private void init (Element element)
    {
        IWXModelFactory factory = WXModelFactory.getFactory ();

        RStack stack = new RStack (element);
        // The id is read before the children, and the content is cleared so that re-parsing
        // replaces it.
        id_ = URelaxer.getAttributePropertyAsString (element, "id");
        
        content_.clear ();
        // Each pass tries the six kinds in a fixed order and lets the first one whose isMatch
        // accepts the top element build a node. Each created node must pop its element; otherwise
        // the loop would match the same element forever. The loop ends when no kind matches.
        // Example: children nl, sp, attribute give three content entries in that order.
        while (true)
        {
            if (AWxNl.isMatch (stack))
            {
                this.addContent (factory.createAWxNl (stack));
                continue;
            }
            if (AWxAttribute.isMatch (stack))
            {
                this.addContent (factory.createAWxAttribute (stack));
                continue;
            }
            if (AWxTago.isMatch (stack))
            {
                this.addContent (factory.createAWxTago (stack));
                continue;
            }
            if (AWxTagc.isMatch (stack))
            {
                this.addContent (factory.createAWxTagc (stack));
                continue;
            }
            if (AWxSp.isMatch (stack))
            {
                this.addContent (factory.createAWxSp (stack));
                continue;
            }
            if (AWxScriptlet.isMatch (stack))
            {
                this.addContent (factory.createAWxScriptlet (stack));
                continue;
            }
            break;
        }

    }
    
    public Object clone ()
    {
        // Copies are made by the factory from WXModelFactory.getFactory with this node as the
        // source, which yields a deep copy through setup(AWxXMLDecl).
        return WXModelFactory.getFactory ().createAWxXMLDecl (this);
    }
    
    public void makeElement (Node node)
    {
        Document document;
        if (node instanceof Document)
        {
            document = (Document)node;
        }
        else
        {
            // createElement needs a Document: a document node gets the new element as its root,
            // and any other node gets it appended as its last child.
            document = node.getOwnerDocument ();
        }
        
        Element element = document.createElement ("XMLDecl");
        
        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString (element, "id", id_);
        }
        // Each child appends its own DOM form under the new element, in list order, before the
        // element is attached to node.
        int size1 = content_.size ();
        for (int i = 0; i < size1; i++)
        { 
            ((IAWxXMLDeclChoice)content_.get (i)).makeElement (element);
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
        // Builds a new, empty document and makes this element its root.
        Document document = UJAXP.makeDocument ();
        makeElement (document);
        return document;
    }
    
    public String getId ()
    {
        return id_;
    }
    
    public void setId (String id)
    {
        id_ = id;
    }
    
    public IAWxXMLDeclChoice[] getContent ()
    {
        // Returns a new array, so reordering or replacing entries in it does not change this node,
        // although the child objects themselves are shared.
        IAWxXMLDeclChoice[] array = new IAWxXMLDeclChoice[content_.size ()];
        
        return (IAWxXMLDeclChoice[])content_.toArray (array);
    }
    
    /**
     * Replaces all children with the entries of array, in order, and makes this node their parent.
     */
    public void setContent (IAWxXMLDeclChoice[] array)
    {
        content_.clear ();
        for (int i = 0; i < array.length; i++)
        {
            this.addContent (array[i]);
        }
        for (int i = 0; i < array.length; i++)
        {
            array[i].rSetParentRNode (this);
        }
    }
    
    /**
     * Leaves exactly one entry, which is null when content is null.
     */
    public void setContent (IAWxXMLDeclChoice content)
    {
        content_.clear ();
        addContent (content);
        if (content != null)
        {
            content.rSetParentRNode (this);
        }
    }
    
    public void addContent (IAWxXMLDeclChoice content)
    {
        // Null is stored as an entry like any other, and only non-null children get their parent
        // link set.
        content_.add (content);
        if (content != null)
        {
            content.rSetParentRNode (this);
        }
    }
    
    /**
     * Appends the entries after the existing children, keeping their order.
     */
    public void addContent (IAWxXMLDeclChoice[] array)
    {
        for (int i = 0; i < array.length; i++)
        {
            this.addContent (array[i]);
        }
        for (int i = 0; i < array.length; i++)
        {
            array[i].rSetParentRNode (this);
        }
    }
    
    public int sizeContent ()
    {
        return content_.size ();
    }
    
    public IAWxXMLDeclChoice getContent (int index)
    {
        // Follows List.get, so an index outside 0 to sizeContent()-1 throws
        // IndexOutOfBoundsException.
        return (IAWxXMLDeclChoice)content_.get (index);
    }
    
    public void setContent (int index, IAWxXMLDeclChoice content)
    {
        // Overwrites the entry at index; the replaced child keeps whatever parent link it had.
        content_.set (index, content);
        if (content != null)
        {
            content.rSetParentRNode (this);
        }
    }
    
    public void addContent (int index, IAWxXMLDeclChoice content)
    {
        // Inserts before index and shifts later children right; an index equal to sizeContent
        // appends.
        content_.add (index, content);
        if (content != null)
        {
            content.rSetParentRNode (this);
        }
    }
    
    public void removeContent (int index)
    {
        // Removes from the list only; the removed child's parent link is not changed.
        content_.remove (index);
    }
    
    public void removeContent (IAWxXMLDeclChoice content)
    {
        // Removes the first entry equal to content, if one is present, comparing with equals.
        content_.remove (content);
    }
    
    public void clearContent ()
    {
        content_.clear ();
    }
                
    public String makeTextDocument ()
    {
        // Serializes into a buffer and returns it as a string.
        StringBuffer buffer = new StringBuffer ();
        makeTextElement (buffer);
        return new String (buffer);
    }
    
    public void makeTextElement (StringBuffer buffer)
    {
        // Two passes over the same list: first each child may write attributes inside the start
        // tag, then ">" closes it and each child writes its element text. Example: id "d" and two
        // children that write no attributes give <XMLDecl id="d">, then both children's text, then
        // </XMLDecl>.
        buffer.append ("<XMLDecl");
        if (id_ != null)
        {
            buffer.append (" id=\"");
            buffer.append (URelaxer.escapeAttrQuot (URelaxer.getString (getId ())));
            buffer.append ("\"");
        }

        int size1 = content_.size ();
        for (int i = 0; i < size1; i++)
        { 
            ((IAWxXMLDeclChoice)content_.get (i)).makeTextAttribute (buffer);
        }

        buffer.append (">");
        
        int size2 = content_.size ();
        for (int i = 0; i < size2; i++)
        {
            ((IAWxXMLDeclChoice)content_.get (i)).makeTextElement (buffer);
        }
        
        buffer.append ("</XMLDecl>");
    }
    
    public void makeTextElement (java.io.Writer writer)
      throws IOException
    {
        // Same two-pass layout, written straight to the writer; an IOException from any child
        // stops the output partway through.
        writer.write ("<XMLDecl");
        if (id_ != null)
        {
            writer.write (" id=\"");
            writer.write (URelaxer.escapeAttrQuot (URelaxer.getString (getId ())));
            writer.write ("\"");
        }

        int size1 = content_.size ();
        for (int i = 0; i < size1; i++)
        { 
            ((IAWxXMLDeclChoice)content_.get (i)).makeTextAttribute (writer);
        }

        writer.write (">");
        
        int size2 = content_.size ();
        for (int i = 0; i < size2; i++)
        {
            ((IAWxXMLDeclChoice)content_.get (i)).makeTextElement (writer);
        }
        
        writer.write ("</XMLDecl>");
    }
    
    public void makeTextElement (PrintWriter writer)
    {
        // Same two-pass layout; PrintWriter reports errors through its own state rather than by
        // throwing.
        writer.print ("<XMLDecl");
        if (id_ != null)
        {
            writer.print (" id=\"");
            writer.print (URelaxer.escapeAttrQuot (URelaxer.getString (getId ())));
            writer.print ("\"");
        }

        int size1 = content_.size ();
        for (int i = 0; i < size1; i++)
        { 
            ((IAWxXMLDeclChoice)content_.get (i)).makeTextAttribute (writer);
        }

        writer.print (">");
        
        int size2 = content_.size ();
        for (int i = 0; i < size2; i++)
        {
            ((IAWxXMLDeclChoice)content_.get (i)).makeTextElement (writer);
        }
        
        writer.print ("</XMLDecl>");
    }
    
    /**
     * Writes nothing, so this node adds no attributes when a parent asks for them.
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
    
    public String getIdAsString ()
    {
        return URelaxer.getString (getId ());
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
        // Children are returned in content order for visitor traversal, in a new array.
        List list = new ArrayList ();
        list.addAll (content_);
        
        return (IRNode[])list.toArray (new IRNode[list.size ()]);
    }
    
    public static boolean isMatch (Element element)
    {
        // Works as a dry run of init's loop: the hungry matchers pop each child they accept, and
        // the element matches only if the stack is then empty. A child that none of the six kinds
        // accepts stops the loop early and makes the result false.
        if (!URelaxer.isTargetElement (element, "XMLDecl"))
        {
            return false;
        }
        
        RStack stack = new RStack (element);

        while (true)
        {
            if (AWxNl.isMatchHungry (stack))
            {
                continue;
            }
            if (AWxAttribute.isMatchHungry (stack))
            {
                continue;
            }
            if (AWxTago.isMatchHungry (stack))
            {
                continue;
            }
            if (AWxTagc.isMatchHungry (stack))
            {
                continue;
            }
            if (AWxSp.isMatchHungry (stack))
            {
                continue;
            }
            if (AWxScriptlet.isMatchHungry (stack))
            {
                continue;
            }
            break;
        }

        if (!stack.isEmptyElement ())
        {
            return false;
        }

        return true;
    }

    public static boolean isMatch (RStack stack)
    {
        // When peekElement returns null there is no candidate, and the answer is false.
        Element element = stack.peekElement ();
        if (element == null)
        {
            return false;
        }
        
        return isMatch (element);
    }

    public static boolean isMatchHungry (RStack stack)
    {
        // Pops only after a successful match, so a failed attempt leaves the stack unchanged for
        // the next candidate type.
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
