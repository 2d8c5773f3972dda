/*
 * Writes a page with an empty pp1 and a fragment file part.amxf that declares one attribute,
 * title. It drops the fragment file onto pp1, then parses the saved page and checks that the first
 * child of pp1 is a fragment element whose src is the fragment's path under public_html.
 */
package oracle.adfmf.amx.dt.editor.datatransfer;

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
 * Dropping an AMX fragment file onto a page, as the launcher's drop command does, offers the AMX drop operation, which
 * asks for the values of the fragment's attributes (its dialog, on the main window) and inserts an amx:fragment that
 * refers to the fragment file by its path under public_html.
 */
public class AmxDropFragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void droppedFragmentBecomesAnAmxFragmentElement() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        File page = TestFiles.write(new File(w.htmlDir, "home.amx"), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\">"
                                    + "<amx:panelPage id=\"pp1\"/></amx:view>");
        TestFiles.write(new File(w.htmlDir, "part.amxf"), "<amx:fragmentDef xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\">"
                        + "<fragment xmlns=\"http://xmlns.oracle.com/adf/mf/amx/fragment\"><attribute><attribute-name>title</attribute-name></attribute></fragment>"
                        + "<amx:panelGroupLayout id=\"pgl1\"/></amx:fragmentDef>");

        // Both paths are relative to the workspace. The target names pp1 by id after the #.
        String out = Launcher.run(w.workspaceDir, "drop", "ViewController/public_html/part.amxf", "ViewController/public_html/home.amx#pp1");
        assertTrue(out, out.contains("dropped"));

        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // Walks view, then panelPage, then its first child. This relies on the page having no
        // whitespace text nodes, which holds because it was written on one line.
        Element fragment = (Element)f.newDocumentBuilder().parse(page).getDocumentElement().getFirstChild().getFirstChild();
        assertEquals("fragment", fragment.getLocalName());
        // getAttributeNS with a null namespace reads the unprefixed src attribute.
        // htmlDir/part.amxf is given as /part.amxf.
        assertEquals("/part.amxf", fragment.getAttributeNS(null, "src"));
    }
}
