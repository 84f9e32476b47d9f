/*
 * Plugs the JSP-tree visitor into the generic JavaScript extractor; each getVisitor call builds a
 * new visitor that uses this extractor's line separator.
 */
package org.belrivik.parser.jspmodel;

import java.io.FileNotFoundException;

import org.belrivik.parser.common.JavaScriptExtractionVisitor;
import org.belrivik.parser.common.JavaScriptExtractor;

/**
 * {@link JavaScriptExtractor}のJSPデータベース用のもの。<br>
 * 
 */
public class JSPJavaScriptExtractor extends JavaScriptExtractor {
    public JSPJavaScriptExtractor(String lineSeparator) throws FileNotFoundException {
        // The FileNotFoundException comes from the base constructor.
        super(lineSeparator);
    }

    protected JavaScriptExtractionVisitor getVisitor() {
        return new JSPJavaScriptExtractionVisitor(getLineSeparator());
    }
}
