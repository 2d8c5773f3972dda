/*
 * Runs the deployers one by one on a shell for a new profile, in the order a device deploy needs:
 * the Xcode project from the template, the preferences, the xcodebuild archive, the IPA and
 * finally the device step. With the "Automatically Add to iTunes" preference emptied, the device
 * step must throw DeployException. The test searches the whole cause chain for the folder's name.
 */
package oracle.adfmf.framework.dt.deploy.ios;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.deployers.CopyTemplateXcodeProjectDeployer;
import oracle.adfmf.framework.dt.deploy.ios.deployers.DeviceDeployer;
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
 * Deploy to a device (the job itself: IosLauncherDeployTest): the Xcode project is made from the template,
 * xcodebuild archives it and exports the IPA; without an "Automatically Add to iTunes" folder the device
 * step fails.
 */
public class IosDeviceDeployTest extends IosTestBase {
    @Test
    public void withoutTheITunesFolderTheDeviceStepFails() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        // An empty folder preference leaves the device step nowhere to put the IPA.
        PlatformSDKsPrefs.getInstance(Preferences.getPreferences()).setiOSAutomaticallyAddToiTunesDir("");
        DeployShell shell = s.newShell(s.newProfile());
        // The device step needs the IPA, so all the earlier steps run first.
        buildIpa(shell);
        try {
            run(new DeviceDeployer(4), shell);
            fail("no iTunes folder");
        } catch (DeployException e) {
            String all = "";
            // The expected text may sit on any wrapped cause, so every message along the chain is
            // joined before the search.
            for (Throwable t = e; t != null; t = t.getCause()) all += t.getMessage();
            assertTrue(all, all.contains("Automatically Add to iTunes"));
        }
    }

    /** The template, preferences, archive and IPA steps of the device and package sequences. */
    private static void buildIpa(DeployShell shell) throws Exception {
        // The steps run in this order because each needs what the earlier ones produced.
        run(new CopyTemplateXcodeProjectDeployer(1, shell), shell);
        run(new PreferencesDeployer(1, shell), shell);
        run(new BuildXcArchiveDeployer(2), shell);
        IosFileUtils files = IosFileUtils.getInstance(shell);
        // The IPA creator is assembled by hand from an artifact remover, an artwork adder that
        // adds nothing, and a command builder that exports from the archive.
        XcodebuildIpaCreator ipaCreator =
            new XcodebuildIpaCreator(files, new IpaArtifactRemover(files), new NullItunesArtworkIpaAdder(),
                                     new IpaFromXcArchiveCommandBuilder(XcodebuildOptionFactory.getInstance(shell, false)));
        run(new PackageXcodeApplicationDeployer(3, ipaCreator), shell);
    }

    private static void run(AbstractDeployer deployer, DeployShell shell) throws Exception {
        // Each deployer gets its own sequence id, taken from the deployer itself.
        deployer.deploy(deployer.getSequenceId(), shell);
    }
}
