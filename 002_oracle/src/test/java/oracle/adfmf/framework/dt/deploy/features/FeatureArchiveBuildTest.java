package oracle.adfmf.framework.dt.deploy.features;

import static oracle.adfmf.TestFiles.viewController;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertNotNull;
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
 * The host's build step in a feature archive deploy: the view controller's Java source is compiled
 * and its source files that are not Java (META-INF/maf-feature.xml) are copied into its output
 * folder, which the feature archive packs, though the output folder did not exist before.
 */
public class FeatureArchiveBuildTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deployCompilesTheProjectIntoTheFeatureArchive() throws Exception {
        File ws = tmp.newFolder("App");
        write(new File(ws, ".adf/META-INF/maf-application.xml"),
              "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"com.example.app\" name=\"app\"/>");
        File vc = viewController(ws);
        write(new File(vc, "src/META-INF/maf-feature.xml"),
              "<features xmlns=\"http://xmlns.oracle.com/adf/mf\"><feature id=\"f1\" name=\"f1\"/></features>");
        write(new File(vc, "src/com/example/vc/Greeting.java"),
              "package com.example.vc;\npublic class Greeting { public String text() { return \"hello\"; } }\n");
        Launcher.run(ws, "list");
        Project project = null;
        for (Project p : Ide.getActiveWorkspace().projects()) {
            if (p.getURL().getPath().endsWith("ViewController.jpr")) project = p;
        }
        ArchiveProfile profile = new FeatureArchiveProfileFactory().create("ViewController_FAR", project, new Context());
        DeploymentProfiles.getInstance(project).addProfile(profile);
        project.save();

        String out = Launcher.run(ws, "deploy", "ViewController_FAR", "Command.FeatureArchive");

        File jar = new File(vc, "deploy/ViewController_FAR.jar");
        assertTrue(out, out.contains("deploy finished") && jar.isFile());
        try (JarFile jf = new JarFile(jar)) {
            assertNotNull(out, jf.getEntry("META-INF/maf-feature.xml"));
            assertNotNull(out, jf.getEntry("com/example/vc/Greeting.class"));
        }
    }
}
