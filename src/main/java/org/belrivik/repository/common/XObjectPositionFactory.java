package org.belrivik.repository.common;

/**
 * <b>XObjectPositionFactory</b> モデルのテキストを先頭から順にたどるカーソルです。<br>
 * Leaves call createPosition(text), which moves the cursor over their text. A composite calls
 * createPosition() before its children and setEndPosition after them. "\r\n", "\n" and a lone
 * "\r" each count as one line break.
 */
public class XObjectPositionFactory {

	/** 次の文字の位置 */
	private int offset = 0;
	private int line = 1;
	private int column = 1;

	/** 最後に読んだ文字の位置 */
	private int lastLine = 1;
	private int lastColumn = 0;

	/** 直前の文字が'\r'だったかどうか */
	private boolean afterCR = false;

	public XObjectPositionFactory() {
	}

	public XObjectPosition createPosition() {
		return new XObjectPosition(offset, line, column);
	}

	public XObjectPosition createPosition(String text) {
		XObjectPosition pos = createPosition();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\n' && afterCR) {
				// the LF of a CRLF stays on the line of its CR
				lastColumn++;
			} else {
				lastLine = line;
				lastColumn = column;
				if (c == '\r' || c == '\n') {
					line++;
					column = 1;
				} else {
					column++;
				}
			}
			afterCR = (c == '\r');
			offset++;
		}
		setEndPosition(pos);
		pos.setLength(text.length());
		return pos;
	}

	public void setEndPosition(XObjectPosition pos) {
		pos.setEnd(lastLine, lastColumn);
	}
}
