package oracle.adfmf.framework.dt.deploy.windows;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Test support (not a test): the base of the tests that run on a WindowsTestSupport workspace in
 * a temporary folder; the settings the support changed are put back after each test.
 */
public abstract class WindowsTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    protected WindowsTestSupport s;

    @After
    public void restoreSettings() {
        if (s != null) s.restore();
    }
}
