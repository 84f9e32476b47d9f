package org.belrivik.repository.common;

/**
 * <b>XObjectPosition</b> ソース中の位置です。<br>
 * The offset is a 0-based character offset; lines and columns are 1-based, and the end is the
 * position of the last character (inclusive).
 */
public class XObjectPosition {

	private int offset;
	private int length;
	private int startLine;
	private int startColumn;
	private int endLine;
	private int endColumn;

	XObjectPosition(int offset, int startLine, int startColumn) {
		this.offset = offset;
		this.startLine = startLine;
		this.startColumn = startColumn;
	}

	void setEnd(int endLine, int endColumn) {
		this.endLine = endLine;
		this.endColumn = endColumn;
	}

	public int getOffset() {
		return offset;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getStartLine() {
		return startLine;
	}

	public int getStartColumn() {
		return startColumn;
	}

	public int getEndLine() {
		return endLine;
	}

	public int getEndColumn() {
		return endColumn;
	}
}
