/*
 * Builds a JspFile tree from a file path or a Reader through the JSP model factory. It then gives
 * the root a null parent and positions the tree from a fresh cursor. Any exception during creation
 * is printed, and the caller gets null.
 */
package org.belrivik.repository.jspmodel;

import java.io.File;
import java.io.Reader;

import org.belrivik.repository.abstractjspmodel.IJSP_modelFactory;
import org.belrivik.repository.abstractjspmodel.JSP_modelFactory;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * Reads a JSP model file back as a tree of Jsp objects.
 */
public class AccessEnvironment {
	private static IJSP_modelFactory getObjFactory(){
		// Installed on every call so that the object created below can be cast to JspFile.
		JSP_modelFactory.setFactory(new JspObjectFactory());
		return JSP_modelFactory.getFactory();
	}

	// parentの設定
	private static JspFile setParentObj(JspFile jspfile){
		// creation failed
		if (jspfile == null) return null;
		jspfile.setParentObject(null);

		jspfile.setPosition(new XObjectPositionFactory());

		return jspfile;
	}

	public static JspFile getJspFileInstance(String path) {
		IJSP_modelFactory objFactory = getObjFactory();
		JspFile jspfile = null;
		try{
			jspfile = (JspFile) objFactory.createAJspFile(new File(path));
		}catch(Exception e){
			e.printStackTrace();
		}
		return setParentObj(jspfile);
	}

	public static JspFile getJspFileInstance(Reader r) {
		IJSP_modelFactory objFactory = getObjFactory();
		JspFile jspfile = null;
		try{
			jspfile = (JspFile) objFactory.createAJspFile(r);
		}catch(Exception e){
			e.printStackTrace();
		}
		return setParentObj(jspfile);
	}
}
