/*
 * Models a string node whose ordered content mixes quote, text, space, newline and scriptlet
 * objects, and exposes that content through the ISpdObject tree API. setParentObject pushes parent
 * links down to each content item. toSourceCode rebuilds the text by joining each item's source,
 * and setPosition walks the same items in order to assign offsets. The typed getters share one
 * lazy split of the content made by divideXObject, while getChildObjects keeps its own cached
 * list. Both caches are filled on first use and are not rebuilt afterwards.
 */
package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxString;
import org.belrivik.repository.abstractwxmodel.IAWxStringChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class WxString extends AWxString implements ISpdObject{
	  /**
	   * Set only through setParentObject; it stays null for a root or for a node that was never
	   * attached.
	   */
	  private ISpdObject parentObject=null;
	  /**
	   * Filled by setPosition; every position getter below dereferences it, so setPosition must
	   * run before any of them.
	   */
	  private XObjectPosition pos=null;
      /**
       * Per-type buckets that divideXObject fills all at once; null means the split has not been
       * made yet.
       */
      private Vector vec_WxDquote=null;
      private Vector vec_WxSquote=null;
      private Vector vec_WxText=null;
      private Vector vec_WxSp=null;
      private Vector vec_WxNl=null;
      private Vector vec_WxScriptlet=null;
      /**
       * Snapshot of the content in order, built on the first getChildObjects call and reused after
       * that.
       */
      private Vector childObjects=null;
      
	  /**
	   * Re-parents every content item to this node, so calling it on the root wires the whole
	   * subtree; each item must implement ISpdObject or the cast throws.
	   */
	  public void setParentObject(ISpdObject obj){
	  	this.parentObject=obj;
	  	IAWxStringChoice[] content = getContent();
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
		
		// Copying into a fresh array on every call lets callers change the result without touching
		// the cached list.
		ArrayList objs=new ArrayList(childObjects);
		return (ISpdObject[])objs.toArray(new ISpdObject[childObjects.size()]); 
	  }  
	  
	  /**
	   * Only the six content type names are recognised, compared case-sensitively; any other name,
	   * including an interface name, gives an empty array rather than null.
	   */
	  public ISpdObject[] getChildObjects(String className){
	  	if(className.equals("WxDquote"))
	  		return getWxDquotes();
	  	else if(className.equals("WxSquote"))
	  		return getWxSquotes();
	  	else if(className.equals("WxText"))
	  		return getWxTexts();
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
       * Searches level by level: if any direct child matches through getChildObjects(className),
       * those are returned and nothing deeper is searched. Otherwise each child's own recursive
       * result is gathered and filtered through isClassOrInterface.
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
	 * Depth-first pre-order: a matching child is added before its own descendants, so matches at
	 * every depth are collected, unlike getChildObjectsR; an empty array is returned when nothing
	 * matches.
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
	 * The first call runs divideXObject, which creates all six buckets, so the other typed getters
	 * skip the split afterwards; the returned array is a copy.
	 */
	public WxDquote[] getWxDquotes(){
		if(vec_WxDquote==null)
      	  divideXObject();
    	  
		WxDquote[] tmp2=new WxDquote[vec_WxDquote.size()];
        for(int i=0;i<vec_WxDquote.size();i++)
          tmp2[i]=(WxDquote)vec_WxDquote.elementAt(i);
          
        return tmp2;		
	}
	public WxSquote[] getWxSquotes(){
		if(vec_WxSquote==null)
      	  divideXObject();
    	  
		WxSquote[] tmp2=new WxSquote[vec_WxSquote.size()];
        for(int i=0;i<vec_WxSquote.size();i++)
          tmp2[i]=(WxSquote)vec_WxSquote.elementAt(i);
          
        return tmp2;		
	}
	public WxText[] getWxTexts(){
		if(vec_WxText==null)
      	  divideXObject();
    	  
		WxText[] tmp2=new WxText[vec_WxText.size()];
        for(int i=0;i<vec_WxText.size();i++)
          tmp2[i]=(WxText)vec_WxText.elementAt(i);
          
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
	 * The type tests are separate ifs, not else-if, so an object that is an instance of several of
	 * these types goes into every matching bucket; content of none of these types is in no bucket
	 * but still appears in getChildObjects.
	 */
	private void divideXObject(){
      vec_WxDquote=new Vector();
      vec_WxSquote=new Vector();
      vec_WxText=new Vector();
      vec_WxSp=new Vector();
      vec_WxNl=new Vector();
      vec_WxScriptlet=new Vector();
      
      IAWxStringChoice[] objs=getContent();
      for(int i=0;i<objs.length;i++){
		if(objs[i] instanceof WxDquote)
          vec_WxDquote.addElement((WxDquote)objs[i]); 		
		
		if(objs[i] instanceof WxSquote)
          vec_WxSquote.addElement((WxSquote)objs[i]); 		
          
		if(objs[i] instanceof WxText)
          vec_WxText.addElement((WxText)objs[i]); 		
		
		if(objs[i] instanceof WxSp)
          vec_WxSp.addElement((WxSp)objs[i]); 		
		
		if(objs[i] instanceof WxNl)
          vec_WxNl.addElement((WxNl)objs[i]); 		
          
		if(objs[i] instanceof WxScriptlet)
          vec_WxScriptlet.addElement((WxScriptlet)objs[i]); 		
      }		
	}
	
	/**
	 * Item sources are joined with no separator, in getContent order.
	 */
	public String toSourceCode(){
	  StringBuffer buf=new StringBuffer();
	  IAWxStringChoice[] objs = getContent();
	  for(int i=0;i<objs.length;i++){
	  	buf.append(((ISpdObject)objs[i]).toSourceCode());
	  }	  	
	  
	  return buf.toString();
	}
	
    /**
     * Drops the package and then the first two characters of the runtime simple name, e.g.
     * org.belrivik.repository.wxmodel.WxString gives String.
     */
    public String getObjectName(){
      String className=getClass().getName();
      int index=className.lastIndexOf(".");
      
      return  className.substring(index+1).substring(2);
    }    

    /**
     * Uses the runtime class, so a subclass reports its own simple name.
     */
    public String getXObjectName(){
      String className=getClass().getName();
      int index=className.lastIndexOf(".");
      
      return  className.substring(index+1);
    }    

	/**
	 * The factory is shared and advanced by each child's setPosition call, so the start is taken
	 * before the loop and the end is set after it. The length is the sum of the children's
	 * lengths; for example, items of 3 and 5 give 8.
	 */
	public int setPosition(XObjectPositionFactory factory){
	  int length=0;	
	  IAWxStringChoice[] objs = getContent();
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
     * The visitor must be an IWxObjectVisitor; any other visitor causes a ClassCastException.
     */
    public Object acceptVisitor(IIXObjectVisitor visitor,Object obj){
    	return ((IWxObjectVisitor)visitor).visit(this,obj);
    }
   
    /**
     * Matches the simple class name, or the simple name of an interface declared directly on the
     * runtime class. getInterfaces leaves out interfaces declared only on a superclass, so those
     * names never match.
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
