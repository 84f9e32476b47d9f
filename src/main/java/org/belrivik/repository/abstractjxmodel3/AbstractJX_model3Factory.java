/*
 * Builds objects of twenty-seven AJx types from several kinds of source. The sources are a file, a
 * URI string, a URL, a byte stream, an InputSource or a Reader parsed by UJAXP; an already parsed
 * DOM Document or Element; an existing object of the same type; or an RStack. Every path first
 * gets a blank instance from that type's no-argument createAJx method, then calls the instance's
 * setup overload with the source, so setup alone decides what the object holds. The generic create
 * overloads pick the type themselves, create(Object) by runtime class and create(Element) by
 * asking each type's isMatch in a fixed order, and return null when nothing fits. The createAJx
 * overloads leave the type to the caller. All parsing paths read errorHandler and entityResolver
 * at call time, and the String paths also read baseUri, so the setters must run before the parse
 * they should affect.
 */
package org.belrivik.repository.abstractjxmodel3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Its only state is three parser settings shared by every parsing overload below. Each call reads
 * the current field values and passes them into its UJAXP.getDocument call, so a setter that runs
 * during a parse changes only later parses, not that one. The no-argument createAJx methods are
 * called polymorphically everywhere here. A subclass's version of one of them therefore decides
 * the class returned by every overload for that type, including the copying, DOM, RStack and
 * dispatching ones.
 */
public abstract class AbstractJX_model3Factory implements IJX_model3Factory {

  /**
   * Passed to every parse this factory starts. It stays null until setErrorHandler is called, and
   * null is then passed on unchanged, leaving the handling of parse errors to UJAXP and the parser
   * it builds.
   */
  protected ErrorHandler errorHandler;
  /**
   * Passed next to errorHandler on every parse, with null passed on as is when no resolver was
   * ever set.
   */
  protected EntityResolver entityResolver;
  /**
   * Read only by create(String) and the createAJx(String) overloads, which pass it next to the
   * uri. The File, URL, InputStream, InputSource and Reader paths never read it, so setting it has
   * no effect on them.
   */
  protected String baseUri;

  /**
   * Only parses started after this call see the new handler. Objects built earlier are not re-read
   * or re-parsed, and a parse already under way keeps the handler value it was given.
   */
  public void setErrorHandler(ErrorHandler errorHandler) {
    this.errorHandler = errorHandler;
  }

  /**
   * Returns the stored field, which is null until a handler is set; no default handler is created
   * or substituted here.
   */
  public ErrorHandler getErrorHandler() {
    return errorHandler;
  }

  /**
   * Replaces the resolver for later parses only. Passing null returns the factory to the never-set
   * state, in which null is what UJAXP receives.
   */
  public void setEntityResolver(EntityResolver entityResolver) {
    this.entityResolver = entityResolver;
  }

  /**
   * Null until setEntityResolver is called; the value is returned exactly as stored.
   */
  public EntityResolver getEntityResolver() {
    return entityResolver;
  }

  /**
   * Stored as given, with no check or normalization, so a null, empty or relative value reaches
   * UJAXP exactly as set, and only on the String paths.
   */
  public void setBaseUri(String baseUri) {
    this.baseUri = baseUri;
  }

  public String getBaseUri() {
    return baseUri;
  }

  /**
   * Lets the parsed content pick the result type. The parse result goes to another create
   * overload, which is create(Document) when UJAXP.getDocument returns a Document; that overload
   * dispatches on the root element and returns null if no type accepts it. A parse failure
   * surfaces as one of the declared checked exceptions before any AJx object is created.
   */
  public Object create(File file) throws IOException, SAXException,
      ParserConfigurationException {
    // Every parse call in this class passes the same 0 as this argument, so no source kind gets a
    // different value for it.
    return create(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
  }

  /**
   * The only generic create that forwards baseUri. The uri and the baseUri value at call time go
   * to UJAXP.getDocument side by side, and how they are combined is decided there. The same
   * relative uri therefore gives the parser different arguments once baseUri is changed between
   * two calls.
   */
  public Object create(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    return create(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
  }

  /**
   * Same flow as create(File) with a URL as the source. baseUri is not passed: a java.net.URL
   * always carries its own protocol, so it is handed over as it stands.
   */
  public Object create(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    return create(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
  }

  /**
   * The stream goes to UJAXP unchanged, and this method makes no close call on it. It is read from
   * its current position, so bytes consumed before this call are not part of the parsed document.
   */
  public Object create(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    return create(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
  }

  /**
   * Besides the bytes, an InputSource can carry a system id, a public id, an encoding or a
   * character stream. That makes it the source to use when references inside the XML need a base
   * and no URI string or URL is at hand.
   */
  public Object create(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    return create(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
  }

  /**
   * A Reader supplies characters that are already decoded, so an encoding named in the XML
   * declaration cannot change how the text is read; no close call is made here.
   */
  public Object create(Reader reader) throws IOException, SAXException,
      ParserConfigurationException {
    return create(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
  }

  /**
   * Copies an existing object into a fresh one of the same listed type, chosen by runtime class.
   * The instanceof tests run in turn and the first hit wins, so for an object that is an instance
   * of two listed types, the later test never runs. Java picks overloads at compile time, so a
   * Document or Element held in an Object-typed variable also arrives here, not at
   * create(Document) or create(Element). No checked exception is declared, unlike the parsing
   * create overloads.
   */
  public Object create(Object obj) {
    // The copy comes from createAJxFile() and is filled by setup with the original. Its class is
    // whatever that method returns, which need not be obj's own class when obj belongs to a
    // subclass.
    if (obj instanceof AJxFile) {
      AJxFile created = createAJxFile();
      created.setup((AJxFile) obj);
      return created;
    }
    if (obj instanceof AJxIntf) {
      AJxIntf created = createAJxIntf();
      created.setup((AJxIntf) obj);
      return created;
    }
    if (obj instanceof AJxExtdOpt) {
      AJxExtdOpt created = createAJxExtdOpt();
      created.setup((AJxExtdOpt) obj);
      return created;
    }
    // Because the tests form one ordered chain, reordering the branches changes which kind of copy
    // an object that matches two tests gets back.
    if (obj instanceof AJxType) {
      AJxType created = createAJxType();
      created.setup((AJxType) obj);
      return created;
    }
    if (obj instanceof AJxIdent) {
      AJxIdent created = createAJxIdent();
      created.setup((AJxIdent) obj);
      return created;
    }
    if (obj instanceof AJxComment) {
      AJxComment created = createAJxComment();
      created.setup((AJxComment) obj);
      return created;
    }
    if (obj instanceof AJxNl) {
      AJxNl created = createAJxNl();
      created.setup((AJxNl) obj);
      return created;
    }
    if (obj instanceof AJxKw) {
      AJxKw created = createAJxKw();
      created.setup((AJxKw) obj);
      return created;
    }
    if (obj instanceof AJxOp) {
      AJxOp created = createAJxOp();
      created.setup((AJxOp) obj);
      return created;
    }
    if (obj instanceof AJxSp) {
      AJxSp created = createAJxSp();
      created.setup((AJxSp) obj);
      return created;
    }
    if (obj instanceof AJxQName) {
      AJxQName created = createAJxQName();
      created.setup((AJxQName) obj);
      return created;
    }
    if (obj instanceof AJxMembers) {
      AJxMembers created = createAJxMembers();
      created.setup((AJxMembers) obj);
      return created;
    }
    // Each branch casts only after its own instanceof test has succeeded, so none of the casts in
    // this chain can throw ClassCastException.
    if (obj instanceof AJxMethod) {
      AJxMethod created = createAJxMethod();
      created.setup((AJxMethod) obj);
      return created;
    }
    if (obj instanceof AJxParam) {
      AJxParam created = createAJxParam();
      created.setup((AJxParam) obj);
      return created;
    }
    if (obj instanceof AJxThrwOpt) {
      AJxThrwOpt created = createAJxThrwOpt();
      created.setup((AJxThrwOpt) obj);
      return created;
    }
    if (obj instanceof AJxStmt) {
      AJxStmt created = createAJxStmt();
      created.setup((AJxStmt) obj);
      return created;
    }
    if (obj instanceof AJxClass) {
      AJxClass created = createAJxClass();
      created.setup((AJxClass) obj);
      return created;
    }
    if (obj instanceof AJxExpr) {
      AJxExpr created = createAJxExpr();
      created.setup((AJxExpr) obj);
      return created;
    }
    if (obj instanceof AJxLiteral) {
      AJxLiteral created = createAJxLiteral();
      created.setup((AJxLiteral) obj);
      return created;
    }
    if (obj instanceof AJxImplOpt) {
      AJxImplOpt created = createAJxImplOpt();
      created.setup((AJxImplOpt) obj);
      return created;
    }
    if (obj instanceof AJxLocal) {
      AJxLocal created = createAJxLocal();
      created.setup((AJxLocal) obj);
      return created;
    }
    if (obj instanceof AJxLabel) {
      AJxLabel created = createAJxLabel();
      created.setup((AJxLabel) obj);
      return created;
    }
    if (obj instanceof AJxField) {
      AJxField created = createAJxField();
      created.setup((AJxField) obj);
      return created;
    }
    if (obj instanceof AJxCtor) {
      AJxCtor created = createAJxCtor();
      created.setup((AJxCtor) obj);
      return created;
    }
    if (obj instanceof AJxSInit) {
      AJxSInit created = createAJxSInit();
      created.setup((AJxSInit) obj);
      return created;
    }
    if (obj instanceof AJxPackage) {
      AJxPackage created = createAJxPackage();
      created.setup((AJxPackage) obj);
      return created;
    }
    if (obj instanceof AJxImport) {
      AJxImport created = createAJxImport();
      created.setup((AJxImport) obj);
      return created;
    }
    // Reached for a null argument, because instanceof is false for null, and for any object that
    // is none of the listed types. Nothing is thrown, so callers must check the result for null
    // before using it.
    return null;
  }

  /**
   * Unwraps the root element and dispatches it through create(Element). A null doc throws
   * NullPointerException at getDocumentElement, and a document with no root element hands null on
   * to the isMatch checks.
   */
  public Object create(Document doc) throws IOException, SAXException,
      ParserConfigurationException {
    return create(doc.getDocumentElement());
  }

  /**
   * Asks each type's static isMatch in a fixed order and builds the first type that accepts the
   * element. Unlike create(Object), the test is on the element's content, so several types may
   * accept the same element, but only the earliest in this list is ever built for it. The chosen
   * type then gets the same element through setup, and null comes back when every isMatch
   * declines.
   */
  public Object create(Element element) throws IOException, SAXException,
      ParserConfigurationException {
    // AJxFile is asked first, so any element it accepts becomes an AJxFile even if a later type's
    // isMatch would also accept it.
    if (AJxFile.isMatch(element)) {
      AJxFile created = createAJxFile();
      created.setup(element);
      return created;
    }
    if (AJxIntf.isMatch(element)) {
      AJxIntf created = createAJxIntf();
      created.setup(element);
      return created;
    }
    if (AJxExtdOpt.isMatch(element)) {
      AJxExtdOpt created = createAJxExtdOpt();
      created.setup(element);
      return created;
    }
    if (AJxType.isMatch(element)) {
      AJxType created = createAJxType();
      created.setup(element);
      return created;
    }
    if (AJxIdent.isMatch(element)) {
      AJxIdent created = createAJxIdent();
      created.setup(element);
      return created;
    }
    if (AJxComment.isMatch(element)) {
      AJxComment created = createAJxComment();
      created.setup(element);
      return created;
    }
    if (AJxNl.isMatch(element)) {
      AJxNl created = createAJxNl();
      created.setup(element);
      return created;
    }
    // For example, an element that both AJxKw.isMatch and AJxOp.isMatch accept comes back as an
    // AJxKw, and AJxOp.isMatch is never called for it.
    if (AJxKw.isMatch(element)) {
      AJxKw created = createAJxKw();
      created.setup(element);
      return created;
    }
    if (AJxOp.isMatch(element)) {
      AJxOp created = createAJxOp();
      created.setup(element);
      return created;
    }
    if (AJxSp.isMatch(element)) {
      AJxSp created = createAJxSp();
      created.setup(element);
      return created;
    }
    if (AJxQName.isMatch(element)) {
      AJxQName created = createAJxQName();
      created.setup(element);
      return created;
    }
    if (AJxMembers.isMatch(element)) {
      AJxMembers created = createAJxMembers();
      created.setup(element);
      return created;
    }
    if (AJxMethod.isMatch(element)) {
      AJxMethod created = createAJxMethod();
      created.setup(element);
      return created;
    }
    if (AJxParam.isMatch(element)) {
      AJxParam created = createAJxParam();
      created.setup(element);
      return created;
    }
    if (AJxThrwOpt.isMatch(element)) {
      AJxThrwOpt created = createAJxThrwOpt();
      created.setup(element);
      return created;
    }
    // AJxStmt is asked before AJxClass, AJxExpr and AJxLiteral, so an element that AJxStmt.isMatch
    // and AJxClass.isMatch both accept comes back as an AJxStmt.
    if (AJxStmt.isMatch(element)) {
      AJxStmt created = createAJxStmt();
      created.setup(element);
      return created;
    }
    if (AJxClass.isMatch(element)) {
      AJxClass created = createAJxClass();
      created.setup(element);
      return created;
    }
    if (AJxExpr.isMatch(element)) {
      AJxExpr created = createAJxExpr();
      created.setup(element);
      return created;
    }
    // AJxLiteral follows AJxExpr, so an element accepted by both is built as an AJxExpr.
    if (AJxLiteral.isMatch(element)) {
      AJxLiteral created = createAJxLiteral();
      created.setup(element);
      return created;
    }
    if (AJxImplOpt.isMatch(element)) {
      AJxImplOpt created = createAJxImplOpt();
      created.setup(element);
      return created;
    }
    if (AJxLocal.isMatch(element)) {
      AJxLocal created = createAJxLocal();
      created.setup(element);
      return created;
    }
    if (AJxLabel.isMatch(element)) {
      AJxLabel created = createAJxLabel();
      created.setup(element);
      return created;
    }
    if (AJxField.isMatch(element)) {
      AJxField created = createAJxField();
      created.setup(element);
      return created;
    }
    if (AJxCtor.isMatch(element)) {
      AJxCtor created = createAJxCtor();
      created.setup(element);
      return created;
    }
    if (AJxSInit.isMatch(element)) {
      AJxSInit created = createAJxSInit();
      created.setup(element);
      return created;
    }
    // AJxPackage and AJxImport are asked last, only after all twenty-five other types have
    // declined the element.
    if (AJxPackage.isMatch(element)) {
      AJxPackage created = createAJxPackage();
      created.setup(element);
      return created;
    }
    if (AJxImport.isMatch(element)) {
      AJxImport created = createAJxImport();
      created.setup(element);
      return created;
    }
    // No type accepted the element. Null is returned rather than thrown, which is also how
    // create(Document) and every parsing create overload can return null.
    return null;
  }

  /**
   * Builds an AJxFile from a file without consulting isMatch. The whole parse result goes to setup
   * whatever its root element, so any check of the content is left to setup. The blank instance is
   * created before the parse; when parsing throws, that instance is dropped unused and the
   * exception reaches the caller. Every createAJx(File) overload that follows repeats these three
   * steps with its own type.
   */
  public AJxFile createAJxFile(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxFile created = createAJxFile();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  /**
   * Fixes the type to AJxIntf. When AJxFile.isMatch accepts the root, create(File) on the same
   * file returns an AJxFile, because AJxFile is tested first there; this overload builds an
   * AJxIntf regardless.
   */
  public AJxIntf createAJxIntf(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxIntf created = createAJxIntf();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxExtdOpt createAJxExtdOpt(File file) throws IOException,
      SAXException, ParserConfigurationException {
    AJxExtdOpt created = createAJxExtdOpt();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxType createAJxType(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxType created = createAJxType();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxIdent createAJxIdent(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxIdent created = createAJxIdent();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxComment createAJxComment(File file) throws IOException,
      SAXException, ParserConfigurationException {
    AJxComment created = createAJxComment();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  /**
   * Picks AJxNl even when the root element would also satisfy AJxFile.isMatch or AJxIdent.isMatch;
   * only create(File) runs the ordered test.
   */
  public AJxNl createAJxNl(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxNl created = createAJxNl();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxKw createAJxKw(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxKw created = createAJxKw();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxOp createAJxOp(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxOp created = createAJxOp();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxSp createAJxSp(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxSp created = createAJxSp();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxQName createAJxQName(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxQName created = createAJxQName();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxMembers createAJxMembers(File file) throws IOException,
      SAXException, ParserConfigurationException {
    AJxMembers created = createAJxMembers();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxMethod createAJxMethod(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxMethod created = createAJxMethod();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxParam createAJxParam(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxParam created = createAJxParam();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  /**
   * Like every typed File overload, it declares the same three checked exceptions as create(File),
   * because the parse inside can raise any of them.
   */
  public AJxThrwOpt createAJxThrwOpt(File file) throws IOException,
      SAXException, ParserConfigurationException {
    AJxThrwOpt created = createAJxThrwOpt();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxStmt createAJxStmt(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxStmt created = createAJxStmt();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  /**
   * Useful when the root element might also satisfy AJxStmt.isMatch: create(File) would then
   * return an AJxStmt, while this always returns an AJxClass.
   */
  public AJxClass createAJxClass(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxClass created = createAJxClass();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxExpr createAJxExpr(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxExpr created = createAJxExpr();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxLiteral createAJxLiteral(File file) throws IOException,
      SAXException, ParserConfigurationException {
    AJxLiteral created = createAJxLiteral();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxImplOpt createAJxImplOpt(File file) throws IOException,
      SAXException, ParserConfigurationException {
    AJxImplOpt created = createAJxImplOpt();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxLocal createAJxLocal(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxLocal created = createAJxLocal();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxLabel createAJxLabel(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxLabel created = createAJxLabel();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxField createAJxField(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxField created = createAJxField();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxCtor createAJxCtor(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxCtor created = createAJxCtor();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxSInit createAJxSInit(File file) throws IOException, SAXException,
      ParserConfigurationException {
    AJxSInit created = createAJxSInit();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxPackage createAJxPackage(File file) throws IOException,
      SAXException, ParserConfigurationException {
    AJxPackage created = createAJxPackage();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  /**
   * AJxImport is tested last by create(Element), so for a file whose root some earlier type also
   * accepts, a fixed-type overload like this is the way to get an AJxImport from it.
   */
  public AJxImport createAJxImport(File file) throws IOException,
      SAXException, ParserConfigurationException {
    AJxImport created = createAJxImport();
    created.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    return created;
  }

  /**
   * Passes the uri together with the baseUri value read at call time; the String overloads are the
   * only createAJx overloads that use baseUri. A setBaseUri made after this call starts has no
   * effect on it, and the same uri under two baseUri values gives the parser different arguments.
   */
  public AJxFile createAJxFile(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxFile created = createAJxFile();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxIntf createAJxIntf(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxIntf created = createAJxIntf();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxExtdOpt createAJxExtdOpt(String uri) throws IOException,
      SAXException, ParserConfigurationException {
    AJxExtdOpt created = createAJxExtdOpt();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxType createAJxType(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxType created = createAJxType();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxIdent createAJxIdent(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxIdent created = createAJxIdent();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxComment createAJxComment(String uri) throws IOException,
      SAXException, ParserConfigurationException {
    AJxComment created = createAJxComment();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  /**
   * Same baseUri rule as createAJxFile(String). While baseUri has never been set, null is what
   * UJAXP receives next to the uri.
   */
  public AJxNl createAJxNl(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxNl created = createAJxNl();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxKw createAJxKw(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxKw created = createAJxKw();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  /**
   * The instance from createAJxOp() exists before the uri is read, so the no-argument factory
   * cannot depend on what the uri points to.
   */
  public AJxOp createAJxOp(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxOp created = createAJxOp();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxSp createAJxSp(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxSp created = createAJxSp();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxQName createAJxQName(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxQName created = createAJxQName();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxMembers createAJxMembers(String uri) throws IOException,
      SAXException, ParserConfigurationException {
    AJxMembers created = createAJxMembers();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxMethod createAJxMethod(String uri) throws IOException,
      SAXException, ParserConfigurationException {
    AJxMethod created = createAJxMethod();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxParam createAJxParam(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxParam created = createAJxParam();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxThrwOpt createAJxThrwOpt(String uri) throws IOException,
      SAXException, ParserConfigurationException {
    AJxThrwOpt created = createAJxThrwOpt();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxStmt createAJxStmt(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxStmt created = createAJxStmt();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  /**
   * As in every String overload, the uri is forwarded without any check, so a null uri reaches
   * UJAXP as it is.
   */
  public AJxClass createAJxClass(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxClass created = createAJxClass();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxExpr createAJxExpr(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxExpr created = createAJxExpr();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxLiteral createAJxLiteral(String uri) throws IOException,
      SAXException, ParserConfigurationException {
    AJxLiteral created = createAJxLiteral();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxImplOpt createAJxImplOpt(String uri) throws IOException,
      SAXException, ParserConfigurationException {
    AJxImplOpt created = createAJxImplOpt();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxLocal createAJxLocal(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxLocal created = createAJxLocal();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxLabel createAJxLabel(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxLabel created = createAJxLabel();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxField createAJxField(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxField created = createAJxField();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxCtor createAJxCtor(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxCtor created = createAJxCtor();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxSInit createAJxSInit(String uri) throws IOException, SAXException,
      ParserConfigurationException {
    AJxSInit created = createAJxSInit();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxPackage createAJxPackage(String uri) throws IOException,
      SAXException, ParserConfigurationException {
    AJxPackage created = createAJxPackage();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  /**
   * Skips isMatch like the rest of the String group, so the root element of the document at uri is
   * never tested against AJxImport here.
   */
  public AJxImport createAJxImport(String uri) throws IOException,
      SAXException, ParserConfigurationException {
    AJxImport created = createAJxImport();
    created.setup(UJAXP.getDocument(uri, baseUri, 0, errorHandler,
        entityResolver));
    return created;
  }

  /**
   * Parses the URL's content with the current errorHandler and entityResolver, then hands the
   * result to the new AJxFile's setup. baseUri plays no part, because a java.net.URL is always
   * absolute.
   */
  public AJxFile createAJxFile(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxFile created = createAJxFile();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxIntf createAJxIntf(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxIntf created = createAJxIntf();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxExtdOpt createAJxExtdOpt(URL url) throws IOException,
      SAXException, ParserConfigurationException {
    AJxExtdOpt created = createAJxExtdOpt();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxType createAJxType(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxType created = createAJxType();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxIdent createAJxIdent(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxIdent created = createAJxIdent();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxComment createAJxComment(URL url) throws IOException,
      SAXException, ParserConfigurationException {
    AJxComment created = createAJxComment();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxNl createAJxNl(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxNl created = createAJxNl();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  /**
   * AJxKw is built from the URL's document even when the root element would satisfy
   * AJxFile.isMatch, which create(URL) would test first.
   */
  public AJxKw createAJxKw(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxKw created = createAJxKw();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxOp createAJxOp(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxOp created = createAJxOp();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxSp createAJxSp(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxSp created = createAJxSp();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxQName createAJxQName(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxQName created = createAJxQName();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxMembers createAJxMembers(URL url) throws IOException,
      SAXException, ParserConfigurationException {
    AJxMembers created = createAJxMembers();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  /**
   * createAJxMethod() runs before the URL is opened, so a failure in opening or reading it still
   * costs one discarded blank AJxMethod.
   */
  public AJxMethod createAJxMethod(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxMethod created = createAJxMethod();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxParam createAJxParam(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxParam created = createAJxParam();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxThrwOpt createAJxThrwOpt(URL url) throws IOException,
      SAXException, ParserConfigurationException {
    AJxThrwOpt created = createAJxThrwOpt();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxStmt createAJxStmt(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxStmt created = createAJxStmt();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxClass createAJxClass(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxClass created = createAJxClass();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxExpr createAJxExpr(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxExpr created = createAJxExpr();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxLiteral createAJxLiteral(URL url) throws IOException,
      SAXException, ParserConfigurationException {
    AJxLiteral created = createAJxLiteral();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxImplOpt createAJxImplOpt(URL url) throws IOException,
      SAXException, ParserConfigurationException {
    AJxImplOpt created = createAJxImplOpt();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxLocal createAJxLocal(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxLocal created = createAJxLocal();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxLabel createAJxLabel(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxLabel created = createAJxLabel();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxField createAJxField(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxField created = createAJxField();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxCtor createAJxCtor(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxCtor created = createAJxCtor();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxSInit createAJxSInit(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxSInit created = createAJxSInit();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxPackage createAJxPackage(URL url) throws IOException,
      SAXException, ParserConfigurationException {
    AJxPackage created = createAJxPackage();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  /**
   * Whenever this returns normally the result is non-null: a null from createAJxImport() would
   * already have thrown NullPointerException at the setup call.
   */
  public AJxImport createAJxImport(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    AJxImport created = createAJxImport();
    created.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    return created;
  }

  /**
   * Reads the stream through UJAXP with the current handler and resolver and makes no close call
   * here. Unlike create(InputStream), the root element is not tested, so whatever document UJAXP
   * returns reaches AJxFile.setup.
   */
  public AJxFile createAJxFile(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxFile created = createAJxFile();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxIntf createAJxIntf(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxIntf created = createAJxIntf();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxExtdOpt createAJxExtdOpt(InputStream inputStream)
      throws IOException, SAXException, ParserConfigurationException {
    AJxExtdOpt created = createAJxExtdOpt();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxType createAJxType(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxType created = createAJxType();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxIdent createAJxIdent(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxIdent created = createAJxIdent();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxComment createAJxComment(InputStream inputStream)
      throws IOException, SAXException, ParserConfigurationException {
    AJxComment created = createAJxComment();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxNl createAJxNl(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxNl created = createAJxNl();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxKw createAJxKw(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxKw created = createAJxKw();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  /**
   * For example, a stream whose root AJxKw.isMatch accepts yields an AJxKw from
   * create(InputStream) but an AJxOp from this method, because the type is fixed here.
   */
  public AJxOp createAJxOp(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxOp created = createAJxOp();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxSp createAJxSp(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxSp created = createAJxSp();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxQName createAJxQName(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxQName created = createAJxQName();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxMembers createAJxMembers(InputStream inputStream)
      throws IOException, SAXException, ParserConfigurationException {
    AJxMembers created = createAJxMembers();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  /**
   * The stream is read from its current position, so a caller that peeked at the first bytes must
   * reset or rewrap it before this call.
   */
  public AJxMethod createAJxMethod(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxMethod created = createAJxMethod();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxParam createAJxParam(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxParam created = createAJxParam();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxThrwOpt createAJxThrwOpt(InputStream inputStream)
      throws IOException, SAXException, ParserConfigurationException {
    AJxThrwOpt created = createAJxThrwOpt();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxStmt createAJxStmt(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxStmt created = createAJxStmt();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxClass createAJxClass(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxClass created = createAJxClass();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxExpr createAJxExpr(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxExpr created = createAJxExpr();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxLiteral createAJxLiteral(InputStream inputStream)
      throws IOException, SAXException, ParserConfigurationException {
    AJxLiteral created = createAJxLiteral();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxImplOpt createAJxImplOpt(InputStream inputStream)
      throws IOException, SAXException, ParserConfigurationException {
    AJxImplOpt created = createAJxImplOpt();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxLocal createAJxLocal(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxLocal created = createAJxLocal();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxLabel createAJxLabel(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxLabel created = createAJxLabel();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxField createAJxField(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxField created = createAJxField();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxCtor createAJxCtor(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxCtor created = createAJxCtor();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxSInit createAJxSInit(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxSInit created = createAJxSInit();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxPackage createAJxPackage(InputStream inputStream)
      throws IOException, SAXException, ParserConfigurationException {
    AJxPackage created = createAJxPackage();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  /**
   * Returns normally only after setup has run on a non-null instance; the stream, however, may be
   * partly consumed when a parse exception propagates.
   */
  public AJxImport createAJxImport(InputStream inputStream) throws IOException,
      SAXException, ParserConfigurationException {
    AJxImport created = createAJxImport();
    created.setup(UJAXP.getDocument(inputStream, 0, errorHandler,
        entityResolver));
    return created;
  }

  /**
   * Same steps as the InputStream overload, but the InputSource lets the caller supply a system
   * id, an encoding or a Reader with the input. The factory's own baseUri is not applied to it.
   */
  public AJxFile createAJxFile(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxFile created = createAJxFile();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxIntf createAJxIntf(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxIntf created = createAJxIntf();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxExtdOpt createAJxExtdOpt(InputSource inputSource)
      throws IOException, SAXException, ParserConfigurationException {
    AJxExtdOpt created = createAJxExtdOpt();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxType createAJxType(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxType created = createAJxType();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxIdent createAJxIdent(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxIdent created = createAJxIdent();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxComment createAJxComment(InputSource inputSource)
      throws IOException, SAXException, ParserConfigurationException {
    AJxComment created = createAJxComment();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  /**
   * AJxNl comes after AJxComment in create(Element)'s order; an InputSource whose root both accept
   * gives an AJxComment through create(InputSource) but an AJxNl here.
   */
  public AJxNl createAJxNl(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxNl created = createAJxNl();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxKw createAJxKw(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxKw created = createAJxKw();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxOp createAJxOp(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxOp created = createAJxOp();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxSp createAJxSp(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxSp created = createAJxSp();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxQName createAJxQName(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxQName created = createAJxQName();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxMembers createAJxMembers(InputSource inputSource)
      throws IOException, SAXException, ParserConfigurationException {
    AJxMembers created = createAJxMembers();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  /**
   * The type is chosen by the caller, not by AJxMethod.isMatch, so an InputSource whose root that
   * test would reject still goes to AJxMethod.setup.
   */
  public AJxMethod createAJxMethod(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxMethod created = createAJxMethod();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxParam createAJxParam(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxParam created = createAJxParam();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxThrwOpt createAJxThrwOpt(InputSource inputSource)
      throws IOException, SAXException, ParserConfigurationException {
    AJxThrwOpt created = createAJxThrwOpt();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxStmt createAJxStmt(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxStmt created = createAJxStmt();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxClass createAJxClass(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxClass created = createAJxClass();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxExpr createAJxExpr(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxExpr created = createAJxExpr();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxLiteral createAJxLiteral(InputSource inputSource)
      throws IOException, SAXException, ParserConfigurationException {
    AJxLiteral created = createAJxLiteral();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxImplOpt createAJxImplOpt(InputSource inputSource)
      throws IOException, SAXException, ParserConfigurationException {
    AJxImplOpt created = createAJxImplOpt();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxLocal createAJxLocal(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxLocal created = createAJxLocal();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxLabel createAJxLabel(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxLabel created = createAJxLabel();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxField createAJxField(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxField created = createAJxField();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxCtor createAJxCtor(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxCtor created = createAJxCtor();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxSInit createAJxSInit(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxSInit created = createAJxSInit();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  public AJxPackage createAJxPackage(InputSource inputSource)
      throws IOException, SAXException, ParserConfigurationException {
    AJxPackage created = createAJxPackage();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  /**
   * Like the other InputSource overloads, it reads whichever of byte stream, character stream or
   * system id the InputSource holds, and only through UJAXP.getDocument.
   */
  public AJxImport createAJxImport(InputSource inputSource) throws IOException,
      SAXException, ParserConfigurationException {
    AJxImport created = createAJxImport();
    created.setup(UJAXP.getDocument(inputSource, 0, errorHandler,
        entityResolver));
    return created;
  }

  /**
   * Reads already decoded characters, so the encoding in the XML declaration does not affect
   * decoding. No close call is made here, leaving the Reader to its owner.
   */
  public AJxFile createAJxFile(Reader reader) throws IOException, SAXException,
      ParserConfigurationException {
    AJxFile created = createAJxFile();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxIntf createAJxIntf(Reader reader) throws IOException, SAXException,
      ParserConfigurationException {
    AJxIntf created = createAJxIntf();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxExtdOpt createAJxExtdOpt(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxExtdOpt created = createAJxExtdOpt();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxType createAJxType(Reader reader) throws IOException, SAXException,
      ParserConfigurationException {
    AJxType created = createAJxType();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxIdent createAJxIdent(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxIdent created = createAJxIdent();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxComment createAJxComment(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxComment created = createAJxComment();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxNl createAJxNl(Reader reader) throws IOException, SAXException,
      ParserConfigurationException {
    AJxNl created = createAJxNl();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  /**
   * An element accepted by both AJxNl.isMatch and AJxKw.isMatch would come back as an AJxNl from
   * create(Reader); this overload builds an AJxKw in either case.
   */
  public AJxKw createAJxKw(Reader reader) throws IOException, SAXException,
      ParserConfigurationException {
    AJxKw created = createAJxKw();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxOp createAJxOp(Reader reader) throws IOException, SAXException,
      ParserConfigurationException {
    AJxOp created = createAJxOp();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxSp createAJxSp(Reader reader) throws IOException, SAXException,
      ParserConfigurationException {
    AJxSp created = createAJxSp();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxQName createAJxQName(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxQName created = createAJxQName();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxMembers createAJxMembers(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxMembers created = createAJxMembers();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxMethod createAJxMethod(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxMethod created = createAJxMethod();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxParam createAJxParam(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxParam created = createAJxParam();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxThrwOpt createAJxThrwOpt(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxThrwOpt created = createAJxThrwOpt();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  /**
   * Builds an AJxStmt even when the root element would also satisfy AJxClass.isMatch or
   * AJxExpr.isMatch; only create(Reader) applies the ordered test.
   */
  public AJxStmt createAJxStmt(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxStmt created = createAJxStmt();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxClass createAJxClass(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxClass created = createAJxClass();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxExpr createAJxExpr(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxExpr created = createAJxExpr();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxLiteral createAJxLiteral(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxLiteral created = createAJxLiteral();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxImplOpt createAJxImplOpt(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxImplOpt created = createAJxImplOpt();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxLocal createAJxLocal(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxLocal created = createAJxLocal();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxLabel createAJxLabel(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxLabel created = createAJxLabel();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxField createAJxField(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxField created = createAJxField();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxCtor createAJxCtor(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxCtor created = createAJxCtor();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxSInit createAJxSInit(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxSInit created = createAJxSInit();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  public AJxPackage createAJxPackage(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxPackage created = createAJxPackage();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  /**
   * The Reader may have been partly read when a parse exception propagates; the blank AJxImport
   * made beforehand is discarded in that case.
   */
  public AJxImport createAJxImport(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    AJxImport created = createAJxImport();
    created.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    return created;
  }

  /**
   * Copies a template through setup into a fresh instance from createAJxFile(). Unlike
   * create(Object), the type is fixed at compile time, so a template whose runtime class is a
   * subclass is still copied into whatever createAJxFile() returns. A null template is passed
   * straight to setup. No checked exception is declared, so no try block is needed.
   */
  public AJxFile createAJxFile(AJxFile template) {
    AJxFile created = createAJxFile();
    created.setup(template);
    return created;
  }

  public AJxIntf createAJxIntf(AJxIntf template) {
    AJxIntf created = createAJxIntf();
    created.setup(template);
    return created;
  }

  public AJxExtdOpt createAJxExtdOpt(AJxExtdOpt template) {
    AJxExtdOpt created = createAJxExtdOpt();
    created.setup(template);
    return created;
  }

  public AJxType createAJxType(AJxType template) {
    AJxType created = createAJxType();
    created.setup(template);
    return created;
  }

  public AJxIdent createAJxIdent(AJxIdent template) {
    AJxIdent created = createAJxIdent();
    created.setup(template);
    return created;
  }

  public AJxComment createAJxComment(AJxComment template) {
    AJxComment created = createAJxComment();
    created.setup(template);
    return created;
  }

  public AJxNl createAJxNl(AJxNl template) {
    AJxNl created = createAJxNl();
    created.setup(template);
    return created;
  }

  /**
   * For a template that is an instance of both AJxNl and AJxKw, create(Object) would copy it as an
   * AJxNl, since that test comes first; this overload copies it as an AJxKw.
   */
  public AJxKw createAJxKw(AJxKw template) {
    AJxKw created = createAJxKw();
    created.setup(template);
    return created;
  }

  public AJxOp createAJxOp(AJxOp template) {
    AJxOp created = createAJxOp();
    created.setup(template);
    return created;
  }

  public AJxSp createAJxSp(AJxSp template) {
    AJxSp created = createAJxSp();
    created.setup(template);
    return created;
  }

  public AJxQName createAJxQName(AJxQName template) {
    AJxQName created = createAJxQName();
    created.setup(template);
    return created;
  }

  public AJxMembers createAJxMembers(AJxMembers template) {
    AJxMembers created = createAJxMembers();
    created.setup(template);
    return created;
  }

  public AJxMethod createAJxMethod(AJxMethod template) {
    AJxMethod created = createAJxMethod();
    created.setup(template);
    return created;
  }

  public AJxParam createAJxParam(AJxParam template) {
    AJxParam created = createAJxParam();
    created.setup(template);
    return created;
  }

  public AJxThrwOpt createAJxThrwOpt(AJxThrwOpt template) {
    AJxThrwOpt created = createAJxThrwOpt();
    created.setup(template);
    return created;
  }

  public AJxStmt createAJxStmt(AJxStmt template) {
    AJxStmt created = createAJxStmt();
    created.setup(template);
    return created;
  }

  /**
   * For an AJxClass that is also an instance of AJxStmt, create(Object) would build the copy
   * through createAJxStmt(); this overload always builds it through createAJxClass().
   */
  public AJxClass createAJxClass(AJxClass template) {
    AJxClass created = createAJxClass();
    created.setup(template);
    return created;
  }

  public AJxExpr createAJxExpr(AJxExpr template) {
    AJxExpr created = createAJxExpr();
    created.setup(template);
    return created;
  }

  public AJxLiteral createAJxLiteral(AJxLiteral template) {
    AJxLiteral created = createAJxLiteral();
    created.setup(template);
    return created;
  }

  public AJxImplOpt createAJxImplOpt(AJxImplOpt template) {
    AJxImplOpt created = createAJxImplOpt();
    created.setup(template);
    return created;
  }

  public AJxLocal createAJxLocal(AJxLocal template) {
    AJxLocal created = createAJxLocal();
    created.setup(template);
    return created;
  }

  public AJxLabel createAJxLabel(AJxLabel template) {
    AJxLabel created = createAJxLabel();
    created.setup(template);
    return created;
  }

  public AJxField createAJxField(AJxField template) {
    AJxField created = createAJxField();
    created.setup(template);
    return created;
  }

  public AJxCtor createAJxCtor(AJxCtor template) {
    AJxCtor created = createAJxCtor();
    created.setup(template);
    return created;
  }

  public AJxSInit createAJxSInit(AJxSInit template) {
    AJxSInit created = createAJxSInit();
    created.setup(template);
    return created;
  }

  public AJxPackage createAJxPackage(AJxPackage template) {
    AJxPackage created = createAJxPackage();
    created.setup(template);
    return created;
  }

  /**
   * Last template overload; whenever it returns, setup has already run on a non-null instance, so
   * the result is never null.
   */
  public AJxImport createAJxImport(AJxImport template) {
    AJxImport created = createAJxImport();
    created.setup(template);
    return created;
  }

  /**
   * Hands the whole Document to setup without getDocumentElement or isMatch, so no root-element
   * test runs here. create(Document), by contrast, can return null for the same input. No checked
   * exception is declared, so a caller holding an already parsed Document needs no try block.
   */
  public AJxFile createAJxFile(Document doc) {
    AJxFile created = createAJxFile();
    created.setup(doc);
    return created;
  }

  public AJxIntf createAJxIntf(Document doc) {
    AJxIntf created = createAJxIntf();
    created.setup(doc);
    return created;
  }

  public AJxExtdOpt createAJxExtdOpt(Document doc) {
    AJxExtdOpt created = createAJxExtdOpt();
    created.setup(doc);
    return created;
  }

  public AJxType createAJxType(Document doc) {
    AJxType created = createAJxType();
    created.setup(doc);
    return created;
  }

  public AJxIdent createAJxIdent(Document doc) {
    AJxIdent created = createAJxIdent();
    created.setup(doc);
    return created;
  }

  public AJxComment createAJxComment(Document doc) {
    AJxComment created = createAJxComment();
    created.setup(doc);
    return created;
  }

  public AJxNl createAJxNl(Document doc) {
    AJxNl created = createAJxNl();
    created.setup(doc);
    return created;
  }

  /**
   * If create(doc) would have returned an AJxNl because AJxNl is tested before AJxKw, this still
   * builds an AJxKw from the same document.
   */
  public AJxKw createAJxKw(Document doc) {
    AJxKw created = createAJxKw();
    created.setup(doc);
    return created;
  }

  public AJxOp createAJxOp(Document doc) {
    AJxOp created = createAJxOp();
    created.setup(doc);
    return created;
  }

  public AJxSp createAJxSp(Document doc) {
    AJxSp created = createAJxSp();
    created.setup(doc);
    return created;
  }

  public AJxQName createAJxQName(Document doc) {
    AJxQName created = createAJxQName();
    created.setup(doc);
    return created;
  }

  public AJxMembers createAJxMembers(Document doc) {
    AJxMembers created = createAJxMembers();
    created.setup(doc);
    return created;
  }

  public AJxMethod createAJxMethod(Document doc) {
    AJxMethod created = createAJxMethod();
    created.setup(doc);
    return created;
  }

  public AJxParam createAJxParam(Document doc) {
    AJxParam created = createAJxParam();
    created.setup(doc);
    return created;
  }

  public AJxThrwOpt createAJxThrwOpt(Document doc) {
    AJxThrwOpt created = createAJxThrwOpt();
    created.setup(doc);
    return created;
  }

  public AJxStmt createAJxStmt(Document doc) {
    AJxStmt created = createAJxStmt();
    created.setup(doc);
    return created;
  }

  /**
   * Builds an AJxClass from doc even where create(doc) would have returned an AJxStmt, which is
   * tested earlier, or null.
   */
  public AJxClass createAJxClass(Document doc) {
    AJxClass created = createAJxClass();
    created.setup(doc);
    return created;
  }

  public AJxExpr createAJxExpr(Document doc) {
    AJxExpr created = createAJxExpr();
    created.setup(doc);
    return created;
  }

  public AJxLiteral createAJxLiteral(Document doc) {
    AJxLiteral created = createAJxLiteral();
    created.setup(doc);
    return created;
  }

  public AJxImplOpt createAJxImplOpt(Document doc) {
    AJxImplOpt created = createAJxImplOpt();
    created.setup(doc);
    return created;
  }

  public AJxLocal createAJxLocal(Document doc) {
    AJxLocal created = createAJxLocal();
    created.setup(doc);
    return created;
  }

  public AJxLabel createAJxLabel(Document doc) {
    AJxLabel created = createAJxLabel();
    created.setup(doc);
    return created;
  }

  public AJxField createAJxField(Document doc) {
    AJxField created = createAJxField();
    created.setup(doc);
    return created;
  }

  public AJxCtor createAJxCtor(Document doc) {
    AJxCtor created = createAJxCtor();
    created.setup(doc);
    return created;
  }

  public AJxSInit createAJxSInit(Document doc) {
    AJxSInit created = createAJxSInit();
    created.setup(doc);
    return created;
  }

  public AJxPackage createAJxPackage(Document doc) {
    AJxPackage created = createAJxPackage();
    created.setup(doc);
    return created;
  }

  /**
   * The same Document may be passed to several of these overloads in turn; each call makes its own
   * new instance and hands it the same doc reference.
   */
  public AJxImport createAJxImport(Document doc) {
    AJxImport created = createAJxImport();
    created.setup(doc);
    return created;
  }

  /**
   * Works like the AJxFile branch of create(Element) minus the isMatch test, so it yields an
   * object even for an element that no type accepts. What setup makes of an unexpected element is
   * decided inside setup.
   */
  public AJxFile createAJxFile(Element element) {
    AJxFile created = createAJxFile();
    created.setup(element);
    return created;
  }

  public AJxIntf createAJxIntf(Element element) {
    AJxIntf created = createAJxIntf();
    created.setup(element);
    return created;
  }

  public AJxExtdOpt createAJxExtdOpt(Element element) {
    AJxExtdOpt created = createAJxExtdOpt();
    created.setup(element);
    return created;
  }

  public AJxType createAJxType(Element element) {
    AJxType created = createAJxType();
    created.setup(element);
    return created;
  }

  public AJxIdent createAJxIdent(Element element) {
    AJxIdent created = createAJxIdent();
    created.setup(element);
    return created;
  }

  public AJxComment createAJxComment(Element element) {
    AJxComment created = createAJxComment();
    created.setup(element);
    return created;
  }

  public AJxNl createAJxNl(Element element) {
    AJxNl created = createAJxNl();
    created.setup(element);
    return created;
  }

  public AJxKw createAJxKw(Element element) {
    AJxKw created = createAJxKw();
    created.setup(element);
    return created;
  }

  /**
   * For example, an element accepted by both AJxKw.isMatch and AJxOp.isMatch gives an AJxKw
   * through create(Element) but an AJxOp through this method.
   */
  public AJxOp createAJxOp(Element element) {
    AJxOp created = createAJxOp();
    created.setup(element);
    return created;
  }

  public AJxSp createAJxSp(Element element) {
    AJxSp created = createAJxSp();
    created.setup(element);
    return created;
  }

  public AJxQName createAJxQName(Element element) {
    AJxQName created = createAJxQName();
    created.setup(element);
    return created;
  }

  public AJxMembers createAJxMembers(Element element) {
    AJxMembers created = createAJxMembers();
    created.setup(element);
    return created;
  }

  public AJxMethod createAJxMethod(Element element) {
    AJxMethod created = createAJxMethod();
    created.setup(element);
    return created;
  }

  public AJxParam createAJxParam(Element element) {
    AJxParam created = createAJxParam();
    created.setup(element);
    return created;
  }

  public AJxThrwOpt createAJxThrwOpt(Element element) {
    AJxThrwOpt created = createAJxThrwOpt();
    created.setup(element);
    return created;
  }

  public AJxStmt createAJxStmt(Element element) {
    AJxStmt created = createAJxStmt();
    created.setup(element);
    return created;
  }

  public AJxClass createAJxClass(Element element) {
    AJxClass created = createAJxClass();
    created.setup(element);
    return created;
  }

  public AJxExpr createAJxExpr(Element element) {
    AJxExpr created = createAJxExpr();
    created.setup(element);
    return created;
  }

  /**
   * An element that AJxExpr.isMatch also accepts would become an AJxExpr through create(Element);
   * this call forces an AJxLiteral instead.
   */
  public AJxLiteral createAJxLiteral(Element element) {
    AJxLiteral created = createAJxLiteral();
    created.setup(element);
    return created;
  }

  public AJxImplOpt createAJxImplOpt(Element element) {
    AJxImplOpt created = createAJxImplOpt();
    created.setup(element);
    return created;
  }

  public AJxLocal createAJxLocal(Element element) {
    AJxLocal created = createAJxLocal();
    created.setup(element);
    return created;
  }

  public AJxLabel createAJxLabel(Element element) {
    AJxLabel created = createAJxLabel();
    created.setup(element);
    return created;
  }

  public AJxField createAJxField(Element element) {
    AJxField created = createAJxField();
    created.setup(element);
    return created;
  }

  public AJxCtor createAJxCtor(Element element) {
    AJxCtor created = createAJxCtor();
    created.setup(element);
    return created;
  }

  public AJxSInit createAJxSInit(Element element) {
    AJxSInit created = createAJxSInit();
    created.setup(element);
    return created;
  }

  public AJxPackage createAJxPackage(Element element) {
    AJxPackage created = createAJxPackage();
    created.setup(element);
    return created;
  }

  /**
   * No checked exceptions, unlike create(Element), whose declared throws clause callers must
   * handle even though this overload needs none.
   */
  public AJxImport createAJxImport(Element element) {
    AJxImport created = createAJxImport();
    created.setup(element);
    return created;
  }

  /**
   * No create overload is declared with an RStack parameter, so this group is how an object is
   * built from an RStack, with the caller naming the type. The stack goes to setup untouched, and
   * any use of it happens inside setup.
   */
  public AJxFile createAJxFile(RStack stack) {
    AJxFile created = createAJxFile();
    created.setup(stack);
    return created;
  }

  public AJxIntf createAJxIntf(RStack stack) {
    AJxIntf created = createAJxIntf();
    created.setup(stack);
    return created;
  }

  public AJxExtdOpt createAJxExtdOpt(RStack stack) {
    AJxExtdOpt created = createAJxExtdOpt();
    created.setup(stack);
    return created;
  }

  public AJxType createAJxType(RStack stack) {
    AJxType created = createAJxType();
    created.setup(stack);
    return created;
  }

  public AJxIdent createAJxIdent(RStack stack) {
    AJxIdent created = createAJxIdent();
    created.setup(stack);
    return created;
  }

  public AJxComment createAJxComment(RStack stack) {
    AJxComment created = createAJxComment();
    created.setup(stack);
    return created;
  }

  /**
   * Builds an AJxNl from the stack with no type test of any kind, since no isMatch is defined here
   * for RStack sources.
   */
  public AJxNl createAJxNl(RStack stack) {
    AJxNl created = createAJxNl();
    created.setup(stack);
    return created;
  }

  public AJxKw createAJxKw(RStack stack) {
    AJxKw created = createAJxKw();
    created.setup(stack);
    return created;
  }

  public AJxOp createAJxOp(RStack stack) {
    AJxOp created = createAJxOp();
    created.setup(stack);
    return created;
  }

  public AJxSp createAJxSp(RStack stack) {
    AJxSp created = createAJxSp();
    created.setup(stack);
    return created;
  }

  public AJxQName createAJxQName(RStack stack) {
    AJxQName created = createAJxQName();
    created.setup(stack);
    return created;
  }

  public AJxMembers createAJxMembers(RStack stack) {
    AJxMembers created = createAJxMembers();
    created.setup(stack);
    return created;
  }

  public AJxMethod createAJxMethod(RStack stack) {
    AJxMethod created = createAJxMethod();
    created.setup(stack);
    return created;
  }

  public AJxParam createAJxParam(RStack stack) {
    AJxParam created = createAJxParam();
    created.setup(stack);
    return created;
  }

  public AJxThrwOpt createAJxThrwOpt(RStack stack) {
    AJxThrwOpt created = createAJxThrwOpt();
    created.setup(stack);
    return created;
  }

  /**
   * The same stack object goes to setup, so when two of these overloads are called in a row with
   * one stack, the second sees it in whatever state the first setup left it.
   */
  public AJxStmt createAJxStmt(RStack stack) {
    AJxStmt created = createAJxStmt();
    created.setup(stack);
    return created;
  }

  public AJxClass createAJxClass(RStack stack) {
    AJxClass created = createAJxClass();
    created.setup(stack);
    return created;
  }

  public AJxExpr createAJxExpr(RStack stack) {
    AJxExpr created = createAJxExpr();
    created.setup(stack);
    return created;
  }

  public AJxLiteral createAJxLiteral(RStack stack) {
    AJxLiteral created = createAJxLiteral();
    created.setup(stack);
    return created;
  }

  public AJxImplOpt createAJxImplOpt(RStack stack) {
    AJxImplOpt created = createAJxImplOpt();
    created.setup(stack);
    return created;
  }

  public AJxLocal createAJxLocal(RStack stack) {
    AJxLocal created = createAJxLocal();
    created.setup(stack);
    return created;
  }

  public AJxLabel createAJxLabel(RStack stack) {
    AJxLabel created = createAJxLabel();
    created.setup(stack);
    return created;
  }

  public AJxField createAJxField(RStack stack) {
    AJxField created = createAJxField();
    created.setup(stack);
    return created;
  }

  public AJxCtor createAJxCtor(RStack stack) {
    AJxCtor created = createAJxCtor();
    created.setup(stack);
    return created;
  }

  public AJxSInit createAJxSInit(RStack stack) {
    AJxSInit created = createAJxSInit();
    created.setup(stack);
    return created;
  }

  public AJxPackage createAJxPackage(RStack stack) {
    AJxPackage created = createAJxPackage();
    created.setup(stack);
    return created;
  }

  public AJxImport createAJxImport(RStack stack) {
    AJxImport created = createAJxImport();
    created.setup(stack);
    // Ends the RStack group. As with every fixed-type overload, a normal return always carries a
    // non-null AJxImport on which setup has run.
    return created;
  }

}
