/*
 * Audits a maf-plugins.xml in which two core plugins each enable the same platform name, and
 * checks that the audit completes with no duplicate-platform finding, because a name counts as a
 * duplicate only when it repeats within one plugin.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import launcher.Launcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The plugins audit, run as the launcher runs it: a platform is a duplicate only within one plugin.
 */
public class MafPluginsAuditTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void corePluginsMayEachNameTheSamePlatform() throws Exception {
        File ws = tmp.newFolder("App");
        File metaInf = new File(ws, ".adf/META-INF");
        metaInf.mkdirs();
        // maf-application.xml is written beside the plugins file so the workspace is set up as a
        // mobile application.
        write(new File(metaInf, "maf-application.xml"),
              "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"app\" name=\"app\"/>");
        File plugins = new File(metaInf, "maf-plugins.xml");
        write(plugins,
              "<maf-plugins xmlns=\"http://xmlns.oracle.com/adf/mf\"><cordova-plugins>\n" +
              "  <core-cordova-plugin id=\"c1\" pluginId=\"cordova-plugin-contacts\"><platform name=\"android\" enabled=\"true\"/></core-cordova-plugin>\n" +
              "  <core-cordova-plugin id=\"c2\" pluginId=\"cordova-plugin-camera\"><platform name=\"android\" enabled=\"true\"/></core-cordova-plugin>\n" +
              "</cordova-plugins></maf-plugins>\n");

        String out = Launcher.run(ws, "audit", plugins.getPath());
        // Only the summary is matched, not its count, so any other findings the file may raise do
        // not matter here.
        assertTrue(out, out.contains("finding(s) in 1 file(s)"));
        assertFalse(out, out.contains("duplicate-platform-name-attribute") || out.contains("failed"));
    }
}
