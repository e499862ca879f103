/*
 * Privileged action that returns the JVM's user.dir property, the working directory, as an Object.
 */
package app.system.userdir;

import java.security.PrivilegedAction;

public class UserDirectoryAction implements PrivilegedAction {

	@Override
	public Object run() {
		return System.getProperty("user.dir");
	}
}
