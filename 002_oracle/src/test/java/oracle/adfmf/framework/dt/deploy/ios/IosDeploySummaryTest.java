/*
 * Builds an iOS profile with a set bundle id and archive name and sets the signing preferences. It
 * then finds the summary builder for McIosFrameworkProfile among the launcher's registered entries
 * and asks it for the summary tree of a device command. The four expected children are the bundle
 * id, the .app file, the signing identity and the provisioning profile. The preferences are
 * global, so their earlier values are saved first and written back in finally whatever the
 * outcome.
 */
package oracle.adfmf.framework.dt.deploy.ios;

import static org.junit.Assert.assertEquals;

import javax.swing.tree.TreeNode;

import launcher.Launcher;

import oracle.adfmf.framework.dt.deploy.ios.wizard.commands.DeployToIosDeviceCmd;
import oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs;
import oracle.ide.Context;
import oracle.ide.config.Preferences;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeploySummaryProvider;
import oracle.jdeveloper.deploy.spi.Cookie;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

import org.junit.Test;

/**
 * The deploy summary of an iOS device command, from the summary builder registered for iOS
 * profiles: bundle id and application bundle from the profile, signing from the iOS preferences
 * ("not specified" where a preference is empty).
 */
public class IosDeploySummaryTest extends IosTestBase {
    @Test
    public void summaryOfTheDeviceCommandComesFromTheProfileAndThePreferences() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        McIosFrameworkProfile profile =
            (McIosFrameworkProfile) new IosProfileFactory().create("iOS1", s.workspace, new Context(s.workspace, null));
        profile.getDeploymentOptions().setAppBundleId("com.example.summary");
        profile.getDeploymentOptions().setApplicationArchiveName("SummaryApp");
        DeploymentProfiles.getInstance(s.workspace).addProfile(profile);
        PlatformSDKsPrefs prefs = PlatformSDKsPrefs.getInstance(Preferences.getPreferences());
        // Saved before they are changed, so the finally block can restore them for later tests.
        String certificate = prefs.getiOSCertificate(), provisioning = prefs.getiOSProvisioningProfileJsonPath();
        prefs.setiOSCertificate("iPhone Developer: Summary");
        // An empty path is what makes the last summary line read "Not specified".
        prefs.setiOSProvisioningProfileJsonPath("");
        try {
            AbstractDeploySummaryProvider builder = null;
            // Instantiates every registered summary builder that loaded without error and keeps
            // the one narrowed to McIosFrameworkProfile; if several match, the last wins, and if
            // none matches builder stays null and createSummary throws NullPointerException.
            for (Launcher.Entry e : Launcher.getEntries())
                if (e.kind.equals("summary-builder") && e.error == null) {
                    AbstractDeploySummaryProvider b = (AbstractDeploySummaryProvider) Class.forName(e.className).getConstructor().newInstance();
                    if (b.getTypeForNarrow() == McIosFrameworkProfile.class) builder = b;
                }
            Context ctx = new Context(null, s.workspace, s.workspace.getActiveProject(), null);
            // The profile is the context's element, which is where the builder reads the bundle id
            // and archive name.
            ctx.setElement(profile);
            DeployToIosDeviceCmd cmd = new DeployToIosDeviceCmd();
            cmd.setContext(ctx);

            TreeNode summary = builder.createSummary(cmd, new ToolkitContext(ctx), new TraversableContext(), new Cookie());

            assertEquals(4, summary.getChildCount());
            assertEquals("Application bundle ID: com.example.summary", summary.getChildAt(0).toString());
            // The archive name SummaryApp is shown with the .app extension.
            assertEquals("File: SummaryApp.app", summary.getChildAt(1).toString());
            assertEquals("Signing identity: iPhone Developer: Summary", summary.getChildAt(2).toString());
            assertEquals("Provisioning profile: Not specified", summary.getChildAt(3).toString());
        } finally {
            prefs.setiOSCertificate(certificate);
            prefs.setiOSProvisioningProfileJsonPath(provisioning);
        }
    }
}
