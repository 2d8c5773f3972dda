// Stand-in for the IDE host: oracle.jdeveloper.library.JDKNode, a plain placeholder the extension compiles against.
package oracle.jdeveloper.library;

public class JDKNode extends JDK {
    private boolean dirty;
    public JDKNode() {}
    public void markDirty(boolean dirty) { this.dirty = dirty; }
    public boolean isDirty() { return dirty; }
    /** A JDK definition is kept by the host; nothing is written. */
    public void save() throws java.io.IOException { dirty = false; }
}
