/*
 * Edits the XML document held by MemoData, in which each link element pairs a pos (target id, x, y
 * and file text) with a memo id. Appending adds the element, updates the root's leng attribute and
 * calls serialize. Editing swaps an element in place under its old id.
 */
package org.belrivik.tool.jspie3a;

import org.w3c.dom.Element;

public class LinkInfo extends MemoData {
    public static void main(String[] args)
    {
        // Sample run that appends one link and then rewrites l2.
        LinkInfo li = new LinkInfo("./memo-link.xml", "EUC-JP");
        li.appendLinkElement("s999", "10", "20", "ApplyXPath", "m2");
        li.editLinkElement("l2", "s111", "1110", "1120", "ApplyXPath", "m3");
    }

    public LinkInfo(String source, String encode)
    {
        super(source, encode);
    }

    public String appendLinkElement(String targetId, String x, String y, String file, String memoId)
    {
        Element elem = createLinkElement(targetId, x, y, file, memoId);
        root.appendChild(elem);
        root.setAttribute("leng", String.valueOf(getLength() + 1));
        serialize();
        return elem.getAttribute("id");
    }

    /**
     * The replacement keeps the id linkId. If no element has that id, nothing changes and nothing is
     * written.
     */
    public void editLinkElement(String linkId, String targetId, String x, String y, String file, String memoId)
    {
        Element elem = createLinkElement(targetId, x, y, file, memoId);
        // Replaces the generated id, so the number createLinkElement picked is discarded.
        elem.setAttribute("id", linkId);
        Element old = getElementById(linkId);
        if(old != null)
        {
            root.replaceChild(elem, old);
            serialize();
        }
    }

    /**
     * Builds <link id="lN"><pos id x y>file</pos><memo id/></link>. N is getLength()+1 at the time
     * of the call.
     */
    private Element createLinkElement(String targetId, String x, String y, String file, String memoId)
    {
        Element elem = doc.createElement("link");
        Element pos = doc.createElement("pos");
        Element memo = doc.createElement("memo");
        elem.setAttribute("id", (new StringBuffer()).append("l").append(getLength() + 1).toString());
        pos.setAttribute("id", targetId);
        pos.setAttribute("x", x);
        pos.setAttribute("y", y);
        memo.setAttribute("id", memoId);
        pos.appendChild(doc.createTextNode(file));
        elem.appendChild(pos);
        elem.appendChild(memo);
        return elem;
    }
}
