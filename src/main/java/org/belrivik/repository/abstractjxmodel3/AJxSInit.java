/*
 * Represents an SInit element of the model as an optional id plus an ordered list of child nodes,
 * each a statement, comment, newline, keyword or space. Every constructor and setup overload leads
 * to init, which reads the id and then pulls accepted children off an RStack through the shared
 * factory. The static isMatch methods decide, without building model objects, whether an element
 * consists wholly of those five kinds. makeElement and the makeTextElement variants write the node
 * back as DOM or as text. The node is also part of a parent-linked tree walked by IRVisitor.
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

public class AJxSInit 
    implements Serializable, Cloneable, IRVisitable, IRNode
    ,IAJxMembersChoice
{
    /**
     * Text of the id attribute; it is empty after the no-argument constructor and checked for null
     * before every write.
     */
    private String             id_;
    /**
     * Children in document order, held in a raw List; the casts to IAJxSInitChoice happen on read.
     */
    private List               content_ = new ArrayList();
    /**
     * Enclosing node, assigned by whichever container adds this node.
     */
    private IRNode			   parentRNode_;

    

    public AJxSInit() {
        id_ = "";

    }

    public      AJxSInit(AJxSInit that) { setup(that); } 
    public      AJxSInit(RStack rstack) { setup(rstack); }
    public      AJxSInit(Document document) { setup(document.getDocumentElement()); }
    public      AJxSInit(Element element) { setup(element); }

    /**
     * These overloads parse the source into a DOM document and then read from its root element.
     */
    public      AJxSInit(File file) throws IOException
                    , SAXException, ParserConfigurationException { setup(file); }
    public      AJxSInit(String uri) throws IOException,
                    SAXException , ParserConfigurationException { setup(uri); }
    public      AJxSInit(URL url) throws IOException,
                    SAXException, ParserConfigurationException { setup(url); }
    public      AJxSInit(InputStream is) throws IOException,
                    SAXException, ParserConfigurationException { setup(is); }
    public      AJxSInit(InputSource is) throws IOException,
                    SAXException, ParserConfigurationException { setup(is); }
    public      AJxSInit(Reader reader) throws IOException,
                    SAXException, ParserConfigurationException { setup(reader); }

    /**
     * Copy setup: the old children go, each child of the other node is cloned and adopted by this
     * node, and the id reference is taken as is.
     */
    public void setup(AJxSInit that) {
        setId(that.getId());
        
        content_.clear(); 
        for (int i = 0, size = that.content_.size(); i < size; ++i) {
            addContent((IAJxSInitChoice)that.getContent(i).clone());
        }
    }

    public void setup(Document document) { 
        setup(document.getDocumentElement());
    }
    public void setup(Element element) { 
        init(element);
    }
    /**
     * Pops the current element so the caller's stack moves on to the next sibling.
     */
    public void setup(RStack rstack) {
        init(rstack.popElement());
    }
    /**
     * Reads the id, then tests the next child against Stmt, Comment, Nl, Kw and Sp in that order.
     * The first kind that accepts the child is built by the factory and added, and the tests
     * restart from Stmt. The first child that no kind accepts ends parsing, and it and every child
     * after it stay unread. For children Kw, Sp, Stmt the passes add Kw, Sp and Stmt, and the
     * fourth pass breaks.
     */
    private void init(Element element) {
        IJX_model3Factory factory = JX_model3Factory.getFactory();
        RStack rstack = new RStack(element); 
        id_ = URelaxer.getAttributePropertyAsString(element, "id"); 

        // Clearing makes a repeated setup replace the children rather than append to them.
        content_.clear(); 
        for (;;) {
        
            if (org.belrivik.repository.abstractjxmodel3.AJxStmt.isMatch(rstack)) { 
                addContent(factory.createAJxStmt(rstack));
                continue;
            }

             if (org.belrivik.repository.abstractjxmodel3.AJxComment.isMatch(rstack)) { 
                addContent(factory.createAJxComment(rstack));
                continue;
            }

             if (org.belrivik.repository.abstractjxmodel3.AJxNl.isMatch(rstack)) { 
                addContent(factory.createAJxNl(rstack));
                continue;
            }

             if (org.belrivik.repository.abstractjxmodel3.AJxKw.isMatch(rstack)) { 
                addContent(factory.createAJxKw(rstack));
                continue;
            }

             if (org.belrivik.repository.abstractjxmodel3.AJxSp.isMatch(rstack)) { 
                addContent(factory.createAJxSp(rstack));
                continue;
            }
            break;
        }
    }

    /**
     * The copy is made through the factory, with this node passed as the source.
     */
    public Object clone() {
        return JX_model3Factory.getFactory().createAJxSInit(this);
    }

    /**
     * Appends an SInit element to ownerNode, created by the owning document. The id attribute is
     * set when non-null, and each child adds its own subtree in order.
     */
    public void makeElement(Node ownerNode) { 
        Document doc;
        // A Document has no owner document of its own, so it is used directly.
        if (ownerNode instanceof Document) {
            doc = (Document)ownerNode; 
        } else {
            doc = ownerNode.getOwnerDocument(); 
        }
        
        Element element = doc.createElement("SInit");
        
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        for (int i = 0, size = content_.size(); i < size; ++i) {
            ((IAJxSInitChoice)content_.get(i)).makeElement(element);
        }

        // The element is attached only after its children are built beneath it.
        ownerNode.appendChild(element);
    }

    public void setup(File file)
                throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and reuses that overload.
        setup(file.toURL()); 
    }
    public void setup(String uri)
                throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }
    public void setup(URL url)
                throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    public void setup(InputStream is) 
                throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    public void setup(InputSource is)
                throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0)); 
    }
    public void setup(Reader reader) 
    			throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    
    /**
     * Returns a new document whose root element is this node.
     */
    public Document makeDocument() throws ParserConfigurationException { 
        Document document = UJAXP.makeDocument(); 
        makeElement(document);
        return document;
    }

    //  * java.lang.String
    public String getId() { return id_; }
    public void   setId(String id) {
        id_ = id;
    }
    //  * IAJxSInitChoice[]
    public IAJxSInitChoice[] getContent() {
        // Builds a fresh array on each call, so callers may modify it without touching the list.
        IAJxSInitChoice[] result = new IAJxSInitChoice[content_.size()];
        return (IAJxSInitChoice[])content_.toArray(result);
    }
    /**
     * Replaces the children with those in the array, each re-parented to this node; an empty array
     * leaves no children.
     */
    public void setContent(IAJxSInitChoice[] contentArray) {
        content_.clear();
        for (int i = 0; i < contentArray.length; ++i) {
            addContent(contentArray[i]);
        }
                
        // setParentXXX* 
        for (int i = 0; i < contentArray.length; ++i) {
            contentArray[i].rSetParentRNode(this);
        }
    }
    public void setContent(IAJxSInitChoice content) {
        content_.clear();
        addContent(content);
                
        // setParentXXX* 
        if (content != null) content.rSetParentRNode(this);
    }
    /**
     * Appends at the end; a non-null child gets this node as its parent, and a null one is stored
     * without a link.
     */
    public void addContent(IAJxSInitChoice content) {
        content_.add(content);

        // setParentXXX* 
        if (content != null) content.rSetParentRNode(this);
    }
    /**
     * Appends the array's entries in order after the existing children.
     */
    public void addContent(IAJxSInitChoice[] contentArray) {
        for (int i = 0; i < contentArray.length; ++i) {
            addContent(contentArray[i]);
        }
                
        // setParentXXX* 
        for (int i = 0; i < contentArray.length; ++i) {
            contentArray[i].rSetParentRNode(this);
        }
    }
    public int sizeContent() {
        return content_.size();
    }
    public IAJxSInitChoice getContent(int i) {
        // get ONE 
        return (IAJxSInitChoice)content_.get(i);
    }
    /**
     * The index must be in range for List.set; the displaced child keeps its parent link.
     */
    public void setContent(int i, IAJxSInitChoice content) {
        content_.set(i, content);
                
        // setparentXXX* 
        if (content != null) content.rSetParentRNode(this);
    }
    /**
     * Valid positions run from 0 up to the size, inclusive.
     */
    public void addContent(int i, IAJxSInitChoice content) {
        content_.add(i, content);

        // setparentXXX* 
        if (content != null) content.rSetParentRNode(this);
    }
    /**
     * Removal by index or by equality leaves the removed child's parent link as it was.
     */
    public void removeContent(int i) {
        content_.remove(i);
    }
    public void removeContent(IAJxSInitChoice content) {
        content_.remove(content);
    }
    public void clearContent() {
        content_.clear();
    }

    // * java.lang.String
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }
    public void setIdByString(String id) {
        setId(id);
    }

    /**
     * Returns the XML text, or Object's default string if building the text throws.
     */
    public String toString() { 
        try { return makeTextDocument(); } catch (Exception e) { }
        return super.toString(); 
    }

    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }
    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public IRNode rGetParentRNode() { return parentRNode_; }
    public void   rSetParentRNode(IRNode parent) { parentRNode_ = parent; }

    /**
     * Exposes the children to tree walkers as an IRNode array; an entry that is not an IRNode
     * makes toArray throw ArrayStoreException.
     */
    public IRNode[] rGetRNodes() {
        java.util.List result = new ArrayList();
        result.addAll(content_);

        return (IRNode[])result.toArray(new IRNode[result.size()]);
    }

    /**
     * Checks shape only: the name must be SInit, and repeated rounds over the five child kinds
     * must use up every child. A round adds 1 for each kind that pops an element, and a round that
     * adds 0 ends the loop. For children Stmt, Nl, Stmt, round one pops Stmt and Nl (count 2),
     * round two pops Stmt (count 1) and round three counts 0, so the empty stack gives true.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "SInit")) return false;
        RStack rstack = new RStack(element);
        
        // consume child elements until none of the allowed kinds matches
        int loopCount;
        do {
            loopCount = 0;
            loopCount += org.belrivik.repository.abstractjxmodel3.AJxStmt.isMatchHungry(rstack)?1:0;
            loopCount += org.belrivik.repository.abstractjxmodel3.AJxComment.isMatchHungry(rstack)?1:0;
            loopCount += org.belrivik.repository.abstractjxmodel3.AJxNl.isMatchHungry(rstack)?1:0;
            loopCount += org.belrivik.repository.abstractjxmodel3.AJxKw.isMatchHungry(rstack)?1:0;
            loopCount += org.belrivik.repository.abstractjxmodel3.AJxSp.isMatchHungry(rstack)?1:0;
        } while (loopCount > 0);
        
        // Any child left unconsumed makes the result false.
        return rstack.isEmptyElement();
    }
    /**
     * Peeks without consuming; a stack with no next element gives false.
     */
    public static boolean isMatch(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) { return false; }
        
        return isMatch(element);
    }
    /**
     * Consumes the element only on success, so a failed test leaves the stack unchanged for the
     * next kind.
     */
    public static boolean isMatchHungry(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) { return false; }
        
        if (isMatch(element)) { 
            rstack.popElement();
            return true;
        }
    
        return false;
    }
    /**
     * Text form: the open tag with the escaped id, child attribute text before the closing
     * bracket, child element text, then the close tag.
     */
    public void makeTextElement(StringBuffer sb) {
        sb.append("<SInit");

        if (id_ != null) {
            sb.append(" id=\"");
            sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            sb.append("\"");
        }

        for (int i = 0, size = content_.size(); i < size; ++i) {
            ((IAJxSInitChoice)content_.get(i)).makeTextAttribute(sb);
        }

        sb.append(">");
        for (int i = 0, size = content_.size(); i < size; ++i) {
            ((IAJxSInitChoice)content_.get(i)).makeTextElement(sb);
        }

        sb.append("</SInit>");
    }

    //makeTextDocument
    public String makeTextDocument() {
        StringBuffer sb = new StringBuffer();
        makeTextElement(sb);
        return new String(sb);
    }


    
    
    

    

    /**
     * Adds nothing, so an SInit nested under another node contributes no attributes to that node's
     * tag.
     */
    public void makeTextAttribute(StringBuffer sb) {
    }
    
    
    /**
     * Writer counterpart of the StringBuffer form; an IOException from the writer propagates to
     * the caller.
     */
    public void makeTextElement(Writer writer) throws IOException {
        writer.write("<SInit");

        if (id_ != null) {
            writer.write(" id=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }

        for (int i = 0, size = content_.size(); i < size; ++i) {
            ((IAJxSInitChoice)content_.get(i)).makeTextAttribute(writer);
        }


        writer.write(">");
        for (int i = 0, size = content_.size(); i < size; ++i) {
            ((IAJxSInitChoice)content_.get(i)).makeTextElement(writer);
        }

        writer.write("</SInit>");
    }
    

    public void makeTextAttribute(Writer writer) throws IOException {
    }
    
    
    /**
     * PrintWriter counterpart; it declares no checked exception because PrintWriter does not throw
     * on write errors.
     */
    public void makeTextElement(PrintWriter writer) {
        writer.print("<SInit");

        if (id_ != null) {
            writer.print(" id=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }

        for (int i = 0, size = content_.size(); i < size; ++i) {
            ((IAJxSInitChoice)content_.get(i)).makeTextAttribute(writer);
        }


        writer.print(">");
        for (int i = 0, size = content_.size(); i < size; ++i) {
            ((IAJxSInitChoice)content_.get(i)).makeTextElement(writer);
        }

        writer.print("</SInit>");
    }
    
    // for default implement(no-op)
    public void makeTextAttribute(PrintWriter writer) {
    }
    

}
