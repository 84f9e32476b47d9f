/*
 * Binds a single "public" XML element, with its text content and optional "id" attribute, to a
 * mutable object and writes it back out as DOM or as escaped text. Every constructor and input
 * overload funnels into a setup method. The source-based overloads parse the input through UJAXP
 * into a Document, take its root element and let init read the two fields. makeElement and
 * makeDocument rebuild the element under a given parent or in a fresh document, and the
 * makeTextElement overloads print the same markup to a buffer, Writer or PrintWriter. The static
 * isMatch methods let a parent test whether the next element on an RStack is this kind, and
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

public class AJspPublic
    implements Serializable, Cloneable, IRVisitable, IRNode, IAJspExternalIDChoice
{

  /**
   * Starts with an empty id, so text output still writes id=""; content stays null until set.
   */
  public AJspPublic()
  {
    id_ = "";
  }

  public AJspPublic(AJspPublic ajspPublic)
  {
    setup(ajspPublic);
  }

  public AJspPublic(RStack stack)
  {
    // Consumes the top element of the caller's stack; see setup(RStack).
    setup(stack);
  }

  public AJspPublic(Document doc)
  {
    Element e = doc.getDocumentElement();

    setup(e);
  }

  public AJspPublic(Element e)
  {
    setup(e);
  }

  public AJspPublic(File file)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(file);
  }

  public AJspPublic(String systemId)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(systemId);
  }

  public AJspPublic(URL url)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(url);
  }

  public AJspPublic(InputStream in)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(in);
  }

  public AJspPublic(InputSource in)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(in);
  }

  public AJspPublic(Reader reader)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(reader);
  }

  /**
   * Copies both string fields; strings are immutable, so later changes to the source cannot reach
   * the copy.
   */
  public void setup(AJspPublic ajspPublic)
  {
    setContent(ajspPublic.getContent());

    setId(ajspPublic.getId());
  }

  public void setup(Document doc)
  {
    Element e = doc.getDocumentElement();

    setup(e);
  }

  public void setup(Element e)
  {
    init(e);
  }

  public void setup(RStack stack)
  {
    // Pops rather than peeks, so the caller's stack advances past this element; isMatch(RStack)
    // can test the same element without consuming it.
    Element e = stack.popElement();

    init(e);
  }

  private void init(Element e)
  {
    IJSP_modelFactory factory = JSP_modelFactory.getFactory();

    RStack stack = new RStack(e);

    // The element's text becomes content_ and its "id" attribute becomes id_.
    content_ = URelaxer.getElementPropertyAsString(e);
    id_ = URelaxer.getAttributePropertyAsString(e, "id");
  }

  public Object clone()
  {
    IJSP_modelFactory factory = JSP_modelFactory.getFactory();

    // Copies through the model factory instead of Object.clone.
    AJspPublic clonedValue = factory.createAJspPublic(this);

    return clonedValue;
  }

  public void makeElement(Node parentNode)
  {
    Document doc = null;

    // A Document has no owner document, so it is used directly; any other node supplies the
    // document that creates the new element.
    if (parentNode instanceof Document) {
      doc = (Document) parentNode;
    } else {
      doc = parentNode.getOwnerDocument();
    }

    Element e = doc.createElement("public");

    Object element = null;

    element = content_;

    URelaxer.setElementPropertyByString(e, (String) element);

    // A null id omits the attribute entirely.
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(
          e,
          "id",
          id_);
    }

    parentNode.appendChild(e);
  }

  public void setup(File file)
    throws IOException, SAXException, ParserConfigurationException
  {
    // A file is turned into a URL and parsed along the same path as setup(URL).
    URL url = file.toURL();
    setup(url);
  }

  public void setup(String systemId)
    throws IOException, SAXException, ParserConfigurationException
  {
    // Parses the source into a Document and continues at setup(Document), which reads its root
    // element.
    Document doc = UJAXP.getDocument(systemId, 0);
    setup(doc);
  }

  public void setup(URL url)
    throws IOException, SAXException, ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(url, 0);
    setup(doc);
  }

  public void setup(InputStream in)
    throws IOException, SAXException, ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(in, 0);
    setup(doc);
  }

  public void setup(InputSource in)
    throws IOException, SAXException, ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(in, 0);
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
    // Creates an empty document and attaches this element as its root.
    Document doc = UJAXP.makeDocument();

    makeElement(doc);

    return doc;
  }

  public String getContent()
  {
    return content_;
  }

  public void setContent(String content)
  {
    this.content_ = content;
  }

  public String getId()
  {
    return id_;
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

  public void makeTextElement(StringBuffer sb)
  {
    sb.append("<public");

    // With a null id only the tag, the escaped content and the end tag are written; an empty id
    // still writes id="".
    if (id_ != null) {

      sb.append(" id=\"");
      sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      sb.append("\"");
    }

    sb.append(">");

    sb.append(
      URelaxer.escapeCharData(URelaxer.getString(getContent())));

    sb.append("</public>");
  }

  public void makeTextElement(Writer out)
    throws IOException
  {
    // Same markup as the StringBuffer version, streamed; any IOException from the Writer
    // propagates.
    out.write("<public");

    if (id_ != null) {

      out.write(" id=\"");
      out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      out.write("\"");
    }

    out.write(">");

    out.write(
      URelaxer.escapeCharData(URelaxer.getString(getContent())));

    out.write("</public>");
  }

  public void makeTextElement(PrintWriter out)
  {
    // PrintWriter does not throw IOException, so this overload declares none.
    out.print("<public");

    if (id_ != null) {

      out.print(" id=\"");
      out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      out.print("\"");
    }

    out.print(">");

    out.print(
      URelaxer.escapeCharData(URelaxer.getString(getContent())));

    out.print("</public>");
  }

  /**
   * This element adds nothing when a parent writes attribute text into its start tag, so all three
   * overloads do nothing.
   */
  public void makeTextAttribute(StringBuffer sb)
  {
  }
  public void makeTextAttribute(Writer out)
    throws IOException
  {
  }
  public void makeTextAttribute(PrintWriter out)
  {
  }

  public String getContentAsString()
  {
    String value = URelaxer.getString(getContent());

    return value;
  }

  public String getIdAsString()
  {
    String value = URelaxer.getString(getId());

    return value;
  }

  public void setContentByString(String value)
  {
    setContent(value);
  }

  public void setIdByString(String value)
  {
    setId(value);
  }

  private String content_;

  private String id_;

  public String toString()
  {
    // Any exception while rendering falls back to Object's default identity string.
    try {

      String s = makeTextDocument();

      return s;
    } catch (Exception e) {
      return super.toString();
    }
  }

  public boolean enter(IRVisitor rVisitor)
  {
    // Passes this node to the visitor and returns its answer unchanged.
    boolean rValue = rVisitor.enter(this);

    return rValue;
  }

  public void leave(IRVisitor rVisitor)
  {
    rVisitor.leave(this);
  }

  public IRNode rGetParentRNode()
  {
    return parentRNode_;
  }

  public void rSetParentRNode(IRNode parentRNode)
  {
    parentRNode_ = parentRNode;
  }

  public IRNode[] rGetRNodes()
  {
    // This node holds no child nodes, so the returned array is always empty.
    List children = new ArrayList();

    IRNode[] rValue = new IRNode[children.size()];

    rValue = (IRNode[]) children.toArray(rValue);

    return rValue;
  }

  private IRNode parentRNode_;

  public static boolean isMatch(Element e)
  {
    boolean rValue = false;

    {
      // Requires the element name "public" and that an RStack built over the element then reports
      // empty.
      boolean isTarget = URelaxer.isTargetElement(e, "public");

      if (!isTarget) {

        return false;
      }
    }

    RStack stack = new RStack(e);

    {
      boolean isTarget = stack.isEmptyElement();

      if (!isTarget) {

        return false;
      }
    }

    rValue = true;

    return rValue;
  }

  public static boolean isMatch(RStack stack)
  {
    Element e = stack.peekElement();

    // An exhausted stack gives null and therefore no match; peeking leaves the stack unchanged.
    if (e == null) {
      return false;
    }

    boolean rValue = isMatch(e);

    return rValue;
  }

  public static boolean isMatchHungry(RStack stack)
  {
    Element e = stack.peekElement();

    if (e == null) {
      return false;
    }

    boolean rValue = false;

    boolean isTarget = isMatch(e);

    if (isTarget) {

      // Only a match consumes the element, so a failed test leaves the stack as it was for the
      // next candidate type.
      stack.popElement();

      rValue = true;

    } else {

      rValue = false;
    }

    return rValue;
  }

}
