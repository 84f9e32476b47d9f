package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspName;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * Leaf node of the JSP model. It never has children, so every child query returns an empty array
 * and its source text is just getContent().
 */
public class JspName extends AJspName implements ISpdObject {	

	private ISpdObject parentObject=null;
	/**
	 * Stays null until setPosition runs. Every position getter below dereferences it, so calling
	 * one first throws NullPointerException.
	 */
	private XObjectPosition pos=null;
	private Vector childObjects=null;

	/*-----constructeur en blanc-----*/
	public JspName(){
		super();
	}
	
    /*-----implémentation de ISpdObject-----*/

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
		// Always empty, never null, so callers can loop over the result without a null check.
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
		
		// Direct matches win. If any direct child matches, only those are returned and deeper
		// levels are not searched.
		ISpdObject[] rslt=tobject.getChildObjects(className);
		if(rslt.length!=0){
			return rslt;
		}
		
		// Recursion happens only when no direct child matched, and each child's results are
		// filtered again. For this leaf both lookups are empty, so the method always returns an
		// empty array.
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
		
		// Pre-order collection: a matching child is added before its own matching descendants, and
		// every level is searched. Here it is always empty.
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
		// Drops the package, then the first three characters. For example
		// "org.belrivik.repository.jspmodel.JspName" gives "JspName", then "Name". A simple name
		// shorter than three characters would throw StringIndexOutOfBoundsException.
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
		// The position is built from the content, and the content length is returned. For content
		// "abc" the result is 3.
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
		// Throws ClassCastException for any visitor that is not an IJspObjectVisitor. Because the
		// static type is JspName, this selects visit(JspName, Object) rather than the ISpdObject
		// fallback.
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
		// Exact, case-sensitive match on the simple class name, such as "JspName". A fully
		// qualified name never matches.
		if(this.getXObjectName().equals(className)){ 
			matches=true;  			
		}else{
			// getInterfaces lists only interfaces this class declares directly, such as
			// ISpdObject. Interfaces declared only by superclasses are not checked, and the
			// superclass name AJspName never matches. Simple names are compared, so same-named
			// types in different packages match alike.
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
}
