/*
 * Wraps one DOM item element whose rdf:about attribute holds "type::name". The constructor scans
 * the link text once to set the definition and use flags, which getAttachPos turns into labels.
 * getTargetId resolves type and name through a Converter built from dirPath and a pattern for
 * toFileName.xml.
 */
package org.belrivik.tool.jspie3a;

import java.util.regex.Pattern;

import org.w3c.dom.Element;


public class Item extends TagOperator {
	
	private Element _item;
	
	private boolean _use;
	private boolean _def;
	
	public Item(Element item){
		_item = item;
		_use = false;
		_def = true;
		check();
      }
	
	public String getTarget(){
		return _item.getAttribute("rdf:about");
	}

	public String getTargetType(){
		return Pattern.compile("::").split(getTarget())[0];
	}
	public String getTargetId(String dirPath, String toFileName){
		Converter converter = new Converter(dirPath, "^" + toFileName + "\\.xml$");
		return converter.Name2Id( getTargetType(), getTargetName());
	}

	/**
	 * A target without "::" splits into one part, so this throws ArrayIndexOutOfBoundsException.
	 */
	public String getTargetName(){
		return Pattern.compile("::").split(getTarget())[1];
	}

      public String getTitle(){
              return super.getFirstNodeValue(_item, "title");
      }
	
	public String getAttachPos() {
		String pos = "";
		
		if (isDefAttach()) {
			pos += "[定義部]";
		}
		
		if (isUseAttach()) {
			pos += "[使用部]";
		}
		
		return pos;
	}

	public String getDescription(){
		return super.getFirstNodeValue(_item, "description");
	}

	public String getBody(){
		return this.getDescription();
	}

	public String getLink(){
		return super.getFirstNodeValue(_item, "link");
	}
	
	
	/**
	 * Defaults are def true and use false. The link must contain "def::False" to clear def or
	 * "use::True" to set use, so a link holding both gives the attach position [使用部] only.
	 */
	private void check(){
		String link = super.getFirstNodeValue(_item, "link");
		
		Pattern defPattern = Pattern.compile("^.*def::False.*$");
		Pattern usePattern = Pattern.compile("^.*use::True.*$");
		
		if ( defPattern.matcher(link).matches() ) {
			_def = false;
		}
		
		if ( usePattern.matcher(link).matches()) {
			_use = true;
		}
	}
	
	public boolean isUseAttach(){
		return _use;
	}
	public boolean isDefAttach(){
		return _def;
	}
      
      public Element getElement() {
              return _item;
      }

}
