/*
 * Runs the launcher's menu command on a panelPage written into a fresh workspace and clicks a
 * facet item. It then parses the saved page with namespace awareness to see which amx:facet
 * children remain. The menu lines print each item's checkbox state before the click: [ ] for a
 * facet the page lacks, [x] for one it has.
 */
package oracle.adfmf.amx.dt.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.adfmf.amx.dt.AmxTestWorkspace;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.w3c.dom.Element;

/**
 * The editor's context menu on a selected panelPage offers its facets (the registered facet controller joins the
 * menu): checking "Header" adds an amx:facet name="header" to the panelPage, unchecking a facet the page has removes
 * it with its content (without a display the confirmation is answered yes).
 */
public class AmxFacetControllerTest {
    /**
     * This path is relative to the workspace; a "#id" suffix selects the element with that id.
     */
    private static final String PAGE = "ViewController/public_html/home.amx";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void checkingAFacetAddsIt() throws Exception {
        File page = _page("<amx:panelPage id=\"pp1\"/>");
        String out = Launcher.run(_ws, "menu", PAGE + "#pp1", "Facets - Panel Page/Header");
        assertTrue(out, out.contains("    Header [ ]") && out.contains("clicked"));

        // getFirstChild works only because the page is written without whitespace, so the new
        // facet must be inserted as the panelPage's first child.
        Element facet = (Element)_panelPage(page).getFirstChild();
        assertEquals("amx:facet", facet.getTagName()); // with the page's prefix
        assertEquals("header", facet.getAttributeNS(null, "name"));
    }

    @Test
    public void uncheckingAFacetRemovesItAndWhatItHolds() throws Exception {
        File page = _page("<amx:panelPage id=\"pp1\"><amx:facet name=\"header\"/><amx:facet name=\"footer\"><amx:outputText id=\"ot1\"/></amx:facet></amx:panelPage>");
        // The selection is the outputText inside the footer, yet the panelPage's facet menu is
        // still offered.
        String out = Launcher.run(_ws, "menu", PAGE + "#ot1", "Facets - Panel Page/Footer");
        assertTrue(out, out.contains("    Footer [x]") && out.contains("clicked"));

        Element panelPage = _panelPage(page);
        assertEquals(1, panelPage.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf/amx", "facet").getLength());
        assertEquals("header", ((Element)panelPage.getFirstChild()).getAttributeNS(null, "name"));
        // The outputText went away with its footer facet.
        assertEquals(0, panelPage.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf/amx", "outputText").getLength());
    }

    /**
     * Set by _page, which each test must call before using this field.
     */
    private File _ws;

    private File _page(String panelPage) throws Exception {
        _ws = new AmxTestWorkspace(tmp).workspaceDir;
        return TestFiles.write(new File(_ws, PAGE), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\">" + panelPage + "</amx:view>");
    }

    private static Element _panelPage(File page) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness lets getAttributeNS and getElementsByTagNameNS match the amx
        // namespace.
        f.setNamespaceAware(true);
        return (Element)f.newDocumentBuilder().parse(page).getDocumentElement().getFirstChild();
    }
}
