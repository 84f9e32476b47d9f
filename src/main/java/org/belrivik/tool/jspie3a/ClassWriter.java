/*
 * Renders a class element as an HTML table. The table has a header row, one row for the class, and
 * one row for each Field and each nested Class, and every row has a button to attach a memo to
 * that id. writeBefore opens the table and writeAfter closes it, so the body rows belong between
 * them.
 */
package org.belrivik.tool.jspie3a;

import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ClassWriter extends Writer {
  private Element _Class;
  private Hashtable _ht;

  public ClassWriter(Hashtable ht,Element oClass) {
    _Class = oClass;
    _ht  = ht;
  }

  protected void writeBefore(StringBuffer sOut) {
    sOut.append("<table width=\"90%\">\n");

    // 最上行（見出し）の出力．
    sOut.append("<tr align=\"center\">\n");
    sOut.append("<td width=\"80\" class=\"color2\">種類</td>\n");
    sOut.append("<td class=\"color2\">識別子</td>\n");
    sOut.append("<td width=\"100\" class=\"color2\">ID</td>\n");
    sOut.append("<td width=\"40\" class=\"color2\"></td>");
    sOut.append("</tr>\n");

  }

  protected void writeBody(StringBuffer sOut) {
    TagOperator tOp = new TagOperator();
    NodeList classChildren = _Class.getChildNodes();
    // Indexes 1 and 3 skip the nodes at 0 and 2, which in whitespace-formatted XML are text nodes;
    // without them the cast to Element or the name lookup fails.
    Node ident = classChildren.item(1);
    Element classData = (Element) classChildren.item(3);

    String className = ident.getFirstChild().getNodeValue();
    String classId = _Class.getAttribute("id");

    // クラス本体の出力.
    writeLine(sOut,"クラス",
              "class <strong>"+className+"</strong>",
              classId);

    // getElementsByTagName searches all descendants, so fields and classes nested inside inner
    // classes are listed here too.
    NodeList fields= classData.getElementsByTagName("Field");
    writeField(sOut,fields);
    
    NodeList children = classData.getElementsByTagName("Class");
    for (int i=0; i< children.getLength(); i++) {
      Element child = (Element) children.item(i);

      className = tOp.getFirstNodeValue(child,"ident");
      classId = child.getAttribute("id");

      writeLine(sOut,"内部クラス",
                "class <strong>"+className+"</strong>",
                classId);
    }

  }

  protected void writeAfter(StringBuffer sOut) {
    sOut.append("</table>\n");
  }

  public void writeField(StringBuffer sOut,NodeList fields) {
    // Any exception silently stops the remaining fields; rows already appended stay in the buffer.
    try {
			TagOperator tOp = new TagOperator();
      for (int i=0; i<fields.getLength();i++) {

        Element ele = (Element) fields.item(i);

        String fieldId = ele.getAttribute("id");
        String fieldInfo = tOp.getFirstNodeValue(ele,"Type")
          +" <strong>"+tOp.getFirstNodeValue(ele,"ident")+"</strong>";

        writeLine(sOut,"メンバ変数",fieldInfo,fieldId);
      }
    } catch (Exception e) { }
  }

  /**
   * Type, name and id go into the cells as given, so name can carry markup such as strong tags.
   */
  private void writeLine(StringBuffer sOut, String type, String name,String id){
		//付箋を付けるためのボタンを生成
		AttachButton aButton = new AttachButton(_ht,"付箋", id);

    sOut.append(" <tr>\n");
    sOut.append("   <td> "+type+" </td>\n");
    sOut.append("   <td>"+name+"</td>\n");
		sOut.append("   <td>"+id+"</td>\n");
		sOut.append("   <td>"+aButton+"</td>\n");
    sOut.append(" </tr>\n");
  }

}
