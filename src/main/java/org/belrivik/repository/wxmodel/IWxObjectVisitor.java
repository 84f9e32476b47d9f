/*
 * Declares one visit overload per Wx model node type, plus an ISpdObject fallback, so a visitor
 * can act on each node type without instanceof checks. Nodes call it through acceptVisitor. For
 * example, WxAttrName casts the generic visitor to this interface and passes itself, which picks
 * the WxAttrName overload at compile time.
 */
package org.belrivik.repository.wxmodel;

import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;

/**
 * <div class="en">Visitor interface for X objects using visit(Object) to process without using instanceof.</div>
 * <div class="ja">able to process X object by using visit(Object) without instanceof.
 * </div>
 */
public interface IWxObjectVisitor extends IIXObjectVisitor {
	/**
	 * Takes nodes whose static type is only ISpdObject. Java picks overloads at compile time, so a
	 * node that reaches this method is not sent on to its own overload.
	 */
	public Object visit(ISpdObject obj, Object optional);

	public Object visit(WxFile obj, Object optional);

	public Object visit(WxXMLDecl obj, Object optional);

	public Object visit(WxDoctypeDecl obj, Object optional);

	public Object visit(WxExternalID obj, Object optional);

	public Object visit(WxStyleSheet obj, Object optional);

	public Object visit(WxPI obj, Object optional);

	public Object visit(WxElement obj, Object optional);

	public Object visit(WxAttribute obj, Object optional);

	/**
	 * WxAttrName.acceptVisitor calls this with the optional argument unchanged and returns
	 * whatever it gives back.
	 */
	public Object visit(WxAttrName obj, Object optional);

	public Object visit(WxAttrValue obj, Object optional);

	public Object visit(WxSTag obj, Object optional);

	public Object visit(WxETag obj, Object optional);

	public Object visit(WxEmpty obj, Object optional);

	public Object visit(WxCDATA obj, Object optional);

	public Object visit(WxString obj, Object optional);

	public Object visit(WxTago obj, Object optional);

	public Object visit(WxTagc obj, Object optional);

	public Object visit(WxSp obj, Object optional);

	public Object visit(WxNl obj, Object optional);

	public Object visit(WxComment obj, Object optional);

	public Object visit(WxScriptlet obj, Object optional);

	public Object visit(WxName obj, Object optional);

	public Object visit(WxSystem obj, Object optional);

	public Object visit(WxPublic obj, Object optional);

	public Object visit(WxDquote obj, Object optional);

	public Object visit(WxSquote obj, Object optional);

	public Object visit(WxEq obj, Object optional);

	public Object visit(WxText obj, Object optional);


}
