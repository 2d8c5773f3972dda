package oracle.adfmf.framework.dt.deploy.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.DeployToSimulatorUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;

import org.junit.Test;

/**
 * Deploy to the simulator: the simulator deploy step (DeployToSimulatorUtil, as the simulator
 * deployer runs it) starts the simulator the profile names (or the first available one), installs
 * the built application bundle and launches it by bundle id, all through the maf-helper stand-in.
 */
public class IosSimulatorDeployTest extends IosTestBase {
    @Test
    public void simulatorStepInstallsAndLaunchesTheBuiltApp() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        File sim1 = s.addSimulator("AAAA-1111", "iPhone-SE");
        File sim2 = s.addSimulator("BBBB-2222", "iPad-Air");
        McIosFrameworkProfile profile = s.newProfile();
        profile.getDeploymentOptions().setSimulatorTarget("iPad-Air");
        profile.getDeploymentOptions().setAppBundleId("com.example.demo");

        // the application bundle the x86 Xcode build leaves behind
        IosFileUtils files = new IosFileUtils(s.workspace, profile);
        File app = new File(files.getApplicationBundleUrlBuiltFromXcodeProject().toURI());
        IosTestSupport.write(new File(app, "Info.plist"), IosTestSupport.PLIST);

        new DeployToSimulatorUtil().deployToSimulator(Logger.getLogger("test"), profile, files);

        assertTrue(new File(sim2, "booted").exists());
        assertTrue(new File(sim2, "apps/" + app.getName() + "/Info.plist").exists());
        assertEquals("com.example.demo", new String(Files.readAllBytes(new File(sim2, "launched").toPath()), "UTF-8").trim());
        assertTrue(!new File(sim1, "booted").exists());
    }

    @Test
    public void aSimulatorNoLongerThereFallsBackToTheFirstAvailable() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        s.addSimulator("AAAA-1111", "iPhone-SE");
        McIosFrameworkProfile profile = s.newProfile();
        profile.getDeploymentOptions().setSimulatorTarget("iPhone-Gone");
        assertEquals("AAAA-1111", IosDeployUtil.getSimulatorToDeployTo(profile, Logger.getLogger("test")));
    }

    @Test
    public void noSimulatorAtAllFails() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        McIosFrameworkProfile profile = s.newProfile();
        try {
            IosDeployUtil.getSimulatorToDeployTo(profile, Logger.getLogger("test"));
            fail("no simulator");
        } catch (MobileException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Failed to find any iOS simulators"));
        }
    }
}
