/*
 * JUnit tests for the util helpers: option parsing, telling encoding and line separator from a
 * file's bytes, relative paths, copying, detagging a model XML and making Java names from paths.
 * The write helper puts the given bytes in a new file under the per-test temporary folder and
 * returns its path, since the detectors take paths.
 */
package org.belrivik.util;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * TemporaryFolder.newFile fails when the name already exists, so each call within one test
	 * needs its own name.
	 */
	private String write(String name, byte[] bytes) throws Exception {
		File f = tmp.newFile(name);
		Files.write(f.toPath(), bytes);
		return f.getPath();
	}

	@Test
	public void optionsSplitAtFirstColonAndLastOneWins() {
		// "-D:C:\\sdb\\out" keeps the drive colon in its value because only the first colon
		// splits. -e is given twice and the later value is expected. Arguments without a dash are
		// collected in order.
		CommandLineAnalyzer a = new CommandLineAnalyzer(new String[] {
			"-D:C:\\sdb\\out", "-v", "a.html", "-e:EUC-JP", "-e:Shift_JIS", "b.html", "-sdbi:-b -S"});
		a.analyze();
		assertEquals("C:\\sdb\\out", a.getOptionValue("D"));
		assertTrue(a.containsOption("v"));
		assertEquals("", a.getOptionValue("v"));
		assertEquals("Shift_JIS", a.getOptionValue("e"));
		assertEquals("-b -S", a.getOptionValue("sdbi"));
		// The lookup is case sensitive: "v" was given, "V" was not.
		assertNull(a.getOptionValue("V"));
		assertFalse(a.containsOption("c"));
		assertArrayEquals(new String[] {"a.html", "b.html"}, a.getArguments());
	}

	@Test
	public void encodingIsToldFromTheBytes() throws Exception {
		String text = "<p>日本語のテキストです。漢字とカタカナ</p>\n";
		assertTrue(SpdEncoding.getEncoding(write("a.txt", "plain <p>\n".getBytes("US-ASCII"))).isASCII());
		assertEquals("UTF-8", SpdEncoding.getEncoding(write("u.txt", text.getBytes("UTF-8"))).toString());
		assertEquals("EUC-JP", SpdEncoding.getEncoding(write("e.txt", text.getBytes("EUC-JP"))).toString());
		assertEquals("Shift_JIS", SpdEncoding.getEncoding(write("s.txt", text.getBytes("Shift_JIS"))).toString());
		assertEquals("ISO-2022-JP", SpdEncoding.getEncoding(write("j.txt", text.getBytes("ISO-2022-JP"))).toString());
		// These bytes after 'a' are expected to be reported as unknown rather than matched to one
		// of the encodings above.
		assertTrue(SpdEncoding.getEncoding(write("x.txt", new byte[] {'a', (byte) 0x80, (byte) 0xFF, (byte) 0x81})).isUnknown());
	}

	@Test
	public void lineSeparatorIsTheFirstBreak() throws Exception {
		assertEquals("\r\n", SpdLineSeparator.getLineSeparator(write("crlf", "a\r\nb\n".getBytes())).toString());
		// The file holds both LF and CRLF, and the first break found decides.
		assertEquals("\n", SpdLineSeparator.getLineSeparator(write("lf", "a\nb\r\n".getBytes())).toString());
		assertEquals("\r", SpdLineSeparator.getLineSeparator(write("cr", "a\rb".getBytes())).toString());
		assertTrue(SpdLineSeparator.getLineSeparator(write("none", "ab".getBytes())).isNONE());
	}

	@Test
	public void relativePathFromTheFirstFilesDirectory() {
		String sep = File.separator;
		// The path is taken from the first file's directory SDB/WXModel/a: up past a and WXModel
		// to SDB, then down JSX-model/a.
		assertEquals(".." + sep + ".." + sep + "JSX-model" + sep + "a" + sep + "x_html.js.xml",
				SpdFileUtil.relativePath(new File("SDB/WXModel/a/x.html.xml"),
						new File("SDB/JSX-model/a/x_html.js.xml")));
		assertEquals("x_jsx_linkbase.xml",
				SpdFileUtil.relativePath(new File("SDB/WXModel/x.xml"), new File("SDB/WXModel/x_jsx_linkbase.xml")));
	}

	@Test(expected = FileNotFoundException.class)
	public void copyOfAMissingSourceThrowsFileNotFound() throws Exception {
		SpdFileUtil.copy(new File(tmp.getRoot(), "missing").getPath(), new File(tmp.getRoot(), "dst").getPath());
	}

	@Test
	public void detagGivesTheCharacterDataWithItsCarriageReturns() throws Exception {
		XMLStringBuffer model = new XMLStringBuffer();
		model.append("<?xml version=\"1.0\"?>\n<!DOCTYPE File SYSTEM \"m.dtd\">\n");
		model.appendTag("<File><text>");
		model.appendText("a < b & c");
		// The comment and the tags between the two elements must not reach the detagged text, only
		// the character data does.
		model.appendTag("</text><!-- x --><nl>");
		// The expected result keeps this CR. A parser turns a literal CR in text into LF, so the
		// test depends on how appendText writes it.
		model.appendText("\r\n");
		model.appendTag("</nl></File>");
		// m.dtd is written beside m.xml so that the SYSTEM id "m.dtd" resolves. It declares no bad
		// element, so bad.xml below is invalid.
		write("m.dtd", "<!ELEMENT File (text|nl)*><!ELEMENT text (#PCDATA)><!ELEMENT nl (#PCDATA)>".getBytes());
		String file = write("m.xml", model.toString().getBytes("UTF-8"));
		assertEquals("a < b & c\r\n", new SpdXMLDetag(file, true).deTag());

		write("bad.xml", "<!DOCTYPE File SYSTEM \"m.dtd\"><File><bad/></File>".getBytes());
		try {
			new SpdXMLDetag(new File(tmp.getRoot(), "bad.xml").getPath(), true).deTag();
			fail("an invalid model must not detag when validating");
		} catch (org.xml.sax.SAXException expected) {
		}
	}

	@Test
	public void packageAndIdentifierFromPaths() {
		// Each segment is fixed on its own: the hyphen becomes "_", "default" gets a trailing "_",
		// "1x" gets a leading "_". The segments are joined with dots.
		assertEquals("a_b.default_._1x", SpdJavaUtil.makeValidPackage("a-b\\default\\1x", "\\"));
		assertEquals("_1_page.jsp", SpdJavaUtil.makeValidIdentifier("1-page.jsp"));
	}
}
