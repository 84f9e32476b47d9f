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
 * Definition of class AJsxOp.
 ******************************************************************************
 */

@SuppressWarnings("unused")
public class AJsxOp implements Serializable, Cloneable, IRVisitable, IRNode, IAJsxObjPropChoice, IAJsxExprChoice, IAJsxVarDecChoice, IAJsxStmtChoice, IAJsxParamChoice, IAJsxFunDecChoice, IAJsxFileChoice, IAJsxProgramChoice {
    /**
     * Text content of the op element. It stays null after the default constructor.
     */
    private String content_;
    /**
     * Null means the pos attribute is absent, which differs from an empty list. Output omits the
     * attribute only for null, and sizePos returns -1 for null but 0 for an empty list.
     */
    private List pos_ = null;
    /**
     * Not copied by setup(AJsxOp); set only through rSetParentRNode.
     */
    private IRNode parentRNode_;
	
    /**
     * Constructs an instance of class AJsxOp with
     * default values.
     */
    public AJsxOp() {
        // content_ stays null and pos_ stays absent.
        this.parentRNode_ = null;
    }

    /**
     * Constructs an instance of class AJsxOp from
     * another AJsxOp.
     * @param rNode the instance of AJsxOp
     */
    public AJsxOp(AJsxOp rNode) {
        // A shallow copy; see setup(AJsxOp). The parent link stays null.
        setup(rNode);
    }

    /**
     * Constructs an instance of class AJsxOp from RStack.
     * @param rStack exposes its top element.
     *        The element will be removed.
     */
    public AJsxOp(RStack rStack) {
        setup(rStack);
    }

    /**
     * Constructs an instance of class AJsxOp from a document element.
     * @param document exposes its root element
     */
    public AJsxOp(Document document) {
        setup(document.getDocumentElement());
    }

    /**
     * Constructs an instance of class AJsxOp from an element.
     * @param element
     */
    public AJsxOp(Element element) {
        setup(element);
    }

    /**
     * Constructs an instance of class AJsxOp from a file.
     * @param file
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public AJsxOp(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    /**
     * Constructs an instance of class AJsxOp from a URI.
     * @param uri is a name of a XML file
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public AJsxOp(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    /**
     * Constructs an instance of class AJsxOp from an URL.
     * @param url is an URL of a XML file
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public AJsxOp(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
     * Constructs an instance of class AJsxOp from an InputStream.
     * @param ins is an InputStream to input a XML document
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public AJsxOp(InputStream ins) throws IOException, SAXException, ParserConfigurationException {
        setup(ins);
    }

    /**
     * Constructs an instance of class AJsxOp from an InputSource.
     * @param is is an InputSource to input a XML document
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public AJsxOp(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    /**
     * Constructs an instance of class AJsxOp from an Reader.
     * @param reader is an Reader to input a XML document
     * @exception IOException    input/output error
     * @exception SAXException   parse error
     * @exception ParserConfigurationException JAXP configuration error
     */
    public AJsxOp(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Assign all properties of another instance to the current instance.
     * @param aObj is the instance to be assigned
     */
    public void setup(AJsxOp aObj) {
        // String is immutable, so sharing the content reference has no side effect.
        this.content_ = aObj.content_;
        // The pos list is copied, so addPos, setPos or clearPos on one does not change the other.
        this.pos_ = aObj.pos_ == null ? null : new ArrayList(aObj.pos_);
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
        // Pops the top element without checking it. Test with isMatch(rStack) first.
        init(rStack.popElement());
    }

    /**
     * Initializes the current instance with a Element node object.
     * @param element is a Element node of a DOM tree
     */
    private void init(Element element) {
        IJSX_modelFactory factory = JSX_modelFactory.getFactory();
        RStack rStack = new RStack(element);

        // The element's text becomes content_. No child nodes are built for an op.
        this.content_ = URelaxer.getElementPropertyAsString(element);

        // pos is read as a list from a single attribute. makeElement writes it back through the
        // matching URelaxer call.
        this.pos_ = URelaxer.getAttributePropertyAsStringList(element,"pos");

    }

    /*
     * Clone an instance of AJsxOp
     * @return a cloned AJsxOp
     */
    public Object clone() {
        // Builds the copy through the factory from this instance rather than by Object.clone.
        return JSX_modelFactory.getFactory().createAJsxOp(this);
    }

    /**
     * Make a Element node object of this rNode
     * @param parentNode is a parent node
     */
    public void makeElement(Node parentNode) {
        Document document;
        // A Document is its own owner, and getOwnerDocument returns null for it, so it is used
        // directly.
        if (parentNode instanceof Document)
            document = (Document)parentNode;
        else
            document = parentNode.getOwnerDocument();
        Element element = document.createElement("op");

        URelaxer.setElementPropertyByString(element,this.content_);

        // Only a null list skips the attribute. An empty list is still passed to URelaxer.
        if (this.pos_ != null)
            URelaxer.setAttributePropertyByStringList(element,"pos",this.pos_);

        // Attached only after content and pos are set on the element.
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
     * get the property content_
     * @return the property content_
     */
    public String getContent() {
        return content_;
    }

    /**
     * set the property content_
     * @param content the property content_
     */
    public void setContent(String content) {
        this.content_ = content;
    }

    /**
     * get the property pos
     * @return the property pos
     */
    public String[] getPos() {
        // Returns null, not an empty array, when pos is absent, so callers must check.
        if (pos_ == null)
            return null;
        // A new array, so changes to it do not reach pos_.
        String[] rNodes = new String[pos_.size()];
        return (String[])pos_.toArray(rNodes);
    }

    /**
     * set the property pos
     * @param rNodes the property pos
     */
    public void setPos(String[] rNodes) {
        // Creates the list when pos is absent, so pos is present afterwards, and written out, even
        // for an empty array. rNodes must be non-null.
        if (pos_ == null)
            pos_ = new ArrayList();
        this.pos_.clear();
        for (int i = 0; i < rNodes.length; i++) {
            addPos(rNodes[i]);
        }
    }

    /**
     * set the property pos
     * @param aNode the content to be added
     */
    public void setPos(String aNode) {
        // Leaves exactly one entry, which may be null.
        if (pos_ == null)
            pos_ = new ArrayList();
        this.pos_.clear();
        addPos(aNode);
    }

    /**
     * add a content to the pos property
     * @param aNode the content to be added
     */
    public void addPos(String aNode) {
        // The first add turns an absent pos into a present one.
        if (pos_ == null)
            pos_ = new ArrayList();
        this.pos_.add(aNode);
    }

    /**
     * add an array of rNode to the pos property
     * @param rNodes the array contents to be added
     */
    public void addPos(String[] rNodes) {
        // Appends in array order. rNodes must be non-null.
        for (int i = 0; i < rNodes.length; i++) {
            addPos(rNodes[i]);
        }
    }

    /**
     * get the size of pos property
     * @return the size of the array pos
     */
    public int sizePos() {
        // -1 marks an absent pos, so a loop over 0..sizePos()-1 runs zero times. 0 means present
        // but empty.
        if (pos_ == null)
            return -1;
        return pos_.size();
    }

    /**
     * get an indexed property pos
     * @param index the index of the array pos
     * @return the indexed pos
     */
    public String getPos(int index) {
        // Unlike the other pos methods, this one does not create the list. pos must be present and
        // index in 0..sizePos()-1.
        return (String)pos_.get(index);
    }

    /**
     * set an indexed property pos
     * @param index the index of the array pos
     * @param aNode the content to be set
     */
    public void setPos(int index, String aNode) {
        // A freshly created list has no valid index, so this only works on an existing pos with
        // index below its size.
        if (pos_ == null)
            pos_ = new ArrayList();
        pos_.set(index,aNode);
    }

    /**
     * add an indexed property pos
     * @param index the index of the array pos
     * @param aNode the content to be added
     */
    public void addPos(int index, String aNode) {
        if (pos_ == null)
            pos_ = new ArrayList();
        // index may equal the size, which appends. On an absent pos, only 0 is valid.
        pos_.add(index,aNode);
    }

    /**
     * remove an indexed property pos
     * @param index the index of the array pos
     */
    public void removePos(int index) {
        // An absent pos is first replaced by an empty list, which leaves no valid index to remove.
        if (pos_ == null)
            pos_ = new ArrayList();
        pos_.remove(index);
    }

    /**
     * remove the content
     * @param aNode the content to be removed
     */
    public void removePos(String aNode) {
        // Turns an absent pos into a present empty one even when nothing is removed, so the pos
        // attribute starts being written.
        if (pos_ == null)
            pos_ = new ArrayList();
        pos_.remove(aNode);
    }

    /**
     * clear the array pos
     */
    public void clearPos() {
        // An absent pos stays absent. A present one is emptied but stays present and is still
        // written.
        if (pos_ == null)
            return;
        pos_.clear();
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
        sb.append("<op");

        // Same null test as makeElement: an absent pos writes no attribute.
        if (pos_ != null) {
            sb.append(" pos=\"");
            // URelaxer.getString turns the pos array into one value. It is quote-escaped because
            // it sits between double quotes.
            sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPos())));
            sb.append("\"");
        }

        sb.append(">");

        // Content is character data, so it goes through escapeCharData rather than the attribute
        // escape.
        sb.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        sb.append("</op>");
    }

    /**
     * Make a Text node of this rNode
     * @param writer is a Writer
     */
    public void makeTextElement(Writer writer) throws IOException {
        // Same layout as the StringBuffer form. An IOException from the writer leaves a partial
        // element.
        writer.write("<op");

        if (pos_ != null) {
            writer.write(" pos=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPos())));
            writer.write("\"");
        }

        writer.write(">");

        writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        writer.write("</op>");
    }

    /**
     * Make a Text node of this rNode
     * @param writer is a PrintWriter
     */
    public void makeTextElement(PrintWriter writer) {
        // Same layout. PrintWriter records errors for checkError instead of throwing them.
        writer.print("<op");

        if (pos_ != null) {
            writer.print(" pos=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPos())));
            writer.print("\"");
        }

        writer.print(">");

        writer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        writer.print("</op>");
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
     * getContentAsString is an accesser function to get the property content_
     */
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    /**
     * getPosAsString is an accesser function to get the property pos
     */
    public String getPosAsString() {
        return URelaxer.getString(getPos());
    }

    /**
     * setContentByString is an mutator function to set the property content_
     * @param aContentAsString is a String representation of the property
     */
    public void setContentByString(String aContentAsString) {
        setContent(aContentAsString);
    }

    /**
     * setPosByString is an mutator function to set the property pos
     * @param aPosAsString is a String representation of the property
     */
    public void setPosByString(String aPosAsString) {
        // Goes through setPos(String[]), which replaces the whole list and leaves pos present.
        setPos(URelaxer.getStringList(aPosAsString));
    }

    /**
     * Make a String representation of this rNode.
     * @return a Text representation
     */
    public String toString() {
        // Any exception while building the text falls back to Object.toString.
        try {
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
        List rNodeList = new ArrayList();
        // op has no child nodes, so visitors always get an empty array.
        return (IRNode[])rNodeList.toArray(new IRNode[rNodeList.size()]);
    }

    /**
     * Check the matching of a Element object and this rNode
     * @param element is a Element node
     * @return true if it can make this rNode from the element.
     */
    public static boolean isMatch(Element element) {
        // Only the tag name is checked; content and pos play no part in matching.
        if (!URelaxer.isTargetElement(element,"op"))
            return false;
        RStack rStack = new RStack(element);
        // No child types are tried and the loop exits at once, so nothing is consumed from the
        // stack.
        while (true) {
            IJSX_modelFactory factory = JSX_modelFactory.getFactory();
            break;
        }
        // Since nothing was consumed, an op matches only when its stack is already empty, so an op
        // with child elements is rejected.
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
        // Only peeks, so the stack is unchanged. A null top element counts as no match.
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
