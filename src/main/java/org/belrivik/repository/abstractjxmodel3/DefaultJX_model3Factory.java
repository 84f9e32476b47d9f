/*
 * Concrete factory with one no-argument create method per node type in this model. Each method
 * returns a new instance made by that type's no-argument constructor. An AJxType made this way
 * therefore starts with an empty-string id, null for the other attributes and no children.
 */
package org.belrivik.repository.abstractjxmodel3;

/**
 * Only no-argument creators are defined here. The RStack and copy forms used by AJxType.init and
 * AJxType.clone are not part of this class.
 */
public class DefaultJX_model3Factory extends AbstractJX_model3Factory {
	public AJxFile createAJxFile() {return new AJxFile();}
	public AJxIntf createAJxIntf() {return new AJxIntf();}
	public AJxExtdOpt createAJxExtdOpt() {return new AJxExtdOpt();}
	public AJxType createAJxType() {return new AJxType();}
	public AJxIdent createAJxIdent() {return new AJxIdent();}
	public AJxComment createAJxComment() {return new AJxComment();}
	public AJxNl createAJxNl() {return new AJxNl();}
	public AJxKw createAJxKw() {return new AJxKw();}
	public AJxOp createAJxOp() {return new AJxOp();}
	public AJxSp createAJxSp() {return new AJxSp();}
	public AJxQName createAJxQName() {return new AJxQName();}
	public AJxMembers createAJxMembers() {return new AJxMembers();}
	public AJxMethod createAJxMethod() {return new AJxMethod();}
	public AJxParam createAJxParam() {return new AJxParam();}
	public AJxThrwOpt createAJxThrwOpt() {return new AJxThrwOpt();}
	public AJxStmt createAJxStmt() {return new AJxStmt();}
	public AJxClass createAJxClass() {return new AJxClass();}
	public AJxExpr createAJxExpr() {return new AJxExpr();}
	public AJxLiteral createAJxLiteral() {return new AJxLiteral();}
	public AJxImplOpt createAJxImplOpt() {return new AJxImplOpt();}
	public AJxLocal createAJxLocal() {return new AJxLocal();}
	public AJxLabel createAJxLabel() {return new AJxLabel();}
	public AJxField createAJxField() {return new AJxField();}
	public AJxCtor createAJxCtor() {return new AJxCtor();}
	public AJxSInit createAJxSInit() {return new AJxSInit();}
	public AJxPackage createAJxPackage() {return new AJxPackage();}
	public AJxImport createAJxImport() {return new AJxImport();}
}
