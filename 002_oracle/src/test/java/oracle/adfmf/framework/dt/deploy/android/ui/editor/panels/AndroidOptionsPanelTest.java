/*
 * Opens the Android profile editor through the launcher's profile command, sets its controls by
 * name or label, and reads the saved profile back from the workspace's deployment profiles. Each
 * test creates the profile first, because the editor works on an existing one. restore is called
 * in finally, so it runs whether the asserts pass or fail.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.editor.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import launcher.Launcher;

import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.AndroidTestSupport;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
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
            // Controls are named by component name here; true selects the release radio button and
            // ticks verbose output.
            String out = Launcher.run(s.workspaceDir, "profile", "Android1", "releaseDeployRadioButton=true", "verboseOutputCheckbox=true");
            assertTrue(out, out.contains("profile Android1 saved"));
            AndroidOptions options = ((AndroidProfile) DeploymentProfiles.getInstance(s.workspace).findProfile("Android1")).getAndroidOptions();
            // Release was chosen, so debug mode must be off.
            assertFalse(options.getIsDebugMode());
            assertTrue(options.getIsVerboseMode());
            // The minimum SDK version was never touched, so it must equal the default of a newly
            // made profile, which shows the page wrote back the value it showed.
            assertEquals(AndroidProfile.newAndroidProfile(s.workspace).getAndroidOptions().getMinimumSdkVersion(), options.getMinimumSdkVersion());
        } finally {
            s.restore();
        }
    }

    /** An image of a density other than the first is picked through its browse button once the list shows that density's images. */
    @Test
    public void aHighDensityIconIsPickedThroughItsBrowseButton() throws Exception {
        AndroidTestSupport s = new AndroidTestSupport(tmp.getRoot());
        try {
            Launcher.run(s.workspaceDir, "newprofile", "Android", "Android1");
            java.io.File icon = new java.io.File(s.workspaceDir, "art/hdpi.png");
            // A 72 by 72 RGB image is saved as PNG; the assert also fails if the folder already
            // existed, since mkdirs then returns false, or if ImageIO found no PNG writer.
            assertTrue(icon.getParentFile().mkdirs() && javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(72, 72, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", icon));
            // The steps run in order: choose the density so the list shows its images, open the
            // icons dialog, then type the file name.
            String out = Launcher.run(s.workspaceDir, "profile", "Android1", "Show images for=High Density", "Application Icons...", "File name=" + icon.getPath());
            assertTrue(out, out.contains("profile Android1 saved") && !out.contains("no item"));
            ImageOptions images = ((AndroidProfile) DeploymentProfiles.getInstance(s.workspace).findProfile("Android1")).getImageOptions();
            // The path is saved relative to the workspace, as "art/hdpi.png", under the
            // appIconPath key of the High Density entry.
            assertEquals("art/hdpi.png", DeployFileUtils.getDeviceTypeHash(images, "High Density").getString("appIconPath"));
        } finally {
            s.restore();
        }
    }
}
