/*
 * Resolves wx-model-specific file locations derived from a wx file's SDB file. These are the
 * JavaScript linkbase XML beside that SDB file and the temporary .js file that holds JavaScript
 * extracted from the wx file. Instances come from a DBAccessorManager, and getInstance returns the
 * one held by the global manager.
 */
package org.belrivik.model;

import java.io.File;

/**
 * Wxファイルモデルへのアクセス時に使用するクラス．
 *
 */
public class WXDBAccessor extends DBAccessor {

  private static final String JS_FILE_EXTENSION = ".js";
  private static final String JSX_LINKBASE_SUFFIX = "_jsx_linkbase.xml";

  /**
   * Package-private, so instances are obtained through DBAccessorManager rather than built
   * directly.
   */
  WXDBAccessor(DBAccessorManager manager) {
    super(manager);
  }

  /**
   * シングルトンなオブジェクトを取得する.
   * 
   * @return WXDBAccessor
   */
  public static WXDBAccessor getInstance() {
    return DBAccessorManager.GLOBAL.getWXDBAccessor();
  }

  /**
   * 
   * @return WXModel#MODEL_NAME
   * @see org.belrivik.model.DBAccessor#getModelName()
   */
  protected String getModelName() {
    return WXModel.MODEL_NAME;
  }

  public File getJsLinkbaseFile(String wxFileName) {
    return new File(getJsLinkbaseFileName(wxFileName));
  }

  /**
   * Example: for "a.wx" whose SDB file lies in directory D, the result is D, a separator, then
   * "a_wx_jsx_linkbase.xml"; every dot in the file name becomes an underscore.
   */
  public String getJsLinkbaseFileName(String wxFileName) {
    StringBuffer ret = new StringBuffer();
    ret.append(getSDBFile(wxFileName).getParent());
    ret.append(File.separator);
    ret.append(new File(wxFileName).getName().replace('.', '_'));
    ret.append(JSX_LINKBASE_SUFFIX);

    return ret.toString();
  }

  /**
   * wxファイルに含まれるJavaScriptを抽出したファイルの
   * File表現を返す．
   * Fileオブジェクトの取得のみで，ファイルの生成は行わない．
   * @param wxFileName wxファイルの名前
   * @return Fileオブジェクト
   */
  public File getExtractingJsFile(String wxFileName) {
    File sdbFile = getValidFileInSDB(wxFileName);
    // Example: an SDB file named "a.wx" gives "a_wx.js"; the parent path is prepended only when
    // the SDB file has one, and the result is passed through getTmpFile.
    String jsFileName = sdbFile.getName().replace('.', '_') + JS_FILE_EXTENSION;
    String parent = sdbFile.getParent();

    if (parent != null) {
      jsFileName = parent + File.separator + jsFileName;
    }

    return getTmpFile(new File(jsFileName));
  }

  /**
   * wxファイルに含まれるJavaScriptを抽出したファイルのパスを返す．
   * @param wxFileName wxファイルの名前
   * @return ファイルのパス
   */
  public String getExtractingJsFileName(String wxFileName) {
    return getExtractingJsFile(wxFileName).getPath();
  }

}
