/*
 * Walks a JSP node tree to find JavaScript for the base extractor. Meta elements decide whether
 * JavaScript is the default script type. Script elements whose type is text/javascript are passed
 * whole to extractJavaScriptInScriptElement, and their children are never walked. Attribute names
 * and values are handed to processAttrName and processAttrValue. All other nodes simply recurse
 * through visitChildNode, so the search reaches every part of the tree except script elements.
 */
package org.belrivik.parser.jspmodel;

import org.belrivik.parser.common.JavaScriptExtractionVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.jspmodel.IJspObjectVisitor;
import org.belrivik.repository.jspmodel.JspAttrName;
import org.belrivik.repository.jspmodel.JspAttrValue;
import org.belrivik.repository.jspmodel.JspAttribute;
import org.belrivik.repository.jspmodel.JspCDATA;
import org.belrivik.repository.jspmodel.JspComment;
import org.belrivik.repository.jspmodel.JspDoctypeDecl;
import org.belrivik.repository.jspmodel.JspDquote;
import org.belrivik.repository.jspmodel.JspETag;
import org.belrivik.repository.jspmodel.JspElement;
import org.belrivik.repository.jspmodel.JspEmpty;
import org.belrivik.repository.jspmodel.JspEq;
import org.belrivik.repository.jspmodel.JspExternalID;
import org.belrivik.repository.jspmodel.JspFile;
import org.belrivik.repository.jspmodel.JspJSPComment;
import org.belrivik.repository.jspmodel.JspJSPDirective;
import org.belrivik.repository.jspmodel.JspJSPScript;
import org.belrivik.repository.jspmodel.JspJSPStdAction;
import org.belrivik.repository.jspmodel.JspName;
import org.belrivik.repository.jspmodel.JspNl;
import org.belrivik.repository.jspmodel.JspPI;
import org.belrivik.repository.jspmodel.JspPublic;
import org.belrivik.repository.jspmodel.JspSTag;
import org.belrivik.repository.jspmodel.JspSp;
import org.belrivik.repository.jspmodel.JspSquote;
import org.belrivik.repository.jspmodel.JspString;
import org.belrivik.repository.jspmodel.JspStyleSheet;
import org.belrivik.repository.jspmodel.JspSystem;
import org.belrivik.repository.jspmodel.JspTagc;
import org.belrivik.repository.jspmodel.JspTago;
import org.belrivik.repository.jspmodel.JspText;
import org.belrivik.repository.jspmodel.JspXMLDecl;

/**
 * {@link JavaScriptExtractionVisitor}のJSPデータベース用のもの。<br>
 * 
 */
public class JSPJavaScriptExtractionVisitor extends JavaScriptExtractionVisitor implements IJspObjectVisitor {

    /**
     * コンストラクタ。<br>
     * @param lineSeparator 行区切り文字
     */
    public JSPJavaScriptExtractionVisitor(String lineSeparator) {
        // The line separator is handed to the base visitor.
        super(lineSeparator);
    }

    /**
     * JspElementのタグ名（STag/Empty）を返す。
     */
    private String getTagName(JspElement elem) {
        String name = "";
        // An element with a start tag takes its name from there; otherwise it must have an
        // empty-element tag, or index 0 throws.
        JspSTag[] st = elem.getJspSTags();
        if (st.length > 0) {
            name = st[0].getJspNames()[0].toSourceCode();
        } else {
            name = elem.getJspEmptys()[0].getJspNames()[0].toSourceCode();
        }
        return name;
    }

    /**
     * JspElementの属性を配列にして返す。
     */
    private JspAttribute[] getAttributes(JspElement elem) {
        JspAttribute[] attrs = new JspAttribute[]{};
        // Attributes come from the same tag that getTagName reads, so name and attributes always
        // match.
        JspSTag[] st = elem.getJspSTags();
        if (st.length > 0) {
            attrs = st[0].getJspAttributes();
        } else {
            attrs = elem.getJspEmptys()[0].getJspAttributes();
        }
        return attrs;
    }

    /**
     * JspAttributeの属性名と属性値が指定されたものかどうかを判定。
     */
    private boolean hasNameAndValue(JspAttribute attr, String name, String value) {
        // Only the first name and the first text of the first value are compared, and both
        // comparisons ignore case.
        String attrName = attr.getJspAttrNames()[0].toSourceCode();
        String attrVal = "";
        JspAttrValue[]  attrValues = attr.getJspAttrValues();
        // An attribute without a value, such as a bare defer, never matches.
        if (attrValues.length < 1) {
            return false;
        } else {
            JspText[] attrText = attrValues[0].getJspTexts();
            if (attrText.length < 1) {
                return false;
            }
            attrVal = attrText[0].toSourceCode();
        }
        // For example TYPE="Text/JavaScript" matches the pair type / text/javascript.
        return (attrName.equalsIgnoreCase(name)
                && attrVal.equalsIgnoreCase(value));
    }

    // ------------ IJspObjectVisitor ------------

    public Object visit(ISpdObject obj, Object arg) { return visitChildNode(obj, arg); }
    public Object visit(JspFile jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspXMLDecl jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspDoctypeDecl jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspExternalID jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspStyleSheet jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspPI jspObj, Object arg) { return visitChildNode(jspObj, arg); }

    public Object visit(JspElement jspObj, Object arg) {
        String tagName = getTagName(jspObj);
        // Tag names are compared ignoring case, so META is handled here as well.
        if (tagName.equalsIgnoreCase("meta")) {
            // Once one meta has made JavaScript the default, later meta elements cannot reset it.
            if (isJsDefault()) {
                // 既にJavaScriptがデフォルトと判定済みなら処理しない。
                return null;
            }
            // <meta http-equiv="Content-Script-Type" content="text/javascript" />のチェック。
            JspAttribute[] attrs = getAttributes(jspObj);
            boolean hasHttpEquiv = false;
            boolean hasContent = false;
            // Each attribute is tested against both pairs, and both must appear on the same meta
            // element.
            for (int i = 0; i < attrs.length; i++) {
                if (hasNameAndValue(attrs[i], "http-equiv", "Content-Script-Type")) {
                    hasHttpEquiv = true;
                } else if (hasNameAndValue(attrs[i], "content", "text/javascript")) {
                    hasContent = true;
                }
            }
            // A meta missing either attribute stores false, which is only reached while the
            // default is not yet set.
            setJsIsDefault(hasHttpEquiv && hasContent);
            return null;
        } else if (tagName.equalsIgnoreCase("script")) {
            // タイプが"text/javascript"のもののみ処理。
            JspAttribute[] attrs = getAttributes(jspObj);
            // The search stops at the first type attribute that matches.
            boolean isJs = false;
            for (int i = 0; i < attrs.length; i++) {
                if (hasNameAndValue(attrs[i], "type", "text/javascript")) {
                    isJs = true;
                    break;
                }
            }
            if (isJs) {
                // ElementのIDにする。
                extractJavaScriptInScriptElement(jspObj, jspObj.getId());
            }
            // いずれの場合も、子ノードは走査しない。
            return null;
        }
        // Elements other than meta and script are walked into, so nested scripts and attributes
        // are still reached.
        return visitChildNode(jspObj, arg);
    }

    public Object visit(JspAttribute jspObj, Object arg) { return visitChildNode(jspObj, arg); }

    /**
     * An attribute name without text is skipped; otherwise only its first text is processed.
     */
    public Object visit(JspAttrName jspObj, Object arg) {
        JspText[] texts = jspObj.getJspTexts();
        if (texts.length < 1) return null;
        processAttrName(texts[0]);
        return null;
    }

    public Object visit(JspAttrValue jspObj, Object arg) {
        JspText[] texts = jspObj.getJspTexts();
        if (texts.length < 1) return null;
        // The value node and its own ID are passed together with its first text.
        processAttrValue(jspObj, jspObj.getId(), texts[0]);
        return null;
    }

    /**
     * The remaining node types only recurse into their children.
     */
    public Object visit(JspSTag jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspETag jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspEmpty jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspCDATA jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspString jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspJSPComment jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspJSPDirective jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspJSPScript jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspJSPStdAction jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspTago jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspTagc jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspSp jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspNl jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspComment jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspName jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspSystem jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspPublic jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspDquote jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspSquote jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspEq jspObj, Object arg) { return visitChildNode(jspObj, arg); }
    public Object visit(JspText jspObj, Object arg) { return visitChildNode(jspObj, arg); }
}
