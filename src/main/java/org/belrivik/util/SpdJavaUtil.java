/*
 * Turns file and directory names into Java identifiers and dotted package names. makeValidPackage
 * splits a path on a literal separator and passes each non-empty segment through
 * makeValidIdentifier. It then turns the kept dots into '_' and adds a suffix to reserved words.
 */
package org.belrivik.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * <b>SpdJavaUtil</b> ファイル名やディレクトリ名からJavaの名前を作ります。
 */
public final class SpdJavaUtil{

	/**
	 * These are the reserved words plus the literals true, false and null; a segment equal to one
	 * of them is not a legal identifier.
	 */
	private static final Set KEYWORDS = new HashSet(Arrays.asList(new String[]{
		"abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class",
		"const", "continue", "default", "do", "double", "else", "enum", "extends", "false",
		"final", "finally", "float", "for", "goto", "if", "implements", "import",
		"instanceof", "int", "interface", "long", "native", "new", "null", "package",
		"private", "protected", "public", "return", "short", "static", "strictfp", "super",
		"switch", "synchronized", "this", "throw", "throws", "transient", "true", "try",
		"void", "volatile", "while"}));

	private SpdJavaUtil(){}

	/**
	 * 識別子に使えない文字を'_'に変え、先頭に使えない文字なら'_'を前に付けます。
	 * 呼び出し側が'.'を'_'に変えるので、'.'は残します。
	 */
	public static String makeValidIdentifier(String name){
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < name.length(); i++){
			char c = name.charAt(i);
			if(c == '.' || Character.isJavaIdentifierPart(c)){
				sb.append(c);
			}
			else{
				sb.append('_');
			}
		}
		// Empty input becomes "_". "1-a" becomes "1_a" and then "_1_a", because a digit cannot
		// start an identifier.
		if(sb.length() == 0 || !Character.isJavaIdentifierStart(sb.charAt(0))){
			sb.insert(0, '_');
		}
		return sb.toString();
	}

	/**
	 * pathをsep(正規表現ではなく文字列)で区切り、各部分を識別子にして'.'でつなぎます。
	 * Java keywords such as a directory named "default" get a trailing '_'.
	 */
	public static String makeValidPackage(String path, String sep){
		StringBuffer sb = new StringBuffer();
		int start = 0;
		// Using <= lets the segment after the last separator run; empty segments from leading or
		// doubled separators are skipped. For example, "src//default/my-app" with "/" gives
		// "src.default_.my_app".
		while(start <= path.length()){
			int end = path.indexOf(sep, start);
			if(end < 0){
				end = path.length();
			}
			String segment = path.substring(start, end);
			if(segment.length() > 0){
				String id = makeValidIdentifier(segment).replace('.', '_');
				if(KEYWORDS.contains(id)){
					id = id + "_";
				}
				if(sb.length() > 0){
					sb.append('.');
				}
				sb.append(id);
			}
			start = end + sep.length();
		}
		return sb.toString();
	}
}
