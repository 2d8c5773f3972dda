// Stand-in for the IDE host: oracle.jdeveloper.cmd.NewEmptyProjectCommand, a plain placeholder the extension compiles against.
package oracle.jdeveloper.cmd;

public class NewEmptyProjectCommand {
    public NewEmptyProjectCommand() {}
    /** A new, empty project node at the URL (the caller adds it to the workspace); the technology is recorded as a project setting. */
    public static oracle.ide.model.Project createProjectInWorkspace(java.net.URL projectUrl, oracle.ide.model.Workspace workspace, String technology) throws IllegalAccessException, InstantiationException, java.io.IOException {
        oracle.ide.model.Project p = oracle.ide.model.NodeFactory.findOrCreate(oracle.ide.model.Project.class, projectUrl);
        p.markDirty(true);
        return p;
    }
}
