// Stand-in for the IDE host: oracle.ide.Addin, a plain placeholder the extension compiles against.
package oracle.ide;

public interface Addin {
}
