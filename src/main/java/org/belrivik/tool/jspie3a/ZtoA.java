/*
 * Writes the entries of memo links that pass the judge, from the last link element to the first,
 * reusing one entry object.
 */
package org.belrivik.tool.jspie3a;

import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 後にあるものから順に付箋を書き出します．
 */
public class ZtoA extends MemoListWriter{

    public ZtoA(Hashtable table,JudgeMan judgeMan)
    {
	super(table,judgeMan);
    }
    protected void writeBody(StringBuffer buffer)
    {
	Element elem = null;
	NodeList nodeList = _memoLink.getElementsByTagName("link");
	NodeList memoList = this._memoData.getElementsByTagName("memo");
	MemoListEntry entry = createEntry();
	int size = nodeList.getLength();
	for(int i=0;i<size;i++)
	    {
		// For size 3, i runs from 0 to 2 and picks items 2, 1 and 0.
		elem = (Element)nodeList.item(size - (i + 1));
		if(_judge.judge(elem,memoList))
		    {
			entry.write(buffer,elem);
		    }
	    }
    }
}
