/*
 * Opens a plugins file through the launcher, registers a counting listener for the active
 * workspace with the change manager, then runs three transactions on the file's XML model and
 * checks the count after each. The count is cumulative, so the expected values 0, 1 and 2 hold
 * only in the order rename, add, remove. The listener is removed in a finally block so it does not
 * stay registered with the shared manager after the test, whether it passes or fails.
 */
package oracle.adfmf.framework.dt.editor.plugins;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import launcher.Launcher;

import oracle.adfmf.framework.dt.plugins.MafPluginsXmlNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * Edits of maf-plugins.xml that add or remove a plugin element tell the workspace's plugin panel
 * to refresh; an attribute change of a plugin does not.
 */
public class MafPluginsModelListenerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void addedAndRemovedPluginsAreAnnounced() throws Exception {
        File ws = tmp.newFolder("App");
        File pluginsXml = write(new File(ws, ".adf/META-INF/maf-plugins.xml"),
                                "<maf-plugins xmlns=\"http://xmlns.oracle.com/adf/mf\"><cordova-plugins>"
                                + "<core-cordova-plugin id=\"cordova-plugin-camera\" name=\"Camera\"/>"
                                + "<cordova-plugin id=\"com.example.hello\" pluginPath=\"plugins/hello\"/>"
                                + "</cordova-plugins></maf-plugins>");
        // The launcher opens the file so the IDE picks a node type for it; the assertion checks
        // that the plugins node type was chosen, which the model lookup below relies on.
        String out = Launcher.run(ws, "open", pluginsXml.getPath());
        assertTrue(out, out.contains("node: " + MafPluginsXmlNode.class.getName()));

        Workspace workspace = Ide.getActiveWorkspace();
        // An AtomicInteger lets the anonymous listener change a counter held by this local, which
        // it can only capture as final.
        final AtomicInteger changes = new AtomicInteger();
        MafPluginsChangeListener listener = new MafPluginsChangeListener() {
            public void pluginsChanged() {
                changes.incrementAndGet();
            }
        };
        MafPluginsChangeManager.getInstance().addListener(workspace, listener);
        try {
            Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(pluginsXml));
            XmlModel model = JDevXmlContext.getXmlContext(Context.newIdeContext(node)).getModel();
            // The written file has no whitespace between elements, so the root's first child is
            // the cordova-plugins element and its first child is the camera core plugin.
            final Element plugins = (Element) model.getDocument().getDocumentElement().getFirstChild();

            // Only an attribute of an existing plugin changes here, so the listener must not be
            // called and the count stays at 0.
            new FixedNameTransactionTask("rename") {
                protected void performTask(AbstractModel m) {
                    ((Element) plugins.getFirstChild()).setAttributeNS(null, "name", "Photo");
                }
            }.run(model);
            assertEquals(0, changes.get());

            new FixedNameTransactionTask("add core plugin") {
                protected void performTask(AbstractModel m) {
                    // The new element uses the same namespace as the rest of the document, so it
                    // appears as one more core plugin beside the camera one.
                    Element e = m.getDocument().createElementNS("http://xmlns.oracle.com/adf/mf", "core-cordova-plugin");
                    e.setAttributeNS(null, "id", "cordova-plugin-contacts");
                    plugins.appendChild(e);
                }
            }.run(model);
            assertEquals(1, changes.get());

            new FixedNameTransactionTask("remove custom plugin") {
                protected void performTask(AbstractModel m) {
                    // The wildcard matches any namespace; the local name must equal cordova-plugin
                    // exactly, so core-cordova-plugin elements do not match and item(0) is the
                    // single custom plugin in the file.
                    plugins.removeChild(plugins.getElementsByTagNameNS("*", "cordova-plugin").item(0));
                }
            }.run(model);
            assertEquals(2, changes.get());
        } finally {
            // Runs whatever the assertions did, so the listener is always taken off the workspace.
            MafPluginsChangeManager.getInstance().removeListener(workspace, listener);
        }
    }
}
