// Stand-in for the IDE host: oracle.ide.navigator.NavigatorManager, a plain placeholder the extension compiles against.
package oracle.ide.navigator;

public class NavigatorManager {
    public NavigatorManager() {}
}
