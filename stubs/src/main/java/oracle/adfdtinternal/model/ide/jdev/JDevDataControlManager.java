// Stand-in for the IDE host: oracle.adfdtinternal.model.ide.jdev.JDevDataControlManager, a plain placeholder the extension compiles against.
package oracle.adfdtinternal.model.ide.jdev;

public class JDevDataControlManager {
    public JDevDataControlManager() {}
    private static final JDevDataControlManager _instance = new JDevDataControlManager();
    public static oracle.adfdtinternal.model.ide.jdev.JDevDataControlManager getInstance() { return _instance; }
    public void notifyDataControlSetChanged() {  }
}
