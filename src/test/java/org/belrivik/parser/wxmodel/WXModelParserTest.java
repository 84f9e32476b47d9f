package org.belrivik.parser.wxmodel;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.belrivik.parser.common.ControlCharPosition;
import org.belrivik.parser.common.NoCorrespondingSTagException;
import org.belrivik.repository.wxmodel.AccessEnvironment;
import org.belrivik.repository.wxmodel.WxElement;
import org.belrivik.repository.wxmodel.WxFile;
import org.belrivik.util.SpdXMLDetag;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class WXModelParserTest {

	private static final String DIR = "src/main/java/org/belrivik/parser/wxmodel/";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The int constants and the quoted names of a constants file, in order. */
	private static List<String> constants(File file) throws Exception {
		List<String> list = new ArrayList<String>();
		Matcher m = Pattern.compile("(?m)^\\s*(?:public )?(int \\w+ = \\d+;|\".*\",)\\s*$")
				.matcher(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		while (m.find()) {
			list.add(m.group(1));
		}
		return list;
	}

	/**
	 * The build keeps the checked-in constants files, so the grammar must give the same ones.
	 */
	@Test
	public void grammarGivesTheKeptConstants() throws Exception {
		File out = tmp.newFolder();
		assertEquals(0, new org.javacc.jjtree.JJTree().main(new String[] {"-OUTPUT_DIRECTORY=" + out,
			"src/main/jjtree/org/belrivik/parser/wxmodel/WXModelParser.jjt"}));
		assertEquals(0, org.javacc.parser.Main.mainProgram(new String[] {"-OUTPUT_DIRECTORY=" + out,
			new File(out, "WXModelParser.jj").getPath()}));
		for (String name : new String[] {"WXModelParserConstants.java", "WXModelParserTreeConstants.java"}) {
			List<String> kept = constants(new File(DIR + name));
			assertTrue(name, kept.size() > 60);
			assertEquals(name, kept, constants(new File(out, name)));
		}
	}

	private WXModelParser parser;

	private MkWXModelVisitor model(String page) throws Exception {
		parser = new WXModelParser(new StringReader(page));
		MkWXModelVisitor visitor = new MkWXModelVisitor("UTF-8", "\n");
		parser.makeASTTree().jjtAccept(visitor, null);
		return visitor;
	}

	private static String resource(String name) throws Exception {
		InputStream in = WXModelParserTest.class.getResourceAsStream(name);
		return new String(in.readAllBytes(), "UTF-8");
	}

	/**
	 * The model is valid against WXModel.dtd, detags to the page and reads back through
	 * AccessEnvironment; page1 has CRLF line ends and a control character (U+0001), which the
	 * model leaves out.
	 */
	@Test
	public void pagesGiveValidModelsThatDetagToThePage() throws Exception {
		File dir = tmp.newFolder();
		try (InputStream dtd = getClass().getResourceAsStream("/org/belrivik/model/resources/WXModel.dtd")) {
			Files.copy(dtd, new File(dir, "WXModel.dtd").toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		XPath xpath = XPathFactory.newInstance().newXPath();
		for (String name : new String[] {"page1.html", "page2.jsp"}) {
			String page = resource(name);
			MkWXModelVisitor visitor = model(page);
			File sdb = new File(dir, name + ".sdb");
			Files.write(sdb.toPath(), visitor.toString().getBytes("UTF-8"));
			assertEquals(name, page.replace("\u0001", ""), new SpdXMLDetag(sdb.getPath(), true).deTag());
			// read back as WXModel.getRoot does
			WxFile root = AccessEnvironment.getWxFileInstance(new StringReader(visitor.toStringWithoutDoctype()));
			assertEquals(name, page.replace("\u0001", ""), root.toSourceCode());
			WxElement html = root.getWxElements()[0];
			assertEquals("html", html.getWxSTags()[0].getWxNames()[0].toSourceCode());
			assertEquals(page.substring(0, page.indexOf("<html")).split("\n", -1).length, html.getStartLine());

			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(visitor.toStringWithoutDoctype())));
			if (name.equals("page1.html")) {
				List list = parser.getControlCharList();
				assertEquals(1, list.size());
				assertEquals(9, ((ControlCharPosition) list.get(0)).getLine());
				assertEquals(36, ((ControlCharPosition) list.get(0)).getColumn());
				// unclosed elements (meta, br) are empty: what follows them is their sibling
				assertEquals("STag Element Element nl Element ETag", childNames(xpath, "//Element[STag/name='head']", doc));
				assertEquals("STag text Element text Element nl CDATA ETag", childNames(xpath, "//Element[STag/name='p']", doc));
				assertEquals("P", xpath.evaluate("//Element[STag/name='p'][2]/ETag/name", doc));
			} else {
				// the text in a JSP script element is one text with its line ends
				assertEquals("STag text ETag", childNames(xpath, "//Element[STag/name='jsp:scriptlet']", doc));
				assertEquals("<%= checked %>", xpath.evaluate("//Empty/Attribute[3]/AttrName/scriptlet", doc));
			}
		}
	}

	private static String childNames(XPath xpath, String path, Document doc) throws Exception {
		StringBuffer names = new StringBuffer();
		NodeList children = ((Element) xpath.evaluate(path, doc, XPathConstants.NODE)).getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			names.append(i == 0 ? "" : " ").append(children.item(i).getNodeName());
		}
		return names.toString();
	}

	@Test
	public void strayEndTagAndLexicalErrorTellTheirLine() throws Exception {
		try {
			model("<p>\n  <b>x</b></i></p>");
			fail();
		} catch (NoCorrespondingSTagException e) {
			assertEquals("</i>", e.getETagString());
			assertEquals(2, e.getLineNumber());
			assertEquals(11, e.getColumn());
		}
		try {
			model("<!DOCTYPE html\n<p>");
			fail();
		} catch (TokenMgrError e) {
			assertEquals(2, e.getLineNumber());
		}
	}
}
