/*
 * Runs the Android1 profile through the launcher's run command, passing run configuration values
 * as key=value arguments, against an attached emulator folder. The plain run must go through
 * AndroidStarter, check for a single online emulator, install the APK and start the container
 * activity. The debug run first marks Java as initialized in the emulator's storage. The installed
 * APK's assets.zip must then hold a maf.properties with debugging on port 8123, adb must have
 * forwarded that port, and the output must report Java initialized.
 */
package oracle.adfmf.framework.dt.deploy.android;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import launcher.Launcher;

import oracle.adfmf.common.MobilePlatform;

import org.junit.Test;

/**
 * Run through the launcher: the Android starter takes the run configuration's profile, validates
 * the release signing settings a run uses, deploys to the emulator (the adb stand-in's emulator
 * folder) and starts the application there. A debug run deploys with Java debugging on, forwards
 * the debug port and waits for the application's Java initialization before the debugger attaches.
 */
public class AndroidRunTest extends AndroidTestBase {
    @Test
    public void runDeploysToTheEmulatorAndStartsTheApplicationThroughTheAndroidStarter() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        s.addProfile("Android1");
        File emulator = s.attach("emulator-5554");
        // The run validates the release signing settings, so they are set to a real keystore,
        // alias and passwords.
        s.useReleaseKey();

        // Each key=value sets one run configuration entry: the profile, the emulator target and
        // the platform name.
        String out = Launcher.run(s.workspaceDir, "run", "Android1", "profileName=Android1", "Android_options/deployTarget=Emulator",
                                  "mobilePlatform=" + MobilePlatform.ANDROID.getPlatformName());
        assertTrue(out, out.contains("run started"));

        // The starter's class name in parentheses shows which starter handled the run.
        assertTrue(out, out.contains("(" + oracle.adfmf.framework.dt.deploy.android.runner.AndroidStarter.class.getName() + ")"));
        assertTrue(out, out.contains("Verifying a single Android emulator is online"));
        assertTrue(out, new File(emulator, "data/app/com.example.demo/base.apk").isFile());
        String launches = new String(Files.readAllBytes(new File(emulator, "am.txt").toPath()));
        assertTrue(out, launches.contains("start com.example.demo/oracle.adfmf.Container"));
    }

    @Test
    public void debugTurnsJavaDebuggingOnForwardsTheDebugPortAndWaitsForJavaInitialization() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        s.addProfile("Android1");
        File emulator = s.attach("emulator-5554");
        // the application's data as an earlier start left it (install -r keeps it): Java initialized
        AndroidTestSupport.write(new File(emulator, "data/data/com.example.demo/storage/installation.done"), "");

        // --debug selects the debug run; debugPort is the port expected in maf.properties and in
        // the forward.
        String out = Launcher.run(s.workspaceDir, "run", "Android1", "profileName=Android1", "Android_options/deployTarget=Emulator", "debugPort=8123",
                                  "mobilePlatform=" + MobilePlatform.ANDROID.getPlatformName(), "--debug");

        assertTrue(out, out.contains("debug Android1") && out.contains("run started"));
        // the maf.properties of the installed APK's assets.zip
        String properties = "";
        // assets.zip is a zip inside the APK, so it is read as a stream from the outer entry
        // rather than extracted.
        try (ZipFile apk = new ZipFile(new File(emulator, "data/app/com.example.demo/base.apk"));
             ZipInputStream assets = new ZipInputStream(apk.getInputStream(apk.getEntry("assets.zip")))) {
            for (ZipEntry e; (e = assets.getNextEntry()) != null; )
                if (e.getName().endsWith("jvm/lib/maf.properties")) properties = new String(assets.readAllBytes(), StandardCharsets.UTF_8);
        }
        // properties stays empty when no such entry exists, and the message then shows an empty
        // string.
        assertTrue(properties, properties.contains("java.debug.enabled=true") && properties.contains("java.debug.port=8123"));
        String forwards = new String(Files.readAllBytes(new File(emulator, "forward.txt").toPath()), StandardCharsets.UTF_8);
        // adb forward takes the local then the remote address, so this line forwards port 8123 to
        // the same port.
        assertTrue(out, forwards.contains("tcp:8123 tcp:8123"));
        assertTrue(out, out.contains("Java initialized."));
    }
}
