package org.belrivik.repository.abstractjxmodel3;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * In-memory form of an ident XML element: text content plus optional id and defid attributes. It
 * is a leaf with no child nodes. It implements many choice interfaces so it can appear in the
 * content lists of several parent types.
 */
public class AJxIdent
implements java.io.Serializable, Cloneable, IRVisitable, IRNode, 
		IAJxTypeChoice, IAJxQNameChoice, IAJxIntfChoice, IAJxParamChoice, IAJxExprChoice, IAJxClassChoice, IAJxLocalChoice, IAJxLabelChoice, IAJxStmtChoice, IAJxMethodChoice, IAJxFieldChoice, IAJxCtorChoice {

	/** content of model element */
	private String content_;

	/**
	 * returns content property 
	 */
	public String getContent() {
		return content_;
	}

	/**
	 * sets content property 
	 */
	public void setContent(String target) {
		content_ = target;
	}

	/** id attribute */
	private String id_;

	/**
	 * returns id attribute;
	 */
	public String getId() {
		return id_;
	}

	/**
	 * sets id attribute;
	 */
	public void setId(String str) {
		id_ = str;
	}

	/** defid attribute */
	private String defid_;

	/**
	 * returns defid attribute;
	 */
	public String getDefid() {
		return defid_;
	}

	/**
	 * sets defid attribute;
	 */
	public void setDefid(String str) {
		defid_ = str;
	}

	/**
	 * creates an empty AJxIdent instance.
	 */
	public AJxIdent() {
	}

	/**
	 * creates a AJxIdent instance by a AJxIdent instance.
	 */
	public AJxIdent(AJxIdent source) {
		setup(source);
	}

	/**
	 * creates a AJxIdent instance by a RStack instance.
	 */
	public AJxIdent(RStack stack) {
		setup(stack);
	}

	/**
	 * creates a AJxIdent instance by a Document instance.
	 */
	public AJxIdent(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * creates a AJxIdent instance by an Element instance.
	 */
	public AJxIdent(Element element) {
		setup(element);
	}

	/**
	 * creates a AJxIdent instance by File instance.
	 */
	public AJxIdent(java.io.File file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	/**
	 * creates a AJxIdent instance by a String.
	 */
	public AJxIdent(String urlstr)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(urlstr);
	}

	/**
	 * creates a AJxIdent instance by URL instance.
	 */
	public AJxIdent(java.net.URL url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	/**
	 * creates a AJxIdent instance by InputStream instance.
	 */
	public AJxIdent(java.io.InputStream stream)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(stream);
	}

	/**
	 * creates a AJxIdent instance by InputSource instance.
	 */
	public AJxIdent(org.xml.sax.InputSource inputSource)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inputSource);
	}

	/**
	 * creates a AJxIdent instance by Reader instance.
	 */
	public AJxIdent(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * clones a AJxIdent instance.
	 */
	public Object clone() {
		// Copying goes through the factory, so the concrete class of the result is whatever
		// createAJxIdent returns.
		return JX_model3Factory.getFactory().createAJxIdent(this);
	}

	/**
	 * sets up this instance by a AJxIdent instance.
	 */
	public void setup(AJxIdent target) {
		// Strings are immutable, so copying the references gives an independent copy. The parent
		// link is not copied.
		setContent(target.getContent());
		setId(target.getId());
		setDefid(target.getDefid());
	}

	/**
	 * sets up this instance by a Document instance.
	 */	
	public void setup(Document document) {
		setup(document.getDocumentElement());
	}

	/**
	 * sets up this instance by an Element instance.
	 */	
	public void setup(Element element) {
		init(element);
	}

	/**
	 * sets up this instance by a RStack instance.
	 */	
	public void setup(RStack stack) {
		// Pops the top element, advancing the caller's stack past the element this instance is
		// built from.
		init(stack.popElement());
	}

	/**
	 * initializes this instance by an Element.
	 */
	private void init(Element targetEl) {
		IJX_model3Factory factory = JX_model3Factory.getFactory();
		RStack stack = new RStack(targetEl);
		{
			// The text content is taken from the element itself before the two attributes are
			// read.
			content_ = URelaxer.getElementPropertyAsString(targetEl);
		}
		{
			// Both attributes are overwritten from the element, replacing any earlier values even
			// when the element lacks them.
			id_ = URelaxer.getAttributePropertyAsString(targetEl, TAG_ATT_id);
			defid_ = URelaxer.getAttributePropertyAsString(targetEl, TAG_ATT_defid);
		}
	}

	/**
	 * sets up this instace by File instance.
	 */
	public void setup(java.io.File file) 
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file.toURL());
	}

	/**
	 * sets up this instace by a String.
	 */
	public void setup(String urlstr) 
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(urlstr, 0));
	}

	/**
	 * sets up this instace by URL instance.
	 */
	public void setup(java.net.URL url) 
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	/**
	 * sets up this instace by InputStream instance.
	 */
	public void setup(java.io.InputStream stream) 
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(stream, 0));
	}

	/**
	 * sets up this instace by InputSource instance.
	 */
	public void setup(org.xml.sax.InputSource inputSource) 
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(inputSource, 0));
	}

	/**
	 * sets up this instace by Reader instance.
	 */
	public void setup(java.io.Reader reader) 
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Makes a DOM Element which represents content of this instance.
	 */
	public void makeElement(Node node) {
		Document document;
		if (node instanceof Document) {
			document = (Document)node;
		} else {
			document = node.getOwnerDocument();
		}		Element element = document.createElement(TAG_NAME);

		{
			// Content is always passed on, even when null; only the attributes below are guarded
			// against null.
			URelaxer.setElementPropertyByString(element, content_);
		}
		{
			// Null attributes are omitted rather than written empty.
			if (id_ != null) {
				URelaxer.setAttributePropertyByString(element, TAG_ATT_id, id_);
			}
			if (defid_ != null) {
				URelaxer.setAttributePropertyByString(element, TAG_ATT_defid, defid_);
			}
		}
		node.appendChild(element);
	}

	/**
	 * generates a DOM document of this instance.
	 */
	public Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException {
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	/**
	 * writes XML text which represents content of this instance.
	 */
	public void makeTextElement(StringBuffer buffer) {
		// Written as start tag, content, and an explicit end tag, even when the content is empty.
		buffer.append("<");
		buffer.append(TAG_NAME);
		if (id_ != null) {
			buffer.append(" ");
			buffer.append(TAG_ATT_id);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (defid_ != null) {
			buffer.append(" ");
			buffer.append(TAG_ATT_defid);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDefid())));
			buffer.append("\"");
		}
		// Content goes through escapeCharData and attribute values through escapeAttrQuot, each
		// matching where it is placed in the text.
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.append("</");
		buffer.append(TAG_NAME);
		buffer.append(">");
	}

	/**
	 * writes XML text which represents content of this instance.
	 */
	public void makeTextElement(java.io.Writer writer) throws java.io.IOException {
		// Produces the same output as the StringBuffer form. An IOException stops writing and
		// leaves partial text in the writer.
		writer.write("<");
		writer.write(TAG_NAME);
		if (id_ != null) {
			writer.write(" ");
			writer.write(TAG_ATT_id);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}
		if (defid_ != null) {
			writer.write(" ");
			writer.write(TAG_ATT_defid);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDefid())));
			writer.write("\"");
		}
		writer.write(">");
		writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		writer.write("</");
		writer.write(TAG_NAME);
		writer.write(">");
	}

	/**
	 * writes XML text which represents content of this instance.
	 */
	public void makeTextElement(java.io.PrintWriter writer) {
		// Produces the same output again. PrintWriter does not throw on write errors, so failures
		// show only through checkError.
		writer.print("<");
		writer.print(TAG_NAME);
		if (id_ != null) {
			writer.print(" ");
			writer.print(TAG_ATT_id);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.print("\"");
		}
		if (defid_ != null) {
			writer.print(" ");
			writer.print(TAG_ATT_defid);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDefid())));
			writer.print("\"");
		}
		writer.print(">");
		writer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		writer.print("</");
		writer.print(TAG_NAME);
		writer.print(">");
	}

	/**
	 * generates a string contains XML text of this instance.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * writes attribute text of this instance; this element has none.
	 */
	public void makeTextAttribute(java.lang.StringBuffer buffer) {
	}

	/**
	 * writes attribute text of this instance; this element has none.
	 */
	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
	}

	/**
	 * writes attribute text of this instance; this element has none.
	 */
	public void makeTextAttribute(java.io.PrintWriter buffer) {
	}

	/* bean methods */

	/**
	 * returns content property.
	 */
	public String getContentAsString() {
		return URelaxer.getString(getContent());
	}

	/**
	 * returns id attribute.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	/**
	 * returns defid attribute.
	 */
	public String getDefidAsString() {
		return URelaxer.getString(getDefid());
	}

	/**
	 * sets content property from string value.
	 */
	public void setContentByString(String value) {
		setContent(value);
	}

	/**
	 * sets id attribute from string value.
	 */
	public void setIdByString(String value) {
		setId(value);
	}

	/**
	 * sets defid attribute from string value.
	 */
	public void setDefidByString(String value) {
		setDefid(value);
	}

	/**
	* Generates a String representation of the contents of this object.
	* @return a string representation of the object
	*/
	public String toString() {
		// Falls back to Object's default representation if building the text throws.
		try {
			return makeTextDocument();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/* IRElementVisitor */

	public boolean enter(IRVisitor v) {
		return v.enter(this);
	}

	public void leave(IRVisitor v) {
		v.leave(this);
	}

	/* IRNode */

	/**
	 * returns parent IRNode.
	 */
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	/**
	 * sets parent IRNode.
	 */
	public void rSetParentRNode(IRNode parent) {
		parentRNode_ = parent;
	}

	/**
	 * returns IRNode children.
	 */
	public IRNode[] rGetRNodes() {
		// Always empty, since an ident has no child nodes. A new array is returned on each call.
		List nodes = new ArrayList();
		return (IRNode[])nodes.toArray(new IRNode[nodes.size()]);
		}

	/**
	 * parent IRNode.
	 */
	private IRNode parentRNode_;

	/* matches methods */

	/**
	 * tags for XML schema.
	 */
	public static final String TAG_NAME = "ident";
	public static final String TAG_ATT_id = "id";
	public static final String TAG_ATT_defid = "defid";

	/**
	 * returns if a argument is intance of this class.
	 */
	public static boolean isMatch(Element element) {
		// Nothing is consumed before the emptiness test, so the element matches only if its own
		// RStack starts empty. Unlike File, an ident accepts no child types.
		if (!URelaxer.isTargetElement(element, TAG_NAME)) {
			return false;
		}
		RStack stack = new RStack(element);
		if (!stack.isEmptyElement()) {
				return false;
		}
		return true;
	}

	/**
	 * returns if a argument is intance of this class.
	 */
	public static boolean isMatch(RStack stack) {
		// Only peeks. An empty stack yields false without consuming anything.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * returns if a argument is intance of this class, and if is true, pops the element.
	 */
	public static boolean isMatchHungry(RStack stack) {
		// Pops only on a match, so a failed test leaves the stack unchanged.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}

} // AJxIdent
