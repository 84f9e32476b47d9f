/*
 * Models an AttrValue XML element as a tree node with an optional id attribute and an ordered list
 * of children of six kinds: Nl, Dquote, Squote, Text, Sp and Scriptlet. Every constructor
 * allocates the child list and then hands off to a setup overload. File, name, URL, stream and
 * reader inputs are parsed by UJAXP into a DOM Document, and its root element reaches init, which
 * walks the children through an RStack and builds each matched child with the shared factory.
 * Output goes back either as DOM through makeElement or as markup text through the makeTextElement
 * overloads, always in child list order.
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

public class AWxAttrValue
  implements Serializable, Cloneable, IRVisitable, IRNode, IAWxAttributeChoice
{

  public AWxAttrValue()
  {
    // The list must exist before any setup runs, since setup and init clear it and append to it.
    // An id of "" is non-null, so both serializers still write an id attribute.
    content_ = new ArrayList();
    id_ = "";
  }

  public AWxAttrValue(AWxAttrValue org)
  {
    content_ = new ArrayList();
    setup(org);
  }

  public AWxAttrValue(RStack rstack)
  {
    content_ = new ArrayList();
    // setup pops the element, so the caller's stack moves past this AttrValue.
    setup(rstack);
  }

  public AWxAttrValue(Document doc)
  {
    content_ = new ArrayList();
    setup(doc.getDocumentElement());
  }

  public AWxAttrValue(Element element)
  {
    content_ = new ArrayList();
    setup(element);
  }

  public AWxAttrValue(File in_file)
    throws IOException, SAXException, ParserConfigurationException
  {
    content_ = new ArrayList();
    setup(in_file);
  }

  public AWxAttrValue(String in_filename)
    throws IOException, SAXException, ParserConfigurationException
  {
    content_ = new ArrayList();
    setup(in_filename);
  }

  public AWxAttrValue(URL in_url)
    throws IOException, SAXException, ParserConfigurationException
  {
    content_ = new ArrayList();
    setup(in_url);
  }

  public AWxAttrValue(InputStream in_is)
    throws IOException, SAXException, ParserConfigurationException
  {
    content_ = new ArrayList();
    setup(in_is);
  }

  public AWxAttrValue(InputSource in_is)
    throws IOException, SAXException, ParserConfigurationException
  {
    content_ = new ArrayList();
    setup(in_is);
  }

  public AWxAttrValue(Reader reader)
    throws IOException, SAXException, ParserConfigurationException
  {
    content_ = new ArrayList();
    setup(reader);
  }

  /**
   * The id reference is shared, but each child is replaced by its own clone and parented to this
   * node by addContent. Children held before the call are discarded.
   */
  public void setup(AWxAttrValue org)
  {
    setId(org.getId());
    content_.clear();
    for(int i = 0; i < org.content_.size(); i++)
      addContent((IAWxAttrValueChoice)org.getContent(i).clone());
  }

  public void setup(Document doc)
  {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element)
  {
    init(element);
  }

  public void setup(RStack rstack)
  {
    // Popping rather than peeking is what advances the caller's stack. init then reads this
    // element's own children through a fresh stack.
    Element element = rstack.popElement();
    init(element);
  }

  /**
   * The loop's only exit is a child that fits none of the six kinds, so each factory call must
   * take its element off rstack. Any children after a non-matching one are dropped without error.
   * A child matching more than one kind becomes the earliest kind tried.
   */
  private void init(Element element)
  {
    IWXModelFactory factory = WXModelFactory.getFactory();
    RStack rstack = new RStack(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    content_.clear();
    do
    {
      if(AWxNl.isMatch(rstack))
      {
        AWxNl elm = factory.createAWxNl(rstack);
        addContent(elm);
      } else
      if(AWxDquote.isMatch(rstack))
      {
        AWxDquote elm = factory.createAWxDquote(rstack);
        addContent(elm);
      } else
      if(AWxSquote.isMatch(rstack))
      {
        AWxSquote elm = factory.createAWxSquote(rstack);
        addContent(elm);
      } else
      if(AWxText.isMatch(rstack))
      {
        AWxText elm = factory.createAWxText(rstack);
        addContent(elm);
      } else
      if(AWxSp.isMatch(rstack))
      {
        AWxSp elm = factory.createAWxSp(rstack);
        addContent(elm);
      } else
      if(AWxScriptlet.isMatch(rstack))
      {
        AWxScriptlet elm = factory.createAWxScriptlet(rstack);
        addContent(elm);
      } else
      {
        return;
      }
    } while(true);
  }

  /**
   * The copy goes through the factory instead of Object.clone, so its type is whatever the factory
   * builds from this node.
   */
  public Object clone()
  {
    IWXModelFactory factory = WXModelFactory.getFactory();
    return factory.createAWxAttrValue(this);
  }

  public void makeElement(Node parent)
  {
    Document factory;
    // A DOM Document returns null from getOwnerDocument, so when the parent is the document itself
    // it must serve as the element factory directly.
    if(parent instanceof Document)
      factory = (Document)parent;
    else
      factory = parent.getOwnerDocument();
    Element element = factory.createElement("AttrValue");
    // Only a null id leaves the attribute out; an empty id is still written.
    if(id_ != null)
      URelaxer.setAttributePropertyByString(element, "id", id_);
    for(int i = 0; i < content_.size(); i++)
      ((IAWxAttrValueChoice)content_.get(i)).makeElement(element);

    parent.appendChild(element);
  }

  public void setup(File in_file)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(in_file.toURL());
  }

  public void setup(String in_filename)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(in_filename, 0));
  }

  public void setup(URL in_url)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(in_url, 0));
  }

  public void setup(InputStream in_is)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(in_is, 0));
  }

  public void setup(InputSource in_is)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(in_is, 0));
  }

  public void setup(Reader reader)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(reader, 0));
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

  public void setId(String value)
  {
    id_ = value;
  }

  public IAWxAttrValueChoice[] getContent()
  {
    // A new array is built on each call, so writing into it does not change the list, though the
    // child objects themselves are shared.
    IAWxAttrValueChoice array[] = new IAWxAttrValueChoice[content_.size()];
    array = (IAWxAttrValueChoice[])content_.toArray(array);
    return array;
  }

  /**
   * Replaces the whole list with the array's entries, in order, and makes this node their parent.
   * An empty array leaves no children.
   */
  public void setContent(IAWxAttrValueChoice array[])
  {
    content_.clear();
    for(int i = 0; i < array.length; i++)
      addContent(array[i]);

    for(int i = 0; i < array.length; i++)
      array[i].rSetParentRNode(this);

  }

  public void setContent(IAWxAttrValueChoice value)
  {
    content_.clear();
    addContent(value);
    if(value != null)
      value.rSetParentRNode(this);
  }

  public void addContent(IAWxAttrValueChoice value)
  {
    content_.add(value);
    if(value != null)
      value.rSetParentRNode(this);
  }

  public void addContent(IAWxAttrValueChoice array[])
  {
    for(int i = 0; i < array.length; i++)
      addContent(array[i]);

    for(int i = 0; i < array.length; i++)
      array[i].rSetParentRNode(this);

  }

  public int sizeContent()
  {
    return content_.size();
  }

  public IAWxAttrValueChoice getContent(int index)
  {
    return (IAWxAttrValueChoice)content_.get(index);
  }

  public void setContent(int index, IAWxAttrValueChoice value)
  {
    content_.set(index, value);
    if(value != null)
      value.rSetParentRNode(this);
  }

  public void addContent(int index, IAWxAttrValueChoice value)
  {
    // Inserts before the current child at index and shifts the later ones right. With 3 children,
    // index 3 appends here, while setContent(3, value) throws IndexOutOfBoundsException.
    content_.add(index, value);
    if(value != null)
      value.rSetParentRNode(this);
  }

  public void removeContent(int index)
  {
    // The removed child still points at this node as its parent.
    content_.remove(index);
  }

  public void removeContent(IAWxAttrValueChoice value)
  {
    content_.remove(value);
  }

  public void clearContent()
  {
    content_.clear();
  }

  public String makeTextDocument()
  {
    StringBuffer sbuffer = new StringBuffer();
    makeTextElement(sbuffer);
    return new String(sbuffer);
  }

  /**
   * Each child first adds any attribute text inside the still-open start tag, then the tag is
   * closed and each child adds its element text. For id a and no children, the output is the
   * AttrValue start tag carrying id="a" followed directly by its end tag. Double quotes in the id
   * are escaped.
   */
  public void makeTextElement(StringBuffer sbuffer)
  {
    sbuffer.append("<AttrValue");
    if(id_ != null)
    {
      sbuffer.append(" id=\"");
      sbuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      sbuffer.append("\"");
    }
    for(int i = 0; i < content_.size(); i++)
      ((IAWxAttrValueChoice)content_.get(i)).makeTextAttribute(sbuffer);

    sbuffer.append(">");
    for(int i = 0; i < content_.size(); i++)
      ((IAWxAttrValueChoice)content_.get(i)).makeTextElement(sbuffer);

    sbuffer.append("</AttrValue>");
  }

  public void makeTextElement(Writer writer)
    throws IOException
  {
    writer.write("<AttrValue");
    if(id_ != null)
    {
      writer.write(" id=\"");
      writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      writer.write("\"");
    }
    for(int i = 0; i < content_.size(); i++)
      ((IAWxAttrValueChoice)content_.get(i)).makeTextAttribute(writer);

    writer.write(">");
    for(int i = 0; i < content_.size(); i++)
      ((IAWxAttrValueChoice)content_.get(i)).makeTextElement(writer);

    writer.write("</AttrValue>");
  }

  public void makeTextElement(PrintWriter pwriter)
  {
    // PrintWriter.print does not throw, so output errors show only through the writer's own error
    // state.
    pwriter.print("<AttrValue");
    if(id_ != null)
    {
      pwriter.print(" id=\"");
      pwriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      pwriter.print("\"");
    }
    for(int i = 0; i < content_.size(); i++)
      ((IAWxAttrValueChoice)content_.get(i)).makeTextAttribute(pwriter);

    pwriter.print(">");
    for(int i = 0; i < content_.size(); i++)
      ((IAWxAttrValueChoice)content_.get(i)).makeTextElement(pwriter);

    pwriter.print("</AttrValue>");
  }

  /**
   * Adds nothing when a parent gathers attribute text, so an AttrValue appears only as a nested
   * element.
   */
  public void makeTextAttribute(StringBuffer stringbuffer)
  {
  }

  public void makeTextAttribute(Writer writer)
    throws IOException
  {
  }

  public void makeTextAttribute(PrintWriter printwriter)
  {
  }

  public String getIdAsString()
  {
    return URelaxer.getString(getId());
  }

  public void setIdByString(String value)
  {
    setId(value);
  }

  /**
   * Any exception while building the text yields Object's default string instead.
   */
  public String toString()
  {
    try
    {
      return makeTextDocument();
    }
    catch(Exception ex)
    {
      return super.toString();
    }
  }

  public boolean enter(IRVisitor visitor)
  {
    return visitor.enter(this);
  }

  public void leave(IRVisitor visitor)
  {
    visitor.leave(this);
  }

  public IRNode rGetParentRNode()
  {
    return parentRNode_;
  }

  public void rSetParentRNode(IRNode value)
  {
    parentRNode_ = value;
  }

  public IRNode[] rGetRNodes()
  {
    List array = new ArrayList();
    array.addAll(content_);
    IRNode irnodes[] = new IRNode[array.size()];
    irnodes = (IRNode[])array.toArray(irnodes);
    return irnodes;
  }

  /**
   * After the tag name check, each pass tries the six kinds in order and consumes one matching
   * child; continue restarts the pass from Nl. The element matches only if no child is left when a
   * pass consumes nothing. For example, children Text then Sp give true after two passes. Text
   * followed by a child that no kind accepts stops with that child unconsumed, so the result is
   * false. An element with no children gives true.
   */
  public static boolean isMatch(Element element)
  {
    if(!URelaxer.isTargetElement(element, "AttrValue"))
      return false;
    RStack rstack = new RStack(element);
    do
    {
      if(AWxNl.isMatchHungry(rstack))
        continue;
      if(AWxDquote.isMatchHungry(rstack))
        continue;
      if(AWxSquote.isMatchHungry(rstack))
        continue;
      if(AWxText.isMatchHungry(rstack))
        continue;
      if(AWxSp.isMatchHungry(rstack))
        continue;
      if(AWxScriptlet.isMatchHungry(rstack))
        continue;
      if(!rstack.isEmptyElement())
        break;
      return true;
    } while(true);
    return false;
  }

  public static boolean isMatch(RStack rstack)
  {
    // Peeks without consuming. An empty stack gives a null element and so false.
    Element element = rstack.peekElement();
    if(element == null)
      return false;
    else
      return isMatch(element);
  }

  public static boolean isMatchHungry(RStack rstack)
  {
    Element element = rstack.peekElement();
    if(element == null)
      return false;
    // Consumes the element only on a match, so an enclosing isMatch can step through its children.
    if(isMatch(element))
    {
      rstack.popElement();
      return true;
    } else
    {
      return false;
    }
  }

  /**
   * A null id suppresses the id attribute in both DOM and text output.
   */
  private String id_;
  private List content_;
  /**
   * Set by a container through rSetParentRNode; null until a container adopts this node.
   */
  private IRNode parentRNode_;
}
