/*
 * SAX handler that collects the IDs of memos whose author, title or body text contains the query
 * terms, checking only the fields the query enables.
 */
package org.belrivik.tool.jspie3a;

import java.util.HashSet;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class SearchHandler extends DefaultHandler {
	/**
	 * Text of the current element. It is reset at every start tag, so at an end tag it holds only
	 * the text after the last opening tag.
	 */
	StringBuffer sb;
	/**
	 * ID from the most recent memo start tag; matches found in its fields are credited to it.
	 */
	String memoId;
	HashSet result;
	SearchQuery sq;
	
	public void setParam(SearchQuery prm) {
	   sq = prm;
	}
	
	public HashSet getResult() {
	   return result;
	}

	/**
	 * Take the terms {"a","b"} and the text "xa". In AND mode "b" is missing, so the test is true
	 * and false is returned. In OR mode "a" is found, so the test is true and true is returned.
	 * Finishing the loop means no deciding term was seen, so AND returns true and OR returns
	 * false.
	 */
	public boolean match(String str) {
		String[] qs = sq.getQueryStrings();
		boolean isand = sq.isAnd();

		// ANDならすべての文字列が含まれているか確かめる．1個違ったら終わり
		for(int i = 0 ; i < qs.length ; i++){
			if((str.indexOf(qs[i]) == -1) == isand){
				return !isand;
			}
		}
		return isand;
	}
	
	public void startDocument(){
		memoId = new String();
		result = new HashSet();	
	}
	
	public void startElement(String namespace, String sName, String qName,
			     Attributes attrs) {
		sb = new StringBuffer();
		if (qName.equals("memo")) {
			memoId = attrs.getValue("id");
		}
	}

	public void endElement(String namespace, String sName, String qName) {
		if (
			(qName.equals("auther") && sq.isCheckAuther()) ||
			(qName.equals("title") && sq.isCheckTitle()) ||
			(qName.equals("body") && sq.isCheckBody()))
		{
			if (match(sb.toString())) {
				// A HashSet, so a memo that matches in several fields is recorded once.
				result.add(memoId);
			}
		}
	}

	public void characters(char[] buf, int offset, int len) {
		sb.append(buf, offset, len);
	}
}
