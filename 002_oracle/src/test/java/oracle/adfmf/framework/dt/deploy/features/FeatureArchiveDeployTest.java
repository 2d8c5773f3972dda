/*
 * Writes a view controller with one AMX page, deploys its feature archive through
 * FeatureArchiveTestSupport, and checks the jar's entries.
 */
package oracle.adfmf.framework.dt.deploy.features;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.jar.JarFile;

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
        File vc = FeatureArchiveTestSupport.viewControllerWithFeature(ws);
        // The page sits under public_html in the project, and the same relative path is expected
        // in the jar.
        write(new File(vc, "public_html/f1/page.amx"), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>");

        String out = FeatureArchiveTestSupport.deployFeatureArchive(ws);

        File jar = new File(vc, "deploy/ViewController_FAR.jar");
        assertTrue(out, out.contains("deploy finished") && jar.isFile());
        try (JarFile jf = new JarFile(jar)) {
            // The jar entry keeps the public_html prefix and the feature's subfolder.
            assertNotNull(out, jf.getEntry("public_html/f1/page.amx"));
            // A file named adflibREADME.txt must not be packed into the archive.
            assertNull(jf.getEntry("adflibREADME.txt"));
        }
    }
}
