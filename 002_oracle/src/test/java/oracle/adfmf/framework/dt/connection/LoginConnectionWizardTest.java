/*
 * Drives the login connection wizard through the launcher's wizard command, passing field values
 * either by their visible labels or by panel-qualified keys. Afterwards it checks connections.xml,
 * the connection ids MafConnectionUtil lists for the active workspace, the audit result, and the
 * credential store file in the IDE system directory. The "finished:" line in the output tells
 * whether OK was accepted. Each test starts from app(), which writes only maf-application.xml, so
 * connections.xml exists only after the wizard has saved a connection. Editing starts when the
 * existing name is passed as oracle.jdeveloper.rescat2.connectionId.
 */
package oracle.adfmf.framework.dt.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import launcher.Launcher;

import oracle.adfmf.TestFiles;

import oracle.adfmf.framework.dt.util.MafConnectionUtil;
import oracle.ide.Ide;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The login connection wizard, run by the launcher with what a user types into its labelled fields: an
 * empty form's OK is disabled; a filled one writes the connection into the application's
 * connections.xml, where the connection lists and the audit read it; the same name is refused
 * a second time (the dialog stays open for a name typed after the refusal), and editing the connection keeps
 * the settings not changed; an OAuth client secret is kept in the credential store, not in connections.xml,
 * and read back when the connection is edited.
 */
public class LoginConnectionWizardTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Passed to the wizard command to select the login connection wizard.
     */
    private static final String WIZARD = "oracle.maf.loginConnection";
    /**
     * Class name of login connections, used as the type filter when listing connection ids.
     */
    private static final String LOGIN = "oracle.adf.model.connection.adfmf.LoginConnection";

    @Test
    public void confirmedConnectionIsWrittenAndReadByTheApplication() throws Exception {
        File ws = app();
        File connections = new File(ws, ".adf/META-INF/connections.xml");

        // With no field values the output reports OK as disabled, the wizard does not finish, and
        // no connections.xml is written.
        String out = Launcher.run(ws, "wizard", WIZARD, ws.getPath());
        assertTrue(out, out.contains("it is disabled") && out.contains("finished: false"));
        assertFalse(connections.exists());

        // the fields as their labels show them
        out = Launcher.run(ws, "wizard", WIZARD, ws.getPath(), "Connection name=HrLogin",
                           "Login URL=http://localhost:7101/login",
                           "Logout URL=http://localhost:7101/logout");
        assertTrue(out, out.contains("finished: true"));
        // Filtering the ids by the login class shows that the saved entry has that class and that
        // the workspace reads what the wizard wrote.
        assertEquals(Collections.singletonList("HrLogin"),
                     MafConnectionUtil.getConnectionIds(Ide.getActiveWorkspace(), Collections.singleton(LOGIN)));
        out = Launcher.run(ws, "audit", connections.getPath());
        // A connection the wizard made must pass the connections audit with no findings.
        assertTrue(out, out.contains("0 finding(s)"));
    }

    @Test
    public void sameNameIsRefusedAndEditingKeepsTheOtherSettings() throws Exception {
        File ws = app();
        File connections = new File(ws, ".adf/META-INF/connections.xml");
        String[] create = { "wizard", WIZARD, ws.getPath(), "generalPanel.connectionName=HrLogin",
                            "httpBasicPanel.loginUrl=http://localhost:7101/login",
                            "httpBasicPanel.logoutUrl=http://localhost:7101/logout" };
        // The first run creates HrLogin; running the identical arguments again is refused with an
        // error line.
        Launcher.run(ws, create);
        String out = Launcher.run(ws, create);
        assertTrue(out, out.contains("finished: false"));
        assertTrue(out, out.contains("error:"));

        // The edit sets only the logout URL, so the login URL must survive from the saved
        // connection.
        out = Launcher.run(ws, "wizard", WIZARD, ws.getPath(), "oracle.jdeveloper.rescat2.connectionId=HrLogin",
                           "httpBasicPanel.logoutUrl=http://localhost:7101/bye");
        assertTrue(out, out.contains("finished: true"));
        String xml = new String(Files.readAllBytes(connections.toPath()), StandardCharsets.UTF_8);
        // Splitting on "<Reference " with -1 gives one more piece than there are elements, so 2
        // means exactly one connection after the edit.
        assertEquals(xml, 2, xml.split("<Reference ", -1).length); // still one connection
        assertTrue(xml, xml.contains("http://localhost:7101/bye"));
        assertTrue(xml, xml.contains("http://localhost:7101/login"));
        assertFalse(xml, xml.contains("http://localhost:7101/logout"));
        // With (?s), this matches if any line end is followed by nothing but whitespace and
        // another line end.
        assertFalse(xml, xml.matches("(?s).*\\n\\s*\\n.*")); // saved again and again, the file gains no blank lines

        // a login URL that is not a URL is refused
        out = Launcher.run(ws, "wizard", WIZARD, ws.getPath(), "oracle.jdeveloper.rescat2.connectionId=HrLogin",
                           "httpBasicPanel.loginUrl=htp:/broken");
        // An invalid login URL keeps the wizard from finishing, and none of it reaches the file.
        assertTrue(out, out.contains("finished: false"));
        assertFalse(new String(Files.readAllBytes(connections.toPath()), StandardCharsets.UTF_8).contains("broken"));

        // a dialog whose OK is refused stays open: the name typed after the refusal is saved
        out = Launcher.run(ws, "wizard", WIZARD, ws.getPath(), "Connection name=HrLogin", "Login URL=http://localhost:7101/in",
                           "Logout URL=http://localhost:7101/out", "OK", "Connection name=HrAuk");
        // The first OK is refused because the name is taken; the later label value renames the
        // connection in the same dialog, which then finishes, so both connections exist in
        // creation order.
        assertTrue(out, out.contains("A connection with this name already exists.") && out.contains("finished: true"));
        assertEquals(Arrays.asList("HrLogin", "HrAuk"),
                     MafConnectionUtil.getConnectionIds(Ide.getActiveWorkspace(), Collections.singleton(LOGIN)));
    }

    @Test
    public void clientSecretIsKeptInTheCredentialStore() throws Exception {
        File ws = app();
        // Choosing OAuth as the server type is what makes the client ID, secret and token endpoint
        // values that follow apply.
        String out = Launcher.run(ws, "wizard", WIZARD, ws.getPath(), "Connection name=HrOAuth",
                                  "Authentication server type=OAuth", "Client ID=hr-client", "Client secret=hr-secret-1",
                                  "Token endpoint=http://localhost:7101/token");
        assertTrue(out, out.contains("finished: true"));
        assertFalse(read(new File(ws, ".adf/META-INF/connections.xml")).contains("hr-secret-1"));
        // The store is credentials.xml under the IDE system directory, and it holds the secret
        // next to the connection name.
        File store = new File(Ide.getSystemDirectory(), "oracle.maf/credentials.xml");
        assertTrue(read(store).contains("hr-secret-1") && read(store).contains(">HrOAuth<"));

        // edited in a new start, the secret is read back into its field and kept
        out = TestFiles.restarted(ws, "wizard", WIZARD, ws.getPath(),
                                  "oracle.jdeveloper.rescat2.connectionId=HrOAuth", "Client ID=hr-client-2");
        assertTrue(out, out.contains("finished: true"));
        assertTrue(read(new File(ws, ".adf/META-INF/connections.xml")).contains("hr-client-2"));
        assertTrue(read(store).contains("hr-secret-1"));
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * The workspace gets only maf-application.xml, which is enough for it to count as a mobile
     * application; the wizard writes connections.xml into the same META-INF.
     */
    private File app() throws Exception {
        File ws = tmp.newFolder("App");
        File metaInf = new File(ws, ".adf/META-INF");
        metaInf.mkdirs();
        Files.write(new File(metaInf, "maf-application.xml").toPath(),
                    "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"app\" name=\"app\"/>".getBytes(StandardCharsets.UTF_8));
        return ws;
    }
}
