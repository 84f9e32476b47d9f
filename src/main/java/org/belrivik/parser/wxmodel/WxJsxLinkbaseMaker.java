/*
 * Configures the shared LinkbaseMaker with fixed names for a WX-model source and a JSX-model
 * destination, and passes the constructor arguments straight to the base class. The four getters
 * return constants, so the names are the same for every instance.
 */
package org.belrivik.parser.wxmodel;

import org.belrivik.parser.common.LinkbaseMaker;
import org.belrivik.parser.common.MappingInfo;

public class WxJsxLinkbaseMaker extends LinkbaseMaker {

    /**
     * Element names and short labels for the two sides, which the base class reads through the
     * getters below.
     */
    private static final String SRC_ELEMENT_NAME = "WX-model";
    private static final String DST_ELEMENT_NAME = "JSX-model";
    private static final String SRC_LABEL_NAME = "wx";
    private static final String DST_LABEL_NAME = "jsx";

    public WxJsxLinkbaseMaker(String srcURI, String dstURI, String linkbaseURI, MappingInfo mappingInfo) {
        super(srcURI, dstURI, linkbaseURI, mappingInfo);
    }

    protected String getSrcElementName() {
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
