/*
 * Runs the link checker's Main through MainRunner on a sample site. It checks the console report
 * and the log file written in the directory passed as MainRunner's first argument. The log is
 * expected in the temporary folder.
 */
package org.belrivik.util.linkchecker;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.belrivik.MainRunner;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LinkCheckerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void reportsMissingTargetsOfEveryLinkedPage() throws Exception {
		File start = MainRunner.resource("linkchecker/index.html");
		// The expected paths are built from the canonical directory so that they have the same
		// form as the paths the checker prints.
		String site = start.getParentFile().getCanonicalPath() + File.separator;
		String sub = site + "sub" + File.separator;

		// index.html links to sub/second.html#top (followed), missing.html, logo.png (present) and
		// an https and a mailto target (not checked on disk);
		// second.html links back to index.html and to gone.png.
		MainRunner r = MainRunner.run(tmp.getRoot(), "org.belrivik.util.linkchecker.Main", start.getPath());
		// The exit code is 0 even though two targets are missing.
		assertEquals(0, r.exit);
		assertEquals("Checking \"" + site + "index.html\".\n"
				+ "\tNot found \"" + site + "missing.html\".\n"
				+ "Checking \"" + sub + "second.html\".\n"
				+ "\tNot found \"" + sub + "gone.png\".\n"
				+ "Check finished!\n", r.out.replace(System.lineSeparator(), "\n"));

		String log = new String(Files.readAllBytes(new File(tmp.getRoot(), LinkLog.LOG_FILE_NAME).toPath()));
		assertEquals("File : " + site + "index.html\n"
				+ "  Link : missing.html  not found\n"
				+ "File : " + sub + "second.html\n"
				+ "  Link : gone.png  not found\n", log);
	}
}
