/*
 * Prepares the shared stage folder by hand, then opens a fragment through the launcher and checks
 * the editor's own stage. That stage must hold a fragment copy with its EL heights replaced by
 * numbers, a home page that points at the copy by file URL, and the model file. All of it must be
 * removed when the editor closes.
 */
package oracle.adfmf.amx.dt.editor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import launcher.Launcher;

import oracle.adfmf.amx.dt.AmxTestWorkspace;
import oracle.ide.editor.EditorManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Opening a fragment shows it in the preview editor: the fragment is staged with its EL cellFormat
 * heights fixed, with a home page from the stage's previewFragment.amx that refers to the staged
 * fragment; closing the editor removes its stage.
 */
public class AmxPreviewStageTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void openingAFragmentStagesItInAPreviewPage() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        Files.write(new File(w.htmlDir, "part.amxf").toPath(),
                    ("<amx:fragmentDef xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:tableLayout id=\"tl1\">"
                     + "<amx:rowLayout id=\"rl1\"><amx:cellFormat id=\"cf1\" height=\"#{pageFlowScope.h}\"/>"
                     + "<amx:cellFormat id=\"cf2\" height=\"20\"/></amx:rowLayout></amx:tableLayout>"
                     + "</amx:fragmentDef>").getBytes("UTF-8"));
        // Running any command starts the launcher before AMXConstants is asked for the stage
        // location.
        Launcher.run(w.workspaceDir, "list");
        File stage = new File(AMXConstants.getAmxStageURL().toURI());
        // the stage the start sets up (AmxStageUpdateTest), gone when an earlier test removed this JVM's host folder
        stage.mkdirs();
        // The three resources are copied from amx-stage/ on the class path, replacing what is
        // there, so the stage holds them whatever earlier tests left; each must exist, since a
        // null stream makes Files.copy fail.
        for (String name : new String[] { "bootstrap.html", "model.jso", "previewFragment.amx" }) {
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("amx-stage/" + name)) {
                Files.copy(in, new File(stage, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        String out = Launcher.run(w.workspaceDir, "open", "ViewController/public_html/part.amxf");
        assertTrue(out, out.contains("node: " + oracle.adfmf.amx.dt.editor.fragment.AmxFragmentSourceNode.class.getName()));
        assertTrue(out, out.contains("editor: " + PreviewEditor.class.getName() + " open"));

        // Each editor stages into a folder named by its id under the shared stage.
        File editorStage = new File(stage, EditorManager.getEditorManager().getCurrentEditor().getId());
        // The staged copy is named fragment.amxf, not part.amxf.
        String fragment = new String(Files.readAllBytes(new File(editorStage, "public_html/fragment.amxf").toPath()), StandardCharsets.UTF_8);
        assertFalse(fragment, fragment.contains("#{pageFlowScope.h}"));
        // The EL height becomes 32 or 36, with the attributes in either order; the literal 20
        // checked below stays as it was.
        assertTrue(fragment, fragment.matches("(?s).*<amx:cellFormat (height=\"3[26]\" id=\"cf1\"|id=\"cf1\" height=\"3[26]\")/>.*"));
        assertTrue(fragment, fragment.contains("height=\"20\""));
        String home = new String(Files.readAllBytes(new File(editorStage, "public_html/home.amx").toPath()), StandardCharsets.UTF_8);
        // The home page refers to the copy by its file URL.
        assertTrue(home, home.contains("src=\"" + new File(editorStage, "public_html/fragment.amxf").toURI().toURL()));
        assertTrue(new File(editorStage, "public_html/model.jso").isFile());

        out = Launcher.run(w.workspaceDir, "close", "ViewController/public_html/part.amxf");
        assertTrue(out, out.contains("editor: " + PreviewEditor.class.getName() + " closed"));
        // Closing removes the editor's whole stage folder.
        assertFalse(editorStage.exists());
    }
}
