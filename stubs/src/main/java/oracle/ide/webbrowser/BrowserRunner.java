// Stand-in for the IDE host: oracle.ide.webbrowser.BrowserRunner, a plain placeholder the extension compiles against.
package oracle.ide.webbrowser;

public class BrowserRunner {
    public BrowserRunner() {}
}
