/*
 * Command-line entry point that builds a WX model for one file, doing all option handling and
 * processing inline in main. It prints help and returns when the command line is empty, when -h is
 * given, or when the options leave no file argument. Otherwise it creates a WXModel and applies
 * the SDB directory and the encoding only when they are given. It then analyzes the file, warns
 * about each control character, writes the model, and runs JavaScript analysis (-j) and the
 * comparison with the original source (-c) on request. Any exception, checked or not, goes to
 * SpdMsg.errorExit.
 */
package org.belrivik.model;

import java.util.Iterator;
import java.util.List;

import org.belrivik.parser.common.ControlCharPosition;
import org.belrivik.util.CommandLineAnalyzer;
import org.belrivik.util.SpdMsg;

/**
 * <b>MkWXModel</b> WX ModelをXML形式で生成します。<br>
 */
public final class MkWXModel{

	public static void main(String args[]){

		try{
			SpdMsg.setProjectName("Sapid");
			SpdMsg.setProgramName("WX");

			// Checked on the raw arguments before parsing; only this case prints an error message
			// before the help text.
			if(args.length < 1){
				SpdMsg.error("引数が足りません");
				SpdMsg.println();
				printHelp();
				return;
			}

			CommandLineAnalyzer analyzer =
				new CommandLineAnalyzer(args);
			analyzer.analyze();
			// This returns before any other option is read, so -v has no effect together with -h.
			if(analyzer.containsOption("h")){
				printHelp();
				return;
			}

			boolean bVerbose = analyzer.containsOption("v");
			SpdMsg.setVerboseMode(bVerbose);

			// Unlike the other Mk tools, this has no "SDB" default; when -D is absent, the model
			// keeps the SDB name its manager already holds.
			String dirOutput = analyzer.getOptionValue("D");

			String encoding = analyzer.getOptionValue("e");

			boolean bCompare = analyzer.containsOption("c");

			boolean bAnalyzeJs = analyzer.containsOption("j");

			// Debug mode comes from the system property org.belrivik.util.SpdMsg.debug. Only "true",
			// in any case, enables it, and a missing property means false.
			boolean bDebug = Boolean.valueOf(System.getProperty("org.belrivik.util.SpdMsg.debug")).booleanValue();
			SpdMsg.setDebugMode(bDebug);

			TestResultWriter trw = null;

			String[] arguments = analyzer.getArguments();
			// Reached when the arguments contain only options, for example just "-v".
			if(arguments.length < 1){
				printHelp();
				return;
			}
			else{
				String fileName = arguments[0];
				WXModel model = new WXModel(fileName);
				if(dirOutput != null && ! dirOutput.equals("")){
					model.setSDBName(dirOutput);
				}
				if(encoding != null && ! encoding.equals("")){
					model.setEncoding(encoding);
				}
				model.analyze();
				List controlCharList = model.getControlCharList();
				for(Iterator it = controlCharList.iterator();it.hasNext();){
					ControlCharPosition ccp = (ControlCharPosition) it.next();
					SpdMsg.warning("Found control character." + "\"" + ccp.getHexString() + "\"" +
													 " at line " + ccp.getLine() + ", column " + ccp.getColumn() + ".");
				}
				// The model is written after the warnings and before the optional JavaScript
				// analysis and comparison.
				model.outputModelToFile();
				if(bAnalyzeJs){
					model.analyzeJavaScript();
				}
				if(bCompare){
					SpdMsg.verbose("Compare to original source file.");
					boolean bRet = model.isSameToOriginal();
					if(bRet){
						SpdMsg.verbose("Same to Original");
					}
					else{
						SpdMsg.warning("Differ from Original");
					}
				}
			}
		}
		catch(Exception e){
			SpdMsg.errorExit("Exception in MkWXModel",e);
		}
	}

	public static void printHelp(){
		SpdMsg.println("NAME");
		SpdMsg.println("   MkWXModel - WXModel maker");
		SpdMsg.println("SYNOPSIS");
		SpdMsg.println("   java org.belrivik.model.MkWXModel [options] file");
		SpdMsg.println("   -h                : Show this help.");
		SpdMsg.println("   -D                : Directory for SDB (\"SDB\").");
		SpdMsg.println("   -e                : Set output file encoding. (auto detect).");
		SpdMsg.println("   -j                : Analyze JavaScript.");
		SpdMsg.println("   -v                : Print verbose message.");
		SpdMsg.println("   -c                : Validate XML and Compare detagged XML and original source file.");
	}
}
