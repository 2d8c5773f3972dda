/*
 * _app writes the bean data control EmpDC and a home.amx whose pp1 holds the given content. One
 * test drops the collection onto an existing listView with a data-drop kind. The other drops a
 * palette listView and answers the gallery, the creation page and the binding dialogs in order.
 * Both then call _assertBoundMainSub, which checks the listView's EL and row layout and the tree
 * binding in homePageDef.xml, with the main and subordinate attributes given.
 */
package oracle.adfmf.amx.dt.metadata.creators.listview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.adfmf.amx.dt.AmxTestWorkspace;
import oracle.adfmf.amx.dt.editor.databinding.AmxFormDropTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Making a list view bound to a data control collection, in the main/sub format, as the launcher's drop command does:
 * the collection dropped on a page's list view, and the palette's list view through its gallery and creation page.
 */
public class ListViewCreationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void dropCollectionOnListViewAsMainSub() throws Exception {
        AmxTestWorkspace ws = _app("<amx:listView id=\"lv1\"/>");
        String out = Launcher.run(ws.workspaceDir, "drop", "EmpDC.employees", "ViewController/public_html/home.amx#lv1",
                                  "adfmfList", "--listFormat=MAINSUB_BASIC", "table=name", "Value=title");
        assertTrue(out, out.contains("dropped EmpDC.employees"));
        _assertBoundMainSub(ws, "title", "name");
    }

    /** The palette's list view: the format picked in the gallery, then bound to the collection browsed for on the creation page. */
    @Test
    public void paletteListViewBoundToPickedCollection() throws Exception {
        AmxTestWorkspace ws = _app("");
        // The answers follow the dialogs in order: the format and OK in the gallery, binding
        // turned on, the collection browsed for and picked, OK, then the Subordinate Text row set
        // to title, and a final OK.
        String out = Launcher.run(ws.workspaceDir, "drop", "amx:listView", "ViewController/public_html/home.amx#pp1",
                                  "listFormat=MAINSUB_BASIC", "OK", "bindToData=true", "dataCollectionButton",
                                  "Data Controls=EmpDC.employees", "OK", "table=Subordinate Text", "Value=title", "OK");
        assertTrue(out, out.contains("dropped amx:listView"));
        // Here the main line shows name and the subordinate line title.
        _assertBoundMainSub(ws, "name", "title");
    }

    /** The application: the bean data control EmpDC of the application controller project, and the page holding the content. */
    private AmxTestWorkspace _app(String content) throws Exception {
        AmxTestWorkspace ws = new AmxTestWorkspace(tmp);
        TestFiles.beanDataControl(ws.workspaceDir, "EmpDC");
        TestFiles.write(new File(ws.htmlDir, "home.amx"),
                        "<amx:view xmlns:amx=\"" + _AMX + "\"><amx:panelPage id=\"pp1\">" + content + "</amx:panelPage></amx:view>");
        return ws;
    }

    /** The page's listView is bound to the collection's tree binding, its row var showing the attributes of the main and subordinate lines. */
    private static void _assertBoundMainSub(AmxTestWorkspace ws, String main, String sub) throws Exception {
        // The first listView in document order. Both tests leave only one on the page.
        Element listView = (Element)_read(new File(ws.htmlDir, "home.amx")).getElementsByTagNameNS(_AMX, "listView").item(0);
        assertEquals("#{bindings.employees.collectionModel}", listView.getAttribute("value"));
        assertEquals("row", listView.getAttribute("var"));
        // Two rowLayouts, one for the main line and one for the subordinate line.
        assertEquals(2, listView.getElementsByTagNameNS(_AMX, "rowLayout").getLength());
        NodeList texts = listView.getElementsByTagNameNS(_AMX, "outputText");
        assertEquals(2, texts.getLength());
        assertEquals("#{row." + main + "}", ((Element)texts.item(0)).getAttribute("value"));
        assertEquals("#{row." + sub + "}", ((Element)texts.item(1)).getAttribute("value"));
        // Only the subordinate text gets the caption style class.
        assertEquals("adfmf-listItem-captionText", ((Element)texts.item(1)).getAttribute("styleClass"));

        Document pageDef = _read(new File(ws.projectDir, "adfmsrc/pageDefs/homePageDef.xml"));
        Element tree = (Element)pageDef.getElementsByTagNameNS("*", "tree").item(0);
        assertEquals("employees", tree.getAttribute("id"));
        assertEquals("employeesIterator", tree.getAttribute("IterBinding"));
        // The tree binding's first Item is the main attribute.
        assertEquals(main, ((Element)tree.getElementsByTagNameNS("*", "Item").item(0)).getAttribute("Value"));
    }

    /**
     * The same namespace-aware parse as AmxDropPage.read. That class is package-private in the
     * databinding package, so this package cannot call it.
     */
    private static Document _read(File f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f);
    }

    private static final String _AMX = "http://xmlns.oracle.com/adf/mf/amx";
}
