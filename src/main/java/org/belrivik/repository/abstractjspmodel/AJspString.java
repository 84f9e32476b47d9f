/*
 * Models a "String" element as an id attribute plus an ordered list of child items: newlines, JSP
 * comments, directives, scripts, standard actions, double- and single-quoted parts, text and
 * spaces. Every way of building one, whether from an element, document, RStack or parsed file,
 * URL, string, stream, source or reader, ends in init. init reads the id and then lets the factory
 * build whichever child type matches first, until no type matches. makeElement writes the model
 * back as DOM and the makeTextElement overloads write it as markup. Each added child is pointed at
 * this node as its parent, so visitors can walk up through rGetParentRNode and down through
 * rGetRNodes.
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

public class AJspString
		implements Serializable, Cloneable, IRVisitable, IRNode, IAJspExternalIDChoice {

//
// constructors
//

	/** Default constructor. */
	public AJspString() {
		// The id starts as an empty string rather than null, so even a fresh node writes an id=""
		// attribute in both the DOM and the text output.
		id_ = "";
	}

	/** copy constructor */
	public AJspString(AJspString node) {
		this.setup(node);
	}

	public AJspString(RStack stack) {
		this.setup(stack);
	}

	public AJspString(Document document) {
		this.setup(document.getDocumentElement());
	}

	public AJspString(Element element) {
		this.setup(element);
	}

	public AJspString(File file)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(file);
	}

	public AJspString(String url_string)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(url_string);
	}

	public AJspString(URL url)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(url);
	}

	public AJspString(InputStream input)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(input);
	}

	public AJspString(InputSource source)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(source);
	}

	public AJspString(Reader reader)
			throws IOException, SAXException, ParserConfigurationException {
		this.setup(reader);
	}

//
// setup methods
//

	/** deep copy */
	public void setup(AJspString node) {
		// The list is cleared first, so calling this on an existing node replaces its content
		// rather than adding to it. Each child is copied through its own clone, so the copy shares
		// no child objects with the source. addContent points every copied child at this node, not
		// at the source.
		this.setId(node.getId());
		content_.clear();
		int content_size = node.content_.size();
		for (int i = 0; i < content_size; ++i) {
			addContent((IAJspStringChoice)node.getContent(i).clone());
		}
	}

	public void setup(Document document) {
		this.setup(document.getDocumentElement());
	}

	public void setup(Element element) {
		this.init(element);
	}

	public void setup(RStack stack) {
		// Pops the top element of the stack, so it consumes one sibling. Callers check
		// isMatch(rstack) first, because init builds from whatever element is popped.
		this.init(stack.popElement());
	}

	private void init(Element element) {
		IJSP_modelFactory factory = JSP_modelFactory.getFactory();
		RStack rstack = new RStack(element);
		// The output methods skip the attribute when id_ is null, so a missing id is simply left
		// out when the node is written again.
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		content_.clear();
		// Each pass tries the child types in a fixed order and takes the first that accepts the
		// next element, so where two types could match, the earlier one wins. The loop stops at
		// the first element no type accepts, and any children after it are not added.
		while (true) {
			if (AJspNl.isMatch(rstack)) {
				addContent(factory.createAJspNl(rstack));
			} else if (AJspJSPComment.isMatch(rstack)) {
				addContent(factory.createAJspJSPComment(rstack));
			} else if (AJspJSPDirective.isMatch(rstack)) {
				addContent(factory.createAJspJSPDirective(rstack));
			} else if (AJspJSPScript.isMatch(rstack)) {
				addContent(factory.createAJspJSPScript(rstack));
			} else if (AJspJSPStdAction.isMatch(rstack)) {
				addContent(factory.createAJspJSPStdAction(rstack));
			} else if (AJspDquote.isMatch(rstack)) {
				addContent(factory.createAJspDquote(rstack));
			} else if (AJspSquote.isMatch(rstack)) {
				addContent(factory.createAJspSquote(rstack));
			} else if (AJspText.isMatch(rstack)) {
				addContent(factory.createAJspText(rstack));
			} else if (AJspSp.isMatch(rstack)) {
				addContent(factory.createAJspSp(rstack));
			} else {
				break;
			}
		}
	}

	@Override
	public Object clone() {
		IJSP_modelFactory factory = JSP_modelFactory.getFactory();
		// Cloning goes through the shared factory rather than Object.clone, so the copy is
		// whatever the factory builds from this node.
		return factory.createAJspString(this);
	}

	public void makeElement(Node node) {
		Document document;
		// The node can be a Document, in which case the new element becomes its root child, or any
		// node inside a document, in which case the element is created in the owner document and
		// appended as its last child.
		if (node instanceof Document) {
			document = (Document)node;
		} else {
			document = node.getOwnerDocument();
		}
		Element element = document.createElement("String");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		int content_size = content_.size();
		// Children add their own elements under the new element before it is attached to node.
		for (int i = 0; i < content_size; ++i) {
			((IAJspStringChoice)content_.get(i)).makeElement(element);
		}
		node.appendChild(element);
	}

	public void setup(File file)
			throws IOException, SAXException, ParserConfigurationException {
		// A file is turned into a URL and parsed through the URL overload.
		setup(file.toURL());
	}

	public void setup(String url_string)
			throws IOException, SAXException, ParserConfigurationException {
		// Parsing happens before init runs. If parsing throws, content_ and id_ are left as they
		// were.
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
		// The new document is empty, so makeElement makes this node its root element.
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
	public IAJspStringChoice[] getContent() {
		// Returns a fresh array, so changing the array does not change the list, but the elements
		// are the same child objects.
		IAJspStringChoice[] ret = new IAJspStringChoice[content_.size()];
		ret = (IAJspStringChoice[])content_.toArray(ret);
		return ret;
	}

	public void setContent(IAJspStringChoice[] items) {
		content_.clear();
		// addContent already sets each parent. A null entry is stored by this first loop but makes
		// the second loop throw, and by then the list has already been replaced.
		for (int i = 0; i < items.length; ++i) {
			addContent(items[i]);
		}
		for (int i = 0; i < items.length; ++i) {
			items[i].rSetParentRNode(this);
		}
	}

	/**
	 * Replaces all content with one item. A null item leaves a list that holds a single null.
	 */
	public void setContent(IAJspStringChoice item) {
		content_.clear();
		addContent(item);
		if (item != null) {
			item.rSetParentRNode(this);
		}
	}

	public void addContent(IAJspStringChoice item) {
		// Null entries are stored. The output methods would later throw when they call a method on
		// them.
		content_.add(item);
		if (item != null) {
			item.rSetParentRNode(this);
		}
	}

	public void addContent(IAJspStringChoice[] items) {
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

	public IAJspStringChoice getContent(int index) {
		return (IAJspStringChoice)content_.get(index);
	}

	public void setContent(int index, IAJspStringChoice item) {
		// The index must be in range, as List.set requires. The replaced child's parent link is
		// left unchanged.
		content_.set(index, item);
		if (item != null) {
			item.rSetParentRNode(this);
		}
	}

	public void addContent(int index, IAJspStringChoice item) {
		content_.add(index, item);
		if (item != null) {
			item.rSetParentRNode(this);
		}
	}

	public void removeContent(int index) {
		// The removed child still reports this node as its parent.
		content_.remove(index);
	}

	public void removeContent(IAJspStringChoice item) {
		// Removes the first entry equal to item. If there is none, the list is unchanged.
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
		// The tag is written in two passes over content_. The first pass lets each child add
		// attributes inside the open tag, and the second writes each child's own text after ">".
		// For example, id "a" with one child gives <String id="a"> followed by the child's text
		// and </String>.
		buffer.append("<String");
		if (id_ != null) {
			// The id is passed through URelaxer.getString and escaped for a double-quoted
			// attribute.
			buffer.append(" id=\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))).append("\"");
		}
		int content_size = content_.size();
		for (int i = 0; i < content_size; ++i) {
			((IAJspStringChoice)content_.get(i)).makeTextAttribute(buffer);
		}
		buffer.append(">");
		int content_size1 = content_.size();
		for (int i = 0; i < content_size1; ++i) {
			((IAJspStringChoice)content_.get(i)).makeTextElement(buffer);
		}
		buffer.append("</String>");
	}

	public void makeTextElement(Writer writer)
			throws IOException {
		// This overload matches the StringBuffer form but streams its output. An IOException from
		// the writer stops it part-way, leaving partial output written.
		writer.write("<String");
		if (id_ != null) {
			writer.write(" id=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}
		int content_size = content_.size();
		for (int i = 0; i < content_size; ++i) {
			((IAJspStringChoice)content_.get(i)).makeTextAttribute(writer);
		}
		writer.write(">");
		int content_size1 = content_.size();
		for (int i = 0; i < content_size1; ++i) {
			((IAJspStringChoice)content_.get(i)).makeTextElement(writer);
		}
		writer.write("</String>");
	}

	public void makeTextElement(PrintWriter writer) {
		// PrintWriter.print does not throw, so write errors show only through the writer's
		// checkError.
		writer.print("<String");
		if (id_ != null) {
			writer.print(" id=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.print("\"");
		}
		int content_size = content_.size();
		for (int i = 0; i < content_size; ++i) {
			((IAJspStringChoice)content_.get(i)).makeTextAttribute(writer);
		}
		writer.print(">");
		int content_size1 = content_.size();
		for (int i = 0; i < content_size1; ++i) {
			((IAJspStringChoice)content_.get(i)).makeTextElement(writer);
		}
		writer.print("</String>");
	}

	/**
	 * This node adds no attributes to an enclosing element's open tag. All of its output is its
	 * own element.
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
			// If rendering throws, for example because of a null child, the result falls back to
			// Object.toString.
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
		// Passes this to the visitor so that the visitor's AJspString overload handles it, and
		// returns the visitor's boolean unchanged.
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
		// Copies the list into a new array. Every child must implement IRNode, or toArray throws
		// ArrayStoreException.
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
		// Only an element named "String" can match. Its children are then consumed in the same
		// order init uses, so the matcher and the builder accept the same children.
		if (!URelaxer.isTargetElement(element, "String")) {
			return false;
		}
		RStack rstack = new RStack(element);
		while (true) {
			if (AJspNl.isMatchHungry(rstack)) {
			} else if (AJspJSPComment.isMatchHungry(rstack)) {
			} else if (AJspJSPDirective.isMatchHungry(rstack)) {
			} else if (AJspJSPScript.isMatchHungry(rstack)) {
			} else if (AJspJSPStdAction.isMatchHungry(rstack)) {
			} else if (AJspDquote.isMatchHungry(rstack)) {
			} else if (AJspSquote.isMatchHungry(rstack)) {
			} else if (AJspText.isMatchHungry(rstack)) {
			} else if (AJspSp.isMatchHungry(rstack)) {
			} else {
				break;
			}
		}
		// One unrecognised child rejects the whole element, whereas init would keep the children
		// before it.
		if (!rstack.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/** peek-type matcher */
	public static boolean isMatch(RStack rstack) {
		// Only peeks, leaving the stack unchanged, so the caller can then hand it to the factory,
		// which pops the element. An empty stack gives false.
		Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/** matcher that pops the element on a match */
	public static boolean isMatchHungry(RStack rstack) {
		// The element is popped only when it matches. On false, the stack is unchanged.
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
