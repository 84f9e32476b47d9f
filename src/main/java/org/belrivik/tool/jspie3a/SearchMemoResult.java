/*
 * Walks the memo tree through WriteMemoTree. For each visited node whose body ID is in the given
 * set of matches, it appends one HTML line to result: a link to fileset.jsp for the node, the
 * memo's author and title, the body and node IDs with the root file name, and the creation value.
 * Memo text is escaped before output, while IDs and the file name are inserted as they are.
 */
package org.belrivik.tool.jspie3a;

import java.util.HashSet;
import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SearchMemoResult extends WriteMemoTree {
	HashSet matchMemo;
	
	public static void main(String[] args) {
		HashSet hs = new HashSet();
		hs.add("m2");
		SearchMemoResult smr = new SearchMemoResult(".", hs);
		smr.memoTreeVisit();
		System.out.print(smr.getResult());
	}

	public SearchMemoResult(String topDir, HashSet matchMemo) {
		super(topDir);
		this.matchMemo = matchMemo;
	}

	protected void visit(Node node, String id) {
		Element me = (Element)node;
		String myid = me.getAttribute("id");
		NodeList nl = node.getChildNodes();
		// Indices 1 and 3 pick the first two child elements only when each follows a text node, as
		// in indented XML; otherwise the casts throw.
		Element ref = (Element)nl.item(1);
		Element body = (Element)nl.item(3);
		String refid = ref.getAttribute("id");
		String bodyid = body.getAttribute("id");
		// Only memos whose body ID came from the search are written; all other nodes add nothing.
		if (matchMemo.contains(bodyid)) {
			String refseq = ref.getFirstChild().getNodeValue();
			Node memo = getMemoNode(bodyid);
			Hashtable h = getMemoContents(memo);
			// "&amp;" is the escaped ampersand separating the two parameters inside the href.
			result.append("<a target=\"f21\" href=\"fileset.jsp?file="
					+ rootFileName + "&amp;id=" + id + "\">" + "⇒" + "</a>");
			result.append(escapeHtml(h.get("auther")) + " " + escapeHtml(h.get("title")) + " ");
			result.append(bodyid + ":" + id + " (" + rootFileName + ") "
					+ escapeHtml(h.get("create")));
			result.append("<br />\n");
		}
	}

	/**
	 * Same escaping as RssInfo.escapeHtml; a missing table entry prints as "null".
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
