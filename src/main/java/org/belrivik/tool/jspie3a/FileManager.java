/*
 * Small file helpers with no shared state. copy streams bytes from a URL or file name to a local
 * file, and getURLFromFileOrURLName turns a plain path into a file URL. The instance methods read
 * a first line, build nested directories, cut a file name from a path, normalise backslashes and
 * write EUC-JP text.
 */
package org.belrivik.tool.jspie3a;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;

public class FileManager {
   public FileManager() {
   }

   /**
    * Copies bytes unchanged, so text encoding plays no part; I/O errors print a message instead of
    * reaching the caller.
    */
   public static void copy(String src, String dst) {
      InputStream is = null;
      FileOutputStream bos = null;
      try {
         URL url = getURLFromFileOrURLName(src);
         is = new BufferedInputStream(url.openStream());
         InputStreamReader isr = new InputStreamReader(is);
         BufferedReader br = new BufferedReader(isr);
         bos = new FileOutputStream(dst);
         byte[] buffer = new byte[4096];
         int read;
         // Only the bytes just read are written, so a 5000-byte source goes out as 4096 then 904.
         while((read = is.read(buffer)) != -1) {
            System.out.println(buffer);
            bos.write(buffer, 0, read);
         }
      }
      catch (IOException e) {
         System.out.println("ファイル入出力エラー");
      } catch (Exception e) {
         e.printStackTrace();
      }
      finally{
         try{
            is.close();
            bos.flush();
            bos.close();
         }catch(Exception e){
            e.printStackTrace();
         }
      }
   }

   /**
    * Tries the name as a URL first and falls back to a file URL only on MalformedURLException. A
    * relative name is joined whole, subdirectories included, to user.dir. For example,
    * "b.txt" with user.dir "/home/u" gives "/home/u/b.txt".
    */
   protected final static URL getURLFromFileOrURLName(String fileOrURLName) {
       URL u;
       try {
           return new URL(fileOrURLName);
       } catch(MalformedURLException e) {
           try {
               char sep = File.separator.charAt(0);
               fileOrURLName = fileOrURLName.replace(sep, '/');
               if(fileOrURLName.charAt(0) != '/') {
                   String path = System.getProperty("user.dir");
                   path = path.replace(sep, '/');
                   path = path + '/';
                   if(path.charAt(0) != '/') {
                       path = "/" + path;
                   }
                   fileOrURLName = path + fileOrURLName;
               }
               u = new URL("file", "", fileOrURLName);
           } catch(MalformedURLException ee) { 
               throw new InternalError("can't convert from filename");
           }
       }
       return u; 
   }

   /**
    * Returns null for an empty file, and an empty string when the file can't be opened or read.
    */
   public final String getFirstLine(File f) {
      try{
         FileReader fileinput = new FileReader(f);
         BufferedReader bufferinput = new BufferedReader(fileinput);
         String result = bufferinput.readLine();
         bufferinput.close();
         fileinput.close();
         return result;
      }catch(Exception e){
         return "";
      }
   }	

   /**
    * Creates one level at a time so each mkdir has its parent: base "out/" with "a//b" makes
    * out/a/ and then out/a/b/. basePath must end with a slash.
    */
   public void createDir(String basePath, String packagePath) {
      String[] dirs = convertSeparator(packagePath).split("[/]+");
      for (int i = 0; i < dirs.length; i++) {
         basePath += dirs[i] + "/";
         File dir = new File(basePath);
         if (! dir.exists()) {
            dir.mkdir();
         }
      }		
   }

   /**
    * The leading slash means lastIndexOf always finds one, so "A.java" comes back whole and
    * "p\A.java" gives "A.java".
    */
   public final String getFileNameFromPath(String path) {
      path = "/" + path;
      path =  convertSeparator(path);
      System.out.println(path.substring(path.lastIndexOf('/') + 1));
      return path.substring(path.lastIndexOf('/') + 1);
   }

   public final String convertSeparator(String str) {
      return str.replace('\\', '/');
   }

   /**
    * Closing the BufferedWriter flushes it before the stream closes; errors only print a stack
    * trace.
    */
   public final void writeToFile(File file, String str) {
      try {	
         FileOutputStream output = new FileOutputStream(file);
         OutputStreamWriter writer = new OutputStreamWriter(output, "EUC-JP");
         BufferedWriter out = new BufferedWriter(writer);
         out.write(str);
         out.close();
         writer.close();
         output.close();		
      } catch (Exception e) {
         e.printStackTrace();
      }
   }


}
