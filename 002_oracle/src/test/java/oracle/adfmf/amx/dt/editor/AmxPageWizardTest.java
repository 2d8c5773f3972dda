package oracle.adfmf.amx.dt.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.adfmf.amx.dt.AmxTestWorkspace;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The New AMX Page wizard, run in a project's public_html folder, writes a new page: an amx:view
 * that declares the amx and dvtm prefixes and holds a panelPage with the chosen facets.
 */
public class AmxPageWizardTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void pageWizardWritesAViewWithAPanelPage() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        File ws = w.workspaceDir;
        File html = w.htmlDir;

        String out = Launcher.run(ws, "wizard", "oracle.maf.amx.page", "ViewController/public_html");
        assertTrue(out, out.contains("wizard oracle.maf.amx.page finished: true"));

        File[] pages = html.listFiles((d, n) -> n.endsWith(".amx"));
        assertEquals(out, 1, pages.length);
        String page = new String(Files.readAllBytes(pages[0].toPath()), "UTF-8");
        assertTrue(page, page.contains("<amx:view"));
        assertTrue(page, page.contains("xmlns:dvtm=\"http://xmlns.oracle.com/adf/mf/amx/dvt\""));
        assertTrue(page, page.contains("<amx:panelPage"));
        // new elements get generated ids (AmxAddIdModelAdapter), so the facet may carry one
        assertTrue(page, page.matches("(?s).*<amx:facet( id=\"[^\"]*\")? name=\"header\".*"));
    }
}
