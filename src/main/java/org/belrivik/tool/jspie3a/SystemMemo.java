/*
 * Holds one memo's fields as parallel name and value arrays, preset to defaults for a
 * system-authored memo; setValue replaces a value by field name and getValues returns the values
 * in name order.
 */
package org.belrivik.tool.jspie3a;

public class SystemMemo {
    private String[] paramName = {
	"auther","create","modify","sort",
	"importance","state","limit","permit",
	"publicity","title","document","doclink",
	"relation","body"
    };
    private String[] paramValue = new String[paramName.length];
    public SystemMemo()
    {
	this.paramValue[0] = "SYSTEM";
	this.paramValue[1] = "none";
	this.paramValue[2] = "none";
	this.paramValue[3] = "0";
	this.paramValue[4] = "1";
	this.paramValue[5] = "0";
	this.paramValue[6] = "1";
	this.paramValue[7] = "0";
	this.paramValue[8] = "0";
	this.paramValue[9]= "no title";
	this.paramValue[10]= "none";
	this.paramValue[11]= "none";
	this.paramValue[12]= "none";
	this.paramValue[13]= "no body";
    }
    public String[] getValues()
    {
	return this.paramValue;
    }
    /**
     * An unknown key changes nothing, and only the first matching name is set.
     */
    public void setValue(String key,String value)
    {
	for(int i=0;i<paramValue.length;i++)
	    {
		if(key.equals(paramName[i]))
		    {
			paramValue[i] = value;
			break;
		    }
	    }
    }
}
