/*
 * Each test creates the application with profile iOS1 through _application, which sets s, then
 * runs one deploy command through the launcher and checks the files it left. For simulator deploys
 * the files are in the simulator's folder, for a device deploy in the folder the preferences name,
 * and for the package in deploy/iOS1. The device and package tests get their signing settings from
 * _signingPreferences. The gone-simulator test uses a launcher session so that its second deploy
 * runs after the simulator's folder has been renamed away.
 */
package oracle.adfmf.framework.dt.deploy.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.adfmf.TestFiles;

import oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs;
import oracle.ide.Context;
import oracle.ide.config.Preferences;
import oracle.jdeveloper.deploy.DeploymentProfiles;

import org.junit.Test;

/**
 * Deploying an iOS profile (made by its factory, with the FAR profiles it depends on) with its deploy
 * commands, as the launcher runs them: to the simulator the Xcode project is prepared (with the application's
 * src/images), built by the xcodebuild stand-in, and installed and launched through the maf-helper stand-in; to a device the
 * archive is exported to an IPA that lands in the "Automatically Add to iTunes" folder; the App Store
 * package lands in the profile's deployment folder.
 */
public class IosLauncherDeployTest extends IosTestBase {
    @Test
    public void deployToSimulator() throws Exception {
        _application();
        File sim = s.addSimulator("AAAA-1111", "iPhone-SE");

        String out = Launcher.run(s.workspaceDir, "deploy", "iOS1", "Command.DeployToIosEmulatorCmd");

        assertTrue(out, out.contains("deploy finished") && !out.contains("deploy failed"));
        // the FAR of the ApplicationController was built and extracted, the app (with its feature archives) installed and launched
        // under the default bundle id, the application's id in maf-application.xml
        assertTrue(out, new File(s.workspaceDir, "deploy/iOS1/temporary_xcode_project/FARs/ApplicationController").isDirectory());
        assertTrue(out, new File(sim, "apps/App.app/FARs/ApplicationController/META-INF/maf-skins.xml").isFile());
        assertTrue(out, new File(sim, "apps/App.app/Icon-76.png").isFile()); // the app icon set built into the app
        String plist = new String(Files.readAllBytes(new File(sim, "apps/App.app/Info.plist").toPath()), "UTF-8");
        // (?s) lets .* cross line breaks, and the pattern requires the bundle identifier to come
        // before the version in the plist.
        assertTrue(plist, plist.matches("(?s).*<key>CFBundleIdentifier</key>\\s*<string>com.example.demo</string>.*<key>CFBundleVersion</key>\\s*<string>1.0</string>.*"));
        // The launched file holds the bundle id the app was started with; trim drops any line
        // break around it.
        assertEquals("com.example.demo", new String(Files.readAllBytes(new File(sim, "launched").toPath()), "UTF-8").trim());
    }

    /** The images of the application's src/images folder go into the app. */
    @Test
    public void deployToSimulatorTakesTheApplicationImages() throws Exception {
        _application();
        File sim = s.addSimulator("AAAA-1111", "iPhone-SE");
        // The content does not matter; only the file's presence in the app is checked.
        IosTestSupport.write(new File(s.workspaceDir, "src/images/logo.png"), "png");

        String out = Launcher.run(s.workspaceDir, "deploy", "iOS1", "Command.DeployToIosEmulatorCmd");

        assertTrue(out, out.contains("deploy finished") && new File(sim, "apps/App.app/images/logo.png").isFile());
    }

    /** Deploying again once the simulator the profile names is gone: the code's message names it, and the app goes to another. */
    @Test
    public void deployToASimulatorThatIsGone() throws Exception {
        _application();
        File sim = s.addSimulator("AAAA-1111", "iPhone-SE");
        // The profile now names the simulator iPhone-SE, so the second deploy looks for a
        // simulator by that name.
        Launcher.run(s.workspaceDir, "profile", "iOS1", "Simulator=iPhone-SE");
        String deploy = "deploy iOS1 Command.DeployToIosEmulatorCmd";
        File[] other = new File[1];

        String out = TestFiles.session(s.workspaceDir, deploy, (TestFiles.Step) () -> {
                // Renaming the folder out of the support tree removes the simulator, which leaves
                // the new iPad simulator as the only one.
                assertTrue(sim.renameTo(new File(tmp.getRoot(), "gone")));
                other[0] = s.addSimulator("BBBB-2222", "iPad");
            }, deploy);

        // Only the text after the last echoed command belongs to the second deploy.
        String second = out.substring(out.lastIndexOf("> " + deploy));
        assertTrue(second, second.contains("The referenced iOS simulator, \"iPhone-SE\" is not available") && second.contains("deploy finished"));
        assertTrue(out, new File(other[0], "apps/App.app/Info.plist").isFile());
    }

    @Test
    public void deployToDevice() throws Exception {
        _application();
        File itunes = _signingPreferences();

        String out = Launcher.run(s.workspaceDir, "deploy", "iOS1", "Command.DeployToIosDeviceCmd");

        assertTrue(out, out.contains("deploy finished") && !out.contains("deploy failed"));
        // Exactly one IPA must be in the folder the preference names.
        File[] ipas = itunes.listFiles((d, n) -> n.endsWith(".ipa"));
        assertTrue(out, ipas != null && ipas.length == 1);
    }

    @Test
    public void appStorePackage() throws Exception {
        _application();
        _signingPreferences();

        String out = Launcher.run(s.workspaceDir, "deploy", "iOS1", "Command.DeployToIosPackageCmd");

        assertTrue(out, out.contains("deploy finished") && !out.contains("deploy failed"));
        // The package is written into the profile's deployment folder as App.ipa.
        assertTrue(out, new File(s.workspaceDir, "deploy/iOS1/App.ipa").isFile());
    }

    /** The application with its iOS profile "iOS1". */
    private void _application() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        IosTestSupport.write(new File(s.workspaceDir, "src/META-INF/maf.properties"), "java.debug.enabled=false\n");
        McIosFrameworkProfile profile =
            (McIosFrameworkProfile) new IosProfileFactory().create("iOS1", s.workspace, new Context(s.workspace, null));
        DeploymentProfiles.getInstance(s.workspace).addProfile(profile);
        s.workspace.save();
    }

    /**
     * Points the IPA folder preference at a new temporary folder and sets a provisioning profile
     * name and a certificate; it returns the folder so that the device test can list the IPAs in
     * it.
     */
    private File _signingPreferences() throws Exception {
        File itunes = tmp.newFolder("iTunes");
        PlatformSDKsPrefs prefs = PlatformSDKsPrefs.getInstance(Preferences.getPreferences());
        prefs.setiOSAutomaticallyAddToiTunesDir(itunes.getPath());
        prefs.setiOSProvisioningProfileName("Team Dev Profile");
        prefs.setiOSCertificate("iPhone Developer");
        return itunes;
    }
}
