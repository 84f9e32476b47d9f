/*
 * Extends the jdbin step into a full model build for each Java source file, handing that step and
 * all target and path settings to an inner Mill. execute runs that Mill, calls j2jx to write
 * j2jx.etb in the target's output directory, and gathers header.etb, jdbin.etb and j2jx.etb into
 * all.etb. It then passes all.etb and the source file to an external xbd2 command when its path
 * names a file, or otherwise to xbd3.main in process. Last it deletes the four .etb files and,
 * unless told not to, copies the DTD into the target directory. Failures return false with a
 * Cause, and main also reads the Mill's Cause when that step failed.
 */
package org.belrivik.parser.jxmodel;

import JXModel3.j2jx.j2jx;
import JXModel3.xbd3.xbd3;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.belrivik.util.CommandLineAnalyzer;
import org.belrivik.util.CommandRunner;
import org.belrivik.util.SpdFileUtil;
import org.belrivik.util.SpdMsg;

public final class Millx
{
    private static final String PROGRAM = "millx";

    private static final String PREFIX = "Sapid: " + PROGRAM + ": ";


    private static final String DEFAULT_SAPID_DEST =
        "/usr/local/Sapid";


    private static final String J_MODEL = "J-MODEL";

    /**
     * Name of the DTD copied into each target directory; also the last element of the default DTD
     * path under <root>/lib/DTD.
     */
    private static final String DTD_FILE = "JX-model3.dtd";


    /**
     * Path of the DTD copied after each build; derived by setSapidDest and replaced by -sdbS.
     */
    private String originalDTDFile;


    /**
     * Holds the target, SDB directory, package directory and jdbin settings; the getters below
     * read through to it.
     */
    private Mill mill;


    private CommandRunner xbd2Command;


    /**
     * Stays null unless setXbd2Path is called, so by default execute uses xbd3 in process.
     */
    private String xbd2Path;


    /**
     * Placed between the -d argument and the source path on the xbd2 command; empty by default.
     */
    private String xbd2Opts;


    private boolean bVerbose = false;


    /**
     * Reason for the last failed execute; null after a success.
     */
    private Cause cause;




    /**
     * Same pattern as Mill.Cause: a private constructor and four constants compared by identity.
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


        public static final Cause MILL_FAILED =
            new Cause("mill failed.");


        public static final Cause XBD2_NOT_FOUND =
            new Cause("Not found \"xbd2\".");


        public static final Cause XBD2_FAILED =
            new Cause("xbd2 failed.");


        public static final Cause JXMODEL_DTD_NOT_FOUND =
            new Cause("Not found \"JX-model3.dtd\".");
    }




    public Millx()
    {
        this(DEFAULT_SAPID_DEST);
    }



    /**
     * mill must exist before setSapidDest, which delegates to it and reads the root back from it;
     * swapping these two steps would throw NullPointerException.
     */
    public Millx(final String sapidDest)
    {
        super();

        mill = new Mill(sapidDest);

        setSapidDest(sapidDest);

        xbd2Command = new CommandRunner();

        setXbd2Opts("");
    }




    /**
     * Same as execute(true), so the DTD is copied.
     */
    public boolean execute()
        throws FileNotFoundException,
               IOException
    {
        return execute(true);
    }




    /**
     * Returns true once the model is built; every false return sets the Cause. Exceptions from the
     * j2jx, concatenation and xbd3 steps are not caught here and reach the caller.
     */
    public boolean execute(final boolean shouldCopyDTD)
        throws FileNotFoundException,
               IOException
    {

        // A successful mill run also sets the package directory used for targetDir below; if it
        // fails, nothing else runs.
        if (!mill.execute())
        {
            setCause(Cause.MILL_FAILED);
            return false;
        }


        String name = getTarget();

        // Output directory of this target, e.g. "SDB/J-MODEL/org/belrivik/util/Foo" for
        // org.belrivik.util.Foo. getPackageDir is set here because mill.execute has just read it.
        String targetDir = getSDBDirectory()
            + File.separator
            + J_MODEL
            + File.separator
            + getPackageDir()
            + File.separator
            + name;

        // e.g. SDB/J-MODEL/org/belrivik/util/Foo/all.etb follows from this prefix.
        String targetPrefix = targetDir + File.separator;

        String allFile = targetPrefix + "all.etb";

        String headerFile = targetPrefix + "header.etb";

        String j2jxFile = targetPrefix + "j2jx.etb";

        String jdbinFile = targetPrefix + "jdbin.etb";

        // j2jx must write its file before the concatenation, since that file is the last part of
        // all.etb.
        j2jx(j2jxFile);

        // The order of these calls sets the order of parts in all.etb: header, jdbin, then j2jx.
        SpdFileUtil.concatenateFiles(headerFile, allFile);
        SpdFileUtil.concatenateFiles(jdbinFile, allFile);
        SpdFileUtil.concatenateFiles(j2jxFile, allFile);

        // A missing or non-file xbd2 path selects the in-process xbd3; the xbd2 branch runs only
        // for an existing file.
        if ((xbd2Path == null) ||
            (!(new File(xbd2Path)).isFile()))
        {
            xbd3(targetDir, allFile);
        }
        else
        {
            // IllegalStateException from xbd2() maps to XBD2_NOT_FOUND; a nonzero result or any
            // other exception maps to XBD2_FAILED. These early returns leave the .etb files in
            // place.
            try
            {
                if (xbd2(targetDir, allFile) != 0)
                {
                    setCause(Cause.XBD2_FAILED);
                    return false;
                }
            }
            catch(IllegalStateException e)
            {
                setCause(Cause.XBD2_NOT_FOUND);
                return false;
            }
            catch (Exception e)
            {
                setCause(Cause.XBD2_FAILED);
                return false;
            }
        }

        (new File(headerFile)).delete();
        (new File(jdbinFile )).delete();
        (new File(j2jxFile  )).delete();
        (new File(allFile  )).delete();

        // FileNotFoundException from the copy becomes JXMODEL_DTD_NOT_FOUND; the model already
        // built stays.
        if (shouldCopyDTD) {
            try {
                SpdFileUtil.copy(originalDTDFile, targetDir + File.separator + DTD_FILE);
            } catch (FileNotFoundException ee) {
                setCause(Cause.JXMODEL_DTD_NOT_FOUND);
                return false;
            }
        }

        // Clears any cause left over from an earlier target.
        setCause(null);
        return true;
    }




    /**
     * The class name is the package directory joined with the target, e.g. "org/belrivik/util/Foo",
     * or just "Foo" in the default package.
     */
    private void j2jx(final String j2jxFile)
    {
        String className = getTarget();
        String pkg = getPackageDir();
        if (!pkg.equals(""))
        {
            className = pkg + File.separator + className;
        }
        // Passed as -d <SDB directory>, then the class name, then the output file.
        j2jx.main(new String[]{"-d", getSDBDirectory(), className, j2jxFile});
    }




    /**
     * Builds "<xbd2Path> [-v] -d <targetDir> <xbd2Opts> <source> <all.etb>" and returns the
     * CommandRunner result, which execute treats as failure when nonzero.
     */
    private int xbd2(String targetPath, String entityListFile)
        throws IOException,
               InterruptedException
    {
        if (!(new File(xbd2Path).isFile()))
        {
            throw new IllegalStateException(xbd2Path + " is not a file.");
        }

        StringBuffer buf = new StringBuffer();
        buf.append(xbd2Path);
        if (bVerbose)
        {
            buf.append(" -v");
        }

        buf.append(" -d ");
        buf.append(targetPath);
        buf.append(" ");
        buf.append(xbd2Opts);
        buf.append(" ");

        String jPath = getTargetFile().getPath();

        // Forward slashes on Windows, as in Mill's jdbin command.
        if (System.getProperty("os.name").startsWith("Windows"))
        {
            jPath = jPath.replace(File.separatorChar, '/');
        }

        buf.append(jPath);
        buf.append(" ");
        buf.append(entityListFile);

        xbd2Command.setCommand(buf.toString());

        SpdMsg.verbose(buf);
        return (xbd2Command.execute());
    }




    /**
     * Runs xbd3 in process with "-f -d <targetDir> <source> <all.etb>", with -v placed first in
     * verbose mode.
     */
    private void xbd3(String targetPath, String entityListFile)
    {
        String name = getTargetFile().getPath();

        if (bVerbose)
        {
            xbd3.main(new String[]{"-v", "-f", "-d", targetPath, name, entityListFile});
        }
        else 
        {
            xbd3.main(new String[]{"-f", "-d", targetPath, name, entityListFile});
        }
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
     * Also resets the jdbin path in mill and replaces any DTD path set earlier; e.g.
     * /usr/local/Sapid gives /usr/local/Sapid/lib/DTD/JX-model3.dtd.
     */
    public void setSapidDest(final String sapidPath)
    {
        mill.setSapidDest(sapidPath);

        StringBuffer name = new StringBuffer();

        name.append(getSapidDest());
        name.append(File.separator);
        name.append("lib");
        name.append(File.separator);
        name.append("DTD");
        name.append(File.separator);
        name.append(DTD_FILE);

        setDTDPath(name.toString());
    }




    String getSapidDest()
    {
        return mill.getSapidDest();
    }




    /**
     * Through mill, which also resets the package directory until the next execute.
     */
    public void setTarget(final String filename)
    {
        mill.setTarget(filename);
    }




    String getTarget()
    {
        return mill.getTarget();
    }




    File getTargetFile()
    {
        return mill.getTargetFile();
    }




    public void setSDBDirectory(final String path)
    {
        mill.setSDBDirectory(path);
    }




    String getSDBDirectory()
    {
        return mill.getSDBDirectory();
    }





    public String getPackageDir()
    {
        return mill.getPackageDir();
    }




    public void setDTDPath(final String dtdFilePath)
    {
        if (dtdFilePath == null)
        {
            throw new NullPointerException();
        }
        originalDTDFile = dtdFilePath;
    }




    public void setJdbinPath(final String jdbin)
    {
        mill.setJdbinPath(jdbin);
    }




    public void setJdbinOpts(final String jdbinopt)
    {
        mill.setJdbinOpts(jdbinopt);
    }





    /**
     * Rejects null; any path that is not an existing file still sends execute to xbd3.
     */
    public void setXbd2Path(final String xbd2)
    {
        if (xbd2 == null)
        {
            throw new NullPointerException();
        }
        this.xbd2Path = xbd2;
    }




    public void setXbd2Opts(final String xbd2opt)
    {
        if (xbd2opt == null)
        {
            throw new NullPointerException();
        }
        xbd2Opts = xbd2opt;
    }




    /**
     * Passed on to mill as well, so both the jdbin and the xbd commands get -v.
     */
    public void setVerboseMode(final boolean is_verbose_mode)
    {
        bVerbose = is_verbose_mode;
        mill.setVerboseMode(bVerbose);
    }




    /**
     * Only forwarded; Millx itself adds no assert option.
     */
    public void setAssertAsKeyword(final boolean assertKeyword)
    {
        mill.setAssertAsKeyword(assertKeyword);
    }




    /**
     * Same option handling as Mill.main, plus -sdbS for the DTD path and -sdbX for the xbd2 path;
     * every target reuses one Millx and errors only print to stderr.
     */
    public static void main(final String[] arguments)
    {
        // Set first so SpdMsg output is labelled with this program's name.
        SpdMsg.setProgramName(PROGRAM);
        CommandLineAnalyzer analyzer = new CommandLineAnalyzer(arguments);
        analyzer.analyze();

        if (analyzer.containsOption("h"))
        {
            printHelp();
            return;
        }

        Millx millx;
        String opt = null;
        opt = analyzer.getOptionValue("spd");
        if ((opt == null) || opt.equals(""))
        {
            millx = new Millx();
        }
        else
        {
            millx = new Millx(opt);
        }

        opt = analyzer.getOptionValue("sdbd");
        if ((opt != null) && !opt.equals(""))
        {
            millx.setSDBDirectory(opt);
        }

        opt = analyzer.getOptionValue("sdbI");
        if ((opt != null) && !opt.equals(""))
        {
            millx.setJdbinPath(opt);
        }

        opt = analyzer.getOptionValue("sdbi");
        if ((opt != null) && !opt.equals(""))
        {
            millx.setJdbinOpts(opt);
        }

        opt = analyzer.getOptionValue("sdbS");
        if ((opt != null) && !opt.equals(""))
        {
            millx.setDTDPath(opt);
        }

        opt = analyzer.getOptionValue("sdbX");
        if ((opt != null) && !opt.equals(""))
        {
            millx.setXbd2Path(opt);
        }

        opt = analyzer.getOptionValue("source");
        if ((opt != null) && opt.equals("1.4"))
        {
            millx.setAssertAsKeyword(true);
        }

        if (analyzer.containsOption("v"))
        {
            SpdMsg.setVerboseMode(true);
            millx.setVerboseMode(true);
        }


        String[] targets = analyzer.getArguments();
        if (targets.length < 1)
        {
            printHelp();
            return;
        }

        for (int i = 0; i < targets.length; i++)
        {
            millx.setTarget(targets[i]);

            try
            {
                if (!millx.execute())
                {
                    System.err.println(PREFIX + "Error in analyzing \"" + targets[i] + "\".");

                    Cause cause = millx.getCause();

                    if (cause == Cause.MILL_FAILED)
                    {
                        System.err.print(PREFIX + "Error in \"mill\". ");
                        // For MILL_FAILED, the inner Mill's Cause is read directly through the
                        // field to say which step failed.
                        Mill.Cause millCause = millx.mill.getCause();
                        if (millCause == Mill.Cause.JDBIN_FAILED)
                        {
                            System.err.println("\"jdbin\" failed.");
                        }
                        else if (millCause == Mill.Cause.FILE_NOT_FOUND)
                        {
                            System.err.println("Not found: \"" + targets[i] + "\".");
                        }
                        else if (millCause == Mill.Cause.FAILED_MKDIR)
                        {
                            System.err.println("Can't make directory.");
                        }
                    }
                    else if (cause == Cause.XBD2_NOT_FOUND)
                    {
                        System.err.println(PREFIX + "Not found xbd2: " + millx.xbd2Path);
                    }
                    else if (cause == Cause.XBD2_FAILED)
                    {
                        System.err.println(PREFIX + "Error in \"xbd2\".");
                    }
                    else if (cause == Cause.JXMODEL_DTD_NOT_FOUND)
                    {
                        System.err.println(PREFIX + "Not found JX-model DTD: " + millx.originalDTDFile);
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
        SpdMsg.println("    Millx - JDB driver");
        SpdMsg.println("SYNOPSIS");
        SpdMsg.println("    java org.belrivik.parser.jxmodel.Millx [options] files");
        SpdMsg.println("    -h              : Show this help.");
        SpdMsg.println("    -spd:dir        : Specify derectory installing Sapid (\"" + DEFAULT_SAPID_DEST + "\").");
        SpdMsg.println("    -sdbd:dir       : Specify directory for SDB (\"SDB\").");
        SpdMsg.println("    -sdbD:dir       : Specify directory for XML files (\"SDB/J-MODEL\").");
        SpdMsg.println("    -sdbI:command   : Specify jdbin command (\"jdbin\").");
        SpdMsg.println("    -sdbi:options   : Specify \"jdbin\" options.");
        SpdMsg.println("    -sdbS:file      : Specify DTD file of JX-model (\"" + DTD_FILE + "\").");
        SpdMsg.println("    -sdbX:command   : Specify xbd command (\"xbd3\").");
        SpdMsg.println("    -source:release : Provide source compatibility with specified release (\"1.3\")");
        SpdMsg.println("    -v              : Print verbose message.");
    }
}
