/*
 * Models one expression node of the JSX tree, whose ordered content is a mixed sequence of child
 * nodes such as functions, nested expressions, identifiers, literals, operators and comments.
 * Parent links, source text and positions are each computed by walking that content in order and
 * calling the same method on every element. Child lists are built lazily and cached:
 * getChildObjects copies the content once, and the typed getters fill one vector per type through
 * divideXObject on first use. The position getters read pos, which only setPosition assigns, so
 * setPosition must run on the tree first.
 */
package org.belrivik.repository.jsxmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.belrivik.repository.abstractjsxmodel.AJsxExpr;
import org.belrivik.repository.abstractjsxmodel.IAJsxExprChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JsxExpr extends AJsxExpr implements org.belrivik.repository.common.ISpdObject { 

	/** 親要素へのリファレンス */
	private ISpdObject parentObject = null;

	/** ファイルからの相対位置 */
	private XObjectPosition pos = null;

	/** 子要素 */
	private Vector vec_JsxFunDec = null;

	/** 子要素 */
	private Vector vec_JsxExpr = null;

	/** 子要素 */
	private Vector vec_JsxObjProp = null;

	/** 子要素 */
	private Vector vec_JsxIdent = null;

	/** 子要素 */
	private Vector vec_JsxLiteral = null;

	/** 子要素 */
	private Vector vec_JsxKw = null;

	/** 子要素 */
	private Vector vec_JsxOp = null;

	/** 子要素 */
	private Vector vec_JsxComment = null;

	/** 子要素 */
	private Vector vec_JsxSp = null;

	/** 子要素 */
	private Vector vec_JsxNl = null;

	/** 子要素 */
	private Vector childObjects = null;

	/**
	 * 親要素オブジェクトを設定する
	 * 
	 * @param arg
	 *            親要素オブジェクト
	 */
	public void setParentObject(ISpdObject arg) {
		// The parent is stored first, and then every direct content element is pointed at this
		// node; a nested JsxExpr repeats this, so calling it on a root links the whole expression
		// subtree.
		parentObject = arg;
		// Each element is cast to ISpdObject, so an element that does not implement it throws
		// ClassCastException.
		IAJsxExprChoice[] curContent = getContent();
		for (int i = 0; i < curContent.length; i++) {
			((ISpdObject)curContent[i]).setParentObject(this);
		}
	}

	/**
	 * 親要素オブジェクトを取得する
	 * 
	 * @return 親要素オブジェクト
	 */
	public ISpdObject getParentObject() {
		return parentObject;
	}

	/**
	 * 子要素を取得する
	 * 
	 * @return 子要素の要素配列
	 */
	public ISpdObject[] getChildObjects(){
		// The cache is filled only once and never cleared, so content changed after the first call
		// is not reflected.
		if (childObjects == null) {
			childObjects = new Vector();
			int sizeContent = sizeContent();
			for (int i = 0; i < sizeContent; i++) {
				Object obj = getContent(i);
				childObjects.addElement(obj);
			}
		}

		// A new array is returned on each call, so callers cannot alter the cache through it.
		List retObj = new ArrayList(childObjects);
		ISpdObject[] retISpdObj = (ISpdObject[]) retObj
				.toArray(new ISpdObject[childObjects.size()]);
		return retISpdObj;
	}

	/**
	 * 指定された型の子要素を取得する
	 * 
	 * @param sType
	 *            要素の型文字列
	 * @return 子要素の要素配列
	 */
	public ISpdObject[] getChildObjects(String sType) {
		// Names must match the simple class name exactly and in the same case; any other name,
		// including an interface or superclass name, gives an empty array, and a null name throws
		// NullPointerException.
		if (sType.equals("JsxFunDec")) {
			return getJsxFunDecs();
		} else if (sType.equals("JsxExpr")) {
			return getJsxExprs();
		} else if (sType.equals("JsxObjProp")) {
			return getJsxObjProps();
		} else if (sType.equals("JsxIdent")) {
			return getJsxIdents();
		} else if (sType.equals("JsxLiteral")) {
			return getJsxLiterals();
		} else if (sType.equals("JsxKw")) {
			return getJsxKws();
		} else if (sType.equals("JsxOp")) {
			return getJsxOps();
		} else if (sType.equals("JsxComment")) {
			return getJsxComments();
		} else if (sType.equals("JsxSp")) {
			return getJsxSps();
		} else if (sType.equals("JsxNl")) {
			return getJsxNls();
		}
		return new ISpdObject[] {};
	}

	/**
	 * 指定された型の子要素を再帰的に取得する
	 * 
	 * @param sType
	 *            要素の型文字列
	 * @return 子要素の要素配列
	 */
	public ISpdObject[] getChildObjectsR(String sType) {
		ISpdObject[] matchedObjs = null;
		List ary = new ArrayList();
		// If any direct child has the requested type, those children are returned and nothing
		// deeper is searched. For example, an expression with no direct JsxIdent but two nested
		// JsxExpr children that each hold one JsxIdent returns both identifiers.
		ISpdObject[] child = this.getChildObjects(sType);
		if (child.length != 0)
			return child;
		else {
			child = this.getChildObjects();
			if (child.length == 0)
				return new ISpdObject[] {};
			else {
				ISpdObject[] inner = null;
				for (int j = 0; j < child.length; j++) {
					// Each child searches in the same way, so the recursion stops at the first
					// level of each branch where a match appears.
					inner = child[j].getChildObjectsR(sType);
					if (inner.length != 0) {
						for (int i = 0; i < inner.length; i++) {
							// Results from the children are filtered again by class or directly
							// declared interface name before they are kept.
							if (inner[i].isClassOrInterface(sType)) {
								ary.add(inner[i]);
							}
						}
					}
				}
				if (ary.size() == 0) {
					// An empty array is returned rather than null, so callers can test the length
					// without a null check.
					return new ISpdObject[] {};
				} else {
					matchedObjs = (ISpdObject[]) ary.toArray(new ISpdObject[ary
					                                                        .size()]);
					return matchedObjs;
				}
			}
		}
	}

	/**
	 * 指定された型の子孫オブジェクトを取得する
	 * 
	 * @param sType
	 *            要素の型文字列
	 * @return 子要素の要素配列
	 */
	public ISpdObject[] getDescendantObjects(String sType) {
		ISpdObject[] retList = null;
		List ary = new ArrayList();
		// The walk is depth-first and pre-order: each matching child is added before its own
		// matches. With children A (holding a match B) and C, all matching, the result is A, B, C.
		ISpdObject[] child = this.getChildObjects();
		for (int i = 0; i < child.length; i++) {
			if (child[i].isClassOrInterface(sType)) {
				ary.add(child[i]);
			}
			retList = child[i].getDescendantObjects(sType);
			for (int j = 0; j < retList.length; j++) {
				ary.add(retList[j]);
			}
		}
		return (ISpdObject[]) ary.toArray(new ISpdObject[ary.size()]);
	}

	/**
	 * この要素のJsxFunDec要素を取得する
	 * 
	 * @return JsxFunDec要素の配列
	 */
	public JsxFunDec[] getJsxFunDecs() {
		// The first call to any typed getter fills all ten vectors at once; later calls reuse them
		// until divideXObject runs again.
		if (vec_JsxFunDec == null)
			divideXObject();

		JsxFunDec[] val = new JsxFunDec[vec_JsxFunDec.size()];
		for (int i = 0; i < vec_JsxFunDec.size(); i++) {
			val[i] = (JsxFunDec) vec_JsxFunDec.elementAt(i);
		}
		return val;
	}

	/**
	 * この要素のJsxExpr要素を取得する
	 * 
	 * @return JsxExpr要素の配列
	 */
	public JsxExpr[] getJsxExprs() {
		if (vec_JsxExpr == null)
			divideXObject();

		// Only directly nested expressions are returned; deeper ones need getChildObjectsR or
		// getDescendantObjects.
		JsxExpr[] val = new JsxExpr[vec_JsxExpr.size()];
		for (int i = 0; i < vec_JsxExpr.size(); i++) {
			val[i] = (JsxExpr) vec_JsxExpr.elementAt(i);
		}
		return val;
	}

	/**
	 * この要素のJsxObjProp要素を取得する
	 * 
	 * @return JsxObjProp要素の配列
	 */
	public JsxObjProp[] getJsxObjProps() {
		if (vec_JsxObjProp == null)
			divideXObject();

		JsxObjProp[] val = new JsxObjProp[vec_JsxObjProp.size()];
		for (int i = 0; i < vec_JsxObjProp.size(); i++) {
			val[i] = (JsxObjProp) vec_JsxObjProp.elementAt(i);
		}
		return val;
	}

	/**
	 * この要素のJsxIdent要素を取得する
	 * 
	 * @return JsxIdent要素の配列
	 */
	public JsxIdent[] getJsxIdents() {
		if (vec_JsxIdent == null)
			divideXObject();

		JsxIdent[] val = new JsxIdent[vec_JsxIdent.size()];
		for (int i = 0; i < vec_JsxIdent.size(); i++) {
			val[i] = (JsxIdent) vec_JsxIdent.elementAt(i);
		}
		return val;
	}

	/**
	 * この要素のJsxLiteral要素を取得する
	 * 
	 * @return JsxLiteral要素の配列
	 */
	public JsxLiteral[] getJsxLiterals() {
		if (vec_JsxLiteral == null)
			divideXObject();

		JsxLiteral[] val = new JsxLiteral[vec_JsxLiteral.size()];
		for (int i = 0; i < vec_JsxLiteral.size(); i++) {
			val[i] = (JsxLiteral) vec_JsxLiteral.elementAt(i);
		}
		return val;
	}

	/**
	 * この要素のJsxKw要素を取得する
	 * 
	 * @return JsxKw要素の配列
	 */
	public JsxKw[] getJsxKws() {
		if (vec_JsxKw == null)
			divideXObject();

		JsxKw[] val = new JsxKw[vec_JsxKw.size()];
		for (int i = 0; i < vec_JsxKw.size(); i++) {
			val[i] = (JsxKw) vec_JsxKw.elementAt(i);
		}
		return val;
	}

	/**
	 * この要素のJsxOp要素を取得する
	 * 
	 * @return JsxOp要素の配列
	 */
	public JsxOp[] getJsxOps() {
		if (vec_JsxOp == null)
			divideXObject();

		JsxOp[] val = new JsxOp[vec_JsxOp.size()];
		for (int i = 0; i < vec_JsxOp.size(); i++) {
			val[i] = (JsxOp) vec_JsxOp.elementAt(i);
		}
		return val;
	}

	/**
	 * この要素のJsxComment要素を取得する
	 * 
	 * @return JsxComment要素の配列
	 */
	public JsxComment[] getJsxComments() {
		if (vec_JsxComment == null)
			divideXObject();

		JsxComment[] val = new JsxComment[vec_JsxComment.size()];
		for (int i = 0; i < vec_JsxComment.size(); i++) {
			val[i] = (JsxComment) vec_JsxComment.elementAt(i);
		}
		return val;
	}

	/**
	 * この要素のJsxSp要素を取得する
	 * 
	 * @return JsxSp要素の配列
	 */
	public JsxSp[] getJsxSps() {
		if (vec_JsxSp == null)
			divideXObject();

		JsxSp[] val = new JsxSp[vec_JsxSp.size()];
		for (int i = 0; i < vec_JsxSp.size(); i++) {
			val[i] = (JsxSp) vec_JsxSp.elementAt(i);
		}
		return val;
	}

	/**
	 * この要素のJsxNl要素を取得する
	 * 
	 * @return JsxNl要素の配列
	 */
	public JsxNl[] getJsxNls() {
		if (vec_JsxNl == null)
			divideXObject();

		JsxNl[] val = new JsxNl[vec_JsxNl.size()];
		for (int i = 0; i < vec_JsxNl.size(); i++) {
			val[i] = (JsxNl) vec_JsxNl.elementAt(i);
		}
		return val;
	}

	/**
	 * サブ要素をそれぞれの型へ振り分ける
	 */
	private void divideXObject() {
		// Fresh vectors replace the old ones, so rebuilding never adds duplicates.
		vec_JsxFunDec = new Vector();
		vec_JsxExpr = new Vector();
		vec_JsxObjProp = new Vector();
		vec_JsxIdent = new Vector();
		vec_JsxLiteral = new Vector();
		vec_JsxKw = new Vector();
		vec_JsxOp = new Vector();
		vec_JsxComment = new Vector();
		vec_JsxSp = new Vector();
		vec_JsxNl = new Vector();
		IAJsxExprChoice[] curContent = getContent();
		for (int i = 0; i < curContent.length; i++) {
			// The tests are separate ifs, not else-ifs, so an element that is an instance of
			// several of these classes is added to every matching vector.
			if (curContent[i] instanceof JsxFunDec) {
				JsxFunDec obj = (JsxFunDec) curContent[i];
				vec_JsxFunDec.addElement(obj);
			}
			if (curContent[i] instanceof JsxExpr) {
				JsxExpr obj = (JsxExpr) curContent[i];
				vec_JsxExpr.addElement(obj);
			}
			if (curContent[i] instanceof JsxObjProp) {
				JsxObjProp obj = (JsxObjProp) curContent[i];
				vec_JsxObjProp.addElement(obj);
			}
			if (curContent[i] instanceof JsxIdent) {
				JsxIdent obj = (JsxIdent) curContent[i];
				vec_JsxIdent.addElement(obj);
			}
			if (curContent[i] instanceof JsxLiteral) {
				JsxLiteral obj = (JsxLiteral) curContent[i];
				vec_JsxLiteral.addElement(obj);
			}
			if (curContent[i] instanceof JsxKw) {
				JsxKw obj = (JsxKw) curContent[i];
				vec_JsxKw.addElement(obj);
			}
			if (curContent[i] instanceof JsxOp) {
				JsxOp obj = (JsxOp) curContent[i];
				vec_JsxOp.addElement(obj);
			}
			if (curContent[i] instanceof JsxComment) {
				JsxComment obj = (JsxComment) curContent[i];
				vec_JsxComment.addElement(obj);
			}
			if (curContent[i] instanceof JsxSp) {
				JsxSp obj = (JsxSp) curContent[i];
				vec_JsxSp.addElement(obj);
			}
			if (curContent[i] instanceof JsxNl) {
				JsxNl obj = (JsxNl) curContent[i];
				vec_JsxNl.addElement(obj);
			}
		}
	}

	/**
	 * 内部に保持しているソースコードを取得する
	 * 
	 * @return ソースコード文字列
	 */
	public String toSourceCode() {
		// The children's source is joined in content order with nothing inserted between them, so
		// any separator must itself be a content element.
		StringBuffer val = new StringBuffer();
		IAJsxExprChoice[] curContent = getContent();
		for (int i = 0; i < curContent.length; i++) {
			val.append(((ISpdObject)curContent[i]).toSourceCode());
		}
		return val.toString();
	}

	/**
	 * 要素名(先頭3文字を除く)を取得する （例：JsxExpr→Expr）
	 * 
	 * @return 要素名
	 */
	public String getObjectName() {
		String className = this.getClass().getName();
		// For the simple name JsxExpr, skipping three characters leaves Expr; a runtime subclass
		// reports its own name trimmed the same way.
		return className.substring(className.lastIndexOf(".") + 1).substring(3);
	}

	/**
	 * Completeな要素名を取得する （例：JsxExpr→JsxExpr）
	 * 
	 * @return 要素名
	 */
	public String getXObjectName() {
		String className = this.getClass().getName();
		return className.substring(className.lastIndexOf(".") + 1);
	}

	/**
	 * 自分の開始位置などの情報を設定する
	 * 
	 * @param factory
	 *            オブジェクト位置処理工場
	 * @return 適用済みTokenの長さ
	 */
	public int setPosition(XObjectPositionFactory factory) {
		int tokenlength = 0;
		IAJsxExprChoice[] aAllElmOfChoice = getContent();

		// The start is captured before the children run, because they receive the same factory.
		pos = factory.createPosition();

		for (int i = 0; i < aAllElmOfChoice.length; i++) {
			// Each child returns the token length it consumed; the sum covers the whole
			// expression.
			tokenlength += (((ISpdObject) aAllElmOfChoice[i])
					.setPosition(factory));
		}

		// 子要素の処理後に終了位置を設定する
		factory.setEndPosition(pos);
		// For children of length 3, 1 and 5, both the stored length and the returned value are 9,
		// so the parent can add it to its own total.
		pos.setLength(tokenlength);
		return tokenlength;
	}

	/**
	 * 自分の開始位置を取得する
	 * 
	 * @return 開始Offset
	 */
	public int getCOffset() {
		// This and the other position getters throw NullPointerException if setPosition has not
		// run.
		return pos.getOffset();
	}

	/**
	 * 自分のToken長を取得する
	 * 
	 * @return Token長
	 */
	public int getCLength() {
		return pos.getLength();
	}

	/**
	 * 自分の開始ライン位置を取得する
	 * 
	 * @return 開始ライン
	 */
	public int getStartLine() {
		return pos.getStartLine();
	}

	/**
	 * 自分の開始カラムを取得する
	 * 
	 * @return 開始カラム
	 */
	public int getStartColumn() {
		return pos.getStartColumn();
	}

	/**
	 * 自分の終了ライン位置を取得する
	 * 
	 * @return 終了ライン
	 */
	public int getEndLine() {
		return pos.getEndLine();
	}

	/**
	 * 自分の終了カラムを取得する
	 * 
	 * @return 終了カラム
	 */
	public int getEndColumn() {
		return pos.getEndColumn();
	}

	/**
	 * プロセッサを適用する
	 * 
	 * @param v
	 *            visitor インタフェース
	 * @param obj
	 *            一般的な引数
	 * @return visitorの戻り値
	 */
	public Object acceptVisitor(IIXObjectVisitor v, Object obj) {
		// The overload for JsxExpr is chosen at compile time; a visitor that does not implement
		// IJsxObjectVisitor makes this cast throw ClassCastException.
		return ((IJsxObjectVisitor) v).visit(this, obj);
	}

	/**
	 * 指定された型に自分こそが該当するかどうかを調べる
	 * 
	 * @param sTargetName
	 *            目標型
	 * @return true：該当する、false：該当しない 
	 */
	public boolean isClassOrInterface(String sTargetName) {
		String sName = this.getXObjectName();
		if (sName.equals(sTargetName))
			return true;
		// Only the runtime class's own name and the interfaces it declares directly are compared.
		// For example, ISpdObject matches because JsxExpr declares it, while AJsxExpr, the
		// superclass, does not match.
		Class[] supIntf = this.getClass().getInterfaces();
		for (int i = 0; i < supIntf.length; i++) {
			String s = supIntf[i].getName();
			s = s.substring(s.lastIndexOf(".") + 1);
			if (s.equals(sTargetName))
				return true;
		}

		return false;
	}
}
