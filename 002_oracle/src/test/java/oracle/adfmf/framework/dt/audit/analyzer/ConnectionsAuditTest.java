/*
 * Audits a connections.xml through the launcher, first to report and then with --fix, and checks
 * that the audit runs only in a workspace that has maf-application.xml. The shared CONNECTIONS
 * text holds one login connection, two URL connections and a cookieNames element. write stores it
 * as UTF-8, matching the encoding the declaration names.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import launcher.Launcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The connections audit of a mobile application, run as the launcher runs it: a URL connection
 * whose credential key names no login connection, and the deprecated cookieNames element, are
 * reported; the fix removes cookieNames from connections.xml.
 */
public class ConnectionsAuditTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * good shares the login connection's credential key and bad names a key no login connection
     * has, so exactly one credential finding arises; cookieNames gives the second.
     */
    private static final String CONNECTIONS =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
        // As in the files the IDE writes, the references themselves are in no namespace.
        "<References xmlns=\"http://xmlns.oracle.com/adf/jndi\">\n" +
        "  <Reference xmlns=\"\" name=\"login\" className=\"oracle.adf.model.connection.adfmf.LoginConnection\"" +
        " adfCredentialStoreKey=\"loginKey\"/>\n" +
        "  <Reference xmlns=\"\" name=\"good\" className=\"oracle.adf.model.connection.url.HttpURLConnection\"" +
        " adfCredentialStoreKey=\"loginKey\"/>\n" +
        "  <Reference xmlns=\"\" name=\"bad\" className=\"oracle.adf.model.connection.url.HttpURLConnection\"" +
        " adfCredentialStoreKey=\"unknownKey\"/>\n" +
        "  <cookieNames/>\n" +
        "</References>\n";

    @Test
    public void reportsUnknownCredentialKeyAndCookieNamesAndFixesCookieNames() throws Exception {
        File ws = tmp.newFolder("App");
        File metaInf = new File(ws, ".adf/META-INF");
        metaInf.mkdirs();
        // This file is what marks the workspace as a mobile application; without it the audit
        // reports nothing, as the second test checks.
        write(new File(metaInf, "maf-application.xml"),
              "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"app\" name=\"app\"/>");
        File connections = new File(metaInf, "connections.xml");
        write(connections, CONNECTIONS);

        String out = Launcher.run(ws, "audit", connections.getPath());
        assertTrue(out, out.contains("oracle.maf.connection-adfcredentialkey-not-match-login-connection-adfcredentialkey"));
        assertTrue(out, out.contains("oracle.maf.connection-invalid-element-cookie-names-connection-cookie-names"));
        assertTrue(out, out.contains("2 finding(s)"));

        // The second run fixes only cookieNames; the unknown credential key has no fix and stays
        // in the file.
        out = Launcher.run(ws, "audit", connections.getPath(), "--fix");
        String fixed = new String(Files.readAllBytes(connections.toPath()), StandardCharsets.UTF_8);
        // The output and the file text are joined in the message, so a failure shows both.
        assertFalse(out + fixed, fixed.contains("cookieNames"));
        assertTrue(fixed, fixed.contains("unknownKey"));
    }

    @Test
    public void otherApplicationsAreNotAudited() throws Exception {
        // Without maf-application.xml the workspace is not a mobile application.
        File ws = tmp.newFolder("Other");
        File metaInf = new File(ws, ".adf/META-INF");
        metaInf.mkdirs();
        File connections = new File(metaInf, "connections.xml");
        write(connections, CONNECTIONS);

        String out = Launcher.run(ws, "audit", connections.getPath());
        // The connections file is the same as in the first test, so zero findings here come from
        // the missing maf-application.xml, not from the content.
        assertTrue(out, out.contains("0 finding(s)"));
    }

    /**
     * Creates or overwrites f; its parent must already exist, which is why the tests call mkdirs
     * on META-INF first.
     */
    private static void write(File f, String text) throws Exception {
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
