package oracle.adfmf.framework.dt.connection.dialogs;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;

import javax.swing.JTextField;

import com.sun.net.httpserver.HttpServer;

import launcher.Launcher;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.Ide;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The connection dialog's Test button opens the login and logout URLs the user typed: a server
 * that answers (401 counts as an answer) passes, a 404 on the logout URL is reported.
 */
public class TestConnectionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer _server;
    private volatile int _logoutStatus = 404;

    @Before
    public void startServer() throws Exception {
        _server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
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
        Launcher.run(ws, "list");
        ConnectionController controller = new ConnectionController(new Context(null, Ide.getActiveWorkspace(), null, null));
        ConnectionPanel panel = new ConnectionPanel(controller);
        String base = "http://localhost:" + _server.getAddress().getPort();
        text(panel.getHttpBasicPanel(), "_fieldLoginUrl").setText(base + "/login");
        text(panel.getHttpBasicPanel(), "_fieldLogoutUrl").setText(base + "/logout");

        assertEquals(MobileResourceUtils.getText("TEST_LOGOUT_URL_NOT_ACCESSIBLE"), panel.testConnection());
        _logoutStatus = 200;
        assertEquals(MobileResourceUtils.getText("TEST_URLCONN_VALID2"), panel.testConnection());
    }

    private static JTextField text(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (JTextField) f.get(o);
    }
}
