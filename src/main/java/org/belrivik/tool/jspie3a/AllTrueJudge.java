/*
 * Gives true for every link, whatever its element or the memo list, so AtoZ writes all links.
 */
package org.belrivik.tool.jspie3a;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 全てのデータに対してtrueを返す.
 * @see org.belrivik.tool.jspie3a.JudgeMan
 * @see org.belrivik.tool.jspie3a.AtoZ
 */
public class AllTrueJudge extends JudgeMan {
  public boolean judge(Element link, NodeList memos) {
    return true;
  }
}
