package org.belrivik.advanced.visitor;

import java.util.HashMap;
import java.util.Map;

import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.jxmodel3.JxClass;
import org.belrivik.repository.jxmodel3.JxComment;
import org.belrivik.repository.jxmodel3.JxCtor;
import org.belrivik.repository.jxmodel3.JxExpr;
import org.belrivik.repository.jxmodel3.JxExtdOpt;
import org.belrivik.repository.jxmodel3.JxField;
import org.belrivik.repository.jxmodel3.JxFile;
import org.belrivik.repository.jxmodel3.JxIdent;
import org.belrivik.repository.jxmodel3.JxImplOpt;
import org.belrivik.repository.jxmodel3.JxImport;
import org.belrivik.repository.jxmodel3.JxIntf;
import org.belrivik.repository.jxmodel3.JxKw;
import org.belrivik.repository.jxmodel3.JxLabel;
import org.belrivik.repository.jxmodel3.JxLiteral;
import org.belrivik.repository.jxmodel3.JxLocal;
import org.belrivik.repository.jxmodel3.JxMembers;
import org.belrivik.repository.jxmodel3.JxMethod;
import org.belrivik.repository.jxmodel3.JxNl;
import org.belrivik.repository.jxmodel3.JxObjectVisitorAdapter;
import org.belrivik.repository.jxmodel3.JxOp;
import org.belrivik.repository.jxmodel3.JxPackage;
import org.belrivik.repository.jxmodel3.JxParam;
import org.belrivik.repository.jxmodel3.JxQName;
import org.belrivik.repository.jxmodel3.JxSInit;
import org.belrivik.repository.jxmodel3.JxSp;
import org.belrivik.repository.jxmodel3.JxStmt;
import org.belrivik.repository.jxmodel3.JxThrwOpt;
import org.belrivik.repository.jxmodel3.JxType;

/**
 * Builds a map from node id to node over a Java model tree. Each recorded type is entered before
 * its children are visited.
 */
public class JxCreateIdObjectMapVisitor extends JxObjectVisitorAdapter {

	/**
	 * Returned by getIdObjectMap without copying. A repeated id keeps only the last node visited.
	 */
	private Map idObjMap = null;
	
	public JxCreateIdObjectMapVisitor() {
		idObjMap = new HashMap();
	}
	
	public Map getIdObjectMap() {
		return idObjMap;
	}
	
	/**
	 * The fallback records nothing and does not descend. Any node type without an overload here
	 * hides its whole subtree.
	 */
	@Override
	public Object visit(ISpdObject object, Object arg) {
		return null;
	}
	
	public Object visit(JxFile jf, Object arg) {
		// The walk starts from the file node. Recording before visitChildNode keeps parents ahead
		// of children.
		idObjMap.put( jf.getId() , jf );
		visitChildNode( jf, arg );
		return null;
	}
	
	public Object visit(JxPackage jp, Object arg) {
		idObjMap.put( jp.getId() , jp );
		visitChildNode( jp, arg );
		return null;
	}
	
	public Object visit(JxImport ji, Object arg){
		idObjMap.put( ji.getId() , ji );
		visitChildNode( ji, arg );
		return null;
	}
	
	public Object visit(JxClass jc, Object Arg){
		idObjMap.put( jc.getId() , jc );
		visitChildNode( jc, Arg );
		return null;
	}
	
	public Object visit(JxIntf ji, Object arg){
		idObjMap.put( ji.getId() , ji );
		visitChildNode( ji, arg );
		return null;
	}
	
	// ImplOpt
	public Object visit(JxImplOpt jionm, Object arg){
		idObjMap.put( jionm.getId() , jionm );
		visitChildNode( jionm, arg );
		return null;
	}
	
	// ExtdOpt
	public Object visit(JxExtdOpt jh, Object arg){
		idObjMap.put( jh.getId() , jh );
		visitChildNode( jh, arg );
		return null;
	}
	
	// ThrwOpt
	public Object visit(JxThrwOpt js, Object arg){
		idObjMap.put( js.getId() , js ); 
		visitChildNode( js, arg );
		return null;
	}
	
	// Members
	public Object visit(JxMembers jc, Object arg){
		// The members node itself is not recorded. Its children, such as methods, fields and
		// constructors, are still visited and recorded.
		visitChildNode( jc, arg );
		return null;
	}
	
	// Method
	public Object visit(JxMethod jm, Object arg){
		idObjMap.put( jm.getId() , jm ); 
		visitChildNode( jm, arg );
		return null;
	}
	
	// Ctor
	public Object visit(JxCtor op, Object arg){
		idObjMap.put( op.getId() , op ); 
		visitChildNode( op, arg );
		return null;
	}
	
	// SInit
	public Object visit(JxSInit js, Object arg){
		idObjMap.put( js.getId() , js ); 
		visitChildNode( js, arg );
		return null;
	}
	
	// Field
	public Object visit(JxField nl, Object arg){
		idObjMap.put( nl.getId() , nl ); 
		visitChildNode( nl, arg );
		return null;
	}
	
	// Local
	public Object visit(JxLocal jc, Object arg){
		idObjMap.put( jc.getId() , jc ); 
		visitChildNode( jc, arg );
		return null;
	}
	
	// Param
	public Object visit(JxParam jt, Object arg){
		idObjMap.put( jt.getId() , jt ); 
		visitChildNode( jt, arg );
		return null;
	}
	
	// Qname
	public Object visit(JxQName js, Object arg){
		idObjMap.put( js.getId() , js ); 
		visitChildNode( js, arg );
		return null;
	}
	
	// type
	public Object visit(JxType js, Object arg){
		idObjMap.put( js.getId() , js ); 
		visitChildNode( js, arg );
		return null;
	}
	
	// Stmt
	public Object visit(JxStmt js, Object arg){
		idObjMap.put( js.getId() , js ); 
		visitChildNode( js, arg );
		return null;
	}
	
	// Expr
	public Object visit(JxExpr js, Object arg){
		idObjMap.put( js.getId() , js ); 
		visitChildNode( js, arg );
		return null;
	}
	
	// Label
	public Object visit(JxLabel js, Object arg){
		idObjMap.put( js.getId() , js ); 
		visitChildNode( js, arg );
		return null;
	}
	
	// Ident
	public Object visit(JxIdent js, Object arg){
		// Identifiers, literals, keywords, operators, spaces and newlines are walked but never
		// recorded. A lookup of their ids returns null.
		visitChildNode( js, arg );
		return null;
	}
	
	// Literal
	public Object visit(JxLiteral js, Object arg){
		visitChildNode( js, arg );
		return null;
	}
	
	// Kw
	public Object visit(JxKw js, Object arg) {
		visitChildNode( js, arg );
		return null;
	}
	
	// Op
	public Object visit(JxOp js, Object arg) {
		visitChildNode( js, arg );
		return null;
	}
	
	// Comment
	public Object visit(JxComment jc, Object arg){
		// Comments are recorded here, unlike the lexical nodes around them.
		idObjMap.put( jc.getId() , jc ); 
		visitChildNode( jc, arg );
		return null;
	}
	
	// Sp
	public Object visit(JxSp js, Object arg){
		visitChildNode( js, arg );
		return null;
	}
	
	// Nl
	public Object visit(JxNl jn, Object arg){
		visitChildNode( jn, arg );
		return null;
	}
}
