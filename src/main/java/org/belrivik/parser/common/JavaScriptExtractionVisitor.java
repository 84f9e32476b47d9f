/*
 * Base visitor that gathers JavaScript from a markup object tree into a list of MappingInfo
 * entries. Each entry holds the source ID, the code text and its line count. Subclasses decide
 * which objects to visit, and call extractJavaScriptInScriptElement for script bodies, and
 * processAttrName then processAttrValue for attributes. The embeddedEvent flag carries the
 * decision from the name call to the following value call. Whether event attribute values count as
 * JavaScript without a prefix depends on jsIsDefault, which subclasses set.
 */
package org.belrivik.parser.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;

/**
 * 抽出対象中のJavaScriptを抽出する．
 * 抽出したJavaScriptはリストに追加される．
 */
public abstract class JavaScriptExtractionVisitor implements IIXObjectVisitor {
  /**
   * Names are compared after trimming and lowercasing, so "OnClick " also matches.
   */
  protected static final Set eventNameSet;

  static {
    eventNameSet = new HashSet();
    eventNameSet.add("onload");
    eventNameSet.add("onunload");
    eventNameSet.add("onclick");
    eventNameSet.add("ondblclick");
    eventNameSet.add("onmousedown");
    eventNameSet.add("onmouseup");
    eventNameSet.add("onmouseover");
    eventNameSet.add("onmousemove");
    eventNameSet.add("onmouseout");
    eventNameSet.add("onfocus");
    eventNameSet.add("onblur");
    eventNameSet.add("onkeypress");
    eventNameSet.add("onkeydown");
    eventNameSet.add("onkeyup");
    eventNameSet.add("onsubmit");
    eventNameSet.add("onreset");
    eventNameSet.add("onselect");
    eventNameSet.add("onchange");
  }

  /**
   * Entries accumulate in visit order over the whole walk and are never cleared.
   */
  private List listJs = new ArrayList();

  /**
   * Set by processAttrName for an event attribute, then consumed and reset by processAttrValue.
   */
  private boolean embeddedEvent;

  private boolean jsIsDefault;

  private String lineSep;

  public JavaScriptExtractionVisitor(String separator) {
    lineSep = separator;
  }

  /**
   * 各クラスで実装する．
   */
  public abstract Object visit(ISpdObject obj, Object arg);

  protected Object visitChildNode(ISpdObject obj, Object arg) {
    ISpdObject [] objs = obj.getChildObjects();
    if (objs != null) {
      for (int i = 0; i < objs.length; i++) {
        objs[i].acceptVisitor(this, arg);
      }
    }

    return null;
  }

  /**
   * script要素の子要素からJavaScriptを抽出し，リストに追加する．
   * 
   * @param obj
   *          script要素
   * @param id
   *          抽出元のid
   */
  protected void extractJavaScriptInScriptElement(ISpdObject obj, String id) {
    ISpdObject [] objs = obj.getChildObjects();
    StringBuffer buf = new StringBuffer();
    // srcLines counts distinct source lines; oldEndLine remembers the last line already counted so
    // a piece starting on that line is not counted twice.
    int srcLines = 0;
    int oldEndLine = 0;

    for (int i = 0; i < objs.length; i++) {
      String name = objs[i].getObjectName();
      int start = objs[i].getStartLine();
      int end = objs[i].getEndLine();
      if (name.equals("Text")) {
        srcLines += end - start + 1;
        if (oldEndLine == start) {
          srcLines--;
        }

        buf.append(objs[i].toSourceCode());
        oldEndLine = end;
      } else if (name.equals("Nl")) {
        // A newline is kept only when it ends the line where the previous Text or Comment ended.
        if (oldEndLine == start) {
          buf.append(lineSep);
        }
      } else if (name.equals("Comment")) {
        // Only multi-line comments contribute: their first line, up to the first '\n' (or '\r' if
        // there is none), is dropped, and the rest adds end - start lines.
        if (start != end) {
          srcLines += end - start;
          String commentTxt = objs[i].toSourceCode();
          int index = commentTxt.indexOf('\n');
          if (index < 0) {
            index = commentTxt.indexOf('\r');
          }

          if (index > -1) {
            StringBuffer txtBuf = new StringBuffer(commentTxt);
            txtBuf.delete(0, index + 1);

            for (int j = 0; j < txtBuf.length(); j++) {
              if (txtBuf.charAt(j) == '\n') {
                txtBuf.replace(j, j + 1, lineSep);
                // Skips past the inserted separator; for example with "\r\n" the index advances
                // one extra place so the new '\n' is not replaced again.
                j += lineSep.length() - 1;
              }
            }      

            if (oldEndLine == start) {
              // When the comment starts on the line where the previous piece ended, the remainder
              // is pushed onto a new line.
              txtBuf.insert(0, lineSep);
            }

            buf.append(txtBuf.toString());
          }

          oldEndLine = end;
        }
      }
    }

    // A script element with no collected text adds no entry.
    if (buf.length() < 1) {
      return;
    }

    // 最後のライン区切りを消す．
    if (buf.toString().endsWith(lineSep)) {
      // The trailing separator is removed because the extractor writes one after each entry.
      buf.delete(buf.length() - lineSep.length(), buf.length());
    }

    getJsList().add(new MappingInfo.Entry(id, buf.toString(), srcLines));
  }

  /**
   * JavaXファイル中の，属性名を処理する．
   */
  protected void processAttrName(ISpdObject objName) {
    String attrName = objName.toSourceCode();
    if (eventNameSet.contains(attrName.trim().toLowerCase())) {
      // Becomes true only when JavaScript is the default; otherwise the value must carry a
      // "javascript:" prefix.
      embeddedEvent = jsIsDefault;
    }
  }

  /**
   * JavaXファイル中の，属性値を処理する．
   * 属性値がJavaScriptの時，objから属性値の文字列表現を求め，リストに加える．
   */
  protected void processAttrValue(ISpdObject objAttr, String id,
      ISpdObject objValue) {

    String valStr = objValue.toSourceCode();
    /* 属性の行数 */
    int srcLines = objAttr.getEndLine() - objAttr.getStartLine() + 1;

    // onclick="...."
    if (embeddedEvent) {
      getJsList().add(new MappingInfo.Entry(id, valStr, srcLines));

      // Reset so the next attribute is not treated as an event handler.
      embeddedEvent = false;
    } else {
      // onclick="javascript:..."
      valStr = valStr.trim();

      if (valStr.startsWith("javascript:")) {

        // Example: " javascript: foo() " becomes "foo()".
        valStr = valStr.substring("javascript:".length()).trim();

        getJsList().add(new MappingInfo.Entry(id, valStr, srcLines));
      }
    }
  }

  /**
   * 解析中に抽出されたJavaScriptの文字列を返す．
   * 
   * @return Listに格納されたJavaScriptのコード
   */
  public List getJsList() {
    return listJs;
  }

  protected boolean isJsDefault() {
    return jsIsDefault;
  }

  protected void setJsIsDefault(boolean jsIsDefault) {
    this.jsIsDefault = jsIsDefault;
  }

}
