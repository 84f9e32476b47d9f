/*
 * Stand-in for JXModel3.jx2html.MkSourceView, the Java class that writes the source view (HTML)
 * of a Java file from its JX model. org.belrivik.tool.jspie3a.JspieManager calls it in-process.
 */
package JXModel3.jx2html;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * MkSourceView.main([-n] [-t prefix] [-x dir] File.java.xml out.html.body) writes the source text
 * that the JX model holds in its leaves, HTML-escaped, in one &lt;pre&gt;. Each element with an id
 * becomes &lt;span id="ID" class="Name"&gt;, so a page can find the element a memo is attached to;
 * kw, literal and comment get a span with their class. -n, -t and -x are accepted and not used.
 * The output is UTF-8. It never exits: a failure throws IllegalStateException.
 */
public class MkSourceView{

	public static void main(String[] args){
		Vector files = files(args, "MkSourceView: usage: MkSourceView [-n] [-t prefix] [-x dir] File.java.xml out.html.body");
		StringBuffer html = new StringBuffer("<pre class=\"source\">");
		write(read((String) files.get(0)), html);
		html.append("</pre>\n");
		save(html, (String) files.get(1));
	}

	/** The two file arguments; the values of -m, -t and -x are skipped. */
	static Vector files(String[] args, String usage){
		Vector files = new Vector();
		for(int i = 0; i < args.length; i++){
			if(args[i].equals("-m") || args[i].equals("-t") || args[i].equals("-x")){
				i++;
			}
			else if(!args[i].startsWith("-")){
				files.add(args[i]);
			}
		}
		if(files.size() != 2){
			throw new IllegalStateException(usage);
		}
		return files;
	}

	/** The root element of the model; the DTD beside it is not needed. */
	static Element read(String model){
		try{
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			return f.newDocumentBuilder().parse(new File(model)).getDocumentElement();
		}
		catch(Exception e){
			throw new IllegalStateException("jx2html: " + model + ": " + e, e);
		}
	}

	static void save(StringBuffer text, String file){
		try{
			Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			w.write(text.toString());
			w.close();
		}
		catch(Exception e){
			throw new IllegalStateException("jx2html: " + file + ": " + e, e);
		}
	}

	static String escape(String s){
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static void write(Element e, StringBuffer html){
		String name = e.getTagName();
		boolean span = e.hasAttribute("id") || name.equals("kw") || name.equals("literal") || name.equals("comment");
		if(span){
			html.append("<span");
			if(e.hasAttribute("id")){
				html.append(" id=\"").append(escape(e.getAttribute("id"))).append('"');
			}
			html.append(" class=\"").append(name).append("\">");
		}
		for(Node n = e.getFirstChild(); n != null; n = n.getNextSibling()){
			if(n.getNodeType() == Node.ELEMENT_NODE){
				write((Element) n, html);
			}
			else if(n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE){
				html.append(escape(n.getNodeValue()));
			}
		}
		if(span){
			html.append("</span>");
		}
	}
}
