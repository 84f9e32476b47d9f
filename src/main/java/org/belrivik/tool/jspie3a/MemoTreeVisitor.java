package org.belrivik.tool.jspie3a;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * メモ-リンクツリー表示。<br>
 * 
 */
public class MemoTreeVisitor {

    protected       Document    linkDoc;

    protected       StringBuffer  result;

    // 深さ
    protected       int         depth;
    
    // ツリー構成時のルートファイル
    protected       String      rootFileName;
    
    /**
     * コンストラクタ。<br>
     * ドキュメントオブジェクトのパースを行う。
     * @param baseDir JSPieTOP
     */
    public MemoTreeVisitor(String baseDir){
        try {
            StringBuffer filepath = new StringBuffer();
            
            filepath.append(baseDir);
            filepath.append("/memo-link.xml");
            
            FileInputStream reader = new FileInputStream(filepath.toString());
            try {
                BufferedInputStream buf = new BufferedInputStream(reader);
                InputSource   is = new InputSource(buf);
                linkDoc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
            }
            finally {
                reader.close();
            }
            result = new StringBuffer();
            depth = 0;
            rootFileName = new String();
        }
        catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    
    /**
     * 結果表示。
     */
    public void printResult() {
        System.out.println(result.toString());
    }
    
    /**
     * 結果表示。
     * @return 結果
     */
    public String getResult(){
        return result.toString();
    }
    
    /**
     * 結果破棄。
     */
    public void destroy() {
        result = new StringBuffer();
    }
    
    /**
     * メモツリー構成。
     *
     */
    public void memoTreeVisit() {
        Element  root = linkDoc.getDocumentElement();
        NodeList nodes = root.getChildNodes();
        
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);

            /*
             * 3.子供ノードがlinkかそうでないかチェックする。
             */
            if (node.getNodeName().equals("link") && !isChild(node)) {
                // MemoLinkファイル名
                rootFileName = node.getChildNodes().item(1).getFirstChild().getNodeValue();
                
                /*
                 * 4.子供ノードを辿る。
                 */
                String linkid = ((Element)node).getAttribute("id");
                travel(node, linkid);
            }
        }
    }
    
    /**
     * メモツリー構成,ファイルネーム指定。
     * @param fName ルートファイル名
     */
    public void memoTreeVisit(String fName) {
        Element  root = linkDoc.getDocumentElement();
        NodeList nodes = root.getChildNodes();
        
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);

            /*
             * 3.子供ノードがlinkかそうでないかチェックする。
             */
            if (node.getNodeName().equals("link") && !isChild(node)) {
                // MemoLinkファイル名
                rootFileName = node.getChildNodes().item(1).getFirstChild().getNodeValue();
                
                /*
                 * 4.子供ノードを辿る。
                 */
                if (rootFileName != null && rootFileName.equals(fName)) {
                    String linkid = ((Element)node).getAttribute("id");
                    travel(node, linkid);
                }
            }
        }
    }
    
    /**
     * 子供ノードを辿る。
     * @param node node
     * @param id linkIdのパス
     */
    protected void travel(Node node, String id) {
        // 出力済み処理
        visit(node, id);
        
        // 子供ノードの出力
        depth++;
        
        String fromid =  ((Element)node).getAttribute("id");
        
        /*
         * このlinkの<to>のidを取得し、
         * それ(またはidパス)を<from>に持つlinkを子供ノードとしてArrayListに追加する
         */
        ArrayList children = getChildren(((Element)node.getChildNodes().item(3)).getAttribute("id"), id);
        // ArrayListをたどる
        for (int i = 0; i < children.size(); i++) {
            String childId = (String)children.get(i);
            StringBuffer sb = new StringBuffer();
            sb.append(id);
            sb.append("_");
            sb.append(childId);
            /*
             * 5.linkidからlinkのnodeを特定する。
             * 再帰呼び出し
             */
            travel(getLinkNode(childId), sb.toString());
        }
        
        depth--;
        visitAfter(node, id);
    }

    /**
     * 深さ分の"-"とlinkIdのパスを結果に出力する。
     * @param node current
     * @param id linkid
     */
    protected void visit(Node node, String id) {
        int i = 0;
        for (i = 0; i < depth; i++) {
            result.append("-");
        }
        
        result.append("linkIds : " + id + "\n");
    }
    
    /**
     * 子供ノードを辿った後の処理。
     * @param node ユーザ未使用
     * @param linkId ユーザ未使用
     */
    protected void visitAfter(Node node, String linkId) {}
    
    /**
     * 子供達をね。
     * @param memoId MemoId
     * @param path IdPath
     * @return 関係有り気なArrayList
     */
    public ArrayList getChildren(String memoId, String path) {
        ArrayList children = new ArrayList();
        Element root = linkDoc.getDocumentElement();
        NodeList nodes = root.getChildNodes();// memo-linkの各link
        
        // memo-link-idの取得
        Element fromElement;
        Element toElement;
        String fromid;
        String memoLinkId;
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeName().equals("link")) {
                memoLinkId = ((Element)node).getAttribute("id");
                NodeList linkNodes = node.getChildNodes();
                fromElement = (Element)linkNodes.item(1);// from
                toElement = (Element)linkNodes.item(3);// to
                fromid = fromElement.getAttribute("id");
                
                if (fromid != null && (fromid.equals(memoId) || fromid.equals(path))) {
                    children.add(memoLinkId);
                }
            }
        }
        return children;
    }
    
    /**
     * 子判定。
     * @param node node
     * @return 子であるかの判定
     */
    protected boolean isChild(Node node) {
        boolean result = false;
        
        Element fromElement;
        fromElement = (Element)node.getChildNodes().item(1);// from
        
        String fromid =  fromElement.getAttribute("id");
        if (fromid.matches("^m[1-9][0-9]*$") || fromid.matches("^l[1-9][0-9]*(_l[1-9][0-9]*)*$")) {
            result = true;
        }
        
        return result;
    }
    
    /**
     * linkIdからtoのIdを取得。
     * @param linkId LinkId
     * @return toのId
     */
    protected String getMemoId(String linkId) {
        String toid = null;
        
        Element root = linkDoc.getDocumentElement();
        NodeList nodes = root.getChildNodes();
        String memoLinkId;
        
        Element toElement;
        
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            
            if (node.getNodeName().equals("link")) {
                // memo-linkの属性値から検索
                memoLinkId = ((Element)node).getAttribute("id");
                
                if (memoLinkId != null && memoLinkId.equals(linkId)) {
                    toElement = (Element)node.getChildNodes().item(3);// to
                    toid = toElement.getAttribute("id");
                    
                    break;
                }
            }
        }
        return toid;
    }
    
    /**
     * linkIdからlinkノードを取得。
     * @param linkId LinkId
     * @return linkノード
     */
    protected Node getLinkNode(String linkId) {
        Node ret = null;
        
        Element root = linkDoc.getDocumentElement();
        NodeList nodes = root.getChildNodes();
        
        String memoLinkId;
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            
            if (node.getNodeName().equals("link")) {
                memoLinkId = ((Element)node).getAttribute("id");
                
                if (memoLinkId != null && memoLinkId.equals(linkId)) {
                    ret = node;
                    break;
                }
            }
        }
        return ret;
    }
}
