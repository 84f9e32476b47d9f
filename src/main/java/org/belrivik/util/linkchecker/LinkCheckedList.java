package org.belrivik.util.linkchecker;

import java.util.Hashtable;

public class LinkCheckedList {

    // --------------
    // Variables
    // --------------

    private Hashtable table = null;


    // --------------
    // Constructor
    // --------------

    public LinkCheckedList() {
        table = new Hashtable();
    }


    // --------------
    // Public methods
    // --------------

    /*
     * 指定のリンク先チェック済みか否かの判定を行う.
     *
     * @param linkName 判定するリンク先名称
     * @return チェック済みの場合は真, 未チェックの場合は偽
     */
    public boolean isChecked(String linkName) {
        // This is a presence test. The stored value equals the key and is never null, and
        // Hashtable rejects a null name.
        return table.get(linkName) != null;
    }


    /**
     * 指定のリンク先をチェック済みとして登録する.
     *
     *@param linkName チェック済みとして登録するリンク先名称
     */
    public void setChecked(String linkName) {
        // Keys are compared exactly, so callers pass canonical paths.
        table.put(linkName, linkName);
    }

} // End of LinkCheckedList
