/*
 * A default visitor that does nothing at any node except walk on to its children, so a full pass
 * visits every node depth-first in child order. visitChildNode calls acceptVisitor on each child,
 * and the child calls back the visit overload for its own class. A subclass that overrides one
 * overload therefore sees every node of that type. All overloads return null and pass arg
 * unchanged to every node.
 */
package org.belrivik.repository.jxmodel3;

import org.belrivik.repository.common.ISpdObject;

public class JxObjectVisitorAdapter implements IJxObjectVisitor {

	/**
	 * The results of the children's visits are discarded; an overriding visit that still wants the
	 * subtree below its node must call this method itself.
	 */
	protected Object visitChildNode(ISpdObject spd_object, Object arg) {
		
		ISpdObject[] objects = spd_object.getChildObjects();
		// Guards against a null array; the leaf nodes return an empty array instead, which ends
		// the recursion.
		if (objects != null) {
			for (int i=0; i<objects.length; i++) {
				objects[i].acceptVisitor(this, arg);
			}
		}
		
		return(null);
	}

	/**
	 * Fallback for nodes whose class has no overload of its own; it walks the children like the
	 * rest.
	 */
	public Object visit(ISpdObject spd_object, Object arg) {
		return(visitChildNode(spd_object, arg));
	}

	public Object visit(JxFile jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxPackage jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxImport jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxClass jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxIntf jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxImplOpt jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxExtdOpt jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxThrwOpt jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxMembers jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxMethod jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxCtor jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxSInit jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxField jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxLocal jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxParam jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxQName jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxType jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxStmt jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxExpr jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxLabel jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxIdent jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxLiteral jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxKw jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxOp jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxComment jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxSp jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}

	public Object visit(JxNl jx_object, Object arg) {
		return(visitChildNode(jx_object, arg));
	}	
}
