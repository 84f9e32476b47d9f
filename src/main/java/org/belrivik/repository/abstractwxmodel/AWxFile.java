/*
 * Maps a File XML element to an object tree and back. The id attribute goes to id_, and each child
 * element that one of ten child classes accepts becomes an entry in content_. These classes are
 * AWxNl, AWxDoctypeDecl, AWxPI, AWxXMLDecl, AWxStyleSheet, AWxElement, AWxText, AWxSp, AWxComment
 * and AWxScriptlet. Every parsing entry point ends in init, which walks the child elements with a
 * local RStack. Output goes to DOM through makeElement or to text through makeTextElement.
 * Children stored through the add and set methods get this object as their parent, and rGetRNodes
 * with enter/leave supports visitors.
 */
package org.belrivik.repository.abstractwxmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AWxFile implements Serializable,Cloneable,IRVisitable,IRNode
{
  /**
   * Value of the id attribute. When it is null the attribute is omitted on output; the no-argument
   * constructor sets it to an empty string, so a fresh instance still writes an id attribute.
   */
  private String id_;
  /**
   * Raw list of IAWxFileChoice children in document order; every output method keeps this order.
   */
  private List content_ = new ArrayList();
  /**
   * Set by the containing node through rSetParentRNode; stays null for a root or a detached
   * instance.
   */
  private IRNode parentRNode_;
  
  public AWxFile(){
    id_ = "";
  }
  public AWxFile(AWxFile data){
    setup(data);
  }
  public AWxFile(RStack rstack){
    setup(rstack);
  }
  public AWxFile(org.w3c.dom.Document document){
    setup(document);
  }
  public AWxFile(org.w3c.dom.Element element){
    setup(element);
  }

  public AWxFile(java.io.File file) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(file);
  }
  public AWxFile(String sysId) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(sysId);
  }
  public AWxFile(java.net.URL url) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(url);
  }
  public AWxFile(java.io.InputStream inputStream) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(inputStream);
  }
  public AWxFile(org.xml.sax.InputSource inputSource) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(inputSource);
  }
  public AWxFile(java.io.Reader reader) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(reader);
  }
  /**
   * Deep copy: the id reference is copied and each child is cloned, so no child node is shared
   * with data. The list is cleared first so that repeated setup calls replace the content, and
   * addContent makes this object the parent of each clone.
   */
  public void setup(AWxFile data){
    setId(data.getId());
    content_.clear();
    {
      int size = data.content_.size();
      for(int intCnt=0;intCnt<size;intCnt++){
        addContent((IAWxFileChoice)data.getContent(intCnt).clone());
      }
    }
  }
  /**
   * Only the document's root element is read.
   */
  public void setup(org.w3c.dom.Document document){
    setup(document.getDocumentElement());
  }
  public void setup(org.w3c.dom.Element element){
    init(element);
  }
  /**
   * Pops the element off the caller's stack, which moves it past this element. isMatch(RStack)
   * only peeks.
   */
  public void setup(RStack rstack){
    init(rstack.popElement());
  }
  /**
   * Each pass tries the ten kinds in the fixed order below, and the first that accepts the top of
   * the local stack builds a child. If two kinds would accept the same element, the one tried
   * earlier wins; for example, AWxElement is checked before AWxText. b is set only right before
   * continue, so reaching the final test means nothing matched and the loop stops, leaving any
   * unmatched elements unread without an error.
   */
  private void init(org.w3c.dom.Element element){
    IWXModelFactory factory = WXModelFactory.getFactory();
    RStack rstack = new RStack(element);
    // The id is read before the children, and content_ is cleared so that a reused instance holds
    // only the newly parsed children.
    id_ = URelaxer.getAttributePropertyAsString(element,"id");
    content_.clear();
    while(true){
      boolean b = false;
      if(AWxNl.isMatch(rstack)){
        addContent(factory.createAWxNl(rstack));
        b = true;
        continue;
      }
      if(AWxDoctypeDecl.isMatch(rstack)){
        addContent(factory.createAWxDoctypeDecl(rstack));
        b = true;
        continue;
      }
      if(AWxPI.isMatch(rstack)){
        addContent(factory.createAWxPI(rstack));
        b = true;
        continue;
      }
      if(AWxXMLDecl.isMatch(rstack)){
        addContent(factory.createAWxXMLDecl(rstack));
        b = true;
        continue;
      }
      if(AWxStyleSheet.isMatch(rstack)){
        addContent(factory.createAWxStyleSheet(rstack));
        b = true;
        continue;
      }
      if(AWxElement.isMatch(rstack)){
        addContent(factory.createAWxElement(rstack));
        b = true;
        continue;
      }
      if(AWxText.isMatch(rstack)){
        addContent(factory.createAWxText(rstack));
        b = true;
        continue;
      }
      if(AWxSp.isMatch(rstack)){
        addContent(factory.createAWxSp(rstack));
        b = true;
        continue;
      }
      if(AWxComment.isMatch(rstack)){
        addContent(factory.createAWxComment(rstack));
        b = true;
        continue;
      }
      if(AWxScriptlet.isMatch(rstack)){
        addContent(factory.createAWxScriptlet(rstack));
        b = true;
        continue;
      }
      if(!b){
        break;
      }
    }
  }
  /**
   * Delegates to the factory with this as the source, so the factory decides the concrete type of
   * the clone.
   */
  public Object clone(){
    return WXModelFactory.getFactory().createAWxFile(this);
  }
  /**
   * node may be a Document, in which case the File element becomes its root, or a node inside a
   * document, whose owner document then creates the element. The children are built into the
   * element before it is attached, and the id is set only when id_ is not null.
   */
  public void makeElement(org.w3c.dom.Node node){
    org.w3c.dom.Document document;
    if(node instanceof org.w3c.dom.Document){
      document = (org.w3c.dom.Document)node;
    }else{
      document = node.getOwnerDocument();
    }
    org.w3c.dom.Element element = document.createElement("File");
    if(id_!=null){
      URelaxer.setAttributePropertyByString(element,"id",id_);
    }
    {
      int size = content_.size();
      for(int intCnt=0;intCnt<size;intCnt++){
        ((IAWxFileChoice)(content_.get(intCnt))).makeElement(element);
      }
    }
    node.appendChild(element);
  }

  /** file to AWxFile */
  public void setup(java.io.File file) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    // Converts the file to a URL and parses by that path.
    setup(file.toURL());
  }

  /** file to AWxFile */
  public void setup(String sysId) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(UJAXP.getDocument(sysId,0));
  }

  /** file to AWxFile */
  public void setup(java.net.URL url) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(UJAXP.getDocument(url,0));
  }

  /** file to AWxFile */
  public void setup(java.io.InputStream inputStream) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(UJAXP.getDocument(inputStream,0));
  }

  /** file to AWxFile */
  public void setup(org.xml.sax.InputSource inputSource) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(UJAXP.getDocument(inputSource,0));
  }

  /** file to AWxFile */
  public void setup(java.io.Reader reader) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(UJAXP.getDocument(reader,0));
  }

  /** to Document */
  public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException{
    // Builds a new empty document with this object as its root element; this is the counterpart of
    // setup(Document).
    org.w3c.dom.Document document = UJAXP.makeDocument();
    makeElement(document);
    return document;
  }
  public String getId(){
    return id_;
  }
  public void setId(String id){
    id_ = id;
    return;
  }
  /**
   * Returns a new array on each call. Changing the array does not alter content_, though its
   * entries are the live child objects.
   */
  public IAWxFileChoice[] getContent(){
    IAWxFileChoice[] array = new IAWxFileChoice[content_.size()];
    array = (IAWxFileChoice[])content_.toArray(array);
    return array;
  }
  /**
   * Replaces every child with the array's entries and makes this object their parent. A null array
   * throws NullPointerException.
   */
  public void setContent(IAWxFileChoice[] array){
    content_.clear();
    {
      for(int index=0;index<array.length;index++){
        addContent(array[index]);
      }
    }
    {
      for(int index=0;index<array.length;index++){
        array[index].rSetParentRNode(this);
      }
    }
    return;
  }
  /**
   * Afterwards content_ holds exactly one entry, even when data is null.
   */
  public void setContent(IAWxFileChoice data){
    content_.clear();
    addContent(data);
    if(data!=null){
      data.rSetParentRNode(this);
    }
    return;
  }
  /**
   * Appends at the end. A null entry is stored and counted by sizeContent, but it gets no parent.
   */
  public void addContent(IAWxFileChoice data){
    content_.add(data);
    if(data!=null){
      data.rSetParentRNode(this);
    }
    return;
  }
  /**
   * Appends the array's entries, in order, after the existing children.
   */
  public void addContent(IAWxFileChoice[] array){
    {
      for(int index=0;index<array.length;index++){
        addContent(array[index]);
      }
    }
    {
      for(int index=0;index<array.length;index++){
        array[index].rSetParentRNode(this);
      }
    }
    return;
  }
  public int sizeContent(){
    return content_.size();
  }
  public IAWxFileChoice getContent(int index){
    return (IAWxFileChoice)content_.get(index);
  }
  /**
   * Follows List.set, so index must be in 0..size-1. The child being replaced keeps its old parent
   * pointer.
   */
  public void setContent(int index,IAWxFileChoice data){
    content_.set(index,data);
    if(data!=null){
      data.rSetParentRNode(this);
    }
    return;
  }
  /**
   * Follows List.add, so index may equal size, which appends; later entries shift right by one.
   */
  public void addContent(int index,IAWxFileChoice data){
    content_.add(index,data);
    if(data!=null){
      data.rSetParentRNode(this);
    }
    return;
  }
  /**
   * Later entries shift left. The removed child's parent pointer is left unchanged.
   */
  public void removeContent(int index){
    content_.remove(index);
    return;
  }
  /**
   * Removes the first entry equal to data by equals; nothing happens if there is none.
   */
  public void removeContent(IAWxFileChoice data){
    content_.remove(data);
    return;
  }
  public void clearContent(){
    content_.clear();
    return;
  }
  /**
   * Returns only the File element markup, with no XML declaration added in front of it.
   */
  public String makeTextDocument(){
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }
  /**
   * Example: with id "f" and a single child whose makeTextElement writes X, the output is <File
   * id="f">X</File>. With no children it is <File id="f"></File>, never a self-closing tag.
   */
  public void makeTextElement(StringBuffer buffer){
    buffer.append("<File");
    if(id_!=null){
      buffer.append(" ");
      buffer.append("id");
      buffer.append("=");
      buffer.append("\"");
      // The id is turned to a string by URelaxer.getString and escaped by escapeAttrQuot for the
      // double-quoted value.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    {
      // Each child's makeTextAttribute runs before the ">" so a child can add attributes to the
      // File start tag. The second loop writes the children's element markup.
      int size = content_.size();
      for(int intCnt=0;intCnt<size;intCnt++){
        ((IAWxFileChoice)(content_.get(intCnt))).makeTextAttribute(buffer);
      }
    }
    buffer.append(">");
    {
      int size = content_.size();
      for(int intCnt=0;intCnt<size;intCnt++){
        ((IAWxFileChoice)(content_.get(intCnt))).makeTextElement(buffer);
      }
    }
    buffer.append("</File>");
  }
  /**
   * Same text as the StringBuffer form. An IOException stops writing midway and reaches the
   * caller, with part of the markup already written.
   */
  public void makeTextElement(java.io.Writer writer) throws java.io.IOException{
    writer.write("<File");
    if(id_!=null){
      writer.write(" ");
      writer.write("id");
      writer.write("=");
      writer.write("\"");
      writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      writer.write("\"");
    }
    {
      int size = content_.size();
      for(int intCnt=0;intCnt<size;intCnt++){
        ((IAWxFileChoice)(content_.get(intCnt))).makeTextAttribute(writer);
      }
    }
    writer.write(">");
    {
      int size = content_.size();
      for(int intCnt=0;intCnt<size;intCnt++){
        ((IAWxFileChoice)(content_.get(intCnt))).makeTextElement(writer);
      }
    }
    writer.write("</File>");
  }
  /**
   * PrintWriter records write errors instead of throwing them; callers can check them with
   * checkError.
   */
  public void makeTextElement(java.io.PrintWriter printWriter){
    printWriter.print("<File");
    if(id_!=null){
      printWriter.print(" ");
      printWriter.print("id");
      printWriter.print("=");
      printWriter.print("\"");
      printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      printWriter.print("\"");
    }
    {
      int size = content_.size();
      for(int intCnt=0;intCnt<size;intCnt++){
        ((IAWxFileChoice)(content_.get(intCnt))).makeTextAttribute(printWriter);
      }
    }
    printWriter.print(">");
    {
      int size = content_.size();
      for(int intCnt=0;intCnt<size;intCnt++){
        ((IAWxFileChoice)(content_.get(intCnt))).makeTextElement(printWriter);
      }
    }
    printWriter.print("</File>");
  }
  /**
   * Empty, so this object contributes no attributes to a parent's start tag.
   */
  public void makeTextAttribute(StringBuffer buffer){
  }
  public void makeTextAttribute(java.io.Writer writer) throws java.io.IOException{
  }
  public void makeTextAttribute(java.io.PrintWriter printWriter){
  }
  public String getIdAsString(){
    return URelaxer.getString(getId());
  }
  public void setIdByString(String string){
    setId(string);
  }
  /**
   * If building the text throws, returns Object's default class-and-hash string instead.
   */
  public String toString(){
    try{
      return makeTextDocument();
    }catch(Exception exception){
      return super.toString();
    }
  }
  /**
   * Returns the visitor's own answer, which a walker can use to decide whether to visit the
   * children.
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
  public void rSetParentRNode(IRNode node){
    parentRNode_ = node;
  }
  /**
   * Takes a snapshot of the children as IRNode entries. Each must implement IRNode, or toArray
   * throws ArrayStoreException.
   */
  public IRNode[] rGetRNodes(){
    java.util.List list = new java.util.ArrayList();
    list.addAll(content_);
    return (IRNode[])list.toArray(new IRNode[list.size()]);
  }
  /**
   * Checks that the element is named File. The ten kinds then consume child elements greedily, in
   * the same order init uses, so a structure this accepts is one init can build.
   */
  public static boolean isMatch(org.w3c.dom.Element element){
    if(!URelaxer.isTargetElement(element,"File")){
      return false;
    }
    RStack rstack = new RStack(element);
    while(true){
      boolean b = false;
      if(AWxNl.isMatchHungry(rstack)){
        b = true;
        continue;
      }
      if(AWxDoctypeDecl.isMatchHungry(rstack)){
        b = true;
        continue;
      }
      if(AWxPI.isMatchHungry(rstack)){
        b = true;
        continue;
      }
      if(AWxXMLDecl.isMatchHungry(rstack)){
        b = true;
        continue;
      }
      if(AWxStyleSheet.isMatchHungry(rstack)){
        b = true;
        continue;
      }
      if(AWxElement.isMatchHungry(rstack)){
        b = true;
        continue;
      }
      if(AWxText.isMatchHungry(rstack)){
        b = true;
        continue;
      }
      if(AWxSp.isMatchHungry(rstack)){
        b = true;
        continue;
      }
      if(AWxComment.isMatchHungry(rstack)){
        b = true;
        continue;
      }
      if(AWxScriptlet.isMatchHungry(rstack)){
        b = true;
        continue;
      }
      if(!b){
        break;
      }
    }
    // The match succeeds only if the stack reports empty once nothing more is consumed, meaning
    // every child fitted one of the ten kinds.
    if(!rstack.isEmptyElement()){
      return false;
    }
    return true;
  }
  /**
   * Only peeks, leaving the stack unchanged; a null top gives false.
   */
  public static boolean isMatch(RStack rstack){
    org.w3c.dom.Element element = rstack.peekElement();
    if(element==null){
      return false;
    }
    return isMatch(element);
  }
  /**
   * Pops the element only when it matches, so a container's validation loop can move past an
   * accepted File.
   */
  public static boolean isMatchHungry(RStack rstack){
    org.w3c.dom.Element element = rstack.peekElement();
    if(element==null){
      return false;
    }
    if(isMatch(element)){
      rstack.popElement();
      return true;
    }
    return false;
  }
}
