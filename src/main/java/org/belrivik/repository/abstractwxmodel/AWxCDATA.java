/*
 * Maps a CDATA XML element to an object tree and back. It holds an optional id attribute and an
 * ordered list of child nodes drawn from six kinds: AWxNl, AWxTago, AWxText, AWxTagc, AWxSp and
 * AWxScriptlet. It can be built from a DOM element, an RStack, a parsed document or any input
 * source that UJAXP parses. It can be written back as DOM nodes through makeElement or as markup
 * text through makeTextElement. The static isMatch methods test whether an element has this shape
 * without building anything. Every child added through the add and set methods gets this object as
 * its parent node.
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

/**
 * One node of the abstract model. It lives under a parent node and owns an ordered list of child
 * nodes.
 */
public class AWxCDATA implements Serializable, Cloneable, IRVisitable, IRNode, IAWxElementChoice {

  /**
   * A null id leaves the id attribute out of both DOM and text output. The no-argument constructor
   * starts it as an empty string rather than null.
   */
  private String id_;

  /**
   * Child nodes are kept in document order; each entry is cast to IAWxCDATAChoice on use. A null
   * entry can be stored through the add and set methods, but serialization calls methods on every
   * entry.
   */
  private List content_ = new ArrayList();

  /**
   * Set by the containing node through rSetParentRNode when this object is added to it.
   */
  private IRNode parentRNode_;

  public AWxCDATA() {
    id_ = "";
  }

  public AWxCDATA(AWxCDATA elt) {
    setup(elt);
  }

  public AWxCDATA(RStack rstack) {
    setup(rstack);
  }

  public AWxCDATA(Document doc) {
    setup(doc.getDocumentElement());
  }

  public AWxCDATA(Element elem) {
    setup(elem);
  }

  public AWxCDATA(File file)
    throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public AWxCDATA(String uri) 
    throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public AWxCDATA(URL url)
    throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public AWxCDATA(InputStream is)
    throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public AWxCDATA(InputSource is)
    throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public AWxCDATA(Reader rdr)
    throws IOException, SAXException, ParserConfigurationException {
    setup(rdr);
  }

  /**
   * Copies the id and then deep-copies each child. This object ends up with its own child
   * instances, not ones shared with elt.
   */
  public void setup(AWxCDATA elt) {
    setId(elt.getId());
    content_.clear();
    {
      int size = elt.content_.size();
      for (int i = 0; i < size; ++i) {
        // Cloning each child keeps the two trees separate. addContent then points each clone's
        // parent at this object.
        addContent((IAWxCDATAChoice)((IAWxCDATAChoice)elt.getContent((int)i)).clone());
      }
    }
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element elem) {
    init(elem);
  }

  /**
   * Pops the element rather than peeking, so the caller's stack moves past this CDATA element.
   */
  public void setup(RStack rstack) {
    init(rstack.popElement());
  }

  /**
   * Reads the id attribute, then takes child elements in order for as long as one of the six kinds
   * matches. Each kind is tried in a fixed order, and the first match decides the type created.
   */
  private void init(Element elem) {
    IWXModelFactory factory = WXModelFactory.getFactory();
    RStack rstack = new RStack(elem);
    id_ = URelaxer.getAttributePropertyAsString(elem, "id");
    content_.clear();
    // The loop advances only as the factory-created objects take elements off rstack. It stops at
    // the first child that none of the six kinds accepts, so any children after that one are not
    // read.
    for (;;) {
      if (AWxNl.isMatch(rstack)) {
        addContent(factory.createAWxNl(rstack));
      } else if (AWxTago.isMatch(rstack)) {
        addContent(factory.createAWxTago(rstack));
      } else if (AWxText.isMatch(rstack)) {
        addContent(factory.createAWxText(rstack));
      } else if (AWxTagc.isMatch(rstack)) {
        addContent(factory.createAWxTagc(rstack));
      } else if (AWxSp.isMatch(rstack)) {
        addContent(factory.createAWxSp(rstack));
      } else if (AWxScriptlet.isMatch(rstack)) {
        addContent(factory.createAWxScriptlet(rstack));
      } else {
        break;
      }
    }
  }

  /**
   * Delegates to the model factory with this object as the source.
   */
  public Object clone() {
    return WXModelFactory.getFactory().createAWxCDATA(this);
  }

  /**
   * Creates a CDATA element in the parent's owner document, or in the parent itself when it is a
   * Document. Each child appends its own element under it. The element is attached to the parent
   * only after its children are built.
   */
  public void makeElement(Node parent) {
    Document doc = (parent instanceof Document)
                   ? (Document)parent
                   : parent.getOwnerDocument();
    Element elem = doc.createElement("CDATA");
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(elem, "id", id_);
    }
    {
      int size = content_.size();
      for (int i = 0; i < size; ++i) {
        ((IAWxCDATAChoice)content_.get(i)).makeElement(elem);
      }
    }
    parent.appendChild(elem);
  }

  public void setup(File file)
    throws IOException, SAXException, ParserConfigurationException {
    // Converts the file to a URL and parses from there.
    setup(file.toURL());
  }

  public void setup(String uri)
    throws IOException, SAXException, ParserConfigurationException {
    // Parses the source into a DOM document; setup(Document) then reads its root element.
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

  public String getId() {
    return id_;
  }

  public void setId(String id) {
    id_ = id;
  }

  /**
   * Returns a new array. Changing that array does not change the child list, but the child objects
   * themselves are shared.
   */
  public IAWxCDATAChoice[] getContent() {
    IAWxCDATAChoice[] a = new IAWxCDATAChoice[content_.size()];
    a = (IAWxCDATAChoice[])content_.toArray(a);
    return a;
  }

  /**
   * Replaces all children with the array's entries in order, and sets this object as the parent of
   * each one.
   */
  public void setContent(IAWxCDATAChoice[] a) {
    content_.clear();
    {
      int size = a.length;
      for (int i = 0; i < size; ++i) {
        addContent(a[i]);
      }
    }
    {
      int size = a.length;
      for (int i = 0; i < size; ++i) {
        a[i].rSetParentRNode(this);
      }
    }
  }

  public void setContent(IAWxCDATAChoice obj) {
    content_.clear();
    addContent(obj);
    if (obj != null) {
      obj.rSetParentRNode(this);
    }
  }

  /**
   * A null argument is appended as an entry but gets no parent link.
   */
  public void addContent(IAWxCDATAChoice obj) {
    content_.add(obj);
    if (obj != null) {
      obj.rSetParentRNode(this);
    }
  }

  public void addContent(IAWxCDATAChoice[] a) {
    for (int i = 0; i < a.length; i++) {
      addContent(a[i]);
    }
    {
      int size = a.length;
      for (int i = 0; i < size; ++i) {
        a[i].rSetParentRNode(this);
      }
    }
  }

  public int sizeContent() {
    return content_.size();
  }

  public IAWxCDATAChoice getContent(int n) {
    return (IAWxCDATAChoice)content_.get(n);
  }

  /**
   * Follows List.set, so n must be an existing index, from 0 to sizeContent() - 1.
   */
  public void setContent(int n, IAWxCDATAChoice obj) {
    content_.set(n, obj);
    if (obj != null) {
      obj.rSetParentRNode(this);
    }
  }

  public void addContent(int n, IAWxCDATAChoice obj) {
    content_.add(n, obj);
    if (obj != null) {
      obj.rSetParentRNode(this);
    }
  }

  /**
   * Removes the entry but leaves that node's own parent link as it was.
   */
  public void removeContent(int i) {
    content_.remove(i);
  }

  /**
   * Removes only the first entry equal to obj, as List.remove(Object) does.
   */
  public void removeContent(IAWxCDATAChoice obj) {
    content_.remove(obj);
  }

  public void clearContent() {
    content_.clear();
  }

  public String makeTextDocument() {
    StringBuffer buf = new StringBuffer();
    makeTextElement(buf);
    return new String(buf);
  }

  /**
   * Writes the opening tag, then the children's markup, then the closing tag. For example, id "a"
   * and one child give <CDATA id="a">, then that child's text, then </CDATA>.
   */
  public void makeTextElement(StringBuffer buf) {
    buf.append("<CDATA");
              if (id_ != null) {
                buf.append(" id=\"");
                buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buf.append("\"");
              }
    {
      // This first pass lets each child add attribute text inside the CDATA start tag, before the
      // closing ">" is written.
      int size = content_.size();
      for (int i = 0; i < size; ++i) {
        ((IAWxCDATAChoice)content_.get(i)).makeTextAttribute(buf);
      }
    }
    buf.append(">");
    {
      int size = content_.size();
      for (int i = 0; i < size; ++i) {
        ((IAWxCDATAChoice)content_.get(i)).makeTextElement(buf);
      }
    }
    buf.append("</CDATA>");
  }

  /**
   * Emits the same sequence as the StringBuffer version, but to a Writer, so write failures reach
   * the caller as IOException.
   */
  public void makeTextElement(Writer wrt) 
    throws IOException {
    wrt.write("<CDATA");
              if (id_ != null) {
                wrt.write(" id=\"");
                wrt.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                wrt.write("\"");
              }
    {
      int size = content_.size();
      for (int i = 0; i < size; ++i) {
        ((IAWxCDATAChoice)content_.get(i)).makeTextAttribute(wrt);
      }
    }
    wrt.write(">");
    {
      int size = content_.size();
      for (int i = 0; i < size; ++i) {
        ((IAWxCDATAChoice)content_.get(i)).makeTextElement(wrt);
      }
    }
    wrt.write("</CDATA>");
  }

  /**
   * Emits the same sequence to a PrintWriter. PrintWriter records write errors instead of throwing
   * them.
   */
  public void makeTextElement(PrintWriter wrt) {
    wrt.print("<CDATA");
              if (id_ != null) {
                wrt.print(" id=\"");
                wrt.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                wrt.print("\"");
              }
    {
      int size = content_.size();
      for (int i = 0; i < size; ++i) {
        ((IAWxCDATAChoice)content_.get(i)).makeTextAttribute(wrt);
      }
    }
    wrt.print(">");
    {
      int size = content_.size();
      for (int i = 0; i < size; ++i) {
        ((IAWxCDATAChoice)content_.get(i)).makeTextElement(wrt);
      }
    }
    wrt.print("</CDATA>");
  }

  /**
   * This node adds no attribute text to its parent's start tag. The same holds for the two
   * overloads below.
   */
  public void makeTextAttribute(StringBuffer buf) {
  }

  public void makeTextAttribute(Writer wrt) 
    throws IOException {
  }

  public void makeTextAttribute(PrintWriter wrt) {
  }

  public String getIdAsString() {
    return URelaxer.getString(getId());
  }

  public void setIdByString(String s) {
    setId(s);
  }

  /**
   * Falls back to Object.toString if building the markup throws, for example when a child entry is
   * null.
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
   * Copies the children into a fresh array, so callers can walk the nodes without touching
   * content_.
   */
  public IRNode[] rGetRNodes() {
    List v = new ArrayList();
v.addAll(content_);
    return (IRNode[])v.toArray(new IRNode[v.size()]);
  }

  /**
   * Succeeds only if the element is named CDATA and its children are fully consumed by the six
   * matchers. For example, with children nl, text and an unknown element, the first two are
   * consumed and the loop then breaks. The final isEmptyElement check then fails because the
   * unknown element is still left.
   */
  public static boolean isMatch(Element elem) {
    if (!URelaxer.isTargetElement(elem, "CDATA")) {
      return false;
    }
    RStack rstack = new RStack(elem);
    for (;;) {
      boolean matched = false;
      // Each isMatchHungry call consumes a matching child, and continue restarts the checks from
      // the first kind for the next child.
      if (AWxNl.isMatchHungry(rstack)) {
        matched = true;
        continue;
      }
      if (AWxTago.isMatchHungry(rstack)) {
        matched = true;
        continue;
      }
      if (AWxText.isMatchHungry(rstack)) {
        matched = true;
        continue;
      }
      if (AWxTagc.isMatchHungry(rstack)) {
        matched = true;
        continue;
      }
      if (AWxSp.isMatchHungry(rstack)) {
        matched = true;
        continue;
      }
      if (AWxScriptlet.isMatchHungry(rstack)) {
        matched = true;
        continue;
      }
      // This point is reached only when none of the six kinds took a child in this pass.
      if (!matched) break;
    }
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
   * Works like isMatch(RStack), but on success it also pops the element, so the caller's stack
   * moves past it.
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
