/*
 * Produces the same per-match lines as SearchMemoResult while walking the memo tree, but puts a
 * checkbox named relation before each link, with the node ID as its value, so a surrounding form
 * can submit the chosen nodes. A node is listed only when its body element's ID is in the match
 * set.
 */
package org.belrivik.tool.jspie3a;

import java.util.HashSet;
import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SearchMemoResultRelation extends WriteMemoTree {
	HashSet matchMemo;

	public static void main(String[] args) {
		HashSet hs = new HashSet();
		hs.add("m2");
		SearchMemoResultRelation smr = new SearchMemoResultRelation(".", hs);
		smr.memoTreeVisit();
		System.out.print(smr.getResult());
	}

	public SearchMemoResultRelation(String topDir, HashSet matchMemo) {
		super(topDir);
		this.matchMemo = matchMemo;
	}

	protected void visit(Node node, String id) {
		Element me = (Element)node;
		String myid = me.getAttribute("id");
		NodeList nl = node.getChildNodes();
		// As in SearchMemoResult, indices 1 and 3 reach the ref and body elements only when
		// whitespace text nodes sit between the children; otherwise the casts throw.
		Element ref = (Element)nl.item(1);
		Element body = (Element)nl.item(3);
		String refid = ref.getAttribute("id");
		String bodyid = body.getAttribute("id");
		if (matchMemo.contains(bodyid)) {
			String refseq = ref.getFirstChild().getNodeValue();
			Node memo = getMemoNode(bodyid);
			Hashtable h = getMemoContents(memo);
			// Each checked box submits its own relation value, so one form post can carry several
			// node IDs.
			result.append("<input type=\"checkbox\" name=\"relation\" value=\"" + id + "\" class=\"noborder\" />");
			result.append("<a target=\"f21\" href=\"fileset.jsp?file="
					+ rootFileName + "&amp;id=" + id + "\">" + "⇒" + "</a>");
			result.append(escapeHtml(h.get("auther")) + " " + escapeHtml(h.get("title")) + " ");
			result.append(bodyid + ":" + id + " (" + rootFileName + ") "
					+ escapeHtml(h.get("create")));
			result.append("<br />\n");
		}
	}

	/**
	 * A null table entry becomes the text "null" before escaping.
	 */
	private static String escapeHtml(Object o) {
		String s = String.valueOf(o);
		StringBuffer out = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&#39;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}

	protected void visitAfter(Node node, String indent) {
	}
}
