/*
 * Attaches a memo to an element id. The memo is appended to memo.xml and then a link from that id
 * to the new memo id is appended to memo-link.xml, both under the project directory.
 */
package org.belrivik.tool.jspie3a;

public class AttachManager extends Manager {
  private String _memoXml = "memo.xml";
	private MemoInfo _mi;
  private String _linkXml = "memo-link.xml";
	private LinkInfo _li;

  private String _encoding;

	private void init(String encoding) {
		_encoding = encoding;

    _mi = new MemoInfo(getMemoXmlPath(), _encoding);
    _li = new LinkInfo(getLinkXmlPath(), _encoding);
	}
	
  public AttachManager(String projectdir, String encoding) {
    super(projectdir);
		init(encoding);
  }

  public String attach(String id, String url, SystemMemo memo) {
		// A null or empty id returns null before either file is touched.
		if (id == null || id.equals("")) {
			return null;
		}

    // Every link made here gets position x 20, y 0.
    String x = "20";
    String y = "0";

    String[] values = memo.getValues();
    String memoId = _mi.appendMemoElement(values);
    return _li.appendLinkElement(id, x, y, url, memoId);
  }

  public String attach(String id, String url, String title, String body) {
    SystemMemo sm = new SystemMemo();
    sm.setValue("title", title);
    sm.setValue("body", body);
    return attach(id, url, sm);
  }

	// getter
  public String getMemoXmlPath() {
    // The project directory is joined with no separator, so it must end with one.
    return getProjectDir()+_memoXml;
  }
  public String getLinkXmlPath() {
    return getProjectDir() + _linkXml;
  }
}
