// Stand-in for the IDE host: oracle.ide.webbrowser.BrowserRunner, a plain placeholder the extension compiles against.
package oracle.ide.webbrowser;

public class BrowserRunner {
    public BrowserRunner() {}
    /**
     * Always null here, and runBrowserOnURLV2 opens nothing, unlike the IDE, which returns its
     * browser runner and opens the URL.
     */
    public static oracle.ide.webbrowser.BrowserRunner getBrowserRunner() { return null; }
    public void runBrowserOnURLV2(java.net.URL a0, Object a1, Object a2) {  }
}
