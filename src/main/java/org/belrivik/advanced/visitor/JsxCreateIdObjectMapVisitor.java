/*
 * Walks a JavaScript repository tree and maps each structural node's id to the node. Program,
 * variable and function declarations, statements, expressions, parameters and identifiers are
 * stored under getId() and then descended into. Literals, keywords, operators, comments, spaces
 * and newlines are only descended into and never stored. The generic visit(ISpdObject) also
 * descends without storing, so unknown node types do not cut off their subtrees. The map lives for
 * the whole life of the visitor, and equal ids overwrite earlier entries.
 */
package org.belrivik.advanced.visitor;

import java.util.HashMap;
import java.util.Map;

import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.jsxmodel.JsxComment;
import org.belrivik.repository.jsxmodel.JsxExpr;
import org.belrivik.repository.jsxmodel.JsxFunDec;
import org.belrivik.repository.jsxmodel.JsxIdent;
import org.belrivik.repository.jsxmodel.JsxKw;
import org.belrivik.repository.jsxmodel.JsxLiteral;
import org.belrivik.repository.jsxmodel.JsxNl;
import org.belrivik.repository.jsxmodel.JsxObjectVisitorAdapter;
import org.belrivik.repository.jsxmodel.JsxOp;
import org.belrivik.repository.jsxmodel.JsxParam;
import org.belrivik.repository.jsxmodel.JsxProgram;
import org.belrivik.repository.jsxmodel.JsxSp;
import org.belrivik.repository.jsxmodel.JsxStmt;
import org.belrivik.repository.jsxmodel.JsxVarDec;

public class JsxCreateIdObjectMapVisitor extends JsxObjectVisitorAdapter {

	/**
	 * Holds id-to-node entries for every node stored by the overloads below; it is never cleared.
	 */
	private Map idObjMap = null;
	
	public JsxCreateIdObjectMapVisitor() {
		idObjMap = new HashMap();
	}
	
	/**
	 * Hands out the same map the visits write into, not a snapshot.
	 */
	public Map getIdObjectMap() {
		return idObjMap;
	}
	
	/**
	 * Unlike the JSP and Java variants, this fallback keeps walking, so recorded node types nested
	 * under an unhandled node are still found.
	 */
	@Override
	public Object visit(ISpdObject object, Object arg) {
		visitChildNode( object, arg );
		return null;
	}
	
	/* (non-Javadoc)
	 * @see org.belrivik.repository.jsxmodel.JsxObjectVisitorAdapter#visit(org.belrivik.repository.jsxmodel.JsxProgram, java.lang.Object)
	 */
	@Override
	public Object visit(JsxProgram program, Object arg) {
		// The program node is normally the root, so visiting it first stores it and then reaches
		// the rest of the tree.
		idObjMap.put( program.getId(), program );
		visitChildNode( program, arg );
		return null;
	}

	/* (non-Javadoc)
	 * @see org.belrivik.repository.jsxmodel.JsxObjectVisitorAdapter#visit(org.belrivik.repository.jsxmodel.JsxVarDec, java.lang.Object)
	 */
	@Override
	public Object visit(JsxVarDec dec, Object arg) {
		idObjMap.put( dec.getId(), dec );
		visitChildNode( dec, arg );
		return null;
	}

	/* (non-Javadoc)
	 * @see org.belrivik.repository.jsxmodel.JsxObjectVisitorAdapter#visit(org.belrivik.repository.jsxmodel.JsxFunDec, java.lang.Object)
	 */
	@Override
	public Object visit(JsxFunDec dec, Object arg) {
		idObjMap.put( dec.getId(), dec );
		visitChildNode( dec, arg );
		return null;
	}

	/* (non-Javadoc)
	 * @see org.belrivik.repository.jsxmodel.JsxObjectVisitorAdapter#visit(org.belrivik.repository.jsxmodel.JsxStmt, java.lang.Object)
	 */
	@Override
	public Object visit(JsxStmt stmt, Object arg) {
		// Statements are stored and then descended into, which reaches the expressions and
		// identifiers they contain.
		idObjMap.put( stmt.getId(), stmt );
		visitChildNode( stmt, arg );
		return null;
	}

	/* (non-Javadoc)
	 * @see org.belrivik.repository.jsxmodel.JsxObjectVisitorAdapter#visit(org.belrivik.repository.jsxmodel.JsxExpr, java.lang.Object)
	 */
	@Override
	public Object visit(JsxExpr expr, Object arg) {
		idObjMap.put( expr.getId(), expr );
		visitChildNode( expr, arg );
		return null;
	}

	/* (non-Javadoc)
	 * @see org.belrivik.repository.jsxmodel.JsxObjectVisitorAdapter#visit(org.belrivik.repository.jsxmodel.JsxParam, java.lang.Object)
	 */
	@Override
	public Object visit(JsxParam param, Object arg) {
		idObjMap.put( param.getId(), param );
		visitChildNode( param, arg );
		return null;
	}

	/* (non-Javadoc)
	 * @see org.belrivik.repository.jsxmodel.JsxObjectVisitorAdapter#visit(org.belrivik.repository.jsxmodel.JsxIdent, java.lang.Object)
	 */
	@Override
	public Object visit(JsxIdent ident, Object arg) {
		// Identifiers are recorded here, whereas the Java variant only descends through them.
		idObjMap.put( ident.getId(), ident );
		visitChildNode( ident, arg );
		return null;
	}

	/* (non-Javadoc)
	 * @see org.belrivik.repository.jsxmodel.JsxObjectVisitorAdapter#visit(org.belrivik.repository.jsxmodel.JsxLiteral, java.lang.Object)
	 */
	@Override
	public Object visit(JsxLiteral literal, Object arg) {
		// From here on each overload only recurses; token-level nodes such as literals are
		// deliberately absent from the map.
		visitChildNode( literal, arg );
		return null;
	}

	/* (non-Javadoc)
	 * @see org.belrivik.repository.jsxmodel.JsxObjectVisitorAdapter#visit(org.belrivik.repository.jsxmodel.JsxKw, java.lang.Object)
	 */
	@Override
	public Object visit(JsxKw kw, Object arg) {
		visitChildNode( kw, arg );
		return null;
	}

	/* (non-Javadoc)
	 * @see org.belrivik.repository.jsxmodel.JsxObjectVisitorAdapter#visit(org.belrivik.repository.jsxmodel.JsxOp, java.lang.Object)
	 */
	@Override
	public Object visit(JsxOp op, Object arg) {
		visitChildNode( op, arg );
		return null;
	}

	/* (non-Javadoc)
	 * @see org.belrivik.repository.jsxmodel.JsxObjectVisitorAdapter#visit(org.belrivik.repository.jsxmodel.JsxComment, java.lang.Object)
	 */
	@Override
	public Object visit(JsxComment comment, Object arg) {
		// Comments are not recorded in this model, whereas the Java visitor stores its comment
		// nodes.
		visitChildNode( comment, arg );
		return null;
	}

	/* (non-Javadoc)
	 * @see org.belrivik.repository.jsxmodel.JsxObjectVisitorAdapter#visit(org.belrivik.repository.jsxmodel.JsxSp, java.lang.Object)
	 */
	@Override
	public Object visit(JsxSp sp, Object arg) {
		visitChildNode( sp, arg );
		return null;
	}

	/* (non-Javadoc)
	 * @see org.belrivik.repository.jsxmodel.JsxObjectVisitorAdapter#visit(org.belrivik.repository.jsxmodel.JsxNl, java.lang.Object)
	 */
	@Override
	public Object visit(JsxNl nl, Object arg) {
		// Newlines get no entry; returning null matches every other overload, since callers read
		// results from the map.
		visitChildNode( nl, arg );
		return null;
	}

}
