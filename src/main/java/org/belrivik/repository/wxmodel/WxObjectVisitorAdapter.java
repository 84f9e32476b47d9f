/*
 * Gives every node type a default visit that walks the tree, so a subclass can override only the
 * node types it handles. Each visit overload passes its node to visitChildNode. That method calls
 * acceptVisitor on each child, and the child's acceptVisitor calls back into the overload for its
 * own concrete type. The walk therefore recurses depth-first through the whole tree. The same a_id
 * value is passed unchanged to every node. The default overloads discard the children's results.
 */
package org.belrivik.repository.wxmodel;

import org.belrivik.repository.common.ISpdObject;

/**
 *　WxObjectVisitorAdapterクラス．<br>
 */
public class WxObjectVisitorAdapter implements IWxObjectVisitor {

	/**
	 * Descends one level only, but the descent repeats: each child's acceptVisitor calls back into
	 * a visit overload that, by default, calls visitChildNode again. A subclass override that does
	 * not call this method or super stops the walk below that node. Every path here returns null.
	 */
	protected Object visitChildNode(ISpdObject a_node, Object a_id) {
		ISpdObject[] childObjects = a_node.getChildObjects();
		// A node that reports null children is treated as a leaf, the same as one that returns an
		// empty array.
		if (childObjects != null) {
			for (int i = 0; i < childObjects.length; i++) {
				// Passing this, not a fresh visitor, keeps the subclass's overrides in force for
				// the whole subtree.
				childObjects[i].acceptVisitor(this, a_id);
			}
		}
		return null;
	}

	/**
	 * Fallback for a node whose static type matches none of the typed overloads below.
	 */
	public Object visit(ISpdObject a_node, Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(org.belrivik.repository.wxmodel.WxFile a_node, Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(
		org.belrivik.repository.wxmodel.WxXMLDecl a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(
		org.belrivik.repository.wxmodel.WxDoctypeDecl a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(
		org.belrivik.repository.wxmodel.WxExternalID a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(
		org.belrivik.repository.wxmodel.WxStyleSheet a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	/**
	 * For WxPI, the children visited are its content elements, in content order.
	 */
	public Object visit(org.belrivik.repository.wxmodel.WxPI a_node, Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(
		org.belrivik.repository.wxmodel.WxElement a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(
		org.belrivik.repository.wxmodel.WxAttribute a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(
		org.belrivik.repository.wxmodel.WxAttrName a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(
		org.belrivik.repository.wxmodel.WxAttrValue a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(org.belrivik.repository.wxmodel.WxSTag a_node, Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(org.belrivik.repository.wxmodel.WxETag a_node, Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(org.belrivik.repository.wxmodel.WxEmpty a_node, Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(org.belrivik.repository.wxmodel.WxCDATA a_node, Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(
		org.belrivik.repository.wxmodel.WxString a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(org.belrivik.repository.wxmodel.WxTago a_node, Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(org.belrivik.repository.wxmodel.WxTagc a_node, Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(org.belrivik.repository.wxmodel.WxSp a_node, Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(org.belrivik.repository.wxmodel.WxNl a_node, Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(
		org.belrivik.repository.wxmodel.WxComment a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(
		org.belrivik.repository.wxmodel.WxScriptlet a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(org.belrivik.repository.wxmodel.WxName a_node, Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(
		org.belrivik.repository.wxmodel.WxSystem a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	/**
	 * WxPublic reports no children, so this default visit ends here.
	 */
	public Object visit(
		org.belrivik.repository.wxmodel.WxPublic a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(
		org.belrivik.repository.wxmodel.WxDquote a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(
		org.belrivik.repository.wxmodel.WxSquote a_node,
		Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(org.belrivik.repository.wxmodel.WxEq a_node, Object a_id) {
		return visitChildNode(a_node, a_id);
	}
	public Object visit(org.belrivik.repository.wxmodel.WxText a_node, Object a_id) {
		return visitChildNode(a_node, a_id);
	}

}
