/*
 * Checks that running UserDirectoryAction through AccessController.doPrivileged returns the same
 * value as the "user.dir" system property.
 */
package app.system.userdir;

import static org.junit.Assert.assertEquals;

import java.security.AccessController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDirectoryActionTest {

    @Test
    @SuppressWarnings({"removal", "unchecked"})
    public void returnsTheWorkingDirectory() {
        assertEquals(System.getProperty("user.dir"), AccessController.doPrivileged(new UserDirectoryAction()));
    }
}
