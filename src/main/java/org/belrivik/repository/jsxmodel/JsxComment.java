package org.belrivik.repository.jsxmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.belrivik.repository.abstractjsxmodel.AJsxComment;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * Leaf node: it has no children, and its source text is its own content.
 */
public class JsxComment extends AJsxComment implements org.belrivik.repository.common.ISpdObject { 

	/** 親要素へのリファレンス */
	private ISpdObject parentObject = null;

	/** ファイルからの相対位置 */
	private XObjectPosition pos = null;

	/** 子要素 */
	private Vector childObjects = null;

	/**
	 * 親要素オブジェクトを設定する
	 * 
	 * @param arg
	 *            親要素オブジェクト
	 */
	public void setParentObject(ISpdObject arg) {
		parentObject = arg;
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
		// Always empty, so the recursive and descendant searches below also always return empty
		// arrays.
		return new ISpdObject[]{};
	}

	/**
	 * 指定された型の子要素を取得する
	 * 
	 * @param sType
	 *            要素の型文字列
	 * @return 子要素の要素配列
	 */
	public ISpdObject[] getChildObjects(String sType) {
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
					inner = child[j].getChildObjectsR(sType);
					if (inner.length != 0) {
						for (int i = 0; i < inner.length; i++) {
							if (inner[i].isClassOrInterface(sType)) {
								ary.add(inner[i]);
							}
						}
					}
				}
				if (ary.size() == 0) {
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
	 * 内部に保持しているソースコードを取得する
	 * 
	 * @return ソースコード文字列
	 */
	public String toSourceCode() {
		return getContent();
	}

	/**
	 * 要素名(先頭3文字を除く)を取得する （例：JsxComment→Comment）
	 * 
	 * @return 要素名
	 */
	public String getObjectName() {
		String className = this.getClass().getName();
		// Drops the package, then the first three characters. For example,
		// org.belrivik.repository.jsxmodel.JsxComment gives JsxComment, then Comment. Throws if the
		// simple name is shorter than three characters.
		return className.substring(className.lastIndexOf(".") + 1).substring(3);
	}

	/**
	 * Completeな要素名を取得する （例：JsxComment→JsxComment）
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

		pos = factory.createPosition(this.getContent());
		tokenlength += this.getContent().length();

		return tokenlength;
	}

	/**
	 * 自分の開始位置を取得する
	 * 
	 * @return 開始Offset
	 */
	public int getCOffset() {
		// pos is null until setPosition has run, so this and the other position getters throw
		// NullPointerException before then.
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
		// v must implement IJsxObjectVisitor, or the cast throws ClassCastException.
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
		// Matches the simple class name, or the simple name of an interface this class declares
		// itself. getInterfaces does not report superclass names, so "ISpdObject" matches but
		// "AJsxComment" does not.
		String sName = this.getXObjectName();
		if (sName.equals(sTargetName))
			return true;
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
