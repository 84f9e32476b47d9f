package org.belrivik;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a main class in a separate JVM, as a user runs it:
 * java -cp "target/classes:target/dependency/*" mainClass args. Standard input is closed at once.
 */
public class MainRunner {

	public int exit;
	public String out;
	public String err;

	public static MainRunner run(File dir, String mainClass, String... args) throws Exception {
		String cp = new File("target/classes").getAbsolutePath() + File.pathSeparator
				+ new File("target/dependency").getAbsolutePath() + File.separator + "*";
		List<String> cmd = new ArrayList<String>();
		cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		cmd.addAll(Arrays.asList("-cp", cp, mainClass));
		cmd.addAll(Arrays.asList(args));

		File outFile = File.createTempFile("main", ".out");
		File errFile = File.createTempFile("main", ".err");
		ProcessBuilder pb = new ProcessBuilder(cmd).redirectOutput(outFile).redirectError(errFile);
		if (dir != null) {
			pb.directory(dir);
		}
		Process p = pb.start();
		p.getOutputStream().close();
		if (!p.waitFor(60, TimeUnit.SECONDS)) {
			p.destroyForcibly();
			throw new AssertionError(mainClass + " did not end in 60 s");
		}
		MainRunner r = new MainRunner();
		r.exit = p.exitValue();
		r.out = new String(Files.readAllBytes(outFile.toPath()), Charset.defaultCharset());
		r.err = new String(Files.readAllBytes(errFile.toPath()), Charset.defaultCharset());
		outFile.delete();
		errFile.delete();
		return r;
	}

	/** The file of a test resource, by its path under src/test/resources. */
	public static File resource(String name) throws Exception {
		return new File(MainRunner.class.getResource("/" + name).toURI());
	}
}
