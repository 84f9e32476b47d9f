/*
 * Walks a JSP repository tree and builds a map from each node's id to the node itself. Each typed
 * visit overload stores the node under getId() and then calls visitChildNode, so one visit on the
 * root JspFile fills the map for the whole subtree reached through these overloads. The generic
 * visit(ISpdObject) stores nothing and does not descend, so a branch that reaches it ends there.
 * Unlike the Java and JavaScript variants, every typed JSP node is recorded, including spaces,
 * newlines, quotes and tag delimiters. The map is created once and kept across visits, so reusing
 * one instance adds to the same map.
 */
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

public class JspCreateIdObjectMapVisitor extends JspObjectVisitorAdapter {

	/**
	 * Keys are whatever getId() returns; a later node with an equal id replaces the earlier entry,
	 * since HashMap keeps one value per key.
	 */
	private Map idObjMap = null;
	
	public JspCreateIdObjectMapVisitor() {
		idObjMap = new HashMap();
	}
	
	/**
	 * Returns the live map rather than a copy, so changes by the caller or by further visits show
	 * up in both places.
	 */
	public Map getIdObjectMap() {
		return idObjMap;
	}
	
	/**
	 * Fallback for nodes without a typed overload: it neither records the node nor visits its
	 * children, so that subtree is left out of the map.
	 */
	@Override
	public Object visit(ISpdObject object, Object arg) {
		return null;
	}
	
	/**
	 * Usual entry point; visiting the file node records it and then recurses through its children.
	 */
	public Object visit(JspFile node, Object arg) {
		// The node is stored before its children are visited, so if a child has an equal id, the
		// child's entry is the one that remains.
		idObjMap.put( node.getId() , node );
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspXMLDecl node, Object arg) {
		idObjMap.put( node.getId() , node );
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspDoctypeDecl node, Object arg) {
		idObjMap.put( node.getId() , node );
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspExternalID node, Object arg){
		idObjMap.put( node.getId() , node );
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspStyleSheet node, Object arg){
		idObjMap.put( node.getId() , node );
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspPI node, Object arg) {
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	/**
	 * Elements are recorded and then descended into, which is how nested tags, attributes and text
	 * further down end up in the map.
	 */
	public Object visit(JspElement node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	/**
	 * Attributes, and below them their name and value nodes, each get their own entry.
	 */
	public Object visit(JspAttribute node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspAttrName node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspAttrValue node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspSTag node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspETag node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspEmpty node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspCDATA node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspString node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspJSPComment node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspJSPDirective node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	/**
	 * Script blocks are recorded as single nodes; descent then goes only as far as the JSP model's
	 * own child nodes.
	 */
	public Object visit(JspJSPScript node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspJSPStdAction node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspTago node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspTagc node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	/**
	 * Whitespace nodes are kept as well, so the map holds every token-level node that has an
	 * overload here.
	 */
	public Object visit(JspSp node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspNl node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspComment node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspName node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspSystem node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspPublic node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	/**
	 * Quote nodes are recorded too, so a quoted value contributes its delimiters as separate
	 * entries.
	 */
	public Object visit(JspDquote node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspSquote node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	public Object visit(JspEq node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}
	
	/**
	 * Text nodes close out the typed overloads; like the others they return null, so the visit's
	 * result carries nothing and only the map matters.
	 */
	public Object visit(JspText node, Object arg){
		idObjMap.put( node.getId() , node ); 
		visitChildNode( node, arg );
		return null;
	}

}
