package org.belrivik.repository.wxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractwxmodel.AWxComment;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * Comment element of the Wx model, implementing the ISpdObject interface.
 */
public class WxComment extends AWxComment implements ISpdObject {
  /** The parent object of this object */
  private ISpdObject parentObject = null;


  /** The position of Object in the source code. */
  private XObjectPosition pos = null;


  private Vector childObjects = null;

	/**
	 * Implementaion of the ISpdObject interface.
	 *
	 * Sets the parent of this object.
	 *
	 * @param parentObject holds the parent of this object.
	 */
  public void setParentObject(ISpdObject parentObject) {
    // A comment has no child objects, so unlike the container elements nothing is passed down.
    this.parentObject = parentObject;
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
   * A comment has no subordinate objects.
   *
   * @return an empty array
   */
  public ISpdObject[] getChildObjects(){
  	return new ISpdObject[]{};
  }

  /**
   * Implementaion of the ISpdObject interface.
   *
   * A comment has no subordinate objects of any class (type).
   *
   * @param classname is the class (type) of subordinate objects requested
   * @return an empty array
   */
  public ISpdObject[] getChildObjects(String classname){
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

      // Both child lookups always return empty arrays here, so this method always returns an empty
      // array.
      ISpdObject[] objects = this.getChildObjects(classname);

      if (objects.length != 0) {
        return objects;
      }

      objects = this.getChildObjects();

      if (objects.length == 0) {
        return new ISpdObject[] {};
      }

      ISpdObject[] childObjects = null;

      for (int i = 0; i < objects.length; i++) {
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

	// getChildObjects() is always empty here, so the result is always an empty array.
	ISpdObject[] childObjects = getChildObjects();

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





  /**
   * Implementaion of the ISpdObject interface.
   *
   * Provides access to the corresponding source code.
   *
   * @return a string representing its source code
   */
  public String toSourceCode(){
	// The content string is itself the source and is returned unchanged.
	return this.getContent();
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
    // Drops the package, then the first two characters. For org.belrivik.repository.wxmodel.WxComment
    // this gives "Comment".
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
    // For org.belrivik.repository.wxmodel.WxComment this gives "WxComment".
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
	  // The position is built from the content text itself, and the returned length is its
	  // character count; a content of 7 characters returns 7. No setEndPosition call follows,
	  // unlike in the elements with children.
	  pos = f.createPosition(this.getContent());

	  return this.getContent().length();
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

    // Only interfaces declared by the runtime class itself are listed, so ISpdObject matches but
    // interfaces declared only by a superclass do not.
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
