/*
 * Represents one syntax tree node whose content mixes JxExtdOpt, JxMembers, JxIdent, JxKw, JxOp,
 * JxComment, JxSp and JxNl parts. It can link parents and children, look up parts by type, rebuild
 * its source text, record its position and dispatch visitors. Everything derives from
 * getContent(). Two lazily built caches hold the plain child list and eight per-type lists, which
 * are all filled together on the first typed lookup. setPosition walks the content in the same
 * order as toSourceCode and must be called before any position getter, since those getters read
 * the position object it creates.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxIntf;
import org.belrivik.repository.abstractjxmodel3.IAJxIntfChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JxIntf extends AJxIntf implements ISpdObject {

  /**
   * Remains null until setParentObject is called on this node.
   */
  private ISpdObject parentObject = null;
  /**
   * Created by setPosition; every position getter reads it and throws a NullPointerException while
   * it is still null.
   */
  private XObjectPosition pos = null;
  /**
   * Filled on the first getChildObjects call and kept afterwards, so later calls return the
   * children as they were at that moment.
   */
  private Vector childObjects = null;
  /**
   * Eight per-type caches, all null until divideXObject creates every one of them in a single
   * pass.
   */
  private Vector vec_JxExtdOpt = null;
  private Vector vec_JxMembers = null;
  private Vector vec_JxIdent = null;
  private Vector vec_JxKw = null;
  private Vector vec_JxOp = null;
  private Vector vec_JxComment = null;
  private Vector vec_JxSp = null;
  private Vector vec_JxNl = null;


public JxIntf() {
}// end of JxIntf ()


public void setParentObject(final ISpdObject obj) {
  parentObject = obj;
  final IAJxIntfChoice[] wContent = getContent();
  // Each direct child receives this node as its parent; grandchildren are reached only if a
  // child's own setParentObject passes the link on.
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
  // The cached Vector is copied into a new array, so changing the returned array leaves the cache
  // intact.
  return (ISpdObject[])(new ArrayList(childObjects)).toArray(new ISpdObject[childObjects.size()]);
}// end of getChildObjects ()


public ISpdObject[] getChildObjects(final String xObjectName) {

  // Matching is by exact simple class name; an unknown name returns an empty array, and null
  // throws a NullPointerException.
  if (xObjectName.equals("JxExtdOpt")) return getJxExtdOpts();
  if (xObjectName.equals("JxMembers")) return getJxMemberss();
  if (xObjectName.equals("JxIdent")) return getJxIdents();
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
  // A match among the direct children ends the search at this level; nothing below it is examined.
  if (child.length != 0)                    return child;
  ISpdObject[] children = getChildObjects();
  if (children.length == 0)                 return new ISpdObject[0];

  child = null;
  // With no direct match, each child is searched recursively, and its results are kept only if
  // isClassOrInterface accepts the name. So the results all come from the shallowest levels where
  // some child found a match.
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
  // Depth-first preorder over all levels: a matching child is added before anything found beneath
  // it, and no level is skipped.
  for (int inx = 0; inx < children.length; inx ++) {
    if (children[inx].isClassOrInterface(xObjectName)) wk.add(children[inx]);
    final ISpdObject[] grand = children[inx].getDescendantObjects(xObjectName);
    for (int ix = 0; ix < grand.length; ix ++) wk.add(grand[ix]);
  }
  return (ISpdObject[])(wk.toArray(new ISpdObject[wk.size()]));
}// end of getDescendantObjects (final String)


public JxExtdOpt[] getJxExtdOpts() {
  // A null cache triggers divideXObject, which builds all eight lists; later calls copy the cached
  // list into a new array.
  if (vec_JxExtdOpt == null) divideXObject();
  final JxExtdOpt[] wva = new JxExtdOpt[vec_JxExtdOpt.size()];
  for (int inx=0; inx<vec_JxExtdOpt.size(); inx++) {
    wva[inx] = (JxExtdOpt)vec_JxExtdOpt.elementAt(inx);
  }
  return wva;
}// end of getJxExtdOpts ()


/**
 * The element type is JxMembers, and every element is cast to it.
 */
public JxMembers[] getJxMemberss() {
  if (vec_JxMembers == null) divideXObject();
  final JxMembers[] wva = new JxMembers[vec_JxMembers.size()];
  for (int inx=0; inx<vec_JxMembers.size(); inx++) {
    wva[inx] = (JxMembers)vec_JxMembers.elementAt(inx);
  }
  return wva;
}// end of getJxMemberss ()


public JxIdent[] getJxIdents() {
  if (vec_JxIdent == null) divideXObject();
  final JxIdent[] wva = new JxIdent[vec_JxIdent.size()];
  for (int inx=0; inx<vec_JxIdent.size(); inx++) {
    wva[inx] = (JxIdent)vec_JxIdent.elementAt(inx);
  }
  return wva;
}// end of getJxIdents ()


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
  vec_JxExtdOpt = new Vector();
  vec_JxMembers = new Vector();
  vec_JxIdent = new Vector();
  vec_JxKw = new Vector();
  vec_JxOp = new Vector();
  vec_JxComment = new Vector();
  vec_JxSp = new Vector();
  vec_JxNl = new Vector();
  final IAJxIntfChoice[] wva = getContent();

  // Each element is tested against all eight types with separate checks, so it lands in every list
  // it matches. Elements matching none are kept out of the typed lists but remain in
  // getChildObjects.
  for (int inx=0; inx<wva.length; inx++) {
    if (wva[inx] instanceof JxExtdOpt) vec_JxExtdOpt.addElement((JxExtdOpt)wva[inx]);
    if (wva[inx] instanceof JxMembers) vec_JxMembers.addElement((JxMembers)wva[inx]);
    if (wva[inx] instanceof JxIdent) vec_JxIdent.addElement((JxIdent)wva[inx]);
    if (wva[inx] instanceof JxKw) vec_JxKw.addElement((JxKw)wva[inx]);
    if (wva[inx] instanceof JxOp) vec_JxOp.addElement((JxOp)wva[inx]);
    if (wva[inx] instanceof JxComment) vec_JxComment.addElement((JxComment)wva[inx]);
    if (wva[inx] instanceof JxSp) vec_JxSp.addElement((JxSp)wva[inx]);
    if (wva[inx] instanceof JxNl) vec_JxNl.addElement((JxNl)wva[inx]);
  }
}// end of divideXObject ()


public String toSourceCode() {
  final StringBuffer wStringBuffer = new StringBuffer();
  final IAJxIntfChoice[] wContent = getContent();
  // The text is built by appending each child's own toSourceCode in content order, with no
  // separators added.
  for (int inx=0; inx<wContent.length; inx++) {
    wStringBuffer.append(((ISpdObject)wContent[inx]).toSourceCode());
  }
  return wStringBuffer.toString();
}// end of toSourceCode ()


/**
 * For example "org.belrivik.repository.jxmodel3.JxIntf" gives "JxIntf", then "Intf".
 */
public String getObjectName() {
  final String wFQN = getClass().getName();
  final String wCN = wFQN.substring(wFQN.lastIndexOf(".") + 1);
  // simple class name without its two-letter prefix
  return (wCN.substring(2));
}// end of getObjectName ()


/**
 * Gives the simple runtime class name, for example "JxIntf", which is the form that lookups by
 * name expect.
 */
public String getXObjectName() {
  final String wFQN = getClass().getName();
  return wFQN.substring(wFQN.lastIndexOf(".") + 1);
}// end of getXObjectName ()


public int setPosition(XObjectPositionFactory objFac) {

  int znLengthOfSrc = 0;
  final IAJxIntfChoice[] wContent = getContent();
  // Creating the position before the child loop and ending it after the loop makes it span every
  // child's setPosition call. Reordering these steps would make the start or end reflect the wrong
  // moment.
  pos = objFac.createPosition();
  for (int inx=0; inx<wContent.length; inx++) {
    znLengthOfSrc += ((ISpdObject)wContent[inx]).setPosition(objFac);
  }
  objFac.setEndPosition(pos);
  // Stores the summed child lengths. For example, children of 9, 1 and 40 characters give 50,
  // which is returned for the parent's own total.
  pos.setLength(znLengthOfSrc);
  return znLengthOfSrc;

}// end of setPosition (XObjectPositionFactory)


/**
 * Valid only after setPosition has run; before that, pos is null.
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
  // The visitor is cast to IJxObjectVisitor, so any other visitor type causes a
  // ClassCastException; the cast lets visit resolve for this node's type.
  return ((IJxObjectVisitor)visitor).visit(this, obj);
}// end of acceptVisitor (IIXObjectVisitor, Object)


public boolean isClassOrInterface(final String ClassName) {
  if (getXObjectName().equals(ClassName)) return true;
  // Only interfaces declared directly by the runtime class are listed, so "ISpdObject" matches but
  // interfaces inherited through AJxIntf do not. Names are compared without their packages.
  final Class[] wInterfaces = getClass().getInterfaces();
  for (int inx = 0; inx < wInterfaces.length; inx ++) {
    final String wFQN = wInterfaces[inx].getName();
    final String wCN = wFQN.substring(wFQN.lastIndexOf(".") + 1);
    if (wCN.equals(ClassName)) return true;
  }// end of for
  return false;
}

}
