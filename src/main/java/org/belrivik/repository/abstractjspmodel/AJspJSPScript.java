/*
 * Holds a JSPScript XML element as a Java object: id and type attributes plus an ordered list of
 * mixed children typed as IAJspJSPScriptChoice. Parsing fills that list with AJspSTag, AJspETag,
 * AJspTago, AJspText and AJspTagc nodes. Constructors and setup overloads parse a file, URL,
 * stream, reader or DOM node through an RStack over the element's children. makeElement,
 * makeDocument and the makeTextElement overloads write the structure back as DOM nodes or XML
 * text. The static isMatch methods test the same child pattern, in the same order, that init uses
 * to build it. Non-null children added by any path get this object as their parent node for
 * IRVisitor walks.
 */
package org.belrivik.repository.abstractjspmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AJspJSPScript implements Serializable ,Cloneable ,IRVisitable ,IRNode ,
    IAJspAttrValueChoice ,IAJspAttrNameChoice ,IAJspDoctypeDeclChoice ,IAJspElementChoice ,
    IAJspCDATAChoice ,IAJspPIChoice ,IAJspExternalIDChoice ,IAJspStringChoice ,
    IAJspFileChoice ,IAJspXMLDeclChoice ,IAJspStyleSheetChoice {

        /**
         * Expected values for the type attribute; setType and init accept any string, so these are
         * not checked here.
         */
        public static final String TYPE_DECLARATION = "declaration";
        public static final String TYPE_SCRIPTLET = "scriptlet";
        public static final String TYPE_EXPRESSION = "expression";

    private java.lang.String id_;
    private java.lang.String type_;
    /**
     * Children of several classes in document order. The list object is only cleared and refilled,
     * never replaced.
     */
    private java.util.List content_ = new java.util.ArrayList();

    /**
     * Null until a container links this node through rSetParentRNode.
     */
    private IRNode parentRNode_;

    /**
     * Empty strings rather than null make makeElement and makeTextElement emit both attributes,
     * since they omit an attribute only when it is null.
     */
    public AJspJSPScript () {
        id_ = "";
        type_ = "";
    }

    public AJspJSPScript (AJspJSPScript data) {
        setup(data);
    }

    /**
     * Consumes the top element of the caller's stack, so a parent's parsing loop advances past it.
     */
    public AJspJSPScript (RStack stack) {
        setup(stack);
    }

    public AJspJSPScript (org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    
        public AJspJSPScript (org.w3c.dom.Element element) {
            setup(element);
        }
    
        /**
         * Each I/O constructor parses through UJAXP and builds from the document's root element;
         * I/O, SAX and configuration errors propagate.
         */
        public AJspJSPScript (java.io.File file) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(file);
        }
    
        public AJspJSPScript (java.lang.String file) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(file);
        }
    
        public AJspJSPScript (java.net.URL url) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(url);
        }
    
        public AJspJSPScript (java.io.InputStream is) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(is);
        }
    
        public AJspJSPScript (org.xml.sax.InputSource is) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(is);
        }
    
        public AJspJSPScript (java.io.Reader reader) throws java.io.IOException ,org.xml.sax.SAXException ,javax.xml.parsers.ParserConfigurationException {
            setup(reader);
        }

    
    
        /**
         * Copies the attributes and refills the content list with clones of the source's children,
         * cast back to IAJspJSPScriptChoice. Each child's clone decides its own concrete type, so
         * mixed content keeps its classes. Later edits to either object's children do not reach
         * the other.
         */
        public void setup (AJspJSPScript data) {
            setId(data.getId());
            setType(data.getType());
            content_.clear();
            int len = data.content_.size();
            for (int i = 0; i < len; i++) {
                addContent((IAJspJSPScriptChoice)data.getContent(i).clone());
            }
        }

        public void setup (org.w3c.dom.Document doc) {
            setup(doc.getDocumentElement());
        }

        public void setup (org.w3c.dom.Element element) {
            init(element);
        }

        /**
         * Pops the element whether or not it is a JSPScript; init then reads it regardless, so
         * callers test with isMatch first.
         */
        public void setup (RStack stack) {
            init(stack.popElement());
        }

    /**
     * Reads both attributes, then parses children from a fresh RStack; clearing first means a
     * repeated setup does not keep earlier content.
     */
    private void init (org.w3c.dom.Element element) {
        IJSP_modelFactory factory = JSP_modelFactory.getFactory();
        RStack stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        type_ = URelaxer.getAttributePropertyAsString(element, "type");
        content_.clear();
            // The switch with only a default label exists to give the if-chain a break target. A
            // matching branch adds its node and reaches continue, which restarts the while loop.
            // When no branch matches, break leaves only the switch, and the break after it ends
            // the loop. Each factory call must consume the element it builds from, or the loop
            // would never end.
            while(true) { switch (1) { default: // start of select
                if(AJspSTag.isMatch(stack)) {
                    addContent(factory.createAJspSTag(stack));
                } else if(AJspETag.isMatch(stack)) {
                    addContent(factory.createAJspETag(stack));
                } else if(AJspTago.isMatch(stack)) {
                    addContent(factory.createAJspTago(stack));
                } else if(AJspText.isMatch(stack)) {
                    addContent(factory.createAJspText(stack));
                } else if(AJspTagc.isMatch(stack)) {
                    addContent(factory.createAJspTagc(stack));
                } else {
                    break;
                }
                continue;} break;
        } // end of select
    }


    
        /**
         * Copies through the model factory rather than Object.clone, so the result is whatever the
         * factory builds from this instance.
         */
        public Object clone () {
            return JSP_modelFactory.getFactory().createAJspJSPScript(this);
        }
    
        /**
         * A Document parent owns the new element directly; any other node lends its owner
         * document. Attributes are set only when non-null, each child builds itself inside the new
         * element in list order, and the element is appended to parent after it is complete.
         */
        public void makeElement (org.w3c.dom.Node parent) {
            org.w3c.dom.Document doc;
            if (parent instanceof org.w3c.dom.Document) {
                doc = (org.w3c.dom.Document)parent;
            } else {
                doc = parent.getOwnerDocument();
            }
            org.w3c.dom.Element me = doc.createElement("JSPScript");
            if (id_ != null) {URelaxer.setAttributePropertyByString(me, "id", id_);}
            if (type_ != null) {URelaxer.setAttributePropertyByString(me, "type", type_);}
            int len = content_.size();
            for (int i = 0; i < len; i++) {
                ((IAJspJSPScriptChoice)content_.get(i)).makeElement(me);
            }
            parent.appendChild(me);
        }
        
    
        /**
         * Goes through the URL overload; every source overload ends in setup(Document) once UJAXP
         * has parsed it.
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
         * Creates an empty document whose root becomes this element.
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
         * Returns a new array on each call: writing into it leaves the list alone, but the child
         * objects are shared.
         */
        public IAJspJSPScriptChoice[] getContent () { 
            IAJspJSPScriptChoice[] result = new IAJspJSPScriptChoice[content_.size()];
            result = (IAJspJSPScriptChoice[])((IAJspJSPScriptChoice[])(content_.toArray(result)));
            return result;
        }
    
        /**
         * Replaces all content with the array's entries in order, linking each to this parent.
         */
        public void setContent (IAJspJSPScriptChoice[] content) {
            content_.clear(); 
            for (int i = 0; i < content.length; i++) {
                addContent(content[i]);
            }
            for (int i = 0; i < content.length; i++) {
                content[i].rSetParentRNode(this);
            }
        }
    
        public void setContent (IAJspJSPScriptChoice content) {
            content_.clear(); 
            addContent(content);
            if (content != null) {content.rSetParentRNode(this);}
        }
    
        /**
         * A null is stored as given but gets no parent link.
         */
        public void addContent (IAJspJSPScriptChoice content) {
            content_.add(content);
            if (content != null) {content.rSetParentRNode(this);}
        }
    
        public void addContent (IAJspJSPScriptChoice[] content) {
            for (int i = 0; i < content.length; i++) {
                addContent(content[i]);
            }
            for (int i = 0; i < content.length; i++) {
                content[i].rSetParentRNode(this);
            }
        }
    
        public int sizeContent () {
            return content_.size();
        }
        
        public IAJspJSPScriptChoice getContent (int pos) {
            return (IAJspJSPScriptChoice)content_.get(pos);
        }
    
        /**
         * Uses List.set, so pos must be within 0..size-1 or an IndexOutOfBoundsException is
         * thrown.
         */
        public void setContent (int pos, IAJspJSPScriptChoice content) {
            content_.set(pos, content);
            if (content != null) {content.rSetParentRNode(this);}
        }
    
        /**
         * pos may equal size to append; anything larger throws.
         */
        public void addContent (int pos, IAJspJSPScriptChoice content) {
            content_.add(pos, content);
            if (content != null) {content.rSetParentRNode(this);}
        }
    
        public void removeContent (int pos) {
            content_.remove(pos);
        }
    
        /**
         * Removes the first child equal to the argument; if none is found, the list is unchanged.
         */
        public void removeContent (IAJspJSPScriptChoice content) {
            content_.remove(content);
        }
    
        public void clearContent () {
            content_.clear();
        }

    
        /**
         * Serializes the subtree into a StringBuffer and returns it as a String.
         */
        public java.lang.String makeTextDocument () {
            java.lang.StringBuffer buf = new StringBuffer();
            makeTextElement(buf);
            return new String(buf);
        }
    
        /**
         * Builds the start tag from the escaped id and type, then gives each child a chance to add
         * attribute text before the closing bracket. This first pass matters because whatever a
         * child's makeTextAttribute writes lands inside this start tag, after type. A second pass
         * then writes each child's element text, and an explicit end tag follows even when the
         * list is empty.
         */
        public void makeTextElement (java.lang.StringBuffer buf) {
            buf.append("<" + "JSPScript");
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
            int len = content_.size();
            for (int i = 0; i < len; i++) {
                ((IAJspJSPScriptChoice)content_.get(i)).makeTextAttribute(buf);
            }
            buf.append(">");
            int len0 = content_.size();
                for (int i0 = 0; i0 < len0; i0++) {
            ((IAJspJSPScriptChoice)content_.get(i0)).makeTextElement(buf);
            }
    
            buf.append("</" + "JSPScript" + ">");
        }
    
        /**
         * Same two-pass output as the StringBuffer version, sent to a Writer; IOExceptions from
         * the writer or from any child propagate.
         */
        public void makeTextElement (java.io.Writer writer) throws java.io.IOException {
            writer.write("<" + "JSPScript");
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
            int len = content_.size();
            for (int i = 0; i < len; i++) {
                ((IAJspJSPScriptChoice)content_.get(i)).makeTextAttribute(writer);
            }
            writer.write(">");
            int len0 = content_.size();
                for (int i0 = 0; i0 < len0; i0++) {
            ((IAJspJSPScriptChoice)content_.get(i0)).makeTextElement(writer);
            }
    
            writer.write("</" + "JSPScript" + ">");
        }
    
        /**
         * Same output again for a PrintWriter, which records errors for checkError instead of
         * throwing.
         */
        public void makeTextElement (java.io.PrintWriter writer) {
            writer.print("<" + "JSPScript");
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
            int len = content_.size();
            for (int i = 0; i < len; i++) {
                ((IAJspJSPScriptChoice)content_.get(i)).makeTextAttribute(writer);
            }
            writer.print(">");
            int len0 = content_.size();
                for (int i0 = 0; i0 < len0; i0++) {
            ((IAJspJSPScriptChoice)content_.get(i0)).makeTextElement(writer);
            }
    
            writer.print("</" + "JSPScript" + ">");
        }

        /**
         * Writes nothing, so a container that asks this node for attribute text gets none; its
         * attributes appear only in makeTextElement.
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
     * Serializes the whole subtree; if that throws, the Object.toString form is returned so
     * toString itself does not fail.
     */
    public java.lang.String toString () {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Double dispatch: calls the visitor's overload for this type and returns its answer.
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
     * Copies the mixed children into a new IRNode array, so walkers can treat every child the same
     * way regardless of its class.
     */
    public IRNode[] rGetRNodes () {
        List children = new ArrayList();
        children.addAll(content_);
        return (IRNode[])children.toArray(new IRNode[children.size()]);
    }
    

    /**
     * Matches only an element named JSPScript whose child elements are all accepted, one at a
     * time, by one of the five child classes, tried in the same order as init. The loop consumes
     * each accepted child and stops at the first child none of them accepts. The final check then
     * fails if anything is left. For example, an STag, a Text, then an unrelated element: two are
     * consumed, the third stops the loop, and the result is false.
     */
    public static boolean isMatch (org.w3c.dom.Element element) {
        if (! URelaxer.isTargetElement(element, "JSPScript")) {
            return false;
        }
        RStack stack = new RStack(element);
        for (boolean isZeroLoop_17 = true; true; isZeroLoop_17 = false) { // start of *
            if(AJspSTag.isMatchHungry(stack)) { // start of select
                continue;
            } // end of select
            else if(AJspETag.isMatchHungry(stack)) { // start of select
                continue;
            } // end of select
            else if(AJspTago.isMatchHungry(stack)) { // start of select
                continue;
            } // end of select
            else if(AJspText.isMatchHungry(stack)) { // start of select
                continue;
            } // end of select
            else if(AJspTagc.isMatchHungry(stack)) { // start of select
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
     * Same test as isMatch, but pops the element on success so a caller's loop moves on; on
     * failure the stack is left unchanged.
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
