/*
 * Runs the xslt Process entry point on a sample stylesheet and checks both its output and its exit
 * code on failure.
 */
package org.belrivik.util.xslt;

import static org.junit.Assert.assertEquals;

import org.belrivik.MainRunner;
import org.junit.Test;

public class ProcessTest {

	private static final String MAIN = "org.belrivik.util.xslt.Process";

	@Test
	public void runsXalanOnTheArguments() throws Exception {
		String in = MainRunner.resource("xslt/in.xml").getPath();
		String xsl = MainRunner.resource("xslt/note.xsl").getPath();

		MainRunner r = MainRunner.run(null, MAIN, "-IN", in, "-XSL", xsl);
		// stderr is the assertion message, so a failing run shows its cause.
		assertEquals(r.err, 0, r.exit);
		assertEquals("To Ann: Hello", r.out.trim());

		// Xalan's failure reaches the shim as an InvocationTargetException.
		r = MainRunner.run(null, MAIN, "-IN", in, "-XSL", xsl + ".missing");
		assertEquals(1, r.exit);
	}
}
