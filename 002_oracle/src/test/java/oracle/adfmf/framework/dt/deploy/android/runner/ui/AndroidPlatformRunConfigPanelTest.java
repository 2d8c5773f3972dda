/*
 * Runs the launcher's runconfig command on a new workspace with one view controller project and an
 * Android profile, then reads the saved run configuration back through the IDE objects. The values
 * are given as label=value pairs, and the asserts find them again in the Android part of the run
 * configuration named "run".
 */
package oracle.adfmf.framework.dt.deploy.android.runner.ui;

import static oracle.adfmf.TestFiles.viewController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import launcher.Launcher;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.ide.Ide;
import oracle.jdeveloper.runner.RunConfigurations;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Android page of the run configuration: the run target (the device, not the default emulator) and the
 * debugger connection settings the user picks and types are kept.
 */
public class AndroidPlatformRunConfigPanelTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void keepsTargetAndDebugSettings() throws Exception {
        File ws = tmp.newFolder("App");
        viewController(ws);
        Launcher.run(ws, "newprofile", "Android", "Android1");
        // "Device=true" picks the device target; the two numbers are typed as text and are read
        // back as the strings "9" for attempts and "3" for the interval.
        String out = Launcher.run(ws, "runconfig", "ViewController", "run", "Android=true",
                                  "Device=true", "Retry count=9", "Retry interval (seconds)=3");
        assertTrue(out, out.contains("run configuration run kept"));
        // The lookup goes from the active workspace's first project to its run configuration
        // "run", then to its mobile configuration and on to the Android part, so the launcher run
        // must leave that workspace active.
        AndroidMobileRunConfiguration config = AndroidMobileRunConfiguration.getInstance(
            MobileRunConfiguration.getInstance(RunConfigurations.getInstance(Ide.getActiveWorkspace().projects().get(0), Ide.getActiveWorkspace())
                                               .getDefinedRunConfigurations().get("run")).getPlatformHash(MobilePlatform.ANDROID));
        assertEquals(DeployTarget.DEVICE, config.getDeployTarget());
        assertEquals("3", config.getDebugConnectInterval());
        assertEquals("9", config.getDebugConnectMaxAttempts());
    }
}
