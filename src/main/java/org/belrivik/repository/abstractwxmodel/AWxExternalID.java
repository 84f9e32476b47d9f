/*
 * Maps an ExternalID XML element to an object tree and back. The id attribute goes to id_, and
 * each child element that one of six child classes (AWxNl, AWxString, AWxSystem, AWxPublic, AWxSp,
 * AWxScriptlet) accepts becomes an entry in content_. Every parsing entry point (File, URL, system
 * id string, streams, readers, DOM Document, RStack) ends in init, which walks the child elements
 * with a local RStack. Output goes either to DOM through makeElement or to markup text through the
 * makeTextElement overloads. Children stored through the add and set methods get this object as
 * their parent, and rGetRNodes with enter/leave lets visitors walk the tree.
 */
package org.belrivik.repository.abstractwxmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing IAWxDoctypeDeclChoice lets an instance be stored wherever that choice type is
 * accepted as a child.
 */
public class AWxExternalID implements Serializable,Cloneable,IRVisitable,IRNode,IAWxDoctypeDeclChoice
{
  /**
   * Value of the id attribute. When it is null the attribute is left out of both DOM and text
   * output; the no-argument constructor starts it as an empty string, so a fresh instance still
   * writes an id attribute.
   */
  private String id_;
  /**
   * Raw list of IAWxExternalIDChoice children in document order; every output method emits them in
   * this order.
   */
  private List content_ = new ArrayList();
  /**
   * Set by the containing node through rSetParentRNode; stays null for a root or a detached
   * instance.
   */
  private IRNode parentRNode_;
  
  public AWxExternalID(){
    id_ = "";
  }
  public AWxExternalID(AWxExternalID data){
    setup(data);
  }
  public AWxExternalID(RStack rstack){
    setup(rstack);
  }
  public AWxExternalID(org.w3c.dom.Document document){
    setup(document);
  }
  public AWxExternalID(org.w3c.dom.Element element){
    setup(element);
  }

  public AWxExternalID(java.io.File file) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(file);
  }
  public AWxExternalID(String sysId) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(sysId);
  }
  public AWxExternalID(java.net.URL url) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(url);
  }
  public AWxExternalID(java.io.InputStream inputStream) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(inputStream);
  }
  public AWxExternalID(org.xml.sax.InputSource inputSource) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(inputSource);
  }
  public AWxExternalID(java.io.Reader reader) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(reader);
  }
  /**
   * Makes a deep copy: the id reference is copied and each child is cloned, so this object shares
   * no child nodes with data. Clearing first means a second setup replaces the content rather than
   * appending to it, and addContent makes this object the parent of each clone.
   */
  public void setup(AWxExternalID data){
    setId(data.getId());
    content_.clear();
    {
      int size = data.content_.size();
      for(int intCnt=0;intCnt<size;intCnt++){
        addContent((IAWxExternalIDChoice)data.getContent(intCnt).clone());
      }
    }
  }
  /**
   * Only the document's root element is read; it goes through the same path as a bare Element.
   */
  public void setup(org.w3c.dom.Document document){
    setup(document.getDocumentElement());
  }
  public void setup(org.w3c.dom.Element element){
    init(element);
  }
  /**
   * Pops the element, so the caller's stack moves past it. By contrast, isMatch(RStack) only
   * peeks.
   */
  public void setup(RStack rstack){
    init(rstack.popElement());
  }
  /**
   * On each pass the six child kinds are tried in a fixed order, and the first one whose isMatch
   * accepts the top of the local stack builds a child from it; continue then starts the next pass.
   * b is set only right before continue, so reaching the final test means no kind matched and the
   * loop ends. Elements left over are not read and raise no error.
   */
  private void init(org.w3c.dom.Element element){
    IWXModelFactory factory = WXModelFactory.getFactory();
    RStack rstack = new RStack(element);
    // The id is read before the children, and content_ is cleared so that re-running setup on a
    // used instance does not keep old children.
    id_ = URelaxer.getAttributePropertyAsString(element,"id");
    content_.clear();
    while(true){
      boolean b = false;
      if(AWxNl.isMatch(rstack)){
        addContent(factory.createAWxNl(rstack));
        b = true;
        continue;
      }
      if(AWxString.isMatch(rstack)){
        addContent(factory.createAWxString(rstack));
        b = true;
        continue;
      }
      if(AWxSystem.isMatch(rstack)){
        addContent(factory.createAWxSystem(rstack));
        b = true;
        continue;
      }
      if(AWxPublic.isMatch(rstack)){
        addContent(factory.createAWxPublic(rstack));
        b = true;
        continue;
      }
      if(AWxSp.isMatch(rstack)){
        addContent(factory.createAWxSp(rstack));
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
   * Delegates to the factory with this as the source, so the type of the clone is whatever the
   * factory builds.
   */
  public Object clone(){
    return WXModelFactory.getFactory().createAWxExternalID(this);
  }
  /**
   * node may be a Document, in which case the new element becomes its root, or any node inside a
   * document, in which case the node's owner document creates the element. The children are built
   * into the element before it is appended to node.
   */
  public void makeElement(org.w3c.dom.Node node){
    org.w3c.dom.Document document;
    if(node instanceof org.w3c.dom.Document){
      document = (org.w3c.dom.Document)node;
    }else{
      document = node.getOwnerDocument();
    }
    org.w3c.dom.Element element = document.createElement("ExternalID");
    if(id_!=null){
      URelaxer.setAttributePropertyByString(element,"id",id_);
    }
    {
      int size = content_.size();
      for(int intCnt=0;intCnt<size;intCnt++){
        ((IAWxExternalIDChoice)(content_.get(intCnt))).makeElement(element);
      }
    }
    node.appendChild(element);
  }

  /** file to AWxExternalID */
  public void setup(java.io.File file) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    // Converts the file to a URL and parses by that path.
    setup(file.toURL());
  }

  /** file to AWxExternalID */
  public void setup(String sysId) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(UJAXP.getDocument(sysId,0));
  }

  /** file to AWxExternalID */
  public void setup(java.net.URL url) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(UJAXP.getDocument(url,0));
  }

  /** file to AWxExternalID */
  public void setup(java.io.InputStream inputStream) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(UJAXP.getDocument(inputStream,0));
  }

  /** file to AWxExternalID */
  public void setup(org.xml.sax.InputSource inputSource) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(UJAXP.getDocument(inputSource,0));
  }

  /** file to AWxExternalID */
  public void setup(java.io.Reader reader) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
    setup(UJAXP.getDocument(reader,0));
  }

  /** to Document */
  public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException{
    // Builds a new empty document, and this object becomes its root element.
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
   * Returns a new array on each call. Changing the array does not change content_, but its entries
   * are the same child objects.
   */
  public IAWxExternalIDChoice[] getContent(){
    IAWxExternalIDChoice[] array = new IAWxExternalIDChoice[content_.size()];
    array = (IAWxExternalIDChoice[])content_.toArray(array);
    return array;
  }
  /**
   * Replaces every child with the array's entries, in order, and makes this object the parent of
   * each one. A null array throws NullPointerException.
   */
  public void setContent(IAWxExternalIDChoice[] array){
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
  public void setContent(IAWxExternalIDChoice data){
    content_.clear();
    addContent(data);
    if(data!=null){
      data.rSetParentRNode(this);
    }
    return;
  }
  /**
   * Appends at the end. A null entry is stored and counts toward sizeContent, but it gets no
   * parent.
   */
  public void addContent(IAWxExternalIDChoice data){
    content_.add(data);
    if(data!=null){
      data.rSetParentRNode(this);
    }
    return;
  }
  /**
   * Appends the array's entries, in order, after the existing children.
   */
  public void addContent(IAWxExternalIDChoice[] array){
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
  public IAWxExternalIDChoice getContent(int index){
    return (IAWxExternalIDChoice)content_.get(index);
  }
  /**
   * Follows List.set, so index must be in 0..size-1 or IndexOutOfBoundsException is thrown. The
   * replaced child keeps its old parent pointer.
   */
  public void setContent(int index,IAWxExternalIDChoice data){
    content_.set(index,data);
    if(data!=null){
      data.rSetParentRNode(this);
    }
    return;
  }
  /**
   * Follows List.add, so index may also equal size, which appends; entries from index onward shift
   * one place to the right.
   */
  public void addContent(int index,IAWxExternalIDChoice data){
    content_.add(index,data);
    if(data!=null){
      data.rSetParentRNode(this);
    }
    return;
  }
  /**
   * Entries after index shift left. The removed child's parent pointer is left as it was.
   */
  public void removeContent(int index){
    content_.remove(index);
    return;
  }
  /**
   * Removes the first entry that equals data, judged by equals; nothing happens if there is none.
   */
  public void removeContent(IAWxExternalIDChoice data){
    content_.remove(data);
    return;
  }
  public void clearContent(){
    content_.clear();
    return;
  }
  /**
   * Returns only the element markup, with no XML declaration in front.
   */
  public String makeTextDocument(){
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }
  /**
   * Example: with id "a" and no children this writes <ExternalID id="a"></ExternalID>; empty
   * content never gives a self-closing tag.
   */
  public void makeTextElement(StringBuffer buffer){
    buffer.append("<ExternalID");
    if(id_!=null){
      buffer.append(" ");
      buffer.append("id");
      buffer.append("=");
      buffer.append("\"");
      // The id is first turned to a string by URelaxer.getString, then passed through
      // escapeAttrQuot so that it fits inside the double quotes.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    {
      // Each child's makeTextAttribute runs before the ">" so that a child can add attributes to
      // this start tag. The second loop then writes each child's own element markup.
      int size = content_.size();
      for(int intCnt=0;intCnt<size;intCnt++){
        ((IAWxExternalIDChoice)(content_.get(intCnt))).makeTextAttribute(buffer);
      }
    }
    buffer.append(">");
    {
      int size = content_.size();
      for(int intCnt=0;intCnt<size;intCnt++){
        ((IAWxExternalIDChoice)(content_.get(intCnt))).makeTextElement(buffer);
      }
    }
    buffer.append("</ExternalID>");
  }
  /**
   * Gives the same text as the StringBuffer form. An IOException stops writing midway and reaches
   * the caller, with part of the markup already written.
   */
  public void makeTextElement(java.io.Writer writer) throws java.io.IOException{
    writer.write("<ExternalID");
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
        ((IAWxExternalIDChoice)(content_.get(intCnt))).makeTextAttribute(writer);
      }
    }
    writer.write(">");
    {
      int size = content_.size();
      for(int intCnt=0;intCnt<size;intCnt++){
        ((IAWxExternalIDChoice)(content_.get(intCnt))).makeTextElement(writer);
      }
    }
    writer.write("</ExternalID>");
  }
  /**
   * PrintWriter does not throw on write errors; it records them, and checkError reports them.
   */
  public void makeTextElement(java.io.PrintWriter printWriter){
    printWriter.print("<ExternalID");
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
        ((IAWxExternalIDChoice)(content_.get(intCnt))).makeTextAttribute(printWriter);
      }
    }
    printWriter.print(">");
    {
      int size = content_.size();
      for(int intCnt=0;intCnt<size;intCnt++){
        ((IAWxExternalIDChoice)(content_.get(intCnt))).makeTextElement(printWriter);
      }
    }
    printWriter.print("</ExternalID>");
  }
  /**
   * Empty, so when this object is a child it adds no attributes to its parent's start tag.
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
   * If building the text throws, falls back to Object's class-and-hash form.
   */
  public String toString(){
    try{
      return makeTextDocument();
    }catch(Exception exception){
      return super.toString();
    }
  }
  /**
   * Returns the visitor's own decision, which the walker can use to decide whether to descend.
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
   * Takes a snapshot of the children as IRNode entries. Each entry must implement IRNode, or
   * toArray throws ArrayStoreException.
   */
  public IRNode[] rGetRNodes(){
    java.util.List list = new java.util.ArrayList();
    list.addAll(content_);
    return (IRNode[])list.toArray(new IRNode[list.size()]);
  }
  /**
   * Checks the element's name first. The child kinds then consume child elements greedily, in the
   * same order init uses, so validation and building agree on which kind takes each child.
   */
  public static boolean isMatch(org.w3c.dom.Element element){
    if(!URelaxer.isTargetElement(element,"ExternalID")){
      return false;
    }
    RStack rstack = new RStack(element);
    while(true){
      boolean b = false;
      if(AWxNl.isMatchHungry(rstack)){
        b = true;
        continue;
      }
      if(AWxString.isMatchHungry(rstack)){
        b = true;
        continue;
      }
      if(AWxSystem.isMatchHungry(rstack)){
        b = true;
        continue;
      }
      if(AWxPublic.isMatchHungry(rstack)){
        b = true;
        continue;
      }
      if(AWxSp.isMatchHungry(rstack)){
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
    // The match succeeds only if the stack reports empty once no kind can consume any more,
    // meaning the six kinds accounted for the content.
    if(!rstack.isEmptyElement()){
      return false;
    }
    return true;
  }
  /**
   * Only peeks, so the stack is unchanged whatever the result; a null top, such as an exhausted
   * stack, gives false.
   */
  public static boolean isMatch(RStack rstack){
    org.w3c.dom.Element element = rstack.peekElement();
    if(element==null){
      return false;
    }
    return isMatch(element);
  }
  /**
   * Pops the element only when it matches, so a container's isMatch loop can step past accepted
   * children.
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
