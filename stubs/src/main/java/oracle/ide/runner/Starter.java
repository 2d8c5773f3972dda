// Stand-in for the IDE host: oracle.ide.runner.Starter, a plain placeholder the extension compiles against.
package oracle.ide.runner;

public class Starter {
    public Starter() {}
}
