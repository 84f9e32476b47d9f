/*
 * Models a Ctor element as id and access attribute strings plus an ordered content list, whose
 * entries may be any of nine node kinds from AJxParam to AJxSp. Input from files, URLs, streams,
 * readers or strings is parsed by UJAXP into DOM. init then walks the element's children through
 * an RStack and builds one node for each accepted child, in document order. Output runs the other
 * way: each child writes itself into the DOM element or into the text, in list order. isMatch
 * checks a whole element using the same matcher order init uses, and each content add or set
 * method links a non-null child back to this node as its parent.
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

public class AJxCtor
    implements 
                Serializable, 
                Cloneable, 
                IRVisitable, 
                IRNode,
                IAJxMembersChoice {

    /**
     * The no-argument constructor sets this to the empty string, so a fresh Ctor writes id=""
     * rather than leaving the attribute out; the other constructors overwrite it.
     */
    private String id_;
    private String access_;
    /**
     * Children in document order; both the DOM writer and the text writers keep this order.
     */
    private List/*<choice>*/ content_ = new ArrayList();

    private IRNode parentRNode_;

    public AJxCtor() {
        id_ = "";
    }

    public AJxCtor(AJxCtor rnode) {
        setup(rnode);
    }

    public AJxCtor(RStack rstack) {
        setup(rstack);
    }

    public AJxCtor(Document doc) {
        setup(doc.getDocumentElement());
    }

    public AJxCtor(Element element) {
        setup(element);
    }

    public AJxCtor(File file) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public AJxCtor(String uri) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public AJxCtor(URL url) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public AJxCtor(InputStream in) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public AJxCtor(InputSource is) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public AJxCtor(Reader reader) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Replaces this node's data with a copy of rnode. It copies id and access, drops the old
     * children, then clones each child of rnode and adds the clone with this node as its parent;
     * rnode's own children keep their parent.
     */
    public void setup(AJxCtor rnode) {
        setId(rnode.getId());
        setAccess(rnode.getAccess());
        content_.clear();
        for (int i = 0; i < rnode.sizeContent(); i++) {
            addContent((IAJxCtorChoice)(rnode.getContent(i).clone()));
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the Ctor element off the caller's stack before reading it.
     */
    public void setup(RStack rstack) {
        Element element = rstack.popElement();
        init(element);
    }

    /**
     * Reads the attributes first, then the children. A local RStack over element is consumed by
     * trying nine matchers in a fixed order, and after each match the loop starts again from the
     * first matcher.
     */
    private void init(Element element) {
        IJX_model3Factory factory = JX_model3Factory.getFactory();
        RStack rstack = new RStack(element);

        // id

        id_ =
            URelaxer.getAttributePropertyAsString(element, "id");

        // access

        access_ =
            URelaxer.getAttributePropertyAsString(element, "access");

        // content

        content_.clear();
        // Stops at the first child that none of the matchers accepts, and children after it are
        // not read. When more than one matcher could accept a child, the order decides which kind
        // it becomes; isMatch uses the same order.
        while (true) {

            if (AJxParam.isMatch(rstack)) {
                addContent((factory.createAJxParam(rstack)));
                continue;
            }

            if (AJxThrwOpt.isMatch(rstack)) {
                addContent((factory.createAJxThrwOpt(rstack)));
                continue;
            }

            if (AJxStmt.isMatch(rstack)) {
                addContent((factory.createAJxStmt(rstack)));
                continue;
            }

            if (AJxIdent.isMatch(rstack)) {
                addContent((factory.createAJxIdent(rstack)));
                continue;
            }

            if (AJxComment.isMatch(rstack)) {
                addContent((factory.createAJxComment(rstack)));
                continue;
            }

            if (AJxNl.isMatch(rstack)) {
                addContent((factory.createAJxNl(rstack)));
                continue;
            }

            if (AJxKw.isMatch(rstack)) {
                addContent((factory.createAJxKw(rstack)));
                continue;
            }

            if (AJxOp.isMatch(rstack)) {
                addContent((factory.createAJxOp(rstack)));
                continue;
            }

            if (AJxSp.isMatch(rstack)) {
                addContent((factory.createAJxSp(rstack)));
                continue;
            }

            break;
        }

    }

    public Object clone() {
        IJX_model3Factory factory = JX_model3Factory.getFactory();
        return factory.createAJxCtor(this);
    }

    /**
     * Writes each attribute only when it is non-null, then asks each child to add its own element
     * under the new Ctor element in list order. The finished element is appended to parent last.
     */
    public void makeElement(
        Node parent) {

        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element =
            doc.createElement("Ctor");

        // id

        if (id_!=null) 
            URelaxer.setAttributePropertyByString(element, "id", id_);

        // access

        if (access_!=null) 
            URelaxer.setAttributePropertyByString(element, "access", access_);

        // content

        for (int i = 0; i < content_.size(); i++) {
            ((IAJxCtorChoice)content_.get(i)).makeElement(
                                element);
        }

        parent.appendChild(element);
    }

    public void setup(File file) 
        throws IOException, SAXException, ParserConfigurationException {
        URL url = file.toURL();
        setup(url);
    }

    public void setup(String uri) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() 
        throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public String getId()
    {
        return id_;
    }
    public void setId(String id)
    {
        id_ = id;
    }
    public String getAccess()
    {
        return access_;
    }
    public void setAccess(String access)
    {
        access_ = access;
    }
    /**
     * Returns a new array on each call, so changing its slots does not change the list, though the
     * node objects are shared.
     */
    public IAJxCtorChoice[] getContent()
    {
        IAJxCtorChoice[] arr = new IAJxCtorChoice[content_.size()];
        arr = (IAJxCtorChoice[])content_.toArray(arr);
        return arr;
    }
    /**
     * Replaces all children. arr must hold no null entries, because the second pass calls
     * rSetParentRNode on each one without a null check, after the first pass has already changed
     * the list.
     */
    public void setContent(IAJxCtorChoice[] arr)
    {
        content_.clear();
        for (int i = 0; i < arr.length; i++) {
            addContent(arr[i]);
        }
        for (int i = 0; i < arr.length; i++) {
            arr[i].rSetParentRNode(this);
        }
    }
    /**
     * Unlike the array form, this accepts a null elem and stores it as the single entry, without a
     * parent link.
     */
    public void setContent(IAJxCtorChoice elem)
    {
        content_.clear();
        addContent(elem);
        if (elem!=null)
            elem.rSetParentRNode(this);
    }
    /**
     * Appends elem; a null elem is stored but gets no parent link.
     */
    public void addContent(IAJxCtorChoice elem)
    {
        content_.add(elem);
        if (elem!=null)
            elem.rSetParentRNode(this);
    }
    /**
     * Appends in array order; the same no-null rule as setContent(IAJxCtorChoice[]) applies.
     */
    public void addContent(IAJxCtorChoice[] arr)
    {
        for (int i = 0; i < arr.length; i++) {
            addContent(arr[i]);
        }
        for (int i = 0; i < arr.length; i++) {
            arr[i].rSetParentRNode(this);
        }
    }
    public int sizeContent()
    {
        return content_.size();
    }
    public IAJxCtorChoice getContent(int index)
    {
        return (IAJxCtorChoice)content_.get(index);
    }
    /**
     * The replaced node keeps its parent link; index must be from 0 to sizeContent()-1, or
     * List.set throws.
     */
    public void setContent(int index, IAJxCtorChoice elem)
    {
        content_.set(index, elem);
        if (elem!=null)
            elem.rSetParentRNode(this);
    }
    /**
     * index may equal sizeContent(), which appends.
     */
    public void addContent(int index, IAJxCtorChoice elem)
    {
        content_.add(index, elem);
        if (elem!=null)
            elem.rSetParentRNode(this);
    }
    /**
     * The removed node's parent link is left unchanged.
     */
    public void removeContent(int index)
    {
        content_.remove(index);
    }
    /**
     * Removes the first entry that equals elem; if elem is absent, the list is unchanged.
     */
    public void removeContent(IAJxCtorChoice elem)
    {
        content_.remove(elem);
    }
    public void clearContent()
    {
        content_.clear();
    }

    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        makeTextElement(buf);
        return new String(buf);
    }

    /**
     * Asks the children twice: first for attributes inside the start tag, then for their element
     * text after the closing '>'. For example, id "c", access null and one child give <Ctor
     * id="c">, then that child's text, then </Ctor>.
     */
    public void makeTextElement(StringBuffer buf) {
        buf.append("<Ctor");
        if (id_!=null) {
            buf.append(" id=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buf.append("\"");
        }
        if (access_!=null) {
            buf.append(" access=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
            buf.append("\"");
        }
        for (int i = 0; i < content_.size(); i++) {
            ((IAJxCtorChoice)content_.get(i)).makeTextAttribute(buf);
        }
        buf.append(">");

        // content

        for (int i = 0; i < content_.size(); i++) {
            ((IAJxCtorChoice)content_.get(i)).makeTextElement(buf);
        }
        buf.append("</Ctor>");
    }

    /**
     * Runs the same two passes streamed to a Writer; an IOException from os or from a child stops
     * output partway.
     */
    public void makeTextElement(Writer os) 
        throws IOException {
        os.write("<Ctor");
        if (id_!=null) {
            os.write(" id=\"");
            os.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            os.write("\"");
        }
        if (access_!=null) {
            os.write(" access=\"");
            os.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
            os.write("\"");
        }
        for (int i = 0; i < content_.size(); i++) {
            ((IAJxCtorChoice)content_.get(i)).makeTextAttribute(os);
        }
        os.write(">");

        // content

        for (int i = 0; i < content_.size(); i++) {
            ((IAJxCtorChoice)content_.get(i)).makeTextElement(os);
        }
        os.write("</Ctor>");
    }

    /**
     * PrintWriter form: write errors surface only through os.checkError().
     */
    public void makeTextElement(PrintWriter os) {
        os.print("<Ctor");
        if (id_!=null) {
            os.print(" id=\"");
            os.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            os.print("\"");
        }
        if (access_!=null) {
            os.print(" access=\"");
            os.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
            os.print("\"");
        }
        for (int i = 0; i < content_.size(); i++) {
            ((IAJxCtorChoice)content_.get(i)).makeTextAttribute(os);
        }
        os.print(">");

        // content

        for (int i = 0; i < content_.size(); i++) {
            ((IAJxCtorChoice)content_.get(i)).makeTextElement(os);
        }
        os.print("</Ctor>");
    }

    /**
     * A Ctor adds no attributes when its parent calls this while still building its own start tag.
     */
    public void makeTextAttribute(StringBuffer buf) {
    }

    public void makeTextAttribute(Writer os) 
        throws IOException {
    }

    public void makeTextAttribute(PrintWriter os) {
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }
    public String getAccessAsString() {
        return URelaxer.getString(getAccess());
    }
    public void setIdByString(String s) {
        setId(s);
    }
    public void setAccessByString(String s) {
        setAccess(s);
    }

    /**
     * Falls back to Object.toString if building the text throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch(Exception e) {
            return super.toString();
        }
    }

    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }
    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }
    public void rSetParentRNode(IRNode parent) {
        this.parentRNode_ = parent;
    }
    /**
     * Returns the children as a new array in list order for visitors; any null entries that were
     * added come through as null.
     */
    public IRNode[] rGetRNodes() {
        List rnodes = new ArrayList();
        rnodes.addAll(content_);
        IRNode[] rnodeArray = new IRNode[rnodes.size()];
        rnodeArray = (IRNode[])rnodes.toArray(rnodeArray);
        return rnodeArray;
    }

    /**
     * Accepts an element named Ctor whose children the hungry matchers pop, in init's order, until
     * none applies. The match holds only if rstack.isEmptyElement() is true afterwards.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "Ctor")) {
            return false;
        }
        RStack rstack = new RStack(element);
        while (true) {

            if (AJxParam.isMatchHungry(rstack)) {
                continue;
            }

            if (AJxThrwOpt.isMatchHungry(rstack)) {
                continue;
            }

            if (AJxStmt.isMatchHungry(rstack)) {
                continue;
            }

            if (AJxIdent.isMatchHungry(rstack)) {
                continue;
            }

            if (AJxComment.isMatchHungry(rstack)) {
                continue;
            }

            if (AJxNl.isMatchHungry(rstack)) {
                continue;
            }

            if (AJxKw.isMatchHungry(rstack)) {
                continue;
            }

            if (AJxOp.isMatchHungry(rstack)) {
                continue;
            }

            if (AJxSp.isMatchHungry(rstack)) {
                continue;
            }

            break;
        }
        // element-only
        if (!rstack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without popping; returns false when no element is left.
     */
    public static boolean isMatch(RStack rstack) {
        Element e = rstack.peekElement();
        if (e==null) {
            return false;
        }
        return isMatch(e);
    }

    /**
     * Pops only on a match, leaving the stack unchanged for the next matcher otherwise.
     */
    public static boolean isMatchHungry(RStack rstack) {
        Element e = rstack.peekElement();
        if (e==null) {
            return false;
        }
        if (isMatch(e)) {
            rstack.popElement();
            return true;
        }
        return false;
    }

}
