package org.belrivik.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.belrivik.MainRunner;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The three linking jobs through their mains: each arc of a linkbase joins an element of the first
 * model to the element of the second model that holds the code taken from it.
 */
public class ModelLinksTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File copy(String name) throws Exception {
		File f = new File(tmp.getRoot(), name);
		try (InputStream in = getClass().getResourceAsStream(name)) {
			Files.copy(in, f.toPath());
		}
		return f;
	}

	/**
	 * The code each arc leads to, in order. Every href must name an existing model file and an id in
	 * it, and the element it leads from must hold that code (an expression without its out.print).
	 */
	private static List<String> linkedCode(File linkbase) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		NodeList nodes = dbf.newDocumentBuilder().parse(linkbase).getDocumentElement().getElementsByTagName("*");
		String xlink = "http://www.w3.org/1999/xlink";
		Map<String, String> texts = new HashMap<String, String>();
		List<String> code = new ArrayList<String>();
		for (int i = 0; i < nodes.getLength(); i++) {
			Element e = (Element) nodes.item(i);
			if (e.getAttributeNS(xlink, "type").equals("locator")) {
				String[] href = e.getAttributeNS(xlink, "href").split("#");
				File model = new File(linkbase.getParentFile(), href[0]);
				assertTrue(model.getPath(), model.isFile());
				NodeList found = (NodeList) XPathFactory.newInstance().newXPath().evaluate("//*[@id='" + href[1] + "']",
						dbf.newDocumentBuilder().parse(model), XPathConstants.NODESET);
				assertEquals(href[1], 1, found.getLength());
				texts.put(e.getAttributeNS(xlink, "label"), found.item(0).getTextContent());
			} else if (e.getAttributeNS(xlink, "type").equals("arc")) {
				String to = texts.get(e.getAttributeNS(xlink, "to"));
				String from = texts.get(e.getAttributeNS(xlink, "from"));
				assertTrue(from + " -> " + to, from.contains(to.replaceAll("^out\\.print\\((.*)\\);$", "$1")));
				code.add(to);
			}
		}
		Collections.sort(code);
		return code;
	}

	/** Scripts, event handlers (JavaScript is the page's script type) and a javascript: link; none. */
	@Test
	public void mkWXModelLinksThePageToItsJavaScript() throws Exception {
		copy("page.html");
		Files.write(new File(tmp.getRoot(), "none.html").toPath(), "<p onclick=\"f()\">x</p>\n".getBytes("UTF-8"));
		for (String page : new String[] {"page.html", "none.html"}) {
			MainRunner r = MainRunner.run(tmp.getRoot(), "org.belrivik.model.MkWXModel", "-j", page);
			assertEquals(r.err, 0, r.exit);
		}
		File sdb = new File(tmp.getRoot(), "SDB");
		assertEquals("[add(1);, add(2);, add(4), var total = 0;]",
				linkedCode(new File(sdb, "WXModel/page_html_jsx_linkbase.xml")).toString());
		assertTrue(new File(sdb, "JSX-model/page_html.js.xml").isFile());
		assertFalse(new File(sdb, "TMP/none_html.js").exists());
		assertFalse(new File(sdb, "WXModel/none_html_jsx_linkbase.xml").exists());
	}

	@Test
	public void mkJSPModelLinksThePageToItsJavaScript() throws Exception {
		File jsp = copy("shop.jsp");
		String sdb = tmp.getRoot() + "/SDB";
		String[] out = ModelMakersTest.main("JSP", "-n", "-j", "-D:" + sdb, jsp.getPath());
		assertEquals("", out[1]);
		assertEquals("[check(document.forms[0]), function check(f) {\n  return f.value != \"\";\n}]",
				linkedCode(new File(sdb + "/JSP-model" + jsp.getParent() + "/shop_jsp_jsx_linkbase.xml")).toString());
		assertFalse(new File(sdb + "/JSP-model" + jsp.getParent() + "/shop_jsp_jx_linkbase.xml").exists());
	}

	/** The page's Java compiles, and each declaration, scriptlet and expression links to its line. */
	@Test
	public void mkJSPModelLinksThePageToItsJava() throws Exception {
		File jsp = copy("shop.jsp");
		String sdb = tmp.getRoot() + "/SDB";
		String[] out = ModelMakersTest.main("JSP", "-spd:stubs/spd", "-D:" + sdb, jsp.getPath());
		assertEquals("", out[1]);
		File java = new File(sdb + "/TMP" + jsp.getParent() + "/shop_jsp.java");
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
				"-nowarn", "-d", tmp.newFolder("classes").getPath(), java.getPath()));
		assertEquals("[items.clear();, out.print( greet(\"you\") );, out.print( visits );, private int visits = 0;, visits++;]",
				linkedCode(new File(sdb + "/JSP-model" + jsp.getParent() + "/shop_jsp_jx_linkbase.xml")).toString());
		assertFalse(new File(sdb + "/TMP" + jsp.getParent() + "/shop_jsp.js").exists());
	}
}
