/*
 * Declares the operations shared by nodes that can stand where an attribute-name choice is
 * expected. These are parsing from DOM input or an RStack, writing DOM or markup text, copying,
 * and accessors for string content and id. AWxText implements it: its setup(RStack) pops exactly
 * one element, and its makeElement appends the new element to the given node.
 */
package org.belrivik.repository.abstractwxmodel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface IAWxAttrNameChoice
  extends IRVisitable, IRNode
{
    public void makeElement (Node node);
    public void makeTextElement (StringBuffer buffer);
    public void makeTextElement (java.io.Writer writer)
      throws java.io.IOException;
    public void makeTextElement (PrintWriter writer);
    /**
     * Lets an implementation add attributes to a parent's start tag; the AWxText implementation
     * writes nothing.
     */
    public void makeTextAttribute (StringBuffer buffer);
    public void makeTextAttribute (java.io.Writer writer)
      throws java.io.IOException;
    public void makeTextAttribute (PrintWriter writer);
    public void setup (Document document);
    public void setup (Element element);
    /**
     * In AWxText this pops one element, so the caller's stack advances.
     */
    public void setup (RStack stack);
    /**
     * Declared public so that callers holding only this interface can copy a node.
     */
    public Object clone ();
    public void setup (File file)
      throws IOException, SAXException, ParserConfigurationException;
    public void setup (String systemId)
      throws IOException, SAXException, ParserConfigurationException;
    public void setup (URL url)
      throws IOException, SAXException, ParserConfigurationException;
    public void setup (InputStream in)
      throws IOException, SAXException, ParserConfigurationException;
    public void setup (InputSource is)
      throws IOException, SAXException, ParserConfigurationException;
    public void setup (Reader reader)
      throws IOException, SAXException, ParserConfigurationException;
    public Document makeDocument ()
      throws ParserConfigurationException;
    /**
     * String-valued content, which the AWxText implementation keeps as a single string.
     */
    public String getContent ();
    public void setContent (String content);
    public String getId ();
    public void setId (String id);
    public String makeTextDocument ();
    /**
     * Content converted by URelaxer.getString in the AWxText implementation.
     */
    public String getContentAsString ();
    public String getIdAsString ();
    public void setContentByString (String content);
    public void setIdByString (String id);
    public String toString ();
}
