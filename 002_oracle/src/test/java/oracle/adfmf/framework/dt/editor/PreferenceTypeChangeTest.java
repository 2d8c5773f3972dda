package oracle.adfmf.framework.dt.editor;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import launcher.Launcher;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * In the preferences tab of the application editor, choosing another type for the selected
 * preference replaces its element: id and label stay, the old type's attributes go.
 */
public class PreferenceTypeChangeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void changingTheTypeKeepsIdAndLabel() throws Exception {
        File ws = tmp.newFolder("App");
        File appXml = write(new File(ws, ".adf/META-INF/maf-application.xml"),
                            "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\" name=\"App\">"
                            + "<adfmf:preferences><adfmf:preferenceGroup id=\"g\" label=\"Group\">"
                            + "<adfmf:preferenceText id=\"t1\" label=\"Server\" default=\"x\"/>"
                            + "</adfmf:preferenceGroup></adfmf:preferences></adfmf:application>");
        String out = Launcher.run(ws, "open", appXml.getPath());
        assertTrue(out, out.contains("editor: " + FrameworkXmlEditor.class.getName()));

        Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(appXml));
        FrameworkXmlEditor editor = new FrameworkXmlEditor();
        editor.setContext(Context.newIdeContext(node));
        Component gui = editor.getGUI();
        JTree tree = find(gui, JTree.class);
        assertNotNull(out, tree);
        TreePath textPath = null;
        for (int i = 0; i < tree.getRowCount(); i++) {
            Object o = ((DefaultMutableTreeNode) tree.getPathForRow(i).getLastPathComponent()).getUserObject();
            if (o instanceof Element && "t1".equals(((Element) o).getAttribute("id"))) {
                textPath = tree.getPathForRow(i);
            }
        }
        assertNotNull(textPath);
        tree.setSelectionPath(textPath);

        JComboBox type = null;
        for (JComboBox c : findAll(gui, JComboBox.class, new java.util.ArrayList<JComboBox>())) {
            if ("Text".equals(c.getSelectedItem())) {
                type = c;
            }
        }
        assertNotNull(type);
        type.setSelectedItem("Number");
        node.save();

        String saved = new String(Files.readAllBytes(appXml.toPath()), "UTF-8");
        assertTrue(saved, saved.contains("<adfmf:preferenceNumber id=\"t1\" label=\"Server\"/>"));
        assertFalse(saved, saved.contains("preferenceText"));
        assertEquals(saved, 1, saved.split("preferenceGroup id=").length - 1);
    }

    private static <T> T find(Component c, Class<T> type) {
        java.util.List<T> l = findAll(c, type, new java.util.ArrayList<T>());
        return l.isEmpty() ? null : l.get(0);
    }

    private static <T> java.util.List<T> findAll(Component c, Class<T> type, java.util.List<T> found) {
        if (type.isInstance(c)) {
            found.add(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                findAll(child, type, found);
            }
        }
        return found;
    }
}
