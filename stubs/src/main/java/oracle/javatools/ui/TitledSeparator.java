// Stand-in for the IDE host: oracle.javatools.ui.TitledSeparator, a plain placeholder the extension compiles against.
package oracle.javatools.ui;

public class TitledSeparator {
    public TitledSeparator() {}
}
