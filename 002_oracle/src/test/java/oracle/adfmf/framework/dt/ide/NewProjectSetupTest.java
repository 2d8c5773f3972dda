package oracle.adfmf.framework.dt.ide;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.template.wizard.TemplateCreationEvent;
import oracle.jdeveloper.template.wizard.TemplateCreationListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Setting up a project made from the MAF view controller project template: the registered template
 * listener gives it its web folder and its maf-feature.xml.
 */
public class NewProjectSetupTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void viewControllerProjectGetsItsFeatureFile() throws Exception {
        File ws = tmp.newFolder("App");
        File vc = TestFiles.viewController(ws);
        String out = Launcher.run(ws, "list");
        assertTrue(out, out.contains("ok listener class=" + ViewControllerCreationListener.class.getName()));
        Workspace workspace = Ide.getActiveWorkspace();
        Project project = workspace.projects().iterator().next();

        TemplateCreationListener listener = new ViewControllerCreationListener();
        listener.onCreate(new TemplateCreationEvent(workspace, Collections.singletonMap("mafViewControllerProjectTemplate", project)));

        assertTrue(new File(vc, "public_html").isDirectory());
        File featureXml = new File(vc, "src/META-INF/maf-feature.xml");
        assertTrue(featureXml.isFile());
        String text = new String(Files.readAllBytes(featureXml.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("features"));
    }
}
