/*
 * Each test runs a preference page through the launcher with key=value arguments that fill its
 * fields, then reads the stored values back from the IDE preferences. The Android test builds an
 * SDK folder tree to type in, the iOS test uses a prepared Mac setup with one provisioning profile
 * and restores it afterwards, and the containerization test stores a tool folder path. The stored
 * paths must equal the typed ones exactly.
 */
package oracle.adfmf.framework.dt.preferences;

import static oracle.adfmf.TestFiles.tool;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import launcher.Launcher;

import oracle.adfmf.framework.dt.deploy.ios.IosTestSupport;
import oracle.adfmf.framework.dt.preferences.omss.ContainerizationPreferenceData;
import oracle.ide.config.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Android, iOS and containerization preference pages (`preferences PAGE`): the SDK and tool folders
 * typed on a page, and the provisioning profile picked from the list the Mac's tools give, are stored in
 * the IDE's preferences with OK.
 */
public class SdkFolderPrefsPagesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void androidSdkFoldersAreSaved() throws Exception {
        // Builds the SDK tree given to the page: a platform-tools folder, a platform folder with
        // an empty android.jar, and a build tools folder with a source.properties revision and an
        // empty aapt file.
        File sdk = tmp.newFolder("sdk");
        new File(sdk, "platform-tools").mkdirs();
        File platform = new File(sdk, "platforms/android-23");
        write(new File(platform, "android.jar"), "");
        File buildTools = new File(sdk, "build-tools/23.0.0");
        write(new File(buildTools, "source.properties"), "Pkg.Revision=23.0.0\n");
        write(new File(buildTools, "aapt"), "");

        // Each key=value argument sets the page field of that name; the page must report that it
        // stored the preferences.
        String out = Launcher.run(tmp.newFolder("App"), "preferences", "MafAndroidPlatform", "androidSdkDir=" + sdk,
                                  "androidSdkPlatformDir=" + platform, "androidSdkBuildToolsDir=" + buildTools);
        assertTrue(out, out.contains("preferences MafAndroidPlatform stored"));
        PlatformSDKsPrefs prefs = PlatformSDKsPrefs.getInstance(Preferences.getPreferences());
        assertEquals(sdk.getPath(), prefs.getAndroidSdkDir());
        assertEquals(platform.getPath(), prefs.getAndroidPlatformDir());
        assertEquals(buildTools.getPath(), prefs.getAndroidBuildToolsDir());
    }

    @Test
    public void iosITunesFolderAndProvisioningProfileAreSaved() throws Exception {
        // a Mac with the tools' stand-ins (the page checks the Xcode version when it is left) and one provisioning profile
        IosTestSupport mac = new IosTestSupport(tmp.newFolder("mac"));
        try {
            // The profile file gives the profile's Name and TeamName; the Name is the value picked
            // from the list below.
            write(new File(mac.supportDir, "iOS/provisioning-profiles/dev.mobileprovision"), "Name=Dev Profile\nTeamName=Example Team\n");
            File iTunes = tmp.newFolder("iTunes");
            // picked twice: the second time the page shows the stored profile while the list loads
            Launcher.run(mac.workspaceDir, "preferences", "MafIosPlatform", "Provisioning profile=Dev Profile");
            // The second run types the iTunes folder and picks the same profile that the first run
            // stored.
            String out = Launcher.run(mac.workspaceDir, "preferences", "MafIosPlatform", "iOSiTunesDir=" + iTunes,
                                      "Provisioning profile=Dev Profile");
            // A missing no item message shows that the profile name was found in the list when it
            // was picked.
            assertTrue(out, out.contains("preferences MafIosPlatform stored") && !out.contains("no item"));
            PlatformSDKsPrefs prefs = PlatformSDKsPrefs.getInstance(Preferences.getPreferences());
            assertEquals(iTunes.getPath(), prefs.getiOSAutomaticallyAddToiTunesDir());
            assertEquals("Dev Profile", prefs.getiOSProvisioningProfileName());
            // left at once, the page's OK waits for the list it loads: the stored profile stays
            Launcher.run(mac.workspaceDir, "preferences", "MafIosPlatform");
            assertEquals("Dev Profile", PlatformSDKsPrefs.getInstance(Preferences.getPreferences()).getiOSProvisioningProfileName());
        } finally {
            // Runs whatever the assertions did, so the Mac setup changes never outlive the test.
            mac.restore();
        }
    }

    @Test
    public void containerizationToolFolderIsSaved() throws Exception {
        // The tool folder's path is passed as typed and must be stored unchanged.
        File c14n = tool("c14n");
        String out = Launcher.run(tmp.newFolder("App"), "preferences", "MafContainerization", "omssSecurityAppInstallFolderPath=" + c14n.getPath());
        assertTrue(out, out.contains("preferences MafContainerization stored"));
        assertEquals(c14n.getPath(), ContainerizationPreferenceData.getInstance(Preferences.getPreferences()).getOmssAppToolInstallFolderPath());
    }
}
