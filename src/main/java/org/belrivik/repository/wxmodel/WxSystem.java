/*
 * Models a leaf node whose content is a single string, so it has no children and all its tree
 * searches return empty arrays. The source text is that string unchanged. setPosition hands the
 * string to the position factory and returns its length, which a containing node adds into its own
 * total.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxSystem;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class WxSystem extends AWxSystem implements ISpdObject{
	  /**
	   * Stays null until setParentObject is called.
	   */
	  private ISpdObject parentObject=null;
	  /**
	   * Set by setPosition; the position getters dereference it, so they need setPosition to have
	   * run first.
	   */
	  private XObjectPosition pos=null;
      private Vector childObjects=null;
      
	  /**
	   * The content is a plain string, so there are no children to re-parent and only the link is
	   * stored.
	   */
	  public void setParentObject(ISpdObject obj){
	  	this.parentObject=obj;	  
	  }
	  public ISpdObject getParentObject(){
	    return this.parentObject;
	  } 

	  public ISpdObject[] getChildObjects(){
		return new ISpdObject[0];
	  }  
	  
	  public ISpdObject[] getChildObjects(String className){
	  	return new ISpdObject[0];
	  }
      
      /**
       * Both the typed and the full child lookups are empty for this leaf, so this always returns
       * an empty array.
       */
      public ISpdObject[] getChildObjectsR(String className){
	  	ArrayList objs=new ArrayList();
	  	ISpdObject[] objs1=getChildObjects(className);
	  	ISpdObject[] objs2=null;
	  	if(objs1.length!=0)
	  		return objs1;
	  		
	  	objs1=getChildObjects();
	  	if(objs1.length==0)
	  		return new ISpdObject[0];
	  	else
	  		objs2=null;
	  	
	  	for(int i=0;i<objs1.length;i++){
            objs2=objs1[i].getChildObjectsR(className);
            if(objs2.length!=0){
              for(int j=0;j<objs2.length;j++){	
                 if(objs2[j].isClassOrInterface(className))
                 	objs.add(objs2[j]) ;
              }	
            }	
	  	}
	  	
	  	if(objs.size()==0)
	  		return new ISpdObject[0];
	  	else
	  		return (ISpdObject[])objs.toArray(new ISpdObject[objs.size()]);	
	  }
	  
	/**
	 * The child list is always empty, so the loop never runs and an empty array is returned.
	 */
	public ISpdObject[] getDescendantObjects(String className){
		ArrayList objs=new ArrayList();
        ISpdObject[] objs1=getChildObjects();
        for(int i=0;i<objs1.length;i++){
        	if(objs1[i].isClassOrInterface(className))
        		objs.add(objs1[i]);
           ISpdObject[] objs2=objs1[i].getDescendantObjects(className);
           for(int j=0;j<objs2.length;j++)
        	objs.add(objs2[j]);	
        }
        return (ISpdObject[])objs.toArray(new ISpdObject[objs.size()]);	
	}
	/**
	 * Returns the stored string as is, with no escaping or quoting added.
	 */
	public String toSourceCode(){
	  return getContent();
	}
	
    /**
     * Removes the package and the first two characters, e.g. WxSystem gives System.
     */
    public String getObjectName(){
      String className=getClass().getName();
      int index=className.lastIndexOf(".");
      
      return  className.substring(index+1).substring(2);  
    }
    
    public String getXObjectName(){
      String className=getClass().getName();
      int index=className.lastIndexOf(".");
      
      return  className.substring(index+1);  
    }

	/**
	 * The position is built from the content string itself, with no separate end-marking step as
	 * in the container nodes. The returned value is the string's character count, e.g. 5 for a
	 * five-character string.
	 */
	public int setPosition(XObjectPositionFactory factory){
	  pos=factory.createPosition(getContent());	
	  return getContent().length();
	}  
	
	public int getCOffset(){
	  return pos.getOffset();	
	}
	
    public int getCLength(){
      return pos.getLength();	
    }
    
    public int getStartLine(){
      return pos.getStartLine();	
    }
    
    public int getStartColumn(){
      return pos.getStartColumn();	
    }
    
     public int getEndLine(){
      return pos.getEndLine();	
    }
    
    public int getEndColumn(){
      return pos.getEndColumn();	
    }
    
    /**
     * Any visitor that is not an IWxObjectVisitor causes a ClassCastException.
     */
    public Object acceptVisitor(IIXObjectVisitor visitor,Object obj){
    	return ((IWxObjectVisitor)visitor).visit(this,obj);
    } 
    
    /**
     * Matches the runtime simple name, or an interface declared directly on the runtime class;
     * interfaces that come only from a superclass are not seen.
     */
    public boolean isClassOrInterface(String className){
    	String tmp=null;
    
        if(getXObjectName().equals(className))
        	return true;
    	Class[] classes=this.getClass().getInterfaces();

    
        for(int i=0;i<classes.length;i++ ){
    	  tmp=classes[i].getName();
    	  tmp=tmp.substring(tmp.lastIndexOf(".")+1);
      	  if(tmp.equals(className))
      		return true;		
      	}
        return false;    	
    }   
}
