/*
 * Checks that the quick-deploy decision follows the build mode, using an Android profile, an
 * attached emulator and a release key set up by the support object. The launcher's output is the
 * only evidence: each run or deploy reports whether a full or partial deployment is needed. The
 * order release run, release run, debug deploy, release run must report full, partial, full, full.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import static org.junit.Assert.assertTrue;

import java.io.File;

import launcher.Launcher;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.framework.dt.deploy.android.AndroidTestBase;
import oracle.adfmf.framework.dt.deploy.android.AndroidTestSupport;

import org.junit.Test;

/**
 * Deploying an Android application to the emulator again in the other build mode, through the
 * launcher: a run (release mode) after a deploy in the profile's debug mode, and the reverse, deploys
 * in full, so the installed APK is the one of the new build mode; a run in the same mode again is partial.
 */
public class QuickDeployBuildModeTest extends AndroidTestBase {
    @Test
    public void changeOfBuildModeMakesTheNextDeployFull() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        s.addProfile("Android1");
        s.attach("emulator-5554");
        s.useReleaseKey(); // a release build is signed with the user's key

        // the run configuration's settings, entered once
        String out = Launcher.run(s.workspaceDir, "run", "Android1", "profileName=Android1",
                                  "mobilePlatform=" + MobilePlatform.ANDROID.getPlatformName(),
                                  "Android_options/deployTarget=Emulator");
        // The first run, which is given the settings once, must report a full deployment.
        assertTrue(out, out.contains("run started") && out.contains("Full deployment is needed"));
        // A second run in the same mode with nothing changed must report only a partial
        // deployment.
        out = _run();
        assertTrue(out, out.contains("Partial deployment is needed") && !out.contains("Full deployment is needed"));

        // the profile's own build mode: debug
        out = Launcher.run(s.workspaceDir, "deploy", "Android1", "android.EmulatorCommand");
        assertTrue(out, out.contains("deploy finished"));
        assertTrue(out, out.contains("Full deployment is needed") && !out.contains("Partial deployment is needed"));
        out = _run();
        // After the debug deploy, a release run must be full again, so the installed APK is
        // replaced.
        assertTrue(out, out.contains("Full deployment is needed") && !out.contains("Partial deployment is needed"));
    }

    /** A run without debugging: a release build. */
    private String _run() {
        // Only the profile name is passed; the run reuses the settings stored by the first run.
        String out = Launcher.run(s.workspaceDir, "run", "Android1");
        assertTrue(out, out.contains("run started"));
        return out;
    }
}
