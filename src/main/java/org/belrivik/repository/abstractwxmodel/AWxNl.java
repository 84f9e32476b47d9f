/*
 * Holds one nl element: its text content plus four optional string attributes, id, line, offset
 * and coffset, and converts it in both directions between XML and objects. Input from a file, URI,
 * URL, stream, reader or input source is parsed by UJAXP into a DOM Document, and init reads the
 * root element into the five fields. A caller working with an RStack has the next element popped
 * and read instead. Output goes to DOM through makeElement and makeDocument, or to markup through
 * three makeTextElement overloads that produce identical text. The static isMatch and
 * isMatchHungry checks test the next element on an RStack, and the second one consumes it on
 * success.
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
 * Implements many choice interfaces so that one instance can be stored wherever any of those types
 * is expected. As a visitor node it reports no children.
 */
public class AWxNl
implements Serializable,Cloneable,IRVisitable,IRNode,
        IAWxFileChoice
        ,IAWxDoctypeDeclChoice
        ,IAWxExternalIDChoice
        ,IAWxStringChoice
        ,IAWxPIChoice
        ,IAWxXMLDeclChoice
        ,IAWxAttributeChoice
        ,IAWxAttrValueChoice
        ,IAWxStyleSheetChoice
        ,IAWxElementChoice
        ,IAWxCDATAChoice
        ,IAWxSTagChoice
        ,IAWxETagChoice
        ,IAWxEmptyChoice
{

        public AWxNl()
        {
                super();
                // Only id_ gets a non-null start value, an empty string. A default-built object
                // therefore writes an id attribute but no line, offset or coffset attributes.
                this.id_ = "";
        }
        public AWxNl(AWxNl src)
        {
                super();
                // Copies all five fields. The parent link is not copied, so the copy starts
                // detached.
                setup(src);
        }
        public AWxNl(RStack stack)
        {
                super();
                // setup(RStack) pops the top element, so the caller's stack advances by one.
                setup(stack);
        }
        public AWxNl(Document document)
        {
                super();
                // Reads the document's root element without checking its tag name.
                setup(document);
        }
        public AWxNl(Element element)
        {
                super();
                setup(element);
        }
        public AWxNl(File file)
        throws IOException, SAXException, ParserConfigurationException
        {
                super();
                // Every parsing constructor builds a complete DOM before any field is set, and
                // throws on I/O or parse failure.
                setup(file);
        }
        public AWxNl(String uri)
        throws IOException, SAXException, ParserConfigurationException
        {
                super();
                setup(uri);
        }
        public AWxNl(URL url)
        throws IOException, SAXException, ParserConfigurationException
        {
                super();
                setup(url);
        }
        public AWxNl(InputStream cin)
        throws IOException, SAXException, ParserConfigurationException
        {
                super();
                setup(cin);
        }
        public AWxNl(InputSource src)
        throws IOException, SAXException, ParserConfigurationException
        {
                super();
                setup(src);
        }
        public AWxNl(Reader cin)
        throws IOException, SAXException, ParserConfigurationException
        {
                super();
                setup(cin);
        }

        /**
         * Copies a fixed list of five values. A new attribute field must also be added here, in
         * init, in makeElement, in all three makeTextElement overloads and to the accessor groups,
         * or copies and round trips will drop it.
         */
        public void setup(AWxNl src)
        {
                this.setContent(src.getContent());
                this.setId(src.getId());
                this.setLine(src.getLine());
                this.setOffset(src.getOffset());
                this.setCoffset(src.getCoffset());
        }
        public void setup(Document document)
        {
                setup(document.getDocumentElement());
        }
        public void setup(Element element)
        {
                init(element);
        }

        public void setup(RStack stack)
        {
                // The element is removed from the stack even though init checks nothing about it.
                // Call isMatch first when the tag must be nl.
                Element element = stack.popElement();
                init(element);
        }

        /**
         * Overwrites all five fields from the element: its text goes to content_ and its id, line,
         * offset and coffset attributes go to the matching fields. All values are read through
         * URelaxer, so the value produced for an absent attribute is decided there.
         */
        private void init(Element element)
        {
                WXModelFactory.getFactory();
                new RStack(element);
        {
                String content;
                content = URelaxer.getElementPropertyAsString(element);
                this.content_ = content;
        }
        {
                String id;
                id = URelaxer.getAttributePropertyAsString(element,"id");
                this.id_ = id;
        } 
        {
                String line;
                line = URelaxer.getAttributePropertyAsString(element,"line");
                // line, offset and coffset are kept as text and never parsed, so a non-numeric
                // value passes through to output unchanged.
                this.line_ = line;
        } 
        {
                String offset;
                offset = URelaxer.getAttributePropertyAsString(element,"offset");
                this.offset_ = offset;
        } 
        {
                String coffset;
                coffset = URelaxer.getAttributePropertyAsString(element,"coffset");
                this.coffset_ = coffset;
        } 
        }

        public Object clone()
        {
                IWXModelFactory factory = WXModelFactory.getFactory();
                // Builds the copy through the factory's createAWxNl rather than Object.clone, so
                // the copy's type and contents follow the installed factory.
                return factory.createAWxNl(this);
        }

        /**
         * Creates the nl element with xnode's owner document, or with xnode itself when xnode is a
         * Document, in which case the element becomes the root.
         */
        public void makeElement(Node xnode)
        {
                Document document;
                if (xnode instanceof Document){
                        document = (Document) xnode;
                }
                else {
                        document = xnode.getOwnerDocument();
                }
                Element xnl = document.createElement("nl");
        {
                Element xcontent;
                xcontent = xnl;
                String content;
                content = this.content_;
                // The text is written whatever content_ holds. Only the attributes below are
                // guarded by null checks.
                URelaxer.setElementPropertyByString(xcontent,content);
        } 
        // Each attribute is set only when its field is non-null, so any subset of the four may
        // appear on the element.
        if (this.id_ != null){
         {
                Element xid;
                xid = xnl;
                String id;
                id = this.id_;
                URelaxer.setAttributePropertyByString(xid,"id",id);
        } 
        }
        // line, offset and coffset follow the same rule as id: a null field leaves that attribute
        // off.
        if (this.line_ != null){
         {
                Element xline;
                xline = xnl;
                String line;
                line = this.line_;
                URelaxer.setAttributePropertyByString(xline,"line",line);
        } 
        }
        if (this.offset_ != null){
         {
                Element xoffset;
                xoffset = xnl;
                String offset;
                offset = this.offset_;
                URelaxer.setAttributePropertyByString(xoffset,"offset",offset);
        } 
        }
        if (this.coffset_ != null){
         {
                Element xcoffset;
                xcoffset = xnl;
                String coffset;
                coffset = this.coffset_;
                URelaxer.setAttributePropertyByString(xcoffset,"coffset",coffset);
        } 
        }
                // The element is appended only after its text and attributes are set.
                xnode.appendChild(xnl);
        }

        public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
        {
                // Converts the file to a URL and reuses the URL path, so files and URLs are parsed
                // the same way.
                URL url = file.toURL();
                setup(url);
        }

        public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
        {
                // Each parsing overload ends in setup(Document), which reads the root element.
                setup(UJAXP.getDocument(uri,0));
        }
        public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
        {
                setup(UJAXP.getDocument(url,0));
        }
        public void setup(InputStream cin)
        throws IOException, SAXException, ParserConfigurationException
        {
                setup(UJAXP.getDocument(cin,0));
        }
        public void setup(InputSource src)
        throws IOException, SAXException, ParserConfigurationException
        {
                setup(UJAXP.getDocument(src,0));
        }
        public void setup(Reader cin)
        throws IOException, SAXException, ParserConfigurationException
        {
                setup(UJAXP.getDocument(cin,0));
        }

        public Document makeDocument()
        throws ParserConfigurationException
        {
                // The returned Document has this nl element as its root.
                Document document = UJAXP.makeDocument();
                makeElement(document);
                return document;
        }
private String content_;
public String getContent()
{
        return this.content_;
}
public void setContent(String content)
{
        this.content_ = content;
}
private String id_;
public String getId()
{
        return this.id_;
}
public void setId(String id)
{
        this.id_ = id;
}
/**
 * line_, offset_ and coffset_ are free-form strings. Nothing in this class checks that they hold
 * numbers.
 */
private String line_;
public String getLine()
{
        return this.line_;
}
public void setLine(String line)
{
        this.line_ = line;
}
private String offset_;
public String getOffset()
{
        return this.offset_;
}
public void setOffset(String offset)
{
        this.offset_ = offset;
}
private String coffset_;
public String getCoffset()
{
        return this.coffset_;
}
public void setCoffset(String coffset)
{
        this.coffset_ = coffset;
}

        /**
         * Renders only the element, with no XML declaration. For example, id null, line "3",
         * offset "10", coffset null and content "x" give <nl line="3" offset="10">x</nl>.
         */
        public String makeTextDocument()
        {
                StringBuffer buf = new StringBuffer();
                makeTextElement(buf);
                return new String(buf);
        }
        public void makeTextElement(StringBuffer buf)
        {
                // Attributes always appear in the same order: id, line, offset, coffset. Each is
                // written only when its getter returns non-null.
                buf.append("<nl");
                 {
                        String id = getId();
                                if (id != null){
                                buf.append(" id=\"");
                                String value;
                                value = getId();
                                value = URelaxer.getString(value);
                                // The value is passed through getString first and then
                                // escapeAttrQuot before it goes between the double quotes.
                                value = URelaxer.escapeAttrQuot(value);
                                buf.append(value);
                                buf.append("\"");
                        }
                        }
                 {
                        // line, offset and coffset use the same null test and the same attribute
                        // escaping as id.
                        String line = getLine();
                                if (line != null){
                                buf.append(" line=\"");
                                String value;
                                value = getLine();
                                value = URelaxer.getString(value);
                                value = URelaxer.escapeAttrQuot(value);
                                buf.append(value);
                                buf.append("\"");
                        }
                        }
                 {
                        String offset = getOffset();
                                if (offset != null){
                                buf.append(" offset=\"");
                                String value;
                                value = getOffset();
                                value = URelaxer.getString(value);
                                value = URelaxer.escapeAttrQuot(value);
                                buf.append(value);
                                buf.append("\"");
                        }
                        }
                 {
                        String coffset = getCoffset();
                                if (coffset != null){
                                buf.append(" coffset=\"");
                                String value;
                                value = getCoffset();
                                value = URelaxer.getString(value);
                                value = URelaxer.escapeAttrQuot(value);
                                buf.append(value);
                                buf.append("\"");
                        }
                        }
                // The start tag is closed with > even when the content is empty, so the output
                // never takes the self-closing form.
                buf.append(">");
                 {
                        String value;
                        value = getContent();
                        value = URelaxer.getString(value);
                        // The text is escaped with escapeCharData, not the attribute escaper,
                        // because it sits between the tags.
                        value = URelaxer.escapeCharData(value);
                        buf.append(value);
                }
                buf.append("</nl>");
        }
        /**
         * Writes the same markup as the StringBuffer version, but streams it. An IOException from
         * the writer stops output partway through and reaches the caller.
         */
        public void makeTextElement(Writer cout)
        throws IOException
        {
                cout.write("<nl");
                 {
                        String id = getId();
                                if (id != null){
                                cout.write(" id=\"");
                                String value;
                                value = getId();
                                value = URelaxer.getString(value);
                                value = URelaxer.escapeAttrQuot(value);
                                cout.write(value);
                                cout.write("\"");
                        }
                        }
                 {
                        String line = getLine();
                                if (line != null){
                                cout.write(" line=\"");
                                String value;
                                value = getLine();
                                value = URelaxer.getString(value);
                                value = URelaxer.escapeAttrQuot(value);
                                cout.write(value);
                                cout.write("\"");
                        }
                        }
                 {
                        String offset = getOffset();
                                if (offset != null){
                                cout.write(" offset=\"");
                                String value;
                                value = getOffset();
                                value = URelaxer.getString(value);
                                value = URelaxer.escapeAttrQuot(value);
                                cout.write(value);
                                cout.write("\"");
                        }
                        }
                 {
                        String coffset = getCoffset();
                                if (coffset != null){
                                cout.write(" coffset=\"");
                                String value;
                                value = getCoffset();
                                value = URelaxer.getString(value);
                                value = URelaxer.escapeAttrQuot(value);
                                cout.write(value);
                                cout.write("\"");
                        }
                        }
                cout.write(">");
                 {
                        String value;
                        value = getContent();
                        value = URelaxer.getString(value);
                        value = URelaxer.escapeCharData(value);
                        cout.write(value);
                }
                cout.write("</nl>");
        }
        /**
         * Writes the same markup as well. PrintWriter methods do not throw IOException, so a
         * failed write only shows through its checkError flag.
         */
        public void makeTextElement(PrintWriter cout)
        {
                cout.print("<nl");
                 {
                        String id = getId();
                                if (id != null){
                                cout.print(" id=\"");
                                String value;
                                value = getId();
                                value = URelaxer.getString(value);
                                value = URelaxer.escapeAttrQuot(value);
                                cout.print(value);
                                cout.print("\"");
                        }
                        }
                 {
                        String line = getLine();
                                if (line != null){
                                cout.print(" line=\"");
                                String value;
                                value = getLine();
                                value = URelaxer.getString(value);
                                value = URelaxer.escapeAttrQuot(value);
                                cout.print(value);
                                cout.print("\"");
                        }
                        }
                 {
                        String offset = getOffset();
                                if (offset != null){
                                cout.print(" offset=\"");
                                String value;
                                value = getOffset();
                                value = URelaxer.getString(value);
                                value = URelaxer.escapeAttrQuot(value);
                                cout.print(value);
                                cout.print("\"");
                        }
                        }
                 {
                        String coffset = getCoffset();
                                if (coffset != null){
                                cout.print(" coffset=\"");
                                String value;
                                value = getCoffset();
                                value = URelaxer.getString(value);
                                value = URelaxer.escapeAttrQuot(value);
                                cout.print(value);
                                cout.print("\"");
                        }
                        }
                cout.print(">");
                 {
                        String value;
                        value = getContent();
                        value = URelaxer.getString(value);
                        value = URelaxer.escapeCharData(value);
                        cout.print(value);
                }
                cout.print("</nl>");
        }
        /**
         * Writes nothing. All four attributes are written inside makeTextElement instead.
         */
        public void makeTextAttribute(StringBuffer buf)
        {
        }
        public void makeTextAttribute(Writer cout)
        throws IOException
        {
        }
        public void makeTextAttribute(PrintWriter cout)
        {
        }
        public String getContentAsString()
        {
                String src_value = getContent();
                // Applies the same getString conversion that makeTextElement uses before escaping.
                String output = URelaxer.getString(src_value);
                return output;
        }
        public String getIdAsString()
        {
                String src_value = getId();
                String output = URelaxer.getString(src_value);
                return output;
        }
        /**
         * line, offset and coffset come back as converted text, not numbers, matching how they are
         * stored.
         */
        public String getLineAsString()
        {
                String src_value = getLine();
                String output = URelaxer.getString(src_value);
                return output;
        }
        public String getOffsetAsString()
        {
                String src_value = getOffset();
                String output = URelaxer.getString(src_value);
                return output;
        }
        public String getCoffsetAsString()
        {
                String src_value = getCoffset();
                String output = URelaxer.getString(src_value);
                return output;
        }

        public void setContentByString(String src)
        {
                // Stores the string unchanged, because every field is already a String. No
                // conversion or validation happens.
                setContent(src);
        }
        public void setIdByString(String src)
        {
                setId(src);
        }
        public void setLineByString(String src)
        {
                setLine(src);
        }
        public void setOffsetByString(String src)
        {
                setOffset(src);
        }
        public void setCoffsetByString(String src)
        {
                setCoffset(src);
        }

        public String toString()
        {
                try {
                        return makeTextDocument();
                }
                catch (Exception exc){
                        // If building the text throws an Exception, this falls back to
                        // Object.toString, so toString does not pass serialisation exceptions on.
                        return super.toString();
                }
        }

        public boolean enter(IRVisitor vis)
        {
                // Double dispatch: the visitor's enter is called with this object, and its boolean
                // result is returned unchanged.
                return vis.enter(this);
        }

        public void leave(IRVisitor vis)
        {
                // Hands this node to the visitor's leave. Nothing is returned.
                vis.leave(this);
        }
/**
 * Parent link in the visitor tree. Only rSetParentRNode sets it; setup(AWxNl) does not copy it.
 */
private IRNode parentRNode_;
public IRNode rGetParentRNode()
{
        return parentRNode_;
}
public void rSetParentRNode(IRNode parentRNode)
{
        this.parentRNode_ = parentRNode;
}
public IRNode[] rGetRNodes()
{
        // Nothing is ever added to the list, so the result has zero length and visitors find no
        // child nodes under this one.
        List xrets = new ArrayList();
                        IRNode[] rets = new IRNode[xrets.size()];
        xrets.toArray(rets);
        return rets;
}

        /**
         * Returns true only when URelaxer.isTargetElement accepts the tag name and a fresh RStack
         * built over the element reports isEmptyElement. If either check fails, the result is
         * false.
         */
        public static boolean isMatch(Element element)
        {
                String tagname = "nl";
                 {
                        if (!URelaxer.isTargetElement(element,tagname)){
                                return false;
                        }
                        RStack stack = new RStack(element);
                        {
                                 {
                                        if (!stack.isEmptyElement()){
                                                return false;
                                        }
                                }
                        }
                        return true;
                }
                
        }

public static boolean isMatch(RStack stack)
{
        // Peeks without consuming, so the stack is unchanged whatever the result. A null peek,
        // meaning nothing is left on the stack, gives false.
        Element element = stack.peekElement();
        if (element == null){
                return false;
        }
        return isMatch(element);
}
/**
 * Works like isMatch but pops the element on a match. True means the element was consumed; false
 * leaves the stack as it was.
 */
public static boolean isMatchHungry(RStack stack)
{
        Element element = stack.peekElement();
        if (element == null){
                return false;
        }
        if (isMatch(element)){
                stack.popElement();
                return true;
        }
        else {
                return false;
        }
}
}
