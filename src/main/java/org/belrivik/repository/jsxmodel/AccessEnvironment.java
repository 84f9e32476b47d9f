/*
 * Builds JSX model trees from a file path or a Reader and prepares them for use. Each public
 * method installs a new JsxObjectFactory as the shared factory in JSX_modelFactory and asks it to
 * create a JsxFile or JsxProgram. It then marks the result as a root with no parent and calls
 * setPosition with a new XObjectPositionFactory. Any exception during creation is printed and the
 * method returns null instead.
 */
package org.belrivik.repository.jsxmodel;

import java.io.File;
import java.io.Reader;

import org.belrivik.repository.abstractjsxmodel.IJSX_modelFactory;
import org.belrivik.repository.abstractjsxmodel.JSX_modelFactory;
import org.belrivik.repository.common.XObjectPositionFactory;

public class AccessEnvironment {

	/**
	 * The shared factory is replaced on every call, so a factory installed elsewhere is
	 * overwritten before each parse.
	 */
	private static IJSX_modelFactory getObjFactory(){
		JSX_modelFactory.setFactory(new JsxObjectFactory());
		return JSX_modelFactory.getFactory();
	}
	
	private static JsxFile setParentObj(JsxFile file){
		if (file == null) return null;
		file.setParentObject(null);
		XObjectPositionFactory fac = new XObjectPositionFactory();
		file.setPosition(fac);
		return file;
	}
	
	public static JsxFile getJsxFileInstance(String sFilePath){
		IJSX_modelFactory fac = getObjFactory();
		JsxFile file = null;
		try {
			// A ClassCastException from this cast is caught like any other failure, and the method
			// returns null.
			file = (JsxFile) fac.createAJsxFile(new File(sFilePath));
		} catch(Exception e) {
			e.printStackTrace();
		}
		// A null left by a failed creation passes through setParentObj unchanged.
		return setParentObj(file);
	}

	public static JsxFile getJsxFileInstance(Reader reader){
		IJSX_modelFactory fac = getObjFactory();
		JsxFile file = null;
		try {
			file = (JsxFile) fac.createAJsxFile(reader);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return setParentObj(file);
	}	
	
	private static JsxProgram setParentObj(JsxProgram prog){
		if (prog == null) return null;
		prog.setParentObject(null);
		XObjectPositionFactory fac = new XObjectPositionFactory();
		prog.setPosition(fac);
		return prog;
	}
	
	public static JsxProgram getJsxProgramInstance(String sFilePath){
		IJSX_modelFactory fac = getObjFactory();
		JsxProgram prog = null;
		try {
			prog = (JsxProgram) fac.createAJsxProgram(new File(sFilePath));
		} catch(Exception e) {
			e.printStackTrace();
		}
		return setParentObj(prog);
	}

	public static JsxProgram getJsxProgramInstance(Reader reader){
		IJSX_modelFactory fac = getObjFactory();
		JsxProgram prog = null;
		try {
			prog = (JsxProgram) fac.createAJsxProgram(reader);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return setParentObj(prog);
	}	
}
