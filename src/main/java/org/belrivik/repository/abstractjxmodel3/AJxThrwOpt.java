/*
 * Maps a ThrwOpt XML element to a Java object that holds two string attributes, id and typefirst,
 * and an ordered list of child nodes of six element kinds. Input from a file, path, URL, stream,
 * source or reader is parsed into a DOM Document by UJAXP. It is then cut down to its root
 * Element, and init walks that element's children through an RStack. Output goes the other way:
 * makeElement builds DOM nodes, and makeTextElement writes markup to a StringBuffer, Writer or
 * PrintWriter. Content methods set this object as the parent RNode of each non-null child they
 * store. The static isMatch checks whether an element has this shape without building an object.
 */
package org.belrivik.repository.abstractjxmodel3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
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
    ThrwOpt要素の型クラスです。
**/

public class AJxThrwOpt implements java.io.Serializable, Cloneable, IRVisitable, IRNode, IAJxMethodChoice, IAJxCtorChoice
{
    /**
     * Attribute value read from or written as the id attribute; when null, the attribute is left
     * out of both DOM and text output.
     */
    private String id_;

    /**
     * Not set by the no-argument constructor, so it stays null and its attribute is omitted until
     * setTypefirst or a setup call gives it a value.
     */
    private String typefirst_;

    /**
     * Child nodes in document order; this order is the output order in makeElement and
     * makeTextElement.
     */
    private List content_ = new ArrayList();
    /**
     * Set by whichever container stores this object through rSetParentRNode; it stays null for an
     * object that is not held by a parent.
     */
    private IRNode parentRNode_;

    /**
        AJxThrwOptオブジェクトを初期化します。

        idは空文字列に初期化されます。
    **/
    public AJxThrwOpt()
    {
        // A default object therefore emits an id attribute but no typefirst attribute, because
        // only id is non-null.
        this.id_ = "";
    }

    /**
        AJxThrwOptオブジェクトを初期化します。

        @param typedElem 初期化に使用されるオブジェクトです。
    **/
    public AJxThrwOpt(AJxThrwOpt typedElem)
    {
        // Gets a deep copy of the children through setup(AJxThrwOpt), so the new object shares no
        // child nodes with typedElem.
        setup(typedElem);
    }

    /**
        AJxThrwOptオブジェクトを初期化します。

        @param rStack 初期化に使用されるオブジェクトです。
    **/
    public AJxThrwOpt(RStack rStack)
    {
        // Consumes the next element from the caller's stack, because setup(RStack) pops it.
        setup(rStack);
    }

    /**
        AJxThrwOptオブジェクトを初期化します。

        @param document 初期化に使用されるオブジェクトです。
    **/
    public AJxThrwOpt(Document document)
    {
        // Only the document's root element is read; anything outside it is ignored.
        setup(document.getDocumentElement());
    }

    /**
        AJxThrwOptオブジェクトを初期化します。

        @param element 初期化に使用されるオブジェクトです。
    **/
    public AJxThrwOpt(Element element)
    {
        setup(element);
    }

    /**
        AJxThrwOptオブジェクトを初期化します。

        @param file 初期化に使用されるオブジェクトです。
        @exception IOException 入出力例外が発生しました。
        @exception SAXException 復帰可能な実装上の問題または復帰不能なエラーが発生しました。
        @exception ParserConfigurationException パーサの設定例外が発生しました。
    **/
    public AJxThrwOpt(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Goes through setup(File), which turns the file into a URL and parses it into a DOM
        // Document before reading its root element.
        setup(file);
    }

    /**
        AJxThrwOptオブジェクトを初期化します。

        @param path 初期化に使用されるオブジェクトです。
        @exception IOException 入出力例外が発生しました。
        @exception SAXException 復帰可能な実装上の問題または復帰不能なエラーが発生しました。
        @exception ParserConfigurationException パーサの設定例外が発生しました。
    **/
    public AJxThrwOpt(String path)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(path);
    }

    /**
        AJxThrwOptオブジェクトを初期化します。

        @param url 初期化に使用されるオブジェクトです。
        @exception IOException 入出力例外が発生しました。
        @exception SAXException 復帰可能な実装上の問題または復帰不能なエラーが発生しました。
        @exception ParserConfigurationException パーサの設定例外が発生しました。
    **/
    public AJxThrwOpt(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    /**
        AJxThrwOptオブジェクトを初期化します。

        @param stream 初期化に使用されるオブジェクトです。
        @exception IOException 入出力例外が発生しました。
        @exception SAXException 復帰可能な実装上の問題または復帰不能なエラーが発生しました。
        @exception ParserConfigurationException パーサの設定例外が発生しました。
    **/
    public AJxThrwOpt(InputStream stream)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(stream);
    }

    /**
        AJxThrwOptオブジェクトを初期化します。

        @param source 初期化に使用されるオブジェクトです。
        @exception IOException 入出力例外が発生しました。
        @exception SAXException 復帰可能な実装上の問題または復帰不能なエラーが発生しました。
        @exception ParserConfigurationException パーサの設定例外が発生しました。
    **/
    public AJxThrwOpt(InputSource source)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(source);
    }

    /**
        AJxThrwOptオブジェクトを初期化します。

        @param reader 初期化に使用されるオブジェクトです。
        @exception IOException 入出力例外が発生しました。
        @exception SAXException 復帰可能な実装上の問題または復帰不能なエラーが発生しました。
        @exception ParserConfigurationException パーサの設定例外が発生しました。
    **/
    public AJxThrwOpt(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
        データをコピーします。
        @param typedElem データの取得先となります。
    **/
    public void setup(AJxThrwOpt typedElem)
    {
        // The attribute strings are shared with the source, which is harmless because Java strings
        // are immutable.
        setId(typedElem.getId());
        setTypefirst(typedElem.getTypefirst());
        // Clearing first makes setup replace the existing children instead of appending to them
        // when it is called on an object that already has content.
        content_.clear();
        int sizeTypedElemContent = typedElem.content_.size();
        for (int i=0; i<sizeTypedElemContent; i++) {
            // Each child is cloned, and addContent gives the clone this object as its parent, so
            // both trees keep their own parent links.
            addContent((IAJxThrwOptChoice)typedElem.getContent(i).clone());
        }
    }

    /**
        DOMノードのオブジェクトからデータをコピーします。
        @param document データの取得先となります。
    **/
    public void setup(Document document)
    {
        // Delegates to setup(Element) with the root element, like the Document constructor.
        setup(document.getDocumentElement());
    }

    /**
        DOM要素のオブジェクトからデータをコピーします。
        @param element データの取得先となります。
    **/
    public void setup(Element element)
    {
        init(element);
    }

    /**
        RStackからデータをコピーします。
        @param stack データの取得先となります。
    **/
    public void setup(RStack stack)
    {
        // Popping removes the element from the caller's stack, so the caller's next match test
        // sees the following sibling.
        init(stack.popElement());
    }

    /**
     * Reads both attributes and then consumes child elements greedily; it is used by both
     * setup(Element) and setup(RStack).
     */
    private void init(Element element)
    {
        IJX_model3Factory fac = JX_model3Factory.getFactory();
        // A fresh stack over this element's own children, kept apart from any stack the caller is
        // walking.
        RStack rStack = new RStack(element);

        this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
        this.typefirst_ = URelaxer.getAttributePropertyAsString(element, "typefirst");

        content_.clear();
        // The tests run in a fixed order, and the first type whose isMatch accepts the top element
        // wins. The loop depends on each factory call removing the matched element from rStack;
        // otherwise the same element would match forever.
        for (;;) {
            if (AJxType.isMatch(rStack)) {
                addContent(fac.createAJxType(rStack));
            } else if (AJxComment.isMatch(rStack)) {
                addContent(fac.createAJxComment(rStack));
            } else if (AJxNl.isMatch(rStack)) {
                addContent(fac.createAJxNl(rStack));
            } else if (AJxQName.isMatch(rStack)) {
                addContent(fac.createAJxQName(rStack));
            } else if (AJxOp.isMatch(rStack)) {
                addContent(fac.createAJxOp(rStack));
            } else if (AJxSp.isMatch(rStack)) {
                addContent(fac.createAJxSp(rStack));
            } else {
                // Stops at the first child that none of the six types accepts, and that child and
                // any later siblings are not read into content_.
                break;
            }
        }

    }

    /**
        同じ構造の新しいオブジェクトを返します。
        @return 新しいオブジェクトです。
    **/
    public Object clone()
    {
        // The copy is made by the factory from this object, not by a field copy from Object.clone.
        return JX_model3Factory.getFactory().createAJxThrwOpt(this);
    }

    /**
     * Builds an element owned by node's document, fills its attributes and children, and attaches
     * it to node as the last step.
     */
    public void makeElement(Node node)
    {
        Document document;
        // A Document has no owner document in DOM, so it has to be used directly as the factory
        // for the new element.
        if (node instanceof Document) {
            document = (Document)node;
        } else {
            document = node.getOwnerDocument();
        }
        Element element = document.createElement("ThrwOpt");

        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (typefirst_ != null) {
            URelaxer.setAttributePropertyByString(element, "typefirst", typefirst_);
        }

        // 子要素を変換します。
        int sizeC = content_.size();
        // Each child appends its own DOM form to element, in list order.
        for (int i=0; i<sizeC; i++) {
            ((IAJxThrwOptChoice)content_.get(i)).makeElement(element);
        }

        // When node is a Document that already has a root element, DOM rejects a second root here.
        node.appendChild(element);
    }

    /**
        ファイルからデータをコピーします。

        @param file データの取得先となります。
        @exception IOException 入出力例外が発生しました。
        @exception SAXException 復帰可能な実装上の問題または復帰不能なエラーが発生しました。
        @exception ParserConfigurationException パーサの設定例外が発生しました。
    **/
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Routes through the URL overload, so file and URL input parse the same way.
        setup(file.toURL());
    }

    /**
        URIからデータをコピーします。

        @param path データの取得先となります。
        @exception IOException 入出力例外が発生しました。
        @exception SAXException 復帰可能な実装上の問題または復帰不能なエラーが発生しました。
        @exception ParserConfigurationException パーサの設定例外が発生しました。
    **/
    public void setup(String path)
        throws IOException, SAXException, ParserConfigurationException
    {
        // The path is handed to UJAXP to parse, and the resulting Document is read through
        // setup(Document).
        setup(UJAXP.getDocument(path, 0));
    }

    /**
        URLからデータをコピーします。

        @param url データの取得先となります。
        @exception IOException 入出力例外が発生しました。
        @exception SAXException 復帰可能な実装上の問題または復帰不能なエラーが発生しました。
        @exception ParserConfigurationException パーサの設定例外が発生しました。
    **/
    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    /**
        入力ストリームからデータをコピーします。

        @param stream データの取得先となります。
        @exception IOException 入出力例外が発生しました。
        @exception SAXException 復帰可能な実装上の問題または復帰不能なエラーが発生しました。
        @exception ParserConfigurationException パーサの設定例外が発生しました。
    **/
    public void setup(InputStream stream)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(stream, 0));
    }

    /**
        入力ソースからデータをコピーします。

        @param source データの取得先となります。
        @exception IOException 入出力例外が発生しました。
        @exception SAXException 復帰可能な実装上の問題または復帰不能なエラーが発生しました。
        @exception ParserConfigurationException パーサの設定例外が発生しました。
    **/
    public void setup(InputSource source)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(source, 0));
    }

    /**
        リーダーからデータをコピーします。

        @param reader データの取得先となります。
        @exception IOException 入出力例外が発生しました。
        @exception SAXException 復帰可能な実装上の問題または復帰不能なエラーが発生しました。
        @exception ParserConfigurationException パーサの設定例外が発生しました。
    **/
    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
        DOMドキュメントのオブジェクトを生成して返します。
        @return DOMドキュメントのオブジェクトです。
    **/
    public Document makeDocument()
        throws ParserConfigurationException
    {
        // The new document's root element becomes this object's element, through makeElement.
        Document document = UJAXP.makeDocument();

        makeElement(document);

        return document;
    }

    public String getId()
    {
        return this.id_;
    }

    public void setId(String id)
    {
        this.id_ = id;
    }

    public String getTypefirst()
    {
        return this.typefirst_;
    }

    public void setTypefirst(String typefirst)
    {
        this.typefirst_ = typefirst;
    }

    /**
     * Returns a new array snapshot; changing the array does not change the list, but the child
     * objects are shared with it.
     */
    public IAJxThrwOptChoice[] getContent()
    {
        IAJxThrwOptChoice[] choices = new IAJxThrwOptChoice[content_.size()];
        return (IAJxThrwOptChoice[])content_.toArray(choices);
    }

    /**
     * Replaces all children with the array's entries. The second loop sets parents that addContent
     * has already set.
     */
    public void setContent(IAJxThrwOptChoice[] typedArr)
    {
        content_.clear();
        for (int i=0; i<typedArr.length; i++) {
            addContent(typedArr[i]);
        }
        for (int i=0; i<typedArr.length; i++) {
            typedArr[i].rSetParentRNode(this);
        }
    }

    /**
     * Leaves exactly one entry, which is null if typed is null.
     */
    public void setContent(IAJxThrwOptChoice typed)
    {
        this.content_.clear();
        addContent(typed);
        if (typed != null) {
            typed.rSetParentRNode(this);
        }
    }

    /**
     * A null argument is stored as an entry, but no parent is set for it.
     */
    public void addContent(IAJxThrwOptChoice typed)
    {
        this.content_.add(typed);
        if (typed != null) {
            typed.rSetParentRNode(this);
        }
    }

    /**
     * Appends after the existing children instead of replacing them.
     */
    public void addContent(IAJxThrwOptChoice[] typedArr)
    {
        for (int i=0; i<typedArr.length; i++) {
            addContent(typedArr[i]);
        }
        for (int i=0; i<typedArr.length; i++) {
            typedArr[i].rSetParentRNode(this);
        }
    }

    public int sizeContent()
    {
        return this.content_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to sizeContent() minus 1, as
     * List.get does.
     */
    public IAJxThrwOptChoice getContent(int index)
    {
        return (IAJxThrwOptChoice)this.content_.get(index);
    }

    /**
     * The element being replaced keeps its own parent reference; only the new one is given this
     * object as parent.
     */
    public void setContent(int index, IAJxThrwOptChoice typed)
    {
        this.content_.set(index, typed);
        if (typed != null) {
            typed.rSetParentRNode(this);
        }
    }

    /**
     * Inserts at index and shifts later children right; index may equal sizeContent() to append.
     */
    public void addContent(int index, IAJxThrwOptChoice typed)
    {
        this.content_.add(index, typed);
        if (typed != null) {
            typed.rSetParentRNode(this);
        }
    }

    /**
     * Does not clear the removed child's parent reference.
     */
    public void removeContent(int index)
    {
        this.content_.remove(index);
    }

    /**
     * Removes the first entry that equals typed under equals; nothing happens when there is no
     * such entry.
     */
    public void removeContent(IAJxThrwOptChoice typed)
    {
        this.content_.remove(typed);
    }

    public void clearContent()
    {
        this.content_.clear();
    }

    /**
     * Returns the element markup only, with no XML declaration in front.
     */
    public String makeTextDocument()
    {
        StringBuffer buf = new java.lang.StringBuffer();

        makeTextElement(buf);

        return new String(buf);
    }

    /**
     * Writes the start tag with the two attributes and lets each child add to the tag through
     * makeTextAttribute. It closes the tag, writes each child's element text, and then writes the
     * end tag. With no children the result is an open and close tag pair, not a self-closing tag.
     */
    public void makeTextElement(StringBuffer buf)
    {
        buf.append("<");
        buf.append("ThrwOpt");

        if (id_ != null) {
            buf.append(" id=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buf.append("\"");
        }
        if (typefirst_ != null) {
            buf.append(" typefirst=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
            buf.append("\"");
        }

        int sizeC = content_.size();
        for (int i=0; i<sizeC; i++) {
            ((IAJxThrwOptChoice)content_.get(i)).makeTextAttribute(buf);
        }

        buf.append(">");

        int sizeContent = content_.size();
        for (int i=0; i<sizeContent; i++) {
            ((IAJxThrwOptChoice)content_.get(i)).makeTextElement(buf);
        }

        buf.append("</");
        buf.append("ThrwOpt");
        buf.append(">");
    }

    /**
     * Same output as the StringBuffer version, but an IOException raised partway leaves partial
     * markup already written to out.
     */
    public void makeTextElement( java.io.Writer out )
        throws java.io.IOException
    {
        out.write("<");
        out.write("ThrwOpt");

        if (id_ != null) {
            out.write(" id=\"");
            out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            out.write("\"");
        }
        if (typefirst_ != null) {
            out.write(" typefirst=\"");
            out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
            out.write("\"");
        }

        int sizeC = content_.size();
        for (int i=0; i<sizeC; i++) {
            ((IAJxThrwOptChoice)content_.get(i)).makeTextAttribute(out);
        }

        out.write(">");

        int sizeContent = content_.size();
        for (int i=0; i<sizeContent; i++) {
            ((IAJxThrwOptChoice)content_.get(i)).makeTextElement(out);
        }

        out.write("</");
        out.write("ThrwOpt");
        out.write(">");
    }

    /**
     * PrintWriter methods do not throw IOException, so write errors show up only through
     * out.checkError().
     */
    public void makeTextElement( java.io.PrintWriter out )
    {
        out.print("<");
        out.print("ThrwOpt");

        if (id_ != null) {
            out.print(" id=\"");
            out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            out.print("\"");
        }
        if (typefirst_ != null) {
            out.print(" typefirst=\"");
            out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTypefirst())));
            out.print("\"");
        }

        int sizeC = content_.size();
        for (int i=0; i<sizeC; i++) {
            ((IAJxThrwOptChoice)content_.get(i)).makeTextAttribute(out);
        }

        out.print(">");

        int sizeContent = content_.size();
        for (int i=0; i<sizeContent; i++) {
            ((IAJxThrwOptChoice)content_.get(i)).makeTextElement(out);
        }

        out.print("</");
        out.print("ThrwOpt");
        out.print(">");
    }

    /**
     * Adds nothing, so a ThrwOpt nested as a child writes all of its output through
     * makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buf)
    {
    }

    public void makeTextAttribute( java.io.Writer out )
        throws java.io.IOException
    {
    }

    public void makeTextAttribute( java.io.PrintWriter out )
    {
    }

    /**
     * Passes the value through URelaxer.getString, unlike getId, which returns the field as it is.
     */
    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

    public String getTypefirstAsString()
    {
        return URelaxer.getString(getTypefirst());
    }

    public void setIdByString(String string)
    {
        setId(string);
    }

    public void setTypefirstByString(String string)
    {
        setTypefirst(string);
    }

    /**
     * Falls back to the default Object text if text rendering throws, so toString itself does not
     * throw from rendering.
     */
    public String toString()
    {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns whatever the visitor returns for this node.
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public IRNode rGetParentRNode()
    {
        return this.parentRNode_;
    }

    public void rSetParentRNode(IRNode parent)
    {
        this.parentRNode_ = parent;
    }

    /**
     * Returns a new array snapshot of the children, and later changes to content_ do not affect
     * it.
     */
    public IRNode[] rGetRNodes()
    {
        java.util.List list = new java.util.ArrayList();
        list.addAll(this.content_);
        IRNode[] rNodes = new IRNode[list.size()];
        rNodes = (IRNode[])list.toArray(rNodes);
        return rNodes;
    }

    /**
     * Checks the element name, consumes children with the same six types in the same order as
     * init, and accepts only when no child is left. Attributes are not checked.
     */
    public static boolean isMatch(Element element)
    {

        if (!URelaxer.isTargetElement(element, "ThrwOpt")) {
            return false;
        }

        // A private stack, so the check does not disturb any caller's stack.
        RStack rStack = new RStack(element);


        // Each hungry test pops the child it matches, so continue moves on to the next sibling.
        for (;;) {
            if (AJxType.isMatchHungry(rStack)) {
                continue;
            } else if (AJxComment.isMatchHungry(rStack)) {
                continue;
            } else if (AJxNl.isMatchHungry(rStack)) {
                continue;
            } else if (AJxQName.isMatchHungry(rStack)) {
                continue;
            } else if (AJxOp.isMatchHungry(rStack)) {
                continue;
            } else if (AJxSp.isMatchHungry(rStack)) {
                continue;
            }

            break;
        }

        // 属性のチェックは行いません。

        if (!rStack.isEmptyElement()) {
            // A leftover child means content outside the six accepted kinds, so the element is
            // rejected.
            return false;
        }

        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        // Peeks without consuming, so a failed check leaves the stack as it was.
        Element element = stack.peekElement();
        // An empty stack cannot match.
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // Pops only on success, so a caller can try other types on the same element after a
            // failed match, as the loop above does.
            stack.popElement();
            return true;
        }
        return false;
    }
}
