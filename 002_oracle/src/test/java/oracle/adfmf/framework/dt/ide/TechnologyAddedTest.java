package oracle.adfmf.framework.dt.ide;

import static org.junit.Assert.assertTrue;

import java.io.File;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.SharedPropertiesManager;
import oracle.jdeveloper.model.JProjectTechnologyEvent;
import oracle.jdeveloper.model.JProjectTechnologyListener;
import oracle.jdeveloper.runner.RunConfigurations;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Adding the MAF technology to a project gives it the base settings of a MAF project.
 */
public class TechnologyAddedTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aProjectGetsTheBaseSettings() throws Exception {
        File ws = tmp.newFolder("App");
        File vc = TestFiles.viewController(ws);
        String out = Launcher.run(ws, "list");
        assertTrue(out, out.contains("ok listener class=" + FrameworkTechnologyListener.class.getName()));
        Project project = Ide.getActiveWorkspace().projects().iterator().next();

        JProjectTechnologyListener listener = FrameworkTechnologyListener.getInstance();
        listener.technologyAdded(new JProjectTechnologyEvent(project));

        assertTrue(SharedPropertiesManager.get().isUsingSharedProperties(project, RunConfigurations.class.getName()));
        String settings = String.valueOf(project.getProperties());
        assertTrue(settings, settings.contains(".xlf"));
    }
}
