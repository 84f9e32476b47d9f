/*
 * Unchecked exception signalling that an end tag has no matching start tag; it stores the tag text
 * with an optional line and column and builds its message from them only when getMessage is
 * called.
 */
package org.belrivik.parser.common;

/**
 * ETagに対応するSTagが見つからなかったことを表す例外。
 */
public class NoCorrespondingSTagException extends RuntimeException {
    private String etag;
    private int lineNumber;
    private int column;

    /**
     * コンストラクタ。
     */
    public NoCorrespondingSTagException() {
    }

    public NoCorrespondingSTagException(String etag) {
        this(etag, 0, 0);
    }

    public NoCorrespondingSTagException(String etag, int lineNumber) {
        this(etag, lineNumber, 0);
    }

    public NoCorrespondingSTagException(String etag, int lineNumber, int column) {
        this.etag = etag;
        this.lineNumber = lineNumber;
        this.column = column;
    }

    /**
     * ETagの文字列を返す。<br>
     * @return ETagの文字列
     */
    public String getETagString() {
        return etag;
    }

    /**
     * 行番号を返す。<br>
     * @return 行番号
     */
    public int getLineNumber() {
        return lineNumber;
    }

    /**
     * 列番号を返す。<br>
     * @return 列番号
     */
    public int getColumn() {
        return column;
    }

    /**
     * 例外のメッセージを返す。
     */
    public String getMessage() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Cannot find STag corresponding to ETag ");
        if (etag != null) {
            buffer.append("\"" + etag + "\" ");
        }
        buffer.append("at line " + lineNumber);
        if (column != 0) {
            buffer.append(", column " + column);
        }
        buffer.append(".");

        return buffer.toString();
    }
}
