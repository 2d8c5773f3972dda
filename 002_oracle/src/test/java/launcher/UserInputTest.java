/*
 * Each test gives Launcher.run a list of user inputs, then reads the XML written afterwards to see
 * which control each input reached. The tests rely on the inputs being applied in order, so where
 * a later input lands depends on what the earlier ones did.
 */
package launcher;

import static oracle.adfmf.TestFiles.viewController;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Where the user's inputs land: after a cell edit, COLUMN=VALUE of a column that can't be edited picks the row showing
 * VALUE; a disabled control takes no input; of controls sharing a label, the one beside the control acted on last.
 */
public class UserInputTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void anotherRowIsPickedAfterACellEdit() throws Exception {
        File ws = tmp.newFolder("App"), html = new File(viewController(ws), "public_html");
        File page = write(new File(html, "home.amx"), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:panelPage id=\"pp1\"/></amx:view>");
        // The fragment declares two attributes, stars and caption, which the drop lists as rows.
        write(new File(html, "card.amxf"), "<amx:fragmentDef xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><fragment xmlns=\"http://xmlns.oracle.com/adf/mf/amx/fragment\">"
              + "<attribute><attribute-name>stars</attribute-name></attribute><attribute><attribute-name>caption</attribute-name></attribute></fragment></amx:fragmentDef>");
        // Attribute=X picks the row whose non-editable Attribute column shows X, and the following
        // Value= edits that row's cell. Attribute=none matches no row.
        String out = Launcher.run(ws, "drop", "ViewController/public_html/card.amxf", "ViewController/public_html/home.amx#pp1",
                                  "Attribute=stars", "Value=4", "Attribute=caption", "Value=Mid range", "Attribute=none", "Value=5");
        String xml = new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8);
        // Both values land in their own rows, in declared order, so caption was not written into
        // the stars row.
        assertTrue(xml, xml.contains("<attribute name=\"stars\" value=\"4\"/><attribute name=\"caption\" value=\"Mid range\"/>"));
        assertTrue(out, out.contains("no control for [Attribute=none, Value=5]")); // no row shows it: not taken, the picked row kept
    }

    @Test
    public void aDisabledBoxTakesNoInput() throws Exception {
        File ws = tmp.newFolder("App");
        write(new File(ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        write(new File(viewController(ws), "src/META-INF/maf-feature.xml"), "<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\">"
              + "<adfmf:feature id=\"nest\" name=\"nest\"/></adfmf:features>");
        // The application already references feature nest as r1, and this exact string is compared
        // after the open to prove nothing was written.
        String app = "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\" name=\"App\">"
            + "<adfmf:featureReference id=\"r1\" refId=\"nest\"/></adfmf:application>";
        File appXml = write(new File(ws, ".adf/META-INF/maf-application.xml"), app);
        // refId=nosuch targets the refId box on the Feature References page. It must be reported
        // as unused rather than change the existing reference.
        String out = Launcher.run(ws, "open", ".adf/META-INF/maf-application.xml", "Feature References", "refId=nosuch");
        assertTrue(out, out.contains("no control for [refId=nosuch]"));
        assertEquals(app, new String(Files.readAllBytes(appXml.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aSharedLabelNamesTheBoxBesideTheLastOne() throws Exception {
        File ws = tmp.newFolder("App");
        write(new File(ws, ".adf/META-INF/maf-application.xml"), "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"app\" name=\"app\"/>");
        // The shared-label input comes last and must reach the box beside Keep me signed in, the
        // control set just before it. connections.xml stores that box as
        // rememberUserLoggedInDefault.
        Launcher.run(ws, "wizard", "oracle.maf.loginConnection", ws.getPath(), "Connection name=Vale", "Login URL=http://localhost:7101/login",
                     "Logout URL=http://localhost:7101/logout", "Auto Login", "Keep me signed in=true", "On by default=true");
        String xml = new String(Files.readAllBytes(new File(ws, ".adf/META-INF/connections.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(xml, xml.contains("rememberUserLoggedInDefault value=\"true\""));
    }
}
