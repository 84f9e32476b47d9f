/*
 * Declares what this node kind must provide: taking state from a DOM Document or Element, an
 * RStack, or a File, file name, URL, InputStream, InputSource or Reader, and producing a DOM node,
 * element or attribute text, or a text document. It extends IRVisitable and IRNode too.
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

public interface IAJspPIChoice extends IRVisitable, IRNode {
	public void makeElement(final Node doc);
	public void makeTextElement(final StringBuffer prefix);
	public void makeTextElement(final Writer w) throws IOException; 
	/**
	 * This overload throws no checked exception because PrintWriter signals write failures through
	 * checkError; the Writer variant declares IOException.
	 */
	public void makeTextElement(final PrintWriter pw); 
	public void makeTextAttribute(final StringBuffer prefix);
	public void makeTextAttribute(final Writer w) throws IOException;
	public void makeTextAttribute(final PrintWriter pw); 

	public void setup(final Document doc);
	public void setup(final Element elm);
	public void setup(final RStack parent);
	/**
	 * Made public so copying works through this interface; the Object version is protected.
	 */
	public Object clone();
	/**
	 * Every overload reading a File, String, URL, InputStream, InputSource or Reader declares
	 * IOException, SAXException and ParserConfigurationException, so those failures reach the
	 * caller.
	 */
	public void setup(final File f) throws IOException, SAXException, ParserConfigurationException;
	public void setup(final String filename) throws IOException, SAXException, ParserConfigurationException;
	public void setup(final URL u) throws IOException, SAXException, ParserConfigurationException;
	public void setup(final InputStream in) throws IOException, SAXException, ParserConfigurationException;
	public void setup(final InputSource in)throws IOException, SAXException, ParserConfigurationException;
	public void setup(final Reader r) throws IOException, SAXException, ParserConfigurationException;
	public Document makeDocument() throws ParserConfigurationException;

	public java.lang.String getId();
	public void setId(final java.lang.String arg);
	public java.lang.String makeTextDocument();
	public java.lang.String getIdAsString();
	public void setIdByString(final java.lang.String arg);
	public java.lang.String toString();
}
