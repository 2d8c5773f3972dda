package oracle.adfmf.framework.dt.connection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.ide.Ide;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The OAuth client secret typed in the login connection wizard is kept in the credential store under the
 * connection's credential key, not in connections.xml, and is read back when the connection is edited.
 */
public class LoginConnectionSecretTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void clientSecretIsKeptInTheCredentialStore() throws Exception {
        File ws = tmp.newFolder("App");
        new File(ws, ".adf/META-INF").mkdirs();
        Files.write(new File(ws, ".adf/META-INF/maf-application.xml").toPath(),
                    "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"app\" name=\"app\"/>".getBytes(StandardCharsets.UTF_8));
        String out = Launcher.run(ws, "wizard", "oracle.maf.loginConnection", ws.getPath(), "Connection name=HrOAuth",
                                  "Authentication server type=OAuth", "Client ID=hr-client", "Client secret=hr-secret-1",
                                  "Token endpoint=http://localhost:7101/token");
        assertTrue(out, out.contains("finished: true"));
        assertFalse(read(new File(ws, ".adf/META-INF/connections.xml")).contains("hr-secret-1"));
        File store = new File(Ide.getSystemDirectory(), "oracle.maf/credentials.xml");
        assertTrue(read(store).contains("hr-secret-1") && read(store).contains(">HrOAuth<"));

        // edited in a new start, the secret is read back into its field and kept
        out = TestFiles.restarted(ws, "wizard", "oracle.maf.loginConnection", ws.getPath(),
                           "oracle.jdeveloper.rescat2.connectionId=HrOAuth", "Client ID=hr-client-2");
        assertTrue(out, out.contains("finished: true"));
        assertTrue(read(new File(ws, ".adf/META-INF/connections.xml")).contains("hr-client-2"));
        assertTrue(read(store).contains("hr-secret-1"));
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
