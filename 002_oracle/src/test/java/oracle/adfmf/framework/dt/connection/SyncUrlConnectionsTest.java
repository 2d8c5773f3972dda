/*
 * Builds a one-application workspace whose sync-config.xml names two distinct server URLs, with
 * the /hr URL used twice, then runs the sync configuration migration on the workspace the launcher
 * opened. The test then checks the rewritten files. The migrated sync-config.xml must hold no
 * literal localhost URL. Equal URLs must map to one value and different URLs to different values.
 * connections.xml must hold exactly two HTTP URL connections, and the launcher's audit of the
 * migrated file must report nothing.
 */
package oracle.adfmf.framework.dt.connection;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import launcher.Launcher;

import oracle.adfmf.framework.dt.migration.SyncConfigMigrationAgent;
import oracle.ide.Ide;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Migrating an older sync-config.xml replaces each server URL with a URL connection: one
 * connection per URL, written into connections.xml, so that the audit finds every connection the
 * sync configuration names.
 */
public class SyncUrlConnectionsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void serverUrlsBecomeConnectionsInConnectionsXml() throws Exception {
        File ws = tmp.newFolder("App");
        File metaInf = new File(ws, ".adf/META-INF");
        metaInf.mkdirs();
        write(new File(metaInf, "maf-application.xml"), "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"app\" name=\"app\"/>");
        File syncConfig = new File(metaInf, "sync-config.xml");
        write(syncConfig, "<Settings xmlns=\"http://xmlns.oracle.com/sync/config\">\n"
                          + "  <BaseUri>http://localhost:7101/hr</BaseUri>\n"
                          + "  <Policies>\n"
                          + "    <ServerGroup id=\"sg1\" baseUri=\"http://localhost:7101/hr\"/>\n"
                          + "    <ServerGroup id=\"sg2\" baseUri=\"http://localhost:7101/crm\"/>\n"
                          + "  </Policies>\n"
                          + "</Settings>\n");
        // The migration takes Ide.getActiveWorkspace, which the list run has just opened; the
        // order of these two calls matters.
        Launcher.run(ws, "list");
        SyncConfigMigrationAgent.getInstance().migrate(Ide.getActiveWorkspace());

        String sync = read(syncConfig);
        // Every URL must be replaced by a value whose exact form the test leaves open, so the next
        // lines only compare values with each other.
        assertFalse(sync, sync.contains("http://localhost"));
        String base = group(sync, "<BaseUri>([^<]+)</BaseUri>");
        // BaseUri and sg1 held the same URL, so they must now share one value. The alternation
        // accepts either attribute order, which is why group falls back to capture 2.
        assertEquals(sync, base, group(sync, "id=\"sg1\" baseUri=\"([^\"]+)\"|baseUri=\"([^\"]+)\" id=\"sg1\""));
        // sg2 held another URL, so its value must differ: one connection per distinct URL, not one
        // per element.
        assertNotEquals(sync, base, group(sync, "id=\"sg2\" baseUri=\"([^\"]+)\"|baseUri=\"([^\"]+)\" id=\"sg2\""));

        String connections = read(new File(metaInf, "connections.xml"));
        // With limit -1, split keeps trailing empty pieces, so n occurrences give n + 1 pieces.
        // Three pieces means exactly two connections, for /hr and /crm.
        assertEquals(connections, 3, connections.split("className=\"oracle.adf.model.connection.url.HttpURLConnection\"", -1).length);
        assertTrue(connections, connections.contains("http://localhost:7101/crm"));
        // Zero findings means every connection the migrated file names exists in connections.xml.
        String out = Launcher.run(ws, "audit", syncConfig.getPath());
        assertTrue(out, out.contains("0 finding(s)"));
    }

    /**
     * Returns capture 1 of the first match, or capture 2 when the second alternative matched;
     * fails with the whole text as message when nothing matches.
     */
    private static String group(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        assertTrue(text, m.find());
        return m.group(1) != null ? m.group(1) : m.group(2);
    }

    private static String read(File f) throws Exception {
        // Decoded as UTF-8, so the result does not depend on the platform's default charset.
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
