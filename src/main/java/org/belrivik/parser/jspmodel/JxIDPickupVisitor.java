/*
 * Walks a Java syntax model in pre-order. Each node that carries an ID is handed, with that ID, to
 * the inherited check before its children are visited through visitChildNode. Packages, imports,
 * keywords, operators and spaces return null at once, so neither they nor anything beneath them is
 * checked. Member lists and the generic ISpdObject and JxFile cases are only descended. Comments
 * are checked but not descended, and newline nodes go to the inherited visitNl. The MappingInfo
 * given at construction goes to the superclass, which holds whatever state check and visitNl
 * share.
 */
package org.belrivik.parser.jspmodel;

import org.belrivik.parser.common.IDPickupVisitor;
import org.belrivik.parser.common.MappingInfo;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.jxmodel3.IJxObjectVisitor;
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
import org.belrivik.repository.jxmodel3.JxOp;
import org.belrivik.repository.jxmodel3.JxPackage;
import org.belrivik.repository.jxmodel3.JxParam;
import org.belrivik.repository.jxmodel3.JxQName;
import org.belrivik.repository.jxmodel3.JxSInit;
import org.belrivik.repository.jxmodel3.JxSp;
import org.belrivik.repository.jxmodel3.JxStmt;
import org.belrivik.repository.jxmodel3.JxThrwOpt;
import org.belrivik.repository.jxmodel3.JxType;

public
class JxIDPickupVisitor extends IDPickupVisitor implements IJxObjectVisitor {
	/**
	 * The mapping info is stored by the superclass; this class keeps no fields of its own.
	 */
	public
	JxIDPickupVisitor(MappingInfo mappingInfo) {
		super(mappingInfo);
	}

	/**
	 * Fallback for nodes without a more specific overload: nothing is checked, only the children
	 * are walked, and their result is returned.
	 */
	public
	Object visit(ISpdObject dst, Object param) {
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxFile dst, Object param) {
		return visitChildNode(dst, param);
	}

	/**
	 * Returning null without visiting children keeps everything under the package declaration away
	 * from check.
	 */
	public
	Object visit(JxPackage dst, Object param) {
		return null;
	}

	public
	Object visit(JxImport dst, Object param) {
		return null;
	}

	public
	Object visit(JxClass dst, Object param) {
		// The node is checked before its children, so checks run from outer to inner nodes in tree
		// order.
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxIntf dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxImplOpt dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxExtdOpt dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxThrwOpt dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	/**
	 * Member lists are not checked themselves; only their children are.
	 */
	public
	Object visit(JxMembers dst, Object param) {
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxMethod dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxCtor dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxSInit dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxField dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxLocal dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxParam dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxQName dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxType dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxStmt dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxExpr dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxLabel dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxIdent dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	public
	Object visit(JxLiteral dst, Object param) {
		check(dst, dst.getId());
		return visitChildNode(dst, param);
	}

	/**
	 * Keywords, operators and spaces are leaf tokens that are neither checked nor descended.
	 */
	public
	Object visit(JxKw dst, Object param) {
		return null;
	}

	public
	Object visit(JxOp dst, Object param) {
		return null;
	}

	/**
	 * Comments are checked, but their content is not walked and the result is always null.
	 */
	public
	Object visit(JxComment dst, Object param) {
		check(dst, dst.getId());
		return null;
	}

	public
	Object visit(JxSp dst, Object param) {
		return null;
	}

	/**
	 * Newline nodes are not passed to check; each one goes to visitNl instead.
	 */
	public
	Object visit(JxNl dst, Object param) {
		visitNl(dst);
		return null;
	}
}
