/*
 * Represents a keyword leaf in the JSX model tree: it holds raw text inherited from AJsxKw and has
 * no children. Every child and descendant query therefore returns an empty array, which ends any
 * recursive search from a parent that reaches this node. setParentObject links it upward.
 * setPosition asks the factory for a position covering its text and reports the text length back
 * to the caller. The position getters read that stored position, so setPosition must run before
 * any of them.
 */
package org.belrivik.repository.jsxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjsxmodel.AJsxKw;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JsxKw 
	extends   AJsxKw
    implements ISpdObject {

  /**
   * Set only through setParentObject; it stays null until the node is attached, so getParentObject
   * returns null before then.
   */
  private ISpdObject parentObject = null;
  /**
   * Null until setPosition runs; each position getter below dereferences it, so calling one
   * earlier throws NullPointerException.
   */
  private XObjectPosition pos = null;
  private Vector childObjects = null;
    
  public JsxKw() {		
  }

  public void setParentObject (ISpdObject parentObj) {
    parentObject = parentObj;
  }

  public ISpdObject getParentObject() {
    return parentObject;
  }

  /**
   * A keyword has no children, so this method and the typed variant return a fresh empty array
   * rather than null, and callers can loop without a null check.
   */
  public ISpdObject[] getChildObjects() {
    return new ISpdObject[0];
  }

  public ISpdObject[] getChildObjects (String typeName) {
    return new ISpdObject[0];
  }

  /**
   * Uses the same search as container nodes: direct matches first, otherwise recursion into all
   * children. Both lookups are empty here, so the result is always an empty array.
   */
  public ISpdObject[] getChildObjectsR (String typeName) {
    ArrayList childObjectArrayList = new ArrayList();  
    ISpdObject[] childObjects = getChildObjects(typeName);
    if (childObjects.length != 0) {
      return childObjects;
    } else {
      ISpdObject[] allChildObjects = getChildObjects();
      if (allChildObjects.length == 0) {
        return new ISpdObject [0];
      }
      else {
        ISpdObject[] subChildObjects = null;
        for (int i = 0; i < allChildObjects.length; i++) {
          subChildObjects = allChildObjects[i].getChildObjectsR(typeName);
          if (subChildObjects.length != 0) {
            for (int j = 0; j < subChildObjects.length; j++) {
              if (subChildObjects[j].isClassOrInterface(typeName)) {
                childObjectArrayList.add(subChildObjects[j]);
              }
            }
          }
        }
        if (childObjectArrayList.size() == 0) {
          return new ISpdObject[0];
        }
        childObjects = (ISpdObject [])childObjectArrayList.toArray(new ISpdObject[childObjectArrayList.size()]);
        return childObjects;
      }
    }
  }

  /**
   * Collects, depth first, each matching child followed by that child's own matches; with no
   * children the list stays empty.
   */
  public ISpdObject[] getDescendantObjects (String typeName) {
    ArrayList descendantObjectsArrayList = new ArrayList();  
    ISpdObject[] childObjects = getChildObjects();
    for (int i = 0; i < childObjects.length; i++) {
      if (childObjects[i].isClassOrInterface(typeName)) {
        descendantObjectsArrayList.add(childObjects[i]);
      }
      ISpdObject[] descendantObjects = childObjects[i].getDescendantObjects(typeName);
      for (int j = 0; j < descendantObjects.length; j++) {
        descendantObjectsArrayList.add(descendantObjects[j]);
      }
    }
    ISpdObject[] descendantObjects = (ISpdObject [])descendantObjectsArrayList.toArray(new ISpdObject[descendantObjectsArrayList.size()]);
    return descendantObjects;
  }

  public String toSourceCode() {
  	// The source text is the stored content itself, with nothing added.
  	return getContent();
  }

  /**
   * Drops the package and then the first three characters, e.g.
   * "org.belrivik.repository.jsxmodel.JsxKw" becomes "Kw".
   */
  public String getObjectName () {
    String name = this.getClass().getName();
    name = name.substring(name.lastIndexOf(".") + 1);
    name = name.substring(3);
    return name;
  }

  /**
   * Keeps the whole simple class name, e.g. "org.belrivik.repository.jsxmodel.JsxKw" gives
   * "JsxKw", whereas getObjectName also drops the prefix.
   */
  public String getXObjectName () {
    String name = this.getClass().getName();
    name = name.substring(name.lastIndexOf(".") + 1);
    return name;
  }

  /**
   * The factory builds the position from the content text; returning the text length lets a parent
   * add up its children's lengths for its own span.
   */
  public int setPosition(XObjectPositionFactory pf) {
  	pos = pf.createPosition(getContent());
    return ( getContent().length() );
  }
  
  public int getCOffset() {
    return pos.getOffset();
  }
  
  public int getCLength() {
    return pos.getLength();
  }
  
  public int getStartLine() {
    return pos.getStartLine();
  }
  
  public int getStartColumn() {
    return pos.getStartColumn();
  }
  
  public int getEndLine() {
    return pos.getEndLine();
  }
  
  public int getEndColumn() {
    return pos.getEndColumn();
  }

  /**
   * Double dispatch: the cast requires an IJsxObjectVisitor, and the static type of this selects
   * the visit overload for JsxKw.
   */
  public Object acceptVisitor (IIXObjectVisitor visitor, Object arg) {
    return ((IJsxObjectVisitor) visitor).visit (this, arg);
  }
  
  /**
   * Compares typeName with the simple class name, then with the simple names of interfaces this
   * class declares directly. getInterfaces leaves out interfaces of superclasses, so "JsxKw" and
   * "ISpdObject" match but "AJsxKw" does not.
   */
  public boolean isClassOrInterface (String typeName) {
  	if (getXObjectName().equals(typeName)) {
      return true;
    } else {
      Class[] interfaces = this.getClass().getInterfaces();
      String name = null;
      for (int i = 0; i < interfaces.length; i ++) {
        name = interfaces[i].getName();
        name = name.substring(name.lastIndexOf(".") + 1);
        if (name.equals(typeName)) {
          return true;
        }
      }  
    }
    return false;
  }
}
