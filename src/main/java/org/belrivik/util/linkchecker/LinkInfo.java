package org.belrivik.util.linkchecker;

/**
 * Holds a link target name and a checked flag that starts false.
 */
public class LinkInfo {


    // ---------------------
    // Instance variables
    // ---------------------

    // リンク先のURL名を格納
    private String urlName = null;

    // チェック済みか否か.
    private boolean isChecked = false;


    /**
     * コンストラクタ LinkInfoのインスタンスを生成する.
     *
     * @param urlName リンク先のURL名
     */
    public LinkInfo(String urlName) {
        this.urlName = urlName;
    }


    // ---------------------
    // toStringをオーバーライドする.
    // ---------------------

    /**
     * toStringをオーバーライドする.
     *
     * @return URL名
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Returns the name as given, so it is null if the constructor got null.
        return urlName;
    }


    // ---------------------
    // アクセッサとミューテータ
    // ---------------------

    public String getUrlName() {
        return urlName;
    }


    public boolean isChecked() {
        return isChecked;
    }


    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

} // End of LinkInfo
