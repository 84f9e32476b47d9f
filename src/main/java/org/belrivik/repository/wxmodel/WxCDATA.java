package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxCDATA;
import org.belrivik.repository.abstractwxmodel.IAWxCDATAChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * CDATA element of the Wx model, implementing the ISpdObject interface.
 */
public class WxCDATA extends AWxCDATA implements ISpdObject {
  /** The parent object of this object */
  private ISpdObject parentObject = null;


  /** The position of Object in the source code. */
  private XObjectPosition pos = null;

  /**
   * Per-type caches of the content. All six stay null until the first typed getter runs
   * divideXObject, which fills them together.
   */
  private Vector vec_WxTago = null;
  private Vector vec_WxText = null;
  private Vector vec_WxTagc = null;
  private Vector vec_WxSp = null;
  private Vector vec_WxNl = null;
  private Vector vec_WxScriptlet = null;

  /**
   * Cache for getChildObjects(). It is built on the first call and never rebuilt, so content
   * changed afterwards is not reflected.
   */
  private Vector childObjects = null;

	/**
	 * Implementaion of the ISpdObject interface.
	 *
	 * Sets the parent of this object and makes this object the parent of its children.
	 *
	 * @param parentObject holds the parent of this object.
	 */
  public void setParentObject(ISpdObject parentObject) {
    this.parentObject = parentObject;

    // Each content choice is cast to ISpdObject and must implement it, or a ClassCastException is
    // thrown. Each child passes the call on to its own children, so the whole subtree gets its
    // parents set.
    IAWxCDATAChoice[] children = getContent();

    for (int i = 0; i < children.length; i++) {
      ((ISpdObject)children[i]).setParentObject(this);
    }

  }


	/**
	 * Implementaion of the ISpdObject interface.
	 *
	 * Provides direct upward reference.
	 *
	 * @return the parent of this object.
	 */
  public ISpdObject getParentObject() {
    return parentObject;
  }



  /**
   * Implementaion of the ISpdObject interface.
   *
   * Provides direct access to subordinate objects.
   * The order in which they are returned is the order in
   * which they occur in the content.
   *
   * @return an array containing its direct subordinate objects
   */
  public ISpdObject[] getChildObjects(){
  	if (childObjects == null) {

        childObjects = new Vector();

        int nb_elements = sizeContent();

        for (int i = 0; i < nb_elements; i++) {
          childObjects.addElement(getContent(i));
        }

      }

      // A new array is returned on every call, so callers cannot alter the cached vector.
      return (ISpdObject[]) ((ArrayList) new ArrayList(childObjects)).toArray(new ISpdObject[childObjects.size()]);
  }

  /**
   * Implementaion of the ISpdObject interface.
   *
   * Provides access to a particular
   * class (type) of subordinate objects.
   *
   * @param classname is the class (type) of subordinate objects requested
   * @return an array containing all the subordinate objects which are of the requested class (type)
   */
  public ISpdObject[] getChildObjects(String classname){
  	// Only these exact simple class names are recognised. Any other name, including an interface
  	// name, gives an empty array, and a null name throws NullPointerException.
  	if(classname.equals("WxTago")){
    	return getWxTagos();
    } else if(classname.equals("WxText")){
    	return getWxTexts();
    } else if(classname.equals("WxTagc")){
    	return getWxTagcs();
    } else if(classname.equals("WxSp")){
    	return getWxSps();
    } else if(classname.equals("WxNl")){
    	return getWxNls();
    } else if(classname.equals("WxScriptlet")){
    	return getWxScriptlets();
    }


    return new ISpdObject[]{};
  }

  /**
   * Implementaion of the ISpdObject interface.
   *
   * Provides access to a particular class (type) of subordinate objects,
   * searching deeper in the tree when no direct child matches.
   *
   * @param classname is the class (type) of subordinate objects requested
   * @return an array containing all the subordinate objects which are of the requested class (type)
   */
  public ISpdObject[] getChildObjectsR(String classname){
	  ArrayList res = new ArrayList();

      ISpdObject[] objects = this.getChildObjects(classname);

      // When a direct child matches, only the direct matches are returned and nothing below them
      // is searched.
      if (objects.length != 0) {
        return objects;
      }

      objects = this.getChildObjects();

      if (objects.length == 0) {
        return new ISpdObject[] {};
      }

      ISpdObject[] childObjects = null;

      for (int i = 0; i < objects.length; i++) {
        // Results from each child are filtered again by isClassOrInterface before they are kept.
        childObjects = objects[i].getChildObjectsR(classname);

        if (childObjects.length != 0) {
          for (int j = 0; j < childObjects.length; j++) {
            if (childObjects[j].isClassOrInterface(classname)) {
              res.add(childObjects[j]);
            }
          }
        }
      }

      if (res.size() == 0) {
        return new ISpdObject[] {};
      }

      objects = (ISpdObject[])res.toArray(new ISpdObject[res.size()]);

      return objects;
  }




  /**
   * Implementaion of the ISpdObject interface.
   *
   * Provides access to all the subordinate objects of a requested class.
   *
   * @param classname is the class (type) of subordinate objects requested
   * @return an array containing all the subordinate objects which are of the requested class (type)
   */
  public ISpdObject[] getDescendantObjects(String classname){
  	ArrayList result = new ArrayList();

	ISpdObject[] childObjects = getChildObjects();

	// Depth first over the whole subtree. A matching child comes before its own matching
	// descendants, and a child that does not match is still searched.
	for (int i = 0; i < childObjects.length; i++) {
	  if (childObjects[i].isClassOrInterface(classname)) {
	  	result.add(childObjects[i]);
	  }
	  ISpdObject[] childChildObjects = childObjects[i].getDescendantObjects(classname);

	  for (int j = 0; j < childChildObjects.length; j++) {
		result.add(childChildObjects[j]);
	  }

	}

	return (ISpdObject[])result.toArray(new ISpdObject[result.size()]);

  }



  public WxTago[] getWxTagos() {
    // Checking one vector is enough, because divideXObject always sets all six together.
    if (vec_WxTago == null) {
      this.divideXObject();
    }

    WxTago[] res = new WxTago[vec_WxTago.size()];

    for (int i = 0; i < vec_WxTago.size(); i++) {
      res[i] = (WxTago)vec_WxTago.elementAt(i);
    }

    return res;
  }

  public WxText[] getWxTexts() {
    if (vec_WxText == null) {
      this.divideXObject();
    }

    WxText[] res = new WxText[vec_WxText.size()];

    for (int i = 0; i < vec_WxText.size(); i++) {
      res[i] = (WxText)vec_WxText.elementAt(i);
    }

    return res;
  }

  public WxTagc[] getWxTagcs() {
    if (vec_WxTagc == null) {
      this.divideXObject();
    }

    WxTagc[] res = new WxTagc[vec_WxTagc.size()];

    for (int i = 0; i < vec_WxTagc.size(); i++) {
      res[i] = (WxTagc)vec_WxTagc.elementAt(i);
    }

    return res;
  }

  public WxSp[] getWxSps() {
    if (vec_WxSp == null) {
      this.divideXObject();
    }

    WxSp[] res = new WxSp[vec_WxSp.size()];

    for (int i = 0; i < vec_WxSp.size(); i++) {
      res[i] = (WxSp)vec_WxSp.elementAt(i);
    }

    return res;
  }

  public WxNl[] getWxNls() {
    if (vec_WxNl == null) {
      this.divideXObject();
    }

    WxNl[] res = new WxNl[vec_WxNl.size()];

    for (int i = 0; i < vec_WxNl.size(); i++) {
      res[i] = (WxNl)vec_WxNl.elementAt(i);
    }

    return res;
  }

  public WxScriptlet[] getWxScriptlets() {
    if (vec_WxScriptlet == null) {
      this.divideXObject();
    }

    WxScriptlet[] res = new WxScriptlet[vec_WxScriptlet.size()];

    for (int i = 0; i < vec_WxScriptlet.size(); i++) {
      res[i] = (WxScriptlet)vec_WxScriptlet.elementAt(i);
    }

    return res;
  }


  /**
   * Replaces all six vectors with new ones built from the current content.
   */
  private void divideXObject() {
    vec_WxTago = new Vector();
    vec_WxText = new Vector();
    vec_WxTagc = new Vector();
    vec_WxSp = new Vector();
    vec_WxNl = new Vector();
    vec_WxScriptlet = new Vector();


    IAWxCDATAChoice[] children = this.getContent();

    for (int i = 0; i < children.length; i++) {
      // These tests are independent rather than else-if, and instanceof also accepts subclasses,
      // so one child can be added to several vectors.
      if (children[i] instanceof WxTago){
    	vec_WxTago.addElement((WxTago)children[i]);
      }
      if (children[i] instanceof WxText){
    	vec_WxText.addElement((WxText)children[i]);
      }
      if (children[i] instanceof WxTagc){
    	vec_WxTagc.addElement((WxTagc)children[i]);
      }
      if (children[i] instanceof WxSp){
    	vec_WxSp.addElement((WxSp)children[i]);
      }
      if (children[i] instanceof WxNl){
    	vec_WxNl.addElement((WxNl)children[i]);
      }
      if (children[i] instanceof WxScriptlet){
    	vec_WxScriptlet.addElement((WxScriptlet)children[i]);
      }
    }
  }



  /**
   * Implementaion of the ISpdObject interface.
   *
   * Provides access to the corresponding source code.
   *
   * @return a string representing its source code
   */
  public String toSourceCode(){
	StringBuffer sb = new StringBuffer();

    // The children's source is concatenated in content order. Empty content gives an empty string.
    IAWxCDATAChoice[] children = this.getContent();

    for (int i = 0; i < children.length; i++) {
      sb.append(((ISpdObject)children[i]).toSourceCode());
    }

    return sb.toString();
  }

  /**
   * Implementaion of the ISpdObject interface.
   *
   * Provides access to the name of the object, without the "Wx" prefix.
   *
   * @return a string representing the name of the object
   */
  public String getObjectName(){
	String str = this.getClass().getName();
    // Drops the package, then the first two characters. For org.belrivik.repository.wxmodel.WxCDATA
    // this gives "CDATA". The runtime class is used, so a subclass reports its own name.
    return str.substring(str.lastIndexOf(".")+1).substring(2);
  }

  /**
   * Implementaion of the ISpdObject interface.
   *
   * Provides access to the simple class name of the object.
   *
   * @return a string representing the name of the object
   */
  public String getXObjectName(){
	String str = this.getClass().getName();
    // For org.belrivik.repository.wxmodel.WxCDATA this gives "WxCDATA".
    return str.substring(str.lastIndexOf(".")+1);
  }




  /**
   * Implementaion of the ISpdObject interface.
   *
   * This method sets the internal position of the object.
   *
   * @param f is the position factory used as a basis for this process
   * @return an int representing the length of the source code corresponding to the object
   */
  public int setPosition(XObjectPositionFactory f){
	  int length = 0;

      IAWxCDATAChoice[] children = this.getContent();
      // The position is created before the children are positioned and ended after them, so it
      // spans all of them.
      pos = f.createPosition();

      for (int i = 0; i < children.length; i++) {
        // The length is the sum of the children's lengths. Children of length 3 and 5 give 8.
        length += ((ISpdObject)children[i]).setPosition(f);
      }

      f.setEndPosition(pos);
      pos.setLength(length);

      return length;
  }

  /**
   * Implementaion of the ISpdObject interface.
   * @return an int representing the start offset of the corresponding source code
   */
  public int getCOffset(){
	  // Valid only after setPosition. Until then pos is null and this and the other position
	  // getters throw NullPointerException.
	  return pos.getOffset();
  }

  /**
   * Implementaion of the ISpdObject interface.
   * @return an int representing the length of the corresponding source code
   */
  public int getCLength(){
	  return pos.getLength();
  }

  /**
   * Implementaion of the ISpdObject interface.
   * @return an int representing the start line of the corresponding source code
   */
  public int getStartLine(){
	  return pos.getStartLine();
  }

  /**
   * Implementaion of the ISpdObject interface.
   * @return an int representing the start column of the corresponding source code
   */
  public int getStartColumn(){
	  return pos.getStartColumn();
  }

  /**
   * Implementaion of the ISpdObject interface.
   * @return an int representing the end line of the corresponding source code
   */
  public int getEndLine(){
	  return pos.getEndLine();
  }

  /**
   * Implementaion of the ISpdObject interface.
   * @return an int representing the end column of the corresponding source code
   */
  public int getEndColumn(){
	  return pos.getEndColumn();
  }


  public Object acceptVisitor(IIXObjectVisitor visitor, Object arg){
    // The visitor must be an IWxObjectVisitor, otherwise a ClassCastException is thrown.
    return ((IWxObjectVisitor)visitor).visit(this, arg);
  }

  public boolean isClassOrInterface(String name) {
    if (this.getXObjectName().equals(name)) {
      return true;
    }

    // getInterfaces lists only interfaces the runtime class declares itself, so ISpdObject matches
    // here but interfaces declared only by a superclass do not.
    Class[] interfaces = this.getClass().getInterfaces();

    for (int i = 0; i < interfaces.length; i++) {
      String str = interfaces[i].getName();
      if (str.substring(str.lastIndexOf(".")+1).equals(name)) {
        return true;
      }
    }
    return false;
  }
}
