package oracle.adfmf.framework.dt.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import launcher.Launcher;

import oracle.ide.config.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Windows SDK preference page: OK stores the release certificate's path in the preferences and its
 * password in the credential store; the page shown again and left untouched keeps the stored password.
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
        assertTrue(out, out.contains("preferences MafWindowsPlatform stored"));
        assertEquals(pfx.getPath(), PlatformSDKsPrefs.getInstance(Preferences.getPreferences()).getWindowsReleaseCredentialPath());
        assertEquals("s3cret", new String(WindowsPasswordPreferences.getInstance().getWindowsReleaseSigningKeyCredential().getPassword()));

        out = Launcher.run(ws, "preferences", "MafWindowsPlatform", "windowsSdkDir=");
        assertTrue(out, out.contains("preferences MafWindowsPlatform stored"));
        assertEquals("s3cret", new String(WindowsPasswordPreferences.getInstance().getWindowsReleaseSigningKeyCredential().getPassword()));
    }
}
