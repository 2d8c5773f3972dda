/*
 * Deploys the same application three times through QuickDeployTestSupport, changing settings in
 * memory between the deploys and checking from each deploy's output whether it was full or
 * partial. The field s is set up first and used by every deploy, and the workspace and project
 * come from the IDE state the launcher opened.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import static org.junit.Assert.assertTrue;

import oracle.adfmf.framework.dt.deploy.ios.IosTestBase;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

import org.junit.Test;

/**
 * Settings changed in the IDE between two deploys through the launcher: a change the quick deploy
 * ignores (the deploy command history) leaves the next deploy partial; any other change to a project's
 * settings drops the quick-deploy record, so the next deploy is full.
 */
public class QuickDeploySettingsChangeTest extends IosTestBase {
    @Test
    public void significantSettingsChangeMakesTheNextDeployFull() throws Exception {
        s = QuickDeployTestSupport.application(tmp.getRoot());

        String out = _deploy();
        assertTrue(out, out.contains("Full deployment is needed"));

        // changed in memory only, as the IDE does before a save: no file of the application changes
        Workspace ws = Ide.getActiveWorkspace();
        // A workspace property that the quick deploy ignores; no file changes, so the next deploy
        // must stay partial.
        ws.getProperties().putString("deployCommandHistory/oracle.jdeveloper.deploy.cmd.DeployCommandsConfiguration/last", "Command.DeployToIosEmulatorCmd");
        out = _deploy();
        assertTrue(out, out.contains("Partial deployment is needed") && !out.contains("Full deployment is needed"));

        Project project = null;
        // Finds the feature project by its file name; if several match, the last one wins, and if
        // none matches the next line throws NullPointerException.
        for (Project p : Ide.getActiveWorkspace().projects()) if (p.getURL().getPath().endsWith("ViewController.jpr")) project = p;
        // Any project setting other than the ignored one must drop the record, so the next deploy
        // is full.
        project.getProperties().putString("build/javaSource", "17");
        out = _deploy();
        assertTrue(out, out.contains("Full deployment is needed") && !out.contains("Partial deployment is needed"));
    }

    private String _deploy() {
        return QuickDeployTestSupport.deploy(s);
    }
}
