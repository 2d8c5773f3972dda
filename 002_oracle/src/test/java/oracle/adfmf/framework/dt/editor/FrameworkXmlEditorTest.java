package oracle.adfmf.framework.dt.editor;

import static oracle.adfmf.TestFiles.viewController;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * maf-application.xml opens in its overview editor; a name typed into the application tab lands in the file.
 */
public class FrameworkXmlEditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void applicationNameEditLandsInTheFile() throws Exception {
        File ws = tmp.newFolder("App");
        viewController(ws);
        File appXml = write(new File(ws, ".adf/META-INF/maf-application.xml"),
                            "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\" name=\"App\">"
                            + "<adfmf:description/></adfmf:application>");

        String out = Launcher.run(ws, "open", ".adf/META-INF/maf-application.xml", "name=Renamed App");
        assertTrue(out, out.contains("editor: " + FrameworkXmlEditor.class.getName()));
        String saved = new String(Files.readAllBytes(appXml.toPath()), "UTF-8");
        assertTrue(saved, saved.contains("name=\"Renamed App\""));
    }
}
