/*
 * Holds one "sp" element as a text value plus an "id" attribute, read from a DOM element and
 * written back either as DOM nodes or as escaped markup. Every parsing entry point (file, URI,
 * URL, stream, input source, reader, document) parses into a Document and ends in init on its root
 * element, while an RStack source pops its top element first. Output goes through makeElement into
 * a DOM tree or through the three makeTextElement overloads, which emit the same text. The static
 * isMatch methods test the next element of an RStack before an instance is built, and
 * isMatchHungry also consumes it.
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

public class AJspSp
  implements Serializable, Cloneable, IRVisitable, IRNode,
             IAJspSTagChoice,
             IAJspETagChoice,
             IAJspAttrValueChoice,
             IAJspAttributeChoice,
             IAJspEmptyChoice,
             IAJspCDATAChoice,
             IAJspPIChoice,
             IAJspElementChoice,
             IAJspJSPStdActionChoice,
             IAJspStringChoice,
             IAJspExternalIDChoice,
             IAJspDoctypeDeclChoice,
             IAJspXMLDeclChoice,
             IAJspStyleSheetChoice,
             IAJspFileChoice
{
  /**
   * Element text; it stays null after the no-arg constructor until set or read from an element.
   */
  private String content_;
  /**
   * The no-arg constructor starts this at "" rather than null, so a fresh instance still writes an
   * id attribute; only a null value omits it from every output method.
   */
  private String id_;

  /**
   * Parent link for tree navigation, changed only through rSetParentRNode; neither the copy setup
   * nor init touches it.
   */
  private IRNode parentRNode_;

  /**
   * Constructor for AJspSp.
   */
  public AJspSp()
  {
    super();
    id_ = "";
  }
  /**
   * Copies content and id only, so the new node's parent link stays null.
   */
  public AJspSp(AJspSp a)
  {
    setup(a);
  }
  public AJspSp(RStack r)
  {
    setup(r);
  }
  public AJspSp(Document doc)
    {
    setup(doc.getDocumentElement());
  }
  public AJspSp(Element elem)
    {
    setup(elem);
  }
  public AJspSp(File file)
    throws IOException, SAXException, ParserConfigurationException
    {
      setup(file);
  }

  public AJspSp(String uri)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(uri);
  }

  public AJspSp(URL url)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(url);
  }

  public AJspSp(InputStream is)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(is);
  }

  public AJspSp(InputSource is)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(is);
  }

  public AJspSp(Reader reader)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(reader);
  }

  public void setup(AJspSp a)
  {
    setContent(a.getContent());
    setId(a.getId());
  }

  public void setup(Document doc)
    {
    setup(doc.getDocumentElement());
  }

  public void setup(Element elem)
    {
    init(elem);
  }

  /**
   * Pops rather than peeks, so the stack moves past this element; isMatch(RStack) can test the
   * same element first without moving the stack.
   */
  public void setup(RStack r)
  {
    init(r.popElement());
  }

  /**
   * Overwrites both fields from the element: its text becomes content_ and its "id" attribute
   * becomes id_.
   */
  private void init(Element n)
    {
    JSP_modelFactory.getFactory();
    RStack r = new RStack(n);
    content_ = URelaxer.
                  getElementPropertyAsString(n);
    id_ = URelaxer.
                  getAttributePropertyAsString(n, "id");
  }

  // for IRNode
  public Object clone()
    {
    return JSP_modelFactory.getFactory().createAJspSp(this);
  }

  public void makeElement(Node owner)
    {
    Document doc;
    // Elements must be created by the owning document, and the DOM returns null from
    // getOwnerDocument on a Document itself, so a Document owner is used directly and any other
    // node supplies its owner document.
    if (owner instanceof Document) {
      doc = (Document)owner;
    } else {
      doc = owner.getOwnerDocument();
    }
    Element newChild = doc.createElement("sp");
    URelaxer.
                  setElementPropertyByString(newChild, content_);
    if (id_ != null) { URelaxer.
                            setAttributePropertyByString(newChild, "id", id_); }
    // The new element is appended after any children the owner already has.
    owner.appendChild(newChild);
  }

  public void setup(File file)
    throws IOException, SAXException, ParserConfigurationException
    {
    // A file is parsed by way of its URL, so it takes the same path as setup(URL).
    URL url = file.toURL();
    setup(url);
  }

  public void setup(String uri)
    throws IOException, SAXException, ParserConfigurationException
    {
    Document doc = UJAXP.getDocument(uri, 0);
    setup(doc);
  }

  public void setup(URL url)
    throws IOException, SAXException, ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(url, 0);
    setup(doc);
  }

  public void setup(InputStream is)
    throws IOException, SAXException, ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(is, 0);
    setup(doc);
  }

  public void setup(InputSource is)
    throws IOException, SAXException, ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(is, 0);
    setup(doc);
  }

  public void setup(Reader reader)
    throws IOException, SAXException, ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(reader, 0);
    setup(doc);
  }

  public Document makeDocument()
    throws ParserConfigurationException
    {
    Document doc = UJAXP.makeDocument();
    // Appending to the fresh, empty document makes the "sp" element its root.
    makeElement(doc);
    return doc;
  }

  // for IAJspSTagChoice
  public String getContent()
  {
    return this.content_;
  }

  public void setContent(String content)
  {
    this.content_ = content;
  }

  // for IAJspETagChoice
  public String getId()
  {
    return this.id_;
  }

  public void setId(String id)
  {
    this.id_ = id;
  }

  public String makeTextDocument()
  {
    StringBuffer sb = new StringBuffer();
    makeTextElement(sb);
    return new String(sb);
  }

  // for java.lang.StringBuffer
  public void makeTextElement(StringBuffer sb)
    {
    sb.append("<sp");
    // The attribute is written whenever id_ is non-null, including the default empty string; the
    // id passes through attribute-quote escaping and the content through character-data escaping.
    if (id_ != null) { sb.append(" ").append("id").append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))).append("\""); }
    sb.append(">");
    sb.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    sb.append("</sp>");
  }

  // for java.io.Writer
  public void makeTextElement(Writer w)
    throws IOException
  {
    // Emits the same markup as the StringBuffer overload; any change to the format has to be made
    // in all three overloads.
    w.write("<sp");
    if (id_ != null) { w.write(" ");
    w.write("id"); w.write("="); w.write("\""); w.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); w.write("\""); }
    w.write(">");
    w.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    w.write("</sp>");
  }

  // for java.io.PrintWriter
  public void makeTextElement(PrintWriter pw)
    {
    pw.print("<sp");
    if (id_ != null) { pw.print(" ");
    pw.print("id"); pw.print("="); pw.print("\""); pw.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); pw.print("\""); }
    pw.print(">");
    pw.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    pw.print("</sp>");
  }

  public void makeTextAttribute(StringBuffer sb)
    {
    }

  public void makeTextAttribute(Writer w)
    throws IOException
  {
  }

  // for java.io.PrintWriter
  public void makeTextAttribute(PrintWriter pw)
    {
  }

  // for IAJspSTagChoice
  public String getContentAsString()
  {
    return URelaxer.
                  getString(getContent());
  }

  // for IAJspETagChoice
  public String getIdAsString()
  {
    return URelaxer.
                  getString(getId());
  }

  // for IAJspSTagChoice
  public void setContentByString(String content)
  {
    setContent(content);
  }

  // for IAJspETagChoice
  public void setIdByString(String id)
  {
    setId(id);
  }

  // for textual output.
  public String toString()
    {
    try
    {
      return makeTextDocument();
    }
    catch (Exception e)
    {
      // If building the text throws, the default identity string from Object is returned instead
      // of the exception.
      return super.toString();
    }
  }

  // IRVisitable
  public boolean enter(IRVisitor v)
    {
    return v.enter(this);
  }

  public void leave(IRVisitor v)
    {
    v.leave(this);
  }

  // IRNode
  public IRNode rGetParentRNode()
  {
    return this.parentRNode_;
  }

  public void rSetParentRNode(IRNode p)
  {
    parentRNode_ = p;
  }

  // IRNode
  public IRNode[] rGetRNodes()
  {
  // The node has no child nodes, so this always returns a zero-length array.
  List list = new ArrayList();
  return (IRNode[]) list.toArray(new IRNode[list.size()]);
  }

  public static boolean isMatch(Element n)
  {
    // True only for an "sp" element that RStack reports as empty; an element with another name, or
    // one that is not empty, gives false.
    if (!URelaxer.
                  isTargetElement(n, "sp")) { return false; }
    RStack r = new RStack(n);
    int i = 0;
    if (r.isEmptyElement()) { /* nop */ } else { return false; }
    return true;
  }

  public static boolean isMatch(RStack r)
  {
    // Looks at the top element without consuming it; a null top, such as an exhausted stack, gives
    // false.
    Element n = r.peekElement();
    if (n == null) { return false; }
    return isMatch(n);
  }

  public static boolean isMatchHungry(RStack r)
  {
    Element n = r.peekElement();
    if (n == null) { return false; }
    if (isMatch(n))
    {
      // The element is popped only on a match, so a failed test leaves the stack where it was.
      r.popElement();
      return true;
    }
    return false;
  }
}
