// Stand-in for the IDE host: oracle.jdeveloper.appresources.ApplicationResourcesWindow, a plain placeholder the extension compiles against.
package oracle.jdeveloper.appresources;

public class ApplicationResourcesWindow {
    public ApplicationResourcesWindow() {}
    public static void sortNodes(java.util.List<oracle.ide.model.Element> a0) {  }
}
