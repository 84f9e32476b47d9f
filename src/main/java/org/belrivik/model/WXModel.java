/*
 * Parses a wx file into an XML model and derives further files from it. analyze reads the file in
 * its encoding, detecting one if none is set, and builds an AST with WXModelParser.
 * MkWXModelVisitor then turns that AST into XML text, and the visitor is kept in the visitor
 * field. outputModelToFile, getRoot, getModelByDOM and analyzeJavaScript all read that field, and
 * do nothing or return null until analyze has succeeded. analyzeJavaScript extracts embedded
 * JavaScript to a temporary file and analyzes it as a JSX model. It then maps JSX IDs back by line
 * number and writes a linkbase linking the wx SDB to the JSX SDB.
 */
package org.belrivik.model;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.belrivik.parser.common.JavaScriptExtractor;
import org.belrivik.parser.common.MappingInfo;
import org.belrivik.parser.common.NoCorrespondingSTagException;
import org.belrivik.parser.common.ParseException;
import org.belrivik.parser.jspmodel.JsxIDPickupVisitor;
import org.belrivik.parser.wxmodel.MkWXModelVisitor;
import org.belrivik.parser.wxmodel.SimpleNode;
import org.belrivik.parser.wxmodel.TokenMgrError;
import org.belrivik.parser.wxmodel.WXJavaScriptExtractor;
import org.belrivik.parser.wxmodel.WXModelParser;
import org.belrivik.parser.wxmodel.WxJsxLinkbaseMaker;
import org.belrivik.repository.jsxmodel.JsxProgram;
import org.belrivik.repository.wxmodel.AccessEnvironment;
import org.belrivik.repository.wxmodel.WxFile;
import org.belrivik.util.SpdFileUtil;
import org.belrivik.util.SpdMsg;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * wxファイルのモデルクラス.
 *
 */
public class WXModel extends SapidXMLModel {

  /** このモデルの名前 */
  public static final String MODEL_NAME = "WXModel";

  /**
   * Holds the built model; it stays null until an analyze call completes the tree walk.
   */
  private MkWXModelVisitor visitor;
  /**
   * Control characters reported by the parser; empty until a parse succeeds.
   */
  private List listControlChars;

  /**
   * コンストラクタ
   * 
   * @param fileName
   *          解析対象のファイル名
   * @throws FileNotFoundException
   *           ファイルが見つからない場合に発生する
   */
  public WXModel(String fileName) throws FileNotFoundException {
    // Delegates using the global manager.
    this(fileName, DBAccessorManager.GLOBAL);
  }

  /**
   * コンストラクタ.
   * 
   * @param fileName
   *          解析対象ファイル名
   * @param manager
   *          リポジトリインスタンス
   * @throws FileNotFoundException
   */
  public WXModel(String fileName, DBAccessorManager manager)
      throws FileNotFoundException {

    super(fileName);
    // Must be set before any call to getDBAccessor, which reads the manager.
    setDBAccessorManager(manager);

    visitor = null;
    listControlChars = new ArrayList();
  }

  /**
   * Returns the wx accessor, which analyzeJavaScript relies on by casting to WXDBAccessor.
   */
  protected DBAccessor getDBAccessor() {
    return getDBAccessorManager().getWXDBAccessor();
  }

  /**
   * wxファイルの解析を行う.
   * 
   * @exception ParseException
   *              wxファイルの解析に失敗した場合に発生します。
   */
  public void analyze() throws IOException, ParseException {
    String fileName = getAnalyzedFileName();

    // Detection runs only when no encoding was set beforehand.
    if (getEncoding() == null) {
      detectEncoding();
    }

    FileInputStream fis = new FileInputStream(fileName);
    InputStreamReader isr = null;
    // If creating the reader fails, for example for an unknown encoding name, the file stream is
    // closed here; on success, closing is left to the finally block below.
    try {
      isr = new InputStreamReader(fis, getEncoding());
    } finally {
      if (isr == null) {
        fis.close();
      }
    }
    WXModelParser parser = new WXModelParser(isr);

    try {
      SimpleNode node = parser.makeASTTree();
      // The control-character list is replaced only after the tree is built successfully.
      listControlChars = parser.getControlCharList();

      SpdMsg.verbose("Make ASTTree.");

      MkWXModelVisitor built = new MkWXModelVisitor(getEncoding(), getLineSeparator());
      node.jjtAccept(built, null);
      // Assigned only after the whole tree has been walked, so a failure during the walk leaves
      // the previous value in place.
      visitor = built;

      SpdMsg.verbose("Make WXModel.");
    } catch (org.belrivik.parser.wxmodel.ParseException e) {
      throw new ParseException(e);
    } catch (NoCorrespondingSTagException e) {
      throw new ParseException(e);
    } catch (TokenMgrError e) {
      throw new ParseException(e);
    } catch (Error e) {
      throw new ParseException(e);
    } finally {
      isr.close();
      fis.close();
    }
  }

  public List getControlCharList() {
    return listControlChars;
  }

  /**
   * モデルをsdbファイルに出力する．
   * 
   * @throws IOException
   */
  public void outputModelToFile() throws IOException {
    if (visitor == null) {
      return;
    }

    String fileName = getAnalyzedFileName();

    DBAccessor db = getDBAccessor();
    File sdbFile = db.getSDBFile(fileName);
    // The SDB file is written first, then the DTD is output into the same directory.
    db.writeSDB(fileName, visitor.toString(), getEncoding());
    SpdMsg.verbose("Output => [" + sdbFile + "]");
    db.outputDTD(sdbFile.getParentFile());
  }

  /**
   * モデルのルートオブジェクトを取得する.
   * 
   * @return WxFileオブジェクト
   */
  public WxFile getRoot() {
    if (visitor == null) {
      return null;
    }

    // The wx root is read from the model text without its DOCTYPE declaration, as getModelByDOM
    // also does.
    StringReader reader = new StringReader(visitor.toStringWithoutDoctype());

    return AccessEnvironment.getWxFileInstance(reader);
  }

  /**
   * ドキュメントモデルを取得する.
   * 
   * @return 解析結果を格納したドキュメント
   * @throws ParserConfigurationException
   * @throws SAXException
   * @throws IOException
   */
  public Document getModelByDOM() throws ParserConfigurationException,
      SAXException, IOException {

    if (visitor == null) {
      return null;
    }

    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    DocumentBuilder db = dbf.newDocumentBuilder();

    String sourceCode = visitor.toStringWithoutDoctype();
    InputStream in = new ByteArrayInputStream(sourceCode
        .getBytes(getEncoding()));

    return db.parse(in);
  }

  /**
   * wxファイルに含まれる javascriptに対し，js構文解析を行う．
   */
  public void analyzeJavaScript() throws IOException, ParseException {

    WXDBAccessor wxdb = (WXDBAccessor) getDBAccessor();
    WxFile wx = getRoot();

    if (wx == null) {
      return;
    }

    String wxFileName = getAnalyzedFileName();
    // Target path for the extracted JavaScript; the extractor deletes any existing file there
    // first.
    File jsTmpFile = wxdb.getExtractingJsFile(wxFileName);

    JavaScriptExtractor extractor = new WXJavaScriptExtractor(this
        .getLineSeparator());

    extractor.execute(wx, jsTmpFile);

    // The mapping is filled while the extractor writes the file, so it is read only after execute.
    MappingInfo mappingInfo = extractor.getMappingInfo();

    // The extractor leaves no file when no JavaScript was found, so there is nothing to analyze.
    if (!jsTmpFile.exists()){
      return;
    }

    String jsFileName = jsTmpFile.getPath ();

    // Uses the same manager so the JSX SDB lands in the same repository as the wx SDB.
    JSXModel jsModel = new JSXModel(jsFileName, getDBAccessorManager());
    jsModel.analyze();
    jsModel.outputModelToFile();
    
    JsxProgram jsxProgram = jsModel.getRoot();

    if (jsxProgram == null) {
      throw new ParseException("JsxProgram is null.");
    }

    // Fills dstId in each mapping entry by matching JSX object start lines with the line numbers
    // assigned in the extracted file.
    jsxProgram.acceptVisitor(new JsxIDPickupVisitor(mappingInfo), null);

    JSXDBAccessor jsxdb = wxdb.getManager().getJSXDBAccessor();
    String wxSDBName = wxdb.getSDBFile(wxFileName).getName();
    // The relative path from the wx SDB file to the JSX SDB file, with separators turned into '/',
    // becomes the link target URL.
    String jsxSDBRelPath = SpdFileUtil.relativePath(wxdb
        .getSDBFile(wxFileName), jsxdb.getSDBFile(jsFileName)).replace(
        File.separatorChar, '/');

    String jsLinkbaseFileName = wxdb.getJsLinkbaseFileName(wxFileName);
    WxJsxLinkbaseMaker linkbaseMaker = new WxJsxLinkbaseMaker(wxSDBName,
        jsxSDBRelPath, jsLinkbaseFileName, mappingInfo);

    linkbaseMaker.execute();

  }
}
