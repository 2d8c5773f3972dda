/*
 * Sets up an application with one REST connection and uses Launcher runs to pick it on the
 * security tab, open its policy dialog, give a policy and confirm. It then reads wsm-assembly.xml
 * back as text. The same steps, repeated with no new policy, must leave the file identical. A copy
 * of the workspace whose connection has a new URL shows the assembly rewritten after a run that
 * only selects the row. The connections helper is the one place the name and URL are written, and
 * the expected attachTo text must match both.
 */
package oracle.adfmf.framework.dt.editor.application.security;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Security policies of a REST connection, edited from the security tab of maf-application.xml's editor (the
 * connection's row, its edit button, the policy dialog, OK): saved into wsm-assembly.xml under the connection's
 * name and URL (basic-auth style policies made preemptive, the assembly's resource set for the application),
 * shown again when the dialog reopens, and listed with the connection, which they follow to another URL.
 */
public class RestPolicyTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * This relative path is shared by every run and by the copy into the moved workspace.
     */
    private static final String APP = ".adf/META-INF/maf-application.xml";

    /**
     * Writes connections.xml holding only RestConn, whose url address is the given text, so tests
     * vary only the URL; it returns the written file.
     */
    private static File connections(File ws, String url) throws Exception {
        return write(new File(ws, ".adf/META-INF/connections.xml"),
                     "<References xmlns=\"http://xmlns.oracle.com/adf/jndi\"><Reference xmlns=\"\" name=\"RestConn\" "
                     + "className=\"oracle.adf.model.connection.rest.RestConnection\"><RefAddresses><XmlRefAddr addrType=\"url\">"
                     + "<Contents>" + url + "</Contents></XmlRefAddr></RefAddresses></Reference></References>");
    }

    @Test
    public void policiesEditedInTheSecurityTabGoToTheAssembly() throws Exception {
        File ws = tmp.newFolder("App");
        write(new File(ws, APP), "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\" name=\"App\"/>");
        connections(ws, "http://localhost:7101/api");
        // The steps select RestConn's row, press updatePolicy, enter one policy and press OK.
        String out = Launcher.run(ws, "open", APP, "Security", "Web Services Connections=RestConn", "updatePolicy",
                                  "policies=oracle/wss_http_token_client_policy", "OK");
        File assemblyFile = new File(ws, ".adf/META-INF/wsm-assembly.xml");
        String assembly = new String(Files.readAllBytes(assemblyFile.toPath()), "UTF-8");
        // All three fragments must appear, and the preemptive override must come immediately
        // inside the policy reference.
        assertTrue(out + assembly, assembly.contains("orawsp:resource=\"APPLICATION[generic]\"")
                                   && assembly.contains("attachTo=\"module('RestConn') and path('http://localhost:7101/api')\"")
                                   && assembly.contains("<PolicyReference URI=\"oracle/wss_http_token_client_policy\">"
                                                        + "<orawsp:OverrideProperty orawsp:name=\"preemptive\" orawsp:value=\"true\"/>"));

        // reopened, the dialog shows the stored policies: OK keeps them, and the row lists them
        out = Launcher.run(ws, "open", APP, "Security", "Web Services Connections=RestConn", "updatePolicy", "OK",
                           "Web Services Connections=oracle/wss_http_token_client_policy");
        // The row is selected by the policy's URI, which succeeds only if the row lists it; a miss
        // would print "no row".
        assertFalse(out, out.contains("no row"));
        // Comparing the whole text shows that OK with the reloaded policies writes back the same
        // assembly.
        assertEquals(assembly, new String(Files.readAllBytes(assemblyFile.toPath()), "UTF-8"));

        // the same application with the connection at another URL: its policies follow it there
        File moved = tmp.newFolder("Moved");
        // The application file is copied unchanged, so only the connection's URL differs between
        // the two workspaces.
        write(new File(moved, APP), new String(Files.readAllBytes(new File(ws, APP).toPath()), "UTF-8"));
        // The copied assembly still points at the old /api path.
        File movedAssembly = write(new File(moved, ".adf/META-INF/wsm-assembly.xml"), assembly);
        connections(moved, "http://localhost:7101/other");
        out = Launcher.run(moved, "open", APP, "Security", "Web Services Connections=oracle/wss_http_token_client_policy");
        assertFalse(out, out.contains("no row"));
        // The expected text is the original assembly with "7101/api" swapped for "7101/other" and
        // nothing else changed.
        assertEquals(assembly.replace("7101/api", "7101/other"), new String(Files.readAllBytes(movedAssembly.toPath()), "UTF-8"));
    }
}
