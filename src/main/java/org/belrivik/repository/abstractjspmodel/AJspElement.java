/*
 * Represents a generic element named "Element" holding an id and an ordered mix of fourteen kinds
 * of child, including directives, scripts, standard actions, text, tags, comments and nested
 * elements of this same class. Any parse source becomes a DOM Document whose root feeds init,
 * which picks each child's type with the static isMatch checks and builds it through the shared
 * factory. Because an Element can contain Elements, matching, building, copying and output all
 * recurse down the subtree. Output goes through makeElement for DOM or the makeTextElement
 * overloads for markup text, and each non-null child stored through the content methods records
 * this object as its parent.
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

public class AJspElement implements Serializable, Cloneable, IAJspElementChoice, IRVisitable, IRNode, IAJspJSPStdActionChoice, IAJspFileChoice {
	private String id_;
	/**
	 * Children typed by IAJspElementChoice; this class implements that interface itself, which is
	 * what lets Elements nest.
	 */
	private List content_ = new ArrayList();
	private IRNode parentRNode_;

	public AJspElement() {
		// A fresh instance has an empty rather than null id, so its output carries id="" until
		// setId(null) is called.
		id_ = "";
	}

	public AJspElement(AJspElement src) {
		setup(src);
	}

	public AJspElement(RStack o) {
		setup(o);
	}

	public AJspElement(Document doc) {
		this(doc.getDocumentElement());
	}

	public AJspElement(Element e) {
		setup(e);
	}

	public AJspElement(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public AJspElement(String xmlString) throws IOException, SAXException, ParserConfigurationException {
		setup(xmlString);
	}

	public AJspElement(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public AJspElement(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public AJspElement(InputSource src) throws IOException, SAXException, ParserConfigurationException {
		setup(src);
	}

	public AJspElement(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Replaces id and children with a deep copy of src's, each child copied by its own clone and
	 * re-parented here by addContent. A nested Element child is copied by this same method, so the
	 * copy recurses down to the leaves.
	 */
	public void setup(AJspElement src) {
		setId(src.getId());
		content_.clear();
		int itemCount = src.content_.size();
		for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
			addContent((IAJspElementChoice)(src.getContent(itemIndex).clone()));
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element e) {
		init(e);
	}

	public void setup(RStack o) {
		// Pops the element it builds from, so the caller's stack moves to the next sibling.
		init(o.popElement());
	}

	/**
	 * Tries the fourteen alternatives in the written order and builds the first that accepts the
	 * next child. For example, Nl is tested before Text and Sp, and ETag before Element, so when
	 * more than one would accept, the earlier branch decides the type. Building stops at the first
	 * child none accepts. Each isMatch test of a nested Element walks its whole subtree, and init
	 * repeats that test at every level as it descends, so deep nesting is checked many times.
	 */
	private void init(Element e) {
		IJSP_modelFactory f = JSP_modelFactory.getFactory();
		RStack o = new RStack(e);
		id_ = URelaxer.getAttributePropertyAsString(e, "id");
		content_.clear();
		while (true) {
			if (AJspNl.isMatch(o)) {
				addContent(f.createAJspNl(o));
			} else if (AJspJSPDirective.isMatch(o)) {
				addContent(f.createAJspJSPDirective(o));
			} else if (AJspJSPScript.isMatch(o)) {
				addContent(f.createAJspJSPScript(o));
			} else if (AJspJSPStdAction.isMatch(o)) {
				addContent(f.createAJspJSPStdAction(o));
			} else if (AJspCDATA.isMatch(o)) {
				addContent(f.createAJspCDATA(o));
			} else if (AJspSTag.isMatch(o)) {
				addContent(f.createAJspSTag(o));
			} else if (AJspETag.isMatch(o)) {
				addContent(f.createAJspETag(o));
			} else if (AJspEmpty.isMatch(o)) {
				addContent(f.createAJspEmpty(o));
			} else if (AJspPI.isMatch(o)) {
				addContent(f.createAJspPI(o));
			} else if (AJspJSPComment.isMatch(o)) {
				addContent(f.createAJspJSPComment(o));
			} else if (AJspElement.isMatch(o)) {
				addContent(f.createAJspElement(o));
			} else if (AJspText.isMatch(o)) {
				addContent(f.createAJspText(o));
			} else if (AJspSp.isMatch(o)) {
				addContent(f.createAJspSp(o));
			} else if (AJspComment.isMatch(o)) {
				addContent(f.createAJspComment(o));
			} else {
				break;
			}
		}
	}


	/**
	 * Cloning goes through the shared factory's createAJspElement(AJspElement); setup(AJspElement)
	 * calls this on nested Element children and casts the result to IAJspElementChoice.
	 */
	public Object clone() {
		return JSP_modelFactory.getFactory().createAJspElement(this);
	}

	public void makeElement(Node parentNode) {
		Document doc;
		// A Document has no owner document, so when the parent is the Document it is used directly
		// and the new element becomes the root.
		if (parentNode instanceof Document) {
			doc = (Document)parentNode;
		} else {
			doc = parentNode.getOwnerDocument();
		}
		Element element = doc.createElement("Element");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		// Each child appends its own node under the new element, recursing for nested Elements,
		// before the finished subtree is attached to parentNode.
		int itemCount = content_.size();
		for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
			((IAJspElementChoice)(content_.get(itemIndex))).makeElement(element);
		}
		parentNode.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// A file is read by turning it into a URL and parsing from that.
		setup(file.toURL());
	}

	public void setup(String xmlString) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(xmlString, 0);
		setup(doc);
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 0);
		setup(doc);
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 0);
		setup(doc);
	}

	public void setup(InputSource src) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(src, 0);
		setup(doc);
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 0);
		setup(doc);
	}

	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public String getId() {
		return id_;
	}

	public void setId(String value) {
		id_ = value;
	}

	/**
	 * The returned array is a copy; writing into it leaves the stored children unchanged.
	 */
	public IAJspElementChoice[] getContent() {
		IAJspElementChoice[] dst = new IAJspElementChoice[content_.size()];
		dst = (IAJspElementChoice[])content_.toArray(dst);
		return dst;
	}

	/**
	 * Clears existing children first, then appends in array order with this object as parent.
	 */
	public void setContent(IAJspElementChoice[] value) {
		content_.clear();
		for (int i=0; i<value.length; i++) addContent(value[i]);
		for (int i=0; i<value.length; i++) value[i].rSetParentRNode(this);
	}

	/**
	 * Afterwards sizeContent() is 1 even for a null value, since content_ accepts null.
	 */
	public void setContent(IAJspElementChoice value) {
		content_.clear(); addContent(value);
		if (value != null) value.rSetParentRNode(this);
	}

	public void addContent(IAJspElementChoice value) {
		content_.add(value);
		if (value != null) value.rSetParentRNode(this);
	}

	/**
	 * Appends after the existing children, unlike setContent(array), which clears first.
	 */
	public void addContent(IAJspElementChoice[] value) {
		for (int i=0; i<value.length; i++) addContent(value[i]);
		for (int i=0; i<value.length; i++) value[i].rSetParentRNode(this);
	}

	public int sizeContent() {
		return content_.size();
	}

	public IAJspElementChoice getContent(int index) {
		return (IAJspElementChoice)content_.get(index);
	}

	/**
	 * Overwrites in place, and the replaced child keeps its old parent link. The index must be in
	 * 0..size-1, or ArrayList throws IndexOutOfBoundsException.
	 */
	public void setContent(int index, IAJspElementChoice value) {
		content_.set(index, value);
		if (value != null) value.rSetParentRNode(this);
	}

	/**
	 * The index may equal size to append; later children shift right by one.
	 */
	public void addContent(int index, IAJspElementChoice value) {
		content_.add(index, value);
		if (value != null) value.rSetParentRNode(this);
	}

	public void removeContent(int index) {
		content_.remove(index);
	}

	public void removeContent(IAJspElementChoice value) {
		content_.remove(value);
	}

	public void clearContent() {
		content_.clear();
	}

	public String makeTextDocument() {
		StringBuffer sb = new StringBuffer();
			makeTextElement(sb);
		return new String(sb);
	}

	/**
	 * The start tag gets the id, then any attribute text each child writes, and the body gets each
	 * child's markup. A nested Element adds no attributes because its makeTextAttribute is empty.
	 * Example: id "e" holding one childless Element with a null id gives <Element
	 * id="e"><Element></Element></Element>.
	 */
	public void makeTextElement(StringBuffer sb) {
		sb.append("<Element");
		if (id_ != null) {
			sb.append(" id=");
			sb.append("\""); sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); sb.append("\"");
		}
		int itemCount = content_.size();
		for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
			((IAJspElementChoice)(content_.get(itemIndex))).makeTextAttribute(sb);
		}
		sb.append(">");
		{
			int itemCount0 = content_.size();
			for (int itemIndex0 = 0; itemIndex0 < itemCount0; itemIndex0++) {
				((IAJspElementChoice)(content_.get(itemIndex0))).makeTextElement(sb);
			}
		}
		sb.append("</Element>");
	}

	/**
	 * Same output as the StringBuffer form, written straight to the writer; an IOException from
	 * the writer stops output part way.
	 */
	public void makeTextElement(Writer writer) throws IOException {
		writer.write("<Element");
		if (id_ != null) {
			writer.write(" id=");
			writer.write("\""); writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); writer.write("\"");
		}
		int itemCount = content_.size();
		for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
			((IAJspElementChoice)(content_.get(itemIndex))).makeTextAttribute(writer);
		}
		writer.write(">");
		{
			int itemCount0 = content_.size();
			for (int itemIndex0 = 0; itemIndex0 < itemCount0; itemIndex0++) {
				((IAJspElementChoice)(content_.get(itemIndex0))).makeTextElement(writer);
			}
		}
		writer.write("</Element>");
	}

	/**
	 * PrintWriter records errors instead of throwing them, so a caller must use checkError to
	 * learn of a failed write.
	 */
	public void makeTextElement(PrintWriter writer) {
		writer.print("<Element");
		if (id_ != null) {
			writer.print(" id=");
			writer.print("\""); writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); writer.print("\"");
		}
		int itemCount = content_.size();
		for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
			((IAJspElementChoice)(content_.get(itemIndex))).makeTextAttribute(writer);
		}
		writer.print(">");
		{
			int itemCount0 = content_.size();
			for (int itemIndex0 = 0; itemIndex0 < itemCount0; itemIndex0++) {
				((IAJspElementChoice)(content_.get(itemIndex0))).makeTextElement(writer);
			}
		}
		writer.print("</Element>");
	}

	public void makeTextAttribute(StringBuffer sb) {
	}

	public void makeTextAttribute(Writer writer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter writer) {
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String value) {
		setId(value);
	}

	/**
	 * Returns Object's default form if building the text throws anything.
	 */
	public String toString() {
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

	public void rSetParentRNode(IRNode parentRNode) {
		this.parentRNode_ = parentRNode;
	}

	/**
	 * Snapshot of the children as IRNode; later list changes do not show in the returned array.
	 */
	public IRNode[] rGetRNodes() {
		List content = new ArrayList();
		{
			content.addAll(content_);
		}
		return (IRNode[])content.toArray(new IRNode[content.size()]);
	}


		/**
		 * Checks the grammar without building objects. The name must be Element, children are
		 * consumed greedily by the hungry matchers in init's order, and the element passes only
		 * when nothing remains. A nested Element child passes only if its own subtree passes this
		 * same check, so one rejected grandchild fails the whole element. No backtracking is done.
		 */
		public static boolean isMatch(Element e) {
			if (!URelaxer.isTargetElement(e, "Element")) return false;
			RStack o = new RStack(e);
				while (true) {
					if (AJspNl.isMatchHungry(o)) {
					} else if (AJspJSPDirective.isMatchHungry(o)) {
					} else if (AJspJSPScript.isMatchHungry(o)) {
					} else if (AJspJSPStdAction.isMatchHungry(o)) {
					} else if (AJspCDATA.isMatchHungry(o)) {
					} else if (AJspSTag.isMatchHungry(o)) {
					} else if (AJspETag.isMatchHungry(o)) {
					} else if (AJspEmpty.isMatchHungry(o)) {
					} else if (AJspPI.isMatchHungry(o)) {
					} else if (AJspJSPComment.isMatchHungry(o)) {
					} else if (AJspElement.isMatchHungry(o)) {
					} else if (AJspText.isMatchHungry(o)) {
					} else if (AJspSp.isMatchHungry(o)) {
					} else if (AJspComment.isMatchHungry(o)) {
					} else {
						break;
					}
				}
			if (!o.isEmptyElement()) return false;
			return true;
		}


	/**
	 * Only peeks; returns false when no element is on top of the stack.
	 */
	public static boolean isMatch(RStack o) {
		Element e = o.peekElement();
		if (e == null) return false;
		return isMatch(e);
	}

	/**
	 * Pops the element on success, so the enclosing matcher's loop moves to the next sibling.
	 */
	public static boolean isMatchHungry(RStack o) {
		Element e = o.peekElement();
		if (e == null) return false;
		if (isMatch(e)) {
			o.popElement();
			return true;
		} else {
			return false;
		}
	}




}
