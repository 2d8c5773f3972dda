/*
 * Builds a jar holding the three amx-stage resources copied from the test classpath and registers
 * it as the oracle.maf extension. It then removes the stage folder that AMXConstants points to,
 * runs the post-startup hook's install, and checks that all three files are back in that folder.
 */
package oracle.adfmf.amx.dt.editor;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.ide.extension.Extension;

import oracle.ide.ExtensionRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * At startup the stage hook copies the amx-stage entries of the extension jar (the preview's
 * bootstrap page, model and fragment page) into the AMX stage folder, also when the stage does
 * not exist yet.
 */
public class AmxStageUpdateTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void stageIsCreatedFromTheExtensionJar() throws Exception {
        File jar = tmp.newFile("maf.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            // Each name is both the jar entry, with its amx-stage/ prefix, and a classpath
            // resource lookup. If a resource is missing, getResourceAsStream returns null and the
            // read below fails with a NullPointerException.
            for (String name : new String[] { "amx-stage/bootstrap.html", "amx-stage/model.jso", "amx-stage/previewFragment.amx" }) {
                out.putNextEntry(new JarEntry(name));
                try (InputStream in = getClass().getClassLoader().getResourceAsStream(name)) {
                    byte[] b = new byte[8192];
                    // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
                    for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
                }
                out.closeEntry();
            }
        }
        ExtensionRegistry.getExtensionRegistry().addExtension(
            new Extension("oracle.maf", "oracle.maf", "", getClass().getClassLoader(), jar));
        File stage = new File(AMXConstants.getAmxStageURL().toURI());
        // Deleting first means install must create the stage from nothing, not just find files
        // that a previous run left.
        _delete(stage);

        new AmxStageUpdatePostStartupHook().install();

        assertTrue(stage.toString(), new File(stage, "bootstrap.html").isFile());
        assertTrue(stage.toString(), new File(stage, "model.jso").isFile());
        assertTrue(stage.toString(), new File(stage, "previewFragment.amx").isFile());
    }

    /**
     * Deletes depth first, because File.delete fails on a directory that still has entries.
     * listFiles returns null for a plain file or a missing path, so a stage that is already gone
     * only makes the final delete return false, which is ignored.
     */
    private static void _delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) _delete(c);
        f.delete();
    }
}
