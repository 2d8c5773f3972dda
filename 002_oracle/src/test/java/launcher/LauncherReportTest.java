/*
 * Drives Launcher.run on small workspaces built in a temporary folder and checks both the text it
 * returns and the files on disk. Byte arrays read before and after a command prove that it left a
 * file untouched. Each test sets up its own files, runs one command (two for the repeated new) and
 * asserts on phrases in the output.
 */
package launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.adfmf.TestFiles;
import oracle.adfmf.amx.dt.editor.databinding.AmxFormDropTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The launcher prints what the user's command did and writes only that: a drop whose dialog is cancelled, an import
 * with an input no page took, a second "new" in an application's folder, and "list".
 */
public class LauncherReportTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so the tests share no files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The binder's dialog cancelled: nothing is dropped and the page stays as it was. */
    @Test
    public void aCancelledDropSaysNothingDropped() throws Exception {
        File ws = tmp.newFolder("Meadow");
        TestFiles.beanDataControl(ws, "HiveDC");
        TestFiles.write(new File(ws, "Field/Field.jpr"), "<project/>");
        File page = TestFiles.write(new File(ws, "Field/public_html/hive.amx"),
                                    "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:panelPage id=\"pp1\"><amx:panelFormLayout id=\"pfl1\"/></amx:panelPage></amx:view>");
        // The bytes are captured before the drop so that any rewrite, even one that changes only
        // formatting, fails the later comparison.
        byte[] before = Files.readAllBytes(page.toPath());

        // The last argument, Cancel, answers the binder's dialog. The output must still name the
        // chosen component type adfmfForm yet report that nothing was dropped.
        String out = Launcher.run(ws, "drop", "HiveDC.employees", "Field/public_html/hive.amx#pfl1", "adfmfForm", "Cancel");

        assertTrue(out, out.contains("(adfmfForm)") && out.contains("nothing dropped") && !out.contains("dropped HiveDC"));
        assertArrayEquals(before, Files.readAllBytes(page.toPath()));
    }

    /** The import wizard imported the archive: it says so, and names the input no page took. */
    @Test
    public void theImportWizardReportsWhatItDid() throws Exception {
        File maa = new File(tmp.getRoot(), "Lake.maa");
        // The archive is built by hand, with a .jws at its root naming Reeds/Reeds.jpr and the
        // project itself under Projects/.
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(maa))) {
            z.putNextEntry(new ZipEntry("Lake.jws"));
            z.write("<workspace><project url=\"Reeds/Reeds.jpr\"/></workspace>".getBytes("UTF-8"));
            z.putNextEntry(new ZipEntry("Projects/Reeds/Reeds.jpr"));
            z.write("<project/>".getBytes("UTF-8"));
        }
        // The target folder Mere is not created here, so the wizard has to make it, as the
        // Mere.jws check shows.
        File start = tmp.newFolder("Pond"), target = new File(tmp.getRoot(), "Mere");

        // Each LABEL=VALUE argument fills the wizard control with that label. Colour=blue matches
        // none, and it must be reported rather than stop the import.
        String out = Launcher.run(start, "wizard", "oracle.maf.importMaa", start.getPath(), "Mobile application archive (.maa)=" + maa.getPath(),
                                  "Directory=" + target.getPath(), "Application name=Mere.jws", "Colour=blue");

        assertTrue(out, out.contains("no control for [Colour=blue]") && out.contains("wizard oracle.maf.importMaa finished: true"));
        assertTrue(new File(target, "Mere.jws").isFile());
    }

    /** A second "new" in a folder that holds an application is refused and changes nothing. */
    @Test
    public void newIsRefusedWhereAnApplicationExists() throws Exception {
        File ws = tmp.newFolder("Quarry");
        // The first new creates the application, and its files' bytes are captured so the second
        // run can be shown to write nothing.
        Launcher.run(ws, "new", "mafAppTemplate=Ledge:com.example.quarry");
        File plugins = new File(ws, ".adf/META-INF/maf-plugins.xml"), jws = new File(ws, "Quarry.jws");
        byte[] pluginsBefore = Files.readAllBytes(plugins.toPath()), jwsBefore = Files.readAllBytes(jws.toPath());

        String out = Launcher.run(ws, "new", "mafAppTemplate=Ledge:com.example.quarry");

        // The refusal names the file whose presence marks an existing application.
        assertTrue(out, out.contains("an application exists here (.adf/META-INF/maf-application.xml)"));
        assertFalse(out, out.contains("wrote ") || out.contains("updated "));
        assertArrayEquals(pluginsBefore, Files.readAllBytes(plugins.toPath()));
        assertArrayEquals(jwsBefore, Files.readAllBytes(jws.toPath()));
    }

    /** "list" writes no file, and marks a project the application names that is missing. */
    @Test
    public void listWritesNothingAndReportsAMissingProject() throws Exception {
        File ws = tmp.newFolder("Bramble");
        // The workspace names two projects, but only Thorn exists on disk.
        TestFiles.write(new File(ws, "Bramble.jws"), "<workspace><child url=\"Nettle/Nettle.jpr\"/><child url=\"Thorn/Thorn.jpr\"/></workspace>");
        TestFiles.write(new File(ws, "Thorn/Thorn.jpr"), "<project/>");

        String out = Launcher.run(ws, "list");

        assertTrue(out, out.contains("Nettle/Nettle.jpr (missing)"));
        assertFalse(out, out.contains("wrote ") || out.contains("updated "));
        // list must not create the missing project's folder, and it must leave Thorn's file
        // exactly as written.
        assertFalse(new File(ws, "Nettle").exists());
        assertEquals("<project/>", new String(Files.readAllBytes(new File(ws, "Thorn/Thorn.jpr").toPath()), "UTF-8"));
    }
}
