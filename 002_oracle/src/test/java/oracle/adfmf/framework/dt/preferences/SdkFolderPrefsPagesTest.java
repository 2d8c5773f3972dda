package oracle.adfmf.framework.dt.preferences;

import static oracle.adfmf.TestFiles.tool;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;

import launcher.Launcher;

import oracle.adfmf.framework.dt.deploy.common.ui.BrowserPanel;
import oracle.adfmf.framework.dt.deploy.ios.IosTestSupport;
import oracle.adfmf.framework.dt.preferences.omss.C14nPrefsPanel;
import oracle.adfmf.framework.dt.preferences.omss.ContainerizationPreferenceData;
import oracle.adfmf.framework.dt.preferences.omss.ContainerizationPrefsPanel;
import oracle.ide.panels.TraversableContext;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Android, iOS and containerization preference pages (the classes the manifest registers):
 * a valid SDK or tool folder entered on the page is kept in the preferences when the page is left.
 */
public class SdkFolderPrefsPagesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private TraversableContext context;

    @Before
    public void setUp() throws Exception {
        Launcher.run(tmp.newFolder("App"), "list");
        context = PreferencesTestSupport.contextWithEmptySettings();
    }

    @Test
    public void androidSdkFoldersAreSaved() throws Exception {
        File sdk = tmp.newFolder("sdk");
        new File(sdk, "platform-tools").mkdirs();
        File platform = new File(sdk, "platforms/android-23");
        platform.mkdirs();
        write(new File(platform, "android.jar"), "");
        File buildTools = new File(sdk, "build-tools/23.0.0");
        write(new File(buildTools, "source.properties"), "Pkg.Revision=23.0.0\n");
        write(new File(buildTools, "aapt"), "");

        AndroidPlatformSDKsPrefsPanel page = new AndroidPlatformSDKsPrefsPanel();
        page.onEntry(context);
        Object android = field(page, PlatformSDKsPrefsPanel.class, "_platformOptionsPanel");
        browser(android, AndroidPreferencesPanel.class, "_androidSdkDirControl").setFileSystemPath(sdk.getPath());
        browser(android, AndroidPreferencesPanel.class, "_androidSdkPlatformDirControl").setFileSystemPath(platform.getPath());
        browser(android, AndroidPreferencesPanel.class, "_androidSdkBuildToolsDirControl").setFileSystemPath(buildTools.getPath());
        page.onExit(context);

        PlatformSDKsPrefs prefs = PlatformSDKsPrefs.getInstance(context.getPropertyStorage());
        assertEquals(sdk.getPath(), prefs.getAndroidSdkDir());
        assertEquals(platform.getPath(), prefs.getAndroidPlatformDir());
        assertEquals(buildTools.getPath(), prefs.getAndroidBuildToolsDir());
    }

    @Test
    public void iosITunesFolderIsSaved() throws Exception {
        // a Mac with the tools' stand-ins (the page checks the Xcode version when it is left)
        IosTestSupport mac = new IosTestSupport(tmp.newFolder("mac"));
        try {
            File iTunes = tmp.newFolder("iTunes");
            IosPlatformSDKsPrefsPanel page = new IosPlatformSDKsPrefsPanel();
            page.onEntry(context);
            Object ios = field(page, PlatformSDKsPrefsPanel.class, "_platformOptionsPanel");
            browser(ios, IosPreferencesPanel.class, "_iOSiTunesDirControl").setFileSystemPath(iTunes.getPath());
            page.onExit(context);
            assertEquals(iTunes.getPath(), PlatformSDKsPrefs.getInstance(context.getPropertyStorage()).getiOSAutomaticallyAddToiTunesDir());
        } finally {
            mac.restore();
        }
    }

    @Test
    public void containerizationToolFolderIsSaved() throws Exception {
        File c14n = tool("c14n");
        ContainerizationPrefsPanel page = new ContainerizationPrefsPanel();
        page.onEntry(context);
        Object panel = field(page, ContainerizationPrefsPanel.class, "_containerizationPanel");
        browser(panel, C14nPrefsPanel.class, "_omssSecurityAppInstallFolderPathBrowserPanel").setFileSystemPath(c14n.getPath());
        page.onExit(context);
        assertEquals(c14n.getPath(), ContainerizationPreferenceData.getInstance(context.getPropertyStorage()).getOmssAppToolInstallFolderPath());
    }


    private static BrowserPanel browser(Object o, Class<?> c, String name) throws Exception {
        return (BrowserPanel) field(o, c, name);
    }

    private static Object field(Object o, Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
