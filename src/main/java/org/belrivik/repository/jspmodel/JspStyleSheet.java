/*
 * Models a style sheet node in the JSP tree as an ordered list of inherited content elements, each
 * of which must also be an ISpdObject. Navigation works on that list: getChildObjects caches it
 * once, the typed getters split it by class through divideXObject, and the recursive lookups walk
 * the children through the same ISpdObject methods. toSourceCode and setPosition both go through
 * the elements in content order, so the text and the positions stay aligned. setPosition must run
 * before any position getter because pos stays null until then.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspStyleSheet;
import org.belrivik.repository.abstractjspmodel.IAJspStyleSheetChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspStyleSheet extends AJspStyleSheet implements ISpdObject{
	private ISpdObject parentObject = null;
	/**
	 * Created by setPosition; each position getter dereferences it, so calling one earlier throws
	 * NullPointerException.
	 */
	private XObjectPosition pos = null;
	
	//子オブジェクト
	private Vector vec_JspTago = null;
	/**
	 * Together with vec_JspTago, these nine per-type lists stay null until divideXObject fills all
	 * of them at once; they are never rebuilt, so content changed after the first typed getter is
	 * not reflected.
	 */
	private Vector vec_JspAttribute = null;
	private Vector vec_JspTagc = null;
	private Vector vec_JspSp = null;
	private Vector vec_JspNl = null;
	private Vector vec_JspJSPComment = null;
	private Vector vec_JspJSPDirective = null;
	private Vector vec_JspJSPScript = null;
	private Vector vec_JspJSPStdAction = null;
	
	/**
	 * Snapshot of getContent built by the first getChildObjects call and reused afterwards; it is
	 * not refreshed when content changes.
	 */
	private Vector childObjects = null;
	
	/**
	 * コンストラクタ
	 */
	public JspStyleSheet() {
		super();
	}


	/**
	 * Besides storing the parent, points each content element back at this node, so the back-links
	 * reach one level down; each element must implement ISpdObject or the cast throws
	 * ClassCastException.
	 */
	public void setParentObject(ISpdObject parentObject){
		this.parentObject = parentObject;
		
		//子要素の親要素もこのオブジェクトにする
		IAJspStyleSheetChoice[] content = this.getContent();
		for(int i = 0; i < content.length; i ++){
			((ISpdObject)content[i]).setParentObject(this);
		}
	}
	
	public ISpdObject getParentObject(){
		return this.parentObject;
	}
	
		
	/**
	 * Each call returns a new array copied from the cached vector, so callers can modify the array
	 * without touching the cache.
	 */
	public ISpdObject[] getChildObjects(){
		if(childObjects == null){
			childObjects = new Vector();
			int sizeContent = this.sizeContent();
			for(int i=0; i < sizeContent;i++){
				childObjects.addElement(this.getContent(i));
			}
		}
		ArrayList list_childObjects = new ArrayList(childObjects);
		return (ISpdObject[]) list_childObjects.toArray(new ISpdObject[childObjects.size()]);
	}
	
	/**
	 * Dispatches on the exact simple class name, e.g. "JspSp" returns getJspSps(); any other name
	 * yields an empty array, and a null name throws NullPointerException at the first equals.
	 */
	public ISpdObject[] getChildObjects(String name){
		ISpdObject[] objects = new ISpdObject[0];
			
		if(name.equals("JspTago")){
			objects = this.getJspTagos();
		}else
		if(name.equals("JspAttribute")){
			objects = this.getJspAttributes();
		}else
		if(name.equals("JspTagc")){
			objects = this.getJspTagcs();
		}else
		if(name.equals("JspSp")){
			objects = this.getJspSps();
		}else
		if(name.equals("JspNl")){
			objects = this.getJspNls();
		}else
		if(name.equals("JspJSPComment")){
			objects = this.getJspJSPComments();
		}else
		if(name.equals("JspJSPDirective")){
			objects = this.getJspJSPDirectives();
		}else
		if(name.equals("JspJSPScript")){
			objects = this.getJspJSPScripts();
		}else
		if(name.equals("JspJSPStdAction")){
			objects = this.getJspJSPStdActions();
		}
					
		return objects;
		
	}
	
	/**
	 * Returns only the direct children when any match the name, without searching deeper; only
	 * when none match does it recurse into every child and keep results whose class or directly
	 * declared interface has that name. For content [JspTago a, JspSp b] and name "JspTago" it
	 * returns [a] at once.
	 */
	public ISpdObject[] getChildObjectsR(String name){
		ArrayList result = new ArrayList();
		ISpdObject[] Objects = this.getChildObjects(name);
		if(Objects.length != 0){
			return Objects;
		}else{
			ISpdObject[] Children = this.getChildObjects();
			if(Children.length == 0){
				return new ISpdObject[0];
			}else{
				ISpdObject[] lowerObjects = null;
				for(int i = 0; i < Children.length; i++){
					lowerObjects = Children[i].getChildObjectsR(name);
					if(lowerObjects.length !=0){
						for(int k =0; k < lowerObjects.length;k++){ 
							if(lowerObjects[k].isClassOrInterface(name)){
								result.add(lowerObjects[k]);
							}
						}
					}
				}
				if(result.size() ==0){
					return new ISpdObject[0];
				}else{
					return (ISpdObject[])result.toArray(new ISpdObject[result.size()]);
				}
			}
		}
	}
	
	
	/**
	 * Collects matching nodes below this one in pre-order: each child is added before its own
	 * matching descendants, and children that do not match are still searched. This node itself is
	 * never included.
	 */
	public ISpdObject[] getDescendantObjects(String name){
		ArrayList result = new ArrayList();
		ISpdObject[] Children = this.getChildObjects();
		ISpdObject[] descendants = null;
		for(int i=0; i < Children.length; i ++){
			if(Children[i].isClassOrInterface(name)){
				result.add(Children[i]);
			}
				
			descendants = Children[i].getDescendantObjects(name);
			for(int j=0; j< descendants.length; j++){
				result.add(descendants[j]);
			}
				
		
		}
			
		return (ISpdObject[])result.toArray(new ISpdObject[result.size()]);
	}
	
	
	/**
	 * The first call to this or any other typed getter runs divideXObject, which fills all nine
	 * lists; every call then copies the stored list into a fresh array.
	 */
	public JspTago[] getJspTagos(){
		if(vec_JspTago == null){
			this.divideXObject();
		}
		JspTago[] tagos = new JspTago[vec_JspTago.size()];
		for(int i = 0; i < vec_JspTago.size(); i++){
			tagos[i] = (JspTago)vec_JspTago.elementAt(i);
		}
		
		return tagos;
	}
	
	public JspAttribute[] getJspAttributes(){
		if(vec_JspAttribute == null){
			this.divideXObject();
		}
		JspAttribute[] attributes = new JspAttribute[vec_JspAttribute.size()];
		for(int i = 0; i < vec_JspAttribute.size(); i++){
			attributes[i] = (JspAttribute)vec_JspAttribute.elementAt(i);
		}
		
		return attributes;
	}
	
	public JspTagc[] getJspTagcs(){
		if(vec_JspTagc == null){
			this.divideXObject();
		}
		JspTagc[] tagcs = new JspTagc[vec_JspTagc.size()];
		for(int i = 0; i < vec_JspTagc.size(); i++){
			tagcs[i] = (JspTagc)vec_JspTagc.elementAt(i);
		}
		
		return tagcs;
	}
	
	public JspSp[] getJspSps(){
		if(vec_JspSp == null){
			this.divideXObject();
		}
		JspSp[] sps = new JspSp[vec_JspSp.size()];
		for(int i = 0; i < vec_JspSp.size(); i++){
			sps[i] = (JspSp)vec_JspSp.elementAt(i);
		}
		
		return sps;
	}
	
	public JspNl[] getJspNls(){
		if(vec_JspNl == null){
			this.divideXObject();
		}
		JspNl[] nls = new JspNl[vec_JspNl.size()];
		for(int i = 0; i < vec_JspNl.size(); i++){
			nls[i] = (JspNl)vec_JspNl.elementAt(i);
		}
		
		return nls;
	}
	
	
	public JspJSPComment[] getJspJSPComments(){
		if(vec_JspJSPComment == null){
			this.divideXObject();
		}
		JspJSPComment[] comments = new JspJSPComment[vec_JspJSPComment.size()];
		for(int i = 0; i < vec_JspJSPComment.size(); i++){
			comments[i] = (JspJSPComment)vec_JspJSPComment.elementAt(i);
		}
		
		return comments;
	}
	
	public JspJSPDirective[] getJspJSPDirectives(){
		if(vec_JspJSPDirective == null){
			this.divideXObject();
		}
		JspJSPDirective[] directives = new JspJSPDirective[vec_JspJSPDirective.size()];
		for(int i = 0; i < vec_JspJSPDirective.size(); i++){
			directives[i] = (JspJSPDirective)vec_JspJSPDirective.elementAt(i);
		}
		
		return directives;
	}
	
	public JspJSPScript[] getJspJSPScripts(){
		if(vec_JspJSPScript == null){
			this.divideXObject();
		}
		JspJSPScript[] scripts = new JspJSPScript[vec_JspJSPScript.size()];
		for(int i = 0; i < vec_JspJSPScript.size(); i++){
			scripts[i] = (JspJSPScript)vec_JspJSPScript.elementAt(i);
		}
		
		return scripts;
	}
	
	
	public JspJSPStdAction[] getJspJSPStdActions(){
		if(vec_JspJSPStdAction == null){
			this.divideXObject();
		}
		JspJSPStdAction[] actions = new JspJSPStdAction[vec_JspJSPStdAction.size()];
		for(int i = 0; i < vec_JspJSPStdAction.size(); i++){
			actions[i] = (JspJSPStdAction)vec_JspJSPStdAction.elementAt(i);
		}
		
		return actions;
	}
	
	
	
	/**
	 * Rebuilds all nine lists from getContent in content order. The instanceof tests are
	 * independent rather than else-if, so an element that is an instance of several listed types
	 * goes into each matching list, and elements of other types go into none.
	 */
	private void divideXObject(){
		vec_JspTago = new Vector();
		vec_JspAttribute = new Vector();
		vec_JspTagc = new Vector();
		vec_JspSp = new Vector();
		vec_JspNl = new Vector();
		vec_JspJSPComment = new Vector();
		vec_JspJSPDirective = new Vector();
		vec_JspJSPScript = new Vector();
		vec_JspJSPStdAction = new Vector();
		
		//子オブジェクト
		IAJspStyleSheetChoice[] Objectss = this.getContent();
		for(int i =0; i <Objectss.length; i ++){
			if(Objectss[i] instanceof JspTago ){
				vec_JspTago.addElement((JspTago)Objectss[i]);
			}
			if(Objectss[i] instanceof JspAttribute ){
				vec_JspAttribute.addElement((JspAttribute)Objectss[i]);
			}
			if(Objectss[i] instanceof JspTagc ){
				vec_JspTagc.addElement((JspTagc)Objectss[i]);
			}
			if(Objectss[i] instanceof JspSp ){
				vec_JspSp.addElement((JspSp)Objectss[i]);
			}
			if(Objectss[i] instanceof JspNl ){
				vec_JspNl.addElement((JspNl)Objectss[i]);
			}
			if(Objectss[i] instanceof JspJSPComment ){
				vec_JspJSPComment.addElement((JspJSPComment)Objectss[i]);
			}
			if(Objectss[i] instanceof JspJSPDirective ){
				vec_JspJSPDirective.addElement((JspJSPDirective)Objectss[i]);
			}
			if(Objectss[i] instanceof JspJSPScript ){
				vec_JspJSPScript.addElement((JspJSPScript)Objectss[i]);
			}
			if(Objectss[i] instanceof JspJSPStdAction ){
				vec_JspJSPStdAction.addElement((JspJSPStdAction)Objectss[i]);
			}
		
		}
			
	}
	
		
	/**
	 * 自分のソースコードとその子オブジェクトのソースコードを返す
	 * @return
	 */
	public String toSourceCode(){
		IAJspStyleSheetChoice[] content = this.getContent();
		StringBuffer sourcecode = new StringBuffer();
		
		//子オブジェクトのソースコードを取得
		for(int i=0; i < content.length; i ++){
			// Children are joined in content order with no separator; empty content gives an empty
			// string.
			sourcecode.append(((ISpdObject)content[i]).toSourceCode());
		}
		
		return sourcecode.toString();
	}
	
	/**
	 * こいつが何なのか教えてくれる
	 * @return
	 */
	public String getObjectName(){
		String fullName = this.getClass().getName();
		String objectName = fullName.substring(fullName.lastIndexOf(".") + 1);
		// Drops the first three characters of the simple class name, e.g. "JspStyleSheet" becomes
		// "StyleSheet".
		return objectName.substring(3);
	}
	
	/**
	 * こいつのXObjectリポジトリでの名前を教えてくれる
	 * @return
	 */
	public String getXObjectName(){
		String fullName = this.getClass().getName();
		// Simple class name, e.g. "org.belrivik.repository.jspmodel.JspStyleSheet" gives
		// "JspStyleSheet".
		return fullName.substring(fullName.lastIndexOf(".") + 1);
	}
	
	/**
	 * 自分の位置情報をXObjectPositionFactoryに教えてあげる
	 * @param factory
	 * @return
	 */
	public int setPosition(XObjectPositionFactory factory){
		int rtn = 0;
		
		IAJspStyleSheetChoice[] content = this.getContent();
		// The position is created before the children claim theirs, so it starts where the first
		// child starts; setEndPosition runs after all children, so it ends after the last one.
		pos = factory.createPosition();
		for(int i=0; i < content.length; i++){
			// The length is the sum of what each child returns, e.g. children returning 5 and 3
			// give 8, which is stored in pos and also returned to this node's caller.
			rtn = rtn + ((ISpdObject)content[i]).setPosition(factory);
		}
		factory.setEndPosition(pos);
		pos.setLength(rtn);
		
		return rtn;
	}
	
	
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
	 * Visitorを受け付けるだけ
	 * @param objectVisitor
	 * @param param
	 * @return
	 */
	public Object acceptVisitor(IIXObjectVisitor objectVisitor, Object param){
		// The visitor must implement IJspObjectVisitor or the cast throws ClassCastException.
		IJspObjectVisitor visitor = (IJspObjectVisitor)objectVisitor;
		return visitor.visit(this, param);
	}
	
	
	/**
	 * いま自分がinterface nameを持っていたり、その名前のclassに属していたらtrue
	 * でなかったらfalse
	 * @param name
	 * @return
	 */
	public boolean isClassOrInterface(String name){
		boolean result = false;
		// First compares the simple class name from getXObjectName, e.g. "JspStyleSheet".
		if(this.getXObjectName().equals(name)){
			result = true;
			return result;
		}else{
			Class thisClass = this.getClass();
			// getInterfaces lists only interfaces this class declares itself, so "ISpdObject"
			// matches, but interfaces declared only on superclasses and the superclass name never
			// do.
			Class[] allInterfaces = thisClass.getInterfaces();
			
			for(int i=0; i < allInterfaces.length; i++){
				String theInterface = allInterfaces[i].getName();
				theInterface = theInterface.substring(theInterface.lastIndexOf(".") + 1);
				if(theInterface.equals(name)){
					result = true;
					return result;
				}
			}
			
			result = false;
			return result;
			
		}
	}
	
	

}
