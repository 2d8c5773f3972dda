// Stand-in for the IDE host: oracle.jdeveloper.model.JProjectLibraries, a plain placeholder the extension compiles against.
package oracle.jdeveloper.model;

public class JProjectLibraries {
    public JProjectLibraries() {}
}
