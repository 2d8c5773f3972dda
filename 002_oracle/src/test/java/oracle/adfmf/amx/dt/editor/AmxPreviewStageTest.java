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
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The preview of a fragment, without its browser (the JavaFX web view needs a display): showing
 * the editor stages the fragment with its EL cellFormat heights fixed, and a home page from the
 * stage's previewFragment.amx that refers to the staged fragment; closing it removes its stage.
 */
public class AmxPreviewStageTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void showingAFragmentStagesItInAPreviewPage() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        File ws = w.workspaceDir;
        File html = w.htmlDir;
        File part = new File(html, "part.amxf");
        Files.write(part.toPath(), ("<amx:fragmentDef xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:tableLayout id=\"tl1\">"
                                    + "<amx:rowLayout id=\"rl1\"><amx:cellFormat id=\"cf1\" height=\"#{pageFlowScope.h}\"/>"
                                    + "<amx:cellFormat id=\"cf2\" height=\"20\"/></amx:rowLayout></amx:tableLayout>"
                                    + "</amx:fragmentDef>").getBytes("UTF-8"));
        Launcher.run(ws, "open", "ViewController/public_html/part.amxf");
        // the stage the startup hook leaves (AmxStageUpdateTest)
        File stage = new File(AMXConstants.getAmxStageURL().toURI());
        stage.mkdirs();
        for (String name : new String[] { "bootstrap.html", "model.jso", "previewFragment.amx" }) {
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("amx-stage/" + name)) {
                Files.copy(in, new File(stage, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }

        PreviewEditor editor = new PreviewEditor(true);
        editor.setContext(Context.newIdeContext(NodeFactory.findOrCreate(part.toURI().toURL())));
        editor.open();
        editor.editorShown();

        File editorStage = new File(stage, editor.getId() + "/public_html");
        String fragment = new String(Files.readAllBytes(new File(editorStage, "fragment.amxf").toPath()), StandardCharsets.UTF_8);
        assertFalse(fragment, fragment.contains("#{pageFlowScope.h}"));
        assertTrue(fragment, fragment.matches("(?s).*<amx:cellFormat (height=\"3[26]\" id=\"cf1\"|id=\"cf1\" height=\"3[26]\")/>.*"));
        assertTrue(fragment, fragment.contains("height=\"20\""));
        String home = new String(Files.readAllBytes(new File(editorStage, "home.amx").toPath()), StandardCharsets.UTF_8);
        assertTrue(home, home.contains("src=\"" + new File(editorStage, "fragment.amxf").toURI().toURL()));
        assertTrue(new File(editorStage, "model.jso").isFile());

        editor.close();
        assertFalse(new File(stage, editor.getId()).exists());
    }
}
