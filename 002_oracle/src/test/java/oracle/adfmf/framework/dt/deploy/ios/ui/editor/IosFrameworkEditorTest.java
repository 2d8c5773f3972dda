/*
 * Drives the registered iOS profile editor through the launcher's profile command. Its arguments
 * are field assignments, button or label names and dialog answers. Each test first creates the
 * profile iOS1 with newprofile, then checks the saved result either in the profile's
 * DeploymentOptions, fetched again from DeploymentProfiles, or in the workspace file App.jws.
 */
package oracle.adfmf.framework.dt.deploy.ios.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import launcher.Launcher;

import oracle.adfmf.framework.dt.deploy.ios.IosTestBase;
import oracle.adfmf.framework.dt.deploy.ios.IosTestSupport;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.options.DeploymentOptions;
import oracle.jdeveloper.deploy.DeploymentProfiles;

import org.junit.Test;

/**
 * Editing an iOS profile in its registered editor (`profile NAME`): what the user types and ticks on its
 * pages is saved with OK, the rest keeps what the pages showed; Cancel saves nothing.
 */
public class IosFrameworkEditorTest extends IosTestBase {
    @Test
    public void okSavesWhatThePagesShow() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        // newprofile reports the profile's class and the workspace file, which ties the name iOS1
        // to McIosFrameworkProfile in App.jws.
        String out = Launcher.run(s.workspaceDir, "newprofile", "Ios", "iOS1");
        assertTrue(out, out.contains("profile: iOS1 (" + McIosFrameworkProfile.class.getName() + ") in App.jws"));

        // A trailing Cancel discards both changes, so the later checks still see the bundle id and
        // orientation from before this run.
        out = Launcher.run(s.workspaceDir, "profile", "iOS1", "appBundleId=com.example.other", "iPhoneLandscapeLeft=false", "Cancel");
        assertTrue(out, out.contains("profile iOS1 not saved"));
        // With no trailing button, the run still reports the profile as saved, as an OK would.
        out = Launcher.run(s.workspaceDir, "profile", "iOS1", "appBundleId=com.example.demo", "iPhoneLandscapeLeft=false");
        assertTrue(out, out.contains("profile iOS1 saved"));

        // The profile is fetched again through DeploymentProfiles rather than kept from
        // newprofile, so the checks cover what the editor stored.
        DeploymentOptions after = ((McIosFrameworkProfile) DeploymentProfiles.getInstance(s.workspace).findProfile("iOS1")).getDeploymentOptions();
        assertEquals("com.example.demo", after.getAppBundleId());
        // Neither run touched the target family or portrait support, so they must keep the values
        // the pages showed: iPhone/iPad and true.
        assertEquals("iPhone/iPad", after.getTargetFamily());
        assertFalse(after.getIphoneOrientationSupportLandscapeLeft());
        assertTrue(after.getIphoneOrientationSupportPortrait());
    }

    @Test
    public void theImageFolderIsPickedThroughTheChooser() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        Launcher.run(s.workspaceDir, "newprofile", "Ios", "iOS1");
        // The folder must exist before it is picked. mkdirs returns false if it already existed,
        // and that fails the test.
        java.io.File images = new java.io.File(s.workspaceDir, "images");
        assertTrue(images.mkdirs());
        // browserButton opens the chooser and the File name answer fills it in. OK then saves the
        // profile.
        String out = Launcher.run(s.workspaceDir, "profile", "iOS1", "browserButton", "File name=" + images.getPath(), "OK");
        assertTrue(out, out.contains("profile iOS1 saved"));
        String jws = new String(java.nio.file.Files.readAllBytes(new java.io.File(s.workspaceDir, "App.jws").toPath()), "UTF-8");
        // The picked absolute path is stored relative to the workspace folder, with a trailing
        // slash: images/.
        assertTrue(jws, jws.contains("<value n=\"imageResourceBaseDir\" v=\"images/\"/>"));
    }

    /** The iTunes artwork and an icon size are picked through the icon buttons beside their read-only fields. */
    @Test
    public void imagesArePickedThroughTheirBrowseButtons() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        Launcher.run(s.workspaceDir, "newprofile", "Ios", "iOS1");
        // Two real 40 by 40 PNG files are written, one for the artwork and one for the spotlight
        // icon, in folders that do not exist yet.
        java.io.File artwork = new java.io.File(s.workspaceDir, "art/artwork.png"), icon = new java.io.File(s.workspaceDir, "resources/ios/mine/spotlight.png");
        // Both mkdirs and ImageIO.write must return true, so a folder left over from an earlier
        // run fails here.
        for (java.io.File f : new java.io.File[] { artwork, icon })
            assertTrue(f.getParentFile().mkdirs() && javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f));
        // Each browse button is reached by its label. The icon's button follows its size label,
        // Spotlight (40 x 40). There is no trailing OK.
        String out = Launcher.run(s.workspaceDir, "profile", "iOS1", "iTunes artwork...", "File name=" + artwork.getPath(),
                                  "Spotlight (40 x 40)", "Browse...", "File name=" + icon.getPath());
        // Besides the save, the output must not contain "no control".
        assertTrue(out, out.contains("profile iOS1 saved") && !out.contains("no control"));
        String jws = new String(java.nio.file.Files.readAllBytes(new java.io.File(s.workspaceDir, "App.jws").toPath()), "UTF-8");
        assertTrue(jws, jws.contains("<value n=\"itunesArtwork\" v=\"art/artwork.png\"/>"));
        // The spotlight icon is stored under the key IPAD_NON_RETINA_7_SPOTLIGHT. Both paths are
        // kept relative to the workspace folder.
        assertTrue(jws, jws.contains("<value n=\"IPAD_NON_RETINA_7_SPOTLIGHT\" v=\"resources/ios/mine/spotlight.png\"/>"));
    }
}
