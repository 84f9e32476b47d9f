/*
 * Binds an Import XML element, with an optional id attribute and an ordered list of children of
 * six kinds (AJxComment, AJxNl, AJxQName, AJxKw, AJxOp, AJxSp), to a Java object and writes it
 * back as DOM nodes or markup text. Each parsing route, from a DOM node, a source parsed by UJAXP
 * or an RStack cursor, ends in init, which reads id and then builds children through the shared
 * factory while they match. Children added through the content methods point back to this object
 * as parent.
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
 * 
 * AbstractJxModel3 element Import
 */

public class AJxImport implements Serializable, Cloneable, IRVisitable, IRNode, IAJxFileChoice {

// Import / Attributes (not declared in inheritance)

  private  String id_;

// Import / Elements (not declared in inheritance)

  private  List /* {IAJxImportChoice} */ content_ = new ArrayList();

  /**
   * Only outside code sets this, when this object is added as a child; copying through
   * setup(AJxImport) does not carry it over.
   */
  private  IRNode parentRNode_;

  /**
   * id_ starts as an empty string rather than null, so a fresh object still writes an id
   * attribute.
   */
  public AJxImport() {
    id_ = "";
  }
  public AJxImport(AJxImport fragment) {
    setup(fragment);
  }

  public AJxImport(RStack rstack) {
    setup(rstack);
  }

  public AJxImport(Document document) {
    setup(document.getDocumentElement());
  }

  public AJxImport(Element element) {
    setup(element);
  }

  public AJxImport(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public AJxImport(String systemId) throws IOException, SAXException, ParserConfigurationException {
    setup(systemId);
  }

  public AJxImport(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public AJxImport(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
    setup(inputStream);
  }

  public AJxImport(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
    setup(inputSource);
  }

  public AJxImport(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }


  /**
   * Copies id and replaces every child with the object its clone() returns; addContent links each
   * copy to this object as parent.
   */
  public void setup(AJxImport fragment) {
    setId(fragment.getId());
    content_.clear();
    { final int size = fragment.content_.size();
      for (int i = 0; i < size; i++) {
        addContent((IAJxImportChoice)fragment.getContent(i).clone());
      }
    }
  }
  public void setup(Document document) {
    setup(document.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }
  public void setup(RStack rstack) {
    final Element element = rstack.popElement();
    init(element);
  }
  
  private void init(Element element) {
    final IJX_model3Factory factory = JX_model3Factory.getFactory();
    // A new RStack over this element walks its children, so the caller's own stack position is
    // untouched by the child loop.
    final RStack rstack = new RStack(element);

    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    content_.clear();
    // The six isMatch tests only peek, so each factory call must take its child off the stack for
    // the next round to see a new element. The first kind that matches wins, and the loop stops at
    // the first child that fits none: children Kw, Sp, an unknown one, then QName yield two
    // children, and the QName is never read.
    for(;;) {
      if (AJxComment.isMatch(rstack)) {
        addContent(factory.createAJxComment(rstack));
        continue;
      }
      if (AJxNl.isMatch(rstack)) {
        addContent(factory.createAJxNl(rstack));
        continue;
      }
      if (AJxQName.isMatch(rstack)) {
        addContent(factory.createAJxQName(rstack));
        continue;
      }
      if (AJxKw.isMatch(rstack)) {
        addContent(factory.createAJxKw(rstack));
        continue;
      }
      if (AJxOp.isMatch(rstack)) {
        addContent(factory.createAJxOp(rstack));
        continue;
      }
      if (AJxSp.isMatch(rstack)) {
        addContent(factory.createAJxSp(rstack));
        continue;
      }
      break;
    }
  }
  
  public Object clone() {
     return JX_model3Factory.getFactory().createAJxImport(this);
  }

  public void makeElement(Node parentNode) {
    // When parentNode is a Document the element is created by it and becomes its root; otherwise
    // the owner document creates it.
    final Document document = ( parentNode instanceof Document ) ? (Document)parentNode : parentNode.getOwnerDocument();
    final Element element = document.createElement("Import");
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    { final int size = content_.size();
      for (int i = 0; i < size; i++) {
        ((IAJxImportChoice)content_.get(i)).makeElement(element);
      }
    }
    // Appending comes last, after every child has been handed this element to build its markup
    // under.
    parentNode.appendChild(element);
  }

  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }

  public void setup(String systemId) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(systemId, 0));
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

  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }


  public Document makeDocument() throws ParserConfigurationException {
    final Document document = UJAXP.makeDocument();
    makeElement(document);
    return document;
  }

// Import / Attributes (not declared in inheritance)

  /** Import/id */
  public String getId() {
    return id_;
  }
  public void setId(String value) {
    id_ = value;
  }

// Import / Elements (not declared in inheritance)

  /** Import/(choice) */
  public IAJxImportChoice[] getContent() {
    // A fresh array is returned; writes to it do not reach content_, but the child objects are the
    // same.
    IAJxImportChoice[] value = new IAJxImportChoice[content_.size()];
    return (IAJxImportChoice[])content_.toArray(value);
  }
  /**
   * Clears first, so the result holds exactly the given entries in order; each non-null entry is
   * linked to this parent by addContent.
   */
  public void setContent(IAJxImportChoice[] value) {
    content_.clear();
    for (int i = 0; i < value.length; i++) {
      addContent(value[i]);
    }
    for (int i = 0; i < value.length; i++) {
      value[i].rSetParentRNode(this);
    }
  }
  public void setContent(IAJxImportChoice value) {
    content_.clear();
    addContent(value);
    if (value != null) {
      value.rSetParentRNode(this);
    }
  }
  public void addContent(IAJxImportChoice value) {
    // A null value is stored in the list but gets no parent link.
    content_.add(value);
    if (value != null) {
      value.rSetParentRNode(this);
    }
  }
  public void addContent(IAJxImportChoice[] value) {
    for (int i = 0; i < value.length; i++) {
      addContent(value[i]);
    }
    for (int i = 0; i < value.length; i++) {
      value[i].rSetParentRNode(this);
    }
  }
  public int sizeContent() {
    return content_.size();
  }
  public IAJxImportChoice getContent(int index) {
    return (IAJxImportChoice)content_.get(index);
  }
  public void setContent(int index, IAJxImportChoice value) {
    // List.set needs an index from 0 to size-1; the replaced child is dropped without clearing its
    // parent link.
    content_.set(index, value);
    if (value != null) {
      value.rSetParentRNode(this);
    }
  }
  public void addContent(int index, IAJxImportChoice value) {
    content_.add(index, value);
    if (value != null) {
      value.rSetParentRNode(this);
    }
  }
  public void removeContent(int index) {
    // Neither remove overload clears the removed child's parent link; removal by value drops only
    // the first equal entry.
    content_.remove(index);
  }
  public void removeContent(IAJxImportChoice value) {
    content_.remove(value);
  }
  public void clearContent() {
    content_.clear();
  }

// Text output methods

  public String makeTextDocument() {
    final StringBuffer buf = new StringBuffer();
    makeTextElement(buf);
    return new String(buf);
  }
  
  public void makeTextElement(StringBuffer buf) {
    buf.append("<Import");
    if (id_ != null) {
      buf.append(" id=\"");
      buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buf.append("\"");
    }
    { final int size = content_.size();
      // A first pass over the children lets each add attributes before the start tag closes; the
      // second pass writes their markup as content. With no children the output is still a start
      // and end tag pair, never self-closing.
      for (int i = 0; i < size; i++) {
        ((IAJxImportChoice)content_.get(i)).makeTextAttribute(buf);
      }
    }
    buf.append(">");
    { final int size = content_.size();
      for (int i = 0; i < size; i++) {
        ((IAJxImportChoice)content_.get(i)).makeTextElement(buf);
      }
    }
    buf.append("</Import>");
  }
  /**
   * Same text as the StringBuffer form; if the writer throws IOException part-way, what was
   * written so far stays in it.
   */
  public void makeTextElement(Writer outputWriter) throws IOException {
    outputWriter.write("<Import");
    if (id_ != null) {
      outputWriter.write(" id=\"");
      outputWriter.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      outputWriter.write("\"");
    }
    { final int size = content_.size();
      for (int i = 0; i < size; i++) {
        ((IAJxImportChoice)content_.get(i)).makeTextAttribute(outputWriter);
      }
    }
    outputWriter.write(">");
    { final int size = content_.size();
      for (int i = 0; i < size; i++) {
        ((IAJxImportChoice)content_.get(i)).makeTextElement(outputWriter);
      }
    }
    outputWriter.write("</Import>");
  }
  /**
   * PrintWriter swallows IOException, so failures are seen only through checkError.
   */
  public void makeTextElement(PrintWriter printWriter) {
    printWriter.print("<Import");
    if (id_ != null) {
      printWriter.print(" id=\"");
      printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      printWriter.print("\"");
    }
    { final int size = content_.size();
      for (int i = 0; i < size; i++) {
        ((IAJxImportChoice)content_.get(i)).makeTextAttribute(printWriter);
      }
    }
    printWriter.print(">");
    { final int size = content_.size();
      for (int i = 0; i < size; i++) {
        ((IAJxImportChoice)content_.get(i)).makeTextElement(printWriter);
      }
    }
    printWriter.print("</Import>");
  }
  /**
   * Import adds nothing to a parent's start tag when the parent asks its children for attributes.
   */
  public void makeTextAttribute(StringBuffer buf) {
  }
  public void makeTextAttribute(Writer outputWriter) throws IOException {
  }
  public void makeTextAttribute(PrintWriter printWriter) {
  }

// String

  public String getIdAsString() {
    return URelaxer.getString(getId());
  }

  public void setIdByString(String value) {
    setId(value);
  }


  public String toString() {
    // An Exception from rendering, for example from a null child, falls back to Object's default
    // text.
    try {
      return makeTextDocument();
    } catch(Exception ex) {
      return super.toString();
    }
  }

//RNode support

  public boolean enter(IRVisitor v) {
    return v.enter(this);
  }

  public void leave(IRVisitor v) {
    v.leave(this);
  }

  public IRNode rGetParentRNode() {
    return parentRNode_;
  }

  public void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  public IRNode[] rGetRNodes() {
    final List rnodeList = new ArrayList();
    rnodeList.addAll(content_);
    return (IRNode[])rnodeList.toArray(new IRNode[rnodeList.size()]);
  }

  /**
   * Greedily consumes children with the six isMatchHungry tests, in the order init uses, and
   * accepts only if none are left. Children matching AJxComment, AJxNl and AJxOp pass; Comment, X,
   * Op fails since the loop stops at X with two left. init keeps the children before an unknown
   * one, so it can bind an element that fails this test.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "Import")) {
      return false;
    }
    final RStack rstack = new RStack(element);
    for(;;) {
      if (!(
        AJxComment.isMatchHungry(rstack) ||
        AJxNl.isMatchHungry(rstack) ||
        AJxQName.isMatchHungry(rstack) ||
        AJxKw.isMatchHungry(rstack) ||
        AJxOp.isMatchHungry(rstack) ||
        AJxSp.isMatchHungry(rstack)
      )) {
        break;
      }
    }
    if (!rstack.isEmptyElement()) return false;

    return true;
  }
  public static boolean isMatch(RStack rstack) {
    final Element element = rstack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }
  public static boolean isMatchHungry(RStack rstack) {
    // Pops only after a match, so the next test sees the same element after a miss.
    final Element element = rstack.peekElement();
    if (element == null) return false;
    if (isMatch(element)) {
      rstack.popElement();
      return true;
    }
    return false;
  }
}
