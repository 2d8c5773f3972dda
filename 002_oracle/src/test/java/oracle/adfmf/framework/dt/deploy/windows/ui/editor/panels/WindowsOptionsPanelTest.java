/*
 * Drives the Windows deployment profile through Launcher commands in a temporary workspace: it
 * creates a profile, submits first an invalid and then a valid application id, and reads the
 * stored options back through DeploymentProfiles. The saved profile, not the command output, is
 * the final evidence. restore() sits in finally so it runs even when an assertion fails.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.editor.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import launcher.Launcher;

import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.adfmf.framework.dt.deploy.windows.WindowsTestSupport;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsOptions;
import oracle.jdeveloper.deploy.DeploymentProfiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Windows profile editor (`profile NAME`): an application id that is no dotted package name keeps the
 * options page from being left (nothing is saved); a valid one is saved with OK, with what the page showed.
 */
public class WindowsOptionsPanelTest {
    /**
     * JUnit gives each test a fresh root folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void okSavesAValidApplicationId() throws Exception {
        WindowsTestSupport s = new WindowsTestSupport(tmp.getRoot());
        try {
            Launcher.run(s.workspaceDir, "newprofile", "Windows", "Windows1");
            // "demo" has no dot, so this run must report the profile as not saved.
            String out = Launcher.run(s.workspaceDir, "profile", "Windows1", "applicationBundleId=demo");
            assertTrue(out, out.contains("profile Windows1 not saved"));
            // Passing verboseOutputCheckbox in the same run lets one save carry both values
            // checked below.
            out = Launcher.run(s.workspaceDir, "profile", "Windows1", "applicationBundleId=com.example.win", "verboseOutputCheckbox=true");
            assertTrue(out, out.contains("profile Windows1 saved"));
            // The cast assumes the profile made by newprofile is a WindowsProfile, and the options
            // are read from the workspace's stored profiles.
            WindowsOptions options = ((WindowsProfile) DeploymentProfiles.getInstance(s.workspace).findProfile("Windows1")).getPlatformOptions();
            assertEquals("com.example.win", options.getAppBundleId());
            assertTrue(options.getIsVerboseMode());
            // The test never sets the archive name, so a non-empty value shows the saved options
            // carry what the page showed, not only the fields given.
            assertFalse(options.getApplicationArchiveName().isEmpty());
        } finally {
            s.restore();
        }
    }
}
