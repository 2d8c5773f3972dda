/*
 * setUp writes home.amx with one inputText bound to name and two outputTexts both bound to title,
 * then opens it through the launcher. Tests click the page's context menu through the launcher's
 * menu command, aiming at the page or at page#element id, and then reread homePageDef.xml and
 * DataBindings.cpx. Since name has one user and title has two, the delete tests can show that a
 * binding is removed only when its last user goes.
 */
package oracle.adfmf.amx.dt.editor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.adfmf.amx.dt.AmxTestWorkspace;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Going to the page definition of an AMX page from its context menu (created and registered in DataBindings.cpx the
 * first time), and the removal of page definition bindings when the page elements that used them are deleted in the
 * editor (its context menu's Delete), as the launcher's menu command does them.
 */
public class AmxPageDefinitionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set again by setUp for every test: the workspace root, the view controller project and the
     * page file.
     */
    private File _ws, _vc, _page;

    @Before
    public void setUp() throws Exception {
        AmxTestWorkspace workspace = new AmxTestWorkspace(tmp);
        _ws = workspace.workspaceDir;
        _vc = workspace.projectDir;
        _page = TestFiles.write(new File(workspace.htmlDir, "home.amx"),
                                "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:panelPage id=\"pp1\">" +
                                "<amx:inputText id=\"it1\" value=\"#{bindings.name.inputValue}\" label=\"#{bindings.name.hints.label}\"/>" +
                                "<amx:outputText id=\"ot1\" value=\"#{bindings.title.inputValue}\"/>" +
                                "<amx:outputText id=\"ot2\" value=\"#{bindings.title.inputValue}\"/>" +
                                "</amx:panelPage></amx:view>");
        Launcher.run(_ws, "open", "ViewController/public_html/home.amx");
    }

    @Test
    public void gotoPageDefinitionCreatesAndRegistersIt() throws Exception {
        String out = Launcher.run(_ws, "menu", PAGE, GOTO);
        assertTrue(out, out.contains("clicked " + GOTO));
        File pageDef = new File(_vc, "adfmsrc/pageDefs/homePageDef.xml");
        assertTrue(pageDef.isFile());
        // The page definition id is the page's base name plus PageDef, so home.amx gives
        // homePageDef.
        assertEquals("homePageDef", AmxDropPage.read(pageDef).getDocumentElement().getAttribute("id"));
        Element pageMap = (Element)AmxDropPage.read(new File(_vc, "adfmsrc/DataBindings.cpx")).getElementsByTagNameNS("*", "pageMap").item(0);
        Element mapped = (Element)pageMap.getElementsByTagNameNS("*", "page").item(0);
        // The page is registered by its path under public_html with a leading slash, and it is
        // mapped to the page definition's id.
        assertEquals("/home.amx", mapped.getAttribute("path"));
        assertEquals("homePageDef", mapped.getAttribute("usageId"));
        // Going to the page definition also leaves its node open in the IDE.
        assertTrue(NodeFactory.find(pageDef.toURI().toURL()).isOpen());

        // a second visit finds the registered page definition instead of making another one
        Files.write(pageDef.toPath(), "<pageDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\" id=\"homePageDef\"><bindings/></pageDefinition>".getBytes("UTF-8"));
        // The file was just overwritten with a definition that has bindings but no executables.
        // The checks below can therefore tell whether this second visit rebuilt it.
        Launcher.run(_ws, "menu", PAGE, GOTO);
        // The number of page elements in the cpx, counted in any namespace and under any parent,
        // must still be 2, so the second visit added no registration.
        assertEquals(2, AmxDropPage.read(new File(_vc, "adfmsrc/DataBindings.cpx")).getElementsByTagNameNS("*", "page").getLength());
        assertEquals(1, AmxDropPage.read(pageDef).getElementsByTagNameNS("*", "bindings").getLength());
        assertEquals(0, AmxDropPage.read(pageDef).getElementsByTagNameNS("*", "executables").getLength());
    }

    @Test
    public void noPageDefinitionFoundBeforeOneIsMade() throws Exception {
        // Before any visit, looking up the page definition returns null, and the lookup itself
        // does not create DataBindings.cpx.
        assertNull(new AMXDesignTimeContext(XMLSourceNode.getXmlContext(_context())).findPageDefinition());
        assertFalse(new File(_vc, "adfmsrc/DataBindings.cpx").exists());
    }

    @Test
    public void deletingBoundElementRemovesItsBinding() throws Exception {
        File pageDef = _pageDefWithBindings();
        // Only it1 is deleted. It is the sole user of the name binding.
        String out = Launcher.run(_ws, "menu", PAGE + "#it1", "Delete");
        assertTrue(out, out.contains("clicked Delete"));

        Document pd = AmxDropPage.read(pageDef);
        // The name binding goes and title stays.
        assertEquals(1, pd.getElementsByTagNameNS("*", "attributeValues").getLength());
        assertEquals("title", ((Element)pd.getElementsByTagNameNS("*", "attributeValues").item(0)).getAttribute("id"));
        // The iterator stays because the title binding still refers to it.
        assertEquals(1, pd.getElementsByTagNameNS("*", "iterator").getLength());
    }

    @Test
    public void bindingStillUsedByAnotherElementStays() throws Exception {
        File pageDef = _pageDefWithBindings();
        // After ot1 goes, ot2 still uses title and it1 still uses name, so both bindings remain.
        Launcher.run(_ws, "menu", PAGE + "#ot1", "Delete");
        assertEquals(2, AmxDropPage.read(pageDef).getElementsByTagNameNS("*", "attributeValues").getLength());

        // the last user of the binding goes: the binding goes with it
        Launcher.run(_ws, "menu", PAGE + "#pp1", "Delete");
        // Deleting pp1 removes it1 and ot2 with it, so both bindings lose their last user and 0
        // remain.
        assertEquals(0, AmxDropPage.read(pageDef).getElementsByTagNameNS("*", "attributeValues").getLength());
    }

    private static final String PAGE = "ViewController/public_html/home.amx", GOTO = "Go to Page Definition";

    /**
     * Lets the goto action create and register the page definition, then replaces its content with
     * a fixed one: iterator itemsIterator and the bindings name and title. The assertNotNull
     * checks that the lookup now finds it through the registration.
     */
    private File _pageDefWithBindings() throws Exception {
        Launcher.run(_ws, "menu", PAGE, GOTO);
        File pageDef = new File(_vc, "adfmsrc/pageDefs/homePageDef.xml");
        Files.write(pageDef.toPath(),
                    ("<pageDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\" id=\"homePageDef\">" +
                     "<executables><iterator id=\"itemsIterator\" Binds=\"items\" DataControl=\"DC\"/></executables><bindings>" +
                     "<attributeValues id=\"name\" IterBinding=\"itemsIterator\"><AttrNames><Item Value=\"name\"/></AttrNames></attributeValues>" +
                     "<attributeValues id=\"title\" IterBinding=\"itemsIterator\"><AttrNames><Item Value=\"title\"/></AttrNames></attributeValues>" +
                     "</bindings></pageDefinition>").getBytes("UTF-8"));
        assertNotNull(new AMXDesignTimeContext(XMLSourceNode.getXmlContext(_context())).findPageDefinition());
        return pageDef;
    }

    /**
     * An IDE context around the page's node, which is looked up or created by its URL.
     */
    private Context _context() throws Exception {
        return Context.newIdeContext(NodeFactory.findOrCreate(_page.toURI().toURL()));
    }
}
