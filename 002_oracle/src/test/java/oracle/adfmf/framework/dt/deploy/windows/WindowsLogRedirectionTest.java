/*
 * Tests LogRedirectUrlParser, and the log following of a local-machine deploy, against package
 * folders created under USERPROFILE's AppData/Local/Packages, each named by the bundle id plus a
 * fixed suffix. Bundle ids carry System.nanoTime so that repeated runs get distinct folders. The
 * after hook removes the folder recorded in _package and whatever WindowsTestSupport installed. In
 * the third test, a thread running beside the deploy writes the log once the package folder
 * appears, while the launcher session waits for that text to reach a log page.
 */
package oracle.adfmf.framework.dt.deploy.windows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.TestFiles;
import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.windows.core.LogRedirectUrlParser;
import oracle.ide.log.LogManager;
import oracle.ide.log.LogPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Windows log redirection: the application log is found from the installed package (PowerShell's
 * Get-AppxPackage, the stand-in stubs/bin/windows/powershell on PATH, packages under USERPROFILE as
 * the surefire configuration sets them); a local-machine deploy in a launcher session installs the application
 * (the msbuild stand-in) and follows its log into its own log
 * page with Get-Content -Wait, whose lines the launcher prints as they come.
 */
public class WindowsLogRedirectionTest {
    /**
     * One logger shared by every parser created in these tests.
     */
    private static final Logger LOG = Logger.getLogger("test");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Written by the writer thread and read on the test thread, hence volatile. It stays null when
     * no package was created or found.
     */
    private volatile File _package;
    /**
     * Only the third test sets it. The after hook restores it when present.
     */
    private WindowsTestSupport _support;

    @Before
    public void powershellStandInOnPath() {
        // set by the surefire configuration (root pom); a bare JUnit run without them skips these tests
        assumeTrue("USERPROFILE and PATH with stubs/bin/windows are set for the tests",
                   System.getenv("USERPROFILE") != null && String.valueOf(System.getenv("PATH")).contains("stubs/bin/windows"));
    }

    @After
    public void stopAndUninstall() {
        if (_support != null) _support.restore();
        // Deletes the log, then LocalState, then the package folder, because File.delete removes
        // only empty folders. Any other file inside leaves the folders in place.
        if (_package != null) { new File(_package, "LocalState/application.log").delete(); new File(_package, "LocalState").delete(); _package.delete(); }
    }

    @Test
    public void logFileIsInTheInstalledPackagesLocalState() throws Exception {
        // The nanoTime suffix gives each run its own bundle id and package folder.
        String id = "com.example.logtest" + System.nanoTime();
        File packages = new File(System.getenv("USERPROFILE"), "AppData/Local/Packages");
        // The folder name is the bundle id, an underscore and a fixed suffix, the same form
        // WindowsTestSupport.install uses.
        _package = new File(packages, id + "_8wekyb3d8bbwe");
        _package.mkdirs();

        URL url = LogRedirectUrlParser.getInstance(id, LOG).getLogFileUrl();

        // Only URL paths are compared, and the expected one is built from the file's URI, so
        // separators and escaping match.
        assertEquals(new File(_package, "LocalState/application.log").toURI().getPath(), url.getPath());
    }

    @Test
    public void aPackageThatIsNotInstalledIsAnError() {
        try {
            // A bundle id with no package folder is accepted by getInstance and fails in
            // getLogFileUrl with a MobileException.
            LogRedirectUrlParser.getInstance("com.example.notinstalled" + System.nanoTime(), LOG).getLogFileUrl();
            fail("no package, no log file");
        } catch (MobileException expected) {
        }
        try {
            // An empty bundle id is refused earlier, by getInstance itself, with an
            // IllegalArgumentException.
            LogRedirectUrlParser.getInstance("", LOG);
            fail("an empty bundle id is refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void theLocalMachineDeployFollowsTheApplicationLog() throws Exception {
        // Assigned to _support at once, so the after hook restores the properties even if the test
        // fails later.
        WindowsTestSupport s = _support = new WindowsTestSupport(tmp.newFolder("root"));
        WindowsProfile profile = s.createProfile("Win1");
        String id = "com.example.logtest" + System.nanoTime();
        profile.getPlatformOptions().setAppBundleId(id);
        profile.getPlatformOptions().setApplicationArchiveName("LogApp");
        s.addProfile(profile);
        // the application: once the deploy's build installed it on this machine, it starts and writes its log
        File packages = new File(System.getenv("USERPROFILE"), "AppData/Local/Packages");
        // The writer thread polls every 100 ms, at most 300 times (about 30 seconds), for a
        // package folder whose name starts with the id and an underscore.
        new Thread(() -> {
            for (int i = 0; i < 300 && _package == null; i++) {
                // listFiles returns null while the Packages folder does not exist, which counts as
                // not installed yet.
                File[] installed = packages.listFiles((d, n) -> n.startsWith(id + "_"));
                if (installed != null && installed.length > 0) {
                    // A failed write is ignored. The session then never shows the lines, and the
                    // output check fails.
                    try { TestFiles.write(new File(installed[0], "LocalState/application.log"), "first line\nsecond line\n"); } catch (java.io.IOException e) { }
                    // Setting _package ends the loop and hands the folder to the after hook for
                    // removal.
                    _package = installed[0];
                } else try { Thread.sleep(100); } catch (InterruptedException e) { return; }
            }
        }).start();

        // The step runs inside the launcher session after the deploy command. It waits up to about
        // 10 seconds, in 100 ms steps, for the second line to reach any log page.
        String out = TestFiles.session(s.workspaceDir, "deploy Win1 windows.LocalMachineCommand", (TestFiles.Step) () -> {
            for (int i = 0; i < 100 && !_logged("second line"); i++) Thread.sleep(100);
        });
        assertTrue(out, out.contains("deploy finished"));
        // Each followed line is printed after a prefix ending in a closing bracket and a space,
        // and ends with a newline.
        assertTrue(out, out.contains("] first line\n") && out.contains("] second line\n"));
    }

    /**
     * Searches every page the IDE's LogManager holds, not only the deploy's own page.
     */
    private static boolean _logged(String text) {
        for (LogPage p : LogManager.getLogManager().getPages()) if (p.getText().contains(text)) return true;
        return false;
    }
}
