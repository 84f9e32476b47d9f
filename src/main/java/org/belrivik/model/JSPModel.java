/*
 * Analyzes a JSP file in stages and links the results. analyze runs the WX model on the same file,
 * reads its repository back, and turns it into JSP-model XML through a visitor; outputModelToFile
 * writes that XML and its DTD. analyzeJSPScript translates the JSP to Java, analyzes it with the
 * JX model and writes a linkbase to the Java repository. analyzeJavaScript does the same for
 * extracted script through the JSX model. Every later step checks the visitor, so none of them
 * does anything until analyze has succeeded.
 */
package org.belrivik.model;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.belrivik.parser.common.JavaScriptExtractor;
import org.belrivik.parser.common.MappingInfo;
import org.belrivik.parser.common.ParseException;
import org.belrivik.parser.jspmodel.JSP2JavaTranslator;
import org.belrivik.parser.jspmodel.JSPJavaScriptExtractor;
import org.belrivik.parser.jspmodel.JspJsxLinkbaseMaker;
import org.belrivik.parser.jspmodel.JspJxLinkbaseMaker;
import org.belrivik.parser.jspmodel.JsxIDPickupVisitor;
import org.belrivik.parser.jspmodel.JxIDPickupVisitor;
import org.belrivik.parser.jspmodel.SpecJSPVisitor;
import org.belrivik.parser.jspmodel.directive.TokenMgrError;
import org.belrivik.repository.jspmodel.JspFile;
import org.belrivik.repository.jsxmodel.JsxProgram;
import org.belrivik.repository.jxmodel3.JxFile;
import org.belrivik.repository.wxmodel.AccessEnvironment;
import org.belrivik.repository.wxmodel.WxFile;
import org.belrivik.util.SpdFileUtil;
import org.belrivik.util.SpdMsg;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class JSPModel extends SapidXMLModel {

	public static final String MODEL_NAME = "JSP-model";

	/**
	 * Optional settings forwarded to the JX model; the setters reject null, and an empty string
	 * counts as not set.
	 */
	private String sapidDest;
	private String jdbinPath;
	private String xbd2Path;

	private SpecJSPVisitor visitor;
	/**
	 * Control characters reported by the WX model during analyze; empty until then.
	 */
	private List listControlChars;

	public JSPModel(String analyzedFileName) throws FileNotFoundException {
		this(analyzedFileName, DBAccessorManager.GLOBAL);
	}

	public JSPModel(String analyzedFileName, DBAccessorManager manager)
			throws FileNotFoundException {
		super(analyzedFileName);
		setDBAccessorManager(manager);
		this.visitor = null;
		this.listControlChars = new ArrayList();
	}

	protected DBAccessor getDBAccessor() {
		return getDBAccessorManager().getJSPDBAccessor();
	}

	public void analyze() throws IOException, ParseException {
		// The encoding is detected only when none was set, and the same encoding is then handed to
		// the WX model so both read the file alike.
		if (getEncoding() == null)
			detectEncoding();

		try {

			String name = getAnalyzedFileName();
			WXModel model =
			          new WXModel(name, getDBAccessorManager());

			if (getEncoding() != null)
				model.setEncoding(getEncoding());
			model.analyze();
			// The WX repository must be on disk before the next step, which reads it back by its
			// repository file name.
			model.outputModelToFile();
			this.listControlChars = model.getControlCharList();

			WxFile xfile = AccessEnvironment.getWxFileInstance(
			          getDBAccessorManager().getWXDBAccessor().getSDBFileName(name));
			this.visitor = new SpecJSPVisitor(getEncoding(), getLineSeparator());
			// The visitor builds the JSP-model XML and is kept, so that output, getRoot,
			// getModelByDOM and the script analyses can reuse it.
			xfile.acceptVisitor(this.visitor, null);

		} catch (org.belrivik.parser.jspmodel.directive.ParseException e) {
			throw new ParseException(e);
		} catch (TokenMgrError e) {
			throw new ParseException(e);
		} catch (Error e) {
			throw new ParseException(e);
		}
	}

	public List getControlCharList() {
		return listControlChars;
	}

	public void outputModelToFile() throws IOException {
		if (this.visitor != null) {

			String name = getAnalyzedFileName();
			DBAccessor accessor = getDBAccessor();
			File sdb = accessor.getSDBFile(name);

			// The XML is written with its doctype, and then the DTD is copied into the same
			// directory as the written file.
			accessor.writeSDB(name, visitor.getResultString(), getEncoding());
			SpdMsg.verbose("Output => [" + sdb + "]");

			accessor.outputDTD(sdb.getParentFile());
		}
	}

	public JspFile getRoot() {
		if (this.visitor == null)
			return null;
		// Parses the XML without its doctype, so no DTD file is read at this point.
		return org.belrivik.repository.jspmodel.AccessEnvironment.getJspFileInstance(
		          new StringReader(this.visitor.getResultStringWithoutDoctype()));
	}

	public Document getModelByDOM() throws ParserConfigurationException,
			SAXException,
			IOException {
		if (this.visitor == null) return null;

		DocumentBuilderFactory docBF = DocumentBuilderFactory.newInstance();
		DocumentBuilder docB = docBF.newDocumentBuilder();
		String result = this.visitor.getResultStringWithoutDoctype();
		Document doc = docB.parse(
		          new ByteArrayInputStream(result.getBytes(getEncoding())));

		return doc;
	}

	public void analyzeScript() throws IOException, ParseException {
		analyzeJSPScript();
	}

	public void analyzeJSPScript() throws IOException, ParseException {
		if (this.visitor == null) return;

		String name = getAnalyzedFileName();
		JSP2JavaTranslator translator =
		                   new JSP2JavaTranslator(name);
		try {
			translator.execute(
			          this.visitor.getResultStringWithoutDoctype(),
			          (JSPDBAccessor) getDBAccessor());
		} catch (ParserConfigurationException e) {
			throw new ParseException(e);
		} catch (SAXException e) {
			throw new ParseException(e);
		}
		MappingInfo jspjxMap = translator.getMappingInfo();


		String s = translator.getGeneratedFile().getPath();
		JXModel model = new JXModel(s, this.getDBAccessorManager());
		// JXModel's setters are called only for values that were given and are non-empty.
		if (this.sapidDest != null && this.sapidDest.equals("") == false) {
			model.setSapidDest(this.sapidDest);
		}
		if (this.jdbinPath != null && this.jdbinPath.equals("") == false) {
			model.setJdbinPath(this.jdbinPath);
		}
		if (this.xbd2Path != null && this.xbd2Path.equals("") == false) {
			model.setXbd2Path(this.xbd2Path);
		}
		model.analyze();
		model.outputModelToFile();
		JxFile jxroot = model.getRoot();
		if (jxroot != null) {
			// The ID pickup pass over the JX tree runs with the mapping before the linkbase maker
			// receives that mapping.
			jxroot.acceptVisitor(new JxIDPickupVisitor(jspjxMap), null);
		} else {
			throw new ParseException("JxFile is null.");
		}

		JSPDBAccessor jspAccessor = (JSPDBAccessor) this.getDBAccessor();
		JXDBAccessor jxAccessor = jspAccessor.getManager().getJXDBAccessor();

		String jspSource = jspAccessor.getSDBFile(name).getName();
		// The link target is the JX repository file relative to the JSP repository file, with the
		// platform separator turned to '/'.
		String jxMappingInfo = SpdFileUtil.relativePath(
		          jspAccessor.getSDBFile(name),
		          jxAccessor.getSDBFile(s));
		jxMappingInfo =
		              jxMappingInfo.replace(File.separatorChar, '/');
		String dest =
		       jspAccessor.getJavaLinkbaseFileName(name);
		JspJxLinkbaseMaker linkMaker =
		                   new JspJxLinkbaseMaker(jspSource, jxMappingInfo, dest,
		              jspjxMap);

		linkMaker.execute();
	}

	public void analyzeJavaScript() throws IOException, ParseException {

		JSPDBAccessor jspAccessor = (JSPDBAccessor) getDBAccessor();
		JspFile jspRoot = getRoot();
		// getRoot is null until analyze succeeds, so this stage is skipped then.
		if (jspRoot == null) return;

		String name = getAnalyzedFileName();
		File outFile = jspAccessor.getExtractingJsFile(name);
		JavaScriptExtractor jsext =
		                    new JSPJavaScriptExtractor(getLineSeparator());
		jsext.execute(jspRoot, outFile);
		MappingInfo jspJsMap = jsext.getMappingInfo();

		// If the extractor wrote no file, the method returns before any JSX model or linkbase is
		// made.
		if (!outFile.exists()) return;

		String s = outFile.getPath();
		JSXModel jsxmodel = new JSXModel(s, getDBAccessorManager());
		jsxmodel.analyze();
		jsxmodel.outputModelToFile();
		JsxProgram jsxroot = jsxmodel.getRoot();
		if (jsxroot != null)
			jsxroot.acceptVisitor(new JsxIDPickupVisitor(jspJsMap), null);
		else {
			throw new ParseException("JsxProgram is null.");
		}

		DBAccessorManager manager = jspAccessor.getManager();
		JSXDBAccessor jsxAccessor = manager.getJSXDBAccessor();

		String jspSource = jspAccessor.getSDBFile(name).getName();
		String jsxMappingInfo = SpdFileUtil.relativePath(
		          jspAccessor.getSDBFile(name),
		          jsxAccessor.getSDBFile(s));
		jsxMappingInfo =
		               jsxMappingInfo.replace(File.separatorChar, '/');
		String dest = jspAccessor.getJsLinkbaseFileName(name);

		JspJsxLinkbaseMaker linkMaker =
		                   new JspJsxLinkbaseMaker(jspSource, jsxMappingInfo, dest,
		              jspJsMap);

		linkMaker.execute();
	}

	public void setSapidDest(String dest) {
		// The three setters reject null outright; an empty value is accepted but not forwarded.
		if (dest == null) {
			throw new NullPointerException();
		}
		this.sapidDest = dest;
	}

	public void setJdbinPath(String path) {
		if (path == null) {
			throw new NullPointerException();
		}
		this.jdbinPath = path;
	}

	public void setXbd2Path(String path) {
		if (path == null) {
			throw new NullPointerException();
		}
		this.xbd2Path = path;
	}

}
