/*
 * Gives each subclass a new temporary folder and a support field s that the test assigns; after
 * each test, the support's saved settings are restored.
 */
package oracle.adfmf.framework.dt.deploy.android;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Test support (not a test): the base of the tests that run on an AndroidTestSupport workspace in
 * a temporary folder; the settings the support changed are put back after each test.
 */
public abstract class AndroidTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    protected AndroidTestSupport s;

    @After
    public void restoreSettings() throws Exception {
        // s is null when a test failed before creating its support, so there is nothing to
        // restore.
        if (s != null) s.restore();
    }
}
