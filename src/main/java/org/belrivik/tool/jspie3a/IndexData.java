/*
 * Fixed label tables for six columns, kept in a static Hashtable keyed by column name. getData
 * looks a label up by index, given as an int or a numeric string. createSelect renders a column as
 * an HTML select whose option values are the indexes.
 */
package org.belrivik.tool.jspie3a;

import java.util.Hashtable;

public class IndexData{
    static String[] sort = {"質問", "指示", "メモ", "回答", "意見", "しおり"};
    static String[] importance = {"大", "中", "小"};
    static String[] state = {"回答待ち", "回答済み", "参照済み", "確認済み"};
    static String[] limit = {"ソース修正まで", "削除まで"};
    static String[] permit = {"作成者のみ修正可", "誰でも修正可"};
    static String[] publicity = {"公開可", "公開不可"};
    static Hashtable data;

    static{
	data = new Hashtable();
	data.put("sort", sort);
	data.put("importance", importance);
	data.put("state", state);
	data.put("limit",limit);
	data.put("permit",permit);
	data.put("publicity",publicity);
    }

    /**
     * Returns null for an unknown column or an index past the end; a negative index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getData(String column, int tag){
	String[] item = (String[])data.get(column);
	if(item != null && item.length > tag){
	    return item[tag];
	}else{
	    return null;
	}
    }

    /**
     * A non-numeric tag such as "x" also yields null, while "1" on importance gives its second
     * label.
     */
    public static String getData(String column, String tag){
	String[] item = (String[])data.get(column);
	try{
	    int id = Integer.parseInt(tag);
	    if(item != null && item.length > id){
		return item[id];
	    }else{
		return null;
	    }
	}catch(NumberFormatException e){
	    return null;
	}
    }

    public static String[] getDataArray(String column){
	return (String[])data.get(column);
    }

    /**
     * An unknown name leaves item null and throws NullPointerException; a selected index outside
     * the table just marks no option.
     */
    public static String createSelect(String name, int selected){
	String[] item;
	StringBuffer result = new StringBuffer();

	item = getDataArray(name);

	result.append("\t\t\t<select name=\"").append(name).append("\">\n");
	for(int i = 0;i < item.length;i++){
	    if(i == selected){
		result.append("\t\t\t\t<option value=\"")
		      .append(i)
		      .append("\" selected=\"selected\">")
		      .append(item[i])
		      .append("</option>\n");
	    }else{
		result.append("\t\t\t\t<option value=\"")
		      .append(i)
		      .append("\">")
		      .append(item[i])
		      .append("</option>\n");
	    }
	}
	result.append("\t\t\t</select>\n");
	return result.toString();
    }

}
