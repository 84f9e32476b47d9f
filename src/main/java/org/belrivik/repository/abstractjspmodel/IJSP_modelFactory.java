/*
 * Declares, without implementing, one factory for the node types of an abstract JSP model. It
 * holds three per-factory settings (error handler, entity resolver, base URI), untyped create
 * methods that return Object, and typed createAJsp methods that return the exact node type. Six
 * typed argument forms read input and declare IOException, SAXException and
 * ParserConfigurationException; the no-argument, copy, DOM Document, DOM Element and RStack forms
 * declare none. No create method takes a handler, resolver or base URI as an argument, so a caller
 * sets them on the factory before the calls that should use them. Which overload runs is fixed at
 * compile time by the argument's static type, so one object can reach different methods depending
 * on how its variable is declared.
 */
package org.belrivik.repository.abstractjspmodel;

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
 * Factory for the abstract model's node types. Every group below lists the same 31 types in the
 * same order, from AJspFile to AJspStyleSheet, as DefaultJSP_modelFactory creates them. Adding a
 * node type therefore means eleven typed create overloads here, and an enter/leave pair in
 * IRVisitor and RVisitorBase.
 */
public interface IJSP_modelFactory {
  /**
   * The handler is held by the factory rather than passed per call, so it applies to this factory
   * instance. JSP_modelFactory keeps one instance in a static field, so a setting made through it
   * is seen by every caller of getFactory.
   */
  public void setErrorHandler(ErrorHandler e);

  /**
   * Nothing in this interface fixes what the getter returns before setErrorHandler has been
   * called, so code that needs a handler should set one rather than rely on a non-null result
   * here. Reading it first also lets a caller that swaps in a handler for one parse put the
   * previous one back afterward, which matters when the factory instance is shared.
   */
  public ErrorHandler getErrorHandler();



  /**
   * The resolver has the same scope as the error handler: one per factory instance, shared through
   * JSP_modelFactory.
   */
  public void setEntityResolver(EntityResolver e);

  /**
   * In SAX an EntityResolver's resolveEntity takes a public and a system identifier and returns an
   * InputSource, the same type that create(InputSource) accepts. As with the error handler, no
   * default is fixed here; when changing it for a single call, save the old value with this getter
   * and restore it afterward.
   */
  public EntityResolver getEntityResolver();



  /**
   * The base URI is held per factory like the handler and resolver. Only the String overloads
   * resolve their input against it.
   */
  public void setBaseUri(String s);

  /**
   * The base URI is a plain String, not a java.net.URI or URL, so the type itself checks nothing
   * about its syntax, and the interface does not say whether setBaseUri rejects a malformed value.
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
   * Overloads are chosen from the argument's static type: create("page.xml") binds here, but after
   * Object o = "page.xml", the call create(o) binds to create(Object), the copy form, and not to
   * this reading form. Declare the variable as String when the reading form is wanted.
   */
  public Object create(String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * A java.net.URL cannot be built without a protocol (new URL("page.xml") throws
   * MalformedURLException), so input given here is already fully addressed. A relative reference
   * has to be turned into a URL by the caller first, for example with new URL(base, "page.xml").
   */
  public Object create(URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Any InputStream subtype binds here: FileInputStream, BufferedInputStream, or a
   * ByteArrayInputStream wrapping bytes already in memory. The interface does not say whether the
   * stream is closed after reading, so the caller keeps ownership and should close it, for example
   * in a try-with-resources block around the call.
   */
  public Object create(InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * In SAX an InputSource can carry a byte stream, a character stream, a system identifier, a
   * public identifier and an encoding name together. That makes it the form to use when more than
   * one of these must travel with the input, such as a stream along with the system identifier it
   * came from.
   */
  public Object create(InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * A Reader yields chars, so the decoding from bytes was fixed by whoever built the Reader, and
   * an encoding named in the input's XML declaration cannot change it. Example: a UTF-8 file read
   * through new InputStreamReader(in, StandardCharsets.ISO_8859_1) arrives with its non-ASCII
   * characters already mis-decoded, whatever the declaration says.
   */
  public Object create(Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Copies a node of any of the types below; declares no checked exceptions.
   */
  public Object create(Object o);

  /**
   * Unlike the typed DOM forms, this untyped one declares IOException, SAXException and
   * ParserConfigurationException. A call must therefore catch or declare all three, even though a
   * Document is already parsed and in memory.
   */
  public Object create(org.w3c.dom.Document doc) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Only a variable of static type Element reaches this form. An org.w3c.dom.Node variable, even
   * one holding an element, binds to create(Object), because no overload takes Node; cast it, as
   * in create((Element) node), to get here. The Object result still needs a cast: (AJspElement)
   * create(elem) throws ClassCastException at run time if another node type comes back, while a
   * null result casts without error and fails only where it is used.
   */
  public Object create(org.w3c.dom.Element elem) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * The typed overloads that read input come in six groups: File, String, URL, InputStream,
   * InputSource and Reader. Each covers all 31 node types in the fixed order and declares the same
   * three exceptions.
   */
  public AJspFile createAJspFile (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * The typed forms carry the return type in the method name, so AJspNl n = createAJspNl(f)
   * compiles without a cast. Assigning the result to the wrong node type is then a compile error
   * rather than the run-time ClassCastException that a cast of create(f) would risk.
   */
  public AJspNl createAJspNl (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * A bare null argument does not compile for any createAJsp name. Each name has ten overloads
   * with a reference parameter (File, String, URL, InputStream, InputSource, Reader, its own node
   * type, Document, Element, RStack), and String and File share no subtype, so none is more
   * specific than all the rest. Write createAJspDoctypeDecl((File) null) to pick one form. The
   * same holds for create(null).
   */
  public AJspDoctypeDecl createAJspDoctypeDecl (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Because the six reading groups declare checked exceptions, none of them fits a
   * java.util.function.Function by method reference. Function<File, AJspJSPDirective> fn =
   * factory::createAJspJSPDirective does not compile; the call has to be wrapped in a lambda that
   * catches IOException, SAXException and ParserConfigurationException.
   */
  public AJspJSPDirective createAJspJSPDirective (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspEmpty createAJspEmpty (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspTago createAJspTago (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspName createAJspName (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttribute createAJspAttribute (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttrValue createAJspAttrValue (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPScript createAJspJSPScript (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSTag createAJspSTag (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspTagc createAJspTagc (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSp createAJspSp (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspETag createAJspETag (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Building a java.io.File only names a path: new File("x") succeeds even when x does not exist.
   * Nothing about the path is therefore checked before this call is made.
   */
  public AJspText createAJspText (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspDquote createAJspDquote (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSquote createAJspSquote (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttrName createAJspAttrName (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspEq createAJspEq (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPStdAction createAJspJSPStdAction (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspElement createAJspElement (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspCDATA createAJspCDATA (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPComment createAJspJSPComment (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspPI createAJspPI (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspComment createAJspComment (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspExternalID createAJspExternalID (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspString createAJspString (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSystem createAJspSystem (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspPublic createAJspPublic (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspXMLDecl createAJspXMLDecl (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspStyleSheet createAJspStyleSheet (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * A path string and a File for the same file reach different overloads.
   * createAJspFile(file.getPath()) takes this String form, with the base-URI handling noted at
   * setBaseUri, while createAJspFile(file) takes the File form above, so the caller picks the
   * treatment of relative names it wants.
   */
  public AJspFile createAJspFile (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspNl createAJspNl (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspDoctypeDecl createAJspDoctypeDecl (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPDirective createAJspJSPDirective (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspEmpty createAJspEmpty (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspTago createAJspTago (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspName createAJspName (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttribute createAJspAttribute (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttrValue createAJspAttrValue (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPScript createAJspJSPScript (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSTag createAJspSTag (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspTagc createAJspTagc (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSp createAJspSp (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspETag createAJspETag (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspText createAJspText (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspDquote createAJspDquote (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSquote createAJspSquote (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttrName createAJspAttrName (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspEq createAJspEq (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPStdAction createAJspJSPStdAction (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspElement createAJspElement (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspCDATA createAJspCDATA (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPComment createAJspJSPComment (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspPI createAJspPI (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspComment createAJspComment (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspExternalID createAJspExternalID (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspString createAJspString (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSystem createAJspSystem (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspPublic createAJspPublic (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspXMLDecl createAJspXMLDecl (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspStyleSheet createAJspStyleSheet (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * MalformedURLException is a subclass of IOException. A single catch of IOException around both
   * building the URL and calling one of these forms therefore covers a bad address as well as a
   * failed read.
   */
  public AJspFile createAJspFile (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspNl createAJspNl (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspDoctypeDecl createAJspDoctypeDecl (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPDirective createAJspJSPDirective (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspEmpty createAJspEmpty (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspTago createAJspTago (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspName createAJspName (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttribute createAJspAttribute (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttrValue createAJspAttrValue (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPScript createAJspJSPScript (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSTag createAJspSTag (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspTagc createAJspTagc (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSp createAJspSp (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspETag createAJspETag (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspText createAJspText (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspDquote createAJspDquote (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSquote createAJspSquote (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttrName createAJspAttrName (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspEq createAJspEq (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPStdAction createAJspJSPStdAction (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * For a local file, file.toURI().toURL() produces a file: URL that reaches this form, keeping a
   * complete address with the input instead of a bare path.
   */
  public AJspElement createAJspElement (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspCDATA createAJspCDATA (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPComment createAJspJSPComment (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspPI createAJspPI (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspComment createAJspComment (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspExternalID createAJspExternalID (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspString createAJspString (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSystem createAJspSystem (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspPublic createAJspPublic (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspXMLDecl createAJspXMLDecl (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspStyleSheet createAJspStyleSheet (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * An InputStream has no name, so nothing in the argument tells where the bytes came from. When
   * the origin matters, wrap the stream in an InputSource, set its system identifier, and use the
   * InputSource form below instead.
   */
  public AJspFile createAJspFile (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspNl createAJspNl (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspDoctypeDecl createAJspDoctypeDecl (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPDirective createAJspJSPDirective (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspEmpty createAJspEmpty (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspTago createAJspTago (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspName createAJspName (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttribute createAJspAttribute (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttrValue createAJspAttrValue (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPScript createAJspJSPScript (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSTag createAJspSTag (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspTagc createAJspTagc (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSp createAJspSp (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspETag createAJspETag (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspText createAJspText (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspDquote createAJspDquote (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSquote createAJspSquote (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttrName createAJspAttrName (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspEq createAJspEq (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPStdAction createAJspJSPStdAction (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspElement createAJspElement (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspCDATA createAJspCDATA (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPComment createAJspJSPComment (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspPI createAJspPI (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspComment createAJspComment (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspExternalID createAJspExternalID (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspString createAJspString (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSystem createAJspSystem (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspPublic createAJspPublic (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspXMLDecl createAJspXMLDecl (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspStyleSheet createAJspStyleSheet (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * When an InputSource holds a byte or character stream, handing the same InputSource to two
   * calls reuses that stream, and the second call sees only what the first left unread. Build a
   * fresh InputSource, and a fresh stream, for each call.
   */
  public AJspFile createAJspFile (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspNl createAJspNl (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspDoctypeDecl createAJspDoctypeDecl (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPDirective createAJspJSPDirective (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspEmpty createAJspEmpty (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspTago createAJspTago (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspName createAJspName (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttribute createAJspAttribute (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttrValue createAJspAttrValue (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPScript createAJspJSPScript (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSTag createAJspSTag (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspTagc createAJspTagc (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSp createAJspSp (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspETag createAJspETag (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspText createAJspText (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspDquote createAJspDquote (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSquote createAJspSquote (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttrName createAJspAttrName (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspEq createAJspEq (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPStdAction createAJspJSPStdAction (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspElement createAJspElement (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspCDATA createAJspCDATA (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPComment createAJspJSPComment (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspPI createAJspPI (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspComment createAJspComment (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspExternalID createAJspExternalID (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspString createAJspString (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSystem createAJspSystem (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspPublic createAJspPublic (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspXMLDecl createAJspXMLDecl (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspStyleSheet createAJspStyleSheet (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * A FileReader, StringReader or BufferedReader argument binds to the Reader form as the most
   * specific overload that accepts it. If an overload for one of those subtypes were added,
   * callers passing that subtype would switch to it when recompiled, with no change at the call
   * site.
   */
  public AJspFile createAJspFile (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspNl createAJspNl (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspDoctypeDecl createAJspDoctypeDecl (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPDirective createAJspJSPDirective (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspEmpty createAJspEmpty (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspTago createAJspTago (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspName createAJspName (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttribute createAJspAttribute (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttrValue createAJspAttrValue (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPScript createAJspJSPScript (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSTag createAJspSTag (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspTagc createAJspTagc (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSp createAJspSp (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspETag createAJspETag (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * To feed these calls content that is already held in a String, wrap it first:
   * createAJspText(new StringReader(text)) uses this Reader form.
   */
  public AJspText createAJspText (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspDquote createAJspDquote (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSquote createAJspSquote (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspAttrName createAJspAttrName (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspEq createAJspEq (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPStdAction createAJspJSPStdAction (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspElement createAJspElement (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspCDATA createAJspCDATA (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspJSPComment createAJspJSPComment (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspPI createAJspPI (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspComment createAJspComment (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspExternalID createAJspExternalID (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspString createAJspString (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspSystem createAJspSystem (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspPublic createAJspPublic (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspXMLDecl createAJspXMLDecl (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJspStyleSheet createAJspStyleSheet (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * The no-argument forms take no input to read and declare no checked exceptions.
   */
  public AJspFile  createAJspFile ();

  /**
   * An implementing class may declare fewer checked exceptions than the interface method, but not
   * more. Implementations of these no-argument forms, like the copy, DOM and RStack forms,
   * therefore cannot throw IOException, SAXException or ParserConfigurationException, and any such
   * failure inside them has to be wrapped in an unchecked exception.
   */
  public AJspNl  createAJspNl ();

  public AJspDoctypeDecl  createAJspDoctypeDecl ();

  public AJspJSPDirective  createAJspJSPDirective ();

  public AJspEmpty  createAJspEmpty ();

  public AJspTago  createAJspTago ();

  public AJspName  createAJspName ();

  public AJspAttribute  createAJspAttribute ();

  public AJspAttrValue  createAJspAttrValue ();

  public AJspJSPScript  createAJspJSPScript ();

  public AJspSTag  createAJspSTag ();

  public AJspTagc  createAJspTagc ();

  /**
   * Because this form takes nothing and declares no checked exceptions, a Supplier can refer to it
   * directly: Supplier<AJspSp> s = factory::createAJspSp selects this overload, the only
   * createAJspSp with no parameter.
   */
  public AJspSp  createAJspSp ();

  public AJspETag  createAJspETag ();

  public AJspText  createAJspText ();

  public AJspDquote  createAJspDquote ();

  public AJspSquote  createAJspSquote ();

  public AJspAttrName  createAJspAttrName ();

  public AJspEq  createAJspEq ();

  public AJspJSPStdAction  createAJspJSPStdAction ();

  public AJspElement  createAJspElement ();

  public AJspCDATA  createAJspCDATA ();

  public AJspJSPComment  createAJspJSPComment ();

  public AJspPI  createAJspPI ();

  public AJspComment  createAJspComment ();

  public AJspExternalID  createAJspExternalID ();

  public AJspString  createAJspString ();

  public AJspSystem  createAJspSystem ();

  public AJspPublic  createAJspPublic ();

  public AJspXMLDecl  createAJspXMLDecl ();

  public AJspStyleSheet  createAJspStyleSheet ();

  /**
   * These take an existing node of the same type and return a new copy of it.
   */
  public AJspFile  createAJspFile (AJspFile o);

  /**
   * Because the copy forms declare no checked exceptions, they fit standard functional types by
   * method reference. For example, UnaryOperator<AJspNl> copy = factory::createAJspNl resolves to
   * this overload for an AJspNl argument.
   */
  public AJspNl  createAJspNl (AJspNl o);

  public AJspDoctypeDecl  createAJspDoctypeDecl (AJspDoctypeDecl o);

  public AJspJSPDirective  createAJspJSPDirective (AJspJSPDirective o);

  public AJspEmpty  createAJspEmpty (AJspEmpty o);

  public AJspTago  createAJspTago (AJspTago o);

  public AJspName  createAJspName (AJspName o);

  public AJspAttribute  createAJspAttribute (AJspAttribute o);

  public AJspAttrValue  createAJspAttrValue (AJspAttrValue o);

  public AJspJSPScript  createAJspJSPScript (AJspJSPScript o);

  public AJspSTag  createAJspSTag (AJspSTag o);

  public AJspTagc  createAJspTagc (AJspTagc o);

  public AJspSp  createAJspSp (AJspSp o);

  /**
   * Selection uses the static type, so a variable declared as Object that holds an AJspETag
   * matches none of the createAJspETag overloads and does not compile here. Cast it to AJspETag
   * first.
   */
  public AJspETag  createAJspETag (AJspETag o);

  public AJspText  createAJspText (AJspText o);

  public AJspDquote  createAJspDquote (AJspDquote o);

  public AJspSquote  createAJspSquote (AJspSquote o);

  public AJspAttrName  createAJspAttrName (AJspAttrName o);

  public AJspEq  createAJspEq (AJspEq o);

  public AJspJSPStdAction  createAJspJSPStdAction (AJspJSPStdAction o);

  public AJspElement  createAJspElement (AJspElement o);

  public AJspCDATA  createAJspCDATA (AJspCDATA o);

  public AJspJSPComment  createAJspJSPComment (AJspJSPComment o);

  public AJspPI  createAJspPI (AJspPI o);

  public AJspComment  createAJspComment (AJspComment o);

  public AJspExternalID  createAJspExternalID (AJspExternalID o);

  public AJspString  createAJspString (AJspString o);

  public AJspSystem  createAJspSystem (AJspSystem o);

  public AJspPublic  createAJspPublic (AJspPublic o);

  public AJspXMLDecl  createAJspXMLDecl (AJspXMLDecl o);

  public AJspStyleSheet  createAJspStyleSheet (AJspStyleSheet o);

  /**
   * The typed DOM and RStack overloads declare no checked exceptions.
   */
  public AJspFile  createAJspFile (org.w3c.dom.Document doc);

  /**
   * The typed DOM forms and the untyped create(Document) differ in what they declare.
   * createAJspFile(doc) can be called without handling any exception, while create(doc) needs a
   * try block or a throws clause for three.
   */
  public AJspNl  createAJspNl (org.w3c.dom.Document doc);

  public AJspDoctypeDecl  createAJspDoctypeDecl (org.w3c.dom.Document doc);

  public AJspJSPDirective  createAJspJSPDirective (org.w3c.dom.Document doc);

  public AJspEmpty  createAJspEmpty (org.w3c.dom.Document doc);

  public AJspTago  createAJspTago (org.w3c.dom.Document doc);

  public AJspName  createAJspName (org.w3c.dom.Document doc);

  public AJspAttribute  createAJspAttribute (org.w3c.dom.Document doc);

  public AJspAttrValue  createAJspAttrValue (org.w3c.dom.Document doc);

  public AJspJSPScript  createAJspJSPScript (org.w3c.dom.Document doc);

  public AJspSTag  createAJspSTag (org.w3c.dom.Document doc);

  public AJspTagc  createAJspTagc (org.w3c.dom.Document doc);

  public AJspSp  createAJspSp (org.w3c.dom.Document doc);

  public AJspETag  createAJspETag (org.w3c.dom.Document doc);

  /**
   * Document.getDocumentElement(), from the DOM standard, returns the root element, or null for a
   * document that has none. A caller holding only that root Element can use the Element forms
   * below instead of building a Document around it.
   */
  public AJspText  createAJspText (org.w3c.dom.Document doc);

  public AJspDquote  createAJspDquote (org.w3c.dom.Document doc);

  public AJspSquote  createAJspSquote (org.w3c.dom.Document doc);

  public AJspAttrName  createAJspAttrName (org.w3c.dom.Document doc);

  public AJspEq  createAJspEq (org.w3c.dom.Document doc);

  public AJspJSPStdAction  createAJspJSPStdAction (org.w3c.dom.Document doc);

  public AJspElement  createAJspElement (org.w3c.dom.Document doc);

  public AJspCDATA  createAJspCDATA (org.w3c.dom.Document doc);

  public AJspJSPComment  createAJspJSPComment (org.w3c.dom.Document doc);

  public AJspPI  createAJspPI (org.w3c.dom.Document doc);

  public AJspComment  createAJspComment (org.w3c.dom.Document doc);

  public AJspExternalID  createAJspExternalID (org.w3c.dom.Document doc);

  public AJspString  createAJspString (org.w3c.dom.Document doc);

  public AJspSystem  createAJspSystem (org.w3c.dom.Document doc);

  public AJspPublic  createAJspPublic (org.w3c.dom.Document doc);

  public AJspXMLDecl  createAJspXMLDecl (org.w3c.dom.Document doc);

  public AJspStyleSheet  createAJspStyleSheet (org.w3c.dom.Document doc);

  /**
   * An org.w3c.dom.Node or org.w3c.dom.Attr variable matches none of these forms, because they
   * require Element. A Node known to be an element must be cast before the call, or the call does
   * not compile.
   */
  public AJspFile  createAJspFile (org.w3c.dom.Element elem);

  public AJspNl  createAJspNl (org.w3c.dom.Element elem);

  public AJspDoctypeDecl  createAJspDoctypeDecl (org.w3c.dom.Element elem);

  public AJspJSPDirective  createAJspJSPDirective (org.w3c.dom.Element elem);

  public AJspEmpty  createAJspEmpty (org.w3c.dom.Element elem);

  public AJspTago  createAJspTago (org.w3c.dom.Element elem);

  public AJspName  createAJspName (org.w3c.dom.Element elem);

  public AJspAttribute  createAJspAttribute (org.w3c.dom.Element elem);

  public AJspAttrValue  createAJspAttrValue (org.w3c.dom.Element elem);

  public AJspJSPScript  createAJspJSPScript (org.w3c.dom.Element elem);

  public AJspSTag  createAJspSTag (org.w3c.dom.Element elem);

  public AJspTagc  createAJspTagc (org.w3c.dom.Element elem);

  public AJspSp  createAJspSp (org.w3c.dom.Element elem);

  public AJspETag  createAJspETag (org.w3c.dom.Element elem);

  public AJspText  createAJspText (org.w3c.dom.Element elem);

  public AJspDquote  createAJspDquote (org.w3c.dom.Element elem);

  public AJspSquote  createAJspSquote (org.w3c.dom.Element elem);

  public AJspAttrName  createAJspAttrName (org.w3c.dom.Element elem);

  public AJspEq  createAJspEq (org.w3c.dom.Element elem);

  public AJspJSPStdAction  createAJspJSPStdAction (org.w3c.dom.Element elem);

  /**
   * The DOM type is spelled org.w3c.dom.Element in full throughout and is unrelated to
   * AJspElement. Passing an AJspElement binds to the copy form createAJspElement(AJspElement), not
   * to this one.
   */
  public AJspElement  createAJspElement (org.w3c.dom.Element elem);

  public AJspCDATA  createAJspCDATA (org.w3c.dom.Element elem);

  public AJspJSPComment  createAJspJSPComment (org.w3c.dom.Element elem);

  public AJspPI  createAJspPI (org.w3c.dom.Element elem);

  public AJspComment  createAJspComment (org.w3c.dom.Element elem);

  public AJspExternalID  createAJspExternalID (org.w3c.dom.Element elem);

  public AJspString  createAJspString (org.w3c.dom.Element elem);

  public AJspSystem  createAJspSystem (org.w3c.dom.Element elem);

  public AJspPublic  createAJspPublic (org.w3c.dom.Element elem);

  public AJspXMLDecl  createAJspXMLDecl (org.w3c.dom.Element elem);

  public AJspStyleSheet  createAJspStyleSheet (org.w3c.dom.Element elem);

  /**
   * create has no RStack overload, so only these typed methods take an RStack. There is no untyped
   * entry point that asks for the RStack form by its argument type.
   */
  public AJspFile  createAJspFile (RStack r);

  public AJspNl  createAJspNl (RStack r);

  public AJspDoctypeDecl  createAJspDoctypeDecl (RStack r);

  public AJspJSPDirective  createAJspJSPDirective (RStack r);

  public AJspEmpty  createAJspEmpty (RStack r);

  public AJspTago  createAJspTago (RStack r);

  public AJspName  createAJspName (RStack r);

  public AJspAttribute  createAJspAttribute (RStack r);

  public AJspAttrValue  createAJspAttrValue (RStack r);

  public AJspJSPScript  createAJspJSPScript (RStack r);

  public AJspSTag  createAJspSTag (RStack r);

  public AJspTagc  createAJspTagc (RStack r);

  public AJspSp  createAJspSp (RStack r);

  /**
   * Like the copy and DOM forms, these declare no checked exceptions and can serve as method
   * references, for example Function<RStack, AJspETag> f = factory::createAJspETag.
   */
  public AJspETag  createAJspETag (RStack r);

  public AJspText  createAJspText (RStack r);

  public AJspDquote  createAJspDquote (RStack r);

  public AJspSquote  createAJspSquote (RStack r);

  public AJspAttrName  createAJspAttrName (RStack r);

  public AJspEq  createAJspEq (RStack r);

  public AJspJSPStdAction  createAJspJSPStdAction (RStack r);

  public AJspElement  createAJspElement (RStack r);

  public AJspCDATA  createAJspCDATA (RStack r);

  public AJspJSPComment  createAJspJSPComment (RStack r);

  public AJspPI  createAJspPI (RStack r);

  public AJspComment  createAJspComment (RStack r);

  public AJspExternalID  createAJspExternalID (RStack r);

  public AJspString  createAJspString (RStack r);

  public AJspSystem  createAJspSystem (RStack r);

  public AJspPublic  createAJspPublic (RStack r);

  public AJspXMLDecl  createAJspXMLDecl (RStack r);

  /**
   * Declaration order carries no meaning in Java. Overload resolution, and the set of methods an
   * implementation must provide, are the same in any order, so the shared order that ends each
   * group with StyleSheet only helps people reading and comparing the groups.
   */
  public AJspStyleSheet  createAJspStyleSheet (RStack r);

}
