/*
 * Command-line entry point that builds a Java model for one file through JXModel. The constructor
 * parses the options into fields, defaulting the Sapid directory and the SDB directory, and marks
 * help for -h or a missing file argument. main prints help or runs go and reports its checked
 * exceptions through SpdMsg.error. go passes the tool paths, SDB directory and verbose flag to the
 * model, then calls analyze followed by outputModelToFile, which throws IllegalStateException if
 * analyze has not run, and finally runs the optional comparison. There is no encoding option, so
 * the encoding is the one JXModel detects in its constructor.
 */
package org.belrivik.model;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.belrivik.parser.common.ParseException;
import org.belrivik.util.CommandLineAnalyzer;
import org.belrivik.util.SpdMsg;

/**
 * <b>MkJXModel</b> Sapid JX用モデルを作成します.
 */
public final class MkJXModel{
	// コマンドラインオプション関連
	private String fileName;
	private String sapidDest;
	private String jdbinPath;
	private String xbd2Path;
	private String dirOutput;

	/**
	 * Kept separately from the global SpdMsg setting because go also hands it to JXModel, which
	 * forwards it to Millx.
	 */
	private boolean bVerbose;
	private boolean bCompare;
	private boolean bHelp;

	private static final String DEFAULT_SAPID_DEST = "/usr/local/Sapid";

	private MkJXModel(){}

	protected MkJXModel(String[] args){
		SpdMsg.setProjectName("Sapid");
		SpdMsg.setProgramName("JX");
		CommandLineAnalyzer analyzer = new CommandLineAnalyzer(args);
		analyzer.analyze();
		// Parsing continues after -h; bHelp only stops go from running in main.
		if(analyzer.containsOption("h")){
			bHelp = true;
		}
		sapidDest = analyzer.getOptionValue("spd");
		if(sapidDest == null || sapidDest.equals("")){
			// This makes sapidDest non-null, so the null test in go always passes.
			sapidDest = DEFAULT_SAPID_DEST;
		}
		// Left null when absent; go passes them on only when they are non-empty.
		jdbinPath = analyzer.getOptionValue("sdbI");
		xbd2Path = analyzer.getOptionValue("sdbX");
		dirOutput = analyzer.getOptionValue("D");
		if(dirOutput == null || dirOutput.equals("")){
			dirOutput = "SDB";
		}
		if(analyzer.containsOption("v")){
			SpdMsg.setVerboseMode(true);
			bVerbose = true;
		}
		if(analyzer.containsOption("c")){
			bCompare = true;
		}
		String[] arguments = analyzer.getArguments();
		if(arguments.length < 1){
			bHelp = true;
		}
		else{
			fileName = arguments[0];
		}
	}

	protected void go()
		throws FileNotFoundException, IOException, UnsupportedEncodingException, ParseException{
		JXModel model = new JXModel(fileName);
		if(sapidDest != null) model.setSapidDest(sapidDest);
		if(jdbinPath != null && ! jdbinPath.equals("")) model.setJdbinPath(jdbinPath);
		if(xbd2Path != null && ! xbd2Path.equals("")) model.setXbd2Path(xbd2Path);
		// This must come before analyze, because JXModel reads the SDB name when analyze starts.
		model.setSDBName(dirOutput);
		// Always passed, as false when -v is absent, so Millx's verbose setting is set explicitly
		// on every run.
		model.setVerboseMode(bVerbose);

		// outputModelToFile depends on the package directory that analyze records, so the two
		// calls cannot be swapped.
		model.analyze();
		model.outputModelToFile();
		if(bCompare){
			if(model.isSameToOriginal()){
				SpdMsg.verbose("Same to Original.");
			}
			else{
				SpdMsg.warning("Differ from Original.");
			}
		}
	}
	protected boolean isHelp(){
		return bHelp;
	}

	public static void main(String args[]){
		MkJXModel main = new MkJXModel(args);
		if(main.isHelp()){
			MkJXModel.printHelp();
		}
		else{
			try{
				main.go();
			}
			catch(FileNotFoundException e){
				SpdMsg.error("FileNotFoundException occured.", e);
			}
			catch(UnsupportedEncodingException e){
				SpdMsg.error("UnsupportedEncodingException occured.", e);
			}
			catch(IOException e){
				SpdMsg.error("IOException occured.", e);
			}
			catch(ParseException e){
				SpdMsg.error("ParseException occured.", e);
			}
		}
	}

	protected static void printHelp(){
		SpdMsg.println("NAME");
		SpdMsg.println("   MkJXModel - JX-model maker");
		SpdMsg.println("SYNOPSIS");
		SpdMsg.println("   java org.belrivik.model.MkJXModel [options] file");
		SpdMsg.println("   -h                : Show this help.");
		SpdMsg.println("   -spd:dir          : Specify derectory installing Sapid (\"" + DEFAULT_SAPID_DEST + "\").");
		SpdMsg.println("   -sdbI:command     : Specify jdbin command (\"" + DEFAULT_SAPID_DEST + "/bin/sub/jdbin\").");
		SpdMsg.println("   -sdbX:command     : Specify xbd command (\"xbd3\").");
		SpdMsg.println("   -D:directory      : Specify directory for SDB (\"SDB\").");
		SpdMsg.println("   -v                : Print verbose message.");
		SpdMsg.println("   -c                : Validate XML and Compare detagged XML and original source file.");
	}
}
