package oracle.adfmf.framework.dt.deploy.windows.ui.editor.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsOptions;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Windows options page of the profile editor: leaving it writes back what it showed, and an
 * application id that is no dotted package name keeps the page from being left.
 */
public class WindowsOptionsPanelTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private WindowsOptions _options;
    private TraversableContext _context;

    private void newOptions(String bundleId) {
        Workspace ws = new Workspace(URLFactory.newFileURL(new File(tmp.getRoot(), "App.jws")));
        _options = WindowsProfile.newWindowsProfile(ws).getPlatformOptions();
        _options.setAppBundleId(bundleId);
        _options.setApplicationArchiveName("DemoApp");
        _options.setVersionCode("1.2.3.0");
        _options.setIsDebugMode(false);
        _options.setIsVerboseMode(true);
        Namespace data = new Namespace();
        data.findAndReplace(WindowsOptions.getHashStructureKeyName(), _options);
        _context = new TraversableContext(data, TraversableContext.FORWARD_TRAVERSAL);
    }

    @Test
    public void enteringAndLeavingThePageKeepsTheOptions() throws Exception {
        newOptions("com.example.demo");
        WindowsOptionsPanel page = new WindowsOptionsPanel();
        page.onEntry(_context);
        page.onExit(_context);

        assertEquals("com.example.demo", _options.getAppBundleId());
        assertEquals("DemoApp", _options.getApplicationArchiveName());
        assertEquals("1.2.3.0", _options.getVersionCode());
        assertFalse(_options.getIsDebugMode());
        assertTrue(_options.getIsVerboseMode());
    }

    @Test
    public void anApplicationIdThatIsNoPackageNameKeepsThePageOpen() throws Exception {
        newOptions("demo");
        WindowsOptionsPanel page = new WindowsOptionsPanel();
        page.onEntry(_context);
        try {
            page.onExit(_context);
            fail("an invalid application id was accepted");
        } catch (TraversalException e) {
            assertEquals("demo", _options.getAppBundleId());
        }
    }
}
