package org.belrivik.tool.jspie3a;

import org.w3c.dom.Element;

public class LinkInfo extends MemoData {
    public static void main(String[] args)
    {
        LinkInfo li = new LinkInfo("./memo-link.xml", "EUC-JP");
        li.appendLinkElement("s999", "10", "20", "ApplyXPath", "m2");
        li.editLinkElement("l2", "s111", "1110", "1120", "ApplyXPath", "m3");
    }

    public LinkInfo(String source, String encode)
    {
        super(source, encode);
    }

    /**
     * Appends the link, sets the root "leng" to getLength()+1, and writes the file at once.
     * Returns the new link id.
     */
    public String appendLinkElement(String s, String x, String y, String code, String m)
    {
        Element elem = createLinkElement(s, x, y, code, m);
        root.appendChild(elem);
        String s0 = String.valueOf(getLength() + 1);
        root.setAttribute("leng", s0);
        serialize();
        return elem.getAttribute("id");
    }

    /**
     * The replacement keeps the id s. If no element has that id, nothing changes and nothing is
     * written.
     */
    public void editLinkElement(String s, String s1, String s2, String s3, String s4, String s5)
    {
        Element elem = createLinkElement(s1, s2, s3, s4, s5);
        elem.setAttribute("id", s);
        Element elem1 = getElementById(s);
        if(elem1 != null)
        {
            root.replaceChild(elem, elem1);
            serialize();
        }
    }

    /**
     * Builds <link id="lN"><pos id x y>code</pos><memo id/></link>. N is getLength()+1 at the time
     * of the call.
     */
    private Element createLinkElement(String s, String s1, String s2, String s3, String s4)
    {
        Element elem = doc.createElement("link");
        Element elem1 = doc.createElement("pos");
        Element elem2 = doc.createElement("memo");
        elem.setAttribute("id", (new StringBuffer()).append("l").append(getLength() + 1).toString());
        elem1.setAttribute("id", s);
        elem1.setAttribute("x", s1);
        elem1.setAttribute("y", s2);
        elem2.setAttribute("id", s4);
        elem1.appendChild(doc.createTextNode(s3));
        elem.appendChild(elem1);
        elem.appendChild(elem2);
        return elem;
    }
}
