/*
 * Drives the run configuration page through the launcher's runconfig command, passing field values
 * as label=value pairs, then reads the kept configuration back through RunConfigurations. Each
 * test first creates profile iOS1 so the profile field has a value to pick. The first test checks
 * the platform and profile; the second checks that a port with letters is not stored.
 */
package oracle.adfmf.framework.dt.deploy.common.runner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import launcher.Launcher;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.ios.IosTestBase;
import oracle.adfmf.framework.dt.deploy.ios.IosTestSupport;
import oracle.ide.model.Project;
import oracle.jdeveloper.runner.RunConfigurations;

import org.junit.Test;

/**
 * The run configuration page (`runconfig PROJECT NAME`): the platform and the profile the user picks on the
 * registered page are kept in the project's run configuration.
 */
public class MobileRunConfigurationPanelTest extends IosTestBase {
    @Test
    public void keepsThePlatformAndProfilePicked() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        Launcher.run(s.workspaceDir, "newprofile", "Ios", "iOS1");
        // Fields are addressed by their labels on the page: "iOS=true" picks the platform and
        // "Deployment profile=iOS1" picks the profile.
        String out = Launcher.run(s.workspaceDir, "runconfig", "ApplicationController", "run",
                                  "iOS=true", "Deployment profile=iOS1");
        assertTrue(out, out.contains("run configuration run kept"));
        // The configuration is read from the workspace's first project, which the test takes to be
        // ApplicationController.
        Project project = s.workspace.projects().get(0);
        // Looks up the configuration named "run" that the command kept and wraps it as a
        // MobileRunConfiguration.
        MobileRunConfiguration cfg = MobileRunConfiguration.getInstance(RunConfigurations.getInstance(project, s.workspace)
                                                                        .getDefinedRunConfigurations().get("run"));
        assertEquals("iOS1", cfg.getProfileName());
        assertEquals(MobilePlatform.IOS, cfg.getMobilePlatform());
    }

    @Test
    public void theDebugPortTakesNoLetters() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        Launcher.run(s.workspaceDir, "newprofile", "Ios", "iOS1");
        String out = Launcher.run(s.workspaceDir, "runconfig", "ApplicationController", "run",
                                  "iOS=true", "Deployment profile=iOS1", "Debug port=80x1");
        // The page is still kept; only the port value is affected.
        assertTrue(out, out.contains("run configuration run kept"));
        Project project = s.workspace.projects().get(0);
        MobileRunConfiguration cfg = MobileRunConfiguration.getInstance(RunConfigurations.getInstance(project, s.workspace)
                                                                        .getDefinedRunConfigurations().get("run"));
        // The letters are not filtered out to leave "801"; the port stays empty.
        assertEquals("", cfg.getDebugPort());
    }
}
