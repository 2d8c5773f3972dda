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
        String out = Launcher.run(s.workspaceDir, "newprofile", "Ios", "iOS1");
        assertTrue(out, out.contains("profile: iOS1 (" + McIosFrameworkProfile.class.getName() + ") in App.jws"));

        out = Launcher.run(s.workspaceDir, "profile", "iOS1", "appBundleId=com.example.other", "iPhoneLandscapeLeft=false", "Cancel");
        assertTrue(out, out.contains("profile iOS1 not saved"));
        out = Launcher.run(s.workspaceDir, "profile", "iOS1", "appBundleId=com.example.demo", "iPhoneLandscapeLeft=false");
        assertTrue(out, out.contains("profile iOS1 saved"));

        DeploymentOptions after = ((McIosFrameworkProfile) DeploymentProfiles.getInstance(s.workspace).findProfile("iOS1")).getDeploymentOptions();
        assertEquals("com.example.demo", after.getAppBundleId());
        assertEquals("iPhone/iPad", after.getTargetFamily());
        assertFalse(after.getIphoneOrientationSupportLandscapeLeft());
        assertTrue(after.getIphoneOrientationSupportPortrait());
    }

    @Test
    public void theImageFolderIsPickedThroughTheChooser() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        Launcher.run(s.workspaceDir, "newprofile", "Ios", "iOS1");
        java.io.File images = new java.io.File(s.workspaceDir, "images");
        assertTrue(images.mkdirs());
        String out = Launcher.run(s.workspaceDir, "profile", "iOS1", "browserButton", "File name=" + images.getPath(), "OK");
        assertTrue(out, out.contains("profile iOS1 saved"));
        String jws = new String(java.nio.file.Files.readAllBytes(new java.io.File(s.workspaceDir, "App.jws").toPath()), "UTF-8");
        assertTrue(jws, jws.contains("<value n=\"imageResourceBaseDir\" v=\"images/\"/>"));
    }
}
