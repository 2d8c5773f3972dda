/*
 * Calls SyncConfigMerger directly on a workspace that the launcher loads. The merge helper writes
 * the application's sync-config.xml with group sg1, a maf-application.xml beside it, and an
 * archive sync-config.xml holding the given groups. It then runs a "list" to open the workspace
 * and merges the archive's file into the application's. The two tests compare the file afterwards:
 * either both groups are present, or the file is exactly as written.
 */
package oracle.adfmf.framework.dt.syncconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.adfmf.common.util.McAppUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Merging a feature archive's sync-config.xml into the application's: the archive's server groups
 * are added, unless one of their names is taken already.
 */
public class SyncConfigMergerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static final String NS = "xmlns=\"http://xmlns.oracle.com/sync/config\"";

    @Test
    public void farServerGroupsAreAdded() throws Exception {
        // sg2 has no clash with sg1, so it is added next to it.
        File appXml = merge("<ServerGroup id=\"sg2\" baseUri=\"HrConn\"/>");
        String merged = new String(Files.readAllBytes(appXml.toPath()), StandardCharsets.UTF_8);
        assertTrue(merged, merged.contains("\"sg1\"") && merged.contains("\"sg2\""));
    }

    @Test
    public void aTakenServerGroupNameStopsTheMerge() throws Exception {
        // sg3 is free but sg1 is taken, so nothing is merged at all, not even sg3. The file stays
        // byte for byte as written.
        File appXml = merge("<ServerGroup id=\"sg3\" baseUri=\"x\"/><ServerGroup id=\"sg1\" baseUri=\"y\"/>");
        assertEquals(APP, new String(Files.readAllBytes(appXml.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * A single group, sg1, kept in one exact string, so the refused merge can be compared
     * character for character.
     */
    private static final String APP = "<Settings " + NS + "><Policies><ServerGroup id=\"sg1\" baseUri=\"HrConn\"/></Policies></Settings>";

    /** Merges an archive's sync-config holding the given server groups into the application's; gives the application's file. */
    private File merge(String farGroups) throws Exception {
        File ws = tmp.newFolder("App");
        File appXml = new File(ws, ".adf/META-INF/sync-config.xml");
        appXml.getParentFile().mkdirs();
        // The maf-application.xml beside the sync config is the one file written here to mark the
        // folder as a mobile application.
        Files.write(new File(appXml.getParentFile(), "maf-application.xml").toPath(),
                    "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"app\"/>".getBytes(StandardCharsets.UTF_8));
        Files.write(appXml.toPath(), APP.getBytes(StandardCharsets.UTF_8));
        File farXml = new File(tmp.newFolder("far"), "sync-config.xml");
        Files.write(farXml.toPath(), ("<Settings " + NS + "><Policies>" + farGroups + "</Policies></Settings>").getBytes(StandardCharsets.UTF_8));
        // Running "list" opens the folder as the active workspace, which the next line reads.
        Launcher.run(ws, "list");
        Workspace workspace = Ide.getActiveWorkspace();
        Context context = Context.newIdeContext(workspace);
        context.setWorkspace(workspace);
        // The source is the archive's file URL, and the target is the URL that McAppUtils derives
        // from the workspace; the target should resolve to appXml.
        SyncConfigMerger.getInstance(workspace, context, URLFactory.newFileURL(farXml),
                                     McAppUtils.getApplicationSyncConfigXmlUrl(workspace)).mergeJarSyncConfig();
        return appXml;
    }
}
