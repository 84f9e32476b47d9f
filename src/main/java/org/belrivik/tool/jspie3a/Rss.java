package org.belrivik.tool.jspie3a;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Rssクラス。<br>
 * 内部ツリー構成クラス。ItemList作成、Rss-Elemの保持、Item XMLタグ値取得<br>
 * 
 *
 */

public class Rss extends TagOperator{
    
    private Element            _root;
    private ArrayList          _itemList = new ArrayList();
        
    /**
     * Rssファイルの構成。
     */
    private void createItemList(){
        NodeList nl = getItems();
        for(int i=0; i<nl.getLength(); i++){
            Item item = new Item((Element)nl.item(i));
            _itemList.add(item);
        }
    }

    /**
     * コンストラクタ。<br>
     * Itemリストを生成する。
     * @param rss rssエレメント
     */
    public Rss(Element rss){
        _root = rss;
        createItemList();
    }
    
    /**
     * コンストラクタ。<br>
     * Itemリストを生成する。
     * @param rssPath rssファイルパス
     */
    public Rss(String rssPath){
        DOM dom       = new DOM("");
        _root         = dom.getRootByDirect(rssPath);
        createItemList();
    }
    
    
    /**
     * Channelノードの取得。
     * @return channelエレメント
     */
    public Element getChannel(){
        return getFirstNode(_root,"channel");
    }
    
    /**
     * ChannelのTitleの取得。
     * @return ChannelTitle
     */
    public String getChannelTitle(){
        return getFirstNodeValue(getChannel(), "title");
    }
    
    /**
     * ChannelのLinkの取得。
     * @return ChannelLink
     */
    public String getChannelLink(){
        return getFirstNodeValue(getChannel(), "link");
    }
    
    /**
     * ChannelのDescriptionの取得。
     * @return ChannelDescription
     */
    public String getChannelDescription(){
        return getFirstNodeValue(getChannel(), "description");
    }
    
    
    /**
     * Itemリストの取得。
     * @return NodeList
     */
    public NodeList getItems(){
        return getNodes(_root, "item");
    }
    
    /**
     * ArrayList
     * @return ArrayList
     */
    public ArrayList getItemList(){
        return new ArrayList(_itemList);
    }
   
}
