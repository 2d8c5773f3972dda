// Stand-in for the IDE host: oracle.ide.navigator.ApplicationChangeListener, a plain placeholder the extension compiles against.
package oracle.ide.navigator;

public interface ApplicationChangeListener {
}
