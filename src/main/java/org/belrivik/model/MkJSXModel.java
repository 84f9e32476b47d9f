/*
 * Command-line entry point that builds a JSX model for one file; its only options are -h, the SDB
 * directory, the encoding, verbose output and the comparison. The constructor parses the options
 * and marks help when -h is present or no file argument is given. main prints help in that case
 * and otherwise runs go, reporting its checked exceptions through SpdMsg.error. go configures a
 * JSXModel, analyzes it, writes it out, and compares the output with the original source when -c
 * is given.
 */
package org.belrivik.model;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.belrivik.parser.common.ParseException;
import org.belrivik.util.CommandLineAnalyzer;
import org.belrivik.util.SpdMsg;

/**
 * <b>MkJSXModel</b> Sapid JSX用モデルを作成します.
 */
public final class MkJSXModel{
	// コマンドラインオプション関連
	private String fileName;
	private String dirOutput;
    private String encoding;

	private boolean bCompare = false;
	private boolean bHelp = false;

	private MkJSXModel(){}

	protected MkJSXModel(String[] args){
		SpdMsg.setProjectName("Sapid");
		SpdMsg.setProgramName("JSX");
		CommandLineAnalyzer analyzer = new CommandLineAnalyzer(args);
		analyzer.analyze();
		// A missing or empty -D falls back to "SDB", so the call in go always sets a name.
		dirOutput = analyzer.getOptionValue("D");
		if(dirOutput == null || dirOutput.equals("")){
			dirOutput = "SDB";
		}
		// Null or empty leaves whatever encoding the JSXModel holds, because go skips the setter
		// in that case.
		encoding = analyzer.getOptionValue("e");
		if(analyzer.containsOption("h")){
			bHelp = true;
		}
		if(analyzer.containsOption("v")){
			SpdMsg.setVerboseMode(true);
		}
		if(analyzer.containsOption("c")){
			bCompare = true;
		}
		String[] arguments = analyzer.getArguments();
		// Only the first argument is used as the input file; with none, help is shown.
		if(arguments.length < 1){
			bHelp = true;
		}
		else{
			fileName = arguments[0];
		}
	}

	protected void go()
		throws FileNotFoundException, IOException, UnsupportedEncodingException, ParseException{

		JSXModel model = new JSXModel(fileName);

		model.setSDBName(dirOutput);
		if(encoding != null && ! encoding.equals("")){
			model.setEncoding(encoding);
		}

		// Analysis must come before the model is written, and the comparison runs only after the
		// output exists.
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

	protected String getFileName(){
		return fileName;
	}
	protected boolean isHelp(){
		return bHelp;
	}

	public static void main(String args[]){
		MkJSXModel main = new MkJSXModel(args);
		if(main.isHelp()){
			MkJSXModel.printHelp();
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
		SpdMsg.println("   MkJSXModel - JSX-model maker");
		SpdMsg.println("SYNOPSIS");
		SpdMsg.println("   java org.belrivik.model.MkJSXModel [options] file");
		SpdMsg.println("   -h                : Show this help.");
		SpdMsg.println("   -D:directory      : Specify directory for SDB (\"SDB\").");
		SpdMsg.println("   -e:encoding       : Specify output file encoding. (same to input file).");
		SpdMsg.println("   -v                : Print verbose message.");
		SpdMsg.println("   -c                : Validate XML and Compare detagged XML and original source file.");
	}
}
