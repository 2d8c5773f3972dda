// Stand-in for the IDE host: oracle.jdeveloper.webapp.faces.methodbinding.MethodBindingPropertyEditorManager, where method binding property editor extensions register (plain: nothing reads them).
package oracle.jdeveloper.webapp.faces.methodbinding;

public class MethodBindingPropertyEditorManager {
    public MethodBindingPropertyEditorManager() {}
    private static final MethodBindingPropertyEditorManager _INSTANCE = new MethodBindingPropertyEditorManager();
    public static MethodBindingPropertyEditorManager getMethodBindingPropertyEditorManager() { return _INSTANCE; }
    public void registerMethodBindingPropertyEditorExtension(Class<?> c) {}
}
