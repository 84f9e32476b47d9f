/*
 * Models one XML element named sp whose text is a string and whose optional pos attribute is a
 * list of strings, and converts it between DOM, text and object form. Input from a file, URL,
 * stream or reader is parsed by UJAXP into a Document, narrowed to its root element and read by
 * init; makeElement and the makeTextElement overloads write the same shape back out. A null pos
 * list means the attribute is absent and is left out on output, while a present but empty list is
 * still written. The static isMatch checks let a parent decide, before building anything, whether
 * the top element on its RStack is an sp.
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

public class AJsxSp
  implements
    java.io.Serializable,
    Cloneable,
    IRVisitable,
    IRNode,
    IAJsxObjPropChoice,
    IAJsxExprChoice,
    IAJsxVarDecChoice,
    IAJsxStmtChoice,
    IAJsxParamChoice,
    IAJsxFunDecChoice,
    IAJsxFileChoice,
    IAJsxProgramChoice
{

  private String content_;
  private java.util.List pos_ = null;
  /**
   * Set through rSetParentRNode, for example when an AJsxStmt adds this node as a child; it is not
   * copied by setup(AJsxSp).
   */
  private IRNode parentRNode_;

  public AJsxSp(){
    
  }

  public AJsxSp(AJsxSp value){
    setup(value);
  }

  /**
   * Removes the element from the top of the caller's stack, so that stack no longer holds it once
   * this object is built.
   */
  public AJsxSp(RStack rstack){
    setup(rstack);
  }

  public AJsxSp(Document doc){
    setup(doc);
  }

  public AJsxSp(Element elem){
    setup(elem);
  }

  public AJsxSp(File file)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(file);
  }

  public AJsxSp(String filename)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(filename);
  }

  public AJsxSp(URL url)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(url);
  }

  public AJsxSp(InputStream in)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(in);
  }

  public AJsxSp(InputSource is)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(is);
  }

  public AJsxSp(Reader reader)
    throws IOException,
           SAXException,
           javax.xml.parsers.ParserConfigurationException
  {
    setup(reader);
  }

  /**
   * Copies the text and gives this object its own ArrayList of pos values, so later pos edits on
   * either object do not affect the other; a null pos stays null, and the parent link is not
   * copied.
   */
  public void setup(AJsxSp value){
    content_ = value.content_;
    if(value.pos_ != null){
      pos_ = new java.util.ArrayList(value.pos_);
    }else{
      pos_ = null;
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
   * Whatever URelaxer returns for the pos attribute, including null, becomes pos_ directly, and a
   * null result makes every output method omit the attribute.
   */
  private void init(Element element){
    IJSX_modelFactory factory = JSX_modelFactory.getFactory();
    RStack rstack = new RStack(element);
    content_ = URelaxer.getElementPropertyAsString(element);
    pos_ = URelaxer.getAttributePropertyAsStringList(element, "pos");
  }

  /**
   * Delegates to the shared factory's createAJsxSp with this object, so copies come from the same
   * factory used while parsing.
   */
  public Object clone(){
    return JSX_modelFactory.getFactory().createAJsxSp(this);
  }

  /**
   * Accepts either a Document, making sp its root, or any node inside one, whose owner document
   * creates the element; the new element is appended as the last child of parentNode.
   */
  public void makeElement(Node parentNode){
    Document document;
    if(parentNode instanceof Document){
      document = (Document)parentNode;
    }else{
      document = parentNode.getOwnerDocument();
    }
    Element element = document.createElement("sp");
    URelaxer.setElementPropertyByString(element, content_);
    if(pos_ != null){
      URelaxer.setAttributePropertyByStringList(element, "pos", pos_);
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

  /**
   * Builds a new empty document and makes this sp its root element.
   */
  public Document makeDocument()
    throws ParserConfigurationException
  {
    Document document = UJAXP.makeDocument();
    makeElement(document);
    return document;
  }

  public String getContent(){
    return content_;
  }

  public void setContent(String content){
    content_ = content;
  }

  /**
   * Returns null, not an empty array, when the attribute is absent, and otherwise a fresh array
   * the caller may change without touching this object.
   */
  public String[] getPos(){
    if(pos_ == null){
      return null;
    }
    String[] casted = new String[pos_.size()];
    return (String[])pos_.toArray(casted);
  }

  /**
   * Replaces all pos values; afterwards pos_ is never null, so the attribute is written even when
   * the given array is empty.
   */
  public void setPos(String[] pos){
    if(pos_ == null){
      pos_ = new java.util.ArrayList();
    }
    pos_.clear();
    for(int i=0;i<pos.length;i++){
      addPos(pos[i]);
    }
  }

  public void setPos(String pos){
    if(pos_ == null){
      pos_ = new java.util.ArrayList();
    }
    pos_.clear();
    addPos(pos);
  }

  public void addPos(String pos){
    if(pos_ == null){
      pos_ = new java.util.ArrayList();
    }
    pos_.add(pos);
  }

  public void addPos(String[] pos){
    for(int i=0;i<pos.length;i++){
      addPos(pos[i]);
    }
  }

  /**
   * Returns -1 when the pos attribute is absent and 0 when it is present but empty, so callers can
   * tell the two apart.
   */
  public int sizePos(){
    if(pos_ == null){
      return -1;
    }
    return pos_.size();
  }

  /**
   * Unlike most pos accessors this one does not create the list, so pos must be present and i must
   * lie in 0 to sizePos()-1.
   */
  public String getPos(int i){
    return (String)pos_.get(i);
  }

  public void setPos(int i, String pos){
    if(pos_ == null){
      pos_ = new java.util.ArrayList();
    }
    pos_.set(i,pos);
  }

  public void addPos(int i, String pos){
    if(pos_ == null){
      pos_ = new java.util.ArrayList();
    }
    pos_.add(i,pos);
  }

  public void removePos(int i){
    if(pos_ == null){
      pos_ = new java.util.ArrayList();
    }
    pos_.remove(i);
  }

  public void removePos(String pos){
    if(pos_ == null){
      pos_ = new java.util.ArrayList();
    }
    pos_.remove(pos);
  }

  /**
   * Empties the list but keeps an absent attribute absent, since a null list is left null.
   */
  public void clearPos(){
    if(pos_ == null){
      return;
    }
    pos_.clear();
  }

  public String makeTextDocument(){
    StringBuffer buf = new StringBuffer();
    makeTextElement(buf);
    return new String(buf);
  }

  /**
   * Attribute and text pass through URelaxer's escape helpers before being written; with pos null
   * and content hi the result is <sp>hi</sp>.
   */
  public void makeTextElement(StringBuffer buf){
    buf.append("<sp");
    if(pos_ != null){
      buf.append(" pos=\"");
      buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPos())));
      buf.append("\"");
    }
    buf.append(">");
    buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buf.append("</sp>");
  }

  /**
   * Same output as the StringBuffer form, written straight to the writer; an IOException from it
   * propagates.
   */
  public void makeTextElement(Writer writer)
    throws IOException
  {
    writer.write("<sp");
    if(pos_ != null){
      writer.write(" pos=\"");
      writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPos())));
      writer.write("\"");
    }
    writer.write(">");
    writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    writer.write("</sp>");
  }

  public void makeTextElement(PrintWriter writer){
    writer.print("<sp");
    if(pos_ != null){
      writer.print(" pos=\"");
      writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPos())));
      writer.print("\"");
    }
    writer.print(">");
    writer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    writer.print("</sp>");
  }

  /**
   * An sp adds nothing to its parent's start tag, so a parent that calls this before closing its
   * own tag gets no extra attributes.
   */
  public void makeTextAttribute(StringBuffer buf){
    
  }

  public void makeTextAttribute(Writer writer) throws IOException{
    
  }

  public void makeTextAttribute(PrintWriter writer){
    
  }

  public String getContentAsString(){
    return URelaxer.getString(getContent());
  }

  public String getPosAsString(){
    return URelaxer.getString(getPos());
  }

  public void setContentByString(String str){
    setContent(str);
  }

  /**
   * Splits one string into pos values with URelaxer.getStringList and replaces the whole list with
   * them.
   */
  public void setPosByString(String str){
    setPos(URelaxer.getStringList(str));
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
   * An sp has no child nodes, so tree walks always get an empty array here.
   */
  public IRNode[] rGetRNodes(){
    java.util.List nodes = new java.util.ArrayList();
    return (IRNode[])nodes.toArray(new IRNode[nodes.size()]);
  }

  /**
   * Accepts an element only if it is named sp and a fresh RStack built over it already reports
   * isEmptyElement; nothing is popped from any caller's stack.
   */
  public static boolean isMatch(Element elem){
    if(!URelaxer.isTargetElement(elem,"sp")){
      return false;
    }
    RStack rstack = new RStack(elem);
    int matchCount = 0;
    IJSX_modelFactory factory = JSX_modelFactory.getFactory();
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
   * Pops the top element only when it matches, so a parent's validation loop steps over sp
   * children while a non-matching element stays in place for the next kind to try.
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
