/*
 * Sets up a workspace with a custom plugin folder, then drives a plugin manager to create
 * maf-plugins.xml, switch core plugins on and off, and add the custom plugin once while a second
 * add is refused. After updateAll and a save, a manager obtained again for the workspace must
 * report the same state, the file on disk must hold both plugin ids, and the launcher's audit of
 * the file must find nothing.
 */
package oracle.adfmf.framework.dt.plugins;

import static oracle.adfmf.TestFiles.viewController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.logging.Logger;

import launcher.Launcher;

import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.maf.mafhelper.api.PluginInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Editing maf-plugins.xml through the plugin manager: core plugins on and off, a custom plugin
 * folder added (its plugin.xml read by the MAF helper), the same plugin a second time refused; the
 * audit of the saved file finds the plugin.
 */
public class PluginManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void corePluginsOnAndOffAndCustomPluginOnlyOnce() throws Exception {
        File ws = tmp.newFolder("App");
        viewController(ws);
        File plugin = new File(ws, "plugins/hello");
        plugin.mkdirs();
        // The plugin.xml declares the id, a name, a description and the android and ios platforms
        // but not windows, which decides the platform checks at the end.
        Files.write(new File(plugin, "plugin.xml").toPath(),
                    ("<plugin xmlns=\"http://apache.org/cordova/ns/1.0\" id=\"com.example.hello\" version=\"1.2.0\">"
                     + "<name>Hello</name><description>Says hello</description>"
                     + "<platform name=\"android\"/><platform name=\"ios\"/></plugin>").getBytes("UTF-8"));
        Launcher.run(ws, "list");
        Workspace workspace = Ide.getActiveWorkspace();
        Logger logger = Logger.getLogger(PluginManagerTest.class.getName());

        PluginManager manager = PluginManager.getInstance(workspace, logger);
        // The default file is created first so the core plugin calls below have a file to edit.
        manager.createDefaultMafPluginsXml();
        manager.addCorePlugin("cordova-plugin-camera");
        manager.addCorePlugin("cordova-plugin-contacts");
        // Removing a core plugin that was added returns true; camera stays, contacts is gone.
        assertTrue(manager.removeCorePlugin("cordova-plugin-contacts"));

        URL mafPluginsXmlUrl = MafPluginsUtils.getMafPluginsXmlUrl(workspace);
        URL pluginUrl = URLFactory.newDirURL(plugin);
        // The MAF helper reads the plugin folder's plugin.xml; the id must match the one written
        // above.
        PluginInfo info = MafPluginsUtils.getPluginInfoFromMafHelper(mafPluginsXmlUrl, pluginUrl);
        assertEquals("com.example.hello", info.getId());
        MafPluginInfo custom =
            new MafPluginInfo(info, MafPluginXmlProperties.newPluginXmlProperties(mafPluginsXmlUrl, pluginUrl, info));
        manager.addCustomPlugin(custom);
        try {
            // The same plugin a second time must throw IllegalArgumentException; fail runs only if
            // no exception is thrown.
            manager.addCustomPlugin(custom);
            fail("a plugin already in maf-plugins.xml is added again");
        } catch (IllegalArgumentException expected) {
        }
        manager.updateAll();
        // the user saves the file
        NodeFactory.find(mafPluginsXmlUrl).save();

        PluginManager reread = PluginManager.getInstance(workspace, logger);
        reread.updateAll();
        assertTrue(reread.containsCorePlugin("cordova-plugin-camera"));
        assertFalse(reread.containsCorePlugin("cordova-plugin-contacts"));
        assertEquals(1, reread.getCustomPluginCount());
        // Android is declared in plugin.xml and is enabled; windows is not declared and is
        // disabled.
        assertTrue(reread.getCustomPlugin("com.example.hello").isPlatformEnabled(MafPluginXmlPlatform.ANDROID));
        assertFalse(reread.getCustomPlugin("com.example.hello").isPlatformEnabled(MafPluginXmlPlatform.WINDOWS));
        // The URL is turned into a File through its URI so the saved file can be read as raw
        // bytes.
        String xml = new String(Files.readAllBytes(new File(new URL(mafPluginsXmlUrl.toString()).toURI()).toPath()), "UTF-8");
        assertTrue(xml, xml.contains("cordova-plugin-camera") && xml.contains("com.example.hello"));
        // the audit finds the plugin's folder from the file's relative path, wherever the launcher runs
        String out = Launcher.run(ws, "audit", ".adf/META-INF/maf-plugins.xml");
        assertTrue(out, out.contains("0 finding(s)"));
    }
}
