/*
 * Represents an "Empty" XML element as a tree node that holds an optional id attribute and an
 * ordered list of child nodes of six kinds: Nl, Attribute, Tago, Name, Tagc and Sp. Building from
 * a file, URL, stream, reader, string, DOM document or element all leads into init, which walks
 * the element's children through an RStack and creates each child with the factory from
 * WXModelFactory.getFactory. Each add or set of a non-null child makes this object that child's
 * parent, so rGetRNodes and rGetParentRNode link the tree for visitors. Output goes back to DOM
 * through makeElement, or to markup text through the makeTextElement overloads. isMatch and
 * isMatchHungry let an enclosing parser test an element before building one.
 */
package org.belrivik.repository.abstractwxmodel;

import java.io.Serializable;

public class AWxEmpty 
implements Serializable, Cloneable, IRVisitable, IRNode
, IAWxElementChoice
{
	/**
	 * Value of the id attribute; null means the attribute is left out of both DOM and text output.
	 */
	private String id_;

	// choice
	private java.util.List content_ = new java.util.ArrayList();

	/**
	 * Node that owns this one, set by the owner's add or set methods; null until then.
	 */
	private IRNode parentRNode_;



	/**
	 * Starts with id "" rather than null, so text output for a fresh object writes id="".
	 */
	public AWxEmpty () {
		id_ = "";
	}
  /**
   * Copy constructor; children are cloned rather than shared, see setup(AWxEmpty).
   */
  public AWxEmpty (AWxEmpty copyTarget) { setup(copyTarget); }
  /**
   * Takes the next element from the caller's stack, so that stack moves on by one element.
   */
  public AWxEmpty (RStack rstack) { setup(rstack); }
  public AWxEmpty (org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }
  public AWxEmpty (org.w3c.dom.Element element) {
    setup(element);
  }
  public AWxEmpty (java.io.File file)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(file);
  }
  public AWxEmpty (String url)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(url);
  }
  public AWxEmpty (java.net.URL url)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(url);
  }
  public AWxEmpty (java.io.InputStream is)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(is);
  }
  public AWxEmpty (org.xml.sax.InputSource is)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(is);
  }
  public AWxEmpty (java.io.Reader reader)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    setup(reader);
  }

  /**
   * Deep copy: the id string reference is shared, each child is replaced by its clone, and
   * addContent makes this object the clone's parent, leaving the source's children and their
   * parent links untouched.
   */
  public void setup(AWxEmpty copyTarget) {
    setId(copyTarget.getId());
    // Clearing first means setup on an already filled object replaces its children instead of
    // appending to them.
    content_.clear();
    for (int i = 0, size = copyTarget.content_.size(); i < size; ++ i) {
      addContent((IAWxEmptyChoice) copyTarget.getContent(i).clone());
    }
    
  }

  public void setup(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(org.w3c.dom.Element element) {
    init(element);
  }

  public void setup(RStack rstack) {
    // Popping consumes the element, unlike isMatch, which only peeks.
    org.w3c.dom.Element element = rstack.popElement();
		init(element);
  }

	/**
	 * Reads the id attribute, then takes child elements in order while each fits one of the six
	 * kinds; the first child that fits none ends the loop, and it and any later children are not
	 * read.
	 */
	private void init(org.w3c.dom.Element element) {
    IWXModelFactory factory = WXModelFactory.getFactory();
  	RStack rstack = new RStack(element);
    String                                      tmpString;
    tmpString = URelaxer.getAttributePropertyAsString(element, "id");
    id_ = tmpString;
    content_.clear();
    boolean looping = true;
    while (looping) {
  		// The order of these tests decides which kind a child becomes if more than one isMatch
  		// would accept it; the loop relies on each create call taking the matched child off the
  		// stack, since otherwise the same child would match again on the next pass.
  		if (AWxNl.isMatch(rstack)) {
  			AWxNl tmp = factory.createAWxNl(rstack);
        addContent((IAWxEmptyChoice) tmp);
        continue;
      }
  		if (AWxAttribute.isMatch(rstack)) {
  			AWxAttribute tmp = factory.createAWxAttribute(rstack);
        addContent((IAWxEmptyChoice) tmp);
        continue;
      }
  		if (AWxTago.isMatch(rstack)) {
  			AWxTago tmp = factory.createAWxTago(rstack);
        addContent((IAWxEmptyChoice) tmp);
        continue;
      }
  		if (AWxName.isMatch(rstack)) {
  			AWxName tmp = factory.createAWxName(rstack);
        addContent((IAWxEmptyChoice) tmp);
        continue;
      }
  		if (AWxTagc.isMatch(rstack)) {
  			AWxTagc tmp = factory.createAWxTagc(rstack);
        addContent((IAWxEmptyChoice) tmp);
        continue;
      }
  		if (AWxSp.isMatch(rstack)) {
  			AWxSp tmp = factory.createAWxSp(rstack);
        addContent((IAWxEmptyChoice) tmp);
        continue;
      }
      looping = false;
    }
    
	}

	/**
	 * Copies through the factory rather than super.clone, so the result is whatever createAWxEmpty
	 * builds from this object.
	 */
	public Object clone() {
		return org.belrivik.repository.abstractwxmodel.WXModelFactory.getFactory().createAWxEmpty(this);
	}


	/**
	 * parentNode may be the Document itself, in which case the new element becomes its root, or
	 * any node that belongs to a document.
	 */
	public void makeElement(org.w3c.dom.Node parentNode) {
    org.w3c.dom.Document doc;
    if (parentNode instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document) parentNode;
    } else {
      doc = parentNode.getOwnerDocument();
    }
		org.w3c.dom.Element element = doc.createElement("Empty");
		if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    // Children are built into the element before it is attached, so the parent only ever receives
    // the finished element.
    for (int i = 0, end = content_.size(); i < end; i ++) {
    	((IAWxEmptyChoice) content_.get(i)).makeElement(element);
    }
		parentNode.appendChild(element);
	}

  public void setup(java.io.File file)
    throws java.io.IOException, org.xml.sax.SAXException
      , javax.xml.parsers.ParserConfigurationException
  {
    // Turns the file into a URL and parses it through the URL overload.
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
   * Creates a new DOM document whose root element is this object.
   */
  public org.w3c.dom.Document makeDocument()
    throws javax.xml.parsers.ParserConfigurationException
  {
    org.w3c.dom.Document doc = UJAXP.makeDocument();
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
	 * Returns a new array of the children; changing the array does not change this object, but the
	 * child objects are the ones held here.
	 */
	public IAWxEmptyChoice[] getContent() {
		IAWxEmptyChoice[] tmp = new IAWxEmptyChoice[content_.size()];
    tmp = (IAWxEmptyChoice[]) content_.toArray(tmp);
    return tmp;
	}
	/**
	 * Every array entry must be non-null, because the second loop calls rSetParentRNode on each
	 * one.
	 */
	public void setContent(IAWxEmptyChoice[] contents) {
    content_.clear();
    for (int i = 0, size = contents.length; i < size; ++ i) {
      addContent(contents[i]);
    }
    for (int i = 0, size = contents.length; i < size; ++ i) {
      contents[i].rSetParentRNode(this);
    }
    
	}
	public void setContent(IAWxEmptyChoice content) {
    content_.clear();
		addContent(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
    
	}
	/**
	 * Appends at the end; a null child is stored as is and gets no parent link.
	 */
	public void addContent(IAWxEmptyChoice content) {
		content_.add(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
    
	}
	public void addContent(IAWxEmptyChoice[] content) {
    for (int i = 0, size = content.length; i < size; ++ i) {
      addContent(content[i]);
    }
    for (int i = 0, size = content.length; i < size; ++ i) {
      content[i].rSetParentRNode(this);
    }
    
	}
	public int sizeContent() {
    return content_.size();
  }
	public IAWxEmptyChoice getContent(int i) {
		return (IAWxEmptyChoice) content_.get(i);
	}
	/**
	 * Replaces the child at index i, which must be between 0 and size-1.
	 */
	public void setContent(int i, IAWxEmptyChoice content) {
		content_.set(i, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
    
	}
	/**
	 * Inserts at i, which may equal the size to append; later children shift up one place.
	 */
	public void addContent(int i, IAWxEmptyChoice content) {
		content_.add(i, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
    
	}
	/**
	 * Removing a child does not clear its parent link, so it still reports this object as its
	 * parent.
	 */
	public void removeContent(int i) {
		content_.remove(i);
	}
	public void removeContent(IAWxEmptyChoice content) {
		content_.remove(content);
	}
	public void clearContent() {
		content_.clear();
	}
    /**
     * Builds the markup text through the StringBuffer overload.
     */
    public String makeTextDocument() {
        StringBuffer tmpString = new StringBuffer();
        makeTextElement(tmpString);
        return new String(tmpString);
    }

    /**
     * Each child first gets to write attributes into the opening tag through makeTextAttribute,
     * then writes its own markup between the tags; for example id "a" with no children gives
     * <Empty id="a"></Empty>.
     */
    public void makeTextElement(StringBuffer buffer) {
        int i, end;
        buffer.append("<Empty");
        if (id_ != null) {
            buffer.append(" ");
            buffer.append("id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        for (i = 0, end = content_.size(); i < end; i ++) {
        	((IAWxEmptyChoice) content_.get(i)).makeTextAttribute(buffer);
        }
        buffer.append(">");
        for (i = 0, end = content_.size(); i < end; i ++) {
	        ((IAWxEmptyChoice) content_.get(i)).makeTextElement(buffer);
        }
        buffer.append("</Empty>");
    }

    /**
     * Same output as the StringBuffer overload, written to a Writer; write errors come back as
     * IOException.
     */
    public void makeTextElement(java.io.Writer writer)
            throws java.io.IOException {
        int i, end;
        writer.write("<Empty");
        if (id_ != null) {
            writer.write(" ");
            writer.write("id=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
        for (i = 0, end = content_.size(); i < end; i ++) {
        	((IAWxEmptyChoice) content_.get(i)).makeTextAttribute(writer);
        }
        writer.write(">");
        for (i = 0, end = content_.size(); i < end; i ++) {
	        ((IAWxEmptyChoice) content_.get(i)).makeTextElement(writer);
        }
        writer.write("</Empty>");
    }

    /**
     * PrintWriter version of the same output; PrintWriter reports no write errors by exception, so
     * none reach the caller.
     */
    public void makeTextElement(java.io.PrintWriter writer) {
        int i, end;
        writer.print("<Empty");
        if (id_ != null) {
            writer.print(" ");
            writer.print("id=\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
        for (i = 0, end = content_.size(); i < end; i ++) {
        	((IAWxEmptyChoice) content_.get(i)).makeTextAttribute(writer);
        }
        writer.print(">");
        for (i = 0, end = content_.size(); i < end; i ++) {
	        ((IAWxEmptyChoice) content_.get(i)).makeTextElement(writer);
        }
        writer.print("</Empty>");
    }

    /**
     * This element adds no attributes to an enclosing tag; these exist so any choice node can be
     * asked the same way.
     */
    public void makeTextAttribute(StringBuffer buffer) { }
    public void makeTextAttribute(java.io.Writer writer) throws java.io.IOException { }
    public void makeTextAttribute(java.io.PrintWriter writer) { }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }
    public void setIdByString(String value) {
        setId(value);
    }


    /**
     * Falls back to Object.toString if building the text throws an Exception, so a failing child
     * does not make toString fail.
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
     * Children in list order, copied into a new array on each call.
     */
    public IRNode[] rGetRNodes() {
      java.util.List result = new java.util.ArrayList();
      result.addAll(content_);
      return (IRNode[]) result.toArray(new IRNode[result.size()]);
    }

    /**
     * Matches only if the tag is "Empty" and every child element is one of the six kinds, in any
     * order and number; each isMatchHungry call checks one child and consumes it only when it
     * matches.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
      if (!URelaxer.isTargetElement(element, "Empty")) {
        return false;
      }
      RStack rstack = new RStack(element);
      boolean looping = true;
      while (looping) {
        if (AWxNl.isMatchHungry(rstack)) {
          continue;
        }
        if (AWxAttribute.isMatchHungry(rstack)) {
          continue;
        }
        if (AWxTago.isMatchHungry(rstack)) {
          continue;
        }
        if (AWxName.isMatchHungry(rstack)) {
          continue;
        }
        if (AWxTagc.isMatchHungry(rstack)) {
          continue;
        }
        if (AWxSp.isMatchHungry(rstack)) {
          continue;
        }
        looping = false;
      }
      // A child still on the stack is one that fits none of the kinds, so the element is rejected.
      if (!rstack.isEmptyElement()) {
        return false;
      }
      return true;
    }

    /**
     * Peeks without consuming, so a parser can try other alternatives on the same stack; a stack
     * with no element left gives false.
     */
    public static boolean isMatch(RStack rstack) {
      org.w3c.dom.Element element = rstack.peekElement();
      if (element == null) {
        return false;
      }
      return isMatch(element);
    }

    /**
     * Consumes the next element only when it matches, leaving the stack unchanged otherwise.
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
