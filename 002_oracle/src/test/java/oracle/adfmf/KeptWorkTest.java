/*
 * Three scenarios run Launcher commands against small workspaces, then read the written files back
 * with _read. They check that user content survives and that each refusal or skip is reported. The
 * expected messages are built from EditorMetadataMethods and MobileResourceUtils lookups rather
 * than from literal text.
 */
package oracle.adfmf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.adfmf.amx.dt.editor.databinding.AmxFormDropTest;
import oracle.adfmf.common.resource.LogMessageBundle;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * What the user has is kept, or a refusal says why: the bindings a method binding's parameters still use stay
 * when their parameter form is deleted, and go with its button; a feature whose id is taken, or that has neither name nor id, is refused
 * with the reason; the UI generator keeps a page of the name it would write, and says so.
 */
public class KeptWorkTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deletedParameterFormLeavesTheMethodsParametersBoundTillItsButtonGoes() throws Exception {
        File ws = tmp.newFolder("Yard");
        TestFiles.beanDataControl(ws, "YardDC");
        TestFiles.write(new File(TestFiles.viewController(ws), "public_html/home.amx"),
                        "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:panelPage id=\"pp1\">" +
                        "<amx:panelFormLayout id=\"pfl1\"/></amx:panelPage></amx:view>");
        // Dropping the method as a parameter form adds the form to pfl1, adds a button cb1, and
        // writes parameter bindings into homePageDef.xml.
        Launcher.run(ws, "drop", "YardDC.findEmployees", "ViewController/public_html/home.amx#pfl1", "adfmfParameter");
        // Only the form is deleted here, so the page definition must still hold arg0 and the
        // method's NDValue pointing at it.
        Launcher.run(ws, "menu", "ViewController/public_html/home.amx#pfl1", "Delete");
        String pageDef = _read(new File(ws, "ViewController/adfmsrc/pageDefs/homePageDef.xml"));
        assertTrue(pageDef, pageDef.contains("NDValue=\"#{bindings.arg0.inputValue}\"") && pageDef.contains("id=\"arg0\""));
        // Deleting the button cb1 removes the last user of those bindings, so the bindings element
        // ends up empty.
        Launcher.run(ws, "menu", "ViewController/public_html/home.amx#cb1", "Delete");
        pageDef = _read(new File(ws, "ViewController/adfmsrc/pageDefs/homePageDef.xml"));
        assertTrue(pageDef, pageDef.contains("<bindings/>") && !pageDef.contains("findEmployees_arg0"));
    }

    @Test
    public void featureWithATakenOrNoIdIsRefusedWithAMessage() throws Exception {
        File ws = tmp.newFolder("Kiln");
        TestFiles.write(new File(ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        // This exact string is compared at the end to prove that neither add wrote to the file.
        String features = "<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\"><adfmf:feature id=\"clay\"/></adfmf:features>";
        File featureXml = TestFiles.write(new File(TestFiles.viewController(ws), "src/META-INF/maf-feature.xml"), features);
        // The first add enters the name Pots with the taken id clay, and the second add has
        // neither a name nor an id. Each is refused with its own message.
        String out = Launcher.run(ws, "open", "ViewController/src/META-INF/maf-feature.xml", "add", "name=Pots",
                                  EditorMetadataMethods.get("ID_COLUMN_HEADER") + "=clay", "add");
        // Both errors start with the feature's display name, so the prefix is built once.
        String title = "error: " + EditorMetadataMethods.get("ELEM_DISPLAY_NAME_feature") + ": ";
        assertTrue(out, out.contains(title + MobileResourceUtils.getMsg(LogMessageBundle.WARNING_CDM_FEATURE_EXISTS, "clay")));
        assertTrue(out, out.contains(title + MobileResourceUtils.getText("TEST_MISSING_REQUIRED_PARAM",
                                                                         EditorMetadataMethods.get("ATTR_DISPLAY_NAME_name"))));
        assertEquals(features, _read(featureXml));
    }

    @Test
    public void uiGeneratorKeepsThePageOfTheSameName() throws Exception {
        File ws = tmp.newFolder("Loft");
        TestFiles.write(new File(ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        // The data object loft.Bins with a single attribute gives the generator two pages to
        // write, named after it: Bins.amx and BinsList.amx.
        TestFiles.write(new File(ws, "ApplicationController/src/META-INF/persistence-mapping.xml"),
                        "<persistenceMapping xmlns=\"http://xmlns.oracle.com/adf/mf/amx/cdm/persistenceMapping\">" +
                        "<dataObject className=\"loft.Bins\"><attribute name=\"code\"/></dataObject></persistenceMapping>");
        String own = "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:panelPage id=\"mine\"/></amx:view>";
        // A page with the name the generator would write, holding the user's own content.
        File page = TestFiles.write(new File(TestFiles.viewController(ws), "public_html/Bins.amx"), own);
        String out = Launcher.run(ws, "wizard", "oracle.maf.impl.cdm.UIGenerator", "ViewController");
        assertEquals(own, _read(page));
        // The existing page is kept and reported while the list page is still created, so one
        // clash does not stop the other pages.
        assertTrue(out, out.contains("Page Bins.amx already exists, NOT regenerated,") && out.contains("Page BinsList.amx created"));
    }

    /**
     * Reads the whole file as UTF-8 text.
     */
    private static String _read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
