package org.belrivik.repository.common;

/**
 * <b>IIXObjectVisitor</b> ISpdObjectを訪問するビジタの共通の型です。
 * Each model's visitor interface extends it with one visit method per object class.
 */
public interface IIXObjectVisitor {

	public Object visit(ISpdObject obj, Object optional);
}
