// Stand-in for the IDE host: oracle.ide.model.Folder, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class Folder {
    public Folder() {}
}
