/*
 * Maps a "PI" XML element to an object holding an optional id attribute and an ordered list of
 * child nodes. Each child is one of ten node types, such as nl, directives, scripts, names, text
 * and comments. init walks the element's children through an RStack and, for each one, asks the
 * candidate types in a fixed order which accepts it, then builds that node through the factory.
 * The output methods write the id, then give each child the chance to add start-tag attributes,
 * then emit the children in list order. Every child added through the add/set methods gets this
 * object as its parent for visitor traversal.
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

public class AJspPI implements
	Serializable, Cloneable, IRVisitable, IRNode,
	IAJspElementChoice, IAJspFileChoice
{
	/**
	 * Null means no id attribute; the default constructor gives it a non-null value so it is
	 * emitted.
	 */
	private String id_;
	/**
	 * Ordered children of type IAJspPIChoice; the single-item add and set methods accept null, but
	 * the output methods then fail on that entry.
	 */
	private List content_ = new ArrayList();
	private IRNode parentRNode_;

	public AJspPI() {
		id_ = "";
	}

	public AJspPI(AJspPI value) {
		setup(value);
	}

	public AJspPI(RStack r) {
		setup(r);
	}

	public AJspPI(Document document) {
		setup(document.getDocumentElement());
	}

	public AJspPI(Element element) {
		setup(element);
	}

	public AJspPI(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public AJspPI(String fileName) throws IOException, SAXException, ParserConfigurationException {
		setup(fileName);
	}

	public AJspPI(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public AJspPI(InputStream istream) throws IOException, SAXException, ParserConfigurationException {
		setup(istream);
	}

	public AJspPI(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public AJspPI(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Deep copy: each child is cloned and re-parented to this object, and any existing children
	 * are discarded first.
	 */
	public void setup(AJspPI value) {
		setId(value.getId());
		content_.clear();
		for(int i = 0; i < value.content_.size(); i++) {
			addContent((IAJspPIChoice)value.getContent(i).clone());
		}
	}

	public void setup(Document document) {
		setup(document.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack r) {
		init(r.popElement());
	}

	/**
	 * The list is cleared before reading, so calling setup again replaces the children instead of
	 * appending to them.
	 */
	private void init(Element element) {
		IJSP_modelFactory factory = JSP_modelFactory.getFactory();
		RStack r = new RStack(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		content_.clear();
		// The order of the tests matters: the first type whose isMatch accepts the top element
		// wins. The loop depends on each factory call taking that element off the stack. It stops
		// at the first child that no type accepts, and any children after it are not read; isMatch
		// is what rejects such a PI.
		for(;;) {
			if(AJspNl.isMatch(r)) {
				addContent(factory.createAJspNl(r));
			}
			else if(AJspJSPDirective.isMatch(r)) {
				addContent(factory.createAJspJSPDirective(r));
			}
			else if(AJspJSPScript.isMatch(r)) {
				addContent(factory.createAJspJSPScript(r));
			}
			else if(AJspJSPStdAction.isMatch(r)) {
				addContent(factory.createAJspJSPStdAction(r));
			}
			else if(AJspTago.isMatch(r)) {
				addContent(factory.createAJspTago(r));
			}
			else if(AJspName.isMatch(r)) {
				addContent(factory.createAJspName(r));
			}
			else if(AJspText.isMatch(r)) {
				addContent(factory.createAJspText(r));
			}
			else if(AJspTagc.isMatch(r)) {
				addContent(factory.createAJspTagc(r));
			}
			else if(AJspSp.isMatch(r)) {
				addContent(factory.createAJspSp(r));
			}
			else if(AJspJSPComment.isMatch(r)) {
				addContent(factory.createAJspJSPComment(r));
			}
			else {
				break;
			}
		}
	}

	/**
	 * Goes through the factory with this object as the source, which yields the deep copy made by
	 * setup(AJspPI).
	 */
	public Object clone() {
		return JSP_modelFactory.getFactory().createAJspPI(this);
	}

	/**
	 * Children are appended to the new element before it is attached to parentNode, so the subtree
	 * is complete when it joins the document.
	 */
	public void makeElement(Node parentNode) {
		Document document;
		if(parentNode instanceof Document) {
			document = (Document)(parentNode);
		}
		else {
			document = parentNode.getOwnerDocument();
		}
		{
		}
		Element element = document.createElement("PI");
		if(id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		for(int i = 0; i < content_.size(); i++) {
			((IAJspPIChoice)content_.get(i)).makeElement(element);
		}
		parentNode.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String fileName) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(fileName, 0));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream istream) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(istream, 0));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	public Document makeDocument() throws ParserConfigurationException {
		Document newDocument = UJAXP.makeDocument();
		makeElement(newDocument);
		return newDocument;
	}

	public String getId() {
		return id_;
	}

	public void setId(String id) {
		this.id_ = id;
	}

	/**
	 * Returns a new array, so changing the array does not change the child list.
	 */
	public IAJspPIChoice[] getContent() {
		IAJspPIChoice[] array = new IAJspPIChoice[content_.size()];
		return (IAJspPIChoice[])content_.toArray(array);
	}

	/**
	 * Replaces all children. Null entries are not allowed here, because the second pass calls
	 * rSetParentRNode on every entry.
	 */
	public void setContent(IAJspPIChoice[] content) {
		content_.clear();
		for(int i = 0; i < content.length; i++) {
			addContent(content[i]);
		}
		for(int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);
		}
	}

	/**
	 * Clears the list first, so this leaves exactly one child, or a single null entry if content
	 * is null.
	 */
	public void setContent(IAJspPIChoice content) {
		content_.clear();
		addContent(content);
		if(content != null) {
			content.rSetParentRNode(this);
		}
	}

	/**
	 * Appends the child, then points its parent link here; a null child is stored without a parent
	 * link.
	 */
	public void addContent(IAJspPIChoice content) {
		content_.add(content);
		if(content != null) {
			content.rSetParentRNode(this);
		}
	}

	public void addContent(IAJspPIChoice[] content) {
		for(int i = 0; i < content.length; i++) {
			addContent(content[i]);
		}
		for(int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);
		}
	}

	public int sizeContent() {
		return content_.size();
	}

	public IAJspPIChoice getContent(int index) {
		return (IAJspPIChoice)content_.get(index);
	}

	/**
	 * Replaces the child at index; the replaced child keeps its parent link to this object.
	 */
	public void setContent(int index, IAJspPIChoice content) {
		content_.set(index, content);
		if(content != null) {
			content.rSetParentRNode(this);
		}
	}

	public void addContent(int index, IAJspPIChoice content) {
		content_.add(index, content);
		if(content != null) {
			content.rSetParentRNode(this);
		}
	}

	/**
	 * Removal does not reset the removed child's parent link.
	 */
	public void removeContent(int index) {
		content_.remove(index);
	}

	public void removeContent(IAJspPIChoice content) {
		content_.remove(content);
	}

	public void clearContent() {
		content_.clear();
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * The id comes first, then any attributes the children add, and then the children's markup in
	 * list order. For example, id "p1" with one nl child whose line is "2" and content is "x"
	 * gives <PI id="p1"><nl line="2">x</nl></PI>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<PI");
		{
			if(id_ != null) {
				buffer.append(" id=\"");
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.append("\"");
			}
			// This first pass lets each child add attributes to PI's own start tag before it is
			// closed.
			for(int i = 0; i < content_.size(); i++) {
				((IAJspPIChoice)content_.get(i)).makeTextAttribute(buffer);
			}
		}
		buffer.append(">");
		{
			for(int i = 0; i < content_.size(); i++) {
				((IAJspPIChoice)content_.get(i)).makeTextElement(buffer);
			}
		}
		buffer.append("</PI>");
	}

	/**
	 * Produces the same two-pass output for a Writer; the three overloads must stay in step.
	 */
	public void makeTextElement(Writer writer) throws IOException {
		writer.write("<PI");
		{
			if(id_ != null) {
				writer.write(" id=\"");
				writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				writer.write("\"");
			}
			for(int i = 0; i < content_.size(); i++) {
				((IAJspPIChoice)content_.get(i)).makeTextAttribute(writer);
			}
		}
		writer.write(">");
		{
			for(int i = 0; i < content_.size(); i++) {
				((IAJspPIChoice)content_.get(i)).makeTextElement(writer);
			}
		}
		writer.write("</PI>");
	}

	public void makeTextElement(PrintWriter printWriter) {
		printWriter.print("<PI");
		{
			if(id_ != null) {
				printWriter.print(" id=\"");
				printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				printWriter.print("\"");
			}
			for(int i = 0; i < content_.size(); i++) {
				((IAJspPIChoice)content_.get(i)).makeTextAttribute(printWriter);
			}
		}
		printWriter.print(">");
		{
			for(int i = 0; i < content_.size(); i++) {
				((IAJspPIChoice)content_.get(i)).makeTextElement(printWriter);
			}
		}
		printWriter.print("</PI>");
	}

	/**
	 * A PI adds no attributes to a parent's start tag.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
		{
		}
	}

	public void makeTextAttribute(Writer writer) throws IOException {
		{
		}
	}

	public void makeTextAttribute(PrintWriter printWriter) {
		{
		}
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String id) {
		setId(id);
	}

	/**
	 * Renders the element as markup and falls back to Object.toString if rendering throws.
	 */
	public String toString() {
		String value;
		try {
			value = makeTextDocument();
		}
		catch(Exception ex) {
			value = super.toString();
		}
		return value;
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

	public void rSetParentRNode(IRNode value) {
		parentRNode_ = value;
	}

	/**
	 * Gives visitors the children in list order, as a fresh array each call.
	 */
	public IRNode[] rGetRNodes() {
		List list = new ArrayList();
		list.addAll(content_);
		return (IRNode[])list.toArray(new IRNode[list.size()]);
	}

	/**
	 * Pops every leading child that one of the ten types accepts, then requires that nothing
	 * remains. For example, children nl, text and an element no type accepts stop the loop at the
	 * third child, the stack is not empty, and the result is false.
	 */
	public static boolean isMatch(Element element) {
		if(!URelaxer.isTargetElement(element, "PI")) return false;
		RStack r = new RStack(element);
		int n = 0;
		for(;;) {
			if(AJspNl.isMatchHungry(r)) {
				n++;
			}
			else if(AJspJSPDirective.isMatchHungry(r)) {
				n++;
			}
			else if(AJspJSPScript.isMatchHungry(r)) {
				n++;
			}
			else if(AJspJSPStdAction.isMatchHungry(r)) {
				n++;
			}
			else if(AJspTago.isMatchHungry(r)) {
				n++;
			}
			else if(AJspName.isMatchHungry(r)) {
				n++;
			}
			else if(AJspText.isMatchHungry(r)) {
				n++;
			}
			else if(AJspTagc.isMatchHungry(r)) {
				n++;
			}
			else if(AJspSp.isMatchHungry(r)) {
				n++;
			}
			else if(AJspJSPComment.isMatchHungry(r)) {
				n++;
			}
			else {
				break;
			}
		}
		if(!r.isEmptyElement()) return false;
		return true;
	}

	public static boolean isMatch(RStack r) {
		Element e = r.peekElement();
		return (e == null? false : isMatch(e));
	}

	/**
	 * Peeks first and pops only on a match, so a rejected PI leaves the caller's stack untouched.
	 */
	public static boolean isMatchHungry(RStack r) {
		Element e = r.peekElement();
		if(e == null) {
			return false;
		}
		if(isMatch(e)) {
			r.popElement();
			return true;
		}
		return false;
	}
}
