package org.belrivik.parser.jsxmodel;

/**
 * Writes a JSXT tree as a JSX model document.
 */
public class XMLSourceGenerator {

	private String encoding;
	private String lineSeparator;

	/**
	 * The encoding is only named in the XML declaration; the returned String is not converted.
	 */
	public XMLSourceGenerator(String encoding, String lineSeparator) {
		this.encoding = encoding;
		this.lineSeparator = lineSeparator;
	}

	/**
	 * XML declaration, a DOCTYPE naming File as root and JSX-model.dtd, then the model.
	 */
	public String generateSource(JSXTMetaNode root) {
		StringBuffer xml = new StringBuffer();
		xml.append(createXMLDeclaration());
		xml.append("<!DOCTYPE File SYSTEM \"JSX-model.dtd\">");
		xml.append(lineSeparator);
		xml.append(root.toXML());
		return xml.toString();
	}

	public String generateSourceWithoutDoctype(JSXTMetaNode root) {
		StringBuffer xml = new StringBuffer();
		xml.append(createXMLDeclaration());
		xml.append(root.toXML());
		return xml.toString();
	}

	private String createXMLDeclaration() {
		StringBuffer xml = new StringBuffer();
		xml.append("<?xml version=\"1.0\" encoding=\"").append(encoding).append("\"?>");
		xml.append(lineSeparator);
		return xml.toString();
	}
}
