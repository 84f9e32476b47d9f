package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxKw;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * Leaf node whose content is a string. It has no children, so every child lookup here gives an
 * empty array.
 */
public class JxKw extends AJxKw implements ISpdObject {

  private ISpdObject parentObject = null;
  private XObjectPosition pos = null;
  private Vector childObjects = null;


public JxKw() {
}// end of JxKw ()


public void setParentObject(final ISpdObject obj) {
  parentObject = obj;
}// end of setParentObject ()


public ISpdObject getParentObject() {
  return parentObject;
}// end of getParentObject ()


/**
 * Always empty, so getChildObjectsR and getDescendantObjects also always return empty arrays.
 */
public ISpdObject[] getChildObjects() {
  return new ISpdObject[0];
}// end of getChildObjects ()


public ISpdObject[] getChildObjects(final String xObjectName) {

  return new ISpdObject[0];
}// end of getChildObjects (final String)


public ISpdObject[] getChildObjectsR(final String xObjectName) {

  final ArrayList  wk = new ArrayList();
  ISpdObject[] child = getChildObjects(xObjectName)      ;
  if (child.length != 0)                    return child;
  ISpdObject[] children = getChildObjects();
  if (children.length == 0)                 return new ISpdObject[0];

  child = null;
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
  for (int inx = 0; inx < children.length; inx ++) {
    if (children[inx].isClassOrInterface(xObjectName)) wk.add(children[inx]);
    final ISpdObject[] grand = children[inx].getDescendantObjects(xObjectName);
    for (int ix = 0; ix < grand.length; ix ++) wk.add(grand[ix]);
  }
  return (ISpdObject[])(wk.toArray(new ISpdObject[wk.size()]));
}// end of getDescendantObjects (final String)


public String toSourceCode() {
  // The source text is the stored string unchanged.
  return getContent();
}// end of toSourceCode ()


/**
 * For example "org.belrivik.repository.jxmodel3.JxKw" gives "JxKw", then "Kw".
 */
public String getObjectName() {
  final String wFQN = getClass().getName();
  final String wCN = wFQN.substring(wFQN.lastIndexOf(".") + 1);
  // simple class name without its two-letter prefix
  return (wCN.substring(2));
}// end of getObjectName ()


public String getXObjectName() {
  final String wFQN = getClass().getName();
  return wFQN.substring(wFQN.lastIndexOf(".") + 1);
}// end of getXObjectName ()


public int setPosition(XObjectPositionFactory objFac) {

  int znLengthOfSrc = 0;
  // The factory is given the text itself, so it can place this token and advance past it. The
  // returned length is the number of characters in the content, for example 6 for "import".
  pos = objFac.createPosition(getContent());
  znLengthOfSrc = getContent().length();
  return znLengthOfSrc;

}// end of setPosition (XObjectPositionFactory)


/**
 * pos stays null until setPosition runs, so calling the position getters earlier throws
 * NullPointerException.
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
  // A visitor that is not an IJxObjectVisitor causes a ClassCastException.
  return ((IJxObjectVisitor)visitor).visit(this, obj);
}// end of acceptVisitor (IIXObjectVisitor, Object)


/**
 * Only interfaces declared by this class itself are compared, because getInterfaces omits those
 * declared by a superclass.
 */
public boolean isClassOrInterface(final String ClassName) {
  if (getXObjectName().equals(ClassName)) return true;
  final Class[] wInterfaces = getClass().getInterfaces();
  for (int inx = 0; inx < wInterfaces.length; inx ++) {
    final String wFQN = wInterfaces[inx].getName();
    final String wCN = wFQN.substring(wFQN.lastIndexOf(".") + 1);
    if (wCN.equals(ClassName)) return true;
  }// end of for
  return false;
}

}
