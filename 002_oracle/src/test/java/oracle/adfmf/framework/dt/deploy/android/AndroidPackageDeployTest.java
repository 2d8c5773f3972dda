/*
 * Runs package deploys through the launcher on AndroidTestSupport workspaces and checks the
 * results on disk. A release build must yield an APK with manifest, resources, icon, dex code and
 * a signature by the rel key. After a package name change, a deploy in a restarted launcher must
 * leave no classes of the old package. The other tests check that the debug keystore's certificate
 * outlives a year and that a path with a space builds. They also check that a malformed feature
 * file or a build tools folder without aapt fails the deploy early, naming the cause.
 */
package oracle.adfmf.framework.dt.deploy.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.zip.ZipFile;

import launcher.Launcher;

import org.junit.Test;

/**
 * Deploy to an Android package through the launcher with the package command: the feature
 * archives, the template, images and manifest, aapt (Debian's), javac on the generated R classes,
 * the dexer stand-in, the APK update and the release signing (the build mode saved in the profile's
 * editor) with keytool and jarsigner.
 */
public class AndroidPackageDeployTest extends AndroidTestBase {
    @Test
    public void packageCommandBuildsASignedApk() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        s.addProfile("Android1");
        // Creates the keystore and sets the path, alias and both passwords that release signing
        // reads.
        s.useReleaseKey();
        // the profile saved in its editor (its character encoding stored as the editor shows it)
        Launcher.run(s.workspaceDir, "profile", "Android1", "Release");

        // Release mode was saved by the profile run above, so this build signs with the rel key.
        String out = Launcher.run(s.workspaceDir, "deploy", "Android1", "android.PackageCommand");

        File apk = new File(s.workspaceDir, "deploy/Android1/App.apk");
        assertTrue(out, out.contains("deploy finished") && apk.isFile());
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(out, zip.getEntry("AndroidManifest.xml"));
            assertNotNull(out, zip.getEntry("resources.arsc"));
            assertNotNull(out, zip.getEntry("res/drawable-mdpi-v4/adfmf_icon.png"));
            assertNotNull(out, zip.getEntry("classes.dex"));
            // jarsigner names the signature block after the alias in upper case, so REL.RSA shows
            // the rel key signed the APK.
            assertNotNull(out, zip.getEntry("META-INF/REL.RSA"));
        }
        // The R class compiled for com.example.demo; the second half checks this folder is gone
        // after the package changes.
        assertTrue(new File(s.workspaceDir, "deploy/Android1/classes/com/example/demo/R.class").isFile());

        // the package name changed in the profile: the next start's deploy cleans first and leaves nothing of the old one
        Launcher.run(s.workspaceDir, "profile", "Android1", "Package name=com.example.other");
        // TestFiles.restarted repeats the deploy after a restart of the launcher.
        out = oracle.adfmf.TestFiles.restarted(s.workspaceDir, "deploy", "Android1", "android.PackageCommand");
        assertTrue(out, out.contains("deploy finished") && new String(java.nio.file.Files.readAllBytes(new File(s.workspaceDir, "deploy/Android1/AndroidManifest.xml").toPath())).contains("package=\"com.example.other\""));
        // The old package's class folder must be removed, not merely joined by the new one.
        assertFalse(new File(s.workspaceDir, "deploy/Android1/classes/com/example/demo").exists());
    }

    /** A debug package is signed with a debug key that later deploys, on other days, can still use. */
    @Test
    public void theDebugKeyOfADebugPackageStaysValidPastTheDay() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        s.addProfile("Android1");

        String out = Launcher.run(s.workspaceDir, "deploy", "Android1", "android.PackageCommand");

        assertTrue(out, out.contains("deploy finished"));
        // The keystore password is android; this KeyStore.getInstance overload detects the
        // keystore type from the file.
        java.security.KeyStore keystore = java.security.KeyStore.getInstance(new File(s.workspaceDir, "deploy/Android1/debug.keystore"), "android".toCharArray());
        java.util.Date notAfter = ((java.security.cert.X509Certificate) keystore.getCertificate("androiddebugkey")).getNotAfter();
        // 365L keeps the product in long arithmetic. The certificate must stay valid for more than
        // a year from now, which a validity counted in a few days would fail.
        assertTrue(notAfter.toString(), notAfter.getTime() > System.currentTimeMillis() + 365L * 24 * 60 * 60 * 1000);
    }

    /** An application whose folder's path has a space is packaged as any other. */
    @Test
    public void anApplicationInAFolderWithASpaceIsPackaged() throws Exception {
        // The space then appears in every path the build hands to its tools.
        s = new AndroidTestSupport(tmp.newFolder("My Apps"));
        s.addProfile("Android1");

        String out = Launcher.run(s.workspaceDir, "deploy", "Android1", "android.PackageCommand");

        assertTrue(out, out.contains("deploy finished") && new File(s.workspaceDir, "deploy/Android1/App.apk").isFile());
    }

    @Test
    public void aFeatureFileThatIsNotWellFormedFailsTheXmlValidationNamingTheFile() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        s.addProfile("Android1");
        File feature = new File(s.workspaceDir, "ApplicationController/src/META-INF/maf-feature.xml");
        AndroidTestSupport.write(feature, "<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\">\n<adfmf:feature id=\"f1\">\n</adfmf:features>\n");
        System.setProperty("oracle.adfmf.framework.dt.deploy.deploy_validation", "true"); // the IDE started with deploy-time validation
        try {
            String out = Launcher.run(s.workspaceDir, "deploy", "Android1", "android.PackageCommand");
            // The file is named by its URL form, built here the same way with toURI().toURL().
            assertTrue(out, out.contains("deploy failed") && out.contains("XML validation failed for file " + feature.toURI().toURL()) && out.contains("(Line 3, Column 16)"));
        } finally {
            // Cleared in finally so later tests deploy without this validation even when the
            // assertion fails.
            System.clearProperty("oracle.adfmf.framework.dt.deploy.deploy_validation");
        }
    }

    @Test
    public void aBuildToolsFolderWithoutAaptStopsThePackageBeforeAnythingIsBuilt() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        // The next line's empty 23.0.0 folder replaces the build tools folder useSdk set; restore
        // puts the saved value back, since this key is in SETTINGS.
        s.addProfile("Android1");
        // a build tools folder the user picked that holds no aapt
        System.setProperty("oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs.androidBuildToolsDir", tmp.newFolder("23.0.0").getPath());

        String out = Launcher.run(s.workspaceDir, "deploy", "Android1", "android.PackageCommand");

        assertTrue(out, out.contains("deploy failed") && out.contains("Android build tools location"));
        // No generated manifest shows the check failed before any build step ran.
        assertFalse(out, new File(s.workspaceDir, "deploy/Android1/AndroidManifest.xml").exists());
    }
}
