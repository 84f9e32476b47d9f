/*
 * Builds IDs by appending a per-instance counter to "wx", so one factory yields wx0, wx1, wx2 in
 * turn.
 */
package org.belrivik.parser.wxmodel;

/**
 * WXIDファクトリー。
 * 重複しないIDを生成します。
 *
 */


public class WXIDFactory{
	private long currentID = 0;
	private String idPrefix = "wx"; 
	
	protected WXIDFactory(){
		super();
	}
	
	public String getID(String className){
		String id = new String(idPrefix + currentID);
		currentID++;
		return id;
	}
}
