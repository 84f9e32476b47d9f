/*
 * Abstract item backed by a Hashtable of string values read by key; subclasses supply toString.
 */
package org.belrivik.tool.jspie3a;

import java.util.Hashtable;

public abstract class JspItem{
    protected Hashtable _ht;
    
    public JspItem(Hashtable ht){
	super();
	_ht = ht;
    }
    public JspItem(){
	super();
	_ht = new Hashtable();
    }
    
    public String get(String key){
	return (String)_ht.get(key);
    }
    
    public abstract String toString();

}
