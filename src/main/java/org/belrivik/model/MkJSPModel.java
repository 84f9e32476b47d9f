/*
 * Command-line entry point that builds a JSP model for one file. The constructor parses the
 * options into fields, filling in defaults for the Sapid directory and the SDB directory, and sets
 * bHelp when -h is given or no file argument follows. main then either prints help or runs go. go
 * configures a JSPModel, analyzes it, warns about each control character found and writes the
 * model. It then runs JSP script analysis unless -n was given, JavaScript analysis when -j was
 * given, and the comparison with the original source when -c was given. Checked exceptions from go
 * are reported through SpdMsg.error rather than thrown further.
 */
package org.belrivik.model;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

import org.belrivik.parser.common.ControlCharPosition;
import org.belrivik.parser.common.ParseException;
import org.belrivik.util.CommandLineAnalyzer;
import org.belrivik.util.SpdMsg;

/**
 * <b>MkJSPModel</b> Sapid JSP用モデルを作成します.
 */
public final class MkJSPModel{
	// コマンドラインオプション関連
	private String fileName;
	private String sapidDest;
	private String jdbinPath;
	private String xbd2Path;
	private String dirOutput;
    private String encoding;

	/**
	 * Defaults to false, so JSP script analysis runs unless -n is given.
	 */
	private boolean bNotAnalyzeJSPScript;
	private boolean bAnalyzeJs;
	private boolean bCompare = false;
	private boolean bHelp = false;

	private static final String DEFAULT_SAPID_DEST = "/usr/local/Sapid";

	private MkJSPModel(){}

	protected MkJSPModel(String[] args){
		SpdMsg.setProjectName("Sapid");
		SpdMsg.setProgramName("JSP");
		CommandLineAnalyzer analyzer = new CommandLineAnalyzer(args);
		analyzer.analyze();
		// A missing or empty -spd falls back to DEFAULT_SAPID_DEST, so sapidDest is never null
		// after construction and go always passes it on.
		sapidDest = analyzer.getOptionValue("spd");
		if(sapidDest == null || sapidDest.equals("")){
			sapidDest = DEFAULT_SAPID_DEST;
		}
		// These stay null when absent; go then leaves the model's own settings untouched.
		jdbinPath = analyzer.getOptionValue("sdbI");
		xbd2Path = analyzer.getOptionValue("sdbX");
		dirOutput = analyzer.getOptionValue("D");
		if(dirOutput == null || dirOutput.equals("")){
			dirOutput = "SDB";
		}
		encoding = analyzer.getOptionValue("e");
		if(analyzer.containsOption("h")){
			bHelp = true;
		}
		if(analyzer.containsOption("n")){
			bNotAnalyzeJSPScript = true;
		}
		if(analyzer.containsOption("j")){
			bAnalyzeJs = true;
		}
		if(analyzer.containsOption("v")){
			// Verbose mode is switched on globally in SpdMsg at once, so it also covers messages
			// printed during the rest of the run.
			SpdMsg.setVerboseMode(true);
		}
		if(analyzer.containsOption("c")){
			bCompare = true;
		}
		String[] arguments = analyzer.getArguments();
		// Only the first argument is used and any extra ones are ignored; with no argument, help
		// is shown even without -h.
		if(arguments.length < 1){
			bHelp = true;
		}
		else{
			fileName = arguments[0];
		}
	}

	protected void go()
		throws FileNotFoundException, IOException, UnsupportedEncodingException, ParseException{

		JSPModel model = new JSPModel(fileName);

		if(sapidDest != null){
			model.setSapidDest(sapidDest);
		}
		if(jdbinPath != null && ! jdbinPath.equals("")){
			model.setJdbinPath(jdbinPath);
		}
		if(xbd2Path != null && ! xbd2Path.equals("")){
			model.setXbd2Path(xbd2Path);
		}
		// Always called, because dirOutput defaults to "SDB" in the constructor.
		model.setSDBName(dirOutput);
		if(encoding != null && ! encoding.equals("")){
			model.setEncoding(encoding);
		}

		model.analyze();

		// Each control character is only reported as a warning with its hex form, line and column;
		// processing continues.
		List controlCharList = model.getControlCharList();
		for(Iterator it = controlCharList.iterator();it.hasNext();){
			ControlCharPosition ccp = (ControlCharPosition) it.next();
			SpdMsg.warning("Found control character." + "\"" + ccp.getHexString() + "\"" +
											 " at line " + ccp.getLine() + ", column " + ccp.getColumn() + ".");
		}

		// The model is written before the optional script analyses and the comparison run.
		model.outputModelToFile();
		if(!bNotAnalyzeJSPScript){
			model.analyzeJSPScript();
		}
		if(bAnalyzeJs){
			model.analyzeJavaScript();
		}
		// A difference is only logged as a warning; it does not change what main does afterwards.
		if(bCompare){
			if(model.isSameToOriginal()){
				SpdMsg.verbose("Same to Original.");
			}
			else{
				SpdMsg.warning("Differ from Original.");
			}
		}
	}

	protected String getFileName(){
		return fileName;
	}
	protected boolean isHelp(){
		return bHelp;
	}

	/**
	 * When help is requested, go is never run.
	 */
	public static void main(String args[]){
		MkJSPModel main = new MkJSPModel(args);
		if(main.isHelp()){
			MkJSPModel.printHelp();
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
		SpdMsg.println("   MkJSPModel - JSP-model maker");
		SpdMsg.println("SYNOPSIS");
		SpdMsg.println("   java org.belrivik.model.MkJSPModel [options] file");
		SpdMsg.println("   -h                : Show this help.");
		SpdMsg.println("   -spd:dir          : Specify derectory installing Sapid (\"" + DEFAULT_SAPID_DEST + "\").");
		SpdMsg.println("   -sdbI:command     : Specify jdbin command (\"" + DEFAULT_SAPID_DEST + "/bin/sub/jdbin\").");
		SpdMsg.println("   -sdbX:command     : Specify xbd command (\"xbd3\").");
		SpdMsg.println("   -D:directory      : Specify directory for SDB (\"SDB\").");
		SpdMsg.println("   -e:encoding       : Specify output file encoding. (same to input file).");
		SpdMsg.println("   -n                : Do not analyze JSP script.");
		SpdMsg.println("   -j                : Analyze JavaScript.");
		SpdMsg.println("   -v                : Print verbose message.");
		SpdMsg.println("   -c                : Validate XML and Compare detagged XML and original source file.");
	}
}
