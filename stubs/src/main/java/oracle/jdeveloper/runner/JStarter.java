// Stand-in for the IDE host: oracle.jdeveloper.runner.JStarter, a plain placeholder the extension compiles against.
package oracle.jdeveloper.runner;

public class JStarter {
    public JStarter() {}
}
