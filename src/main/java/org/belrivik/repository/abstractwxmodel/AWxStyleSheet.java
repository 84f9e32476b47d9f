/*
 * Represents a StyleSheet element as an id attribute plus an ordered mix of Nl, Attribute, Tago,
 * Tagc, Sp and Scriptlet children, held as IAWxStyleSheetChoice nodes. Every accepted input is
 * first parsed into a DOM Document. Its root element is read by init, which walks the children
 * with an RStack and creates each one through WXModelFactory.getFactory(). The static isMatch
 * methods repeat that walk without building objects, letting an enclosing parser decide whether a
 * StyleSheet is on top of its stack. The model is written back as DOM nodes or as markup text.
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

/**
 * StyleSheet
 */
public class AWxStyleSheet
	implements Serializable, Cloneable, IRVisitable, IRNode, IAWxFileChoice {
	/**
	 * Id attribute value. It is an empty string after the no-argument constructor and otherwise
	 * whatever the source supplied. It is left out of the output when null.
	 */
	private String id_;
	/**
	 * Children in document order; the parse loop, both serializers and rGetRNodes all walk it
	 * front to back.
	 */
	private List content_;
	/**
	 * Container node, assigned by the container through rSetParentRNode.
	 */
	private IRNode parentRNode_;

	public AWxStyleSheet() {
		content_ = new ArrayList();

		id_ = "";
	}

	/**
	 * content_ must exist before setup runs, since every setup path clears and appends to it. Each
	 * constructor here allocates it first for that reason.
	 */
	public AWxStyleSheet(AWxStyleSheet obj) {
		content_ = new ArrayList();

		setup(obj);
	}

	/**
	 * Consumes the element on top of the caller's stack.
	 */
	public AWxStyleSheet(RStack stack) {
		content_ = new ArrayList();

		setup(stack);
	}

	/**
	 * Only the document's root element is read, and its name is not checked here.
	 */
	public AWxStyleSheet(Document doc) {
		content_ = new ArrayList();

		setup(doc.getDocumentElement());
	}

	public AWxStyleSheet(Element element) {
		content_ = new ArrayList();

		setup(element);
	}

	public AWxStyleSheet(File file)
		throws IOException, SAXException, ParserConfigurationException {
		content_ = new ArrayList();

		setup(file);
	}

	public AWxStyleSheet(String systemId)
		throws IOException, SAXException, ParserConfigurationException {
		content_ = new ArrayList();

		setup(systemId);
	}

	public AWxStyleSheet(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		content_ = new ArrayList();

		setup(url);
	}

	public AWxStyleSheet(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		content_ = new ArrayList();

		setup(in);
	}

	public AWxStyleSheet(InputSource in)
		throws IOException, SAXException, ParserConfigurationException {
		content_ = new ArrayList();

		setup(in);
	}

	public AWxStyleSheet(Reader in)
		throws IOException, SAXException, ParserConfigurationException {
		content_ = new ArrayList();

		setup(in);
	}

	/**
	 * Copies the id and appends a clone of each child of the source, linking the clones to this
	 * node through addContent. The source keeps its own children.
	 */
	public void setup(AWxStyleSheet obj) {
		setId(obj.getId());

		content_.clear();
		for (int i = 0, size = obj.content_.size(); i < size; i++) {
			addContent((IAWxStyleSheetChoice) obj.getContent(i).clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack rStack) {
		Element element;
		element = rStack.popElement();
		init(element);
	}

	/**
	 * Fills this node from the element: first the id attribute, then as many leading children as
	 * can be recognized.
	 */
	private void init(Element element) {
		IWXModelFactory factory;
		factory = WXModelFactory.getFactory();
		RStack rStack;
		rStack = new RStack(element);

		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		content_.clear();
		// Each pass builds the first matching kind in the listed order and restarts from Nl. The
		// loop ends at the first child that no kind accepts, and anything after that child is
		// ignored here. Example: with children Tago, X, Tagc, where X fits none of the six kinds,
		// only Tago is added.
		while (true) {
			if (AWxNl.isMatch(rStack)) {
				addContent(factory.createAWxNl(rStack));
				continue;
			}
			if (AWxAttribute.isMatch(rStack)) {
				addContent(factory.createAWxAttribute(rStack));
				continue;
			}
			if (AWxTago.isMatch(rStack)) {
				addContent(factory.createAWxTago(rStack));
				continue;
			}
			if (AWxTagc.isMatch(rStack)) {
				addContent(factory.createAWxTagc(rStack));
				continue;
			}
			if (AWxSp.isMatch(rStack)) {
				addContent(factory.createAWxSp(rStack));
				continue;
			}
			if (AWxScriptlet.isMatch(rStack)) {
				addContent(factory.createAWxScriptlet(rStack));
				continue;
			}
			break;
		}
		;
	}

	/**
	 * Returns the factory's createAWxStyleSheet result for this node, so the factory decides the
	 * copy's class.
	 */
	public Object clone() {
		IWXModelFactory factory;
		factory = WXModelFactory.getFactory();
		return factory.createAWxStyleSheet(this);
	}

	/**
	 * Accepts either a Document or an element as parent. A Document creates the new element
	 * directly; otherwise the parent's owner document does. Children are written into the new
	 * element before it is appended.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element;
		element = doc.createElement("StyleSheet");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		for (int i = 0, size = content_.size(); i < size; i++) {
			((IAWxStyleSheetChoice) content_.get(i)).makeElement(element);
		}
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String systemId)
		throws IOException, SAXException, ParserConfigurationException {
		// Parses the system id into a Document, then reads its root element.
		setup(UJAXP.getDocument(systemId, 0));
	}

	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(InputSource in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(Reader in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public String getId() {
		return id_;
	}

	public void setId(String obj) {
		id_ = obj;
	}

	/**
	 * Snapshot of the children as a typed array; the list itself is not handed out.
	 */
	public IAWxStyleSheetChoice[] getContent() {
		IAWxStyleSheetChoice[] obj;
		obj = new IAWxStyleSheetChoice[content_.size()];
		obj = (IAWxStyleSheetChoice[]) content_.toArray(obj);
		return obj;
	}

	public void setContent(IAWxStyleSheetChoice[] obj) {
		content_.clear();
		for (int i = 0; i < obj.length; i++) {
			addContent(obj[i]);
		}
		for (int i = 0; i < obj.length; i++) {
			obj[i].rSetParentRNode(this);
		}
	}

	/**
	 * Leaves exactly one child in the list, which may be null.
	 */
	public void setContent(IAWxStyleSheetChoice obj) {
		content_.clear();
		addContent(obj);
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
	}

	public void addContent(IAWxStyleSheetChoice obj) {
		content_.add(obj);
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
	}

	/**
	 * Appends in array order after any existing children.
	 */
	public void addContent(IAWxStyleSheetChoice[] obj) {
		for (int i = 0; i < obj.length; i++) {
			addContent(obj[i]);
		}
		for (int i = 0; i < obj.length; i++) {
			obj[i].rSetParentRNode(this);
		}
	}

	public int sizeContent() {
		return content_.size();
	}

	public IAWxStyleSheetChoice getContent(int index) {
		return (IAWxStyleSheetChoice) content_.get(index);
	}

	/**
	 * Overwrites the slot at index; the replaced child keeps its parent link.
	 */
	public void setContent(int index, IAWxStyleSheetChoice obj) {
		content_.set(index, obj);
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
	}

	/**
	 * Inserts at index and shifts later children one place right. An index equal to sizeContent()
	 * appends.
	 */
	public void addContent(int index, IAWxStyleSheetChoice obj) {
		content_.add(index, obj);
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
	}

	/**
	 * Removes by index, or in the object form the first child equal to the argument. Removed and
	 * cleared children keep their parent links.
	 */
	public void removeContent(int index) {
		content_.remove(index);
	}

	public void removeContent(IAWxStyleSheetChoice obj) {
		content_.remove(obj);
	}

	public void clearContent() {
		content_.clear();
	}

	public String makeTextDocument() {
		StringBuffer buff = new StringBuffer();
		makeTextElement(buff);
		String obj;
		obj = new String(buff);
		return obj;
	}

	/**
	 * Opens the start tag and lets the children add attributes to it, then closes it. The children
	 * then write their bodies, followed by the end tag. Example: with a null id and no children
	 * the result is <StyleSheet></StyleSheet>.
	 */
	public void makeTextElement(StringBuffer buff) {
		buff.append("<StyleSheet");
		if (id_ != null) {
			buff.append(" id=\"");
			buff.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buff.append("\"");
		}
		for (int i = 0, size = content_.size(); i < size; i++) {
			((IAWxStyleSheetChoice) content_.get(i)).makeTextAttribute(buff);
		}
		buff.append(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			((IAWxStyleSheetChoice) content_.get(i)).makeTextElement(buff);
		}
		buff.append("</StyleSheet>");
	}

	/**
	 * Writer form of the same text; write failures propagate as IOException.
	 */
	public void makeTextElement(Writer writer) throws IOException {
		writer.write("<StyleSheet");
		if (id_ != null) {
			writer.write(" id=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}
		for (int i = 0, size = content_.size(); i < size; i++) {
			((IAWxStyleSheetChoice) content_.get(i)).makeTextAttribute(writer);
		}
		writer.write(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			((IAWxStyleSheetChoice) content_.get(i)).makeTextElement(writer);
		}
		writer.write("</StyleSheet>");
	}

	/**
	 * PrintWriter form of the same text.
	 */
	public void makeTextElement(PrintWriter writer) {
		writer.print("<StyleSheet");
		if (id_ != null) {
			writer.print(" id=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.print("\"");
		}
		for (int i = 0, size = content_.size(); i < size; i++) {
			((IAWxStyleSheetChoice) content_.get(i)).makeTextAttribute(writer);
		}
		writer.print(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			((IAWxStyleSheetChoice) content_.get(i)).makeTextElement(writer);
		}
		writer.print("</StyleSheet>");
	}

	/**
	 * This node gives no attributes to an enclosing start tag.
	 */
	public void makeTextAttribute(StringBuffer buff) {
		return;
	}

	public void makeTextAttribute(Writer writer) throws IOException {
		return;
	}

	public void makeTextAttribute(PrintWriter writer) {
		return;
	}

	public String getIdAsString() {
		String obj;
		obj = URelaxer.getString(getId());
		return obj;
	}

	public void setIdByString(String obj) {
		setId(obj);
	}

	/**
	 * Any exception while building the text yields the default Object string instead.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception exc) {
			return super.toString();
		}
	}

	public boolean enter(IRVisitor r) {
		return r.enter(this);
	}

	public void leave(IRVisitor r) {
		r.leave(this);
	}

	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public void rSetParentRNode(IRNode r) {
		parentRNode_ = r;
	}

	/**
	 * Returns the children only, as a new array, for visitors descending the tree.
	 */
	public IRNode[] rGetRNodes() {
		List children = new ArrayList();
		children.addAll(content_);
		return (IRNode[]) children.toArray(new IRNode[children.size()]);
	}

	/**
	 * Checks the name, then consumes children greedily with the six kinds in the same order as
	 * init. The result is true only when the stack is empty afterwards, meaning every child was
	 * recognized. Example: children Tago, Attribute, Tagc give true if each is accepted by its
	 * kind.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "StyleSheet")) {
			return false;
		}
		RStack rStack;
		rStack = new RStack(element);

		boolean foundHungry = false;
		while (true) {
			if (AWxNl.isMatchHungry(rStack)) {
				foundHungry = true;
			} else if (AWxAttribute.isMatchHungry(rStack)) {
				foundHungry = true;
			} else if (AWxTago.isMatchHungry(rStack)) {
				foundHungry = true;
			} else if (AWxTagc.isMatchHungry(rStack)) {
				foundHungry = true;
			} else if (AWxSp.isMatchHungry(rStack)) {
				foundHungry = true;
			} else if (AWxScriptlet.isMatchHungry(rStack)) {
				foundHungry = true;
			} else {
				break;
			}
		}
		;
		if (!rStack.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Peeks without consuming; an empty stack gives false.
	 */
	public static boolean isMatch(RStack rStack) {
		Element element;
		element = rStack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops the top element only when isMatch accepts it, which is how an enclosing isMatch loop
	 * moves to the next sibling.
	 */
	public static boolean isMatchHungry(RStack rStack) {
		Element element;
		element = rStack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			rStack.popElement();
			return true;
		}
		return false;
	}
}
