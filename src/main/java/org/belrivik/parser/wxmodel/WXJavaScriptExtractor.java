/*
 * Ties the generic JavaScriptExtractor to the WX model by supplying a
 * WXJavaScriptExtractionVisitor.
 */
package org.belrivik.parser.wxmodel;

import java.io.FileNotFoundException;

import org.belrivik.parser.common.JavaScriptExtractionVisitor;
import org.belrivik.parser.common.JavaScriptExtractor;

/**
 * WXJavaScriptExtractor has services including JavaScript extraction.
 */

public class WXJavaScriptExtractor extends JavaScriptExtractor {

	/**
	 * コンストラクタ
	 */
  public WXJavaScriptExtractor(String lineSeparator) throws FileNotFoundException {
		super(lineSeparator);
  }
  
	/**
	 * Each call builds a new visitor carrying the extractor's line separator.
	 */
	protected JavaScriptExtractionVisitor getVisitor(){
		return new WXJavaScriptExtractionVisitor(getLineSeparator());
	}
}
