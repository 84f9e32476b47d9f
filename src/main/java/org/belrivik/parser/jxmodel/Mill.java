/*
 * Runs the external jdbin tool on one Java source file at a time and files its output under the
 * SDB directory by package. execute checks that the source exists, builds and runs the jdbin
 * command line, then reads the package name from SDB/TMP-J-MODEL/<target>/.pkg.info. It then moves
 * the entries of TMP-J-MODEL into SDB/J-MODEL/<package path>. Setters must run before execute:
 * setTarget picks the file, while the install root, SDB directory, options and flags shape the
 * command. Each failure returns false and records a Cause for getCause, and main drives this for
 * every file named on the command line.
 */
package org.belrivik.parser.jxmodel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.belrivik.util.CommandLineAnalyzer;
import org.belrivik.util.CommandRunner;
import org.belrivik.util.SpdFileUtil;
import org.belrivik.util.SpdMsg;

public final class Mill
{
    private static final String PROGRAM = "mill";

    /**
     * Prepended to every message main writes to stderr.
     */
    private static final String PREFIX = "Sapid: " + PROGRAM + ": ";


    /**
     * Install root used when no -spd option is given; the jdbin path is derived from it.
     */
    private static final String DEFAULT_SAPID_DEST =
        "/usr/local/Sapid";



    /**
     * Final output directory under the SDB directory; J-MODEL/<package path> receives the moved
     * results.
     */
    private static final String J_MODEL = "J-MODEL";


    /**
     * Directory under the SDB directory where .pkg.info and the entries to be moved are looked for
     * after jdbin runs.
     */
    private static final String TMP_J_MODEL = "TMP-J-MODEL";


    /**
     * Added to the jdbin command when assert is to be read as a keyword, which main enables for
     * -source:1.4.
     */
    private static final String JDBIN_OPT_ASSERT = "-a";


    /**
     * Install root; kept so Millx can derive its DTD path from the same value.
     */
    private String sapidDest;


    private CommandRunner jdbinCommand;


    /**
     * Full path of the jdbin executable, reset by every setSapidDest call, so a path from
     * setJdbinPath only holds if it is set afterwards.
     */
    private String jdbinPath;


    /**
     * Placed between the -d argument and the source path; "-b -S" unless replaced.
     */
    private String jdbinOpts;


    /**
     * Source file to process; execute fails with FILE_NOT_FOUND when it is null or does not exist.
     */
    private File javaFile;


    /**
     * Target file name without a trailing .java, e.g. Foo for src/Foo.java; names the TMP-J-MODEL
     * subdirectory holding .pkg.info.
     */
    private String targetName;


    /**
     * Root passed to jdbin with -d; "SDB" by default, relative to the working directory.
     */
    private String sdbDir;


    /**
     * Package path with platform separators, e.g. org/belrivik/util; null after construction or
     * setTarget until execute reads it, and "" for the default package.
     */
    private String pkgDir;


    private boolean bVerbose = false;


    private boolean bAssertKeyword = false;


    /**
     * Reason for the last failed execute; null after a success.
     */
    private Cause cause;




    /**
     * Fixed set of failure reasons: the constructor is private, so only the four constants below
     * exist and callers compare them with ==.
     */
    public static class Cause
    {
        private final String cause;


        private Cause(final String s)
        {
            cause = s;
        }


        public String toString()
        {
            return cause;
        }


        public static final Cause JDBIN_NOT_FOUND =
            new Cause("Not Found \"jdbin\".");


        public static final Cause JDBIN_FAILED =
            new Cause("jdbin failed.");


        public static final Cause FILE_NOT_FOUND =
            new Cause("Not found.");


        public static final Cause FAILED_MKDIR =
            new Cause("Can't mkdir.");
    }




    public Mill()
    {
        this(DEFAULT_SAPID_DEST);
    }



    /**
     * setSapidDest runs first and throws NullPointerException on a null root; the remaining
     * defaults follow.
     */
    public Mill(final String sapidDest)
    {
        setSapidDest(sapidDest);

        jdbinCommand = new CommandRunner();

        setJdbinOpts("-b -S");

        setSDBDirectory("SDB");

        setPackageDir(null);
    }




    /**
     * Returns true once jdbin has succeeded and its output is moved into place; every false return
     * sets the Cause first. An IOException from opening or reading .pkg.info reaches the caller.
     */
    public boolean execute()
        throws IOException
    {

        if (javaFile == null || !javaFile.exists())
        {
            setCause(Cause.FILE_NOT_FOUND);
            return false;
        }


        // jdbin() throws IllegalStateException when jdbinPath is not a regular file, so that case
        // is caught first as JDBIN_NOT_FOUND; any other exception, or a nonzero result, counts as
        // JDBIN_FAILED.
        try
        {
            if (jdbin() != 0)
            {
                setCause(Cause.JDBIN_FAILED);
                return false;
            }
        }
        catch(IllegalStateException e)
        {
            setCause(Cause.JDBIN_NOT_FOUND);
            return false;
        }
        catch (Exception e)
        {
            setCause(Cause.JDBIN_FAILED);
            return false;
        }



        // J-MODEL is created up front so the package subdirectory and the moves below have a
        // parent.
        String jModelDir = sdbDir + File.separator + J_MODEL;
        File jModelDirFile = new File(jModelDir);
        if (!jModelDirFile.exists()) {
            if (!jModelDirFile.mkdirs()) {
                setCause(Cause.FAILED_MKDIR);
                return false;
            }
        }


        // Only the first line of .pkg.info is used, as the dotted package name; e.g.
        // org.belrivik.util becomes org/belrivik/util on Unix.
        String infoPath = sdbDir + File.separator + TMP_J_MODEL + File.separator + targetName + File.separator + ".pkg.info";
        BufferedReader pkgInfo = new BufferedReader(new FileReader(infoPath));
        String pkg = pkgInfo.readLine();
        pkgInfo.close();

        setPackageDir(pkg.replace('.', File.separatorChar));

        // In the default package the name is empty, no subdirectory is added, and results land
        // directly in J-MODEL.
        if (!pkg.equals(""))
        {
            jModelDir += File.separator + getPackageDir();
            File jModelPkgDirFile = new File(jModelDir);
            if ((!jModelPkgDirFile.isDirectory()) && (!jModelPkgDirFile.mkdirs()))
            {
                setCause(Cause.FAILED_MKDIR);
                return false;
            }
        }



        // Every entry of TMP-J-MODEL is moved, not only the target's own subdirectory.
        String tmpJModelDir = sdbDir + File.separator + TMP_J_MODEL;
        File tmpJModelDirFile = new File(tmpJModelDir);
        File list[] = tmpJModelDirFile.listFiles();

        for (int i = 0; i < list.length; i++)
        {
            File dest = new File(jModelDir + File.separator + list[i].getName());

            // An existing directory of the same name is deleted recursively first, so the new
            // output replaces the previous run's instead of mixing with it.
            if (dest.isDirectory())
            {
                SpdFileUtil.deleteR (dest);
            }

            // Windows uses SpdFileUtil.move; other systems use File.renameTo.
            if (System.getProperty("os.name").startsWith("Windows"))
            {
                SpdFileUtil.move((list[i]), dest);
            }
            else
            {
                list[i].renameTo(dest);
            }
        }
        // Clears any cause left over from an earlier target.
        setCause(null);
        return true;
    }




    /**
     * Builds "<jdbinPath> [-v] [-a] -d <sdbDir> <jdbinOpts> <source>" and returns the result of
     * CommandRunner.execute; with defaults, e.g. "/usr/local/Sapid/bin/sub/jdbin -d SDB -b -S
     * src/Foo.java".
     */
    private int jdbin()
        throws IOException,
               InterruptedException
    {
        // An IllegalStateException, rather than a result code, lets execute tell a missing tool
        // apart from a failed run.
        if (!(new File(jdbinPath)).isFile())
        {
            throw new IllegalStateException(jdbinPath + " is not a file.");
        }

        StringBuffer cmd = new StringBuffer(256);

        cmd.append(jdbinPath);

        if (bVerbose)
        {
            cmd.append(" -v");
        }

        if (bAssertKeyword)
        {
            cmd.append(" ");
            cmd.append(JDBIN_OPT_ASSERT);
        }

        cmd.append(" -d ");
        cmd.append(sdbDir);

        cmd.append(" ");
        cmd.append(jdbinOpts);
        cmd.append(" ");

        String jPath = javaFile.getPath();

        // On Windows the source path's backslashes become forward slashes before going onto the
        // command line.
        if (System.getProperty("os.name").startsWith("Windows"))
        {
            jPath = jPath.replace(File.separatorChar, '/');
        }

        cmd.append(jPath);

        jdbinCommand.setCommand(cmd.toString());

        SpdMsg.verbose(cmd);
        return jdbinCommand.execute();
    }



    private void setCause(final Cause cause)
    {
        this.cause = cause;
    }



    public Cause getCause()
    {
        return this.cause;
    }



    /**
     * Derives <root>/bin/sub/jdbin, plus .exe on Windows, and overwrites any earlier jdbin path;
     * e.g. /usr/local/Sapid gives /usr/local/Sapid/bin/sub/jdbin.
     */
    public void setSapidDest(final String sapidPath)
    {
        if (sapidPath == null)
        {
            throw new NullPointerException();
        }
        sapidDest = sapidPath;

        StringBuffer jdbinPath = new StringBuffer();

        jdbinPath.append(sapidPath);
        jdbinPath.append(File.separator);
        jdbinPath.append("bin");
        jdbinPath.append(File.separator);
        jdbinPath.append("sub");
        jdbinPath.append(File.separator);
        jdbinPath.append("jdbin");

        if (System.getProperty("os.name").startsWith("Windows"))
        {
            jdbinPath.append(".exe");
        }

        setJdbinPath(jdbinPath.toString());
    }




    String getSapidDest()
    {
        return sapidDest;
    }




    /**
     * Only a trailing .java is stripped: a/B.java gives B, Foo.txt stays Foo.txt. The package
     * directory is reset so the previous target's value is not reused.
     */
    public void setTarget(final String target)
    {
        javaFile = new File(target);
        targetName = javaFile.getName();
        if (targetName.endsWith(".java"))
        {
            int idx = targetName.lastIndexOf(".java");
            if (idx >= 0)
            {
                targetName = targetName.substring(0, idx);
            }
        }

        setPackageDir(null);
    }





    String getTarget()
    {
        return targetName;
    }




    File getTargetFile()
    {
        return javaFile;
    }



    public void setSDBDirectory(final String sdbpath)
    {
        if (sdbpath == null)
        {
            throw new NullPointerException();
        }
        sdbDir = sdbpath;
    }




    String getSDBDirectory()
    {
        return sdbDir;
    }




    public void setPackageDir(final String dir)
    {
        pkgDir = dir;
    }



    public String getPackageDir()
    {
        return pkgDir;
    }




    public void setJdbinPath(final String jdbinpath)
    {
        if (jdbinpath == null)
        {
            throw new NullPointerException();
        }
        this.jdbinPath = jdbinpath;
    }




    /**
     * -a is appended only if the assert flag is already set when this is called and "-a" appears
     * nowhere in the string, even as part of another option.
     */
    public void setJdbinOpts(final String jdbinopt)
    {
        if (jdbinopt == null)
        {
            throw new NullPointerException();
        }

        String opt = jdbinopt;
        if (bAssertKeyword && (opt.indexOf(JDBIN_OPT_ASSERT) < 0))
        {
            opt = opt + " " + JDBIN_OPT_ASSERT;
        }
        jdbinOpts = opt;
    }




    public void setVerboseMode(final boolean is_verbose_mode)
    {
        this.bVerbose = is_verbose_mode;
    }




    /**
     * Read when jdbin() builds the command, which appends -a on its own.
     */
    public void setAssertAsKeyword(final boolean assertKeyword)
    {
        this.bAssertKeyword = assertKeyword;
    }




    /**
     * Options are applied after construction, so -sdbI overrides the jdbin path that -spd derived.
     * One Mill is reused for every target; a failure or exception prints to stderr and the loop
     * goes on to the next file.
     */
    public static void main(final String[] arguments)
    {
        CommandLineAnalyzer analyzer = new CommandLineAnalyzer(arguments);
        analyzer.analyze();

        if (analyzer.containsOption("h"))
        {
            printHelp();
            return;
        }

        Mill mill;
        String opt = null;
        opt = analyzer.getOptionValue("spd");
        if ((opt == null) || opt.equals(""))
        {
            mill = new Mill();
        }
        else
        {
            mill = new Mill(opt);
        }

        opt = analyzer.getOptionValue("sdbd");
        if ((opt != null) && !opt.equals(""))
        {
            mill.setSDBDirectory(opt);
        }

        opt = analyzer.getOptionValue("sdbI");
        if ((opt != null) && !opt.equals(""))
        {
            mill.setJdbinPath(opt);
        }

        opt = analyzer.getOptionValue("sdbi");
        if ((opt != null) && !opt.equals(""))
        {
            mill.setJdbinOpts(opt);
        }

        opt = analyzer.getOptionValue("source");
        // Only the exact value 1.4 turns on the assert keyword; any other release is ignored.
        if ((opt != null) && opt.equals("1.4"))
        {
            mill.setAssertAsKeyword(true);
        }

        if (analyzer.containsOption("v"))
        {
            SpdMsg.setVerboseMode(true);
            mill.setVerboseMode(true);
        }


        String[] targets = analyzer.getArguments();
        // With no file arguments, help is printed and nothing runs.
        if (targets.length < 1)
        {
            printHelp();
            return;
        }

        for (int i = 0; i < targets.length; i++)
        {
            mill.setTarget(targets[i]);

            try
            {
                if (!mill.execute())
                {
                    System.err.println(PREFIX + "Error in analyzing \"" + targets[i] + "\".");

                    Cause cause = mill.getCause();

                    if (cause == Cause.JDBIN_NOT_FOUND)
                    {
                        System.err.println(PREFIX + "Not found jdbin: " + mill.jdbinPath);
                    }
                    else if (cause == Cause.JDBIN_FAILED)
                    {
                        System.err.println(PREFIX + "Error in \"jdbin\".");
                    }
                    else if (cause == Cause.FILE_NOT_FOUND)
                    {
                        System.err.println(PREFIX + "Not found: \"" + targets[i] + "\".");
                    }
                    else if (cause == Cause.FAILED_MKDIR)
                    {
                        System.err.println(PREFIX + "Can't make directory.");
                    }
                }
            }
            catch (Exception e)
            {
                System.err.println(PREFIX + "Error in \"" + PROGRAM + "\".");
            }
        }
    }




    private static void printHelp()
    {
        SpdMsg.println("NAME");
        SpdMsg.println("    Mill - JDB driver");
        SpdMsg.println("SYNOPSIS");
        SpdMsg.println("    java org.belrivik.parser.jxmodel.Mill [options] files");
        SpdMsg.println("    -h              : Show this help.");
        SpdMsg.println("    -spd:dir        : Specify derectory installing Sapid (\"" + DEFAULT_SAPID_DEST + "\").");
        SpdMsg.println("    -sdbd:dir       : Specify directory for SDB (\"SDB\").");
        SpdMsg.println("    -sdbI:command   : Specify jdbin command (\"jdbin\").");
        SpdMsg.println("    -sdbi:options   : Specify \"jdbin\" options.");
        SpdMsg.println("    -source:release : Provide source compatibility with specified release (\"1.3\")");
        SpdMsg.println("    -v              : Print verbose message.");
    }
}
