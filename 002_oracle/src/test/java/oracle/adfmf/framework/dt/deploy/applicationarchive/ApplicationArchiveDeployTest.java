/*
 * Builds a minimal application on disk and loads it with the launcher's list command. It then
 * creates an application archive profile through its factory, adds it to the workspace's profiles
 * and saves it, and deploys it with the archive command. The resulting .maa is opened as a jar to
 * check that the descriptors, a project source and the workspace file are inside, and that the
 * packed workspace file does not hold the workspace's absolute path.
 */
package oracle.adfmf.framework.dt.deploy.applicationarchive;

import static oracle.adfmf.TestFiles.viewController;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.jar.JarFile;

import launcher.Launcher;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Deploying an application archive profile with its deploy command, as the launcher runs it: the
 * checks pass, and the .maa holds the application's descriptors (.adf as adf/) and its projects.
 */
public class ApplicationArchiveDeployTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deployWritesTheApplicationArchive() throws Exception {
        File ws = tmp.newFolder("App");
        write(new File(ws, ".adf/META-INF/maf-application.xml"),
              "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"com.example.app\" name=\"app\"/>");
        write(new File(ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        write(new File(ws, ".adf/META-INF/maf-plugins.xml"), "<maf-plugins xmlns=\"http://xmlns.oracle.com/adf/mf\"/>");
        File vc = viewController(ws);
        write(new File(vc, "src/META-INF/maf-feature.xml"),
              "<features xmlns=\"http://xmlns.oracle.com/adf/mf\"><feature id=\"f1\" name=\"f1\"/></features>");
        // Listing loads the workspace and makes it active for the steps below; its output becomes
        // the message if no workspace is active.
        String list = Launcher.run(ws, "list");

        Workspace w = Ide.getActiveWorkspace();
        assertNotNull(list, w);
        // The profile is created in this process, added and saved with the workspace before the
        // deploy, so the deploy command can find it by the name app_maa.
        ArchiveProfile profile = new ApplicationArchiveProfileFactory().create("app_maa", w, new Context(w, null));
        DeploymentProfiles.getInstance(w).addProfile(profile);
        w.save();

        String out = Launcher.run(ws, "deploy", "app_maa", "Command.ApplicationArchive");
        File maa = new File(ws, "deploy/app_maa/app_maa.maa");
        // The deploy counts only if the output reports it finished, never reports a failure, and
        // the archive exists at deploy/app_maa/app_maa.maa.
        assertTrue(out, out.contains("deploy finished") && !out.contains("deploy failed") && maa.isFile());
        try (JarFile jf = new JarFile(maa)) {
            assertNotNull(out, jf.getEntry("adf/META-INF/maf-application.xml"));
            assertNotNull(out, jf.getEntry("adf/META-INF/maf-plugins.xml"));
            // each project, packed on its own by the profiles the command makes, is in the archive
            assertNotNull(out, jf.getEntry("Projects/ViewController/src/META-INF/maf-feature.xml"));
            // the settings it carries keep the application's own URLs relative: imported elsewhere, it deploys there
            String jws = new String(jf.getInputStream(jf.getEntry("App.jws")).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            // The packed App.jws must mention the deploy folder but never the workspace's absolute
            // path.
            assertTrue(jws, jws.contains("deploy/app_maa") && !jws.contains(ws.toURI().getPath()));
        }
    }
}
