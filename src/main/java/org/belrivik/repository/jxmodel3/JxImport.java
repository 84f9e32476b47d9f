/*
 * Represents one node of a syntax tree whose content mixes JxQName, JxKw, JxOp, JxComment, JxSp
 * and JxNl parts, with parent and child links, typed lookups, source text rebuilding, position
 * tracking and visitor dispatch. All behaviour is driven by getContent(). Two caches are built
 * from it on first use: the plain child list, and six per-type lists filled in one pass.
 * toSourceCode and setPosition walk the content in the same order, so the text and the positions
 * follow the same sequence. setPosition must run before any offset, length, line or column getter,
 * because those read the position it stores.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxImport;
import org.belrivik.repository.abstractjxmodel3.IAJxImportChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JxImport extends AJxImport implements ISpdObject {

  /**
   * Set only through setParentObject, and null until some caller links this node to a parent.
   */
  private ISpdObject parentObject = null;
  /**
   * Assigned by setPosition. The six position getters dereference it, so calling any of them first
   * throws a NullPointerException.
   */
  private XObjectPosition pos = null;
  /**
   * Cache for getChildObjects. It is built from the content on the first call and never rebuilt,
   * so it reflects the content as it was at that moment.
   */
  private Vector childObjects = null;
  /**
   * Per-type caches. All six stay null until divideXObject creates them together, so checking any
   * one of them for null tells whether the split has run.
   */
  private Vector vec_JxQName = null;
  private Vector vec_JxKw = null;
  private Vector vec_JxOp = null;
  private Vector vec_JxComment = null;
  private Vector vec_JxSp = null;
  private Vector vec_JxNl = null;


public JxImport() {
}// end of JxImport ()


public void setParentObject(final ISpdObject obj) {
  parentObject = obj;
  final IAJxImportChoice[] wContent = getContent();
  // Only the direct children get this node as their parent; any deeper linking is left to each
  // child's own setParentObject.
  for (int inx=0; inx<wContent.length; inx++) ((ISpdObject)wContent[inx]).setParentObject(this);
}// end of setParentObject ()


public ISpdObject getParentObject() {
  return parentObject;
}// end of getParentObject ()


public ISpdObject[] getChildObjects() {
  if (childObjects == null) {
    childObjects = new Vector();
    final int znChildObjects = sizeContent();
    for (int inx=0; inx<znChildObjects; inx++) {
      childObjects.addElement(getContent(inx));
    }
  }
  // A fresh array is returned on every call, so callers may modify it without affecting the cache.
  return (ISpdObject[])(new ArrayList(childObjects)).toArray(new ISpdObject[childObjects.size()]);
}// end of getChildObjects ()


public ISpdObject[] getChildObjects(final String xObjectName) {

  // The name must equal a simple class name exactly. Any other name, including an interface name,
  // yields an empty array, and a null name throws a NullPointerException.
  if (xObjectName.equals("JxQName")) return getJxQNames();
  if (xObjectName.equals("JxKw")) return getJxKws();
  if (xObjectName.equals("JxOp")) return getJxOps();
  if (xObjectName.equals("JxComment")) return getJxComments();
  if (xObjectName.equals("JxSp")) return getJxSps();
  if (xObjectName.equals("JxNl")) return getJxNls();
  return new ISpdObject[0];
}// end of getChildObjects (final String)


public ISpdObject[] getChildObjectsR(final String xObjectName) {

  final ArrayList  wk = new ArrayList();
  ISpdObject[] child = getChildObjects(xObjectName)      ;
  // When this node has direct children of the named type, they are returned alone and no deeper
  // search is made.
  if (child.length != 0)                    return child;
  ISpdObject[] children = getChildObjects();
  if (children.length == 0)                 return new ISpdObject[0];

  child = null;
  // Otherwise each child is searched the same way, and only results whose class or directly
  // declared interface carries the name are kept. For example, a search for "JxKw" on a node with
  // no JxKw parts collects the JxKw parts of its children.
  for (int inx = 0; inx < children.length; inx ++) {
    child = children[inx].getChildObjectsR(xObjectName);
    if (child.length != 0) {
      for (int ix = 0; ix < child.length; ix ++) {
        if (child[ix].isClassOrInterface(xObjectName)) wk.add(child[ix]);
        }
      }
    }

  if (wk.size() == 0) return new ISpdObject[0];
  return (ISpdObject[])(wk.toArray(new ISpdObject[wk.size()]));

}// end of getChildObjectsR (final String)


public ISpdObject[] getDescendantObjects(final String xObjectName) {
  final ArrayList  wk = new ArrayList();
  final ISpdObject[] children = getChildObjects();
  // Preorder walk: each matching child comes before its own matching descendants, and every level
  // is searched. This differs from getChildObjectsR, which stops at the first level that has a
  // match.
  for (int inx = 0; inx < children.length; inx ++) {
    if (children[inx].isClassOrInterface(xObjectName)) wk.add(children[inx]);
    final ISpdObject[] grand = children[inx].getDescendantObjects(xObjectName);
    for (int ix = 0; ix < grand.length; ix ++) wk.add(grand[ix]);
  }
  return (ISpdObject[])(wk.toArray(new ISpdObject[wk.size()]));
}// end of getDescendantObjects (final String)


public JxQName[] getJxQNames() {
  // A null typed cache means divideXObject has not run yet; that call fills all six lists at once.
  if (vec_JxQName == null) divideXObject();
  final JxQName[] wva = new JxQName[vec_JxQName.size()];
  for (int inx=0; inx<vec_JxQName.size(); inx++) {
    wva[inx] = (JxQName)vec_JxQName.elementAt(inx);
  }
  return wva;
}// end of getJxQNames ()


public JxKw[] getJxKws() {
  if (vec_JxKw == null) divideXObject();
  final JxKw[] wva = new JxKw[vec_JxKw.size()];
  for (int inx=0; inx<vec_JxKw.size(); inx++) {
    wva[inx] = (JxKw)vec_JxKw.elementAt(inx);
  }
  return wva;
}// end of getJxKws ()


public JxOp[] getJxOps() {
  if (vec_JxOp == null) divideXObject();
  final JxOp[] wva = new JxOp[vec_JxOp.size()];
  for (int inx=0; inx<vec_JxOp.size(); inx++) {
    wva[inx] = (JxOp)vec_JxOp.elementAt(inx);
  }
  return wva;
}// end of getJxOps ()


public JxComment[] getJxComments() {
  if (vec_JxComment == null) divideXObject();
  final JxComment[] wva = new JxComment[vec_JxComment.size()];
  for (int inx=0; inx<vec_JxComment.size(); inx++) {
    wva[inx] = (JxComment)vec_JxComment.elementAt(inx);
  }
  return wva;
}// end of getJxComments ()


public JxSp[] getJxSps() {
  if (vec_JxSp == null) divideXObject();
  final JxSp[] wva = new JxSp[vec_JxSp.size()];
  for (int inx=0; inx<vec_JxSp.size(); inx++) {
    wva[inx] = (JxSp)vec_JxSp.elementAt(inx);
  }
  return wva;
}// end of getJxSps ()


public JxNl[] getJxNls() {
  if (vec_JxNl == null) divideXObject();
  final JxNl[] wva = new JxNl[vec_JxNl.size()];
  for (int inx=0; inx<vec_JxNl.size(); inx++) {
    wva[inx] = (JxNl)vec_JxNl.elementAt(inx);
  }
  return wva;
}// end of getJxNls ()


private void divideXObject() {
  vec_JxQName = new Vector();
  vec_JxKw = new Vector();
  vec_JxOp = new Vector();
  vec_JxComment = new Vector();
  vec_JxSp = new Vector();
  vec_JxNl = new Vector();
  final IAJxImportChoice[] wva = getContent();

  // The checks are independent, so an element joins every list whose type it is an instance of. An
  // element of none of these types is in no typed list but still appears in getChildObjects.
  for (int inx=0; inx<wva.length; inx++) {
    if (wva[inx] instanceof JxQName) vec_JxQName.addElement((JxQName)wva[inx]);
    if (wva[inx] instanceof JxKw) vec_JxKw.addElement((JxKw)wva[inx]);
    if (wva[inx] instanceof JxOp) vec_JxOp.addElement((JxOp)wva[inx]);
    if (wva[inx] instanceof JxComment) vec_JxComment.addElement((JxComment)wva[inx]);
    if (wva[inx] instanceof JxSp) vec_JxSp.addElement((JxSp)wva[inx]);
    if (wva[inx] instanceof JxNl) vec_JxNl.addElement((JxNl)wva[inx]);
  }
}// end of divideXObject ()


public String toSourceCode() {
  final StringBuffer wStringBuffer = new StringBuffer();
  final IAJxImportChoice[] wContent = getContent();
  // The parts' text is joined in content order with nothing inserted between them.
  for (int inx=0; inx<wContent.length; inx++) {
    wStringBuffer.append(((ISpdObject)wContent[inx]).toSourceCode());
  }
  return wStringBuffer.toString();
}// end of toSourceCode ()


/**
 * For example "org.belrivik.repository.jxmodel3.JxImport" gives "JxImport", then "Import". This needs
 * a simple name of at least two characters.
 */
public String getObjectName() {
  final String wFQN = getClass().getName();
  final String wCN = wFQN.substring(wFQN.lastIndexOf(".") + 1);
  // simple class name without its two-letter prefix
  return (wCN.substring(2));
}// end of getObjectName ()


/**
 * Returns the simple name of the runtime class, such as "JxImport". getChildObjects(String) and
 * isClassOrInterface compare against names in this form.
 */
public String getXObjectName() {
  final String wFQN = getClass().getName();
  return wFQN.substring(wFQN.lastIndexOf(".") + 1);
}// end of getXObjectName ()


public int setPosition(XObjectPositionFactory objFac) {

  int znLengthOfSrc = 0;
  final IAJxImportChoice[] wContent = getContent();
  // The position is created before the children are positioned and ended after them, so it
  // brackets all the child calls; moving either call would capture a different state of the
  // factory.
  pos = objFac.createPosition();
  for (int inx=0; inx<wContent.length; inx++) {
    znLengthOfSrc += ((ISpdObject)wContent[inx]).setPosition(objFac);
  }
  objFac.setEndPosition(pos);
  // The length is the sum of the children's lengths. For example, parts of 6, 1 and 9 characters
  // give 16, which is also returned so the parent can add it to its own total.
  pos.setLength(znLengthOfSrc);
  return znLengthOfSrc;

}// end of setPosition (XObjectPositionFactory)


/**
 * Throws a NullPointerException if setPosition has not run yet.
 */
public int getCOffset() {
  return pos.getOffset();
}// end of getCOffset ()


public int getCLength() {
  return pos.getLength();
}// end of getCLength ()


public int getStartLine() {
  return pos.getStartLine();
}// end of getStartLine ()


public int getStartColumn() {
  return pos.getStartColumn();
}// end of getStartColumn ()


public int getEndLine() {
  return pos.getEndLine();
}// end of getEndLine ()


public int getEndColumn() {
  return pos.getEndColumn();
}// end of getEndColumn ()


public Object acceptVisitor(IIXObjectVisitor visitor, Object obj) {
  // The cast makes the call resolve to the visit method for this node type; a visitor that is not
  // an IJxObjectVisitor throws a ClassCastException.
  return ((IJxObjectVisitor)visitor).visit(this, obj);
}// end of acceptVisitor (IIXObjectVisitor, Object)


public boolean isClassOrInterface(final String ClassName) {
  if (getXObjectName().equals(ClassName)) return true;
  // getInterfaces lists only the interfaces the runtime class declares directly. So "ISpdObject"
  // matches here, but interfaces reached only through AJxImport or through superinterfaces do not.
  final Class[] wInterfaces = getClass().getInterfaces();
  for (int inx = 0; inx < wInterfaces.length; inx ++) {
    final String wFQN = wInterfaces[inx].getName();
    // Only simple names are compared, so same-named interfaces from different packages match
    // alike.
    final String wCN = wFQN.substring(wFQN.lastIndexOf(".") + 1);
    if (wCN.equals(ClassName)) return true;
  }// end of for
  return false;
}

}
