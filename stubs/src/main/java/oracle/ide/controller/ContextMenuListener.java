// Stand-in for the IDE host: oracle.ide.controller.ContextMenuListener, a plain placeholder the extension compiles against.
package oracle.ide.controller;

public interface ContextMenuListener {
}
