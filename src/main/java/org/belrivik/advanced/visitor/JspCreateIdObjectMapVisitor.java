package org.belrivik.advanced.visitor;

import java.util.HashMap;
import java.util.Map;

import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.jspmodel.JspAttrName;
import org.belrivik.repository.jspmodel.JspAttrValue;
import org.belrivik.repository.jspmodel.JspAttribute;
import org.belrivik.repository.jspmodel.JspCDATA;
import org.belrivik.repository.jspmodel.JspComment;
import org.belrivik.repository.jspmodel.JspDoctypeDecl;
import org.belrivik.repository.jspmodel.JspDquote;
import org.belrivik.repository.jspmodel.JspETag;
import org.belrivik.repository.jspmodel.JspElement;
import org.belrivik.repository.jspmodel.JspEmpty;
import org.belrivik.repository.jspmodel.JspEq;
import org.belrivik.repository.jspmodel.JspExternalID;
import org.belrivik.repository.jspmodel.JspFile;
import org.belrivik.repository.jspmodel.JspJSPComment;
import org.belrivik.repository.jspmodel.JspJSPDirective;
import org.belrivik.repository.jspmodel.JspJSPScript;
import org.belrivik.repository.jspmodel.JspJSPStdAction;
import org.belrivik.repository.jspmodel.JspName;
import org.belrivik.repository.jspmodel.JspNl;
import org.belrivik.repository.jspmodel.JspObjectVisitorAdapter;
import org.belrivik.repository.jspmodel.JspPI;
import org.belrivik.repository.jspmodel.JspPublic;
import org.belrivik.repository.jspmodel.JspSTag;
import org.belrivik.repository.jspmodel.JspSp;
import org.belrivik.repository.jspmodel.JspSquote;
import org.belrivik.repository.jspmodel.JspString;
import org.belrivik.repository.jspmodel.JspStyleSheet;
import org.belrivik.repository.jspmodel.JspSystem;
import org.belrivik.repository.jspmodel.JspTagc;
import org.belrivik.repository.jspmodel.JspTago;
import org.belrivik.repository.jspmodel.JspText;
import org.belrivik.repository.jspmodel.JspXMLDecl;

/**
 * Walks a JSP model tree and records each visited node in a map from its id to the node. A second
 * node with the same id replaces the first, since HashMap.put overwrites.
 */
public class JspCreateIdObjectMapVisitor extends JspObjectVisitorAdapter {

	/**
	 * The getter returns this map itself, not a copy. Callers see entries added by later visits,
	 * and their own changes alter it.
	 */
	private Map idObjMap = null;
	
	public JspCreateIdObjectMapVisitor() {
		idObjMap = new HashMap();
	}
	
	public Map getIdObjectMap() {
		return idObjMap;
	}
	
	/**
	 * Fallback for types with no overload here. It records nothing and does not descend, so any
	 * child under such a node is never reached.
	 */
	@Override
	public Object visit(ISpdObject object, Object arg) {
		return null;
	}
	
	public Object visit(JspFile jf, Object arg) {
		// Every overload records the node first and then descends. Parents are therefore entered
		// before their children.
		idObjMap.put( jf.getId() , jf );
		// This call is the only thing that carries the walk to the children. Leaving it out of any
		// overload drops that whole subtree from the map.
		visitChildNode( jf, arg );
		return null;
	}
	
	/**
	 * The overloads below repeat the same record-then-descend pattern, one node type each. arg is
	 * passed down unchanged and the return value is always null.
	 */
	public Object visit(JspXMLDecl jxd, Object arg) {
		idObjMap.put( jxd.getId() , jxd );
		visitChildNode( jxd, arg );
		return null;
	}
	
	public Object visit(JspDoctypeDecl jxd, Object arg) {
		idObjMap.put( jxd.getId() , jxd );
		visitChildNode( jxd, arg );
		return null;
	}
	
	public Object visit(JspExternalID jxi, Object arg){
		idObjMap.put( jxi.getId() , jxi );
		visitChildNode( jxi, arg );
		return null;
	}
	
	public Object visit(JspStyleSheet jxj, Object arg){
		idObjMap.put( jxj.getId() , jxj );
		visitChildNode( jxj, arg );
		return null;
	}
	
	public Object visit(JspPI jxp, Object arg) {
		idObjMap.put( jxp.getId() , jxp ); 
		visitChildNode( jxp, arg );
		return null;
	}
	
	public Object visit(JspElement jxe, Object arg){
		idObjMap.put( jxe.getId() , jxe ); 
		visitChildNode( jxe, arg );
		return null;
	}
	
	public Object visit(JspAttribute jxe, Object arg){
		idObjMap.put( jxe.getId() , jxe ); 
		visitChildNode( jxe, arg );
		return null;
	}
	
	public Object visit(JspAttrName jxe, Object arg){
		idObjMap.put( jxe.getId() , jxe ); 
		visitChildNode( jxe, arg );
		return null;
	}
	
	public Object visit(JspAttrValue jxe, Object arg){
		idObjMap.put( jxe.getId() , jxe ); 
		visitChildNode( jxe, arg );
		return null;
	}
	
	public Object visit(JspSTag jxs, Object arg){
		idObjMap.put( jxs.getId() , jxs ); 
		visitChildNode( jxs, arg );
		return null;
	}
	
	public Object visit(JspETag jxs, Object arg){
		idObjMap.put( jxs.getId() , jxs ); 
		visitChildNode( jxs, arg );
		return null;
	}
	
	public Object visit(JspEmpty jxs, Object arg){
		idObjMap.put( jxs.getId() , jxs ); 
		visitChildNode( jxs, arg );
		return null;
	}
	
	public Object visit(JspCDATA jxs, Object arg){
		idObjMap.put( jxs.getId() , jxs ); 
		visitChildNode( jxs, arg );
		return null;
	}
	
	public Object visit(JspString jxs, Object arg){
		idObjMap.put( jxs.getId() , jxs ); 
		visitChildNode( jxs, arg );
		return null;
	}
	
	public Object visit(JspJSPComment jxg, Object arg){
		idObjMap.put( jxg.getId() , jxg ); 
		visitChildNode( jxg, arg );
		return null;
	}
	
	public Object visit(JspJSPDirective jxg, Object arg){
		idObjMap.put( jxg.getId() , jxg ); 
		visitChildNode( jxg, arg );
		return null;
	}
	
	public Object visit(JspJSPScript jxg, Object arg){
		idObjMap.put( jxg.getId() , jxg ); 
		visitChildNode( jxg, arg );
		return null;
	}
	
	public Object visit(JspJSPStdAction jxg, Object arg){
		idObjMap.put( jxg.getId() , jxg ); 
		visitChildNode( jxg, arg );
		return null;
	}
	
	public Object visit(JspTago jxs, Object arg){
		idObjMap.put( jxs.getId() , jxs ); 
		visitChildNode( jxs, arg );
		return null;
	}
	
	public Object visit(JspTagc jxs, Object arg){
		idObjMap.put( jxs.getId() , jxs ); 
		visitChildNode( jxs, arg );
		return null;
	}
	
	public Object visit(JspSp jxs, Object arg){
		idObjMap.put( jxs.getId() , jxs ); 
		visitChildNode( jxs, arg );
		return null;
	}
	
	public Object visit(JspNl jxn, Object arg){
		idObjMap.put( jxn.getId() , jxn ); 
		visitChildNode( jxn, arg );
		return null;
	}
	
	public Object visit(JspComment jxc, Object arg){
		idObjMap.put( jxc.getId() , jxc ); 
		visitChildNode( jxc, arg );
		return null;
	}
	
	public Object visit(JspName jxn, Object arg){
		idObjMap.put( jxn.getId() , jxn ); 
		visitChildNode( jxn, arg );
		return null;
	}
	
	public Object visit(JspSystem jxs, Object arg){
		idObjMap.put( jxs.getId() , jxs ); 
		visitChildNode( jxs, arg );
		return null;
	}
	
	public Object visit(JspPublic jxs, Object arg){
		idObjMap.put( jxs.getId() , jxs ); 
		visitChildNode( jxs, arg );
		return null;
	}
	
	public Object visit(JspDquote jxs, Object arg){
		idObjMap.put( jxs.getId() , jxs ); 
		visitChildNode( jxs, arg );
		return null;
	}
	
	public Object visit(JspSquote jxs, Object arg){
		idObjMap.put( jxs.getId() , jxs ); 
		visitChildNode( jxs, arg );
		return null;
	}
	
	public Object visit(JspEq jxe, Object arg){
		idObjMap.put( jxe.getId() , jxe ); 
		visitChildNode( jxe, arg );
		return null;
	}
	
	public Object visit(JspText jxs, Object arg){
		idObjMap.put( jxs.getId() , jxs ); 
		visitChildNode( jxs, arg );
		return null;
	}

}
