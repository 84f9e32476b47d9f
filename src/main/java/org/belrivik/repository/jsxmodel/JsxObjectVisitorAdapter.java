/*
 * Walks a Jsx node tree depth-first, passing the same data object to every node and visiting
 * children in the order getChildObjects returns them. Each typed visit method only recurses, so a
 * subclass overrides just the node types it needs. An override that does not call visitChildNode
 * stops the walk below that node.
 */
package org.belrivik.repository.jsxmodel;

import org.belrivik.repository.common.ISpdObject;

//	visitor
public class JsxObjectVisitorAdapter implements IJsxObjectVisitor {

	/**
	 * Child results are thrown away and null is always returned, so any result has to be gathered
	 * through data or through fields of a subclass.
	 */
	protected Object visitChildNode(ISpdObject obj, Object data) {
		ISpdObject[] children = obj.getChildObjects();
		if (children != null)
			for (int i = 0; i < children.length; i++) {
				// acceptVisitor calls back into the visit overload for the child's own type, which
				// may be an override.
				children[i].acceptVisitor(this, data);
			}
		return null;
	}

	public Object visit(ISpdObject obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxProgram obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxFile obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxVarDec obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxFunDec obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxStmt obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxExpr obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxParam obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxObjProp obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxIdent obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxLiteral obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxKw obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxOp obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxComment obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxSp obj, Object data) {
		return visitChildNode(obj, data);
	}

	public Object visit(JsxNl obj, Object data) {
		return visitChildNode(obj, data);
	}

}
