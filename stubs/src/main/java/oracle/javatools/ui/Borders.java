// Stand-in for the IDE host: oracle.javatools.ui.Borders, a plain placeholder the extension compiles against.
package oracle.javatools.ui;

public class Borders {
    public Borders() {}
}
