/*
 * Holds an ExternalID element as an id attribute plus an ordered list of child choices, and
 * converts it between DOM, parsed XML sources and text. Every input path ends in init, which reads
 * the id and walks the element's children with an RStack, trying each candidate class in a fixed
 * order and letting the factory build the one that matches. Output goes through makeElement for
 * DOM or makeTextElement for text, and each hands off to the children in list order. The static
 * isMatch methods test an element against the same candidate order without building anything, and
 * children added through the add and set methods get this object as their parent node.
 */
package org.belrivik.repository.abstractjspmodel;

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

public class AJspExternalID
implements Serializable, Cloneable, IRVisitable, IRNode, IAJspDoctypeDeclChoice {

  /**
   * Starts with an empty-string id rather than null, so a default-built object still writes id=""
   * on output.
   */
  public AJspExternalID() {
    this.id_ = "";
    return;
  }

  public AJspExternalID
  (AJspExternalID obj) {
    setup(obj);
    return;
  }

  public AJspExternalID
  (RStack rstack) {
    setup(rstack);
    return;
  }

  public AJspExternalID
  (Document document) {
    setup(document.getDocumentElement());
    return;
  }

  public AJspExternalID
  (Element element) {
    setup(element);
    return;
  }

  public AJspExternalID
  (File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
    return;
  }

  public AJspExternalID
  (String systemId) throws IOException, SAXException, ParserConfigurationException {
    setup(systemId);
    return;
  }

  public AJspExternalID
  (URL systemId) throws IOException, SAXException, ParserConfigurationException {
    setup(systemId);
    return;
  }

  public AJspExternalID
  (InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
    setup(inputStream);
    return;
  }

  public AJspExternalID
  (InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
    setup(inputSource);
    return;
  }

  public AJspExternalID
  (Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
    return;
  }

  /**
   * Copies obj into this object: the id reference is taken as is, the old children are dropped,
   * and each of obj's children is added as the result of its clone(), which addContent then links
   * to this object as parent.
   */
  public void setup
  (AJspExternalID obj) {
    setId
    (obj.getId());
    this.content_.clear();
    int content_Size = obj.content_.size();
    for (int i = 0; i < content_Size; i++) {
      addContent
      ((IAJspExternalIDChoice)obj.getContent(i).clone());
    }
    return;
  }

  public void setup
  (Document document) {
    setup(document.getDocumentElement());
    return;
  }

  public void setup
  (Element element) {
    init(element);
    return;
  }

  public void setup
  (RStack rstack) {
    // Pops the next element off the caller's stack, so the caller's position moves past this
    // ExternalID before its children are read.
    init(rstack.popElement());
    return;
  }

  private void init
  (Element element) {
    IJSP_modelFactory factory = JSP_modelFactory.getFactory();
    RStack rstack = new RStack(element);
    // The list is cleared after the id is read so that reinitialising an existing object replaces
    // its children instead of appending to them.
    this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
    this.content_.clear();

    // Each pass tries the candidates in this fixed order and takes the first whose isMatch accepts
    // the top of the stack, so an earlier candidate wins when two could match; the loop ends on
    // the first pass where none matches, and any children still left are ignored rather than
    // reported.
    for (;;) {
      if (AJspNl.isMatch(rstack)) {
        this.addContent(factory.createAJspNl(rstack));
        continue;
      }
      if (AJspJSPDirective.isMatch(rstack)) {
        this.addContent(factory.createAJspJSPDirective(rstack));
        continue;
      }
      if (AJspJSPScript.isMatch(rstack)) {
        this.addContent(factory.createAJspJSPScript(rstack));
        continue;
      }
      if (AJspString.isMatch(rstack)) {
        this.addContent(factory.createAJspString(rstack));
        continue;
      }
      if (AJspJSPComment.isMatch(rstack)) {
        this.addContent(factory.createAJspJSPComment(rstack));
        continue;
      }
      if (AJspJSPStdAction.isMatch(rstack)) {
        this.addContent(factory.createAJspJSPStdAction(rstack));
        continue;
      }
      if (AJspSystem.isMatch(rstack)) {
        this.addContent(factory.createAJspSystem(rstack));
        continue;
      }
      if (AJspPublic.isMatch(rstack)) {
        this.addContent(factory.createAJspPublic(rstack));
        continue;
      }
      if (AJspSp.isMatch(rstack)) {
        this.addContent(factory.createAJspSp(rstack));
        continue;
      }
      break;

    }
    return;
  }

  /**
   * Builds the copy through the factory instead of a constructor, so the factory decides the
   * clone's concrete type.
   */
  public Object clone() {
    IJSP_modelFactory factory = JSP_modelFactory.getFactory();
    return (factory.createAJspExternalID(this));
  }

  public void makeElement
  (Node node) {
    Document document;
    // A Document has no owner document of its own, so it is used directly; any other node supplies
    // the document that will own the new element.
    if (node instanceof Document) {
      document = (Document)node;
    } else {
      document = node.getOwnerDocument();
    }
    Element element = document.createElement("ExternalID");
    if (this.id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", this.id_);
    }
    // Children write themselves into the new element before it is attached, and the finished
    // element is then appended as the last child of node.
    int content_Size = this.content_.size();
    for (int i = 0; i < content_Size; i++) {
      ((IAJspExternalIDChoice)this.content_.get(i)).makeElement(element);
    }
    node.appendChild(element);
    return;
  }

  public void setup
  (File file) throws IOException, SAXException, ParserConfigurationException {
    URL url;
    // Converts the file to a URL and parses it through the URL path.
    url = file.toURL();
    setup(url);
    return;
  }

  public void setup
  (String systemId) throws IOException, SAXException, ParserConfigurationException {
    Document document;
    // Parses into a DOM document and reads its root element; I/O, SAX and parser configuration
    // exceptions propagate to the caller unchanged.
    document = UJAXP.getDocument(systemId, 0);
    setup(document);
    return;
  }

  public void setup
  (URL url) throws IOException, SAXException, ParserConfigurationException {
    Document document;
    document = UJAXP.getDocument(url, 0);
    setup(document);
    return;
  }

  public void setup
  (InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
    Document document;
    document = UJAXP.getDocument(inputStream, 0);
    setup(document);
    return;
  }

  public void setup
  (InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
    Document document;
    document = UJAXP.getDocument(inputSource, 0);
    setup(document);
    return;
  }

  public void setup
  (Reader reader) throws IOException, SAXException, ParserConfigurationException {
    Document document;
    document = UJAXP.getDocument(reader, 0);
    setup(document);
    return;
  }

  public Document makeDocument() throws ParserConfigurationException {
    Document document;
    document = UJAXP.makeDocument();
    makeElement(document);
    return (document);
  }

  public String getId() {
    return (this.id_);
  }

  public void setId
  (String id) {
    this.id_ = id;
    return;
  }

  /**
   * Returns a new array sized to the list, so changing its slots does not change this object's
   * children.
   */
  public IAJspExternalIDChoice[] getContent() {
    IAJspExternalIDChoice[] array;
    array = new IAJspExternalIDChoice
    [this.content_.size()];
    array = (IAJspExternalIDChoice[])this.content_.toArray
    (array);
    return (array);
  }

  public void setContent
  (IAJspExternalIDChoice[] array) {
    this.content_.clear();
    for (int i = 0; i < array.length; i++) {
      addContent
      (array[i]);
    }
    for (int i = 0; i < array.length; i++) {
      array[i].rSetParentRNode(this);
    }
    return;
  }

  public void setContent
  (IAJspExternalIDChoice value) {
    // Leaves exactly one child, the given value.
    this.content_.clear();
    addContent
    (value);
    if (value != null) { value.rSetParentRNode(this); }
    return;
  }

  public void addContent
  (IAJspExternalIDChoice value) {
    this.content_.add(value);
    if (value != null) { value.rSetParentRNode(this); }
    return;
  }

  public void addContent
  (IAJspExternalIDChoice[] array) {
    for (int i = 0; i < array.length; i++) {
      addContent
      (array[i]);
    }
    for (int i = 0; i < array.length; i++) {
      array[i].rSetParentRNode(this);
    }
    return;
  }

  public int sizeContent() {
    return (this.content_.size());
  }

  public IAJspExternalIDChoice getContent
  (int index) {
    return ((IAJspExternalIDChoice)this.content_.get(index));
  }

  public void setContent
  (int index, IAJspExternalIDChoice value) {
    this.content_.set(index, value);
    if (value != null) { value.rSetParentRNode(this); }
    return;
  }

  public void addContent
  (int index, IAJspExternalIDChoice value) {
    this.content_.add(index, value);
    if (value != null) { value.rSetParentRNode(this); }
    return;
  }

  public void removeContent
  (int index) {
    // The removed child keeps its parent link to this object; only the list entry goes.
    this.content_.remove(index);
    return;
  }

  public void removeContent
  (IAJspExternalIDChoice value) {
    // Removes the first entry equal to value, if there is one, and does nothing otherwise.
    this.content_.remove(value);
    return;
  }

  public void clearContent() {
    this.content_.clear();
    return;
  }

  public String makeTextDocument() {
    StringBuffer sb = new StringBuffer();
    makeTextElement(sb);
    return (new String(sb));
  }

  public void makeTextElement
  (StringBuffer sb) {
    sb.append("<ExternalID");
    if (this.id_ != null) {
      sb.append(" id=\"");
      sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      sb.append("\"");
    }
    // Children are visited twice: first so each can add attributes inside the still-open start
    // tag, then after the closing bracket to write their own element text. A null id writes no
    // attribute, but an empty id still produces id="".
    int content_Size = this.content_.size();
    for (int i = 0; i < content_Size; i++) {
      ((IAJspExternalIDChoice)this.content_.get(i)).makeTextAttribute(sb);
    }
    sb.append(">");
    int content_Size2 = this.content_.size();
    for (int i = 0; i < content_Size2; i++) {
      ((IAJspExternalIDChoice)this.content_.get(i)).makeTextElement(sb);
    }
    sb.append("</ExternalID>");
    return;
  }

  /**
   * Writes the same text as the StringBuffer version to a Writer; I/O errors from the writer or
   * from any child propagate.
   */
  public void makeTextElement
  (Writer sw) throws IOException {
    sw.write("<ExternalID");
    if (this.id_ != null) {
      sw.write(" id=\"");
      sw.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      sw.write("\"");
    }
    int content_Size = this.content_.size();
    for (int i = 0; i < content_Size; i++) {
      ((IAJspExternalIDChoice)this.content_.get(i)).makeTextAttribute(sw);
    }
    sw.write(">");
    int content_Size2 = this.content_.size();
    for (int i = 0; i < content_Size2; i++) {
      ((IAJspExternalIDChoice)this.content_.get(i)).makeTextElement(sw);
    }
    sw.write("</ExternalID>");
    return;
  }

  /**
   * Same output again for a PrintWriter, which records write errors in its own error flag instead
   * of throwing them.
   */
  public void makeTextElement
  (PrintWriter sw) {
    sw.print("<ExternalID");
    if (this.id_ != null) {
      sw.print(" id=\"");
      sw.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      sw.print("\"");
    }
    int content_Size = this.content_.size();
    for (int i = 0; i < content_Size; i++) {
      ((IAJspExternalIDChoice)this.content_.get(i)).makeTextAttribute(sw);
    }
    sw.print(">");
    int content_Size2 = this.content_.size();
    for (int i = 0; i < content_Size2; i++) {
      ((IAJspExternalIDChoice)this.content_.get(i)).makeTextElement(sw);
    }
    sw.print("</ExternalID>");
    return;
  }

  /**
   * An ExternalID adds no attributes to an enclosing start tag; everything it holds goes into its
   * own element.
   */
  public void makeTextAttribute
  (StringBuffer sb) {
    return;
  }

  public void makeTextAttribute
  (Writer sw) throws IOException {
    return;
  }

  public void makeTextAttribute
  (PrintWriter sw) {
    return;
  }

  public String getIdAsString() {
    return (URelaxer.getString(getId()));
  }

  public void setIdByString
  (String value) {
    setId
    (value);
    return;
  }

  public String toString() {
    try {
      // Falls back to Object's identity string if building the text throws an Exception, so such
      // failures do not escape toString.
      return (makeTextDocument());
    } catch (Exception ex) {
      return (super.toString());
    }
  }

  public boolean enter
  (IRVisitor visitor) {
    // Returns the visitor's answer for entering this node; this method does not visit the children
    // itself.
    return (visitor.enter(this));
  }

  public void leave
  (IRVisitor visitor) {
    visitor.leave(this);
    return;
  }

  public IRNode rGetParentRNode() {
    return (this.parentRNode_);
  }

  public void rSetParentRNode
  (IRNode value) {
    this.parentRNode_ = value;
    return;
  }

  /**
   * Returns the children in list order as a new array; any null entries in the list are carried
   * over.
   */
  public IRNode[] rGetRNodes() {
    List children = new ArrayList
    ();
    children.addAll(this.content_);
    return ((IRNode[])children.toArray(new IRNode[children.size()]));
  }

  public static boolean isMatch
  (Element element) {
    // Rejects on the element name first, before any child is examined.
    if (!URelaxer.isTargetElement(element, "ExternalID")) {
      return (false);
    }
    RStack rstack = new RStack(element);
    boolean p = false;
    // Uses the hungry variants, which take each matched child off this local stack, in the same
    // candidate order as init.
    for (;;) {
      if (AJspNl.isMatchHungry(rstack)) {
        p = true;
        continue;
      }
      if (AJspJSPDirective.isMatchHungry(rstack)) {
        p = true;
        continue;
      }
      if (AJspJSPScript.isMatchHungry(rstack)) {
        p = true;
        continue;
      }
      if (AJspString.isMatchHungry(rstack)) {
        p = true;
        continue;
      }
      if (AJspJSPComment.isMatchHungry(rstack)) {
        p = true;
        continue;
      }
      if (AJspJSPStdAction.isMatchHungry(rstack)) {
        p = true;
        continue;
      }
      if (AJspSystem.isMatchHungry(rstack)) {
        p = true;
        continue;
      }
      if (AJspPublic.isMatchHungry(rstack)) {
        p = true;
        continue;
      }
      if (AJspSp.isMatchHungry(rstack)) {
        p = true;
        continue;
      }
      break;

    }
    // Matches only when the stack reports nothing left after the loop, so one unrecognised child
    // makes the whole element fail to match.
    if (!rstack.isEmptyElement()) {
      return (false);
    }
    return (true);
  }

  public static boolean isMatch
  (RStack rstack) {
    // Looks at the top element without consuming it; an exhausted stack gives null and therefore
    // no match.
    Element element = rstack.peekElement();
    if (element == null) {
      return (false);
    }
    return (isMatch(element));
  }

  public static boolean isMatchHungry
  (RStack rstack) {
    Element element = rstack.peekElement();
    if (element == null) {
      return (false);
    }
    boolean f = isMatch(element);
    if (f) {
      // Consumes the element only on a match, leaving the stack unchanged otherwise.
      rstack.popElement();
      return (true);
    }
    return (false);
  }

  /**
   * Children in document order; the list is untyped, so entries are cast to IAJspExternalIDChoice
   * when read.
   */
  private List content_ = new ArrayList
  ();

  // id attribute
  private String id_;

  // parent R-Node
  private IRNode parentRNode_;
}
