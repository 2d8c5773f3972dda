/*
 * Drives full deploys through the launcher on an AndroidTestSupport workspace and checks what
 * lands in the attached device's folder. A device deploy must install an APK byte-identical to the
 * built one and record a start of the container activity in am.txt. A second emulator deploy after
 * a page edit must leave the APK untouched and copy only the changed page into the application's
 * storage. With no device attached, the deploy must fail at device detection and build nothing;
 * that test's adb server is stopped afterwards.
 */
package oracle.adfmf.framework.dt.deploy.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;

/**
 * Deploy to a device through the launcher: the ADB server is started and asked for the attached
 * devices, the package is built, installed on the device (the adb stand-in's device folder) and
 * started;
 * with none attached (Debian's adb) the deployment stops before anything is packaged.
 */
public class AndroidDeviceDeployTest extends AndroidTestBase {
    /**
     * Set only by the test that deploys without attach, the one test here that starts a server of
     * the adb at /usr/bin/adb.
     */
    private boolean _debianAdb;

    /**
     * waitFor makes kill-server finish before the next test starts its own adb.
     */
    @After
    public void stopAdbServer() throws Exception {
        // the deployment started Debian's ADB server: stop it with its own command
        if (_debianAdb) new ProcessBuilder("/usr/bin/adb", "kill-server").inheritIO().start().waitFor();
    }

    @Test
    public void theDeviceCommandInstallsTheApkOnTheAttachedDevice() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        s.addProfile("Android1");
        // attach switches the SDK to the one whose adb lists the devices folder, so this serial is
        // the only attached device.
        File device = s.attach("0123456789ABCDEF");

        // The returned console text serves as the message of every assertion.
        String out = Launcher.run(s.workspaceDir, "deploy", "Android1", "android.DeviceCommand");

        File apk = new File(s.workspaceDir, "deploy/Android1/App.apk");
        File installed = new File(device, "data/app/com.example.demo/base.apk");
        assertTrue(out, out.contains("deploy finished") && installed.isFile());
        // Byte equality shows the installed file is the built APK unchanged.
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(installed.toPath()));
        // the log redirection step then starts the application on the device
        String launches = new String(Files.readAllBytes(new File(device, "am.txt").toPath()));
        assertTrue(out, launches.contains("start com.example.demo/oracle.adfmf.Container"));
    }

    @Test
    public void aSecondEmulatorDeployAfterAPageChangeSendsOnlyThePage() throws Exception {
        // The project, feature and page are written before AndroidTestSupport runs the launcher,
        // so the application it opens has a ViewController project whose feature lists view1.amx.
        File page = new File(tmp.getRoot(), "App/ViewController/public_html/view1.amx");
        AndroidTestSupport.write(new File(tmp.getRoot(), "App/ViewController/ViewController.jpr"), "<project/>");
        AndroidTestSupport.write(new File(tmp.getRoot(), "App/ViewController/src/META-INF/maf-feature.xml"),
                                 "<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\"><adfmf:feature id=\"f1\" name=\"F1\">" +
                                 "<adfmf:content id=\"f1.1\"><adfmf:amx file=\"view1.amx\"/></adfmf:content></adfmf:feature></adfmf:features>");
        AndroidTestSupport.write(page, "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>\n");
        s = new AndroidTestSupport(tmp.getRoot());
        s.addProfile("Android1");
        File emulator = s.attach("emulator-5554");

        // The first deploy packages and installs the full APK.
        String out = Launcher.run(s.workspaceDir, "deploy", "Android1", "android.EmulatorCommand");
        assertTrue(out, out.contains("deploy finished") && new File(emulator, "data/app/com.example.demo/base.apk").isFile());

        String changed = "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:panelPage id=\"pp1\"/></amx:view>\n";
        // Timestamps may have coarse resolution. If the rewrite leaves lastModified unchanged, it
        // is set one second later, so the page is always newer than at the first deploy.
        long before = page.lastModified();
        AndroidTestSupport.write(page, changed);
        if (page.lastModified() <= before) assertTrue(page.setLastModified(before + 1000));
        File apk = new File(s.workspaceDir, "deploy/Android1/App.apk");
        // Recorded to show the second deploy does not rewrite the APK.
        long built = apk.lastModified();
        out = Launcher.run(s.workspaceDir, "deploy", "Android1", "android.EmulatorCommand");

        assertTrue(out, out.contains("deploy finished") && out.contains("Partial deployment is needed"));
        // An equal timestamp means the APK file was not rebuilt.
        assertTrue(out, built == apk.lastModified());
        // The changed page lands under the application's storage FARs folder, keeping its
        // project-relative path.
        File sent = new File(emulator, "data/data/com.example.demo/storage/assets/FARs/ViewController/public_html/view1.amx");
        assertTrue(out, sent.isFile());
        // The pushed page must be the new text, not the first version.
        assertTrue(out, new String(Files.readAllBytes(sent.toPath())).equals(changed));
    }

    @Test
    public void withoutAnAttachedDeviceTheDeviceCommandStopsBeforePackaging() throws Exception {
        // Set before the deploy so the @After hook stops the server even when an assertion fails.
        _debianAdb = true;
        s = new AndroidTestSupport(tmp.getRoot());
        s.addProfile("Android1");

        String out = Launcher.run(s.workspaceDir, "deploy", "Android1", "android.DeviceCommand");

        assertTrue(out, out.contains("deploy failed") && out.contains("Failed to detect a connected Android device"));
        // The device listing header in the output shows adb was asked for devices before the
        // deploy gave up.
        assertTrue(out, out.contains("List of devices attached"));
        // No APK means the deploy stopped before packaging.
        assertFalse(out, new File(s.workspaceDir, "deploy/Android1/App.apk").exists());
    }
}
