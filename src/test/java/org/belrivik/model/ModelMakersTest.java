package org.belrivik.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.belrivik.MainRunner;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The four model makers run through their mains on files in a legacy Japanese encoding with CRLF
 * line ends, and the branches they rest on: the encoding of -e, the -c comparison, the SDB paths,
 * and the tree and DOM each model gives of what it wrote.
 */
public class ModelMakersTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final String HTML = "<html>\r\n<body onload=\"init();\">\r\n<p>日本語のページ &amp; 文字</p>\r\n</body>\r\n</html>\r\n";
	private static final String JSP = "<%@ page contentType=\"text/html; charset=EUC-JP\" %>\r\n<html><body>\r\n"
			+ "<% String m = \"日本\"; %>\r\n<p><%= m %>です</p>\r\n</body></html>\r\n";
	private static final String JS = "// 日本語\r\nvar s = \"文字列\";\r\nfunction g() {\r\n  return s;\r\n}\r\n";
	private static final String JAVA = "package p;\r\n\r\n// 日本語\r\npublic class Bar {\r\n\tString s = \"漢字\";\r\n}\r\n";

	/** Writes text in the given encoding to a new file under the temporary folder. */
	private File write(String name, String text, String enc) throws Exception {
		File f = new File(tmp.getRoot(), name);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(enc));
		return f;
	}

	/** The model file's first line, its XML declaration. */
	private static String declaration(File model) throws Exception {
		return Files.readAllLines(model.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1).get(0);
	}

	@Test
	public void mkWXModelWritesTheModelAndItsDtd() throws Exception {
		write("web/page.html", HTML, "EUC-JP");
		MainRunner r = MainRunner.run(tmp.getRoot(), "org.belrivik.model.MkWXModel", "-D:out", "-v", "-c", "web/page.html");
		assertEquals(r.err, 0, r.exit);
		assertTrue(r.out, r.out.contains("Same to Original"));
		assertEquals("<?xml version=\"1.0\" encoding=\"EUC-JP\"?>", declaration(new File(tmp.getRoot(), "out/WXModel/web/page.html.xml")));
		assertTrue(new File(tmp.getRoot(), "out/WXModel/web/WXModel.dtd").length() > 0);
	}

	/** A control character is warned of and kept out of the model; any failure ends with exit 1. */
	@Test
	public void mkWXModelWarnsOfControlCharactersAndExitsOnFailure() throws Exception {
		write("cc.html", "<p>a\u0001b</p>\n", "UTF-8");
		MainRunner r = MainRunner.run(tmp.getRoot(), "org.belrivik.model.MkWXModel", "-c", "cc.html");
		assertEquals(0, r.exit);
		assertTrue(r.err, r.err.contains("Found control character.\"#x01\" at line 1, column 5."));
		assertTrue(r.err, r.err.contains("Differ from Original"));

		r = MainRunner.run(tmp.getRoot(), "org.belrivik.model.MkWXModel", "none.html");
		assertEquals(1, r.exit);
		assertTrue(r.err, r.err.contains("java.io.FileNotFoundException: none.html"));
	}

	@Test
	public void mkJSXModelWritesTheModel() throws Exception {
		File js = write("a/s.js", JS, "Shift_JIS");
		String[] out = main("JSX", "-D:" + tmp.getRoot() + "/SDB", "-v", "-c", js.getPath());
		assertTrue(out[0], out[0].contains("Same to Original."));
		File model = new File(tmp.getRoot(), "SDB/JSX-model" + js.getPath() + ".xml");
		assertEquals("<?xml version=\"1.0\" encoding=\"Shift_JIS\"?>", declaration(model));
		assertTrue(new File(model.getParentFile(), "JSX-model.dtd").isFile());
	}

	/**
	 * -e is the encoding both read and written, and the model's declaration names it; without it an
	 * undetectable file is read as UTF-8, and -c tells the difference.
	 */
	@Test
	public void encodingOptionIsTheEncodingOfTheModel() throws Exception {
		File js = write("latin.js", "var s = \"café\";\n", "ISO-8859-1");
		File model = new File(tmp.getRoot(), "SDB/JSX-model" + js.getPath() + ".xml");
		String[] out = main("JSX", "-D:" + tmp.getRoot() + "/SDB", "-e:ISO-8859-1", "-v", "-c", js.getPath());
		assertTrue(out[0], out[0].contains("Same to Original."));
		assertEquals("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>", declaration(model));

		out = main("JSX", "-D:" + tmp.getRoot() + "/SDB", "-c", js.getPath());
		assertTrue(out[1], out[1].contains("Can't detect the encoding: \"" + js.getPath() + "\""));
		assertTrue(out[1], out[1].contains("Differ from Original."));
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>", declaration(model));
	}

	@Test
	public void mkJXModelWritesTheModel() throws Exception {
		write("p/Bar.java", JAVA, "EUC-JP");
		MainRunner r = MainRunner.run(tmp.getRoot(), "org.belrivik.model.MkJXModel",
				"-spd:" + new File("stubs/spd").getAbsolutePath(), "-v", "-c", "p/Bar.java");
		assertTrue(r.out + r.err, r.out.contains("Same to Original."));
		assertTrue(new File(tmp.getRoot(), "SDB/JX-model3/p/Bar.java.xml").isFile());
		assertTrue(new File(tmp.getRoot(), "SDB/JX-model3/p/JX-model3.dtd").isFile());
	}

	@Test
	public void mkJSPModelWritesTheWxAndJspModels() throws Exception {
		File jsp = write("page.jsp", JSP, "EUC-JP");
		String sdb = tmp.getRoot() + "/SDB";
		String[] out = main("JSP", "-n", "-D:" + sdb, "-v", "-c", jsp.getPath());
		assertTrue(out[0] + out[1], out[0].contains("Same to Original."));
		assertEquals("<?xml version=\"1.0\" encoding=\"EUC-JP\"?>", declaration(new File(sdb + "/JSP-model" + jsp + ".xml")));
		assertTrue(new File(sdb + "/WXModel" + jsp + ".xml").isFile());
		assertTrue(new File(sdb + "/JSP-model" + jsp.getParent() + "/JSP-model.dtd").isFile());
	}

	/** getRoot and getModelByDOM give the source that was written; the JX model has no DOM. */
	@Test
	public void modelsGiveTheTreeAndDomOfWhatWasWritten() throws Exception {
		DBAccessorManager mgr = DBAccessorManager.getManager("roots");
		String html = HTML.replace("\r\n", "\n");
		SapidXMLModel[] models = {new WXModel(write("r.html", html, "UTF-8").getPath(), mgr),
				new JSXModel(write("r.js", JS, "UTF-8").getPath(), mgr), new JSPModel(write("r.jsp", JSP, "EUC-JP").getPath(), mgr)};
		String[] texts = {html, JS, JSP};
		models[0].setSDBName(tmp.getRoot() + "/SDB");
		for (int i = 0; i < models.length; i++) {
			models[i].analyze();
			models[i].outputModelToFile();
			assertTrue(models[i].isSameToOriginal());
			assertEquals(texts[i], models[i].getModelByDOM().getDocumentElement().getTextContent());
		}
		assertEquals(html, ((WXModel) models[0]).getRoot().toSourceCode());
		assertEquals(JS, ((JSXModel) models[1]).getRoot().toSourceCode());
		assertEquals(JSP, ((JSPModel) models[2]).getRoot().toSourceCode());

		JXModel jx = new JXModel(write("q/Baz.java", "package q;\nclass Baz {}\n", "UTF-8").getPath(), mgr);
		jx.setSapidDest("stubs/spd");
		jx.analyze();
		jx.outputModelToFile();
		assertEquals("package q;\nclass Baz {}\n", jx.getRoot().toSourceCode());
		try {
			jx.getModelByDOM();
			throw new AssertionError("JX has a DOM");
		} catch (UnsupportedOperationException e) {
		}
	}

	/** Generated files under SDB/TMP and paths that climb out with ../ land inside the model directory. */
	@Test
	public void sdbPathsDropTheTmpPrefixAndClimbing() {
		DBAccessorManager mgr = DBAccessorManager.getManager("paths");
		mgr.setSDBName("S");
		assertEquals("S/JSX-model/a/b_html.js.xml", mgr.getJSXDBAccessor().getSDBFileName("S/TMP/a/b_html.js"));
		assertEquals("S/JSP-model/web/x.jsp.xml", mgr.getJSPDBAccessor().getSDBFileName("../../web/x.jsp"));
		assertEquals("S/TMP/a/b", mgr.getWXDBAccessor().getTmpFile(new File("a/b")).getPath());
	}

	/** Runs Mk&lt;name&gt;Model.main in this JVM (it does not exit) and gives its stdout and stderr. */
	static String[] main(String name, String... args) throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
		System.setOut(new PrintStream(o, true, "UTF-8"));
		System.setErr(new PrintStream(e, true, "UTF-8"));
		try {
			Class.forName("org.belrivik.model.Mk" + name + "Model").getMethod("main", String[].class).invoke(null, (Object) args);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return new String[] {o.toString("UTF-8"), e.toString("UTF-8")};
	}
}
