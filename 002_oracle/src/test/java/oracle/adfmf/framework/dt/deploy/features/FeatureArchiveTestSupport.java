/*
 * Writes a minimal application descriptor and a feature project to disk, then opens them with the
 * launcher, adds a feature archive profile to the project, saves it and deploys it. Call
 * viewControllerWithFeature before deployFeatureArchive, because deployFeatureArchive only finds
 * the project that viewControllerWithFeature wrote.
 */
package oracle.adfmf.framework.dt.deploy.features;

import static oracle.adfmf.TestFiles.viewController;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertNotNull;

import java.io.File;

import launcher.Launcher;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

/**
 * Test support (not a test): a workspace with the project ViewController that defines the feature
 * f1, and the deployment of its feature archive profile ViewController_FAR through the launcher.
 */
final class FeatureArchiveTestSupport {
    private FeatureArchiveTestSupport() {
    }

    /** Writes the application and the project ViewController with the feature f1; returns the project's folder. */
    static File viewControllerWithFeature(File ws) throws Exception {
        write(new File(ws, ".adf/META-INF/maf-application.xml"),
              "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"com.example.app\" name=\"app\"/>");
        // The project folder comes from TestFiles.viewController, and the feature descriptor is
        // added to it.
        File vc = viewController(ws);
        write(new File(vc, "src/META-INF/maf-feature.xml"),
              "<features xmlns=\"http://xmlns.oracle.com/adf/mf\"><feature id=\"f1\" name=\"f1\"/></features>");
        return vc;
    }

    /** Opens the workspace, gives ViewController the profile ViewController_FAR and deploys it; returns what the launcher printed. */
    static String deployFeatureArchive(File ws) throws Exception {
        // Running "list" opens the workspace, so Ide.getActiveWorkspace returns it; its output is
        // kept as the message if the project is missing.
        String list = Launcher.run(ws, "list");
        Project project = null;
        for (Project p : Ide.getActiveWorkspace().projects()) {
            // Matches on the project file name; the last match wins.
            if (p.getURL().getPath().endsWith("ViewController.jpr")) project = p;
        }
        assertNotNull(list, project);
        // The profile is made directly by its factory rather than through newprofile, and it is
        // saved with the project before the deploy command runs.
        ArchiveProfile profile = new FeatureArchiveProfileFactory().create("ViewController_FAR", project, new Context());
        DeploymentProfiles.getInstance(project).addProfile(profile);
        project.save();

        // Returns the launcher's output without asserting on it, so each caller checks the result
        // itself.
        return Launcher.run(ws, "deploy", "ViewController_FAR", "Command.FeatureArchive");
    }
}
