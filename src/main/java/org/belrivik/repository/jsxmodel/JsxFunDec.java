package org.belrivik.repository.jsxmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjsxmodel.AJsxFunDec;
import org.belrivik.repository.abstractjsxmodel.IAJsxFunDecChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * 초소형 X-Adapter 객체
 */
public class JsxFunDec extends AJsxFunDec implements ISpdObject {

	

	// 부모객체
	private ISpdObject parentObject = null;
	// 시작포지션, 종료포지션, 시작라인넘버, 시작칼럼넘버 객체들
	private XObjectPosition pos = null;
	// choice그룹의 객체를 모으는 백터들
	private	Vector vec_JsxStmt = null;	
	private	Vector vec_JsxParam = null;	
	private	Vector vec_JsxIdent = null;	
	private	Vector vec_JsxKw = null;	
	private	Vector vec_JsxOp = null;	
	private	Vector vec_JsxComment = null;	
	private	Vector vec_JsxSp = null;	
	private	Vector vec_JsxNl = null;	

	// 자식객체들
	private	Vector childObjects = null;	

	/**
	 * JsxFunDec X-Adapter객체의 부모객체를 세팅해준다
	 * 
	 * @param parentObject 부모 객체
	 */

	public void setParentObject(ISpdObject parentObject){
		this.parentObject = parentObject;
		IAJsxFunDecChoice[] choices = getContent(); 
		for(int i=0; i<choices.length; i++){
			((ISpdObject)choices[i]).setParentObject(this);
		}
	}
	/**
	 * JsxFunDec X-Adapter객체의 부모객체를 GET해준다
	 * 
	 * @return ISpdObject 부모 객체
	 */

	public ISpdObject getParentObject(){
		return parentObject;
	}

	/**
	 * JsxFunDec X-Adapter객체의 자식객체들을 GET해준다
	 * 
	 * @return ISpdObject[] 자식 객체들
	 */


	public ISpdObject[] getChildObjects(){
		if(childObjects==null){
			childObjects = new Vector();
			int sizeContent = sizeContent();
			for(int i=0; i<sizeContent; i++){
				childObjects.addElement(getContent(i));
			}
		}
		return (ISpdObject[])(new ArrayList(childObjects)).toArray(new ISpdObject[childObjects.size()]);
	}


	/**
	 * JsxFunDec X-Adapter객체의 자식객체들을 GET해준다
	 * 
	 * @param xObjectName X-Adapter 객체 타입명
	 * @return ISpdObject[] 자식 객체들
	 */


	public ISpdObject[] getChildObjects(String xObjectName){
		if(xObjectName.equals("JsxStmt")) {
			return getJsxStmts();
		}
		if(xObjectName.equals("JsxParam")) {
			return getJsxParams();
		}
		if(xObjectName.equals("JsxIdent")) {
			return getJsxIdents();
		}
		if(xObjectName.equals("JsxKw")) {
			return getJsxKws();
		}
		if(xObjectName.equals("JsxOp")) {
			return getJsxOps();
		}
		if(xObjectName.equals("JsxComment")) {
			return getJsxComments();
		}
		if(xObjectName.equals("JsxSp")) {
			return getJsxSps();
		}
		if(xObjectName.equals("JsxNl")) {
			return getJsxNls();
		}
		return (ISpdObject[])(new ISpdObject[0]);
	}

	/**
	 * JsxFunDec X-Adapter객체의 모든 차수의 자식객체들을  GET해준다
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
	 * JsxFunDec X-Adapter객체의 모든 차수의 자손객체들을 GET해준다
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
	 * JsxFunDec X-Adapter객체의 자식 객체 중 JsxStmt 들을 GET 해준다
	 * 
	 * 
	 * @return JsxStmt[] 문장 객체들
	 */

		public JsxStmt[] getJsxStmts() {
			if(vec_JsxStmt==null){
				divideXObject();
			}
			JsxStmt[] objs = new JsxStmt[vec_JsxStmt.size()];
			for(int i=0; i<vec_JsxStmt.size(); i++){
				objs[i] = (JsxStmt)vec_JsxStmt.elementAt(i);
			}
			return objs;
		}
	/**
	* JsxFunDec X-Adapter객체의 자식 객체 중 JsxParam 들을 GET 해준다
	* 
	* 
	*  @return JsxParam[] 단일 매개변수 객체들
	*/

		public JsxParam[] getJsxParams() {
			if(vec_JsxParam==null){
				divideXObject();
			}
			JsxParam[] objs = new JsxParam[vec_JsxParam.size()];
			for(int i=0; i<vec_JsxParam.size(); i++){
				objs[i] = (JsxParam)vec_JsxParam.elementAt(i);
			}
			return objs;
		}
	/**
	* JsxFunDec X-Adapter객체의 자식 객체 중 JsxIdent 들을 GET 해준다
	* 
	* 
	*  @return JsxIdent[] 변수명 객체들
	*/

		public JsxIdent[] getJsxIdents() {
			if(vec_JsxIdent==null){
				divideXObject();
			}
			JsxIdent[] objs = new JsxIdent[vec_JsxIdent.size()];
			for(int i=0; i<vec_JsxIdent.size(); i++){
				objs[i] = (JsxIdent)vec_JsxIdent.elementAt(i);
			}
			return objs;
		}
	/**
	* JsxFunDec X-Adapter객체의 자식 객체 중 JsxKw 들을 GET 해준다
	* 
	* 
	*  @return JsxKw[] 키워드 객체들
	*/

		public JsxKw[] getJsxKws() {
			if(vec_JsxKw==null){
				divideXObject();
			}
			JsxKw[] objs = new JsxKw[vec_JsxKw.size()];
			for(int i=0; i<vec_JsxKw.size(); i++){
				objs[i] = (JsxKw)vec_JsxKw.elementAt(i);
			}
			return objs;
		}
	/**
	* JsxFunDec X-Adapter객체의 자식 객체 중 JsxOp 들을 GET 해준다
	* 
	* 
	*  @return JsxOp[] 연산자 객체들
	*/

		public JsxOp[] getJsxOps() {
			if(vec_JsxOp==null){
				divideXObject();
			}
			JsxOp[] objs = new JsxOp[vec_JsxOp.size()];
			for(int i=0; i<vec_JsxOp.size(); i++){
				objs[i] = (JsxOp)vec_JsxOp.elementAt(i);
			}
			return objs;
		}
	/**
	* JsxFunDec X-Adapter객체의 자식 객체 중 JsxComment 들을 GET 해준다
	* 
	* 
	*  @return JsxComment[] 주석 객체들
	*/

		public JsxComment[] getJsxComments() {
			if(vec_JsxComment==null){
				divideXObject();
			}
			JsxComment[] objs = new JsxComment[vec_JsxComment.size()];
			for(int i=0; i<vec_JsxComment.size(); i++){
				objs[i] = (JsxComment)vec_JsxComment.elementAt(i);
			}
			return objs;
		}
	/**
	* JsxFunDec X-Adapter객체의 자식 객체 중 JsxSp 들을 GET 해준다
	* 
	* 
	*  @return JsxSp[] 공백 객체들
	*/

		public JsxSp[] getJsxSps() {
			if(vec_JsxSp==null){
				divideXObject();
			}
			JsxSp[] objs = new JsxSp[vec_JsxSp.size()];
			for(int i=0; i<vec_JsxSp.size(); i++){
				objs[i] = (JsxSp)vec_JsxSp.elementAt(i);
			}
			return objs;
		}
	/**
	* JsxFunDec X-Adapter객체의 자식 객체 중 JsxNl 들을 GET 해준다
	* 
	* 
	*  @return JsxNl[] 개행문자 객체들
	*/

		public JsxNl[] getJsxNls() {
			if(vec_JsxNl==null){
				divideXObject();
			}
			JsxNl[] objs = new JsxNl[vec_JsxNl.size()];
			for(int i=0; i<vec_JsxNl.size(); i++){
				objs[i] = (JsxNl)vec_JsxNl.elementAt(i);
			}
			return objs;
		}
	/**
	 * JsxFunDec X-Adapter객체의 자식 객체 중 타입별로 vector 에 담아준다
	 */

	private void divideXObject(){

		vec_JsxStmt = new Vector();
		vec_JsxParam = new Vector();
		vec_JsxIdent = new Vector();
		vec_JsxKw = new Vector();
		vec_JsxOp = new Vector();
		vec_JsxComment = new Vector();
		vec_JsxSp = new Vector();
		vec_JsxNl = new Vector();
		IAJsxFunDecChoice[] choices = getContent(); 

		for(int i=0; i<choices.length; i++){
		if(choices[i] instanceof JsxStmt)	vec_JsxStmt.addElement((JsxStmt)choices[i]);
		if(choices[i] instanceof JsxParam)	vec_JsxParam.addElement((JsxParam)choices[i]);
		if(choices[i] instanceof JsxIdent)	vec_JsxIdent.addElement((JsxIdent)choices[i]);
		if(choices[i] instanceof JsxKw)	vec_JsxKw.addElement((JsxKw)choices[i]);
		if(choices[i] instanceof JsxOp)	vec_JsxOp.addElement((JsxOp)choices[i]);
		if(choices[i] instanceof JsxComment)	vec_JsxComment.addElement((JsxComment)choices[i]);
		if(choices[i] instanceof JsxSp)	vec_JsxSp.addElement((JsxSp)choices[i]);
		if(choices[i] instanceof JsxNl)	vec_JsxNl.addElement((JsxNl)choices[i]);
	}
	}
	/**
	 * JsxFunDec X-Adapter객체의 소스코드를 GET 해준다
	 * 
	 * 
	 * @return 소스코드
	 */

	public String toSourceCode(){
		StringBuffer returnValue = new StringBuffer();
		IAJsxFunDecChoice[] choices = getContent(); 
		for(int i=0; i<choices.length; i++){
			returnValue.append(((ISpdObject)choices[i]).toSourceCode());
		}
		return returnValue.toString();
	}
	/**
	 * JsxFunDec X-Adapter객체의 X-Adapter의 타입명을 GET 해준다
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
	 * JsxFunDec X-Adapter객체의 XObject의 이름을 GET 해준다
	 * 
	 * 
	 * @return XObject 이름
	 */


	public String getXObjectName(){
		String className = this.getClass().getName();
		return className.substring(className.lastIndexOf(".") + 1);
	}
	/**
	 * JsxFunDec X-Adapter객체의 시작위치와 종료위치를 구해준다
	 * 
	 * 
	 * @return 자식 객체들의 소스 코드 길이의 합
	 */

	public int setPosition(XObjectPositionFactory parentPos)
	{
		int sizeOfContent = 0;
		IAJsxFunDecChoice[] choices = getContent(); 
		pos = parentPos.createPosition();
		for(int i=0; i<choices.length; i++){
			sizeOfContent += ((ISpdObject)choices[i]).setPosition(parentPos);
		}
		parentPos.setEndPosition(pos);
		pos.setLength(sizeOfContent);
		return sizeOfContent;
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
	 * JsxFunDec X-Adapter객체가 방문객체를 받아들인다
	 */

	public Object acceptVisitor(IIXObjectVisitor visitor, Object arg){
		return ((IJsxObjectVisitor)visitor).visit(this, arg);
	}

	/**
	 * JsxFunDec X-Adapter객체가 해당 클래스 또는 인터페이스인지 확인해준다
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
