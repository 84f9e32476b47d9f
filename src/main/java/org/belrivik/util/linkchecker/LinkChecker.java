/*
 * Walks a tree of local HTML files and reports each referenced file that does not exist on disk.
 * check parses one file through LinkCallback, which fills this instance's href and img lists. It
 * then tests every collected target against the file's directory and logs the missing ones to the
 * shared LinkLog. Next it marks the file in the shared LinkCheckedList. Each href ending in .html
 * or .htm that exists and is not yet marked is then checked by a fresh LinkChecker sharing the
 * same log and list. The lists are never cleared, so a second check call on one instance would
 * retest the first file's links.
 */
package org.belrivik.util.linkchecker;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import javax.swing.text.html.parser.ParserDelegator;

public class LinkChecker implements LinkNameListener {

    // --------------
    // Variables
    // --------------

    private Vector hrefList = null;

    /**
     * Targets from img src and link href; they are tested for existence only, never parsed.
     */
    private Vector imgList = null;

    /**
     * Shared across the whole crawl. Its keys are the paths passed to check, which are canonical
     * when the crawl starts from Main.
     */
    private LinkCheckedList checkedList = null;

    private LinkLog log = null;


    // --------------
    // Constructor
    // --------------

    public LinkChecker(LinkLog log, LinkCheckedList checkedList) {
        super();
        this.checkedList = checkedList;
        this.log = log;
        hrefList = new Vector();
        imgList = new Vector();
    }


    // --------------
    // Tool methods
    // --------------

    /*
     * 指定のファイルをA-HREFタグ,IMGタグ,LINKタグを対象に解析処理を行う.
     *
     * @param fName 解析を行うHTMLファイル名
     * @see javax.swing.text.html.HTMLEditorKit.ParserCallback.handleStartTag(HTML.Tag, MutableAttributeSet,
     *      int)
     * @see javax.swing.text.html.HTMLEditorKit.ParserCallback.handleSimpleTag(HTML.Tag, MutableAttributeSet,
     *      int)
     */
    private void parse(String fName) {
        FileReader r = null;
        try {
            r = new FileReader(fName);
            ParserDelegator pd = new ParserDelegator();
            // Passing true makes the parser ignore the document's charset declaration instead of
            // stopping with a charset-change exception.
            pd.parse(r, new LinkCallback(this), true);
        } catch (Exception e) {
            // Read or parse failures are only printed. Links gathered before the failure are still
            // checked afterwards.
            e.printStackTrace();
        } finally {
            if (r != null) {
                try {
                    r.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /*
     *
     * 親HTMLファイル内にある[link]タグ,[img]タグ,[a]タグが
     * [http:,https:,file:,mailto:,javascript:]で始まっている場合は無視.
     *
     *
     */
    private void checkLinkedFile(String parentName, String subName) {
        File pFile = new File(parentName);
        String pDirName = pFile.getParent();

        // Targets with these schemes are outside the local file tree and are not tested.
        if (subName.startsWith("http:") || subName.startsWith("file:")
                || subName.startsWith("https:") || subName.startsWith("mailto:")
                || subName.startsWith("javascript:")) {
            return;
        }

        // Relative targets resolve against the parent's directory: "/site/index.html" with
        // "img/a.png" gives "/site/img/a.png" on Unix. An empty target gives "/site/", which
        // exists, so it is never reported.
        String linkedName = new StringBuffer().append(pDirName)
                .append(File.separatorChar).append(subName.replace('/',
                        File.separatorChar)).toString();
        File linkedFile = new File(linkedName);

        if (!linkedFile.exists()) {
            System.out.println(new StringBuffer("\tNot found \"").append(
                    linkedName).append("\".").toString());
            appendLog(parentName, subName);
        }
    }


    // --------------
    // Public methods
    // --------------

    /*
     *
     * ファイル解析をする(1ファイル).
     *
     * [処理内容]
     *
     * 1.A-HREFタグ,IMGタグ,LINKタグを解析する
     *
     * 2.配下のファイルに対する再帰解析処理
     *
     * @param fileName チェック対象のファイルを指定
     */
    public void check(String fileName) {
        File parentFile = new File(fileName);
        String parentDirName = parentFile.getParent();

        System.out.println(new StringBuffer("Checking \"").append(fileName)
                .append("\".").toString());

        // HTMLファイルを解析
        parse(fileName);

        // a-hrefに対するリンクチェック
        for (int i = 0; i < hrefList.size(); i++) {
            checkLinkedFile(fileName, (String) hrefList.elementAt(i));
        }
        // imgに対するリンクチェック
        for (int i = 0; i < imgList.size(); i++) {
            checkLinkedFile(fileName, (String) imgList.elementAt(i));
        }

        // 解析済みファイルとしてHashtableに登録
        checkedList.setChecked(fileName);

        // リンク解析 [a href試料用]
        for (int i = 0; i < hrefList.size(); i++) {
            // The current file is already marked at this point, so a page linking back to itself
            // or to an ancestor is not parsed again.
            String link = ((String) hrefList.elementAt(i)).replace('/',
                    File.separatorChar);
            if (link.startsWith("http:") || link.startsWith("file:")
                    || link.startsWith("javascript:")) {
                continue;
            }
            // Only HTML pages are crawled; other href targets were only tested for existence
            // above.
            if (!link.endsWith(".html") && !link.endsWith(".htm")) {
                continue;
            }

            // The link is joined to the parent directory and canonicalised, so "../a.html" and
            // "./a.html" map to the same key form that check stores.
            String name = new StringBuffer().append(parentDirName).append(
                    File.separatorChar).append(link).toString();
            File linkFile = new File(name);
            try {
                linkFile = new File(linkFile.getCanonicalPath());
                name = linkFile.getCanonicalPath();
            } catch (IOException e) {
                System.out.println(linkFile.getPath());
                e.printStackTrace();
            }
            if (linkFile.exists() && !checkedList.isChecked(name)) {
                // The new instance starts with empty lists of its own but shares log and
                // checkedList.
                LinkChecker checker = new LinkChecker(log, checkedList);
                try {
                    checker.check(name);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in a nested check ends the whole program, so Main never writes
                    // the log file.
                    System.exit(1);
                }
            }
        }
    } // End of check()


    // --------------
    // Interfaces
    // --------------

    /*
     * A-HREFで設定された名前(リンク先)を設定する.
     *
     * @param linkName 名前
     * @see org.belrivik.util.linkchecker.LinkNameListener#setHrefName(java.lang.String)
     */
    public void setHrefName(String linkName) {
        addLinkName(hrefList, linkName);
    }


    /*
     * IMGで設定された名前(リンク先)を設定する.
     *
     * @param linkName 名前
     * @see org.belrivik.util.linkchecker.LinkNameListener#setImgName(java.lang.String)
     */
    public void setImgName(String linkName) {
        addLinkName(imgList, linkName);
    }


    // --------------
    // Tool methods
    // --------------

    private void addLinkName(Vector list, String linkName) {
        // The linear duplicate check keeps each target once, in first-seen order, so a link
        // repeated on a page is tested and logged once.
        for (int i = 0; i < list.size(); i++) {
            if (((String) list.elementAt(i)).equals(linkName)) {
                return;
            }
        }
        list.addElement(linkName);
    }


    private void appendLog(String fileName, String link) {
        // Each missing target adds two lines, for example "File : /site/index.html" followed by "
        // Link : img/a.png  not found".
        log.append(new StringBuffer("File : ").append(fileName).append("\n")
                .toString());
        log.append(new StringBuffer("  Link : ").append(link).append(
                "  not found\n").toString());
    }

} // End of LinkChecker
