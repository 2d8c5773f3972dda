/*
 * Opens a maf-feature.xml holding feature f1 through Launcher, then edits the opened node's XML
 * model directly. One FixedNameTransactionTask appends two feature elements and gives the second
 * the id "mine". Only after run returns are the ids read: the first must have gained one that
 * differs from f1 and from mine, and the second must still hold mine.
 */
package oracle.adfmf.framework.dt.editor.feature;

import static oracle.adfmf.TestFiles.viewController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * A feature added to maf-feature.xml without an id gets a generated one that no other element has;
 * a feature added with its own id keeps it.
 */
public class FeatureAutoIdTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void insertedFeatureGetsAUniqueId() throws Exception {
        File ws = tmp.newFolder("App");
        File vc = viewController(ws);
        new File(vc, "src/META-INF").mkdirs();
        File featureXml = new File(vc, "src/META-INF/maf-feature.xml");
        Files.write(featureXml.toPath(), ("<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\">"
                                          + "<adfmf:feature id=\"f1\" name=\"One\"/></adfmf:features>").getBytes("UTF-8"));
        String out = Launcher.run(ws, "open", featureXml.getPath());
        assertTrue(out, out.contains("node: " + FeatureXmlSourceNode.class.getName()));

        Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(featureXml));
        XmlModel model = JDevXmlContext.getXmlContext(Context.newIdeContext(node)).getModel();
        // An array lets the anonymous task hand the elements back, since a captured local variable
        // must be effectively final.
        final Element[] added = new Element[2];
        new FixedNameTransactionTask("add features") {
            protected void performTask(AbstractModel m) {
                // Both elements are appended without ids; mine is set on the second only
                // afterwards, within the same transaction.
                for (int i = 0; i < 2; i++) {
                    added[i] = m.getDocument().createElementNS("http://xmlns.oracle.com/adf/mf", "adfmf:feature");
                    m.getDocument().getDocumentElement().appendChild(added[i]);
                }
                // A null namespace gives a plain id attribute, the form that getAttributeNS(null,
                // "id") reads back.
                added[1].setAttributeNS(null, "id", "mine");
            }
        }.run(model);

        // getAttributeNS returns an empty string when the attribute is absent, so isEmpty catches
        // a missing id.
        String id = added[0].getAttributeNS(null, "id");
        assertFalse(id.isEmpty());
        // The generated id must clash with neither the existing f1 nor the sibling's mine.
        assertFalse("f1".equals(id) || "mine".equals(id));
        assertEquals("mine", added[1].getAttributeNS(null, "id"));
    }
}
