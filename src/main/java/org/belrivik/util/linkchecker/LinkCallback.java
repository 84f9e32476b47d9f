/*
 * Receives tag events from the Swing HTML parser and passes each link target it finds to a
 * LinkNameListener. Targets naming other documents (a href, frame src, script src) go to
 * setHrefName, while img src and link href go to setImgName. Fragments are cut from a and frame
 * targets by filterAName. Tags without the attribute are skipped, so the listener only gets
 * non-null strings.
 */
package org.belrivik.util.linkchecker;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

public class LinkCallback extends HTMLEditorKit.ParserCallback {

    // --------------------
    // Instance variables
    // --------------------

    private LinkNameListener listener = null;


    // --------------------
    // Constructor
    // --------------------

    public LinkCallback(LinkNameListener listener) {
        super();
        this.listener = listener;
    }


    // --------------------
    // Public methods
    // --------------------


    /*
     * 開始タグが出現した場合に呼び出されるメソッドをオーバーライドします.
     *
     * @param t 開始タグで指定されたHTMLタグ
     * @param a タグに関連付けられているAttributeSet
     * @param pos ドキュメントの先頭からの相対位置
     * @see javax.swing.text.html.HTMLEditorKit$ParserCallback#handleStartTag(HTML.Tag, MutableAttributeSet, int)
     */
    public void handleStartTag(HTML.Tag t, MutableAttributeSet a, int pos) {
        if (t.equals(HTML.Tag.A)) {
            Object objHrefName = a.getAttribute(HTML.Attribute.HREF);
            if (objHrefName != null) {
                // The fragment is dropped, so "page.html#top" is reported as "page.html".
                listener.setHrefName(filterAName(objHrefName.toString()));
            }
        } else if (t.equals(HTML.Tag.SCRIPT)) {
            Object objHrefName = a.getAttribute(HTML.Attribute.SRC);
            if (objHrefName != null) {
                // Script sources go to the href list unchanged, with no fragment stripping.
                listener.setHrefName(objHrefName.toString());
            }
        }

    }


    /*
     * 終了タグのないタグについて呼び出す際に実行されるメソッドをオーバーライドします.
     *
     * @param t 終了タグのないHTMLタグ
     * @param a タグに関連付けられているAttributeSet
     * @param pos ドキュメントの先頭からの相対位置
     * @see javax.swing.text.html.HTMLEditorKit$ParserCallback#handleSimpleTag(HTML.Tag, MutableAttributeSet, int)
     */
    public void handleSimpleTag(HTML.Tag t, MutableAttributeSet a, int pos) {
        if (t.equals(HTML.Tag.IMG)) {
            Object objImgName = a.getAttribute(HTML.Attribute.SRC);
            if (objImgName != null) {
                listener.setImgName(objImgName.toString());
            }
        } else if (t.equals(HTML.Tag.LINK)) {
            // Stylesheet and other link href values are grouped with images, so the checker tests
            // them for existence but never parses them.
            Object objImgName = a.getAttribute(HTML.Attribute.HREF);
            if (objImgName != null) {
                listener.setImgName(objImgName.toString());
            }
        }

        // This is a separate if rather than an else-if, but a FRAME is never IMG or LINK, so the
        // result is the same. Frame pages join the href list and can be crawled.
        if (t.equals(HTML.Tag.FRAME)) {
            Object objHrefName = a.getAttribute(HTML.Attribute.SRC);
            if (objHrefName != null) {
                listener.setHrefName(filterAName(objHrefName.toString()));
            }
        }
    }


    // --------------------
    // Tool methods
    // --------------------

    /*
     * Ahref属性のファイル名を解析し,ファイル名に「#」が含まれている場合は「#」以降を排除する.
     *
     * @param name ahref属性のファイル名を指定.
     * @return 正しいファイル名.
     */
    private String filterAName(String name) {
        // For example, "a.html#x" splits to ["a.html","x"] and returns "a.html". "a.html" and
        // "a.html#" both give one element. "#x" gives ["","x"] and returns "".
        String elements[] = name.split("#");
        if (elements.length == 2) {
            return elements[0];
        } else if (elements.length == 1) {
            return elements[0];
        } else {
            // Reached for more than one '#', such as "a#b#c", or for "#" alone, which split
            // reduces to an empty array.
            return "";
        }
    }

} // End of LinkCallback
