/*
 * Saves every system property it will change, then points ORACLE_HOME, the IDE's JDK and the
 * Android SDK preferences at test folders. It creates a MAF application through the launcher,
 * rewrites its maf-application.xml with a fixed name and id, and opens it again so the active
 * workspace is the test's. Tests then add profiles, attach device folders (which switches the SDK)
 * or install a release key. restore undoes the property changes and deletes attached devices;
 * AndroidTestBase calls it after each test.
 */
package oracle.adfmf.framework.dt.deploy.android;

import static oracle.adfmf.TestFiles.sdk;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.adfmf.framework.dt.preferences.AndroidPasswordPreferences;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeploymentProfiles;

/**
 * Test support (not a test): a small MAF workspace opened by the launcher (which installs the support
 * files in its own ORACLE_HOME), with the Android SDK and the IDE's JDK of stubs/setup-sdks set in the settings
 * (Debian's adb, or the adb stand-in with attached devices, see attach).
 */
public final class AndroidTestSupport {
    /**
     * Key prefix of the platform SDK preferences, which this class sets as system properties.
     */
    private static final String PREFS = "oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs.";
    /**
     * Every property the support may change; all are saved before any change so restore can undo
     * each one.
     */
    private static final String[] SETTINGS = { Ide.ORACLE_HOME, "ide.jdk.home", PREFS + "androidSdkDir", PREFS + "androidPlatformDir", PREFS + "androidBuildToolsDir",
                                              PREFS + "androidReleaseSigningKeystorePath", PREFS + "androidReleaseSigningKeyAlias" };

    public final File workspaceDir;
    public File sdkDir;
    public Workspace workspace;
    /**
     * Property name to its value before the test, with null for a property that was unset.
     */
    private final Map<String, String> _saved = new HashMap<String, String>();
    /**
     * Device folders made by attach, deleted again by restore.
     */
    private final java.util.List<File> _attached = new java.util.ArrayList<File>();

    public AndroidTestSupport(File root) throws Exception {
        // Saved first, so values set later by useSdk, attach or useReleaseKey are also restored.
        for (String s : SETTINGS) _saved.put(s, System.getProperty(s));
        workspaceDir = new File(root, "App");
        // Set before the first launcher run, so that run already uses the temporary home.
        System.setProperty(Ide.ORACLE_HOME, new File(root, "oracle_home").getPath());
        useSdk(sdk("android"));
        // the IDE's JDK, whose javac compiles for the Java level the Android build asks
        System.setProperty("ide.jdk.home", sdk("jdk").getPath());
        // the application made as a user makes it, then named as the tests know it
        Launcher.run(workspaceDir, "new", "mafAppTemplate=ApplicationController:application");
        // Overwrites what the template wrote, so the application id is com.example.demo, the
        // package the tests look for on devices and in the APK.
        write(new File(workspaceDir, ".adf/META-INF/maf-application.xml"),
              "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" name=\"Demo\" id=\"com.example.demo\"" +
              " appControllerFolder=\"ApplicationController\" listenerClass=\"\" version=\"1.0\"/>");
        // This second launcher run opens the workspace with the rewritten file, which
        // Ide.getActiveWorkspace then returns.
        Launcher.run(workspaceDir, "list");
        workspace = Ide.getActiveWorkspace();
    }

    /** Puts back the settings changed for the test and detaches the devices it attached. */
    public void restore() throws IOException {
        // Removes each device folder and the .adb-server file beside it, so no device carries over
        // to another test.
        for (File d : _attached) {
            FileUtils.deleteDirNoEvent(d);
            new File(d.getParentFile(), ".adb-server").delete();
        }
        for (Map.Entry<String, String> e : _saved.entrySet()) {
            // A property that had no value is cleared, since System.setProperty rejects a null
            // value.
            if (e.getValue() == null) System.clearProperty(e.getKey());
            else System.setProperty(e.getKey(), e.getValue());
        }
    }

    /** A new Android profile of the workspace (with its feature archive profiles), saved. */
    public AndroidProfile addProfile(String name) throws Exception {
        Context context = new Context();
        context.setWorkspace(workspace);
        AndroidProfile profile = (AndroidProfile) new AndroidProfileFactory().create(name, workspace, context);
        // Matches the application id, so install paths such as data/app/com.example.demo line up.
        profile.getAndroidOptions().setAppBundleId("com.example.demo");
        DeploymentProfiles.getInstance(workspace).addProfile(profile);
        // The workspace and every project are saved, so later launcher runs in the same folder
        // find the profile.
        workspace.save();
        for (Project p : workspace.projects()) p.save();
        return profile;
    }

    /**
     * Attaches a device (an emulator for a serial "emulator-NNNN"): the SDK becomes the one whose adb is the
     * adb stand-in of stubs/bin, whose devices are the folders of its devices folder.
     * Returns the device's folder (with the /proc/cpuinfo that the device check reads).
     */
    public File attach(String serial) throws IOException {
        // Every attach selects the same SDK, so a second attach adds another device folder beside
        // the first.
        useSdk(sdk("android-devices"));
        // The serial becomes the folder name, e.g. devices/emulator-5554.
        File device = new File(sdkDir, "devices/" + serial);
        _attached.add(device);
        // its processor: an ARMv7 device, an x86 emulator
        write(new File(device, "proc/cpuinfo"), serial.startsWith("emulator-") ?
              "processor\t: 0\nmodel name\t: Intel Atom\ncpu family\t: 6\n" :
              "processor\t: 0\nmodel name\t: ARMv7 Processor rev 1 (v7l)\nCPU architecture: 7\n");
        return device;
    }

    /** A release signing key of the user's (alias "rel", passwords "secret1"), made with keytool and set in the preferences. */
    public void useReleaseKey() throws Exception {
        // Kept beside the workspace folder, outside App.
        File keystore = new File(workspaceDir.getParentFile(), "release.keystore");
        Process keytool = new ProcessBuilder("keytool", "-genkeypair", "-keystore", keystore.getPath(), "-storepass", "secret1",
                                             "-keypass", "secret1", "-alias", "rel", "-dname", "CN=Test", "-keyalg", "RSA",
                                             "-validity", "2").inheritIO().start();
        // A nonzero exit stops the setup instead of leaving the preferences pointing at a missing
        // keystore.
        if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        System.setProperty(PREFS + "androidReleaseSigningKeystorePath", keystore.getPath());
        System.setProperty(PREFS + "androidReleaseSigningKeyAlias", "rel");
        AndroidPasswordPreferences passwords = AndroidPasswordPreferences.getInstance();
        // The key and keystore passwords are stored as credentials under the names the preferences
        // object gives.
        passwords.setAndroidReleaseSigningKeyCredential(
            EncryptionUtils.createCredential(passwords.getReleaseSigningKeyCredentialName(), "secret1".toCharArray()));
        passwords.setAndroidReleaseSigningKeystoreCredential(
            EncryptionUtils.createCredential(passwords.getReleaseSigningKeystoreCredentialName(), "secret1".toCharArray()));
    }

    /** Points the Android preferences at the SDK folder. */
    private void useSdk(File sdk) {
        sdkDir = sdk;
        System.setProperty(PREFS + "androidSdkDir", sdk.getPath());
        // The platform and build tools folders are fixed to platforms/android-23 and
        // build-tools/23.0.0 inside the given SDK folder.
        System.setProperty(PREFS + "androidPlatformDir", new File(sdk, "platforms/android-23").getPath());
        System.setProperty(PREFS + "androidBuildToolsDir", new File(sdk, "build-tools/23.0.0").getPath());
    }

    /**
     * Delegates to TestFiles.write, so tests in this package call one helper.
     */
    public static void write(File f, String text) throws IOException {
        TestFiles.write(f, text);
    }
}
