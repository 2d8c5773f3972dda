// Stand-in for the IDE host: oracle.ide.Addin, an extension's entry point; the host calls initialize() at start.
package oracle.ide;

public interface Addin {
    void initialize();
}
