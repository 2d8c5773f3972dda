// Stand-in for the IDE host: oracle.jdevimpl.webapp.common.action.EditorKeys, a plain placeholder the extension compiles against.
package oracle.jdevimpl.webapp.common.action;

public class EditorKeys {
    public EditorKeys() {}
}
