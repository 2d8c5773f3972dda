/*
 * Runs three iOS deployers in a fixed order (template, preferences, strings) against a workspace
 * built by IosTestSupport, then reads back the files they produced and checks their text.
 * IosFileUtils is built from the same workspace and profile, and it gives every path that is read.
 */
package oracle.adfmf.framework.dt.deploy.ios;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.deployers.CopyTemplateXcodeProjectDeployer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.PreferencesDeployer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.StringResourceDeployer;
import oracle.jdeveloper.deploy.DeployShell;

import org.junit.Test;

/**
 * Preparing the Xcode project: the template is copied from the extension's zip, the plist gets the
 * profile's orientations, the preferences of maf-application.xml become the Settings.bundle's
 * Root.plist and the application name becomes the strings resource.
 */
public class IosPrepareProjectTest extends IosTestBase {
    @Test
    public void templatePreferencesAndStrings() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        McIosFrameworkProfile profile = s.newProfile();
        // Turning off upside-down portrait is what the negative orientation check further down
        // looks for.
        profile.getDeploymentOptions().setIphoneOrientationSupportPortraitUpsideDown(false);
        DeployShell shell = s.newShell(profile);

        // Each deployer is built and run with the same step number and the same shell. The shell's
        // context carries the workspace and the profile set in newShell.
        new CopyTemplateXcodeProjectDeployer(1, shell).deploy(1, shell);
        new PreferencesDeployer(2, shell).deploy(2, shell);
        new StringResourceDeployer(3, shell).deploy(3, shell);

        IosFileUtils files = new IosFileUtils(s.workspace, profile);
        String plist = read(new File(files.getApplicationPlistFileUrl().toURI()));
        // The search starts at the first UISupportedInterfaceOrientations key and stops at the
        // first closing array tag, so the ~ipad array that follows is never searched. A missing
        // key gives -1 and substring throws.
        String iphone = plist.substring(plist.indexOf("<key>UISupportedInterfaceOrientations</key>"));
        iphone = iphone.substring(0, iphone.indexOf("</array>"));
        // The trailing '<' restricts the match to the plain Portrait value, because
        // PortraitUpsideDown begins with the same text.
        assertTrue(plist, iphone.contains("UIInterfaceOrientationPortrait<"));
        assertTrue(plist, !iphone.contains("UIInterfaceOrientationPortraitUpsideDown"));

        String root = read(new File(files.getRootPlistFileUrl().toURI()));
        // gen and push are the group id and the preference id that IosTestSupport writes into
        // maf-application.xml.
        assertTrue(root, root.contains("PSToggleSwitchSpecifier") && root.contains("application.gen.push"));
        File strings = new File(new File(files.getSettingsBundleDirectoryUrl().toURI()), "en.lproj/InfoPlist.strings");
        // Demo is the name attribute that IosTestSupport writes into maf-application.xml.
        assertTrue(read(strings), read(strings).contains("CFBundleDisplayName = \"Demo\""));
    }

    /**
     * Reads the whole file as UTF-8. The assertions print this text in full when they fail.
     */
    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
