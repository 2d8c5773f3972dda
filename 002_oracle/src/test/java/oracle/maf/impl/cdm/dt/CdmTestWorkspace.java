/*
 * Gives a test a workspace folder "app" holding the folder ApplicationController inside its
 * TemporaryFolder, and sets Workspace and Project objects for app.jws and
 * ApplicationController.jpr as the IDE's active ones. The REST and table tests call it from setUp
 * and clear the active workspace in tearDown.
 */
package oracle.maf.impl.cdm.dt;

import java.io.File;
import java.io.IOException;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;

import org.junit.rules.TemporaryFolder;

/**
 * Test support (not a test): a workspace "app" with the project ApplicationController, made the
 * IDE's active workspace and project.
 */
public final class CdmTestWorkspace {
    private CdmTestWorkspace() {
    }

    /** Makes the workspace and its project active; returns the project's folder. */
    public static File activeApplicationController(TemporaryFolder tmp) throws IOException {
        // TemporaryFolder.newFolder throws if "app" already exists, so this can be called only
        // once per test.
        File ws = tmp.newFolder("app");
        File appController = new File(ws, "ApplicationController");
        appController.mkdirs();
        Workspace workspace = new Workspace(URLFactory.newFileURL(new File(ws, "app.jws")));
        Project project = new Project(URLFactory.newFileURL(new File(appController, "ApplicationController.jpr")));
        workspace.add(project);
        Ide.setActiveWorkspace(workspace);
        Ide.setActiveProject(project);
        return appController;
    }
}
