/*
 * Maps an XML element named Intf to a Java object and back. The object holds seven string
 * attributes and an ordered list of child nodes that implement IAJxIntfChoice. The constructors
 * forward to a setup overload: file, URI, URL, stream, InputSource and Reader inputs are parsed
 * into a DOM Document by UJAXP, and its root element goes to init, which reads the attributes and
 * then takes child elements off an RStack. Output goes the other way, through makeElement for DOM
 * or the three makeTextElement overloads for text. Mutators that insert a non-null child make this
 * object its parent node, so rGetParentRNode and rGetRNodes let a visitor walk the tree both up
 * and down.
 */
package org.belrivik.repository.abstractjxmodel3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

// ------------------------------------------------------------
//    Interface
// ------------------------------------------------------------
public class AJxIntf implements Serializable, Cloneable, IAJxStmtChoice, IAJxMembersChoice, IRVisitable, IRNode, IAJxFileChoice{

    // Enumeration values

    public static final String FINAL_YES = "yes";

    /**
     * The yes/no constants name the values meant for the final, abstract, static and strictfp
     * attributes, but neither the setters nor init check a value against them; any string, null
     * included, is stored.
     */
    public static final String FINAL_NO = "no";

    public static final String ABSTRACT_YES = "yes";

    public static final String ABSTRACT_NO = "no";

    public static final String STATIC_YES = "yes";

    public static final String STATIC_NO = "no";

    public static final String STRICTFP_YES = "yes";

    public static final String STRICTFP_NO = "no";

    // Attributes

    private String id_;

    /**
     * Each attribute field is a plain String. A null field is left out of both DOM and text
     * output, while an empty string is still written as an attribute.
     */
    private String fqn_;

    private String access_;

    private String final_;

    private String abstract_;

    private String static_;

    private String strictfp_;

    // Contents

    private List content_ = new ArrayList();

    // R-Node

    private IRNode parentRNode_;

    // Constructors

    public AJxIntf(){

    // Only id_ gets a value here, so a default-built instance writes an id attribute and none of
    // the other six.
    id_ = "";
    }

    /**
     * Goes through setup(AJxIntf), which clones each child, so the new node and arg do not share
     * content children.
     */
    public AJxIntf(AJxIntf arg){

        setup(arg);
    }

    /**
     * setup(RStack) pops the next element, so the caller's stack moves forward by one element.
     */
    public AJxIntf(RStack rstack) {

        setup(rstack);
    }

    public AJxIntf(Document document) {

        setup(document.getDocumentElement());
    }

    public AJxIntf(Element element) {

        setup(element);
    }

    /**
     * The File, URI, URL, stream, InputSource and Reader constructors parse the whole input before
     * init runs, so I/O and parse errors surface as the declared exceptions before any field is
     * set.
     */
    public AJxIntf(File file) throws IOException, SAXException, ParserConfigurationException {

        setup(file);
    }

    public AJxIntf(String uri) throws IOException, SAXException, ParserConfigurationException {

        setup(uri);
    }

    public AJxIntf(URL url) throws IOException, SAXException, ParserConfigurationException {

        setup(url);
    }

    public AJxIntf(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {

        setup(inputStream);
    }

    public AJxIntf(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {

        setup(inputSource);
    }

    public AJxIntf(java.io.Reader reader) throws IOException, SAXException, ParserConfigurationException {

        setup(reader);
    }

    // Setup method
    
    public void setup(AJxIntf arg){
    
        // Attribute strings are shared with arg, which is harmless because String is immutable.
        setId(arg.getId());
        setFqn(arg.getFqn());
        setAccess(arg.getAccess());
        setFinal(arg.getFinal());
        setAbstract(arg.getAbstract());
        setStatic(arg.getStatic());
        setStrictfp(arg.getStrictfp());
        // Clearing first makes setup replace the content rather than append to it. Each clone is
        // added through addContent, so its parent link points at this object and not at arg.
        content_.clear();
        for(int i=0, size=arg.content_.size(); i<size; i++){
            IAJxIntfChoice elemArg = arg.getContent(i);
            addContent((IAJxIntfChoice)elemArg.clone());
        }
    }

    public void setup(Document document) {

        setup(document.getDocumentElement());
    }

    public void setup(Element element) {

        init(element);
    }

    public void setup(RStack rstack) {

        // popElement consumes the element, unlike isMatch(RStack), which only peeks.
        init(rstack.popElement());
    }

    private void init(Element element) {

        IJX_model3Factory factory = JX_model3Factory.getFactory();
        // A fresh stack over element, kept apart from any caller's stack, feeds the content loop
        // below.
        RStack rstack = new RStack(element);

        // Attributes

        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        fqn_ = URelaxer.getAttributePropertyAsString(element, "fqn");
        access_ = URelaxer.getAttributePropertyAsString(element, "access");
        final_ = URelaxer.getAttributePropertyAsString(element, "final");
        abstract_ = URelaxer.getAttributePropertyAsString(element, "abstract");
        static_ = URelaxer.getAttributePropertyAsString(element, "static");
        strictfp_ = URelaxer.getAttributePropertyAsString(element, "strictfp");

        // Contents

        content_.clear();
        // Each pass tries the eight child kinds in a fixed order and adds the first one that
        // matches, so order decides when an element fits two kinds. The loop relies on each
        // factory call taking its element off rstack; otherwise the same element would match
        // again. It stops at the first element no kind accepts, and any elements after it are not
        // read.
        for(;;){
            if(AJxExtdOpt.isMatch(rstack)){
                addContent(factory.createAJxExtdOpt(rstack));
            }else if(AJxIdent.isMatch(rstack)){
                addContent(factory.createAJxIdent(rstack));
            }else if(AJxComment.isMatch(rstack)){
                addContent(factory.createAJxComment(rstack));
            }else if(AJxNl.isMatch(rstack)){
                addContent(factory.createAJxNl(rstack));
            }else if(AJxMembers.isMatch(rstack)){
                addContent(factory.createAJxMembers(rstack));
            }else if(AJxKw.isMatch(rstack)){
                addContent(factory.createAJxKw(rstack));
            }else if(AJxOp.isMatch(rstack)){
                addContent(factory.createAJxOp(rstack));
            }else if(AJxSp.isMatch(rstack)){
                addContent(factory.createAJxSp(rstack));
            }else{
                break;
            }
        }
    }

    public Object clone() {

        IJX_model3Factory factory = JX_model3Factory.getFactory();

        // The factory receives this object as the source to copy from, so a factory can return a
        // subclass in place of a plain AJxIntf.
        return factory.createAJxIntf(this);
    }

    public void makeElement(Node parent){

        Document document;

        // parent may be the Document itself, which makes Intf the root, or any node inside one;
        // both cases yield the document that must own the new element.
        if(parent instanceof Document){

            document = (Document)parent;
        }else{

            document = parent.getOwnerDocument();
        }

        Element element = document.createElement("Intf");

        // Attribute

        if(id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
        if(fqn_ != null)
            URelaxer.setAttributePropertyByString(element, "fqn", fqn_);
        if(access_ != null)
            URelaxer.setAttributePropertyByString(element, "access", access_);
        if(final_ != null)
            URelaxer.setAttributePropertyByString(element, "final", final_);
        if(abstract_ != null)
            URelaxer.setAttributePropertyByString(element, "abstract", abstract_);
        if(static_ != null)
            URelaxer.setAttributePropertyByString(element, "static", static_);
        if(strictfp_ != null)
            URelaxer.setAttributePropertyByString(element, "strictfp", strictfp_);

        // Contents

        for(int i=0, size=content_.size(); i<size; i++){

            // Each child appends its own subtree under element before element is attached to
            // parent, so the subtree is complete by the time it joins the tree.
            IAJxIntfChoice elem = (IAJxIntfChoice)content_.get(i);
            elem.makeElement(element);
        }

        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {

        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {

        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {

        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {

        setup(UJAXP.getDocument(inputStream, 0));
    }

    public void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {

        setup(UJAXP.getDocument(inputSource, 0));
    }

    public void setup(java.io.Reader reader) throws IOException, SAXException, ParserConfigurationException {

        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() throws ParserConfigurationException {

       // Builds a new empty document and makes this Intf its root element.
       org.w3c.dom.Document document = UJAXP.makeDocument();

        makeElement(document);

        return document;
    }

    // Property Accessor

    public String getId() {

        return id_;
    }

    public void setId(String arg) {

        id_ = arg;
    }

    public String getFqn() {

        return fqn_;
    }

    public void setFqn(String arg) {

        fqn_ = arg;
    }

    public String getAccess() {

        return access_;
    }

    public void setAccess(String arg) {

        access_ = arg;
    }

    public String getFinal() {

        return final_;
    }

    public void setFinal(String arg) {

        final_ = arg;
    }

    public String getAbstract() {

        return abstract_;
    }

    public void setAbstract(String arg) {

        abstract_ = arg;
    }

    public String getStatic() {

        return static_;
    }

    public void setStatic(String arg) {

        static_ = arg;
    }

    public String getStrictfp() {

        return strictfp_;
    }

    public void setStrictfp(String arg) {

        strictfp_ = arg;
    }

    // Contents

    public IAJxIntfChoice[] getContent() {

        // Returns a new array on every call, so changing the array leaves content_ unchanged,
        // though the child objects are shared.
        IAJxIntfChoice[] elems = new IAJxIntfChoice[content_.size()];
        return (IAJxIntfChoice[])content_.toArray(elems);
    }

    public void setContent(IAJxIntfChoice[] elems) {

        content_.clear();
        // addContent already sets each parent link, and the loop below sets it again. A null entry
        // is accepted by addContent, but the second loop then throws NullPointerException on it,
        // with content_ already holding every entry.
        for(int i=0; i<elems.length; i++){
            addContent(elems[i]);
        }

        for(int i=0; i<elems.length; i++){
            elems[i].rSetParentRNode(this);
        }
    }

    public void setContent(IAJxIntfChoice elem) {

        // With a null elem the list ends up holding one null entry, not zero; sizeContent then
        // returns 1.
        content_.clear();
        addContent(elem);

        if(elem != null)
            elem.rSetParentRNode(this);
    }

    public void addContent(IAJxIntfChoice elem) {

        // Duplicates and null are both stored. A null entry later makes makeElement,
        // makeTextElement and setup(AJxIntf) fail on it.
        content_.add(elem);

        if(elem != null)
            elem.rSetParentRNode(this);
    }

    public void addContent(IAJxIntfChoice[] elems) {

        // Same two-pass shape as setContent(IAJxIntfChoice[]), but it appends to the existing
        // content instead of replacing it.
        for(int i=0; i<elems.length; i++){
            addContent(elems[i]);
        }

        for(int i=0; i<elems.length; i++){
            elems[i].rSetParentRNode(this);
        }
    }

    public int sizeContent() {

        return content_.size();
    }

    public IAJxIntfChoice getContent(int pos) {

        // Throws IndexOutOfBoundsException for pos outside 0 to sizeContent()-1.
        return (IAJxIntfChoice)content_.get(pos);
    }

    public void setContent(int pos, IAJxIntfChoice elem) {

        // The child being replaced keeps its parent link to this object.
        content_.set(pos, elem);

        if(elem != null)
            elem.rSetParentRNode(this);
    }

    public void addContent(int pos, IAJxIntfChoice elem) {

        // Later children shift up one place; pos may equal sizeContent() to append at the end.
        content_.add(pos, elem);

        if(elem != null)
            elem.rSetParentRNode(this);
    }

    public void removeContent(int pos) {

        // The removed child keeps its parent link; removing never clears rGetParentRNode.
        content_.remove(pos);
    }

    public void removeContent(IAJxIntfChoice elem) {

        // Removes only the first entry equal to elem by equals, and does nothing if there is none.
        content_.remove(elem);
    }

    public void clearContent() {

        content_.clear();
    }

    public String makeTextDocument() {

        StringBuffer stringBuffer = new StringBuffer();

        makeTextElement(stringBuffer);

        return new String(stringBuffer);
    }

    public void makeTextElement(StringBuffer stringBuffer){

        // Element type

        stringBuffer.append("<Intf");

        // Attribute

        if(id_ != null){
            stringBuffer.append(" id=\"");
            // Values are escaped with escapeAttrQuot because they sit inside double quotes.
            stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            stringBuffer.append("\"");
        }
        if(fqn_ != null){
            stringBuffer.append(" fqn=\"");
            stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFqn())));
            stringBuffer.append("\"");
        }
        if(access_ != null){
            stringBuffer.append(" access=\"");
            stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
            stringBuffer.append("\"");
        }
        if(final_ != null){
            stringBuffer.append(" final=\"");
            stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFinal())));
            stringBuffer.append("\"");
        }
        if(abstract_ != null){
            stringBuffer.append(" abstract=\"");
            stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAbstract())));
            stringBuffer.append("\"");
        }
        if(static_ != null){
            stringBuffer.append(" static=\"");
            stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStatic())));
            stringBuffer.append("\"");
        }
        if(strictfp_ != null){
            stringBuffer.append(" strictfp=\"");
            stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStrictfp())));
            stringBuffer.append("\"");
        }
        // Before the start tag closes, every child gets makeTextAttribute, so a child can add
        // attributes to this Intf tag; makeTextElement then writes the children in order. For
        // example, with id "a", fqn "p.I", the other attributes null and no children, the result
        // is <Intf id="a" fqn="p.I"></Intf>.
        for(int i=0, size=content_.size(); i<size; i++){

            IAJxIntfChoice elem = (IAJxIntfChoice)content_.get(i);
            elem.makeTextAttribute(stringBuffer);
        }
        stringBuffer.append(">");

        // Contents

        for(int i=0, size=content_.size(); i<size; i++){

            IAJxIntfChoice elem = (IAJxIntfChoice)content_.get(i);
            elem.makeTextElement(stringBuffer);
        }

        // End of element type

        stringBuffer.append("</Intf>");
    }

    /**
     * Produces the same text as the StringBuffer overload but writes it to a Writer, passing any
     * write failure up as IOException. The three overloads repeat the same steps and must be
     * changed together.
     */
    public void makeTextElement(java.io.Writer writer) throws IOException {

        // Element type

        writer.write("<Intf");

        // Attribute

        if(id_ != null){
            writer.write(" id=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
        if(fqn_ != null){
            writer.write(" fqn=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFqn())));
            writer.write("\"");
        }
        if(access_ != null){
            writer.write(" access=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
            writer.write("\"");
        }
        if(final_ != null){
            writer.write(" final=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFinal())));
            writer.write("\"");
        }
        if(abstract_ != null){
            writer.write(" abstract=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAbstract())));
            writer.write("\"");
        }
        if(static_ != null){
            writer.write(" static=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStatic())));
            writer.write("\"");
        }
        if(strictfp_ != null){
            writer.write(" strictfp=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStrictfp())));
            writer.write("\"");
        }
        for(int i=0, size=content_.size(); i<size; i++){

            IAJxIntfChoice elem = (IAJxIntfChoice)content_.get(i);
            elem.makeTextAttribute(writer);
        }
        writer.write(">");

        // Contents

        for(int i=0, size=content_.size(); i<size; i++){

            IAJxIntfChoice elem = (IAJxIntfChoice)content_.get(i);
            elem.makeTextElement(writer);
        }

        // End of element type

        writer.write("</Intf>");
    }

    /**
     * PrintWriter records write errors instead of throwing them, so this overload declares no
     * IOException.
     */
    public void makeTextElement(PrintWriter writer) {

        // Element type

        writer.print("<Intf");

        // Attribute

        if(id_ != null){
            writer.print(" id=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
        if(fqn_ != null){
            writer.print(" fqn=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFqn())));
            writer.print("\"");
        }
        if(access_ != null){
            writer.print(" access=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
            writer.print("\"");
        }
        if(final_ != null){
            writer.print(" final=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFinal())));
            writer.print("\"");
        }
        if(abstract_ != null){
            writer.print(" abstract=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAbstract())));
            writer.print("\"");
        }
        if(static_ != null){
            writer.print(" static=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStatic())));
            writer.print("\"");
        }
        if(strictfp_ != null){
            writer.print(" strictfp=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStrictfp())));
            writer.print("\"");
        }
        for(int i=0, size=content_.size(); i<size; i++){

            IAJxIntfChoice elem = (IAJxIntfChoice)content_.get(i);
            elem.makeTextAttribute(writer);
        }
        writer.print(">");

        // Contents

        for(int i=0, size=content_.size(); i<size; i++){

            IAJxIntfChoice elem = (IAJxIntfChoice)content_.get(i);
            elem.makeTextElement(writer);
        }

        // End of element type

        writer.print("</Intf>");
    }

    /**
     * Intf adds no attributes to a parent's start tag, so when it is a child, the parent's
     * attribute pass writes nothing for it.
     */
    public void makeTextAttribute(StringBuffer stringBuffer){


    }

    public void makeTextAttribute(java.io.Writer writer) throws IOException {


    }

    public void makeTextAttribute(PrintWriter writer) {


    }

    public String getIdAsString(){

        // Passes the raw field through URelaxer.getString, the same conversion the text writers
        // apply before escaping.
        return URelaxer.getString(getId());
    }

    public String getFqnAsString(){

        return URelaxer.getString(getFqn());
    }

    public String getAccessAsString(){

        return URelaxer.getString(getAccess());
    }

    public String getFinalAsString(){

        return URelaxer.getString(getFinal());
    }

    public String getAbstractAsString(){

        return URelaxer.getString(getAbstract());
    }

    public String getStaticAsString(){

        return URelaxer.getString(getStatic());
    }

    public String getStrictfpAsString(){

        return URelaxer.getString(getStrictfp());
    }

    public void setIdByString(String arg){

        // The ByString setters store arg as it is, exactly like the plain setters.
        setId(arg);
    }

    public void setFqnByString(String arg){

        setFqn(arg);
    }

    public void setAccessByString(String arg){

        setAccess(arg);
    }

    public void setFinalByString(String arg){

        setFinal(arg);
    }

    public void setAbstractByString(String arg){

        setAbstract(arg);
    }

    public void setStaticByString(String arg){

        setStatic(arg);
    }

    public void setStrictfpByString(String arg){

        setStrictfp(arg);
    }

    public String toString(){

        try{
            return makeTextDocument();
        }catch(Exception ex) {

            // Any exception while building the text, such as a null child in content_, falls back
            // to Object.toString.
            return super.toString();
        }
    }

    // IMatch implementation

    public static boolean isMatch(Element element) {

        if(!URelaxer.isTargetElement(element, "Intf")){

            return false;
        }

        // result is never set to false inside the loop. Once the element name matches, the answer
        // depends only on whether the loop used up every child.
        boolean result = true;

        RStack rstack = new RStack(element);

        // Contents

        for(;;){
            // Tries the same eight kinds in the same order as init, but through the hungry
            // matchers; the loop depends on each of them popping the element it accepts.
            if(AJxExtdOpt.isMatchHungry(rstack)){
                result = true;
            }else if(AJxIdent.isMatchHungry(rstack)){
                result = true;
            }else if(AJxComment.isMatchHungry(rstack)){
                result = true;
            }else if(AJxNl.isMatchHungry(rstack)){
                result = true;
            }else if(AJxMembers.isMatchHungry(rstack)){
                result = true;
            }else if(AJxKw.isMatchHungry(rstack)){
                result = true;
            }else if(AJxOp.isMatchHungry(rstack)){
                result = true;
            }else if(AJxSp.isMatchHungry(rstack)){
                result = true;
            }else{
                break;
            }
        }
        if(!rstack.isEmptyElement()){

            // Children left on the stack mean one of them fits none of the eight kinds, so the
            // element is rejected even though init would still read the part before it.
            return false;
        }

        return result;
    }

    public static boolean isMatch(RStack rstack) {

        // Peeks without consuming and returns false when no element is left.
        Element element = rstack.peekElement();
        if(element == null){

            return false;
        }

        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack rstack) {

        Element element = rstack.peekElement();
        if(element == null){

            return false;
        }

        boolean result = isMatch(element);
        if(result){

            // Pops only on success, so a failed probe leaves the stack as it was for the next
            // matcher in a caller's chain.
            rstack.popElement();

            return true;
        }else{

            return false;
        }
    }

    // Visit

    public boolean enter(IRVisitor visitor){

        // Forwards to the visitor's overload for AJxIntf and returns its result unchanged.
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor){

        visitor.leave(this);
    }

    // R-Node implementation

    public IRNode rGetParentRNode(){

        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parent){

        // The content mutators call this with the owning node when a child is inserted; nothing
        // here resets it to null.
        parentRNode_ = parent;
    }

    public IRNode[] rGetRNodes() {

        List list = new ArrayList();

        // Returns the children in content order, and a null child shows up as a null entry in the
        // array.
        list.addAll(content_);

        return (IRNode[])list.toArray(new IRNode[list.size()]);
    }

}
