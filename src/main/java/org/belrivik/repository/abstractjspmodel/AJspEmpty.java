/*
 * Models an XML element named "Empty" that has an optional id attribute and an ordered list of
 * children of six kinds: Nl, Tago, Name, Attribute, Tagc and Sp. Every input route (file, path,
 * URL, stream, reader or Document) ends in init, which wraps the element in an RStack and keeps
 * asking each child kind, in a fixed order, whether the next child belongs to it. Output goes the
 * other way, through makeElement for DOM or makeTextElement for text. Adding a child sets that
 * child's parent link back to this node, so tree walks through rGetParentRNode and rGetRNodes stay
 * consistent.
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

public class AJspEmpty implements Serializable, Cloneable, IRVisitable, IRNode, IAJspJSPStdActionChoice, IAJspElementChoice
{
    /**
     * Starts id_ as an empty string rather than null, so a new instance still writes an id
     * attribute: makeElement and makeTextElement skip it only when id_ is null.
     */
    public AJspEmpty()
    {
        id_ = "";
    }
    
    public AJspEmpty(AJspEmpty init)
    {
        setup(init);
    }
    
    public AJspEmpty(RStack tokens)
    {
        setup(tokens);
    }
    
    public AJspEmpty(Document document)
    {
        setup(document.getDocumentElement());
    }
    
    public AJspEmpty(Element element)
    {
        setup(element);
    }
    
    public AJspEmpty(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }
    
    public AJspEmpty(String path) throws IOException, SAXException, ParserConfigurationException
    {
        setup(path);
    }
    
    public AJspEmpty(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }
    
    public AJspEmpty(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputStream);
    }
    
    public AJspEmpty(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputSource);
    }
    
    public AJspEmpty(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }
    
    /**
     * Copies the id and deep-copies each child through its own clone. The copies are attached to
     * this node, so the two trees share no children. The list is cleared first, so calling setup
     * on an existing instance replaces its children instead of appending to them.
     */
    public void setup(AJspEmpty init)
    {
        setId(init.getId());
        
        content_.clear();
        for (int i = 0, size = init.content_.size(); i < size; i++)
            addContent((IAJspEmptyChoice)init.getContent(i).clone());
    }
    
    public void setup(Document document)
    {
        setup(document.getDocumentElement());
    }
    
    public void setup(Element element_)
    {
        init(element_);
    }
    
    /**
     * Takes the next element off the caller's stack before parsing it, so the caller's position
     * moves past it; isMatch only peeks.
     */
    public void setup(RStack tokens)
    {
        init(tokens.popElement());
    }
    
    /**
     * content_ is cleared before parsing, so parsing again replaces the children. Each pass tests
     * the next child against the kinds in order (Nl, Tago, Name, Attribute, Tagc, Sp), and the
     * first that accepts builds the child from tokens. Reordering the tests changes which kind
     * wins when more than one would accept. The loop ends at the first child that no kind accepts.
     */
    private void init(Element element_)
    {
        IJSP_modelFactory factory = JSP_modelFactory.getFactory();
        RStack tokens = new RStack(element_);
        
        id_ = URelaxer.getAttributePropertyAsString(element_, "id");
        
        content_.clear();
        for (;;)
        {
            if (AJspNl.isMatch(tokens))
                addContent(factory.createAJspNl(tokens));
            else if (AJspTago.isMatch(tokens))
                addContent(factory.createAJspTago(tokens));
            else if (AJspName.isMatch(tokens))
                addContent(factory.createAJspName(tokens));
            else if (AJspAttribute.isMatch(tokens))
                addContent(factory.createAJspAttribute(tokens));
            else if (AJspTagc.isMatch(tokens))
                addContent(factory.createAJspTagc(tokens));
            else if (AJspSp.isMatch(tokens))
                addContent(factory.createAJspSp(tokens));
            else
                break;
        }
    }
    
    /**
     * Copies through the factory's createAJspEmpty rather than Object.clone, so a factory that
     * returns a subclass also controls what clones are.
     */
    public Object clone()
    {
        return JSP_modelFactory.getFactory().createAJspEmpty(this);
    }
    
    /**
     * node may be a Document, where the new element becomes the root, or any node inside one,
     * where the element is created through its owner document. Either way it is appended after the
     * node's existing children.
     */
    public void makeElement(Node node)
    {
        Document document;
        if (node instanceof Document)
            document = (Document)node;
        else
            document = node.getOwnerDocument();
        
        Element element = document.createElement("Empty");
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
        
        for (int i = 0, size = content_.size(); i < size; i++)
            ((IAJspEmptyChoice)content_.get(i)).makeElement(element);
        
        node.appendChild(element);
    }
    
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file.toURL());
    }
    
    public void setup(String path) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(path, 0));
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
    
    public Document makeDocument() throws ParserConfigurationException
    {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        
        return document;
    }
    
    public String getId()
    {
        return id_;
    }
    
    public void setId(String data)
    {
        id_ = data;
    }
    
    /**
     * Returns a new array each time, so changing the array does not change this node's list.
     */
    public IAJspEmptyChoice[] getContent()
    {
        IAJspEmptyChoice[] array = new IAJspEmptyChoice[content_.size()];
        return (IAJspEmptyChoice[])content_.toArray(array);
    }
    
    /**
     * Replaces all children, and each new child is given this node as its parent.
     */
    public void setContent(IAJspEmptyChoice[] content)
    {
        content_.clear();
        for (int i = 0; i < content.length; i++)
            addContent(content[i]);
        
        for (int i = 0; i < content.length; i++)
            content[i].rSetParentRNode(this);
    }
    
    /**
     * Replaces all children with one. A null value is stored as a list entry but is not given a
     * parent link.
     */
    public void setContent(IAJspEmptyChoice content)
    {
        content_.clear();
        addContent(content);
        
        if (content != null)
            content.rSetParentRNode(this);
    }
    
    public void addContent(IAJspEmptyChoice content)
    {
        content_.add(content);
        
        if (content != null)
            content.rSetParentRNode(this);
    }
    
    public void addContent(IAJspEmptyChoice[] content)
    {
        for (int i = 0; i < content.length; i++)
            addContent(content[i]);
        
        for (int i = 0; i < content.length; i++)
            content[i].rSetParentRNode(this);
    }
    
    public int sizeContent()
    {
        return content_.size();
    }
    
    public IAJspEmptyChoice getContent(int index)
    {
        return (IAJspEmptyChoice)content_.get(index);
    }
    
    public void setContent(int index, IAJspEmptyChoice content)
    {
        content_.set(index, content);
        
        if (content != null)
            content.rSetParentRNode(this);
    }
    
    public void addContent(int index, IAJspEmptyChoice content)
    {
        content_.add(index, content);
        
        if (content != null)
            content.rSetParentRNode(this);
    }
    
    /**
     * Removes the child from the list but leaves that child's parent link pointing at this node.
     */
    public void removeContent(int index)
    {
        content_.remove(index);
    }
    
    public void removeContent(IAJspEmptyChoice content)
    {
        content_.remove(content);
    }
    
    public void clearContent()
    {
        content_.clear();
    }
    
    public String makeTextDocument()
    {
        StringBuffer textBuf = new StringBuffer();
        makeTextElement(textBuf);

        return new String(textBuf);
    }
    
    /**
     * The children are walked twice: first makeTextAttribute, so attribute-like children can write
     * inside the start tag, then makeTextElement for the body. Example: with id "a" and one Sp
     * child this gives <Empty id="a"> followed by the Sp text and then </Empty>. The Writer and
     * PrintWriter overloads below repeat the same sequence and must be kept in step with this one.
     */
    public void makeTextElement(StringBuffer textBuf)
    {
        textBuf.append("<Empty");
        
        if (id_ != null)
        {
            textBuf.append(" id=\"");
            textBuf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            textBuf.append("\"");
        }
        
        for (int i = 0, size = content_.size(); i < size; i++)
            ((IAJspEmptyChoice)content_.get(i)).makeTextAttribute(textBuf);
        
        textBuf.append(">");
        
        for (int i = 0, size = content_.size(); i < size; i++)
            ((IAJspEmptyChoice)content_.get(i)).makeTextElement(textBuf);
        
        textBuf.append("</Empty>");
    }
    
    public void makeTextElement(Writer writer) throws IOException
    {
        writer.write("<Empty");
        
        if (id_ != null)
        {
            writer.write(" id=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
        
        for (int i = 0, size = content_.size(); i < size; i++)
            ((IAJspEmptyChoice)content_.get(i)).makeTextAttribute(writer);
        
        writer.write(">");
        
        for (int i = 0, size = content_.size(); i < size; i++)
            ((IAJspEmptyChoice)content_.get(i)).makeTextElement(writer);
        
        writer.write("</Empty>");
    }
    
    public void makeTextElement(PrintWriter writer)
    {
        writer.print("<Empty");
        
        if (id_ != null)
        {
            writer.print(" id=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
        
        for (int i = 0, size = content_.size(); i < size; i++)
            ((IAJspEmptyChoice)content_.get(i)).makeTextAttribute(writer);
        
        writer.print(">");
        
        for (int i = 0, size = content_.size(); i < size; i++)
            ((IAJspEmptyChoice)content_.get(i)).makeTextElement(writer);
        
        writer.print("</Empty>");
    }
    
    /**
     * Writes nothing, because an Empty node only ever appears as a whole element and never adds
     * attributes to an enclosing start tag.
     */
    public void makeTextAttribute(StringBuffer textBuf)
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
    
    public void setIdByString(String data)
    {
        setId(data);
    }
    
    /**
     * Falls back to Object.toString if building the text throws, for example when a null child is
     * stored in content_.
     */
    public String toString()
    {
        String rc;
        try {
            rc = makeTextDocument();
        } catch (Exception e) {
            rc = super.toString();
        }
        
        return rc;
    }
    
    //  IRVisitable
    public boolean enter(IRVisitor rVisitor)
    {
        return rVisitor.enter(this);
    }
    
    public void leave(IRVisitor rVisitor)
    {
        rVisitor.leave(this);
    }
    
    //  IRNode
    public IRNode rGetParentRNode()
    {
        return parentRNode_;
    }
    
    public void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode;
    }
    
    /**
     * Returns a fresh array of the children only, in list order; the id is not a node.
     */
    public IRNode[] rGetRNodes()
    {
        List rNodes = new ArrayList();
        rNodes.addAll(content_);
        
        return (IRNode[])rNodes.toArray(new IRNode[rNodes.size()]);
    }
    
    /**
     * Decides without building anything. The element must be named "Empty"; the loop then consumes
     * every leading child that some child kind accepts, and the match holds only if
     * tokens.isEmptyElement() reports true afterwards. Example: children Nl, Sp and then an
     * unrecognised element stop the loop at the third child, and the result depends on that check
     * at that point.
     */
    public static boolean isMatch(Element element_)
    {
        if (!URelaxer.isTargetElement(element_, "Empty"))
            return false;
        
        RStack tokens = new RStack(element_);
        
        for (;;)
        {
            if (AJspNl.isMatchHungry(tokens))
            {
                boolean lastOK = true;
            }
            else if (AJspTago.isMatchHungry(tokens))
            {
                boolean lastOK = true;
            }
            else if (AJspName.isMatchHungry(tokens))
            {
                boolean lastOK = true;
            }
            else if (AJspAttribute.isMatchHungry(tokens))
            {
                boolean lastOK = true;
            }
            else if (AJspTagc.isMatchHungry(tokens))
            {
                boolean lastOK = true;
            }
            else if (AJspSp.isMatchHungry(tokens))
            {
                boolean lastOK = true;
            }
            else
                break;
        }
        
        if (!tokens.isEmptyElement())
            return false;
        
        return true;
    }
    
    /**
     * Peeks without consuming. A stack with no next element gives false.
     */
    public static boolean isMatch(RStack tokens)
    {
        Element element = tokens.peekElement();
        if (element == null)
            return false;
        
        return isMatch(element);
    }
    
    /**
     * Consumes the element only when it matches, so a caller can try other kinds against the same
     * position after a false result.
     */
    public static boolean isMatchHungry(RStack tokens)
    {
        Element element = tokens.peekElement();
        if (element == null)
            return false;
        
        if (!isMatch(element))
            return false;
        
        tokens.popElement();
        
        return true;
    }
    
    private String id_;
    /**
     * Holds IAJspEmptyChoice values and may hold nulls added through addContent or setContent.
     */
    private List   content_ = new ArrayList();  //  IAJspEmptyChoice
    
    /**
     * Set by whichever node adds this one as a child; it stays null for a root.
     */
    private IRNode parentRNode_;
}
