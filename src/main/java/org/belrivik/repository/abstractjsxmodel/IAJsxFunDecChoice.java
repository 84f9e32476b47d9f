/*
 * Declares what a node in a function declaration's content must offer, so callers can read, build
 * and write any such node through this one type. Input comes either already parsed, as a Document,
 * Element or stack, or as XML read from a File, String, URL, InputStream, InputSource or Reader.
 * Output goes into a DOM parent, into a new Document, or out as text to a StringBuffer, Writer,
 * PrintWriter or String.
 */
package org.belrivik.repository.abstractjsxmodel;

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

/**
 * Contract for any node that may appear as content of a function declaration. It covers parsing
 * from XML sources, DOM building and text serialization.
 */
public interface IAJsxFunDecChoice extends IRVisitable , IRNode {
    
    /**
     * Writes into an existing DOM tree, while makeDocument returns a new Document instead.
     */
    public void makeElement(Node parent);
    
    public void makeTextElement(StringBuffer buffer);
    
    /**
     * Only the Writer form declares IOException; a PrintWriter records its errors instead of
     * throwing them.
     */
    public void makeTextElement(Writer writer) throws IOException;
    
    /**
     * A PrintWriter does not throw on write errors, so this form declares no IOException.
     */
    public void makeTextElement(PrintWriter writer);
    
    /**
     * makeTextAttribute has the same three sinks as makeTextElement, and the same rule that only
     * the Writer form declares IOException.
     */
    public void makeTextAttribute(StringBuffer buffer);
    
    public void makeTextAttribute(Writer writer) throws IOException;
    
    public void makeTextAttribute(PrintWriter writer);
    
    /**
     * The Document, Element and stack forms declare no checked exceptions, since their input is
     * already parsed.
     */
    public void setup(Document document);
    
    public void setup(Element e);
    
    public void setup(RStack stack);
    
    /**
     * A public clone lets code that sees only this interface copy a node; the Object result needs
     * a cast.
     */
    public Object clone();
    
    /**
     * Unlike the DOM and stack forms, these read and parse XML, which is why they carry the I/O,
     * SAX and JAXP exceptions.
     */
    public void setup(File f) throws IOException, SAXException, ParserConfigurationException;
    
    public void setup(String s) throws IOException, SAXException, ParserConfigurationException;
    
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException;
    
    public void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException;
    
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException;
    
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException;
    
    /**
     * ParserConfigurationException is how JAXP reports that no DocumentBuilder could be set up to
     * create the new Document.
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException;
    
    /**
     * Gives the text form back as a String rather than writing it to a sink.
     */
    public String makeTextDocument();
    
    /**
     * Redeclared so implementations document their text form, which is their XML text.
     */
    public String toString();
}
