// Stand-in for the IDE host: oracle.ide.Ide, a plain placeholder the extension compiles against.
package oracle.ide;

public class Ide {
    public Ide() {}
}
