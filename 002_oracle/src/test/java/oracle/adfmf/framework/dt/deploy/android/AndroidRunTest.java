package oracle.adfmf.framework.dt.deploy.android;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.adfmf.framework.dt.preferences.AndroidPasswordPreferences;

import org.junit.After;
import org.junit.Test;

/**
 * Run through the launcher: the Android starter takes the run configuration's profile, validates
 * the release signing settings a run uses, deploys to the emulator (the adb stand-in's emulator
 * folder) and starts the application there.
 */
public class AndroidRunTest extends AndroidTestBase {
    private static final String PREFS = "oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs.";

    @After
    public void clearSigningSettings() {
        System.clearProperty(PREFS + "androidReleaseSigningKeystorePath");
        System.clearProperty(PREFS + "androidReleaseSigningKeyAlias");
    }

    @Test
    public void runDeploysToTheEmulatorAndStartsTheApplicationThroughTheAndroidStarter() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        s.addProfile("Android1");
        File emulator = s.attach("emulator-5554");
        File keystore = new File(tmp.getRoot(), "release.keystore");
        Process keytool = new ProcessBuilder("keytool", "-genkeypair", "-keystore", keystore.getPath(), "-storepass", "secret1",
                                             "-keypass", "secret1", "-alias", "rel", "-dname", "CN=Test", "-keyalg", "RSA",
                                             "-validity", "2").inheritIO().start();
        assertTrue(keytool.waitFor() == 0);
        System.setProperty(PREFS + "androidReleaseSigningKeystorePath", keystore.getPath());
        System.setProperty(PREFS + "androidReleaseSigningKeyAlias", "rel");
        AndroidPasswordPreferences passwords = AndroidPasswordPreferences.getInstance();
        passwords.setAndroidReleaseSigningKeyCredential(
            EncryptionUtils.createCredential(passwords.getReleaseSigningKeyCredentialName(), "secret1".toCharArray()));
        passwords.setAndroidReleaseSigningKeystoreCredential(
            EncryptionUtils.createCredential(passwords.getReleaseSigningKeystoreCredentialName(), "secret1".toCharArray()));

        String out = Launcher.run(s.workspaceDir, "run", "Android1", "profileName=Android1",
                                  "mobilePlatform=" + MobilePlatform.ANDROID.getPlatformName());

        assertTrue(out, out.contains("(" + oracle.adfmf.framework.dt.deploy.android.runner.AndroidStarter.class.getName() + ")"));
        assertTrue(out, out.contains("Verifying a single Android emulator is online"));
        assertTrue(out, new File(emulator, "data/app/com.example.demo/base.apk").isFile());
        String launches = new String(Files.readAllBytes(new File(emulator, "am.txt").toPath()));
        assertTrue(out, launches.contains("start com.example.demo/oracle.adfmf.Container"));
    }
}
