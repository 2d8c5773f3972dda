/*
 * Checks that the page's own question about an SDK folder that isn't valid is answered by the next
 * scripted input: Yes stores the folder as typed, and No refuses the whole page. The first
 * launcher run stores a nonexistent SDK folder. The second run gives a real folder as the SDK
 * location and the same nonexistent path as the platform folder, then answers No; the stored SDK
 * folder must still be the first run's value.
 */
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
 * display and answered by the user's next input (No refuses the page, which then stores nothing); the question needs a display (.ci/run starts Xvfb), so this
 * test runs itself again in a JVM that is not headless.
 */
public class SdkFolderQuestionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 180000)
    public void anInvalidSdkFolderAcceptedWithYesIsStored() throws Exception {
        // The body runs in this JVM only when the helper returns false; when it returns true, the
        // test has already passed elsewhere and this JVM skips the body.
        if (TestFiles.passedWithDisplay(getClass(), tmp.newFile("child.log"))) return;
        File sdk = new File(tmp.getRoot(), "nonexistent");
        File ws = tmp.newFolder("App");
        // The trailing "Yes" is the answer to the question, and the launcher echoes it as "->
        // Yes".
        String out = Launcher.run(ws, "preferences", "MafAndroidPlatform", "Android SDK location=" + sdk, "Yes");
        assertTrue(out, out.contains("-> Yes") && out.contains("preferences MafAndroidPlatform stored"));
        assertEquals(sdk.getPath(), PlatformSDKsPrefs.getInstance(Preferences.getPreferences()).getAndroidSdkDir());

        // No to the platform folder's question refuses the page: the SDK folder it took first is not stored either
        File other = new File(tmp.newFolder("other"), "platform-tools");
        // Creates other/platform-tools, so the folder given as SDK location is a real folder with
        // that subfolder, while the nonexistent path goes to the platform folder field.
        other.mkdirs();
        out = Launcher.run(ws, "preferences", "MafAndroidPlatform", "Android SDK location=" + other.getParent(),
                           "androidSdkPlatformDir=" + sdk, "No");
        // Excluding "refused: null" requires the refusal to carry a reason.
        assertTrue(out, out.contains("page MafAndroidPlatform refused") && !out.contains("refused: null"));
        // The value is still the first run's nonexistent path, which shows that nothing from the
        // refused page was saved.
        assertEquals(sdk.getPath(), PlatformSDKsPrefs.getInstance(Preferences.getPreferences()).getAndroidSdkDir());
    }
}
