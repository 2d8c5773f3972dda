// Stand-in for the IDE host: oracle.jdeveloper.runner.JRunProcess, a plain placeholder the extension compiles against.
package oracle.jdeveloper.runner;

public class JRunProcess {
    public JRunProcess() {}
}
