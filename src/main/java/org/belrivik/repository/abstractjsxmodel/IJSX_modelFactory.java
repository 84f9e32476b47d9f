/*
 * Declares how AJsx node objects are built and which class backs each node type. Each of the
 * fifteen node types, AJsxProgram through AJsxNl, has a Class getter and one typed create method
 * per input kind: File, String, URL, InputStream, InputSource, Reader, no argument, an existing
 * node of that type, a DOM Document, a DOM Element or an RStack. Untyped create overloads return
 * Object and take File, String, URL, InputStream, InputSource, Reader, Object, Document or
 * Element. JSX_modelFactory holds the instance in use and falls back to DefaultJSX_modelFactory.
 */
package org.belrivik.repository.abstractjsxmodel;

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
 * Methods are grouped by input kind, and every group lists the fifteen node types in the same
 * order, AJsxProgram through AJsxNl. Keeping that order when adding a node type makes a missing
 * overload stand out. Every method is abstract, so any method added here must also be added to
 * each implementation, including DefaultJSX_modelFactory.
 */
public interface IJSX_modelFactory {
  /**
   * The Class getters return raw Class values with no type parameter, so an instance made
   * reflectively from them has to be cast. The signatures do not say whether the class is the AJsx
   * type itself or a subclass of it.
   */
  public Class getAJsxProgramClass ();
  public Class getAJsxFileClass ();
  public Class getAJsxFunDecClass ();
  public Class getAJsxParamClass ();
  public Class getAJsxStmtClass ();
  public Class getAJsxVarDecClass ();
  public Class getAJsxExprClass ();
  public Class getAJsxKwClass ();
  public Class getAJsxObjPropClass ();
  public Class getAJsxSpClass ();
  public Class getAJsxOpClass ();
  public Class getAJsxCommentClass ();
  public Class getAJsxLiteralClass ();
  public Class getAJsxIdentClass ();
  public Class getAJsxNlClass ();



  /**
   * Takes a SAX ErrorHandler, the callback type JAXP parsers use to report warnings and errors.
   * The interface itself does not state which create methods consult it.
   */
  public void setErrorHandler(ErrorHandler e);

  /**
   * Returns whatever handler the implementation holds; nothing in this contract requires a
   * non-null value before setErrorHandler has been called.
   */
  public ErrorHandler getErrorHandler();



  /**
   * Takes a SAX EntityResolver, the hook through which a SAX or DOM parser can redirect external
   * entity lookups such as a DTD reference.
   */
  public void setEntityResolver(EntityResolver e);

  public EntityResolver getEntityResolver();



  /**
   * The base URI is a plain String. InputStream and Reader inputs give a parser no location of
   * their own, and that is where a base URI is normally needed to resolve relative references.
   */
  public void setBaseUri(String s);

  public String getBaseUri();




  /**
   * Untyped creation from a file. The result is declared as Object, so callers must test or cast
   * it to the AJsx type they expect. The three checked exceptions match JAXP document parsing:
   * IOException for reading, SAXException for malformed input and ParserConfigurationException
   * when a parser cannot be set up.
   */
  public Object create(File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Declares the same exceptions as the File overload. The signature does not fix how the text is
   * interpreted, so check the implementation before choosing what to pass.
   */
  public Object create(String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public Object create(URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Unlike File and URL, stream and reader inputs carry no location; see setBaseUri.
   */
  public Object create(InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * InputSource is the SAX wrapper that can carry a byte stream, a character stream, an encoding
   * and a system id together. This is the overload that lets a caller supply all of these at once.
   */
  public Object create(InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public Object create(Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * This is the only untyped create that declares no checked exceptions, so any failure it reports
   * must arrive as an unchecked exception.
   */
  public Object create(Object o);

  /**
   * The Document and Element forms take an already parsed DOM tree but still declare the parsing
   * exceptions. The typed createX(Document) and createX(Element) variants further down declare
   * none, so switching between the two changes what a caller must catch.
   */
  public Object create(org.w3c.dom.Document doc) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public Object create(org.w3c.dom.Element elem) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * First typed group, reading from a File. Each method returns its own node type directly, so no
   * cast is needed, and all fifteen declare the same three checked exceptions as the untyped
   * create(File).
   */
  public AJsxProgram createAJsxProgram (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxFile createAJsxFile (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxFunDec createAJsxFunDec (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxParam createAJsxParam (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxStmt createAJsxStmt (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxVarDec createAJsxVarDec (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxExpr createAJsxExpr (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxKw createAJsxKw (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxObjProp createAJsxObjProp (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxSp createAJsxSp (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxOp createAJsxOp (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxComment createAJsxComment (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxLiteral createAJsxLiteral (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxIdent createAJsxIdent (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxNl createAJsxNl (File f) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Typed String group, with the same exceptions and node order as the File group.
   */
  public AJsxProgram  createAJsxProgram (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxFile  createAJsxFile (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxFunDec  createAJsxFunDec (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxParam  createAJsxParam (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxStmt  createAJsxStmt (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxVarDec  createAJsxVarDec (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxExpr  createAJsxExpr (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxKw  createAJsxKw (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxObjProp  createAJsxObjProp (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxSp  createAJsxSp (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxOp  createAJsxOp (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxComment  createAJsxComment (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxLiteral  createAJsxLiteral (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxIdent  createAJsxIdent (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxNl  createAJsxNl (String s) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Typed URL group; a URL supplies a location, which the InputStream and Reader groups below do
   * not.
   */
  public AJsxProgram  createAJsxProgram (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxFile  createAJsxFile (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxFunDec  createAJsxFunDec (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxParam  createAJsxParam (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxStmt  createAJsxStmt (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxVarDec  createAJsxVarDec (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxExpr  createAJsxExpr (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxKw  createAJsxKw (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxObjProp  createAJsxObjProp (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxSp  createAJsxSp (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxOp  createAJsxOp (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxComment  createAJsxComment (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxLiteral  createAJsxLiteral (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxIdent  createAJsxIdent (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxNl  createAJsxNl (URL u) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Typed InputStream group. A byte stream carries neither a location nor a declared encoding on
   * its own.
   */
  public AJsxProgram  createAJsxProgram (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxFile  createAJsxFile (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxFunDec  createAJsxFunDec (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxParam  createAJsxParam (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxStmt  createAJsxStmt (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxVarDec  createAJsxVarDec (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxExpr  createAJsxExpr (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxKw  createAJsxKw (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxObjProp  createAJsxObjProp (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxSp  createAJsxSp (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxOp  createAJsxOp (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxComment  createAJsxComment (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxLiteral  createAJsxLiteral (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxIdent  createAJsxIdent (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxNl  createAJsxNl (InputStream i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Typed InputSource group, declaring the same three checked exceptions as every other group that
   * reads a source.
   */
  public AJsxProgram  createAJsxProgram (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxFile  createAJsxFile (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxFunDec  createAJsxFunDec (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxParam  createAJsxParam (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxStmt  createAJsxStmt (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxVarDec  createAJsxVarDec (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxExpr  createAJsxExpr (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxKw  createAJsxKw (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxObjProp  createAJsxObjProp (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxSp  createAJsxSp (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxOp  createAJsxOp (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxComment  createAJsxComment (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxLiteral  createAJsxLiteral (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxIdent  createAJsxIdent (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxNl  createAJsxNl (InputSource i) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * Typed Reader group, the character counterpart of the InputStream group. Its input is already
   * decoded into characters, so no byte encoding applies.
   */
  public AJsxProgram  createAJsxProgram (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxFile  createAJsxFile (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxFunDec  createAJsxFunDec (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxParam  createAJsxParam (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxStmt  createAJsxStmt (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxVarDec  createAJsxVarDec (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxExpr  createAJsxExpr (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxKw  createAJsxKw (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxObjProp  createAJsxObjProp (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxSp  createAJsxSp (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxOp  createAJsxOp (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxComment  createAJsxComment (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxLiteral  createAJsxLiteral (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxIdent  createAJsxIdent (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  public AJsxNl  createAJsxNl (Reader r) 
    throws IOException, SAXException,
           ParserConfigurationException;

  /**
   * No-argument group. Nothing is read here, and none of these fifteen methods declares a checked
   * exception, so they can be called outside a try block.
   */
  public AJsxProgram  createAJsxProgram ();

  public AJsxFile  createAJsxFile ();

  public AJsxFunDec  createAJsxFunDec ();

  public AJsxParam  createAJsxParam ();

  public AJsxStmt  createAJsxStmt ();

  public AJsxVarDec  createAJsxVarDec ();

  public AJsxExpr  createAJsxExpr ();

  public AJsxKw  createAJsxKw ();

  public AJsxObjProp  createAJsxObjProp ();

  public AJsxSp  createAJsxSp ();

  public AJsxOp  createAJsxOp ();

  public AJsxComment  createAJsxComment ();

  public AJsxLiteral  createAJsxLiteral ();

  public AJsxIdent  createAJsxIdent ();

  public AJsxNl  createAJsxNl ();

  /**
   * Each method here takes and returns the same node type, so the argument needs no cast. The
   * signature does not say whether the result is the argument itself or a different object.
   */
  public AJsxProgram  createAJsxProgram (AJsxProgram n);

  public AJsxFile  createAJsxFile (AJsxFile n);

  public AJsxFunDec  createAJsxFunDec (AJsxFunDec n);

  public AJsxParam  createAJsxParam (AJsxParam n);

  public AJsxStmt  createAJsxStmt (AJsxStmt n);

  public AJsxVarDec  createAJsxVarDec (AJsxVarDec n);

  public AJsxExpr  createAJsxExpr (AJsxExpr n);

  public AJsxKw  createAJsxKw (AJsxKw n);

  public AJsxObjProp  createAJsxObjProp (AJsxObjProp n);

  public AJsxSp  createAJsxSp (AJsxSp n);

  public AJsxOp  createAJsxOp (AJsxOp n);

  public AJsxComment  createAJsxComment (AJsxComment n);

  public AJsxLiteral  createAJsxLiteral (AJsxLiteral n);

  public AJsxIdent  createAJsxIdent (AJsxIdent n);

  public AJsxNl  createAJsxNl (AJsxNl n);

  /**
   * Typed DOM Document group. Unlike the untyped create(Document), these methods declare no
   * checked exceptions.
   */
  public AJsxProgram  createAJsxProgram (org.w3c.dom.Document doc);

  public AJsxFile  createAJsxFile (org.w3c.dom.Document doc);

  public AJsxFunDec  createAJsxFunDec (org.w3c.dom.Document doc);

  public AJsxParam  createAJsxParam (org.w3c.dom.Document doc);

  public AJsxStmt  createAJsxStmt (org.w3c.dom.Document doc);

  public AJsxVarDec  createAJsxVarDec (org.w3c.dom.Document doc);

  public AJsxExpr  createAJsxExpr (org.w3c.dom.Document doc);

  public AJsxKw  createAJsxKw (org.w3c.dom.Document doc);

  public AJsxObjProp  createAJsxObjProp (org.w3c.dom.Document doc);

  public AJsxSp  createAJsxSp (org.w3c.dom.Document doc);

  public AJsxOp  createAJsxOp (org.w3c.dom.Document doc);

  public AJsxComment  createAJsxComment (org.w3c.dom.Document doc);

  public AJsxLiteral  createAJsxLiteral (org.w3c.dom.Document doc);

  public AJsxIdent  createAJsxIdent (org.w3c.dom.Document doc);

  public AJsxNl  createAJsxNl (org.w3c.dom.Document doc);

  /**
   * Typed DOM Element group, also free of checked exceptions. An Element can be any element within
   * a tree, while the Document forms receive the whole document.
   */
  public AJsxProgram  createAJsxProgram (org.w3c.dom.Element elem);

  public AJsxFile  createAJsxFile (org.w3c.dom.Element elem);

  public AJsxFunDec  createAJsxFunDec (org.w3c.dom.Element elem);

  public AJsxParam  createAJsxParam (org.w3c.dom.Element elem);

  public AJsxStmt  createAJsxStmt (org.w3c.dom.Element elem);

  public AJsxVarDec  createAJsxVarDec (org.w3c.dom.Element elem);

  public AJsxExpr  createAJsxExpr (org.w3c.dom.Element elem);

  public AJsxKw  createAJsxKw (org.w3c.dom.Element elem);

  public AJsxObjProp  createAJsxObjProp (org.w3c.dom.Element elem);

  public AJsxSp  createAJsxSp (org.w3c.dom.Element elem);

  public AJsxOp  createAJsxOp (org.w3c.dom.Element elem);

  public AJsxComment  createAJsxComment (org.w3c.dom.Element elem);

  public AJsxLiteral  createAJsxLiteral (org.w3c.dom.Element elem);

  public AJsxIdent  createAJsxIdent (org.w3c.dom.Element elem);

  public AJsxNl  createAJsxNl (org.w3c.dom.Element elem);

  /**
   * Last group, taking an RStack. Like the no-argument, node, Document and Element groups, it
   * declares no checked exceptions.
   */
  public AJsxProgram  createAJsxProgram (RStack r);

  public AJsxFile  createAJsxFile (RStack r);

  public AJsxFunDec  createAJsxFunDec (RStack r);

  public AJsxParam  createAJsxParam (RStack r);

  public AJsxStmt  createAJsxStmt (RStack r);

  public AJsxVarDec  createAJsxVarDec (RStack r);

  public AJsxExpr  createAJsxExpr (RStack r);

  public AJsxKw  createAJsxKw (RStack r);

  public AJsxObjProp  createAJsxObjProp (RStack r);

  public AJsxSp  createAJsxSp (RStack r);

  public AJsxOp  createAJsxOp (RStack r);

  public AJsxComment  createAJsxComment (RStack r);

  public AJsxLiteral  createAJsxLiteral (RStack r);

  public AJsxIdent  createAJsxIdent (RStack r);

  public AJsxNl  createAJsxNl (RStack r);

}
