/*
 * Tests the JSP model builder in two stages. A page is first turned into a WX model with
 * MkWXModelVisitor, written to a file, read back through the WX AccessEnvironment and walked by a
 * SpecJSPVisitor. One test checks that the resulting JSP model validates against JSP-model.dtd as
 * it detags to the page, then reads it back as a JspFile and checks its directives, scripts,
 * comment and standard action. The other checks that malformed directives fail with the directive
 * parser's errors, carrying the line.
 */
package org.belrivik.parser.jspmodel;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.belrivik.parser.jspmodel.directive.ParseException;
import org.belrivik.parser.jspmodel.directive.TokenMgrError;
import org.belrivik.parser.wxmodel.MkWXModelVisitor;
import org.belrivik.parser.wxmodel.WXModelParser;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.jspmodel.JspAttribute;
import org.belrivik.repository.jspmodel.JspEmpty;
import org.belrivik.repository.jspmodel.JspFile;
import org.belrivik.repository.jspmodel.JspJSPDirective;
import org.belrivik.repository.jspmodel.JspJSPScript;
import org.belrivik.repository.wxmodel.AccessEnvironment;
import org.belrivik.util.SpdXMLDetag;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpecJSPVisitorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File dir;

	/**
	 * Puts the named DTD beside the model files in dir, replacing any earlier copy, so dir must
	 * already be set when this is called.
	 */
	private void copyDTD(String name) throws Exception {
		try (InputStream dtd = getClass().getResourceAsStream("/org/belrivik/model/resources/" + name)) {
			Files.copy(dtd, new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/**
	 * As JSPModel.analyze: the WX model is written to its SDB file, read back from it and visited.
	 */
	private SpecJSPVisitor jspModel(String page) throws Exception {
		// Each call gets a fresh folder, so the two calls in the error test share no files;
		// afterwards dir is the latest folder, where the page test writes its JSP model.
		dir = tmp.newFolder();
		copyDTD("WXModel.dtd");
		copyDTD("JSP-model.dtd");
		MkWXModelVisitor wx = new MkWXModelVisitor("UTF-8", "\n");
		// The WX parser builds the AST, and the visitor collects the WX model text that its
		// toString gives with the doctype.
		new WXModelParser(new StringReader(page)).makeASTTree().jjtAccept(wx, null);
		File wxSdb = new File(dir, "page.wx.sdb");
		Files.write(wxSdb.toPath(), wx.toString().getBytes("UTF-8"));
		SpecJSPVisitor visitor = new SpecJSPVisitor("UTF-8", "\n");
		// The exceptions expected by the error test are the directive package's ParseException and
		// TokenMgrError, not the WX parser's, and they reach the caller out of this method.
		AccessEnvironment.getWxFileInstance(wxSdb.getPath()).acceptVisitor(visitor, null);
		return visitor;
	}

	/**
	 * page.jsp has both directive forms (the XML one over two lines), a declaration, a JSP comment,
	 * a scriptlet, an expression, a standard action and plain HTML.
	 */
	@Test
	public void pageGivesValidJspModelThatDetagsAndReadsBack() throws Exception {
		String page;
		try (InputStream in = getClass().getResourceAsStream("page.jsp")) {
			page = new String(in.readAllBytes(), "UTF-8");
		}
		SpecJSPVisitor visitor = jspModel(page);
		File sdb = new File(dir, "page.jsp.sdb");
		// The file gets the model with its doctype because the detag below validates it.
		Files.write(sdb.toPath(), visitor.getResultString().getBytes("UTF-8"));
		// validated against JSP-model.dtd as it is detagged
		assertEquals(page, new SpdXMLDetag(sdb.getPath(), true).deTag());

		// read back as JSPModel.getRoot does
		JspFile root = org.belrivik.repository.jspmodel.AccessEnvironment.getJspFileInstance(
				new StringReader(visitor.getResultStringWithoutDoctype()));
		assertEquals(page, root.toSourceCode());
		JspJSPDirective[] directives = root.getJspJSPDirectives();
		// The first directive is the <%@ %> form, named "page"; the second is the XML form, named
		// "jsp:directive.page". Both report the type "page".
		assertEquals(2, directives.length);
		JspEmpty first = directives[0].getJspEmptys()[0];
		assertEquals("page", directives[0].getType());
		assertEquals("page", first.getJspNames()[0].toSourceCode());
		assertEquals("java.util.*", first.getJspAttributes()[0].getJspAttrValues()[0].getJspTexts()[0].toSourceCode());
		JspEmpty second = directives[1].getJspEmptys()[0];
		assertEquals("page", directives[1].getType());
		assertEquals("jsp:directive.page", second.getJspNames()[0].toSourceCode());
		// The XML directive spans two lines, so its Empty holds one line end, and its second
		// attribute, session, starts on the page's third line.
		assertEquals(1, second.getJspNls().length);
		JspAttribute session = second.getJspAttributes()[1];
		assertEquals("session", session.getJspAttrNames()[0].toSourceCode());
		assertEquals(3, session.getStartLine());

		StringBuffer scripts = new StringBuffer();
		ISpdObject[] found = root.getDescendantObjects("JspJSPScript");
		for (int i = 0; i < found.length; i++) {
			JspJSPScript script = (JspJSPScript) found[i];
			scripts.append(script.getType()).append(":").append(script.getJspTexts()[0].toSourceCode()).append(";");
		}
		assertEquals("declaration: int count = 0; ;scriptlet: count++; ;expression: count ;", scripts.toString());
		assertEquals(9, ((JspJSPScript) found[2]).getStartLine());
		assertEquals(1, root.getJspJSPComments().length);
		// The include action sits in the first child element of the page's first element.
		assertEquals("include", root.getJspElements()[0].getJspElements()[0].getJspJSPStdActions()[0].getType());
	}

	/**
	 * The line is counted within the directive; here the directive starts the page.
	 */
	@Test
	public void malformedDirectiveGivesTheParserErrorWithItsLine() throws Exception {
		try {
			// The attribute name file has no value, so the token the parser cannot take is on the
			// directive's second line.
			jspModel("<jsp:directive.include\n  file/>\n<p>x</p>\n");
			fail();
		} catch (ParseException e) {
			assertEquals(2, e.currentToken.next.beginLine);
		}
		try {
			// "$" is no token of the directive grammar, so the lexer fails on the second line.
			jspModel("<%@ page\n  $ %>\n");
			fail();
		} catch (TokenMgrError e) {
			assertEquals(2, e.getLineNumber());
		}
	}
}
