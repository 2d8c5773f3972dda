// Stand-in for the IDE host: oracle.ide.model.UpdateMessage, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class UpdateMessage {
    public UpdateMessage() {}
}
