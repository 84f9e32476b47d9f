/*
 * Represents a comment as a leaf node whose content is its text; it has no children, so every
 * child and descendant query returns an empty array. toSourceCode returns that text unchanged,
 * setPosition hands it to the position factory and reports its length, and the position getters
 * read the object created there. The parent link is stored but not passed on, unlike in JxClass.
 */
package org.belrivik.repository.jxmodel3;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjxmodel3.AJxComment;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JxComment
  extends AJxComment
  implements ISpdObject
{
  /**
   * Only stored, since a comment has no children to reassign.
   */
  private ISpdObject parentObject = null;
  private XObjectPosition pos = null;
  private Vector childObjects = null;

  public JxComment() {
    super();
  }

  public void setParentObject(ISpdObject parentObject) {
    this.parentObject = parentObject;
  }

  public ISpdObject getParentObject() {
    return this.parentObject;
  }

  public ISpdObject[] getChildObjects() {
    return new ISpdObject[0];
  }

  public ISpdObject[] getChildObjects(String s) {
    return new ISpdObject[0];
  }

  /**
   * Both getChildObjects overloads return empty arrays, so this always ends in the no-children
   * branch and returns a new empty array.
   */
  public ISpdObject[] getChildObjectsR(String classOrInterface) {

    /* 指定されたクラスに対応する子要素を格上げする可変長配列 */
    ArrayList children = new ArrayList();

    /* 直属の子要素のうち指定されたクラスに対応する子要素を取得する */
    ISpdObject[] objArr = this.getChildObjects(classOrInterface);

    /* 指定されたクラスに対応する子要素が直属の子要素として存在する場合 */
    if (objArr.length != 0) {
      return objArr;
    }
    /* 指定されたクラスに対応する子要素が直属の子要素として存在しない場合 */
    else {
      objArr = this.getChildObjects();
      /* 子要素を持っているので，その以下を再帰的に検索する */
      if (objArr.length != 0) {
        ISpdObject[] wrkObjArr = null;
        for (int i = 0; i < objArr.length; i++) {
          wrkObjArr = objArr[i].getChildObjectsR(classOrInterface);
          if (wrkObjArr.length != 0) {
            for (int j = 0; j < wrkObjArr.length; j++) {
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

        ISpdObject[] result = (ISpdObject[])children.toArray(new ISpdObject[children.size()]);
        return result;
      }
      /* 子要素を持っていない */
      else {
        return new ISpdObject[0];
      }
    }
  }

  /**
   * The loop never runs because there are no children, so the result is always a new empty array.
   */
  public ISpdObject[] getDescendantObjects(String classOrInterface) {
    /* 指定されたクラスに対応する要素を格上げする可変長配列 */
    ArrayList descendants = new ArrayList();

    /* 直属の子要素をすべて取得する */
    ISpdObject[] children = this.getChildObjects();
    /* 直属の子要素の対応するクラス要素がなくなるまで再帰的に検索する */
    for (int i = 0; i < children.length; i++) {
      if (children[i].isClassOrInterface(classOrInterface)) {
        /* 格上げする */
        descendants.add(children[i]);
      }
      ISpdObject[] wrkChildren = children[i].getDescendantObjects(classOrInterface);
      for (int j = 0; j < wrkChildren.length; j++) {
        descendants.add(wrkChildren[j]);
      }
    }

    ISpdObject[] result = (ISpdObject[])descendants.toArray(new ISpdObject[descendants.size()]);
    return result;

  }


  public String toSourceCode() {
    return getContent();
  }

  public String getObjectName() {
    String className = this.getClass().getName();
    // For example, "org.belrivik.repository.jxmodel3.JxComment" gives "JxComment" and then "Comment".
    return className.substring(className.lastIndexOf(".") + 1).substring(2);
  }

  public String getXObjectName() {
    String className = this.getClass().getName();
    return className.substring(className.lastIndexOf(".") + 1);
  }

  public int setPosition(XObjectPositionFactory fctPos) {
    // The factory receives the comment text itself, and the returned count is its length in chars;
    // for example, the comment "// x" adds 4 to its parent's summed length.
    pos = fctPos.createPosition(getContent());
    return getContent().length();
  }

  /**
   * Valid only after setPosition; before that pos is null and these getters throw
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
   * Requires an IJxObjectVisitor; any other visitor makes the cast throw ClassCastException.
   */
  public Object acceptVisitor(IIXObjectVisitor visitor, Object o){
    return ((IJxObjectVisitor)visitor).visit(this, o);
  }

  public boolean isClassOrInterface(String classOrInterface) {

    if (this.getXObjectName().equals(classOrInterface)) {
      return true;
    }
    // Only the interfaces declared directly on the runtime class are checked, so an interface
    // reached only through AJxComment does not match.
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
