package org.belrivik.repository.abstractwxmodel;

import java.io.Serializable;

/**
 * Concrete class for Model 'STag'.
 * <ul>
 * <li>Element name : <code>STag</code></li>
 * <li>Content model : (AWxNl | AWxAttribute | AWxTago | AWxName | AWxTagc | AWxSp)*</li>
 *   <ul>
 *     <li><code><a href='AWxNl.html'>AWxNl</a></code></li>
 *     <li><code><a href='AWxAttribute.html'>AWxAttribute</a></code></li>
 *     <li><code><a href='AWxTago.html'>AWxTago</a></code></li>
 *     <li><code><a href='AWxName.html'>AWxName</a></code></li>
 *     <li><code><a href='AWxTagc.html'>AWxTagc</a></code></li>
 *     <li><code><a href='AWxSp.html'>AWxSp</a></code></li>
 *   </ul>
 * </ul>
 */
public class AWxSTag
	implements 
		Serializable,
		Cloneable,
		IRVisitable,
		IRNode,
		IAWxElementChoice
{

	//
	// Fields
	//

	/** /STag/@id */
	private java.lang.String id_;

	/** Content choice list. */
	private java.util.List content_
		= new java.util.ArrayList();

	//
	// Parent R structure
	//
	private IRNode parentRNode_;

	//
	// Helpers
	//

	/**
	 * The constructor constructs the element with initial attribute values.
	 */
	public AWxSTag()
	{
		// Only the no-argument constructor sets id to the empty string instead of null. A fresh
		// STag therefore writes id="" in both its DOM and text forms, for example <STag
		// id=""></STag>. The other constructors take id from their source.
		this.id_ = ""; 
	}

	/**
	 * The copy constructor constructs the element with the specified element.
	 */
	public AWxSTag(AWxSTag arg)
	{
		// setup clones every content entry, so the new tag shares no child objects with arg.
		setup(arg);
	}

	/**
	 * setup(RStack) pops the stack's head element and builds from it, so the caller's stack loses
	 * that element.
	 */
	public AWxSTag(RStack stack)
	{
		setup(stack);
	}

	public AWxSTag(org.w3c.dom.Document document)
	{
		// The document's root element is what gets read.
		setup(document.getDocumentElement());
	}

	public AWxSTag(org.w3c.dom.Element element)
	{
		setup(element);
	}

	public AWxSTag(java.io.File file)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(file);
	}

	public AWxSTag(java.lang.String uriString)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(uriString);
	}

	public AWxSTag(java.net.URL url)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(url);
	}

	public AWxSTag(java.io.InputStream in)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(in);
	}

	public AWxSTag(org.xml.sax.InputSource in)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(in);
	}

	public AWxSTag(java.io.Reader reader)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * setup method with the specified object; the content choices are cloned.
	 */
	public void setup(AWxSTag arg)
	{
		// Content is cleared before copying, so no earlier entries survive. addContent sets each
		// clone's parent link to this object.
		setId(arg.getId());

		content_.clear();
		final int nextensions = arg.content_.size();
		for (int _i = 0 ;_i < nextensions; ++_i)
			addContent(
				(IAWxSTagChoice)arg.getContent(_i).clone());
	}

	/**
	 * setup method with the specified document.
	 */
	public void setup(org.w3c.dom.Document document)
	{
		setup(document.getDocumentElement());
	}

	/**
	 * setup method with the specified element.
	 */
	public void setup(org.w3c.dom.Element element)
	{
		init(element);
	}

	public void setup(RStack stack)
	{
		init(stack.popElement());
	}

	private void init(org.w3c.dom.Element element)
	{
		IWXModelFactory factory = WXModelFactory.getFactory();
		// This stack runs over the element's own children, so reading them does not consume
		// anything from a caller's stack.
		RStack stack = new RStack(element);

		this.id_ = URelaxer.getAttributePropertyAsString(
			element, 
			"id" );

		content_.clear();
		// Each pass tries the choices in the fixed order Nl, Attribute, Tago, Name, Tagc, Sp and
		// takes the first that matches. The loop stops only when no choice matches the head. It
		// relies on each create call taking the head off the stack so that it moves on.
		while (true) {
			if (AWxNl.isMatch(stack))
			{
				addContent(
					factory.createAWxNl(stack));
					continue;
				}
			if (AWxAttribute.isMatch(stack))
			{
				addContent(
					factory.createAWxAttribute(stack));
					continue;
				}
			if (AWxTago.isMatch(stack))
			{
				addContent(
					factory.createAWxTago(stack));
					continue;
				}
			if (AWxName.isMatch(stack))
			{
				addContent(
					factory.createAWxName(stack));
					continue;
				}
			if (AWxTagc.isMatch(stack))
			{
				addContent(
					factory.createAWxTagc(stack));
					continue;
				}
			if (AWxSp.isMatch(stack))
			{
				addContent(
					factory.createAWxSp(stack));
					continue;
				}
			// Children after the first unmatched one are not read. isMatch(Element) rejects such
			// elements before they reach here.
			break;
		}
	}

	/**
	 * Creates a deep copy of this object.
	 */
	public Object clone()
	{
		// Copying goes through the factory. The AWxSTag copy constructor clones each content
		// entry, so the copy is deep.
		return WXModelFactory.getFactory().createAWxSTag(this);
	}

	/**
	 * Makes an element with the specified document.
	 */
	public void makeElement(org.w3c.dom.Node node)
	{
		org.w3c.dom.Document document;

		// node may be a Document, in which case the new element is appended to it directly.
		// Otherwise the element is created by node's owner document.
		if (node instanceof org.w3c.dom.Document) {
			document = (org.w3c.dom.Document)node;
		}
		else {
			document = node.getOwnerDocument();
		}

		org.w3c.dom.Element element
			= document.createElement("STag");

		// A null id omits the attribute, while an empty id still writes id="".
		if (id_ != null)  // attribute
			URelaxer.setAttributePropertyByString(
				element, 
				"id", id_);

		// Children build their elements under this one in list order. The finished element is
		// appended after node's existing children.
		final int nextensions = content_.size();
		for (int _i = 0; _i < nextensions ; ++_i) {
			((IAWxSTagChoice)content_.get(_i)).makeElement(
				element);
		}

		node.appendChild(element);
	}

	/**
	 * Setup this element from a file.
	 */
	public void setup(java.io.File file)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(file.toURL());
	}

	/**
	 * Setup this element from a string representing URI of a document.
	 */
	public void setup(java.lang.String uriString)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(uriString, 0));
	}

	/**
	 * Setup this element from a URL represting a document.
	 */
	public void setup(java.net.URL url)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 0));
	}

	/**
	 * Setup this element from a byte stream of a document.
	 */
	public void setup(java.io.InputStream in)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 0));
	}

	/**
	 * Setup this element from a source of a document.
	 */
	public void setup(org.xml.sax.InputSource in)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 0));
	}

	/**
	 * Setup this element from a char stream of a document.
	 */
	public void setup(java.io.Reader reader)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Make this element into a DOM document.
	 */
	public org.w3c.dom.Document makeDocument()
		throws 
			javax.xml.parsers.ParserConfigurationException
	{
		org.w3c.dom.Document document
			= UJAXP.makeDocument();

		makeElement(document);
		return document;
	}

	/**
	 * Returns the id attribute.
	 * @return The value of the attribute.
	 */
	public java.lang.String getId() 
	{
		return id_;
	}

	/**
	 * Sets the id attribute.
	 * @param arg 
	 */
	public void setId(java.lang.String arg)
	{
		this.id_ = arg;
	}

	/**
	 * Returns the content choices as an array.
	 * @return 
	 */
	public IAWxSTagChoice[] getContent()
	{
		IAWxSTagChoice[] tmpArray
			= new IAWxSTagChoice[content_.size()];

		// A fresh array is returned, so changes to it do not alter the content. Use setContent to
		// write entries back.
		return (IAWxSTagChoice[])content_.toArray(tmpArray);
	}
		
	/**
	 * Replaces the content with the specified array of choices.
	 * @param iAWxSTagChoiceArray 
	 */
	public void setContent(
		IAWxSTagChoice[] iAWxSTagChoiceArray)
	{
		// The content is cleared before the array is read, so a null array throws only after the
		// old entries are gone.
		content_.clear();
		for (int _i = 0;
			_i < iAWxSTagChoiceArray.length; ++_i)
			addContent(
				(IAWxSTagChoice)iAWxSTagChoiceArray[_i]);

		// Renew the parent node of children.
		for (int _i = 0;
			_i < iAWxSTagChoiceArray.length; ++_i)
			((IAWxSTagChoice)iAWxSTagChoiceArray[_i]
				).rSetParentRNode(this);
	}

	/**
	 * Replaces the content with the single specified choice.
	 * @param arg 
	 */
	public void setContent(IAWxSTagChoice arg)
	{
		content_.clear();
		// A null arg is still stored as an entry; only the parent link is skipped.
		this.addContent(arg);

		// Renew the parent node of children.
		if (arg != null) arg.rSetParentRNode(this); 
	}

	/**
	 * Appends the specified choice to the content.
	 * @param arg
	 */
	public void addContent(IAWxSTagChoice arg)
	{
		content_.add(arg);

		// Renew the parent node of children.
		if (arg != null) arg.rSetParentRNode(this); 
	}

	/**
	 * Appends all the specified choices to the content.
	 */
	public void addContent(IAWxSTagChoice[] arg)
	{
		// Entries are appended in array order, after any existing content.
		for (int _i = 0; _i < arg.length; ++_i)
			addContent(arg[_i]);

		// Renew the parent node of children.
		for (int _i = 0; _i < arg.length; ++_i)
			arg[_i].rSetParentRNode(this);
	}

	/**
	 * The function is the number of elements in an array
	 * @return 
	 */
	public int sizeContent()
	{
		return content_.size();
	}

	/**
	 * Returns the content choice at the specified index.
	 * @return The content choice.
	 */
	public IAWxSTagChoice getContent(
		int index) 
	{
		return (IAWxSTagChoice)content_.get(index);
	}

	/**
	 * The procedure set the contents of the element to the specified index.
	 * @param index
	 * @param arg 
	 */
	public void setContent(
		int index, IAWxSTagChoice arg)
	{
		// index must lie in 0..size()-1, otherwise ArrayList throws IndexOutOfBoundsException.
		content_.set(index, arg);

		// Renew the parent node of the child.
		if (arg != null) arg.rSetParentRNode(this);
	}

	/**
	 * Inserts the specified choice at the specified index.
	 * If the index is equal to size(), the function equals addContent(arg).
	 * @param index
	 * @param arg 
	 */
	public void addContent(
		int index, IAWxSTagChoice arg)
	{
		// index may range over 0..size(); size() appends at the end.
		content_.add(index, arg);

		// Renew the parent node of the child.
		if (arg != null) arg.rSetParentRNode(this);
	}

	/**
	 * Remove elements from an array of a certain index.
	 * @param index
	 */
	public void removeContent(int index)
	{
		content_.remove(index);
	}

	public void removeContent(IAWxSTagChoice choice)
	{
		// Only the first entry equal to choice is removed. If there is none, nothing changes.
		content_.remove(choice);
	}

	/**
	 * Clear elements of array.
	 */
	public void clearContent()
	{
		content_.clear();
	}

	/**
	 * Convert this object into text.
	 * @return Text representing this object.
	 */
	public String makeTextDocument()
	{
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new String(buf);
	}

	/**
	 * Convert this object into text writing tail to
	 * the specified buffer.
	 * @param buf Buffer that receives the text.
	 */
	public void makeTextElement(StringBuffer buf)
	{
		buf.append("<STag");

		if (id_ != null) { 
			buf.append(" id=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buf.append("\"");
		}

		// In the first pass each child writes only into the start tag, before ">". The body is
		// written in the second pass, so the two loops must stay in this order.
		final int numContent = content_.size();
		for (int i = 0 ;i < numContent; ++i)
			((IAWxSTagChoice)content_.get(i)).makeTextAttribute(
				buf);

		buf.append(">");

		final int numContent1 = content_.size();
		for (int i = 0 ;i < numContent1; ++i)
			((IAWxSTagChoice)content_.get(i)).makeTextElement(
				buf);

		buf.append("</STag>");
	}

	/**
	 * Convert this object into text writing tail to
	 * the specified writer.
	 * @param wr Writer to receive the text.
	 */
	public void makeTextElement(java.io.Writer wr)
		throws 
			java.io.IOException
	{
		wr.write("<STag");

		if (id_ != null) { 
			wr.write(" id=\"");
			wr.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			wr.write("\"");
		}

		final int numContent = content_.size();
		for (int i = 0 ;i < numContent; ++i)
			((IAWxSTagChoice)content_.get(i)).makeTextAttribute(
				wr);

		wr.write(">");

		final int numContent1 = content_.size();
		for (int i = 0 ;i < numContent1; ++i)
			((IAWxSTagChoice)content_.get(i)).makeTextElement(
				wr);

		wr.write("</STag>");
	}

	/**
	 * Convert this object into text writing tail to
	 * the specified writer.
	 * @param pr Writer to receive the text.
	 */
	public void makeTextElement(java.io.PrintWriter pr)
	{
		pr.print("<STag");

		if (id_ != null) { 
			pr.print(" id=\"");
			pr.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			pr.print("\"");
		}

		final int numContent = content_.size();
		for (int i = 0 ;i < numContent; ++i)
			((IAWxSTagChoice)content_.get(i)).makeTextAttribute(
				pr);

		pr.print(">");

		final int numContent1 = content_.size();
		for (int i = 0 ;i < numContent1; ++i)
			((IAWxSTagChoice)content_.get(i)).makeTextElement(
				pr);

		pr.print("</STag>");
	}

	/**
	 * Convert this object into attribute writing tail to
	 * the specified buffer.
	 * @param buf Buffer that receives the text.
	 */
	public void makeTextAttribute(StringBuffer buf)
	{
	}

	/**
	 * Convert this object into attribute writing tail to
	 * the specified writer.
	 * @param wr Writer to receive the text.
	 */
	public void makeTextAttribute(java.io.Writer wr)
		throws 
			java.io.IOException
	{
	}

	/**
	 * Convert this object into attribute writing tail to
	 * the specified writer.
	 * @param pr Writer to receive the text.
	 */
	public void makeTextAttribute(java.io.PrintWriter pr)
	{
	}

	/**
	 * The function returns value of the attribute as a string.
	 */
	public java.lang.String getIdAsString()
	{
		return URelaxer.getString(getId());
	}

	/**
	 * The function sets the string to the attribute.
	 * @param arg
	 */
	public void setIdByString(java.lang.String arg)
	{
		this.setId(arg);
	}

	/**
	 * The procedure converts this object to String.
	 */
	public String toString()
	{
		// If rendering throws any exception, the result falls back to Object.toString.
		try {
			return makeTextDocument();
		} catch (Exception ex) {
			return super.toString();
		}
	}

	//
	// Implements IRVisitable
	//
	public boolean enter(IRVisitor visitor)
	{
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor)
	{
		visitor.leave(this);
	}

	//
	// Implements IRNode
	//
	public IRNode rGetParentRNode()
	{
		return parentRNode_;
	}

	public void rSetParentRNode(IRNode arg)
	{
		parentRNode_ = arg;
	}

	public IRNode[] rGetRNodes()
	{
		java.util.List components
			= new java.util.ArrayList();

		// Content
		components.addAll(content_);

		IRNode[] tmpArray
			= new IRNode[components.size()];
		return (IRNode[])components.toArray(tmpArray);
	}

	/**
	 * Judge whether the specified Element can create this object.
	 * @param element Element to judge.
	 * @return Result of judgement.
	 */
	public static boolean isMatch(
		org.w3c.dom.Element element)
	{
		// The tag name is checked first, so elements with any other name are rejected without
		// looking at their children.
		if (!URelaxer.isTargetElement(element, "STag")) 
			return false;

		RStack stack = new RStack(element);
		int _i = 0;
		// Children are consumed greedily. Each one goes to the first choice that matches, and
		// nothing is retried with a later choice.
		while (true) {
			// Consume children as long as any choice matches.
			if (AWxNl.isMatchHungry(stack)) continue;
			if (AWxAttribute.isMatchHungry(stack)) continue;
			if (AWxTago.isMatchHungry(stack)) continue;
			if (AWxName.isMatchHungry(stack)) continue;
			if (AWxTagc.isMatchHungry(stack)) continue;
			if (AWxSp.isMatchHungry(stack)) continue;
			break;
		}

		// The element matches only if every child was consumed; a single child that fits no choice
		// rejects the whole element.
		if (!stack.isEmptyElement())
			return false;

		return true;
	}

	/**
	 * Judge whether the head element of the specified RStack can create this object.
	 * @param stack Stack whose head element is judged.
	 * @return Result of judgement.
	 */
	public static boolean isMatch(
		RStack stack)
	{
		// The head is only peeked, so the stack is left unchanged. An empty stack gives false.
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null) return false;
		return isMatch(element);
	}

	/**
	 * <p>
	 * Judge whether the head element of the specified RStack can create this object.
	 * </p><p>
	 * It pops the head element if returns true, and nothing
	 * happens in otherwise.
	 * </p>
	 * @param stack Stack whose head element is judged.
	 * @return Result of judgement.
	 */
	public static boolean isMatchHungry(
		RStack stack)
	{
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null) return false;
		// The head is popped only on a match, so a failed test leaves the stack as it was.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		} else
			return false;
	}

}
