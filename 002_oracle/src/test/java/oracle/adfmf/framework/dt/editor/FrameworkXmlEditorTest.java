package oracle.adfmf.framework.dt.editor;

import static oracle.adfmf.TestFiles.viewController;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import launcher.Launcher;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * maf-application.xml opens in its overview editor: the tabs come from the addin's panel factory,
 * and an edit in the application tab lands in the file.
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

        String out = Launcher.run(ws, "open", appXml.getPath());
        assertTrue(out, out.contains("node: " + FrameworkXmlSourceNode.class.getName()));
        assertTrue(out, out.contains("editor: " + FrameworkXmlEditor.class.getName()));

        Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(appXml));
        FrameworkXmlEditor editor = new FrameworkXmlEditor();
        editor.setContext(Context.newIdeContext(node));
        Component gui = editor.getGUI();
        assertTrue(out, gui instanceof JTabbedPane);
        JTabbedPane tabs = (JTabbedPane) gui;
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleAt(i));
        }
        assertEquals(titles.toString(), 5, tabs.getTabCount());

        JTextField name = findField(tabs.getComponentAt(0), "name");
        assertNotNull(name);
        assertEquals("App", name.getText());
        name.setText("Renamed App");
        for (FocusListener l : name.getFocusListeners()) {
            l.focusLost(new FocusEvent(name, FocusEvent.FOCUS_LOST));
        }
        assertTrue(node.isDirty());
        node.save();
        String saved = new String(Files.readAllBytes(appXml.toPath()), "UTF-8");
        assertTrue(saved, saved.contains("name=\"Renamed App\""));
    }

    private static JTextField findField(Component c, String label) {
        if (c instanceof JTextField && c instanceof JComponent) {
            Object l = ((JComponent) c).getClientProperty("labeledBy");
            if (l instanceof JLabel && label.equals(((JLabel) l).getText())) {
                return (JTextField) c;
            }
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                JTextField f = findField(child, label);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
