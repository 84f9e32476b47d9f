/*
 * Maps a comment XML element, which carries text content and an optional id attribute, to an
 * object and back. The object is filled by reading the element's text and id from a DOM element,
 * an RStack or any source that UJAXP parses. It is written out as a DOM element or as escaped
 * markup text. It has no child nodes, so it is a leaf for visitors. The static isMatch methods
 * test an element's shape without building an object.
 */
package org.belrivik.repository.abstractwxmodel;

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

public class AWxComment implements Serializable, Cloneable, IRVisitable, IRNode, IAWxElementChoice, IAWxFileChoice {

  /**
   * Holds the element's text content. It is written escaped as character data in text output.
   */
  private String content_;

  /**
   * A null id leaves the id attribute out of both outputs. The no-argument constructor sets it to
   * an empty string.
   */
  private String id_;

  private IRNode parentRNode_;

  public AWxComment() {
    id_ = "";
  }

  public AWxComment(AWxComment elt) {
    setup(elt);
  }

  public AWxComment(RStack rstack) {
    setup(rstack);
  }

  public AWxComment(Document doc) {
    setup(doc.getDocumentElement());
  }

  public AWxComment(Element elem) {
    setup(elem);
  }

  public AWxComment(File file)
    throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public AWxComment(String uri) 
    throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public AWxComment(URL url)
    throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public AWxComment(InputStream is)
    throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public AWxComment(InputSource is)
    throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public AWxComment(Reader rdr)
    throws IOException, SAXException, ParserConfigurationException {
    setup(rdr);
  }

  /**
   * Both fields are strings, so copying the references is enough to give an independent copy.
   */
  public void setup(AWxComment elt) {
    setContent(elt.getContent());
    setId(elt.getId());
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element elem) {
    init(elem);
  }

  public void setup(RStack rstack) {
    init(rstack.popElement());
  }

  /**
   * Takes only the element's text and id attribute. The popped element's children are not walked.
   */
  private void init(Element elem) {
    IWXModelFactory factory = WXModelFactory.getFactory();
    RStack rstack = new RStack(elem);
    content_ = URelaxer.getElementPropertyAsString(elem);
    id_ = URelaxer.getAttributePropertyAsString(elem, "id");
  }

  public Object clone() {
    return WXModelFactory.getFactory().createAWxComment(this);
  }

  /**
   * Builds a comment element in the parent's owner document, or in the parent itself if it is a
   * Document. It sets the element's text, then adds the id when one is present, and appends the
   * element last.
   */
  public void makeElement(Node parent) {
    Document doc = (parent instanceof Document)
                   ? (Document)parent
                   : parent.getOwnerDocument();
    Element elem = doc.createElement("comment");
    URelaxer.setElementPropertyByString(elem, content_);
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(elem, "id", id_);
    }
    parent.appendChild(elem);
  }

  public void setup(File file)
    throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }

  public void setup(String uri)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(URL url)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(InputStream is)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(InputSource is)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(Reader rdr)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(rdr, 0));
  }

  public Document makeDocument()
    throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public String getContent() {
    return content_;
  }

  public void setContent(String content) {
    content_ = content;
  }

  public String getId() {
    return id_;
  }

  public void setId(String id) {
    id_ = id;
  }

  public String makeTextDocument() {
    StringBuffer buf = new StringBuffer();
    makeTextElement(buf);
    return new String(buf);
  }

  /**
   * The id is escaped for a quoted attribute and the content as character data. For example, id
   * "x" and content "hi" give <comment id="x">hi</comment>.
   */
  public void makeTextElement(StringBuffer buf) {
    buf.append("<comment");
              if (id_ != null) {
                buf.append(" id=\"");
                buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buf.append("\"");
              }
    buf.append(">");
    buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buf.append("</comment>");
  }

  public void makeTextElement(Writer wrt) 
    throws IOException {
    wrt.write("<comment");
              if (id_ != null) {
                wrt.write(" id=\"");
                wrt.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                wrt.write("\"");
              }
    wrt.write(">");
    wrt.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    wrt.write("</comment>");
  }

  public void makeTextElement(PrintWriter wrt) {
    wrt.print("<comment");
              if (id_ != null) {
                wrt.print(" id=\"");
                wrt.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                wrt.print("\"");
              }
    wrt.print(">");
    wrt.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    wrt.print("</comment>");
  }

  /**
   * A leaf adds no attribute text to its parent's start tag. The same holds for the other two
   * overloads.
   */
  public void makeTextAttribute(StringBuffer buf) {
  }

  public void makeTextAttribute(Writer wrt) 
    throws IOException {
  }

  public void makeTextAttribute(PrintWriter wrt) {
  }

  public String getContentAsString() {
    return URelaxer.getString(getContent());
  }

  public String getIdAsString() {
    return URelaxer.getString(getId());
  }

  public void setContentByString(String s) {
    setContent(s);
  }

  public void setIdByString(String s) {
    setId(s);
  }

  /**
   * Falls back to Object.toString if building the markup throws.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception ex) {
    }
    return super.toString();
  }

  public boolean enter(IRVisitor visitor) {
    return visitor.enter(this);
  }

  public void leave(IRVisitor visitor) {
    visitor.leave(this);
  }

  public IRNode rGetParentRNode() {
    return parentRNode_;
  }

  public void rSetParentRNode(IRNode obj) {
    parentRNode_ = obj;
  }

  /**
   * Always returns an empty array, because this node has no children.
   */
  public IRNode[] rGetRNodes() {
    List v = new ArrayList();
    return (IRNode[])v.toArray(new IRNode[v.size()]);
  }

  /**
   * Requires the name comment and that RStack reports the element empty, so it rejects any element
   * that RStack sees as having content left.
   */
  public static boolean isMatch(Element elem) {
    if (!URelaxer.isTargetElement(elem, "comment")) {
      return false;
    }
    RStack rstack = new RStack(elem);
    if (!rstack.isEmptyElement()) {
      return false;
    }
    return true;
  }

  public static boolean isMatch(RStack rstack) {
    Element elem = rstack.peekElement();
    if (elem == null) {
      return false;
    }
    return isMatch(elem);
  }

  /**
   * On a match it also pops the element, moving the caller's stack forward; on no match the stack
   * is left unchanged.
   */
  public static boolean isMatchHungry(RStack rstack) {
    Element elem = rstack.peekElement();
    if (elem == null) {
      return false;
    }
    if (isMatch(elem)) {
      rstack.popElement();
      return true;
    }
    return false;
  }

}
