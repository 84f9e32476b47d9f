/*
 * Keeps the mapping entries between extracted JavaScript and its source, ordered and deduplicated
 * by srcId. Each Entry is created by the extraction visitor with its srcId, text and line count.
 * It receives its dstLineNumber when written to the extracted file, and its dstId when the ID
 * pickup matches it.
 */
package org.belrivik.parser.common;

import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * JavaScriptの抽出元と，抽出先のマッピング情報を持つデータ構造．
 */
public class MappingInfo {

  /**
   * マッピング情報の要素となるクラス．
   * 抽出元，抽出先に関する情報を持つ．
   */
  public static class Entry implements Comparable {

    private String srcId;
    private String source;
    private int dstLines;

    private int dstLineNumber;
    private String dstId;

    public Entry(String srcId, String source, int dstLines) {
      this.srcId = srcId;
      this.source = source;
      this.dstLines = dstLines; 
    }

    public String getSrcId() {
      return srcId;
    }

    public String getSource() {
      return source;
    }

    public int getDstLines() {
      return dstLines;
    }

    public int getDstLineNumber() {
      return dstLineNumber;
    }

    public void setDstLineNumber(int dstLineNumber) {
      this.dstLineNumber = dstLineNumber;
    }

    public String getDstId() {
      return dstId;
    }

    public void setDstId(String dstId) {
      this.dstId = dstId;
    }

    // srcIdで辞書順ソート
    public int compareTo(final Object o) {
      // Ordering uses srcId only, so the TreeSet treats two entries with equal srcId as the same
      // element.
      return srcId.compareTo(((Entry)o).srcId);
    }
  }

  private SortedSet set;

  public MappingInfo() {
    set = new TreeSet();
  }

  /**
   * マッピングオブジェクトを追加する．
   * @param entry 追加するマッピングデータの参照
   * @return 追加された場合はtrue
   */
  public boolean add(Entry entry) {
    // Returns false and keeps the existing entry when one with the same srcId is already present.
    return set.add(entry);
  }

  /**
   * 格納されている要素のイテレータを返す．
   * @return イテレータの参照
   */
  public Iterator iterator() {
    return set.iterator();
  }

  /**
   * 格納されている要素を，dstLineNumberの順にした場合に得られる
   * 要素のイテレータを返す．
   * @return イテレータの参照
   */
  public Iterator iteratorSortedByLineNumber() {
    // The comparator looks only at line numbers, so entries sharing a dstLineNumber appear once in
    // this view; the iterator runs over a new set, not the stored one.
    SortedSet sortedSet =
      new TreeSet(new Comparator() {
        public int compare(final Object x, final Object y) {
          int xi = ((Entry)x).getDstLineNumber();
          int yi = ((Entry)y).getDstLineNumber();
          return new Integer(xi).compareTo(new Integer(yi));
        }
        // Delegates to Object equality, so two comparator instances are equal only when identical.
        public boolean equals(final Object o) {
          return super.equals(o);
        }
      });

    sortedSet.addAll(set);
    return sortedSet.iterator();
  }
}
