/*
 * Builds model objects for the fifteen AJsx node kinds, either from XML or from existing model
 * objects, and leaves the concrete class of each object to the no-argument createX methods. Each
 * parsing input (file, system id, URL, stream, InputSource, reader) becomes a DOM Document through
 * UJAXP, using the shared errorHandler and entityResolver; the system id form also passes baseUri.
 * The untyped create overloads choose the node kind themselves. They test a source object with
 * instanceof, or ask each kind's isMatch about the root element. The typed createX overloads take
 * the kind from the caller and pass their input straight to setup. Set the handler, resolver and
 * base URI before any parsing call, because each call reads them when it runs.
 */
package org.belrivik.repository.abstractjsxmodel;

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
 * Every method below first calls one of the no-argument createX methods and then gives the new
 * object its input through setup. Those no-argument methods therefore decide the class of every
 * object this factory returns, and changing them changes all parsing and copying paths at once. No
 * method synchronizes on the mutable parser settings.
 */
public abstract class AbstractJSX_modelFactory implements IJSX_modelFactory {
/**
 * Handed to UJAXP by every parsing create call. It is null until setErrorHandler is called, and
 * each parse gets whatever the field holds when that create call starts.
 */
protected ErrorHandler errorHandler;
/**
 * Same lifecycle as errorHandler: it is null until set, read again by each parsing create call,
 * and passed to UJAXP next to the handler.
 */
protected EntityResolver entityResolver;
/**
 * Only the systemId overloads read this field, passing it to UJAXP beside the id. File, URL,
 * stream, InputSource and Reader inputs never use it. It is null until setBaseUri is called.
 */
protected String baseUri;
/**
 * Each Class getter builds a new instance through the matching no-argument createX and returns its
 * runtime class. The answer therefore follows whatever the concrete factory creates, and each call
 * costs one object that is thrown away. The return type is the raw Class.
 */
public Class getAJsxProgramClass() {return createAJsxProgram().getClass();}
public Class getAJsxFileClass() {return createAJsxFile().getClass();}
public Class getAJsxFunDecClass() {return createAJsxFunDec().getClass();}
public Class getAJsxParamClass() {return createAJsxParam().getClass();}
public Class getAJsxStmtClass() {return createAJsxStmt().getClass();}
public Class getAJsxVarDecClass() {return createAJsxVarDec().getClass();}
public Class getAJsxExprClass() {return createAJsxExpr().getClass();}
public Class getAJsxKwClass() {return createAJsxKw().getClass();}
public Class getAJsxObjPropClass() {return createAJsxObjProp().getClass();}
public Class getAJsxSpClass() {return createAJsxSp().getClass();}
public Class getAJsxOpClass() {return createAJsxOp().getClass();}
public Class getAJsxCommentClass() {return createAJsxComment().getClass();}
public Class getAJsxLiteralClass() {return createAJsxLiteral().getClass();}
public Class getAJsxIdentClass() {return createAJsxIdent().getClass();}
public Class getAJsxNlClass() {return createAJsxNl().getClass();}
/**
 * The new handler affects only parses started after this call; objects already built keep whatever
 * they got. Passing null restores the default, and null is then handed to UJAXP as is.
 */
public void setErrorHandler(ErrorHandler inErrorHandler){errorHandler=inErrorHandler;}
public ErrorHandler getErrorHandler(){return errorHandler;}
/**
 * The resolver is also read at each parsing call. Set it before calling any create overload that
 * takes a File, String, URL, InputStream, InputSource or Reader.
 */
public void setEntityResolver(EntityResolver inEntityResolver){entityResolver=inEntityResolver;}
public EntityResolver getEntityResolver(){return entityResolver;}
/**
 * The value is neither checked nor normalised here. It goes unchanged to UJAXP alongside the
 * system id in the String overloads.
 */
public void setBaseUri(String inBaseUri){baseUri=inBaseUri;}
public String getBaseUri(){return baseUri;}
/**
 * Untyped entry point: it parses the file to a Document, and create(Document) then picks the node
 * kind from the root element. The result can be any AJsx kind, or null when no kind's isMatch
 * accepts the root. IOException, SAXException and ParserConfigurationException from UJAXP reach
 * the caller unchanged.
 */
public Object create(File file) throws IOException, SAXException, ParserConfigurationException{
	// Every parsing call in this class passes the literal 0 in this same position, so all parses
	// here share that one setting.
	return create(UJAXP.getDocument(file,0,errorHandler,entityResolver));
}
/**
 * The only untyped overload that also passes baseUri, so a system id reaches UJAXP together with
 * the base it may be resolved against. The kind is chosen from the root element, as in
 * create(File).
 */
public Object create(String systemId) throws IOException, SAXException, ParserConfigurationException{
	// baseUri is read at this moment rather than stored when the factory is built. A setBaseUri
	// between two calls therefore changes what the second call passes.
	return create(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
}
/**
 * Same flow as create(File): UJAXP parses with the shared handler and resolver, then dispatch is
 * done on the root element. baseUri is not passed.
 */
public Object create(URL url) throws IOException, SAXException, ParserConfigurationException{
	return create(UJAXP.getDocument(url,0,errorHandler,entityResolver));
}
/**
 * The stream goes to UJAXP exactly as given; this method makes no close call of its own. Kind
 * selection then follows create(Document).
 */
public Object create(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	return create(UJAXP.getDocument(in,0,errorHandler,entityResolver));
}
/**
 * An InputSource can carry its own system id, byte stream or character stream. It reaches UJAXP
 * untouched, and baseUri is not added to it.
 */
public Object create(InputSource is) throws IOException, SAXException, ParserConfigurationException{
	return create(UJAXP.getDocument(is,0,errorHandler,entityResolver));
}
/**
 * Character-input counterpart of create(InputStream). It uses the same root-element dispatch and
 * likewise makes no close call of its own.
 */
public Object create(Reader re) throws IOException, SAXException, ParserConfigurationException{
	return create(UJAXP.getDocument(re,0,errorHandler,entityResolver));
}
/**
 * Builds a new object of the same node kind as inFrom. It tests instanceof against each kind in a
 * fixed order, creates the first matching kind through this factory and passes inFrom to its
 * setup. The first true test wins, so if one AJsx type extends another, the earlier check decides
 * the kind and reordering these lines can change results. A null argument fails every instanceof
 * test, as does an object of any other type, so the method returns null without throwing.
 */
public Object create(Object inFrom){
		if(inFrom instanceof AJsxProgram){AJsxProgram result=createAJsxProgram();result.setup((AJsxProgram)inFrom);return result;}
		// Example: an AJsxFile that is not also an AJsxProgram fails the test above and passes
		// this one. The result is a fresh object from createAJsxFile() after setup from that file,
		// and the remaining thirteen tests are never run.
		if(inFrom instanceof AJsxFile){AJsxFile result=createAJsxFile();result.setup((AJsxFile)inFrom);return result;}
		if(inFrom instanceof AJsxFunDec){AJsxFunDec result=createAJsxFunDec();result.setup((AJsxFunDec)inFrom);return result;}
		if(inFrom instanceof AJsxParam){AJsxParam result=createAJsxParam();result.setup((AJsxParam)inFrom);return result;}
		if(inFrom instanceof AJsxStmt){AJsxStmt result=createAJsxStmt();result.setup((AJsxStmt)inFrom);return result;}
		if(inFrom instanceof AJsxVarDec){AJsxVarDec result=createAJsxVarDec();result.setup((AJsxVarDec)inFrom);return result;}
		if(inFrom instanceof AJsxExpr){AJsxExpr result=createAJsxExpr();result.setup((AJsxExpr)inFrom);return result;}
		if(inFrom instanceof AJsxKw){AJsxKw result=createAJsxKw();result.setup((AJsxKw)inFrom);return result;}
		if(inFrom instanceof AJsxObjProp){AJsxObjProp result=createAJsxObjProp();result.setup((AJsxObjProp)inFrom);return result;}
		if(inFrom instanceof AJsxSp){AJsxSp result=createAJsxSp();result.setup((AJsxSp)inFrom);return result;}
		if(inFrom instanceof AJsxOp){AJsxOp result=createAJsxOp();result.setup((AJsxOp)inFrom);return result;}
		if(inFrom instanceof AJsxComment){AJsxComment result=createAJsxComment();result.setup((AJsxComment)inFrom);return result;}
		if(inFrom instanceof AJsxLiteral){AJsxLiteral result=createAJsxLiteral();result.setup((AJsxLiteral)inFrom);return result;}
		if(inFrom instanceof AJsxIdent){AJsxIdent result=createAJsxIdent();result.setup((AJsxIdent)inFrom);return result;}
		if(inFrom instanceof AJsxNl){AJsxNl result=createAJsxNl();result.setup((AJsxNl)inFrom);return result;}
		// Reached only for null or an object of none of the fifteen kinds. Callers must test for
		// null, because no exception marks this case.
		return null;
	}
/**
 * Unwraps the root element and delegates to create(Element); a null doc throws
 * NullPointerException here. No parsing happens in this method, so the checked exceptions it
 * declares come only from the create(Element) signature.
 */
public Object create(Document doc) throws IOException, SAXException, ParserConfigurationException{
	// getDocumentElement returns the single root element. The XML declaration, doctype, comments
	// and processing instructions outside the root play no part in choosing the kind.
	return create(doc.getDocumentElement());
}
/**
 * Asks each kind's static isMatch, in a fixed order, whether the element represents that kind. The
 * first kind that answers yes is created through this factory and set up from the element. If the
 * isMatch tests of two kinds could both accept one element, the order of these lines picks the
 * winner. An element that no kind accepts yields null. This method itself inspects only the
 * element it is given.
 */
public Object create(Element elem) throws IOException, SAXException, ParserConfigurationException{
	if(AJsxProgram.isMatch(elem)){AJsxProgram result=createAJsxProgram();result.setup(elem);return result;}
	if(AJsxFile.isMatch(elem)){AJsxFile result=createAJsxFile();result.setup(elem);return result;}
	if(AJsxFunDec.isMatch(elem)){AJsxFunDec result=createAJsxFunDec();result.setup(elem);return result;}
	if(AJsxParam.isMatch(elem)){AJsxParam result=createAJsxParam();result.setup(elem);return result;}
	if(AJsxStmt.isMatch(elem)){AJsxStmt result=createAJsxStmt();result.setup(elem);return result;}
	if(AJsxVarDec.isMatch(elem)){AJsxVarDec result=createAJsxVarDec();result.setup(elem);return result;}
	// Example: an element rejected by the Program, File, FunDec, Param, Stmt and VarDec tests but
	// accepted by AJsxExpr.isMatch returns from here as an AJsxExpr. Later kinds such as AJsxIdent
	// are never asked.
	if(AJsxExpr.isMatch(elem)){AJsxExpr result=createAJsxExpr();result.setup(elem);return result;}
	if(AJsxKw.isMatch(elem)){AJsxKw result=createAJsxKw();result.setup(elem);return result;}
	if(AJsxObjProp.isMatch(elem)){AJsxObjProp result=createAJsxObjProp();result.setup(elem);return result;}
	if(AJsxSp.isMatch(elem)){AJsxSp result=createAJsxSp();result.setup(elem);return result;}
	if(AJsxOp.isMatch(elem)){AJsxOp result=createAJsxOp();result.setup(elem);return result;}
	if(AJsxComment.isMatch(elem)){AJsxComment result=createAJsxComment();result.setup(elem);return result;}
	if(AJsxLiteral.isMatch(elem)){AJsxLiteral result=createAJsxLiteral();result.setup(elem);return result;}
	if(AJsxIdent.isMatch(elem)){AJsxIdent result=createAJsxIdent();result.setup(elem);return result;}
	if(AJsxNl.isMatch(elem)){AJsxNl result=createAJsxNl();result.setup(elem);return result;}
	// A null here means no kind recognised the element. The untyped File, String, URL, stream,
	// InputSource and Reader overloads pass this null straight back to their callers.
	return null;
}
/**
 * Typed parsing overloads: the caller names the kind, so no isMatch test is made. The new object
 * is set up from the whole Document rather than its root element, and setup alone decides how it
 * treats content of another kind. The File group has one overload for each of the fifteen kinds,
 * all with this same shape.
 */
public AJsxProgram createAJsxProgram(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxProgram result=createAJsxProgram();
	// UJAXP.getDocument is evaluated before setup is entered. A parse or I/O failure therefore
	// throws here, the object created on the line above is left unreferenced, and nothing is
	// returned.
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
public AJsxFile createAJsxFile(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxFile result=createAJsxFile();
	// Unlike create(File), this overload does not look at the root element first. Once parsing
	// succeeds it returns the object from createAJsxFile() whatever that root turns out to be.
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
public AJsxFunDec createAJsxFunDec(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxFunDec result=createAJsxFunDec();
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
public AJsxParam createAJsxParam(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxParam result=createAJsxParam();
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
public AJsxStmt createAJsxStmt(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxStmt result=createAJsxStmt();
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
public AJsxVarDec createAJsxVarDec(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxVarDec result=createAJsxVarDec();
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
public AJsxExpr createAJsxExpr(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxExpr result=createAJsxExpr();
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
public AJsxKw createAJsxKw(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxKw result=createAJsxKw();
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
public AJsxObjProp createAJsxObjProp(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxObjProp result=createAJsxObjProp();
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
public AJsxSp createAJsxSp(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxSp result=createAJsxSp();
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
public AJsxOp createAJsxOp(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxOp result=createAJsxOp();
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
public AJsxComment createAJsxComment(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxComment result=createAJsxComment();
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
public AJsxLiteral createAJsxLiteral(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxLiteral result=createAJsxLiteral();
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
public AJsxIdent createAJsxIdent(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxIdent result=createAJsxIdent();
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
/**
 * Each of the fifteen kinds in create(Element) has a File overload of this shape. A kind added
 * there needs a matching overload in this group and in every following group.
 */
public AJsxNl createAJsxNl(File file) throws IOException, SAXException, ParserConfigurationException{
	AJsxNl result=createAJsxNl();
	result.setup(UJAXP.getDocument(file,0,errorHandler,entityResolver));
	return result;
}
/**
 * System id variants differ from the File group only by also passing baseUri to UJAXP. If baseUri
 * is still null, null is what UJAXP receives.
 */
public AJsxProgram createAJsxProgram(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxProgram result=createAJsxProgram();
	// Nothing is cached between calls. Calling setBaseUri between two of these overloads makes the
	// second parse get the new base.
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
public AJsxFile createAJsxFile(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxFile result=createAJsxFile();
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
public AJsxFunDec createAJsxFunDec(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxFunDec result=createAJsxFunDec();
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
public AJsxParam createAJsxParam(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxParam result=createAJsxParam();
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
public AJsxStmt createAJsxStmt(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxStmt result=createAJsxStmt();
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
public AJsxVarDec createAJsxVarDec(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxVarDec result=createAJsxVarDec();
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
public AJsxExpr createAJsxExpr(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxExpr result=createAJsxExpr();
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
public AJsxKw createAJsxKw(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxKw result=createAJsxKw();
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
public AJsxObjProp createAJsxObjProp(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxObjProp result=createAJsxObjProp();
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
public AJsxSp createAJsxSp(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxSp result=createAJsxSp();
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
public AJsxOp createAJsxOp(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxOp result=createAJsxOp();
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
public AJsxComment createAJsxComment(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxComment result=createAJsxComment();
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
public AJsxLiteral createAJsxLiteral(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxLiteral result=createAJsxLiteral();
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
public AJsxIdent createAJsxIdent(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxIdent result=createAJsxIdent();
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
public AJsxNl createAJsxNl(String systemId) throws IOException, SAXException, ParserConfigurationException{
	AJsxNl result=createAJsxNl();
	result.setup(UJAXP.getDocument(systemId,baseUri,0,errorHandler,entityResolver));
	return result;
}
/**
 * URL variants follow the File group exactly: create, parse with the shared handler and resolver,
 * then setup from the Document. baseUri is not passed.
 */
public AJsxProgram createAJsxProgram(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxProgram result=createAJsxProgram();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
public AJsxFile createAJsxFile(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxFile result=createAJsxFile();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
public AJsxFunDec createAJsxFunDec(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxFunDec result=createAJsxFunDec();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
public AJsxParam createAJsxParam(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxParam result=createAJsxParam();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
public AJsxStmt createAJsxStmt(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxStmt result=createAJsxStmt();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
public AJsxVarDec createAJsxVarDec(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxVarDec result=createAJsxVarDec();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
public AJsxExpr createAJsxExpr(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxExpr result=createAJsxExpr();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
public AJsxKw createAJsxKw(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxKw result=createAJsxKw();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
public AJsxObjProp createAJsxObjProp(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxObjProp result=createAJsxObjProp();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
public AJsxSp createAJsxSp(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxSp result=createAJsxSp();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
public AJsxOp createAJsxOp(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxOp result=createAJsxOp();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
public AJsxComment createAJsxComment(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxComment result=createAJsxComment();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
public AJsxLiteral createAJsxLiteral(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxLiteral result=createAJsxLiteral();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
public AJsxIdent createAJsxIdent(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxIdent result=createAJsxIdent();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
public AJsxNl createAJsxNl(URL url) throws IOException, SAXException, ParserConfigurationException{
	AJsxNl result=createAJsxNl();
	result.setup(UJAXP.getDocument(url,0,errorHandler,entityResolver));
	return result;
}
/**
 * Stream variants hand the stream to UJAXP as given and make no close call of their own. As with
 * every typed overload, setup receives the whole Document without a kind check.
 */
public AJsxProgram createAJsxProgram(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxProgram result=createAJsxProgram();
	// A failure part way through reading the stream surfaces as IOException or SAXException from
	// UJAXP before setup runs, and no object is returned.
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
public AJsxFile createAJsxFile(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxFile result=createAJsxFile();
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
public AJsxFunDec createAJsxFunDec(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxFunDec result=createAJsxFunDec();
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
public AJsxParam createAJsxParam(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxParam result=createAJsxParam();
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
public AJsxStmt createAJsxStmt(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxStmt result=createAJsxStmt();
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
public AJsxVarDec createAJsxVarDec(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxVarDec result=createAJsxVarDec();
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
public AJsxExpr createAJsxExpr(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxExpr result=createAJsxExpr();
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
public AJsxKw createAJsxKw(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxKw result=createAJsxKw();
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
public AJsxObjProp createAJsxObjProp(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxObjProp result=createAJsxObjProp();
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
public AJsxSp createAJsxSp(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxSp result=createAJsxSp();
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
public AJsxOp createAJsxOp(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxOp result=createAJsxOp();
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
public AJsxComment createAJsxComment(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxComment result=createAJsxComment();
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
public AJsxLiteral createAJsxLiteral(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxLiteral result=createAJsxLiteral();
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
public AJsxIdent createAJsxIdent(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxIdent result=createAJsxIdent();
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
public AJsxNl createAJsxNl(InputStream in) throws IOException, SAXException, ParserConfigurationException{
	AJsxNl result=createAJsxNl();
	result.setup(UJAXP.getDocument(in,0,errorHandler,entityResolver));
	return result;
}
/**
 * InputSource variants pass the source through untouched, so any system id, encoding or stream
 * already set on it is what UJAXP sees. baseUri is not added.
 */
public AJsxProgram createAJsxProgram(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxProgram result=createAJsxProgram();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
public AJsxFile createAJsxFile(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxFile result=createAJsxFile();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
public AJsxFunDec createAJsxFunDec(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxFunDec result=createAJsxFunDec();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
public AJsxParam createAJsxParam(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxParam result=createAJsxParam();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
public AJsxStmt createAJsxStmt(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxStmt result=createAJsxStmt();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
public AJsxVarDec createAJsxVarDec(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxVarDec result=createAJsxVarDec();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
public AJsxExpr createAJsxExpr(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxExpr result=createAJsxExpr();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
public AJsxKw createAJsxKw(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxKw result=createAJsxKw();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
public AJsxObjProp createAJsxObjProp(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxObjProp result=createAJsxObjProp();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
public AJsxSp createAJsxSp(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxSp result=createAJsxSp();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
public AJsxOp createAJsxOp(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxOp result=createAJsxOp();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
public AJsxComment createAJsxComment(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxComment result=createAJsxComment();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
public AJsxLiteral createAJsxLiteral(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxLiteral result=createAJsxLiteral();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
public AJsxIdent createAJsxIdent(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxIdent result=createAJsxIdent();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
public AJsxNl createAJsxNl(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException{
	AJsxNl result=createAJsxNl();
	result.setup(UJAXP.getDocument(inputSource,0,errorHandler,entityResolver));
	return result;
}
/**
 * Reader variants give UJAXP characters that the reader has already decoded. The encoding named in
 * an XML declaration therefore does not govern how the bytes were turned into characters.
 */
public AJsxProgram createAJsxProgram(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxProgram result=createAJsxProgram();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
public AJsxFile createAJsxFile(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxFile result=createAJsxFile();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
public AJsxFunDec createAJsxFunDec(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxFunDec result=createAJsxFunDec();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
public AJsxParam createAJsxParam(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxParam result=createAJsxParam();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
public AJsxStmt createAJsxStmt(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxStmt result=createAJsxStmt();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
public AJsxVarDec createAJsxVarDec(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxVarDec result=createAJsxVarDec();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
public AJsxExpr createAJsxExpr(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxExpr result=createAJsxExpr();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
public AJsxKw createAJsxKw(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxKw result=createAJsxKw();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
public AJsxObjProp createAJsxObjProp(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxObjProp result=createAJsxObjProp();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
public AJsxSp createAJsxSp(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxSp result=createAJsxSp();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
public AJsxOp createAJsxOp(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxOp result=createAJsxOp();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
public AJsxComment createAJsxComment(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxComment result=createAJsxComment();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
public AJsxLiteral createAJsxLiteral(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxLiteral result=createAJsxLiteral();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
public AJsxIdent createAJsxIdent(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxIdent result=createAJsxIdent();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
public AJsxNl createAJsxNl(Reader re) throws IOException, SAXException, ParserConfigurationException{
	AJsxNl result=createAJsxNl();
	result.setup(UJAXP.getDocument(re,0,errorHandler,entityResolver));
	return result;
}
/**
 * Typed counterparts of create(Object). The result is always a new object from this factory's
 * no-argument createX, set up from inFrom, so its class is the one this factory picks even when
 * inFrom was built elsewhere. What it takes over from inFrom is decided by that kind's setup. No
 * instanceof dispatch is needed because the parameter type fixes the kind.
 */
public AJsxProgram createAJsxProgram(AJsxProgram inFrom){
	AJsxProgram result=createAJsxProgram();
	// No null check is made here, so a null inFrom reaches setup as is, unlike create(Object),
	// which returns null for it.
	result.setup(inFrom);
	return result;
}
public AJsxFile createAJsxFile(AJsxFile inFrom){
	AJsxFile result=createAJsxFile();
	result.setup(inFrom);
	return result;
}
public AJsxFunDec createAJsxFunDec(AJsxFunDec inFrom){
	AJsxFunDec result=createAJsxFunDec();
	result.setup(inFrom);
	return result;
}
public AJsxParam createAJsxParam(AJsxParam inFrom){
	AJsxParam result=createAJsxParam();
	result.setup(inFrom);
	return result;
}
public AJsxStmt createAJsxStmt(AJsxStmt inFrom){
	AJsxStmt result=createAJsxStmt();
	result.setup(inFrom);
	return result;
}
public AJsxVarDec createAJsxVarDec(AJsxVarDec inFrom){
	AJsxVarDec result=createAJsxVarDec();
	result.setup(inFrom);
	return result;
}
public AJsxExpr createAJsxExpr(AJsxExpr inFrom){
	AJsxExpr result=createAJsxExpr();
	result.setup(inFrom);
	return result;
}
public AJsxKw createAJsxKw(AJsxKw inFrom){
	AJsxKw result=createAJsxKw();
	result.setup(inFrom);
	return result;
}
public AJsxObjProp createAJsxObjProp(AJsxObjProp inFrom){
	AJsxObjProp result=createAJsxObjProp();
	result.setup(inFrom);
	return result;
}
public AJsxSp createAJsxSp(AJsxSp inFrom){
	AJsxSp result=createAJsxSp();
	result.setup(inFrom);
	return result;
}
public AJsxOp createAJsxOp(AJsxOp inFrom){
	AJsxOp result=createAJsxOp();
	result.setup(inFrom);
	return result;
}
public AJsxComment createAJsxComment(AJsxComment inFrom){
	AJsxComment result=createAJsxComment();
	result.setup(inFrom);
	return result;
}
public AJsxLiteral createAJsxLiteral(AJsxLiteral inFrom){
	AJsxLiteral result=createAJsxLiteral();
	result.setup(inFrom);
	return result;
}
public AJsxIdent createAJsxIdent(AJsxIdent inFrom){
	AJsxIdent result=createAJsxIdent();
	result.setup(inFrom);
	return result;
}
public AJsxNl createAJsxNl(AJsxNl inFrom){
	AJsxNl result=createAJsxNl();
	result.setup(inFrom);
	return result;
}
/**
 * Document variants do no parsing and declare no checked exceptions. They make the same
 * setup(Document) call that every typed parsing overload ends with, which makes them useful for
 * building several kinds from one parsed Document.
 */
public AJsxProgram createAJsxProgram(Document doc){
	AJsxProgram result=createAJsxProgram();
	// No null check is made here; a null doc goes straight to setup, whereas create(Document)
	// would throw on getDocumentElement.
	result.setup(doc);
	return result;
}
public AJsxFile createAJsxFile(Document doc){
	AJsxFile result=createAJsxFile();
	result.setup(doc);
	return result;
}
public AJsxFunDec createAJsxFunDec(Document doc){
	AJsxFunDec result=createAJsxFunDec();
	result.setup(doc);
	return result;
}
public AJsxParam createAJsxParam(Document doc){
	AJsxParam result=createAJsxParam();
	result.setup(doc);
	return result;
}
public AJsxStmt createAJsxStmt(Document doc){
	AJsxStmt result=createAJsxStmt();
	result.setup(doc);
	return result;
}
public AJsxVarDec createAJsxVarDec(Document doc){
	AJsxVarDec result=createAJsxVarDec();
	result.setup(doc);
	return result;
}
public AJsxExpr createAJsxExpr(Document doc){
	AJsxExpr result=createAJsxExpr();
	result.setup(doc);
	return result;
}
public AJsxKw createAJsxKw(Document doc){
	AJsxKw result=createAJsxKw();
	result.setup(doc);
	return result;
}
public AJsxObjProp createAJsxObjProp(Document doc){
	AJsxObjProp result=createAJsxObjProp();
	result.setup(doc);
	return result;
}
public AJsxSp createAJsxSp(Document doc){
	AJsxSp result=createAJsxSp();
	result.setup(doc);
	return result;
}
public AJsxOp createAJsxOp(Document doc){
	AJsxOp result=createAJsxOp();
	result.setup(doc);
	return result;
}
public AJsxComment createAJsxComment(Document doc){
	AJsxComment result=createAJsxComment();
	result.setup(doc);
	return result;
}
public AJsxLiteral createAJsxLiteral(Document doc){
	AJsxLiteral result=createAJsxLiteral();
	result.setup(doc);
	return result;
}
public AJsxIdent createAJsxIdent(Document doc){
	AJsxIdent result=createAJsxIdent();
	result.setup(doc);
	return result;
}
public AJsxNl createAJsxNl(Document doc){
	AJsxNl result=createAJsxNl();
	result.setup(doc);
	return result;
}
/**
 * Element variants skip the isMatch test that create(Element) makes, so an element of some other
 * kind is still given to this kind's setup. Use create(Element) when the kind is not known
 * beforehand.
 */
public AJsxProgram createAJsxProgram(Element elem){
	AJsxProgram result=createAJsxProgram();
	// The element is used as given, so setup can be pointed at a nested element rather than only a
	// document root.
	result.setup(elem);
	return result;
}
public AJsxFile createAJsxFile(Element elem){
	AJsxFile result=createAJsxFile();
	result.setup(elem);
	return result;
}
public AJsxFunDec createAJsxFunDec(Element elem){
	AJsxFunDec result=createAJsxFunDec();
	result.setup(elem);
	return result;
}
public AJsxParam createAJsxParam(Element elem){
	AJsxParam result=createAJsxParam();
	result.setup(elem);
	return result;
}
public AJsxStmt createAJsxStmt(Element elem){
	AJsxStmt result=createAJsxStmt();
	result.setup(elem);
	return result;
}
public AJsxVarDec createAJsxVarDec(Element elem){
	AJsxVarDec result=createAJsxVarDec();
	result.setup(elem);
	return result;
}
public AJsxExpr createAJsxExpr(Element elem){
	AJsxExpr result=createAJsxExpr();
	result.setup(elem);
	return result;
}
public AJsxKw createAJsxKw(Element elem){
	AJsxKw result=createAJsxKw();
	result.setup(elem);
	return result;
}
public AJsxObjProp createAJsxObjProp(Element elem){
	AJsxObjProp result=createAJsxObjProp();
	result.setup(elem);
	return result;
}
public AJsxSp createAJsxSp(Element elem){
	AJsxSp result=createAJsxSp();
	result.setup(elem);
	return result;
}
public AJsxOp createAJsxOp(Element elem){
	AJsxOp result=createAJsxOp();
	result.setup(elem);
	return result;
}
public AJsxComment createAJsxComment(Element elem){
	AJsxComment result=createAJsxComment();
	result.setup(elem);
	return result;
}
public AJsxLiteral createAJsxLiteral(Element elem){
	AJsxLiteral result=createAJsxLiteral();
	result.setup(elem);
	return result;
}
public AJsxIdent createAJsxIdent(Element elem){
	AJsxIdent result=createAJsxIdent();
	result.setup(elem);
	return result;
}
public AJsxNl createAJsxNl(Element elem){
	AJsxNl result=createAJsxNl();
	result.setup(elem);
	return result;
}
/**
 * RStack variants pass the argument straight to setup with no check of their own. What setup reads
 * from it is defined by each node kind, not by this factory.
 */
public AJsxProgram createAJsxProgram(RStack rstack){
	AJsxProgram result=createAJsxProgram();
	result.setup(rstack);
	return result;
}
public AJsxFile createAJsxFile(RStack rstack){
	AJsxFile result=createAJsxFile();
	result.setup(rstack);
	return result;
}
public AJsxFunDec createAJsxFunDec(RStack rstack){
	AJsxFunDec result=createAJsxFunDec();
	result.setup(rstack);
	return result;
}
public AJsxParam createAJsxParam(RStack rstack){
	AJsxParam result=createAJsxParam();
	result.setup(rstack);
	return result;
}
public AJsxStmt createAJsxStmt(RStack rstack){
	AJsxStmt result=createAJsxStmt();
	result.setup(rstack);
	return result;
}
public AJsxVarDec createAJsxVarDec(RStack rstack){
	AJsxVarDec result=createAJsxVarDec();
	result.setup(rstack);
	return result;
}
public AJsxExpr createAJsxExpr(RStack rstack){
	AJsxExpr result=createAJsxExpr();
	result.setup(rstack);
	return result;
}
public AJsxKw createAJsxKw(RStack rstack){
	AJsxKw result=createAJsxKw();
	result.setup(rstack);
	return result;
}
public AJsxObjProp createAJsxObjProp(RStack rstack){
	AJsxObjProp result=createAJsxObjProp();
	result.setup(rstack);
	return result;
}
public AJsxSp createAJsxSp(RStack rstack){
	AJsxSp result=createAJsxSp();
	result.setup(rstack);
	return result;
}
public AJsxOp createAJsxOp(RStack rstack){
	AJsxOp result=createAJsxOp();
	result.setup(rstack);
	return result;
}
public AJsxComment createAJsxComment(RStack rstack){
	AJsxComment result=createAJsxComment();
	result.setup(rstack);
	return result;
}
public AJsxLiteral createAJsxLiteral(RStack rstack){
	AJsxLiteral result=createAJsxLiteral();
	result.setup(rstack);
	return result;
}
public AJsxIdent createAJsxIdent(RStack rstack){
	AJsxIdent result=createAJsxIdent();
	result.setup(rstack);
	return result;
}
/**
 * Last of the fifteen kinds. The Class getters, create(Object), create(Element) and every overload
 * group list the kinds in the same order, which keeps the dispatch order easy to check against the
 * overloads.
 */
public AJsxNl createAJsxNl(RStack rstack){
	AJsxNl result=createAJsxNl();
	result.setup(rstack);
	return result;
}
}
