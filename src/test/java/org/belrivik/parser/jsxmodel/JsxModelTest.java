/*
 * Checks the JavaScript model pipeline. EcmaScript parses a script, JSXTGenerator turns the syntax
 * tree into a meta tree, and XMLSourceGenerator writes that tree as XML. The main test validates
 * the XML against JSX-model.dtd while detagging it back to the script, then reads it back as a
 * JsxProgram. It checks that identifier references lead to their declarations and that regexp
 * literals are told apart from division. The other test checks the lines given by parse and
 * lexical errors.
 */
package org.belrivik.parser.jsxmodel;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.jsxmodel.AccessEnvironment;
import org.belrivik.repository.jsxmodel.JsxIdent;
import org.belrivik.repository.jsxmodel.JsxLiteral;
import org.belrivik.repository.jsxmodel.JsxProgram;
import org.belrivik.util.SpdXMLDetag;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JsxModelTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static JSXTMetaNode generate(String script) throws Exception {
		SimpleNode root = new EcmaScript(new StringReader(script)).Program();
		JSXTGenerator generator = new JSXTGenerator();
		// The generator gathers the tree during the visit, so getRootNode is read only after
		// jjtAccept returns.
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
		// The sample must keep CRLF line ends, and the generator is given "\r\n", so the detag has
		// to give them back byte for byte.
		assertTrue(script.contains("\r\n"));
		JSXTMetaNode root = generate(script);
		String xml = new XMLSourceGenerator("UTF-8", "\r\n").generateSource(root);

		File model = tmp.newFile("sample.js.xml");
		Files.write(model.toPath(), xml.getBytes("UTF-8"));
		// The DTD goes beside the model file so the validating detag can check it.
		try (InputStream dtd = getClass().getResourceAsStream("/org/belrivik/model/resources/JSX-model.dtd")) {
			Files.copy(dtd, new File(tmp.getRoot(), "JSX-model.dtd").toPath());
		}
		// validates against the DTD on the way
		assertEquals(script, new SpdXMLDetag(model.getPath(), true).deTag());

		// read back as JSXModel.getRoot does
		JsxProgram program = AccessEnvironment.getJsxProgramInstance(new StringReader(
				new XMLSourceGenerator("UTF-8", "\r\n").generateSourceWithoutDoctype(root)));
		assertEquals(script, program.toSourceCode());
		ISpdObject[] idents = program.getDescendantObjects("JsxIdent");
		Map declarations = new HashMap();
		for (int i = 0; i < idents.length; i++) {
			// First pass maps each identifier's id to the identifier, so the second pass can look
			// a reference up by its refid.
			declarations.put(((JsxIdent) idents[i]).getId(), idents[i]);
		}
		TreeSet unresolved = new TreeSet();
		for (int i = 0; i < idents.length; i++) {
			JsxIdent ident = (JsxIdent) idents[i];
			// A refid of "-1" marks a name with no declaration in the script. Any other non-null
			// refid must be the id of an identifier with the same name whose own refid is null.
			if ("-1".equals(ident.getRefid())) {
				unresolved.add(ident.getContent());
			} else if (ident.getRefid() != null) {
				JsxIdent declaration = (JsxIdent) declarations.get(ident.getRefid());
				assertEquals(ident.getContent(), declaration.getContent());
				assertNull(declaration.getRefid());
			}
		}
		// all else (hoisted scale, for-in key, caught e, label outer, fact, count in f) resolves
		assertEquals("[length, message, test, undefinedCall]", unresolved.toString());

		ISpdObject[] literals = program.getDescendantObjects("JsxLiteral");
		TreeSet regexps = new TreeSet();
		for (int i = 0; i < literals.length; i++) {
			// Only literals of sort regexp are kept; the sample has exactly one, with an escaped
			// slash and the flags gi.
			if (((JsxLiteral) literals[i]).getSort().equals("regexp")) {
				regexps.add(((JsxLiteral) literals[i]).getContent());
			}
		}
		assertEquals("[/[a-z]+\\/x/gi]", regexps.toString());
		// Both "/=" and a plain "/" must be lexed as division, not as the start of a regexp.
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
			// "#" is no JavaScript token, so the lexer stops on the second line.
			generate("var a\nvar b = #\n");
			fail();
		} catch (TokenMgrError e) {
			assertEquals(2, e.getLineNumber());
		}
	}
}
