/*
 * Runs Mill.main in this JVM with a good source, a missing path and one that fails to analyze.
 * From the SDB folder and the captured stderr it checks three things: the good source's output
 * sits under J-MODEL by package, TMP-J-MODEL ends empty, and each failure is reported. A second
 * run points -sdbI at a jdbin that does not exist.
 */
package org.belrivik.parser.jxmodel;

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
 * Mill with the jdbin stand-in installed in stubs/spd, run in-process (it does not exit).
 */
public class MillTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void movesJdbinOutputUnderThePackageAndReportsFailures() throws Exception {
		String sdb = tmp.getRoot().getPath();
		File bad = tmp.newFile("Bad.java");
		Files.write(bad.toPath(), "class Bad { int }".getBytes("UTF-8"));
		String foo = MainRunner.resource("jx/p/Foo.java").getPath();

		// The failing sources do not stop the run: Foo is still written under p/Foo.
		String err = mainErr("-spd:stubs/spd", "-sdbd:" + sdb, foo, "nothere/Foo.java", bad.getPath());
		File dir = new File(sdb, "J-MODEL/p/Foo");
		assertEquals("p", Files.readAllLines(new File(dir, ".pkg.info").toPath()).get(0));
		assertTrue(new File(dir, "header.etb").isFile() && new File(dir, "jdbin.etb").isFile());
		// After the run the temporary folder holds nothing; the output has moved into J-MODEL.
		assertEquals(0, new File(sdb, "TMP-J-MODEL").list().length);
		assertTrue(err, err.contains("Sapid: mill: Not found: \"nothere/Foo.java\"."));
		assertTrue(err, err.contains("Sapid: mill: Error in analyzing \"" + bad.getPath() + "\".\nSapid: mill: Error in \"jdbin\"."));

		// A missing jdbin is reported by its path.
		err = mainErr("-spd:stubs/spd", "-sdbd:" + sdb, "-sdbI:/no/jdbin", foo);
		assertTrue(err, err.contains("Sapid: mill: Not found jdbin: /no/jdbin"));
	}

	/** Runs Mill.main and gives what it wrote to System.err. */
	private static String mainErr(String... args) throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setErr(new PrintStream(buf, true, "UTF-8"));
		// System.err is restored in finally, even when Mill.main throws, so later tests print to
		// the real stream.
		try {
			Mill.main(args);
		} finally {
			System.setErr(err);
		}
		return buf.toString("UTF-8");
	}
}
