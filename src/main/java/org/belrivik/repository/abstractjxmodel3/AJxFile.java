package org.belrivik.repository.abstractjxmodel3;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * In-memory form of a File XML element: five string attributes and an ordered list of mixed
 * children. It can be built from several XML sources, written back as DOM or text, cloned deeply,
 * and walked as an IRNode tree.
 */
public class AJxFile
implements java.io.Serializable, Cloneable, IRVisitable, IRNode {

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

	/** path attribute */
	private String path_;

	/**
	 * returns path attribute;
	 */
	public String getPath() {
		return path_;
	}

	/**
	 * sets path attribute;
	 */
	public void setPath(String str) {
		path_ = str;
	}

	/** name attribute */
	private String name_;

	/**
	 * returns name attribute;
	 */
	public String getName() {
		return name_;
	}

	/**
	 * sets name attribute;
	 */
	public void setName(String str) {
		name_ = str;
	}

	/** sort attribute */
	private String sort_;

	/**
	 * returns sort attribute;
	 */
	public String getSort() {
		return sort_;
	}

	/**
	 * sets sort attribute;
	 */
	public void setSort(String str) {
		sort_ = str;
	}

	/** newline attribute */
	private String newline_;

	/**
	 * returns newline attribute;
	 */
	public String getNewline() {
		return newline_;
	}

	/**
	 * sets newline attribute;
	 */
	public void setNewline(String str) {
		newline_ = str;
	}

	/** target content */
	private java.util.List content_ = new java.util.ArrayList();

	/**
	 * returns content property 
	 */
	public IAJxFileChoice[] getContent() {
		// Returns a new array on each call, so changing it does not change the model. Null entries
		// appear as nulls.
		IAJxFileChoice[] target = new IAJxFileChoice[content_.size()];
		target = (IAJxFileChoice[])content_.toArray(target);
		return target;
	}

	/**
	 * sets content property 
	 */
	public void setContent(IAJxFileChoice[] target) {
		content_.clear();
		for (int i = 0; i < target.length; i++) {
			addContent(target[i]);
		}
		// addContent has already set the parent, so this loop sets the same link again. A null
		// element is stored by the first loop and then raises NullPointerException here, after the
		// list has already been replaced. A null array empties the list before throwing.
		for (int i = 0; i < target.length; i++) {
			target[i].rSetParentRNode(this);
		}
	}

	/**
	 * sets content property 
	 */
	public void setContent(IAJxFileChoice target) {
		// Replaces the whole list with exactly one entry. A null target leaves a one-element list
		// holding null, not an empty list.
		content_.clear();
		addContent(target);
		if (target != null) {
			target.rSetParentRNode(this);
		}
	}

	/**
	 * adds content property 
	 */
	public void addContent(IAJxFileChoice target) {
		// Null is accepted and stored, but gets no parent link. Duplicates are not checked, so
		// adding the same child twice lists it twice.
		content_.add(target);
		if (target != null) {
			target.rSetParentRNode(this);
		}
	}

	/**
	 * adds content property 
	 */
	public void addContent(IAJxFileChoice[] target) {
		for (int i = 0; i < target.length; i++) {
			addContent(target[i]);
		}
		for (int i = 0; i < target.length; i++) {
			target[i].rSetParentRNode(this);
		}
	}

	/**
	 * returns size of content property 
	 */
	public int sizeContent() {
		return content_.size();
	}

	/**
	 * returns content property 
	 */
	public IAJxFileChoice getContent(int index) {
		return (IAJxFileChoice)(content_.get(index));
	}

	/**
	 * sets content property 
	 */
	public void setContent(int index, IAJxFileChoice target) {
		// The replaced element keeps its parent reference; only the new one is linked to this
		// instance. An out-of-range index raises IndexOutOfBoundsException.
		content_.set(index, target);
		if (target != null) {
			target.rSetParentRNode(this);
		}
	}

	/**
	 * adds content property 
	 */
	public void addContent(int index, IAJxFileChoice target) {
		content_.add(index, target);
		if (target != null) {
			target.rSetParentRNode(this);
		}
	}

	/**
	 * removes content property 
	 */
	public void removeContent(int index) {
		// The removed element keeps its parent reference.
		content_.remove(index);
	}

	/**
	 * removes content property 
	 */
	public void removeContent(IAJxFileChoice target) {
		// Removes only the first element equal to target by equals. An absent target changes
		// nothing.
		content_.remove(target);
	}

	/**
	 * clears content property 
	 */
	public void clearContent() {
		content_.clear();
	}

	/**
	 * creates an empty AJxFile instance with an empty id.
	 */
	public AJxFile() {
		// id starts as an empty string, so serializing a fresh instance writes an id attribute.
		// The other four attributes start null and are omitted.
		id_ = "";
	}

	/**
	 * creates a AJxFile instance by a AJxFile instance.
	 */
	public AJxFile(AJxFile source) {
		setup(source);
	}

	/**
	 * creates a AJxFile instance by a RStack instance.
	 */
	public AJxFile(RStack stack) {
		// Consumes one element from the given stack; see setup(RStack).
		setup(stack);
	}

	/**
	 * creates a AJxFile instance by a Document instance.
	 */
	public AJxFile(Document doc) {
		// Reads only the document's root element.
		setup(doc.getDocumentElement());
	}

	/**
	 * creates a AJxFile instance by an Element instance.
	 */
	public AJxFile(Element element) {
		setup(element);
	}

	/**
	 * creates a AJxFile instance by File instance.
	 */
	public AJxFile(java.io.File file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	/**
	 * creates a AJxFile instance by a String.
	 */
	public AJxFile(String urlstr)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(urlstr);
	}

	/**
	 * creates a AJxFile instance by URL instance.
	 */
	public AJxFile(java.net.URL url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	/**
	 * creates a AJxFile instance by InputStream instance.
	 */
	public AJxFile(java.io.InputStream stream)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(stream);
	}

	/**
	 * creates a AJxFile instance by InputSource instance.
	 */
	public AJxFile(org.xml.sax.InputSource inputSource)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inputSource);
	}

	/**
	 * creates a AJxFile instance by Reader instance.
	 */
	public AJxFile(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * clones a AJxFile instance.
	 */
	public Object clone() {
		// Copying goes through the factory, so the concrete class of the result is whatever
		// createAJxFile returns.
		return JX_model3Factory.getFactory().createAJxFile(this);
	}

	/**
	 * sets up this instance by a AJxFile instance.
	 */
	public void setup(AJxFile target) {
		setId(target.getId());
		setPath(target.getPath());
		setName(target.getName());
		setSort(target.getSort());
		setNewline(target.getNewline());
		// Children are cloned, not shared, and addContent points each copy's parent at this
		// instance. The parent link of this instance itself is not copied. Passing this instance
		// clears the list before it is read, so it ends with no children. A null child in the
		// source raises NullPointerException.
		content_.clear();
		for (int i = 0; i < target.sizeContent(); i++) {
			addContent((IAJxFileChoice)target.getContent(i).clone());
		}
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
			// All five attributes are overwritten from the element, including the id set by the
			// default constructor.
			id_ = URelaxer.getAttributePropertyAsString(targetEl, TAG_ATT_id);
			path_ = URelaxer.getAttributePropertyAsString(targetEl, TAG_ATT_path);
			name_ = URelaxer.getAttributePropertyAsString(targetEl, TAG_ATT_name);
			sort_ = URelaxer.getAttributePropertyAsString(targetEl, TAG_ATT_sort);
			newline_ = URelaxer.getAttributePropertyAsString(targetEl, TAG_ATT_newline);
		}
		{
			// Clearing first makes setup on an existing instance replace its children instead of
			// appending to them.
			content_.clear();
			// Children are read in document order. Each pass tries the eight child types in a
			// fixed order, and the first match wins. The loop stops at the first child that
			// matches none, and any children after it are ignored without error.
			for (;;) {
				if (AJxIntf.isMatch(stack)) {
					// Each create call must pop the matched element from the stack. If one did
					// not, the same element would match again and the loop would never end.
					addContent(factory.createAJxIntf(stack));
					continue;
				}
				if (AJxClass.isMatch(stack)) {
					addContent(factory.createAJxClass(stack));
					continue;
				}
				if (AJxComment.isMatch(stack)) {
					addContent(factory.createAJxComment(stack));
					continue;
				}
				if (AJxNl.isMatch(stack)) {
					addContent(factory.createAJxNl(stack));
					continue;
				}
				if (AJxPackage.isMatch(stack)) {
					addContent(factory.createAJxPackage(stack));
					continue;
				}
				if (AJxImport.isMatch(stack)) {
					addContent(factory.createAJxImport(stack));
					continue;
				}
				if (AJxOp.isMatch(stack)) {
					addContent(factory.createAJxOp(stack));
					continue;
				}
				if (AJxSp.isMatch(stack)) {
					addContent(factory.createAJxSp(stack));
					continue;
				} // if
				break;
			} // for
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
		// Accepts either a Document, where the new element becomes the root, or any node inside
		// one. The new element is appended as that node's last child only after its attributes and
		// children are in place.
		if (node instanceof Document) {
			document = (Document)node;
		} else {
			document = node.getOwnerDocument();
		}		Element element = document.createElement(TAG_NAME);

		{
			// Null attributes are left out rather than written empty.
			if (id_ != null) {
				URelaxer.setAttributePropertyByString(element, TAG_ATT_id, id_);
			}
			if (path_ != null) {
				URelaxer.setAttributePropertyByString(element, TAG_ATT_path, path_);
			}
			if (name_ != null) {
				URelaxer.setAttributePropertyByString(element, TAG_ATT_name, name_);
			}
			if (sort_ != null) {
				URelaxer.setAttributePropertyByString(element, TAG_ATT_sort, sort_);
			}
			if (newline_ != null) {
				URelaxer.setAttributePropertyByString(element, TAG_ATT_newline, newline_);
			}
		}
		{
			for (int i = 0; i < content_.size(); i++) {
				((IAJxFileChoice)content_.get(i)).makeElement(element);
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
		// Attribute values are escaped for double quotes because they are wrapped in them. An
		// explicit end tag is always written, even when there are no children.
		buffer.append("<");
		buffer.append(TAG_NAME);
		if (id_ != null) {
			buffer.append(" ");
			buffer.append(TAG_ATT_id);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (path_ != null) {
			buffer.append(" ");
			buffer.append(TAG_ATT_path);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
			buffer.append("\"");
		}
		if (name_ != null) {
			buffer.append(" ");
			buffer.append(TAG_ATT_name);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		if (sort_ != null) {
			buffer.append(" ");
			buffer.append(TAG_ATT_sort);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
			buffer.append("\"");
		}
		if (newline_ != null) {
			buffer.append(" ");
			buffer.append(TAG_ATT_newline);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNewline())));
			buffer.append("\"");
		}
		// Children may add attributes to this start tag, so this loop must run before the closing
		// ">" is written. Moving it after would put their attributes into the content.
		for (int i = 0; i < content_.size(); i++) {
			((IAJxFileChoice)content_.get(i)).makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0; i < content_.size(); i++) {
			((IAJxFileChoice)content_.get(i)).makeTextElement(buffer);
		}

		buffer.append("</");
		buffer.append(TAG_NAME);
		buffer.append(">");
	}

	/**
	 * writes XML text which represents content of this instance.
	 */
	public void makeTextElement(java.io.Writer writer) throws java.io.IOException {
		// Produces the same output as the StringBuffer form. An IOException stops writing
		// mid-element and leaves partial text in the writer.
		writer.write("<");
		writer.write(TAG_NAME);
		if (id_ != null) {
			writer.write(" ");
			writer.write(TAG_ATT_id);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}
		if (path_ != null) {
			writer.write(" ");
			writer.write(TAG_ATT_path);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
			writer.write("\"");
		}
		if (name_ != null) {
			writer.write(" ");
			writer.write(TAG_ATT_name);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			writer.write("\"");
		}
		if (sort_ != null) {
			writer.write(" ");
			writer.write(TAG_ATT_sort);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
			writer.write("\"");
		}
		if (newline_ != null) {
			writer.write(" ");
			writer.write(TAG_ATT_newline);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNewline())));
			writer.write("\"");
		}
		for (int i = 0; i < content_.size(); i++) {
			((IAJxFileChoice)content_.get(i)).makeTextAttribute(writer);
		}
		writer.write(">");
		for (int i = 0; i < content_.size(); i++) {
			((IAJxFileChoice)content_.get(i)).makeTextElement(writer);
		}

		writer.write("</");
		writer.write(TAG_NAME);
		writer.write(">");
	}

	/**
	 * writes XML text which represents content of this instance.
	 */
	public void makeTextElement(java.io.PrintWriter writer) {
		// Produces the same output again. PrintWriter does not throw on write errors, so failures
		// show only through its checkError method.
		writer.print("<");
		writer.print(TAG_NAME);
		if (id_ != null) {
			writer.print(" ");
			writer.print(TAG_ATT_id);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.print("\"");
		}
		if (path_ != null) {
			writer.print(" ");
			writer.print(TAG_ATT_path);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
			writer.print("\"");
		}
		if (name_ != null) {
			writer.print(" ");
			writer.print(TAG_ATT_name);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			writer.print("\"");
		}
		if (sort_ != null) {
			writer.print(" ");
			writer.print(TAG_ATT_sort);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSort())));
			writer.print("\"");
		}
		if (newline_ != null) {
			writer.print(" ");
			writer.print(TAG_ATT_newline);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNewline())));
			writer.print("\"");
		}
		for (int i = 0; i < content_.size(); i++) {
			((IAJxFileChoice)content_.get(i)).makeTextAttribute(writer);
		}
		writer.print(">");
		for (int i = 0; i < content_.size(); i++) {
			((IAJxFileChoice)content_.get(i)).makeTextElement(writer);
		}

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
	 * returns id attribute.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	/**
	 * returns path attribute.
	 */
	public String getPathAsString() {
		return URelaxer.getString(getPath());
	}

	/**
	 * returns name attribute.
	 */
	public String getNameAsString() {
		return URelaxer.getString(getName());
	}

	/**
	 * returns sort attribute.
	 */
	public String getSortAsString() {
		return URelaxer.getString(getSort());
	}

	/**
	 * returns newline attribute.
	 */
	public String getNewlineAsString() {
		return URelaxer.getString(getNewline());
	}

	/**
	 * sets id attribute from string value.
	 */
	public void setIdByString(String value) {
		setId(value);
	}

	/**
	 * sets path attribute from string value.
	 */
	public void setPathByString(String value) {
		setPath(value);
	}

	/**
	 * sets name attribute from string value.
	 */
	public void setNameByString(String value) {
		setName(value);
	}

	/**
	 * sets sort attribute from string value.
	 */
	public void setSortByString(String value) {
		setSort(value);
	}

	/**
	 * sets newline attribute from string value.
	 */
	public void setNewlineByString(String value) {
		setNewline(value);
	}

	/**
	 * Any exception while building the text, including a runtime one from a child, falls back to
	 * Object's default representation.
	 */
	public String toString() {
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
		// Returns a fresh array in content order on each call. Null entries are kept.
		List nodes = new ArrayList();
		nodes.addAll(content_);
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
	public static final String TAG_NAME = "File";
	public static final String TAG_ATT_id = "id";
	public static final String TAG_ATT_path = "path";
	public static final String TAG_ATT_name = "name";
	public static final String TAG_ATT_sort = "sort";
	public static final String TAG_ATT_newline = "newline";

	/**
	 * returns if a argument is intance of this class.
	 */
	public static boolean isMatch(Element element) {
		// This is stricter than init. The child types are consumed greedily in the same order, and
		// the element matches only if every child is consumed. A File whose trailing children init
		// would skip is rejected here.
		if (!URelaxer.isTargetElement(element, TAG_NAME)) {
			return false;
		}
		RStack stack = new RStack(element);
		// continue re-tests the condition with matches set to true, so the loop runs until a pass
		// finds no alternative; break is the only exit.
		for (boolean matches = true; matches == true; ) {
			matches = false;
			if (AJxIntf.isMatchHungry(stack)) {matches = true; continue; }
			if (AJxClass.isMatchHungry(stack)) {matches = true; continue; }
			if (AJxComment.isMatchHungry(stack)) {matches = true; continue; }
			if (AJxNl.isMatchHungry(stack)) {matches = true; continue; }
			if (AJxPackage.isMatchHungry(stack)) {matches = true; continue; }
			if (AJxImport.isMatchHungry(stack)) {matches = true; continue; }
			if (AJxOp.isMatchHungry(stack)) {matches = true; continue; }
			if (AJxSp.isMatchHungry(stack)) {matches = true; continue; }
			break;
		}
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
		// Pops only on a match, so a failed test leaves the stack as it was.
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

} // AJxFile
