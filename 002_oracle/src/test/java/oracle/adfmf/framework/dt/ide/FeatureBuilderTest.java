package oracle.adfmf.framework.dt.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The new-feature dialog's job: the feature lands in the project's maf-feature.xml and a reference
 * to it in the application's maf-application.xml; a second feature with the same id is refused.
 */
public class FeatureBuilderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void addsFeatureAndReferenceOnceOnly() throws Exception {
        File ws = tmp.newFolder("App");
        File vc = TestFiles.viewController(ws);
        File appXml = new File(ws, ".adf/META-INF/maf-application.xml");
        appXml.getParentFile().mkdirs();
        Files.write(appXml.toPath(), ("<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\""
                                      + " name=\"App\"/>").getBytes("UTF-8"));
        Launcher.run(ws, "list");
        Workspace workspace = Ide.getActiveWorkspace();
        Project project = workspace.projects().get(0);
        Context context = Context.newIdeContext(project);
        context.setWorkspace(workspace);
        context.setProject(project);

        FeatureBuilder builder = new FeatureBuilder();
        assertTrue(builder.createFeature(context, "f1", "First", true));
        assertFalse("duplicate id", builder.createFeature(context, "f1", "Again", true));

        String features = new String(Files.readAllBytes(new File(vc, "src/META-INF/maf-feature.xml").toPath()), "UTF-8");
        assertTrue(features, features.contains("id=\"f1\"") && features.contains("name=\"First\""));
        assertFalse(features, features.contains("Again"));
        String app = new String(Files.readAllBytes(appXml.toPath()), "UTF-8");
        assertEquals(app, 1, app.split("refId=\"f1\"", -1).length - 1);
    }
}
