/*
 * Holds a JSPDirective XML element as a Java object and converts it both ways. The constructors
 * and setup overloads parse a file, URL, stream, reader or DOM node into the id and type
 * attributes plus a list of AJspEmpty children. makeElement, makeDocument and the makeTextElement
 * overloads write the same structure back as DOM nodes or XML text. Parsing walks an RStack over
 * the element's children, and the static isMatch methods use the same stack to test whether an
 * element has this shape, the way init tests AJspEmpty children before building them. Non-null
 * children added by any path get this object as their parent node, and enter, leave and rGetRNodes
 * let an IRVisitor walk the tree.
 */
package org.belrivik.repository.abstractjspmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AJspJSPDirective implements Serializable ,Cloneable ,IRVisitable ,IRNode ,
    IAJspDoctypeDeclChoice ,IAJspElementChoice ,IAJspCDATAChoice ,IAJspPIChoice ,
    IAJspExternalIDChoice ,IAJspStringChoice ,IAJspFileChoice ,IAJspXMLDeclChoice ,
    IAJspStyleSheetChoice {

        /**
         * Expected values for the type attribute; setType and init store whatever string they
         * receive, so nothing in this class enforces these three.
         */
        public static final String TYPE_PAGE = "page";
        public static final String TYPE_INCLUDE = "include";
        public static final String TYPE_TAGLIB = "taglib";

    private java.lang.String id_;
    private java.lang.String type_;
    /**
     * Children in document order. The list object is never reassigned, only cleared and refilled,
     * so it lives as long as this instance.
     */
    private java.util.List empty_ = new java.util.ArrayList();

    /**
     * Stays null until a container links this node through rSetParentRNode, as this class does for
     * its own children.
     */
    private IRNode parentRNode_;

    /**
     * Both attributes start as empty strings rather than null, so makeElement and makeTextElement
     * still write id and type, because they skip an attribute only when it is null.
     */
    public AJspJSPDirective () {
        id_ = "";
        type_ = "";
    }

    public AJspJSPDirective (AJspJSPDirective data) {
        setup(data);
    }

    /**
     * Consumes the top element of the caller's stack (see setup(RStack)), so a parent's parsing
     * loop moves past it.
     */
    public AJspJSPDirective (RStack stack) {
        setup(stack);
    }

    public AJspJSPDirective (org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    
        public AJspJSPDirective (org.w3c.dom.Element element) {
            setup(element);
        }
    
        /**
         * Each I/O constructor parses its source into a DOM document through UJAXP and builds from
         * the root element; I/O, SAX and parser configuration errors reach the caller unchanged.
         */
        public AJspJSPDirective (java.io.File file) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(file);
        }
    
        public AJspJSPDirective (java.lang.String file) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(file);
        }
    
        public AJspJSPDirective (java.net.URL url) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(url);
        }
    
        public AJspJSPDirective (java.io.InputStream is) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(is);
        }
    
        public AJspJSPDirective (org.xml.sax.InputSource is) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(is);
        }
    
        public AJspJSPDirective (java.io.Reader reader) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(reader);
        }

    
    
        /**
         * Copies id and type by reference, which is harmless for immutable strings, and refills
         * the child list with clones of the source's children. Later edits to either object's
         * children therefore do not reach the other. Clearing first drops any children this object
         * already had.
         */
        public void setup (AJspJSPDirective data) {
            setId(data.getId());
            setType(data.getType());
            empty_.clear();
            int len = data.empty_.size();
            for (int i = 0; i < len; i++) {
                addEmpty((AJspEmpty)data.getEmpty(i).clone());
            }
        }

        public void setup (org.w3c.dom.Document doc) {
            setup(doc.getDocumentElement());
        }

        public void setup (org.w3c.dom.Element element) {
            init(element);
        }

        /**
         * Pops rather than peeks, so the element is consumed even if it is not a JSPDirective;
         * callers test with isMatch first, as init does for AJspEmpty.
         */
        public void setup (RStack stack) {
            init(stack.popElement());
        }

    /**
     * Reads both attributes, then walks the children through a fresh RStack. The loop relies on
     * each createAJspEmpty call consuming the element it was built from; it stops at the first
     * child that is not an AJspEmpty, and anything after that is not read.
     */
    private void init (org.w3c.dom.Element element) {
        IJSP_modelFactory factory = JSP_modelFactory.getFactory();
        RStack stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        type_ = URelaxer.getAttributePropertyAsString(element, "type");
        // Clearing lets setup run again on an existing object without keeping earlier children.
        empty_.clear();
        while (AJspEmpty.isMatch(stack)) {
            addEmpty(factory.createAJspEmpty(stack));
        }
    }


    
        /**
         * Copies through the model factory rather than Object.clone, so the result is whatever the
         * factory builds from this instance.
         */
        public Object clone () {
            return JSP_modelFactory.getFactory().createAJspJSPDirective(this);
        }
    
        /**
         * The parent may be a Document, which then owns the new element, or any other node, whose
         * owner document creates it. Each attribute is set only when non-null. Children then write
         * themselves into the new element in list order, and the finished element is appended to
         * parent last.
         */
        public void makeElement (org.w3c.dom.Node parent) {
            org.w3c.dom.Document doc;
            if (parent instanceof org.w3c.dom.Document) {
                doc = (org.w3c.dom.Document)parent;
            } else {
                doc = parent.getOwnerDocument();
            }
            org.w3c.dom.Element me = doc.createElement("JSPDirective");
            if (id_ != null) {URelaxer.setAttributePropertyByString(me, "id", id_);}
            if (type_ != null) {URelaxer.setAttributePropertyByString(me, "type", type_);}
            int len = empty_.size();
            for (int i = 0; i < len; i++) {
                ((AJspEmpty)empty_.get(i)).makeElement(me);
            }
            parent.appendChild(me);
        }
        
    
        /**
         * Converts the file to a URL and continues there; every source overload ends up in
         * setup(Document) after UJAXP parses it.
         */
        public void setup (java.io.File file) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(file.toURL());
        }
    
        public void setup (java.lang.String fileName) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(UJAXP.getDocument(fileName, 0));
        }
    
        public void setup (java.net.URL url) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(UJAXP.getDocument(url, 0));
        }
    
        public void setup (java.io.InputStream is) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(UJAXP.getDocument(is, 0));
        }
    
        public void setup (org.xml.sax.InputSource is) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(UJAXP.getDocument(is, 0));
        }
    
        public void setup (java.io.Reader reader) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(UJAXP.getDocument(reader, 0));
        }
    
        /**
         * Creates an empty document and makes this element its root.
         */
        public org.w3c.dom.Document makeDocument () throws javax.xml.parsers.ParserConfigurationException {
                org.w3c.dom.Document document = UJAXP.makeDocument();
                makeElement(document);
                return document;
        }

    
        public java.lang.String getId () {
            return id_;
        }
        
        public void setId (java.lang.String id) {
            id_ = id;
        }
    
        public java.lang.String getType () {
            return type_;
        }
        
        public void setType (java.lang.String type) {
            type_ = type;
        }
    
        /**
         * Returns a new array each call: replacing its slots does not touch the list, though the
         * AJspEmpty objects are shared with it.
         */
        public AJspEmpty[] getEmpty () { 
            AJspEmpty[] result = new AJspEmpty[empty_.size()];
            result = (AJspEmpty[])((AJspEmpty[])(empty_.toArray(result)));
            return result;
        }
    
        /**
         * Replaces all children with the array's contents in order, linking each one to this
         * parent.
         */
        public void setEmpty (AJspEmpty[] empty) {
            empty_.clear(); 
            for (int i = 0; i < empty.length; i++) {
                addEmpty(empty[i]);
            }
            for (int i = 0; i < empty.length; i++) {
                empty[i].rSetParentRNode(this);
            }
        }
    
        public void setEmpty (AJspEmpty empty) {
            empty_.clear(); 
            addEmpty(empty);
            if (empty != null) {empty.rSetParentRNode(this);}
        }
    
        /**
         * A null is stored as given but gets no parent link.
         */
        public void addEmpty (AJspEmpty empty) {
            empty_.add(empty);
            if (empty != null) {empty.rSetParentRNode(this);}
        }
    
        public void addEmpty (AJspEmpty[] empty) {
            for (int i = 0; i < empty.length; i++) {
                addEmpty(empty[i]);
            }
            for (int i = 0; i < empty.length; i++) {
                empty[i].rSetParentRNode(this);
            }
        }
    
        public int sizeEmpty () {
            return empty_.size();
        }
        
        public AJspEmpty getEmpty (int pos) {
            return (AJspEmpty)empty_.get(pos);
        }
    
        /**
         * Uses List.set, so pos must lie in 0..size-1 or an IndexOutOfBoundsException is thrown.
         */
        public void setEmpty (int pos, AJspEmpty empty) {
            empty_.set(pos, empty);
            if (empty != null) {empty.rSetParentRNode(this);}
        }
    
        /**
         * pos may equal size to append at the end; larger values throw.
         */
        public void addEmpty (int pos, AJspEmpty empty) {
            empty_.add(pos, empty);
            if (empty != null) {empty.rSetParentRNode(this);}
        }
    
        public void removeEmpty (int pos) {
            empty_.remove(pos);
        }
    
        /**
         * Removes only the first child equal to the argument; if none is equal, nothing changes.
         */
        public void removeEmpty (AJspEmpty empty) {
            empty_.remove(empty);
        }
    
        public void clearEmpty () {
            empty_.clear();
        }

    
        public java.lang.String makeTextDocument () {
            java.lang.StringBuffer buf = new StringBuffer();
            makeTextElement(buf);
            return new String(buf);
        }
    
        /**
         * Writes a start tag with the escaped id and type, then each child's text in list order,
         * then an explicit end tag. The end tag is written even when there are no children, so an
         * empty directive comes out as an open/close pair rather than a self-closing tag.
         */
        public void makeTextElement (java.lang.StringBuffer buf) {
            buf.append("<" + "JSPDirective");
            if (id_ != null) {
                buf.append(" " + "id" + "=\"");
                buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buf.append("\"");
            }
            if (type_ != null) {
                buf.append(" " + "type" + "=\"");
                buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
                buf.append("\"");
            }
            buf.append(">");
            int len = empty_.size();
                for (int i = 0; i < len; i++) {
            ((AJspEmpty)empty_.get(i)).makeTextElement(buf);
            }
    
            buf.append("</" + "JSPDirective" + ">");
        }
    
        /**
         * Produces the same text as the StringBuffer version; the Writer's IOExceptions propagate.
         */
        public void makeTextElement (java.io.Writer writer) throws java.io.IOException {
            writer.write("<" + "JSPDirective");
            if (id_ != null) {
                writer.write(" " + "id" + "=\"");
                writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                writer.write("\"");
            }
            if (type_ != null) {
                writer.write(" " + "type" + "=\"");
                writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
                writer.write("\"");
            }
            writer.write(">");
            int len = empty_.size();
                for (int i = 0; i < len; i++) {
            ((AJspEmpty)empty_.get(i)).makeTextElement(writer);
            }
    
            writer.write("</" + "JSPDirective" + ">");
        }
    
        /**
         * Same text again for a PrintWriter, which records errors for checkError instead of
         * throwing.
         */
        public void makeTextElement (java.io.PrintWriter writer) {
            writer.print("<" + "JSPDirective");
            if (id_ != null) {
                writer.print(" " + "id" + "=\"");
                writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                writer.print("\"");
            }
            if (type_ != null) {
                writer.print(" " + "type" + "=\"");
                writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
                writer.print("\"");
            }
            writer.print(">");
            int len = empty_.size();
                for (int i = 0; i < len; i++) {
            ((AJspEmpty)empty_.get(i)).makeTextElement(writer);
            }
    
            writer.print("</" + "JSPDirective" + ">");
        }

        /**
         * Writes nothing: this element contributes no attributes to an enclosing start tag, and
         * its own attributes come only from makeTextElement.
         */
        public void makeTextAttribute (java.lang.StringBuffer buf) {
        }
    
        public void makeTextAttribute (java.io.Writer writer) throws java.io.IOException {
        }
    
        public void makeTextAttribute (java.io.PrintWriter writer) {
        }

        /**
         * Returns the value passed through URelaxer.getString; setIdByString stores its argument
         * unchanged.
         */
        public java.lang.String getIdAsString () {
            return URelaxer.getString(getId());
        }
    
            public java.lang.String getTypeAsString () {
            return URelaxer.getString(getType());
        }
    
        public void setIdByString (java.lang.String value) {
            setId(value);
        }
    
            public void setTypeByString (java.lang.String value) {
            setType(value);
        }

    /**
     * Serializes the whole subtree; if that throws, Object.toString is returned instead, so
     * toString does not fail on a bad tree.
     */
    public java.lang.String toString () {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Double dispatch: calls the visitor's overload for this type and passes on its boolean.
     */
    public boolean enter (IRVisitor visitor) {
        return visitor.enter(this);
    }
    
    public void leave (IRVisitor visitor) {
        visitor.leave(this);
    }

    public IRNode rGetParentRNode () {
        return parentRNode_;
    }
    
    public void rSetParentRNode (IRNode parent) {
        parentRNode_ = parent;
    }
    
    /**
     * Builds a fresh array of the children typed as IRNode, so generic walkers need not know the
     * AJspEmpty type.
     */
    public IRNode[] rGetRNodes () {
        List children = new ArrayList();
        children.addAll(empty_);
        return (IRNode[])children.toArray(new IRNode[children.size()]);
    }
    

    /**
     * Matches only an element named JSPDirective whose child elements are all accepted by
     * AJspEmpty. The loop consumes matching children one at a time, and the final check fails if
     * anything is left. For example, with two Empty children followed by one other element, two
     * are consumed, the third stops the loop, and the method returns false.
     */
    public static boolean isMatch (org.w3c.dom.Element element) {
        if (! URelaxer.isTargetElement(element, "JSPDirective")) {
            return false;
        }
        RStack stack = new RStack(element);
        for (boolean isZeroLoop_13 = true; true; isZeroLoop_13 = false) { // start of *
            if(AJspEmpty.isMatchHungry(stack)) { // start of select
                continue;
            } // end of select
            else {
                break;
            }
         } // end of *
        if (! stack.isEmptyElement()) { return false;}
        return true;
    }
    
    /**
     * Peeks without consuming; an empty stack yields false.
     */
    public static boolean isMatch (RStack rstack) {
        org.w3c.dom.Element element = rstack.peekElement();
        if (element == null) {
            return false;
        } else {
            return isMatch(element);
        }
    }
    
    /**
     * Same test as isMatch, but pops the element on success so a caller's repetition loop moves
     * on; on failure the stack is left unchanged.
     */
    public static boolean isMatchHungry (RStack rstack) {
        org.w3c.dom.Element element = rstack.peekElement();
            if (element == null) {
                return false;
            } else {
                if (isMatch(element)) {
                    rstack.popElement();
                    return true;
                } else {
                    return false;
                }
            }
    }
}
