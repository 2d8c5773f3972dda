// Stand-in for the IDE host: oracle.jdeveloper.webapp.faces.methodbinding.MethodBindingPropertyEditorManager, the registered method binding property editor extensions.
package oracle.jdeveloper.webapp.faces.methodbinding;

public class MethodBindingPropertyEditorManager {
    public MethodBindingPropertyEditorManager() {}
    private static final MethodBindingPropertyEditorManager _INSTANCE = new MethodBindingPropertyEditorManager();
    public static MethodBindingPropertyEditorManager getMethodBindingPropertyEditorManager() { return _INSTANCE; }
    private final java.util.List<Class<?>> _extensions = new java.util.ArrayList<>();
    public void registerMethodBindingPropertyEditorExtension(Class<?> c) { if (!_extensions.contains(c)) _extensions.add(c); }
    public java.util.List<Class<?>> getMethodBindingPropertyEditorExtensions() { return new java.util.ArrayList<>(_extensions); }
}
