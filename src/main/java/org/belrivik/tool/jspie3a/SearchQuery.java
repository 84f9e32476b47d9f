/*
 * Holds the options of one memo search: the project, package and file scope, the raw query and its
 * split terms, AND or OR mode, and which of the body, title and author fields to check.
 */
package org.belrivik.tool.jspie3a;

public class SearchQuery {
	private String project = new String();
	
	private String packageName = new String();

	private String fileName = new String();

	private String queryString = new String();

	/**
	 * Stays null until setQueryString runs, and SearchHandler.match reads it, so a query must be
	 * set before parsing.
	 */
	private String[] queryStrings;
	
	private boolean isAnd = false;
	
	private boolean checkBody;

	private boolean checkTitle = false;

	private boolean checkAuther = false;

	/**
	 * SearchMemo.main visits the whole memo tree for 0 and one file for 2.
	 */
	private int scope = 0;

	public boolean isCheckAuther() {
		return checkAuther;
	}

	public boolean isCheckBody() {
		return checkBody;
	}

	public boolean isCheckTitle() {
		return checkTitle;
	}

	public String getFileName() {
		return fileName;
	}

	public boolean isAnd() {
		return isAnd;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getProject() {
		return project;
	}

	public String getQueryString() {
		return queryString;
	}

	public String[] getQueryStrings() {
		return queryStrings;
	}
	
	public int getScope() {
		return scope;
	}

	public void setCheckAuther(boolean checkAuther) {
		this.checkAuther = checkAuther;
	}

	public void setCheckBody(boolean checkBody) {
		this.checkBody = checkBody;
	}

	public void setCheckTitle(boolean checkTitle) {
		this.checkTitle = checkTitle;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setAnd(boolean isand) {
		isAnd = isand;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setProject(String project) {
		this.project = project;
	}

	/**
	 * Leading spaces are stripped first, because split would otherwise give an empty first term,
	 * which indexOf finds in every string. A leading full-width space followed by "コーヒー  紅茶" gives
	 * ["コーヒー", "紅茶"].
	 */
	public void setQueryString(String queryString) {
		this.queryString = queryString;

		// 半角・全角スペースで区切るよ．
		this.queryStrings = this.queryString.replaceFirst("^[ \u3000]+", "").split("[ \u3000]+");
	}

	public void setScope(int scope) {
		this.scope = scope;
	}

}
