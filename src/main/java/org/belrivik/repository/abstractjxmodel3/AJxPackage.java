/*
 * Maps an XML element named Package, with an optional id attribute and an ordered list of child
 * items, to a Java object and back. Every parse path (file, name, URL, stream, source, reader,
 * document, element, RStack) funnels through setup overloads into init, which walks the element's
 * children with an RStack and asks the factory to build each recognised item. Serialisation goes
 * the other way: makeElement writes into a DOM node, and makeTextElement writes markup text into a
 * buffer or writer, each handing every child to its own methods. Children added through the
 * addContent and setContent methods get this object as their parent node, which rGetParentRNode
 * and visitor-based traversal read back.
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

public class AJxPackage implements Serializable, Cloneable, IRVisitable, IRNode, IAJxFileChoice {
    /**
     * Attribute value; the no-arg constructor sets it to an empty string, and every serialiser
     * writes it whenever it is non-null, so an empty id still comes out as id="".
     */
    private String id_;

    /**
     * Ordered child items, kept in parse order and written back out in the same order; the list is
     * untyped, so entries are cast to IAJxPackageChoice when read.
     */
    private List content_ = new ArrayList();

    /**
     * Back-link set by the add and set methods of the object that holds this one; it stays null
     * for a package that no holder has claimed.
     */
    private IRNode parentRNode_;

    public AJxPackage() {
        id_ = "";
    }

    /**
     * Copy constructor; setup(AJxPackage) shows how the children are duplicated.
     */
    public AJxPackage(AJxPackage ajp) {
        setup(ajp);
    }


    public AJxPackage(RStack rstack) {
        setup(rstack);
    }

    /**
     * Only the document's root element is read.
     */
    public AJxPackage(Document document) {
        setup(document.getDocumentElement());
    }

    public AJxPackage(Element element) {

        setup(element);
    }

    /**
     * Constructors taking a file, name, URL, stream, source or reader parse the input into a DOM
     * first and may throw the parsing exceptions they declare.
     */
    public AJxPackage(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public AJxPackage(String filename) throws IOException, SAXException, ParserConfigurationException {
        setup(filename);
    }

    public AJxPackage(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public AJxPackage(InputStream inputstream) throws IOException, SAXException, ParserConfigurationException {
        setup(inputstream);
    }

    public AJxPackage(InputSource inputsource) throws IOException, SAXException, ParserConfigurationException {
        setup(inputsource);
    }

    public AJxPackage(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }


    /**
     * Each child is cloned rather than shared, and addContent points each clone's parent at this
     * object, so copy and source do not share child items. Existing content is cleared first, so
     * calling this on a populated object replaces what it held.
     */
    public void setup(AJxPackage ajp) {
        setId(ajp.getId());
        content_.clear();
        int contentsize = ajp.content_.size();
        for(int i = 0; i < contentsize; i++) {
            addContent((IAJxPackageChoice)ajp.getContent(i).clone());
        }
    }



    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {

        init(element);
    }

    /**
     * Pops the top element from the caller's stack, so the caller's position moves past this
     * Package.
     */
    public void setup(RStack rstack) {
        Element element = rstack.popElement();
        init(element);
    }

    /**
     * Reads the id, then walks a fresh stack over this element's children, trying six matchers in
     * a fixed order; the first match builds one item through the factory and the loop starts over.
     * The loop ends at the first child no matcher recognises, so that child and any after it are
     * not loaded and no error is raised. Example: children Kw, Sp, Kw load as three items in that
     * order.
     */
    private void init(Element element) {
        IJX_model3Factory jx_model3factory = JX_model3Factory.getFactory();
        RStack rstack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        content_.clear();

        // Each pass adds at most one item; continue restarts the checks from the comment matcher.
        while (true) {

            if (AJxComment.isMatch(rstack)) {
                AJxComment ajcomment;
                ajcomment = jx_model3factory.createAJxComment(rstack);
                addContent(ajcomment);

                continue;
            }


            if (AJxNl.isMatch(rstack)) {
                AJxNl ajnl;
                ajnl = jx_model3factory.createAJxNl(rstack);
                addContent(ajnl);

                continue;
            }


            if (AJxQName.isMatch(rstack)) {
                AJxQName ajqname;
                ajqname = jx_model3factory.createAJxQName(rstack);
                addContent(ajqname);

                continue;
            }


            if (AJxKw.isMatch(rstack)) {
                AJxKw ajkw;
                ajkw = jx_model3factory.createAJxKw(rstack);
                addContent(ajkw);

                continue;
            }


            if (AJxOp.isMatch(rstack)) {
                AJxOp ajop;
                ajop = jx_model3factory.createAJxOp(rstack);
                addContent(ajop);

                continue;
            }


            if (AJxSp.isMatch(rstack)) {
                AJxSp ajsp;
                ajsp = jx_model3factory.createAJxSp(rstack);
                addContent(ajsp);

                continue;
            }

            break;
        }
    }



        /**
         * Delegates to the factory's copy method with this instance, so the factory decides the
         * concrete object returned.
         */
        public Object clone() {
        return JX_model3Factory.getFactory().createAJxPackage(this);
    }

    /**
     * A Document has no owner document, so it is used directly; any other node supplies its owner
     * to create the new element. The element is filled with the id and all children before being
     * appended as the last child of node.
     */
    public void makeElement(Node node) {
        Document document;
        if (node instanceof Document) {

            document = (Document)node;
        } else {

            document = node.getOwnerDocument();
        }
        Element element = document.createElement("Package");
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        int contentsize = content_.size();
        for(int i = 0; i < contentsize; i++) {
            ((IAJxPackageChoice)content_.get(i)).makeElement(element);
        }

        node.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and reuses the URL path.
        setup(file.toURL());
    }

    public void setup(String filename) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(filename, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream inputstream) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(inputstream, 0));
    }

    public void setup(InputSource inputsource) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(inputsource, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Builds a new document whose root element is this Package.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

            public String getId() {

        return id_;
    }



    public void setId(String id) {

        id_ = id;
    }



    /**
     * Returns a new array on each call; the items in it are the same objects this package holds.
     */
    public IAJxPackageChoice[] getContent() {
        IAJxPackageChoice[] _temp = new IAJxPackageChoice[content_.size()];
        return (IAJxPackageChoice[])content_.toArray(_temp);
    }


    /**
     * Replaces all content in array order, and each item gets this object as its parent.
     */
    public void setContent(IAJxPackageChoice[] ag_content) {
        content_.clear();
        for(int i = 0; i < ag_content.length; i++) {
            addContent(ag_content[i]);
        }
        for(int i = 0; i < ag_content.length; i++) {
            ag_content[i].rSetParentRNode(this);
        }
    }

                /**
                 * Clears the list, then adds the one item; a null item is stored as an entry but
                 * gets no parent link.
                 */
                public void setContent(IAJxPackageChoice ag_content) {
                        content_.clear();
        addContent(ag_content);
        if (ag_content != null) { ((IAJxPackageChoice)ag_content).rSetParentRNode(this); }
    }

    /**
     * Appends; null is accepted into the list but receives no parent link.
     */
    public void addContent(IAJxPackageChoice ag_content) {
        content_.add(ag_content);
        if (ag_content != null) { ((IAJxPackageChoice)ag_content).rSetParentRNode(this); }
    }

    public void addContent(IAJxPackageChoice[] ag_content) {
        for(int i = 0; i < ag_content.length; i++) {
            addContent(ag_content[i]);
        }
        for(int i = 0; i < ag_content.length; i++) {
            ag_content[i].rSetParentRNode(this);
        }
    }

    public int sizeContent() {
        return content_.size();
    }

    public IAJxPackageChoice getContent(int index) {
        return (IAJxPackageChoice)content_.get(index);
    }

    /**
     * The list's set throws IndexOutOfBoundsException when index is outside 0 to size-1.
     */
    public void setContent(int index, IAJxPackageChoice ag_content) {
        content_.set(index, ag_content);
        if (ag_content != null) { ((IAJxPackageChoice)ag_content).rSetParentRNode(this); }
    }

    /**
     * Inserts before the item now at index; an index equal to the size appends.
     */
    public void addContent(int index, IAJxPackageChoice ag_content) {
        content_.add(index, ag_content);
        if (ag_content != null) { ((IAJxPackageChoice)ag_content).rSetParentRNode(this); }
    }

    /**
     * Removes by position; the overload taking an item removes the first equal entry and does
     * nothing if there is none.
     */
    public void removeContent(int index) {
        content_.remove(index);
    }

    public void removeContent(IAJxPackageChoice ag_content) {
        content_.remove(ag_content);
    }

    public void clearContent() {
        content_.clear();
    }

    public String makeTextDocument() {
        StringBuffer stringbuffer = new StringBuffer();
        makeTextElement(stringbuffer);
        return new String(stringbuffer);
    }

    /**
     * Writes the opening tag, lets every child add attributes to it, closes the tag, then writes
     * every child's element text, so children can add both attributes and nested content. Example:
     * id "a" and no children give <Package id="a"></Package>.
     */
    public void makeTextElement(StringBuffer stringbuffer) {
        stringbuffer.append("<");
        stringbuffer.append("Package");

        if (id_ != null) {
            stringbuffer.append(" ");
            stringbuffer.append("id");
            stringbuffer.append("=\"");
            // getString converts the id and escapeAttrQuot escapes it for the double-quoted value.
            stringbuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            stringbuffer.append("\"");
        }
        {
            int contentsize = content_.size();
            for(int i = 0; i < contentsize; i++) {
                ((IAJxPackageChoice)content_.get(i)).makeTextAttribute(stringbuffer);
            }

        }
        stringbuffer.append(">");

        {

            int contentsize1 = content_.size();
            for(int j = 0; j < contentsize1; j++) {
                ((IAJxPackageChoice)content_.get(j)).makeTextElement(stringbuffer);
            }

        }
        stringbuffer.append("</"); stringbuffer.append("Package"); stringbuffer.append(">");
    }

        /**
         * Same output as the buffer version, streamed to a writer; IOExceptions from the writer
         * propagate to the caller.
         */
        public void makeTextElement(Writer writer) throws IOException{
        writer.write("<");
        writer.write("Package");

        if (id_ != null) {
            writer.write(" ");
            writer.write("id");
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
        {
            int contentsize = content_.size();
            for(int i = 0; i < contentsize; i++) {
                ((IAJxPackageChoice)content_.get(i)).makeTextAttribute(writer);
            }

        }
        writer.write(">");

        {

            int contentsize1 = content_.size();
            for(int j = 0; j < contentsize1; j++) {
                ((IAJxPackageChoice)content_.get(j)).makeTextElement(writer);
            }

        }
        writer.write("</"); writer.write("Package"); writer.write(">");
    }

        /**
         * Same output again on a PrintWriter, which reports write errors through its own state
         * instead of exceptions.
         */
        public void makeTextElement(PrintWriter printwriter){
        printwriter.print("<");
        printwriter.print("Package");

        if (id_ != null) {
            printwriter.print(" ");
            printwriter.print("id");
            printwriter.print("=\"");
            printwriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            printwriter.print("\"");
        }
        {
            int contentsize = content_.size();
            for(int i = 0; i < contentsize; i++) {
                ((IAJxPackageChoice)content_.get(i)).makeTextAttribute(printwriter);
            }

        }
        printwriter.print(">");

        {

            int contentsize1 = content_.size();
            for(int j = 0; j < contentsize1; j++) {
                ((IAJxPackageChoice)content_.get(j)).makeTextElement(printwriter);
            }

        }
        printwriter.print("</"); printwriter.print("Package"); printwriter.print(">");
    }

        /**
         * Package adds no attributes to an element that holds it, so these three hooks write
         * nothing.
         */
        public void makeTextAttribute(StringBuffer sb){
    }

        public void makeTextAttribute(PrintWriter pw){
    }

        public void makeTextAttribute(Writer writer) throws IOException{
    }

        public String getIdAsString() {
        return URelaxer.getString(getId());
    }

        public void setIdByString(String value) {
        setId(value);
    }

        /**
         * Returns the markup text; if building it throws, falls back to Object's default identity
         * string.
         */
        public String toString(){
        try {
            return makeTextDocument();
        }
        catch(Exception ex) {
            return super.toString();
        }
    }



	/**
	 * Visitor hooks pass this object to the visitor; enter returns the visitor's answer unchanged.
	 */
	public boolean enter(IRVisitor visitor){
		return visitor.enter(this);
	}
	public void leave(IRVisitor visitor){
		visitor.leave(this);
	}



	public IRNode rGetParentRNode(){
		return parentRNode_;
	}
	public void rSetParentRNode(IRNode parentRNode){
		this.parentRNode_ = parentRNode;
	}



	/**
	 * Children for generic traversal, copied into a new array in content order.
	 */
	public IRNode[] rGetRNodes(){
		List children = new ArrayList();
                children.addAll(content_);
		return (IRNode[])children.toArray(new IRNode[children.size()]);
	}

    /**
     * Checks without building anything: the element must be named Package, and the hungry matchers
     * must consume every child in turn. If any child is left unrecognised, the element does not
     * match, which is stricter than init, since init stops quietly at the first unknown child.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "Package")) {
            return false;
        }
        RStack rstack = new RStack(element);
        {
            while (true) {
                if (AJxComment.isMatchHungry(rstack)) { continue; }
                if (AJxNl.isMatchHungry(rstack)) { continue; }
                if (AJxQName.isMatchHungry(rstack)) { continue; }
                if (AJxKw.isMatchHungry(rstack)) { continue; }
                if (AJxOp.isMatchHungry(rstack)) { continue; }
                if (AJxSp.isMatchHungry(rstack)) { continue; }


                break;
            }
        }
        if (!rstack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without consuming; returns false when the stack has no element left.
     */
    public static boolean isMatch(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }


    /**
     * Like isMatch but pops the element on success, so callers can loop over siblings; on failure
     * the stack is left unchanged.
     */
    public static boolean isMatchHungry(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            rstack.popElement();
            return true;
        } else {
            return false;
        }
    }

}



/* end of file: AJxPackage.java */
