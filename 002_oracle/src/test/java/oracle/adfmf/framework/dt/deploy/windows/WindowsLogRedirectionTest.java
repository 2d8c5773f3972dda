package oracle.adfmf.framework.dt.deploy.windows;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.framework.dt.deploy.common.log.redirect.LogPageTitleBuilder;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.windows.core.LogRedirectUrlParser;
import oracle.adfmf.framework.dt.deploy.windows.runner.WindowsStartLogRedirectionTask;
import oracle.ide.log.LogManager;
import oracle.ide.log.LogPage;
import oracle.ide.net.URLFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Windows log redirection: the application log is found from the installed package (PowerShell's
 * Get-AppxPackage, the stand-in stubs/bin/windows/powershell on PATH, packages under USERPROFILE as
 * the surefire configuration sets them) and followed into its own log page with Get-Content -Wait.
 */
public class WindowsLogRedirectionTest {
    private static final Logger LOG = Logger.getLogger("test");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File _package;
    private WindowsStartLogRedirectionTask _task;

    @Before
    public void powershellStandInOnPath() {
        // set by the surefire configuration (root pom); a bare JUnit run without them skips these tests
        assumeTrue("USERPROFILE and PATH with stubs/bin/windows are set for the tests",
                   System.getenv("USERPROFILE") != null && String.valueOf(System.getenv("PATH")).contains("stubs/bin/windows"));
    }

    @After
    public void stopAndUninstall() {
        if (_task != null) _task.terminate();
        if (_package != null) { new File(_package, "LocalState/application.log").delete(); new File(_package, "LocalState").delete(); _package.delete(); }
    }

    @Test
    public void logFileIsInTheInstalledPackagesLocalState() throws Exception {
        String id = "com.example.logtest" + System.nanoTime();
        File packages = new File(System.getenv("USERPROFILE"), "AppData/Local/Packages");
        _package = new File(packages, id + "_8wekyb3d8bbwe");
        _package.mkdirs();

        URL url = LogRedirectUrlParser.getInstance(id, LOG).getLogFileUrl();

        assertEquals(new File(_package, "LocalState/application.log").toURI().getPath(), url.getPath());
    }

    @Test
    public void aPackageThatIsNotInstalledIsAnError() {
        try {
            LogRedirectUrlParser.getInstance("com.example.notinstalled" + System.nanoTime(), LOG).getLogFileUrl();
            fail("no package, no log file");
        } catch (MobileException expected) {
        }
        try {
            LogRedirectUrlParser.getInstance("", LOG);
            fail("an empty bundle id is refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void startTaskFollowsTheLogIntoItsOwnLogPage() throws Exception {
        File log = new File(tmp.getRoot(), "My App/LocalState/application.log");
        write(log, "first line\nsecond line\n");
        LogPageTitleBuilder title = new LogPageTitleBuilder("LogApp.app", MobilePlatform.WINDOWS, DeployTarget.LOCAL_MACHINE);
        _task = WindowsStartLogRedirectionTask.getInstance(LOG, URLFactory.newFileURL(log.getPath()), title, null);

        assertTrue(_task.execute());

        LogPage page = null;
        String text = "";
        for (int i = 0; i < 100 && !text.contains("second line"); i++) {
            Thread.sleep(100);
            for (LogPage p : LogManager.getLogManager().getPages())
                if (p.getTitleName().equals(title.getLogPageTitle())) page = p;
            text = page == null ? "" : page.getText();
        }
        assertTrue(text, text.contains("first line") && text.contains("second line"));
    }
}
