/*
 * Models a Stmt XML element: optional id and sort attributes plus an ordered list of children of
 * nine kinds (AJsxIdent, AJsxNl, AJsxStmt, AJsxExpr, AJsxComment, AJsxVarDec, AJsxKw, AJsxOp,
 * AJsxSp). Input from a file, URL, stream or reader becomes a Document via UJAXP, whose root
 * element goes to init; init walks the children with an RStack and has the factory build each one,
 * and addContent makes this statement the parent of every non-null child. makeElement and the
 * makeTextElement overloads write the attributes and then each child in list order. The static
 * isMatch checks, recursing into nested Stmt elements, confirm that the child elements are used up
 * by the nine kinds before a parent commits to building a Stmt.
 */
package org.belrivik.repository.abstractjsxmodel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AJsxStmt
  implements
    java.io.Serializable,
    Cloneable,
    IAJsxStmtChoice,
    IRVisitable,
    IRNode,
    IAJsxFunDecChoice,
    IAJsxFileChoice,
    IAJsxProgramChoice
{

  private String id_;
  private String sort_;
  /**
   * Children in document order; a null can be stored if one is added, and every non-null child
   * added through this class has its parent link pointing here.
   */
  private java.util.List content_ = new java.util.ArrayList();
  private IRNode parentRNode_;

  /**
   * id starts non-null and sort starts null, so the output methods emit an id attribute but omit
   * sort until it is set.
   */
  public AJsxStmt(){
    id_ = "";
  }

  public AJsxStmt(AJsxStmt value){
    setup(value);
  }

  /**
   * Removes the Stmt element from the top of the caller's stack while building this object from
   * it.
   */
  public AJsxStmt(RStack rstack){
    setup(rstack);
  }

  public AJsxStmt(Document doc){
    setup(doc);
  }

  public AJsxStmt(Element elem){
    setup(elem);
  }

  public AJsxStmt(File file)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(file);
  }

  public AJsxStmt(String filename)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(filename);
  }

  public AJsxStmt(URL url)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(url);
  }

  public AJsxStmt(InputStream in)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(in);
  }

  public AJsxStmt(InputSource is)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(is);
  }

  public AJsxStmt(Reader reader)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(reader);
  }

  /**
   * Deep copy: each child is cloned, so the copy and the original share no child nodes, and
   * addContent makes this statement the parent of every cloned child; this object's own parent
   * link is left as it was.
   */
  public void setup(AJsxStmt value){
    id_ = value.id_;
    sort_ = value.sort_;
    content_.clear();
    int size = value.content_.size();
    for(int i=0;i<size;i++){
      addContent((IAJsxStmtChoice)value.getContent(i).clone());
    }
  }

  public void setup(Document doc){
    setup(doc.getDocumentElement());
  }

  public void setup(Element elem){
    init(elem);
  }

  public void setup(RStack rstack){
    init(rstack.popElement());
  }

  /**
   * Reads id and sort, then tries the nine child kinds against the top of rstack in the fixed
   * order below; the first kind whose isMatch accepts is built by the factory from rstack and the
   * loop restarts. Each factory call must remove the matched element from rstack for the loop to
   * advance. The loop ends at an empty stack or at the first element no kind accepts, and any
   * later children are not read.
   */
  private void init(Element element){
    IJSX_modelFactory factory = JSX_modelFactory.getFactory();
    RStack rstack = new RStack(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    sort_ = URelaxer.getAttributePropertyAsString(element, "sort");
    content_.clear();
  LOOP:
    while(true){
      if(AJsxIdent.isMatch(rstack)){
        addContent(factory.createAJsxIdent(rstack));
        continue LOOP;
      }
      if(AJsxNl.isMatch(rstack)){
        addContent(factory.createAJsxNl(rstack));
        continue LOOP;
      }
      if(AJsxStmt.isMatch(rstack)){
        addContent(factory.createAJsxStmt(rstack));
        continue LOOP;
      }
      if(AJsxExpr.isMatch(rstack)){
        addContent(factory.createAJsxExpr(rstack));
        continue LOOP;
      }
      if(AJsxComment.isMatch(rstack)){
        addContent(factory.createAJsxComment(rstack));
        continue LOOP;
      }
      if(AJsxVarDec.isMatch(rstack)){
        addContent(factory.createAJsxVarDec(rstack));
        continue LOOP;
      }
      if(AJsxKw.isMatch(rstack)){
        addContent(factory.createAJsxKw(rstack));
        continue LOOP;
      }
      if(AJsxOp.isMatch(rstack)){
        addContent(factory.createAJsxOp(rstack));
        continue LOOP;
      }
      if(AJsxSp.isMatch(rstack)){
        addContent(factory.createAJsxSp(rstack));
        continue LOOP;
      }
      break LOOP;
    }
  }

  /**
   * Delegates to the shared factory's createAJsxStmt with this object, so copies come from the
   * same factory used while parsing.
   */
  public Object clone(){
    return JSX_modelFactory.getFactory().createAJsxStmt(this);
  }

  /**
   * Appends a Stmt element to parentNode, or makes it the root when given a Document, writes id
   * and sort only when non-null, then has each child append itself under the new element in list
   * order.
   */
  public void makeElement(Node parentNode){
    Document document;
    if(parentNode instanceof Document){
      document = (Document)parentNode;
    }else{
      document = parentNode.getOwnerDocument();
    }
    Element element = document.createElement("Stmt");
    if(id_ != null){
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    if(sort_ != null){
      URelaxer.setAttributePropertyByString(element, "sort", sort_);
    }
    int size = content_.size();
    for(int i=0;i<size;i++){
      ((IAJsxStmtChoice)content_.get(i)).makeElement(element);
    }
    parentNode.appendChild(element);
  }

  public void setup(File file)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    // A file is turned into a URL and then parsed exactly as a URL is.
    setup(file.toURL());
  }

  public void setup(String filename)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(filename, 0));
  }

  public void setup(URL url)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(InputStream in)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(in, 0));
  }

  public void setup(InputSource is)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(Reader reader)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(reader, 0));
  }

  public Document makeDocument()
    throws ParserConfigurationException
  {
    Document document = UJAXP.makeDocument();
    makeElement(document);
    return document;
  }

  public String getId(){
    return id_;
  }

  public void setId(String id){
    id_ = id;
  }

  public String getSort(){
    return sort_;
  }

  public void setSort(String sort){
    sort_ = sort;
  }

  /**
   * Returns a new array snapshot; changing the array does not change this statement's children.
   */
  public IAJsxStmtChoice[] getContent(){
    IAJsxStmtChoice[] casted = new IAJsxStmtChoice[content_.size()];
    return (IAJsxStmtChoice[])content_.toArray(casted);
  }

  /**
   * Replaces all children, and each non-null one is given this statement as its parent.
   */
  public void setContent(IAJsxStmtChoice[] content){
    content_.clear();
    for(int i=0;i<content.length;i++){
      addContent(content[i]);
    }
    for(int i=0;i<content.length;i++){
      content[i].rSetParentRNode(this);
    }
  }

  public void setContent(IAJsxStmtChoice content){
    content_.clear();
    addContent(content);
    if(content != null){
      content.rSetParentRNode(this);
    }
  }

  /**
   * Appends even a null entry, but only a non-null child gets its parent link set.
   */
  public void addContent(IAJsxStmtChoice content){
    content_.add(content);
    if(content != null){
      content.rSetParentRNode(this);
    }
  }

  public void addContent(IAJsxStmtChoice[] content){
    for(int i=0;i<content.length;i++){
      addContent(content[i]);
    }
    for(int i=0;i<content.length;i++){
      content[i].rSetParentRNode(this);
    }
  }

  public int sizeContent(){
    return content_.size();
  }

  public IAJsxStmtChoice getContent(int i){
    return (IAJsxStmtChoice)content_.get(i);
  }

  /**
   * Replaces the child at i; the child that was replaced keeps its old parent link.
   */
  public void setContent(int i, IAJsxStmtChoice content){
    content_.set(i,content);
    if(content != null){
      content.rSetParentRNode(this);
    }
  }

  public void addContent(int i, IAJsxStmtChoice content){
    content_.add(i,content);
    if(content != null){
      content.rSetParentRNode(this);
    }
  }

  /**
   * Removal leaves the removed child's parent link pointing at this statement.
   */
  public void removeContent(int i){
    content_.remove(i);
  }

  /**
   * Removes only the first entry equal to content, following List.remove(Object).
   */
  public void removeContent(IAJsxStmtChoice content){
    content_.remove(content);
  }

  public void clearContent(){
    content_.clear();
  }

  public String makeTextDocument(){
    StringBuffer buf = new StringBuffer();
    makeTextElement(buf);
    return new String(buf);
  }

  /**
   * Every child's makeTextAttribute runs before the start tag is closed, so children could add
   * attributes to the Stmt tag; AJsxSp adds none. With id a, sort null and one AJsxSp child
   * holding x, the output is <Stmt id="a"><sp>x</sp></Stmt>.
   */
  public void makeTextElement(StringBuffer buf){
    buf.append("<Stmt");
    if(id_ != null){
      buf.append(" id=\"");
      buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buf.append("\"");
    }
    if(sort_ != null){
      buf.append(" sort=\"");
      buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
      buf.append("\"");
    }
    {
      int size = content_.size();
      for(int i=0;i<size;i++){
        ((IAJsxStmtChoice)content_.get(i)).makeTextAttribute(buf);
      }
    }
    buf.append(">");
    {
      int size = content_.size();
      for(int i=0;i<size;i++){
        ((IAJsxStmtChoice)content_.get(i)).makeTextElement(buf);
      }
    }
    buf.append("</Stmt>");
  }

  /**
   * Same sequence as the StringBuffer form; an IOException from the writer or from any child
   * propagates and can leave partial output behind.
   */
  public void makeTextElement(Writer writer)
    throws IOException
  {
    writer.write("<Stmt");
    if(id_ != null){
      writer.write(" id=\"");
      writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      writer.write("\"");
    }
    if(sort_ != null){
      writer.write(" sort=\"");
      writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
      writer.write("\"");
    }
    {
      int size = content_.size();
      for(int i=0;i<size;i++){
        ((IAJsxStmtChoice)content_.get(i)).makeTextAttribute(writer);
      }
    }
    writer.write(">");
    {
      int size = content_.size();
      for(int i=0;i<size;i++){
        ((IAJsxStmtChoice)content_.get(i)).makeTextElement(writer);
      }
    }
    writer.write("</Stmt>");
  }

  public void makeTextElement(PrintWriter writer){
    writer.print("<Stmt");
    if(id_ != null){
      writer.print(" id=\"");
      writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      writer.print("\"");
    }
    if(sort_ != null){
      writer.print(" sort=\"");
      writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
      writer.print("\"");
    }
    {
      int size = content_.size();
      for(int i=0;i<size;i++){
        ((IAJsxStmtChoice)content_.get(i)).makeTextAttribute(writer);
      }
    }
    writer.print(">");
    {
      int size = content_.size();
      for(int i=0;i<size;i++){
        ((IAJsxStmtChoice)content_.get(i)).makeTextElement(writer);
      }
    }
    writer.print("</Stmt>");
  }

  /**
   * A Stmt contributes no attributes to an enclosing element's start tag.
   */
  public void makeTextAttribute(StringBuffer buf){
    
  }

  public void makeTextAttribute(Writer writer) throws IOException{
    
  }

  public void makeTextAttribute(PrintWriter writer){
    
  }

  public String getIdAsString(){
    return URelaxer.getString(getId());
  }

  public String getSortAsString(){
    return URelaxer.getString(getSort());
  }

  public void setIdByString(String str){
    setId(str);
  }

  public void setSortByString(String str){
    setSort(str);
  }

  /**
   * Falls back to the default Object text if building the XML text throws.
   */
  public String toString(){
    try{
      return makeTextDocument();
    }catch(Exception ex){
      return super.toString();
    }
  }

  public boolean enter(IRVisitor visitor){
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

  /**
   * The children offered to tree walks are exactly the content list, in order.
   */
  public IRNode[] rGetRNodes(){
    java.util.List nodes = new java.util.ArrayList();
    nodes.addAll(content_);
    return (IRNode[])nodes.toArray(new IRNode[nodes.size()]);
  }

  /**
   * Accepts an element named Stmt only if hungry matching of the nine kinds, repeated until none
   * applies, leaves the fresh RStack reporting isEmptyElement. Nested Stmt children are checked by
   * this same method, so a whole subtree is validated each time.
   */
  public static boolean isMatch(Element elem){
    if(!URelaxer.isTargetElement(elem,"Stmt")){
      return false;
    }
    RStack rstack = new RStack(elem);
    int matchCount = 0;
    IJSX_modelFactory factory = JSX_modelFactory.getFactory();
  LOOP:
    while(true){
      if(AJsxIdent.isMatchHungry(rstack)){
        matchCount++;
        continue LOOP;
      }
      if(AJsxNl.isMatchHungry(rstack)){
        matchCount++;
        continue LOOP;
      }
      if(AJsxStmt.isMatchHungry(rstack)){
        matchCount++;
        continue LOOP;
      }
      if(AJsxExpr.isMatchHungry(rstack)){
        matchCount++;
        continue LOOP;
      }
      if(AJsxComment.isMatchHungry(rstack)){
        matchCount++;
        continue LOOP;
      }
      if(AJsxVarDec.isMatchHungry(rstack)){
        matchCount++;
        continue LOOP;
      }
      if(AJsxKw.isMatchHungry(rstack)){
        matchCount++;
        continue LOOP;
      }
      if(AJsxOp.isMatchHungry(rstack)){
        matchCount++;
        continue LOOP;
      }
      if(AJsxSp.isMatchHungry(rstack)){
        matchCount++;
        continue LOOP;
      }
      break LOOP;
    }
    // Any child element the loop could not consume makes the whole Stmt a non-match.
    if(!rstack.isEmptyElement()){
      return false;
    }
    return true;
  }

  /**
   * Looks at the top element without removing it; an empty stack gives false.
   */
  public static boolean isMatch(RStack rstack){
    Element elem = rstack.peekElement();
    if(elem == null){
      return false;
    }
    return isMatch(elem);
  }

  /**
   * Consumes the top element only on a match, so a failed try leaves the stack as it was for the
   * next kind in a parent's loop.
   */
  public static boolean isMatchHungry(RStack rstack){
    Element elem = rstack.peekElement();
    if(elem == null){
      return false;
    }
    if(isMatch(elem)){
      rstack.popElement();
      return true;
    }
    return false;
  }

}
