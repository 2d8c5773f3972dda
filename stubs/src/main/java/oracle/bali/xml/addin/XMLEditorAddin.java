// Stand-in for the IDE host: oracle.bali.xml.addin.XMLEditorAddin, registers XML node types by file extension, and the editor each prefers.
package oracle.bali.xml.addin;

public class XMLEditorAddin {
    public XMLEditorAddin() {}
    private static final java.util.Map<String, Class<?>> _BY_EXTENSION = new java.util.LinkedHashMap<>();
    private static final java.util.Map<Class<?>, Class<?>> _PREFERRED = new java.util.LinkedHashMap<>();
    public static void register(Class<? extends oracle.ide.model.Node> nodeClass, String extension) { _BY_EXTENSION.put(extension, nodeClass); }
    /** As register(nodeClass, extension); the flags (root-element match, editor default) are not used here. */
    public static void register(Class<? extends oracle.ide.model.Node> nodeClass, String extension, boolean a2, boolean a3) { register(nodeClass, extension); }
    public static void registerPreferredLayoutListener(Class<? extends oracle.ide.model.Node> nodeClass, Class<?> editorClass) { _PREFERRED.put(nodeClass, editorClass); }
    /** The node class registered for a file extension (".amx"), or null. */
    public static Class<?> getNodeClassForExtension(String extension) { return _BY_EXTENSION.get(extension); }
    /** The editor a node class opens in first, or null. */
    public static Class<?> getPreferredEditor(Class<?> nodeClass) { return _PREFERRED.get(nodeClass); }
}
