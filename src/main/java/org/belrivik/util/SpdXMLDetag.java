/*
 * Parses one SDB file into a DOM and returns the joined text of its root element.
 */
package org.belrivik.util;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * <b>SpdXMLDetag</b> SDBファイルからタグを取り除き、文字データだけを順に返します。<br>
 * Markup, attributes, comments and PIs are dropped. With validate the file is checked against
 * its DTD, which is found relative to the file.
 */
public class SpdXMLDetag{

	private File sdbFile;
	private boolean validate;

	public SpdXMLDetag(String sdbFile, boolean validate){
		this.sdbFile = new File(sdbFile);
		this.validate = validate;
	}

	public String deTag() throws ParserConfigurationException, SAXException, IOException{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(validate);
		// Coalescing folds CDATA sections into the adjacent text, so they come back as plain
		// characters.
		factory.setCoalescing(true);
		// Element-content whitespace is known only from a DTD, so it is dropped only when
		// validating.
		factory.setIgnoringElementContentWhitespace(validate);
		DocumentBuilder builder = factory.newDocumentBuilder();
		builder.setErrorHandler(new ErrorHandler(){
			public void warning(SAXParseException e){
			}
			// Validity errors and fatal errors abort the parse with the SAXParseException;
			// warnings are ignored.
			public void error(SAXParseException e) throws SAXException{
				throw e;
			}
			public void fatalError(SAXParseException e) throws SAXException{
				throw e;
			}
		});
		Document doc = builder.parse(sdbFile);
		// getTextContent joins the text of all descendants in document order and leaves out
		// comments and PIs.
		return doc.getDocumentElement().getTextContent();
	}
}
