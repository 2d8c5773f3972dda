/*
 * JUnit gives each subclass test a fresh temporary folder, and the after hook undoes the property
 * changes whether the test passed or failed.
 */
package oracle.adfmf.framework.dt.deploy.ios;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Test support (not a test): the base of the tests that run on an IosTestSupport workspace in a
 * temporary folder; the settings the support changed are put back after each test.
 */
public abstract class IosTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Subclasses assign s inside each test. If a test never builds one, it stays null and the
     * after hook does nothing.
     */
    protected IosTestSupport s;

    @After
    public void restoreSettings() {
        // Runs even after a failed test, so later tests in the same JVM see the earlier property
        // values.
        if (s != null) s.restore();
    }
}
