// Stand-in for the IDE host: oracle.jdeveloper.webapp.faces.methodbinding.MethodBindingPropertyEditorManager, a plain placeholder the extension compiles against.
package oracle.jdeveloper.webapp.faces.methodbinding;

public class MethodBindingPropertyEditorManager {
    public MethodBindingPropertyEditorManager() {}
    public static oracle.jdeveloper.webapp.faces.methodbinding.MethodBindingPropertyEditorManager getMethodBindingPropertyEditorManager() { return null; }
    public void registerMethodBindingPropertyEditorExtension(Class a0) {}
}
