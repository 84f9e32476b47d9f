/*
 * Models a JSP string node whose content is an ordered list of IAJspStringChoice parts, such as
 * quotes, text, spaces, newlines and JSP elements. getChildObjects returns the parts in order from
 * a lazily built vector. The typed getters instead read nine per-type vectors that divideXObject
 * fills in a single pass. setPosition walks the parts in order and sums their lengths, and
 * toSourceCode concatenates their source, so both depend on content order. setParentObject pushes
 * this node down as the parent of every part.
 */
package org.belrivik.repository.jspmodel;

import java.util.ArrayList;
import java.util.Vector;

import org.belrivik.repository.abstractjspmodel.AJspString;
import org.belrivik.repository.abstractjspmodel.IAJspStringChoice;
import org.belrivik.repository.common.IIXObjectVisitor;
import org.belrivik.repository.common.ISpdObject;
import org.belrivik.repository.common.XObjectPosition;
import org.belrivik.repository.common.XObjectPositionFactory;

public class JspString extends AJspString implements ISpdObject {

	private ISpdObject	parentObject		= null;
	private XObjectPosition  pos      		= null;
	/**
	 * All nine per-type vectors are filled together by divideXObject, so a null in any one means
	 * none has been built yet.
	 */
	private Vector		vec_JspDquote	= null;
	private Vector		vec_JspSquote	= null;
	private Vector		vec_JspText	= null;
	private Vector		vec_JspSp	= null;
	private Vector		vec_JspNl	= null;
	private Vector		vec_JspJSPComment	= null;
	private Vector		vec_JspJSPDirective	= null;
	private Vector		vec_JspJSPScript	= null;
	private Vector		vec_JspJSPStdAction	= null;
	/**
	 * Holds every content part in order, built on the first getChildObjects call and reused
	 * afterwards.
	 */
	private Vector		childObjects		= null;

	public void setParentObject(ISpdObject parentObject) {
		this.parentObject = parentObject;
		// Each part is cast to ISpdObject so it can record this node as its parent; a part that is
		// not an ISpdObject throws ClassCastException.
		IAJspStringChoice[] children = getContent();
		for(int i=0;i<children.length;i++){
	  		((ISpdObject)children[i]).setParentObject(this);
	  	}
	}

	public ISpdObject getParentObject() {
		return parentObject;
	}


//getChild
	public ISpdObject[] getChildObjects() {
		// The vector is built once from sizeContent and getContent(i). Each call then returns a
		// new array copied from it, so changing the array leaves the cache untouched.
		if(childObjects == null) {
			childObjects = new Vector();
			int _count = sizeContent();
			for(int i=0; i<_count; i++)
				childObjects.addElement(getContent(i));
		}
		ISpdObject[] temp = (ISpdObject[])new ArrayList(childObjects).toArray(new ISpdObject[childObjects.size()]);
		return temp;
	}
	

	public ISpdObject[] getChildObjects(String findclass){
		// Matching is by exact simple class name against nine names; for example, "JspText"
		// returns getJspTexts(). Any other name, including an interface name, yields an empty
		// array, and a null name throws NullPointerException.
		if(findclass.equals("JspDquote"))
			return getJspDquotes();
		if(findclass.equals("JspSquote"))
			return getJspSquotes();
		if(findclass.equals("JspText"))
			return getJspTexts();
		if(findclass.equals("JspSp"))
			return getJspSps();
		if(findclass.equals("JspNl"))
			return getJspNls();
		if(findclass.equals("JspJSPComment"))
			return getJspJSPComments();
		if(findclass.equals("JspJSPDirective"))
			return getJspJSPDirectives();
		if(findclass.equals("JspJSPScript"))
			return getJspJSPScripts();
		if(findclass.equals("JspJSPStdAction"))
			return getJspJSPStdActions();
		return new ISpdObject[0];
	}

	/*
	* Direct children of the given class, otherwise matches found recursively
	*/
	public ISpdObject[] getChildObjectsR(String findclass){
		ArrayList ch = new ArrayList();
		// When findclass is one of the nine names and this node has such parts, only those direct
		// parts are returned and nothing deeper is searched. Otherwise each child is searched
		// recursively, and its results are kept only if they match by class or interface name.
		ISpdObject[] temp = this.getChildObjects(findclass);
		if(temp.length!=0){
			return temp;
		}
		else {
			ISpdObject[] all = this.getChildObjects();
			if(all.length==0) return new ISpdObject[0];
			ISpdObject[] t=null;
			for(int i=0;i<all.length ;i++){
				t= all[i].getChildObjectsR(findclass);
				if(t.length!=0){
					for(int j=0;j<t.length;j++){
						if(t[j].isClassOrInterface(findclass)) ch.add(t[j]);
					}
				}
			}
			if(ch.size()==0) return new ISpdObject[0];
			return (ISpdObject[])ch.toArray(new ISpdObject[ch.size()]);
		}
	}

	/*
	* Classname is given and it's descendants
	*/
	public ISpdObject[] getDescendantObjects(String findclass){
		ArrayList ch = new ArrayList();
		// This is a pre-order walk: each matching child is added before the matches found beneath
		// it, so a parent always precedes its own descendants in the result.
		ISpdObject[] temp = this.getChildObjects();
		for(int i=0;i<temp.length;i++){
			if(temp[i].isClassOrInterface(findclass)) ch.add(temp[i]);
			ISpdObject[] desc = temp[i].getDescendantObjects(findclass);
			for(int j=0;j<desc.length;j++){
				ch.add(desc[j]);
			}
		}
		return (ISpdObject[])ch.toArray(new ISpdObject[ch.size()]);
	}

	
	public JspDquote [] getJspDquotes(){
		// One divideXObject call fills all nine vectors, so later typed getters skip it.
		if(vec_JspDquote==null){
			divideXObject();
		}
		// A fresh typed array is built on each call from the vector's current elements.
		JspDquote [] _JspDquote = new JspDquote[vec_JspDquote.size()];
		for(int i=0; i<vec_JspDquote.size(); i++){
			_JspDquote[i]=(JspDquote)vec_JspDquote.elementAt(i);
		}
		return _JspDquote;
	}	
	
	public JspSquote [] getJspSquotes(){
		if(vec_JspSquote==null){
			divideXObject();
		}
		JspSquote [] _JspSquote = new JspSquote[vec_JspSquote.size()];
		for(int i=0; i<vec_JspSquote.size(); i++){
			_JspSquote[i]=(JspSquote)vec_JspSquote.elementAt(i);
		}
		return _JspSquote;
	}	
	
	public JspText [] getJspTexts(){
		if(vec_JspText==null){
			divideXObject();
		}
		JspText [] _JspText = new JspText[vec_JspText.size()];
		for(int i=0; i<vec_JspText.size(); i++){
			_JspText[i]=(JspText)vec_JspText.elementAt(i);
		}
		return _JspText;
	}	
	
	public JspSp [] getJspSps(){
		if(vec_JspSp==null){
			divideXObject();
		}
		JspSp [] _JspSp = new JspSp[vec_JspSp.size()];
		for(int i=0; i<vec_JspSp.size(); i++){
			_JspSp[i]=(JspSp)vec_JspSp.elementAt(i);
		}
		return _JspSp;
	}	
	
	public JspNl [] getJspNls(){
		if(vec_JspNl==null){
			divideXObject();
		}
		JspNl [] _JspNl = new JspNl[vec_JspNl.size()];
		for(int i=0; i<vec_JspNl.size(); i++){
			_JspNl[i]=(JspNl)vec_JspNl.elementAt(i);
		}
		return _JspNl;
	}	
	
	public JspJSPComment [] getJspJSPComments(){
		if(vec_JspJSPComment==null){
			divideXObject();
		}
		JspJSPComment [] _JspJSPComment = new JspJSPComment[vec_JspJSPComment.size()];
		for(int i=0; i<vec_JspJSPComment.size(); i++){
			_JspJSPComment[i]=(JspJSPComment)vec_JspJSPComment.elementAt(i);
		}
		return _JspJSPComment;
	}	
	
	public JspJSPDirective [] getJspJSPDirectives(){
		if(vec_JspJSPDirective==null){
			divideXObject();
		}
		JspJSPDirective [] _JspJSPDirective = new JspJSPDirective[vec_JspJSPDirective.size()];
		for(int i=0; i<vec_JspJSPDirective.size(); i++){
			_JspJSPDirective[i]=(JspJSPDirective)vec_JspJSPDirective.elementAt(i);
		}
		return _JspJSPDirective;
	}	
	
	public JspJSPScript [] getJspJSPScripts(){
		if(vec_JspJSPScript==null){
			divideXObject();
		}
		JspJSPScript [] _JspJSPScript = new JspJSPScript[vec_JspJSPScript.size()];
		for(int i=0; i<vec_JspJSPScript.size(); i++){
			_JspJSPScript[i]=(JspJSPScript)vec_JspJSPScript.elementAt(i);
		}
		return _JspJSPScript;
	}	
	
	public JspJSPStdAction [] getJspJSPStdActions(){
		if(vec_JspJSPStdAction==null){
			divideXObject();
		}
		JspJSPStdAction [] _JspJSPStdAction = new JspJSPStdAction[vec_JspJSPStdAction.size()];
		for(int i=0; i<vec_JspJSPStdAction.size(); i++){
			_JspJSPStdAction[i]=(JspJSPStdAction)vec_JspJSPStdAction.elementAt(i);
		}
		return _JspJSPStdAction;
	}	
	
	private void divideXObject(){
		vec_JspDquote = new Vector();
		vec_JspSquote = new Vector();
		vec_JspText = new Vector();
		vec_JspSp = new Vector();
		vec_JspNl = new Vector();
		vec_JspJSPComment = new Vector();
		vec_JspJSPDirective = new Vector();
		vec_JspJSPScript = new Vector();
		vec_JspJSPStdAction = new Vector();
		// Each part is tested against all nine types independently. A part of none of them is left
		// out of every typed vector but still appears in getChildObjects.
		IAJspStringChoice[] t = getContent();
		for(int i=0; i<t.length; i++){
			if(t[i] instanceof JspDquote)
				vec_JspDquote.addElement((JspDquote) t[i]);
			if(t[i] instanceof JspSquote)
				vec_JspSquote.addElement((JspSquote) t[i]);
			if(t[i] instanceof JspText)
				vec_JspText.addElement((JspText) t[i]);
			if(t[i] instanceof JspSp)
				vec_JspSp.addElement((JspSp) t[i]);
			if(t[i] instanceof JspNl)
				vec_JspNl.addElement((JspNl) t[i]);
			if(t[i] instanceof JspJSPComment)
				vec_JspJSPComment.addElement((JspJSPComment) t[i]);
			if(t[i] instanceof JspJSPDirective)
				vec_JspJSPDirective.addElement((JspJSPDirective) t[i]);
			if(t[i] instanceof JspJSPScript)
				vec_JspJSPScript.addElement((JspJSPScript) t[i]);
			if(t[i] instanceof JspJSPStdAction)
				vec_JspJSPStdAction.addElement((JspJSPStdAction) t[i]);
		}
	}	
	


	public java.lang.String toSourceCode(){
		// Parts are appended in content order, and empty content yields an empty string.
		StringBuffer buf = new StringBuffer();
		IAJspStringChoice[] arg0 = this.getContent();
		for(int i=0; i<arg0.length; i++){
			buf.append(((ISpdObject)arg0[i]).toSourceCode());
		}
		return buf.toString();
	}
  /*
   * Class name
   * e.g. for "SpGetVariableInitializer", return string from 4th character
   */
	public String getObjectName(){
		String obj_name = this.getClass().getName();
		obj_name = obj_name.substring(obj_name.lastIndexOf(".")+1);
		obj_name = obj_name.substring(3);
		return obj_name;
	}

	public String getXObjectName(){
		String obj_name = this.getClass().getName();
		obj_name = obj_name.substring(obj_name.lastIndexOf(".")+1);
		return obj_name;
	}


/*
 set the children's positions and return the total length
*/
  //implementation of ISpdObject
  public int setPosition(XObjectPositionFactory factory){

	int length = 0;

    IAJspStringChoice[] arg0 = this.getContent();
	// Order matters here: this position is created before any part's setPosition call, and
	// setEndPosition runs only after all of them.
	pos = factory.createPosition();

	for(int i=0; i<arg0.length; i++){
	//setPosition, and then parent can get their own locations from result.
        	 length = length + ((ISpdObject)arg0[i]).setPosition(factory);
	}
	factory.setEndPosition(pos);
	// The length is the sum of the lengths the parts return. For example, parts of length 3, 1 and
	// 5 give 9, which is also returned to this node's parent.
	pos.setLength(length);

	return length;
  }


  public int getCOffset(){
    // pos stays null until setPosition runs, so each of these getters needs setPosition called
    // first.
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





	public Object acceptVisitor(IIXObjectVisitor visitor, Object data){
		// The visitor must be an IJspObjectVisitor, or the cast throws ClassCastException.
		return ((IJspObjectVisitor) visitor).visit(this,data);
	}

	public boolean isClassOrInterface(String class_name){

		//check class
		if(this.getXObjectName().equals(class_name)) return true;

		// Only interfaces this class declares directly are checked, not those of AJspString. Each
		// is matched by its simple name after the last dot.
		Class[] interfaces = this.getClass().getInterfaces();
		for(int i=0;i<interfaces.length;i++){
			String inter_name = interfaces[i].getName();
			inter_name = inter_name.substring(inter_name.lastIndexOf(".")+1);
			if(inter_name.equals(class_name)) return true;
		}
		return false;
	}
}
