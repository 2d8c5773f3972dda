/*
 * Writes an application descriptor and a connections.xml with three login connections, runs audit
 * with --fix, and checks both the report and the rewritten file. It then audits again without
 * --fix to show the fix leaves no finding.
 */
package launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Auditing connections.xml reads each login connection's settings from its Contents: a login
 * connection without an authentication mode is reported (unless its server type needs none), and
 * the fix gives it the "remote" mode.
 */
public class LoginConnectionAuditTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds one Reference element whose settings sit as markup inside Contents, with the
     * connection's name reused as its credential store key.
     */
    private static String login(String name, String contents) {
        return "  <Reference xmlns=\"\" name=\"" + name + "\" className=\"oracle.adf.model.connection.adfmf.LoginConnection\""
               + " adfCredentialStoreKey=\"" + name + "\"><RefAddresses><XmlRefAddr addrType=\"adfmfLogin\"><Contents>"
               + contents + "</Contents></XmlRefAddr></RefAddresses></Reference>\n";
    }

    @Test
    public void loginConnectionWithoutAuthenticationModeIsReportedAndFixed() throws Exception {
        File ws = tmp.newFolder("App");
        File metaInf = new File(ws, ".adf/META-INF");
        metaInf.mkdirs();
        Files.write(new File(metaInf, "maf-application.xml").toPath(),
                    "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"app\" name=\"app\"/>".getBytes(StandardCharsets.UTF_8));
        File connections = new File(metaInf, "connections.xml");
        // withMode already has a mode and serverTypeThree is not reported, which leaves noMode as
        // the single expected finding.
        Files.write(connections.toPath(), ("<References xmlns=\"http://xmlns.oracle.com/adf/jndi\">\n"
                                           + login("withMode", "<credentials authServerType=\"0\"/><authenticationMode value=\"local\"/>")
                                           + login("serverTypeThree", "<credentials authServerType=\"3\"/>")
                                           + login("noMode", "<credentials authServerType=\"0\"/>")
                                           + "</References>\n").getBytes(StandardCharsets.UTF_8));

        String out = Launcher.run(ws, "audit", connections.getPath(), "--fix");
        assertTrue(out, out.contains("1 finding(s)"));
        assertTrue(out, out.contains("fixed oracle.maf.connection-authentication-mode-missing-connection-authentication-mode"));

        String fixed = new String(Files.readAllBytes(connections.toPath()), StandardCharsets.UTF_8);
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one counts
        // every occurrence. Exactly one remote mode is added, and withMode's local mode is left
        // alone.
        assertEquals(fixed, 1, fixed.split("value=\"remote\"", -1).length - 1);
        // (?s) lets .* cross newlines, so this checks that remote appears after the noMode name;
        // noMode is the last connection in the file.
        assertTrue(fixed, fixed.matches("(?s).*name=\"noMode\".*value=\"remote\".*"));
        // Re-auditing the fixed file must report no findings.
        out = Launcher.run(ws, "audit", connections.getPath());
        assertTrue(out, out.contains("0 finding(s)"));
    }
}
