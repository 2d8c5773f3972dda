// Stand-in for the IDE host: oracle.jdeveloper.model.ApplicationContent, a plain placeholder the extension compiles against.
package oracle.jdeveloper.model;

public class ApplicationContent {
    public ApplicationContent() {}
}
