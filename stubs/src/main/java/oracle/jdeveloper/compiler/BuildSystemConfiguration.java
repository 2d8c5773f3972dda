// Stand-in for the IDE host: oracle.jdeveloper.compiler.BuildSystemConfiguration, a plain placeholder the extension compiles against.
package oracle.jdeveloper.compiler;

public class BuildSystemConfiguration {
    public BuildSystemConfiguration() {}
}
