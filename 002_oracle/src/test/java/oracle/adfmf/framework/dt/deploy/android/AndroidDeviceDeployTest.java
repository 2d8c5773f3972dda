package oracle.adfmf.framework.dt.deploy.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import launcher.Launcher;

import org.junit.After;
import org.junit.Test;

/**
 * Deploy to a device through the launcher: the ADB server (Debian's adb) is started and asked for
 * the attached devices; with none attached the deployment stops before anything is packaged.
 */
public class AndroidDeviceDeployTest extends AndroidTestBase {
    @After
    public void stopAdbServer() throws Exception {
        // the deployment started the ADB server: stop it with its own command
        new ProcessBuilder("/usr/bin/adb", "kill-server").inheritIO().start().waitFor();
    }

    @Test
    public void withoutAnAttachedDeviceTheDeviceCommandStopsBeforePackaging() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        s.addProfile("Android1");

        String out = Launcher.run(s.workspaceDir, "deploy", "Android1", "android.DeviceCommand");

        assertTrue(out, out.contains("deploy failed") && out.contains("Failed to detect a connected Android device"));
        assertTrue(out, out.contains("List of devices attached"));
        assertFalse(out, new File(s.workspaceDir, "deploy/Android1/App.apk").exists());
    }
}
