/*
 * Builds a WxFile model from a file path or a Reader, then sets its parent to null and assigns
 * source positions before returning it. Each entry point installs a new WxObjectFactory as the
 * shared WXModelFactory factory. A creation failure prints its stack trace and returns null.
 */
package org.belrivik.repository.wxmodel;

import java.io.File;
import java.io.Reader;

import org.belrivik.repository.abstractwxmodel.IWXModelFactory;
import org.belrivik.repository.abstractwxmodel.WXModelFactory;
import org.belrivik.repository.common.XObjectPositionFactory;

public class AccessEnvironment {	
	private static IWXModelFactory getObjFactory(){
		WXModelFactory.setFactory ( new WxObjectFactory() );
		return WXModelFactory.getFactory();
	}

	// parentの設定
	private static WxFile setParentObj(WxFile wxfile){
		// creation failed
		if (wxfile == null) return null;
		wxfile.setParentObject(null);

		// A new XObjectPositionFactory on each call keeps position state from one file out of the
		// next.
		wxfile.setPosition(new XObjectPositionFactory());
		
		return wxfile;
	}

	public static WxFile getWxFileInstance(String path) {
		IWXModelFactory objFactory = getObjFactory();
		WxFile wxfile = null;
		try{
			wxfile = (WxFile) objFactory.createAWxFile(new File(path));
		}catch(Exception e){
			e.printStackTrace();
		}
		return setParentObj(wxfile);
	}
	public static WxFile getWxFileInstance(Reader r) {
		IWXModelFactory objFactory = getObjFactory();
		WxFile wxfile = null;
		try{
			wxfile = (WxFile) objFactory.createAWxFile(r);
		}catch(Exception e){
			e.printStackTrace();
		}
		return setParentObj(wxfile);
	}
}
