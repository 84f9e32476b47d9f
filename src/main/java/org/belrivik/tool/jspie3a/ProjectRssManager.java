package org.belrivik.tool.jspie3a;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * プロジェクト単位の更新の管理クラス。<br>
 * 
 *
 */
public class ProjectRssManager extends RssManager {
    
    private     ArrayList    _itemList = new ArrayList();
    private     Rss          _rss;
    
    /**
     * 引数なしでの外部からの生成を禁止する。
     */
    private ProjectRssManager(){
        super("dummy","dummy-addr");
    }
    
    /**
     * コンストラクタ。
     * @param top top
     * @param addr addr
     */
    public ProjectRssManager(String top, String addr){
        super(top,addr);
        openRss();
        _rss = new Rss(_root);
    }
    
    /**
     * プロジェクトが更新済みかどうか。
     * @return 更新されているかの判定
     */
    public boolean isModified(){
        TagOperator to = new TagOperator();
        
        _itemList.clear();
        getRoot();
        
        NodeList nl = _rss.getItems();
        
        for(int i=0; i<nl.getLength(); i++){
            Element current = (Element)nl.item(i);
            String srcAddr = to.getFirstNodeValue(current, "link");
            
            SourceRssManager srm = new SourceRssManager(getTopDir(), srcAddr);
            if(srm.isModified()){
                Item item = new Item(current);
                _itemList.add(item);
            }
        }

        if(_itemList.size()>0){
            return true;
        }else{
            return false;
        }
        
    }
    
    /**
     * すべての更新のあったディレクトリに対してap属性追記。
     * @param encoding メモファイルの文字コード
     */
    public void attachByRss(String encoding){
        
        for(int i=0; i<_itemList.size(); i++){
            
            Item item   = (Item)_itemList.get(i);
            SourceRssManager srm = new SourceRssManager(getTopDir(), item.getLink());
            
            srm.attachByRss(encoding);
        }
    }
    
    /**
     * 更新リスト取得
     * @return _itemList
     */
    public ArrayList getModifiedItemList(){
        return new ArrayList(_itemList);
    }
    
}
