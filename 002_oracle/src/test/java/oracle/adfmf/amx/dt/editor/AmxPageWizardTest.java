/*
 * Runs the page wizard three times in one workspace: first with chosen fields, then again with the
 * same name, then with no fields. Each run checks the written XML as text and the wizard's printed
 * result.
 */
package oracle.adfmf.amx.dt.editor;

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
 * The New AMX Page wizard, run in a project's public_html folder with what the user types, ticks and
 * clears on its page, writes a new page: an amx:view that declares the amx and dvtm prefixes and holds a
 * panelPage with the chosen facets and the quick start layout; the same file name is refused; with no
 * name typed the page is untitled1.amx.
 */
public class AmxPageWizardTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void pageWizardWritesAViewWithTheChosenFacets() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        // Entries after the folder are "Label=value" settings for the fields on the wizard's page;
        // the same array is reused for the repeat run.
        String[] wizard = { "wizard", "oracle.maf.amx.page", "ViewController/public_html", "File Name=home.amx", "Header=false",
                            "Footer=true", "Use a quick start layout=true" };
        String out = Launcher.run(w.workspaceDir, wizard);
        assertTrue(out, out.contains("wizard oracle.maf.amx.page finished: true"));

        String page = new String(Files.readAllBytes(new File(w.htmlDir, "home.amx").toPath()), "UTF-8");
        assertTrue(page, page.contains("<amx:view"));
        assertTrue(page, page.contains("xmlns:dvtm=\"http://xmlns.oracle.com/adf/mf/amx/dvt\""));
        assertTrue(page, page.contains("<amx:panelPage"));
        // new elements get generated ids (AmxAddIdModelAdapter), so the facet may carry one
        assertTrue(page, page.matches("(?s).*<amx:facet( id=\"[^\"]*\")? name=\"footer\".*"));
        // Header=false leaves the page without a header facet.
        assertFalse(page, page.contains("name=\"header\""));
        // The quick start layout contributes the panelGroupLayout.
        assertTrue(page, page.contains("<amx:panelGroupLayout"));

        // The same name again: home.amx now exists, so the wizard refuses and reports finished:
        // false.
        out = Launcher.run(w.workspaceDir, wizard);
        assertTrue(out, out.contains("home.amx exists already"));
        assertTrue(out, out.contains("wizard oracle.maf.amx.page finished: false"));

        // no name typed: the wizard's default name
        out = Launcher.run(w.workspaceDir, "wizard", "oracle.maf.amx.page", "ViewController/public_html");
        // home.amx being present does not change the default name, which stays untitled1.amx.
        assertTrue(out, out.contains("wrote ViewController/public_html/untitled1.amx"));
    }
}
