/*
 * Drives the dialog through Launcher, which replays the typed list of fields and clicks and
 * returns the printed output that each test searches. Each test gets a local HttpServer on a free
 * port whose /login answers 401 and whose /logout answers the current _logoutStatus. The proxy
 * test sets the JVM proxy properties before its run and clears them afterwards.
 */
package oracle.adfmf.framework.dt.connection.dialogs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

import launcher.Launcher;

import oracle.adfmf.common.util.MobileResourceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The login connection dialog's Test button opens the login and logout URLs the user typed and shows the
 * result as the dialog's status: a server that answers (401 counts as an answer) passes, a 404 on the
 * logout URL is reported; Cancel then writes no connection. Behind a proxy (the JVM's http.proxyHost) the URLs
 * are opened through it from the first Test on.
 */
public class TestConnectionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer _server;
    /**
     * Read on the server's handler thread and changed by the test between runs, hence volatile;
     * the starting 404 makes the first Test report the logout URL as not accessible.
     */
    private volatile int _logoutStatus = 404;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress when the URLs are
        // built.
        _server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // A length of -1 sends headers with no body; close ends the exchange.
        _server.createContext("/login", x -> { x.sendResponseHeaders(401, -1); x.close(); });
        _server.createContext("/logout", x -> { x.sendResponseHeaders(_logoutStatus, -1); x.close(); });
        _server.start();
    }

    @After
    public void stopServer() {
        _server.stop(0);
    }

    @Test
    public void loginAndLogoutUrlsAreOpened() throws Exception {
        File ws = tmp.newFolder("App");
        // With the folder present, the check at the end shows that Cancel wrote no
        // connections.xml.
        new File(ws, ".adf/META-INF").mkdirs();
        String base = "http://localhost:" + _server.getAddress().getPort();
        String[] typed = { "wizard", "oracle.maf.loginConnection", ws.getPath(), "generalPanel.connectionName=HrLogin",
                           "httpBasicPanel.loginUrl=" + base + "/login", "httpBasicPanel.logoutUrl=" + base + "/logout", "buttonTest", "Cancel" };
        String out = Launcher.run(ws, typed);
        assertTrue(out, out.contains("status: " + MobileResourceUtils.getText("TEST_LOGOUT_URL_NOT_ACCESSIBLE")));
        assertTrue(out, out.contains("finished: false"));
        // The same script is run again, now with /logout answering 200.
        _logoutStatus = 200;
        out = Launcher.run(ws, typed);
        assertTrue(out, out.contains("status: " + MobileResourceUtils.getText("TEST_URLCONN_VALID2")));
        assertFalse(new File(ws, ".adf/META-INF/connections.xml").exists());
    }

    @Test
    public void firstTestBehindAProxyGoesThroughIt() throws Exception {
        HttpServer proxy = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // A request sent through a proxy carries the absolute URI, so only those get 200; a direct
        // request gets 400.
        proxy.createContext("/", x -> { x.sendResponseHeaders(x.getRequestURI().isAbsolute() ? 200 : 400, -1); x.close(); });
        proxy.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(proxy.getAddress().getPort()));
        try {
            File ws = tmp.newFolder("App");
            new File(ws, ".adf/META-INF").mkdirs();
            // The .invalid host never resolves, so a passing status can only come through the
            // proxy.
            String out = Launcher.run(ws, "wizard", "oracle.maf.loginConnection", ws.getPath(), "generalPanel.connectionName=HrLogin",
                                      "httpBasicPanel.loginUrl=http://hr.example.invalid/login", "httpBasicPanel.logoutUrl=http://hr.example.invalid/logout", "buttonTest", "Cancel");
            assertTrue(out, out.contains("status: " + MobileResourceUtils.getText("TEST_URLCONN_VALID2")));
        } finally {
            // Cleared in finally so that later tests do not go through the proxy.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            proxy.stop(0);
        }
    }
}
