package oracle.adfmf.framework.dt.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.lang.reflect.Field;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

import launcher.Launcher;

import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.PropertyStorage;
import oracle.security.jps.service.credstore.PasswordCredential;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Windows SDK preference page: leaving it stores the release certificate's path in the
 * preferences and its password in the credential store, and entering it again shows the password.
 */
public class WindowsSdkPrefsPanelTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void certificatePathInPreferencesPasswordInCredentialStore() throws Exception {
        Launcher.run(tmp.newFolder("App"), "list");
        File pfx = tmp.newFile("release.pfx");
        TraversableContext context = PreferencesTestSupport.contextWithEmptySettings();
        PropertyStorage storage = context.getPropertyStorage();

        WindowsPlatformSDKsPrefsPanel page = new WindowsPlatformSDKsPrefsPanel();
        page.onEntry(context);
        Object windows = field(page, PlatformSDKsPrefsPanel.class, "_platformOptionsPanel");
        // no SDK folder on this machine: the path is left empty
        ((oracle.adfmf.framework.dt.deploy.common.ui.BrowserPanel) field(windows, WindowsPreferencesPanel.class, "_windowsSdkDirControl")).setFileSystemPath("");
        Object signing = field(windows, WindowsPreferencesPanel.class, "_windowsSigningPanel");
        ((JTextField) field(signing, signing.getClass(), "_releasePfxLocationTextField")).setText(pfx.getPath());
        ((JPasswordField) field(signing, signing.getClass(), "_releasePasswordField")).setText("s3cret");
        page.onExit(context);

        assertEquals(pfx.getPath(), PlatformSDKsPrefs.getInstance(storage).getWindowsReleaseCredentialPath());
        PasswordCredential stored = WindowsPasswordPreferences.getInstance().getWindowsReleaseSigningKeyCredential();
        assertNotNull(stored);
        assertEquals("s3cret", new String(stored.getPassword()));

        // entering again shows the path and only a placeholder for the password; leaving again
        // without touching it keeps the stored password
        WindowsPlatformSDKsPrefsPanel again = new WindowsPlatformSDKsPrefsPanel();
        again.onEntry(context);
        Object windows2 = field(again, PlatformSDKsPrefsPanel.class, "_platformOptionsPanel");
        ((oracle.adfmf.framework.dt.deploy.common.ui.BrowserPanel) field(windows2, WindowsPreferencesPanel.class, "_windowsSdkDirControl")).setFileSystemPath("");
        Object signing2 = field(windows2, WindowsPreferencesPanel.class, "_windowsSigningPanel");
        assertEquals(pfx.getPath(), ((JTextField) field(signing2, signing2.getClass(), "_releasePfxLocationTextField")).getText());
        String shown = new String(((JPasswordField) field(signing2, signing2.getClass(), "_releasePasswordField")).getPassword());
        assertFalse(shown, shown.isEmpty() || shown.contains("s3cret"));
        again.onExit(context);
        assertEquals("s3cret", new String(WindowsPasswordPreferences.getInstance().getWindowsReleaseSigningKeyCredential().getPassword()));
    }

    private static Object field(Object o, Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
