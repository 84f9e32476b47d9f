/*
 * Renders an HTML button that loads attachForm.jsp into the f12 frame of the top window, with the
 * file type, source and target id as URL-encoded query values.
 */
package org.belrivik.tool.jspie3a;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;

/**
 * 付箋を付ける画面に飛ぶボタンを生成する．
 */
public class AttachButton extends JspItem {
  private String _targetId;
  private String _bName;

  public AttachButton(Hashtable ht, String bName, String tId) {
    super(ht);
		_targetId = tId;
		_bName = bName;
  }

  public String toString() {
    String srcPara = "&src=" + encodeParam(get("src"));
    String type = get("file");
    // Without a file parameter the type defaults to child.
    if (type == null) {
      type = "child";
    }

    String targetUrl = "attachForm.jsp?file=" + encodeParam(type) + srcPara +	"&objId=" + encodeParam(_targetId);

    return "<input type=\"button\" value=\"" + _bName + "\" onclick=\"window.top.f12.location.replace('"+targetUrl+"')\">";
		
  }

  /**
   * String.valueOf turns null into the text null before encoding; UTF-8 support is required by the
   * platform, so the catch is not reached.
   */
  private static String encodeParam(String value) {
    try {
      return URLEncoder.encode(String.valueOf(value), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

}
