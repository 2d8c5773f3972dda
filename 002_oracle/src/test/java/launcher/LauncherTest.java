/*
 * Runs list on a workspace with a view-controller project, then goes through Launcher.getEntries
 * and collects every addin entry that recorded an error, so all failures show in one assertion.
 */
package launcher;

import static oracle.adfmf.TestFiles.viewController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starting the launcher on a small workspace loads every addin of the manifest without error (a
 * missing class too is one), and lists what was registered.
 */
public class LauncherTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listLoadsEveryAddinInTheBuild() throws Exception {
        File ws = tmp.newFolder("App");
        File vc = viewController(ws);

        String out = Launcher.run(ws, "list");

        List<String> failed = new ArrayList<>();
        for (Launcher.Entry e : Launcher.getEntries()) {
            // Only addin entries are checked, and entries of other kinds are skipped.
            if (!e.kind.equals("addin")) continue;
            if (e.error != null) failed.add(e.className + ": " + e.error);
            assertTrue(out, out.contains(e.className));
        }
        // Comparing with an empty list prints every failing class at once instead of stopping at
        // the first.
        assertEquals(out, new ArrayList<String>(), failed);
        assertTrue(out, out.contains("extensions:\n  oracle.maf"));
        // The project line uses the .jpr file's URL form.
        assertTrue(out, out.contains("project: " + new File(vc, "ViewController.jpr").toURI().toURL()));
    }
}
