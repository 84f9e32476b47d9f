/*
 * Groups one accessor for each model kind so that they share a repository root. GLOBAL serves the
 * single-argument model constructors, and named managers are created on demand and kept in a
 * static table.
 */
package org.belrivik.model;

import java.util.Hashtable;
import java.util.Map;

public class DBAccessorManager {

	public static final DBAccessorManager GLOBAL = new DBAccessorManager();

	/**
	 * Holds the named managers that getManager creates lazily; GLOBAL is never stored here, so no
	 * name returns it.
	 */
	private static Map managers = new Hashtable();

	private WXDBAccessor wxDBAccessor;
	private JSPDBAccessor jspDBAccessor;
	private JXDBAccessor jxDBAccessor;
	private JSXDBAccessor jsxDBAccessor;

	private DBAccessorManager() {
		// Each accessor gets this manager back, so it can reach the others through getManager.
		this.wxDBAccessor = new WXDBAccessor(this);
		this.jspDBAccessor = new JSPDBAccessor(this);
		this.jxDBAccessor = new JXDBAccessor(this);
		this.jsxDBAccessor = new JSXDBAccessor(this);
	}

	public static DBAccessorManager getManager(String name) {
		DBAccessorManager manager = (DBAccessorManager) managers.get(name);
		if (manager == null) {
			manager = new DBAccessorManager();
			managers.put(name, manager);
		}
		return manager;
	}

	public WXDBAccessor getWXDBAccessor() {
		return wxDBAccessor;
	}

	public JSPDBAccessor getJSPDBAccessor() {
		return jspDBAccessor;
	}

	public JXDBAccessor getJXDBAccessor() {
		return jxDBAccessor;
	}

	public JSXDBAccessor getJSXDBAccessor() {
		return jsxDBAccessor;
	}

	/**
	 * Propagates the root to all four accessors so their paths stay under one directory.
	 */
	public void setSDBName(String sdbName) {
		this.wxDBAccessor.setSDBName(sdbName);
		this.jspDBAccessor.setSDBName(sdbName);
		this.jxDBAccessor.setSDBName(sdbName);
		this.jsxDBAccessor.setSDBName(sdbName);
	}

}
