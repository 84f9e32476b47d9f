/*
 * Writes an XLink extended linkbase file linking elements of a source SDB file to elements of a
 * destination SDB file. For each MappingInfo entry that has a destination ID, it emits a locator
 * for the source URL plus source ID and a locator for the destination URL plus destination ID. It
 * then adds an arc between the two. Subclasses supply the element and label names. Entries are
 * visited in srcId order, since MappingInfo iterates a set sorted that way.
 */
package org.belrivik.parser.common;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

import org.belrivik.util.SpdMsg;
import org.belrivik.util.XMLStringBuffer;

/**
 * xLinkを生成する．
 */
public abstract class LinkbaseMaker {
  private String sdbSrc;

  private String sdbDst;

  private String linkbaseName;

  private MappingInfo mappingInfo;

  /**
   * LinkbaseMakerのコンストラクタ．
   * @param sdbSrc リンク元sdbFileのURL
   * @param sdbDst リンク先sdbFileのURL
   * @param linkbaseName 作られるXLinkのファイル名
   * @param mappingInfo 抽出元と抽出先のマッピング情報
   */
  public LinkbaseMaker(String sdbSrc, String sdbDst,
      String linkbaseName, MappingInfo mappingInfo) {

    this.sdbSrc = sdbSrc;
    this.sdbDst = sdbDst;
    this.linkbaseName = linkbaseName;
    this.mappingInfo = mappingInfo;
  }

  /**
   * xLinkを生成し，ファイルに書き込む．
   * 
   * @exception IOException
   */
  public void execute () throws IOException { 
    // テキストファイルに変換された，xLinkを書き込む
    Writer xLinkWriter = new BufferedWriter(new FileWriter(linkbaseName));
    // Overwrites linkbaseName; the writer is closed even if writing fails.
    try {
      xLinkWriter.write(generateXLinkString());
      xLinkWriter.flush();
    } finally {
      xLinkWriter.close();
    }
    SpdMsg.verbose("Output => [" + linkbaseName + "]");
  }

  /**
   * LinkBase 全体の記述を生成する．
   */
  private String generateXLinkString() {
    XMLStringBuffer buf = new XMLStringBuffer();

    buf.append("<?xml version=\"1.0\"?>\n\n");
    buf.appendTag("<linkbase xmlns:xlink=\"http://www.w3.org/1999/xlink\"\n");
    buf.appendTag("          xlink:type=\"extended\">\n");

    // Counts only emitted links, so labels stay consecutive and unique: the third written link
    // uses the label names with suffix 2.
    int index = 0;
    
    for (Iterator it = mappingInfo.iterator(); it.hasNext();) {
      MappingInfo.Entry entry = (MappingInfo.Entry)it.next();
      // Entries that the ID pickup never matched are left out of the linkbase.
      if (entry.getDstId() == null) {
        continue;
      }

      buf.append(generateOneLink(sdbSrc, sdbDst, entry, index));
      index++;
    }
    buf.appendTag("</linkbase>\n");

    return buf.toString();
  }

  /**
   * 1つのリンクを表す文字列を作成する．
   * @return xLink形式の文字列
   */
  private String generateOneLink(String url1, String url2,
      MappingInfo.Entry entry, int index) {

    XMLStringBuffer buf = new XMLStringBuffer();
    buf.appendTag("<" + getSrcElementName() + "\n");
    buf.appendTag("      xlink:type=\"locator\"\n");
    // The href is the SDB URL, then "#", then the element ID.
    buf.appendTag("      xlink:href=\"" + url1 + "#" + entry.getSrcId() + "\"\n");
    buf.appendTag("      xlink:label=\"" + getSrcLabelName() + index + "\" />\n");
    buf.appendTag("<" + getDstElementName() + "\n");
    buf.appendTag("      xlink:type=\"locator\"\n");
    buf.appendTag("      xlink:href=\"" + url2 + "#" + entry.getDstId() + "\"\n");
    buf.appendTag("      xlink:label=\"" + getDstLabelName() + index + "\" />\n");
    buf.appendTag("<link xlink:type=\"arc\"\n");
    buf.appendTag("      xlink:from=\"" + getSrcLabelName() + index + "\"\n");
    buf.appendTag("      xlink:to=\"" + getDstLabelName() + index + "\" />\n");

    return buf.toString();
  }

  /**
   * xlinkのソースとしての要素
   * @return 要素名
   */
  protected abstract String getSrcElementName();

  /**
   * xlinkのディスティネーションとしての要素
   * @return 要素名
   */
  protected abstract String getDstElementName();

  /**
   * xlinkのソースとしてのラベル
   * @return ラベル名
   */
  protected abstract String getSrcLabelName();

  /**
   * xlinkのディスティネーションとしてのラベル
   * @return ラベル名
   */
  protected abstract String getDstLabelName();

}
