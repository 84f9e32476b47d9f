/*
 * Looks up element ids by name across the XML files yielded by the inherited iterator; the start
 * and Do hooks do nothing here.
 */
package org.belrivik.tool.jspie3a;

import java.io.File;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Converter extends FileRounder {
  
  public Converter(String basepath, String regEx) {
    super(basepath, regEx);
  }

  private DOM getDOM() {
    return new DOM(_basePath);
  }
  /**
   * Returns the id of the first element of the given type whose own ident child has text equal to
   * name, checking files in walk order; returns an empty string if none matches.
   */
  public String Name2Id(String type, String name) {

    DOM d = getDOM();
    DirWalkIterator it = getIterator();
    File f = null;
    Element root = null;
    Element target = null;

    System.out.println("ターゲット："+name);

    while (it.hasNext()) {
      f = (File)it.next();
      
      // Backslashes become forward slashes before the path is resolved as a URL or file name.
      root = d.getRootByDirect(f.getAbsolutePath().replace('\\','/'));
      if (root == null) continue;
      NodeList targets = root.getElementsByTagName(type);
      
      for (int i=0; i< targets.getLength(); i++) {
        target = (Element)targets.item(i);

        NodeList idents = target.getElementsByTagName("ident");
        
        for (int j=0; j<idents.getLength(); j++) {
          Element ident = (Element)idents.item(j);
          // An ident counts only when its direct parent is the target itself.
          if (ident.getParentNode() == target) {
            if (ident.getFirstChild() != null && name.equals(ident.getFirstChild().getNodeValue())) {
              return target.getAttribute("id");
            }
          }
        }

      }
    }
    return "";
  }
  
  /**
   * Assumes f lies under the base path and drops the base plus one separator; base /p and file
   * /p/a/b.xml give a/b.xml.
   */
  protected String getPathFromBase(File f) {
    return f.getAbsolutePath().substring(_basePath.length()+1).replace('\\','/');
  }

  public void start() {
  }
  protected void Do(File f) {
  }
}
