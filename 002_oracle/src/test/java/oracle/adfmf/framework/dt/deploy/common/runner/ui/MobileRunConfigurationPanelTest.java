package oracle.adfmf.framework.dt.deploy.common.runner.ui;

import static org.junit.Assert.assertEquals;

import oracle.adfmf.common.MobilePlatform;
import oracle.adfmf.framework.dt.deploy.common.runner.MobileRunConfiguration;
import oracle.adfmf.framework.dt.deploy.ios.IosProfileFactory;
import oracle.adfmf.framework.dt.deploy.ios.IosTestBase;
import oracle.adfmf.framework.dt.deploy.ios.IosTestSupport;
import oracle.ide.Context;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdevimpl.runner.RunConfigurationEditor;

import org.junit.Test;

/**
 * The run configuration page, on the run configuration its editor hands it: it shows the platform and
 * profile a MAF run configuration names and stores what is chosen when the page is left.
 */
public class MobileRunConfigurationPanelTest extends IosTestBase {
    @Test
    public void keepsTheProfileOfTheRunConfiguration() throws Exception {
        RunConfiguration rc = _runConfiguration("iOS1");
        TraversableContext tc = _context(rc);
        MobileRunConfigurationPanel page = new MobileRunConfigurationPanel();
        page.onEntry(tc);
        page.onExit(tc);
        MobileRunConfiguration cfg = MobileRunConfiguration.getInstance(rc);
        assertEquals("iOS1", cfg.getProfileName());
        assertEquals(MobilePlatform.IOS, cfg.getMobilePlatform());
    }

    private RunConfiguration _runConfiguration(String profileName) throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        Profile profile = new IosProfileFactory().create("iOS1", s.workspace, new Context(s.workspace, null));
        DeploymentProfiles.getInstance(s.workspace).addProfile(profile);
        RunConfiguration rc = RunConfiguration.createNewInstance(HashStructure.newInstance(), "run", true, false);
        rc.getProperties().putString("profileName", profileName);
        rc.getProperties().putString("mobilePlatform", "iOS");
        return rc;
    }

    private static TraversableContext _context(RunConfiguration rc) {
        TraversableContext tc = new TraversableContext();
        tc.put(RunConfigurationEditor.RUN_CONFIGURATION_KEY, rc);
        return tc;
    }
}
