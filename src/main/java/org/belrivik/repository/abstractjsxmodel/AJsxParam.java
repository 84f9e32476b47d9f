package org.belrivik.repository.abstractjsxmodel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;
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
 * A class which corresponds to Param element of the JSX model.
 */
public class AJsxParam 
implements Serializable, Cloneable, IRVisitable, IRNode, IAJsxFunDecChoice {
	/** attribute: id */
	private String id_;
	
	/** multiply content (qualifier="*"). */
	private List content_ = new ArrayList();
	
	/**
	 * Instance constructor method.
	 */
	public AJsxParam() {
		id_ = "";
	}
	
	/**
	 * Instance constructor method (copy constructor).
	 * 
	 * @param orig It is a instance for copy from.
	 */
	public AJsxParam(AJsxParam orig) {
		this.setup(orig);
	}
	
	/**
	 * Instance constructor method by RStack.
	 * The element is popuped from the RStack, 
	 * and an instance is generated based on it.
	 * 
	 * @param rElementStack It is a RStack by which an instance is generated.
	 */
	public AJsxParam(RStack rElementStack) {
		this.setup(rElementStack);
	}
	
	/**
	 * Instance constructor method by org.w3c.dom.Document.
	 * 
	 * @param doc It is a org.w3c.dom.Document by which an instance is generated.
	 */
	public AJsxParam(Document doc) {
		this.setup(doc.getDocumentElement());
	}
	
	/**
	 * Instance constructor method by org.w3c.dom.Element.
	 * 
	 * @param element It is a org.w3c.dom.Element by which an instance is generated.
	 */
	public AJsxParam(Element element) {
		this.setup(element);
	}
	
	/**
	 * Instance constructor method by java.io.File.
	 * The contents of the file are read, 
	 * and an instance is generated based on it.
	 * 
	 * @param file It is a java.io.File by which an instance is generated.
	 *
	 * @throws IOException When a file input error occurs.
	 * @throws SAXException When XML parsing error occurs.
	 * @throws ParserConfigurationException When DOM factory configuration is wrong.
	 */
	public AJsxParam(File file) 
	throws IOException, SAXException, ParserConfigurationException {
		this.setup(file);
	}
	
	/**
	 * Instance constructor method by system identifer of file or url.
	 * The contents of the file are read, 
	 * and an instance is generated based on it.
	 * 
	 * @param systemId It is a system identifier of file.
	 *
	 * @throws IOException When a file input error occurs.
	 * @throws SAXException When XML parsing error occurs.
	 * @throws ParserConfigurationException When DOM factory configuration is wrong.
	 */
	public AJsxParam(String systemId) 
	throws IOException, SAXException, ParserConfigurationException {
		this.setup(systemId);
	}
	
	/**
	 * Instance constructor method by URL.
	 * The contents of the file are read, 
	 * and an instance is generated based on it.
	 * 
	 * @param url It is an URL by which an instance is generated.
	 *
	 * @throws IOException When a file input error occurs.
	 * @throws SAXException When XML parsing error occurs.
	 * @throws ParserConfigurationException When DOM factory configuration is wrong.
	 */
	public AJsxParam(URL url) 
	throws IOException, SAXException, ParserConfigurationException {
		this.setup(url);
	}
	
	/**
	 * Instance constructor method by InputStream.
	 * The contents of the file are read, 
	 * and an instance is generated based on it.
	 * 
	 * @param stream It is an InputStream by which an instance is generated.
	 *
	 * @throws IOException When a file input error occurs.
	 * @throws SAXException When XML parsing error occurs.
	 * @throws ParserConfigurationException When DOM factory configuration is wrong.
	 */
	public AJsxParam(InputStream stream) 
	throws IOException, SAXException, ParserConfigurationException {
		this.setup(stream);
	}
	
	/**
	 * Instance constructor method by InputSource.
	 * The contents of the file are read, 
	 * and an instance is generated based on it.
	 * 
	 * @param src It is an InputSource by which an instance is generated.
	 *
	 * @throws IOException When a file input error occurs.
	 * @throws SAXException When XML parsing error occurs.
	 * @throws ParserConfigurationException When DOM factory configuration is wrong.
	 */
	public AJsxParam(InputSource src) 
	throws IOException, SAXException, ParserConfigurationException {
		this.setup(src);
	}
	
	/**
	 * Instance constructor method by Reader.
	 * The contents of the file are read, 
	 * and an instance is generated based on it.
	 * 
	 * @param reader It is a Reader by which an instance is generated.
	 *
	 * @throws IOException When a file input error occurs.
	 * @throws SAXException When XML parsing error occurs.
	 * @throws ParserConfigurationException When DOM factory configuration is wrong.
	 */
	public AJsxParam(Reader reader) 
	throws IOException, SAXException, ParserConfigurationException {
		this.setup(reader);
	}
	
	/**
	 * Setup method (copy constructor).
	 * 
	 * @param orig It is a instance for setup from.
	 */
	public void setup(AJsxParam orig) {
		// Existing content is discarded and orig's children are cloned one by one, so the two
		// instances share no content nodes. addContent makes this instance the parent of each
		// clone.
		this.id_ = orig.id_;
		this.content_.clear();
		int contentCount = orig.content_.size();
		for (int i=0; i<contentCount; i++) {
			this.addContent((IAJsxParamChoice)(orig.getContent(i).clone()));
		}
	}
	
	/**
	 * Setup method by org.w3c.dom.Document.
	 * 
	 * @param doc It is a org.w3c.dom.Document by which an instance is generated.
	 */
	public void setup(Document doc) {
		this.setup(doc.getDocumentElement());
	}
	
	/**
	 * Setup method by org.w3c.dom.Element.
	 * 
	 * @param element It is a org.w3c.dom.Element by which an instance is generated.
	 */
    public void setup(Element element) {
    	this.init(element);
	}
	
	/**
	 * Setup method by RStack.
	 * The element is popuped from the RStack, 
	 * and an instance is generated based on it.
	 * 
	 * @param elementStack It is a RStack by which an instance is generated.
	 */
	public void setup(RStack elementStack) {
		// Popping removes the element from the caller's stack, so the caller's next read sees the
		// following sibling.
		Element element = elementStack.popElement();
		this.init(element);
	}

	/**
	 * Core initialization method which initializes this instance by element which is specified as a parameter. 
	 * 
	 * @param element Element by which this instance is initialized.
	 */
	private void init(Element element) {
    	IJSX_modelFactory factory = JSX_modelFactory.getFactory();
    	// The loop relies on each create call removing the matched child from this stack. If a
    	// child were left on it, the same alternative would match again and the loop would not
    	// end.
    	RStack elementStack = new RStack(element);
    	
    	/* attribute: id */
    	this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
    	
    	/* multiply content (qualifier="*"). */
    	this.content_.clear();

		// Each pass takes the next child with the first alternative whose isMatch accepts it, in
		// the order Ident, Nl, Comment, Op, Sp. A child that more than one alternative would
		// accept goes to the earliest one, so reordering these blocks changes the resulting model.
		EACH_CONTENT_ELEMENT:
		for (;;) {
			
			/* choise: Ident */
			if (AJsxIdent.isMatch(elementStack)) {
				IAJsxParamChoice chElement = 
					factory.createAJsxIdent(elementStack);
				this.addContent(chElement);
				continue EACH_CONTENT_ELEMENT;
			}

			/* choise: Nl */
			if (AJsxNl.isMatch(elementStack)) {
				IAJsxParamChoice chElement = 
					factory.createAJsxNl(elementStack);
				this.addContent(chElement);
				continue EACH_CONTENT_ELEMENT;
			}

			/* choise: Comment */
			if (AJsxComment.isMatch(elementStack)) {
				IAJsxParamChoice chElement = 
					factory.createAJsxComment(elementStack);
				this.addContent(chElement);
				continue EACH_CONTENT_ELEMENT;
			}

			/* choise: Op */
			if (AJsxOp.isMatch(elementStack)) {
				IAJsxParamChoice chElement = 
					factory.createAJsxOp(elementStack);
				this.addContent(chElement);
				continue EACH_CONTENT_ELEMENT;
			}

			/* choise: Sp */
			if (AJsxSp.isMatch(elementStack)) {
				IAJsxParamChoice chElement = 
					factory.createAJsxSp(elementStack);
				this.addContent(chElement);
				continue EACH_CONTENT_ELEMENT;
			}
			// The first child that no alternative accepts ends reading, and it and every later
			// child are left out of content_ without an error. isMatch(Element) rejects such
			// elements, so an element that passed isMatch is read in full.
			break;
		}
	}
	
	/**
	 * clone method.
	 */
	public Object clone() {
		// The copy is made by the factory from this instance, not by Object.clone.
		return JSX_modelFactory.getFactory().createAJsxParam(this);
	}
	
	/**
	 * Element appending method. A XML element which corresponds a instance of the class is appended to specified org.w3c.dom.Node.
	 * 
	 * @param node The org.w3c.dom.Node to which a XML element is appended as child.
	 */
	public void makeElement(Node node) {
		Document document;
		// A Document has no owner document, so when node is the document itself it is used
		// directly. createElement has to be called on the document that will hold the element.
		if (node instanceof Document) {
			document = (Document)node;
		} else {
			document = node.getOwnerDocument();
		}
		Element element = document.createElement("Param");

		/* attribute: id */
		if (this.id_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "id", this.id_);
		}

		/* multiply content (qualifier="*"). */
		int contentCount = this.content_.size();
		// Children are built into element in content order before element is attached to node.
		for (int i=0; i<contentCount; i++) {
			IAJsxParamChoice contentChElement = 
				(IAJsxParamChoice)this.content_.get(i);
			contentChElement.makeElement(element);
		}
		node.appendChild(element);
	}
	
	/**
	 * Setup method by java.io.File.
	 * The contents of the file are read, 
	 * and an instance is generated based on it.
	 * 
	 * @param file It is a java.io.File by which an instance is generated.
	 *
	 * @throws IOException When a file input error occurs.
	 * @throws SAXException When XML parsing error occurs.
	 * @throws ParserConfigurationException When DOM factory configuration is wrong.
	 */
	public void setup(File file) 
	throws IOException, SAXException, ParserConfigurationException {
		// The file is turned into a URL, so reading a File and reading its URL go through the same
		// path.
		this.setup(file.toURL());
	}
	
	/**
	 * Setup method by system identifer of file or url.
	 * The contents of the file are read, 
	 * and an instance is generated based on it.
	 * 
	 * @param systemId It is a system identifier of file.
	 *
	 * @throws IOException When a file input error occurs.
	 * @throws SAXException When XML parsing error occurs.
	 * @throws ParserConfigurationException When DOM factory configuration is wrong.
	 */
	public void setup(String systemId) 
	throws IOException, SAXException, ParserConfigurationException {
		this.setup(UJAXP.getDocument(systemId, 0));
	}
	
	/**
	 * Setup method by URL.
	 * The contents of the file are read, 
	 * and an instance is generated based on it.
	 * 
	 * @param url It is an URL by which an instance is generated.
	 *
	 * @throws IOException When a file input error occurs.
	 * @throws SAXException When XML parsing error occurs.
	 * @throws ParserConfigurationException When DOM factory configuration is wrong.
	 */
	public void setup(URL url) 
	throws IOException, SAXException, ParserConfigurationException {
		this.setup(UJAXP.getDocument(url, 0));
	}
	
	/**
	 * Setup method by InputStream.
	 * The contents of the file are read, 
	 * and an instance is generated based on it.
	 * 
	 * @param stream It is an InputStream by which an instance is generated.
	 *
	 * @throws IOException When a file input error occurs.
	 * @throws SAXException When XML parsing error occurs.
	 * @throws ParserConfigurationException When DOM factory configuration is wrong.
	 */
	public void setup(InputStream stream) 
	throws IOException, SAXException, ParserConfigurationException {
		this.setup(UJAXP.getDocument(stream, 0));
	}
	
	/**
	 * Setup method by InputSource.
	 * The contents of the file are read, 
	 * and an instance is generated based on it.
	 * 
	 * @param src It is an InputSource by which an instance is generated.
	 *
	 * @throws IOException When a file input error occurs.
	 * @throws SAXException When XML parsing error occurs.
	 * @throws ParserConfigurationException When DOM factory configuration is wrong.
	 */
	public void setup(InputSource src) 
	throws IOException, SAXException, ParserConfigurationException {
		this.setup(UJAXP.getDocument(src, 0));
	}
	
	/**
	 * Setup method by Reader.
	 * The contents of the file are read, 
	 * and an instance is generated based on it.
	 * 
	 * @param reader It is a Reader by which an instance is generated.
	 *
	 * @throws IOException When a file input error occurs.
	 * @throws SAXException When XML parsing error occurs.
	 * @throws ParserConfigurationException When DOM factory configuration is wrong.
	 */
	public void setup(Reader reader) 
	throws IOException, SAXException, ParserConfigurationException {
		this.setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Element creation method by JAXP.
	 * A XML element which corresponds the instance of the class is created.
	 * 
	 * @return The XML document which is created.
	 *
	 * @throws ParserConfigurationException When DOM factory configuration is wrong.
	 */
	public Document makeDocument() 
	throws ParserConfigurationException {
		// makeElement on an empty document appends the element to it, so this Param becomes the
		// root element.
		Document doc = UJAXP.makeDocument();
		this.makeElement(doc);
		return doc;
	}
	
	/**
	 * The id accessor method.
	 * This method returns the id property of Param element.
	 * 
	 * @return The id property.
	 */
	public String getId() {
		return this.id_;
	}
	
	/** 
	 * The id mutator method.
	 * This method sets the id property of Param element.
	 * 
	 * @param id_ It is a property to be set which is for the property.
	 */
	public void setId(String id_) {
		this.id_ = id_;
	}
	
	/**
	 * A new array is returned on each call. Changing the array does not change content_, though
	 * the elements themselves are shared.
	 */
	public IAJsxParamChoice[] getContent() {
		IAJsxParamChoice[] propValue =
			new IAJsxParamChoice[this.content_.size()];
		return (IAJsxParamChoice[])this.content_.toArray(propValue);
	}
	public void setContent(IAJsxParamChoice[] collections) {
		this.content_.clear();
		for (int i=0; i<collections.length; i++) {
			this.addContent(collections[i]);
		}
		for (int i=0; i<collections.length; i++) {
			collections[i].rSetParentRNode(this);
		}
	}
	public void setContent(IAJsxParamChoice collection) {
		this.content_.clear();
		this.addContent(collection);
		if (collection != null) {
			collection.rSetParentRNode(this);
		}
	}
	/**
	 * A null element is still stored as an entry; only non-null children get this instance as
	 * parent.
	 */
	public void addContent(IAJsxParamChoice element) {
		this.content_.add(element);
		if (element != null) {
			element.rSetParentRNode(this);
		}
	}
	public void addContent(IAJsxParamChoice[] elements) {
		for (int i=0; i<elements.length; i++) {
			this.addContent(elements[i]);
		}
		for (int i=0; i<elements.length; i++) {
			elements[i].rSetParentRNode(this);
		}
	}
	public int sizeContent() {
		return this.content_.size();
	}
	public IAJsxParamChoice getContent(int index) {
		return (IAJsxParamChoice)this.content_.get(index);
	}
	public void setContent(int index, IAJsxParamChoice element) {
		this.content_.set(index, element);
		if (element != null) {
			element.rSetParentRNode(this);
		}
	}
	public void addContent(int index, IAJsxParamChoice element) {
		this.content_.add(index, element);
		if (element != null) {
			element.rSetParentRNode(this);
		}
	}
	/**
	 * Removing a child leaves that child's parent link as it was.
	 */
	public void removeContent(int index) {
		this.content_.remove(index);
	}
	public void removeContent(IAJsxParamChoice element) {
		this.content_.remove(element);
	}
	public void clearContent() {
		this.content_.clear();
	}
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		this.makeTextElement(buffer);
		return new String(buffer);
	}
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<Param");
		if (this.id_ != null) {
			buffer.append(" id=\"");
			// The id sits between double quotes, so it goes through escapeAttrQuot before it is
			// written.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(
				this.getId())));
			buffer.append("\"");
		}
		// There are two passes over content. First each child's makeTextAttribute writes into the
		// still open start tag, then after the closing bracket each child's makeTextElement writes
		// the body. With children A and B the output is <Param id="...", then A's and B's
		// attributes, then >, then A's text, B's text and </Param>.
		int contentCount = this.content_.size();
		for (int i=0; i<contentCount; i++) {
			IAJsxParamChoice element = 
				(IAJsxParamChoice)this.content_.get(i);
			element.makeTextAttribute(buffer);
		}
		buffer.append(">");
		int contentCount2 = this.content_.size();
		for (int i=0; i<contentCount2; i++) {
			IAJsxParamChoice element = 
				(IAJsxParamChoice)this.content_.get(i);
			element.makeTextElement(buffer);
		}
		buffer.append("</Param>");
	}
	
	public void makeTextElement(java.io.Writer writer) 
	throws java.io.IOException {
		writer.write("<Param");
		if (this.id_ != null) {
			writer.write(" id=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(
				this.getId())));
			writer.write("\"");
		}
		int contentCount = this.content_.size();
		for (int i=0; i<contentCount; i++) {
			IAJsxParamChoice element = 
				(IAJsxParamChoice)this.content_.get(i);
			element.makeTextAttribute(writer);
		}
		writer.write(">");
		int contentCount2 = this.content_.size();
		for (int i=0; i<contentCount2; i++) {
			IAJsxParamChoice element = 
				(IAJsxParamChoice)this.content_.get(i);
			element.makeTextElement(writer);
		}
		writer.write("</Param>");
	}
	
	public void makeTextElement(java.io.PrintWriter printWriter) {
		printWriter.print("<Param");
		if (this.id_ != null) {
			printWriter.print(" id=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(
				this.getId())));
			printWriter.print("\"");
		}
		int contentCount = this.content_.size();
		for (int i=0; i<contentCount; i++) {
			IAJsxParamChoice element = 
				(IAJsxParamChoice)this.content_.get(i);
			element.makeTextAttribute(printWriter);
		}
		printWriter.print(">");
		int contentCount2 = this.content_.size();
		for (int i=0; i<contentCount2; i++) {
			IAJsxParamChoice element = 
				(IAJsxParamChoice)this.content_.get(i);
			element.makeTextElement(printWriter);
		}
		printWriter.print("</Param>");
	}
	
	/**
	 * A Param adds nothing to a parent's start tag; its own id is written by makeTextElement
	 * inside its own tag.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	
	public void makeTextAttribute(java.io.Writer writer) 
	throws java.io.IOException {
	}
	
	public void makeTextAttribute(java.io.PrintWriter printWriter) {
	}
	
	public java.lang.String getIdAsString() {
		return URelaxer.getString(this.getId());
	}
	public void setIdByString(java.lang.String value) {
		this.setId(value);
	}
	

	public String toString() {
		try {
			// Any exception while rendering falls back to Object.toString, so toString does not
			// pass rendering failures on.
			return this.makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	public boolean enter(IRVisitor rVisitor) {
		return rVisitor.enter(this);
	}
	public void leave(IRVisitor rVisitor) {
		rVisitor.leave(this);
	}
	
	public IRNode rGetParentRNode() {
		return this.parentRNode_;
	}
	
	/**
	 * Parent setting method.
	 * 
	 * @param parentRNode A IRNode which is set as parent.
	 */
	public void rSetParentRNode(IRNode parentRNode) {
		this.parentRNode_ = parentRNode;
	}
	
	/**
	 * This is a snapshot of the children only; the id attribute is not a node.
	 */
	public IRNode[] rGetRNodes() {
		List nodes = new ArrayList();
		nodes.addAll(this.content_);
		return (IRNode[])nodes.toArray(new IRNode[nodes.size()]);
	}
	/**
	 * A parent of this instance.
	 */
	private IRNode parentRNode_;
	
	public static boolean isMatch(Element rElement) {

		// Only a Param element whose children can all be consumed, in any number and order, by
		// Ident, Nl, Comment, Op and Sp is accepted.
		if (!URelaxer.isTargetElement(rElement, "Param")) {
			return false;
		}
		RStack elementStack = new RStack(rElement);
		int count;
		
		JSX_modelFactory.getFactory();

		EACH_CONTENT_ELEMENT:
		for (count=0;;count++) {

			/* choice: Ident */
			if ((AJsxIdent.isMatchHungry(elementStack))) {
				continue EACH_CONTENT_ELEMENT;
			}

			/* choice: Nl */
			if ((AJsxNl.isMatchHungry(elementStack))) {
				continue EACH_CONTENT_ELEMENT;
			}

			/* choice: Comment */
			if ((AJsxComment.isMatchHungry(elementStack))) {
				continue EACH_CONTENT_ELEMENT;
			}

			/* choice: Op */
			if ((AJsxOp.isMatchHungry(elementStack))) {
				continue EACH_CONTENT_ELEMENT;
			}

			/* choice: Sp */
			if ((AJsxSp.isMatchHungry(elementStack))) {
				continue EACH_CONTENT_ELEMENT;
			}
			break;
		}
		// A child left on the stack means some child fitted none of the alternatives, so the
		// element as a whole does not match.
		if (!elementStack.isEmptyElement()) {
			return false;
		}
		return true;
	}
	
	public static boolean isMatch(RStack rElementStack) {

		// Peeking does not consume, and a stack with no element left yields no match.
		Element element = rElementStack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}
	
	/**
	 * The element is popped only when it matches, so a failed test leaves the stack as it was for
	 * the caller's next alternative.
	 */
	public static boolean isMatchHungry(RStack rElementStack) {

		Element element = rElementStack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			rElementStack.popElement();
			return true;
		} else {
			return false;
		}
	}
	
}
