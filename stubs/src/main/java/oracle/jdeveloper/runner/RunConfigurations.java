// Stand-in for the IDE host: oracle.jdeveloper.runner.RunConfigurations, a plain placeholder the extension compiles against.
package oracle.jdeveloper.runner;

public class RunConfigurations {
    public RunConfigurations() {}
}
