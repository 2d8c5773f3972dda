package oracle.adfmf.framework.dt.editor.feature;

import static oracle.adfmf.TestFiles.viewController;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.editor.EditorMetadataMethods;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * maf-feature.xml opens in its overview editor: deleting a feature in the feature table removes the
 * element and (the confirmation's box left checked) its reference in maf-application.xml; a feature added
 * with a name gets an id made from it, goes to the open file's project (not the workspace's first) and is
 * referenced by the application; a feature with an id that is taken is refused. On an application made by
 * `new`: the delete's confirmation, its box cleared, keeps the reference; a content's file is typed, its type
 * changed (also of a content written on indented lines) and a task flow picked from the search button's popup; in the application editor a reference is
 * deleted by the row showing it, and an allowed scheme lands in its list.
 */
public class FeatureXmlEditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void featuresAreDeletedAndAddedWithTheirReferences() throws Exception {
        File ws = tmp.newFolder("App");
        write(new File(ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        File featureXml = write(new File(viewController(ws), "src/META-INF/maf-feature.xml"),
                                "<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\">"
                                + "<adfmf:feature id=\"f1\" name=\"One\"/><adfmf:feature id=\"f2\" name=\"Two\"/>"
                                + "</adfmf:features>");
        File appXml = write(new File(ws, ".adf/META-INF/maf-application.xml"),
                            "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\" name=\"App\">"
                            + "<adfmf:featureReference id=\"r1\" refId=\"f1\"/><adfmf:featureReference id=\"r2\" refId=\"f2\"/>"
                            + "</adfmf:application>");

        String out = Launcher.run(ws, "open", "ViewController/src/META-INF/maf-feature.xml", "Features=f1", "delete", "add", "name=Three",
                                  "add", "name=f2");
        assertTrue(out, out.contains("editor: " + FeatureXmlEditor.class.getName()));
        assertFalse(out, out.contains("ERROR"));

        String features = new String(Files.readAllBytes(featureXml.toPath()), "UTF-8");
        assertFalse(features, features.contains("\"f1\""));
        assertEquals(features, 1, features.split("id=\"f2\"", -1).length - 1);
        assertTrue(features, features.contains("<adfmf:feature id=\"Three\" name=\"Three\"/>"));
        assertFalse(new File(ws, "ApplicationController/src/META-INF/maf-feature.xml").exists());
        String app = new String(Files.readAllBytes(appXml.toPath()), "UTF-8");
        assertFalse(app, app.contains("refId=\"f1\""));
        assertEquals(app, 1, app.split("refId=\"f2\"", -1).length - 1);
        assertTrue(app, app.contains("refId=\"Three\""));
    }

    @Test
    public void referencesContentAndSchemesAreEditedWhereTheUserPoints() throws Exception {
        File ws = tmp.newFolder("Shop");
        Launcher.run(ws, "new", "mafAppTemplate=ApplicationController:application", "mafViewControllerProjectTemplate=ViewController:mobile");
        write(new File(ws, "ViewController/public_html/orders-flow.xml"), "<adfc-mobile-config xmlns=\"http://xmlns.oracle.com/adf/controller\"/>");
        String out = Launcher.run(ws, "open", "ViewController/src/META-INF/maf-feature.xml", "add", "name=glaze", "add", "name=Orders",
                                  "Features=glaze", "delete", MobileResourceUtils.getText("DELETE_FEATURE_REF") + "=false", "Yes",
                                  "Features=Orders", "Content", "add", "file=orders.amx", "add",
                                  EditorMetadataMethods.get("TYPE_COLUMN_HEADER") + "=" + ContentTableEditor.MAF_TASK_FLOW,
                                  "fileSearchButton", "public_html/orders-flow.xml");
        assertTrue(out, out.contains("question: ") && out.contains("clicked public_html/orders-flow.xml"));
        String features = new String(Files.readAllBytes(new File(ws, "ViewController/src/META-INF/maf-feature.xml").toPath()), "UTF-8");
        assertFalse(features, features.contains("glaze") || features.contains(ContentTableEditor.MAF_TASK_FLOW));
        assertTrue(features, features.contains("<adfmf:amx file=\"orders.amx\"/>") && features.contains("<adfmf:amx file=\"public_html/orders-flow.xml\"/>"));
        File appXml = new File(ws, ".adf/META-INF/maf-application.xml");
        assertTrue(new String(Files.readAllBytes(appXml.toPath()), "UTF-8").contains("refId=\"glaze\""));

        out = Launcher.run(ws, "open", ".adf/META-INF/maf-application.xml", "Feature References", "refId=glaze", "delete",
                           "Security", "Allowed Scheme", "add", "value=mailto");
        String app = new String(Files.readAllBytes(appXml.toPath()), "UTF-8");
        assertFalse(app, app.contains("refId=\"glaze\""));
        assertTrue(app, app.contains("refId=\"Orders\""));
        assertTrue(app, app.matches("(?s).*<adfmf:allowedSchemeList><adfmf:allowedScheme value=\"mailto\"/></adfmf:allowedSchemeList></adfmf:configuration></adfmf:application>.*"));
    }

    /** A content whose view element stands on a line of its own, as a written file has it, changes its type. */
    @Test
    public void anIndentedContentChangesItsType() throws Exception {
        File ws = tmp.newFolder("App");
        write(new File(ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        File featureXml = write(new File(viewController(ws), "src/META-INF/maf-feature.xml"),
                                "<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\">\n  <adfmf:feature id=\"f1\" name=\"One\">\n"
                                + "    <adfmf:content id=\"f1.1\">\n      <adfmf:amx file=\"one.amx\"/>\n    </adfmf:content>\n"
                                + "  </adfmf:feature>\n</adfmf:features>\n");
        String out = Launcher.run(ws, "open", "ViewController/src/META-INF/maf-feature.xml", "Features=f1", "Content",
                                  EditorMetadataMethods.get("TYPE_COLUMN_HEADER") + "=" + ContentTableEditor.MAF_TASK_FLOW);
        String features = new String(Files.readAllBytes(featureXml.toPath()), "UTF-8");
        assertTrue(out + features, !features.contains("one.amx") && features.contains("<adfmf:amx file=\"\"/>"));
    }

    /** A content row duplicated from the content table's title bar: its copy, its id prefixed "Copy of ", goes right below it. */
    @Test
    public void aDuplicatedContentGoesBelowItsSource() throws Exception {
        File ws = tmp.newFolder("App");
        write(new File(ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        File featureXml = write(new File(viewController(ws), "src/META-INF/maf-feature.xml"),
                                "<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\"><adfmf:feature id=\"f1\" name=\"One\">"
                                + "<adfmf:content id=\"c1\"><adfmf:amx file=\"one.amx\"/></adfmf:content>"
                                + "<adfmf:content id=\"c2\"><adfmf:amx file=\"two.amx\"/></adfmf:content>"
                                + "<adfmf:content id=\"c3\"><adfmf:amx file=\"three.amx\"/></adfmf:content></adfmf:feature></adfmf:features>");
        String out = Launcher.run(ws, "open", "ViewController/src/META-INF/maf-feature.xml", "Features=f1", "Content=c2", "duplicate");
        String features = new String(Files.readAllBytes(featureXml.toPath()), "UTF-8");
        assertTrue(out + features, features.contains("<adfmf:content id=\"c2\"><adfmf:amx file=\"two.amx\"/></adfmf:content>"
                                                     + "<adfmf:content id=\"Copy of c2\"><adfmf:amx file=\"two.amx\"/></adfmf:content><adfmf:content id=\"c3\">"));
    }
}
