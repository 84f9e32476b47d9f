/*
 * Reports a file's line separator from the first CR or LF byte found, reading one byte at a time
 * through a buffer. Each separator is one shared constant, so callers compare with ==.
 */
package org.belrivik.util;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * <b>SpdLineSeparator</b> ファイルの最初の改行から改行コードを判定します。<br>
 * toString() gives the characters themselves: "\r\n", "\n" or "\r" ("" for none).
 */
public final class SpdLineSeparator{

	public static final SpdLineSeparator CRLF = new SpdLineSeparator("\r\n");
	public static final SpdLineSeparator LF = new SpdLineSeparator("\n");
	public static final SpdLineSeparator CR = new SpdLineSeparator("\r");
	public static final SpdLineSeparator NONE = new SpdLineSeparator("");

	private String separator;

	private SpdLineSeparator(String separator){
		this.separator = separator;
	}

	public boolean isNONE(){
		return this == NONE;
	}

	public String toString(){
		return separator;
	}

	public static SpdLineSeparator getLineSeparator(String file) throws FileNotFoundException{
		InputStream in = new BufferedInputStream(new FileInputStream(file));
		try{
			int c;
			while((c = in.read()) != -1){
				if(c == '\n'){
					return LF;
				}
				if(c == '\r'){
					// The byte after CR decides: LF gives CRLF, and any other byte or end of file
					// gives CR.
					return (in.read() == '\n') ? CRLF : CR;
				}
			}
		}
		catch(IOException e){
			// an unreadable file has no separator to report
		}
		finally{
			try{
				in.close();
			}
			catch(IOException e){
				// nothing more to read
			}
		}
		// Reached for a file with neither byte, or when reading fails; a FileNotFoundException
		// from opening still propagates.
		return NONE;
	}
}
