/*
 * Writes a maf-application.xml with one rule violation and one deprecated element, runs the
 * launcher's audit on it with --fix, and checks both the printed findings and the rewritten file.
 */
package oracle.adfmf.framework.dt.audit.analyzer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import launcher.Launcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The maf-application.xml audit, run as the launcher runs it: a feature both on the springboard and
 * among the application's features, and the deprecated kba page, which the fix removes.
 */
public class ApplicationAuditTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void reportsAndFixesTheApplicationFile() throws Exception {
        File ws = tmp.newFolder("App");
        File appXml = new File(ws, ".adf/META-INF/maf-application.xml");
        appXml.getParentFile().mkdirs();
        // r1 leaves f1 on the bars by default while the springboard also references f1; r2 hides
        // f2 on both bars, so only f1 gives a springboard finding.
        Files.write(appXml.toPath(),
                    ("<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"app\" name=\"app\">\n"
                     + "  <featureReference id=\"r1\" refId=\"f1\"/>\n"
                     + "  <featureReference id=\"r2\" refId=\"f2\" showOnNavigationBar=\"false\" showOnSpringboard=\"false\"/>\n"
                     + "  <navigation><springboard enabled=\"true\"><springboardFeatureReference refId=\"f1\"/></springboard></navigation>\n"
                     + "  <navigation2><springboardFeatureReference refId=\"f2\"/></navigation2>\n"
                     + "  <kba/>\n"
                     + "</application>\n").getBytes(StandardCharsets.UTF_8));

        // With --fix the audit both reports and applies fixes, and the output puts "fixed" before
        // the rule id of each fixed finding.
        String out = Launcher.run(ws, "audit", appXml.getPath(), "--fix");
        assertTrue(out, out.contains("oracle.maf.custom-springboard-feature-reference-in-application-feature-references"));
        assertTrue(out, out.contains("fixed oracle.maf.application-deprecated-kba-page-element"));
        // f2 is hidden on both bars, so it may be the springboard feature
        assertTrue(out, out.contains("2 finding(s)"));
        assertFalse(out, out.contains("failed"));
        String fixed = new String(Files.readAllBytes(appXml.toPath()), StandardCharsets.UTF_8);
        // No kba text remains anywhere in the saved file, so the element is gone and not only
        // reported as fixed.
        assertFalse(fixed, fixed.contains("kba"));
    }
}
