/*
 * Holds a "File" XML element as an in-memory tree: an id string plus an ordered list of child
 * nodes of several kinds, each typed as IAJsxFileChoice. Every setup overload ends in init, which
 * reads the id attribute and turns the element's children into child objects through the shared
 * factory, making this node each child's parent. The tree goes back out as DOM (makeElement,
 * makeDocument) or as markup text (makeTextElement onto a buffer or writer). The static isMatch
 * checks let an enclosing parser test whether an element has this shape before building it.
 */
package org.belrivik.repository.abstractjsxmodel;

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

public class AJsxFile implements Serializable, Cloneable, IRVisitable, IRNode {
	/**
	 * Written out only when non-null, so setting it to null drops the id attribute from both DOM
	 * and text output; the no-argument constructor starts it as an empty string, which is still
	 * written.
	 */
	private String id_;
	/**
	 * Children in document order; every adder links the child's parent to this, but removing or
	 * clearing leaves a removed child's parent link as it was. Null entries can get in through the
	 * single-object adders.
	 */
	private List content_ = new ArrayList();
	/**
	 * Not copied by setup(AJsxFile), so a fresh copy has no parent until an owner adds it.
	 */
	private IRNode parentRNode_;

	public AJsxFile() {
		id_ = "";
	}

	public AJsxFile(AJsxFile object) {
		setup(object);
	}

	public AJsxFile(RStack stack) {
		setup(stack);
	}

	public AJsxFile(Document document) {
		setup(document.getDocumentElement());
	}

	public AJsxFile(Element element) {
		setup(element);
	}

	public AJsxFile(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public AJsxFile(String filename) throws IOException, SAXException, ParserConfigurationException {
		setup(filename);
	}

	public AJsxFile(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public AJsxFile(InputStream inStream) throws IOException, SAXException, ParserConfigurationException {
		setup(inStream);
	}

	public AJsxFile(InputSource inSource) throws IOException, SAXException, ParserConfigurationException {
		setup(inSource);
	}

	public AJsxFile(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(AJsxFile object) {
		// Deep copy: each child is cloned rather than shared, and re-added so its parent becomes
		// this copy instead of the source.
		id_ = object.id_;

		content_.clear();
		int size = object.content_.size();
		for (int i = 0; i < size; i++) {
			addContent((IAJsxFileChoice)(object.getContent(i).clone()));
		}

	}

	public void setup(Document document) {
		setup(document.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		// Consumes the top element of the caller's stack, then parses it as setup(Element) would.
		init(stack.popElement());
	}

	private void init(Element element) {
		IJSX_modelFactory factory = JSX_modelFactory.getFactory();
		// A stack of its own built from the element; the caller's stack, if any, is not involved.
		RStack stack = new RStack(element);

		id_ = URelaxer.getAttributePropertyAsString(element, "id");

		content_.clear();
		// Tries the child kinds in a fixed order, and the first kind whose isMatch accepts the top
		// element wins. Each factory call is handed the stack and must take the matched element
		// off it, or the same element would match again forever. The loop stops at the first
		// element that no kind accepts, and everything from there on is left unread: for children
		// Nl, FunDec, X, Nl where X fits no kind, content_ ends with two entries.
		while (true) {
			if (AJsxNl.isMatch(stack)) {
				addContent(factory.createAJsxNl(stack));
				continue;
			}
			if (AJsxFunDec.isMatch(stack)) {
				addContent(factory.createAJsxFunDec(stack));
				continue;
			}
			if (AJsxStmt.isMatch(stack)) {
				addContent(factory.createAJsxStmt(stack));
				continue;
			}
			if (AJsxComment.isMatch(stack)) {
				addContent(factory.createAJsxComment(stack));
				continue;
			}
			if (AJsxVarDec.isMatch(stack)) {
				addContent(factory.createAJsxVarDec(stack));
				continue;
			}
			if (AJsxOp.isMatch(stack)) {
				addContent(factory.createAJsxOp(stack));
				continue;
			}
			if (AJsxSp.isMatch(stack)) {
				addContent(factory.createAJsxSp(stack));
				continue;
			}
			break;
		}
	}

	/**
	 * Clone this.
	 */
	public Object clone() {
		// Goes through the factory with this as the source, not Object.clone, so the copy is
		// whatever the factory builds.
		return JSX_modelFactory.getFactory().createAJsxFile(this);
	}

	/**
	 * Make a corresponding element.
	 */
	public void makeElement(Node node) {
		// A Document's getOwnerDocument returns null, so a Document passed in is used directly;
		// any other node supplies the document it belongs to.
		Document document = ((node instanceof Document)
				? (Document)node
				: node.getOwnerDocument());
		Element element = document.createElement("File");

		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}

		int size = content_.size();
		// Each child appends its own element under this one before this element is attached, so
		// the subtree is complete when it lands under node.
		for (int i = 0; i < size; i++) {
			((IAJsxFileChoice)content_.get(i)).makeElement(element);
		}

		node.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String filename) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(filename, 0));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream inStream) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(inStream, 0));
	}

	public void setup(InputSource inSource) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(inSource, 0));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Make a DOM document from this.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document document = UJAXP.makeDocument();

		// The element becomes the new document's root.
		makeElement(document);

		return document;
	}

	// ========================================================================

	public String getId() {
		return id_;
	}

	public void setId(String id) {
		id_ = id;
	}

	// ========================================================================

	public IAJsxFileChoice[] getContent() {
		IAJsxFileChoice[] array = new IAJsxFileChoice[content_.size()];
		// The pre-sized array is filled and returned as a fresh array; the child objects in it are
		// shared, not copied.
		return (IAJsxFileChoice[])content_.toArray(array);
	}

	/**
	 * Replaces all children in array order, setting each one's parent to this.
	 */
	public void setContent(IAJsxFileChoice[] array) {
		content_.clear();
		for (int i = 0; i < array.length; i++) {
			addContent(array[i]);
		}
		for (int i = 0; i < array.length; i++) {
			array[i].rSetParentRNode(this);
		}
	}

	/**
	 * Leaves exactly one entry, which may be null.
	 */
	public void setContent(IAJsxFileChoice object) {
		content_.clear();
		addContent(object);
		if (object != null) {
			object.rSetParentRNode(this);
		}
	}

	/**
	 * Appends at the end; a null is stored but gets no parent link.
	 */
	public void addContent(IAJsxFileChoice object) {
		content_.add(object);
		if (object != null) {
			object.rSetParentRNode(this);
		}
	}

	public void addContent(IAJsxFileChoice[] array) {
		for (int i = 0; i < array.length; i++) {
			addContent(array[i]);
		}
		for (int i = 0; i < array.length; i++) {
			array[i].rSetParentRNode(this);
		}
	}

	public int sizeContent() {
		return content_.size();
	}

	public IAJsxFileChoice getContent(int index) {
		return (IAJsxFileChoice)content_.get(index);
	}

	/**
	 * Replaces in place; the previous child keeps its parent link, and an index outside the list
	 * throws IndexOutOfBoundsException.
	 */
	public void setContent(int index, IAJsxFileChoice object) {
		content_.set(index, object);
		if (object != null) {
			object.rSetParentRNode(this);
		}
	}

	/**
	 * Inserts before the entry at index, shifting later children right; index may equal
	 * sizeContent() to append.
	 */
	public void addContent(int index, IAJsxFileChoice object) {
		content_.add(index, object);
		if (object != null) {
			object.rSetParentRNode(this);
		}
	}

	public void removeContent(int index) {
		content_.remove(index);
	}

	/**
	 * Removes the first entry equal to object; with no match the list is unchanged.
	 */
	public void removeContent(IAJsxFileChoice object) {
		content_.remove(object);
	}

	public void clearContent() {
		content_.clear();
	}

	// ========================================================================

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return (new String(buffer));
	}

	/**
	 *  Make a corresponding text element.
	 */
	public void makeTextElement(StringBuffer buffer) {
		// The start tag stays open while each child's makeTextAttribute runs, so a child may add
		// attributes to this tag; only then is ">" written and the children's own elements follow.
		buffer.append("<File");

		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}


		int size;

		size = content_.size();
		for (int i = 0; i < size; i++) {
			((IAJsxFileChoice)content_.get(i)).makeTextAttribute(buffer);
		}

		buffer.append(">");

		size = content_.size();
		for (int i = 0; i < size; i++) {
			((IAJsxFileChoice)content_.get(i)).makeTextElement(buffer);
		}

		buffer.append("</File>");
	}

	/**
	 *  Make a corresponding text element.
	 */
	public void makeTextElement(Writer writer) throws IOException {
		// Same output as the StringBuffer form; an IOException from the writer stops output
		// mid-element.
		writer.write("<File");

		if (id_ != null) {
			writer.write(" id=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}


		int size;

		size = content_.size();
		for (int i = 0; i < size; i++) {
			((IAJsxFileChoice)content_.get(i)).makeTextAttribute(writer);
		}

		writer.write(">");

		size = content_.size();
		for (int i = 0; i < size; i++) {
			((IAJsxFileChoice)content_.get(i)).makeTextElement(writer);
		}

		writer.write("</File>");
	}

	/**
	 *  Make a corresponding text element.
	 */
	public void makeTextElement(PrintWriter writer) {
		// PrintWriter does not throw on write failure, so errors surface only through its
		// checkError.
		writer.print("<File");

		if (id_ != null) {
			writer.print(" id=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.print("\"");
		}


		int size;

		size = content_.size();
		for (int i = 0; i < size; i++) {
			((IAJsxFileChoice)content_.get(i)).makeTextAttribute(writer);
		}

		writer.print(">");

		size = content_.size();
		for (int i = 0; i < size; i++) {
			((IAJsxFileChoice)content_.get(i)).makeTextElement(writer);
		}

		writer.print("</File>");
	}

	/**
	 *  Make a corresponding text attribute.
	 *  <p>
	 *  (This function is automatically called and you need not to call it
	 *  explicitly.)
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	/**
	 *  Make a corresponding text attribute.
	 *  <p>
	 *  (This function is automatically called and you need not to call it
	 *  explicitly.)
	 */
	public void makeTextAttribute(Writer writer) throws IOException {
	}

	/**
	 *  Make a corresponding text attribute.
	 *  <p>
	 *  (This function is automatically called and you need not to call it
	 *  explicitly.)
	 */
	public void makeTextAttribute(PrintWriter writer) {
	}

	// ========================================================================

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {
		setId(string);
	}

	// ========================================================================

	public String toString() {
		// If building the text throws, for example on a null child entry, the exception is dropped
		// and Object's default string is returned.
		try {
			return makeTextDocument();
		} catch (Exception e) {
		}

		return super.toString();
	}

	// ========================================================================

	/**
	 * Accepts a visiter (REPOSITORY).
	 */
	public boolean enter(IRVisitor visitor) {
		// Hands this node to the visitor and returns the visitor's answer unchanged.
		return visitor.enter(this);
	}

	/**
	 * Accepts a visiter (REPOSITORY).
	 */
	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

	// ========================================================================

	/**
	 * Returns the parent RNode.
	 */
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	/**
	 * Sets the parent RNode.
	 */
	public void rSetParentRNode(IRNode node) {
		parentRNode_ = node;
	}

	/**
	 * Returns child RNodes.
	 */
	public IRNode[] rGetRNodes() {
		// A new array on each call, holding the children in order; changing it does not change
		// content_.
		List list = new ArrayList();

		list.addAll(content_);

		return (IRNode[])list.toArray(new IRNode[list.size()]);
	}
	
	// ========================================================================

	/**
	 *  Checks matching of a DOM element.
	 */
	public static boolean isMatch(Element element) {
		// Rejects on the element name before examining any children.
		if (!URelaxer.isTargetElement(element, "File")) {
			return (false);
		}

		RStack stack = new RStack(element);
		int count = 0;

		IJSX_modelFactory factory = JSX_modelFactory.getFactory();

		// Consumes children greedily in the same order init uses; isMatchHungry pops only on a
		// match, so each pass either advances the stack or ends the loop.
		while (true) {
			if (AJsxNl.isMatchHungry(stack)) {
				count++;
			} else if (AJsxFunDec.isMatchHungry(stack)) {
				count++;
			} else if (AJsxStmt.isMatchHungry(stack)) {
				count++;
			} else if (AJsxComment.isMatchHungry(stack)) {
				count++;
			} else if (AJsxVarDec.isMatchHungry(stack)) {
				count++;
			} else if (AJsxOp.isMatchHungry(stack)) {
				count++;
			} else if (AJsxSp.isMatchHungry(stack)) {
				count++;
			} else {
				break;
			}
		}

		// Accepts only if the stack reports nothing left: children FunDec then X, with X fitting
		// no kind, stop at X and return false, whereas init would take the same element and keep
		// just the FunDec.
		if (!stack.isEmptyElement()) {
			return (false);
		}

		return (true);
	}

	/**
	 *  Checks matching of a DOM element of the DOM Stack.
	 */
	public static boolean isMatch(RStack stack) {
		// Peeks without popping, so the stack is unchanged whatever the result; an empty stack
		// gives false.
		Element element = stack.peekElement();
		if (element == null) {
			return (false);
		}
		return (isMatch(element));
	}

	/**
	 *  Checks matching of a DOM element of the DOM Stack and pops on match.
	 */
	public static boolean isMatchHungry(RStack stack) {
		// Pops only on a match, which is how the matching loops step past children they accept.
		Element element = stack.peekElement();
		if (element == null) {
			return (false);
		}
		if (isMatch(element)) {
			stack.popElement();
			return (true);
		}
		return (false);
	}
}
