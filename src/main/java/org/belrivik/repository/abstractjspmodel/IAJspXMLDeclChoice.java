/*
 * Sets out the operations a model node of this kind offers. It can be visited and linked to a
 * parent through IRVisitable and IRNode. It can be loaded from DOM nodes, an RStack, or file,
 * name, URL, stream, input source or reader input. It can be emitted as element or attribute text,
 * built into a DOM document, and identified by an id.
 */
package org.belrivik.repository.abstractjspmodel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface IAJspXMLDeclChoice extends IRVisitable,IRNode{
    public void makeElement(Node element);
    public void makeTextElement(StringBuffer sb);
    public void makeTextElement(Writer w) throws IOException;
    public void makeTextElement(PrintWriter pw);
    public void makeTextAttribute(StringBuffer sb);
    public void makeTextAttribute(Writer w) throws IOException;
    public void makeTextAttribute(PrintWriter pw);
    public void setup(Document element);
    public void setup(Element element);
    public void setup(RStack rstack);
    public Object clone();
    public void setup(File f)throws IOException,SAXException,ParserConfigurationException;
    public void setup(String filename)throws IOException,SAXException,ParserConfigurationException;
    public void setup(URL url)throws IOException,SAXException,ParserConfigurationException;
    public void setup(InputStream in)throws IOException,SAXException,ParserConfigurationException;
    public void setup(InputSource in)throws IOException,SAXException,ParserConfigurationException;
    public void setup(Reader r)throws IOException,SAXException,ParserConfigurationException;
    /**
     * Only ParserConfigurationException is declared, so callers handle no IO or SAX parse errors
     * when building the document.
     */
    public Document makeDocument()throws ParserConfigurationException;
    public String getId();
    public void setId(String aString);
    public String makeTextDocument();
    public String getIdAsString();
    public void setIdByString(String s);
    
    /**
     * Every class already satisfies this through Object, so the declaration adds no requirement
     * for implementers.
     */
    public String toString();
}
