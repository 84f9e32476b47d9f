/*
 * Abstract test that decides a boolean from one link element and a memo NodeList.
 */
package org.belrivik.tool.jspie3a;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class JudgeMan {

    
    public abstract boolean judge(Element link, NodeList memos);
    
}
