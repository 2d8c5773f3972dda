// Stand-in for the IDE host: oracle.ide.net.URLChooserInit, a plain placeholder the extension compiles against.
package oracle.ide.net;

public interface URLChooserInit {
    void initURLChooser(URLChooser chooser);
}
