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

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Node bound to a "VarDec" XML element, holding an optional 'id' attribute and an ordered list of
 * child nodes. The same object can serve as a statement, file or program child.
 */
public class AJsxVarDec implements Serializable, Cloneable, IRVisitable , IRNode , IAJsxStmtChoice , IAJsxFileChoice , IAJsxProgramChoice {
    
    
    /**
     * Creates an empty 'AJsxVarDec' element.
     */
    public AJsxVarDec() {
        // Starts as an empty string, not null, so a fresh instance still writes id="" when
        // serialized. Only a null id omits the attribute.
        id_ = "";
    }
    
    /**
     * Creates a deep copy of the parameter and assigns it to the new AJsxVarDec.
     * @param temp original element to copy from.
     */
    public AJsxVarDec(AJsxVarDec temp) {
        // Deep copy: children are cloned one by one, so edits to the copy never reach the source's
        // children.
        setup(temp);
    }
    
     public AJsxVarDec(RStack stack) {
        setup(stack);
    }
    
    public AJsxVarDec(Document document) {
        setup(document.getDocumentElement());
    }
    
    public AJsxVarDec(Element e) {
        setup(e);
    }
    
    public AJsxVarDec(File f) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(f);
    }
    
    public AJsxVarDec(String s) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(s);
    }
    
    public AJsxVarDec(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    
     public AJsxVarDec(InputStream is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    
    public AJsxVarDec(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    
    public AJsxVarDec(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }
    
    /**
     * Replaces this node's state with a copy of temp. Every child of temp must be non-null, since
     * clone is called on each one. Cloned children are re-parented to this node through
     * addContent.
     */
    public void setup(AJsxVarDec temp) {
        id_ = temp.id_;
        content_.clear();
        int for1end = temp.content_.size();
        for(int i=0;i<for1end;i++){
            IAJsxVarDecChoice r = (IAJsxVarDecChoice)temp.getContent(i);
            addContent((IAJsxVarDecChoice)r.clone());
        }
    }
    
  
    
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }
    
    public void setup(Element e) {
        init(e);
    }
    
    public void setup(RStack stack) {
        // Consumes the stack's current element, so the caller's stack moves past this VarDec.
        init(stack.popElement());
    }
    
    /**
     * Reads 'id', then takes children greedily in a fixed type order, where the first type that
     * matches wins. Reordering the tests changes the result for any child that more than one type
     * accepts. The loop stops at the first child no type accepts; that child and all later ones
     * are left unread, without an error.
     */
    private void init(Element e) {
        IJSX_modelFactory factory = JSX_modelFactory.getFactory();
        // A fresh stack over this element's own children, separate from any stack the caller
        // holds.
        RStack stack = new RStack(e);
        id_ = URelaxer.getAttributePropertyAsString(e, "id");
        content_.clear();
        do{
            if(AJsxIdent.isMatch(stack)){
                addContent(factory.createAJsxIdent(stack));
            } else if(AJsxNl.isMatch(stack)){
                addContent(factory.createAJsxNl(stack));
            } else if(AJsxExpr.isMatch(stack)){
                addContent(factory.createAJsxExpr(stack));
            } else if(AJsxComment.isMatch(stack)){
                addContent(factory.createAJsxComment(stack));
            } else if(AJsxKw.isMatch(stack)){
                addContent(factory.createAJsxKw(stack));
            } else if(AJsxOp.isMatch(stack)){
                addContent(factory.createAJsxOp(stack));
            } else if(AJsxSp.isMatch(stack)){
                addContent(factory.createAJsxSp(stack));
            }
            else
                break;
        } while(true);
    }
    
    /**
     * Goes through the factory, so a replaced factory can return its own subclass; the result is a
     * deep copy.
     */
    public Object clone() {
        return JSX_modelFactory.getFactory().createAJsxVarDec(this);
    }
    
    public void makeElement(Node parent) {
        // The parent may be the Document itself, for a root element, or any node inside one.
        Document document = (parent instanceof Document)?(Document)parent:parent.getOwnerDocument();
        Element e = document.createElement("VarDec");
        if(id_!=null)
            URelaxer.setAttributePropertyByString(e, "id", id_);
        int for1end = content_.size();
        for(int i=0;i<for1end;i++){
            IAJsxVarDecChoice r = (IAJsxVarDecChoice) content_.get(i);
            // Children are appended to e before e is attached, so the whole subtree joins the
            // parent in one step.
            r.makeElement(e);
        }
        // New nodes come from the parent's owner document, so appending here never crosses
        // documents.
        parent.appendChild(e);
    }
    
     public void setup(File f) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // File.toURL does not escape characters such as spaces in the path.
        setup(f.toURL());
    }
    
    public void setup(String s) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(s,0));
    }
    
    public void setup(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url,0));
    }
    
    public void setup(InputStream is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is,0));
    }
    
    public void setup(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is,0));
    }
    
    public void setup(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader,0));
    }
    
     public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    /**
     * Get the value of the local attribute 'id'.
     * @return value of the local attribute 'id';
     */
    public String getId(){
        return id_;
    }
    
    /**
     * Set the value of the local attribute 'id'.
     * @param value as new value for the local attribute 'id'.
     */
    public void setId(String value){
        id_ = value;
    }
    
    /**
     * Get the value of the contained content model as an array.
     * @return value of the contained content model;
     */
    public IAJsxVarDecChoice[] getContent(){
        IAJsxVarDecChoice[] r = new IAJsxVarDecChoice[content_.size()];
        // Returns a new array; changing it leaves the list alone, but the child objects are
        // shared.
        return (IAJsxVarDecChoice[])content_.toArray(r);
    }
    
    /**
     * Set values of content model.
     * @param value as new value for content model.
     */
    public void setContent(IAJsxVarDecChoice[] value){
        content_.clear();
        int for1end = value.length;
        for(int i=0;i<for1end;i++) addContent(value[i]);
        // addContent has already set the parent; this second pass sets it again to the same node.
        for(int i=0;i<for1end;i++) value[i].rSetParentRNode(this);
    }
    
    /**
     * Set a value of content model.
     * @param value as new value for content model.
     */
    public void setContent(IAJsxVarDecChoice value){
        // A null value leaves one null entry in the list, not an empty list.
        content_.clear();
        addContent(value);
        if(value!=null) value.rSetParentRNode(this);
    }
    
    /**
     * Add a value of content model.
     * @param value as new value for content model.
     */
    public void addContent(IAJsxVarDecChoice value){
        content_.add(value);
        if(value!=null) value.rSetParentRNode(this);
    }
    
    /**
     * Add values of content model.
     * @param value as new value for content model.
     */
    public void addContent(IAJsxVarDecChoice[] value){
        int for1end = value.length;
        for(int i=0;i<for1end;i++) addContent(value[i]);
        for(int i=0;i<for1end;i++) value[i].rSetParentRNode(this);
    }
    
    /**
     * Get the size of the content model.
     * @return size of the content model.
     */
    public int sizeContent(){
        return content_.size();
    }
    
    /**
     * Get the value of the content model with specified index.
     * @param index of a value to get.
     * @return value of the content model with specified index.
     */
    public IAJsxVarDecChoice getContent(int index){
        return (IAJsxVarDecChoice)content_.get(index);
    }
    
    /**
     * Set value of the content model with specified index.
     * @param index of a value to set.
     * @param value as new value for the content model.
     */
    public void setContent(int index, IAJsxVarDecChoice value){
        // The replaced child keeps its old parent reference.
        content_.set(index, value);
        if(value!=null) value.rSetParentRNode(this);
    }
    
    /**
     * Add a value as the content model with specified index.
     * @param index of a value to add.
     * @param value as new value for the content model.
     */
    public void addContent(int index, IAJsxVarDecChoice value){
        content_.add(index, value);
        if(value!=null) value.rSetParentRNode(this);
    }
    
    /**
     * Remove the content model with specified index.
     * @param index of a value to remove.
     */
    public void removeContent(int index){
        // The removed child keeps its parent reference.
        content_.remove(index);
    }
    
    /**
     * Remove the specified value from the content model.
     * @param value element to remove.
     */
    public void removeContent(IAJsxVarDecChoice value){
        // Removes only the first entry equal to value; does nothing if none matches.
        content_.remove(value);
    }
    
    /**
     * Clear the contained content model.
     */
    public void clearContent(){
        content_.clear();
    }
    
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Two passes are needed. Children first write attributes into the still-open "<VarDec" tag,
     * and only after ">" do they write their elements. Merging the passes would put attribute text
     * after the tag closes.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<VarDec");
        if(this.id_!=null){
            buffer.append(" id=\"");
            // Quotes in the id are escaped so the value cannot end the attribute early.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
           buffer.append("\"");
        }
        int for1end = content_.size();
        for(int i=0;i<for1end;i++){
            IAJsxVarDecChoice r = (IAJsxVarDecChoice) content_.get(i);
            r.makeTextAttribute(buffer);
        }
        buffer.append(">");
        int for2end = content_.size();
        for(int i=0;i<for2end;i++){
            IAJsxVarDecChoice r = (IAJsxVarDecChoice) content_.get(i);
            r.makeTextElement(buffer);
        }
        buffer.append("</VarDec>");
    }
    
    /**
     * Same output as the StringBuffer form; any IOException from the writer propagates unchanged.
     */
    public void makeTextElement(Writer writer) throws IOException {
        writer.write("<VarDec");
        if(this.id_!=null){
            writer.write(" id=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
           writer.write("\"");
        }
        int for1end = content_.size();
        for(int i=0;i<for1end;i++){
            IAJsxVarDecChoice r = (IAJsxVarDecChoice) content_.get(i);
            r.makeTextAttribute(writer);
        }
        writer.write(">");
        int for2end = content_.size();
        for(int i=0;i<for2end;i++){
            IAJsxVarDecChoice r = (IAJsxVarDecChoice) content_.get(i);
            r.makeTextElement(writer);
        }
        writer.write("</VarDec>");
    }
    
    /**
     * PrintWriter does not throw on write failure; callers must check its error state.
     */
    public void makeTextElement(PrintWriter writer) {
        writer.print("<VarDec");
        if(this.id_!=null){
            writer.print(" id=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
           writer.print("\"");
        }
        int for1end = content_.size();
        for(int i=0;i<for1end;i++){
            IAJsxVarDecChoice r = (IAJsxVarDecChoice) content_.get(i);
            r.makeTextAttribute(writer);
        }
        writer.print(">");
        int for2end = content_.size();
        for(int i=0;i<for2end;i++){
            IAJsxVarDecChoice r = (IAJsxVarDecChoice) content_.get(i);
            r.makeTextElement(writer);
        }
        writer.print("</VarDec>");
    }
    
     /**
      * VarDec contributes no attributes to an enclosing start tag; its id is written in
      * makeTextElement.
      */
     public void makeTextAttribute(StringBuffer buffer) {
    }
    
    public void makeTextAttribute(Writer writer) throws IOException {
    }
    
    public void makeTextAttribute(PrintWriter writer) {
    }
    
     /**
     * Get the value of the local attribute 'id'.
     * @return value of the local attribute 'id';
     */
    public String getIdAsString(){
        return URelaxer.getString(getId());
    }
    
    /**
     * Set value of the local attribute 'id' by string.
     * @param value as new value for the local attribute 'id'.
     */
    public void setIdByString(String value){
        setId(value);
    }
    
    /**
     * Any failure while serializing falls back to Object.toString, so toString itself never
     * throws.
     */
    public String toString() {
        try{
            return makeTextDocument();
        } catch(Exception e){
          return super.toString();
        }
    }
    
    public boolean enter(IRVisitor v) {
        // Double dispatch; the visitor's return value decides whether children are visited.
        return v.enter(this);
    }
    
    public void leave(IRVisitor v) {
        v.leave(this);
    }
    
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }
    
    public void rSetParentRNode(IRNode node) {
        parentRNode_ = node;
    }
    
    /**
     * Returns a snapshot copy of the children; null entries are carried over.
     */
    public IRNode[] rGetRNodes() {
        List list = new ArrayList();
        list.addAll(content_);
        return (IRNode[]) list.toArray(new IRNode[list.size()]);
    }
    
    /**
     * True only if the tag is "VarDec" and every child is accepted by one of the listed types. Any
     * leftover child fails the match. An element with no children matches.
     */
    public static boolean isMatch(Element e){
        if(!URelaxer.isTargetElement(e, "VarDec")) return false;
        RStack stack = new RStack(e);
        boolean matched = false;
        int for1end = 1;
        JSX_modelFactory.getFactory();
        do{
            if(AJsxIdent.isMatchHungry(stack)){
                matched = true;
            } else if(AJsxNl.isMatchHungry(stack)){
                matched = true;
            } else if(AJsxExpr.isMatchHungry(stack)){
                matched = true;
            } else if(AJsxComment.isMatchHungry(stack)){
                matched = true;
            } else if(AJsxKw.isMatchHungry(stack)){
                matched = true;
            } else if(AJsxOp.isMatchHungry(stack)){
                matched = true;
            } else if(AJsxSp.isMatchHungry(stack)){
                matched = true;
            }
            else
                break;
        } while(true);
        // A child that no listed type accepts leaves the stack non-empty, so the element is
        // rejected.
        if(!stack.isEmptyElement()) return false;
        return true;
    }
    
    public static boolean isMatch(RStack stack){
        Element e = stack.peekElement();
        // A null element means the stack has nothing left to read.
        if(e==null) return false;
        return isMatch(e);
    }
    
    /**
     * Pops the element only on a match; on failure the stack is left as it was, so another type
     * can be tried.
     */
    public static boolean isMatchHungry(RStack stack){
        Element e = stack.peekElement();
        if(e==null) return false;
        if(isMatch(e)){
            stack.popElement();
            return true;
        }
        return false;
    }
    
    private String id_;
    private List content_ = new ArrayList();
    private IRNode parentRNode_;
}
