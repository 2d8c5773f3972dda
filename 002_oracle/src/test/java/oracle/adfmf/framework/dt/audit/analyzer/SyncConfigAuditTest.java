/*
 * Sets up a workspace whose connections.xml defines one connection, then audits a sync-config.xml
 * that holds three base URIs and checks that exactly one is reported as naming no connection.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import launcher.Launcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The sync-config audit, run as the launcher runs it: a base URI must name a connection of the
 * application's connections.xml.
 */
public class SyncConfigAuditTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void reportsBaseUriThatNamesNoConnection() throws Exception {
        File ws = tmp.newFolder("App");
        File metaInf = new File(ws, ".adf/META-INF");
        metaInf.mkdirs();
        write(new File(metaInf, "maf-application.xml"),
              "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"app\" name=\"app\"/>");
        // Each Reference element resets the default namespace to none, so the lookup must find
        // HrConn in that form.
        write(new File(metaInf, "connections.xml"),
              "<References xmlns=\"http://xmlns.oracle.com/adf/jndi\">\n" +
              "  <Reference xmlns=\"\" name=\"HrConn\" className=\"oracle.adf.model.connection.url.HttpURLConnection\"/>\n" +
              "</References>\n");
        File syncConfig = new File(metaInf, "sync-config.xml");
        // BaseUri and sg1 name HrConn, which connections.xml defines; sg2 holds a literal URL
        // instead of a connection name and is the single finding.
        write(syncConfig,
              "<Settings xmlns=\"http://xmlns.oracle.com/sync/config\">\n" +
              "  <BaseUri>HrConn</BaseUri>\n" +
              "  <Policies>\n" +
              "    <ServerGroup id=\"sg1\" baseUri=\"HrConn\"/>\n" +
              "    <ServerGroup id=\"sg2\" baseUri=\"http://host/path\"/>\n" +
              "  </Policies>\n" +
              "</Settings>\n");

        String out = Launcher.run(ws, "audit", syncConfig.getPath());
        assertTrue(out, out.contains("oracle.maf.connection-reference-not-defined"));
        assertTrue(out, out.contains("1 finding(s)"));
        assertFalse(out, out.contains("failed"));
    }
}
