/*
 * Builds a view controller project whose maf-feature.xml names an existing page, a missing page, a
 * text file used as a page and as an image, a page outside public_html and an EL expression. The
 * feature file declares the ISO-8859-15 encoding. The launcher then audits it, and the test checks
 * the rule ids and the finding count.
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
 * The maf-feature.xml audit, run as the launcher runs it: the files a feature names (pages, images)
 * must exist, be of a supported type and lie in the project's public_html; the file's encoding must be
 * one the application supports.
 */
public class FeatureAuditTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void reportsFilesOutsidePublicHtmlMissingOrOfTheWrongType() throws Exception {
        File ws = tmp.newFolder("App");
        File vc = new File(ws, "ViewController");
        new File(vc, "public_html/f1").mkdirs();
        write(new File(vc, "ViewController.jpr"), "<project/>");
        write(new File(vc, "public_html/f1/home.amx"), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>");
        write(new File(vc, "public_html/f1/notes.txt"), "x");
        write(new File(vc, "public_html/f1/icon.png"), "x");
        write(new File(ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        // outside.amx lies in the project folder but above public_html, and the feature reaches it
        // with ../.
        write(new File(vc, "outside.amx"), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>");
        File featureXml = new File(vc, "src/META-INF/maf-feature.xml");
        featureXml.getParentFile().mkdirs();
        // The five findings come from notes.txt as c1's image, the missing page of c2, notes.txt
        // as c3's page, the outside page of c4, and the declared encoding; the icon, home.amx and
        // c5's #{...} value raise none.
        write(featureXml,
              "<?xml version=\"1.0\" encoding=\"ISO-8859-15\"?>\n" +
              "<features xmlns=\"http://xmlns.oracle.com/adf/mf\">\n" +
              "  <feature id=\"f1\" name=\"One\" icon=\"f1/icon.png\">\n" +
              "    <content id=\"c1\" image=\"f1/notes.txt\"><amx file=\"f1/home.amx\"/></content>\n" +
              "    <content id=\"c2\"><amx file=\"f1/missing.amx\"/></content>\n" +
              "    <content id=\"c3\"><amx file=\"f1/notes.txt\"/></content>\n" +
              "    <content id=\"c4\"><amx file=\"../outside.amx\"/></content>\n" +
              "    <content id=\"c5\"><amx file=\"#{bean.page}\"/></content>\n" +
              "  </feature>\n" +
              "</features>\n");

        // Auditing only the feature file still resolves its references against the ViewController
        // project's public_html.
        String out = Launcher.run(ws, "audit", featureXml.getPath());
        assertTrue(out, out.contains("oracle.maf.feature-url-references-not-within-public_html"));
        assertTrue(out, out.contains("oracle.maf.invalid-xml-encoding-found"));
        assertTrue(out, out.contains("5 finding(s)"));
        // The finding count alone would not catch a failure message in the output, so that is
        // checked separately.
        assertFalse(out, out.contains("failed"));
    }
}
