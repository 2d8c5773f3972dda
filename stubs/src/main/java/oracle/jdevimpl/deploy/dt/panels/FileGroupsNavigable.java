// Stand-in for the IDE host: oracle.jdevimpl.deploy.dt.panels.FileGroupsNavigable, a plain placeholder the extension compiles against.
package oracle.jdevimpl.deploy.dt.panels;

public class FileGroupsNavigable extends oracle.ide.panels.Navigable {
    public FileGroupsNavigable() {}
}
