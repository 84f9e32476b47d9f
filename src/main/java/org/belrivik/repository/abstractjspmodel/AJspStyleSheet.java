/*
 * Models a "StyleSheet" element as an id attribute plus an ordered list of child items: newlines,
 * JSP scripts, standard actions, directives, tag openers, attributes, tag closers, spaces and JSP
 * comments. All constructors and parse overloads lead to init. init reads the id and then lets the
 * factory build whichever child type matches first, until no type matches. The node writes itself
 * back as a DOM element or as markup text through three output targets. Each added child is
 * pointed at this node as its parent, so visitors can move both up and down the tree, and the
 * static isMatch methods test an element without building anything.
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

public class AJspStyleSheet
		implements Serializable, Cloneable, IRVisitable, IRNode, IAJspFileChoice {

//
// constructors
//

	/** Default constructor. */
	public AJspStyleSheet() {
		// The empty-string default means a fresh node writes id="" when output, since only a null
		// id is skipped.
		id_ = "";
	}

	/** copy constructor */
	public AJspStyleSheet(AJspStyleSheet node) {
		this.setup(node);
	}

	public AJspStyleSheet(RStack stack) {
		this.setup(stack);
	}

	public AJspStyleSheet(Document document) {
		this.setup(document.getDocumentElement());
	}

	public AJspStyleSheet(Element element) {
		this.setup(element);
	}

	public AJspStyleSheet(File file)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(file);
	}

	public AJspStyleSheet(String url_string)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(url_string);
	}

	public AJspStyleSheet(URL url)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(url);
	}

	public AJspStyleSheet(InputStream input)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(input);
	}

	public AJspStyleSheet(InputSource source)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(source);
	}

	public AJspStyleSheet(Reader reader)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(reader);
	}

//
// setup methods
//

	/** deep copy */
	public void setup(AJspStyleSheet node) {
		// The list is cleared before copying, so the call replaces existing content. Each child is
		// copied with its own clone, and addContent points every copy at this node.
		this.setId(node.getId());
		content_.clear();
		int content_size = node.content_.size();
		for (int i = 0; i < content_size; ++i) {
			addContent((IAJspStyleSheetChoice)node.getContent(i).clone());
		}
	}

	public void setup(Document document) {
		this.setup(document.getDocumentElement());
	}

	public void setup(Element element) {
		this.init(element);
	}

	public void setup(RStack stack) {
		// Consumes the top element of the stack. isMatch(rstack) is the check to run first, since
		// init accepts whatever is popped.
		this.init(stack.popElement());
	}

	private void init(Element element) {
		IJSP_modelFactory factory = JSP_modelFactory.getFactory();
		RStack rstack = new RStack(element);
		// A null id read here is simply left out by the output methods.
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		content_.clear();
		// Child types are tried in this fixed order, which differs from the order in the String
		// model, and the first that accepts the next element wins. The loop ends at the first
		// element that no type accepts, and later siblings are not added.
		while (true) {
			if (AJspNl.isMatch(rstack)) {
				addContent(factory.createAJspNl(rstack));
			} else if (AJspJSPScript.isMatch(rstack)) {
				addContent(factory.createAJspJSPScript(rstack));
			} else if (AJspJSPStdAction.isMatch(rstack)) {
				addContent(factory.createAJspJSPStdAction(rstack));
			} else if (AJspJSPDirective.isMatch(rstack)) {
				addContent(factory.createAJspJSPDirective(rstack));
			} else if (AJspTago.isMatch(rstack)) {
				addContent(factory.createAJspTago(rstack));
			} else if (AJspAttribute.isMatch(rstack)) {
				addContent(factory.createAJspAttribute(rstack));
			} else if (AJspTagc.isMatch(rstack)) {
				addContent(factory.createAJspTagc(rstack));
			} else if (AJspSp.isMatch(rstack)) {
				addContent(factory.createAJspSp(rstack));
			} else if (AJspJSPComment.isMatch(rstack)) {
				addContent(factory.createAJspJSPComment(rstack));
			} else {
				break;
			}
		}
	}

	@Override
	public Object clone() {
		IJSP_modelFactory factory = JSP_modelFactory.getFactory();
		// The factory decides what the copy is, so a factory that builds subclasses yields clones
		// of that subclass.
		return factory.createAJspStyleSheet(this);
	}

	public void makeElement(Node node) {
		Document document;
		// The node can be a Document, in which case the element becomes its root, or any node
		// inside one, in which case the element is built in the owner document and appended last.
		if (node instanceof Document) {
			document = (Document)node;
		} else {
			document = node.getOwnerDocument();
		}
		Element element = document.createElement("StyleSheet");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		int content_size = content_.size();
		// Child elements are placed under the new element before it is attached.
		for (int i = 0; i < content_size; ++i) {
			((IAJspStyleSheetChoice)content_.get(i)).makeElement(element);
		}
		node.appendChild(element);
	}

	public void setup(File file)
			throws IOException, SAXException, ParserConfigurationException {
		// A file is handled by turning it into a URL and reusing the URL overload.
		setup(file.toURL());
	}

	public void setup(String url_string)
			throws IOException, SAXException, ParserConfigurationException {
		// The document is parsed fully before init clears anything, so a parse failure leaves this
		// node unchanged.
		setup(UJAXP.getDocument(url_string, 0));
	}

	public void setup(URL url)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream input)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(input, 0));
	}

	public void setup(InputSource source)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(source, 0));
	}

	public void setup(Reader reader)
			throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	public Document makeDocument()
			throws ParserConfigurationException {
		// Starts from an empty document, so this node becomes the root element.
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

//
// internal objects
//

	/** id attribute */
	private String id_;

	/** a flexible list */
	private List content_ = new ArrayList();

//
// access methods
//

	/** id attribute accessor */
	public String getId() {
		return id_;
	}

	public void setId(String id) {
		id_ = id;
	}

	/** content_ array accessor */
	public IAJspStyleSheetChoice[] getContent() {
		// Returns a snapshot array holding the same child objects. Changing the array does not
		// change the list.
		IAJspStyleSheetChoice[] ret = new IAJspStyleSheetChoice[content_.size()];
		ret = (IAJspStyleSheetChoice[])content_.toArray(ret);
		return ret;
	}

	public void setContent(IAJspStyleSheetChoice[] items) {
		content_.clear();
		// A null entry passes the first loop but throws in the second, after the old content is
		// already gone.
		for (int i = 0; i < items.length; ++i) {
			addContent(items[i]);
		}
		for (int i = 0; i < items.length; ++i) {
			items[i].rSetParentRNode(this);
		}
	}

	/**
	 * With a null item, the list ends up holding one null.
	 */
	public void setContent(IAJspStyleSheetChoice item) {
		content_.clear();
		addContent(item);
		if (item != null) {
			item.rSetParentRNode(this);
		}
	}

	public void addContent(IAJspStyleSheetChoice item) {
		// Null is stored as given. Any later output call would throw when it reaches that entry.
		content_.add(item);
		if (item != null) {
			item.rSetParentRNode(this);
		}
	}

	public void addContent(IAJspStyleSheetChoice[] items) {
		for (int i = 0; i < items.length; ++i) {
			addContent(items[i]);
		}
		for (int i = 0; i < items.length; ++i) {
			items[i].rSetParentRNode(this);
		}
	}

	public int sizeContent() {
		return content_.size();
	}

	public IAJspStyleSheetChoice getContent(int index) {
		return (IAJspStyleSheetChoice)content_.get(index);
	}

	public void setContent(int index, IAJspStyleSheetChoice item) {
		// The index must already exist, as List.set requires. The replaced child keeps its parent
		// link to this node.
		content_.set(index, item);
		if (item != null) {
			item.rSetParentRNode(this);
		}
	}

	public void addContent(int index, IAJspStyleSheetChoice item) {
		// The index may range from 0 up to the current size. Later items shift one place to the
		// right.
		content_.add(index, item);
		if (item != null) {
			item.rSetParentRNode(this);
		}
	}

	public void removeContent(int index) {
		// The removed child's parent link is not cleared.
		content_.remove(index);
	}

	public void removeContent(IAJspStyleSheetChoice item) {
		// Removes the first entry that equals item, and does nothing if there is none.
		content_.remove(item);
	}

	public void clearContent() {
		content_.clear();
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {
		// The first pass over content_ collects child attributes inside the open tag, and the
		// second writes child text after ">". For example, a null id with no children gives
		// <StyleSheet></StyleSheet>.
		buffer.append("<StyleSheet");
		if (id_ != null) {
			// The id is escaped for use inside double quotes.
			buffer.append(" id=\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))).append("\"");
		}
		int content_size = content_.size();
		for (int i = 0; i < content_size; ++i) {
			((IAJspStyleSheetChoice)content_.get(i)).makeTextAttribute(buffer);
		}
		buffer.append(">");
		int content_size1 = content_.size();
		for (int i = 0; i < content_size1; ++i) {
			((IAJspStyleSheetChoice)content_.get(i)).makeTextElement(buffer);
		}
		buffer.append("</StyleSheet>");
	}

	public void makeTextElement(Writer writer)
			throws IOException {
		// This overload streams the same text as the StringBuffer form. A writer failure throws
		// IOException and leaves partial output behind.
		writer.write("<StyleSheet");
		if (id_ != null) {
			writer.write(" id=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}
		int content_size = content_.size();
		for (int i = 0; i < content_size; ++i) {
			((IAJspStyleSheetChoice)content_.get(i)).makeTextAttribute(writer);
		}
		writer.write(">");
		int content_size1 = content_.size();
		for (int i = 0; i < content_size1; ++i) {
			((IAJspStyleSheetChoice)content_.get(i)).makeTextElement(writer);
		}
		writer.write("</StyleSheet>");
	}

	public void makeTextElement(PrintWriter writer) {
		// Write errors are not thrown here. They show up through PrintWriter.checkError.
		writer.print("<StyleSheet");
		if (id_ != null) {
			writer.print(" id=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.print("\"");
		}
		int content_size = content_.size();
		for (int i = 0; i < content_size; ++i) {
			((IAJspStyleSheetChoice)content_.get(i)).makeTextAttribute(writer);
		}
		writer.print(">");
		int content_size1 = content_.size();
		for (int i = 0; i < content_size1; ++i) {
			((IAJspStyleSheetChoice)content_.get(i)).makeTextElement(writer);
		}
		writer.print("</StyleSheet>");
	}

	/**
	 * Adds nothing to a parent's open tag.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer writer)
			throws IOException {
	}

	public void makeTextAttribute(PrintWriter writer) {
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(java.lang.String str) {
		setId(str);
	}

	@Override
	public String toString() {
		try {
			// Any exception during rendering falls back to Object.toString.
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

//
// IRNode interfaces
//

	/** Accept method for IRNode. */
	public boolean enter(IRVisitor irv) {
		// Hands this to the visitor so that its AJspStyleSheet overload runs, and returns the
		// visitor's result unchanged.
		return irv.enter(this);
	}

	public void leave(IRVisitor irv) {
		irv.leave(this);
	}

	/** Parent accessor for IRNode. */
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public void rSetParentRNode(IRNode n) {
		parentRNode_ = n;
	}

	/** Children accessor for IRNode. */
	public IRNode[] rGetRNodes() {
		// Every child must implement IRNode, or toArray throws ArrayStoreException.
		List rnodes = new ArrayList();
		rnodes.addAll(content_);
		return (IRNode[])rnodes.toArray(new IRNode[rnodes.size()]);
	}

	/** parent RNode */
	private IRNode parentRNode_;

//
// matching methods
//

	/** element-data matcher */
	public static boolean isMatch(Element element) {
		// Only an element named "StyleSheet" can match. Its children are consumed in the same
		// order init uses, so the matcher and the builder agree.
		if (!URelaxer.isTargetElement(element, "StyleSheet")) {
			return false;
		}
		RStack rstack = new RStack(element);
		while (true) {
			if (AJspNl.isMatchHungry(rstack)) {
			} else if (AJspJSPScript.isMatchHungry(rstack)) {
			} else if (AJspJSPStdAction.isMatchHungry(rstack)) {
			} else if (AJspJSPDirective.isMatchHungry(rstack)) {
			} else if (AJspTago.isMatchHungry(rstack)) {
			} else if (AJspAttribute.isMatchHungry(rstack)) {
			} else if (AJspTagc.isMatchHungry(rstack)) {
			} else if (AJspSp.isMatchHungry(rstack)) {
			} else if (AJspJSPComment.isMatchHungry(rstack)) {
			} else {
				break;
			}
		}
		// Any child that no type accepts rejects the whole element. init, by contrast, keeps the
		// children before it.
		if (!rstack.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/** peek-type matcher */
	public static boolean isMatch(RStack rstack) {
		// Does not change the stack. An empty stack gives false.
		Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/** matcher that pops the element on a match */
	public static boolean isMatchHungry(RStack rstack) {
		// Pops only on a match, so a false result leaves the stack ready for the next candidate
		// type.
		Element element = rstack.peekElement();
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
