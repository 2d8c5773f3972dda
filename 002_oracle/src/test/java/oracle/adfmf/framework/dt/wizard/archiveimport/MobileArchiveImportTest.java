/*
 * Imports .maa archives into a new application folder, either through the gallery wizard with its
 * fields typed by label or by calling MobileArchiveImport directly. The first test checks how
 * archive folders map into the new application and that a second import into the same place is
 * refused. The second test checks that an entry climbing out of the target writes nothing.
 */
package oracle.adfmf.framework.dt.wizard.archiveimport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import launcher.Launcher;

import oracle.ide.net.URLFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Import of a mobile application archive (.maa) into a new application with the registered gallery wizard:
 * the user types the archive's path and the new application's folder and file name on its page.
 */
public class MobileArchiveImportTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void importsAnArchiveAsAnApplication() throws Exception {
        File maa = new File(tmp.getRoot(), "HR.maa");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(maa))) {
            // Covers each top-level part of an archive: the workspace file, a project under
            // Projects, adf/META-INF, META-INF, and deploy.
            put(z, "HR.jws", "<workspace><project url=\"ViewController/ViewController.jpr\"/></workspace>");
            put(z, "Projects/ViewController/ViewController.jpr", "<project/>");
            put(z, "Projects/ViewController/public_html/home.amx", "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>");
            put(z, "adf/META-INF/connections.xml", "<References xmlns=\"http://xmlns.oracle.com/adf/jndi\"/>");
            put(z, "META-INF/maf-application.xml", "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"hr\"/>");
            put(z, "deploy/HR.apk", "x");
        }
        // the archive's path typed into the page's archive field (by its label), the new application's folder and file name
        File start = tmp.newFolder("Start"), target = new File(tmp.getRoot(), "Imported");
        // The wizard id is followed by the starting folder, then label=value pairs for the page's
        // fields. The same array is reused for the second run.
        String[] wizard = { "wizard", "oracle.maf.importMaa", start.getPath(), "Mobile application archive (.maa)=" + maa.getPath(),
                            "Directory=" + target.getPath(), "Application name=MyHR.jws" };
        String out = Launcher.run(start, wizard);
        assertTrue(out, out.contains("wizard oracle.maf.importMaa finished: true"));
        // The workspace takes the typed name MyHR.jws, not the archive's HR.jws.
        assertTrue(new File(target, "MyHR.jws").isFile());
        // The Projects/ prefix is dropped, adf becomes .adf, and deploy is left out.
        assertTrue(new File(target, "ViewController/public_html/home.amx").isFile());
        assertTrue(new File(target, ".adf/META-INF/connections.xml").isFile());
        assertFalse(new File(target, "deploy").exists());
        // the archive's META-INF goes to the application's source folder
        assertTrue(new File(target, "src/META-INF/maf-application.xml").isFile());
        // an application that exists is refused, its files left as they are
        Files.write(new File(target, "ViewController/public_html/home.amx").toPath(), "mine".getBytes(StandardCharsets.UTF_8));
        // The same input run again hits the existing MyHR.jws.
        out = Launcher.run(start, wizard);
        assertTrue(out, out.contains("MyHR.jws already exists") && out.contains("finished: false"));
        // The file changed between the two runs still holds "mine", so the refused import
        // overwrote nothing.
        assertEquals("mine", new String(Files.readAllBytes(new File(target, "ViewController/public_html/home.amx").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void refusesAnEntryOutsideTheTargetFolder() throws Exception {
        File maa = new File(tmp.getRoot(), "Bad.maa");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(maa))) {
            put(z, "Bad.jws", "<workspace/>");
            // Relative to the target, this entry resolves to out/evil.txt if the Projects/ prefix
            // is kept, and to the temporary root if it is stripped.
            put(z, "Projects/../../evil.txt", "x");
        }
        File target = new File(tmp.getRoot(), "out/Imported");
        // Called without the wizard, and with out/Imported not yet created.
        new MobileArchiveImport().importMaa(URLFactory.newFileURL(maa), URLFactory.newDirURL(target), "Bad");
        assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
        // Both possible landing places of the entry are checked.
        assertFalse(new File(tmp.getRoot(), "out/evil.txt").exists());
    }

    private static void put(ZipOutputStream z, String name, String text) throws Exception {
        z.putNextEntry(new ZipEntry(name));
        z.write(text.getBytes(StandardCharsets.UTF_8));
        z.closeEntry();
    }
}
