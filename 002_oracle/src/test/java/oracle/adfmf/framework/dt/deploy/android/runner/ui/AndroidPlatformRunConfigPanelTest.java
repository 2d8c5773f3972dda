package oracle.adfmf.framework.dt.deploy.android.runner.ui;

import static org.junit.Assert.assertEquals;

import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.javatools.data.HashStructure;

import org.junit.Test;

/**
 * The Android page of the run configuration: entering and leaving it keeps the run target (the
 * device, not the default emulator) and the debugger connection settings.
 */
public class AndroidPlatformRunConfigPanelTest {
    @Test
    public void enteringAndLeavingThePageKeepsTargetAndDebugSettings() {
        HashStructure hash = HashStructure.newInstance();
        AndroidMobileRunConfiguration config = AndroidMobileRunConfiguration.getInstance(hash);
        config.setDeployTarget(DeployTarget.DEVICE);
        config.setDebugConnectInterval("3");
        config.setDebugConnectMaxAttempts("9");

        AndroidPlatformRunConfigPanel page = new AndroidPlatformRunConfigPanel();
        page.onEntry(hash);
        page.onExit(hash);

        config = AndroidMobileRunConfiguration.getInstance(hash);
        assertEquals(DeployTarget.DEVICE, config.getDeployTarget());
        assertEquals("3", config.getDebugConnectInterval());
        assertEquals("9", config.getDebugConnectMaxAttempts());
    }
}
