/*
 * Writes the memo-list body. Each link element is passed, with all memo elements, to the judge,
 * and only accepted links are written through one shared entry.
 */
package org.belrivik.tool.jspie3a;

import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AtoZ extends MemoListWriter {

  public AtoZ(Hashtable htParam, JudgeMan judge) {
    super(htParam, judge);
  }

  protected void writeBody(StringBuffer sOut) {
    NodeList links = _memoLink.getElementsByTagName("link");
    NodeList memos = _memoData.getElementsByTagName("memo");
    MemoListEntry entry = createEntry();

    for (int i=0; i<links.getLength(); i++) {
      Element link = (Element)links.item(i);
      if (_judge.judge(link,memos) ) {
        entry.write(sOut, link);
      }
    }
  }

}
