/*
 * Walks a WX model tree of Wx* repository objects and feeds JavaScript to the inherited
 * JavaScriptExtractionVisitor. Most visits only recurse through visitChildNode, and element visits
 * make the decisions. A meta element with http-equiv=Content-Script-Type and
 * content=text/javascript turns on the base class's JS-default flag. A script element with
 * type=text/javascript is handed to extractJavaScriptInScriptElement. Attributes of other elements
 * reach the name and value visits, which pass their first text node to processAttrName and
 * processAttrValue.
 */
package org.belrivik.parser.wxmodel;

import org.belrivik.parser.common.JavaScriptExtractionVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.wxmodel.IWxObjectVisitor;
import org.belrivik.repository.wxmodel.WxAttrName;
import org.belrivik.repository.wxmodel.WxAttrValue;
import org.belrivik.repository.wxmodel.WxAttribute;
import org.belrivik.repository.wxmodel.WxCDATA;
import org.belrivik.repository.wxmodel.WxComment;
import org.belrivik.repository.wxmodel.WxDoctypeDecl;
import org.belrivik.repository.wxmodel.WxDquote;
import org.belrivik.repository.wxmodel.WxETag;
import org.belrivik.repository.wxmodel.WxElement;
import org.belrivik.repository.wxmodel.WxEmpty;
import org.belrivik.repository.wxmodel.WxEq;
import org.belrivik.repository.wxmodel.WxExternalID;
import org.belrivik.repository.wxmodel.WxFile;
import org.belrivik.repository.wxmodel.WxName;
import org.belrivik.repository.wxmodel.WxNl;
import org.belrivik.repository.wxmodel.WxPI;
import org.belrivik.repository.wxmodel.WxPublic;
import org.belrivik.repository.wxmodel.WxSTag;
import org.belrivik.repository.wxmodel.WxScriptlet;
import org.belrivik.repository.wxmodel.WxSp;
import org.belrivik.repository.wxmodel.WxSquote;
import org.belrivik.repository.wxmodel.WxString;
import org.belrivik.repository.wxmodel.WxStyleSheet;
import org.belrivik.repository.wxmodel.WxSystem;
import org.belrivik.repository.wxmodel.WxTagc;
import org.belrivik.repository.wxmodel.WxTago;
import org.belrivik.repository.wxmodel.WxText;
import org.belrivik.repository.wxmodel.WxXMLDecl;

/**
 * WXJavaScriptExtractionVisitor has services including JavaScript extraction.
 * This class should be internally used. Don't use this class. Use JavaScriptExtractor instead.
 * @see JavaScriptExtractor;
 */

public class WXJavaScriptExtractionVisitor extends JavaScriptExtractionVisitor implements IWxObjectVisitor {

	public WXJavaScriptExtractionVisitor(String lineSeparator) {
		super(lineSeparator);
	}
	
	
	/**
	 * Takes the first WxName of the first start tag, or of the first empty-element tag when there
	 * is no start tag; an element with neither, or a tag with no name, makes the [0] indexing
	 * throw ArrayIndexOutOfBoundsException.
	 */
	private String getTagName(WxElement wxElement){
		String tagName = "";
		WxSTag[] wxSTags = wxElement.getWxSTags();
		WxName[] wxNames;
		if(wxSTags.length > 0){
			wxNames = wxSTags[0].getWxNames();
			tagName = wxNames[0].toSourceCode();
		}else{
			wxNames = wxElement.getWxEmptys()[0].getWxNames();
			tagName = wxNames[0].toSourceCode();
		}
		return tagName;
	}
	
	/**
	 * Uses the same start-tag-then-empty-tag choice as getTagName, so the name and attributes
	 * examined come from one tag.
	 */
	private WxAttribute[] getAttributes(WxElement wxElement){
		WxAttribute[] wxAttributes = new WxAttribute[0];
		WxSTag[] wxSTags = wxElement.getWxSTags();
		if(wxSTags.length > 0){
			wxAttributes =  wxSTags[0].getWxAttributes();
		}else{
			wxAttributes =  wxElement.getWxEmptys()[0].getWxAttributes();
		}
		return wxAttributes;
	}

	/**
	 * True only when the first name text and the first text of the first value both match,
	 * ignoring case, so TYPE="Text/JavaScript" matches type and text/javascript. An attribute with
	 * no value, or a value without text, gives false; any text after the first WxText of a value
	 * is not compared.
	 */
	private boolean hasNameAndValue(WxAttribute wxAttribute, String targetName, String targetValue){
		WxAttrName[] wxAttrName = wxAttribute.getWxAttrNames();
		String targetAttrName = wxAttrName[0].toSourceCode();

		WxAttrValue[] wxAttrValues = wxAttribute.getWxAttrValues();
		if(wxAttrValues.length < 1){
			return false;
		}
		WxText[] wxTexts = wxAttrValues[0].getWxTexts();
		if(wxTexts.length < 1){
			return false;
		}
		String attrValue = wxTexts[0].toSourceCode();

		if(targetAttrName.equalsIgnoreCase(targetName)
			&& attrValue.equalsIgnoreCase(targetValue)){
				return true;
		}
		return false;		
	}
		

	
	//以下visitパターン ここから--------------------------------

	public Object visit(ISpdObject object, Object param) {
		return visitChildNode(object, param);
	}
	
	/**
	 * File, declaration, stylesheet and PI nodes hold nothing this visitor acts on, so they only
	 * recurse.
	 */
	public Object visit(WxFile wxFile, Object param) {
		//特に処理無し
		return visitChildNode(wxFile, param);
	}
	
	public Object visit(WxXMLDecl wxXMLDecl, Object param) {
		//特に処理無し
		return visitChildNode(wxXMLDecl, param);
	}
	public Object visit(WxDoctypeDecl wxDoctypeDecl, Object param) {
		//特に処理無し
		return visitChildNode(wxDoctypeDecl, param);
	}
	public Object visit(WxExternalID wxExternalID, Object param) {
		//特に処理無し
		return visitChildNode(wxExternalID, param);
	}
	public Object visit(WxStyleSheet wxStyleSheet, Object param) {
		//特に処理無し
		return visitChildNode(wxStyleSheet, param);
	}
	public Object visit(WxPI wxPI, Object param) {
		//特に処理無し
		return visitChildNode(wxPI, param);
	}
	public Object visit(WxElement wxElement, Object param) {
		// Tag names compare ignoring case, so META and Script are matched too.
		if(getTagName(wxElement).equalsIgnoreCase("meta")){

			//ContentScriptTypeが定義されている場合には、それを優先する
			if(isJsDefault()){
				return null;
			}

			WxAttribute[] wxAttributes = getAttributes(wxElement);
			boolean isHttpEquivContentScriptType = false;
			boolean isContentTypeJavaScript = false;

			// Both attributes must sit on the same meta element, in any order; e.g. <meta
			// content="text/javascript" http-equiv="Content-Script-Type"> sets both booleans.
			for (int i = 0; i < wxAttributes.length; i++) {
				WxAttribute wxAttribute = wxAttributes[i];
				if(hasNameAndValue(wxAttribute, "http-equiv", "Content-Script-Type")){
					isHttpEquivContentScriptType = true;
				}else if(hasNameAndValue(wxAttribute, "content", "text/javascript")){
					isContentTypeJavaScript = true;
				}
			}
			// The flag was off to get here, so this line can only turn it on.
			setJsIsDefault(isHttpEquivContentScriptType && isContentTypeJavaScript);
		}else if(getTagName(wxElement).equalsIgnoreCase("script")){
				
			WxAttribute[] wxAttributes = getAttributes(wxElement);
			boolean isJavaScript = false;

			// Only the type attribute counts; a script with just a language attribute, or with no
			// type, is not extracted. The loop stops at the first match.
			for (int i = 0; i < wxAttributes.length; i++) {
				WxAttribute wxAttribute = wxAttributes[i];
				if(hasNameAndValue(wxAttribute, "type", "text/javascript")){
					isJavaScript = true;
					break;
				}
			}
			if(isJavaScript){
				// Passes the whole element plus its model id to the base class.
				extractJavaScriptInScriptElement(wxElement, wxElement.getId());
			}
			// Returns without visiting children whether or not anything was extracted, so the
			// script's attributes never reach the attribute visits.
			return null;
		}else{
			// Other elements recurse, so their attributes reach the name and value visits below.
			return visitChildNode(wxElement, param);
		}
		// Reached only from the meta branch, which likewise does not visit the element's children.
		return null;
	}
	
	public Object visit(WxAttribute wxAttribute, Object param) {
		//特に処理無し
		return visitChildNode(wxAttribute, param);
	}
	/**
	 * Only the first text node of the name goes to processAttrName; a name with no text is
	 * skipped, and nothing below the name is visited.
	 */
	public Object visit(WxAttrName wxAttrName, Object param) {
		WxText[] wxTexts = wxAttrName.getWxTexts();
		if(wxTexts.length < 1){
			return null;
		}
		WxText wxText = wxTexts[0];

		processAttrName(wxText);
		return null;
	}

	/**
	 * Passes the value node, its model id and its first text node to processAttrValue; a value
	 * with no text is skipped.
	 */
	public Object visit(WxAttrValue wxAttrValue, Object param) {
		WxText[] wxTexts = wxAttrValue.getWxTexts();
		if(wxTexts.length < 1){
			return null;
		}
		WxText wxText = wxTexts[0];

		processAttrValue(wxAttrValue, wxAttrValue.getId(), wxText);
		return null;
	}
	/**
	 * The tag, markup and text visits that follow only recurse and extract nothing themselves.
	 */
	public Object visit(WxSTag wxSTag, Object param) {
		return visitChildNode(wxSTag, param);
	}
	public Object visit(WxETag wxETag, Object param) {
		return visitChildNode(wxETag, param);
	}
	public Object visit(WxEmpty wxEmpty, Object param) {
		return visitChildNode(wxEmpty, param);
	}
	public Object visit(WxCDATA wxCDATA, Object param) {
		return visitChildNode(wxCDATA, param);
	}
	public Object visit(WxString wxString, Object param) {
			return visitChildNode(wxString, param);
	}
	public Object visit(WxTago wxTago, Object param) {
		return visitChildNode(wxTago, param);
	}
	public Object visit(WxTagc wxTagc, Object param) {
		return visitChildNode(wxTagc, param);
	}
	public Object visit(WxSp wxSp, Object param) {
		return visitChildNode(wxSp, param);
	}
	public Object visit(WxNl wxNl, Object param) {
		return visitChildNode(wxNl, param);
	}

	public Object visit(WxComment wxComment, Object param) {
		return visitChildNode(wxComment, param);
	}
	public Object visit(WxScriptlet wxScriptlet, Object param) {
		return visitChildNode(wxScriptlet, param);
	}
	public Object visit(WxName wxName, Object param) {
		return visitChildNode(wxName, param);
	}
	public Object visit(WxSystem wxSystem, Object param) {
		return visitChildNode(wxSystem, param);
	}
	public Object visit(WxPublic wxPublic, Object param) {
		return visitChildNode(wxPublic, param);
	}
	public Object visit(WxDquote wxDquote, Object param) {
		return visitChildNode(wxDquote, param);
	}
	public Object visit(WxSquote wxSquote, Object param) {
		return visitChildNode(wxSquote, param);
	}
	public Object visit(WxEq wxEq, Object param) {
		return visitChildNode(wxEq, param);
	}
	public Object visit(WxText wxText, Object param) {
		return visitChildNode(wxText, param);
	}
	//以上visitパターン ここまで--------------------------------

}
