package oracle.adfmf.framework.dt.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import launcher.Launcher;

import oracle.adfmf.TestFiles;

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
        if (TestFiles.passedWithDisplay(getClass(), tmp.newFile("child.log"))) return;
        File sdk = new File(tmp.getRoot(), "nonexistent");
        String out = Launcher.run(tmp.newFolder("App"), "preferences", "MafAndroidPlatform", "Android SDK location=" + sdk, "Yes");
        assertTrue(out, out.contains("-> Yes") && out.contains("preferences MafAndroidPlatform stored"));
        assertEquals(sdk.getPath(), PlatformSDKsPrefs.getInstance(Preferences.getPreferences()).getAndroidSdkDir());
    }
}
