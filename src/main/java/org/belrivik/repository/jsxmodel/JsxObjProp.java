/*
 * Represents a node whose content is an ordered array of choice items (expressions, identifiers,
 * literals, operators, comments, spaces and newlines) and exposes them as a navigable tree.
 * setParentObject pushes the parent link down to each item. getChildObjects and the typed getters
 * build caches from getContent on first use, and getChildObjectsR and getDescendantObjects recurse
 * through the children's own methods. setPosition positions the items in order with one shared
 * factory and sums the lengths they report, while toSourceCode rebuilds the text by joining the
 * items' source. The caches are filled once, so content must be complete before the first query.
 */
package org.belrivik.repository.jsxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjsxmodel.AJsxObjProp;
import org.belrivik.repository.abstractjsxmodel.IAJsxObjPropChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JsxObjProp 
	extends   AJsxObjProp
	implements ISpdObject {

  private ISpdObject parentObject = null;
  private XObjectPosition pos = null;
  /**
   * Cache of all content items in content order, filled on the first getChildObjects call and
   * never rebuilt afterwards.
   */
  private Vector childObjects = null;
  
  /**
   * Per-type caches; divideXObject creates all seven together, so they are either all null or all
   * built.
   */
  private Vector vec_JsxExpr = null;
  private Vector vec_JsxIdent = null;
  private Vector vec_JsxLiteral = null;
  private Vector vec_JsxOp = null;
  private Vector vec_JsxComment = null;
  private Vector vec_JsxSp = null;
  private Vector vec_JsxNl = null;
    
  public JsxObjProp() {		
  }

  public void setParentObject (ISpdObject parentObj) {
    parentObject = parentObj;
    // Besides storing the parent, each content item is cast to ISpdObject and given this node as
    // its parent, so the cast requires every choice item to implement ISpdObject.
    IAJsxObjPropChoice[] content = getContent();
    for (int i = 0; i < content.length; i++) {
      ((ISpdObject) content[i]).setParentObject(this);
    }
  }

  public ISpdObject getParentObject() {
    return parentObject;
  }

  public ISpdObject[] getChildObjects() {
    // Filled only once; content changes made after the first call do not appear in later results.
    if (childObjects == null) {
      childObjects = new Vector();
      int counter = sizeContent();
      for (int index = 0; index < counter; index++) {
        childObjects.addElement(getContent(index));
      }
    }
    // A new array is returned on each call, so changing it leaves the cache untouched; the size is
    // taken from the field because the local name shadows it.
    ArrayList childObjectList = new ArrayList(childObjects);
    ISpdObject[] childObjects = (ISpdObject [])childObjectList.toArray(new ISpdObject[this.childObjects.size()]);
    return childObjects;
  }

  public ISpdObject[] getChildObjects (String typeName) {
    // Only these seven exact simple names are recognised; any other name, such as an interface
    // name, returns an empty array without searching.
    if (typeName.equals("JsxExpr")) {
      return getJsxExprs();
    } else if (typeName.equals("JsxIdent")) {
      return getJsxIdents();
    } else if (typeName.equals("JsxLiteral")) {
      return getJsxLiterals();
    } else if (typeName.equals("JsxOp")) {
      return getJsxOps();
    } else if (typeName.equals("JsxComment")) {
      return getJsxComments();
    } else if (typeName.equals("JsxSp")) {
      return getJsxSps();
    } else if (typeName.equals("JsxNl")) {
      return getJsxNls();
    }
    return new ISpdObject[0];
  }

  /**
   * Returns the direct children of that type if there are any; only when there are none does it
   * ask every child for its own matches and keep those that pass isClassOrInterface. Example: with
   * content [JsxExpr, JsxSp] and "JsxIdent", there is no direct identifier, so the identifiers
   * found under the JsxExpr are gathered.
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
   * Unlike getChildObjectsR, this continues below matches: each matching child is followed by all
   * of its matching descendants, so nested matches come after their ancestor.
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

  public JsxExpr[] getJsxExprs() {
    // A null vector means divideXObject has not run yet; it fills all the typed caches at once, so
    // the other getters reuse its result.
    if (vec_JsxExpr == null) {
      divideXObject();
    }
    JsxExpr[] jsxExprs = new JsxExpr[vec_JsxExpr.size()];
    for (int i = 0; i < vec_JsxExpr.size(); i++) {
      jsxExprs[i] = (JsxExpr) vec_JsxExpr.elementAt(i);
    }
    return jsxExprs;
  }

  public JsxIdent[] getJsxIdents() {
    if (vec_JsxIdent == null) {
      divideXObject();
    }
    JsxIdent[] jsxIdents = new JsxIdent[vec_JsxIdent.size()];
    for (int i = 0; i < vec_JsxIdent.size(); i++) {
      jsxIdents[i] = (JsxIdent) vec_JsxIdent.elementAt(i);
    }
    return jsxIdents;
  }

  public JsxLiteral[] getJsxLiterals() {
    if (vec_JsxLiteral == null) {
      divideXObject();
    }
    JsxLiteral[] jsxLiterals = new JsxLiteral[vec_JsxLiteral.size()];
    for (int i = 0; i < vec_JsxLiteral.size(); i++) {
      jsxLiterals[i] = (JsxLiteral) vec_JsxLiteral.elementAt(i);
    }
    return jsxLiterals;
  }

  public JsxOp[] getJsxOps() {
    if (vec_JsxOp == null) {
      divideXObject();
    }
    JsxOp[] jsxOps = new JsxOp[vec_JsxOp.size()];
    for (int i = 0; i < vec_JsxOp.size(); i++) {
      jsxOps[i] = (JsxOp) vec_JsxOp.elementAt(i);
    }
    return jsxOps;
  }

  public JsxComment[] getJsxComments() {
    if (vec_JsxComment == null) {
      divideXObject();
    }
    JsxComment[] jsxComments = new JsxComment[vec_JsxComment.size()];
    for (int i = 0; i < vec_JsxComment.size(); i++) {
      jsxComments[i] = (JsxComment) vec_JsxComment.elementAt(i);
    }
    return jsxComments;
  }

  public JsxSp[] getJsxSps() {
    if (vec_JsxSp == null) {
      divideXObject();
    }
    JsxSp[] jsxSps = new JsxSp[vec_JsxSp.size()];
    for (int i = 0; i < vec_JsxSp.size(); i++) {
      jsxSps[i] = (JsxSp) vec_JsxSp.elementAt(i);
    }
    return jsxSps;
  }

  public JsxNl[] getJsxNls() {
    if (vec_JsxNl == null) {
      divideXObject();
    }
    JsxNl[] jsxNls = new JsxNl[vec_JsxNl.size()];
    for (int i = 0; i < vec_JsxNl.size(); i++) {
      jsxNls[i] = (JsxNl) vec_JsxNl.elementAt(i);
    }
    return jsxNls;
  }

  /**
   * One pass over the content sorts each item into the vector of its type, keeping content order
   * within each vector; an item of none of these types goes into no vector.
   */
  private void divideXObject() {
    vec_JsxExpr = new Vector();
    vec_JsxIdent = new Vector();
    vec_JsxLiteral = new Vector();
    vec_JsxOp = new Vector();
    vec_JsxComment = new Vector();
    vec_JsxSp = new Vector();
    vec_JsxNl = new Vector();
    IAJsxObjPropChoice[] content = getContent();
    for (int i = 0; i < content.length; i++) {
      if (content[i] instanceof JsxExpr) {
        vec_JsxExpr.addElement ((JsxExpr)content[i]);
      }
      if (content[i] instanceof JsxIdent) {
        vec_JsxIdent.addElement ((JsxIdent)content[i]);
      }
      if (content[i] instanceof JsxLiteral) {
        vec_JsxLiteral.addElement ((JsxLiteral)content[i]);
      }
      if (content[i] instanceof JsxOp) {
        vec_JsxOp.addElement ((JsxOp)content[i]);
      }
      if (content[i] instanceof JsxComment) {
        vec_JsxComment.addElement ((JsxComment)content[i]);
      }
      if (content[i] instanceof JsxSp) {
        vec_JsxSp.addElement ((JsxSp)content[i]);
      }
      if (content[i] instanceof JsxNl) {
        vec_JsxNl.addElement ((JsxNl)content[i]);
      }
    }
  }

  public String toSourceCode() {
  	// Source is rebuilt only from the items, in content order; empty content gives an empty
  	// string.
  	StringBuffer strBuff = new StringBuffer();
    IAJsxObjPropChoice[] content = getContent();
    for (int i = 0; i < content.length; i ++) {
      strBuff.append(((ISpdObject)content [i]).toSourceCode());
    }
    return strBuff.toString();
  }

  /**
   * Drops the package and the three-character prefix:
   * "org.belrivik.repository.jsxmodel.JsxObjProp" becomes "ObjProp".
   */
  public String getObjectName () {
    String name = this.getClass().getName();
    name = name.substring(name.lastIndexOf(".") + 1);
    name = name.substring(3);
    return name;
  }

  public String getXObjectName () {
    String name = this.getClass().getName();
    name = name.substring(name.lastIndexOf(".") + 1);
    return name;
  }

  public int  setPosition(XObjectPositionFactory pf) {
    int pos_Length = 0;
    int pos_Temp = 0;
    IAJsxObjPropChoice[] content = getContent();
    // The start is taken before any child is positioned and setEndPosition runs after the last
    // one, because the children use the same factory in turn.
    pos = pf.createPosition();
    for (int i = 0; i < content.length; i++) {
      pos_Temp = ((ISpdObject) content [i]).setPosition(pf);
      // The length is the sum of what the children report, e.g. items of length 3, 1 and 5 give 9;
      // with no content it is 0.
      pos_Length = pos_Length + pos_Temp;
    }
    pf.setEndPosition(pos);
    pos.setLength(pos_Length);
    return pos_Length;
  }
  
  /**
   * Like the other position getters, this is valid only after setPosition has assigned pos.
   */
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
   * Any visitor that is not an IJsxObjectVisitor makes the cast throw ClassCastException.
   */
  public Object acceptVisitor (IIXObjectVisitor visitor, Object arg) {
    return ((IJsxObjectVisitor) visitor).visit (this, arg);
  }
  
  /**
   * Matches "JsxObjProp" or a directly declared interface such as "ISpdObject", but not the
   * superclass name "AJsxObjProp".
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
