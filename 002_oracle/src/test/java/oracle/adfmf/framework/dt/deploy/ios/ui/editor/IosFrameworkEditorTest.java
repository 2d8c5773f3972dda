package oracle.adfmf.framework.dt.deploy.ios.ui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.adfmf.framework.dt.deploy.ios.IosProfileFactory;
import oracle.adfmf.framework.dt.deploy.ios.IosTestBase;
import oracle.adfmf.framework.dt.deploy.ios.IosTestSupport;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.options.DeploymentOptions;
import oracle.ide.Context;

import org.junit.Test;

/**
 * Editing an iOS profile with its registered editor: the options, images and orientation pages are
 * entered and left, and the profile keeps what they show.
 */
public class IosFrameworkEditorTest extends IosTestBase {
    @Test
    public void pagesKeepTheProfileOptions() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        McIosFrameworkProfile profile =
            (McIosFrameworkProfile) new IosProfileFactory().create("iOS1", s.workspace, new Context(s.workspace, null));
        DeploymentOptions options = profile.getDeploymentOptions();
        options.setIphoneOrientationSupportLandscapeLeft(false);
        options.setAppBundleId("com.example.demo");
        profile.setDeploymentOptions(options);
        Context context = new Context(s.workspace, null);
        context.setElement(profile);
        IosFrameworkEditor editor = new IosFrameworkEditor();
        editor.setContext(context);

        assertTrue(editor.showDialog(null));

        DeploymentOptions after = profile.getDeploymentOptions();
        assertEquals("iPhone/iPad", after.getTargetFamily());
        assertFalse(after.getIphoneOrientationSupportLandscapeLeft());
        assertTrue(after.getIphoneOrientationSupportPortrait());
        assertEquals("com.example.demo", after.getAppBundleId());
    }
}
