/*
 * Sets up the generic linkbase maker for links from the JSP model to the JSX model. The
 * constructor passes the source, destination and linkbase file names and the mapping info straight
 * to the base class, and the four hook methods supply the fixed element names JSP-model and
 * JSX-model and the labels jsp and jsx.
 */
package org.belrivik.parser.jspmodel;

import org.belrivik.parser.common.LinkbaseMaker;
import org.belrivik.parser.common.MappingInfo;

public class JspJsxLinkbaseMaker extends LinkbaseMaker {
    private static final String SRC_ELEMENT_NAME = "JSP-model";
    private static final String DST_ELEMENT_NAME = "JSX-model";
    private static final String SRC_LABEL_NAME = "jsp";
    private static final String DST_LABEL_NAME = "jsx";

    /**
     * コンストラクタ。
     */
    public JspJsxLinkbaseMaker(String srcFileName,
            String dstFileName,
            String linkbaseFileName,
            MappingInfo mappingInfo) {

        super(srcFileName,
                dstFileName,
                linkbaseFileName,
                mappingInfo);

    }

// ----- 抽象メソッド ---------------

    protected String getSrcElementName() {
        // Each hook returns a constant, so the names are the same for every instance.
        return SRC_ELEMENT_NAME;
    }

    protected String getDstElementName() {
        return DST_ELEMENT_NAME;
    }

    protected String getSrcLabelName() {
        return SRC_LABEL_NAME;
    }

    protected String getDstLabelName() {
        return DST_LABEL_NAME;
    }

}
