package org.belrivik.model;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.ParserConfigurationException;

import org.belrivik.parser.common.ParseException;
import org.belrivik.util.SpdXMLDetag;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Xml系のモデルクラスの抽象クラス．
 *
 */
public abstract class SapidXMLModel extends SapidModel {

  /**
   * Chunk size for reading the source file; it changes only how many reads the comparison takes,
   * not its result.
   */
  private static final int READ_BYTE_LEN = 1024;

  /**
   * コンストラクタ.
   * 
   * @param fileName
   *          解析対象のファイル名
   * @throws FileNotFoundException
   *           ファイルが見つからない場合に発生する
   */
  public SapidXMLModel(String fileName) throws FileNotFoundException {
    super(fileName);
  }

  /**
   * Documentモデルを返す.
   * 
   * @return Document解析結果から求まるDocumentモデル
   * @throws ParserConfigurationException
   * @throws SAXException
   * @throws IOException
   */
  public abstract Document getModelByDOM() throws ParserConfigurationException,
      SAXException, IOException;

  /**
   * 解析、ファイル出力に成功することが前提。
   * 
   * @return 入力ファイルと同じならtrue、差異があるならfalse
   */
  public boolean isSameToOriginal() throws FileNotFoundException, IOException,
      UnsupportedEncodingException, ParseException {

    /* ファイル名の作成 */
    String fileName = getAnalyzedFileName();
    // The SDB file for the analyzed source must already exist, which is why analysis and output
    // must have succeeded first.
    String dstFileName = getDBAccessor().getSDBFileName(fileName);

    /* 比較先文字列の作成 */
    String dstString = "";
    try {
      // The de-tagged SDB text is what should reproduce the source exactly; parser configuration
      // and SAX failures are rethrown as ParseException.
      dstString = new SpdXMLDetag(dstFileName, true).deTag();
    } catch (ParserConfigurationException e1) {
      throw new ParseException(e1);
    } catch (SAXException e1) {
      throw new ParseException(e1);
    }
    // Encoding with the model's encoding makes the comparison byte-wise, so the source bytes must
    // be in that same encoding to match.
    byte[] dstByte = dstString.getBytes(getEncoding());

    /* 解析対象ファイルの作成 */
    FileInputStream fis = new FileInputStream(fileName);
    BufferedInputStream bis = new BufferedInputStream(fis);
    try {

    // Starts true, so an empty source file paired with an empty de-tagged string returns true; for
    // example, source "ab" against de-tagged "abc" ends the loop with idxSrc 2 and length 3, so
    // the check below returns false.
    boolean sameFlg = true;
    int idxSrc = 0; // 比較元文字数のindex
    int len = 0;
    byte[] buf = new byte[READ_BYTE_LEN];
    // 入力ファイルのバイト読み込みが完了するか，不一致が見つかるまでループ
    while ((len = bis.read(buf)) != -1) {
      int idxBuf = 0;
      while (idxBuf < len) {
        // 比較先文字列が先に終わった場合も不一致とする
        if (idxSrc >= dstByte.length || dstByte[idxSrc] != buf[idxBuf]) {
          sameFlg = false;
          break;
        }
        idxSrc++;
        idxBuf++;
      }
      if (!sameFlg) {
        break;
      }
    }

    // 比較先文字列が残っている場合も不一致とする
    if (idxSrc != dstByte.length) {
      sameFlg = false;
    }

    return sameFlg;
    } finally {
      bis.close();
      fis.close();
    }
  }

}
