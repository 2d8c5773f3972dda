// Stand-in for the IDE host: oracle.ide.model.Workspaces, the open workspaces.
package oracle.ide.model;

public class Workspaces extends DataContainer {
    public Workspaces() {}
    public void setWorkDirectory(java.net.URL url) {}
    protected void openImpl() {}
    protected void saveImpl() {}
}
