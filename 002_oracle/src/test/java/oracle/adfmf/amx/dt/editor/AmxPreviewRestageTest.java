/*
 * Opens a page in the preview editor, then edits it through the launcher's drop and menu commands.
 * After each edit it rereads the staged copy and expects the edit to appear there without
 * reopening the page.
 */
package oracle.adfmf.amx.dt.editor;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.adfmf.amx.dt.AmxTestWorkspace;
import oracle.ide.editor.EditorManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The preview observes its page while open: a drop or a context menu edit of the page stages the
 * edited page again.
 */
public class AmxPreviewRestageTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aPageEditedWhileItsPreviewIsOpenIsStagedAgain() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        write(new File(w.htmlDir, "tide.amx"), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:panelPage id=\"pp1\"/></amx:view>");
        String page = "ViewController/public_html/tide.amx";
        String out = Launcher.run(w.workspaceDir, "open", page);
        assertTrue(out, out.contains("editor: " + PreviewEditor.class.getName() + " open"));
        // The staged copy sits under the stage root in a folder named by the editor id, and it is
        // called home.amx, not tide.amx; the id is read while the preview is the current editor.
        File staged = new File(new File(AMXConstants.getAmxStageURL().toURI()),
                               EditorManager.getEditorManager().getCurrentEditor().getId() + "/public_html/home.amx");
        Launcher.run(w.workspaceDir, "drop", "amx:commandButton", page + "#pp1");
        String home = new String(Files.readAllBytes(staged.toPath()), StandardCharsets.UTF_8);
        // The dropped button gets the generated id cb1.
        assertTrue(home, home.contains("<amx:commandButton id=\"cb1\"/>"));
        Launcher.run(w.workspaceDir, "menu", page + "#pp1", "Facets - Panel Page/Header");
        home = new String(Files.readAllBytes(staged.toPath()), StandardCharsets.UTF_8);
        assertTrue(home, home.contains("name=\"header\""));
        // Closes the preview opened above.
        Launcher.run(w.workspaceDir, "close", page);
    }
}
