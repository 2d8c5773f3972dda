/*
 * Builds, under a given root, the MAF application that the quick-deploy tests share, and deploys
 * it to a simulator. The method application writes the project files, lets the launcher create the
 * workspace from templates, adds a simulator and an iOS profile, and saves everything. The method
 * deploy runs one launcher deploy and asserts that it finished. Callers store the returned
 * IosTestSupport in their s field before deploying, because deploy and the tests' paths read its
 * workspace and support directories.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import static org.junit.Assert.assertTrue;

import java.io.File;


import launcher.Launcher;

import oracle.adfmf.framework.dt.deploy.ios.IosProfileFactory;
import oracle.adfmf.framework.dt.deploy.ios.IosTestSupport;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeploymentProfiles;

/**
 * Test support (not a test): an application with a feature project holding one AMX page
 * (ViewController/public_html/view1.amx), its iOS profile iOS1, a simulator and the Mac's tools; and a deploy to the simulator through the launcher.
 */
final class QuickDeployTestSupport {
    /**
     * Relative to the workspace directory; tests edit this page and look for the same path as a
     * manifest key and under FARs in the installed app.
     */
    static final String PAGE = "ViewController/public_html/view1.amx";

    private QuickDeployTestSupport() {
    }

    /** The application under root/App, opened; the settings it changes are put back on a failure. */
    static IosTestSupport application(File root) throws Exception {
        File app = new File(root, "App");
        // These files exist before the launcher's "new" command runs, so the workspace is created
        // around them.
        IosTestSupport.write(new File(app, "ViewController/ViewController.jpr"), "<project/>");
        IosTestSupport.write(new File(app, "ViewController/src/META-INF/maf-feature.xml"),
                             "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\">" +
                             "<adfmf:feature id=\"f1\" name=\"F1\"><adfmf:content id=\"f1.1\"><adfmf:amx file=\"view1.amx\"/></adfmf:content>" +
                             "</adfmf:feature></adfmf:features>\n");
        // The page's original content; the quick-deploy test later replaces it with a different
        // view.
        IosTestSupport.write(new File(app, PAGE), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>\n");
        IosTestSupport.write(new File(app, ".adf/META-INF/maf-plugins.xml"),
                             "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<maf-plugins xmlns=\"http://xmlns.oracle.com/adf/mf\"><cordova-plugins/></maf-plugins>\n");
        IosTestSupport.write(new File(app, "src/META-INF/maf.properties"), "java.debug.enabled=false\n");
        IosTestSupport s = new IosTestSupport(root);
        try {
            // Creates the application and view controller projects from the named templates.
            Launcher.run(s.workspaceDir, "new", "mafAppTemplate=ApplicationController:application", "mafViewControllerProjectTemplate=ViewController:mobile");
            // The simulator id here is the one the tests use to find the installed app under
            // iOS/simulators.
            s.addSimulator("AAAA-1111", "iPhone-SE");
            McIosFrameworkProfile profile =
                (McIosFrameworkProfile) new IosProfileFactory().create("iOS1", s.workspace, new Context(s.workspace, null));
            // Fixes the bundle id of the app that the deploys install.
            profile.getDeploymentOptions().setAppBundleId("com.example.demo");
            DeploymentProfiles.getInstance(s.workspace).addProfile(profile);
            s.workspace.save();
            Launcher.run(s.workspaceDir, "list"); // saves the projects with their new profiles
            return s;
        } catch (Exception | AssertionError e) {
            s.restore();
            throw e;
        }
    }

    /** Deploys iOS1 to the simulator; the deployment must finish. */
    static String deploy(IosTestSupport s) {
        String out = Launcher.run(s.workspaceDir, "deploy", "iOS1", "Command.DeployToIosEmulatorCmd");
        // The launcher's output is the assertion message, so a failed deploy shows its whole log.
        assertTrue(out, out.contains("deploy finished") && !out.contains("deploy failed"));
        return out;
    }
}
