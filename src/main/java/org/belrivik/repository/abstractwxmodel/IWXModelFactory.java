/*
 * Declares how the abstract model's nodes are built and copied. Each node type gets typed creators
 * that read XML from a file, a string, a URL, a byte stream, a SAX InputSource or a character
 * Reader, that wrap an existing DOM Document or Element, that consume from an RStack, that copy an
 * existing node, or that take no input. Untyped create methods cover the same sources for callers
 * that do not know the type in advance, and an error handler, entity resolver and base URI are
 * held as per-factory settings. Node classes reach an implementation through
 * WXModelFactory.getFactory, as AWxDquote.clone does when it passes itself to createAWxDquote, so
 * this interface sits on both the parse path and the copy path.
 */
package org.belrivik.repository.abstractwxmodel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Factory for the abstract model's node types. Every group below lists the same 28 types in the
 * same order, from AWxFile to AWxComment, as DefaultWXModelFactory creates them. Adding a node type
 * therefore means eleven typed create overloads here, and an enter/leave pair in IRVisitor and
 * RVisitorBase.
 */
public interface IWXModelFactory {
  /**
   * The handler is held by the factory rather than passed per call, so it applies to this factory
   * instance. WXModelFactory keeps one instance in a static field, so a setting made through it
   * is seen by every caller of getFactory.
   */
  public void setErrorHandler(ErrorHandler e);

  /**
   * Nothing in this interface fixes what is returned before setErrorHandler is first called, so a
   * caller that wraps or chains the current handler should allow for a null result.
   */
  public ErrorHandler getErrorHandler();



  /**
   * The resolver has the same scope as the error handler: one per factory instance, shared through
   * WXModelFactory.
   */
  public void setEntityResolver(EntityResolver e);

  /**
   * Because the setting is shared by everyone who uses the factory from WXModelFactory, a caller
   * that needs its own resolver for one parse can read the current one here, set its own, and
   * afterwards set the saved one back, so other callers see no change.
   */
  public EntityResolver getEntityResolver();



  /**
   * The base URI is held per factory like the handler and resolver. Only the String overloads
   * resolve their input against it.
   */
  public void setBaseUri(String s);

  /**
   * Reading this tells a caller which base a relative name such as "doc.xml" would be resolved
   * against before it is passed to a String overload; a change made by another caller can
   * therefore make the same String call read a different document.
   */
  public String getBaseUri();




  /**
   * These are the untyped entry points. The result is Object, so the caller must cast it to the
   * node type it expects, and null when no node type accepts the root element.
   */
  public Object create(File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * To build a node from markup already held in memory, wrap that text in a java.io.StringReader
   * and call create(Reader), which needs no location and does not depend on the base URI.
   */
  public Object create(String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * The typed counterparts below return the node type directly; this untyped form suits a caller
   * that does not know in advance which type the root element will become, and it must then test
   * the returned Object with instanceof before casting.
   */
  public Object create(URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * A bare InputStream carries no system id, so a document whose DTD or external entities use
   * relative locations cannot resolve them from the stream alone; the InputSource overload can
   * carry the same stream together with a system id.
   */
  public Object create(InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * A SAX InputSource can hold a byte stream, a character stream, a system id, a public id and an
   * encoding at once, which makes this the overload for input that needs more than one of those.
   */
  public Object create(InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * A Reader supplies characters that are already decoded, so an encoding named in the XML
   * declaration does not change how the text is read; use the InputStream overload when the parser
   * itself should decode the bytes.
   */
  public Object create(Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Copies a node of any of the types below; declares no checked exceptions.
   */
  public Object create(Object o);

  /**
   * Unlike the typed createAWxX(Document) overloads, which declare no checked exceptions, this
   * untyped form declares the same three as the reading overloads, so switching a call from one to
   * the other means adding or removing exception handlers.
   */
  public Object create(org.w3c.dom.Document doc) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * This untyped Element form keeps the same three checked exceptions that the typed Element
   * overloads drop. A dquote element nested inside a larger document can be passed directly, since
   * AWxDquote's Element path hands that element itself to its init and never goes up to the owner
   * document.
   */
  public Object create(org.w3c.dom.Element elem) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * The typed overloads that read input come in six groups: File, String, URL, InputStream,
   * InputSource and Reader. Each covers all 28 node types in the fixed order and declares the same
   * three exceptions.
   */
  public AWxFile createAWxFile (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * The types in each group follow the same order as the enter and leave pairs in IRVisitor, so a
   * new type placed at the same position in both files keeps the two lists easy to check against
   * each other.
   */
  public AWxNl createAWxNl (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxDoctypeDecl createAWxDoctypeDecl (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxExternalID createAWxExternalID (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxString createAWxString (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * AWxDquote's File constructor turns the file into a URL with File.toURL and then takes its URL
   * path, so for that type the File and URL overloads differ only in that conversion.
   */
  public AWxDquote createAWxDquote (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSquote createAWxSquote (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxText createAWxText (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSp createAWxSp (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxScriptlet createAWxScriptlet (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSystem createAWxSystem (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxPublic createAWxPublic (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxTago createAWxTago (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxName createAWxName (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * A relative File is resolved against the process working directory, as java.io.File always
   * does, so the same relative path can name different files when the program is started from
   * different directories.
   */
  public AWxTagc createAWxTagc (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxPI createAWxPI (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxXMLDecl createAWxXMLDecl (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttribute createAWxAttribute (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttrName createAWxAttrName (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttrValue createAWxAttrValue (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxEq createAWxEq (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxStyleSheet createAWxStyleSheet (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxElement createAWxElement (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxCDATA createAWxCDATA (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSTag createAWxSTag (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxETag createAWxETag (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxEmpty createAWxEmpty (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxComment createAWxComment (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Of the reading groups only this String group depends on the shared base URI, so a call here
   * can read a different document after any caller changes that setting through the factory
   * returned by getFactory.
   */
  public AWxFile createAWxFile (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxNl createAWxNl (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxDoctypeDecl createAWxDoctypeDecl (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxExternalID createAWxExternalID (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxString createAWxString (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * AWxDquote's String constructor passes the string to UJAXP.getDocument with the same second
   * argument, 0, that its URL, InputStream, InputSource and Reader paths use, and then reads the
   * root element of the resulting document.
   */
  public AWxDquote createAWxDquote (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSquote createAWxSquote (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxText createAWxText (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSp createAWxSp (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxScriptlet createAWxScriptlet (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSystem createAWxSystem (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxPublic createAWxPublic (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxTago createAWxTago (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxName createAWxName (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxTagc createAWxTagc (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxPI createAWxPI (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxXMLDecl createAWxXMLDecl (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttribute createAWxAttribute (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttrName createAWxAttrName (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttrValue createAWxAttrValue (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxEq createAWxEq (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxStyleSheet createAWxStyleSheet (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxElement createAWxElement (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxCDATA createAWxCDATA (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSTag createAWxSTag (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxETag createAWxETag (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxEmpty createAWxEmpty (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxComment createAWxComment (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * The URL overloads open the connection themselves from the URL, so unlike the InputStream and
   * Reader groups the caller creates no stream before the call.
   */
  public AWxFile createAWxFile (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxNl createAWxNl (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxDoctypeDecl createAWxDoctypeDecl (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxExternalID createAWxExternalID (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxString createAWxString (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * AWxDquote's URL constructor parses the whole document and then reads only its root element,
   * with no isMatch call on that path, so a document whose root is some other element still yields
   * an AWxDquote built from that element's text and id attribute.
   */
  public AWxDquote createAWxDquote (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSquote createAWxSquote (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxText createAWxText (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSp createAWxSp (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxScriptlet createAWxScriptlet (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSystem createAWxSystem (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxPublic createAWxPublic (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxTago createAWxTago (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxName createAWxName (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxTagc createAWxTagc (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxPI createAWxPI (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxXMLDecl createAWxXMLDecl (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttribute createAWxAttribute (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttrName createAWxAttrName (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttrValue createAWxAttrValue (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxEq createAWxEq (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxStyleSheet createAWxStyleSheet (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxElement createAWxElement (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxCDATA createAWxCDATA (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSTag createAWxSTag (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxETag createAWxETag (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxEmpty createAWxEmpty (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxComment createAWxComment (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Parsing reads the stream forward as it goes, so one stream can back only one call; reading the
   * same bytes into a second node needs a fresh stream.
   */
  public AWxFile createAWxFile (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxNl createAWxNl (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxDoctypeDecl createAWxDoctypeDecl (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxExternalID createAWxExternalID (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxString createAWxString (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * For AWxDquote, an InputStream goes to UJAXP.getDocument and then follows the same Document to
   * root element path that the URL and File forms take.
   */
  public AWxDquote createAWxDquote (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSquote createAWxSquote (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxText createAWxText (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSp createAWxSp (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxScriptlet createAWxScriptlet (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSystem createAWxSystem (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxPublic createAWxPublic (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxTago createAWxTago (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxName createAWxName (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxTagc createAWxTagc (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxPI createAWxPI (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxXMLDecl createAWxXMLDecl (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttribute createAWxAttribute (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttrName createAWxAttrName (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttrValue createAWxAttrValue (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxEq createAWxEq (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxStyleSheet createAWxStyleSheet (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxElement createAWxElement (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxCDATA createAWxCDATA (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSTag createAWxSTag (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxETag createAWxETag (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxEmpty createAWxEmpty (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxComment createAWxComment (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * When an InputSource holds both a character stream and a byte stream, a SAX parser reads the
   * character stream and ignores the bytes, so set only the one the input really comes from.
   */
  public AWxFile createAWxFile (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxNl createAWxNl (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxDoctypeDecl createAWxDoctypeDecl (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxExternalID createAWxExternalID (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxString createAWxString (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxDquote createAWxDquote (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSquote createAWxSquote (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxText createAWxText (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSp createAWxSp (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxScriptlet createAWxScriptlet (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSystem createAWxSystem (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxPublic createAWxPublic (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxTago createAWxTago (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxName createAWxName (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxTagc createAWxTagc (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxPI createAWxPI (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxXMLDecl createAWxXMLDecl (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttribute createAWxAttribute (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttrName createAWxAttrName (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttrValue createAWxAttrValue (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxEq createAWxEq (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxStyleSheet createAWxStyleSheet (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxElement createAWxElement (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxCDATA createAWxCDATA (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSTag createAWxSTag (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxETag createAWxETag (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxEmpty createAWxEmpty (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Input that needs its own parser settings can be parsed separately with a
   * javax.xml.parsers.DocumentBuilder and the result passed to the Document or Element overloads
   * further below, which take no reading input at all.
   */
  public AWxComment createAWxComment (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * A java.io.StringReader over text held in memory is the plain way to build a node from markup
   * without writing it to a file first; the Reader group needs no location and no base URI.
   */
  public AWxFile createAWxFile (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxNl createAWxNl (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxDoctypeDecl createAWxDoctypeDecl (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxExternalID createAWxExternalID (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxString createAWxString (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxDquote createAWxDquote (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSquote createAWxSquote (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxText createAWxText (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSp createAWxSp (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxScriptlet createAWxScriptlet (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSystem createAWxSystem (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxPublic createAWxPublic (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxTago createAWxTago (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxName createAWxName (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxTagc createAWxTagc (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxPI createAWxPI (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxXMLDecl createAWxXMLDecl (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttribute createAWxAttribute (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttrName createAWxAttrName (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxAttrValue createAWxAttrValue (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxEq createAWxEq (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxStyleSheet createAWxStyleSheet (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxElement createAWxElement (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxCDATA createAWxCDATA (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxSTag createAWxSTag (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxETag createAWxETag (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AWxEmpty createAWxEmpty (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * This is the last reading group; the groups after it take nothing, another node, a DOM Document
   * or Element, or an RStack, and none of them declares a checked exception.
   */
  public AWxComment createAWxComment (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * The no-argument forms take no input to read and declare no checked exceptions.
   */
  public AWxFile  createAWxFile ();

  /**
   * A node made here is unattached: for AWxDquote the parent field is never set by the
   * constructor, so rGetParentRNode returns null until rSetParentRNode is called.
   */
  public AWxNl  createAWxNl ();

  public AWxDoctypeDecl  createAWxDoctypeDecl ();

  public AWxExternalID  createAWxExternalID ();

  public AWxString  createAWxString ();

  /**
   * AWxDquote's no-argument constructor sets only the id, leaving content null until setContent or
   * setContentByString is called; makeElement and the makeTextElement overloads then pass that
   * null content on to URelaxer.
   */
  public AWxDquote  createAWxDquote ();

  public AWxSquote  createAWxSquote ();

  public AWxText  createAWxText ();

  public AWxSp  createAWxSp ();

  public AWxScriptlet  createAWxScriptlet ();

  public AWxSystem  createAWxSystem ();

  public AWxPublic  createAWxPublic ();

  public AWxTago  createAWxTago ();

  public AWxName  createAWxName ();

  public AWxTagc  createAWxTagc ();

  public AWxPI  createAWxPI ();

  public AWxXMLDecl  createAWxXMLDecl ();

  public AWxAttribute  createAWxAttribute ();

  public AWxAttrName  createAWxAttrName ();

  public AWxAttrValue  createAWxAttrValue ();

  public AWxEq  createAWxEq ();

  public AWxStyleSheet  createAWxStyleSheet ();

  public AWxElement  createAWxElement ();

  public AWxCDATA  createAWxCDATA ();

  public AWxSTag  createAWxSTag ();

  public AWxETag  createAWxETag ();

  public AWxEmpty  createAWxEmpty ();

  /**
   * The upward link in IRNode is held by the child, so a node made by any of these and placed
   * under a parent needs rSetParentRNode called on it for rGetParentRNode to report that parent.
   */
  public AWxComment  createAWxComment ();

  /**
   * These take an existing node of the same type and return a new copy of it.
   */
  public AWxFile  createAWxFile (AWxFile o);

  /**
   * The copy is a distinct object, so setters called on it leave the source node unchanged;
   * AWxDquote's setup(AWxDquote) copies by assigning the same String references, which suffices
   * because Strings are immutable.
   */
  public AWxNl  createAWxNl (AWxNl o);

  public AWxDoctypeDecl  createAWxDoctypeDecl (AWxDoctypeDecl o);

  public AWxExternalID  createAWxExternalID (AWxExternalID o);

  public AWxString  createAWxString (AWxString o);

  /**
   * AWxDquote.clone returns exactly what this overload returns, so a change here changes clone for
   * that class; an implementation must not call clone on its argument, because clone calls back
   * into this method and the two would recurse without end.
   */
  public AWxDquote  createAWxDquote (AWxDquote o);

  public AWxSquote  createAWxSquote (AWxSquote o);

  public AWxText  createAWxText (AWxText o);

  public AWxSp  createAWxSp (AWxSp o);

  public AWxScriptlet  createAWxScriptlet (AWxScriptlet o);

  public AWxSystem  createAWxSystem (AWxSystem o);

  public AWxPublic  createAWxPublic (AWxPublic o);

  public AWxTago  createAWxTago (AWxTago o);

  public AWxName  createAWxName (AWxName o);

  public AWxTagc  createAWxTagc (AWxTagc o);

  public AWxPI  createAWxPI (AWxPI o);

  public AWxXMLDecl  createAWxXMLDecl (AWxXMLDecl o);

  public AWxAttribute  createAWxAttribute (AWxAttribute o);

  public AWxAttrName  createAWxAttrName (AWxAttrName o);

  public AWxAttrValue  createAWxAttrValue (AWxAttrValue o);

  public AWxEq  createAWxEq (AWxEq o);

  public AWxStyleSheet  createAWxStyleSheet (AWxStyleSheet o);

  public AWxElement  createAWxElement (AWxElement o);

  public AWxCDATA  createAWxCDATA (AWxCDATA o);

  public AWxSTag  createAWxSTag (AWxSTag o);

  public AWxETag  createAWxETag (AWxETag o);

  public AWxEmpty  createAWxEmpty (AWxEmpty o);

  /**
   * Each copy overload takes the same type it returns, so a caller holding a node only as an
   * IRNode must cast it to the concrete class first, or call the untyped create(Object) and cast
   * the result.
   */
  public AWxComment  createAWxComment (AWxComment o);

  /**
   * The typed DOM and RStack overloads declare no checked exceptions.
   */
  public AWxFile  createAWxFile (org.w3c.dom.Document doc);

  /**
   * These start from a whole Document; for AWxDquote the Document path works only on
   * getDocumentElement, so comments or processing instructions that sit outside the root element
   * play no part in the node.
   */
  public AWxNl  createAWxNl (org.w3c.dom.Document doc);

  public AWxDoctypeDecl  createAWxDoctypeDecl (org.w3c.dom.Document doc);

  public AWxExternalID  createAWxExternalID (org.w3c.dom.Document doc);

  public AWxString  createAWxString (org.w3c.dom.Document doc);

  /**
   * For AWxDquote, a Document and its root element reach the same init call, so both give the same
   * content and id.
   */
  public AWxDquote  createAWxDquote (org.w3c.dom.Document doc);

  public AWxSquote  createAWxSquote (org.w3c.dom.Document doc);

  public AWxText  createAWxText (org.w3c.dom.Document doc);

  public AWxSp  createAWxSp (org.w3c.dom.Document doc);

  public AWxScriptlet  createAWxScriptlet (org.w3c.dom.Document doc);

  public AWxSystem  createAWxSystem (org.w3c.dom.Document doc);

  public AWxPublic  createAWxPublic (org.w3c.dom.Document doc);

  public AWxTago  createAWxTago (org.w3c.dom.Document doc);

  public AWxName  createAWxName (org.w3c.dom.Document doc);

  public AWxTagc  createAWxTagc (org.w3c.dom.Document doc);

  public AWxPI  createAWxPI (org.w3c.dom.Document doc);

  public AWxXMLDecl  createAWxXMLDecl (org.w3c.dom.Document doc);

  public AWxAttribute  createAWxAttribute (org.w3c.dom.Document doc);

  public AWxAttrName  createAWxAttrName (org.w3c.dom.Document doc);

  public AWxAttrValue  createAWxAttrValue (org.w3c.dom.Document doc);

  public AWxEq  createAWxEq (org.w3c.dom.Document doc);

  public AWxStyleSheet  createAWxStyleSheet (org.w3c.dom.Document doc);

  public AWxElement  createAWxElement (org.w3c.dom.Document doc);

  public AWxCDATA  createAWxCDATA (org.w3c.dom.Document doc);

  public AWxSTag  createAWxSTag (org.w3c.dom.Document doc);

  public AWxETag  createAWxETag (org.w3c.dom.Document doc);

  public AWxEmpty  createAWxEmpty (org.w3c.dom.Document doc);

  /**
   * The Element group follows, through which a DOM subtree becomes a node directly, without
   * serialising it and reparsing it through the reading groups.
   */
  public AWxComment  createAWxComment (org.w3c.dom.Document doc);

  public AWxFile  createAWxFile (org.w3c.dom.Element elem);

  public AWxNl  createAWxNl (org.w3c.dom.Element elem);

  public AWxDoctypeDecl  createAWxDoctypeDecl (org.w3c.dom.Element elem);

  public AWxExternalID  createAWxExternalID (org.w3c.dom.Element elem);

  public AWxString  createAWxString (org.w3c.dom.Element elem);

  /**
   * AWxDquote's Element path makes no isMatch call, so it reads text and the id attribute from
   * whatever element it is given; a caller that needs the element to be a dquote has to test
   * AWxDquote.isMatch(Element) before this call.
   */
  public AWxDquote  createAWxDquote (org.w3c.dom.Element elem);

  public AWxSquote  createAWxSquote (org.w3c.dom.Element elem);

  public AWxText  createAWxText (org.w3c.dom.Element elem);

  public AWxSp  createAWxSp (org.w3c.dom.Element elem);

  public AWxScriptlet  createAWxScriptlet (org.w3c.dom.Element elem);

  public AWxSystem  createAWxSystem (org.w3c.dom.Element elem);

  public AWxPublic  createAWxPublic (org.w3c.dom.Element elem);

  public AWxTago  createAWxTago (org.w3c.dom.Element elem);

  public AWxName  createAWxName (org.w3c.dom.Element elem);

  public AWxTagc  createAWxTagc (org.w3c.dom.Element elem);

  public AWxPI  createAWxPI (org.w3c.dom.Element elem);

  public AWxXMLDecl  createAWxXMLDecl (org.w3c.dom.Element elem);

  public AWxAttribute  createAWxAttribute (org.w3c.dom.Element elem);

  public AWxAttrName  createAWxAttrName (org.w3c.dom.Element elem);

  public AWxAttrValue  createAWxAttrValue (org.w3c.dom.Element elem);

  public AWxEq  createAWxEq (org.w3c.dom.Element elem);

  public AWxStyleSheet  createAWxStyleSheet (org.w3c.dom.Element elem);

  public AWxElement  createAWxElement (org.w3c.dom.Element elem);

  public AWxCDATA  createAWxCDATA (org.w3c.dom.Element elem);

  public AWxSTag  createAWxSTag (org.w3c.dom.Element elem);

  public AWxETag  createAWxETag (org.w3c.dom.Element elem);

  public AWxEmpty  createAWxEmpty (org.w3c.dom.Element elem);

  /**
   * For AWxDquote the Element and RStack paths differ in side effect: the Element constructor
   * reads the element and touches no stack, while the RStack constructor removes the top element
   * as it reads it.
   */
  public AWxComment  createAWxComment (org.w3c.dom.Element elem);

  public AWxFile  createAWxFile (RStack r);

  public AWxNl  createAWxNl (RStack r);

  public AWxDoctypeDecl  createAWxDoctypeDecl (RStack r);

  public AWxExternalID  createAWxExternalID (RStack r);

  public AWxString  createAWxString (RStack r);

  /**
   * AWxDquote's RStack constructor pops the top element without checking it, so test with
   * isMatch(RStack) first, which only peeks. Do not follow isMatchHungry with this call:
   * isMatchHungry already pops a matching element, and the constructor would then pop and read the
   * element after it.
   */
  public AWxDquote  createAWxDquote (RStack r);

  public AWxSquote  createAWxSquote (RStack r);

  public AWxText  createAWxText (RStack r);

  public AWxSp  createAWxSp (RStack r);

  public AWxScriptlet  createAWxScriptlet (RStack r);

  public AWxSystem  createAWxSystem (RStack r);

  public AWxPublic  createAWxPublic (RStack r);

  public AWxTago  createAWxTago (RStack r);

  public AWxName  createAWxName (RStack r);

  public AWxTagc  createAWxTagc (RStack r);

  public AWxPI  createAWxPI (RStack r);

  public AWxXMLDecl  createAWxXMLDecl (RStack r);

  public AWxAttribute  createAWxAttribute (RStack r);

  public AWxAttrName  createAWxAttrName (RStack r);

  public AWxAttrValue  createAWxAttrValue (RStack r);

  public AWxEq  createAWxEq (RStack r);

  public AWxStyleSheet  createAWxStyleSheet (RStack r);

  public AWxElement  createAWxElement (RStack r);

  public AWxCDATA  createAWxCDATA (RStack r);

  public AWxSTag  createAWxSTag (RStack r);

  public AWxETag  createAWxETag (RStack r);

  public AWxEmpty  createAWxEmpty (RStack r);

  /**
   * For AWxDquote each call removes exactly one element, so the next isMatch check on the same
   * stack looks at the element that followed the one consumed, which lets a caller walk a sequence
   * of elements by alternating test and create.
   */
  public AWxComment  createAWxComment (RStack r);

}
