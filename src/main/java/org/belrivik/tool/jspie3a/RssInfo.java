/*
 * Renders one RSS document as an HTML fragment. viewRssList either scans the .rss files under the
 * base path for the file named by the table's "file" entry, or opens a remote address. view then
 * writes a channel table followed by one table per item. writeChannel must run before writeItem,
 * because it stores the channel title in _sourceFileName, which writeItem uses to compute each
 * item's ID. Text taken from the feed passes through escapeHtml before it reaches the writer.
 */
package org.belrivik.tool.jspie3a;

import java.io.File;
import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * RSSの内容を表示するやつ．
 *
 */
public class RssInfo extends RssList{
	/**
	 * Request parameters: "file" is read once in the constructor, and "sdb" is read each time
	 * items are written.
	 */
	private Hashtable _ht;
	protected String _fn;
	private String _sourceFileName;

	public RssInfo(String basepath ,Hashtable ht){
		super(basepath);
		_ht = ht;
		_fn = (String)_ht.get("file");
		_sourceFileName = "";
	}

	private void writeChannel(StringBuffer sb,Element rootchild){
		RssInfoWriter rw = new RssInfoWriter();
		TagOperator op = new TagOperator();
		
		// Kept in a field because writeItem uses the channel title as the source file name when it
		// derives item IDs.
		_sourceFileName = op.getFirstNodeValue(rootchild, "title");
		
		// フォームを作っておく．
		rw.writeBefore(sb);
		rw.writePair(sb,"対象ファイル名",escapeHtml(_sourceFileName));
		String link = op.getFirstNodeValue(rootchild, "link");
		String location;
		// An empty link gives an explanatory message instead of a path. Otherwise the link is
		// appended to the fixed prefix, so "a/B.java" becomes "/project/0/source/a/B.java".
		if(link.equals("")){
			location = "指定されていないため，推測でファイルを探します．";
		}else{
			location = "/project/0/source/"+ link;
		}
		rw.writePair(sb,"ソースの場所",escapeHtml(location));
		rw.writePair(sb,"ソース概要", escapeHtml(op.getFirstNodeValue(rootchild, "description")));
		rw.writeAfter(sb);
	}

	/**
	 * Escapes the five HTML special characters, so "a<b" becomes "a&lt;b". String.valueOf turns
	 * null into "null".
	 */
	static String escapeHtml(Object o){
		String s = String.valueOf(o);
		StringBuffer out = new StringBuffer(s.length());
		for(int i = 0 ; i < s.length() ; i++){
			char c = s.charAt(i);
			switch(c){
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&#39;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}
	
	private void writeItem(StringBuffer sb,NodeList list){
		RssInfoWriter rw = new RssInfoWriter();
		// Passed to every item's ID lookup together with the channel title that writeChannel
		// stored.
		String sdb = (String)_ht.get("sdb");
		sb.append("変更箇所一覧<br />\n");
		for(int i = 0 ; i < list.getLength() ; i++ ){
			Item item = new Item((Element)list.item(i));
			rw.writeBefore(sb);
			rw.writePair(sb,"ターゲットタイプ",escapeHtml(item.getTargetType()));
			rw.writePair(sb,"ターゲット名",escapeHtml(item.getTargetName()));
			rw.writePair(sb,"付箋を貼る場所",escapeHtml(item.getAttachPos()));
			rw.writePair(sb,"変更タイトル",escapeHtml(item.getTitle()));
			rw.writePair(sb,"変更内容",escapeHtml(item.getBody()));
			rw.writePair(sb, "ID", escapeHtml(item.getTargetId(sdb,_sourceFileName)));
			rw.writeAfter(sb);
		}
	}
	
	private String view(File f){
		StringBuffer sb = new StringBuffer();
		Element root = openRssFile(f);
		Element rootchild = getNode(root,"channel");
		NodeList list;
		
		// チャネルの内容
		writeChannel(sb, rootchild);

		// アイテムの内容
		list = root.getElementsByTagName("item");
		// The item list is taken from the document root, so item elements anywhere in the document
		// are listed, not just those under channel.
		writeItem(sb,list);

		return sb.toString();
	}

	private String view(String address){
		StringBuffer sb = new StringBuffer();
		Element root = openRssFile(address);
		Element rootchild = getNode(root,"channel");
		NodeList list;
		
		// チャネルの内容
		writeChannel(sb, rootchild);

		// アイテムの内容
		list = root.getElementsByTagName("item");
		writeItem(sb,list);

		return sb.toString();
	}

	
	public String viewRssList(){
		DirWalkIterator filelistIterator = getIterator();
		// 全RSSファイル走査のループ
		while(filelistIterator.hasNext()){
			File f = (File)filelistIterator.next();
			String fn = f.getName();
			// Only the bare file name is compared, so the first matching file the iterator reaches
			// wins, whatever subdirectory it is in. With no match the loop ends and a not-found
			// message is returned.
			if(fn.equals(_fn)){
				return view(f);
			}
		}
		return _fn + "は見つかりませんでした．\n";
	}

	/**
	 * リモートのRSSも見るよ
	 */
	public String viewRssList(String address){
		return view(address);
	}

	
	protected String getPathFromBase(File f){
		int base = _basePath.length()+1;
		return (f.getAbsolutePath().substring(base)).replace('\\','/');
	}

	public void out(String msg){
		System.out.println(msg);
	}
}
