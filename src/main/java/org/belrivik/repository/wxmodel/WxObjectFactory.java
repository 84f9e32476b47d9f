/*
 * Concrete AbstractWXModelFactory that, for each abstract AWx node type, returns a new instance of
 * the matching Wx class in this package. A builder that works only with the abstract types
 * therefore gets the tree classes that carry navigation, rendering and positions. Every call
 * builds a fresh object; nothing is cached or shared between calls.
 */
package org.belrivik.repository.wxmodel;

import org.belrivik.repository.abstractwxmodel.AWxAttrName;
import org.belrivik.repository.abstractwxmodel.AWxAttrValue;
import org.belrivik.repository.abstractwxmodel.AWxAttribute;
import org.belrivik.repository.abstractwxmodel.AWxCDATA;
import org.belrivik.repository.abstractwxmodel.AWxComment;
import org.belrivik.repository.abstractwxmodel.AWxDoctypeDecl;
import org.belrivik.repository.abstractwxmodel.AWxDquote;
import org.belrivik.repository.abstractwxmodel.AWxETag;
import org.belrivik.repository.abstractwxmodel.AWxElement;
import org.belrivik.repository.abstractwxmodel.AWxEmpty;
import org.belrivik.repository.abstractwxmodel.AWxEq;
import org.belrivik.repository.abstractwxmodel.AWxExternalID;
import org.belrivik.repository.abstractwxmodel.AWxFile;
import org.belrivik.repository.abstractwxmodel.AWxName;
import org.belrivik.repository.abstractwxmodel.AWxNl;
import org.belrivik.repository.abstractwxmodel.AWxPI;
import org.belrivik.repository.abstractwxmodel.AWxPublic;
import org.belrivik.repository.abstractwxmodel.AWxSTag;
import org.belrivik.repository.abstractwxmodel.AWxScriptlet;
import org.belrivik.repository.abstractwxmodel.AWxSp;
import org.belrivik.repository.abstractwxmodel.AWxSquote;
import org.belrivik.repository.abstractwxmodel.AWxString;
import org.belrivik.repository.abstractwxmodel.AWxStyleSheet;
import org.belrivik.repository.abstractwxmodel.AWxSystem;
import org.belrivik.repository.abstractwxmodel.AWxTagc;
import org.belrivik.repository.abstractwxmodel.AWxTago;
import org.belrivik.repository.abstractwxmodel.AWxText;
import org.belrivik.repository.abstractwxmodel.AWxXMLDecl;
import org.belrivik.repository.abstractwxmodel.AbstractWXModelFactory;

/**
 * Each method is declared with the abstract return type while the object is the Wx subclass, so
 * code that needs ISpdObject methods casts, as WxFile does with its content.
 */
public class WxObjectFactory extends AbstractWXModelFactory {

	/**
	 * WxFile sorts its content with instanceof checks on these Wx classes, so entries made as
	 * other AWx implementations would land in none of its per-type lists.
	 */
	public AWxFile createAWxFile(){
		return new WxFile();
	}

	public AWxXMLDecl createAWxXMLDecl(){
		return new WxXMLDecl();
	}

	public AWxDoctypeDecl createAWxDoctypeDecl(){
		return new WxDoctypeDecl();
	}

	public AWxExternalID createAWxExternalID(){
		return new WxExternalID();
	}
	
	public AWxStyleSheet createAWxStyleSheet(){
		return new WxStyleSheet();
	}
	
	public AWxPI createAWxPI(){
		return new WxPI();
	}
	
	public AWxElement createAWxElement(){
		return new WxElement();
	}
	
	public AWxAttribute createAWxAttribute(){
		return new WxAttribute();
	}
	
	public AWxAttrName createAWxAttrName(){
		return new WxAttrName();
	}
	
	public AWxAttrValue createAWxAttrValue(){
		return new WxAttrValue();
	}
	
	public AWxSTag createAWxSTag(){
		return new WxSTag();
	}
	
	public AWxETag createAWxETag(){
		return new WxETag();
	}
	
	public AWxEmpty createAWxEmpty(){
		return new WxEmpty();
	}
	
	public AWxCDATA createAWxCDATA(){
		return new WxCDATA();
	}
	
	public AWxString createAWxString(){
		return new WxString();
	}
	
	public AWxTago createAWxTago(){
		return new WxTago();
	}
	
	public AWxTagc createAWxTagc(){
		return new WxTagc();
	}
	
	public AWxSp createAWxSp(){
		return new WxSp();
	}
	
	/**
	 * WxNl takes both its source text and its position length from its content string alone.
	 */
	public AWxNl createAWxNl(){
		return new WxNl();
	}
	
	public AWxComment createAWxComment(){
		return new WxComment();
	}
	
	public AWxScriptlet createAWxScriptlet(){
		return new WxScriptlet();
	}

	/**
	 * WxName, like WxNl, is a leaf whose rendering and position come only from its content.
	 */
	public AWxName createAWxName() {
		return new WxName();
	}

	public AWxSystem createAWxSystem() {
		return new WxSystem();
	}

	public AWxPublic createAWxPublic() {
		return new WxPublic();
	}

	public AWxDquote createAWxDquote() {
		return new WxDquote();
	}

	public AWxSquote createAWxSquote() {
		return new WxSquote();
	}

	public AWxEq createAWxEq() {
		return new WxEq();
	}

	/**
	 * WxText is one of the content types WxFile gathers into its own per-type list.
	 */
	public AWxText createAWxText() {
		return new WxText();
	}

}
