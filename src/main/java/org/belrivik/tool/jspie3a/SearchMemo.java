/*
 * Searches memo.xml in a given directory with a SAX parse driven by SearchHandler and keeps the
 * set of matching memo IDs. main shows the intended use: it prints the IDs, then passes them to
 * SearchMemoResult to list the matching memos, over the whole tree for scope 0 or one file for
 * scope 2.
 */
package org.belrivik.tool.jspie3a;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashSet;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

public class SearchMemo {
	/**
	 * Stays null when the file cannot be opened or parsed, and main uses that to report "not
	 * found".
	 */
	HashSet result;
	public static void main(String[] args) {
		SearchQuery sq = new SearchQuery();
		sq.setProject("0");
		sq.setPackageName("none");
		sq.setFileName("Customer");
		sq.setQueryString("コーヒー");
		sq.setAnd(false);
		sq.setCheckBody(true);
		sq.setCheckTitle(true);
		sq.setCheckAuther(true);
		sq.setScope(0);
		
		SearchMemo sm = new SearchMemo(".", sq);
		System.out.println(sm.getResult());
		
		if (sm.getResult() != null) {
			SearchMemoResult smr = new SearchMemoResult(".", sm.getResult());
			int scope = sq.getScope();
			if (scope == 0) {
				smr.memoTreeVisit();
			} else if (scope == 1) {
			} else if (scope == 2) {
				smr.memoTreeVisit(sq.getFileName());
			}
			System.out.print(smr.getResult());
		} else {
			System.out.println("SearchMemo: not found");
		}
	}

	public SearchMemo(String topDir, SearchQuery sq) {
		// try-with-resources closes the stream whether parsing succeeds or throws.
		try (FileInputStream fis = new FileInputStream(topDir + "/memo.xml")) {
			InputSource is = new InputSource(fis);
			// The system ID gives the parser the file's location, so relative references in the
			// document resolve against it.
			is.setSystemId(new File(topDir + "/memo.xml").toURI().toString());
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// 外部エンティティは読み込まない
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser saxParser = factory.newSAXParser();
			SearchHandler sh = new SearchHandler();
			sh.setParam(sq);
			saxParser.parse(is, sh);
			result = sh.getResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public HashSet getResult() {
		return result;
	}
}
