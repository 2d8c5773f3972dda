package oracle.adfmf.framework.dt.rc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import launcher.Launcher;

import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.share.services.DescriptorContext;
import oracle.ide.net.JarUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The resource catalog's view of a feature archive: the registered factory plugin makes a node for
 * a jar with a maf-feature.xml, whose Features folder holds one item per feature.
 */
public class FeatureArchiveCatalogTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsTheFeaturesOfAnArchive() throws Exception {
        String out = Launcher.run(tmp.newFolder("App"), "list");
        assertTrue(out, out.contains("ok rc-plugin class=" + FeatureArchiveFactoryPlugin.class.getName()));

        File far = jar("Far1.jar", "META-INF/maf-feature.xml",
                       "<features xmlns=\"http://xmlns.oracle.com/adf/mf\">" +
                       "<feature id=\"f1\" name=\"One\"/><feature id=\"f2\" name=\"Two\"/></features>");
        URL farUrl = far.toURI().toURL();
        FeatureArchiveContext ctx = (FeatureArchiveContext) new FeatureArchiveFactoryPlugin()
            .createContext(new DescriptorContext(farUrl), new RepositoryReference(null, "Far1"),
                           new CatalogReference(null, "Far1"), new Hashtable());
        assertEquals("Far1.jar", ctx.getAttributes(null).get("Title").get());

        FeaturesContext features = (FeaturesContext) ctx.lookup("MAF_Features");
        assertEquals("Far1/Features", features.getCatalogReference().toString());
        assertEquals(Arrays.asList("f1", "f2"), features.list());
        FeatureNode node = ((FeatureResource) features.lookup("f2")).getNode();
        assertEquals("f2", node.getShortLabel());
        assertEquals(farUrl.toString(), JarUtil.getJarFileURL(node.getJarURL()).toString());
    }

    @Test
    public void aJarWithoutFeatureXmlIsNoFeatureArchive() throws Exception {
        File lib = jar("lib.jar", "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n");
        assertNull(new FeatureArchiveFactoryPlugin()
                   .createContext(new DescriptorContext(lib.toURI().toURL()), new RepositoryReference(null, "lib"),
                                  new CatalogReference(null, "lib"), new Hashtable()));
    }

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
