package org.belrivik.parser.jxmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.belrivik.MainRunner;
import org.belrivik.util.SpdXMLDetag;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Millx with the stand-ins for jdbin, j2jx and xbd3, run in-process (it does not exit), and the
 * rules of the JX model that its readers rest on.
 */
public class MillxTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesValidModelsThatDetagToTheSource() throws Exception {
		File crlf = tmp.newFile("Crlf.java");
		Files.write(crlf.toPath(), "class Crlf {\r\n\tint one() {\r\n\t\treturn 1;\r\n\t}\r\n}\r\n".getBytes("UTF-8"));
		String[] sources = {MainRunner.resource("jx/p/Foo.java").getPath(), MainRunner.resource("jx/Bar.java").getPath(),
				MainRunner.resource("jx/q/Shape.java").getPath(), crlf.getPath()};
		String[] dirs = {"p/Foo", "Bar", "q/Shape", "Crlf"};
		String sdb = tmp.newFolder("SDB").getPath();
		String[] args = {"-spd:stubs/spd", "-sdbd:" + sdb};
		Millx.main(concat(args, sources));

		XPath xp = XPathFactory.newInstance().newXPath();
		Document[] docs = new Document[sources.length];
		for (int i = 0; i < sources.length; i++) {
			File dir = new File(sdb, "J-MODEL/" + dirs[i]);
			String xml = dir + "/" + dirs[i].replaceAll(".*/", "") + ".java.xml";
			assertEquals(new HashSet<String>(Arrays.asList(".pkg.info", "JX-model3.dtd", new File(xml).getName())),
					new HashSet<String>(Arrays.asList(dir.list())));
			// Valid against the DTD, and every character of the source in the leaves.
			assertEquals(new String(Files.readAllBytes(new File(sources[i]).toPath()), "UTF-8"),
					new SpdXMLDetag(xml, true).deTag());
			docs[i] = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml);
			NodeList ids = (NodeList) xp.evaluate("//@id", docs[i], XPathConstants.NODESET);
			Set<String> unique = new HashSet<String>();
			for (int j = 0; j < ids.getLength(); j++) {
				assertTrue(unique.add(ids.item(j).getNodeValue()));
			}
			// A structural element starts at its first token (its start line is that of its first child).
			assertEquals("0", xp.evaluate("count(//*[*][not(self::File)]/*[1][self::sp or self::nl or self::comment])", docs[i]));
		}
		// What JxClassUtil reads: Package > QName, the first direct ident of a class, methods
		// in Members, and return statements.
		assertEquals("p", xp.evaluate("/File/Package/QName", docs[0]));
		assertEquals("Foo", xp.evaluate("/File/Class/ident[1]", docs[0]));
		assertEquals("Inner", xp.evaluate("/File/Class/Members/Class/ident[1]", docs[0]));
		assertEquals("Foo", xp.evaluate("/File/Class/Members/Ctor/ident[1]", docs[0]));
		assertEquals("2", xp.evaluate("count(/File/Class/Members/Method[ident='compareTo']//Stmt[@sort='RETURN'])", docs[0]));
		assertEquals("Bar", xp.evaluate("/File/Class/ident[1]", docs[1]));
		assertEquals("0", xp.evaluate("count(/File/Package)", docs[1]));
		assertEquals("Shape", xp.evaluate("/File/Intf/ident[1]", docs[2]));
		assertEquals("label", xp.evaluate("/File/Intf/Members/Method[Stmt//Stmt/@sort='RETURN']/ident", docs[2]));
		assertEquals("\r\n", xp.evaluate("/File/Class/Members/Method//nl[1]", docs[3]));
	}

	private static String[] concat(String[] a, String[] b) {
		String[] all = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, all, a.length, b.length);
		return all;
	}
}
