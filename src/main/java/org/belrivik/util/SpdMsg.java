package org.belrivik.util;

/**
 * <b>SpdMsg</b> Sapidのツールが出すメッセージを一か所で扱います。<br>
 * Every message but println carries the prefix "&lt;project&gt;: &lt;program&gt;: ".
 * verbose prints only in verbose mode and debug only in debug mode. warning and error go to
 * stderr; errorExit also ends the program.
 */
public final class SpdMsg{

	private static String projectName = "Sapid";
	private static String programName = "";
	private static boolean verboseMode = false;
	private static boolean debugMode =
		Boolean.valueOf(System.getProperty("org.belrivik.util.SpdMsg.debug")).booleanValue();

	private SpdMsg(){}

	public static void setProjectName(String name){
		projectName = name;
	}

	public static void setProgramName(String name){
		programName = name;
	}

	public static void setVerboseMode(boolean mode){
		verboseMode = mode;
	}

	public static void setDebugMode(boolean mode){
		debugMode = mode;
	}

	private static String prefix(){
		return projectName + ": " + programName + ": ";
	}

	/**
	 * 冗長モードの時だけ標準出力に出します。StringBufferなどもそのまま受け取ります。
	 */
	public static void verbose(Object message){
		if(verboseMode){
			System.out.println(prefix() + message);
		}
	}

	/**
	 * デバッグモードの時だけ標準エラー出力に出します。
	 */
	public static void debug(Object message){
		if(debugMode){
			System.err.println(prefix() + "Debug: " + message);
		}
	}

	public static void warning(String message){
		System.err.println(prefix() + "Warning: " + message);
	}

	public static void error(String message){
		System.err.println(prefix() + "Error: " + message);
	}

	/**
	 * The throwable is printed by its toString(), with its stack trace in debug mode.
	 */
	public static void error(String message, Throwable t){
		error(message);
		if(t != null){
			System.err.println(prefix() + t.toString());
			if(debugMode){
				t.printStackTrace();
			}
		}
	}

	/**
	 * errorと同じく出力してから、プログラムを終了します。
	 */
	public static void errorExit(String message, Throwable t){
		error(message, t);
		System.exit(1);
	}

	public static void println(String message){
		System.out.println(message);
	}

	public static void println(){
		System.out.println();
	}
}
