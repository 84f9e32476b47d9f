package org.belrivik.util.linkchecker;

/**
 * Receives link names found while parsing, one call per tag.
 */
public interface LinkNameListener {

    /**
     * [a]タグ等で設定されたリンク名(リンク先ファイル名)を設定する.
     *
     * @param name
     *            文字列
     */
    public void setHrefName(String name);


    /**
     * [img]タグで設定された名前(リンク先)を設定する.
     *
     * @param name
     *            文字列
     */
    public void setImgName(String name);

}
