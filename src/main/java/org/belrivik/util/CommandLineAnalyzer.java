package org.belrivik.util;

import java.util.Hashtable;
import java.util.Vector;

/**
 * <b>CommandLineAnalyzer</b> コマンドライン引数をオプションとファイル引数に分けます。<br>
 * An option is "-name" or "-name:value", split at the first colon so that a value may hold
 * colons (Windows paths). Names are case-sensitive, "-name" alone gives the value "", and the
 * last occurrence of an option wins. Every other token is a file argument.
 */
public class CommandLineAnalyzer{

	private String[] args;
	private Hashtable options = new Hashtable();
	private Vector arguments = new Vector();

	public CommandLineAnalyzer(String[] args){
		this.args = args;
	}

	public void analyze(){
		options.clear();
		arguments.clear();
		for(int i = 0; i < args.length; i++){
			String token = args[i];
			if(token.startsWith("-")){
				int colon = token.indexOf(':');
				if(colon < 0){
					options.put(token.substring(1), "");
				}
				else{
					options.put(token.substring(1, colon), token.substring(colon + 1));
				}
			}
			else{
				arguments.addElement(token);
			}
		}
	}

	public boolean containsOption(String name){
		return options.containsKey(name);
	}

	/**
	 * @return オプションの値。オプションが無い場合はnull、値が無い場合は""
	 */
	public String getOptionValue(String name){
		return (String) options.get(name);
	}

	public String[] getArguments(){
		String[] result = new String[arguments.size()];
		arguments.copyInto(result);
		return result;
	}
}
