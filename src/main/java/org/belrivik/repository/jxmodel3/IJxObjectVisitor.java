package org.belrivik.repository.jxmodel3;

import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;

/** 
 * IJxObjectVisitor interface
 */
public interface IJxObjectVisitor extends IIXObjectVisitor {
//ISpdObject	
	public Object visit(ISpdObject arg0, Object arg1);
//JxFile	
	public  Object visit(JxFile arg0, Object ctx);
//JxPackage	
	public  Object visit(JxPackage arg0, Object ctx);
//JxImport	
	public  Object visit(JxImport arg0, Object ctx);
//JxClass	
	public  Object visit(JxClass arg0, Object ctx);
//JxIntf	
	public  Object visit(JxIntf arg0, Object ctx);
//JxImplOpt	
	public  Object visit(JxImplOpt arg0, Object ctx);
//JxExtdOpt	
	public  Object visit(JxExtdOpt arg0, Object ctx);
//JxThrwOpt	
	public  Object visit(JxThrwOpt arg0, Object ctx);
//JxMembers	
	public  Object visit(JxMembers arg0, Object ctx);
//JxMethod	
	public  Object visit(JxMethod arg0, Object ctx);
//JxCtor	
	public  Object visit(JxCtor arg0, Object ctx);
//JxSInit	
	public  Object visit(JxSInit arg0, Object ctx);
//JxField	
	public  Object visit(JxField arg0, Object ctx);
//JxLocal	
	public  Object visit(JxLocal arg0, Object ctx);
//JxParam	
	public  Object visit(JxParam arg0, Object ctx);
//JxQName	
	public  Object visit(JxQName arg0, Object ctx);
//JxType	
	public  Object visit(JxType arg0, Object ctx);
//JxStmt	
	public  Object visit(JxStmt arg0, Object ctx);
//JxExpr	
	public  Object visit(JxExpr arg0, Object ctx);
//JxLabel	
	public  Object visit(JxLabel arg0, Object ctx);
//JxIdent	
	public  Object visit(JxIdent arg0, Object ctx);
//JxLiteral	
	public  Object visit(JxLiteral arg0, Object ctx);
//JxKw	
	public  Object visit(JxKw arg0, Object ctx);
//JxOp	
	public  Object visit(JxOp arg0, Object ctx);
//JxComment	
	public  Object visit(JxComment arg0, Object ctx);
//JxSp	
	public  Object visit(JxSp arg0, Object ctx);
//JxNl	
	public  Object visit(JxNl arg0, Object ctx);    
}
