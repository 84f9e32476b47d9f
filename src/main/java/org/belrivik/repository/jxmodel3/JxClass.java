/*
 * Represents a class node in a syntax tree whose ordered content list holds mixed elements such as
 * types, expressions, identifiers, keywords, operators, comments, spaces and newlines. The typed
 * getters read eleven per-type Vectors that divideXObject fills together from getContent() on
 * first use, while getChildObjects keeps its own cached copy of the content order.
 * getChildObjectsR and getDescendantObjects walk the tree by calling the same methods on each
 * child, matching by simple class or interface name through isClassOrInterface. toSourceCode
 * concatenates the children's text in order, and setPosition must run before any position getter
 * because it creates the object those getters read.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxClass;
import org.belrivik.repository.abstractjxmodel3.IAJxClassChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JxClass
  extends AJxClass
  implements ISpdObject
  {
  /**
   * Set through setParentObject and null until that is called.
   */
  private ISpdObject parentObject = null;
  /* 始点,終点のスペース情報を保持 */
  private XObjectPosition pos = null;

  /**
   * Per-type caches of the direct children, all null until divideXObject builds them in one pass;
   * each typed getter triggers that pass when its own Vector is still null.
   */
  private Vector     vec_JxType = null;
  private Vector     vec_JxExpr = null;
  private Vector     vec_JxImplOpt = null;
  private Vector     vec_JxExtdOpt = null;
  private Vector     vec_JxMembers = null;
  private Vector     vec_JxIdent = null;
  private Vector     vec_JxKw = null;
  private Vector     vec_JxOp = null;
  private Vector     vec_JxComment = null;
  private Vector     vec_JxSp = null;
  private Vector     vec_JxNl = null;
  /* JxClassに直属するJxType,JxExpr,JxImplOpt,JxExtdOpt,JxMembers,JxIdent,JxKw,JxOp,JxComment,JxSp,JxNl本体を保持 */
  private Vector     childObjects = null;

  public JxClass() {
    super();
  }

  /**
   * Besides storing the parent, this makes this node the parent of every direct content element;
   * an element that is not an ISpdObject fails the cast with ClassCastException.
   */
  public void setParentObject(ISpdObject parentObject) {
    this.parentObject = parentObject;

    /* JxClassに含まれるJxType,JxExpr,JxImplOpt,JxExtdOpt,JxMembers,JxIdent,JxKw,JxOp,JxComment,JxSp,JxNlも更新する */
    IAJxClassChoice[] dClassOrInterfaceContents = getContent();
    for (int i = 0; i < dClassOrInterfaceContents.length; i++) {
      ((ISpdObject) dClassOrInterfaceContents[i]).setParentObject(this);
    }
  }

  public ISpdObject getParentObject() {
    return this.parentObject;
  }

  /**
   * 直属の子要素(JxType,JxExpr,JxImplOpt,JxExtdOpt,JxMembers,JxIdent,JxKw,JxOp,JxComment,JxSp,JxNl本体)を
   * 配列にして返す
   *
   * @return ISpdObject クラスの直属の子要素を含む配列
   */
  public ISpdObject[] getChildObjects() {

    /* 初回 */
    if (childObjects == null) {
      // Built only on the first call, from sizeContent() and getContent(i); later calls reuse this
      // Vector, which keeps the order of the content list.
      childObjects = new Vector();
      int sizeContent = sizeContent();
      for (int i = 0; i < sizeContent; i++) {
        childObjects.addElement(getContent(i));
      }
    }

    // A fresh array is made on each call, so a caller that changes the returned array does not
    // alter the cached Vector.
    Collection c = new ArrayList(childObjects);
    ISpdObject[] result = (ISpdObject[]) c.toArray(
        new ISpdObject[childObjects.size()]);
    return result;
  }

  /**
   * 直属の子要素のうち指定されたクラスに対応するものを配列にして返す
   * 
   * @param classOrInterface JxType,JxExpr,JxImplOpt,JxExtdOpt,JxMembers,JxIdent,JxKw,JxOp,
   * JxComment,JxSp,JxNl本体の名称
   * @return ISpdObject 指定されたクラスに対応する子要素を含む配列
   */
  public ISpdObject[] getChildObjects(String classOrInterface) {

    ISpdObject[] result = null;
    // Names are matched exactly and case-sensitively against the eleven element names, so "jxType"
    // or "ISpdObject" falls to the empty-array branch; a null name throws NullPointerException at
    // this first equals call.
    if (classOrInterface.equals("JxType")) {
      result = getJxTypes();
    }
    else if (classOrInterface.equals("JxExpr")) {
      result = getJxExprs();
    }
    else if (classOrInterface.equals("JxImplOpt")) {
      result = getJxImplOpts();
    }
    else if (classOrInterface.equals("JxExtdOpt")) {
      result = getJxExtdOpts();
    }
    else if (classOrInterface.equals("JxMembers")) {
      result = getJxMemberss();
    }
    else if (classOrInterface.equals("JxIdent")) {
      result = getJxIdents();
    }
    else if (classOrInterface.equals("JxKw")) {
      result = getJxKws();
    }
    else if (classOrInterface.equals("JxOp")) {
      result = getJxOps();
    }
    else if (classOrInterface.equals("JxComment")) {
      result = getJxComments();
    }
    else if (classOrInterface.equals("JxSp")) {
      result = getJxSps();
    }
    else if (classOrInterface.equals("JxNl")) {
      result = getJxNls();
    }
    else {
      return new ISpdObject[0];
    }

    return result;
  }

  /**
   * 指定されたクラスに対応する子要素を直属の子要素から再帰的に検索して配列にして返す．
   *
   * @param classOrInterface JxType,JxExpr,JxImplOpt,JxExtdOpt,JxMembers,JxIdent,JxKw,JxOp,
   * JxComment,JxSp,JxNl本体の名称
   * @return ISpdObject 指定されたクラスに対応する子要素を含む配列
   */
  public ISpdObject[] getChildObjectsR(String classOrInterface) {

    /* 指定されたクラスに対応する子要素を格上げする可変長配列 */
    ArrayList children = new ArrayList();

    /* 直属の子要素のうち指定されたクラスに対応する子要素を取得する */
    ISpdObject[] objArr = this.getChildObjects(classOrInterface);

    /* 指定されたクラスに対応する子要素が直属の子要素として存在する場合 */
    if (objArr.length != 0) {
      // Only direct children are returned here: when any child matches by exact name, deeper
      // levels are not searched at all.
      return objArr;
    }
    /* 指定されたクラスに対応する子要素が直属の子要素として存在しない場合 */
    else {
      // With no direct match, every child is searched the same way and the results are gathered;
      // for example, if two children each return one match, the result holds both, in child order.
      objArr = this.getChildObjects();
      /* 子要素を持っているので，その以下を再帰的に検索する */
      if (objArr.length != 0) {
        ISpdObject[] wrkObjArr = null;
        for (int i = 0; i < objArr.length; i++) {
          wrkObjArr = objArr[i].getChildObjectsR(classOrInterface);
          if (wrkObjArr.length != 0) {
            for (int j = 0; j < wrkObjArr.length; j++) {
              // Each result is checked again with isClassOrInterface, which also accepts an
              // interface name, before it is kept.
              if (wrkObjArr[j].isClassOrInterface(classOrInterface)) {
                /* 格上げする */
                children.add(wrkObjArr[j]);
              }
            }
          }
        }

        if (children.size() == 0) {
          return new ISpdObject[0];
        }

        ISpdObject[] result
            = (ISpdObject[]) children.toArray(new ISpdObject[children.size()]);
        return result;
      }
      /* 子要素を持っていない */
      else {
        return new ISpdObject[0];
      }
    }
  }

  /**
   * 指定されたクラスの対応する子孫要素すべてを配列にして返す．
   *
   * @param classOrInterface JxType,JxExpr,JxImplOpt,JxExtdOpt,JxMembers,JxIdent,JxKw,JxOp,
   * JxComment,JxSp,JxNl本体の名称
   * @return ISpdObject 指定クラスの対応する子孫要素を含む配列
   */
  public ISpdObject[] getDescendantObjects(String classOrInterface) {
    /* 指定されたクラスに対応する要素を格上げする可変長配列 */
    ArrayList descendants = new ArrayList();

    /* 直属の子要素をすべて取得する */
    ISpdObject[] children = this.getChildObjects();
    /* 直属の子要素の対応するクラス要素がなくなるまで再帰的に検索する */
    for (int i = 0; i < children.length; i++) {
      // Collects in pre-order: a matching child is added before anything beneath it, so for
      // children A and B, where A matches and has a matching child A1, the result is A, A1, then
      // B's matches. Unlike getChildObjectsR, this does not stop at the first level that matches.
      if (children[i].isClassOrInterface(classOrInterface)) {
        /* 格上げする */
        descendants.add(children[i]);
      }
      ISpdObject[] wrkChildren = children[i].getDescendantObjects(classOrInterface);
      for (int j = 0; j < wrkChildren.length; j++) {
        descendants.add(wrkChildren[j]);
      }
    }

    ISpdObject[] result = (ISpdObject[])
        descendants.toArray(new ISpdObject[descendants.size()]);
    return result;
  }

  /**
   * 直属の子要素（JxType要素）を配列にして返す
   * <br>JxTypeが存在しない場合は長さ０の配列を返す
   */
  public JxType[] getJxTypes() {
    // The first typed getter that finds its Vector null builds all eleven, so the other typed
    // getters then skip the split.
    if (vec_JxType == null) {
      divideXObject();
    }
    JxType[] dJxTypes = new JxType[vec_JxType.size()];
    for (int i = 0; i < vec_JxType.size(); i++) {
      dJxTypes[i] = (JxType) vec_JxType.elementAt(i);
    }

    return dJxTypes;
  }

  /**
   * 直属の子要素（JxExpr要素）を配列にして返す
   * <br>JxExprが存在しない場合は長さ０の配列を返す
   */
  public JxExpr[] getJxExprs() {
    if (vec_JxExpr == null) {
      divideXObject();
    }
    JxExpr[] dJxExprs = new JxExpr[vec_JxExpr.size()];
    for (int i = 0; i < vec_JxExpr.size(); i++) {
      dJxExprs[i] = (JxExpr) vec_JxExpr.elementAt(i);
    }

    return dJxExprs;
  }

  /**
   * 直属の子要素（JxImplOpt要素）を配列にして返す
   * <br>JxImplOptが存在しない場合は長さ０の配列を返す
   */
  public JxImplOpt[] getJxImplOpts() {
    if (vec_JxImplOpt == null) {
      divideXObject();
    }
    JxImplOpt[] dJxImplOpts = new JxImplOpt[vec_JxImplOpt.size()];
    for (int i = 0; i < vec_JxImplOpt.size(); i++) {
      dJxImplOpts[i] = (JxImplOpt) vec_JxImplOpt.elementAt(i);
    }

    return dJxImplOpts;
  }

  /**
   * 直属の子要素（JxExtdOpt要素）を配列にして返す
   * <br>JxExtdOptが存在しない場合は長さ０の配列を返す
   */
  public JxExtdOpt[] getJxExtdOpts() {
    if (vec_JxExtdOpt == null) {
      divideXObject();
    }
    JxExtdOpt[] dJxExtdOpts = new JxExtdOpt[vec_JxExtdOpt.size()];
    for (int i = 0; i < vec_JxExtdOpt.size(); i++) {
      dJxExtdOpts[i] = (JxExtdOpt) vec_JxExtdOpt.elementAt(i);
    }

    return dJxExtdOpts;
  }

  /**
   * 直属の子要素（JxMembers要素）を配列にして返す
   * <br>JxMembersが存在しない場合は長さ０の配列を返す
   */
  public JxMembers[] getJxMemberss() {
    if (vec_JxMembers == null) {
      divideXObject();
    }
    JxMembers[] dJxMemberss = new JxMembers[vec_JxMembers.size()];
    for (int i = 0; i < vec_JxMembers.size(); i++) {
      dJxMemberss[i] = (JxMembers) vec_JxMembers.elementAt(i);
    }

    return dJxMemberss;
  }

  /**
   * 直属の子要素（JxIdent要素）を配列にして返す
   * <br>JxIdentが存在しない場合は長さ０の配列を返す
   */
  public JxIdent[] getJxIdents() {
    if (vec_JxIdent == null) {
      divideXObject();
    }
    JxIdent[] dJxIdents = new JxIdent[vec_JxIdent.size()];
    for (int i = 0; i < vec_JxIdent.size(); i++) {
      dJxIdents[i] = (JxIdent) vec_JxIdent.elementAt(i);
    }

    return dJxIdents;
  }

  /**
   * 直属の子要素（JxKw要素）を配列にして返す
   * <br>JxKwが存在しない場合は長さ０の配列を返す
   */
  public JxKw[] getJxKws() {
    if (vec_JxKw == null) {
      divideXObject();
    }
    JxKw[] dJxKws = new JxKw[vec_JxKw.size()];
    for (int i = 0; i < vec_JxKw.size(); i++) {
      dJxKws[i] = (JxKw) vec_JxKw.elementAt(i);
    }

    return dJxKws;
  }

  /**
   * 直属の子要素（JxOp要素）を配列にして返す
   * <br>JxOpが存在しない場合は長さ０の配列を返す
   */
  public JxOp[] getJxOps() {
    if (vec_JxOp == null) {
      divideXObject();
    }
    JxOp[] dJxOps = new JxOp[vec_JxOp.size()];
    for (int i = 0; i < vec_JxOp.size(); i++) {
      dJxOps[i] = (JxOp) vec_JxOp.elementAt(i);
    }

    return dJxOps;
  }

  /**
   * 直属の子要素（JxComment要素）を配列にして返す
   * <br>JxCommentが存在しない場合は長さ０の配列を返す
   */
  public JxComment[] getJxComments() {
    if (vec_JxComment == null) {
      divideXObject();
    }
    JxComment[] dJxComments = new JxComment[vec_JxComment.size()];
    for (int i = 0; i < vec_JxComment.size(); i++) {
      dJxComments[i] = (JxComment) vec_JxComment.elementAt(i);
    }

    return dJxComments;
  }

  /**
   * 直属の子要素（JxSp要素）を配列にして返す
   * <br>JxSpが存在しない場合は長さ０の配列を返す
   */
  public JxSp[] getJxSps() {
    if (vec_JxSp == null) {
      divideXObject();
    }
    JxSp[] dJxSps = new JxSp[vec_JxSp.size()];
    for (int i = 0; i < vec_JxSp.size(); i++) {
      dJxSps[i] = (JxSp) vec_JxSp.elementAt(i);
    }

    return dJxSps;
  }

  /**
   * 直属の子要素（JxNl要素）を配列にして返す
   * <br>JxNlが存在しない場合は長さ０の配列を返す
   */
  public JxNl[] getJxNls() {
    if (vec_JxNl == null) {
      divideXObject();
    }
    JxNl[] dJxNls = new JxNl[vec_JxNl.size()];
    for (int i = 0; i < vec_JxNl.size(); i++) {
      dJxNls[i] = (JxNl) vec_JxNl.elementAt(i);
    }

    return dJxNls;
  }

  /**
   * 直属の子要素（JxType,JxExpr,JxImplOpt,JxExtdOpt,JxMembers,JxIdent,JxKw,JxOp,JxComment,JxSp,JxNl）
   * に該当するものをそれぞれの Vector に格納する
   */
  private void divideXObject() {
    // All eleven Vectors are replaced together, so a repeat call rebuilds every list from the
    // current content instead of appending to the old ones.
    vec_JxType = new Vector();
    vec_JxExpr = new Vector();
    vec_JxImplOpt = new Vector();
    vec_JxExtdOpt = new Vector();
    vec_JxMembers = new Vector();
    vec_JxIdent = new Vector();
    vec_JxKw = new Vector();
    vec_JxOp = new Vector();
    vec_JxComment = new Vector();
    vec_JxSp = new Vector();
    vec_JxNl = new Vector();

    IAJxClassChoice[] dChildren = getContent();
    for (int i = 0; i < dChildren.length; i++) {
      // The tests are independent ifs, not else-ifs, so a child that is an instance of several of
      // these types goes into each matching Vector, while a child of none of them goes into none.
      if (dChildren[i] instanceof JxType) {
        vec_JxType.addElement((JxType) dChildren[i]);
      }
      if (dChildren[i] instanceof JxExpr) {
        vec_JxExpr.addElement((JxExpr) dChildren[i]);
      }
      if (dChildren[i] instanceof JxImplOpt) {
        vec_JxImplOpt.addElement((JxImplOpt) dChildren[i]);
      }
      if (dChildren[i] instanceof JxExtdOpt) {
        vec_JxExtdOpt.addElement((JxExtdOpt) dChildren[i]);
      }
      if (dChildren[i] instanceof JxMembers) {
        vec_JxMembers.addElement((JxMembers) dChildren[i]);
      }
      if (dChildren[i] instanceof JxIdent) {
        vec_JxIdent.addElement((JxIdent) dChildren[i]);
      }
      if (dChildren[i] instanceof JxKw) {
        vec_JxKw.addElement((JxKw) dChildren[i]);
      }
      if (dChildren[i] instanceof JxOp) {
        vec_JxOp.addElement((JxOp) dChildren[i]);
      }
      if (dChildren[i] instanceof JxComment) {
        vec_JxComment.addElement((JxComment) dChildren[i]);
      }
      if (dChildren[i] instanceof JxSp) {
        vec_JxSp.addElement((JxSp) dChildren[i]);
      }
      if (dChildren[i] instanceof JxNl) {
        vec_JxNl.addElement((JxNl) dChildren[i]);
      }
    }
  }


  /**
   * Joins each content element's own source text in content order with no separators, so all
   * whitespace has to come from the children themselves.
   */
  public String toSourceCode() {
    StringBuffer buf = new StringBuffer();
    IAJxClassChoice[] dContents = getContent();
    for(int i = 0; i < dContents.length; i++) {
      buf.append(((ISpdObject)dContents[i]).toSourceCode());
    }

    return buf.toString();
  }

  public String getObjectName() {
    String className = this.getClass().getName();
    // This drops the package and then the first two characters. For example,
    // "org.belrivik.repository.jxmodel3.JxClass" gives "JxClass", then "Class".
    return className.substring(className.lastIndexOf(".") + 1).substring(2);
  }

  /**
   * Returns the simple class name unchanged, for example "JxClass"; isClassOrInterface compares
   * against this value.
   */
  public String getXObjectName() {
    String className = this.getClass().getName();
    return className.substring(className.lastIndexOf(".") + 1);
  }


  /**
   * 自身のスペースについて始点・終点のスペース情報を設定する
   * @param fctPos
   */
  public int setPosition(XObjectPositionFactory fctPos) {
    int length = 0;

    IAJxClassChoice[] children = getContent();
    // The position is created before the children are visited, and its end is set only after all
    // of them, so this node's span encloses theirs.
    pos = fctPos.createPosition();
    for (int i = 0; i < children.length; i++) {
      /* 子要素のスペースについて始点・終点情報を設定してもらう */
      length += ((ISpdObject) children[i]).setPosition(fctPos);
    }
    /* 自身のスペースについて終点のスペースをだけ設定する */
    fctPos.setEndPosition(pos);
    // The length is the sum of the children's returned lengths; for example, children returning 5,
    // 1 and 12 give 18, which is also returned so that the caller can add it to its own sum.
    pos.setLength(length);
    return length;
  }

  /**
   * These getters read the object made by setPosition, so calling any of them before it throws
   * NullPointerException.
   */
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
   * The visitor must be an IJxObjectVisitor or the cast throws ClassCastException; the visit
   * overload for JxClass is chosen at compile time.
   */
  public Object acceptVisitor(IIXObjectVisitor visitor, Object o){
    return ((IJxObjectVisitor)visitor).visit(this, o);
  }

  public boolean isClassOrInterface(String classOrInterface) {

    if (this.getXObjectName().equals(classOrInterface)) {
      return true;
    }
    // getInterfaces lists only the interfaces that the runtime class declares directly, so
    // ISpdObject matches here, but an interface reached only through AJxClass or through a
    // superinterface does not.
    Class[] wrk = this.getClass().getInterfaces();
    for (int i = 0; i < wrk.length; i++) {
      String className = wrk[i].getName();
      className = className.substring(className.lastIndexOf(".") + 1);
      if (className.equals(classOrInterface)) {
        return true;
      }
    }
    return false;
  }
}
