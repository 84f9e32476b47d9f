/*
 * Fills a text template read through SAX. Start tags named packageName, className, declaration and
 * scriptAndExp are replaced by the given values, and all character data is copied with each line
 * feed turned into the platform separator. While writing, it counts output lines and records in a
 * MappingInfo the line on which each inserted entry starts.
 */
package org.belrivik.parser.jspmodel;

import java.util.Iterator;
import java.util.List;

import org.belrivik.parser.common.MappingInfo;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

final
class TemplateHandler extends DefaultHandler {

	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	private String packageName;
	private String className;
	private List listDecl;
	private List listScriptletAndExp;
	private StringBuffer result;
	/**
	 * Current output line, starting at 1 and advanced for each copied line feed and each inserted
	 * entry.
	 */
	private int lineNumber;
	private MappingInfo mappingInfo;

	public
	TemplateHandler(String pkg, String cls, List declarations, List scriptletsAndExpressions) {
		packageName = pkg;
		className = cls;
		listDecl = declarations;
		listScriptletAndExp = scriptletsAndExpressions;
		result = new StringBuffer();
		lineNumber = 1;
		mappingInfo = new MappingInfo();
	}

	public
	void startElement(String uri, String localName, String qName, Attributes attributes) {
		if (qName.equals("packageName"))  // NON NLS
			result.append(packageName);
		else if (qName.equals("className"))  // NON NLS
			result.append(className);
		else if (qName.equals("declaration"))  // NON NLS
			appendAllElements(listDecl);
		else if (qName.equals("scriptAndExp"))  // NON NLS
			appendAllElements(listScriptletAndExp);
	}

	public
	void characters(char[] ch, int start, int length) {
		for (int i = start; i < start + length; i++) {
			if (ch[i] == '\n') {
				result.append(LINE_SEPARATOR);
				lineNumber++;
			} else {
				result.append(ch[i]);
			}
		}
	}

	public
	String getResult () {
		return result.toString();
	}

	public
	MappingInfo getMappingInfo () {
		return mappingInfo;
	}

	private
	void appendAllElements (List list) {
		for (Iterator i = list.iterator(); i.hasNext(); ) {
			MappingInfo.Entry entry = (MappingInfo.Entry) i.next();
			mappingInfo.add(entry);
			entry.setDstLineNumber(lineNumber);
			result.append(entry.getSource());
			result.append(LINE_SEPARATOR);
			lineNumber += entry.getDstLines();
		}
	}
}
