package org.belrivik.tool.jspie3a;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** 
 * XMLファイルを解析してルート要素を返す。
 * using the protected method "getURLFromFileOrURLName", you can parse String or File. 
 */
public class DOM {
  protected String _path = null;
  /**
   * Holds the last parsed root. After a failed parse the previous root, or null, is returned.
   */
  private Element _root = null;
  private DocumentBuilder _db = null;

  public DOM(String targetPath) {
    createDocumentBuilder();
    setBasePath(targetPath);
  }
  public DOM() {
    createDocumentBuilder();
    _path = null;
  }

  private void createDocumentBuilder() {
    try {
      _db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** 
   * ベースパスをセットする。
   * また、これに成功する限りメソッドで引数を持たず
   * ベースパスを元にサーチする。
   */
  public void setBasePath(String targetPath) {
    _path = targetPath;
  }
  
  /** ファイルをFileで渡して、RootElementを返す */
  public final Element getRoot(File xmlFile) {
    try {
      Document doc = _db.parse(xmlFile);
      _root = doc.getDocumentElement();
    }catch (FileNotFoundException e) {
      System.out.println("URLが間違っているか，ローカルファイルが見つかりませんでした．");
      System.out.println("   ファイル名： " + xmlFile.getName());
    }catch (Exception e) {
      e.getMessage();
    }
    return _root;
  }

  public final Element getRoot(String xmlFile) {
    _root = getRoot(_path, xmlFile);
    return _root;
  }
  
  /** ベースパスからオープンする．*/
  public Element getRoot(String path, String xmlFile) {
    try {
      // The joined path is tried as a URL first. On an I/O failure it is reopened as a plain File.
      URL url = getURLFromFileOrURLName(path+"/"+xmlFile);
      // ファイルを読み込んで，Documentオブジェクトを作成します。
      BufferedInputStream in =new BufferedInputStream(url.openStream());
      Document doc = _db.parse(in);
      _root = doc.getDocumentElement();
    } catch (IOException ie) {
      System.out.println(path+"/"+xmlFile+"のオープンに失敗");
      System.out.println("このクラスをTomcatで使用している場合，このエラーは無視してください．");
      System.out.println("Fileオブジェクトを生成して再試行します");
      _root = getRoot(new File(path+"/"+xmlFile));
    } catch (Exception e) {
      e.printStackTrace();
    }
    
    return _root;
  }
  
  /** ダイレクトにURLかファイルを指定してRootElementを返す */
  public Element getRootByDirect(File xmlFile) {
    return getRoot(xmlFile);
  }
  
  /** ダイレクトにURLかファイルを指定してRootElementを返す */
  public Element getRootByDirect(String xmlFilePath) {
    // Unlike getRoot(path, xmlFile), this falls back to a File without printing anything.
    try {
      URL url = getURLFromFileOrURLName(xmlFilePath);
      BufferedInputStream in =new BufferedInputStream(url.openStream());
      Document doc = _db.parse(in);
      _root = doc.getDocumentElement();
    }
    catch (IOException ie) {
      _root = getRoot(new File(xmlFilePath));
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return _root;
  }

  /**
   * try parse the URI string;
   * if it fails to parse it, consider it as a file path
   */
  protected URL getURLFromFileOrURLName(String uri) {
    try	{
      // try as URI first
      return	new URL(uri);
    }	catch (MalformedURLException mue) {	
      //  if fail, let's regard it as a file path.
      try	{	
        //	canonicalize file name
        char sep = java.io.File.separator.charAt(0);					
        // A relative name is placed whole under user.dir. With dir "/w", "a/b.xml"
        // gives "/w/a/b.xml" and "b.xml" gives "/w/b.xml".
        String filename = uri.replace(sep, '/');
				if(filename.charAt(0) != '/') {
					String dir = System.getProperty("user.dir").replace(sep,'/');
					// adhoc: place the relative path under the current directory
					String base = dir + '/';
					// A drive path such as "C:/w" gets a leading slash, giving "/C:/w/".
					if(base.charAt(0) != '/')
						base = "/" + base;
					filename = base + filename;
				}
        return new URL("file","",filename);
      }	catch (MalformedURLException mue2) {
        throw new InternalError("can't convert from filename");
      }
    }
  }

}
