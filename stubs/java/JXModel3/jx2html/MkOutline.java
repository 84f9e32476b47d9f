/*
 * Stand-in for JXModel3.jx2html.MkOutline, the Java class that writes the outline of a Java file
 * from its JX model. org.belrivik.tool.jspie3a.JspieManager calls it in-process.
 */
package JXModel3.jx2html;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * MkOutline.main([-m out.ol.xml] [-t prefix] [-x dir] [-n] File.java.xml out.ol.html.body) writes
 * the classes and interfaces of the JX model with their fields, constructors, methods and member
 * types: in out.ol.html.body as nested lists whose entries link to "#ID" (the spans of
 * MkSourceView), and with -m in out.ol.xml as the tree that org.belrivik.tool.jspie3a.OutlineList
 * reads, one element a line:
 * <pre>
 *   &lt;Class id="ID"&gt; &lt;ident&gt;Name&lt;/ident&gt; &lt;ClassBody&gt;
 *     &lt;Field id="ID"&gt;&lt;Type&gt;int&lt;/Type&gt;&lt;ident&gt;count&lt;/ident&gt;&lt;/Field&gt; ...nested Class or Intf...
 *   &lt;/ClassBody&gt; &lt;/Class&gt;      (Intf alike)
 * </pre>
 * -t and -x are accepted and not used. Both files are UTF-8. It never exits: a failure throws
 * IllegalStateException.
 */
public class MkOutline{

	public static void main(String[] args){
		Vector files = MkSourceView.files(args, "MkOutline: usage: MkOutline [-m out.ol.xml] [-t prefix] [-x dir] [-n] File.java.xml out.ol.html.body");
		String olXml = null;
		for(int i = 0; i + 1 < args.length; i++){
			if(args[i].equals("-m")){
				olXml = args[i + 1];
			}
		}
		StringBuffer xml = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Outline>\n");
		StringBuffer html = new StringBuffer("<ul class=\"outline\">\n");
		types(MkSourceView.read((String) files.get(0)), xml, html);
		xml.append("</Outline>\n");
		html.append("</ul>\n");
		if(olXml != null){
			MkSourceView.save(xml, olXml);
		}
		MkSourceView.save(html, (String) files.get(1));
	}

	/** The Class and Intf children of parent (the File or a Members), with their members. */
	private static void types(Element parent, StringBuffer xml, StringBuffer html){
		for(Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()){
			if(!(n instanceof Element)){
				continue;
			}
			Element e = (Element) n;
			String name = e.getTagName();
			String id = MkSourceView.escape(e.getAttribute("id"));
			if(name.equals("Class") || name.equals("Intf")){
				String ident = MkSourceView.escape(name(e));
				xml.append("<" + name + " id=\"" + id + "\">\n<ident>" + ident + "</ident>\n<ClassBody>\n");
				item(html, id, (name.equals("Class") ? "class " : "interface ") + ident);
				html.append("<ul>\n");
				Element members = child(e, "Members");
				if(members != null){
					types(members, xml, html);
				}
				html.append("</ul></li>\n");
				xml.append("</ClassBody>\n</" + name + ">\n");
			}
			else if(name.equals("Field")){
				String type = MkSourceView.escape(text(e, "Type"));
				xml.append("<Field id=\"" + id + "\"><Type>" + type + "</Type>");
				StringBuffer idents = new StringBuffer();
				Vector k = tokens(e);
				for(int i = 0; i < k.size(); i++){
					if(((Node) k.get(i)).getNodeName().equals("ident") && (i == 0 || !((Node) k.get(i - 1)).getTextContent().equals("@"))){
						String ident = MkSourceView.escape(((Node) k.get(i)).getTextContent());
						xml.append("<ident>" + ident + "</ident>");
						idents.append(idents.length() > 0 ? ", " : "").append(ident);
					}
				}
				xml.append("</Field>\n");
				item(html, id, type + " " + idents);
				html.append("</li>\n");
			}
			else if(name.equals("Method") || name.equals("Ctor")){
				StringBuffer params = new StringBuffer();
				for(Node k = e.getFirstChild(); k != null; k = k.getNextSibling()){
					if(k.getNodeName().equals("Param")){
						params.append(params.length() > 0 ? ", " : "").append(k.getTextContent().replaceAll("\\s+", " "));
					}
				}
				String type = name.equals("Method") ? text(e, "Type") + " " : "";
				item(html, id, MkSourceView.escape(type + name(e) + "(" + params + ")"));
				html.append("</li>\n");
			}
		}
	}

	private static void item(StringBuffer html, String id, String label){
		html.append("<li><a href=\"#" + id + "\">" + label + "</a>");
	}

	/** The declared name: the ident after "class" or "interface", or else the ident before "(" that
	 * does not follow "@" (an annotation). */
	private static String name(Element e){
		Vector k = tokens(e);
		for(int i = 0; i < k.size(); i++){
			String before = i > 0 ? ((Node) k.get(i - 1)).getTextContent() : "";
			String after = i + 1 < k.size() ? ((Node) k.get(i + 1)).getTextContent() : "";
			if(((Node) k.get(i)).getNodeName().equals("ident")
				&& (before.equals("class") || before.equals("interface") || after.equals("(") && !before.equals("@"))){
				return ((Node) k.get(i)).getTextContent();
			}
		}
		return "";
	}

	/** The child elements but sp, nl and comment. */
	private static Vector tokens(Element e){
		Vector k = new Vector();
		for(Node n = e.getFirstChild(); n != null; n = n.getNextSibling()){
			if(n instanceof Element && !n.getNodeName().matches("sp|nl|comment")){
				k.add(n);
			}
		}
		return k;
	}

	private static Element child(Element e, String name){
		for(Node n = e.getFirstChild(); n != null; n = n.getNextSibling()){
			if(n.getNodeName().equals(name)){
				return (Element) n;
			}
		}
		return null;
	}

	/** The text of the first child of that name, blanks joined; "" when there is none. */
	private static String text(Element e, String name){
		Element c = child(e, name);
		return c == null ? "" : c.getTextContent().replaceAll("\\s+", " ").trim();
	}
}
