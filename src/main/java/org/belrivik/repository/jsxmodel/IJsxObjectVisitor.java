/*
 * Declares one visit overload per JSX model node type; each takes the node and a caller-supplied
 * argument and returns a result. Node classes reach these methods from acceptVisitor by casting
 * the generic visitor to this interface.
 */
package org.belrivik.repository.jsxmodel;

import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;

public interface IJsxObjectVisitor extends IIXObjectVisitor {
	Object visit(ISpdObject arg, Object obj);
	Object visit(JsxProgram arg, Object obj);
	Object visit(JsxFile arg, Object obj);
	Object visit(JsxVarDec arg, Object obj);
	Object visit(JsxFunDec arg, Object obj);
	Object visit(JsxStmt arg, Object obj);
	Object visit(JsxExpr arg, Object obj);
	Object visit(JsxParam arg, Object obj);
	Object visit(JsxObjProp arg, Object obj);
	Object visit(JsxIdent arg, Object obj);
	Object visit(JsxLiteral arg, Object obj);
	Object visit(JsxKw arg, Object obj);
	Object visit(JsxOp arg, Object obj);
	Object visit(JsxComment arg, Object obj);
	Object visit(JsxSp arg, Object obj);
	Object visit(JsxNl arg, Object obj);
}
