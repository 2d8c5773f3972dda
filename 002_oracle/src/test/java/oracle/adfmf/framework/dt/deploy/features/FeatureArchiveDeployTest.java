package oracle.adfmf.framework.dt.deploy.features;

import static oracle.adfmf.TestFiles.viewController;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.jar.JarFile;

import launcher.Launcher;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Deploying a feature archive profile with its deploy command, as the launcher runs it: the jar is
 * written beside the project (deploy/) with the project's web content under public_html.
 */
public class FeatureArchiveDeployTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deployWritesTheFeatureArchiveJar() throws Exception {
        File ws = tmp.newFolder("App");
        write(new File(ws, ".adf/META-INF/maf-application.xml"),
              "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"com.example.app\" name=\"app\"/>");
        File vc = viewController(ws);
        write(new File(vc, "src/META-INF/maf-feature.xml"),
              "<features xmlns=\"http://xmlns.oracle.com/adf/mf\"><feature id=\"f1\" name=\"f1\"/></features>");
        write(new File(vc, "public_html/f1/page.amx"), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>");
        String list = Launcher.run(ws, "list");

        Project project = null;
        for (Project p : Ide.getActiveWorkspace().projects()) {
            if (p.getURL().getPath().endsWith("ViewController.jpr")) project = p;
        }
        assertNotNull(list, project);
        ArchiveProfile profile = new FeatureArchiveProfileFactory().create("ViewController_FAR", project, new Context());
        DeploymentProfiles.getInstance(project).addProfile(profile);
        project.save();

        String out = Launcher.run(ws, "deploy", "ViewController_FAR", "Command.FeatureArchive");

        File jar = new File(vc, "deploy/ViewController_FAR.jar");
        assertTrue(out, out.contains("deploy finished") && jar.isFile());
        try (JarFile jf = new JarFile(jar)) {
            assertNotNull(out, jf.getEntry("public_html/f1/page.amx"));
            assertNull(jf.getEntry("adflibREADME.txt"));
        }
    }
}
