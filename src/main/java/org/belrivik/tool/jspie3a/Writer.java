/*
 * write runs writeBefore, writeBody and writeAfter in that order on one shared buffer and returns
 * its text; because write is final, every subclass keeps that order.
 */
package org.belrivik.tool.jspie3a;

/**
 * Writerは文字列を出力するプログラムの土台で，作成者はwriteBefore,writeBody,writeAfter
 * に処理を書けます．
 * writeメソッドは最終結果の文字列を出力するメソッドです．
 */
public abstract class Writer 
{

    /**前処理*/
    protected abstract void writeBefore(StringBuffer buffer);
    /**本処理*/
    protected abstract void writeBody(StringBuffer buffer);
    /**後処理*/
    protected abstract void writeAfter(StringBuffer buffer);

    /**全処理*/
    public final String write()
    {
	StringBuffer buffer = new StringBuffer();
	writeBefore(buffer);
	writeBody(buffer);
	writeAfter(buffer);
	return buffer.toString();
    }
}
