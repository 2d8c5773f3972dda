/*
 * Writes an application plugins file with one core plugin and a separate archive plugins file with
 * one core and one custom plugin, opens the application through the launcher, then merges the
 * archive file into the application's. The result is read back from the application file on disk,
 * so the merge must have saved it, and all three plugin ids must be present.
 */
package oracle.adfmf.framework.dt.plugins;

import static oracle.adfmf.TestFiles.viewController;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Merging a feature archive's maf-plugins.xml into the application's: the archive's core and custom
 * plugins are added, the application's own stay, and the result lands in the application's file.
 */
public class MafPluginsMergerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The namespace attribute shared by the application and archive files.
     */
    private static final String NS = "xmlns=\"http://xmlns.oracle.com/adf/mf\"";

    @Test
    public void farPluginsAreAddedToTheApplication() throws Exception {
        File ws = tmp.newFolder("App");
        viewController(ws);
        File appXml = write(new File(ws, ".adf/META-INF/maf-plugins.xml"),
                            "<maf-plugins " + NS + "><cordova-plugins>"
                            + "<core-cordova-plugin id=\"c1\" pluginId=\"cordova-plugin-camera\"/>"
                            + "</cordova-plugins></maf-plugins>");
        // The archive file sits in its own folder outside the workspace, like a file taken from a
        // jar.
        File farXml = new File(tmp.newFolder("far"), "maf-plugins.xml");
        Files.write(farXml.toPath(), ("<maf-plugins " + NS + "><cordova-plugins>"
                                      + "<core-cordova-plugin id=\"c2\" pluginId=\"cordova-plugin-contacts\"/>"
                                      + "<cordova-plugin id=\"c3\" pluginId=\"com.example.hello\" path=\"../plugins/hello\">"
                                      + "<platform id=\"c4\" name=\"android\" enabled=\"true\"/></cordova-plugin>"
                                      + "</cordova-plugins></maf-plugins>").getBytes("UTF-8"));
        Launcher.run(ws, "list");
        Workspace workspace = Ide.getActiveWorkspace();
        // The context is built on the workspace and also told the workspace explicitly before it
        // is passed to the merger.
        Context context = Context.newIdeContext(workspace);
        context.setWorkspace(workspace);

        // The target URL comes from the utility rather than from appXml, so reading appXml
        // afterwards also checks that the utility resolves to the file written above.
        URL appUrl = MafPluginsUtils.getMafPluginsXmlUrl(workspace);
        MafPluginsMerger.getInstance(workspace, context, URLFactory.newFileURL(farXml), appUrl).mergeJarMafPlugins();

        // Reads the raw file rather than the model, so only what the merge saved counts.
        String merged = new String(Files.readAllBytes(appXml.toPath()), "UTF-8");
        assertTrue(merged, merged.contains("cordova-plugin-camera"));
        assertTrue(merged, merged.contains("cordova-plugin-contacts"));
        assertTrue(merged, merged.contains("com.example.hello"));
    }
}
