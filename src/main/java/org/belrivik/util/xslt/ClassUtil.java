/*
 * Reflective lookups that turn a missing class or public method into a null result instead of an
 * exception.
 */
package org.belrivik.util.xslt;

import java.lang.reflect.Method;

public class ClassUtil {

	static Class getClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// not available: fall through and return null
		}
		return null;
	}

	static Method getMethod(String className,
							String methodName,
							String[] paramClassNames) {
		// Parameter types are resolved by name, e.g. "[Ljava.lang.String;" for String[]. An
		// unknown name leaves a null entry in the array.
		Class[] paramClasses = new Class[paramClassNames.length];
		for (int i=0; i<paramClassNames.length; i++) {
			paramClasses[i] = getClass(paramClassNames[i]);
		}
		return getMethod(className, methodName, paramClasses);
	}

	static Method getMethod(String className,
							String methodName,
							Class[] paramClasses) {
		Class clazz = getClass(className);
		if (clazz == null) {
			return null;
		} else {
			return getMethod(clazz, methodName, paramClasses);
		}
	}

	static Method getMethod(Class clazz,
							String methodName,
							Class[] paramClasses) {
		try {
			// Class.getMethod only finds public methods, inherited ones included.
			return clazz.getMethod(methodName, paramClasses);
		} catch (NoSuchMethodException e) {
			// not available: fall through and return null
		}
		return null;
	}
}
