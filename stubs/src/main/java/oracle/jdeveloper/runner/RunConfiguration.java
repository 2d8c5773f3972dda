// Stand-in for the IDE host: oracle.jdeveloper.runner.RunConfiguration, a plain placeholder the extension compiles against.
package oracle.jdeveloper.runner;

public class RunConfiguration {
    public RunConfiguration() {}
}
