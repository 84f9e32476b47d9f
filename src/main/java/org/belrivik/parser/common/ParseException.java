/*
 * Wraps errors from the several generated parsers (directive, jsx and wx), their token managers,
 * and the unmatched end-tag exception into one checked exception that carries a line number, where
 * 0 means the line is unknown.
 */
package org.belrivik.parser.common;

import org.belrivik.parser.jspmodel.directive.TokenMgrError;

/**
 * JavaCCで自動生成されるParseExceptionクラスをラップする。
 */
public class ParseException extends Exception {
    private Throwable cause;
    private int lineNumber = 0; // 0は不明であることを示す。

    public ParseException() {}

    public ParseException(Throwable e) {
        this(e, 0);
    }

    public ParseException(Throwable e, int lineNumber) {
        // The wrapped throwable's toString becomes the message, so e must be non-null.
        super(e.toString());
        cause = e;
        setLineNumber(lineNumber);
    }

    public ParseException(String message) {
        this(message, 0);
    }

    public ParseException(String message, int lineNumber) {
        super(message);
        setLineNumber(lineNumber);
    }

    public ParseException(org.belrivik.parser.jspmodel.directive.ParseException e) {
        // The failing line is the start line of the token after the last one consumed, so
        // currentToken and its next must both be set.
        this(e, e.currentToken.next.beginLine);
    }

    public ParseException(TokenMgrError e) {
        this(e, e.getLineNumber());
    }

    public ParseException(org.belrivik.parser.jsxmodel.ParseException e) {
        this(e, e.currentToken.next.beginLine);
    }

    public ParseException(org.belrivik.parser.jsxmodel.TokenMgrError e) {
        this(e, e.getLineNumber());
    }

    public ParseException(org.belrivik.parser.wxmodel.ParseException e) {
        this(e, e.currentToken.next.beginLine);
    }

    public ParseException(org.belrivik.parser.wxmodel.TokenMgrError e) {
        this(e, e.getLineNumber());
    }

    public ParseException(NoCorrespondingSTagException e) {
        this(e, e.getLineNumber());
    }

    /**
     * Returns the stored throwable, which is null for the no-argument and message-only
     * constructors.
     */
    public Throwable getCause() {
        return cause;
    }

    private void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public int getLineNumber() {
        return lineNumber;
    }
}
