/*
 * Walks a directory tree depth-first and returns only files, using a stack whose head is the next
 * candidate. hasNext expands directories at the head in place, so it must run before the head is
 * taken; next calls it itself. In canonical mode each canonical path is admitted once, which stops
 * loops through links.
 */
package org.belrivik.tool.jspie3a;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;

/**
 * 指定したディレクトリ内のファイルをたどるIterator
 */
public class DirWalkIterator implements Iterator {
  private LinkedList stack = new LinkedList();
  private HashSet	 hashSet 	= null;
  private boolean	 canonical	= false;

  private String	 regExp = null;

  /** new DirWalkIterator("/directory") */
  public DirWalkIterator(String filename) {
    stack.addFirst(new File(filename));
    hashSet = new HashSet<Object>();
  }

  /** 正規表現にマッチするもののみを対象とする */
  public DirWalkIterator(String filename,String reg) {
    this(filename);
    regExp = reg;
  }

  /** ソフトリンクも含めてファイルを参照する */
  public DirWalkIterator(String filename, boolean canon) {
    this(filename);
    canonical = canon;
  }

  /** 正規表現を使って、ソフトリンクも含めて参照する */
  public DirWalkIterator(String filename,String reg, boolean canon) {
    this(filename);
    regExp	= reg;
    canonical = canon;
  }

  private boolean matchRegExp(File f, String reg) {
    if (reg == null) return true;

    return f.getName().matches(reg);
  }

  private boolean canonicalp(File file){
    if(canonical){
      String fn = new String();
      try {
        fn = file.getCanonicalPath();
      }
      catch (Exception fe) { fe.printStackTrace(); }

      // add returns false for a path seen before, which excludes it. If the canonical path cannot
      // be read, fn stays empty, so all such files share one key and only the first is kept.
      return hashSet.add(fn);
    }

    return true;
  }

  public boolean hasNext() {
    if (stack.size() == 0) return false;
    File f = (File)stack.getFirst();
    if (f.isDirectory()) {
      File list[] = f.listFiles();
      // listFiles gives null for an unreadable directory, which is then treated as empty.
      if (list == null) list = new File[0];
      for (int i=list.length-1; i>=0; i--) {
        // Directories are kept so the walk can descend, and are deduplicated like files. Only files
        // are filtered by the pattern, and directories themselves are never returned.
        if ( ( (list[i].isDirectory() && canonicalp(list[i]))
               ||(matchRegExp(list[i],regExp)&&canonicalp(list[i]) )
               )
             ) {
          // Inserting at index 1 in reverse order keeps the children in listFiles order ahead of
          // the rest. With a listing of a and b, the stack goes from dir to dir,b and then to
          // dir,a,b, and after removeFirst a is first.
          stack.add(1,list[i]);
        }
      }
      stack.removeFirst();
      return this.hasNext();
    }else {
      return true;
    }
  }

  public Object next() {
    if (!hasNext()) {
      throw new java.util.NoSuchElementException();
    }
    return stack.removeFirst();
  }

  public void remove() {
    // Drops the file that next would return.
    if (this.hasNext()) {
      stack.removeFirst();
    }
    return;
  }
}
