/*
 * Base for managers of one RSS feed. It keeps the feed address and, after openRss, the parsed root
 * element, and leaves change detection and memo attachment to subclasses.
 */
package org.belrivik.tool.jspie3a;

import org.w3c.dom.Element;

/**
 * RSSを扱うすべてのクラスの親
 * 保持するRSSはDOMTreeにして持つ．
 */
public abstract class RssManager extends Manager{
	/** RSSのアドレス */
	private String _address;
	protected Element _root = null;

	
	/**
	 * アドレスの登録．一回するだけで
	 * 勝手に変えることを許してはいけない
	 */
	protected final void setRssAddress(String address){
		_address = address;
	}

	public final String getRssAddress(){
		return _address;
	}

	public RssManager(String basePath,String address){
		super(basePath);

		_address = address;
	}
	
	/**
	 * RSSのDOMTreeを取得．
	 */
	public void openRss(){
		// 開いておくよ，とりあえず
		try{
			// On failure a message is printed and _root keeps its previous value, which is null
			// before the first success, so callers of getRoot must allow for null.
			_root = new DOM("").getRootByDirect(this.getRssAddress());
		}catch(Exception e){
			System.out.println(_address + "のルート要素取得に失敗");
		}
	}

	public final Element getRoot(){
		return _root;
	}

	/**
	 * 前回と比べてRSSの更新があったかを確かめる．
	 */
	public abstract boolean isModified();

	/**
	 * 付箋添付
	 */
	public abstract void attachByRss(String encoding);
}
