package oracle.adfmf.framework.dt.deploy.ios;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.deployers.CopyTemplateXcodeProjectDeployer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.DeviceDeployer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.DistributionArchiveDeployer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.PreferencesDeployer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.iosapp.xcodebuild.options.XcodebuildOptionFactory;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.IpaArtifactRemover;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.PackageXcodeApplicationDeployer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.xcodebuild.IpaFromXcArchiveCommandBuilder;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.xcodebuild.XcodebuildIpaCreator;
import oracle.adfmf.framework.dt.deploy.ios.deployers.ipa.xcrun.NullItunesArtworkIpaAdder;
import oracle.adfmf.framework.dt.deploy.ios.deployers.xcarchive.BuildXcArchiveDeployer;
import oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs;
import oracle.ide.config.Preferences;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

import org.junit.Test;

/**
 * Deploy to a device and the App Store package: the Xcode project is made from the template (its
 * plist gets the profile's orientations), xcodebuild archives it and exports the IPA; the device
 * step copies the IPA to the "Automatically Add to iTunes" folder, the distribution step to the
 * profile's deployment folder.
 */
public class IosDeviceDeployTest extends IosTestBase {
    @Test
    public void deviceStepsPutTheIpaInTheITunesFolder() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        File itunes = tmp.newFolder("iTunes");
        PlatformSDKsPrefs prefs = PlatformSDKsPrefs.getInstance(Preferences.getPreferences());
        prefs.setiOSAutomaticallyAddToiTunesDir(itunes.getPath());
        prefs.setiOSProvisioningProfileName("Team Dev Profile");
        McIosFrameworkProfile profile = s.newProfile();
        profile.getDeploymentOptions().setIpadOrientationSupportLandscapeLeft(false);
        DeployShell shell = s.newShell(profile);

        buildIpa(shell);
        run(new DeviceDeployer(4), shell);

        File[] ipas = itunes.listFiles((d, n) -> n.endsWith(".ipa"));
        assertTrue(ipas != null && ipas.length == 1);
        try (ZipFile ipa = new ZipFile(ipas[0])) {
            ZipEntry plist = ipa.stream().filter(e -> e.getName().endsWith(".app/Info.plist")).findFirst().orElse(null);
            assertNotNull(plist);
            String text = new String(ipa.getInputStream(plist).readAllBytes(), StandardCharsets.UTF_8);
            String ipad = text.substring(text.indexOf("UISupportedInterfaceOrientations~ipad"));
            ipad = ipad.substring(0, ipad.indexOf("</array>"));
            assertTrue(text, ipad.contains("UIInterfaceOrientationLandscapeRight"));
            assertTrue(text, !ipad.contains("UIInterfaceOrientationLandscapeLeft"));
        }
    }

    @Test
    public void packageStepsPutTheIpaInTheDeploymentFolder() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        PlatformSDKsPrefs.getInstance(Preferences.getPreferences()).setiOSProvisioningProfileName("Team Store Profile");
        McIosFrameworkProfile profile = s.newProfile();
        DeployShell shell = s.newShell(profile);

        buildIpa(shell);
        run(new DistributionArchiveDeployer(5, shell), shell);

        IosFileUtils files = new IosFileUtils(s.workspace, profile);
        File deployed = new File(new File(files.getOutputDirectoryURL().toURI()), files.getIpaFileName());
        assertTrue(deployed.getPath(), deployed.isFile());
    }

    @Test
    public void withoutTheITunesFolderTheDeviceStepFails() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        PlatformSDKsPrefs.getInstance(Preferences.getPreferences()).setiOSAutomaticallyAddToiTunesDir("");
        DeployShell shell = s.newShell(s.newProfile());
        buildIpa(shell);
        try {
            run(new DeviceDeployer(4), shell);
            fail("no iTunes folder");
        } catch (DeployException e) {
            String all = "";
            for (Throwable t = e; t != null; t = t.getCause()) all += t.getMessage();
            assertTrue(all, all.contains("Automatically Add to iTunes"));
        }
    }

    /** The template, preferences, archive and IPA steps of the device and package sequences. */
    private static void buildIpa(DeployShell shell) throws Exception {
        run(new CopyTemplateXcodeProjectDeployer(1, shell), shell);
        run(new PreferencesDeployer(1, shell), shell);
        run(new BuildXcArchiveDeployer(2), shell);
        IosFileUtils files = IosFileUtils.getInstance(shell);
        XcodebuildIpaCreator ipaCreator =
            new XcodebuildIpaCreator(files, new IpaArtifactRemover(files), new NullItunesArtworkIpaAdder(),
                                     new IpaFromXcArchiveCommandBuilder(XcodebuildOptionFactory.getInstance(shell, false)));
        run(new PackageXcodeApplicationDeployer(3, ipaCreator), shell);
    }

    private static void run(AbstractDeployer deployer, DeployShell shell) throws Exception {
        deployer.deploy(deployer.getSequenceId(), shell);
    }
}
