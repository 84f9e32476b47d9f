/*
 * Runs a command-line XSLT processor by reflection. It tries Apache Xalan's Process.main first,
 * then the JDK's internal copy's _main, and passes the arguments straight through.
 */
package org.belrivik.util.xslt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Process extends ClassUtil {
	public static void main(String[] args) {
		Method method =
					getMethod("org.apache.xalan.xslt.Process",
											"main",
											new String[] {"[Ljava.lang.String;"});
		if (method == null) {
			method =
					getMethod("com.sun.org.apache.xalan.internal.xslt.Process",
											"_main",
											new String[] {"[Ljava.lang.String;"});
		}
		try {
			// args is wrapped in an Object[] so the whole array becomes the single String[]
			// parameter; the null target suits a static method.
			method.invoke(null, new Object[] {args});
		} catch (IllegalAccessException e) {
			System.err.println(e);
			System.exit(1);
		} catch (InvocationTargetException e) {
			System.err.println(e);
			System.exit(1);
		}
		// Exits with status 0 after a normal return.
		System.exit(0);
	}
}
