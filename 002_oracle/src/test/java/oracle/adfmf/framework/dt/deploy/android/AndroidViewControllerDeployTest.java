/*
 * Runs a full Android package deploy through the launcher against a temporary workspace, then
 * inspects the files the deploy leaves behind. Each test builds a view controller project on disk,
 * registers it with the workspace and adds an Android profile before running the package command.
 * The first test looks for the compiled class and feature descriptor in the project's own feature
 * archive. The second looks for a localized bundle variant in the package's staged assets.
 */
package oracle.adfmf.framework.dt.deploy.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.jar.JarFile;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

import org.junit.Test;

/**
 * An Android package of an application with a view controller project: the "Clean All" of the
 * deployment removes the project's output folder, and the dependency analyzer builds the project
 * (its Java class compiled, its maf-feature.xml copied) before it writes the project's feature archive.
 */
public class AndroidViewControllerDeployTest extends AndroidTestBase {
    @Test
    public void packageCommandBuildsTheViewControllerIntoItsFeatureArchive() throws Exception {
        // A fresh support object is made under the JUnit temporary folder for each test and kept
        // in the inherited field s, which every later step reads.
        s = new AndroidTestSupport(tmp.getRoot());
        File vc = TestFiles.viewController(s.workspaceDir);
        // The feature descriptor and the single Java source are what the asserts look for later:
        // the descriptor both in the staged assets and inside the archive, and the source as its
        // compiled .class.
        AndroidTestSupport.write(new File(vc, "src/META-INF/maf-feature.xml"),
              "<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\"><adfmf:feature id=\"f1\" name=\"f1\"/></adfmf:features>");
        AndroidTestSupport.write(new File(vc, "src/com/example/vc/Greeting.java"),
              "package com.example.vc;\npublic class Greeting { public String text() { return \"hello\"; } }\n");
        // the project joins the application, as the IDE's new-project gallery adds it
        Project project = NodeFactory.findOrCreate(Project.class, URLFactory.newFileURL(new File(vc, "ViewController.jpr")));
        // The project is opened and added to the workspace before the profile is created and the
        // deploy runs, so the application holds it when it is packaged.
        project.open();
        s.workspace.add(project);
        s.addProfile("Android1");

        // The launcher returns its captured output, and every assert passes it as the message, so
        // a failure shows the deploy log.
        String out = Launcher.run(s.workspaceDir, "deploy", "Android1", "android.PackageCommand");

        assertTrue(out, out.contains("deploy finished") && new File(s.workspaceDir, "deploy/Android1/App.apk").isFile());
        assertTrue(out, new File(s.workspaceDir, "deploy/Android1/temp_assets/FARs/ViewController/META-INF/maf-feature.xml").isFile());
        // The project's deploy folder must hold exactly one file, which is taken as the feature
        // archive; listFiles gives null if the folder was never made, and that also fails the
        // assert.
        File[] fars = new File(vc, "deploy").listFiles();
        assertTrue(out, fars != null && fars.length == 1);
        // try-with-resources closes the jar before the temporary folder is removed.
        try (JarFile jf = new JarFile(fars[0])) {
            assertNotNull(out, jf.getEntry("META-INF/maf-feature.xml"));
            assertNotNull(out, jf.getEntry("com/example/vc/Greeting.class"));
        }
    }

    @Test
    public void packageCommandDeploysAFeatureWhoseBundleHasALocalizedVariant() throws Exception {
        s = new AndroidTestSupport(tmp.getRoot());
        File vc = TestFiles.viewController(s.workspaceDir);
        AndroidTestSupport.write(new File(vc, "src/META-INF/maf-feature.xml"),
              "<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\"><adfmf:loadBundle basename=\"com.example.vc.ViewControllerBundle\" var=\"b\"/>"
              + "<adfmf:feature id=\"f1\" name=\"f1\"/></adfmf:features>");
        // The same XLIFF template is formatted twice, with "Hello" for the base bundle and "Hallo"
        // for the _de variant, so the two files differ only in their target text.
        String xliff = "<xliff version=\"1.1\" xmlns=\"urn:oasis:names:tc:xliff:document:1.1\"><file source-language=\"en\" original=\"b\" datatype=\"x-oracle-adf\">"
              + "<body><trans-unit id=\"HELLO\"><source>Hello</source><target>%s</target></trans-unit></body></file></xliff>";
        AndroidTestSupport.write(new File(vc, "src/com/example/vc/ViewControllerBundle.xlf"), String.format(xliff, "Hello"));
        AndroidTestSupport.write(new File(vc, "src/com/example/vc/ViewControllerBundle_de.xlf"), String.format(xliff, "Hallo"));
        Project project = NodeFactory.findOrCreate(Project.class, URLFactory.newFileURL(new File(vc, "ViewController.jpr")));
        project.open();
        s.workspace.add(project);
        s.addProfile("Android1");

        String out = Launcher.run(s.workspaceDir, "deploy", "Android1", "android.PackageCommand");

        // The German variant must be copied under the feature's folder in the staged assets with
        // its package path kept.
        assertTrue(out, new File(s.workspaceDir, "deploy/Android1/temp_assets/FARs/ViewController/com/example/vc/ViewControllerBundle_de.xlf").isFile());
        assertTrue(out, out.contains("deploy finished") && new File(s.workspaceDir, "deploy/Android1/App.apk").isFile());
    }
}
