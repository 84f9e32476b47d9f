package org.belrivik.repository.abstractjsxmodel;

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

/******************************************************************************
 * Definition of class AJsxObjProp.
 ******************************************************************************
 */

@SuppressWarnings("unused")
public class AJsxObjProp implements Serializable, Cloneable, IRVisitable, IRNode, IAJsxExprChoice {
    /**
     * Written as the "id" attribute. It starts as the empty string; only a null value makes output
     * leave the attribute out.
     */
    private String id_;
    /**
     * Ordered children, each an IAJsxObjPropChoice, kept in source order and written back in that
     * order. The add and set methods store null entries as given.
     */
    private List content_;
    /**
     * Set only through rSetParentRNode by whoever adds this node as a child. The copying and
     * parsing paths in this class leave it null.
     */
    private IRNode parentRNode_;
	
    /**
     * Constructs an instance of class AJsxObjProp with
     * default values.
     */
    public AJsxObjProp() {
        this.id_ = "";
        this.content_ = new ArrayList();
        this.parentRNode_ = null;
    }

    /**
     * Constructs an instance of class AJsxObjProp from
     * another AJsxObjProp.
     * @param rNode the instance of AJsxObjProp
     */
    public AJsxObjProp(AJsxObjProp rNode) {
        // The list must exist before setup runs, because every setup variant clears and refills it
        // rather than creating it.
        this.content_ = new ArrayList();
        // The copy starts with a null parent link, so it is detached until it is added under some
        // node.
        setup(rNode);
    }

    /**
     * Constructs an instance of class AJsxObjProp from RStack.
     * @param rStack exposes its top element.
     *        The element will be removed.
     */
    public AJsxObjProp(RStack rStack) {
        this.content_ = new ArrayList();
        setup(rStack);
    }

    /**
     * Constructs an instance of class AJsxObjProp from a document element.
     * @param document exposes its root element
     */
    public AJsxObjProp(Document document) {
        this.content_ = new ArrayList();
        setup(document.getDocumentElement());
    }

    /**
     * Constructs an instance of class AJsxObjProp from an element.
     * @param element
     */
    public AJsxObjProp(Element element) {
        this.content_ = new ArrayList();
        setup(element);
    }

    /**
     * Constructs an instance of class AJsxObjProp from a file.
     * @param file
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public AJsxObjProp(File file) throws IOException, SAXException, ParserConfigurationException {
        this.content_ = new ArrayList();
        setup(file);
    }

    /**
     * Constructs an instance of class AJsxObjProp from a URI.
     * @param uri is a name of a XML file
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public AJsxObjProp(String uri) throws IOException, SAXException, ParserConfigurationException {
        this.content_ = new ArrayList();
        setup(uri);
    }

    /**
     * Constructs an instance of class AJsxObjProp from an URL.
     * @param url is an URL of a XML file
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public AJsxObjProp(URL url) throws IOException, SAXException, ParserConfigurationException {
        this.content_ = new ArrayList();
        setup(url);
    }

    /**
     * Constructs an instance of class AJsxObjProp from an InputStream.
     * @param ins is an InputStream to input a XML document
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public AJsxObjProp(InputStream ins) throws IOException, SAXException, ParserConfigurationException {
        this.content_ = new ArrayList();
        setup(ins);
    }

    /**
     * Constructs an instance of class AJsxObjProp from an InputSource.
     * @param is is an InputSource to input a XML document
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public AJsxObjProp(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        this.content_ = new ArrayList();
        setup(is);
    }

    /**
     * Constructs an instance of class AJsxObjProp from an Reader.
     * @param reader is an Reader to input a XML document
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public AJsxObjProp(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        this.content_ = new ArrayList();
        setup(reader);
    }

    /**
     * Assign all properties of another instance to the current instance.
     * @param aObj is the instance to be assigned
     */
    public void setup(AJsxObjProp aObj) {
        // String is immutable, so sharing the id reference has no side effect. Only the children
        // need real copies.
        this.id_ = aObj.id_;
        // Clearing first makes setup replace any children this instance already has instead of
        // merging with them.
        this.content_.clear();
        int content_size = aObj.content_.size();
        for (int i = 0; i < content_size; i++) {
            // Each clone goes through addContent, so its parent link points at this instance and
            // not at the source.
            addContent((IAJsxObjPropChoice)aObj.getContent(i).clone());
        }
    }

    /**
     * Assign all properties of a document element to the current instance.
     * @param document exposes its root element
     */
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    /**
     * Setup the current object with a Element
     * @param element is a Element node of a DOM tree
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * Initializes the current instance with an element.
     * The element should be popped from RStack.
     * @param rStack exposes its top element.
     */
    public void setup(RStack rStack) {
        // Pops the top element without checking it. Test with isMatch(rStack) first, or an element
        // of another type is consumed.
        init(rStack.popElement());
    }

    /**
     * Initializes the current instance with a Element node object.
     * @param element is a Element node of a DOM tree
     */
    private void init(Element element) {
        IJSX_modelFactory factory = JSX_modelFactory.getFactory();
        // Walks the child elements of this element. Each child object created below pops one of
        // them.
        RStack rStack = new RStack(element);

        this.id_ = URelaxer.getAttributePropertyAsString(element,"id");

        // Clearing makes a repeated setup on a live instance replace the children instead of
        // appending to them.
        this.content_.clear();
        // The order of these tests is the precedence when a child could fit several types. isMatch
        // uses the same order, so matching and parsing agree.
        while (true) {
            if (AJsxIdent.isMatch(rStack)) {
                addContent(factory.createAJsxIdent(rStack));
            } else if (AJsxNl.isMatch(rStack)) {
                addContent(factory.createAJsxNl(rStack));
            } else if (AJsxExpr.isMatch(rStack)) {
                addContent(factory.createAJsxExpr(rStack));
            } else if (AJsxLiteral.isMatch(rStack)) {
                addContent(factory.createAJsxLiteral(rStack));
            } else if (AJsxComment.isMatch(rStack)) {
                addContent(factory.createAJsxComment(rStack));
            } else if (AJsxOp.isMatch(rStack)) {
                addContent(factory.createAJsxOp(rStack));
            } else if (AJsxSp.isMatch(rStack)) {
                addContent(factory.createAJsxSp(rStack));
            } else {
                // Stops at the first child that fits none of the seven types, and any elements
                // after it are not read. isMatch rejects such an element, so after a successful
                // match the stop means every child was consumed.
                break;
            }
        }
    }

    /*
     * Clone an instance of AJsxObjProp
     * @return a cloned AJsxObjProp
     */
    public Object clone() {
        // Builds the copy through the factory from this instance rather than by Object.clone. The
        // result is typed Object, so callers cast it, as setup does for each child.
        return JSX_modelFactory.getFactory().createAJsxObjProp(this);
    }

    /**
     * Make a Element node object of this rNode
     * @param parentNode is a parent node
     */
    public void makeElement(Node parentNode) {
        Document document;
        // A Document is its own owner, and getOwnerDocument returns null for it, so it is used
        // directly. This is what lets makeDocument make ObjProp the root element.
        if (parentNode instanceof Document)
            document = (Document)parentNode;
        else
            document = parentNode.getOwnerDocument();
        Element element = document.createElement("ObjProp");

        // A null id leaves the attribute out entirely.
        if (this.id_ != null)
            URelaxer.setAttributePropertyByString(element,"id",this.id_);

        int content_size = this.content_.size();
        // Each child appends its own subtree under element, in list order.
        for (int i = 0; i < content_size; i++) {
            IAJsxObjPropChoice rNode = (IAJsxObjPropChoice)this.content_.get(i);
            rNode.makeElement(element);
        }

        // Attached only after the whole subtree is built, so the parent never holds a partly
        // filled element.
        parentNode.appendChild(element);
    }

    /**
     * Setup all properties of the current instance with a file.
     * @param file
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Setup the current object with a URI.
     * @param uri is a name of a XML file
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(uri,0);
        setup(document);
    }

    /**
     * Setup the current object with a URL.
     * @param url is an URL of a XML file
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(url,0);
        setup(document);
    }

    /**
     * Setup the current object with an InputStream.
     * @param ins is an InputStream to input a XML document
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public void setup(InputStream ins) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(ins,0);
        setup(document);
    }

    /**
     * Setup the current object with an InputSource
     * @param is is an InputSource to input a XML document
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(is,0);
        setup(document);
    }

    /**
     * Setup the current object with an Reader
     * @param reader is a Reader to input a XML document
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(reader,0);
        setup(document);
    }

    /**
     * Create a Document node of this rNode
     * @return Document object of the current instance
     * @exception ParserConfigurationException JAXP configuration error
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    /**
     * get the property id
     * @return the property id
     */
    public String getId() {
        return id_;
    }

    /**
     * set the property id
     * @param id the property id
     */
    public void setId(String id) {
        this.id_ = id;
    }

    /**
     * get the property content_
     * @return the property content_
     */
    public IAJsxObjPropChoice[] getContent() {
        // Returns a new array, so changing it does not change the children. The child objects
        // themselves are shared, not copied.
        IAJsxObjPropChoice[] rNodes = new IAJsxObjPropChoice[content_.size()];
        return (IAJsxObjPropChoice[])content_.toArray(rNodes);
    }

    /**
     * set the property content_
     * @param rNodes the property content_
     */
    public void setContent(IAJsxObjPropChoice[] rNodes) {
        // Replaces all children. The previous ones are not detached and keep their parent links to
        // this node.
        this.content_.clear();
        // rNodes must be non-null.
        for (int i = 0; i < rNodes.length; i++) {
            addContent(rNodes[i]);
        }
        for (int i = 0; i < rNodes.length; i++) {
            rNodes[i].rSetParentRNode(this);
        }
    }

    /**
     * set the property content_
     * @param aNode the content to be added
     */
    public void setContent(IAJsxObjPropChoice aNode) {
        // A null argument leaves one null child, not an empty list.
        this.content_.clear();
        addContent(aNode);
        if (aNode != null) {
            aNode.rSetParentRNode(this);
        }
    }

    /**
     * add a content to the content_ property
     * @param aNode the content to be added
     */
    public void addContent(IAJsxObjPropChoice aNode) {
        // A null node is still stored as a child; only the parent link is skipped for it.
        this.content_.add(aNode);
        if (aNode != null) {
            aNode.rSetParentRNode(this);
        }
    }

    /**
     * add an array of rNode to the content_ property
     * @param rNodes the array contents to be added
     */
    public void addContent(IAJsxObjPropChoice[] rNodes) {
        // Appends after the existing children, in array order. rNodes must be non-null.
        for (int i = 0; i < rNodes.length; i++) {
            addContent(rNodes[i]);
        }
        for (int i = 0; i < rNodes.length; i++) {
            rNodes[i].rSetParentRNode(this);
        }
    }

    /**
     * get the size of content_ property
     * @return the size of the array content
     */
    public int sizeContent() {
        return content_.size();
    }

    /**
     * get an indexed property content_
     * @param index the index of the array content
     * @return the indexed content
     */
    public IAJsxObjPropChoice getContent(int index) {
        return (IAJsxObjPropChoice)content_.get(index);
    }

    /**
     * set an indexed property content_
     * @param index the index of the array content
     * @param aNode the content to be set
     */
    public void setContent(int index, IAJsxObjPropChoice aNode) {
        // index must be in 0..size-1. The replaced node keeps its parent link.
        content_.set(index,aNode);
        if (aNode != null) {
            aNode.rSetParentRNode(this);
        }
    }

    /**
     * add an indexed property content_
     * @param index the index of the array content
     * @param aNode the content to be added
     */
    public void addContent(int index, IAJsxObjPropChoice aNode) {
        // Later children shift up by one. index may equal the size, which appends.
        content_.add(index,aNode);
        if (aNode != null) {
            aNode.rSetParentRNode(this);
        }
    }

    /**
     * remove an indexed property content_
     * @param index the index of the array content
     */
    public void removeContent(int index) {
        // The removed node is not detached; its parent link still points here.
        content_.remove(index);
    }

    /**
     * remove the content
     * @param aNode the content to be removed
     */
    public void removeContent(IAJsxObjPropChoice aNode) {
        // Removes only the first entry equal to aNode by equals. Does nothing if no entry matches.
        content_.remove(aNode);
    }

    /**
     * clear the array content_
     */
    public void clearContent() {
        content_.clear();
    }

    /**
     * Make a Text node of this rNode.
     * The text node will be a document element.
     * @return Text Document object of the current instance
     */
    public String makeTextDocument() {
        StringBuffer sb = new StringBuffer();
        makeTextElement(sb);
        return new String(sb);
    }

    /**
     * Make a Text node of this rNode
     * @param sb is a StringBuffer
     */
    public void makeTextElement(StringBuffer sb) {
        // Output has the shape <ObjProp id="..." child-attributes>child-elements</ObjProp>.
        sb.append("<ObjProp");

        if (id_ != null) {
            sb.append(" id=\"");
            // The value sits between double quotes, so it passes through escapeAttrQuot before it
            // is written.
            sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            sb.append("\"");
        }
        
        // First pass: each child may add attributes to this start tag. It must run before ">" is
        // written.
        int content_size = content_.size();
        for (int i = 0; i < content_size; i++) {
            IAJsxObjPropChoice rNode = (IAJsxObjPropChoice)content_.get(i);
            rNode.makeTextAttribute(sb);
        }

        sb.append(">");

        // Second pass: child elements are written inside the body, in list order.
        int content_size2 = content_.size();
        for (int i = 0; i < content_size2; i++) {
            IAJsxObjPropChoice rNode = (IAJsxObjPropChoice)content_.get(i);
            rNode.makeTextElement(sb);
        }

        sb.append("</ObjProp>");
    }

    /**
     * Make a Text node of this rNode
     * @param writer is a Writer
     */
    public void makeTextElement(Writer writer) throws IOException {
        // Same layout as the StringBuffer form. An IOException from the writer stops output
        // partway, leaving an unclosed element.
        writer.write("<ObjProp");

        if (id_ != null) {
            writer.write(" id=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
        
        int content_size = content_.size();
        for (int i = 0; i < content_size; i++) {
            IAJsxObjPropChoice rNode = (IAJsxObjPropChoice)content_.get(i);
            rNode.makeTextAttribute(writer);
        }

        writer.write(">");

        int content_size2 = content_.size();
        for (int i = 0; i < content_size2; i++) {
            IAJsxObjPropChoice rNode = (IAJsxObjPropChoice)content_.get(i);
            rNode.makeTextElement(writer);
        }

        writer.write("</ObjProp>");
    }

    /**
     * Make a Text node of this rNode
     * @param writer is a PrintWriter
     */
    public void makeTextElement(PrintWriter writer) {
        // Same layout again. PrintWriter records errors for checkError instead of throwing them.
        writer.print("<ObjProp");

        if (id_ != null) {
            writer.print(" id=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
        
        int content_size = content_.size();
        for (int i = 0; i < content_size; i++) {
            IAJsxObjPropChoice rNode = (IAJsxObjPropChoice)content_.get(i);
            rNode.makeTextAttribute(writer);
        }

        writer.print(">");

        int content_size2 = content_.size();
        for (int i = 0; i < content_size2; i++) {
            IAJsxObjPropChoice rNode = (IAJsxObjPropChoice)content_.get(i);
            rNode.makeTextElement(writer);
        }

        writer.print("</ObjProp>");
    }

    /**
     * Make a Text representation of an attribute of parent rNode
     * @param sb is a StringBuffer
     */
    public void makeTextAttribute(StringBuffer sb) {
    }

    /**
     * Make a Text representation of an attribute of parent rNode
     * @param writer is a Writer
     */
    public void makeTextAttribute(Writer writer) throws IOException {
    }

    /**
     * Make a Text representation of an attribute of parent rNode
     * @param writer is a PrintWriter
     */
    public void makeTextAttribute(PrintWriter writer) {
    }

    /**
     * getIdAsString is an accesser function to get the property id
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    /**
     * setIdByString is an mutator function to set the property id
     * @param anIdAsString is a String representation of the property
     */
    public void setIdByString(String anIdAsString) {
        setId(anIdAsString);
    }

    /**
     * Make a String representation of this rNode.
     * @return a Text representation
     */
    public String toString() {
        try {
            // Any exception while building the text, including one thrown by a child, falls back
            // to Object.toString.
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }

    /**
     * @exclude
     * generated visitor implementation
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    /**
     * @exclude
     * generated visitor implementation
     */
    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    /**
     * @exclude
     * generated visitor implementation
     */
    public IRNode rGetParentRNode() {
        return this.parentRNode_;
    }

    /**
     * @exclude
     * generated visitor implementation
     */
    public void rSetParentRNode(IRNode parentRNode) {
        this.parentRNode_ = parentRNode;
    }

    /**
     * @exclude
     * generated visitor implementation
     * get a list of RNodes for visitor
     */
    public IRNode[] rGetRNodes() {
        // A snapshot of the children in a new array. Null children show up as null entries.
        List rNodeList = new ArrayList();
        rNodeList.addAll(this.content_);
        return (IRNode[])rNodeList.toArray(new IRNode[rNodeList.size()]);
    }

    /**
     * Check the matching of a Element object and this rNode
     * @param element is a Element node
     * @return true if it can make this rNode from the element.
     */
    public static boolean isMatch(Element element) {
        // Only the tag name is checked on this element; the id attribute plays no part in
        // matching.
        if (!URelaxer.isTargetElement(element,"ObjProp"))
            return false;
        // Checks the children without building any objects. Each successful hungry test pops one
        // child.
        RStack rStack = new RStack(element);
        IJSX_modelFactory factory = JSX_modelFactory.getFactory();
        while (true) {
            if (AJsxIdent.isMatchHungry(rStack)) {
            } else if (AJsxNl.isMatchHungry(rStack)) {
            } else if (AJsxExpr.isMatchHungry(rStack)) {
            } else if (AJsxLiteral.isMatchHungry(rStack)) {
            } else if (AJsxComment.isMatchHungry(rStack)) {
            } else if (AJsxOp.isMatchHungry(rStack)) {
            } else if (AJsxSp.isMatchHungry(rStack)) {
            } else {
                break;
            }
        }
        // The whole ObjProp is rejected if any child is left unconsumed, so a single child of an
        // unknown type makes it fail.
        if (rStack.isEmptyElement() == false)
            return false;
        return true;
    }

    /**
     * Check the matching of top Element of RStack and this rNode
     * @param rStack holds a list of elements.
     * @return true if it can make this object.
     */
    public static boolean isMatch(RStack rStack) {
        // Only peeks, so the stack is unchanged whatever the result. A null top element means the
        // stack is used up and counts as no match.
        Element element = rStack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Check the matching of top Element of RStack and this rNode
     * @param rStack holds a list of elements.
     * @return true if it can make this object.
     *              When true, an Element is poped from the rStack.
     */
    public static boolean isMatchHungry(RStack rStack) {
        Element element = rStack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            // Pops only after a full match, so a failed test leaves the element for the next
            // alternative.
            rStack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
