/*
 * Checks what the resource catalog's menu command shows for a jar path, with or without a
 * "#feature" suffix. A jar holding a maf-feature.xml yields one item per declared feature, and
 * each has its own menu. A jar with only a manifest, or a path with no file, yields no archive
 * menu, and each case has its own message.
 */
package oracle.adfmf.framework.dt.rc;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import launcher.Launcher;

import oracle.adfmf.TestFiles;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The resource catalog's view of a feature archive, through the launcher's menu command: the registered factory
 * plugin makes the catalog item of a jar with a maf-feature.xml, whose features are items with their own menu; a
 * jar without one, or no jar at all, gets no archive menu.
 */
public class FeatureArchiveCatalogTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsTheFeaturesOfAnArchive() throws Exception {
        File ws = tmp.newFolder("App");
        TestFiles.write(new File(ws, ".adf/META-INF/maf-application.xml"), "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"app\" name=\"app\"/>");
        File far = jar("Far1.jar", "META-INF/maf-feature.xml",
                       "<features xmlns=\"http://xmlns.oracle.com/adf/mf\">" +
                       "<feature id=\"f1\" name=\"One\"/><feature id=\"f2\" name=\"Two\"/></features>");
        // With only a target and no item name, the command's output includes the feature's menu
        // items.
        String out = Launcher.run(ws, "menu", far.getPath() + "#f2");
        assertTrue(out, out.contains("Add Feature Reference"));
        // The archive declares only f1 and f2, so f3 is reported as missing by name.
        out = Launcher.run(ws, "menu", far.getPath() + "#f3");
        assertTrue(out, out.contains("no catalog item f3 in Far1.jar"));

        // A valid jar with no maf-feature.xml, so the factory makes no archive item for it.
        File lib = jar("lib.jar", "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n");
        out = Launcher.run(ws, "menu", lib.getPath(), FeatureArchiveActionsTest.ADD_AS_LIB);
        assertTrue(out, out.contains("no item Add to application as"));
        // The file does not exist, and the command reports that before any menu lookup.
        out = Launcher.run(ws, "menu", new File(tmp.getRoot(), "Missing.jar").getPath(), FeatureArchiveActionsTest.ADD_AS_LIB);
        assertTrue(out, out.contains("no file"));
    }

    /**
     * Builds a jar with exactly one entry, written as UTF-8.
     */
    private File jar(String name, String entry, String text) throws Exception {
        File f = new File(tmp.getRoot(), name);
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(f))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return f;
    }
}
