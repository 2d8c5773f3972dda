package oracle.adfmf.amx.dt.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import launcher.Launcher;

import oracle.adfmf.amx.dt.AmxTestWorkspace;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlView;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.w3c.dom.Element;

/**
 * The context menu of a selected panelPage offers its facets; checking "header" adds an
 * amx:facet name="header" to the panelPage, unchecking a facet the page has removes it with its
 * content (without a display the confirmation is answered yes).
 */
public class AmxFacetControllerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The facet menu item of the context menu of the page's selected panelPage. */
    private JCheckBoxMenuItem _facetItem(String pageText, String label) throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        File ws = w.workspaceDir;
        File html = w.htmlDir;
        File page = new File(html, "home.amx");
        Files.write(page.toPath(), pageText.getBytes("UTF-8"));
        Launcher.run(ws, "open", "ViewController/public_html/home.amx");

        Node node = NodeFactory.findOrCreate(page.toURI().toURL());
        Context ctx = Context.newIdeContext(node);
        JDevXmlContext xc = XMLSourceNode.getXmlContext(ctx);
        _panelPage = (Element)xc.getModel().getDocument().getDocumentElement().getFirstChild();
        XmlView view = new XmlView(xc.getModel());
        view.setSelection(new Selection(_panelPage));
        xc.setActiveView(view);
        ctx.setElement(new oracle.bali.xml.gui.jdev.selection.XmlSelectionElement());
        ContextMenu menu = new ContextMenu();
        menu.setContext(ctx);

        AMXFacetIdeController controller = new AMXFacetIdeController();
        controller.menuWillShow(menu);
        JMenu facets = null;
        for (JMenuItem item : menu.getItems()) if (item instanceof JMenu) facets = (JMenu)item;
        assertNotNull("no facet menu", facets);
        controller.menuSelected(null);
        JCheckBoxMenuItem found = null;
        for (int i = 0; i < facets.getItemCount(); i++)
            if (label.equals(facets.getItem(i).getText())) found = (JCheckBoxMenuItem)facets.getItem(i);
        assertNotNull("no facet " + label, found);
        return found;
    }

    private Element _panelPage;

    @Test
    public void checkingAFacetAddsIt() throws Exception {
        JCheckBoxMenuItem header = _facetItem("<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\">"
                                              + "<amx:panelPage id=\"pp1\"/></amx:view>", "Header");
        header.doClick();

        Element facet = (Element)_panelPage.getFirstChild();
        assertEquals("facet", facet.getLocalName());
        assertEquals("header", facet.getAttributeNS(null, "name"));
    }

    @Test
    public void uncheckingAFacetRemovesItAndWhatItHolds() throws Exception {
        JCheckBoxMenuItem footer = _facetItem("<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:panelPage id=\"pp1\">"
                                              + "<amx:facet name=\"header\"/><amx:facet name=\"footer\"><amx:outputText id=\"ot1\"/></amx:facet>"
                                              + "</amx:panelPage></amx:view>", "Footer");
        assertTrue(footer.isSelected());
        footer.doClick();

        assertEquals(1, _panelPage.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf/amx", "facet").getLength());
        assertEquals("header", ((Element)_panelPage.getFirstChild()).getAttributeNS(null, "name"));
        assertEquals(0, _panelPage.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf/amx", "outputText").getLength());
    }
}
