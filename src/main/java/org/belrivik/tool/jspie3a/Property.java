package org.belrivik.tool.jspie3a;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * プロパティー読み込み
 * 
 * 
 *
 */

public class Property {

    //プロパティークラス
    private Properties _prop = null;

    /**
     * コンストラクタ。<br>
     * プロパティー読み込み。
     * @param filename プロパティーファイル名(フルパス)
     */
    public Property(String filename){
        try{
            _prop = new Properties();
            FileInputStream fis = new FileInputStream(filename);
            try{
                _prop.load(fis);
            }finally{
                fis.close();
            }
        }catch(FileNotFoundException e){
            System.out.println(new StringBuffer().append(filename).append("が見つかりませんでした.").toString());
        }catch(IOException e){
            System.out.println("プロパティファイルの入出力エラー.");
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * プロパティ値取得。
     * @param key 文字列key
     * @return 文字列val
     */
    public String getProperty(String key){
        return _prop.getProperty(key);
    }

    /**
     * プロパティ値取得。
     * @param key 文字列key
     * @param preval デフォルトで返す文字列val
     * @return 文字列val
     */
    public String getProperty(String key, String preval){
        return _prop.getProperty(key,preval);
    }
}
