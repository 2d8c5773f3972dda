/*
 * part.amxf starts out defining the facet header and the attribute title. The test drops two
 * facetRefs onto pgl1, first naming the new facet footer and then the defined facet header. It
 * checks that both refs were written in that order and that only footer gained a definition,
 * placed between header and the attribute, with no second header added.
 */
package oracle.adfmf.amx.dt.editor.fragment;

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
import org.w3c.dom.NodeList;

/**
 * Inserting a facetRef into a fragment from the palette, as the launcher's drop command does: the creator the metadata
 * names makes the amx:facetRef element and asks for its facet name; naming a facet the fragment does not define yet
 * adds its facet definition before the attribute definitions, and a defined facet is not added twice.
 */
public class AmxFacetRefTest {
    private static final String AMX = "http://xmlns.oracle.com/adf/mf/amx";
    private static final String FRAGMENT = "http://xmlns.oracle.com/adf/mf/amx/fragment";
    private static final String PART = "ViewController/public_html/part.amxf";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void facetRefNamesANewOrADefinedFacet() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        File part = TestFiles.write(new File(w.workspaceDir, PART), "<amx:fragmentDef xmlns:amx=\"" + AMX + "\">"
                                    + "<fragment xmlns=\"" + FRAGMENT + "\"><facet><facet-name>header</facet-name></facet>"
                                    + "<attribute><attribute-name>title</attribute-name></attribute></fragment>"
                                    + "<amx:panelGroupLayout id=\"pgl1\"/></amx:fragmentDef>");
        // The facetName answer fills in the name that the creator asks for.
        String out = Launcher.run(w.workspaceDir, "drop", "amx:facetRef", PART + "#pgl1", "facetName=footer");
        assertTrue(out, out.contains("dropped amx:facetRef"));
        out = Launcher.run(w.workspaceDir, "drop", "amx:facetRef", PART + "#pgl1", "facetName=header");
        assertTrue(out, out.contains("dropped amx:facetRef"));

        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // The root's first child is the fragment definition element, because the file was written
        // without whitespace.
        Element fragment = (Element)f.newDocumentBuilder().parse(part).getDocumentElement().getFirstChild();
        NodeList refs = fragment.getOwnerDocument().getElementsByTagNameNS(AMX, "facetRef");
        assertEquals(2, refs.getLength());
        assertEquals("footer", ((Element)refs.item(0)).getAttributeNS(null, "facetName"));
        assertEquals("header", ((Element)refs.item(1)).getAttributeNS(null, "facetName"));
        // The children now run header, then the added footer, then attribute. The new facet goes
        // after the existing one and before the attribute definitions.
        Element added = (Element)fragment.getChildNodes().item(1);
        assertEquals("facet", added.getLocalName());
        // The facet's only text is its facet-name, so its text content is footer.
        assertEquals("footer", added.getTextContent());
        assertEquals("attribute", fragment.getChildNodes().item(2).getLocalName());
        // Exactly two facets, so naming header, which is already defined, added nothing.
        assertEquals(2, fragment.getElementsByTagNameNS(FRAGMENT, "facet").getLength());
    }
}
