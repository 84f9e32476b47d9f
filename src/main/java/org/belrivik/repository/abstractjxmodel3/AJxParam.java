/*
 * AJxParam holds a Param XML element: three optional string attributes (id, typefirst, final) and
 * an ordered list of child nodes of eight kinds. DOM and parsed-XML inputs all reach
 * init(Element), which reads the attributes and then consumes matching child elements. The copy
 * path instead clones each child of another instance. Output goes either to a DOM tree
 * (makeElement) or to text (makeTextElement), both walking the children in list order. The static
 * isMatch methods check that an element has this shape without building anything, and the RStack
 * constructor relies on that check having been made.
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

/**
 * Implementing IAJxMethodChoice and IAJxCtorChoice lets a Param be stored wherever those choice
 * types are expected, and IRNode/IRVisitable let it take part in parent links and visitor walks.
 */
public class AJxParam implements Serializable, Cloneable, IRVisitable, IRNode, IAJxMethodChoice, IAJxCtorChoice {

    // initialize
    public  static final String FINAL_YES = "yes";
    /**
     * The values meant for the final attribute; setFinal stores any string and does not check
     * against them.
     */
    public  static final String FINAL_NO = "no";

    // properties
    private String   id_;
    /**
     * A null attribute field is left out of both DOM and text output, while an empty string is
     * written as an empty attribute.
     */
    private String   typefirst_;
    private String   final_;
    /**
     * Holds IAJxParamChoice children in document order; output and rGetRNodes follow this order.
     */
    private List     content_ = new ArrayList(); /* Content:(Type|Ident|Comment|NL|QName|Kw|Op|Sp)* */
    /**
     * Set from outside through rSetParentRNode by whatever container adds this node; nothing in
     * this class assigns it otherwise.
     */
    private IRNode   parentRNode_;


//
// Constructors
//
    //default constructor
    public AJxParam(){
        //initialize
        id_ = "";
    }

    //copy constructor
    public AJxParam(AJxParam param){
        // Deep copy: attributes are copied by reference (strings), children are cloned.
        setup(param);
    }

    //relaxer/stack constructor
    public AJxParam(RStack stack){
        // Consumes exactly one element from the stack.
        setup(stack);
    }

    //relaxer/dom constructor
    public AJxParam(Document document){
        setup(document.getDocumentElement());
    }

    //relaxer/dom constructor
    public AJxParam(Element element){
        setup(element);
    }

    //xml/file constructor
    public AJxParam(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    //xml/pathname constructor
    public AJxParam(String pathname) throws IOException, SAXException, ParserConfigurationException {
        setup(pathname);
    }

    //xml/url constructor
    public AJxParam(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    //xml/stream constructor
    public AJxParam(InputStream input) throws IOException, SAXException, ParserConfigurationException {
        setup(input);
    }

    //xml/source constructor
    public AJxParam(InputSource source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    //xml/reader constructor
    public AJxParam(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

//
// Setup Methods
//
    public void setup(AJxParam param){
        // properties
        setId(param.getId());
        setTypefirst(param.getTypefirst());
        setFinal(param.getFinal());
        // content
        content_.clear();
        {
            // Each child is cloned so the copy shares no child nodes with the source, and
            // addContent points each clone's parent at this copy.
            int length = param.content_.size();
            for(int i = 0;i < length; i++){
                addContent((IAJxParamChoice)param.getContent(i).clone());
            }
        }
    }

    public void setup(Document document){
        setup(document.getDocumentElement());
    }

    public void setup(Element element){
        init(element);
    }

    public void setup(RStack stack){
        // The element is popped without checking its name, so callers test isMatch(stack) first,
        // as init does for each child kind.
        init(stack.popElement());
    }

    /**
     * Replaces all attributes and content from the element; an absent attribute becomes whatever
     * URelaxer returns for it.
     */
    private void init(Element element){
        // factory
        IJX_model3Factory factory = JX_model3Factory.getFactory();

        // check
        RStack stack = new RStack(element);

        // properties
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        typefirst_ = URelaxer.getAttributePropertyAsString(element, "typefirst");
        final_ = URelaxer.getAttributePropertyAsString(element, "final");

        // content
        content_.clear();
        // loop
        while(true){
            // Kinds are tried in this fixed order, so an element that would pass two tests becomes
            // the earlier kind. Each factory call consumes from the stack. The loop ends at the
            // first child matching no kind, and anything after it is not read: for children Type,
            // Sp, Ident, X, Kw, the content becomes Type, Sp, Ident, and X and Kw are dropped.
            if(AJxType.isMatch(stack)){
                addContent(factory.createAJxType(stack));
            } else if(AJxIdent.isMatch(stack)){
                addContent(factory.createAJxIdent(stack));
            } else if(AJxComment.isMatch(stack)){
                addContent(factory.createAJxComment(stack));
            } else if(AJxNl.isMatch(stack)){
                addContent(factory.createAJxNl(stack));
            } else if(AJxQName.isMatch(stack)){
                addContent(factory.createAJxQName(stack));
            } else if(AJxKw.isMatch(stack)){
                addContent(factory.createAJxKw(stack));
            } else if(AJxOp.isMatch(stack)){
                addContent(factory.createAJxOp(stack));
            } else if(AJxSp.isMatch(stack)){
                addContent(factory.createAJxSp(stack));
            } else {
                break;
            }
        }
    }

//
// Clone
//
    public Object clone(){
        // The result's class is whatever the factory creates from this instance.
        return JX_model3Factory.getFactory().createAJxParam(this);
    }

//
// Relaxer/DOM Methods
//
    public void makeElement(Node parent){
        // document
        Document document = null;
        // The parent may be the Document itself or a node inside one; createElement must be called
        // on the owning document either way.
        if(parent instanceof Document){
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }

        // create
        Element element = document.createElement("Param");

        // properties
        if(id_ != null){
            // Attributes are written only when non-null, so a default-constructed Param gets id=""
            // but no typefirst or final.
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if(typefirst_ != null){
            URelaxer.setAttributePropertyByString(element, "typefirst", typefirst_);
        }
        if(final_ != null){
            URelaxer.setAttributePropertyByString(element, "final", final_);
        }

        // value/element
        {
            // Each child appends its own element under this one, keeping list order.
            int length = content_.size();
            for(int i = 0;i < length; i++){
                ((IAJxParamChoice)content_.get(i)).makeElement(element);
            }
        }

        // append
        parent.appendChild(element);
    }

//
// XML Methods
//
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and reuses the URL path.
        setup(file.toURL());
    }

    public void setup(String pathname) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(pathname, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream input) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(input, 0));
    }

    public void setup(InputSource source) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(source, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Creates an empty document and makes a Param element its root.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document =  UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

//
// Properties
//
    public String getId(){
        return this.id_;
    }

    public void setId(String id){
        this.id_ = id;
    }

    public String getTypefirst(){
        return this.typefirst_;
    }

    public void setTypefirst(String typefirst){
        this.typefirst_ = typefirst;
    }

    public String getFinal(){
        return this.final_;
    }

    public void setFinal(String final_){
        this.final_ = final_;
    }

    // (Type|Ident|Comment|NL|QName|Kw|Op|Sp)*
    public IAJxParamChoice[] getContent(){
        // Returns a fresh array; replacing its entries does not change the list, though the child
        // objects are shared.
        IAJxParamChoice[] tmp = new IAJxParamChoice[content_.size()];
        return (IAJxParamChoice[])content_.toArray(tmp);
    }

    /**
     * Replaces all children with the array's entries, and each entry gets this node as its parent.
     */
    public void setContent(IAJxParamChoice[] content){
        content_.clear();
        for(int i = 0;i < content.length; i++){
            addContent(content[i]);
        }
        for(int i = 0;i < content.length; i++){
            content[i].rSetParentRNode(this);
        }
    }

    /**
     * Replaces all children with one; passing null leaves a list holding a single null entry.
     */
    public void setContent(IAJxParamChoice content){
        content_.clear();
        addContent(content);
        if(content != null){
            content.rSetParentRNode(this);
        }
    }

    public void addContent(IAJxParamChoice content){
        content_.add(content);
        if(content != null){
            content.rSetParentRNode(this);
        }
    }

    public void addContent(IAJxParamChoice[] content){
        for(int i = 0;i < content.length; i++){
            addContent(content[i]);
        }
        for(int i = 0;i < content.length; i++){
            content[i].rSetParentRNode(this);
        }
    }

    public int sizeContent(){
        return content_.size();
    }

    public IAJxParamChoice getContent(int i){
        return (IAJxParamChoice)content_.get(i);
    }

    /**
     * Overwrites the child at i; an index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public void setContent(int i, IAJxParamChoice content){
        content_.set(i, content);
        if(content != null){
            content.rSetParentRNode(this);
        }
    }

    /**
     * Inserts at i, shifting later children; i may equal size() to append.
     */
    public void addContent(int i, IAJxParamChoice content){
        content_.add(i, content);
        if(content != null){
            content.rSetParentRNode(this);
        }
    }

    public void removeContent(int i){
        content_.remove(i);
    }

    /**
     * Removes the first entry equal to content, and does nothing if none is found.
     */
    public void removeContent(IAJxParamChoice content){
        content_.remove(content);
    }

    public void clearContent(){
        content_.clear();
    }

//
// Text Document
//
    public String makeTextDocument(){
        // Builds the same text as makeTextElement, as one string.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

//
// Text Guts
//
    public void makeTextElement(StringBuffer buffer){
        // Writes the start tag, then gives each child a chance to add attributes to it before
        // closing it with ">", then writes each child's element text. A closing tag is always
        // written, so an empty default instance gives <Param id=""></Param>.
        buffer.append("<Param");
        if(id_ != null){
            buffer.append(" id="+"\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        if(typefirst_ != null){
            buffer.append(" typefirst="+"\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
            buffer.append("\"");
        }
        if(final_ != null){
            buffer.append(" final="+"\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFinal())));
            buffer.append("\"");
        }
        // attribute
        {
            int length = content_.size();
            for(int i = 0;i < length; i++){
                ((IAJxParamChoice)content_.get(i)).makeTextAttribute(buffer);
            }
        }
        buffer.append(">");
        {
            int length = content_.size();
            for(int i = 0;i < length; i++){
                ((IAJxParamChoice)content_.get(i)).makeTextElement(buffer);
            }
        }
        buffer.append("</Param>");
    }

    /**
     * Same output as the StringBuffer version, sent to a Writer; write failures surface as
     * IOException.
     */
    public void makeTextElement(Writer writer) throws IOException {
        writer.write("<Param");
        if(id_ != null){
            writer.write(" id="+"\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
        if(typefirst_ != null){
            writer.write(" typefirst="+"\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
            writer.write("\"");
        }
        if(final_ != null){
            writer.write(" final="+"\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFinal())));
            writer.write("\"");
        }
        // attribute
        {
            int length = content_.size();
            for(int i = 0;i < length; i++){
                ((IAJxParamChoice)content_.get(i)).makeTextAttribute(writer);
            }
        }
        writer.write(">");
        {
            int length = content_.size();
            for(int i = 0;i < length; i++){
                ((IAJxParamChoice)content_.get(i)).makeTextElement(writer);
            }
        }
        writer.write("</Param>");
    }

    /**
     * Same output again; PrintWriter records write errors instead of throwing.
     */
    public void makeTextElement(PrintWriter writer){
        writer.print("<Param");
        if(id_ != null){
            writer.print(" id="+"\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
        if(typefirst_ != null){
            writer.print(" typefirst="+"\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
            writer.print("\"");
        }
        if(final_ != null){
            writer.print(" final="+"\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFinal())));
            writer.print("\"");
        }
        // attribute
        {
            int length = content_.size();
            for(int i = 0;i < length; i++){
                ((IAJxParamChoice)content_.get(i)).makeTextAttribute(writer);
            }
        }
        writer.print(">");
        {
            int length = content_.size();
            for(int i = 0;i < length; i++){
                ((IAJxParamChoice)content_.get(i)).makeTextElement(writer);
            }
        }
        writer.print("</Param>");
    }

//
// Attribute Guts
//
    public void makeTextAttribute(StringBuffer buffer){
    }

    /**
     * As a child, a Param contributes no attributes to its parent's start tag.
     */
    public void makeTextAttribute(Writer writer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter writer){
    }


//
// String Methods
//
    public String getIdAsString(){
        return URelaxer.getString(getId());
    }

    public String getTypefirstAsString(){
        return URelaxer.getString(getTypefirst());
    }

    public String getFinalAsString(){
        return URelaxer.getString(getFinal());
    }

    public void setIdByString(String str){
        setId(str);
    }

    public void setTypefirstByString(String str){
        setTypefirst(str);
    }

    public void setFinalByString(String str){
        setFinal(str);
    }

//
// To String
//
    public String toString(){
        // If building the text throws, falls back to Object's identity string so toString itself
        // never fails.
        try{
            return makeTextDocument();
        }catch(Exception exception){
            return super.toString();
        }
    }

//
// IRVisitable/IRNode Methods
//
    public boolean enter(IRVisitor visitor){
        // Passes this node to the visitor and returns its answer unchanged.
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor){
        visitor.leave(this);
    }

    public IRNode rGetParentRNode(){
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parent){
        parentRNode_ = parent;
    }

    public IRNode[] rGetRNodes(){
        // Copies the children into a new IRNode array, so changing the array does not change the
        // content.
        List list = new ArrayList();
        list.addAll(content_);
        return (IRNode[])(list.toArray(new IRNode[list.size()]));
    }


//
// Check Static
//
    // Element
    public static boolean isMatch(Element element){
        // Unlike init, which stops at an unknown child and ignores the rest, this check fails if
        // any child element matches none of the eight kinds: for children Type, X it returns
        // false.
        if(!URelaxer.isTargetElement(element, "Param")){
            return false;
        }

        // child elements
        RStack stack = new RStack(element);

        // loop
        while(true){
            // Each hungry test pops the element only when it matches, so the loop advances one
            // matched child per pass.
            if(AJxType.isMatchHungry(stack)){
            } else if(AJxIdent.isMatchHungry(stack)){
            } else if(AJxComment.isMatchHungry(stack)){
            } else if(AJxNl.isMatchHungry(stack)){
            } else if(AJxQName.isMatchHungry(stack)){
            } else if(AJxKw.isMatchHungry(stack)){
            } else if(AJxOp.isMatchHungry(stack)){
            } else if(AJxSp.isMatchHungry(stack)){
            } else {
                break;
            }
        }

        // stack
        if(!stack.isEmptyElement()){
            return false;
        }
        return true;
    }

    // RStack
    public static boolean isMatch(RStack stack){
        // Peeks without consuming, so the stack is unchanged whatever the result.
        Element element = stack.peekElement();
        if(element == null){
            return false;
        }
        return isMatch(element);
    }

    // Hungry
    public static boolean isMatchHungry(RStack stack){
        Element element = stack.peekElement();
        if(element == null){
            return false;
        }

        // Pops only on a match, so a failed test leaves the element for the next candidate kind.
        if(isMatch(element)){
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
