package org.belrivik.tool.jspie3a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;

import org.belrivik.MainRunner;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpServer;

/**
 * The jobs of the memo back end, called the way its pages call them, on one project directory:
 * jspie.property pointing at stubs/spd, source/p/Foo.java whose JX model and views JspieManager
 * makes with the stand-ins, and memo.xml / memo-link.xml (src/test/resources/jspie) with two memos
 * on the class jx11 and the field jx26 of that model and a reply to the first. The change feeds are
 * served on 127.0.0.1.
 */
public class JspieTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	static String top;
	static String proj;
	static HttpServer server;
	static String base;
	static String lastModified = "Mon, 01 Jun 2009 10:00:00 GMT";
	/** An item put first into the source feed. */
	static String newItem = "";

	@BeforeClass
	public static void layOut() throws Exception {
		top = tmp.getRoot().getPath() + "/top/";
		proj = top + "project/0/";
		new File(top + "admin/script").mkdirs();
		new File(proj + "source/p").mkdirs();
		write(top + "jspie.property", "SapidDest=" + new File("stubs/spd").getAbsolutePath() + "/\n");
		Files.copy(MainRunner.resource("jx/p/Foo.java").toPath(), new File(proj + "source/p/Foo.java").toPath());
		assertTrue(new JspieManager(top).updateSource("p/Foo.java"));

		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		String project = read("project.rss");
		String source = read("Foo.rss");
		server.createContext("/", ex -> {
			String feed = ex.getRequestURI().getPath().equals("/project.rss") ? project : source;
			byte[] b = feed.replace("@BASE@", base).replace("</channel>\n", "</channel>\n" + newItem).getBytes("UTF-8");
			ex.getResponseHeaders().add("Last-Modified", lastModified);
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		server.start();
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	@Before
	public void freshMemos() throws Exception {
		for (String f : new String[] {"memo.xml", "memo-link.xml"}) {
			Files.copy(MainRunner.resource("jspie/" + f).toPath(), new File(proj + f).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		// The feeds count as new.
		File rss = new File(top + "admin/rss");
		if (rss.exists()) {
			Files.walk(rss.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
		rss.mkdirs();
	}

	/** The JX model, source view and outline of Foo.java; AllUpdate and SrcUpdate make them again. */
	@Test
	public void regeneratesModelAndViews() throws Exception {
		String html = proj + "html/p/Foo.java";
		assertEquals("jx11", new Converter(proj + "SDB", "^Foo.java\\.xml$").Name2Id("Class", "Foo"));
		assertEquals("jx26", new Converter(proj + "SDB", "^Foo.java\\.xml$").Name2Id("Field", "count"));
		// The source view holds the source, escaped, with a span for each element of the model.
		String view = read(new File(html + ".html.body"));
		assertTrue(view.contains("<span id=\"jx26\" class=\"Field\"><span class=\"kw\">private</span> "));
		assertTrue(view.contains("// &quot;a &lt; b &amp; c&quot;"));
		assertEquals("<ul class=\"outline\">\n<li><a href=\"#jx11\">class Foo</a><ul>\n<li><a href=\"#jx26\">int count, more</a></li>\n"
				+ "<li><a href=\"#jx32\">Foo(int count)</a></li>\n<li><a href=\"#jx45\">int compareTo(Foo&lt;T&gt; o)</a></li>\n"
				+ "<li><a href=\"#jx69\">class Inner</a><ul>\n<li><a href=\"#jx71\">String name()</a></li>\n</ul></li>\n</ul></li>\n</ul>\n",
				read(new File(html + ".ol.html.body")));

		for (String ext : new String[] {".html.body", ".ol.html.body", ".ol.xml"}) {
			new File(html + ext).delete();
		}
		new AllUpdate(top).run(proj + "source");
		assertTrue(new File(html + ".ol.xml").isFile() && new File(html + ".html.body").isFile());

		new File(html + ".ol.xml").delete();
		new SrcUpdate(top, base + "/project.rss").run(proj + "source");
		assertTrue(new File(html + ".ol.xml").isFile());
	}

	/** Two sources of one package updated in a row each keep their model and views. */
	@Test
	public void updatesTwoSourcesInARow() throws Exception {
		write(proj + "source/p/Bar.java", "package p;\n\nclass Bar {\n}\n");
		JspieManager m = new JspieManager(top);
		assertTrue(m.updateSource("p/Foo.java") && m.updateSource("p/Bar.java"));
		for (String f : new String[] {"Foo", "Bar"}) {
			assertTrue(f, new File(proj + "SDB/J-MODEL/p/" + f + "/" + f + ".java.xml").isFile());
			assertTrue(f, new File(proj + "html/p/" + f + ".java.ol.xml").isFile());
		}
		// Without jspie.property, jdbin is looked for under the default SapidDest and can't start.
		String none = tmp.newFolder().getPath() + "/";
		assertFalse(new JspieManager(none).updateSource("p/Foo.java"));
	}

	/** The memo store, its files kept in the layout the readers index (whitespace at 0, 2, 4). */
	@Test
	public void editsTheMemoStore() throws Exception {
		MemoInfo mi = new MemoInfo(proj + "memo.xml", "UTF-8");
		String[] v = new SystemMemo().getValues();
		v[0] = "carol";
		v[9] = "new";
		assertEquals("m4", mi.appendMemoElement(v));
		v[0] = "dave";
		v[9] = "edited";
		mi.editMemoElement("m4", v);
		mi.removeElement("m2");
		mi = new MemoInfo(proj + "memo.xml", "UTF-8");
		assertEquals(4, mi.getLength());
		assertNull(mi.getElementById("m2"));
		// An edit keeps the author and the creation date.
		assertEquals("carol edited", mi.getElementValue("m4", "auther") + " " + mi.getElementValue("m4", "title"));
		mi.setElementValue("m1", "title", "renamed");
		assertEquals("renamed", new MemoData(proj + "memo.xml", "UTF-8").getElementValue("m1", "title"));

		LinkInfo li = new LinkInfo(proj + "memo-link.xml", "UTF-8");
		assertEquals("l4", li.appendLinkElement("jx69", "10", "30", "p/Foo", "m4"));
		li.editLinkElement("l2", "jx28", "20", "0", "p/Foo", "m1");
		String links = read(new File(proj + "memo-link.xml"));
		assertTrue(links, links.contains("<link id=\"l4\">\n<pos id=\"jx69\" x=\"10\" y=\"30\">p/Foo</pos>\n<memo id=\"m4\"/>\n</link>\n</Elem>"));
		// Rewriting adds no whitespace.
		new LinkInfo(proj + "memo-link.xml", "UTF-8").setElementValue("l1", "pos", "p/Foo");
		assertEquals(links, read(new File(proj + "memo-link.xml")));

		assertEquals("none", MemoData.strEncode(""));
		assertEquals("a<br />b", MemoData.CRLT("a" + System.getProperty("line.separator") + "b"));
	}

	/** The test mains on ./memo.xml and ./memo-link.xml, each run as a user runs it. */
	@Test
	public void runsTheTestMains() throws Exception {
		File dir = tmp.newFolder();
		for (String f : new String[] {"memo.xml", "memo-link.xml"}) {
			Files.copy(new File(proj + f).toPath(), new File(dir, f).toPath());
		}
		assertEquals("l2\nm2\ncount\n", main(dir, "MemoData"));
		assertTrue(read(new File(dir, "memo.xml")).contains("<body>ahoahoahoaho</body>"));
		assertTrue(main(dir, "SearchMemo").startsWith("[m3]\n<a target=\"f21\" href=\"fileset.jsp?file=p/Foo&amp;id=l1_l3\">"));
		assertTrue(main(dir, "SearchMemoResultRelation").startsWith("<input type=\"checkbox\" name=\"relation\" value=\"l2\" "));
		String tree = main(dir, "WriteMemoTree");
		assertTrue(tree.contains("<div class=\"most\" id=\"l1\" "));
		// memo.xml is now Shift_JIS: it is read in the encoding it declares.
		assertTrue(tree.contains("<b>for sorting, over コーヒー</b>"));
		assertEquals("for sorting, over コーヒー", new MemoData(dir + "/memo.xml", "UTF-8").getElementValue("m3", "body"));
		assertEquals("m4\n", main(dir, "MemoInfo"));
		assertTrue(read(new File(dir, "memo.xml")).contains("<memo id=\"m3\">\n<auther>bob</auther>"));
		main(dir, "LinkInfo");
		assertTrue(read(new File(dir, "memo-link.xml")).contains("<link id=\"l2\">\n<pos id=\"s111\" x=\"1110\" y=\"1120\">ApplyXPath</pos>\n<memo id=\"m3\"/>"));
	}

	/** A memo attached to an element of the model, and the rule that an empty id attaches nothing. */
	@Test
	public void attachesMemos() throws Exception {
		SystemMemo memo = new SystemMemo();
		memo.setValue("title", "why static?");
		assertEquals("l4", new AttachManager(top, "UTF-8").attach("jx69", "p/Foo", memo));
		assertNull(new AttachManager(top, "UTF-8").attach("", "p/Foo", "t", "b"));
		MemoData md = new MemoData(proj + "memo.xml", "UTF-8");
		assertEquals(4, md.getLength());
		assertEquals("SYSTEM why static? 1", md.getElementValue("m4", "auther") + " " + md.getElementValue("m4", "title") + " "
				+ md.getElementValue("m4", "importance"));
		WriteMemoHeader header = new WriteMemoHeader(proj);
		header.memoTreeVisit("p/Foo");
		assertTrue(header.getResult().contains("  deploy2('l4','jx69',20,0);\n"));
	}

	/** The memo overlay of the page of p/Foo, the reply nested in its memo. */
	@Test
	public void writesTheOverlay() throws Exception {
		WriteMemoTree tree = new WriteMemoTree(proj);
		tree.memoTreeVisit("p/Foo");
		String t = tree.getResult();
		assertTrue(t.startsWith("<div class=\"most\" id=\"l1\" "));
		assertTrue(t.contains("<a class=\"u\" href=\"javascript:objref1('jx11')\">対象</a>"));
		assertTrue(t.contains("      <div class=\"less2\" id=\"l1_l3\" "));
		assertTrue(t.contains("関連付箋 :  <a class=\"u\" href=\"javascript:mref('l2')\">l2</a> "));
		assertTrue(t.contains("重要性 : 中<br />"));

		WriteMemoHeader header = new WriteMemoHeader(proj);
		header.memoTreeVisit("p/Foo");
		assertEquals("<!--\nfunction deploy(){\n  deploy2('l1','jx11',20,0);\n  deploy2('l2','jx26',20,0);\n}\n"
				+ "function memoInvisible(){\n  displayNone('l1');\n  displayNone('l2');\n}\n"
				+ "function memoVisible(){\n  displayBlock('l1');\n  displayBlock('l2');\n}\n"
				+ "function drag(){\n  dragLay['l1'] = new dragLay('l1');\n  dragLay['l2'] = new dragLay('l2');\n}\n-->\n",
				header.getResult());

		WriteListTree list = new WriteListTree(proj);
		list.memoTreeVisit("p/Foo");
		assertTrue(list.getResult().contains("<a href=\"javascript:display('l1c')\">+</a>children(1)<br />\n"));
		assertTrue(list.getResult().contains("mref('l1');window.top.f21.displayBlock('l1_l3c');\">⇒</a>Re: Why Comparable?<br />"));
		WriteMemoTree other = new WriteMemoTree(proj);
		other.memoTreeVisit("p/Bar");
		assertEquals("", other.getResult());

		// Without memo.xml the tree can't be made, and the cause is reported.
		File links = tmp.newFolder();
		Files.copy(new File(proj + "memo-link.xml").toPath(), new File(links, "memo-link.xml").toPath());
		try {
			new WriteMemoTree(links.getPath());
			fail();
		} catch (IllegalStateException e) {
			assertTrue(e.getCause() instanceof FileNotFoundException);
		}
	}

	/** The memo list, in order and in reverse, of all memos or those of one author. */
	@Test
	public void listsMemos() throws Exception {
		Hashtable ht = new Hashtable();
		ht.put("top", top);
		ht.put("src", "p/Foo.java");
		String all = new AtoZ(ht, new AllTrueJudge()).write();
		assertTrue(all.indexOf("ID:m1 ") < all.indexOf("ID:m2 ") && all.indexOf("ID:m2 ") < all.indexOf("ID:m3 "));
		String bob = new ZtoA(ht, new SameNameJudge("bob")).write();
		assertTrue(bob.contains("<td><strong> Re: Why Comparable?</strong> / bob (p/Foo)<br /> ID:m3 更新:2009 06/01 10:00 [<strong>m1へのレス</strong>]</td>"));
		assertTrue(bob.contains("del.jsp?id=l3&src=p%2FFoo.java"));
		assertFalse(bob.contains("ID:m1 "));
		// A title is shown as text.
		new MemoInfo(proj + "memo.xml", "UTF-8").setElementValue("m3", "title", "List<T> & Map");
		assertTrue(new AtoZ(ht, new AllTrueJudge()).write().contains("<td><strong> List&lt;T&gt; &amp; Map</strong> / bob "));
	}

	/** Search terms split on either space, joined by OR or AND, over the fields asked for. */
	@Test
	public void searchesMemos() throws Exception {
		SearchQuery q = new SearchQuery();
		q.setQueryString("coffee\u3000sorting");
		q.setCheckBody(true);
		assertEquals(new HashSet<String>(Arrays.asList("m2", "m3")), new SearchMemo(proj, q).getResult());
		// Leading and doubled spaces make no empty term, which every memo would hold.
		q.setQueryString(" coffee  sorting");
		assertEquals(new HashSet<String>(Arrays.asList("m2", "m3")), new SearchMemo(proj, q).getResult());
		q.setAnd(true);
		assertEquals(new HashSet<String>(), new SearchMemo(proj, q).getResult());
		q.setQueryString("bob");
		q.setAnd(false);
		assertEquals(new HashSet<String>(), new SearchMemo(proj, q).getResult());
		q.setCheckAuther(true);
		HashSet hits = new SearchMemo(proj, q).getResult();
		assertEquals(new HashSet<String>(Arrays.asList("m3")), hits);
		assertNull(new SearchMemo(tmp.getRoot().getPath(), q).getResult());

		SearchMemoResult r = new SearchMemoResult(proj, hits);
		r.memoTreeVisit("p/Foo");
		assertEquals("<a target=\"f21\" href=\"fileset.jsp?file=p/Foo&amp;id=l1_l3\">⇒</a>bob Re: Why Comparable? m3:l1_l3 (p/Foo) 2009 06/01 10:00<br />\n",
				r.getResult());
		SearchMemoResultRelation rr = new SearchMemoResultRelation(proj, hits);
		rr.memoTreeVisit();
		assertTrue(rr.getResult().startsWith("<input type=\"checkbox\" name=\"relation\" value=\"l1_l3\" class=\"noborder\" /><a "));
	}

	/** The attach-target tables from the outline MkOutline wrote. */
	@Test
	public void listsAttachTargets() throws Exception {
		Hashtable ht = new Hashtable();
		ht.put("src", "p/Foo.java");
		ht.put("file", "p/Foo");
		String list = new OutlineList(ht, proj + "html/p", "Foo.java.ol.xml").viewList();
		assertTrue(list.contains("   <td>class <strong>Foo</strong></td>\n   <td>jx11</td>\n"));
		assertTrue(list.contains("   <td> メンバ変数 </td>\n   <td>int <strong>count</strong></td>\n   <td>jx26</td>\n"
				+ "   <td><input type=\"button\" value=\"付箋\" onclick=\"window.top.f12.location.replace("
				+ "'attachForm.jsp?file=p%2FFoo&src=p%2FFoo.java&objId=jx26')\"></td>\n"));
		assertTrue(list.contains("   <td> 内部クラス </td>\n   <td>class <strong>Inner</strong></td>\n   <td>jx69</td>\n"));
	}

	/** A feed shown, then imported once as memos on the elements it names; a new item alone later. */
	@Test
	public void importsMemosFromFeeds() throws Exception {
		Hashtable ht = new Hashtable();
		ht.put("sdb", proj + "SDB");
		String shown = new RssInfo(proj, ht).viewRssList(base + "/src/Foo.rss");
		assertTrue(shown.contains("<td>/project/0/source/p/Foo.java</td>"));
		assertTrue(shown.contains("<td>Field</td>\n </tr>\n <tr>\n  <td>ターゲット名</td>\n  <td>count</td>\n </tr>\n <tr>\n"
				+ "  <td>付箋を貼る場所</td>\n  <td>[定義部][使用部]</td>"));
		assertTrue(shown.contains("<td>ID</td>\n  <td>jx11</td>"));

		ProjectRssManager project = new ProjectRssManager(top, base + "/project.rss");
		assertTrue(project.isModified());
		ArrayList items = project.getModifiedItemList();
		assertEquals("Foo.java", ((Item) items.get(0)).getTitle());
		project.attachByRss("UTF-8");
		MemoData links = new MemoData(proj + "memo-link.xml", "UTF-8");
		assertEquals("jx26 p/Foo m4|jx11 p/Foo m5", link(links, "l4") + "|" + link(links, "l5"));
		assertEquals("count starts at 1", new MemoData(proj + "memo.xml", "UTF-8").getElementValue("m4", "title"));
		SourceRssManager source = new SourceRssManager(top, base + "/src/Foo.rss");
		assertFalse(source.isModified());
		assertFalse(new ProjectRssManager(top, base + "/project.rss").isModified());
		DateChecker date = new DateChecker(base + "/src/Foo.rss");
		date.doGet();
		assertEquals(200, date.getStatusCode());
		assertEquals(date.getLastModified(), source.getLastModified());
		assertEquals(new Date(1243850400000L).toString(), source.getLastModified());

		// A newer feed: only the items above the last one imported are taken.
		lastModified = "Tue, 02 Jun 2009 10:00:00 GMT";
		newItem = "<item rdf:about=\"Method::compareTo\">\n<title>compareTo</title>\n<link>def::True</link>\n<description>new</description>\n</item>\n";
		try {
			assertTrue(source.isModified());
			new SourceRssManager(top, base + "/src/Foo.rss").attachByRss("UTF-8");
		} finally {
			lastModified = "Mon, 01 Jun 2009 10:00:00 GMT";
			newItem = "";
		}
		links = new MemoData(proj + "memo-link.xml", "UTF-8");
		assertEquals(6, links.getLength());
		assertEquals("jx45 p/Foo m6", link(links, "l6"));
	}

	/** A feed item on a nested class attaches its memo to that class, not to the outer one. */
	@Test
	public void importsAMemoOnANestedClass() throws Exception {
		newItem = "<item rdf:about=\"Class::Inner\">\n<title>why static?</title>\n<link>def::True</link>\n<description>d</description>\n</item>\n";
		try {
			new SourceRssManager(top, base + "/src/Foo.rss").attachByRss("UTF-8");
		} finally {
			newItem = "";
		}
		assertEquals("jx69 p/Foo m4", link(new MemoData(proj + "memo-link.xml", "UTF-8"), "l4"));
	}

	/** The admin scripts, with the source name in FILE and the working directories they are given. */
	@Test(timeout = 60000)
	public void runsAdminScripts() throws Exception {
		// The script first writes more to its error stream than a pipe holds.
		write(top + "admin/myLS.sh", "i=0; while [ $i -lt 3000 ]; do echo 'a line of forty characters on stderr...' >&2; i=$((i+1)); done\n"
				+ "echo \"$FILE\" > patched\n");
		write(top + "admin/script/up.sh", "pwd > ran\n");
		assertTrue(new JspieManager(top).patch("p/Foo.java"));
		assertEquals("p/Foo.java\n", read(new File(top + "admin/patched")));
		assertTrue(new AllUpdate(top).runUpdateScript("up.sh"));
		assertEquals(new File(proj + "source").getCanonicalPath() + "\n", read(new File(proj + "source/ran")));
		assertTrue(new SrcUpdate(top, base).runUpdateScript("up.sh", top + "admin"));
		assertEquals(new File(top + "admin").getCanonicalPath() + "\n", read(new File(top + "admin/ran")));
	}

	/** The project directory of an id in projects.xml, "0/" for any other. */
	@Test
	public void picksTheProject() throws Exception {
		ProjectCookie pc = new ProjectCookie(top);
		assertEquals("0/", pc.getCurrentProjectDir("demo"));
		write(top + "project/projects.xml", "<x>\n<project id=\"demo\" dir=\"1\"/>\n</x>\n");
		assertEquals("1", pc.getCurrentProjectDir("demo"));
		assertEquals(top + "project/1/", pc.getProjectDir());
		assertEquals("0/", pc.getCurrentProjectDir("other"));
	}

	/** "target file memo" of a link. */
	private static String link(MemoData links, String id) {
		Element l = links.getElementById(id);
		return ((Element) l.getElementsByTagName("pos").item(0)).getAttribute("id") + " " + links.getElementValue(id, "pos") + " "
				+ ((Element) l.getElementsByTagName("memo").item(0)).getAttribute("id");
	}

	private static String main(File dir, String cls) throws Exception {
		MainRunner r = MainRunner.run(dir, "org.belrivik.tool.jspie3a." + cls);
		assertEquals(r.err, 0, r.exit);
		return r.out.replace(System.lineSeparator(), "\n");
	}

	static String read(String resource) throws Exception {
		return read(MainRunner.resource("jspie/" + resource));
	}

	static String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), "UTF-8");
	}

	static void write(String f, String text) throws Exception {
		Files.write(new File(f).toPath(), text.getBytes("UTF-8"));
	}
}
