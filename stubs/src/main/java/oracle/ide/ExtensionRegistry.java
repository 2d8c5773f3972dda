// Stand-in for the IDE host: oracle.ide.ExtensionRegistry, a plain placeholder the extension compiles against.
package oracle.ide;

public class ExtensionRegistry {
    public ExtensionRegistry() {}
}
