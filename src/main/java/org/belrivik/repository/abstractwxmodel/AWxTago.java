/*
 * Represents one `tago` XML element as a text value plus an optional id attribute, and converts it
 * to and from XML. Input comes from DOM nodes, an RStack, or raw sources, which UJAXP parses into
 * a Document; in every parsing path init reads the root element's text and id. Output is either a
 * DOM element appended under a parent via makeElement or makeDocument, or markup text from the
 * makeTextElement overloads, which all write the same form. The static isMatch helpers let a
 * parser check or consume a tago element on an RStack, and the parent link and visitor hooks join
 * it to an IRNode tree.
 */
package org.belrivik.repository.abstractwxmodel;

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

/**
 * Implementing eight choice interfaces lets an instance fill any field typed by one of them,
 * besides acting as a visitable IRNode.
 */
public class AWxTago
    implements Serializable
    ,Cloneable
    ,IRVisitable
    ,IRNode
    ,IAWxDoctypeDeclChoice
    ,IAWxPIChoice
    ,IAWxXMLDeclChoice
    ,IAWxStyleSheetChoice
    ,IAWxCDATAChoice
    ,IAWxSTagChoice
    ,IAWxETagChoice
    ,IAWxEmptyChoice
{
    /**
     * Element text; null in a freshly constructed empty instance until init or setContent sets it.
     */
    private String _content;
    /**
     * Defaults to an empty string, not null, so the attribute is written unless setId(null) clears
     * it; null is the only value that drops it from output.
     */
    private String _id = "";
    /**
     * Parent in the IRNode tree; only rSetParentRNode changes it, and setup(AWxTago) does not copy
     * it.
     */
    private IRNode _parent;
    
    public AWxTago() { 
    }

    public AWxTago(AWxTago arg) {    
        this.setup( arg);  
    }

    public AWxTago(RStack stack) {
        this.setup( stack);
    }

    public AWxTago(Document doc) {
        this.setup( doc.getDocumentElement());
    }

    public AWxTago(Element elem) {
        this.setup( elem);
    }

    public AWxTago(File file) 
        throws IOException
        ,SAXException
        ,ParserConfigurationException
    {
        this.setup( file);
    }

    public AWxTago(String uriString) 
        throws IOException
        ,SAXException
        ,ParserConfigurationException
    {
        this.setup( uriString);
    }

    public AWxTago(URL url) 
        throws IOException
        ,SAXException
        ,ParserConfigurationException
    {
        this.setup( url);
    }

    public AWxTago(InputStream in) 
        throws IOException
        ,SAXException
        ,ParserConfigurationException
    {
        this.setup( in);
    }

    public AWxTago(InputSource io) 
        throws IOException
        ,SAXException
        ,ParserConfigurationException
    {
        this.setup( io);
    }

    public AWxTago(Reader reader) 
        throws IOException
        ,SAXException
        ,ParserConfigurationException
    {
        this.setup( reader);
    }

    /**
     * Copies the content and id of another instance; the parent link of this object is kept.
     */
    public void setup(AWxTago arg) {
        this.setContent( arg.getContent());
        this.setId( arg.getId());
    }

    public void setup(Document doc) {
        this.setup( doc.getDocumentElement());
    }

    public void setup(Element elem) {
        this.init( elem);
    }

    /**
     * Pops the next element without checking its name; isMatch(stack) is the check to run first if
     * the element may be something else.
     */
    public void setup(RStack stack) {
        this.init( stack.popElement());
    }

    /**
     * Reads the element's text into _content and its id attribute into _id via URelaxer, replacing
     * the previous values.
     */
    private void init(Element elem) {
        IWXModelFactory factory = WXModelFactory.getFactory();
        RStack stack = new RStack( elem);
        this._content = URelaxer.getElementPropertyAsString( elem);
        this._id = URelaxer.getAttributePropertyAsString( elem , "id");
    }

    /**
     * Copies through the model factory rather than Object.clone, so the factory chooses what
     * object to return.
     */
    public Object clone() {
        IWXModelFactory factory = WXModelFactory.getFactory();
        return factory.createAWxTago( this);
    }

    public void makeElement(Node parent) {
        // A Document cannot supply an owner document, so a Document parent is used directly and
        // the new element becomes the root.
        Document document = (parent instanceof Document ? (Document) parent : parent.getOwnerDocument());
        Element elem = document.createElement( "tago");
        URelaxer.setElementPropertyByString( elem, this._content);
        if (this._id != null) {
            URelaxer.setAttributePropertyByString( elem , "id", this._id);
        }
        parent.appendChild( elem);
    }

    public void setup(File file) 
        throws IOException
        ,SAXException
        ,ParserConfigurationException
    {
        // Converts the file to a URL so file input takes the URL parse path.
        this.setup( file.toURL());
    }

    public void setup(String uriString) 
        throws IOException
        ,SAXException
        ,ParserConfigurationException
    {
        // Parses the source into a Document with UJAXP, then reads its root through
        // setup(Document); read and parse errors reach the caller.
        this.setup( UJAXP.getDocument( uriString, 0));
    }

    public void setup(URL url) 
        throws IOException
        ,SAXException
        ,ParserConfigurationException
    {
        this.setup( UJAXP.getDocument( url, 0));
    }

    public void setup(InputStream in) 
        throws IOException
        ,SAXException
        ,ParserConfigurationException
    {
        this.setup( UJAXP.getDocument( in, 0));
    }

    public void setup(InputSource io) 
        throws IOException
        ,SAXException
        ,ParserConfigurationException
    {
        this.setup( UJAXP.getDocument( io, 0));
    }

    public void setup(Reader reader) 
        throws IOException
        ,SAXException
        ,ParserConfigurationException
    {
        this.setup( UJAXP.getDocument( reader, 0));
    }

    public Document makeDocument() 
        throws ParserConfigurationException
    {
        // Builds a new document with this tago element as its only root.
        Document document = UJAXP.makeDocument();
        this.makeElement( document);
        return document;
    }

    public String getContent() {
        return this._content;
    }

    public void setContent(String arg) {
        this._content = arg;
    }

    public String getId() {
        return this._id;
    }

    public void setId(String arg) {
        this._id = arg;
    }

    public String makeTextDocument() {
        StringBuffer buff = new StringBuffer();
        this.makeTextElement( buff);
        return new String( buff);
    }

    /**
     * Appends the opening tag, the id attribute only when _id is non-null, the content, and the
     * closing tag, in that order. URelaxer.getString converts each value before escaping, as a
     * double-quoted attribute value and as character data.
     */
    public void makeTextElement(StringBuffer buff) {
        buff.append( "<tago");
        if (this._id != null) {
            buff.append( " id=\"");
            buff.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId())));
            buff.append( "\"");
        }
        buff.append( ">");
        buff.append( URelaxer.escapeCharData( URelaxer.getString( this.getContent())));
        buff.append( "</tago>");
    }

    /**
     * Writer counterpart of the buffer output; write failures come back as IOException.
     */
    public void makeTextElement(Writer w) throws IOException {
        w.write( "<tago");
        if (this._id != null) {
            w.write( " id=\"");
            w.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId())));
            w.write( "\"");
        }
        w.write( ">");
        w.write( URelaxer.escapeCharData( URelaxer.getString( this.getContent())));
        w.write( "</tago>");
    }

    /**
     * PrintWriter counterpart; errors are kept in the writer's checkError state rather than
     * thrown.
     */
    public void makeTextElement(PrintWriter w) {
        w.print( "<tago");
        if (this._id != null) {
            w.print( " id=\"");
            w.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId())));
            w.print( "\"");
        }
        w.print( ">");
        w.print( URelaxer.escapeCharData( URelaxer.getString( this.getContent())));
        w.print( "</tago>");
    }

    public void makeTextAttribute(StringBuffer buff) {
    }

    public void makeTextAttribute(Writer w) throws IOException {
    }

    public void makeTextAttribute(PrintWriter w) {
    }

    public String getContentAsString() {
        return URelaxer.getString( this.getContent());
    }

    public String getIdAsString() {
        return URelaxer.getString( this.getId());
    }

    public void setContentByString(String arg) {
        this.setContent( arg);
    }

    public void setIdByString(String arg) {
        this.setId( arg);
    }

    /**
     * Produces the markup text, falling back to Object.toString if building it throws.
     */
    public String toString() {
        try {
            return this.makeTextDocument();
        } catch(Exception e) {
            return super.toString();
        }
    }

    /**
     * Lets the visitor pick its enter overload for this type and returns that flag; leave is its
     * counterpart.
     */
    public boolean enter(IRVisitor v) {
        return v.enter( this);
    }

    public void leave(IRVisitor v) {
        v.leave( this);
    }

    public IRNode rGetParentRNode() {
        return this._parent;
    }

    public void rSetParentRNode(IRNode arg) {
        this._parent = arg;
    }

    /**
     * Always returns a zero-length array, since a tago node has no child RNodes.
     */
    public IRNode[] rGetRNodes() {
        List result = new ArrayList();
        return (IRNode[]) result.toArray( new IRNode[ result.size()]);
    }

    /**
     * True only for an element URelaxer recognises as tago whose RStack reports isEmptyElement;
     * the checks alter nothing.
     */
    public static boolean isMatch(Element content) {
       if (! URelaxer.isTargetElement( content, "tago"))
         return false;
       RStack stack = new RStack( content);
       int count = 0;
       if (! stack.isEmptyElement())
         return false;
       return true;
    }

    /**
     * Peeks at the next element without removing it; an exhausted stack (peekElement returns null)
     * gives false.
     */
    public static boolean isMatch(RStack stack) {
       Element content = stack.peekElement();
       if (content == null)
         return false;
       else
         return isMatch( content);
    }

    /**
     * Consumes the element only when it matches, so the stack stays put after a failed attempt.
     */
    public static boolean isMatchHungry(RStack stack) {
       Element content = stack.peekElement();
       if (content == null)
         return false;
       else if (isMatch( content)) {
         stack.popElement();
         return true;
       } else {
         return false;
      }
    }  
}
