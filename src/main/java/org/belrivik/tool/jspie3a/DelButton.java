/*
 * Renders an HTML button that replaces the current window's location with del.jsp, with the link
 * id and the src parameter as URL-encoded query values.
 */
package org.belrivik.tool.jspie3a;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;

public class DelButton extends JspItem {
  private String _lId;
  private String _bName;

  public DelButton(Hashtable ht, String bName, String lId) {
    super(ht);
		_lId = lId;
		_bName = bName;
  }

  public String toString() {
    String srcPara = "&src=" + encodeParam(get("src"));

    String targetUrl = "del.jsp?id=" + encodeParam(_lId) + srcPara;

    return "<input type=\"button\" value=\"" + _bName + "\" onclick=\"window.location.replace('"+targetUrl+"')\">";
		
  }

  /**
   * A null value is encoded as the text null.
   */
  private static String encodeParam(String value) {
    try {
      return URLEncoder.encode(String.valueOf(value), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

}
