/*
 * Runs IsValidClass as its own main through MainRunner. It prints 1 for a class it can load, 0 for
 * an unknown name and -1 with no argument, and exits with the same value.
 */
package org.belrivik.tool.isvalidclass;

import static org.junit.Assert.assertEquals;

import org.belrivik.MainRunner;
import org.junit.Test;

public class IsValidClassTest {

	private static final String MAIN = "org.belrivik.tool.isvalidclass.IsValidClass";

	@Test
	public void printsAndExitsWithTheSameDigit() throws Exception {
		MainRunner r = MainRunner.run(null, MAIN, "org.belrivik.util.linkchecker.Main");
		assertEquals("1", r.out.trim());
		assertEquals(1, r.exit);

		r = MainRunner.run(null, MAIN, "org.belrivik.NoSuchClass");
		assertEquals("0", r.out.trim());
		assertEquals(0, r.exit);

		r = MainRunner.run(null, MAIN);
		assertEquals("-1", r.out.trim());
		// An exit status of -1 is reported as 255.
		assertEquals(255, r.exit);
	}
}
