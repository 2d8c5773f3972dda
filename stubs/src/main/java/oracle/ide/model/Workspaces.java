// Stand-in for the IDE host: oracle.ide.model.Workspaces, the open workspaces.
package oracle.ide.model;

import java.util.*;

public class Workspaces extends DataContainer {
    public Workspaces() {}
    public List<Workspace> workspaces() {
        List<Workspace> out = new ArrayList<>();
        for (Element e : getChildrenList()) if (e instanceof Workspace) out.add((Workspace) e);
        return out;
    }
    private java.net.URL workDirectory;
    public void setWorkDirectory(java.net.URL url) { workDirectory = url; }
    protected void openImpl() {}
    protected void saveImpl() {}
}
