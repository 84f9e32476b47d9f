package org.belrivik.repository.jsxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjsxmodel.AJsxIdent;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * 초소형 X-Adapter 객체
 */
public class JsxIdent extends AJsxIdent implements ISpdObject {

	

	// 부모객체
	private ISpdObject parentObject = null;
	// 시작포지션, 종료포지션, 시작라인넘버, 시작칼럼넘버 객체들
	private XObjectPosition pos = null;
	// 자식객체들
	private	Vector childObjects = null;	

	/**
	 * JsxIdent X-Adapter객체의 부모객체를 세팅해준다
	 * 
	 * @param parentObject 부모 객체
	 */

	public void setParentObject(ISpdObject parentObject){
		this.parentObject = parentObject;
	}
	/**
	 * JsxIdent X-Adapter객체의 부모객체를 GET해준다
	 * 
	 * @return ISpdObject 부모 객체
	 */

	public ISpdObject getParentObject(){
		return parentObject;
	}

	/**
	 * JsxIdent X-Adapter객체의 자식객체들을 GET해준다
	 * 
	 * @return ISpdObject[] 자식 객체들
	 */


	public ISpdObject[] getChildObjects(){
		return (ISpdObject[])(new ISpdObject[0]);
	}


	/**
	 * JsxIdent X-Adapter객체의 자식객체들을 GET해준다
	 * 
	 * @param xObjectName X-Adapter 객체 타입명
	 * @return ISpdObject[] 자식 객체들
	 */


	public ISpdObject[] getChildObjects(String xObjectName){
		return (ISpdObject[])(new ISpdObject[0]);
	}

	/**
	 * JsxIdent X-Adapter객체의 모든 차수의 자식객체들을  GET해준다
	 * 
	 * @param xObjectName X-Adapter 객체 타입명
	 * @return ISpdObject[] 모든 차수의 자식 객체들
	 */



	public ISpdObject[] getChildObjectsR(String xObjectName){

		ArrayList returnObjects = new ArrayList();
		ISpdObject[] tmpObjects = getChildObjects(xObjectName);

		if(tmpObjects.length!=0){
			return tmpObjects;
		} else {
			tmpObjects = getChildObjects();
			if(tmpObjects.length==0){
				return new ISpdObject[0];
			}
			ISpdObject[] reObjs = null;
			for(int i=0; i<tmpObjects.length; i++){
				reObjs = tmpObjects[i].getChildObjectsR(xObjectName);
				if(reObjs.length==0){
					continue;
				}
				for(int j=0; j<reObjs.length; j++){
					if(reObjs[j].isClassOrInterface(xObjectName)){
						returnObjects.add(reObjs[j]);
					}				
				}
			}
			if(returnObjects.size()==0){
				return new ISpdObject[0];
			}
			return (ISpdObject[])returnObjects.toArray(new ISpdObject[returnObjects.size()]);
		}
	}

	/**
	 * JsxIdent X-Adapter객체의 모든 차수의 자손객체들을 GET해준다
	 * 
	 * @param xObjectName X-Adapter 객체 타입명
	 * @return ISpdObject[] 모든 차수의 자손 객체들
	 */


	public ISpdObject[] getDescendantObjects(String xObjectName)
	{
		ArrayList returnObjects = new ArrayList();
		ISpdObject[] tmpObjects = getChildObjects();
		ISpdObject[] childNdescendent = null;
		for(int i=0; i<tmpObjects.length; i++){
			if(tmpObjects[i].isClassOrInterface(xObjectName)){
				returnObjects.add(tmpObjects[i]);
			}
			childNdescendent = tmpObjects[i].getDescendantObjects(xObjectName);
			for(int j=0; j<childNdescendent.length; j++){
				returnObjects.add(childNdescendent[j]);
			}
		}
		return (ISpdObject[])returnObjects.toArray(new ISpdObject[returnObjects.size()]);
	}

	/**
	 * JsxIdent X-Adapter객체의 소스코드를 GET 해준다
	 * 
	 * 
	 * @return 소스코드
	 */

	public String toSourceCode(){
		return getContent();
	}
	/**
	 * JsxIdent X-Adapter객체의 X-Adapter의 타입명을 GET 해준다
	 * 
	 * 
	 * @return 타입명
	 */

	public String getObjectName(){
		String className = this.getClass().getName();
		className = className.substring(className.lastIndexOf(".") + 1);
		return className.substring(3);
	}

	/**
	 * JsxIdent X-Adapter객체의 XObject의 이름을 GET 해준다
	 * 
	 * 
	 * @return XObject 이름
	 */


	public String getXObjectName(){
		String className = this.getClass().getName();
		return className.substring(className.lastIndexOf(".") + 1);
	}
	/**
	 * JsxIdent X-Adapter객체의 위치를 구해준다
	 * 
	 * 
	 * @return 소스 코드의 길이
	 */

	public int setPosition(XObjectPositionFactory parentPos)
	{
		pos = parentPos.createPosition(getContent());
		return getContent().length();
	}
	public int getCOffset()
	{
		return pos.getOffset();
	}
	public int getCLength()
	{
		return pos.getLength();
	}

	public int getStartLine()
	{
		return pos.getStartLine();
	}
	public int getStartColumn()
	{
		return pos.getStartColumn();
	}
	public int getEndLine()
	{
		return pos.getEndLine();
	}
	public int getEndColumn()
	{
		return pos.getEndColumn();
	}
	/**
	 * JsxIdent X-Adapter객체가 방문객체를 받아들인다
	 */

	public Object acceptVisitor(IIXObjectVisitor visitor, Object arg){
		return ((IJsxObjectVisitor)visitor).visit(this, arg);
	}

	/**
	 * JsxIdent X-Adapter객체가 해당 클래스 또는 인터페이스인지 확인해준다
	 * 
	 * @param className 타입명
	 */

	public boolean isClassOrInterface(String className){
		if(getXObjectName().equals(className)){
			return true;
		} else {
			Class[] c = getClass().getInterfaces();
			String tmpStr = null;
			for(int i=0; i<c.length; i++){
				tmpStr = c[i].getName();
				if(tmpStr.substring(tmpStr.lastIndexOf(".") + 1).equals(className)){
					return true;
				}
			}
		}
		return false;
	}
}
