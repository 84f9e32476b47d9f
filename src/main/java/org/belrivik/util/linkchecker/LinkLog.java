/*
 * Collects report text in memory and writes all of it to a file in one step at the end of a run.
 */
package org.belrivik.util.linkchecker;

import java.io.FileWriter;
import java.io.IOException;

public class LinkLog {

    // --------------
    // Variables
    // --------------

    /**
     * チェック結果を格納するStringBuffer.
     */
    private StringBuffer logBuffer = null;

    /**
     * ログファイル名
     */
    public static final String LOG_FILE_NAME = "linkChecker.log";


    // --------------
    // Constructor
    // --------------

    /**
     * コンストラクタ LogBufferを作成する
     */
    public LinkLog() {
        this.logBuffer = new StringBuffer();
    }


    // -----------------------
    // Public methods
    // -----------------------

    /**
     * ログバッファにメッセージを追加する.
     *
     * @param message
     *            追加するメッセージ
     */
    public void append(String message) {
        logBuffer.append(message);
    }


    /**
     * ログバッファの文字列表現を取得する.
     *
     * @return ログバッファの文字
     */
    public String toString() {
        return logBuffer.toString();
    }


    /**
     * ログバッファをファイルに書き出す.
     */
    public void writeLog() {
        try {
            // The relative name resolves against the current working directory, and FileWriter
            // replaces any existing file rather than appending to it.
            FileWriter w = new FileWriter(LOG_FILE_NAME);
            w.write(this.toString());
            w.close();
        } catch (IOException e) {
            // A write failure is only printed; the buffer still holds the text.
            e.printStackTrace();
        }
    }


} // End of LinkLog
