package oracle.adfmf.framework.dt.editor.feature;

import static oracle.adfmf.TestFiles.viewController;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JTable;

import launcher.Launcher;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * maf-feature.xml opens in its overview editor; deleting a feature in the feature table removes the
 * element and, with the confirmation's box left checked, its reference in maf-application.xml.
 */
public class FeatureXmlEditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deletingAFeatureRemovesItAndItsReference() throws Exception {
        File ws = tmp.newFolder("App");
        File vc = viewController(ws);
        new File(vc, "src/META-INF").mkdirs();
        File featureXml = new File(vc, "src/META-INF/maf-feature.xml");
        Files.write(featureXml.toPath(), ("<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\">"
                                          + "<adfmf:feature id=\"f1\" name=\"One\"/><adfmf:feature id=\"f2\" name=\"Two\"/>"
                                          + "</adfmf:features>").getBytes("UTF-8"));
        File appXml = write(new File(ws, ".adf/META-INF/maf-application.xml"),
                            "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\" name=\"App\">"
                            + "<adfmf:featureReference id=\"r1\" refId=\"f1\"/><adfmf:featureReference id=\"r2\" refId=\"f2\"/>"
                            + "</adfmf:application>");

        String out = Launcher.run(ws, "open", featureXml.getPath());
        assertTrue(out, out.contains("node: " + FeatureXmlSourceNode.class.getName()));
        assertTrue(out, out.contains("editor: " + FeatureXmlEditor.class.getName()));

        Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(featureXml));
        FeatureXmlEditor editor = new FeatureXmlEditor();
        editor.setContext(Context.newIdeContext(node));
        Component gui = editor.getGUI();
        assertNotNull(out, gui);
        JTable table = find(gui, JTable.class);
        assertEquals(2, table.getRowCount());
        assertEquals("f1", table.getValueAt(0, 0));

        table.getSelectionModel().setSelectionInterval(0, 0);
        AbstractButton delete = null;
        for (Container c = table.getParent(); c != null && delete == null; c = c.getParent()) {
            delete = findNamed(c, "delete");
        }
        delete.doClick();
        node.save();
        Node appNode = NodeFactory.find(URLFactory.newFileURL(appXml));
        assertTrue(appNode != null && appNode.isDirty());
        appNode.save();

        String features = new String(Files.readAllBytes(featureXml.toPath()), "UTF-8");
        assertFalse(features, features.contains("\"f1\""));
        assertTrue(features, features.contains("\"f2\""));
        String app = new String(Files.readAllBytes(appXml.toPath()), "UTF-8");
        assertFalse(app, app.contains("refId=\"f1\""));
        assertTrue(app, app.contains("refId=\"f2\""));
    }

    private static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T t = find(child, type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static AbstractButton findNamed(Component c, String name) {
        if (c instanceof AbstractButton && name.equals(c.getName())) {
            return (AbstractButton) c;
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                AbstractButton b = findNamed(child, name);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
