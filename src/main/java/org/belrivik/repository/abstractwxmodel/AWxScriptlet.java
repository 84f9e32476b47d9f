package org.belrivik.repository.abstractwxmodel;

import java.io.Serializable;

/**
 * Concrete class for Model 'scriptlet'.
 */
public class AWxScriptlet
	implements 
		Serializable,
		Cloneable,
		IRVisitable,
		IRNode,
		IAWxStringChoice,
		IAWxExternalIDChoice,
		IAWxDoctypeDeclChoice,
		IAWxPIChoice,
		IAWxAttrNameChoice,
		IAWxAttrValueChoice,
		IAWxXMLDeclChoice,
		IAWxStyleSheetChoice,
		IAWxCDATAChoice,
		IAWxElementChoice,
		IAWxFileChoice
{

	//
	// Fields
	//

	/** /scriptlet */
	private java.lang.String content_;

	/** /scriptlet/@id */
	private java.lang.String id_;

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
	public AWxScriptlet()
	{
		// Only this constructor sets id to the empty string rather than null. A fresh scriptlet
		// therefore writes id="" when it is output.
		this.id_ = ""; 
	}

	/**
	 * The copy constructor constructs the element with the specified element.
	 */
	public AWxScriptlet(AWxScriptlet arg)
	{
		// Both fields are Strings, so the copy can share them with arg.
		setup(arg);
	}

	public AWxScriptlet(RStack stack)
	{
		setup(stack);
	}

	public AWxScriptlet(org.w3c.dom.Document document)
	{
		setup(document.getDocumentElement());
	}

	public AWxScriptlet(org.w3c.dom.Element element)
	{
		setup(element);
	}

	public AWxScriptlet(java.io.File file)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(file);
	}

	public AWxScriptlet(java.lang.String uriString)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(uriString);
	}

	public AWxScriptlet(java.net.URL url)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(url);
	}

	public AWxScriptlet(java.io.InputStream in)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(in);
	}

	public AWxScriptlet(org.xml.sax.InputSource in)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(in);
	}

	public AWxScriptlet(java.io.Reader reader)
		throws 
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * setup method with the specified object.
	 */
	public void setup(AWxScriptlet arg)
	{
		// Content and id are copied, but not the parent link, so a copy starts detached.
		setContent(arg.getContent());
		setId(arg.getId());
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
		RStack stack = new RStack(element);

		// The element's text becomes the content and its id attribute becomes the id. Nothing is
		// read from child elements.
		this.content_ = URelaxer.getElementPropertyAsString(element);
		this.id_ = URelaxer.getAttributePropertyAsString(
			element, 
			"id" );

	}

	/**
	 * Creates a copy of this object.
	 */
	public Object clone()
	{
		// Both fields are Strings, so this copy is complete.
		return WXModelFactory.getFactory().createAWxScriptlet(this);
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
			= document.createElement("scriptlet");

		// The content is written whatever its value; only the id attribute is skipped when null.
		URelaxer.setElementPropertyByString(
			element, content_);

		if (id_ != null)  // attribute
			URelaxer.setAttributePropertyByString(
				element, 
				"id", id_);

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

		// The element is appended directly to the new document, making it the root.
		makeElement(document);
		return document;
	}

	/**
	 * Returns the text content of the element.
	 * @return The value of the element.
	 */
	public java.lang.String getContent() 
	{
		return content_;
	}

	/**
	 * The procedure set the contents of the element.
	 * @param arg 
	 */
	public void setContent(java.lang.String arg)
	{
		this.content_ = arg;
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
		buf.append("<scriptlet");

		if (id_ != null) { 
			buf.append(" id=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buf.append("\"");
		}

		buf.append(">");

		// The content is escaped as character data and the id is escaped for double quotes. For id
		// "x" the output reads <scriptlet id="x">, then the escaped content, then </scriptlet>.
		buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buf.append("</scriptlet>");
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
		wr.write("<scriptlet");

		if (id_ != null) { 
			wr.write(" id=\"");
			wr.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			wr.write("\"");
		}

		wr.write(">");

		wr.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		wr.write("</scriptlet>");
	}

	/**
	 * Convert this object into text writing tail to
	 * the specified writer.
	 * @param pr Writer to receive the text.
	 */
	public void makeTextElement(java.io.PrintWriter pr)
	{
		pr.print("<scriptlet");

		if (id_ != null) { 
			pr.print(" id=\"");
			pr.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			pr.print("\"");
		}

		pr.print(">");

		pr.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		pr.print("</scriptlet>");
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
	 * The function returns value of the element as a string.
	 */
	public java.lang.String getContentAsString()
	{
		return URelaxer.getString(getContent());
	}

	/**
	 * The function returns value of the attribute as a string.
	 */
	public java.lang.String getIdAsString()
	{
		return URelaxer.getString(getId());
	}

	/**
	 * The function sets the string to the contents of the element.
	 * @param arg
	 */
	public void setContentByString(java.lang.String arg)
	{
		this.setContent(arg);
	}

	/**
	 * The function sets the string to the contents of the attribute.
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
		try {
			// If rendering throws any exception, the result falls back to Object.toString.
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
		// A scriptlet has no R child nodes, so this always returns an empty array.
		java.util.List components
			= new java.util.ArrayList();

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
		// The tag name is checked first, so elements with any other name are rejected.
		if (!URelaxer.isTargetElement(element, "scriptlet")) 
			return false;

		RStack stack = new RStack(element);
		int _i = 0;

		// There is no content loop here, so the element matches only when the RStack over it
		// reports empty at once.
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
		org.w3c.dom.Element element = stack.peekElement();
		// The head is only peeked, so the stack is left unchanged. An empty stack gives false.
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
