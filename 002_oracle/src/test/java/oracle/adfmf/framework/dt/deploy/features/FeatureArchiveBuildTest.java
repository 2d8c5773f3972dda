/*
 * Writes a view controller with a feature and one Java class, deploys its feature archive through
 * FeatureArchiveTestSupport, and opens the resulting jar. The jar must hold both the copied
 * descriptor and the compiled class.
 */
package oracle.adfmf.framework.dt.deploy.features;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.jar.JarFile;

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
        File vc = FeatureArchiveTestSupport.viewControllerWithFeature(ws);
        // Only the source is written; a class file can appear in the jar only if the deploy's
        // build compiles it.
        write(new File(vc, "src/com/example/vc/Greeting.java"),
              "package com.example.vc;\npublic class Greeting { public String text() { return \"hello\"; } }\n");

        String out = FeatureArchiveTestSupport.deployFeatureArchive(ws);

        File jar = new File(vc, "deploy/ViewController_FAR.jar");
        // Both the log text and the jar's existence are checked, with the log as the failure
        // message.
        assertTrue(out, out.contains("deploy finished") && jar.isFile());
        try (JarFile jf = new JarFile(jar)) {
            assertNotNull(out, jf.getEntry("META-INF/maf-feature.xml"));
            // The path of the class entry follows the package declared in the source.
            assertNotNull(out, jf.getEntry("com/example/vc/Greeting.class"));
        }
    }
}
