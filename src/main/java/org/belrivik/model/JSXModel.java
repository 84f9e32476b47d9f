/*
 * Parses a script file into a JSX model. analyze parses it with the EcmaScript grammar and builds
 * a tree with JSXTGenerator. The XMLSourceGenerator created there renders that tree as XML for the
 * repository file, for getRoot and for getModelByDOM. Those three do nothing, or return null,
 * until a parse has succeeded.
 */
package org.belrivik.model;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.belrivik.parser.common.ParseException;
import org.belrivik.parser.jsxmodel.EcmaScript;
import org.belrivik.parser.jsxmodel.JSXTGenerator;
import org.belrivik.parser.jsxmodel.SimpleNode;
import org.belrivik.parser.jsxmodel.TokenMgrError;
import org.belrivik.parser.jsxmodel.XMLSourceGenerator;
import org.belrivik.repository.jsxmodel.AccessEnvironment;
import org.belrivik.repository.jsxmodel.JsxProgram;
import org.belrivik.util.SpdMsg;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class JSXModel extends SapidXMLModel {

	public static final String MODEL_NAME = "JSX-model";

	private JSXTGenerator visitor;
	private XMLSourceGenerator xsg;

	public JSXModel(String analyzedFileName) throws FileNotFoundException {
		this(analyzedFileName, DBAccessorManager.GLOBAL);
	}

	public JSXModel(String analyzedFileName, DBAccessorManager manager) throws FileNotFoundException {
		super(analyzedFileName);
		setDBAccessorManager(manager);
		// The encoding is detected at construction, so analyze can open the reader at once.
		detectEncoding();
		this.visitor = null;
	}

	protected DBAccessor getDBAccessor() {
		return getDBAccessorManager().getJSXDBAccessor();
	}

	public void analyze() throws IOException, ParseException {
		String name = getAnalyzedFileName();
		FileInputStream fis = new FileInputStream(name);
		InputStreamReader isr = null;
		try {
			isr = new InputStreamReader(fis, getEncoding());
		} finally {
			if (isr == null) {
				fis.close();
			}
		}
		EcmaScript parser = new EcmaScript(isr);
		// Created before parsing and kept, because output and getRoot render through it with the
		// same encoding and line separator.
		this.xsg = new XMLSourceGenerator(getEncoding(), getLineSeparator());

		try {
			SimpleNode root = parser.Program();
			SpdMsg.verbose("Parsed successfully.");

			// The visitor is assigned only after Program() returns, so a parse failure on the
			// first call leaves it null and output stays disabled.
			this.visitor = new JSXTGenerator();
			root.jjtAccept(this.visitor, null);
			SpdMsg.verbose("Created JSXT.");
		} catch (org.belrivik.parser.jsxmodel.ParseException e) {
			throw new ParseException(e);
		} catch (TokenMgrError e) {
			throw new ParseException(e);
		} catch (Error e) {
			// Any other Error is wrapped too, so callers see one exception type.
			throw new ParseException(e);
		} finally{
			isr.close();
			fis.close();
		}
	}

	public void outputModelToFile() throws IOException {
		if (this.visitor != null) {

			String name = getAnalyzedFileName();
			DBAccessor accessor = getDBAccessor();
			File sdb = accessor.getSDBFile(name);

			// The repository file gets the XML with its doctype, and then the DTD is copied beside
			// it.
			accessor.writeSDB(name, xsg.generateSource(visitor.getRootNode()), getEncoding());
			SpdMsg.verbose("Created XML Repository.");
			SpdMsg.verbose("  --> Output [" + sdb + "]");

			accessor.outputDTD(sdb.getParentFile());
		}
	}


	public JsxProgram getRoot() {
		if (this.visitor == null) return null;
		// The XML is rendered without the doctype before being read into the JsxProgram tree.
		String xml = xsg.generateSourceWithoutDoctype(this.visitor.getRootNode());
		return AccessEnvironment.getJsxProgramInstance(new StringReader(xml));
	}

	public Document getModelByDOM() throws ParserConfigurationException,
	SAXException,
	IOException {
		if (this.visitor == null) return null;

		DocumentBuilderFactory docBF = DocumentBuilderFactory.newInstance();
		DocumentBuilder docB = docBF.newDocumentBuilder();
		String xml = xsg.generateSourceWithoutDoctype(this.visitor.getRootNode());
		Document doc = docB.parse(new ByteArrayInputStream(xml.getBytes(getEncoding())));

		return doc;
	}
}
