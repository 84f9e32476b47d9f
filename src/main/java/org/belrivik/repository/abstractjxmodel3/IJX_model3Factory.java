/*
 * Declares a factory that returns nodes of the model's 27 node types. A node can be built from a
 * File, String, URL, InputStream, InputSource or Reader, from a DOM Document or Element, from an
 * RStack, from an existing node, or from nothing. Each type has a typed create method for each of
 * these sources, and nine untyped create methods return Object instead. The factory holds three
 * settings, an ErrorHandler, an EntityResolver and a base URI String, read and written through
 * get/set pairs. Every method is abstract, so an implementing class must supply all of them, and
 * any method added here breaks each implementation until it catches up.
 */
package org.belrivik.repository.abstractjxmodel3;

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
 * Factory for the abstract model's node types. Every group below lists the same 27 types in the
 * same order, from AJxFile to AJxImport, as DefaultJX_model3Factory creates them. Adding a node
 * type therefore means eleven typed create overloads here, and an enter/leave pair in IRVisitor and
 * RVisitorBase.
 */
public interface IJX_model3Factory {
  /**
   * The handler is held by the factory rather than passed per call, so it applies to this factory
   * instance. JX_model3Factory keeps one instance in a static field, so a setting made through it
   * is seen by every caller of getFactory.
   */
  public void setErrorHandler(ErrorHandler e);

  /**
   * Returns the handler this factory holds. A SAX ErrorHandler receives warnings, recoverable
   * errors and fatal errors through separate callbacks. The interface does not say whether this
   * returns null before any set call. A caller that swaps the handler for one parse should read it
   * here first and set the saved value back afterwards, in a finally block if the parse may throw.
   */
  public ErrorHandler getErrorHandler();



  /**
   * The resolver has the same scope as the error handler: one per factory instance, shared through
   * JX_model3Factory.
   */
  public void setEntityResolver(EntityResolver e);

  /**
   * Returns the resolver this factory holds. A SAX EntityResolver maps a public and system id to
   * an InputSource, and may return null to let the parser open the entity itself. Because the
   * setting outlives the call that made it, a caller that changes it briefly should save this
   * value and restore it.
   */
  public EntityResolver getEntityResolver();



  /**
   * The base URI is held per factory like the handler and resolver. Only the String overloads
   * resolve their input against it.
   */
  public void setBaseUri(String s);

  /**
   * The value is typed as a plain String rather than java.net.URI, so the signature enforces no
   * URI syntax. A caller combining it with other paths should not assume it has been checked.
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
   * Java chooses the overload from the argument's static type at compile time. A String held in a
   * variable declared Object therefore reaches create(Object) and never reaches the code behind
   * this overload.
   */
  public Object create(String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * A java.net.URL goes here, but a java.net.URI does not. URI is neither a URL nor a String, so
   * it compiles against create(Object) unless the caller converts it first, for example with
   * toURL() or toString().
   */
  public Object create(URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * InputStream and Reader are unrelated types, so byte input lands here and character input on
   * create(Reader). A FileInputStream or ByteArrayInputStream variable resolves here through its
   * supertype. The signature says nothing about closing the stream, so the caller should not rely
   * on it being closed or left open.
   */
  public Object create(InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * A SAX InputSource can carry a byte stream, a character stream, an encoding and a system id
   * together. This is the overload to use when the caller must set an encoding or system id
   * alongside the data; the other input forms have no slot for those.
   */
  public Object create(InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * A Reader delivers characters, so decoding from bytes has already happened by the time the data
   * arrives here, according to however the Reader was built. create(null) does not compile,
   * because File, String, URL, InputStream, InputSource, Reader, Object, Document and Element give
   * no single most specific match for null; the caller must cast, as in create((File) null).
   */
  public Object create(Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Copies a node of any of the types below; declares no checked exceptions.
   */
  public Object create(Object o);

  /**
   * Unlike the typed Document overloads further down, this untyped one declares IOException,
   * SAXException and ParserConfigurationException. Code calling it must catch or declare all
   * three, even when it holds an in-memory Document.
   */
  public Object create(org.w3c.dom.Document doc) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Document and Element are separate DOM interfaces that both extend Node. A variable declared
   * only as Node matches neither overload and falls to create(Object). To use this method on a
   * whole document, pass doc.getDocumentElement().
   */
  public Object create(org.w3c.dom.Element elem) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * The typed overloads that read input come in six groups: File, String, URL, InputStream,
   * InputSource and Reader. Each covers all 27 node types in the fixed order and declares the same
   * three exceptions.
   */
  public AJxFile createAJxFile (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * A null argument is ambiguous for every typed name. For example, createAJxIntf(null) matches
   * File, String, URL, InputStream, InputSource, Reader, AJxIntf, Document, Element and RStack
   * with no most specific choice, so it does not compile. The caller must cast, as in
   * createAJxIntf((File) null).
   */
  public AJxIntf createAJxIntf (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxExtdOpt createAJxExtdOpt (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Prefer a typed overload when the expected root type is known. The untyped create returns
   * Object, and a wrong cast on its result fails only at run time with ClassCastException, whereas
   * a typed overload fixes the result type at compile time.
   */
  public AJxType createAJxType (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxIdent createAJxIdent (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxComment createAJxComment (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxNl createAJxNl (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxKw createAJxKw (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxOp createAJxOp (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxSp createAJxSp (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxQName createAJxQName (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxMembers createAJxMembers (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxMethod createAJxMethod (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxParam createAJxParam (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxThrwOpt createAJxThrwOpt (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * The three declared exceptions separate failures. IOException covers reading the source.
   * SAXException covers XML the parser rejects; its subclass SAXParseException carries the line
   * and column. javax.xml.parsers throws ParserConfigurationException when a parser with the
   * requested settings cannot be created, so catching it points at setup rather than at the input.
   */
  public AJxStmt createAJxStmt (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxClass createAJxClass (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxExpr createAJxExpr (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLiteral createAJxLiteral (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxImplOpt createAJxImplOpt (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLocal createAJxLocal (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLabel createAJxLabel (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxField createAJxField (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxCtor createAJxCtor (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxSInit createAJxSInit (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxPackage createAJxPackage (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxImport createAJxImport (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * The String group mirrors the File group name for name. Because File and String are unrelated,
   * createAJxFile(path) with a String path takes this overload, while createAJxFile(new
   * File(path)) takes the File one, and the two may treat the same text differently.
   */
  public AJxFile createAJxFile (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxIntf createAJxIntf (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxExtdOpt createAJxExtdOpt (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxType createAJxType (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxIdent createAJxIdent (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxComment createAJxComment (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxNl createAJxNl (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxKw createAJxKw (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxOp createAJxOp (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxSp createAJxSp (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxQName createAJxQName (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxMembers createAJxMembers (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxMethod createAJxMethod (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxParam createAJxParam (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxThrwOpt createAJxThrwOpt (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxStmt createAJxStmt (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxClass createAJxClass (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxExpr createAJxExpr (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLiteral createAJxLiteral (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxImplOpt createAJxImplOpt (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLocal createAJxLocal (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLabel createAJxLabel (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxField createAJxField (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxCtor createAJxCtor (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxSInit createAJxSInit (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxPackage createAJxPackage (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxImport createAJxImport (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Only a java.net.URL reaches this group. createAJxFile(uri) with a java.net.URI matches no
   * typed overload at all and fails to compile, whereas the untyped create accepts a URI as
   * Object.
   */
  public AJxFile createAJxFile (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxIntf createAJxIntf (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxExtdOpt createAJxExtdOpt (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxType createAJxType (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxIdent createAJxIdent (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxComment createAJxComment (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxNl createAJxNl (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxKw createAJxKw (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxOp createAJxOp (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxSp createAJxSp (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxQName createAJxQName (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxMembers createAJxMembers (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxMethod createAJxMethod (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxParam createAJxParam (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxThrwOpt createAJxThrwOpt (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxStmt createAJxStmt (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxClass createAJxClass (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxExpr createAJxExpr (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLiteral createAJxLiteral (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxImplOpt createAJxImplOpt (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLocal createAJxLocal (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLabel createAJxLabel (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxField createAJxField (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxCtor createAJxCtor (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxSInit createAJxSInit (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxPackage createAJxPackage (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxImport createAJxImport (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Any InputStream subclass argument lands in this group. A caller wanting two node types from
   * the same bytes needs two streams, since an InputStream in general cannot be read a second
   * time.
   */
  public AJxFile createAJxFile (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxIntf createAJxIntf (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxExtdOpt createAJxExtdOpt (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxType createAJxType (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxIdent createAJxIdent (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxComment createAJxComment (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxNl createAJxNl (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxKw createAJxKw (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxOp createAJxOp (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxSp createAJxSp (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxQName createAJxQName (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxMembers createAJxMembers (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxMethod createAJxMethod (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxParam createAJxParam (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxThrwOpt createAJxThrwOpt (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxStmt createAJxStmt (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxClass createAJxClass (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxExpr createAJxExpr (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLiteral createAJxLiteral (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxImplOpt createAJxImplOpt (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLocal createAJxLocal (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLabel createAJxLabel (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxField createAJxField (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxCtor createAJxCtor (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxSInit createAJxSInit (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxPackage createAJxPackage (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxImport createAJxImport (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * This group makes the same choice as create(InputSource): build an InputSource when an encoding
   * or system id must be set. Calling the typed overload here returns the node without a cast.
   */
  public AJxFile createAJxFile (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxIntf createAJxIntf (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxExtdOpt createAJxExtdOpt (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxType createAJxType (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxIdent createAJxIdent (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxComment createAJxComment (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxNl createAJxNl (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxKw createAJxKw (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxOp createAJxOp (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxSp createAJxSp (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxQName createAJxQName (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxMembers createAJxMembers (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxMethod createAJxMethod (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxParam createAJxParam (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxThrwOpt createAJxThrwOpt (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxStmt createAJxStmt (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxClass createAJxClass (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxExpr createAJxExpr (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLiteral createAJxLiteral (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxImplOpt createAJxImplOpt (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLocal createAJxLocal (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLabel createAJxLabel (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxField createAJxField (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxCtor createAJxCtor (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxSInit createAJxSInit (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxPackage createAJxPackage (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxImport createAJxImport (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * This is the last of the six reading groups. A StringReader over in-memory text reaches these
   * overloads, whereas passing the same text as a String goes to the String group.
   */
  public AJxFile createAJxFile (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxIntf createAJxIntf (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxExtdOpt createAJxExtdOpt (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxType createAJxType (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxIdent createAJxIdent (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxComment createAJxComment (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxNl createAJxNl (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxKw createAJxKw (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxOp createAJxOp (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxSp createAJxSp (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxQName createAJxQName (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxMembers createAJxMembers (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxMethod createAJxMethod (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxParam createAJxParam (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxThrwOpt createAJxThrwOpt (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxStmt createAJxStmt (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxClass createAJxClass (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxExpr createAJxExpr (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLiteral createAJxLiteral (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxImplOpt createAJxImplOpt (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLocal createAJxLocal (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxLabel createAJxLabel (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxField createAJxField (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxCtor createAJxCtor (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxSInit createAJxSInit (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxPackage createAJxPackage (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJxImport createAJxImport (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * The no-argument forms take no input to read and declare no checked exceptions.
   */
  public AJxFile  createAJxFile ();

  /**
   * There is no untyped create() beside these, so a caller that needs an empty node must name its
   * type.
   */
  public AJxIntf  createAJxIntf ();

  public AJxExtdOpt  createAJxExtdOpt ();

  public AJxType  createAJxType ();

  public AJxIdent  createAJxIdent ();

  public AJxComment  createAJxComment ();

  public AJxNl  createAJxNl ();

  public AJxKw  createAJxKw ();

  public AJxOp  createAJxOp ();

  public AJxSp  createAJxSp ();

  public AJxQName  createAJxQName ();

  public AJxMembers  createAJxMembers ();

  public AJxMethod  createAJxMethod ();

  public AJxParam  createAJxParam ();

  public AJxThrwOpt  createAJxThrwOpt ();

  public AJxStmt  createAJxStmt ();

  public AJxClass  createAJxClass ();

  public AJxExpr  createAJxExpr ();

  public AJxLiteral  createAJxLiteral ();

  public AJxImplOpt  createAJxImplOpt ();

  public AJxLocal  createAJxLocal ();

  public AJxLabel  createAJxLabel ();

  public AJxField  createAJxField ();

  public AJxCtor  createAJxCtor ();

  public AJxSInit  createAJxSInit ();

  public AJxPackage  createAJxPackage ();

  public AJxImport  createAJxImport ();

  /**
   * These take an existing node of the same type and return a new copy of it.
   */
  public AJxFile  createAJxFile (AJxFile o);

  /**
   * The parameter type equals the return type, so the copy can be assigned without a cast, unlike
   * the result of create(Object). Because overloads bind statically, an AJxIntf held in a variable
   * declared Object still goes to create(Object).
   */
  public AJxIntf  createAJxIntf (AJxIntf o);

  public AJxExtdOpt  createAJxExtdOpt (AJxExtdOpt o);

  public AJxType  createAJxType (AJxType o);

  public AJxIdent  createAJxIdent (AJxIdent o);

  public AJxComment  createAJxComment (AJxComment o);

  public AJxNl  createAJxNl (AJxNl o);

  public AJxKw  createAJxKw (AJxKw o);

  public AJxOp  createAJxOp (AJxOp o);

  public AJxSp  createAJxSp (AJxSp o);

  public AJxQName  createAJxQName (AJxQName o);

  public AJxMembers  createAJxMembers (AJxMembers o);

  public AJxMethod  createAJxMethod (AJxMethod o);

  public AJxParam  createAJxParam (AJxParam o);

  public AJxThrwOpt  createAJxThrwOpt (AJxThrwOpt o);

  public AJxStmt  createAJxStmt (AJxStmt o);

  public AJxClass  createAJxClass (AJxClass o);

  public AJxExpr  createAJxExpr (AJxExpr o);

  public AJxLiteral  createAJxLiteral (AJxLiteral o);

  public AJxImplOpt  createAJxImplOpt (AJxImplOpt o);

  public AJxLocal  createAJxLocal (AJxLocal o);

  public AJxLabel  createAJxLabel (AJxLabel o);

  public AJxField  createAJxField (AJxField o);

  public AJxCtor  createAJxCtor (AJxCtor o);

  public AJxSInit  createAJxSInit (AJxSInit o);

  public AJxPackage  createAJxPackage (AJxPackage o);

  public AJxImport  createAJxImport (AJxImport o);

  /**
   * The typed DOM and RStack overloads declare no checked exceptions.
   */
  public AJxFile  createAJxFile (org.w3c.dom.Document doc);

  /**
   * No checked exception is declared here, so any failure inside one of these can reach the caller
   * only as an unchecked exception or an error. A catch written for the untyped create(Document)
   * therefore does not carry over.
   */
  public AJxIntf  createAJxIntf (org.w3c.dom.Document doc);

  public AJxExtdOpt  createAJxExtdOpt (org.w3c.dom.Document doc);

  public AJxType  createAJxType (org.w3c.dom.Document doc);

  public AJxIdent  createAJxIdent (org.w3c.dom.Document doc);

  public AJxComment  createAJxComment (org.w3c.dom.Document doc);

  public AJxNl  createAJxNl (org.w3c.dom.Document doc);

  public AJxKw  createAJxKw (org.w3c.dom.Document doc);

  public AJxOp  createAJxOp (org.w3c.dom.Document doc);

  public AJxSp  createAJxSp (org.w3c.dom.Document doc);

  public AJxQName  createAJxQName (org.w3c.dom.Document doc);

  public AJxMembers  createAJxMembers (org.w3c.dom.Document doc);

  public AJxMethod  createAJxMethod (org.w3c.dom.Document doc);

  public AJxParam  createAJxParam (org.w3c.dom.Document doc);

  public AJxThrwOpt  createAJxThrwOpt (org.w3c.dom.Document doc);

  public AJxStmt  createAJxStmt (org.w3c.dom.Document doc);

  public AJxClass  createAJxClass (org.w3c.dom.Document doc);

  public AJxExpr  createAJxExpr (org.w3c.dom.Document doc);

  public AJxLiteral  createAJxLiteral (org.w3c.dom.Document doc);

  public AJxImplOpt  createAJxImplOpt (org.w3c.dom.Document doc);

  public AJxLocal  createAJxLocal (org.w3c.dom.Document doc);

  public AJxLabel  createAJxLabel (org.w3c.dom.Document doc);

  public AJxField  createAJxField (org.w3c.dom.Document doc);

  public AJxCtor  createAJxCtor (org.w3c.dom.Document doc);

  public AJxSInit  createAJxSInit (org.w3c.dom.Document doc);

  public AJxPackage  createAJxPackage (org.w3c.dom.Document doc);

  public AJxImport  createAJxImport (org.w3c.dom.Document doc);

  /**
   * These take an Element where the group above takes a Document. A caller holding a Document can
   * reach this group with doc.getDocumentElement(). A caller holding only a Node must cast, since
   * no typed overload accepts Node.
   */
  public AJxFile  createAJxFile (org.w3c.dom.Element elem);

  public AJxIntf  createAJxIntf (org.w3c.dom.Element elem);

  public AJxExtdOpt  createAJxExtdOpt (org.w3c.dom.Element elem);

  public AJxType  createAJxType (org.w3c.dom.Element elem);

  public AJxIdent  createAJxIdent (org.w3c.dom.Element elem);

  public AJxComment  createAJxComment (org.w3c.dom.Element elem);

  public AJxNl  createAJxNl (org.w3c.dom.Element elem);

  public AJxKw  createAJxKw (org.w3c.dom.Element elem);

  public AJxOp  createAJxOp (org.w3c.dom.Element elem);

  public AJxSp  createAJxSp (org.w3c.dom.Element elem);

  public AJxQName  createAJxQName (org.w3c.dom.Element elem);

  public AJxMembers  createAJxMembers (org.w3c.dom.Element elem);

  public AJxMethod  createAJxMethod (org.w3c.dom.Element elem);

  public AJxParam  createAJxParam (org.w3c.dom.Element elem);

  public AJxThrwOpt  createAJxThrwOpt (org.w3c.dom.Element elem);

  public AJxStmt  createAJxStmt (org.w3c.dom.Element elem);

  public AJxClass  createAJxClass (org.w3c.dom.Element elem);

  public AJxExpr  createAJxExpr (org.w3c.dom.Element elem);

  public AJxLiteral  createAJxLiteral (org.w3c.dom.Element elem);

  public AJxImplOpt  createAJxImplOpt (org.w3c.dom.Element elem);

  public AJxLocal  createAJxLocal (org.w3c.dom.Element elem);

  public AJxLabel  createAJxLabel (org.w3c.dom.Element elem);

  public AJxField  createAJxField (org.w3c.dom.Element elem);

  public AJxCtor  createAJxCtor (org.w3c.dom.Element elem);

  public AJxSInit  createAJxSInit (org.w3c.dom.Element elem);

  public AJxPackage  createAJxPackage (org.w3c.dom.Element elem);

  public AJxImport  createAJxImport (org.w3c.dom.Element elem);

  /**
   * Only typed overloads accept RStack; no untyped create takes it. An RStack passed to create
   * therefore compiles against create(Object), so the caller must know the target type to use this
   * group.
   */
  public AJxFile  createAJxFile (RStack r);

  public AJxIntf  createAJxIntf (RStack r);

  public AJxExtdOpt  createAJxExtdOpt (RStack r);

  public AJxType  createAJxType (RStack r);

  public AJxIdent  createAJxIdent (RStack r);

  public AJxComment  createAJxComment (RStack r);

  public AJxNl  createAJxNl (RStack r);

  public AJxKw  createAJxKw (RStack r);

  public AJxOp  createAJxOp (RStack r);

  public AJxSp  createAJxSp (RStack r);

  public AJxQName  createAJxQName (RStack r);

  public AJxMembers  createAJxMembers (RStack r);

  public AJxMethod  createAJxMethod (RStack r);

  public AJxParam  createAJxParam (RStack r);

  public AJxThrwOpt  createAJxThrwOpt (RStack r);

  public AJxStmt  createAJxStmt (RStack r);

  public AJxClass  createAJxClass (RStack r);

  public AJxExpr  createAJxExpr (RStack r);

  public AJxLiteral  createAJxLiteral (RStack r);

  public AJxImplOpt  createAJxImplOpt (RStack r);

  public AJxLocal  createAJxLocal (RStack r);

  public AJxLabel  createAJxLabel (RStack r);

  public AJxField  createAJxField (RStack r);

  public AJxCtor  createAJxCtor (RStack r);

  public AJxSInit  createAJxSInit (RStack r);

  public AJxPackage  createAJxPackage (RStack r);

  /**
   * Java matches overloads by name and parameter types only, so the fixed order of the groups
   * matters only to readers. The compiler will not flag a group that lacks a new type; it flags
   * only an implementation that lacks a declared method.
   */
  public AJxImport  createAJxImport (RStack r);

}
