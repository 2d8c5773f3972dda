// Stand-in for the IDE host: oracle.ide.controller.IdeAction, a plain placeholder the extension compiles against.
package oracle.ide.controller;

public class IdeAction {
    public IdeAction() {}
}
