package org.belrivik.parser.jsxmodel;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.belrivik.util.SpdXMLDetag;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JsxModelTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static JSXTMetaNode generate(String script) throws Exception {
		SimpleNode root = new EcmaScript(new StringReader(script)).Program();
		JSXTGenerator generator = new JSXTGenerator();
		root.jjtAccept(generator, null);
		return generator.getRootNode();
	}

	private String sample() throws Exception {
		try (InputStream in = getClass().getResourceAsStream("sample.js")) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}

	@Test
	public void modelIsValidDetagsToTheScriptAndRefersToDeclarations() throws Exception {
		String script = sample();
		assertTrue(script.contains("\r\n"));
		String xml = new XMLSourceGenerator("UTF-8", "\r\n").generateSource(generate(script));

		File model = tmp.newFile("sample.js.xml");
		Files.write(model.toPath(), xml.getBytes("UTF-8"));
		try (InputStream dtd = getClass().getResourceAsStream("/org/belrivik/model/resources/JSX-model.dtd")) {
			Files.copy(dtd, new File(tmp.getRoot(), "JSX-model.dtd").toPath());
		}
		// validates against the DTD on the way
		assertEquals(script, new SpdXMLDetag(model.getPath(), true).deTag());

		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(model);
		Map idents = new HashMap();
		NodeList list = doc.getElementsByTagName("ident");
		for (int i = 0; i < list.getLength(); i++) {
			idents.put(((Element) list.item(i)).getAttribute("id"), list.item(i));
		}
		TreeSet unresolved = new TreeSet();
		for (int i = 0; i < list.getLength(); i++) {
			Element ident = (Element) list.item(i);
			String refid = ident.getAttribute("refid");
			if (refid.equals("-1")) {
				unresolved.add(ident.getTextContent());
			} else if (refid.length() > 0) {
				Element declaration = (Element) idents.get(refid);
				assertEquals(ident.getTextContent(), declaration.getTextContent());
				assertFalse(declaration.hasAttribute("refid"));
			}
		}
		// all else (hoisted scale, for-in key, caught e, label outer, fact, count in f) resolves
		assertEquals("[length, message, test, undefinedCall]", unresolved.toString());

		TreeSet regexps = new TreeSet();
		list = doc.getElementsByTagName("literal");
		for (int i = 0; i < list.getLength(); i++) {
			Element literal = (Element) list.item(i);
			if (literal.getAttribute("sort").equals("regexp")) {
				regexps.add(literal.getTextContent());
			}
		}
		assertEquals("[/[a-z]+\\/x/gi]", regexps.toString());
		assertTrue(xml.contains("sort=\"AssignDiv\"") && xml.contains("sort=\"Div\""));
	}

	@Test
	public void errorsGiveTheirLine() throws Exception {
		try {
			generate("var a = 1\r\nvar b = 2\r\nif (a) { a = 1 b = 2 }\r\n");
			fail();
		} catch (ParseException e) {
			assertEquals(3, e.currentToken.next.beginLine);
		}
		try {
			generate("var a\nvar b = #\n");
			fail();
		} catch (TokenMgrError e) {
			assertEquals(2, e.getLineNumber());
		}
	}
}
