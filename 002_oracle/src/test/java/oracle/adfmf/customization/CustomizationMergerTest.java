/*
 * Builds a workspace whose App.jws turns customizations on or off and names two layers, creates
 * the application with the launcher, and lays out a deployed www folder. That folder holds a page,
 * an unrelated file and an mdssys tree of per-layer customization documents. Each test runs
 * CustomizationMerger on the folder against the active workspace and reads the files back. Layer
 * documents sit at mdssys/cust/<layer>/<value>/ followed by the base file's path with .xml
 * appended.
 */
package oracle.adfmf.customization;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.logging.Logger;

import launcher.Launcher;

import oracle.ide.Ide;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The customization merge of a deployed folder: each file with customizations in the workspace's
 * layers gets them merged in (in layer order), other files stay as they are, and the folder's
 * mdssys repository is removed.
 */
public class CustomizationMergerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The customization documents reuse the page's namespace, so added buttons land in the same
     * namespace as the page.
     */
    private static final String AMX = "http://xmlns.oracle.com/adf/mf/amx";
    private static final String PAGE =
        "<amx:view xmlns:amx=\"" + AMX + "\" id=\"v\"><amx:panelPage id=\"pp\">" +
        "<amx:outputText id=\"o1\"/><amx:outputText id=\"o2\"/></amx:panelPage></amx:view>";

    @Test
    public void customizationsOfTheWorkspaceLayersAreMergedOntoTheBaseFiles() throws Exception {
        File www = deployedFolder(true);
        File page = new File(www, "f1/page.amx");
        File other = new File(www, "f1/other.xml");

        // The merger takes its layer order and enabled flag from Ide.getActiveWorkspace(), which
        // must be the workspace deployedFolder set up.
        CustomizationMerger.getInstance(www.toURI().toURL(), Ide.getActiveWorkspace(), Logger.getLogger("test")).customize();

        String merged = read(page);
        // site layer: adds b1 and removes o1; user layer (applied after it): removes b1, adds b2
        assertFalse(merged, merged.contains("\"o1\""));
        assertTrue(merged, merged.contains("\"o2\""));
        assertFalse(merged, merged.contains("\"b1\""));
        // With (?s), .* crosses line ends; the match requires b2 to appear after o2, the last
        // remaining child of the panel.
        assertTrue(merged, merged.matches("(?s).*id=\"o2\".*id=\"b2\".*"));
        // other.xml has no layer document, so its text must come back byte for byte unchanged.
        assertEquals("<config id=\"c\"/>", read(other));
        assertFalse(new File(www, "mdssys").exists());
    }

    @Test
    public void withoutCustomizationsTheFilesStayButTheRepositoryGoes() throws Exception {
        File www = deployedFolder(false);

        CustomizationMerger.getInstance(www.toURI().toURL(), Ide.getActiveWorkspace(), Logger.getLogger("test")).customize();

        // With customizationsEnabled false the page stays exactly as written, even though layer
        // documents exist for it; only the mdssys folder is removed.
        assertEquals(PAGE, read(new File(www, "f1/page.amx")));
        assertFalse(new File(www, "mdssys").exists());
    }

    /** A workspace with customizations on or off (layers site=hq, then user=ann) and a deployed folder. */
    private File deployedFolder(boolean enabled) throws Exception {
        File ws = tmp.newFolder("App");
        // The customizationContext order, site first and then user, is the order the layers are
        // applied; the user layer's removal of b1 works only because it comes second.
        write(new File(ws, "App.jws"),
              "<workspace><hash><hash n=\"mds\"><value n=\"customizationsEnabled\" v=\"" + enabled + "\"/>" +
              "<list n=\"customizationContext\"><value v=\"site=hq\"/><value v=\"user=ann\"/></list></hash></hash></workspace>");
        write(new File(ws, "ViewController/ViewController.jpr"), "<project/>");
        // Runs after App.jws and the ViewController project are written, so the new command works
        // in a workspace that already holds them.
        Launcher.run(ws, "new", "mafAppTemplate=ApplicationController:application");

        File www = new File(ws, "deploy/www");
        write(new File(www, "f1/page.amx"), PAGE);
        write(new File(www, "f1/other.xml"), "<config id=\"c\"/>");
        // The site layer adds b1 under the element with id pp and removes o1.
        write(new File(www, "mdssys/cust/site/hq/f1/page.amx.xml"),
              "<customization><add parent=\"pp\"><amx:commandButton xmlns:amx=\"" + AMX + "\" id=\"b1\"/></add>" +
              "<remove element=\"o1\"/></customization>");
        // The user layer removes the b1 the site layer added and then adds b2; applied in the
        // opposite order, the remove would find nothing and b1 would survive.
        write(new File(www, "mdssys/cust/user/ann/f1/page.amx.xml"),
              "<customization><remove element=\"b1\"/>" +
              "<add parent=\"pp\"><amx:commandButton xmlns:amx=\"" + AMX + "\" id=\"b2\"/></add></customization>");
        return www;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
