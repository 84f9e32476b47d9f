/*
 * Binds an ImplOpt XML element, with optional id and typefirst attributes and an ordered list of
 * children of six kinds (AJxType, AJxComment, AJxNl, AJxQName, AJxOp, AJxSp), to a Java object.
 * Every parsing route, from a DOM element, a source parsed by UJAXP or an RStack cursor, ends in
 * init, which reads the attributes and then builds children through the shared factory while they
 * match. Output goes to DOM nodes through makeElement or to markup text through makeTextElement.
 * Children added through the content methods record this object as their parent.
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
 * AbstractJxModel3 element ImplOpt
 */

public class AJxImplOpt implements Serializable, Cloneable, IRVisitable, IRNode, IAJxClassChoice {

// ImplOpt / Attributes (not declared in inheritance)

  private  String id_;
  /**
   * A null attribute is left out of both DOM and text output. The no-argument constructor sets id_
   * to an empty string but leaves typefirst_ null, so a fresh object's text output has an id
   * attribute and no typefirst.
   */
  private  String typefirst_;

// ImplOpt / Elements (not declared in inheritance)

  private  List /* {IAJxImplOptChoice} */ content_ = new ArrayList();

  /**
   * Set only from outside, by whichever node adds this object as a child; setup(AJxImplOpt) copies
   * attributes and children but not this link.
   */
  private  IRNode parentRNode_;

  public AJxImplOpt() {
    id_ = "";
  }
  public AJxImplOpt(AJxImplOpt fragment) {
    setup(fragment);
  }

  public AJxImplOpt(RStack rstack) {
    setup(rstack);
  }

  public AJxImplOpt(Document document) {
    setup(document.getDocumentElement());
  }

  public AJxImplOpt(Element element) {
    setup(element);
  }

  /**
   * The parsing constructors read the whole source into a DOM document and bind its root element,
   * with no check that the root is an ImplOpt.
   */
  public AJxImplOpt(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public AJxImplOpt(String systemId) throws IOException, SAXException, ParserConfigurationException {
    setup(systemId);
  }

  public AJxImplOpt(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public AJxImplOpt(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
    setup(inputStream);
  }

  public AJxImplOpt(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
    setup(inputSource);
  }

  public AJxImplOpt(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }


  /**
   * Attributes are copied as references to the same strings, and each child is replaced by the
   * result of its clone(), which addContent then links to this object as parent.
   */
  public void setup(AJxImplOpt fragment) {
    setId(fragment.getId());
    setTypefirst(fragment.getTypefirst());
    content_.clear();
    { final int size = fragment.content_.size();
      for (int i = 0; i < size; i++) {
        addContent((IAJxImplOptChoice)fragment.getContent(i).clone());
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
    // Popping rather than peeking moves the caller's stack past this element, so a parent's parse
    // loop can go on to the next sibling.
    final Element element = rstack.popElement();
    init(element);
  }
  
  private void init(Element element) {
    final IJX_model3Factory factory = JX_model3Factory.getFactory();
    final RStack rstack = new RStack(element);

    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    typefirst_ = URelaxer.getAttributePropertyAsString(element, "typefirst");
    content_.clear();
    // Each round tries the six kinds in a fixed order and builds the first that matches; isMatch
    // only peeks, so the factory call must take the element off the stack or the same child would
    // match forever. The loop ends at the first child no kind accepts and leaves later children
    // unread: Type, Sp, then an unknown child give two added children.
    for(;;) {
      if (AJxType.isMatch(rstack)) {
        addContent(factory.createAJxType(rstack));
        continue;
      }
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
     return JX_model3Factory.getFactory().createAJxImplOpt(this);
  }

  public void makeElement(Node parentNode) {
    // parentNode may be the Document itself, in which case the new element becomes its root; for
    // any other node its owner document creates the element.
    final Document document = ( parentNode instanceof Document ) ? (Document)parentNode : parentNode.getOwnerDocument();
    final Element element = document.createElement("ImplOpt");
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    if (typefirst_ != null) {
      URelaxer.setAttributePropertyByString(element, "typefirst", typefirst_);
    }
    { final int size = content_.size();
      for (int i = 0; i < size; i++) {
        ((IAJxImplOptChoice)content_.get(i)).makeElement(element);
      }
    }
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

// ImplOpt / Attributes (not declared in inheritance)

  /** ImplOpt/id */
  public String getId() {
    return id_;
  }
  public void setId(String value) {
    id_ = value;
  }
  /** ImplOpt/typefirst */
  public String getTypefirst() {
    return typefirst_;
  }
  public void setTypefirst(String value) {
    typefirst_ = value;
  }

// ImplOpt / Elements (not declared in inheritance)

  /** ImplOpt/(choice) */
  public IAJxImplOptChoice[] getContent() {
    // Returns a new array, so changing its slots leaves content_ alone, though the child objects
    // in it are the same ones held here.
    IAJxImplOptChoice[] value = new IAJxImplOptChoice[content_.size()];
    return (IAJxImplOptChoice[])content_.toArray(value);
  }
  /**
   * Replaces all children in array order; addContent already links each non-null entry to this
   * parent and the second loop sets the link again for every entry.
   */
  public void setContent(IAJxImplOptChoice[] value) {
    content_.clear();
    for (int i = 0; i < value.length; i++) {
      addContent(value[i]);
    }
    for (int i = 0; i < value.length; i++) {
      value[i].rSetParentRNode(this);
    }
  }
  public void setContent(IAJxImplOptChoice value) {
    content_.clear();
    addContent(value);
    if (value != null) {
      value.rSetParentRNode(this);
    }
  }
  public void addContent(IAJxImplOptChoice value) {
    // Null is stored as a child but cannot be given a parent link.
    content_.add(value);
    if (value != null) {
      value.rSetParentRNode(this);
    }
  }
  public void addContent(IAJxImplOptChoice[] value) {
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
  public IAJxImplOptChoice getContent(int index) {
    return (IAJxImplOptChoice)content_.get(index);
  }
  public void setContent(int index, IAJxImplOptChoice value) {
    // The index must be 0 to size-1 or List.set throws; the replaced child keeps its old parent
    // link.
    content_.set(index, value);
    if (value != null) {
      value.rSetParentRNode(this);
    }
  }
  public void addContent(int index, IAJxImplOptChoice value) {
    content_.add(index, value);
    if (value != null) {
      value.rSetParentRNode(this);
    }
  }
  public void removeContent(int index) {
    // Removal leaves the removed child's parent link pointing at this object; removal by value
    // drops only the first equal entry.
    content_.remove(index);
  }
  public void removeContent(IAJxImplOptChoice value) {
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
    buf.append("<ImplOpt");
    if (id_ != null) {
      buf.append(" id=\"");
      buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buf.append("\"");
    }
    if (typefirst_ != null) {
      buf.append(" typefirst=\"");
      buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
      buf.append("\"");
    }
    { final int size = content_.size();
      // Children are asked for attributes before the start tag closes, so a child may add
      // attributes to this tag; a second pass then writes each child's own markup as content, both
      // in list order.
      for (int i = 0; i < size; i++) {
        ((IAJxImplOptChoice)content_.get(i)).makeTextAttribute(buf);
      }
    }
    // The start tag is always closed and followed by an end tag, even with no children, so an
    // empty ImplOpt never renders in self-closing form.
    buf.append(">");
    { final int size = content_.size();
      for (int i = 0; i < size; i++) {
        ((IAJxImplOptChoice)content_.get(i)).makeTextElement(buf);
      }
    }
    buf.append("</ImplOpt>");
  }
  /**
   * Writes the same text as the StringBuffer version; an IOException stops it part-way, leaving a
   * partial element in the writer.
   */
  public void makeTextElement(Writer outputWriter) throws IOException {
    outputWriter.write("<ImplOpt");
    if (id_ != null) {
      outputWriter.write(" id=\"");
      outputWriter.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      outputWriter.write("\"");
    }
    if (typefirst_ != null) {
      outputWriter.write(" typefirst=\"");
      outputWriter.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
      outputWriter.write("\"");
    }
    { final int size = content_.size();
      for (int i = 0; i < size; i++) {
        ((IAJxImplOptChoice)content_.get(i)).makeTextAttribute(outputWriter);
      }
    }
    outputWriter.write(">");
    { final int size = content_.size();
      for (int i = 0; i < size; i++) {
        ((IAJxImplOptChoice)content_.get(i)).makeTextElement(outputWriter);
      }
    }
    outputWriter.write("</ImplOpt>");
  }
  public void makeTextElement(PrintWriter printWriter) {
    printWriter.print("<ImplOpt");
    if (id_ != null) {
      printWriter.print(" id=\"");
      printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      printWriter.print("\"");
    }
    if (typefirst_ != null) {
      printWriter.print(" typefirst=\"");
      printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
      printWriter.print("\"");
    }
    { final int size = content_.size();
      for (int i = 0; i < size; i++) {
        ((IAJxImplOptChoice)content_.get(i)).makeTextAttribute(printWriter);
      }
    }
    printWriter.print(">");
    { final int size = content_.size();
      for (int i = 0; i < size; i++) {
        ((IAJxImplOptChoice)content_.get(i)).makeTextElement(printWriter);
      }
    }
    printWriter.print("</ImplOpt>");
  }
  /**
   * A parent's text writers call these on every child before closing their own start tag; ImplOpt
   * adds no attributes there.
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
  public String getTypefirstAsString() {
    return URelaxer.getString(getTypefirst());
  }

  public void setIdByString(String value) {
    setId(value);
  }
  public void setTypefirstByString(String value) {
    setTypefirst(value);
  }


  public String toString() {
    // Any Exception from rendering, such as one raised by a null child, makes this fall back to
    // the default Object text.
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
   * Checks the name, then consumes children greedily with the six isMatchHungry tests in the order
   * init uses, and matches only if the stack is empty afterwards. Children Type, Sp match; Type,
   * X, Sp fail because the loop halts at X with X and Sp left. init instead keeps what it read
   * before an unknown child.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "ImplOpt")) {
      return false;
    }
    final RStack rstack = new RStack(element);
    for(;;) {
      if (!(
        AJxType.isMatchHungry(rstack) ||
        AJxComment.isMatchHungry(rstack) ||
        AJxNl.isMatchHungry(rstack) ||
        AJxQName.isMatchHungry(rstack) ||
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
    // Peeks without consuming, so a caller such as init can test and then build from the same
    // position; a null peek yields false.
    final Element element = rstack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }
  public static boolean isMatchHungry(RStack rstack) {
    final Element element = rstack.peekElement();
    if (element == null) return false;
    if (isMatch(element)) {
      rstack.popElement();
      return true;
    }
    return false;
  }
}
