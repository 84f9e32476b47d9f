/*
 * Builds objects of a family of AWx model types from XML, either by parsing a source into a DOM
 * tree or by initializing a fresh instance from an existing model object, a DOM Document or
 * Element, or an RStack. Every path first obtains a blank instance from the no-argument create
 * method for the wanted type and then calls that instance's setup overload with the input. The
 * generic create methods choose the type themselves: by instanceof for an existing object, or by
 * the first static isMatch test that accepts a DOM element, with parsed sources sent back through
 * create. The typed createAWx overloads fix the type and skip all matching. An error handler,
 * entity resolver and base URI kept on the factory go into each parse, the base URI only for
 * string arguments.
 */
package org.belrivik.repository.abstractwxmodel;

import java.io.File;
import java.io.InputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;

/**
 * Each overload gets its blank instance by calling the no-argument create method for its type, so
 * a subclass that overrides one of those methods changes the class returned by every overload for
 * that type, including the generic create dispatch.
 */
public abstract class AbstractWXModelFactory implements IWXModelFactory {
    /**
     * Passed unchanged to every UJAXP.getDocument call in this class. It starts null and stays
     * null until setErrorHandler is called, so without that call null is what the parser helper
     * receives. Being protected, subclasses can read or replace it directly.
     */
    protected ErrorHandler errorHandler = null;

    /**
     * Handed to each parse next to the error handler. It is read at call time, so a resolver set
     * after one parse applies to later parses only; objects already built are not revisited.
     */
    protected EntityResolver entityResolver = null;

    /**
     * Read only by the two String overload families, which pass it right after the string
     * argument; File, URL, InputStream, InputSource and Reader sources never receive it.
     */
    protected String baseUri = null;

    /**
     * Leaves all three parse settings null; configure them through the setters before parsing,
     * since nothing in this class fills them in later.
     */
    public AbstractWXModelFactory() {
    }

    /**
     * Replaces the handler for all parses that start after this call; passing null returns to the
     * initial state.
     */
    public void setErrorHandler(ErrorHandler e) {
        errorHandler = e;
    }

    /**
     * Returns the stored reference itself, null if none was ever set.
     */
    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * Takes effect from the next parse on; null returns to the initial state.
     */
    public void setEntityResolver(EntityResolver r) {
        entityResolver = r;
    }

    /**
     * Returns the current resolver reference, null until one is set.
     */
    public EntityResolver getEntityResolver() {
        return entityResolver;
    }

    /**
     * Stored as given, with no check or normalization; only the String overloads read it.
     */
    public void setBaseUri(String uri) {
        baseUri = uri;
    }

    /**
     * Returns the value exactly as last set, or null.
     */
    public String getBaseUri() {
        return baseUri;
    }

    /**
     * Parses the file with the factory's handler and resolver and passes the result back to
     * create, so the model type is chosen by matching rather than fixed. Any IOException,
     * SAXException or ParserConfigurationException from parsing propagates, and nothing is built.
     */
    public Object create(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        return create(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
    }

    /**
     * Of the generic source methods, only this one passes the current baseUri along with the
     * string, so a later setBaseUri changes what the same call hands to the parser.
     */
    public Object create(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        return create(UJAXP.getDocument(filename, baseUri, 0, errorHandler, entityResolver));
    }

    /**
     * Same flow for a URL: parse with the shared handler and resolver, leave baseUri out, and let
     * create pick the type from the parsed result.
     */
    public Object create(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        return create(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
    }

    /**
     * Parses the byte stream and dispatches the result through create; this method never calls
     * close on the stream.
     */
    public Object create(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        return create(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
    }

    /**
     * The InputSource goes to the parser as supplied, together with the handler and resolver but
     * without baseUri; the result is then dispatched through create.
     */
    public Object create(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        return create(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
    }

    /**
     * Parses character input and dispatches as the other sources do; this method does not close
     * the reader.
     */
    public Object create(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        return create(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
    }

    /**
     * Tests o against the 28 AWx types in the order written and returns a new instance of the
     * first type it belongs to, set up from o. Because instanceof is false for null, a null
     * argument falls through every test and yields null, as does any object outside the listed
     * types. Java picks overloads by static type, so a File or Element held in a variable declared
     * as Object lands here and is tested only against the AWx types, not parsed.
     */
    public Object create(Object o) {
        // Order decides overlaps: if one listed type extended another, the earlier test would win,
        // so a subtype's branch must sit above its supertype's for the subtype to be kept.
        if (o instanceof AWxFile) {
            AWxFile newObject = createAWxFile();
            newObject.setup((AWxFile) o);
            return newObject;
        }
        if (o instanceof AWxNl) {
            AWxNl newObject = createAWxNl();
            newObject.setup((AWxNl) o);
            return newObject;
        }
        if (o instanceof AWxDoctypeDecl) {
            AWxDoctypeDecl newObject = createAWxDoctypeDecl();
            newObject.setup((AWxDoctypeDecl) o);
            return newObject;
        }
        if (o instanceof AWxExternalID) {
            AWxExternalID newObject = createAWxExternalID();
            newObject.setup((AWxExternalID) o);
            return newObject;
        }
        if (o instanceof AWxString) {
            AWxString newObject = createAWxString();
            newObject.setup((AWxString) o);
            return newObject;
        }
        if (o instanceof AWxDquote) {
            AWxDquote newObject = createAWxDquote();
            newObject.setup((AWxDquote) o);
            return newObject;
        }
        if (o instanceof AWxSquote) {
            AWxSquote newObject = createAWxSquote();
            newObject.setup((AWxSquote) o);
            return newObject;
        }
        if (o instanceof AWxText) {
            AWxText newObject = createAWxText();
            newObject.setup((AWxText) o);
            return newObject;
        }
        if (o instanceof AWxSp) {
            AWxSp newObject = createAWxSp();
            newObject.setup((AWxSp) o);
            return newObject;
        }
        if (o instanceof AWxScriptlet) {
            AWxScriptlet newObject = createAWxScriptlet();
            newObject.setup((AWxScriptlet) o);
            return newObject;
        }
        if (o instanceof AWxSystem) {
            AWxSystem newObject = createAWxSystem();
            newObject.setup((AWxSystem) o);
            return newObject;
        }
        if (o instanceof AWxPublic) {
            AWxPublic newObject = createAWxPublic();
            newObject.setup((AWxPublic) o);
            return newObject;
        }
        if (o instanceof AWxTago) {
            AWxTago newObject = createAWxTago();
            newObject.setup((AWxTago) o);
            return newObject;
        }
        if (o instanceof AWxName) {
            AWxName newObject = createAWxName();
            newObject.setup((AWxName) o);
            return newObject;
        }
        if (o instanceof AWxTagc) {
            AWxTagc newObject = createAWxTagc();
            newObject.setup((AWxTagc) o);
            return newObject;
        }
        if (o instanceof AWxPI) {
            AWxPI newObject = createAWxPI();
            newObject.setup((AWxPI) o);
            return newObject;
        }
        if (o instanceof AWxXMLDecl) {
            AWxXMLDecl newObject = createAWxXMLDecl();
            newObject.setup((AWxXMLDecl) o);
            return newObject;
        }
        if (o instanceof AWxAttribute) {
            AWxAttribute newObject = createAWxAttribute();
            newObject.setup((AWxAttribute) o);
            return newObject;
        }
        if (o instanceof AWxAttrName) {
            AWxAttrName newObject = createAWxAttrName();
            newObject.setup((AWxAttrName) o);
            return newObject;
        }
        if (o instanceof AWxAttrValue) {
            AWxAttrValue newObject = createAWxAttrValue();
            newObject.setup((AWxAttrValue) o);
            return newObject;
        }
        if (o instanceof AWxEq) {
            AWxEq newObject = createAWxEq();
            newObject.setup((AWxEq) o);
            return newObject;
        }
        if (o instanceof AWxStyleSheet) {
            AWxStyleSheet newObject = createAWxStyleSheet();
            newObject.setup((AWxStyleSheet) o);
            return newObject;
        }
        // A value that passed both this test and one of the later tag tests would be set up as
        // AWxElement, since this block runs first.
        if (o instanceof AWxElement) {
            AWxElement newObject = createAWxElement();
            newObject.setup((AWxElement) o);
            return newObject;
        }
        if (o instanceof AWxCDATA) {
            AWxCDATA newObject = createAWxCDATA();
            newObject.setup((AWxCDATA) o);
            return newObject;
        }
        if (o instanceof AWxSTag) {
            AWxSTag newObject = createAWxSTag();
            newObject.setup((AWxSTag) o);
            return newObject;
        }
        if (o instanceof AWxETag) {
            AWxETag newObject = createAWxETag();
            newObject.setup((AWxETag) o);
            return newObject;
        }
        if (o instanceof AWxEmpty) {
            AWxEmpty newObject = createAWxEmpty();
            newObject.setup((AWxEmpty) o);
            return newObject;
        }
        if (o instanceof AWxComment) {
            AWxComment newObject = createAWxComment();
            newObject.setup((AWxComment) o);
            return newObject;
        }

        // Reached for null and for every object outside the 28 listed types; callers must check
        // the result for null, as no exception signals the miss.
        return null;
    }

    /**
     * Dispatches on the root element only. A null doc throws NullPointerException at
     * getDocumentElement, and the declared exceptions come from the create(Element) signature, not
     * from anything done here.
     */
    public Object create(Document doc) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        return create(doc.getDocumentElement());
    }

    /**
     * Tries each type's static isMatch on e in the fixed order below and builds the first type
     * that accepts it, setting it up from e; with no match it returns null. Example: if isMatch
     * held for both AWxAttribute (the 18th test) and AWxAttrName (the 19th), the element would
     * become AWxAttribute, because the chain returns before reaching the 19th.
     */
    public Object create(Element e) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // AWxFile is tested first, so any element its isMatch accepts is never offered to the
        // other 27 types.
        if (AWxFile.isMatch(e)) {
            AWxFile result = createAWxFile();
            result.setup(e);
            return result;
        }
        if (AWxNl.isMatch(e)) {
            AWxNl result = createAWxNl();
            result.setup(e);
            return result;
        }
        if (AWxDoctypeDecl.isMatch(e)) {
            AWxDoctypeDecl result = createAWxDoctypeDecl();
            result.setup(e);
            return result;
        }
        if (AWxExternalID.isMatch(e)) {
            AWxExternalID result = createAWxExternalID();
            result.setup(e);
            return result;
        }
        if (AWxString.isMatch(e)) {
            AWxString result = createAWxString();
            result.setup(e);
            return result;
        }
        if (AWxDquote.isMatch(e)) {
            AWxDquote result = createAWxDquote();
            result.setup(e);
            return result;
        }
        if (AWxSquote.isMatch(e)) {
            AWxSquote result = createAWxSquote();
            result.setup(e);
            return result;
        }
        if (AWxText.isMatch(e)) {
            AWxText result = createAWxText();
            result.setup(e);
            return result;
        }
        if (AWxSp.isMatch(e)) {
            AWxSp result = createAWxSp();
            result.setup(e);
            return result;
        }
        if (AWxScriptlet.isMatch(e)) {
            AWxScriptlet result = createAWxScriptlet();
            result.setup(e);
            return result;
        }
        if (AWxSystem.isMatch(e)) {
            AWxSystem result = createAWxSystem();
            result.setup(e);
            return result;
        }
        if (AWxPublic.isMatch(e)) {
            AWxPublic result = createAWxPublic();
            result.setup(e);
            return result;
        }
        if (AWxTago.isMatch(e)) {
            AWxTago result = createAWxTago();
            result.setup(e);
            return result;
        }
        if (AWxName.isMatch(e)) {
            AWxName result = createAWxName();
            result.setup(e);
            return result;
        }
        if (AWxTagc.isMatch(e)) {
            AWxTagc result = createAWxTagc();
            result.setup(e);
            return result;
        }
        if (AWxPI.isMatch(e)) {
            AWxPI result = createAWxPI();
            result.setup(e);
            return result;
        }
        if (AWxXMLDecl.isMatch(e)) {
            AWxXMLDecl result = createAWxXMLDecl();
            result.setup(e);
            return result;
        }
        // Attribute-related tests run in the order AWxAttribute, AWxAttrName, AWxAttrValue, AWxEq;
        // moving one of these blocks can change which type a given element produces.
        if (AWxAttribute.isMatch(e)) {
            AWxAttribute result = createAWxAttribute();
            result.setup(e);
            return result;
        }
        if (AWxAttrName.isMatch(e)) {
            AWxAttrName result = createAWxAttrName();
            result.setup(e);
            return result;
        }
        if (AWxAttrValue.isMatch(e)) {
            AWxAttrValue result = createAWxAttrValue();
            result.setup(e);
            return result;
        }
        if (AWxEq.isMatch(e)) {
            AWxEq result = createAWxEq();
            result.setup(e);
            return result;
        }
        if (AWxStyleSheet.isMatch(e)) {
            AWxStyleSheet result = createAWxStyleSheet();
            result.setup(e);
            return result;
        }
        // AWxElement is tested after the 22 types above it and before AWxCDATA, AWxSTag, AWxETag,
        // AWxEmpty and AWxComment; reordering these blocks can change the type built for the same
        // element.
        if (AWxElement.isMatch(e)) {
            AWxElement result = createAWxElement();
            result.setup(e);
            return result;
        }
        if (AWxCDATA.isMatch(e)) {
            AWxCDATA result = createAWxCDATA();
            result.setup(e);
            return result;
        }
        if (AWxSTag.isMatch(e)) {
            AWxSTag result = createAWxSTag();
            result.setup(e);
            return result;
        }
        if (AWxETag.isMatch(e)) {
            AWxETag result = createAWxETag();
            result.setup(e);
            return result;
        }
        if (AWxEmpty.isMatch(e)) {
            AWxEmpty result = createAWxEmpty();
            result.setup(e);
            return result;
        }
        if (AWxComment.isMatch(e)) {
            AWxComment result = createAWxComment();
            result.setup(e);
            return result;
        }

        // Returned when no isMatch accepts e; the typed createAWx(Element) methods run no such
        // test and so never return null on these grounds.
        return null;
    }

    /**
     * File-based typed builders: each gets a blank instance, parses the file with the shared error
     * handler and resolver, and gives the whole parse result to that instance's setup. No isMatch
     * check runs, so the method called fixes the type whatever the root element is; create(File)
     * instead chooses.
     */
    public AWxFile createAWxFile(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // The blank instance is made before parsing; if the parse throws, it is dropped and never
        // returned.
        AWxFile newObject = createAWxFile();
        // setup receives the parse result itself, not its root element, whereas the generic path
        // sends a Document on to its root element before building.
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * Forces an AWxNl from the file regardless of its root element; parse errors propagate before
     * setup is reached.
     */
    public AWxNl createAWxNl(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxNl newObject = createAWxNl();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * Builds an AWxDoctypeDecl from the parsed file; baseUri plays no part in File parsing.
     */
    public AWxDoctypeDecl createAWxDoctypeDecl(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxDoctypeDecl newObject = createAWxDoctypeDecl();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * Same parse-then-setup order for AWxExternalID, with the handler and resolver read at this
     * call.
     */
    public AWxExternalID createAWxExternalID(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxExternalID newObject = createAWxExternalID();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxString here is the model type; the argument is a java.io.File and is parsed whole before
     * setup.
     */
    public AWxString createAWxString(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxString newObject = createAWxString();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * Creates an AWxDquote set up from the entire parsed file; this method makes no null check on
     * file.
     */
    public AWxDquote createAWxDquote(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxDquote newObject = createAWxDquote();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSquote from a file; setup sees the parse result exactly as UJAXP returns it.
     */
    public AWxSquote createAWxSquote(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxSquote newObject = createAWxSquote();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxText from a parsed file; a malformed file surfaces as SAXException and no instance
     * escapes.
     */
    public AWxText createAWxText(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxText newObject = createAWxText();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * Fixed-type AWxSp from a file, skipping the AWxSp.isMatch test that create would apply.
     */
    public AWxSp createAWxSp(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxSp newObject = createAWxSp();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * Parses again on every call and hands the result to a fresh AWxScriptlet; nothing is cached
     * between calls.
     */
    public AWxScriptlet createAWxScriptlet(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxScriptlet newObject = createAWxScriptlet();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSystem from a file; a handler change made before this call applies to this parse.
     */
    public AWxSystem createAWxSystem(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxSystem newObject = createAWxSystem();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * A new AWxPublic per call, set up from the freshly parsed file.
     */
    public AWxPublic createAWxPublic(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxPublic newObject = createAWxPublic();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxTago from a file, typed by the method rather than by the content.
     */
    public AWxTago createAWxTago(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxTago newObject = createAWxTago();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * Parses the file and sets up an AWxName from the full result, not from a chosen element.
     */
    public AWxName createAWxName(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxName newObject = createAWxName();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxTagc from a file; checked parse exceptions are declared and passed straight to the
     * caller.
     */
    public AWxTagc createAWxTagc(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxTagc newObject = createAWxTagc();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxPI from a parsed file; the resolver in force at this moment goes into the parse.
     */
    public AWxPI createAWxPI(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxPI newObject = createAWxPI();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * Produces an AWxXMLDecl from the parse result without testing whether the root fits that
     * type.
     */
    public AWxXMLDecl createAWxXMLDecl(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxXMLDecl newObject = createAWxXMLDecl();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttribute from a file; unlike create, the attribute-related test order does not matter
     * here.
     */
    public AWxAttribute createAWxAttribute(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxAttribute newObject = createAWxAttribute();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttrName built from a parsed file, type fixed by this method.
     */
    public AWxAttrName createAWxAttrName(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxAttrName newObject = createAWxAttrName();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttrValue from a file, with the same handler and resolver as every other parse.
     */
    public AWxAttrValue createAWxAttrValue(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxAttrValue newObject = createAWxAttrValue();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxEq from a parsed file; baseUri is ignored on this path.
     */
    public AWxEq createAWxEq(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxEq newObject = createAWxEq();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * Sets up an AWxStyleSheet from the parsed file whatever its root element is.
     */
    public AWxStyleSheet createAWxStyleSheet(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxStyleSheet newObject = createAWxStyleSheet();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxElement from a file; the element-matching chain in create is bypassed.
     */
    public AWxElement createAWxElement(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxElement newObject = createAWxElement();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxCDATA from a parsed file, created blank first and filled by setup.
     */
    public AWxCDATA createAWxCDATA(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxCDATA newObject = createAWxCDATA();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSTag from a file; a parse failure stops the method before setup runs.
     */
    public AWxSTag createAWxSTag(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxSTag newObject = createAWxSTag();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxETag from the parse result of the given file.
     */
    public AWxETag createAWxETag(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxETag newObject = createAWxETag();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxEmpty from a parsed file, with no isMatch check.
     */
    public AWxEmpty createAWxEmpty(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxEmpty newObject = createAWxEmpty();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxComment from a file, the last type in this family's fixed order.
     */
    public AWxComment createAWxComment(File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxComment newObject = createAWxComment();
        newObject.setup(UJAXP.getDocument(file, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * String-based typed builders: the same flow as the File family, except the current baseUri is
     * passed right after the string, so setBaseUri between two calls changes what the parser is
     * given for the same string.
     */
    public AWxFile createAWxFile(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Created before the parse, so a parse exception discards it.
        AWxFile newObject = createAWxFile();
        // baseUri may still be null here if setBaseUri was never called; it is passed through as
        // is.
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxNl from the parsed string, with baseUri included in the parse call.
     */
    public AWxNl createAWxNl(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxNl newObject = createAWxNl();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxDoctypeDecl from a string source; the baseUri in force now is the one used.
     */
    public AWxDoctypeDecl createAWxDoctypeDecl(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxDoctypeDecl newObject = createAWxDoctypeDecl();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxExternalID parsed via the string and baseUri pair, then set up from the whole result.
     */
    public AWxExternalID createAWxExternalID(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxExternalID newObject = createAWxExternalID();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * The parameter is java.lang.String while the result is the AWxString model type; they are
     * unrelated.
     */
    public AWxString createAWxString(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxString newObject = createAWxString();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxDquote from a string source, the type fixed regardless of content.
     */
    public AWxDquote createAWxDquote(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxDquote newObject = createAWxDquote();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxSquote from a string plus baseUri; parse errors propagate unchanged.
     */
    public AWxSquote createAWxSquote(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxSquote newObject = createAWxSquote();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * Builds AWxText after parsing the string with the factory's current settings.
     */
    public AWxText createAWxText(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxText newObject = createAWxText();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxSp via the string path, skipping any isMatch test.
     */
    public AWxSp createAWxSp(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxSp newObject = createAWxSp();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxScriptlet from a string source; each call parses anew.
     */
    public AWxScriptlet createAWxScriptlet(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxScriptlet newObject = createAWxScriptlet();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxSystem from a string, with baseUri passed alongside.
     */
    public AWxSystem createAWxSystem(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxSystem newObject = createAWxSystem();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxPublic from the parse of the string argument.
     */
    public AWxPublic createAWxPublic(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxPublic newObject = createAWxPublic();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxTago from a string source, set up from the full parse result.
     */
    public AWxTago createAWxTago(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxTago newObject = createAWxTago();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxName via the string overload; the handler set now receives parse errors.
     */
    public AWxName createAWxName(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxName newObject = createAWxName();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxTagc parsed from a string, type fixed by this method.
     */
    public AWxTagc createAWxTagc(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxTagc newObject = createAWxTagc();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxPI from a string source with the current resolver.
     */
    public AWxPI createAWxPI(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxPI newObject = createAWxPI();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxXMLDecl from a string; nothing checks that the parsed root suits it.
     */
    public AWxXMLDecl createAWxXMLDecl(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxXMLDecl newObject = createAWxXMLDecl();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxAttribute through the string path, including baseUri.
     */
    public AWxAttribute createAWxAttribute(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxAttribute newObject = createAWxAttribute();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxAttrName from a string source.
     */
    public AWxAttrName createAWxAttrName(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxAttrName newObject = createAWxAttrName();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxAttrValue from a string parse, blank instance first.
     */
    public AWxAttrValue createAWxAttrValue(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxAttrValue newObject = createAWxAttrValue();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxEq from a string source; a failed parse returns nothing.
     */
    public AWxEq createAWxEq(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxEq newObject = createAWxEq();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxStyleSheet parsed via string and baseUri.
     */
    public AWxStyleSheet createAWxStyleSheet(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxStyleSheet newObject = createAWxStyleSheet();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxElement from a string, bypassing create's matching order.
     */
    public AWxElement createAWxElement(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxElement newObject = createAWxElement();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxCDATA from a string source.
     */
    public AWxCDATA createAWxCDATA(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxCDATA newObject = createAWxCDATA();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxSTag from the parse of the string argument.
     */
    public AWxSTag createAWxSTag(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxSTag newObject = createAWxSTag();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxETag via the string overload, with baseUri passed.
     */
    public AWxETag createAWxETag(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxETag newObject = createAWxETag();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxEmpty from a string source with the current handler and resolver.
     */
    public AWxEmpty createAWxEmpty(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxEmpty newObject = createAWxEmpty();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * AWxComment from a string, closing this overload family.
     */
    public AWxComment createAWxComment(String filename) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        AWxComment newObject = createAWxComment();
        newObject.setup(UJAXP.getDocument(filename, baseUri, 0, errorHandler,
                entityResolver));
        return newObject;
    }

    /**
     * URL-based typed builders: the URL goes to the parser with the shared handler and resolver
     * but not baseUri, and the whole result is passed to the new instance's setup.
     */
    public AWxFile createAWxFile(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Made before the parse, so an IOException while fetching drops it.
        AWxFile newObject = createAWxFile();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxNl from the document at the URL, type fixed by this method.
     */
    public AWxNl createAWxNl(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxNl newObject = createAWxNl();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxDoctypeDecl from a URL; baseUri is not consulted.
     */
    public AWxDoctypeDecl createAWxDoctypeDecl(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxDoctypeDecl newObject = createAWxDoctypeDecl();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxExternalID parsed from the URL, then set up from the full result.
     */
    public AWxExternalID createAWxExternalID(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxExternalID newObject = createAWxExternalID();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxString model object from URL content.
     */
    public AWxString createAWxString(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxString newObject = createAWxString();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxDquote from a URL source.
     */
    public AWxDquote createAWxDquote(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxDquote newObject = createAWxDquote();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSquote from a URL; fetch and parse errors propagate.
     */
    public AWxSquote createAWxSquote(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSquote newObject = createAWxSquote();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxText parsed from the URL with current settings.
     */
    public AWxText createAWxText(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxText newObject = createAWxText();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSp from a URL without an isMatch check.
     */
    public AWxSp createAWxSp(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSp newObject = createAWxSp();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxScriptlet from a URL; every call fetches and parses again.
     */
    public AWxScriptlet createAWxScriptlet(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxScriptlet newObject = createAWxScriptlet();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSystem from the URL's parse result.
     */
    public AWxSystem createAWxSystem(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSystem newObject = createAWxSystem();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxPublic from a URL source.
     */
    public AWxPublic createAWxPublic(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxPublic newObject = createAWxPublic();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxTago from a URL, blank instance first.
     */
    public AWxTago createAWxTago(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxTago newObject = createAWxTago();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxName from the parsed URL content.
     */
    public AWxName createAWxName(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxName newObject = createAWxName();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxTagc from a URL source.
     */
    public AWxTagc createAWxTagc(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxTagc newObject = createAWxTagc();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxPI from a URL with the resolver in force now.
     */
    public AWxPI createAWxPI(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxPI newObject = createAWxPI();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxXMLDecl from a URL, regardless of the root element.
     */
    public AWxXMLDecl createAWxXMLDecl(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxXMLDecl newObject = createAWxXMLDecl();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttribute from URL content.
     */
    public AWxAttribute createAWxAttribute(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxAttribute newObject = createAWxAttribute();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttrName from a URL source.
     */
    public AWxAttrName createAWxAttrName(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxAttrName newObject = createAWxAttrName();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttrValue parsed from the URL.
     */
    public AWxAttrValue createAWxAttrValue(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxAttrValue newObject = createAWxAttrValue();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxEq from a URL; a failed parse leaves nothing behind.
     */
    public AWxEq createAWxEq(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxEq newObject = createAWxEq();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxStyleSheet from the URL's parse result.
     */
    public AWxStyleSheet createAWxStyleSheet(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxStyleSheet newObject = createAWxStyleSheet();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxElement from a URL, skipping create's match chain.
     */
    public AWxElement createAWxElement(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxElement newObject = createAWxElement();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxCDATA from a URL source.
     */
    public AWxCDATA createAWxCDATA(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxCDATA newObject = createAWxCDATA();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSTag parsed from the URL.
     */
    public AWxSTag createAWxSTag(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSTag newObject = createAWxSTag();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxETag from URL content.
     */
    public AWxETag createAWxETag(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxETag newObject = createAWxETag();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxEmpty from a URL with the shared handler.
     */
    public AWxEmpty createAWxEmpty(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxEmpty newObject = createAWxEmpty();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxComment from a URL source.
     */
    public AWxComment createAWxComment(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxComment newObject = createAWxComment();
        newObject.setup(UJAXP.getDocument(url, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * InputStream-based typed builders: the stream is parsed with the shared handler and resolver,
     * without baseUri, and the result goes to the new instance's setup; none of these methods
     * closes the stream.
     */
    public AWxFile createAWxFile(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Obtained before reading, so a read or parse failure discards it.
        AWxFile newObject = createAWxFile();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxNl from the bytes of the stream.
     */
    public AWxNl createAWxNl(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxNl newObject = createAWxNl();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxDoctypeDecl parsed from a stream.
     */
    public AWxDoctypeDecl createAWxDoctypeDecl(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxDoctypeDecl newObject = createAWxDoctypeDecl();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxExternalID from stream content, type fixed here.
     */
    public AWxExternalID createAWxExternalID(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxExternalID newObject = createAWxExternalID();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxString model object from a byte stream.
     */
    public AWxString createAWxString(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxString newObject = createAWxString();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxDquote from a stream source.
     */
    public AWxDquote createAWxDquote(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxDquote newObject = createAWxDquote();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSquote from a stream; parse errors propagate.
     */
    public AWxSquote createAWxSquote(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSquote newObject = createAWxSquote();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxText from the parsed stream.
     */
    public AWxText createAWxText(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxText newObject = createAWxText();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSp from a stream, with no isMatch test.
     */
    public AWxSp createAWxSp(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSp newObject = createAWxSp();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxScriptlet from a stream source.
     */
    public AWxScriptlet createAWxScriptlet(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxScriptlet newObject = createAWxScriptlet();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSystem from stream content with current settings.
     */
    public AWxSystem createAWxSystem(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSystem newObject = createAWxSystem();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxPublic parsed from the stream.
     */
    public AWxPublic createAWxPublic(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxPublic newObject = createAWxPublic();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxTago from a stream source.
     */
    public AWxTago createAWxTago(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxTago newObject = createAWxTago();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxName from the stream's parse result.
     */
    public AWxName createAWxName(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxName newObject = createAWxName();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxTagc from a stream.
     */
    public AWxTagc createAWxTagc(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxTagc newObject = createAWxTagc();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxPI from a stream with the current resolver.
     */
    public AWxPI createAWxPI(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxPI newObject = createAWxPI();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxXMLDecl from a stream, whatever the root element.
     */
    public AWxXMLDecl createAWxXMLDecl(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxXMLDecl newObject = createAWxXMLDecl();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttribute from stream content.
     */
    public AWxAttribute createAWxAttribute(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxAttribute newObject = createAWxAttribute();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttrName from a stream source.
     */
    public AWxAttrName createAWxAttrName(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxAttrName newObject = createAWxAttrName();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttrValue parsed from the stream.
     */
    public AWxAttrValue createAWxAttrValue(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxAttrValue newObject = createAWxAttrValue();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxEq from a stream; nothing is returned when parsing fails.
     */
    public AWxEq createAWxEq(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxEq newObject = createAWxEq();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxStyleSheet from a stream source.
     */
    public AWxStyleSheet createAWxStyleSheet(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxStyleSheet newObject = createAWxStyleSheet();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxElement from a stream, bypassing create's ordering.
     */
    public AWxElement createAWxElement(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxElement newObject = createAWxElement();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxCDATA from stream content.
     */
    public AWxCDATA createAWxCDATA(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxCDATA newObject = createAWxCDATA();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSTag from a stream.
     */
    public AWxSTag createAWxSTag(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSTag newObject = createAWxSTag();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxETag parsed from the stream.
     */
    public AWxETag createAWxETag(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxETag newObject = createAWxETag();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxEmpty from a stream source.
     */
    public AWxEmpty createAWxEmpty(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxEmpty newObject = createAWxEmpty();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxComment from a stream.
     */
    public AWxComment createAWxComment(InputStream is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxComment newObject = createAWxComment();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * InputSource-based typed builders: the source object travels to the parser as supplied, with
     * the handler and resolver but no baseUri, and its parse result sets up the new instance.
     */
    public AWxFile createAWxFile(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Created first; a parse failure means it is never handed out.
        AWxFile newObject = createAWxFile();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxNl from an InputSource.
     */
    public AWxNl createAWxNl(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxNl newObject = createAWxNl();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxDoctypeDecl from an InputSource, type fixed by this method.
     */
    public AWxDoctypeDecl createAWxDoctypeDecl(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxDoctypeDecl newObject = createAWxDoctypeDecl();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxExternalID parsed from the source.
     */
    public AWxExternalID createAWxExternalID(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxExternalID newObject = createAWxExternalID();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxString model object from an InputSource.
     */
    public AWxString createAWxString(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxString newObject = createAWxString();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxDquote from the parsed source.
     */
    public AWxDquote createAWxDquote(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxDquote newObject = createAWxDquote();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSquote from an InputSource; exceptions propagate.
     */
    public AWxSquote createAWxSquote(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSquote newObject = createAWxSquote();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxText from an InputSource with current settings.
     */
    public AWxText createAWxText(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxText newObject = createAWxText();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSp from the source, no isMatch test.
     */
    public AWxSp createAWxSp(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSp newObject = createAWxSp();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxScriptlet from an InputSource.
     */
    public AWxScriptlet createAWxScriptlet(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxScriptlet newObject = createAWxScriptlet();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSystem parsed from the source.
     */
    public AWxSystem createAWxSystem(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSystem newObject = createAWxSystem();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxPublic from an InputSource.
     */
    public AWxPublic createAWxPublic(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxPublic newObject = createAWxPublic();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxTago from the source's parse result.
     */
    public AWxTago createAWxTago(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxTago newObject = createAWxTago();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxName from an InputSource.
     */
    public AWxName createAWxName(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxName newObject = createAWxName();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxTagc parsed from the source.
     */
    public AWxTagc createAWxTagc(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxTagc newObject = createAWxTagc();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxPI from an InputSource with the current resolver.
     */
    public AWxPI createAWxPI(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxPI newObject = createAWxPI();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxXMLDecl from the source regardless of its root.
     */
    public AWxXMLDecl createAWxXMLDecl(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxXMLDecl newObject = createAWxXMLDecl();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttribute from an InputSource.
     */
    public AWxAttribute createAWxAttribute(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxAttribute newObject = createAWxAttribute();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttrName from the parsed source.
     */
    public AWxAttrName createAWxAttrName(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxAttrName newObject = createAWxAttrName();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttrValue from an InputSource.
     */
    public AWxAttrValue createAWxAttrValue(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxAttrValue newObject = createAWxAttrValue();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxEq from the source; failure yields no instance.
     */
    public AWxEq createAWxEq(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxEq newObject = createAWxEq();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxStyleSheet from an InputSource.
     */
    public AWxStyleSheet createAWxStyleSheet(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxStyleSheet newObject = createAWxStyleSheet();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxElement from the source, skipping match order.
     */
    public AWxElement createAWxElement(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxElement newObject = createAWxElement();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxCDATA parsed from an InputSource.
     */
    public AWxCDATA createAWxCDATA(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxCDATA newObject = createAWxCDATA();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSTag from the source.
     */
    public AWxSTag createAWxSTag(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSTag newObject = createAWxSTag();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxETag from an InputSource.
     */
    public AWxETag createAWxETag(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxETag newObject = createAWxETag();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxEmpty from the parsed source.
     */
    public AWxEmpty createAWxEmpty(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxEmpty newObject = createAWxEmpty();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxComment from an InputSource.
     */
    public AWxComment createAWxComment(InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxComment newObject = createAWxComment();
        newObject.setup(UJAXP.getDocument(is, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * Reader-based typed builders: character input is parsed with the shared handler and resolver
     * and no baseUri, the result sets up the new instance, and the reader is not closed here.
     */
    public AWxFile createAWxFile(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Made before parsing; dropped if the parse throws.
        AWxFile newObject = createAWxFile();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxNl from character input.
     */
    public AWxNl createAWxNl(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxNl newObject = createAWxNl();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxDoctypeDecl parsed from a reader.
     */
    public AWxDoctypeDecl createAWxDoctypeDecl(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxDoctypeDecl newObject = createAWxDoctypeDecl();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxExternalID from reader content.
     */
    public AWxExternalID createAWxExternalID(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxExternalID newObject = createAWxExternalID();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxString model object from a reader.
     */
    public AWxString createAWxString(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxString newObject = createAWxString();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxDquote from a reader source.
     */
    public AWxDquote createAWxDquote(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxDquote newObject = createAWxDquote();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSquote from a reader; errors propagate.
     */
    public AWxSquote createAWxSquote(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSquote newObject = createAWxSquote();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxText from the parsed characters.
     */
    public AWxText createAWxText(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxText newObject = createAWxText();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSp from a reader without isMatch.
     */
    public AWxSp createAWxSp(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSp newObject = createAWxSp();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxScriptlet from a reader.
     */
    public AWxScriptlet createAWxScriptlet(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxScriptlet newObject = createAWxScriptlet();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSystem parsed from the reader.
     */
    public AWxSystem createAWxSystem(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSystem newObject = createAWxSystem();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxPublic from reader content.
     */
    public AWxPublic createAWxPublic(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxPublic newObject = createAWxPublic();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxTago from a reader source.
     */
    public AWxTago createAWxTago(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxTago newObject = createAWxTago();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxName from the reader's parse result.
     */
    public AWxName createAWxName(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxName newObject = createAWxName();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxTagc from a reader.
     */
    public AWxTagc createAWxTagc(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxTagc newObject = createAWxTagc();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxPI from a reader with the current resolver.
     */
    public AWxPI createAWxPI(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxPI newObject = createAWxPI();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxXMLDecl from a reader, type fixed.
     */
    public AWxXMLDecl createAWxXMLDecl(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxXMLDecl newObject = createAWxXMLDecl();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttribute from reader content.
     */
    public AWxAttribute createAWxAttribute(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxAttribute newObject = createAWxAttribute();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttrName from a reader.
     */
    public AWxAttrName createAWxAttrName(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxAttrName newObject = createAWxAttrName();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxAttrValue parsed from the reader.
     */
    public AWxAttrValue createAWxAttrValue(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxAttrValue newObject = createAWxAttrValue();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxEq from a reader; a failed parse returns nothing.
     */
    public AWxEq createAWxEq(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxEq newObject = createAWxEq();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxStyleSheet from a reader source.
     */
    public AWxStyleSheet createAWxStyleSheet(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxStyleSheet newObject = createAWxStyleSheet();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxElement from a reader, bypassing create's chain.
     */
    public AWxElement createAWxElement(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxElement newObject = createAWxElement();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxCDATA from reader content.
     */
    public AWxCDATA createAWxCDATA(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxCDATA newObject = createAWxCDATA();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxSTag from a reader.
     */
    public AWxSTag createAWxSTag(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxSTag newObject = createAWxSTag();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxETag parsed from the reader.
     */
    public AWxETag createAWxETag(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxETag newObject = createAWxETag();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxEmpty from a reader source.
     */
    public AWxEmpty createAWxEmpty(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxEmpty newObject = createAWxEmpty();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * AWxComment from a reader.
     */
    public AWxComment createAWxComment(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        AWxComment newObject = createAWxComment();
        newObject.setup(UJAXP.getDocument(reader, 0, errorHandler, entityResolver));
        return newObject;
    }

    /**
     * Typed copy builders: a blank instance of the same type is set up from the given one. How
     * much the result shares with its source is decided by setup, and a null argument is passed to
     * setup as is, with no check here. Unlike create(Object), the type never has to be discovered.
     */
    public AWxFile createAWxFile(AWxFile aWxFile) {
        AWxFile newObject = createAWxFile();
        // Nothing is parsed and no checked exception is declared; setup does all the transfer.
        newObject.setup(aWxFile);
        return newObject;
    }

    /**
     * New AWxNl set up from an existing AWxNl.
     */
    public AWxNl createAWxNl(AWxNl aWxNl) {
        AWxNl newObject = createAWxNl();
        newObject.setup(aWxNl);
        return newObject;
    }

    /**
     * AWxDoctypeDecl initialized from another instance.
     */
    public AWxDoctypeDecl createAWxDoctypeDecl(AWxDoctypeDecl aWxDoctypeDecl) {
        AWxDoctypeDecl newObject = createAWxDoctypeDecl();
        newObject.setup(aWxDoctypeDecl);
        return newObject;
    }

    /**
     * AWxExternalID built from an existing one through setup.
     */
    public AWxExternalID createAWxExternalID(AWxExternalID aWxExternalID) {
        AWxExternalID newObject = createAWxExternalID();
        newObject.setup(aWxExternalID);
        return newObject;
    }

    /**
     * AWxString model object from another AWxString.
     */
    public AWxString createAWxString(AWxString aWxString) {
        AWxString newObject = createAWxString();
        newObject.setup(aWxString);
        return newObject;
    }

    /**
     * AWxDquote set up from the given AWxDquote.
     */
    public AWxDquote createAWxDquote(AWxDquote aWxDquote) {
        AWxDquote newObject = createAWxDquote();
        newObject.setup(aWxDquote);
        return newObject;
    }

    /**
     * AWxSquote from an existing instance.
     */
    public AWxSquote createAWxSquote(AWxSquote aWxSquote) {
        AWxSquote newObject = createAWxSquote();
        newObject.setup(aWxSquote);
        return newObject;
    }

    /**
     * AWxText initialized from another AWxText.
     */
    public AWxText createAWxText(AWxText aWxText) {
        AWxText newObject = createAWxText();
        newObject.setup(aWxText);
        return newObject;
    }

    /**
     * AWxSp from the given AWxSp.
     */
    public AWxSp createAWxSp(AWxSp aWxSp) {
        AWxSp newObject = createAWxSp();
        newObject.setup(aWxSp);
        return newObject;
    }

    /**
     * AWxScriptlet set up from an existing one.
     */
    public AWxScriptlet createAWxScriptlet(AWxScriptlet aWxScriptlet) {
        AWxScriptlet newObject = createAWxScriptlet();
        newObject.setup(aWxScriptlet);
        return newObject;
    }

    /**
     * AWxSystem from another instance.
     */
    public AWxSystem createAWxSystem(AWxSystem aWxSystem) {
        AWxSystem newObject = createAWxSystem();
        newObject.setup(aWxSystem);
        return newObject;
    }

    /**
     * AWxPublic initialized from the given AWxPublic.
     */
    public AWxPublic createAWxPublic(AWxPublic aWxPublic) {
        AWxPublic newObject = createAWxPublic();
        newObject.setup(aWxPublic);
        return newObject;
    }

    /**
     * AWxTago from an existing AWxTago.
     */
    public AWxTago createAWxTago(AWxTago aWxTago) {
        AWxTago newObject = createAWxTago();
        newObject.setup(aWxTago);
        return newObject;
    }

    /**
     * AWxName set up from another AWxName.
     */
    public AWxName createAWxName(AWxName aWxName) {
        AWxName newObject = createAWxName();
        newObject.setup(aWxName);
        return newObject;
    }

    /**
     * AWxTagc from the given instance.
     */
    public AWxTagc createAWxTagc(AWxTagc aWxTagc) {
        AWxTagc newObject = createAWxTagc();
        newObject.setup(aWxTagc);
        return newObject;
    }

    /**
     * AWxPI initialized from an existing AWxPI.
     */
    public AWxPI createAWxPI(AWxPI aWxPI) {
        AWxPI newObject = createAWxPI();
        newObject.setup(aWxPI);
        return newObject;
    }

    /**
     * AWxXMLDecl from another AWxXMLDecl.
     */
    public AWxXMLDecl createAWxXMLDecl(AWxXMLDecl aWxXMLDecl) {
        AWxXMLDecl newObject = createAWxXMLDecl();
        newObject.setup(aWxXMLDecl);
        return newObject;
    }

    /**
     * AWxAttribute set up from the given one.
     */
    public AWxAttribute createAWxAttribute(AWxAttribute aWxAttribute) {
        AWxAttribute newObject = createAWxAttribute();
        newObject.setup(aWxAttribute);
        return newObject;
    }

    /**
     * AWxAttrName from an existing instance.
     */
    public AWxAttrName createAWxAttrName(AWxAttrName aWxAttrName) {
        AWxAttrName newObject = createAWxAttrName();
        newObject.setup(aWxAttrName);
        return newObject;
    }

    /**
     * AWxAttrValue initialized from another AWxAttrValue.
     */
    public AWxAttrValue createAWxAttrValue(AWxAttrValue aWxAttrValue) {
        AWxAttrValue newObject = createAWxAttrValue();
        newObject.setup(aWxAttrValue);
        return newObject;
    }

    /**
     * AWxEq from the given AWxEq.
     */
    public AWxEq createAWxEq(AWxEq aWxEq) {
        AWxEq newObject = createAWxEq();
        newObject.setup(aWxEq);
        return newObject;
    }

    /**
     * AWxStyleSheet set up from an existing one.
     */
    public AWxStyleSheet createAWxStyleSheet(AWxStyleSheet aWxStyleSheet) {
        AWxStyleSheet newObject = createAWxStyleSheet();
        newObject.setup(aWxStyleSheet);
        return newObject;
    }

    /**
     * AWxElement from another AWxElement; the result's class comes from createAWxElement().
     */
    public AWxElement createAWxElement(AWxElement aWxElement) {
        AWxElement newObject = createAWxElement();
        newObject.setup(aWxElement);
        return newObject;
    }

    /**
     * AWxCDATA initialized from the given instance.
     */
    public AWxCDATA createAWxCDATA(AWxCDATA aWxCDATA) {
        AWxCDATA newObject = createAWxCDATA();
        newObject.setup(aWxCDATA);
        return newObject;
    }

    /**
     * AWxSTag from an existing AWxSTag.
     */
    public AWxSTag createAWxSTag(AWxSTag aWxSTag) {
        AWxSTag newObject = createAWxSTag();
        newObject.setup(aWxSTag);
        return newObject;
    }

    /**
     * AWxETag set up from another AWxETag.
     */
    public AWxETag createAWxETag(AWxETag aWxETag) {
        AWxETag newObject = createAWxETag();
        newObject.setup(aWxETag);
        return newObject;
    }

    /**
     * AWxEmpty from the given AWxEmpty.
     */
    public AWxEmpty createAWxEmpty(AWxEmpty aWxEmpty) {
        AWxEmpty newObject = createAWxEmpty();
        newObject.setup(aWxEmpty);
        return newObject;
    }

    /**
     * AWxComment initialized from an existing one.
     */
    public AWxComment createAWxComment(AWxComment aWxComment) {
        AWxComment newObject = createAWxComment();
        newObject.setup(aWxComment);
        return newObject;
    }

    /**
     * Document-based typed builders: the already parsed Document goes to setup whole, with no
     * parse, no root lookup and no isMatch test, so the type is fixed; no checked exceptions are
     * declared, unlike create(Document).
     */
    public AWxFile createAWxFile(Document aWxFile) {
        AWxFile newObject = createAWxFile();
        // A null Document is passed on unchanged; this method adds no check.
        newObject.setup(aWxFile);
        return newObject;
    }

    /**
     * AWxNl set up from a ready DOM Document.
     */
    public AWxNl createAWxNl(Document aWxNl) {
        AWxNl newObject = createAWxNl();
        newObject.setup(aWxNl);
        return newObject;
    }

    /**
     * AWxDoctypeDecl from a Document, type fixed.
     */
    public AWxDoctypeDecl createAWxDoctypeDecl(Document aWxDoctypeDecl) {
        AWxDoctypeDecl newObject = createAWxDoctypeDecl();
        newObject.setup(aWxDoctypeDecl);
        return newObject;
    }

    /**
     * AWxExternalID from the given Document.
     */
    public AWxExternalID createAWxExternalID(Document aWxExternalID) {
        AWxExternalID newObject = createAWxExternalID();
        newObject.setup(aWxExternalID);
        return newObject;
    }

    /**
     * AWxString model object from a Document.
     */
    public AWxString createAWxString(Document aWxString) {
        AWxString newObject = createAWxString();
        newObject.setup(aWxString);
        return newObject;
    }

    /**
     * AWxDquote from a DOM Document.
     */
    public AWxDquote createAWxDquote(Document aWxDquote) {
        AWxDquote newObject = createAWxDquote();
        newObject.setup(aWxDquote);
        return newObject;
    }

    /**
     * AWxSquote set up from a Document.
     */
    public AWxSquote createAWxSquote(Document aWxSquote) {
        AWxSquote newObject = createAWxSquote();
        newObject.setup(aWxSquote);
        return newObject;
    }

    /**
     * AWxText from the given Document.
     */
    public AWxText createAWxText(Document aWxText) {
        AWxText newObject = createAWxText();
        newObject.setup(aWxText);
        return newObject;
    }

    /**
     * AWxSp from a Document, without isMatch.
     */
    public AWxSp createAWxSp(Document aWxSp) {
        AWxSp newObject = createAWxSp();
        newObject.setup(aWxSp);
        return newObject;
    }

    /**
     * AWxScriptlet set up from a Document.
     */
    public AWxScriptlet createAWxScriptlet(Document aWxScriptlet) {
        AWxScriptlet newObject = createAWxScriptlet();
        newObject.setup(aWxScriptlet);
        return newObject;
    }

    /**
     * AWxSystem from a DOM Document.
     */
    public AWxSystem createAWxSystem(Document aWxSystem) {
        AWxSystem newObject = createAWxSystem();
        newObject.setup(aWxSystem);
        return newObject;
    }

    /**
     * AWxPublic from the given Document.
     */
    public AWxPublic createAWxPublic(Document aWxPublic) {
        AWxPublic newObject = createAWxPublic();
        newObject.setup(aWxPublic);
        return newObject;
    }

    /**
     * AWxTago set up from a Document.
     */
    public AWxTago createAWxTago(Document aWxTago) {
        AWxTago newObject = createAWxTago();
        newObject.setup(aWxTago);
        return newObject;
    }

    /**
     * AWxName from a DOM Document.
     */
    public AWxName createAWxName(Document aWxName) {
        AWxName newObject = createAWxName();
        newObject.setup(aWxName);
        return newObject;
    }

    /**
     * AWxTagc from the given Document.
     */
    public AWxTagc createAWxTagc(Document aWxTagc) {
        AWxTagc newObject = createAWxTagc();
        newObject.setup(aWxTagc);
        return newObject;
    }

    /**
     * AWxPI set up from a Document.
     */
    public AWxPI createAWxPI(Document aWxPI) {
        AWxPI newObject = createAWxPI();
        newObject.setup(aWxPI);
        return newObject;
    }

    /**
     * AWxXMLDecl from a Document, whatever its root.
     */
    public AWxXMLDecl createAWxXMLDecl(Document aWxXMLDecl) {
        AWxXMLDecl newObject = createAWxXMLDecl();
        newObject.setup(aWxXMLDecl);
        return newObject;
    }

    /**
     * AWxAttribute from a DOM Document.
     */
    public AWxAttribute createAWxAttribute(Document aWxAttribute) {
        AWxAttribute newObject = createAWxAttribute();
        newObject.setup(aWxAttribute);
        return newObject;
    }

    /**
     * AWxAttrName set up from a Document.
     */
    public AWxAttrName createAWxAttrName(Document aWxAttrName) {
        AWxAttrName newObject = createAWxAttrName();
        newObject.setup(aWxAttrName);
        return newObject;
    }

    /**
     * AWxAttrValue from the given Document.
     */
    public AWxAttrValue createAWxAttrValue(Document aWxAttrValue) {
        AWxAttrValue newObject = createAWxAttrValue();
        newObject.setup(aWxAttrValue);
        return newObject;
    }

    /**
     * AWxEq from a DOM Document.
     */
    public AWxEq createAWxEq(Document aWxEq) {
        AWxEq newObject = createAWxEq();
        newObject.setup(aWxEq);
        return newObject;
    }

    /**
     * AWxStyleSheet set up from a Document.
     */
    public AWxStyleSheet createAWxStyleSheet(Document aWxStyleSheet) {
        AWxStyleSheet newObject = createAWxStyleSheet();
        newObject.setup(aWxStyleSheet);
        return newObject;
    }

    /**
     * AWxElement from a Document, skipping create's order.
     */
    public AWxElement createAWxElement(Document aWxElement) {
        AWxElement newObject = createAWxElement();
        newObject.setup(aWxElement);
        return newObject;
    }

    /**
     * AWxCDATA from the given Document.
     */
    public AWxCDATA createAWxCDATA(Document aWxCDATA) {
        AWxCDATA newObject = createAWxCDATA();
        newObject.setup(aWxCDATA);
        return newObject;
    }

    /**
     * AWxSTag set up from a Document.
     */
    public AWxSTag createAWxSTag(Document aWxSTag) {
        AWxSTag newObject = createAWxSTag();
        newObject.setup(aWxSTag);
        return newObject;
    }

    /**
     * AWxETag from a DOM Document.
     */
    public AWxETag createAWxETag(Document aWxETag) {
        AWxETag newObject = createAWxETag();
        newObject.setup(aWxETag);
        return newObject;
    }

    /**
     * AWxEmpty from the given Document.
     */
    public AWxEmpty createAWxEmpty(Document aWxEmpty) {
        AWxEmpty newObject = createAWxEmpty();
        newObject.setup(aWxEmpty);
        return newObject;
    }

    /**
     * AWxComment set up from a Document.
     */
    public AWxComment createAWxComment(Document aWxComment) {
        AWxComment newObject = createAWxComment();
        newObject.setup(aWxComment);
        return newObject;
    }

    /**
     * Element-based typed builders: unlike create(Element), no isMatch test runs, so the element
     * is handed to the chosen type's setup even if that type's isMatch would reject it, and these
     * methods do not return null for a mismatch.
     */
    public AWxFile createAWxFile(Element aWxFile) {
        AWxFile newObject = createAWxFile();
        // Whatever setup does with an element of an unexpected kind decides the outcome; nothing
        // here checks.
        newObject.setup(aWxFile);
        return newObject;
    }

    /**
     * AWxNl set up from the given element.
     */
    public AWxNl createAWxNl(Element aWxNl) {
        AWxNl newObject = createAWxNl();
        newObject.setup(aWxNl);
        return newObject;
    }

    /**
     * AWxDoctypeDecl from a DOM element, type forced.
     */
    public AWxDoctypeDecl createAWxDoctypeDecl(Element aWxDoctypeDecl) {
        AWxDoctypeDecl newObject = createAWxDoctypeDecl();
        newObject.setup(aWxDoctypeDecl);
        return newObject;
    }

    /**
     * AWxExternalID from the element.
     */
    public AWxExternalID createAWxExternalID(Element aWxExternalID) {
        AWxExternalID newObject = createAWxExternalID();
        newObject.setup(aWxExternalID);
        return newObject;
    }

    /**
     * AWxString model object from an element.
     */
    public AWxString createAWxString(Element aWxString) {
        AWxString newObject = createAWxString();
        newObject.setup(aWxString);
        return newObject;
    }

    /**
     * AWxDquote set up from the element.
     */
    public AWxDquote createAWxDquote(Element aWxDquote) {
        AWxDquote newObject = createAWxDquote();
        newObject.setup(aWxDquote);
        return newObject;
    }

    /**
     * AWxSquote from a DOM element.
     */
    public AWxSquote createAWxSquote(Element aWxSquote) {
        AWxSquote newObject = createAWxSquote();
        newObject.setup(aWxSquote);
        return newObject;
    }

    /**
     * AWxText from the given element.
     */
    public AWxText createAWxText(Element aWxText) {
        AWxText newObject = createAWxText();
        newObject.setup(aWxText);
        return newObject;
    }

    /**
     * AWxSp from an element, bypassing AWxSp.isMatch.
     */
    public AWxSp createAWxSp(Element aWxSp) {
        AWxSp newObject = createAWxSp();
        newObject.setup(aWxSp);
        return newObject;
    }

    /**
     * AWxScriptlet set up from the element.
     */
    public AWxScriptlet createAWxScriptlet(Element aWxScriptlet) {
        AWxScriptlet newObject = createAWxScriptlet();
        newObject.setup(aWxScriptlet);
        return newObject;
    }

    /**
     * AWxSystem from a DOM element.
     */
    public AWxSystem createAWxSystem(Element aWxSystem) {
        AWxSystem newObject = createAWxSystem();
        newObject.setup(aWxSystem);
        return newObject;
    }

    /**
     * AWxPublic from the given element.
     */
    public AWxPublic createAWxPublic(Element aWxPublic) {
        AWxPublic newObject = createAWxPublic();
        newObject.setup(aWxPublic);
        return newObject;
    }

    /**
     * AWxTago set up from an element.
     */
    public AWxTago createAWxTago(Element aWxTago) {
        AWxTago newObject = createAWxTago();
        newObject.setup(aWxTago);
        return newObject;
    }

    /**
     * AWxName from a DOM element.
     */
    public AWxName createAWxName(Element aWxName) {
        AWxName newObject = createAWxName();
        newObject.setup(aWxName);
        return newObject;
    }

    /**
     * AWxTagc from the element.
     */
    public AWxTagc createAWxTagc(Element aWxTagc) {
        AWxTagc newObject = createAWxTagc();
        newObject.setup(aWxTagc);
        return newObject;
    }

    /**
     * AWxPI set up from the given element.
     */
    public AWxPI createAWxPI(Element aWxPI) {
        AWxPI newObject = createAWxPI();
        newObject.setup(aWxPI);
        return newObject;
    }

    /**
     * AWxXMLDecl from an element, no match test.
     */
    public AWxXMLDecl createAWxXMLDecl(Element aWxXMLDecl) {
        AWxXMLDecl newObject = createAWxXMLDecl();
        newObject.setup(aWxXMLDecl);
        return newObject;
    }

    /**
     * AWxAttribute from a DOM element, regardless of the attribute test order in create.
     */
    public AWxAttribute createAWxAttribute(Element aWxAttribute) {
        AWxAttribute newObject = createAWxAttribute();
        newObject.setup(aWxAttribute);
        return newObject;
    }

    /**
     * AWxAttrName set up from the element.
     */
    public AWxAttrName createAWxAttrName(Element aWxAttrName) {
        AWxAttrName newObject = createAWxAttrName();
        newObject.setup(aWxAttrName);
        return newObject;
    }

    /**
     * AWxAttrValue from the given element.
     */
    public AWxAttrValue createAWxAttrValue(Element aWxAttrValue) {
        AWxAttrValue newObject = createAWxAttrValue();
        newObject.setup(aWxAttrValue);
        return newObject;
    }

    /**
     * AWxEq from a DOM element.
     */
    public AWxEq createAWxEq(Element aWxEq) {
        AWxEq newObject = createAWxEq();
        newObject.setup(aWxEq);
        return newObject;
    }

    /**
     * AWxStyleSheet set up from an element.
     */
    public AWxStyleSheet createAWxStyleSheet(Element aWxStyleSheet) {
        AWxStyleSheet newObject = createAWxStyleSheet();
        newObject.setup(aWxStyleSheet);
        return newObject;
    }

    /**
     * AWxElement from the element, even where an earlier isMatch in create would have claimed it.
     */
    public AWxElement createAWxElement(Element aWxElement) {
        AWxElement newObject = createAWxElement();
        newObject.setup(aWxElement);
        return newObject;
    }

    /**
     * AWxCDATA from the given element.
     */
    public AWxCDATA createAWxCDATA(Element aWxCDATA) {
        AWxCDATA newObject = createAWxCDATA();
        newObject.setup(aWxCDATA);
        return newObject;
    }

    /**
     * AWxSTag set up from a DOM element.
     */
    public AWxSTag createAWxSTag(Element aWxSTag) {
        AWxSTag newObject = createAWxSTag();
        newObject.setup(aWxSTag);
        return newObject;
    }

    /**
     * AWxETag from the element.
     */
    public AWxETag createAWxETag(Element aWxETag) {
        AWxETag newObject = createAWxETag();
        newObject.setup(aWxETag);
        return newObject;
    }

    /**
     * AWxEmpty from the given element.
     */
    public AWxEmpty createAWxEmpty(Element aWxEmpty) {
        AWxEmpty newObject = createAWxEmpty();
        newObject.setup(aWxEmpty);
        return newObject;
    }

    /**
     * AWxComment set up from an element.
     */
    public AWxComment createAWxComment(Element aWxComment) {
        AWxComment newObject = createAWxComment();
        newObject.setup(aWxComment);
        return newObject;
    }

    /**
     * RStack-based typed builders: the RStack goes straight to the new instance's setup with no
     * parsing and no checked exceptions; what setup reads from it, and whether it changes it, is
     * up to that overload.
     */
    public AWxFile createAWxFile(RStack s) {
        AWxFile newObject = createAWxFile();
        // The blank instance comes from createAWxFile(), so a subclass override decides its
        // concrete class here too.
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxNl set up from an RStack.
     */
    public AWxNl createAWxNl(RStack s) {
        AWxNl newObject = createAWxNl();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxDoctypeDecl from the given RStack.
     */
    public AWxDoctypeDecl createAWxDoctypeDecl(RStack s) {
        AWxDoctypeDecl newObject = createAWxDoctypeDecl();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxExternalID from an RStack.
     */
    public AWxExternalID createAWxExternalID(RStack s) {
        AWxExternalID newObject = createAWxExternalID();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxString model object from an RStack.
     */
    public AWxString createAWxString(RStack s) {
        AWxString newObject = createAWxString();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxDquote set up from the RStack.
     */
    public AWxDquote createAWxDquote(RStack s) {
        AWxDquote newObject = createAWxDquote();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxSquote from an RStack.
     */
    public AWxSquote createAWxSquote(RStack s) {
        AWxSquote newObject = createAWxSquote();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxText from the given RStack.
     */
    public AWxText createAWxText(RStack s) {
        AWxText newObject = createAWxText();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxSp set up from an RStack.
     */
    public AWxSp createAWxSp(RStack s) {
        AWxSp newObject = createAWxSp();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxScriptlet from the RStack.
     */
    public AWxScriptlet createAWxScriptlet(RStack s) {
        AWxScriptlet newObject = createAWxScriptlet();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxSystem from an RStack.
     */
    public AWxSystem createAWxSystem(RStack s) {
        AWxSystem newObject = createAWxSystem();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxPublic set up from the given RStack.
     */
    public AWxPublic createAWxPublic(RStack s) {
        AWxPublic newObject = createAWxPublic();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxTago from an RStack.
     */
    public AWxTago createAWxTago(RStack s) {
        AWxTago newObject = createAWxTago();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxName from the RStack.
     */
    public AWxName createAWxName(RStack s) {
        AWxName newObject = createAWxName();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxTagc set up from an RStack.
     */
    public AWxTagc createAWxTagc(RStack s) {
        AWxTagc newObject = createAWxTagc();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxPI from the given RStack.
     */
    public AWxPI createAWxPI(RStack s) {
        AWxPI newObject = createAWxPI();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxXMLDecl from an RStack.
     */
    public AWxXMLDecl createAWxXMLDecl(RStack s) {
        AWxXMLDecl newObject = createAWxXMLDecl();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxAttribute set up from the RStack.
     */
    public AWxAttribute createAWxAttribute(RStack s) {
        AWxAttribute newObject = createAWxAttribute();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxAttrName from an RStack.
     */
    public AWxAttrName createAWxAttrName(RStack s) {
        AWxAttrName newObject = createAWxAttrName();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxAttrValue from the given RStack.
     */
    public AWxAttrValue createAWxAttrValue(RStack s) {
        AWxAttrValue newObject = createAWxAttrValue();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxEq set up from an RStack.
     */
    public AWxEq createAWxEq(RStack s) {
        AWxEq newObject = createAWxEq();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxStyleSheet from the RStack.
     */
    public AWxStyleSheet createAWxStyleSheet(RStack s) {
        AWxStyleSheet newObject = createAWxStyleSheet();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxElement from an RStack.
     */
    public AWxElement createAWxElement(RStack s) {
        AWxElement newObject = createAWxElement();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxCDATA set up from the given RStack.
     */
    public AWxCDATA createAWxCDATA(RStack s) {
        AWxCDATA newObject = createAWxCDATA();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxSTag from an RStack.
     */
    public AWxSTag createAWxSTag(RStack s) {
        AWxSTag newObject = createAWxSTag();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxETag from the RStack.
     */
    public AWxETag createAWxETag(RStack s) {
        AWxETag newObject = createAWxETag();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxEmpty set up from an RStack.
     */
    public AWxEmpty createAWxEmpty(RStack s) {
        AWxEmpty newObject = createAWxEmpty();
        newObject.setup(s);
        return newObject;
    }

    /**
     * AWxComment from the given RStack, the last builder in the class.
     */
    public AWxComment createAWxComment(RStack s) {
        AWxComment newObject = createAWxComment();
        newObject.setup(s);
        return newObject;
    }

}
