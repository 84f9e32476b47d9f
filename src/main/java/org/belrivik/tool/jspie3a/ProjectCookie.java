package org.belrivik.tool.jspie3a;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * プロジェクト管理クラス。
 * <p>
 * プロジェクトの動的変更などに対応するため、<br>
 * プロジェクトを判断するためにプロジェクトIDを文字列取得で判別し、<br>
 * XMLから予め登録してある管理ファイル<br>
 * 例：projects.xml にプロジェクトデータとして入れておき<br>
 * ディレクトリ番号(なんかいい名前でも)を取得する。<br>
 * 読み込みで例外が起きた場合はデフォルトの"0/"を使う。
 * 
 *
 */
public class ProjectCookie extends Manager {

    public ProjectCookie(String _top){
        super(_top);
    }
    

    public String getCurrentProjectDir(String projectId){
        
        String projectsDir = getTopDir() + "project/";
        String projectDir  = "0/";
        
        try{
            DOM    dom = new DOM("");
            Element root = dom.getRoot(projectsDir+"/projects.xml");
            
            NodeList nl = root.getElementsByTagName("project");
            for(int i=0; i<nl.getLength(); i++){
                Element project = (Element)nl.item(i);
                if(project.getAttribute("id").equals(projectId)){
                    projectDir = project.getAttribute("dir");
                }
            }
        }catch(Exception e){
            projectDir = "0/";
            }
        this.setProjectName(projectDir);
        
        return projectDir;
    }
    
}
