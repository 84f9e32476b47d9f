/*
 * Supplies the concrete class from this package for each abstract node type declared by
 * AbstractJSX_modelFactory. Code that builds a tree through the abstract factory thus receives
 * nodes such as JsxObjProp, JsxLiteral and JsxNl, which carry the navigation, positioning and
 * visitor methods.
 */
package org.belrivik.repository.jsxmodel;

import org.belrivik.repository.abstractjsxmodel.AJsxComment;
import org.belrivik.repository.abstractjsxmodel.AJsxExpr;
import org.belrivik.repository.abstractjsxmodel.AJsxFile;
import org.belrivik.repository.abstractjsxmodel.AJsxFunDec;
import org.belrivik.repository.abstractjsxmodel.AJsxIdent;
import org.belrivik.repository.abstractjsxmodel.AJsxKw;
import org.belrivik.repository.abstractjsxmodel.AJsxLiteral;
import org.belrivik.repository.abstractjsxmodel.AJsxNl;
import org.belrivik.repository.abstractjsxmodel.AJsxObjProp;
import org.belrivik.repository.abstractjsxmodel.AJsxOp;
import org.belrivik.repository.abstractjsxmodel.AJsxParam;
import org.belrivik.repository.abstractjsxmodel.AJsxProgram;
import org.belrivik.repository.abstractjsxmodel.AJsxSp;
import org.belrivik.repository.abstractjsxmodel.AJsxStmt;
import org.belrivik.repository.abstractjsxmodel.AJsxVarDec;
import org.belrivik.repository.abstractjsxmodel.AbstractJSX_modelFactory;

/**This class represents the Object Factory for this package.
 */
public class JsxObjectFactory extends AbstractJSX_modelFactory{

	/**
	 * Each create method returns a new instance on every call; nothing is cached or shared between
	 * callers.
	 */
	public AJsxProgram createAJsxProgram() {
		return new JsxProgram();
	}

	public AJsxFile createAJsxFile() {
		return new JsxFile();	
	}    

	public AJsxVarDec createAJsxVarDec() {
		return new JsxVarDec();	
	}    

	public AJsxFunDec createAJsxFunDec() {
		return new JsxFunDec();	
	}    

	public AJsxStmt createAJsxStmt() {
		return new JsxStmt();	
	}

	public AJsxExpr createAJsxExpr() {
		return new JsxExpr();	
	}

	public AJsxParam createAJsxParam() {
		return new JsxParam();	
	}    

	public AJsxObjProp createAJsxObjProp() {
		return new JsxObjProp();	
	}    

	public AJsxIdent createAJsxIdent() {
		return new JsxIdent();	
	}    

	public AJsxLiteral createAJsxLiteral() {
		return new JsxLiteral();	
	}    

	public AJsxKw createAJsxKw() {
		return new JsxKw();	
	}    

	public AJsxOp createAJsxOp() {
		return new JsxOp();	
	}    

	public AJsxComment createAJsxComment() {
		return new JsxComment();	
	}    

	public AJsxSp createAJsxSp() {
		return new JsxSp();	
	}    

	/**
	 * Every method's return type is the abstract type, so callers depend only on
	 * AbstractJSX_modelFactory and can be given another factory instead.
	 */
	public AJsxNl createAJsxNl() {
		return new JsxNl();	
	}    

}
