// Stand-in for the IDE host: oracle.jdeveloper.model.ApplicationLibraries, a plain placeholder the extension compiles against.
package oracle.jdeveloper.model;

public class ApplicationLibraries {
    public ApplicationLibraries() {}
}
