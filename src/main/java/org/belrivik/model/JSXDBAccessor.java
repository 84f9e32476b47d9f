/*
 * Repository accessor for the JSX model; only the model name differs, which gives paths under
 * <sdb>/JSX-model.
 */
package org.belrivik.model;

public class JSXDBAccessor extends DBAccessor {

	JSXDBAccessor(DBAccessorManager manager) {
		super(manager);
	}

	public static JSXDBAccessor getInstance() {
		return DBAccessorManager.GLOBAL.getJSXDBAccessor();
	}

	protected String getModelName() {
		return JSXModel.MODEL_NAME;
	}
}
