/*
 * Audits a workspace folder holding a fragment and a page that uses it, and checks that facets are
 * matched both ways: facets defined but unreferenced in the fragment, and facets passed but
 * undefined in the page.
 */
package oracle.adfmf.amx.dt.audit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.adfmf.amx.dt.AmxTestWorkspace;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Fragment facets: a facet the fragment defines but no facetRef shows is reported in the fragment;
 * a page passing a fragment a facet the fragment does not define is reported, one it defines is not.
 */
public class AmxFragmentAuditTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void facetsAreCheckedAgainstTheFragmentsDefinition() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        File ws = w.workspaceDir;
        File html = w.htmlDir;
        // The fragment defines header and footer, but its facetRef shows only header, which leaves
        // footer unused.
        Files.write(new File(html, "part.amxf").toPath(),
                    ("<amx:fragmentDef xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\">"
                     + "<fragment xmlns=\"http://xmlns.oracle.com/adf/mf/amx/fragment\">"
                     + "<facet><facet-name>header</facet-name></facet><facet><facet-name>footer</facet-name></facet></fragment>"
                     + "<amx:panelGroupLayout id=\"pgl1\"><amx:facetRef id=\"fr1\" facetName=\"header\"/></amx:panelGroupLayout>"
                     + "</amx:fragmentDef>").getBytes("UTF-8"));
        // The page passes header, which the fragment defines, and sidebar, which it does not.
        Files.write(new File(html, "home.amx").toPath(),
                    ("<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:panelPage id=\"pp1\">"
                     + "<amx:fragment id=\"f1\" src=\"/part.amxf\"><amx:facet name=\"header\"/><amx:facet name=\"sidebar\"/></amx:fragment>"
                     + "</amx:panelPage></amx:view>").getBytes("UTF-8"));

        // Auditing the folder covers both files in one run.
        String out = Launcher.run(ws, "audit", "ViewController/public_html");

        // There is one finding per file: footer in the fragment and sidebar in the page.
        assertTrue(out, out.contains("2 finding(s) in 2 file(s)"));
        // [^\n]* keeps the bracketed facet name on the same report line as the rule id, so a name
        // printed elsewhere cannot match.
        assertTrue(out, out.matches("(?s).*part.amxf: oracle.maf.warning-facetRef-not-found[^\\n]*\\[footer\\].*"));
        assertFalse(out, out.matches("(?s).*warning-facetRef-not-found[^\\n]*\\[header\\].*"));
        assertTrue(out, out.matches("(?s).*home.amx: oracle.maf.error-facet-not-defined[^\\n]*\\[sidebar\\].*"));
        assertFalse(out, out.matches("(?s).*error-facet-not-defined[^\\n]*\\[header\\].*"));
    }
}
