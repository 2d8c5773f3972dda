/*
 * Exercises the Windows SDK preference page through the launcher and then reads the stored values
 * back through the preference singletons. The second test runs the first launcher as a separate
 * headless JVM with its own system folder. It then points this JVM's system folder property at the
 * same folder and resets the preferences, so the second launcher has to read the password that the
 * other process persisted.
 */
package oracle.adfmf.framework.dt.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import launcher.Launcher;

import oracle.ide.Ide;
import oracle.ide.config.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Windows SDK preference page: OK stores the release certificate's path in the preferences and its
 * password in the credential store; the page shown again, in the same launcher process or the next, and left untouched
 * keeps the stored password.
 */
public class WindowsSdkPrefsPanelTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void certificatePathInPreferencesPasswordInCredentialStore() throws Exception {
        File ws = tmp.newFolder("App");
        File pfx = tmp.newFile("release.pfx");
        // no SDK folder on this machine: the path is left empty
        String out = Launcher.run(ws, "preferences", "MafWindowsPlatform", "windowsSdkDir=", "releasePfxLocation=" + pfx.getPath(),
                                  "releasePassword=s3cret");
        // The launcher prints this line only when the page's OK succeeds.
        assertTrue(out, out.contains("preferences MafWindowsPlatform stored"));
        assertEquals(pfx.getPath(), PlatformSDKsPrefs.getInstance(Preferences.getPreferences()).getWindowsReleaseCredentialPath());
        // The credential holds the password as a char array, so it is turned into a String for
        // comparison.
        assertEquals("s3cret", new String(WindowsPasswordPreferences.getInstance().getWindowsReleaseSigningKeyCredential().getPassword()));

        // The second run gives only the SDK field, so the password field is left as the page
        // loaded it; the stored "s3cret" must survive that save.
        out = Launcher.run(ws, "preferences", "MafWindowsPlatform", "windowsSdkDir=");
        assertTrue(out, out.contains("preferences MafWindowsPlatform stored"));
        assertEquals("s3cret", new String(WindowsPasswordPreferences.getInstance().getWindowsReleaseSigningKeyCredential().getPassword()));
    }

    @Test(timeout = 120000)
    public void passwordSetInOneLauncherProcessIsReadByTheNext() throws Exception {
        File ws = tmp.newFolder("App");
        File pfx = tmp.newFile("release.pfx");
        File log = tmp.newFile("first.log");
        // the first launcher is a process of its own; the next one (this test's) starts from the same system folder
        String system = tmp.newFolder("system").getPath(), saved = System.getProperty(Ide.SYSTEM_DIR);
        // Starts the child with the same java binary and classpath and a -D for the system folder.
        // The --add-exports flag opens java.desktop's bean editors to unnamed modules, and the
        // arguments after the main class are the same ones Launcher.run takes.
        Process first = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Djava.awt.headless=true",
                                           "-D" + Ide.SYSTEM_DIR + "=" + system, "--add-exports", "java.desktop/com.sun.beans.editors=ALL-UNNAMED",
                                           "-cp", System.getProperty("java.class.path"), Launcher.class.getName(), ws.getPath(),
                                           "preferences", "MafWindowsPlatform", "windowsSdkDir=", "releasePfxLocation=" + pfx.getPath(),
                                           "releasePassword=s3cret")
            .redirectErrorStream(true).redirectOutput(log).start();
        // Waits at most 100 seconds, which stays below the test's 120 second timeout, so a hung
        // child fails here rather than at the timeout.
        assertTrue(first.waitFor(100, TimeUnit.SECONDS));
        // Uses the child's combined stdout and stderr as the failure message, so a nonzero exit
        // shows what went wrong.
        assertEquals(new String(Files.readAllBytes(log.toPath())), 0, first.exitValue());

        // The order matters: the property must name the child's system folder before the reset, so
        // the preferences reload from that folder.
        System.setProperty(Ide.SYSTEM_DIR, system);
        Preferences.reset();
        try {
            String out = Launcher.run(ws, "preferences", "MafWindowsPlatform", "windowsSdkDir=");
            assertTrue(out, out.contains("preferences MafWindowsPlatform stored"));
            assertEquals("s3cret", new String(WindowsPasswordPreferences.getInstance().getWindowsReleaseSigningKeyCredential().getPassword()));
        } finally {
            // Restores the previous property, clearing it if there was none, and resets again so
            // later tests don't read the child's folder.
            if (saved == null) System.clearProperty(Ide.SYSTEM_DIR); else System.setProperty(Ide.SYSTEM_DIR, saved);
            Preferences.reset();
        }
    }
}
