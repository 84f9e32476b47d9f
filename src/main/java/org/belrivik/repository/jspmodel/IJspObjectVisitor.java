/*
 * Declares one visit overload per Jsp model class, plus the ISpdObject one from the common visitor
 * type, and an implementation must supply all of them. Java picks the overload from the argument's
 * static type, so a class whose acceptVisitor passes itself reaches its own overload without any
 * instanceof test.
 */
package org.belrivik.repository.jspmodel;

import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;

/**
 * Visitor interface for the Jsp objects: each Jsp class calls the visit overload of its own type
 * from acceptVisitor, so no instanceof is needed.
 */
public interface IJspObjectVisitor extends IIXObjectVisitor {
	/**
	 * A call whose argument is only statically an ISpdObject lands here and never on a typed
	 * overload, so per-class handling has to go through acceptVisitor.
	 */
	public Object visit(ISpdObject obj, Object optional);

	public Object visit(JspFile obj, Object optional);

	public Object visit(JspXMLDecl obj, Object optional);

	public Object visit(JspDoctypeDecl obj, Object optional);

	public Object visit(JspExternalID obj, Object optional);

	public Object visit(JspStyleSheet obj, Object optional);

	public Object visit(JspPI obj, Object optional);

	public Object visit(JspElement obj, Object optional);

	public Object visit(JspAttribute obj, Object optional);

	/**
	 * JspAttrName.acceptVisitor calls visit(this, arg), and the static type of this selects this
	 * overload rather than the ISpdObject one.
	 */
	public Object visit(JspAttrName obj, Object optional);

	public Object visit(JspAttrValue obj, Object optional);

	public Object visit(JspSTag obj, Object optional);

	public Object visit(JspETag obj, Object optional);

	public Object visit(JspEmpty obj, Object optional);

	public Object visit(JspCDATA obj, Object optional);

	public Object visit(JspString obj, Object optional);

	public Object visit(JspJSPComment obj, Object optional);

	public Object visit(JspJSPDirective obj, Object optional);

	public Object visit(JspJSPScript obj, Object optional);

	public Object visit(JspJSPStdAction obj, Object optional);

	public Object visit(JspTago obj, Object optional);

	public Object visit(JspTagc obj, Object optional);

	public Object visit(JspSp obj, Object optional);

	public Object visit(JspNl obj, Object optional);

	public Object visit(JspComment obj, Object optional);

	public Object visit(JspName obj, Object optional);

	public Object visit(JspSystem obj, Object optional);

	public Object visit(JspPublic obj, Object optional);

	public Object visit(JspDquote obj, Object optional);

	public Object visit(JspSquote obj, Object optional);

	public Object visit(JspEq obj, Object optional);

	public Object visit(JspText obj, Object optional);
}
