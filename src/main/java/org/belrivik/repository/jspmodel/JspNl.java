package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspNl;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * @see org.belrivik.repository.abstractjspmodel.AJspNl
 */
public class JspNl extends AJspNl implements ISpdObject {
	
	private ISpdObject parentObject=null;
	/**
	 * Null until setPosition is called. All position getters read it without a check and throw
	 * NullPointerException before then.
	 */
	private XObjectPosition pos=null;
	private Vector childObjects=null;
	
	/*-----constructeur en blanc-----*/
	public JspNl(){
		super();
	}
	
    /*-----implémentation de ISpdObject---*/

    /**
     * pour conserver le noeud parent 
     * 
     * @param parentObject 	le noeud parent
     */
	public void setParentObject(ISpdObject parentObject){
		this.parentObject=parentObject;
	}
	
	/** 
	 * pour obtenir le noeud parent 
	 * 
	 * @return 	le noeud parent
	 */
	public ISpdObject getParentObject(){
		return this.parentObject;
	}
	
	/** 
	 * pour obtenir tous les enfants 
	 * 
	 * @return 	les enfants
	 */
	public ISpdObject[] getChildObjects(){
		// This node is a leaf. Child lookups always return a new empty array, never null, so the
		// recursive searches below always end empty.
		return new ISpdObject[0];
	}
	
	/**
     * pour obtenir les enfants de la classe spécifiée ou l'interface spécifiée 
     * 
     * @param className 	le nom de la classe ou l'interface
     * @return 	les enfants de la classe spécifiée
     */
	public ISpdObject[] getChildObjects(String className){
		return new ISpdObject[0];
	}
	
	/**
	 * pour obtenir les enfants de facon récursive
	 * 
	 * @param className 			le nom de la classe ou l'interface
	 * @return 	les enfants de facon récursive
	 */
	public ISpdObject[] getChildObjectsR(String className){	
		ArrayList alist=new ArrayList();
		ISpdObject tobject=null;
		tobject=this;
		int i=0; 		
		
		// If any direct child matches, only those are returned and no deeper level is searched.
		ISpdObject[] rslt=tobject.getChildObjects(className);
		if(rslt.length!=0){
			return rslt;
		}
		
		// Reached only when no direct child matched. Each child's recursive results are checked
		// again with isClassOrInterface before being kept.
		ISpdObject[] cobjects=tobject.getChildObjects();
		if(cobjects.length==0){
			return new ISpdObject[0];
		}
		
		ISpdObject[] result=null;
		for(i=0;i<cobjects.length;i++){		
			ISpdObject[] r=cobjects[i].getChildObjectsR(className);
			
			if(r.length!=0){	
				for(int j=0;j<r.length;j++){	
					if(r[j].isClassOrInterface(className)){
						alist.add(r[j]);
					}
				}
			}
		}
		
		if(alist.size()==0){
			return new ISpdObject[0];
		}
		result=(ISpdObject[])alist.toArray(new ISpdObject[alist.size()]);
		
		/**	return the results	**/
		return result;
	}
	
	/**
     * pour obtenir tous les noeuds "descendent" de la classe spécifiée
     * 
     * @param 	className le nom de la classe ou l'interface
     * @return 	les noeuds de la classe spécifiée
     */
	public ISpdObject[] getDescendantObjects(String className){	
		ArrayList alist=new ArrayList();
		ISpdObject tobject=null;
		tobject=this;
		int i=0;  
		
		// Matches are gathered in pre-order: a matching child comes before its own matching
		// descendants, across all depths.
		ISpdObject[] cobjects=tobject.getChildObjects();
		for(i=0;i<cobjects.length;i++){
			if((cobjects[i]).isClassOrInterface(className)){
				alist.add(cobjects[i]);
			}
			
			ISpdObject[] r=cobjects[i].getDescendantObjects(className);
		
			for(int j=0;j<r.length;j++){
				alist.add(r[j]);
			}
		}
		return (ISpdObject[])alist.toArray(new ISpdObject[alist.size()]);
	}

	/**
	 * pour générer le source code
	 * 
	 * @return 	le source code
	 */
	public String toSourceCode(){
		return getContent();
	}
	
	/**  
	 * pour obtenir le nom de l'objet 
	 * 
	 * @return 	le nom de l'objet
	 */
	public String getObjectName(){	
		String s=this.getClass().getName();
		// Strips the package and then three leading characters. For example
		// "org.belrivik.repository.jspmodel.JspNl" gives "JspNl", then "Nl". A simple name under
		// three characters would throw StringIndexOutOfBoundsException.
		return s.substring(s.lastIndexOf(".")+1).substring(3);
	}
	
	/**  
	 * pour obtenir le nom du noeud 
	 * 
	 * @return 	le nom du noeud
	 */
	public String getXObjectName(){
		String s=this.getClass().getName();
		return s.substring(s.lastIndexOf(".")+1);
	}
	
    /*-----implémentation de XObject----*/

	/**
	 * pour définir la position de noeud dans le source code
	 * 
	 * @param positionFactory 
	 * @return	la longueur du contenu de ce noeud
	 */
	public int setPosition(XObjectPositionFactory positionFactory){
		// The position comes from the content, and the content length is returned. For a
		// one-character content the result is 1.
		pos=positionFactory.createPosition(getContent());
		return getContent().length();
	}
	
	/**
	 * pour obtenir l'offset de ce noeud
	 * 
	 * @return	l'offset de ce noeud
	 */
	public int getCOffset(){
		return pos.getOffset();
	}
	
	/**
	 * pour obtenir la longueur de ce noeud
	 * 
	 * @return	la longueur de ce noeud
	 */
	public int getCLength(){
		return pos.getLength();
	}
	
	/**
	 * pour obtenir le numero de la première ligne de ce noeud
	 * 
	 * @return	le numero de la première ligne de ce noeud
	 */
	public int getStartLine(){
		return pos.getStartLine();
	}
	
	/**
	  * pour obtenir le numero de la première colonne de ce noeud
	  * 
	  * @return	le numero de la première colonne de ce noeud
	  */
	public int getStartColumn(){
		return pos.getStartColumn();
	}
	
	/**
	 * pour obtenir le numero de la dernière ligne de ce noeud
	 * 
	 * @return	le numero de la dernière ligne de ce noeud
	 */
	public int getEndLine(){
		return pos.getEndLine();
	}
	
	/**
	 * pour obtenir le numero de la dernière colonne de ce noeud
	 * 
	 * @return	le numero de la dernière colonne de ce noeud
	 */
	public int getEndColumn(){
		return pos.getEndColumn();
	}
	
    /*-----implémentation de acceptVisitor----*/

	/**
	 * le visitor
	 * 
	 * @param visitor
	 * @param arg
	 * @return
	 */
	public Object acceptVisitor(IIXObjectVisitor visitor, Object arg){
		// A visitor that is not an IJspObjectVisitor causes ClassCastException. The static type
		// JspNl selects visit(JspNl, Object), not the ISpdObject overload.
		return ((IJspObjectVisitor)visitor).visit(this,arg);
	}

	/**
	 * renvoit vrai si le nom de la classe est className, sinon faux
	 * 
	 * @param className le nom de la classe
	 * @return boolean
	 */
	public boolean isClassOrInterface(String className){
		boolean matches=false;
		// Case-sensitive comparison with the simple class name "JspNl". Qualified names never
		// match.
		if(this.getXObjectName().equals(className)){ 
			matches=true;  			
		}else{
			// Only interfaces declared directly on this class are listed, such as ISpdObject. The
			// superclass AJspNl and interfaces declared only by superclasses are not checked. The
			// loop keeps going after a match, which does not change the result.
			Class[] cls=this.getClass().getInterfaces(); 
			for(int i=0;i<cls.length;i++){
				String s=(cls[i].getName()); 
				if(s.substring(s.lastIndexOf(".")+1).equals(className)){ 
					matches=true; 
				} 
			} 		
		}
		return matches;
	}

}// JspNl
