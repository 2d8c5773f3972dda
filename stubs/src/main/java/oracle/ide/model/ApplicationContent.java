// Stand-in for the IDE host: oracle.ide.model.ApplicationContent, a plain placeholder the extension compiles against.
package oracle.ide.model;

public class ApplicationContent {
    public ApplicationContent() {}
}
