package org.belrivik.repository.jspmodel;

import org.belrivik.repository.common.ISpdObject;

/**
 * Default visitor that walks the whole tree and does nothing else. Override a visit overload to
 * handle a node type, and call visitChildNode there to keep descending.
 */
public class JspObjectVisitorAdapter implements IJspObjectVisitor{

	/*-----Visitor pour visiter récursivement les enfants	-----*/
	protected Object visitChildNode(ISpdObject parentNode,Object param){
		// Only direct children are fetched. Deeper levels are reached because each child's
		// acceptVisitor dispatches back to this visitor.
		ISpdObject[] children=parentNode.getChildObjects();
	
		// Guards against an implementation returning null. The leaves shown return empty arrays
		// instead.
		if (children!=null) { 
			for (int i=0;i<children.length;i++){ 
				// Children are visited depth-first in array order, all with the same param. Each
				// return value is discarded.
				children[i].acceptVisitor(this,param); 
			} 
		}
		// Always null, so the default walk yields no result. Subclasses must collect results in
		// their own state or in param.
		return null;
	}
	
	/*-----Visiteurs-----*/	
	public Object visit(ISpdObject n, Object arg){
		// Chosen only when the static type is ISpdObject. Nodes calling visit(this, arg) select
		// their concrete overload instead.
		return visitChildNode(n,arg);
	}
	
	/** Visiteur pour <code>JspFile</code>. */
	public Object visit(JspFile n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/** Visiteur pour <code>JspXMLDecl</code>. */
	public Object visit(JspXMLDecl n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/** Visiteur pour <code>JspDoctypeDecl</code>. */
	public Object visit(JspDoctypeDecl n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/** Visiteur pour <code>JspExternalID</code>. */
	public Object visit(JspExternalID n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/** Visiteur pour <code>JspStyleSheet</code>. */
	public Object visit(JspStyleSheet n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/** Visiteur pour <code>JspPI</code>. */
	public Object visit(JspPI n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/** Visiteur pour <code>JspElement</code>. */
	public Object visit(JspElement n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/** Visiteur pour <code>JspAttribute</code>. */
	public Object visit(JspAttribute n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/** Visiteur pour <code>JspAttrName</code>. */
	public Object visit(JspAttrName n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspAttrValue</code>. */
	public Object visit(JspAttrValue n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspSTag</code>. */
	public Object visit(JspSTag n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspETag</code>. */
	public Object visit(JspETag n, Object arg){
		return visitChildNode(n,arg);
	}
	/**  Visiteur pour <code>JspEmpty</code>. */
	public Object visit(JspEmpty n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspCDATA</code>. */
	public Object visit(JspCDATA n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspString</code>. */
	public Object visit(JspString n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspJSPComment</code>. */
	public Object visit(JspJSPComment n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspJSPDirective</code>. */
	public Object visit(JspJSPDirective n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspJSPScript</code>. */
	public Object visit(JspJSPScript n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspJSPStdAction</code>. */
	public Object visit(JspJSPStdAction n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspTago</code>. */
	public Object visit(JspTago n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspTagc</code>. */
	public Object visit(JspTagc n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspSp</code>. */
	public Object visit(JspSp n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspNl</code>. */
	public Object visit(JspNl n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspComment</code>. */
	public Object visit(JspComment n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspName</code>. */
	public Object visit(JspName n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspSystem</code>. */
	public Object visit(JspSystem n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspPublic</code>. */
	public Object visit(JspPublic n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspDquote</code>. */
	public Object visit(JspDquote n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspSquote</code>. */
	public Object visit(JspSquote n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspEq</code>. */
	public Object visit(JspEq n, Object arg){
		return visitChildNode(n,arg);
	}
	
	/**  Visiteur pour <code>JspText</code>. */
	public Object visit(JspText n, Object arg){
		return visitChildNode(n,arg);
	}

}
