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
import org.belrivik.advanced.jxmodel.JxClassUtil;
import org.belrivik.repository.jxmodel3.AccessEnvironment;
import org.belrivik.repository.jxmodel3.JxFile;
import org.belrivik.repository.jxmodel3.JxMembers;
import org.belrivik.repository.jxmodel3.JxMethod;
import org.belrivik.repository.jxmodel3.JxStmt;
import org.belrivik.util.SpdXMLDetag;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Millx with the stand-ins for jdbin, j2jx and xbd3, run in-process (it does not exit), and the
 * rules of the JX model that its readers rest on: valid, all of the source in the leaves, unique
 * ids, elements that start at their first token, and read back through jxmodel3.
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
		JxFile[] files = new JxFile[sources.length];
		for (int i = 0; i < sources.length; i++) {
			File dir = new File(sdb, "J-MODEL/" + dirs[i]);
			String xml = dir + "/" + dirs[i].replaceAll(".*/", "") + ".java.xml";
			assertEquals(new HashSet<String>(Arrays.asList(".pkg.info", "JX-model3.dtd", new File(xml).getName())),
					new HashSet<String>(Arrays.asList(dir.list())));
			// Valid against the DTD, and every character of the source in the leaves.
			String text = new String(Files.readAllBytes(new File(sources[i]).toPath()), "UTF-8");
			assertEquals(text, new SpdXMLDetag(xml, true).deTag());
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml);
			NodeList ids = (NodeList) xp.evaluate("//@id", doc, XPathConstants.NODESET);
			Set<String> unique = new HashSet<String>();
			for (int j = 0; j < ids.getLength(); j++) {
				assertTrue(unique.add(ids.item(j).getNodeValue()));
			}
			// A structural element starts at its first token (its start line is that of its first child).
			assertEquals("0", xp.evaluate("count(//*[*][not(self::File)]/*[1][self::sp or self::nl or self::comment])", doc));
			// Read back whole: a child out of its parent's content model would end the parent there.
			files[i] = AccessEnvironment.getJxFileInstance(xml);
			assertEquals(text, files[i].toSourceCode());
		}
		// What JxClassUtil finds; line numbers count a CRLF once.
		JxClassUtil foo = new JxClassUtil(files[0].getJxClasss()[0]);
		assertEquals("p.Foo", foo.getFQN());
		JxMethod[] methods = foo.getJxMethods();
		assertEquals(1, methods.length);
		JxStmt[] returns = foo.getReturnJxStmt(methods[0]);
		assertEquals("return -1;|return count - o.count;", returns[0].toSourceCode() + "|" + returns[1].toSourceCode());
		JxMembers members = files[0].getJxClasss()[0].getJxMemberss()[0];
		assertEquals("Inner", new JxClassUtil(members.getJxClasss()[0]).getClassName());
		assertEquals(1, members.getJxCtors().length);
		assertEquals("", new JxClassUtil(files[1].getJxClasss()[0]).getPackageName());
		assertEquals("Shape", files[2].getJxIntfs()[0].getJxIdents()[0].toSourceCode());
		JxClassUtil one = new JxClassUtil(files[3].getJxClasss()[0]);
		assertEquals(3, one.getReturnJxStmt(one.getJxMethods()[0])[0].getStartLine());
	}

	private static String[] concat(String[] a, String[] b) {
		String[] all = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, all, a.length, b.length);
		return all;
	}
}
