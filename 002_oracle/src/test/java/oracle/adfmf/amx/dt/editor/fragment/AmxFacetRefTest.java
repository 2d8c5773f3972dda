package oracle.adfmf.amx.dt.editor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import launcher.Launcher;

import oracle.adfmf.amx.dt.AmxTestWorkspace;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.w3c.dom.Element;

/**
 * Inserting a facetRef into a fragment: the creator makes the amx:facetRef element (its dialog,
 * without a display, is accepted with no facet chosen); naming a facet the fragment does not
 * define yet adds its facet definition before the attribute definitions, and a defined facet is
 * not added twice.
 */
public class AmxFacetRefTest {
    private static final String AMX = "http://xmlns.oracle.com/adf/mf/amx";
    private static final String FRAGMENT = "http://xmlns.oracle.com/adf/mf/amx/fragment";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void facetRefNamesANewOrADefinedFacet() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        File ws = w.workspaceDir;
        File html = w.htmlDir;
        File part = new File(html, "part.amxf");
        Files.write(part.toPath(), ("<amx:fragmentDef xmlns:amx=\"" + AMX + "\">"
                                    + "<fragment xmlns=\"" + FRAGMENT + "\"><facet><facet-name>header</facet-name></facet>"
                                    + "<attribute><attribute-name>title</attribute-name></attribute></fragment>"
                                    + "<amx:panelGroupLayout id=\"pgl1\"/></amx:fragmentDef>").getBytes("UTF-8"));
        Launcher.run(ws, "open", "ViewController/public_html/part.amxf");
        JDevXmlContext xc = XMLSourceNode.getXmlContext(Context.newIdeContext(NodeFactory.findOrCreate(part.toURI().toURL())));
        XmlModel model = xc.getModel();
        Element fragment = (Element)model.getDocument().getDocumentElement().getFirstChild();
        Element group = (Element)fragment.getNextSibling();

        org.w3c.dom.Node facetRef = new AmxFragmentFacetRefCreator().createNode(
            xc, ImmutableXmlKey.createElementKey(AMX, "facetRef"), DomPositionFactory.inside(group), null);
        assertNotNull(facetRef);
        assertEquals("facetRef", facetRef.getLocalName());
        assertEquals(1, fragment.getElementsByTagNameNS(FRAGMENT, "facet").getLength());

        AmxFacetRefWizardModel choice = new AmxFacetRefWizardModel(xc, facetRef);
        assertEquals(Arrays.asList("header"), choice.getDefinedFacetNames());
        choice.setFacetName("footer");
        choice.commitChanges();
        assertEquals("footer", ((Element)facetRef).getAttributeNS(null, "facetName"));
        Element added = (Element)fragment.getChildNodes().item(1);
        assertEquals("facet", added.getLocalName());
        assertEquals("footer", added.getTextContent());
        assertEquals("attribute", fragment.getChildNodes().item(2).getLocalName());

        choice = new AmxFacetRefWizardModel(xc, facetRef);
        choice.setFacetName("header");
        choice.commitChanges();
        assertEquals("header", ((Element)facetRef).getAttributeNS(null, "facetName"));
        assertEquals(2, fragment.getElementsByTagNameNS(FRAGMENT, "facet").getLength());
    }
}
