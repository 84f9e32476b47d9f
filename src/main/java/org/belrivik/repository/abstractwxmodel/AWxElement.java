/*
 * Models an Element node as an id attribute plus an ordered, mixed list of child parts: newlines,
 * CDATA, start and end tags, empty tags, processing instructions, text, spaces, comments,
 * scriptlets and further nested Element nodes. Built from a file, URI, URL, stream, reader, DOM
 * document or element, or an RStack, it reads children in init through the model factory, and it
 * writes them back as DOM nodes with makeElement or as text with makeTextElement. The static
 * isMatch methods validate a candidate element, recursing into nested Element children, before
 * init is used, because init never checks the tag name itself.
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

public class AWxElement implements Serializable, Cloneable, IAWxElementChoice, IRVisitable, IRNode, IAWxFileChoice {
	private String id_;
	/**
	 * Holds content in document order; any item may be another AWxElement, so the model forms a
	 * tree. A null passed to addContent is stored as is.
	 */
	private List content_ = new ArrayList();     // Element of IAWxElementChoice
	/**
	 * Points to the node holding this one, set when a container adds it; a top-level Element keeps
	 * null.
	 */
	private IRNode parentRNode_;

	public AWxElement() {
		// An empty id still prints as an empty id attribute, unlike a null one.
		id_ = "";
	}

	public AWxElement(AWxElement rhs) {
		setup(rhs);
	}

	public AWxElement(RStack stack) {
		// The stack form reads the element at its top and removes it, so the next sibling is next.
		setup(stack);
	}

	public AWxElement(Document doc) {
		setup(doc.getDocumentElement());
	}

	public AWxElement(Element elementNode) {
		setup(elementNode);
	}

	public AWxElement(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public AWxElement(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public AWxElement(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public AWxElement(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public AWxElement(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public AWxElement(Reader in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public void setup(AWxElement rhs) {
		setId(rhs.getId());
		// Existing children are dropped before copying, so repeated setup calls do not pile up
		// content.
		content_.clear();
		for (int i = 0, length = rhs.content_.size(); i < length; i ++) {
			// Nested Element children are cloned too, each through its own clone call, giving a
			// copy of the whole subtree with this as the new parent of each top-level clone.
			addContent((IAWxElementChoice)rhs.getContent(i).clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element elementNode) {
		init(elementNode);
	}

	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(Element elementNode) {
		IWXModelFactory factory = WXModelFactory.getFactory();
		// A new stack over this element's children keeps child reading apart from the caller's
		// stack.
		RStack stack = new RStack(elementNode);
		// Becomes null when the attribute is absent, in which case rendering leaves the id
		// attribute out.
		id_ = URelaxer.getAttributePropertyAsString(elementNode, "id");
		content_.clear();
		// Kinds are tried in a fixed order and the first match wins; AWxElement is tested before
		// AWxText, Sp, Comment and Scriptlet, so a child both could accept becomes a nested
		// Element. The loop ends at the first child no kind accepts; children after it are not
		// read. Progress depends on each create call taking its child from the stack.
		while (true) {
			if (AWxNl.isMatch(stack)) {
				addContent(factory.createAWxNl(stack));
			} else if (AWxCDATA.isMatch(stack)) {
				addContent(factory.createAWxCDATA(stack));
			} else if (AWxSTag.isMatch(stack)) {
				addContent(factory.createAWxSTag(stack));
			} else if (AWxETag.isMatch(stack)) {
				addContent(factory.createAWxETag(stack));
			} else if (AWxEmpty.isMatch(stack)) {
				addContent(factory.createAWxEmpty(stack));
			} else if (AWxPI.isMatch(stack)) {
				addContent(factory.createAWxPI(stack));
			} else if (AWxElement.isMatch(stack)) {
				// Recursion: the nested Element runs this same init on its own children.
				addContent(factory.createAWxElement(stack));
			} else if (AWxText.isMatch(stack)) {
				addContent(factory.createAWxText(stack));
			} else if (AWxSp.isMatch(stack)) {
				addContent(factory.createAWxSp(stack));
			} else if (AWxComment.isMatch(stack)) {
				addContent(factory.createAWxComment(stack));
			} else if (AWxScriptlet.isMatch(stack)) {
				addContent(factory.createAWxScriptlet(stack));
			} else {
				break;
			}
		}
	}

	public Object clone() {
		// Delegates to the factory, which receives this object as the source to copy.
		return WXModelFactory.getFactory().createAWxElement(this);
	}


	public void makeElement(Node node) {
		Document doc;
		// Only a Document can create the new element and take it as its root directly; other nodes
		// lend their owner document.
		if (node instanceof Document) {
			doc = (Document)node;
		} else {
			doc = node.getOwnerDocument();
		}
		Element elementNode = doc.createElement("Element");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(elementNode, "id", id_);
		}
		// Each child appends itself into the new element, which keeps document order in the DOM
		// output.
		for (int i = 0, length = content_.size(); i < length; i ++) {
			((IAWxElementChoice)content_.get(i)).makeElement(elementNode);
		}
		node.appendChild(elementNode);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// Converting to a URL lets file input share the URL parsing path.
		setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		Document doc;
		// Parses the input and passes on the document root without checking that it is named
		// Element.
		doc = UJAXP.getDocument(uri, 0);
		setup(doc);
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		Document doc;
		doc = UJAXP.getDocument(url, 0);
		setup(doc);
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		Document doc;
		doc = UJAXP.getDocument(in, 0);
		setup(doc);
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		Document doc;
		doc = UJAXP.getDocument(is, 0);
		setup(doc);
	}

	public void setup(Reader in) throws IOException, SAXException, ParserConfigurationException {
		Document doc;
		doc = UJAXP.getDocument(in, 0);
		setup(doc);
	}

	public Document makeDocument() throws ParserConfigurationException {
		// The returned document holds this Element as its root.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**
	 * Gets the id attribute.
	 * @return Returns String
	 */
	public String getId() {
		return id_;
	}

	/**
	 * Sets the id attribute.
	 * @param id The id to set
	 */
	public void setId(String id) {
		id_ = id;
	}

	/**
	 * Get the content of this element(all).
	 * @return Information for this element.<br>
	 *         it is a list of IAWxElementChoice Object.<br>
	 */
	public IAWxElementChoice[] getContent() {
		IAWxElementChoice[] array = new IAWxElementChoice[content_.size()];
		// A new array is returned each call, but it shares the child objects with this element.
		return (IAWxElementChoice[])content_.toArray(array);
	}

	/**
	 * Set the content of this element(all).
	 */
	public void setContent(IAWxElementChoice[] array) {
		// The list is cleared before filling, so the array fully replaces earlier content.
		content_.clear();
		for (int i = 0; i < array.length; i ++) {
			addContent(array[i]);
		}
		for (int i = 0; i < array.length; i ++) {
			array[i].rSetParentRNode(this);
		}
	}

	/**
	 * Set the content of this element(single).
	 */
	public void setContent(IAWxElementChoice object) {
		// A null argument leaves one null entry in the content.
		content_.clear();
		addContent(object);
		if (object != null) {
			object.rSetParentRNode(this);
		}
	}

	/**
	 * The content of this adds.
	 */
	public void addContent(IAWxElementChoice object) {
		content_.add(object);
		if (object != null) {
			object.rSetParentRNode(this);
		}
	}

	/**
	 * The content of this adds(All).
	 */
	public void addContent(IAWxElementChoice[] array) {
		for (int i = 0, length = array.length; i < length; i ++) {
			addContent(array[i]);
		}
		for (int i = 0, length = array.length; i < length; i ++) {
			array[i].rSetParentRNode(this);
		}
	}

	/**
	 * Gets the content size of this element.
	 * @return Content size.
	 */
	public int sizeContent() {
		return content_.size();
	}

	/**
	 * Gets the specification information from the content of this element.
	 * @return Specification information.
	 */
	public IAWxElementChoice getContent(int index) {
		return (IAWxElementChoice)content_.get(index);
	}

	/**
	 * Sets the specification information to the content of this element.
	 */
	public void setContent(int index, IAWxElementChoice object) {
		// Replaces the item at index in place; the index must already exist, as List.set requires.
		content_.set(index, object);
		if (object != null) {
			object.rSetParentRNode(this);
		}
	}

	/**
	 * Adds the specification information to the content of this element.
	 */
	public void addContent(int index, IAWxElementChoice object) {
		// Shifts the item at index and the ones after it one place right; index may equal the size
		// to append.
		content_.add(index, object);
		if (object != null) {
			object.rSetParentRNode(this);
		}
	}

	/**
	 * Removes the specification information at the given index from the content of this element.
	 */
	public void removeContent(int index) {
		// Only the list entry goes away; the removed child still names this element as its parent.
		content_.remove(index);
	}

	/**
	 * removes the specification information from the content of this element.
	 */
	public void removeContent(IAWxElementChoice object) {
		content_.remove(object);
	}

	/**
	 * Clear the content of this element.
	 */
	public void clearContent() {
		content_.clear();
	}

	public String makeTextDocument() {
		StringBuffer sb = new StringBuffer();
		makeTextElement(sb);
		return new String(sb);
	}

	public void makeTextElement(StringBuffer sb) {
		// Example: id "x" with one child Sp renders as <Element id="x"> followed by the Sp's text
		// and </Element>.
		sb.append("<Element");
		if (id_ != null) {
			sb.append(" id=\"");
			sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			sb.append("\"");
		}
			// Every child is first asked for start-tag attributes, then, after the closing '>',
			// for its body text.
			for (int i = 0, length = content_.size(); i < length; i ++) {
				((IAWxElementChoice)content_.get(i)).makeTextAttribute(sb);
			}
		sb.append(">");
			for (int i = 0, length = content_.size(); i < length; i ++) {
				((IAWxElementChoice)content_.get(i)).makeTextElement(sb);
			}
		sb.append("</Element>");
	}

	public void makeTextElement(Writer w) throws IOException {
		// Writer output mirrors the StringBuffer form, but I/O failures reach the caller as
		// IOException.
		w.write("<Element");
		if (id_ != null) {
			w.write(" id=\"");
			w.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			w.write("\"");
		}
			for (int i = 0, length = content_.size(); i < length; i ++) {
				((IAWxElementChoice)content_.get(i)).makeTextAttribute(w);
			}
		w.write(">");
			for (int i = 0, length = content_.size(); i < length; i ++) {
				((IAWxElementChoice)content_.get(i)).makeTextElement(w);
			}
		w.write("</Element>");
	}

	public void makeTextElement(PrintWriter pw) {
		// The PrintWriter form declares no IOException, matching PrintWriter's own methods.
		pw.print("<Element");
		if (id_ != null) {
			pw.print(" id=\"");
			pw.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			pw.print("\"");
		}
			for (int i = 0, length = content_.size(); i < length; i ++) {
				((IAWxElementChoice)content_.get(i)).makeTextAttribute(pw);
			}
		pw.print(">");
			for (int i = 0, length = content_.size(); i < length; i ++) {
				((IAWxElementChoice)content_.get(i)).makeTextElement(pw);
			}
		pw.print("</Element>");
	}

	/**
	 * Empty, so a nested Element contributes no attributes to its parent's start tag.
	 */
	public void makeTextAttribute(StringBuffer sb) {
	}

	public void makeTextAttribute(Writer w) throws IOException {
	}

	public void makeTextAttribute(PrintWriter pw) {
	}


	public String getIdAsString() {
		// Passes the id through URelaxer.getString before returning it.
		return URelaxer.getString(getId());
	}

	public void setIdByString(String value) {
		setId(value);
	}

	public String toString() {
		// Falls back to Object's default text if rendering fails, so printing never throws.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public void rSetParentRNode(IRNode rNode) {
		parentRNode_ = rNode;
	}

	public IRNode[] rGetRNodes() {
		// Any child that is not also an IRNode makes the typed toArray below throw
		// ArrayStoreException.
		List list = new ArrayList();
		list.addAll(content_);
		IRNode[] rNodes = new IRNode[list.size()];
		return (IRNode[])list.toArray(rNodes);
	}

	public static boolean isMatch(Element elementNode) {
		// A wrong tag name fails at once, before any child is examined.
		if (!URelaxer.isTargetElement(elementNode, "Element")) {
			return false;
		}
		RStack stack = new RStack(elementNode);
		boolean collect = false;
		// consume every child that matches one of the allowed content types
		while (true) {
			// Each hungry test removes only a child it accepts; the nested AWxElement test re-runs
			// this whole method on that child, so a match proves the entire subtree fits.
			if (AWxNl.isMatchHungry(stack)) {
				collect = true;
			} else if (AWxCDATA.isMatchHungry(stack)) {
				collect = true;
			} else if (AWxSTag.isMatchHungry(stack)) {
				collect = true;
			} else if (AWxETag.isMatchHungry(stack)) {
				collect = true;
			} else if (AWxEmpty.isMatchHungry(stack)) {
				collect = true;
			} else if (AWxPI.isMatchHungry(stack)) {
				collect = true;
			} else if (AWxElement.isMatchHungry(stack)) {
				collect = true;
			} else if (AWxText.isMatchHungry(stack)) {
				collect = true;
			} else if (AWxSp.isMatchHungry(stack)) {
				collect = true;
			} else if (AWxComment.isMatchHungry(stack)) {
				collect = true;
			} else if (AWxScriptlet.isMatchHungry(stack)) {
				collect = true;
			} else {
				break;
			}
		}
		// A single leftover child, one no kind accepts, makes the whole element fail to match.
		if (!stack.isEmptyElement()) {
			return false;
		}
		return true;

	}

	public static boolean isMatch(RStack stack) {
		// Peeking leaves the stack in place so other kinds can still be tried on the same element.
		Element elementNode = stack.peekElement();
		if (elementNode == null) {
			return false;
		}
		return isMatch(elementNode);
	}

	public static boolean isMatchHungry(RStack stack) {
		Element elementNode = stack.peekElement();
		if (elementNode == null) {
			return false;
		}
		// On a match the element is removed from the stack; on failure the stack is unchanged.
		if (isMatch(elementNode)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
