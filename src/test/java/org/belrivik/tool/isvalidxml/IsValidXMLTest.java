/*
 * Runs IsValidXML through MainRunner. It prints 1 for a file that is valid against its DTD, 0 and
 * an error naming the file otherwise, and -1 with no argument.
 */
package org.belrivik.tool.isvalidxml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.belrivik.MainRunner;
import org.junit.Test;

public class IsValidXMLTest {

	private static final String MAIN = "org.belrivik.tool.isvalidxml.IsValidXML";

	@Test
	public void validatesAgainstTheDtd() throws Exception {
		String valid = MainRunner.resource("isvalidxml/valid.xml").getPath();
		String invalid = MainRunner.resource("isvalidxml/invalid.xml").getPath();
		// The directory that holds note.dtd is what the -D option passes.
		String dtdDir = MainRunner.resource("isvalidxml/note.dtd").getParent();

		MainRunner r = MainRunner.run(null, MAIN, valid);
		assertEquals("1", r.out.trim());
		assertEquals(1, r.exit);

		// The option may follow the file.
		r = MainRunner.run(null, MAIN, invalid, "-D", dtdDir);
		assertEquals("0", r.out.trim());
		assertEquals(0, r.exit);
		assertTrue(r.err, r.err.startsWith("IsValidXML: Error: \"" + invalid + "\" 3."));
		// The error message must also name the "note" element.
		assertTrue(r.err, r.err.contains("\"note\""));

		r = MainRunner.run(null, MAIN);
		assertEquals("-1", r.out.trim());
		// An exit status of -1 shows as 255.
		assertEquals(255, r.exit);
	}
}
