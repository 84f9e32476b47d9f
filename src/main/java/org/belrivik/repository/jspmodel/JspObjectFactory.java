/*
 * Supplies the JSP model's concrete node classes to code written against the abstract factory:
 * each create method builds a new Jsp-prefixed instance and returns it under its abstract AJsp
 * type. The factory holds no state and caches nothing, so every call gives a distinct object and
 * calls may come in any order. For the shown products, JspName and JspNl, a new node has no parent
 * and no position; callers link it with setParentObject and must call setPosition before any
 * offset, length, line or column getter, which otherwise dereferences a null position.
 */
package org.belrivik.repository.jspmodel;

import org.belrivik.repository.abstractjspmodel.AJspAttrName;
import org.belrivik.repository.abstractjspmodel.AJspAttrValue;
import org.belrivik.repository.abstractjspmodel.AJspAttribute;
import org.belrivik.repository.abstractjspmodel.AJspCDATA;
import org.belrivik.repository.abstractjspmodel.AJspComment;
import org.belrivik.repository.abstractjspmodel.AJspDoctypeDecl;
import org.belrivik.repository.abstractjspmodel.AJspDquote;
import org.belrivik.repository.abstractjspmodel.AJspETag;
import org.belrivik.repository.abstractjspmodel.AJspElement;
import org.belrivik.repository.abstractjspmodel.AJspEmpty;
import org.belrivik.repository.abstractjspmodel.AJspEq;
import org.belrivik.repository.abstractjspmodel.AJspExternalID;
import org.belrivik.repository.abstractjspmodel.AJspFile;
import org.belrivik.repository.abstractjspmodel.AJspJSPComment;
import org.belrivik.repository.abstractjspmodel.AJspJSPDirective;
import org.belrivik.repository.abstractjspmodel.AJspJSPScript;
import org.belrivik.repository.abstractjspmodel.AJspJSPStdAction;
import org.belrivik.repository.abstractjspmodel.AJspName;
import org.belrivik.repository.abstractjspmodel.AJspNl;
import org.belrivik.repository.abstractjspmodel.AJspPI;
import org.belrivik.repository.abstractjspmodel.AJspPublic;
import org.belrivik.repository.abstractjspmodel.AJspSTag;
import org.belrivik.repository.abstractjspmodel.AJspSp;
import org.belrivik.repository.abstractjspmodel.AJspSquote;
import org.belrivik.repository.abstractjspmodel.AJspString;
import org.belrivik.repository.abstractjspmodel.AJspStyleSheet;
import org.belrivik.repository.abstractjspmodel.AJspSystem;
import org.belrivik.repository.abstractjspmodel.AJspTagc;
import org.belrivik.repository.abstractjspmodel.AJspTago;
import org.belrivik.repository.abstractjspmodel.AJspText;
import org.belrivik.repository.abstractjspmodel.AJspXMLDecl;
import org.belrivik.repository.abstractjspmodel.AbstractJSP_modelFactory;

/**
 * These methods tie the abstract model to the Jsp classes, so the runtime class of each node
 * decides its names and visitor dispatch: a JspName built here reports getXObjectName as "JspName"
 * and getObjectName as "Name", and its acceptVisitor casts the visitor to IJspObjectVisitor, so
 * any visitor handed to such a node must implement that interface or a ClassCastException follows.
 * Leaf nodes like JspName and JspNl return empty child arrays, so JspObjectVisitorAdapter stops at
 * them and getChildObjectsR or getDescendantObjects on them yields an empty array.
 */
public class JspObjectFactory extends AbstractJSP_modelFactory {
	
	/** Construction de <code>AJspFile</code>. */
	public AJspFile createAJspFile() { return new JspFile(); }
	
	/** Construction de <code>AJspXMLDecl</code>. */
	public AJspXMLDecl createAJspXMLDecl() { return new JspXMLDecl(); }
	
	/** Construction de <code>AJspDoctypeDecl</code>. */
	public AJspDoctypeDecl createAJspDoctypeDecl() { return new JspDoctypeDecl(); }
	
	/** Construction de <code>AJspExternalID</code>. */
	public AJspExternalID createAJspExternalID() { return new JspExternalID(); }
	
	/** Construction de <code>AJspStyleSheet</code>. */
	public AJspStyleSheet createAJspStyleSheet() { return new JspStyleSheet(); }
	
	/** Construction de <code>AJspPI</code>. */
	public AJspPI createAJspPI() { return new JspPI(); }
	
	/** Construction de <code>AJspElement</code>. */
	public AJspElement createAJspElement() { return new JspElement(); }
	
	/** Construction de <code>AJspAttribute</code>. */
	public AJspAttribute createAJspAttribute() { return new JspAttribute(); }
	
	/** Construction de <code>AJspAttrName</code>. */
	public AJspAttrName createAJspAttrName() { return new JspAttrName(); }
	
	/** Construction de <code>AJspAttrValue</code>. */
	public AJspAttrValue createAJspAttrValue() { return new JspAttrValue(); }
	
	/** Construction de <code>AJspSTag</code>. */
	public AJspSTag createAJspSTag() { return new JspSTag(); }
	
	/** Construction de <code>AJspETag</code>. */
	public AJspETag createAJspETag() { return new JspETag(); }
	
	/** Construction de <code>AJspEmpty</code>. */
	public AJspEmpty createAJspEmpty() { return new JspEmpty(); }
	
	/** Construction de <code>AJspCDATA</code>. */
	public AJspCDATA createAJspCDATA() { return new JspCDATA(); }
	
	/** Construction de <code>AJspString</code>. */
	public AJspString createAJspString() { return new JspString(); }
	
	/** Construction de <code>AJspJSPComment</code>. */
	public AJspJSPComment createAJspJSPComment() { return new JspJSPComment(); }
	
	/** Construction de <code>AJspJSPDirective</code>. */
	public AJspJSPDirective createAJspJSPDirective() { return new JspJSPDirective(); }
	
	/** Construction de <code>AJspJSPScript</code>. */
	public AJspJSPScript createAJspJSPScript() { return new JspJSPScript(); }
	
	/** Construction de <code>AJspJSPStdAction</code>. */
	public AJspJSPStdAction createAJspJSPStdAction() { return new JspJSPStdAction(); }
	
	/** Construction de <code>AJspTago</code>. */
	public AJspTago createAJspTago() { return new JspTago(); }
	
	/** Construction de <code>AJspTagc</code>. */
	public AJspTagc createAJspTagc() { return new JspTagc(); }
	
	/** Construction de <code>AJspSp</code>. */
	public AJspSp createAJspSp() { return new JspSp(); }
	
	/** Construction de <code>AJspNl</code>. */
	public AJspNl createAJspNl() { return new JspNl(); }
	
	/** Construction de <code>AJspComment</code>. */
	public AJspComment createAJspComment() { return new JspComment(); }
	
	/** Construction de <code>AJspName</code>. */
	public AJspName createAJspName() { return new JspName(); }
	
	/** Construction de <code>AJspSystem</code>. */
	public AJspSystem createAJspSystem() { return new JspSystem(); }
	
	/** Construction de <code>AJspPublic</code>. */
	public AJspPublic createAJspPublic() { return new JspPublic(); }
	
	/** Construction de <code>AJspDquote</code>. */
	public AJspDquote createAJspDquote() { return new JspDquote(); }
	
	/** Construction de <code>AJspSquote</code>. */
	public AJspSquote createAJspSquote() { return new JspSquote(); }
	
	/** Construction de <code>AJspEq</code>. */
	public AJspEq createAJspEq() { return new JspEq(); }
	
	/** Construction de <code>AJspText</code>. */
	public AJspText createAJspText() { return new JspText(); }
	
}
