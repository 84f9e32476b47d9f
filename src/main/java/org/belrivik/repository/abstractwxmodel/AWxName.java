/*
 * Holds one name element as a text content string and an optional id attribute, and converts it in
 * both directions between XML and objects. Parsing starts at a constructor or a setup overload.
 * Files, URIs, URLs, streams, readers and input sources are parsed into a DOM Document by UJAXP,
 * the Document hands over its root element, and init copies that element's text and id attribute
 * into the two fields. Output runs the other way: makeElement and makeDocument produce DOM nodes,
 * and the makeTextElement overloads produce markup text. The static isMatch and isMatchHungry
 * checks let a caller test the next element on an RStack before building an object from it.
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
 * Implements the listed choice interfaces so that one instance can be held wherever any of those
 * types is expected.
 */
public class AWxName
implements Serializable,Cloneable,IRVisitable,IRNode,
        IAWxDoctypeDeclChoice
        ,IAWxPIChoice
        ,IAWxSTagChoice
        ,IAWxETagChoice
        ,IAWxEmptyChoice
{

        public AWxName()
        {
                super();
                // id_ starts as an empty string, not null, so a fresh object still writes an id
                // attribute in makeElement and makeTextElement until setId(null) is called.
                // content_ stays null.
                this.id_ = "";
        }
        public AWxName(AWxName src)
        {
                super();
                // Copies content and id from src. The parent link is not copied, so the new object
                // starts detached from any tree.
                setup(src);
        }
        public AWxName(RStack stack)
        {
                super();
                // setup(RStack) pops the top element, so the caller's stack moves on by one.
                setup(stack);
        }
        public AWxName(Document document)
        {
                super();
                setup(document);
        }
        public AWxName(Element element)
        {
                super();
                setup(element);
        }
        public AWxName(File file)
        throws IOException, SAXException, ParserConfigurationException
        {
                super();
                // Every stream-like constructor parses the whole source into a DOM first. A parse
                // or I/O failure surfaces as an exception from the constructor.
                setup(file);
        }
        public AWxName(String uri)
        throws IOException, SAXException, ParserConfigurationException
        {
                super();
                setup(uri);
        }
        public AWxName(URL url)
        throws IOException, SAXException, ParserConfigurationException
        {
                super();
                setup(url);
        }
        public AWxName(InputStream cin)
        throws IOException, SAXException, ParserConfigurationException
        {
                super();
                setup(cin);
        }
        public AWxName(InputSource src)
        throws IOException, SAXException, ParserConfigurationException
        {
                super();
                setup(src);
        }
        public AWxName(Reader cin)
        throws IOException, SAXException, ParserConfigurationException
        {
                super();
                setup(cin);
        }

        /**
         * Copies field values only. Strings are immutable, so the two objects share nothing that
         * either one can change.
         */
        public void setup(AWxName src)
        {
                this.setContent(src.getContent());
                this.setId(src.getId());
        }
        public void setup(Document document)
        {
                // Reads whatever the root element is. No tag check happens on this path, so a
                // document rooted at another element is still read as if it were a name element.
                setup(document.getDocumentElement());
        }
        public void setup(Element element)
        {
                init(element);
        }

        public void setup(RStack stack)
        {
                // Pops rather than peeks, and init does no tag check. A caller that needs the
                // element to really be a name element should call isMatch first.
                Element element = stack.popElement();
                init(element);
        }

        /**
         * Overwrites both fields from the element: its text becomes content_ and its id attribute
         * becomes id_. Both values are read through URelaxer, so the value produced for an absent
         * attribute is decided there.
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
        }

        public Object clone()
        {
                IWXModelFactory factory = WXModelFactory.getFactory();
                // Builds the copy through the factory's createAWxName instead of Object.clone, so
                // both the type and the contents of the copy follow the installed factory.
                return factory.createAWxName(this);
        }

        /**
         * Creates the element with xnode's owner document, or with xnode itself when xnode is a
         * Document, and appends it under xnode. In the Document case the new element becomes the
         * root.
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
                Element xname = document.createElement("name");
        {
                Element xcontent;
                xcontent = xname;
                String content;
                content = this.content_;
                // The text is written even when content_ is null. Only the attribute below is
                // guarded.
                URelaxer.setElementPropertyByString(xcontent,content);
        } 
        // A null id leaves the element without an id attribute.
        if (this.id_ != null){
         {
                Element xid;
                xid = xname;
                String id;
                id = this.id_;
                URelaxer.setAttributePropertyByString(xid,"id",id);
        } 
        }
                xnode.appendChild(xname);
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
                // The returned Document has this name element as its root.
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
         * Renders only the element, with no XML declaration. For example, content "alpha" with id
         * "n1" gives <name id="n1">alpha</name>.
         */
        public String makeTextDocument()
        {
                StringBuffer buf = new StringBuffer();
                makeTextElement(buf);
                return new String(buf);
        }
        public void makeTextElement(StringBuffer buf)
        {
                // The attribute value is passed through getString and then escapeAttrQuot. The
                // text is passed through getString and then escapeCharData.
                buf.append("<name");
                 {
                        String id = getId();
                                if (id != null){
                                buf.append(" id=\"");
                                String value;
                                value = getId();
                                value = URelaxer.getString(value);
                                value = URelaxer.escapeAttrQuot(value);
                                buf.append(value);
                                buf.append("\"");
                        }
                        }
                // The start tag is closed with > even when the content is empty, so the output
                // always has separate start and end tags.
                buf.append(">");
                 {
                        String value;
                        value = getContent();
                        value = URelaxer.getString(value);
                        value = URelaxer.escapeCharData(value);
                        buf.append(value);
                }
                buf.append("</name>");
        }
        /**
         * Writes the same markup as the StringBuffer version, but streams it. An IOException from
         * the writer leaves the element half written and is passed on to the caller.
         */
        public void makeTextElement(Writer cout)
        throws IOException
        {
                cout.write("<name");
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
                cout.write(">");
                 {
                        String value;
                        value = getContent();
                        value = URelaxer.getString(value);
                        value = URelaxer.escapeCharData(value);
                        cout.write(value);
                }
                cout.write("</name>");
        }
        /**
         * Writes the same markup again. PrintWriter methods do not throw IOException, so write
         * failures only show through its checkError flag.
         */
        public void makeTextElement(PrintWriter cout)
        {
                cout.print("<name");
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
                cout.print(">");
                 {
                        String value;
                        value = getContent();
                        value = URelaxer.getString(value);
                        value = URelaxer.escapeCharData(value);
                        cout.print(value);
                }
                cout.print("</name>");
        }
        /**
         * Writes nothing. The id attribute is written inside makeTextElement instead.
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

        public void setContentByString(String src)
        {
                // Stores the string unchanged, because the field is already a String. No parsing
                // or validation happens.
                setContent(src);
        }
        public void setIdByString(String src)
        {
                setId(src);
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
                vis.leave(this);
        }
/**
 * Parent link in the visitor tree. Only rSetParentRNode sets it; setup(AWxName) does not copy it.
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
                String tagname = "name";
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
        // Peeks without consuming, so the stack is left as it was whatever the result. A null
        // peek, meaning nothing is left on the stack, gives false.
        Element element = stack.peekElement();
        if (element == null){
                return false;
        }
        return isMatch(element);
}
/**
 * Works like isMatch but pops the element when it matches. True means the element was consumed;
 * false leaves the stack untouched.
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
