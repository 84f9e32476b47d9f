/*
 * Reads, holds and writes the ordered children of a "Members" XML element, such as methods,
 * fields, nested classes, interfaces, constructors, comments and spacing nodes. Each constructor
 * hands off to a setup overload. File, string URL, URL, stream, InputSource and Reader inputs are
 * parsed by UJAXP into a Document, whose root element goes to init. init consumes child elements
 * off an RStack, building each through the factory. Output goes either to a DOM tree through
 * makeElement or to markup text through makeTextElement. Adding a child sets that child's parent
 * node to this instance.
 */
package org.belrivik.repository.abstractjxmodel3;

public
class AJxMembers
	implements
		java.io.Serializable, Cloneable, IAJxClassChoice, IRVisitable, IRNode,
		IAJxIntfChoice {

	/**
	 * Children in document order, each an IAJxMembersChoice; the add and set methods accept null,
	 * so entries can be null.
	 */
	private java.util.List content_ = new java.util.ArrayList();

	/**
	 * Enclosing node, set from outside through rSetParentRNode; null until then.
	 */
	private IRNode parentRNode_;

	public AJxMembers() {
	}

	public AJxMembers(RStack rStack) {
		setup(rStack);
	}

	public AJxMembers(org.w3c.dom.Document document) {
		setup(document.getDocumentElement());
	}

	public AJxMembers(org.w3c.dom.Element element) {
		setup(element);
	}

	/**
	 * Deep copy: every child of members is cloned rather than shared.
	 */
	public AJxMembers(AJxMembers members) {

		setup(members);

	}

	public AJxMembers(java.io.File file)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public AJxMembers(String url)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public AJxMembers(java.net.URL url)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public AJxMembers(java.io.InputStream inputStream)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(inputStream);
	}

	public AJxMembers(org.xml.sax.InputSource inputSource)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(inputSource);
	}

	public AJxMembers(java.io.Reader reader)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Clears this list, then clones each child of members and adds the copy, so the copies get
	 * this instance as their parent. clone is called on every entry, so members must hold no null
	 * child.
	 */
	public void setup(AJxMembers members) {
		content_.clear();

		int subcontentSize = members.content_.size();

		for (int subcontentIndex = 0; subcontentIndex < subcontentSize; subcontentIndex++) {
			IAJxMembersChoice v = (IAJxMembersChoice) members.getContent(subcontentIndex);

			IAJxMembersChoice vv = (IAJxMembersChoice) v.clone();

			this.addContent(vv);

		}
	}

	public void setup(org.w3c.dom.Document document) {

		setup(document.getDocumentElement());

	}

	public void setup(org.w3c.dom.Element element) {

		init((org.w3c.dom.Element) element);

	}

	/**
	 * Takes the next element off the caller's stack, so the caller's position advances by one
	 * element.
	 */
	public void setup(RStack rStack) {

		init(rStack.popElement());

	}

	/**
	 * Walks the element's children through a new RStack. On each pass the kinds are tried in a
	 * fixed order, and the first whose isMatch accepts the next child builds it from the stack,
	 * which moves the stack past that child. An element that more than one kind would accept
	 * always becomes the earlier kind, so reordering these checks changes what gets built.
	 */
	private void init(org.w3c.dom.Element element) {
		IJX_model3Factory factory = JX_model3Factory.getFactory();

		RStack rStack = new RStack(
				element);

		// Clearing makes a repeated setup replace the content instead of appending to it.
		content_.clear();

		while (true) {

			if (AJxMethod.isMatch(rStack)) {
				addContent(factory.createAJxMethod(rStack));
				continue;
			}

			if (AJxField.isMatch(rStack)) {
				addContent(factory.createAJxField(rStack));
				continue;
			}

			if (AJxClass.isMatch(rStack)) {
				addContent(factory.createAJxClass(rStack));
				continue;
			}

			if (AJxIntf.isMatch(rStack)) {
				addContent(factory.createAJxIntf(rStack));
				continue;
			}

			if (AJxCtor.isMatch(rStack)) {
				addContent(factory.createAJxCtor(rStack));
				continue;
			}

			if (AJxComment.isMatch(rStack)) {
				addContent(factory.createAJxComment(rStack));
				continue;
			}

			if (AJxNl.isMatch(rStack)) {
				addContent(factory.createAJxNl(rStack));
				continue;
			}

			if (AJxQName.isMatch(rStack)) {
				addContent(factory.createAJxQName(rStack));
				continue;
			}

			if (AJxSInit.isMatch(rStack)) {
				addContent(factory.createAJxSInit(rStack));
				continue;
			}

			if (AJxOp.isMatch(rStack)) {
				addContent(factory.createAJxOp(rStack));
				continue;
			}

			if (AJxSp.isMatch(rStack)) {
				addContent(factory.createAJxSp(rStack));
				continue;
			}

			// Stops at the first child that no kind recognizes, and any children after it are not
			// read.
			break;
		}

	}

	/**
	 * Copies through the factory, passing this instance as the source.
	 */
	public Object clone() {
		return JX_model3Factory.getFactory().createAJxMembers(this);
	}

	/**
	 * Elements must be created by the owning Document, so a Document argument is used directly and
	 * any other node supplies its owner document.
	 */
	public void makeElement(org.w3c.dom.Node node) {
		org.w3c.dom.Document document;
		if (node instanceof org.w3c.dom.Document) {
			document = (org.w3c.dom.Document) node;
		} else {
			document = node.getOwnerDocument();
		}

		org.w3c.dom.Element entryElement = document.createElement("Members");

		int subcontentSize = content_.size();

		for (int subcontentIndex = 0; subcontentIndex < subcontentSize; subcontentIndex++) {
			IAJxMembersChoice rAJxMembersChoice = (IAJxMembersChoice) content_.get(subcontentIndex);

			// Each child appends its own element under the new Members element.
			rAJxMembersChoice.makeElement(entryElement);

		}

		// Attached only after all children have been added, so the node receives the finished
		// subtree.
		node.appendChild(entryElement);

	}

	public void setup(java.io.File file)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		// Converts the path to a URL and reuses the URL overload.
		setup(file.toURL());
	}

	public void setup(String url)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(java.net.URL url)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(java.io.InputStream inputStream)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(inputStream, 0));
	}

	public void setup(org.xml.sax.InputSource inputSource)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(inputSource, 0));
	}

	public void setup(java.io.Reader reader)
			throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * Builds a new empty Document and makes the Members element its root.
	 */
	public org.w3c.dom.Document makeDocument()
			throws javax.xml.parsers.ParserConfigurationException {
		org.w3c.dom.Document document = UJAXP
				.makeDocument();
		makeElement(document);
		return document;
	}

	/**
	 * Returns a new array each call; reordering the array leaves the list unchanged, though the
	 * child objects are shared.
	 */
	public IAJxMembersChoice[] getContent() {
		IAJxMembersChoice[] array = new IAJxMembersChoice[content_.size()];
		return (IAJxMembersChoice[]) content_.toArray(array);
	}

	/**
	 * Replaces all content with the array's entries in order; addContent has already set each
	 * parent, and the second loop sets it again.
	 */
	public void setContent(IAJxMembersChoice[] array) {
		content_.clear();
		for (int i = 0; i < array.length; i++) {
			addContent(array[i]);
		}
		for (int i = 0; i < array.length; i++) {
			array[i].rSetParentRNode(this);
		}
	}

	/**
	 * A null argument leaves the list holding exactly one null entry.
	 */
	public void setContent(IAJxMembersChoice v) {
		content_.clear();
		addContent(v);
		if (v != null) {
			v.rSetParentRNode(this);
		}
	}

	public void addContent(IAJxMembersChoice v) {
		content_.add(v);
		if (v != null) {
			v.rSetParentRNode(this);
		}
	}

	public void addContent(IAJxMembersChoice[] array) {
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

	public IAJxMembersChoice getContent(int index) {
		return (IAJxMembersChoice) content_.get(index);
	}

	/**
	 * The child that is replaced keeps its own parent reference.
	 */
	public void setContent(int index, IAJxMembersChoice v) {
		content_.set(index, v);
		if (v != null) {
			v.rSetParentRNode(this);
		}
	}

	public void addContent(int index, IAJxMembersChoice v) {
		content_.add(index, v);
		if (v != null) {
			v.rSetParentRNode(this);
		}
	}

	/**
	 * Removal does not reset the removed child's parent reference.
	 */
	public void removeContent(int index) {
		content_.remove(index);
	}

	/**
	 * Removes only the first entry equal to v, if there is one.
	 */
	public void removeContent(IAJxMembersChoice v) {
		content_.remove(v);
	}

	public void clearContent() {
		content_.clear();
	}

	public String makeTextDocument() {
		StringBuffer stringBuffer = new StringBuffer();
		makeTextElement(stringBuffer);
		return new String(stringBuffer);
	}

	/**
	 * Gives every child a chance to write attributes into the open tag before any child writes its
	 * element text. With a single method child the output is "<Members", that child's attributes,
	 * ">", the child's element text, then "</Members>". Nothing is escaped at this level.
	 */
	public void makeTextElement(StringBuffer stringBuffer) {
		stringBuffer.append("<Members");

		int ContentSize = content_.size();
		for (int i = 0; i < ContentSize; i++) {
			((IAJxMembersChoice) content_.get(i)).makeTextAttribute(stringBuffer);
		}

		stringBuffer.append(">");

		int subcontentSize = content_.size();
		for (int i = 0; i < subcontentSize; i++) {
			((IAJxMembersChoice) content_.get(i)).makeTextElement(stringBuffer);
		}

		stringBuffer.append("</Members>");

	}

	/**
	 * Same two passes as the StringBuffer form, but writing to the Writer and passing on its
	 * IOException.
	 */
	public void makeTextElement(java.io.Writer writer)
			throws java.io.IOException {
		writer.write("<Members");

		int ContentSize = content_.size();
		for (int i = 0; i < ContentSize; i++) {
			((IAJxMembersChoice) content_.get(i)).makeTextAttribute(writer);
		}

		writer.write(">");

		int subcontentSize = content_.size();
		for (int i = 0; i < subcontentSize; i++) {
			((IAJxMembersChoice) content_.get(i)).makeTextElement(writer);
		}

		writer.write("</Members>");

	}

	/**
	 * Same two passes again, printing to the PrintWriter, which raises no IOException here.
	 */
	public void makeTextElement(java.io.PrintWriter printWriter) {
		printWriter.print("<Members");

		int ContentSize = content_.size();
		for (int i = 0; i < ContentSize; i++) {
			((IAJxMembersChoice) content_.get(i)).makeTextAttribute(printWriter);
		}

		printWriter.print(">");

		int subcontentSize = content_.size();
		for (int i = 0; i < subcontentSize; i++) {
			((IAJxMembersChoice) content_.get(i)).makeTextElement(printWriter);
		}

		printWriter.print("</Members>");

	}

	/**
	 * Members contributes no attributes of its own, so all three attribute writers output nothing.
	 */
	public void makeTextAttribute(StringBuffer stringBuffer) {
	}

	public void makeTextAttribute(java.io.Writer writer)
			throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter printWriter) {
	}

	/**
	 * If building the text throws, for example because of a null child, the default Object string
	 * is returned.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception ex) {
			return super.toString();
		}
	}

	/**
	 * Returns the visitor's own answer unchanged; only the visitor decides whether the node is
	 * entered.
	 */
	public boolean enter(IRVisitor irVisitor) {
		return irVisitor.enter(this);
	}

	public void leave(IRVisitor irVisitor) {
		irVisitor.leave(this);
	}

	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public void rSetParentRNode(IRNode irNode) {
		this.parentRNode_ = irNode;
	}

	/**
	 * Copies the children into an IRNode array; Java throws ArrayStoreException if an entry does
	 * not implement IRNode.
	 */
	public IRNode[] rGetRNodes() {

		java.util.List list = new java.util.ArrayList();

		list.addAll(content_);

		return (IRNode[]) list.toArray(new IRNode[list.size()]);

	}

	/**
	 * Accepts only a Members element whose child elements are all consumed by the hungry matchers,
	 * repeated in any order. For a Members element holding a method followed by an unknown
	 * element, the loop stops at the unknown one, the stack is not empty, and the result is false.
	 */
	public static boolean isMatch(org.w3c.dom.Element element) {
		if (!URelaxer.isTargetElement(element, "Members"))
			return false;
		// consume child elements in any order; all of them must be recognized
		RStack astStackParent = new RStack(
				element);

		while (true) {

			if (AJxMethod.isMatchHungry(astStackParent)) {
				continue;
			}

			if (AJxField.isMatchHungry(astStackParent)) {
				continue;
			}

			if (AJxClass.isMatchHungry(astStackParent)) {
				continue;
			}

			if (AJxIntf.isMatchHungry(astStackParent)) {
				continue;
			}

			if (AJxCtor.isMatchHungry(astStackParent)) {
				continue;
			}

			if (AJxComment.isMatchHungry(astStackParent)) {
				continue;
			}

			if (AJxNl.isMatchHungry(astStackParent)) {
				continue;
			}

			if (AJxQName.isMatchHungry(astStackParent)) {
				continue;
			}

			if (AJxSInit.isMatchHungry(astStackParent)) {
				continue;
			}

			if (AJxOp.isMatchHungry(astStackParent)) {
				continue;
			}

			if (AJxSp.isMatchHungry(astStackParent)) {
				continue;
			}

			break;
		}

		if (!astStackParent.isEmptyElement())
			return false;

		return true;

	}

	public static boolean isMatch(RStack rStack) {
		// A null element means the stack has no element left.
		org.w3c.dom.Element element = rStack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	/**
	 * Like isMatch, but it also pops the element on success, which lets callers such as an
	 * enclosing isMatch loop over consecutive matches.
	 */
	public static boolean isMatchHungry(RStack rStack) {
		org.w3c.dom.Element element = rStack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element)) {
			rStack.popElement();
			return true;
		}
		return false;
	}

}
