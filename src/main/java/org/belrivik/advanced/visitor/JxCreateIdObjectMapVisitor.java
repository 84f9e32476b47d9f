/*
 * Walks a Java repository tree and maps the ids of its structural nodes to the nodes. Files,
 * packages, imports, classes, interfaces, extends, implements and throws clauses, members such as
 * methods, constructors, static initializers and fields, locals, parameters, qualified names,
 * types, statements, expressions, labels and comments are each stored under getId() and then
 * descended into. Member blocks, identifiers, literals, keywords, operators, spaces and newlines
 * are only descended into. The generic visit(ISpdObject) neither stores nor descends, so a subtree
 * reached only through it is missing from the map.
 */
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

public class JxCreateIdObjectMapVisitor extends JxObjectVisitorAdapter {

	/**
	 * Shared by every visit on this instance; equal ids replace earlier nodes, and entries are
	 * never removed.
	 */
	private Map idObjMap = null;
	
	public JxCreateIdObjectMapVisitor() {
		idObjMap = new HashMap();
	}
	
	/**
	 * Returns the live map, so callers see the entries from every traversal run so far.
	 */
	public Map getIdObjectMap() {
		return idObjMap;
	}
	
	/**
	 * Stops the walk: a node without a typed overload and everything below it are left out.
	 */
	@Override
	public Object visit(ISpdObject object, Object arg) {
		return null;
	}
	
	/**
	 * Start from the file node so that package, imports and type declarations are all reached.
	 */
	public Object visit(JxFile node, Object arg) {
		idObjMap.put( node.getId() , node );
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JxPackage node, Object arg) {
		idObjMap.put( node.getId() , node );
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JxImport node, Object arg){
		idObjMap.put( node.getId() , node );
		visitChildNode( node, arg );
		return null;
	}
	
	/**
	 * The class is stored before its children, so its extends and implements clauses and member
	 * block are visited afterwards.
	 */
	public Object visit(JxClass node, Object arg){
		idObjMap.put( node.getId() , node );
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JxIntf node, Object arg){
		idObjMap.put( node.getId() , node );
		visitChildNode( node, arg );
		return null;
	}
	
	// ImplOpt
	public Object visit(JxImplOpt node, Object arg){
		idObjMap.put( node.getId() , node );
		visitChildNode( node, arg );
		return null;
	}
	
	// ExtdOpt
	public Object visit(JxExtdOpt node, Object arg){
		idObjMap.put( node.getId() , node );
		visitChildNode( node, arg );
		return null;
	}
	
	// ThrwOpt
	public Object visit(JxThrwOpt node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	// Members
	public Object visit(JxMembers node, Object arg){
		visitChildNode( node, arg );
		return null;
	}
	
	// Method
	public Object visit(JxMethod node, Object arg){
		// Methods are stored and then descended into, so their parameters, locals, statements and
		// expressions are recorded as well.
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	// Ctor
	public Object visit(JxCtor node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	// SInit
	public Object visit(JxSInit node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	// Field
	public Object visit(JxField node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	// Local
	public Object visit(JxLocal node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	// Param
	public Object visit(JxParam node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	// Qname
	public Object visit(JxQName node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	// type
	public Object visit(JxType node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	// Stmt
	public Object visit(JxStmt node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	// Expr
	public Object visit(JxExpr node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	// Label
	public Object visit(JxLabel node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	// Ident
	public Object visit(JxIdent node, Object arg){
		visitChildNode( node, arg );
		return null;
	}
	
	// Literal
	public Object visit(JxLiteral node, Object arg){
		visitChildNode( node, arg );
		return null;
	}
	
	// Kw
	public Object visit(JxKw node, Object arg) {
		visitChildNode( node, arg );
		return null;
	}
	
	// Op
	public Object visit(JxOp node, Object arg) {
		visitChildNode( node, arg );
		return null;
	}
	
	// Comment
	public Object visit(JxComment node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	// Sp
	public Object visit(JxSp node, Object arg){
		visitChildNode( node, arg );
		return null;
	}
	
	// Nl
	public Object visit(JxNl node, Object arg){
		visitChildNode( node, arg );
		return null;
	}
}
