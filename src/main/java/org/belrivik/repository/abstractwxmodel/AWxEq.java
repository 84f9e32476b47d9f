/*
 * Models an "eq" XML element that carries only text content and an optional id attribute, with no
 * child elements. Each input form, whether file, URL, stream, reader, string, DOM document,
 * element or the next element of an RStack, ends in init, which reads the text and the id. The
 * object is a leaf in the node tree: rGetRNodes returns an empty array, and its parent link is set
 * by whichever node adds it. It writes itself out as a DOM element through makeElement or as
 * markup text through the makeTextElement overloads, while isMatch and isMatchHungry let a
 * parent's parse loop test an element before building one.
 */
package org.belrivik.repository.abstractwxmodel;

import java.io.Serializable;

public class AWxEq 
implements Serializable, Cloneable, IRVisitable, IRNode
, IAWxAttributeChoice
{
	// UTextProperty
	private String content_;

	// UAttributeProperty
	private String id_;

  /**
   * Owning node, set through rSetParentRNode by the parent's add or set methods; null for a
   * standalone object.
   */
  private IRNode parentRNode_;



	/**
	 * Text content stays null here while id starts as "", so text output for a fresh object writes
	 * id="".
	 */
	public AWxEq () {
		id_ = "";
	}
  public AWxEq (AWxEq copyTarget) { setup(copyTarget); }
  /**
   * Consumes the next element of the caller's stack.
   */
  public AWxEq (RStack rstack) { setup(rstack); }
  public AWxEq (org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }
  public AWxEq (org.w3c.dom.Element element) {
    setup(element);
  }
  public AWxEq (java.io.File file)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(file);
  }
  public AWxEq (String url)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(url);
  }
  public AWxEq (java.net.URL url)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(url);
  }
  public AWxEq (java.io.InputStream is)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(is);
  }
  public AWxEq (org.xml.sax.InputSource is)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(is);
  }
  public AWxEq (java.io.Reader reader)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(reader);
  }

  /**
   * Both fields are Strings, which are immutable, so sharing the references gives a full copy.
   */
  public void setup(AWxEq copyTarget) {
    setContent(copyTarget.getContent());
    setId(copyTarget.getId());
  }

  public void setup(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(org.w3c.dom.Element element) {
    init(element);
  }

  public void setup(RStack rstack) {
    // Popping moves the caller's stack past this element, unlike isMatch, which only peeks.
    org.w3c.dom.Element element = rstack.popElement();
		init(element);
  }

	/**
	 * Text content and the id attribute are both read straight from the element itself.
	 */
	private void init(org.w3c.dom.Element element) {
    IWXModelFactory factory = WXModelFactory.getFactory();
  	RStack rstack = new RStack(element);
    String                                      tmpString;
    tmpString = URelaxer.getElementPropertyAsString(element);
    content_ = tmpString;
    tmpString = URelaxer.getAttributePropertyAsString(element, "id");
    id_ = tmpString;
	}

	/**
	 * The copy is built by the factory from this object rather than by super.clone.
	 */
	public Object clone() {
		return org.belrivik.repository.abstractwxmodel.WXModelFactory.getFactory().createAWxEq(this);
	}


	/**
	 * Works with a Document parent, where the element becomes the root, or any node inside a
	 * document; text is set before the id, and the element is attached only once complete.
	 */
	public void makeElement(org.w3c.dom.Node parentNode) {
    org.w3c.dom.Document doc;
    if (parentNode instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document) parentNode;
    } else {
      doc = parentNode.getOwnerDocument();
    }
		org.w3c.dom.Element element = doc.createElement("eq");
		URelaxer.setElementPropertyByString(element, content_);
		if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
		parentNode.appendChild(element);
	}

  public void setup(java.io.File file)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    // Converts the file to a URL and parses it through the URL overload.
    setup(file.toURL());
  }

  public void setup(String file)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(file, 0));
  }

  public void setup(java.net.URL url)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(java.io.InputStream is)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(org.xml.sax.InputSource is)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(java.io.Reader reader)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(reader, 0));
  }

  /**
   * New DOM document whose root element is this eq element.
   */
  public org.w3c.dom.Document makeDocument()
    throws javax.xml.parsers.ParserConfigurationException
  {
    org.w3c.dom.Document doc = UJAXP.makeDocument();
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
        StringBuffer tmpString = new StringBuffer();
        makeTextElement(tmpString);
        return new String(tmpString);
    }

    /**
     * Content passes through escapeCharData and the id through escapeAttrQuot before being
     * written; for example content "a" with id "x" gives <eq id="x">a</eq>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<eq");
        if (id_ != null) {
            buffer.append(" ");
            buffer.append("id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</eq>");
    }

    /**
     * Writer version of the same output; write failures come back as IOException.
     */
    public void makeTextElement(java.io.Writer writer)
            throws java.io.IOException {
        writer.write("<eq");
        if (id_ != null) {
            writer.write(" ");
            writer.write("id=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
        writer.write(">");
        writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        writer.write("</eq>");
    }

    /**
     * PrintWriter version; PrintWriter reports no write errors by exception, so none reach the
     * caller.
     */
    public void makeTextElement(java.io.PrintWriter writer) {
        writer.print("<eq");
        if (id_ != null) {
            writer.print(" ");
            writer.print("id=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
        writer.print(">");
        writer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        writer.print("</eq>");
    }

    /**
     * Adds nothing when a parent writes its opening tag and asks each child for attributes.
     */
    public void makeTextAttribute(StringBuffer buffer) { }
    public void makeTextAttribute(java.io.Writer writer) throws java.io.IOException { }
    public void makeTextAttribute(java.io.PrintWriter writer) { }

    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }
    public void setContentByString(String value) {
        setContent(value);
    }
    public void setIdByString(String value) {
        setId(value);
    }


    /**
     * Returns the markup text, or Object.toString if building it throws an Exception.
     */
    public String toString() {
         try {
             return makeTextDocument();
         } catch (Exception e) {
             return super.toString();
         }
     }
    public boolean enter (IRVisitor rvisitor) {
      return rvisitor.enter(this);
    }
    public void leave (IRVisitor rvisitor) {
      rvisitor.leave(this);
    }
    public IRNode rGetParentRNode() {
      return parentRNode_;
    }
    public void rSetParentRNode(IRNode node) {
      parentRNode_ = node;
    }

    /**
     * Leaf node: always a new empty array, so visitors find no children below it.
     */
    public IRNode[] rGetRNodes() {
      java.util.List result = new java.util.ArrayList();
      return (IRNode[]) result.toArray(new IRNode[result.size()]);
    }

    /**
     * Accepts only an eq element with no child elements, since the stack over its children must
     * already be empty.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
      if (!URelaxer.isTargetElement(element, "eq")) {
        return false;
      }
      RStack rstack = new RStack(element);
      if (!rstack.isEmptyElement()) {
        return false;
      }
      return true;
    }

    /**
     * Peeks only; the stack is not changed, and a stack with no element left gives false.
     */
    public static boolean isMatch(RStack rstack) {
      org.w3c.dom.Element element = rstack.peekElement();
      if (element == null) {
        return false;
      }
      return isMatch(element);
    }

    /**
     * Pops the element only on a match, so a failed test leaves the stack as it was for the next
     * alternative in the caller's loop.
     */
    public static boolean isMatchHungry(RStack rstack) {
      org.w3c.dom.Element element = rstack.peekElement();
      if (element == null) {
        return false;
      }
      if (isMatch(element)) {
        rstack.popElement();
        return true;
      }
      return false;
    }



}
