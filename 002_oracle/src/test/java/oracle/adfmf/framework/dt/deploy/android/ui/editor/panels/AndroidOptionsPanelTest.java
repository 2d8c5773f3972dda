package oracle.adfmf.framework.dt.deploy.android.ui.editor.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import launcher.Launcher;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.AndroidTestSupport;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.jdeveloper.deploy.DeploymentProfiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Android profile editor (`profile NAME`): the build mode and verbose output the user picks on the
 * options page are saved with OK, and the page writes back what it showed for the rest.
 */
public class AndroidOptionsPanelTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void okSavesTheOptionsPage() throws Exception {
        AndroidTestSupport s = new AndroidTestSupport(tmp.getRoot());
        try {
            Launcher.run(s.workspaceDir, "newprofile", "Android", "Android1");
            String out = Launcher.run(s.workspaceDir, "profile", "Android1", "releaseDeployRadioButton=true", "verboseOutputCheckbox=true");
            assertTrue(out, out.contains("profile Android1 saved"));
            AndroidOptions options = ((AndroidProfile) DeploymentProfiles.getInstance(s.workspace).findProfile("Android1")).getAndroidOptions();
            assertFalse(options.getIsDebugMode());
            assertTrue(options.getIsVerboseMode());
            assertEquals(AndroidProfile.newAndroidProfile(s.workspace).getAndroidOptions().getMinimumSdkVersion(), options.getMinimumSdkVersion());
        } finally {
            s.restore();
        }
    }
}
