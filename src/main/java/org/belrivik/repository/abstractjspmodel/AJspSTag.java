/*
 * Binds an "STag" element to an object tree: an optional "id" attribute plus an ordered list of
 * child parts of six kinds (AJspNl, AJspTago, AJspName, AJspAttribute, AJspTagc, AJspSp). It
 * writes that tree back out as DOM or as text. Construction and setup funnel into init, which
 * walks the element's children through an RStack and hands each recognised one to the model
 * factory. The content_ list is the shared state: each single add or set links a non-null child
 * back to this node as its parent, and rGetRNodes exposes the same children to visitors. The
 * static isMatch methods validate a candidate by greedily consuming its children, and
 * isMatchHungry pops it from a parent's stack on success.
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

public class AJspSTag
    implements Serializable, Cloneable, IRVisitable, IRNode, IAJspJSPScriptChoice, IAJspJSPStdActionChoice, IAJspElementChoice 
{

  /**
   * Starts with an empty id and an empty child list.
   */
  public AJspSTag()
  {
    id_ = "";
  }

  public AJspSTag(AJspSTag ajspSTag)
  {
    setup(ajspSTag);
  }

  public AJspSTag(RStack stack)
  {
    // Consumes the top element of the caller's stack; see setup(RStack).
    setup(stack);
  }

  public AJspSTag(Document doc)
  {
    Element e = doc.getDocumentElement();

    setup(e);
  }

  public AJspSTag(Element e)
  {
    setup(e);
  }

  public AJspSTag(File file)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(file);
  }

  public AJspSTag(String systemId)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(systemId);
  }

  public AJspSTag(URL url)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(url);
  }

  public AJspSTag(InputStream in)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(in);
  }

  public AJspSTag(InputSource in)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(in);
  }

  public AJspSTag(Reader reader)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(reader);
  }

  public void setup(AJspSTag ajspSTag)
  {
    // Deep copy: each child is cloned and added again, so the copy owns separate child objects
    // whose parent is this node.
    setId(ajspSTag.getId());

    // Clearing first lets setup run on an existing object and replace its children instead of
    // appending to them.
    content_.clear();

    for (int i = 0, size = ajspSTag.content_.size(); i < size; i++) {
      addContent(
        (IAJspSTagChoice) ajspSTag.getContent(i).clone());
    }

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
    Element e = stack.popElement();

    init(e);
  }

  private void init(Element e)
  {
    IJSP_modelFactory factory = JSP_modelFactory.getFactory();

    RStack stack = new RStack(e);

    // The "id" attribute is read before the children are walked.
    id_ = URelaxer.getAttributePropertyAsString(e, "id");

    {
      // Clears first so a repeated setup replaces rather than appends.
      content_.clear();

      // Each pass tests the current stack top against the six kinds in this fixed order, and the
      // first kind that matches wins. If two kinds accept the same element, the earlier branch
      // takes it. The loop relies on each factory call consuming the element it builds from;
      // otherwise the same element would match forever. It ends at the first element none of the
      // kinds accepts, and any elements after that one are not read and raise no error.
      while (true) {

        if (AJspNl.isMatch(stack)) {

          AJspNl value = factory.createAJspNl(stack);

          addContent(value);

        } else if (AJspTago.isMatch(stack)) {

          AJspTago value = factory.createAJspTago(stack);

          addContent(value);

        } else if (AJspName.isMatch(stack)) {

          AJspName value = factory.createAJspName(stack);

          addContent(value);

        } else if (AJspAttribute.isMatch(stack)) {

          AJspAttribute value = factory.createAJspAttribute(stack);

          addContent(value);

        } else if (AJspTagc.isMatch(stack)) {

          AJspTagc value = factory.createAJspTagc(stack);

          addContent(value);

        } else if (AJspSp.isMatch(stack)) {

          AJspSp value = factory.createAJspSp(stack);

          addContent(value);

        } else {

          break;
        }
      }
    }
  }

  public Object clone()
  {
    IJSP_modelFactory factory = JSP_modelFactory.getFactory();

    // Copies through the model factory instead of Object.clone.
    AJspSTag clonedValue = factory.createAJspSTag(this);

    return clonedValue;
  }

  public void makeElement(Node parentNode)
  {
    Document doc = null;

    // A Document has no owner document, so it is used directly; any other node supplies the owner
    // document.
    if (parentNode instanceof Document) {
      doc = (Document) parentNode;
    } else {
      doc = parentNode.getOwnerDocument();
    }

    Element e = doc.createElement("STag");

    // A null id omits the attribute entirely.
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(
        e,
        "id",
        id_);
    }

    // Children append themselves under the new element in list order, before that element is
    // attached to the parent.
    for (int i = 0, size = content_.size(); i < size; i++) {
      ((IAJspSTagChoice) content_.get(i)).makeElement(e);
    }

    parentNode.appendChild(e);
  }

  public void setup(File file)
    throws IOException, SAXException, ParserConfigurationException
  {
    URL url = file.toURL();
    setup(url);
  }

  public void setup(String systemId)
    throws IOException, SAXException, ParserConfigurationException
  {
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
    Document doc = UJAXP.makeDocument();

    makeElement(doc);

    return doc;
  }

  public String getId()
  {
    return id_;
  }

  public void setId(String id)
  {
    this.id_ = id;
  }

  /**
   * Returns a newly allocated array, so changing it does not change the list, though the child
   * objects themselves are shared.
   */
  public IAJspSTagChoice[] getContent()
  {
    IAJspSTagChoice[] value = new IAJspSTagChoice[content_.size()];

    value = (IAJspSTagChoice[]) content_.toArray(value);

    return value;
  }

  public void setContent(
    IAJspSTagChoice[] content)
  {
    // Replaces all children, and each one gets this node as its parent.
    content_.clear();

    for (int i = 0; i < content.length; i++) {

      addContent(content[i]);
    }

    for (int i = 0; i < content.length; i++) {

      content[i].rSetParentRNode(this);
    }
  }

  public void setContent(
    IAJspSTagChoice content)
  {
    content_.clear();

    // A null argument still leaves one null entry in the list, because addContent adds before its
    // null check.
    addContent(content);

    if (content != null) {

      content.rSetParentRNode(this);
    }
  }

  public void addContent(
    IAJspSTagChoice content)
  {
    // The child is added even when it is null; only non-null children get their parent link.
    content_.add(content);

    if (content != null) {

      content.rSetParentRNode(this);
    }
  }

  public void addContent(
    IAJspSTagChoice[] content)
  {
    for (int i = 0; i < content.length; i++) {

      addContent(content[i]);
    }

    for (int i = 0; i < content.length; i++) {

      content[i].rSetParentRNode(this);
    }
  }

  public int sizeContent()
  {
    return content_.size();
  }

  public IAJspSTagChoice getContent(
    int i)
  {
    IAJspSTagChoice element =
        (IAJspSTagChoice) content_.get(i);

    return element;
  }

  public void setContent(int i,
    IAJspSTagChoice v)
  {
    // Replaces the entry at i, and the replaced child keeps its parent link; an index outside the
    // list throws IndexOutOfBoundsException.
    content_.set(i, v);

    if (v != null) {

      v.rSetParentRNode(this);
    }
  }

  public void addContent(int i,
    IAJspSTagChoice v)
  {
    // Inserts at i and shifts later children one place toward the end.
    content_.add(i, v);

    if (v != null) {

      v.rSetParentRNode(this);
    }
  }

  public void removeContent(int i)
  {
    // Removal does not clear the removed child's parent link.
    content_.remove(i);
  }

  public void removeContent(
    IAJspSTagChoice content)
  {
    // Removes the first entry equal to content, if there is one.
    content_.remove(content);
  }

  public void clearContent()
  {
    content_.clear();
  }

  public String makeTextDocument()
  {
    StringBuffer sb = new StringBuffer();
    makeTextElement(sb);
    return new String(sb);
  }

  public void makeTextElement(StringBuffer sb)
  {
    sb.append("<STag");

    if (id_ != null) {

      sb.append(" id=\"");
      sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      sb.append("\"");
    }

    // Child attribute text is written before '>' so that it lands inside the start tag, then each
    // child's element text follows in list order. Example: a null id and no children print
    // <STag></STag>.
    for (int i = 0, size = content_.size(); i < size; i++) {
      ((IAJspSTagChoice) content_.get(i)).makeTextAttribute(sb);
    }

    sb.append(">");

    for (int i = 0, size = content_.size(); i < size; i++) {
      ((IAJspSTagChoice) content_.get(i)).makeTextElement(sb);
    }

    sb.append("</STag>");
  }

  public void makeTextElement(Writer out)
    throws IOException
  {
    // Same markup as the StringBuffer version; an IOException from this Writer or from any child
    // propagates.
    out.write("<STag");

    if (id_ != null) {

      out.write(" id=\"");
      out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      out.write("\"");
    }

    for (int i = 0, size = content_.size(); i < size; i++) {
      ((IAJspSTagChoice) content_.get(i)).makeTextAttribute(out);
    }

    out.write(">");

    for (int i = 0, size = content_.size(); i < size; i++) {
      ((IAJspSTagChoice) content_.get(i)).makeTextElement(out);
    }

    out.write("</STag>");
  }

  public void makeTextElement(PrintWriter out)
  {
    out.print("<STag");

    if (id_ != null) {

      out.print(" id=\"");
      out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      out.print("\"");
    }

    for (int i = 0, size = content_.size(); i < size; i++) {
      ((IAJspSTagChoice) content_.get(i)).makeTextAttribute(out);
    }

    out.print(">");

    for (int i = 0, size = content_.size(); i < size; i++) {
      ((IAJspSTagChoice) content_.get(i)).makeTextElement(out);
    }

    out.print("</STag>");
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

  public String getIdAsString()
  {
    String value = URelaxer.getString(getId());

    return value;
  }

  public void setIdByString(String value)
  {
    setId(value);
  }

  private String id_;

  /**
   * Ordered children in a raw List whose entries are IAJspSTagChoice or null, cast on every read.
   */
  private List content_ = new ArrayList();

  public String toString()
  {
    // Any exception while rendering, including one from a child, falls back to Object's default
    // identity string.
    try {

      String s = makeTextDocument();

      return s;
    } catch (Exception e) {
      return super.toString();
    }
  }

  public boolean enter(IRVisitor rVisitor)
  {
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
    List children = new ArrayList();

    // Exposes the same children, in list order, to visitors as a fresh array.
    children.addAll(content_);

    IRNode[] rValue = new IRNode[children.size()];

    rValue = (IRNode[]) children.toArray(rValue);

    return rValue;
  }

  private IRNode parentRNode_;

  public static boolean isMatch(Element e)
  {
    boolean rValue = false;

    {
      // Rejects any element whose name is not "STag" before its children are inspected.
      boolean isTarget = URelaxer.isTargetElement(e, "STag");

      if (!isTarget) {

        return false;
      }
    }

    RStack stack = new RStack(e);

    {
      // Greedily consumes children of the six kinds, in any order and any number. The element
      // matches only if the stack then reports empty, so a single unrecognised child rejects the
      // whole STag. Unlike init, this check never builds objects.
      while (true) {

        if (AJspNl.isMatchHungry(stack)) {

        } else if (AJspTago.isMatchHungry(stack)) {

        } else if (AJspName.isMatchHungry(stack)) {

        } else if (AJspAttribute.isMatchHungry(stack)) {

        } else if (AJspTagc.isMatchHungry(stack)) {

        } else if (AJspSp.isMatchHungry(stack)) {

        } else {

          break;
        }
      }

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
    // Peeking leaves the caller's stack unchanged; an exhausted stack means no match.
    Element e = stack.peekElement();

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

      // Only a match consumes the element, so a failed test leaves the stack for the next
      // candidate type.
      stack.popElement();

      rValue = true;

    } else {

      rValue = false;
    }

    return rValue;
  }

}
