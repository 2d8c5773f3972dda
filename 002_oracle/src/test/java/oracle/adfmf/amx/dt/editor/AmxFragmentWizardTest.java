/*
 * Runs the fragment wizard into an empty public_html, finds the one .amxf file it wrote, checks
 * its root element and reopens the file through the launcher.
 */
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
 * The New AMX Fragment wizard writes a .amxf file whose root is amx:fragmentDef, and the new file
 * opens as an AMX fragment.
 */
public class AmxFragmentWizardTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void fragmentWizardWritesAFragmentDef() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        File ws = w.workspaceDir;
        File html = w.htmlDir;

        // No field values are given, so the wizard keeps its defaults, including the file name.
        String out = Launcher.run(ws, "wizard", "oracle.maf.amx.fragment", "ViewController/public_html");
        assertTrue(out, out.contains("wizard oracle.maf.amx.fragment finished: true"));

        File[] fragments = html.listFiles((d, n) -> n.endsWith(".amxf"));
        // There must be exactly one .amxf file, since the folder started empty; the test does not
        // fix its name.
        assertEquals(out, 1, fragments.length);
        String text = new String(Files.readAllBytes(fragments[0].toPath()), "UTF-8");
        assertTrue(text, text.contains("<amx:fragmentDef"));

        String opened = Launcher.run(ws, "open", "ViewController/public_html/" + fragments[0].getName());
        // The open output names the node class the file was opened as.
        assertTrue(opened, opened.contains("node: " + oracle.adfmf.amx.dt.editor.fragment.AmxFragmentSourceNode.class.getName()));
    }
}
