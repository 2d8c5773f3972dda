package oracle.adfmf.framework.dt.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.awt.GraphicsEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import launcher.Launcher;

import oracle.ide.config.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A question the page's own code asks (a JOptionPane: keep an SDK folder that is not valid?) is shown on the
 * display and answered by the user's next input; the question needs a display (.ci/run starts Xvfb), so this
 * test runs itself again in a JVM that is not headless.
 */
public class SdkFolderQuestionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 180000)
    public void anInvalidSdkFolderAcceptedWithYesIsStored() throws Exception {
        assumeTrue("the question needs an X display (DISPLAY)", System.getenv("DISPLAY") != null);
        if (GraphicsEnvironment.isHeadless()) {
            File out = tmp.newFile("child.log");
            Process child = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                                               "--add-exports", "java.desktop/com.sun.beans.editors=ALL-UNNAMED",
                                               "-cp", System.getProperty("java.class.path"),
                                               "org.junit.runner.JUnitCore", getClass().getName())
                .redirectErrorStream(true).redirectOutput(out).start();
            boolean done = child.waitFor(150, TimeUnit.SECONDS);
            if (!done) {
                child.destroyForcibly();
            }
            String log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
            assertTrue("the question test did not finish: " + log, done);
            assertTrue(log, log.contains("OK (1 test)"));
            return;
        }
        File sdk = new File(tmp.getRoot(), "nonexistent");
        String out = Launcher.run(tmp.newFolder("App"), "preferences", "MafAndroidPlatform", "Android SDK location=" + sdk, "Yes");
        assertTrue(out, out.contains("-> Yes") && out.contains("preferences MafAndroidPlatform stored"));
        assertEquals(sdk.getPath(), PlatformSDKsPrefs.getInstance(Preferences.getPreferences()).getAndroidSdkDir());
    }
}
