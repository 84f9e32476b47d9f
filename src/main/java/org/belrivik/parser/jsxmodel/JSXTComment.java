/*
 * Turns one comment token into a "comment" element whose sort attribute is Single or Multi. For a
 * Single comment, the trailing line ending is removed before the text is escaped or measured. A
 * Multi comment is written out whole, but the byte length it reports is only that of its last
 * line.
 */
package org.belrivik.parser.jsxmodel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public class JSXTComment extends JSXTTerminalNode {

	/**
	 * A plain name holder with no equals override, so sorts are told apart by identity. Only the
	 * SINGLE and MULTI constants below match the == checks; a new Sort("Single") would be handled
	 * as Multi.
	 */
	public static class Sort {
		public Sort (String name) {
			this.name = name;
		}
		public String toString() {
			return name;
		}
		private String name;
	}
	
	public static final Sort SINGLE = new Sort("Single");
	public static final Sort MULTI = new Sort("Multi");
	
	public JSXTComment(Token first, Sort sort) {
		super(first);
		commentSort = sort;
	}

	public String getNodeName() {
		return "comment";
	}
	
	protected String getAdditionalAttributes() {
		return getSortAttribute();	
	}

	
	private String getSortAttribute() {
		StringBuffer xml = new StringBuffer();
		xml.append(" sort=\"");
		xml.append(commentSort.toString());
		xml.append("\"");

		return xml.toString();		
	}

	protected String getContentsAsXML() {
		// Identity test against the shared constant, so any sort other than SINGLE falls into the
		// Multi branch.
		if (commentSort == SINGLE) {
			return escape(removeLineEndChar(getFirstTokenImage()));
		} else {
			return escape(getFirstTokenImage());
		}
	}

	/**
	 * Lengths are in bytes of the platform default charset. For example, a Single comment "//
	 * ab\n" is trimmed to "// ab", which is 5 bytes.
	 */
	public int getContentByteLength() {
		if (commentSort == SINGLE) {
			return removeLineEndChar(getFirstTokenImage()).getBytes().length;
		} else {
			Reader reader = new StringReader(getFirstTokenImage());
			BufferedReader breader = new BufferedReader(reader);

			// byte length of the last line only
			int numBytes = 0;
			try {
				String line;
				while ((line = breader.readLine()) != null) {
					numBytes = line.getBytes().length;
				}
			} catch (IOException e) {
				// The reader is over an in-memory string; if an IOException does occur, the length
				// falls back to 0.
				return 0;
			} finally {
				try {breader.close();} catch (IOException e2) {}
				try {reader.close();} catch (IOException e2) {}
			}

			return numBytes;
		}
	}

	/**
	 * At most one "\n" is removed, then at most one "\r". Checking in this order strips "\r\n"
	 * completely, as well as a lone "\n" or a lone "\r". For "x\n\n", only the last newline goes.
	 */
	private String removeLineEndChar(String totalString) {
		StringBuffer temp = new StringBuffer(totalString);
		if (temp.charAt(temp.length()-1) == (char)0x0a) { // newline
			temp.deleteCharAt(temp.length()-1);
		}
		if (temp.charAt(temp.length()-1) == (char)0x0d) { // carriagereturn
			temp.deleteCharAt(temp.length()-1);
		}
		return temp.toString();
	}
	
	private Sort commentSort;

}
