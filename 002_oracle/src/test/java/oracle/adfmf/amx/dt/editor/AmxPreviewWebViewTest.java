/*
 * Opens a page in the preview editor and polls its JavaFX web view until the loaded document has
 * an element with id amx. It then checks the query in the load location and that element's text.
 * Beside the page, the workspace gets an application descriptor, an application controller project
 * and skin settings. The body runs only in the child JVM that passedWithDisplay starts.
 */
package oracle.adfmf.amx.dt.editor;

import static org.junit.Assert.assertTrue;
import static oracle.adfmf.TestFiles.write;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.concurrent.Worker;
import javafx.scene.web.WebEngine;

import javax.swing.JPanel;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.adfmf.amx.dt.AmxTestWorkspace;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;

import org.jdesktop.jxlayer.JXLayer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The preview with its browser: opening a page shows its editor, which stages the page and loads the stage's
 * bootstrap page in the JavaFX web view, which shows the staged page. The web view needs a
 * display (.ci/run starts Xvfb); the tests run headless, so this test runs itself again in a JVM
 * that is not headless.
 */
public class AmxPreviewWebViewTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 180000)
    public void showingAPageLoadsItsStagedCopyInTheWebView() throws Exception {
        // In the headless parent this returns true once the child has passed; the child's output
        // goes to child.log in the temporary folder.
        if (TestFiles.passedWithDisplay(getClass(), tmp.newFile("child.log"))) return;
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        write(new File(w.workspaceDir, ".adf/META-INF/maf-application.xml"),
              "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.example\" name=\"A\""
              + " appControllerFolder=\"ApplicationController\"/>");
        write(new File(w.workspaceDir, "ApplicationController/ApplicationController.jpr"), "<project/>");
        write(new File(w.workspaceDir, "ApplicationController/src/META-INF/maf-skins.xml"),
              "<adfmf-skins xmlns=\"http://xmlns.oracle.com/adf/mf/skin\"/>");
        write(new File(w.workspaceDir, ".adf/META-INF/maf-config.xml"),
              "<adfmf-config xmlns=\"http://xmlns.oracle.com/adf/mf/config\"><skin-family>mobileFusionFx</skin-family>"
              + "<skin-version>v1.1</skin-version></adfmf-config>");
        File page = new File(w.htmlDir, "main.amx");
        Files.write(page.toPath(), ("<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:panelPage id=\"pp1\">"
                                    + "<amx:outputText id=\"ot1\" value=\"Hello preview\"/></amx:panelPage></amx:view>")
                                   .getBytes("UTF-8"));
        String out = Launcher.run(w.workspaceDir, "open", "ViewController/public_html/main.amx");
        assertTrue(out, out.contains("editor: " + PreviewEditor.class.getName() + " open"));
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        // The editor's GUI is a JPanel whose first component is a JXLayer wrapping the browser;
        // any other layout fails these casts.
        AMXPreviewBrowser browser = (AMXPreviewBrowser)((JXLayer<?>)((JPanel)editor.getGUI()).getComponent(0)).getView();

        String shown = null;
        // This is an array so the FX lambda can record the last state for the failure message.
        String[] last = { "" };
        // The test polls for up to 60 seconds, one probe every 200 ms.
        long end = System.currentTimeMillis() + 60000;
        while (shown == null && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            CompletableFuture<String> text = new CompletableFuture<String>();
            // The WebEngine is read on the FX application thread, and the future carries the
            // result back.
            Platform.runLater(() -> {
                WebEngine engine = browser.getWebEngine();
                // The page counts as shown only when the load succeeded and the document has the
                // amx element.
                if (engine != null && engine.getLoadWorker().getState() == Worker.State.SUCCEEDED
                    && engine.getDocument() != null && engine.getDocument().getElementById("amx") != null) {
                    text.complete(engine.getLocation() + "\n" + engine.getDocument().getElementById("amx").getTextContent());
                } else {
                    last[0] = engine == null ? "no engine" : engine.getLoadWorker().getState() + " " + engine.getLocation() + " " + engine.getLoadWorker().getException();
                    text.complete(null);
                }
            });
            // null means not ready yet, and the loop polls again; no answer from the FX thread
            // within 10 seconds throws TimeoutException and fails the test.
            shown = text.get(10, TimeUnit.SECONDS);
        }
        assertTrue("the web view loaded no page: " + last[0], shown != null);
        // The delimiters around each value pin it to a whole query parameter.
        assertTrue(shown, shown.contains("/amx-stage/bootstrap.html?amx_dtmode=true&file=home.amx&"));
        assertTrue(shown, shown.contains("&featureRoot=" + editor.getId() + "&"));
        // The amx element's text is the staged page's markup, so the page source appears as text.
        assertTrue(shown, shown.contains("<amx:outputText id=\"ot1\" value=\"Hello preview\"/>"));
        Launcher.run(w.workspaceDir, "close", "ViewController/public_html/main.amx");
    }
}
