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
    protected void openImpl() {}
    protected void saveImpl() {}
}
