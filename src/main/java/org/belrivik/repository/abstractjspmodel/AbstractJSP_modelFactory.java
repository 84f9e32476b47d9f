/*
 * Builds JSP model nodes of 31 kinds from XML input, either by parsing a source or by converting
 * an existing DOM node, model node or RStack. Every parsing path goes through UJAXP.getDocument
 * with the factory's errorHandler and entityResolver, and the String path also passes baseUri, so
 * these three fields are shared settings that must be in place before the create calls they should
 * affect. The generic create methods choose the node kind themselves: from an object by an
 * instanceof chain, and from a DOM element by each kind's isMatch test. Both return null when
 * nothing matches. The typed createX overloads skip that choice and always take a blank instance
 * from the no-argument createX(), then fill it through its setup method.
 */
package org.belrivik.repository.abstractjspmodel;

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
 * Every typed overload below ends in a no-argument createX() call followed by setup, so which
 * concrete objects come out depends only on how those no-argument methods are implemented, not on
 * anything in the overloads themselves.
 */
public abstract class AbstractJSP_modelFactory implements IJSP_modelFactory {
  /**
   * Passed to UJAXP.getDocument on every parse this factory runs. As a Java field it starts as
   * null, and until setErrorHandler is called that null is passed through unchanged.
   */
  protected ErrorHandler errorHandler;
  /**
   * Handed to UJAXP.getDocument next to errorHandler on every parse. It is null until
   * setEntityResolver is called, and the null is forwarded as is.
   */
  protected EntityResolver entityResolver;
  /**
   * Only the overloads that take a String input read this field, passing it to UJAXP.getDocument
   * together with the string. The File, URL, InputStream, InputSource and Reader paths never look
   * at it.
   */
  protected String baseUri;
  /**
   * Each create method reads errorHandler when it runs, so a new handler applies from the next
   * parse on. Passing null returns the factory to its unset state.
   */
  public void setErrorHandler(ErrorHandler e) {errorHandler = e;}
  /**
   * Gives back whatever setErrorHandler stored last, or null if it was never called.
   */
  public ErrorHandler getErrorHandler() { return errorHandler;}
  /**
   * Like the handler, the resolver is read at call time, so replacing it affects only parses
   * started afterwards.
   */
  public void setEntityResolver(EntityResolver er) {entityResolver = er;}
  /**
   * Returns the resolver as last set, or null on a factory where setEntityResolver was never
   * called.
   */
  public EntityResolver getEntityResolver() { return entityResolver;}
  /**
   * Affects only later calls that take a String. A value set after a call has started plays no
   * part in that call.
   */
  public void setBaseUri(String s) {baseUri = s;}
  /**
   * Returns the stored base exactly as given, including null when unset.
   */
  public String getBaseUri() { return baseUri;}
  /* Object */
  public Object create(File in)
  throws IOException, SAXException, ParserConfigurationException {
    // Parses the file with the shared handler and resolver, then hands the parse result to the
    // create overload that matches its static type, which picks the node kind. Nothing here
    // catches anything, so a parse failure leaves as the declared IOException or SAXException.
    return create(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
  }
  /* Object */
  public Object create(String in)
  throws IOException, SAXException, ParserConfigurationException {
    // Unlike the other source overloads, the string travels together with baseUri. For example,
    // after setBaseUri was called, this call forwards that stored value, while a factory with no
    // base set forwards null.
    return create(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
  }
  /* Object */
  public Object create(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    // Same two steps as the File version: parse the URL with errorHandler and entityResolver, then
    // let create decide the node kind from the result. baseUri is not consulted.
    return create(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
  }
  /* Object */
  public Object create(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    // The stream is handed straight to UJAXP.getDocument, and this method itself never closes it,
    // so the caller keeps ownership of it.
    return create(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
  }
  /* Object */
  public Object create(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    // Lets callers use a prepared InputSource, for example one with its own system id or encoding.
    // The factory's baseUri is not added to it.
    return create(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
  }
  /* Object */
  public Object create(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    // Character input goes to UJAXP.getDocument unchanged. As with the stream version, this method
    // does not close the reader.
    return create(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
  }
  /* Object */
  public Object create(Object o) {
    // Picks the kind of an existing model node by instanceof and returns a new node of that kind
    // set up from it. The first test that succeeds wins, so whenever one listed type is a subtype
    // of another, the more specific one must stay earlier in the chain. The kinds are tried in the
    // same order as in create(Element). A new kind needs an entry in both chains plus overloads in
    // every group below.
    if (o instanceof AJspFile) {
      // The cast selects the overload that takes an existing AJspFile, so the result is a fresh
      // node built by createAJspFile(AJspFile), not o itself.
      return createAJspFile((AJspFile)o);
    } else if (o instanceof AJspNl) {
      // Reached only when the AJspFile test failed. From here on each branch repeats the same
      // pattern: test the type, cast, and delegate to the copying overload of that kind.
      return createAJspNl((AJspNl)o);
    } else if (o instanceof AJspDoctypeDecl) {
      return createAJspDoctypeDecl((AJspDoctypeDecl)o);
    } else if (o instanceof AJspJSPDirective) {
      return createAJspJSPDirective((AJspJSPDirective)o);
    } else if (o instanceof AJspEmpty) {
      return createAJspEmpty((AJspEmpty)o);
    } else if (o instanceof AJspTago) {
      // An object that passed none of the first five tests ends up here if it is an AJspTago.
      return createAJspTago((AJspTago)o);
    } else if (o instanceof AJspName) {
      return createAJspName((AJspName)o);
    } else if (o instanceof AJspAttribute) {
      return createAJspAttribute((AJspAttribute)o);
    } else if (o instanceof AJspAttrValue) {
      return createAJspAttrValue((AJspAttrValue)o);
    } else if (o instanceof AJspJSPScript) {
      // The tenth test. An AJspJSPScript is recognised here only if none of the nine earlier types
      // already claimed it.
      return createAJspJSPScript((AJspJSPScript)o);
    } else if (o instanceof AJspSTag) {
      return createAJspSTag((AJspSTag)o);
    } else if (o instanceof AJspTagc) {
      return createAJspTagc((AJspTagc)o);
    } else if (o instanceof AJspSp) {
      return createAJspSp((AJspSp)o);
    } else if (o instanceof AJspETag) {
      return createAJspETag((AJspETag)o);
    } else if (o instanceof AJspText) {
      return createAJspText((AJspText)o);
    } else if (o instanceof AJspDquote) {
      return createAJspDquote((AJspDquote)o);
    } else if (o instanceof AJspSquote) {
      return createAJspSquote((AJspSquote)o);
    } else if (o instanceof AJspAttrName) {
      return createAJspAttrName((AJspAttrName)o);
    } else if (o instanceof AJspEq) {
      return createAJspEq((AJspEq)o);
    } else if (o instanceof AJspJSPStdAction) {
      return createAJspJSPStdAction((AJspJSPStdAction)o);
    } else if (o instanceof AJspElement) {
      return createAJspElement((AJspElement)o);
    } else if (o instanceof AJspCDATA) {
      return createAJspCDATA((AJspCDATA)o);
    } else if (o instanceof AJspJSPComment) {
      return createAJspJSPComment((AJspJSPComment)o);
    } else if (o instanceof AJspPI) {
      return createAJspPI((AJspPI)o);
    } else if (o instanceof AJspComment) {
      return createAJspComment((AJspComment)o);
    } else if (o instanceof AJspExternalID) {
      return createAJspExternalID((AJspExternalID)o);
    } else if (o instanceof AJspString) {
      return createAJspString((AJspString)o);
    } else if (o instanceof AJspSystem) {
      return createAJspSystem((AJspSystem)o);
    } else if (o instanceof AJspPublic) {
      return createAJspPublic((AJspPublic)o);
    } else if (o instanceof AJspXMLDecl) {
      return createAJspXMLDecl((AJspXMLDecl)o);
    } else if (o instanceof AJspStyleSheet) {
      // The final test. An object reaching it has already failed thirty checks.
      return createAJspStyleSheet((AJspStyleSheet)o);
    } else {
      // Reached for null, because instanceof is false for null, and for any object of none of the
      // listed types. Callers get null back, not an exception, so they must check the result.
      return null;
    }
  }
  /* Object */
  public Object create(Document e)
  throws IOException, SAXException, ParserConfigurationException {
    // Only the root element decides the kind, and the rest of the document is left to the chosen
    // node's setup. Per DOM, a Document without a root element returns null here, and that null is
    // what create(Element) then receives.
    return create(e.getDocumentElement());
  }
  /* Object */
  public Object create(Element e)
  throws IOException, SAXException, ParserConfigurationException {
    // Asks each kind's static isMatch in turn whether the element belongs to it, and builds the
    // first kind that accepts. If two kinds would accept the same element, only the earlier one is
    // ever built. For example, an element accepted by AJspFile.isMatch becomes an AJspFile even if
    // later kinds would accept it too.
    if (AJspFile.isMatch(e)) {
      // Delegates to the Element overload, which fills a blank AJspFile from e without running
      // isMatch again.
      return createAJspFile(e);
    } else if (AJspNl.isMatch(e)) {
      return createAJspNl(e);
    } else if (AJspDoctypeDecl.isMatch(e)) {
      return createAJspDoctypeDecl(e);
    } else if (AJspJSPDirective.isMatch(e)) {
      return createAJspJSPDirective(e);
    } else if (AJspEmpty.isMatch(e)) {
      return createAJspEmpty(e);
    } else if (AJspTago.isMatch(e)) {
      // The sixth check. An element gets here only after the AJspFile, AJspNl, AJspDoctypeDecl,
      // AJspJSPDirective and AJspEmpty tests all declined it.
      return createAJspTago(e);
    } else if (AJspName.isMatch(e)) {
      return createAJspName(e);
    } else if (AJspAttribute.isMatch(e)) {
      return createAJspAttribute(e);
    } else if (AJspAttrValue.isMatch(e)) {
      return createAJspAttrValue(e);
    } else if (AJspJSPScript.isMatch(e)) {
      return createAJspJSPScript(e);
    } else if (AJspSTag.isMatch(e)) {
      return createAJspSTag(e);
    } else if (AJspTagc.isMatch(e)) {
      return createAJspTagc(e);
    } else if (AJspSp.isMatch(e)) {
      return createAJspSp(e);
    } else if (AJspETag.isMatch(e)) {
      return createAJspETag(e);
    } else if (AJspText.isMatch(e)) {
      // The AJspText test comes fifteenth. Moving it earlier would let it claim any element it
      // accepts before the kinds now listed ahead of it are consulted.
      return createAJspText(e);
    } else if (AJspDquote.isMatch(e)) {
      return createAJspDquote(e);
    } else if (AJspSquote.isMatch(e)) {
      return createAJspSquote(e);
    } else if (AJspAttrName.isMatch(e)) {
      return createAJspAttrName(e);
    } else if (AJspEq.isMatch(e)) {
      return createAJspEq(e);
    } else if (AJspJSPStdAction.isMatch(e)) {
      return createAJspJSPStdAction(e);
    } else if (AJspElement.isMatch(e)) {
      return createAJspElement(e);
    } else if (AJspCDATA.isMatch(e)) {
      return createAJspCDATA(e);
    } else if (AJspJSPComment.isMatch(e)) {
      return createAJspJSPComment(e);
    } else if (AJspPI.isMatch(e)) {
      return createAJspPI(e);
    } else if (AJspComment.isMatch(e)) {
      return createAJspComment(e);
    } else if (AJspExternalID.isMatch(e)) {
      return createAJspExternalID(e);
    } else if (AJspString.isMatch(e)) {
      // The model's own AJspString kind, matched like the others by its isMatch test on the
      // element.
      return createAJspString(e);
    } else if (AJspSystem.isMatch(e)) {
      return createAJspSystem(e);
    } else if (AJspPublic.isMatch(e)) {
      return createAJspPublic(e);
    } else if (AJspXMLDecl.isMatch(e)) {
      return createAJspXMLDecl(e);
    } else if (AJspStyleSheet.isMatch(e)) {
      // Last of the 31 checks. Its order matters only for elements that no earlier kind accepted.
      return createAJspStyleSheet(e);
    } else {
      // Returned when no kind accepts the element. Because of this, create(Document) and the
      // source overloads above also yield null for unrecognised input.
      return null;
    }
  }
  /* AJspFile */
  public AJspFile createAJspFile(File in)
  throws IOException, SAXException, ParserConfigurationException {
    // Builds an AJspFile straight from a file, skipping the kind detection of create(File). It
    // takes a blank instance from createAJspFile(), then parses the file with errorHandler and
    // entityResolver and gives the result to setup. Nothing in this method checks the content
    // against AJspFile.isMatch, so the caller alone decides the kind.
    AJspFile result = createAJspFile();
    // The parse runs while the argument to setup is evaluated, after the blank node exists. If
    // parsing throws, setup is never called and the blank node is dropped along with the
    // exception.
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspNl */
  public AJspNl createAJspNl(File in)
  throws IOException, SAXException, ParserConfigurationException {
    // Same two steps for AJspNl. Each call runs UJAXP.getDocument again, so building several kinds
    // from one file parses it once per kind.
    AJspNl result = createAJspNl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspDoctypeDecl */
  public AJspDoctypeDecl createAJspDoctypeDecl(File in)
  throws IOException, SAXException, ParserConfigurationException {
    // A failed parse here behaves as in the other File overloads: the exception propagates and no
    // AJspDoctypeDecl is returned.
    AJspDoctypeDecl result = createAJspDoctypeDecl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPDirective */
  public AJspJSPDirective createAJspJSPDirective(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPDirective result = createAJspJSPDirective();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspEmpty */
  public AJspEmpty createAJspEmpty(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspEmpty result = createAJspEmpty();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspTago */
  public AJspTago createAJspTago(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspTago result = createAJspTago();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspName */
  public AJspName createAJspName(File in)
  throws IOException, SAXException, ParserConfigurationException {
    // The file is parsed with the same shared handler and resolver as every other File overload.
    // Changing them between two calls makes those calls parse differently.
    AJspName result = createAJspName();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttribute */
  public AJspAttribute createAJspAttribute(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttribute result = createAJspAttribute();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttrValue */
  public AJspAttrValue createAJspAttrValue(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttrValue result = createAJspAttrValue();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPScript */
  public AJspJSPScript createAJspJSPScript(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPScript result = createAJspJSPScript();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSTag */
  public AJspSTag createAJspSTag(File in)
  throws IOException, SAXException, ParserConfigurationException {
    // Reads the file and fills a new AJspSTag. Unlike create(File), the outcome does not depend on
    // which isMatch would accept the root element.
    AJspSTag result = createAJspSTag();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspTagc */
  public AJspTagc createAJspTagc(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspTagc result = createAJspTagc();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSp */
  public AJspSp createAJspSp(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSp result = createAJspSp();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspETag */
  public AJspETag createAJspETag(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspETag result = createAJspETag();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspText */
  public AJspText createAJspText(File in)
  throws IOException, SAXException, ParserConfigurationException {
    // Text nodes take the same route: blank instance first, parse second, then setup with the
    // parsed result.
    AJspText result = createAJspText();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspDquote */
  public AJspDquote createAJspDquote(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspDquote result = createAJspDquote();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSquote */
  public AJspSquote createAJspSquote(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSquote result = createAJspSquote();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttrName */
  public AJspAttrName createAJspAttrName(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttrName result = createAJspAttrName();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspEq */
  public AJspEq createAJspEq(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspEq result = createAJspEq();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPStdAction */
  public AJspJSPStdAction createAJspJSPStdAction(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPStdAction result = createAJspJSPStdAction();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspElement */
  public AJspElement createAJspElement(File in)
  throws IOException, SAXException, ParserConfigurationException {
    // Builds an AJspElement from the file even if create(File) would have classified the same file
    // as another kind, because no dispatch runs here.
    AJspElement result = createAJspElement();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspCDATA */
  public AJspCDATA createAJspCDATA(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspCDATA result = createAJspCDATA();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPComment */
  public AJspJSPComment createAJspJSPComment(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPComment result = createAJspJSPComment();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspPI */
  public AJspPI createAJspPI(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspPI result = createAJspPI();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspComment */
  public AJspComment createAJspComment(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspComment result = createAJspComment();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspExternalID */
  public AJspExternalID createAJspExternalID(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspExternalID result = createAJspExternalID();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspString */
  public AJspString createAJspString(File in)
  throws IOException, SAXException, ParserConfigurationException {
    // Builds the model's AJspString kind from a file. The method name refers to the model type,
    // not to a Java string input.
    AJspString result = createAJspString();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSystem */
  public AJspSystem createAJspSystem(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSystem result = createAJspSystem();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspPublic */
  public AJspPublic createAJspPublic(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspPublic result = createAJspPublic();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspXMLDecl */
  public AJspXMLDecl createAJspXMLDecl(File in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspXMLDecl result = createAJspXMLDecl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspStyleSheet */
  public AJspStyleSheet createAJspStyleSheet(File in)
  throws IOException, SAXException, ParserConfigurationException {
    // Last of the File overloads. Any new node kind needs a matching overload here as well as
    // entries in both dispatch chains above.
    AJspStyleSheet result = createAJspStyleSheet();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspFile */
  public AJspFile createAJspFile(String in)
  throws IOException, SAXException, ParserConfigurationException {
    // The String counterpart of the File overloads. The only difference is that baseUri goes to
    // UJAXP.getDocument next to the string, so setBaseUri must be called before this method for
    // its value to take part. With no base set, null is passed.
    AJspFile result = createAJspFile();
    // Parsing happens after the blank AJspFile is created. If it throws, that instance is lost and
    // the exception reaches the caller.
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspNl */
  public AJspNl createAJspNl(String in)
  throws IOException, SAXException, ParserConfigurationException {
    // Same as createAJspFile(String) but for AJspNl. baseUri is read fresh from the field on each
    // call.
    AJspNl result = createAJspNl();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspDoctypeDecl */
  public AJspDoctypeDecl createAJspDoctypeDecl(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspDoctypeDecl result = createAJspDoctypeDecl();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPDirective */
  public AJspJSPDirective createAJspJSPDirective(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPDirective result = createAJspJSPDirective();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspEmpty */
  public AJspEmpty createAJspEmpty(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspEmpty result = createAJspEmpty();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspTago */
  public AJspTago createAJspTago(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspTago result = createAJspTago();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspName */
  public AJspName createAJspName(String in)
  throws IOException, SAXException, ParserConfigurationException {
    // Passes the shared handler, resolver and base together. These are the only factory state any
    // String overload reads.
    AJspName result = createAJspName();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttribute */
  public AJspAttribute createAJspAttribute(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttribute result = createAJspAttribute();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttrValue */
  public AJspAttrValue createAJspAttrValue(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttrValue result = createAJspAttrValue();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPScript */
  public AJspJSPScript createAJspJSPScript(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPScript result = createAJspJSPScript();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSTag */
  public AJspSTag createAJspSTag(String in)
  throws IOException, SAXException, ParserConfigurationException {
    // A tag built from a string skips isMatch entirely, so the caller is responsible for choosing
    // AJspSTag.
    AJspSTag result = createAJspSTag();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspTagc */
  public AJspTagc createAJspTagc(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspTagc result = createAJspTagc();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSp */
  public AJspSp createAJspSp(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSp result = createAJspSp();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspETag */
  public AJspETag createAJspETag(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspETag result = createAJspETag();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspText */
  public AJspText createAJspText(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspText result = createAJspText();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspDquote */
  public AJspDquote createAJspDquote(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspDquote result = createAJspDquote();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSquote */
  public AJspSquote createAJspSquote(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSquote result = createAJspSquote();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttrName */
  public AJspAttrName createAJspAttrName(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttrName result = createAJspAttrName();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspEq */
  public AJspEq createAJspEq(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspEq result = createAJspEq();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPStdAction */
  public AJspJSPStdAction createAJspJSPStdAction(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPStdAction result = createAJspJSPStdAction();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspElement */
  public AJspElement createAJspElement(String in)
  throws IOException, SAXException, ParserConfigurationException {
    // Builds an AJspElement from the string plus baseUri. Which kind create(String) would have
    // chosen for the same input does not matter here.
    AJspElement result = createAJspElement();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspCDATA */
  public AJspCDATA createAJspCDATA(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspCDATA result = createAJspCDATA();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPComment */
  public AJspJSPComment createAJspJSPComment(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPComment result = createAJspJSPComment();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspPI */
  public AJspPI createAJspPI(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspPI result = createAJspPI();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspComment */
  public AJspComment createAJspComment(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspComment result = createAJspComment();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspExternalID */
  public AJspExternalID createAJspExternalID(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspExternalID result = createAJspExternalID();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspString */
  public AJspString createAJspString(String in)
  throws IOException, SAXException, ParserConfigurationException {
    // The model's AJspString kind, built from a Java string input. The two uses of the word are
    // unrelated.
    AJspString result = createAJspString();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSystem */
  public AJspSystem createAJspSystem(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSystem result = createAJspSystem();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspPublic */
  public AJspPublic createAJspPublic(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspPublic result = createAJspPublic();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspXMLDecl */
  public AJspXMLDecl createAJspXMLDecl(String in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspXMLDecl result = createAJspXMLDecl();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspStyleSheet */
  public AJspStyleSheet createAJspStyleSheet(String in)
  throws IOException, SAXException, ParserConfigurationException {
    // Closes the String group. As with every group, adding a kind means adding a String overload
    // in this same form.
    AJspStyleSheet result = createAJspStyleSheet();
    result.setup(UJAXP.getDocument(in, baseUri, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspFile */
  public AJspFile createAJspFile(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    // Reads from a URL and fills a blank AJspFile. baseUri plays no part on this path. Only
    // errorHandler and entityResolver accompany the URL to UJAXP.getDocument.
    AJspFile result = createAJspFile();
    // The parse is evaluated before setup runs. A failure while reading from the URL therefore
    // leaves setup uncalled and is thrown as declared.
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspNl */
  public AJspNl createAJspNl(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspNl result = createAJspNl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspDoctypeDecl */
  public AJspDoctypeDecl createAJspDoctypeDecl(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    // Each URL overload fetches and parses afresh, so two kinds built from the same URL mean two
    // parses.
    AJspDoctypeDecl result = createAJspDoctypeDecl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPDirective */
  public AJspJSPDirective createAJspJSPDirective(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPDirective result = createAJspJSPDirective();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspEmpty */
  public AJspEmpty createAJspEmpty(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspEmpty result = createAJspEmpty();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspTago */
  public AJspTago createAJspTago(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspTago result = createAJspTago();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspName */
  public AJspName createAJspName(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspName result = createAJspName();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttribute */
  public AJspAttribute createAJspAttribute(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttribute result = createAJspAttribute();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttrValue */
  public AJspAttrValue createAJspAttrValue(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttrValue result = createAJspAttrValue();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPScript */
  public AJspJSPScript createAJspJSPScript(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPScript result = createAJspJSPScript();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSTag */
  public AJspSTag createAJspSTag(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    // An AJspSTag filled from whatever the URL yields. No check that the content looks like a
    // start tag happens in this method.
    AJspSTag result = createAJspSTag();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspTagc */
  public AJspTagc createAJspTagc(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspTagc result = createAJspTagc();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSp */
  public AJspSp createAJspSp(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSp result = createAJspSp();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspETag */
  public AJspETag createAJspETag(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspETag result = createAJspETag();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspText */
  public AJspText createAJspText(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspText result = createAJspText();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspDquote */
  public AJspDquote createAJspDquote(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspDquote result = createAJspDquote();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSquote */
  public AJspSquote createAJspSquote(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSquote result = createAJspSquote();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttrName */
  public AJspAttrName createAJspAttrName(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttrName result = createAJspAttrName();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspEq */
  public AJspEq createAJspEq(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspEq result = createAJspEq();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPStdAction */
  public AJspJSPStdAction createAJspJSPStdAction(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPStdAction result = createAJspJSPStdAction();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspElement */
  public AJspElement createAJspElement(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    // Builds an AJspElement from URL content, with the same parse settings as every other URL
    // overload.
    AJspElement result = createAJspElement();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspCDATA */
  public AJspCDATA createAJspCDATA(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspCDATA result = createAJspCDATA();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPComment */
  public AJspJSPComment createAJspJSPComment(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPComment result = createAJspJSPComment();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspPI */
  public AJspPI createAJspPI(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspPI result = createAJspPI();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspComment */
  public AJspComment createAJspComment(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspComment result = createAJspComment();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspExternalID */
  public AJspExternalID createAJspExternalID(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspExternalID result = createAJspExternalID();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspString */
  public AJspString createAJspString(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspString result = createAJspString();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSystem */
  public AJspSystem createAJspSystem(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSystem result = createAJspSystem();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspPublic */
  public AJspPublic createAJspPublic(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspPublic result = createAJspPublic();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspXMLDecl */
  public AJspXMLDecl createAJspXMLDecl(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspXMLDecl result = createAJspXMLDecl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspStyleSheet */
  public AJspStyleSheet createAJspStyleSheet(URL in)
  throws IOException, SAXException, ParserConfigurationException {
    // End of the URL group, which takes the same two steps for all 31 kinds.
    AJspStyleSheet result = createAJspStyleSheet();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspFile */
  public AJspFile createAJspFile(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    // Parses the stream and fills a blank AJspFile. A stream can be read only as far as its data
    // goes, so one that an earlier call already consumed has nothing left for this one. This
    // method does not close the stream.
    AJspFile result = createAJspFile();
    // The stream is passed to UJAXP.getDocument without buffering or wrapping, so anything already
    // read from it before the call is not seen.
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspNl */
  public AJspNl createAJspNl(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspNl result = createAJspNl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspDoctypeDecl */
  public AJspDoctypeDecl createAJspDoctypeDecl(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspDoctypeDecl result = createAJspDoctypeDecl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPDirective */
  public AJspJSPDirective createAJspJSPDirective(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPDirective result = createAJspJSPDirective();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspEmpty */
  public AJspEmpty createAJspEmpty(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspEmpty result = createAJspEmpty();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspTago */
  public AJspTago createAJspTago(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    // Stream input gives an AJspTago through the usual blank-instance-then-setup sequence.
    AJspTago result = createAJspTago();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspName */
  public AJspName createAJspName(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspName result = createAJspName();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttribute */
  public AJspAttribute createAJspAttribute(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttribute result = createAJspAttribute();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttrValue */
  public AJspAttrValue createAJspAttrValue(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttrValue result = createAJspAttrValue();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPScript */
  public AJspJSPScript createAJspJSPScript(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPScript result = createAJspJSPScript();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSTag */
  public AJspSTag createAJspSTag(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSTag result = createAJspSTag();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspTagc */
  public AJspTagc createAJspTagc(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspTagc result = createAJspTagc();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSp */
  public AJspSp createAJspSp(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSp result = createAJspSp();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspETag */
  public AJspETag createAJspETag(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspETag result = createAJspETag();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspText */
  public AJspText createAJspText(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    // Text from a stream. To build a second kind from the same bytes, supply them again as a new
    // stream.
    AJspText result = createAJspText();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspDquote */
  public AJspDquote createAJspDquote(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspDquote result = createAJspDquote();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSquote */
  public AJspSquote createAJspSquote(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSquote result = createAJspSquote();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttrName */
  public AJspAttrName createAJspAttrName(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttrName result = createAJspAttrName();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspEq */
  public AJspEq createAJspEq(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspEq result = createAJspEq();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPStdAction */
  public AJspJSPStdAction createAJspJSPStdAction(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPStdAction result = createAJspJSPStdAction();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspElement */
  public AJspElement createAJspElement(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    // No dispatch happens for stream input in the typed overloads. The caller's choice of
    // AJspElement stands.
    AJspElement result = createAJspElement();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspCDATA */
  public AJspCDATA createAJspCDATA(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspCDATA result = createAJspCDATA();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPComment */
  public AJspJSPComment createAJspJSPComment(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPComment result = createAJspJSPComment();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspPI */
  public AJspPI createAJspPI(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspPI result = createAJspPI();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspComment */
  public AJspComment createAJspComment(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspComment result = createAJspComment();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspExternalID */
  public AJspExternalID createAJspExternalID(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspExternalID result = createAJspExternalID();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspString */
  public AJspString createAJspString(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspString result = createAJspString();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSystem */
  public AJspSystem createAJspSystem(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSystem result = createAJspSystem();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspPublic */
  public AJspPublic createAJspPublic(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspPublic result = createAJspPublic();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspXMLDecl */
  public AJspXMLDecl createAJspXMLDecl(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspXMLDecl result = createAJspXMLDecl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspStyleSheet */
  public AJspStyleSheet createAJspStyleSheet(InputStream in)
  throws IOException, SAXException, ParserConfigurationException {
    // Last InputStream overload, and like all the others it relies only on errorHandler and
    // entityResolver.
    AJspStyleSheet result = createAJspStyleSheet();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspFile */
  public AJspFile createAJspFile(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    // Parses a caller-built InputSource and fills a blank AJspFile. Whatever the source carries,
    // such as a byte stream, character stream or system id, goes to UJAXP.getDocument unchanged,
    // and baseUri is not merged in.
    AJspFile result = createAJspFile();
    // As in the other groups, a parse failure skips setup and propagates, so no partly filled
    // AJspFile is returned.
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspNl */
  public AJspNl createAJspNl(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspNl result = createAJspNl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspDoctypeDecl */
  public AJspDoctypeDecl createAJspDoctypeDecl(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspDoctypeDecl result = createAJspDoctypeDecl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPDirective */
  public AJspJSPDirective createAJspJSPDirective(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPDirective result = createAJspJSPDirective();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspEmpty */
  public AJspEmpty createAJspEmpty(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspEmpty result = createAJspEmpty();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspTago */
  public AJspTago createAJspTago(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspTago result = createAJspTago();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspName */
  public AJspName createAJspName(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspName result = createAJspName();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttribute */
  public AJspAttribute createAJspAttribute(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    // An AJspAttribute filled from the parsed InputSource. The shared handler and resolver apply
    // to this parse as to any other.
    AJspAttribute result = createAJspAttribute();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttrValue */
  public AJspAttrValue createAJspAttrValue(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttrValue result = createAJspAttrValue();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPScript */
  public AJspJSPScript createAJspJSPScript(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPScript result = createAJspJSPScript();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSTag */
  public AJspSTag createAJspSTag(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSTag result = createAJspSTag();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspTagc */
  public AJspTagc createAJspTagc(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspTagc result = createAJspTagc();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSp */
  public AJspSp createAJspSp(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSp result = createAJspSp();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspETag */
  public AJspETag createAJspETag(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspETag result = createAJspETag();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspText */
  public AJspText createAJspText(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspText result = createAJspText();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspDquote */
  public AJspDquote createAJspDquote(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspDquote result = createAJspDquote();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSquote */
  public AJspSquote createAJspSquote(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSquote result = createAJspSquote();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttrName */
  public AJspAttrName createAJspAttrName(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttrName result = createAJspAttrName();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspEq */
  public AJspEq createAJspEq(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspEq result = createAJspEq();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPStdAction */
  public AJspJSPStdAction createAJspJSPStdAction(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPStdAction result = createAJspJSPStdAction();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspElement */
  public AJspElement createAJspElement(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    // Builds an AJspElement with no kind check, even for input that create(InputSource) would
    // route elsewhere.
    AJspElement result = createAJspElement();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspCDATA */
  public AJspCDATA createAJspCDATA(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspCDATA result = createAJspCDATA();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPComment */
  public AJspJSPComment createAJspJSPComment(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPComment result = createAJspJSPComment();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspPI */
  public AJspPI createAJspPI(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspPI result = createAJspPI();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspComment */
  public AJspComment createAJspComment(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspComment result = createAJspComment();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspExternalID */
  public AJspExternalID createAJspExternalID(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspExternalID result = createAJspExternalID();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspString */
  public AJspString createAJspString(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspString result = createAJspString();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSystem */
  public AJspSystem createAJspSystem(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSystem result = createAJspSystem();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspPublic */
  public AJspPublic createAJspPublic(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspPublic result = createAJspPublic();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspXMLDecl */
  public AJspXMLDecl createAJspXMLDecl(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspXMLDecl result = createAJspXMLDecl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspStyleSheet */
  public AJspStyleSheet createAJspStyleSheet(InputSource in)
  throws IOException, SAXException, ParserConfigurationException {
    // End of the InputSource overloads.
    AJspStyleSheet result = createAJspStyleSheet();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspFile */
  public AJspFile createAJspFile(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    // Parses character input from the reader and fills a blank AJspFile. This method leaves the
    // reader open, and a reader already drained by an earlier call offers nothing more.
    AJspFile result = createAJspFile();
    // The blank AJspFile exists before parsing starts. An exception here discards it without
    // calling setup.
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspNl */
  public AJspNl createAJspNl(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspNl result = createAJspNl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspDoctypeDecl */
  public AJspDoctypeDecl createAJspDoctypeDecl(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspDoctypeDecl result = createAJspDoctypeDecl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPDirective */
  public AJspJSPDirective createAJspJSPDirective(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPDirective result = createAJspJSPDirective();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspEmpty */
  public AJspEmpty createAJspEmpty(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspEmpty result = createAJspEmpty();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspTago */
  public AJspTago createAJspTago(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspTago result = createAJspTago();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspName */
  public AJspName createAJspName(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    // A Reader version for AJspName, matching the File, URL, stream and InputSource ones except
    // for the input type.
    AJspName result = createAJspName();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttribute */
  public AJspAttribute createAJspAttribute(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttribute result = createAJspAttribute();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttrValue */
  public AJspAttrValue createAJspAttrValue(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttrValue result = createAJspAttrValue();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPScript */
  public AJspJSPScript createAJspJSPScript(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPScript result = createAJspJSPScript();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSTag */
  public AJspSTag createAJspSTag(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSTag result = createAJspSTag();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspTagc */
  public AJspTagc createAJspTagc(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspTagc result = createAJspTagc();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSp */
  public AJspSp createAJspSp(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSp result = createAJspSp();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspETag */
  public AJspETag createAJspETag(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspETag result = createAJspETag();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspText */
  public AJspText createAJspText(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspText result = createAJspText();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspDquote */
  public AJspDquote createAJspDquote(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspDquote result = createAJspDquote();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSquote */
  public AJspSquote createAJspSquote(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSquote result = createAJspSquote();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspAttrName */
  public AJspAttrName createAJspAttrName(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspAttrName result = createAJspAttrName();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspEq */
  public AJspEq createAJspEq(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspEq result = createAJspEq();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPStdAction */
  public AJspJSPStdAction createAJspJSPStdAction(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPStdAction result = createAJspJSPStdAction();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspElement */
  public AJspElement createAJspElement(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    // Reader input becomes an AJspElement regardless of which isMatch would accept it.
    AJspElement result = createAJspElement();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspCDATA */
  public AJspCDATA createAJspCDATA(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspCDATA result = createAJspCDATA();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspJSPComment */
  public AJspJSPComment createAJspJSPComment(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspJSPComment result = createAJspJSPComment();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspPI */
  public AJspPI createAJspPI(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspPI result = createAJspPI();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspComment */
  public AJspComment createAJspComment(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspComment result = createAJspComment();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspExternalID */
  public AJspExternalID createAJspExternalID(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspExternalID result = createAJspExternalID();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspString */
  public AJspString createAJspString(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspString result = createAJspString();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspSystem */
  public AJspSystem createAJspSystem(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspSystem result = createAJspSystem();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspPublic */
  public AJspPublic createAJspPublic(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspPublic result = createAJspPublic();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspXMLDecl */
  public AJspXMLDecl createAJspXMLDecl(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    AJspXMLDecl result = createAJspXMLDecl();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspStyleSheet */
  public AJspStyleSheet createAJspStyleSheet(Reader in)
  throws IOException, SAXException, ParserConfigurationException {
    // Last of the parsing overloads. Every overload from here on works on input that is already
    // parsed or built, so none of them declares checked exceptions.
    AJspStyleSheet result = createAJspStyleSheet();
    result.setup(UJAXP.getDocument(in, 0, errorHandler, entityResolver));
    return result;
  }
  /* AJspFile */
  public AJspFile createAJspFile(AJspFile in) {
    // Makes a new AJspFile from an existing one: a blank instance, then setup(in). Whether the
    // result shares state with in depends on setup. No parsing is involved, so errorHandler,
    // entityResolver and baseUri play no part. create(Object) reaches this overload when its
    // argument is an AJspFile.
    AJspFile result = createAJspFile();
    // The existing node is passed as is. Any null handling for in is up to setup.
    result.setup(in);
    return result;
  }
  /* AJspNl */
  public AJspNl createAJspNl(AJspNl in) {
    // Used by create(Object) for an AJspNl argument. The result is always a separate object
    // produced by createAJspNl().
    AJspNl result = createAJspNl();
    result.setup(in);
    return result;
  }
  /* AJspDoctypeDecl */
  public AJspDoctypeDecl createAJspDoctypeDecl(AJspDoctypeDecl in) {
    AJspDoctypeDecl result = createAJspDoctypeDecl();
    result.setup(in);
    return result;
  }
  /* AJspJSPDirective */
  public AJspJSPDirective createAJspJSPDirective(AJspJSPDirective in) {
    AJspJSPDirective result = createAJspJSPDirective();
    result.setup(in);
    return result;
  }
  /* AJspEmpty */
  public AJspEmpty createAJspEmpty(AJspEmpty in) {
    AJspEmpty result = createAJspEmpty();
    result.setup(in);
    return result;
  }
  /* AJspTago */
  public AJspTago createAJspTago(AJspTago in) {
    AJspTago result = createAJspTago();
    result.setup(in);
    return result;
  }
  /* AJspName */
  public AJspName createAJspName(AJspName in) {
    AJspName result = createAJspName();
    result.setup(in);
    return result;
  }
  /* AJspAttribute */
  public AJspAttribute createAJspAttribute(AJspAttribute in) {
    AJspAttribute result = createAJspAttribute();
    result.setup(in);
    return result;
  }
  /* AJspAttrValue */
  public AJspAttrValue createAJspAttrValue(AJspAttrValue in) {
    AJspAttrValue result = createAJspAttrValue();
    result.setup(in);
    return result;
  }
  /* AJspJSPScript */
  public AJspJSPScript createAJspJSPScript(AJspJSPScript in) {
    // The object returned is new even when in is already a fully set up AJspJSPScript.
    AJspJSPScript result = createAJspJSPScript();
    result.setup(in);
    return result;
  }
  /* AJspSTag */
  public AJspSTag createAJspSTag(AJspSTag in) {
    AJspSTag result = createAJspSTag();
    result.setup(in);
    return result;
  }
  /* AJspTagc */
  public AJspTagc createAJspTagc(AJspTagc in) {
    AJspTagc result = createAJspTagc();
    result.setup(in);
    return result;
  }
  /* AJspSp */
  public AJspSp createAJspSp(AJspSp in) {
    AJspSp result = createAJspSp();
    result.setup(in);
    return result;
  }
  /* AJspETag */
  public AJspETag createAJspETag(AJspETag in) {
    AJspETag result = createAJspETag();
    result.setup(in);
    return result;
  }
  /* AJspText */
  public AJspText createAJspText(AJspText in) {
    AJspText result = createAJspText();
    result.setup(in);
    return result;
  }
  /* AJspDquote */
  public AJspDquote createAJspDquote(AJspDquote in) {
    AJspDquote result = createAJspDquote();
    result.setup(in);
    return result;
  }
  /* AJspSquote */
  public AJspSquote createAJspSquote(AJspSquote in) {
    AJspSquote result = createAJspSquote();
    result.setup(in);
    return result;
  }
  /* AJspAttrName */
  public AJspAttrName createAJspAttrName(AJspAttrName in) {
    AJspAttrName result = createAJspAttrName();
    result.setup(in);
    return result;
  }
  /* AJspEq */
  public AJspEq createAJspEq(AJspEq in) {
    AJspEq result = createAJspEq();
    result.setup(in);
    return result;
  }
  /* AJspJSPStdAction */
  public AJspJSPStdAction createAJspJSPStdAction(AJspJSPStdAction in) {
    AJspJSPStdAction result = createAJspJSPStdAction();
    result.setup(in);
    return result;
  }
  /* AJspElement */
  public AJspElement createAJspElement(AJspElement in) {
    // create(Object) lands here for any object whose first successful instanceof test is the
    // AJspElement one.
    AJspElement result = createAJspElement();
    result.setup(in);
    return result;
  }
  /* AJspCDATA */
  public AJspCDATA createAJspCDATA(AJspCDATA in) {
    AJspCDATA result = createAJspCDATA();
    result.setup(in);
    return result;
  }
  /* AJspJSPComment */
  public AJspJSPComment createAJspJSPComment(AJspJSPComment in) {
    AJspJSPComment result = createAJspJSPComment();
    result.setup(in);
    return result;
  }
  /* AJspPI */
  public AJspPI createAJspPI(AJspPI in) {
    AJspPI result = createAJspPI();
    result.setup(in);
    return result;
  }
  /* AJspComment */
  public AJspComment createAJspComment(AJspComment in) {
    AJspComment result = createAJspComment();
    result.setup(in);
    return result;
  }
  /* AJspExternalID */
  public AJspExternalID createAJspExternalID(AJspExternalID in) {
    AJspExternalID result = createAJspExternalID();
    result.setup(in);
    return result;
  }
  /* AJspString */
  public AJspString createAJspString(AJspString in) {
    // Copies into a new node of the model's AJspString kind, the target of the AJspString branch
    // in create(Object).
    AJspString result = createAJspString();
    result.setup(in);
    return result;
  }
  /* AJspSystem */
  public AJspSystem createAJspSystem(AJspSystem in) {
    AJspSystem result = createAJspSystem();
    result.setup(in);
    return result;
  }
  /* AJspPublic */
  public AJspPublic createAJspPublic(AJspPublic in) {
    AJspPublic result = createAJspPublic();
    result.setup(in);
    return result;
  }
  /* AJspXMLDecl */
  public AJspXMLDecl createAJspXMLDecl(AJspXMLDecl in) {
    AJspXMLDecl result = createAJspXMLDecl();
    result.setup(in);
    return result;
  }
  /* AJspStyleSheet */
  public AJspStyleSheet createAJspStyleSheet(AJspStyleSheet in) {
    // Last copying overload. It pairs with the final instanceof branch of create(Object).
    AJspStyleSheet result = createAJspStyleSheet();
    result.setup(in);
    return result;
  }
  /* AJspFile */
  public AJspFile createAJspFile(Document in) {
    // Fills a blank AJspFile from a document that is already parsed, with no parse step, so none
    // of the shared settings are consulted. Unlike create(Document), the root element is not
    // tested, so the kind the caller names is the kind returned.
    AJspFile result = createAJspFile();
    // setup receives the whole Document, not only its root element, and how much of it is used
    // depends on setup.
    result.setup(in);
    return result;
  }
  /* AJspNl */
  public AJspNl createAJspNl(Document in) {
    AJspNl result = createAJspNl();
    result.setup(in);
    return result;
  }
  /* AJspDoctypeDecl */
  public AJspDoctypeDecl createAJspDoctypeDecl(Document in) {
    AJspDoctypeDecl result = createAJspDoctypeDecl();
    result.setup(in);
    return result;
  }
  /* AJspJSPDirective */
  public AJspJSPDirective createAJspJSPDirective(Document in) {
    AJspJSPDirective result = createAJspJSPDirective();
    result.setup(in);
    return result;
  }
  /* AJspEmpty */
  public AJspEmpty createAJspEmpty(Document in) {
    AJspEmpty result = createAJspEmpty();
    result.setup(in);
    return result;
  }
  /* AJspTago */
  public AJspTago createAJspTago(Document in) {
    AJspTago result = createAJspTago();
    result.setup(in);
    return result;
  }
  /* AJspName */
  public AJspName createAJspName(Document in) {
    AJspName result = createAJspName();
    result.setup(in);
    return result;
  }
  /* AJspAttribute */
  public AJspAttribute createAJspAttribute(Document in) {
    AJspAttribute result = createAJspAttribute();
    result.setup(in);
    return result;
  }
  /* AJspAttrValue */
  public AJspAttrValue createAJspAttrValue(Document in) {
    AJspAttrValue result = createAJspAttrValue();
    result.setup(in);
    return result;
  }
  /* AJspJSPScript */
  public AJspJSPScript createAJspJSPScript(Document in) {
    AJspJSPScript result = createAJspJSPScript();
    result.setup(in);
    return result;
  }
  /* AJspSTag */
  public AJspSTag createAJspSTag(Document in) {
    // A parsed Document becomes an AJspSTag without any dispatch. Pick this overload only when the
    // caller already knows the kind.
    AJspSTag result = createAJspSTag();
    result.setup(in);
    return result;
  }
  /* AJspTagc */
  public AJspTagc createAJspTagc(Document in) {
    AJspTagc result = createAJspTagc();
    result.setup(in);
    return result;
  }
  /* AJspSp */
  public AJspSp createAJspSp(Document in) {
    AJspSp result = createAJspSp();
    result.setup(in);
    return result;
  }
  /* AJspETag */
  public AJspETag createAJspETag(Document in) {
    AJspETag result = createAJspETag();
    result.setup(in);
    return result;
  }
  /* AJspText */
  public AJspText createAJspText(Document in) {
    AJspText result = createAJspText();
    result.setup(in);
    return result;
  }
  /* AJspDquote */
  public AJspDquote createAJspDquote(Document in) {
    AJspDquote result = createAJspDquote();
    result.setup(in);
    return result;
  }
  /* AJspSquote */
  public AJspSquote createAJspSquote(Document in) {
    AJspSquote result = createAJspSquote();
    result.setup(in);
    return result;
  }
  /* AJspAttrName */
  public AJspAttrName createAJspAttrName(Document in) {
    AJspAttrName result = createAJspAttrName();
    result.setup(in);
    return result;
  }
  /* AJspEq */
  public AJspEq createAJspEq(Document in) {
    AJspEq result = createAJspEq();
    result.setup(in);
    return result;
  }
  /* AJspJSPStdAction */
  public AJspJSPStdAction createAJspJSPStdAction(Document in) {
    AJspJSPStdAction result = createAJspJSPStdAction();
    result.setup(in);
    return result;
  }
  /* AJspElement */
  public AJspElement createAJspElement(Document in) {
    // Builds an AJspElement from the whole document, skipping the root-element check
    // create(Document) would make.
    AJspElement result = createAJspElement();
    result.setup(in);
    return result;
  }
  /* AJspCDATA */
  public AJspCDATA createAJspCDATA(Document in) {
    AJspCDATA result = createAJspCDATA();
    result.setup(in);
    return result;
  }
  /* AJspJSPComment */
  public AJspJSPComment createAJspJSPComment(Document in) {
    AJspJSPComment result = createAJspJSPComment();
    result.setup(in);
    return result;
  }
  /* AJspPI */
  public AJspPI createAJspPI(Document in) {
    AJspPI result = createAJspPI();
    result.setup(in);
    return result;
  }
  /* AJspComment */
  public AJspComment createAJspComment(Document in) {
    AJspComment result = createAJspComment();
    result.setup(in);
    return result;
  }
  /* AJspExternalID */
  public AJspExternalID createAJspExternalID(Document in) {
    AJspExternalID result = createAJspExternalID();
    result.setup(in);
    return result;
  }
  /* AJspString */
  public AJspString createAJspString(Document in) {
    AJspString result = createAJspString();
    result.setup(in);
    return result;
  }
  /* AJspSystem */
  public AJspSystem createAJspSystem(Document in) {
    AJspSystem result = createAJspSystem();
    result.setup(in);
    return result;
  }
  /* AJspPublic */
  public AJspPublic createAJspPublic(Document in) {
    AJspPublic result = createAJspPublic();
    result.setup(in);
    return result;
  }
  /* AJspXMLDecl */
  public AJspXMLDecl createAJspXMLDecl(Document in) {
    AJspXMLDecl result = createAJspXMLDecl();
    result.setup(in);
    return result;
  }
  /* AJspStyleSheet */
  public AJspStyleSheet createAJspStyleSheet(Document in) {
    // Closes the Document overloads, each of which is the same blank-instance-then-setup pair.
    AJspStyleSheet result = createAJspStyleSheet();
    result.setup(in);
    return result;
  }
  /* AJspFile */
  public AJspFile createAJspFile(Element in) {
    // create(Element) calls this once AJspFile.isMatch has accepted the element. Called directly,
    // no isMatch test runs here, and the blank node from createAJspFile() is filled from the
    // element by setup.
    AJspFile result = createAJspFile();
    // Any element is accepted at this point. Rejecting or tolerating one that does not fit the
    // kind is left to setup.
    result.setup(in);
    return result;
  }
  /* AJspNl */
  public AJspNl createAJspNl(Element in) {
    // Target of the AJspNl branch in create(Element), which runs only after AJspFile.isMatch
    // declined the element.
    AJspNl result = createAJspNl();
    result.setup(in);
    return result;
  }
  /* AJspDoctypeDecl */
  public AJspDoctypeDecl createAJspDoctypeDecl(Element in) {
    AJspDoctypeDecl result = createAJspDoctypeDecl();
    result.setup(in);
    return result;
  }
  /* AJspJSPDirective */
  public AJspJSPDirective createAJspJSPDirective(Element in) {
    AJspJSPDirective result = createAJspJSPDirective();
    result.setup(in);
    return result;
  }
  /* AJspEmpty */
  public AJspEmpty createAJspEmpty(Element in) {
    AJspEmpty result = createAJspEmpty();
    result.setup(in);
    return result;
  }
  /* AJspTago */
  public AJspTago createAJspTago(Element in) {
    AJspTago result = createAJspTago();
    result.setup(in);
    return result;
  }
  /* AJspName */
  public AJspName createAJspName(Element in) {
    AJspName result = createAJspName();
    result.setup(in);
    return result;
  }
  /* AJspAttribute */
  public AJspAttribute createAJspAttribute(Element in) {
    AJspAttribute result = createAJspAttribute();
    result.setup(in);
    return result;
  }
  /* AJspAttrValue */
  public AJspAttrValue createAJspAttrValue(Element in) {
    AJspAttrValue result = createAJspAttrValue();
    result.setup(in);
    return result;
  }
  /* AJspJSPScript */
  public AJspJSPScript createAJspJSPScript(Element in) {
    AJspJSPScript result = createAJspJSPScript();
    result.setup(in);
    return result;
  }
  /* AJspSTag */
  public AJspSTag createAJspSTag(Element in) {
    AJspSTag result = createAJspSTag();
    result.setup(in);
    return result;
  }
  /* AJspTagc */
  public AJspTagc createAJspTagc(Element in) {
    AJspTagc result = createAJspTagc();
    result.setup(in);
    return result;
  }
  /* AJspSp */
  public AJspSp createAJspSp(Element in) {
    AJspSp result = createAJspSp();
    result.setup(in);
    return result;
  }
  /* AJspETag */
  public AJspETag createAJspETag(Element in) {
    AJspETag result = createAJspETag();
    result.setup(in);
    return result;
  }
  /* AJspText */
  public AJspText createAJspText(Element in) {
    // Reached from create(Element) only after fourteen earlier kinds declined the element and
    // AJspText.isMatch accepted it.
    AJspText result = createAJspText();
    result.setup(in);
    return result;
  }
  /* AJspDquote */
  public AJspDquote createAJspDquote(Element in) {
    AJspDquote result = createAJspDquote();
    result.setup(in);
    return result;
  }
  /* AJspSquote */
  public AJspSquote createAJspSquote(Element in) {
    AJspSquote result = createAJspSquote();
    result.setup(in);
    return result;
  }
  /* AJspAttrName */
  public AJspAttrName createAJspAttrName(Element in) {
    AJspAttrName result = createAJspAttrName();
    result.setup(in);
    return result;
  }
  /* AJspEq */
  public AJspEq createAJspEq(Element in) {
    AJspEq result = createAJspEq();
    result.setup(in);
    return result;
  }
  /* AJspJSPStdAction */
  public AJspJSPStdAction createAJspJSPStdAction(Element in) {
    AJspJSPStdAction result = createAJspJSPStdAction();
    result.setup(in);
    return result;
  }
  /* AJspElement */
  public AJspElement createAJspElement(Element in) {
    // create(Element) arrives here for elements that twenty earlier isMatch tests rejected and
    // AJspElement.isMatch accepted.
    AJspElement result = createAJspElement();
    result.setup(in);
    return result;
  }
  /* AJspCDATA */
  public AJspCDATA createAJspCDATA(Element in) {
    AJspCDATA result = createAJspCDATA();
    result.setup(in);
    return result;
  }
  /* AJspJSPComment */
  public AJspJSPComment createAJspJSPComment(Element in) {
    AJspJSPComment result = createAJspJSPComment();
    result.setup(in);
    return result;
  }
  /* AJspPI */
  public AJspPI createAJspPI(Element in) {
    AJspPI result = createAJspPI();
    result.setup(in);
    return result;
  }
  /* AJspComment */
  public AJspComment createAJspComment(Element in) {
    AJspComment result = createAJspComment();
    result.setup(in);
    return result;
  }
  /* AJspExternalID */
  public AJspExternalID createAJspExternalID(Element in) {
    AJspExternalID result = createAJspExternalID();
    result.setup(in);
    return result;
  }
  /* AJspString */
  public AJspString createAJspString(Element in) {
    // Builds the model's AJspString kind from a DOM element, as chosen by the AJspString branch of
    // create(Element).
    AJspString result = createAJspString();
    result.setup(in);
    return result;
  }
  /* AJspSystem */
  public AJspSystem createAJspSystem(Element in) {
    AJspSystem result = createAJspSystem();
    result.setup(in);
    return result;
  }
  /* AJspPublic */
  public AJspPublic createAJspPublic(Element in) {
    AJspPublic result = createAJspPublic();
    result.setup(in);
    return result;
  }
  /* AJspXMLDecl */
  public AJspXMLDecl createAJspXMLDecl(Element in) {
    AJspXMLDecl result = createAJspXMLDecl();
    result.setup(in);
    return result;
  }
  /* AJspStyleSheet */
  public AJspStyleSheet createAJspStyleSheet(Element in) {
    // Reached by create(Element) only when all thirty earlier kinds declined and
    // AJspStyleSheet.isMatch accepted.
    AJspStyleSheet result = createAJspStyleSheet();
    result.setup(in);
    return result;
  }
  /* AJspFile */
  public AJspFile createAJspFile(RStack in) {
    // Fills a blank AJspFile from an RStack. No parsing and none of the shared settings are
    // involved. No generic create overload takes an RStack, so callers must name the kind
    // themselves, and passing an RStack to create(Object) goes through the instanceof chain
    // instead.
    AJspFile result = createAJspFile();
    // The RStack is handed to setup as is. How much of it is read, and whether it changes, depends
    // on setup.
    result.setup(in);
    return result;
  }
  /* AJspNl */
  public AJspNl createAJspNl(RStack in) {
    // Same sequence for AJspNl: a new instance from createAJspNl(), then setup with the RStack.
    AJspNl result = createAJspNl();
    result.setup(in);
    return result;
  }
  /* AJspDoctypeDecl */
  public AJspDoctypeDecl createAJspDoctypeDecl(RStack in) {
    AJspDoctypeDecl result = createAJspDoctypeDecl();
    result.setup(in);
    return result;
  }
  /* AJspJSPDirective */
  public AJspJSPDirective createAJspJSPDirective(RStack in) {
    AJspJSPDirective result = createAJspJSPDirective();
    result.setup(in);
    return result;
  }
  /* AJspEmpty */
  public AJspEmpty createAJspEmpty(RStack in) {
    AJspEmpty result = createAJspEmpty();
    result.setup(in);
    return result;
  }
  /* AJspTago */
  public AJspTago createAJspTago(RStack in) {
    AJspTago result = createAJspTago();
    result.setup(in);
    return result;
  }
  /* AJspName */
  public AJspName createAJspName(RStack in) {
    AJspName result = createAJspName();
    result.setup(in);
    return result;
  }
  /* AJspAttribute */
  public AJspAttribute createAJspAttribute(RStack in) {
    AJspAttribute result = createAJspAttribute();
    result.setup(in);
    return result;
  }
  /* AJspAttrValue */
  public AJspAttrValue createAJspAttrValue(RStack in) {
    AJspAttrValue result = createAJspAttrValue();
    result.setup(in);
    return result;
  }
  /* AJspJSPScript */
  public AJspJSPScript createAJspJSPScript(RStack in) {
    AJspJSPScript result = createAJspJSPScript();
    result.setup(in);
    return result;
  }
  /* AJspSTag */
  public AJspSTag createAJspSTag(RStack in) {
    // An AJspSTag built from an RStack, with the kind fixed by the caller's choice of method.
    AJspSTag result = createAJspSTag();
    result.setup(in);
    return result;
  }
  /* AJspTagc */
  public AJspTagc createAJspTagc(RStack in) {
    AJspTagc result = createAJspTagc();
    result.setup(in);
    return result;
  }
  /* AJspSp */
  public AJspSp createAJspSp(RStack in) {
    AJspSp result = createAJspSp();
    result.setup(in);
    return result;
  }
  /* AJspETag */
  public AJspETag createAJspETag(RStack in) {
    AJspETag result = createAJspETag();
    result.setup(in);
    return result;
  }
  /* AJspText */
  public AJspText createAJspText(RStack in) {
    AJspText result = createAJspText();
    result.setup(in);
    return result;
  }
  /* AJspDquote */
  public AJspDquote createAJspDquote(RStack in) {
    AJspDquote result = createAJspDquote();
    result.setup(in);
    return result;
  }
  /* AJspSquote */
  public AJspSquote createAJspSquote(RStack in) {
    AJspSquote result = createAJspSquote();
    result.setup(in);
    return result;
  }
  /* AJspAttrName */
  public AJspAttrName createAJspAttrName(RStack in) {
    AJspAttrName result = createAJspAttrName();
    result.setup(in);
    return result;
  }
  /* AJspEq */
  public AJspEq createAJspEq(RStack in) {
    AJspEq result = createAJspEq();
    result.setup(in);
    return result;
  }
  /* AJspJSPStdAction */
  public AJspJSPStdAction createAJspJSPStdAction(RStack in) {
    AJspJSPStdAction result = createAJspJSPStdAction();
    result.setup(in);
    return result;
  }
  /* AJspElement */
  public AJspElement createAJspElement(RStack in) {
    // Produces an AJspElement from the RStack with no kind test at all.
    AJspElement result = createAJspElement();
    result.setup(in);
    return result;
  }
  /* AJspCDATA */
  public AJspCDATA createAJspCDATA(RStack in) {
    AJspCDATA result = createAJspCDATA();
    result.setup(in);
    return result;
  }
  /* AJspJSPComment */
  public AJspJSPComment createAJspJSPComment(RStack in) {
    AJspJSPComment result = createAJspJSPComment();
    result.setup(in);
    return result;
  }
  /* AJspPI */
  public AJspPI createAJspPI(RStack in) {
    AJspPI result = createAJspPI();
    result.setup(in);
    return result;
  }
  /* AJspComment */
  public AJspComment createAJspComment(RStack in) {
    AJspComment result = createAJspComment();
    result.setup(in);
    return result;
  }
  /* AJspExternalID */
  public AJspExternalID createAJspExternalID(RStack in) {
    AJspExternalID result = createAJspExternalID();
    result.setup(in);
    return result;
  }
  /* AJspString */
  public AJspString createAJspString(RStack in) {
    // The model's AJspString kind, filled from an RStack like every other kind in this group.
    AJspString result = createAJspString();
    result.setup(in);
    return result;
  }
  /* AJspSystem */
  public AJspSystem createAJspSystem(RStack in) {
    AJspSystem result = createAJspSystem();
    result.setup(in);
    return result;
  }
  /* AJspPublic */
  public AJspPublic createAJspPublic(RStack in) {
    AJspPublic result = createAJspPublic();
    result.setup(in);
    return result;
  }
  /* AJspXMLDecl */
  public AJspXMLDecl createAJspXMLDecl(RStack in) {
    AJspXMLDecl result = createAJspXMLDecl();
    result.setup(in);
    return result;
  }
  /* AJspStyleSheet */
  public AJspStyleSheet createAJspStyleSheet(RStack in) {
    // Last overload of the factory. A new kind needs an RStack version in this form alongside its
    // versions in every other group.
    AJspStyleSheet result = createAJspStyleSheet();
    result.setup(in);
    return result;
  }
}
