/*
 * Models a String element as an id attribute plus an ordered list of child nodes of six kinds (Nl,
 * Dquote, Squote, Text, Sp, Scriptlet), and converts between that model and XML. Input from a
 * file, URL, stream, reader or system id is parsed into a DOM Document. Its root element goes to
 * init, which walks the children through an RStack and builds each one with the shared factory.
 * The static isMatch methods run the same walk without building anything, so a parent parser can
 * test an element before handing it over. Output goes out as DOM nodes or as markup text, and
 * addContent links each non-null child back to this object.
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
 * String
 */
public class AWxString
	implements Serializable, Cloneable, IRVisitable, IRNode, IAWxExternalIDChoice {
	/**
	 * Value of the id attribute. Both serializers write the attribute only when this is non-null.
	 * The no-argument constructor starts it as an empty string.
	 */
	private String id_;
	/**
	 * Ordered children, each expected to be an IAWxStringChoice. The order is document order, used
	 * for both parsing and output.
	 */
	private List content_;
	/**
	 * Node that holds this one. Only rSetParentRNode assigns it, so it stays null until a
	 * container adds this node.
	 */
	private IRNode parentRNode_;

	public AWxString() {
		content_ = new ArrayList();

		id_ = "";
	}

	/**
	 * Every constructor allocates content_ before calling setup, because the setup paths clear and
	 * append to it directly and would fail on a null list.
	 */
	public AWxString(AWxString obj) {
		content_ = new ArrayList();

		setup(obj);
	}

	/**
	 * Takes the next element off the caller's stack, so the caller's stack moves past it.
	 */
	public AWxString(RStack stack) {
		content_ = new ArrayList();

		setup(stack);
	}

	public AWxString(Document doc) {
		content_ = new ArrayList();

		setup(doc.getDocumentElement());
	}

	public AWxString(Element element) {
		content_ = new ArrayList();

		setup(element);
	}

	public AWxString(File file)
		throws IOException, SAXException, ParserConfigurationException {
		content_ = new ArrayList();

		setup(file);
	}

	public AWxString(String systemId)
		throws IOException, SAXException, ParserConfigurationException {
		content_ = new ArrayList();

		setup(systemId);
	}

	public AWxString(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		content_ = new ArrayList();

		setup(url);
	}

	public AWxString(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		content_ = new ArrayList();

		setup(in);
	}

	public AWxString(InputSource in)
		throws IOException, SAXException, ParserConfigurationException {
		content_ = new ArrayList();

		setup(in);
	}

	public AWxString(Reader in)
		throws IOException, SAXException, ParserConfigurationException {
		content_ = new ArrayList();

		setup(in);
	}

	/**
	 * Takes the source's id and appends the clone() of each source child. Because addContent is
	 * used, the added children get this object as parent, and the source's own list is left
	 * unchanged.
	 */
	public void setup(AWxString obj) {
		setId(obj.getId());

		content_.clear();
		for (int i = 0, size = obj.content_.size(); i < size; i++) {
			addContent((IAWxStringChoice) obj.getContent(i).clone());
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
		// Popping consumes the element, so the caller's stack moves on to the next sibling.
		element = rStack.popElement();
		init(element);
	}

	/**
	 * Rebuilds id and children from the element without checking its name. The name and the shape
	 * of the children are checked only by isMatch.
	 */
	private void init(Element element) {
		IWXModelFactory factory;
		factory = WXModelFactory.getFactory();
		RStack rStack;
		// The stack walks this element's children in order.
		rStack = new RStack(element);

		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		content_.clear();
		// Tries the six kinds in a fixed order and builds the first one that matches the child on
		// top of the stack, so a child accepted by several kinds goes to the earliest test.
		// Example: for children Nl, Text, Sp and then an element no kind accepts, three children
		// are added and the loop stops at the fourth, leaving it unread.
		while (true) {
			if (AWxNl.isMatch(rStack)) {
				addContent(factory.createAWxNl(rStack));
				continue;
			}
			if (AWxDquote.isMatch(rStack)) {
				addContent(factory.createAWxDquote(rStack));
				continue;
			}
			if (AWxSquote.isMatch(rStack)) {
				addContent(factory.createAWxSquote(rStack));
				continue;
			}
			if (AWxText.isMatch(rStack)) {
				addContent(factory.createAWxText(rStack));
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
	 * The copy is whatever the shared factory's createAWxString returns for this object.
	 */
	public Object clone() {
		IWXModelFactory factory;
		factory = WXModelFactory.getFactory();
		return factory.createAWxString(this);
	}

	/**
	 * Creates a String element, using parent as the owner document when parent is itself a
	 * Document. Each child adds its own nodes under the new element before that element is
	 * attached to parent.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element;
		element = doc.createElement("String");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		for (int i = 0, size = content_.size(); i < size; i++) {
			((IAWxStringChoice) content_.get(i)).makeElement(element);
		}
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException {
		// Converts the file to a URL and parses through the URL path.
		setup(file.toURL());
	}

	public void setup(String systemId)
		throws IOException, SAXException, ParserConfigurationException {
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
	 * Returns a new array on each call, so changing its slots does not change the list.
	 */
	public IAWxStringChoice[] getContent() {
		IAWxStringChoice[] obj;
		obj = new IAWxStringChoice[content_.size()];
		obj = (IAWxStringChoice[]) content_.toArray(obj);
		return obj;
	}

	/**
	 * Replaces all children, and each new child gets this object as its parent.
	 */
	public void setContent(IAWxStringChoice[] obj) {
		content_.clear();
		for (int i = 0; i < obj.length; i++) {
			addContent(obj[i]);
		}
		for (int i = 0; i < obj.length; i++) {
			obj[i].rSetParentRNode(this);
		}
	}

	public void setContent(IAWxStringChoice obj) {
		content_.clear();
		addContent(obj);
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
	}

	/**
	 * A null child is still stored in the list; only non-null children get their parent link set.
	 */
	public void addContent(IAWxStringChoice obj) {
		content_.add(obj);
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
	}

	public void addContent(IAWxStringChoice[] obj) {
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

	public IAWxStringChoice getContent(int index) {
		return (IAWxStringChoice) content_.get(index);
	}

	public void setContent(int index, IAWxStringChoice obj) {
		content_.set(index, obj);
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
	}

	public void addContent(int index, IAWxStringChoice obj) {
		content_.add(index, obj);
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
	}

	/**
	 * Removing or clearing children does not reset their parent links.
	 */
	public void removeContent(int index) {
		content_.remove(index);
	}

	public void removeContent(IAWxStringChoice obj) {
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
	 * Writes the start tag and lets each child add attributes to it before the closing bracket. It
	 * then writes each child's own text, then the end tag. Example: with a null id and no children
	 * the result is <String></String>.
	 */
	public void makeTextElement(StringBuffer buff) {
		buff.append("<String");
		if (id_ != null) {
			buff.append(" id=\"");
			buff.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buff.append("\"");
		}
		for (int i = 0, size = content_.size(); i < size; i++) {
			((IAWxStringChoice) content_.get(i)).makeTextAttribute(buff);
		}
		buff.append(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			((IAWxStringChoice) content_.get(i)).makeTextElement(buff);
		}
		buff.append("</String>");
	}

	/**
	 * Same output as the StringBuffer form, written to a Writer; an IOException from the writer
	 * propagates.
	 */
	public void makeTextElement(Writer writer) throws IOException {
		writer.write("<String");
		if (id_ != null) {
			writer.write(" id=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}
		for (int i = 0, size = content_.size(); i < size; i++) {
			((IAWxStringChoice) content_.get(i)).makeTextAttribute(writer);
		}
		writer.write(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			((IAWxStringChoice) content_.get(i)).makeTextElement(writer);
		}
		writer.write("</String>");
	}

	/**
	 * PrintWriter form of the same output.
	 */
	public void makeTextElement(PrintWriter writer) {
		writer.print("<String");
		if (id_ != null) {
			writer.print(" id=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.print("\"");
		}
		for (int i = 0, size = content_.size(); i < size; i++) {
			((IAWxStringChoice) content_.get(i)).makeTextAttribute(writer);
		}
		writer.print(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			((IAWxStringChoice) content_.get(i)).makeTextElement(writer);
		}
		writer.print("</String>");
	}

	/**
	 * Adds nothing, because a String contributes no attributes to its parent's start tag.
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
	 * Falls back to the default Object form if building the text throws.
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
	 * Returns the children as a fresh array for visitors; the parent link is not included.
	 */
	public IRNode[] rGetRNodes() {
		List children = new ArrayList();
		children.addAll(content_);
		return (IRNode[]) children.toArray(new IRNode[children.size()]);
	}

	/**
	 * Checks the element's name, then consumes its children greedily, each child taken by the
	 * first of the six kinds that matches. The result is true only if every child was consumed.
	 * Example: children Nl, Sp give true; Nl followed by an element no kind accepts gives false,
	 * because that element stays on the stack.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "String")) {
			return false;
		}
		RStack rStack;
		rStack = new RStack(element);

		boolean foundHungry = false;
		while (true) {
			if (AWxNl.isMatchHungry(rStack)) {
				foundHungry = true;
			} else if (AWxDquote.isMatchHungry(rStack)) {
				foundHungry = true;
			} else if (AWxSquote.isMatchHungry(rStack)) {
				foundHungry = true;
			} else if (AWxText.isMatchHungry(rStack)) {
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
	 * Tests the top of the stack without removing it, and returns false when the stack has no
	 * element.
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
	 * Works like isMatch but pops the element on success, so the next sibling becomes the top.
	 * Parent isMatch loops rely on this to advance.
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
