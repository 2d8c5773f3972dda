/*
 * Checks how IosDeployUtil picks the simulator id. A profile naming a simulator that is not
 * registered still gets the first registered one, and having no registered simulator at all ends
 * in a MobileException. addSimulator registers a simulator as a folder named by its device id,
 * holding a name file, under the extension's iOS/simulators folder.
 */
package oracle.adfmf.framework.dt.deploy.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;

import org.junit.Test;

/**
 * The simulator a deploy to the simulator uses (the deploy itself: launcher.LauncherRunTest): the one the
 * profile names, else the first available one of the maf-helper stand-in; with none it fails.
 */
public class IosSimulatorDeployTest extends IosTestBase {
    @Test
    public void aSimulatorNoLongerThereFallsBackToTheFirstAvailable() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        s.addSimulator("AAAA-1111", "iPhone-SE");
        McIosFrameworkProfile profile = s.newProfile();
        // iPhone-Gone matches no registered name, so the result must be AAAA-1111, the device id
        // of the only simulator, not its name.
        profile.getDeploymentOptions().setSimulatorTarget("iPhone-Gone");
        assertEquals("AAAA-1111", IosDeployUtil.getSimulatorToDeployTo(profile, Logger.getLogger("test")));
    }

    @Test
    public void noSimulatorAtAllFails() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        McIosFrameworkProfile profile = s.newProfile();
        // No addSimulator call is made here, so nothing is registered. Any return value reaches
        // fail().
        try {
            IosDeployUtil.getSimulatorToDeployTo(profile, Logger.getLogger("test"));
            fail("no simulator");
        } catch (MobileException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Failed to find any iOS simulators"));
        }
    }
}
