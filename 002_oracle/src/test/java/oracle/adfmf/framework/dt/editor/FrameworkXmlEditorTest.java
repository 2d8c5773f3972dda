/*
 * Each test writes a minimal application, plus connections.xml, a custom plugin or maf-plugins.xml
 * where needed, into a temporary workspace. It hands Launcher.run a list of steps that open
 * maf-application.xml and act on its tabs, then reads the saved files back as text. The steps run
 * in the order given: a tab name switches tabs, "key=value" picks a row or list item or sets a
 * field, and add acts on the current tab. Reordering the steps therefore changes what gets edited.
 * A pick that the list does not offer is reported in the output as a "no item … in …" line, which
 * is how a refused choice is checked.
 */
package oracle.adfmf.framework.dt.editor;

import static oracle.adfmf.TestFiles.viewController;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * maf-application.xml opens in its overview editor, and what the user does on its tabs lands in the file:
 * a name typed on the application tab; a login connection picked from the security tab's list, which offers
 * the application's login connections from connections.xml and no connection of another type; another type
 * chosen for the preference selected in the preferences tab, which replaces its element (id and label stay,
 * the old type's attributes go); a feature reference added in the feature references tab with the id typed in its row, in the root;
 * a core plugin ticked in the plugins tab is added to maf-plugins.xml, and cleared, removed (a platform ticked while no
 * custom plugin is picked changes nothing); a value ticked as the default
 * in a list preference's table (of an indented file) becomes the list's default.
 */
public class FrameworkXmlEditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void editsOnTheTabsLandInTheFile() throws Exception {
        File ws = tmp.newFolder("App");
        viewController(ws);
        // The login element starts with an empty defaultConnRefId for the security tab to fill,
        // and the text preference t1 (default x) is the element the type change replaces.
        File appXml = write(new File(ws, ".adf/META-INF/maf-application.xml"),
                            "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\" name=\"App\">"
                            + "<adfmf:login defaultConnRefId=\"\"/><adfmf:preferences><adfmf:preferenceGroup id=\"g\" label=\"Group\">"
                            + "<adfmf:preferenceText id=\"t1\" label=\"Server\" default=\"x\"/></adfmf:preferenceGroup></adfmf:preferences>"
                            + "</adfmf:application>");
        // Two login connections surround one HTTP URL connection, so the offered list must skip
        // rest while keeping loginA before loginB.
        write(new File(ws, ".adf/META-INF/connections.xml"),
              "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<References xmlns=\"http://xmlns.oracle.com/adf/jndi\">"
              + "<Reference xmlns=\"\" name=\"loginA\" className=\"oracle.adf.model.connection.adfmf.LoginConnection\"/>"
              + "<Reference xmlns=\"\" name=\"rest\" className=\"oracle.adf.model.connection.url.HttpURLConnection\"/>"
              + "<Reference xmlns=\"\" name=\"loginB\" className=\"oracle.adf.model.connection.adfmf.LoginConnection\"/>"
              + "</References>\n");

        // rest is tried before loginB; being unoffered it only produces a miss line, and the later
        // step sets the value. "preferenceText t1" selects the row before its type changes, "add"
        // then "refId=f2" fills the new row, and "Plugins=Camera" picks the plugin before
        // "Enabled=true" ticks it.
        String out = Launcher.run(ws, "open", ".adf/META-INF/maf-application.xml", "name=Renamed App", "Security",
                                  "defaultConnRefId=rest", "defaultConnRefId=loginB", "Preferences", "preferenceText t1",
                                  "preferenceType=Number", "Feature References", "add", "refId=f2", "Cordova plugins",
                                  "Plugins=Camera", "Enabled=true");
        assertTrue(out, out.contains("editor: " + FrameworkXmlEditor.class.getName()));
        // The offered list starts with an empty entry for no connection, followed by the two login
        // connections in file order.
        assertTrue(out, out.contains("no item rest in defaultConnRefId [, loginA, loginB]"));
        String saved = new String(Files.readAllBytes(appXml.toPath()), "UTF-8");
        assertTrue(saved, saved.contains("name=\"Renamed App\""));
        assertTrue(saved, saved.contains("<adfmf:login defaultConnRefId=\"loginB\"/>"));
        // The number element keeps id and label but drops default="x", which belonged to the text
        // type.
        assertTrue(saved, saved.contains("<adfmf:preferenceNumber id=\"t1\" label=\"Server\"/>"));
        assertFalse(saved, saved.contains("preferenceText"));
        // Splitting on a marker and subtracting one counts its occurrences: "a preferenceGroup
        // id=b" splits into 2 parts, a count of 1. Exactly one group shows the replacement did not
        // duplicate it.
        assertEquals(saved, 1, saved.split("preferenceGroup id=").length - 1);
        // The reference's id is generated by the editor, so only its presence is matched, while
        // refId must be f2.
        assertTrue(saved, saved.matches("(?s).*<adfmf:featureReference id=\"[^\"]+\" refId=\"f2\"/>.*"));
        assertEquals(saved, 1, saved.split("<adfmf:application").length - 1); // the reference sits in the root
        File pluginsXml = new File(ws, ".adf/META-INF/maf-plugins.xml");
        // The first run is expected to have written the Camera entry into maf-plugins.xml under
        // its plugin id.
        assertTrue(new String(Files.readAllBytes(pluginsXml.toPath()), "UTF-8").contains("pluginId=\"cordova-plugin-camera\""));

        // Clearing the tick must remove the plugin entirely; a leftover disabled entry would still
        // fail the check.
        out = Launcher.run(ws, "open", ".adf/META-INF/maf-application.xml", "Cordova plugins", "Plugins=Camera", "Enabled=false");
        assertFalse(out, new String(Files.readAllBytes(pluginsXml.toPath()), "UTF-8").contains("cordova-plugin-camera"));
    }

    @Test
    public void aPlatformTickedWithNoPluginPickedChangesNothing() throws Exception {
        File ws = tmp.newFolder("App");
        viewController(ws);
        write(new File(ws, ".adf/META-INF/maf-application.xml"),
              "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\" name=\"App\"/>");
        // A custom plugin on disk with an android platform gives the plugins tab a platform column
        // to tick.
        write(new File(ws, "plugins/hello/plugin.xml"),
              "<plugin xmlns=\"http://apache.org/cordova/ns/1.0\" id=\"com.example.hello\" version=\"1.2.0\"><name>Hello</name>"
              + "<platform name=\"android\"/></plugin>");
        // The exact text is kept so the file can be compared as a whole after the run.
        String plugins = "<maf-plugins xmlns=\"http://xmlns.oracle.com/adf/mf\"><cordova-plugins><cordova-plugin id=\"c1\" pluginId=\"com.example.hello\" "
                         + "path=\"../../plugins/hello\"><platform id=\"p1\" name=\"android\" enabled=\"false\"/></cordova-plugin></cordova-plugins></maf-plugins>";
        File pluginsXml = write(new File(ws, ".adf/META-INF/maf-plugins.xml"), plugins);

        // Android=true is given without a preceding "Plugins=…" step, which is the case under
        // test.
        String out = Launcher.run(ws, "open", ".adf/META-INF/maf-application.xml", "Cordova plugins", "Android=true");
        // An exception would show in the output text, so its absence is checked apart from the
        // unchanged file.
        assertFalse(out, out.contains("Exception"));
        assertEquals(plugins, new String(Files.readAllBytes(pluginsXml.toPath()), "UTF-8"));
    }

    @Test
    public void aListPreferenceTakesTheDefaultTickedInItsRow() throws Exception {
        File ws = tmp.newFolder("App");
        viewController(ws);
        // The file is written with newlines and indentation so the list has whitespace text
        // between its children, and the current default is b.
        File appXml = write(new File(ws, ".adf/META-INF/maf-application.xml"),
                            "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\" name=\"App\">\n"
                            + "  <adfmf:preferences>\n    <adfmf:preferenceGroup id=\"g\" label=\"Group\">\n"
                            + "      <adfmf:preferenceList id=\"l1\" label=\"Color\" default=\"b\">\n"
                            + "        <adfmf:preferenceValue name=\"Red\" value=\"r\"/>\n        <adfmf:preferenceValue name=\"Blue\" value=\"b\"/>\n"
                            + "      </adfmf:preferenceList>\n    </adfmf:preferenceGroup>\n  </adfmf:preferences>\n</adfmf:application>\n");

        // Selects the list row, then the Red value row, then ticks that row's Default column.
        String out = Launcher.run(ws, "open", ".adf/META-INF/maf-application.xml", "Preferences", "preferenceList l1",
                                  "name=Red", "Default=true");
        String saved = new String(Files.readAllBytes(appXml.toPath()), "UTF-8");
        // The pattern requires default="r" on the preferenceList start tag, with any other
        // attributes before it.
        assertTrue(out + saved, saved.matches("(?s).*<adfmf:preferenceList[^>]* default=\"r\".*"));
    }
}
