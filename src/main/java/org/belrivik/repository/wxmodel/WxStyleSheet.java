/*
 * Models a style sheet node whose ordered content mixes open tags, attributes, close tags, spaces,
 * newlines and scriptlets, wired into the ISpdObject tree. setParentObject propagates the parent
 * link to each item, and toSourceCode concatenates item sources in order. setPosition lets each
 * item advance a shared position factory between this node's start and end. Typed getters read
 * buckets that divideXObject fills on first use, while getChildObjects caches its own ordered
 * list; neither cache is refreshed later.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxStyleSheet;
import org.belrivik.repository.abstractwxmodel.IAWxStyleSheetChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class WxStyleSheet extends AWxStyleSheet implements ISpdObject{
	  /**
	   * Assigned only in setParentObject; null until then.
	   */
	  private ISpdObject parentObject=null;
	  /**
	   * Null until setPosition runs; each position getter relies on it being set.
	   */
	  private XObjectPosition pos=null;
      /**
       * All six buckets are created together in divideXObject, so a null bucket means none have
       * been filled yet.
       */
      private Vector vec_WxTago=null;
      private Vector vec_WxAttribute=null;
      private Vector vec_WxTagc=null;
      private Vector vec_WxSp=null;
      private Vector vec_WxNl=null;
      private Vector vec_WxScriptlet=null;
      /**
       * Content order is kept, so getChildObjects returns the items as getContent lists them.
       */
      private Vector childObjects=null;
      
	  /**
	   * Every content item must implement ISpdObject, since each is cast before being given this
	   * node as its parent.
	   */
	  public void setParentObject(ISpdObject obj){
	  	this.parentObject=obj;
	  	IAWxStyleSheetChoice[] content = getContent();
	  	for(int i=0;i<content.length;i++){
	    	((ISpdObject)content[i]).setParentObject(this);
	  	}	  
	  }
	  public ISpdObject getParentObject(){
	    return this.parentObject;
	  } 

	  public ISpdObject[] getChildObjects(){
		if(childObjects==null){
			childObjects=new Vector();
			int size=sizeContent();
			for(int i=0;i<size;i++){
			  childObjects.addElement(getContent(i));	
			}
		}
		
		// Building a new array on each call keeps the cached Vector out of callers' hands.
		ArrayList objs=new ArrayList(childObjects);
		return (ISpdObject[])objs.toArray(new ISpdObject[childObjects.size()]); 
	  }  
	  
	  /**
	   * The name must be exactly one of the six bucket type names; anything else, such as
	   * WxString, gives an empty array, never null.
	   */
	  public ISpdObject[] getChildObjects(String className){
	  	if(className.equals("WxTago"))
	  		return getWxTagos();
	  	else if(className.equals("WxAttribute"))
	  		return getWxAttributes();
	  	else if(className.equals("WxTagc"))
	  		return getWxTagcs();
	  	else if(className.equals("WxSp"))
	  		return getWxSps();
	  	else if(className.equals("WxNl"))
	  		return getWxNls();
	  	else if(className.equals("WxScriptlet"))
	  		return getWxScriptlets();
	  	else
	  		return new ISpdObject[0];
	  }
      
      /**
       * Returns the direct matches if there are any, without looking deeper. Only when none exist
       * does it ask each child recursively, keeping results that pass isClassOrInterface, so
       * matches below a matching level are not reported.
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
	 * Collects every matching node at every depth: each child is checked, then its own descendants
	 * are appended right after it.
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
	 * Runs the shared split on first use; later calls reuse the bucket and copy it into a new
	 * typed array.
	 */
	public WxTago[] getWxTagos(){
		if(vec_WxTago==null)
      	  divideXObject();
    	  
		WxTago[] tmp2=new WxTago[vec_WxTago.size()];
        for(int i=0;i<vec_WxTago.size();i++)
          tmp2[i]=(WxTago)vec_WxTago.elementAt(i);
          
        return tmp2;		
	}
	public WxAttribute[] getWxAttributes(){
		if(vec_WxAttribute==null)
      	  divideXObject();
    	  
		WxAttribute tmp2[]=new WxAttribute[vec_WxAttribute.size()];
        for(int i=0;i<vec_WxAttribute.size();i++)
          tmp2[i]=(WxAttribute)vec_WxAttribute.elementAt(i);
          
        return tmp2;		
	}
	public WxTagc[] getWxTagcs(){
		if(vec_WxTagc==null)
      	  divideXObject();
    	  
		WxTagc[] tmp2=new WxTagc[vec_WxTagc.size()];
        for(int i=0;i<vec_WxTagc.size();i++)
          tmp2[i]=(WxTagc)vec_WxTagc.elementAt(i);
          
        return tmp2;		
	}
	public WxSp[] getWxSps(){
		if(vec_WxSp==null)
      	  divideXObject();
    	  
		WxSp[] tmp2=new WxSp[vec_WxSp.size()];
        for(int i=0;i<vec_WxSp.size();i++)
          tmp2[i]=(WxSp)vec_WxSp.elementAt(i);
          
        return tmp2;		
	}
	public WxNl[] getWxNls(){
		if(vec_WxNl==null)
      	  divideXObject();
    	  
		WxNl[] tmp2=new WxNl[vec_WxNl.size()];
        for(int i=0;i<vec_WxNl.size();i++)
          tmp2[i]=(WxNl)vec_WxNl.elementAt(i);
          
        return tmp2;		
	}
	public WxScriptlet[] getWxScriptlets(){
		if(vec_WxScriptlet==null)
      	  divideXObject();
    	  
		WxScriptlet[] tmp2=new WxScriptlet[vec_WxScriptlet.size()];
        for(int i=0;i<vec_WxScriptlet.size();i++)
          tmp2[i]=(WxScriptlet)vec_WxScriptlet.elementAt(i);
          
        return tmp2;		
	}

	/**
	 * The type checks are independent, so one object may land in several buckets; items of other
	 * types are dropped from every bucket.
	 */
	private void divideXObject(){
      vec_WxTago=new Vector();
      vec_WxAttribute=new Vector();
      vec_WxTagc=new Vector();
      vec_WxSp=new Vector();
      vec_WxNl=new Vector();
      vec_WxScriptlet=new Vector();
      
      IAWxStyleSheetChoice[] objs=getContent();
      for(int i=0;i<objs.length;i++){
		if(objs[i] instanceof WxTago)
          vec_WxTago.addElement((WxTago)objs[i]); 		
		
		if(objs[i] instanceof WxAttribute)
          vec_WxAttribute.addElement((WxAttribute)objs[i]); 		
          
		if(objs[i] instanceof WxTagc)
          vec_WxTagc.addElement((WxTagc)objs[i]); 		
		
		if(objs[i] instanceof WxSp)
          vec_WxSp.addElement((WxSp)objs[i]); 		
		
		if(objs[i] instanceof WxNl)
          vec_WxNl.addElement((WxNl)objs[i]); 		
          
		if(objs[i] instanceof WxScriptlet)
          vec_WxScriptlet.addElement((WxScriptlet)objs[i]); 		
      }		
	}	
	/**
	 * Reproduces the source by joining each content item's text in order, with no separator.
	 */
	public String toSourceCode(){
	  StringBuffer buf=new StringBuffer();
	  IAWxStyleSheetChoice[] objs = getContent();
	  for(int i=0;i<objs.length;i++){
	  	buf.append(((ISpdObject)objs[i]).toSourceCode());
	  }	  	
	  
	  return buf.toString();
	}
	
    /**
     * Strips the package, then the first two characters, e.g. WxStyleSheet gives StyleSheet.
     */
    public String getObjectName(){
      String className=getClass().getName();
      int index=className.lastIndexOf(".");
      
      return  className.substring(index+1).substring(2);
    }    
    
    /**
     * Reports the runtime class's simple name, e.g. WxStyleSheet.
     */
    public String getXObjectName(){
      String className=getClass().getName();
      int index=className.lastIndexOf(".");
      
      return  className.substring(index+1);
    }

	/**
	 * The start is recorded before the children advance the factory and the end is marked
	 * afterwards. The returned length is the children's lengths summed, e.g. 4 + 0 + 6 gives 10.
	 */
	public int setPosition(XObjectPositionFactory factory){
	  int length=0;	
	  IAWxStyleSheetChoice[] objs = getContent();
	  pos=factory.createPosition();
	  
	  for(int i=0;i<objs.length;i++){
		length+=((ISpdObject)objs[i]).setPosition(factory);
      }
      factory.setEndPosition(pos);
      pos.setLength(length);
      
      return length;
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
     * Only interfaces declared directly on the runtime class are checked, because getInterfaces
     * skips interfaces that only superclasses declare.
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
