/*
 * Stand-in for JXModel3.xbd3.xbd3, the Java class that builds the JX-model XML of a Java file
 * from the .etb records of jdbin and j2jx. org.belrivik.parser.jxmodel.Millx calls it in-process.
 */
package JXModel3.xbd3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * xbd3.main([-v] [-f] -d targetDir File.java all.etb) writes targetDir/File.java.xml: the JX
 * model of the source, with every character of it in a leaf element (see stubs.jdbin.Jdbin for
 * the records). The spans are nested by their offsets, a span that overlaps an open one is
 * dropped, and a child that JX-model3.dtd does not allow where it stands is replaced by its
 * children, or, for a leaf, put in an Expr or a Stmt, or else made an op. -f is ignored.
 * It never exits: a failure throws IllegalStateException.
 */
public class xbd3{

	private static final String DTD = "/org/belrivik/model/resources/JX-model3.dtd";

	/** Element name to "|child|child|", as the DTD declares it. */
	private static Hashtable allowed;

	/** "|name|" of each element that has an id attribute. */
	private static String withId;

	/** A span with its children, or a leaf (kids null) with its text. */
	private static class Node{
		String name;
		String attrs = "";
		int start;
		int end;
		String text;
		Vector kids;
	}

	public static void main(String[] args){
		boolean verbose = false;
		String dir = ".";
		Vector files = new Vector();
		for(int i = 0; i < args.length; i++){
			if(args[i].equals("-v")){
				verbose = true;
			}
			else if(args[i].equals("-d") && i + 1 < args.length){
				dir = args[++i];
			}
			else if(!args[i].equals("-f")){
				files.add(args[i]);
			}
		}
		if(files.size() != 2){
			throw new IllegalStateException("xbd3: usage: xbd3 [-v] [-f] -d dir File.java all.etb");
		}
		try{
			readDTD();
			String src = (String) files.get(0);
			String enc = "UTF-8";
			Vector spans = new Vector();
			Vector tokens = new Vector();
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream((String) files.get(1)), "UTF-8"));
			for(String line = in.readLine(); line != null; line = in.readLine()){
				String[] f = line.split("\t");
				if(f[0].equals("H")){
					enc = f[1];
				}
				else if(f[0].equals("T") || f[0].equals("E")){
					Node n = new Node();
					n.start = Integer.parseInt(f[1]);
					n.end = Integer.parseInt(f[2]);
					n.name = f[3];
					for(int i = 4; i < f.length; i++){
						int eq = f[i].indexOf('=');
						n.attrs += " " + f[i].substring(0, eq) + "=\"" + escape(f[i].substring(eq + 1)) + "\"";
					}
					(f[0].equals("T") ? tokens : spans).add(n);
				}
			}
			in.close();
			String text = new String(Files.readAllBytes(new File(src).toPath()), enc);

			Node root = new Node();
			root.name = "File";
			root.end = text.length();
			root.kids = new Vector();
			nest(root, spans, tokens, text);
			repair(root);

			StringBuffer xml = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE File SYSTEM \"JX-model3.dtd\">\n");
			write(root, xml, new int[1]);
			xml.append('\n');
			File out = new File(dir, new File(src).getName() + ".xml");
			Writer w = new OutputStreamWriter(new FileOutputStream(out), "UTF-8");
			w.write(xml.toString());
			w.close();
			if(verbose){
				System.out.println("xbd3: " + out);
			}
		}
		catch(IOException e){
			throw new IllegalStateException("xbd3: " + e, e);
		}
	}

	private static void readDTD() throws IOException{
		if(allowed != null){
			return;
		}
		InputStream in = xbd3.class.getResourceAsStream(DTD);
		String dtd = new String(in.readAllBytes(), "UTF-8");
		in.close();
		Hashtable table = new Hashtable();
		Matcher m = Pattern.compile("<!ELEMENT (\\w+) \\(([^)]*)\\)").matcher(dtd);
		while(m.find()){
			table.put(m.group(1), "|" + m.group(2) + "|");
		}
		StringBuffer ids = new StringBuffer("|");
		m = Pattern.compile("<!ATTLIST (\\w+)[^>]*\\sid\\s").matcher(dtd);
		while(m.find()){
			ids.append(m.group(1)).append('|');
		}
		withId = ids.toString();
		allowed = table;
	}

	/** Puts the spans (outer first) and the tokens into one tree under root. */
	private static void nest(Node root, Vector spans, Vector tokens, String text){
		Collections.sort(spans, new Comparator(){
			public int compare(Object a, Object b){
				Node x = (Node) a;
				Node y = (Node) b;
				return x.start != y.start ? x.start - y.start : y.end - x.end;
			}
		});
		Stack open = new Stack();
		open.push(root);
		int s = 0;
		for(int i = 0; i < tokens.size(); i++){
			Node t = (Node) tokens.get(i);
			t.text = text.substring(t.start, t.end);
			for(; s < spans.size() && ((Node) spans.get(s)).start <= t.start; s++){
				Node span = (Node) spans.get(s);
				while(((Node) open.peek()).end <= span.start){
					open.pop();
				}
				if(span.end <= ((Node) open.peek()).end){
					span.kids = new Vector();
					((Node) open.peek()).kids.add(span);
					open.push(span);
				}
			}
			while(((Node) open.peek()).end <= t.start){
				open.pop();
			}
			((Node) open.peek()).kids.add(t);
		}
	}

	private static void repair(Node n){
		Vector kids = new Vector();
		add(n.name, n.kids, kids);
		n.kids = kids;
	}

	private static void add(String parent, Vector from, Vector to){
		String ok = (String) allowed.get(parent);
		for(int i = 0; i < from.size(); i++){
			Node k = (Node) from.get(i);
			if(k.kids != null){
				repair(k);
			}
			if(ok.indexOf("|" + k.name + "|") >= 0){
				to.add(k);
			}
			else if(k.kids != null){
				add(parent, k.kids, to);
			}
			else if(ok.indexOf("|Expr|") >= 0){
				to.add(wrap("Expr", k));
			}
			else if(ok.indexOf("|Stmt|") >= 0){
				to.add(wrap("Stmt", k.name.equals("literal") ? wrap("Expr", k) : k));
			}
			else{
				k.name = "op";
				to.add(k);
			}
		}
	}

	private static Node wrap(String name, Node kid){
		Node n = new Node();
		n.name = name;
		n.kids = new Vector();
		n.kids.add(kid);
		return n;
	}

	/** Writes the element with no blanks between tags; ids are numbered in document order. */
	private static void write(Node n, StringBuffer xml, int[] id){
		xml.append('<').append(n.name);
		if(withId.indexOf("|" + n.name + "|") >= 0){
			xml.append(" id=\"jx").append(++id[0]).append('"');
		}
		xml.append(n.attrs).append('>');
		if(n.kids == null){
			xml.append(escape(n.text));
		}
		else{
			for(int i = 0; i < n.kids.size(); i++){
				write((Node) n.kids.get(i), xml, id);
			}
		}
		xml.append("</").append(n.name).append('>');
	}

	/** XML parsers turn a CR into LF, so CR is written as a reference. */
	private static String escape(String s){
		StringBuffer b = new StringBuffer(s.length());
		for(int i = 0; i < s.length(); i++){
			char c = s.charAt(i);
			if(c == '&') b.append("&amp;");
			else if(c == '<') b.append("&lt;");
			else if(c == '>') b.append("&gt;");
			else if(c == '"') b.append("&quot;");
			else if(c == '\r') b.append("&#13;");
			else if(c < ' ' && c != '\t' && c != '\n'){
				throw new IllegalStateException("xbd3: U+" + Integer.toHexString(c) + " cannot be written in XML 1.0");
			}
			else b.append(c);
		}
		return b.toString();
	}
}
