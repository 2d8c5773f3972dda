/*
 * Builds a resources folder with two visible folders and one hidden one, runs the launcher so the
 * node's listener is registered, then feeds a fresh node application change events for two
 * workspaces and compares the sorted labels of its children. The node has no children until an
 * event arrives, and an event for another workspace replaces the children rather than adding to
 * them.
 */
package oracle.adfmf.framework.dt.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import launcher.Launcher;

import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.ApplicationChangeEvent;
import oracle.ide.net.URLFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The application resources node: it shows the folders of the current application's resources
 * folder.
 */
public class MobileAppResourcesNodeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void showsTheResourceFoldersOfTheCurrentApplication() throws Exception {
        File ws = tmp.newFolder("App");
        // mkdirs also creates the icons subfolder, yet only images is expected, so only the top
        // level of the resources folder becomes children.
        new File(ws, "resources/images/icons").mkdirs();
        // A folder whose name starts with a dot must not appear among the children.
        new File(ws, "resources/.svn").mkdirs();
        new File(ws, "resources/css").mkdirs();
        String out = Launcher.run(ws, "list");
        assertTrue(out, out.contains("ok listener class=" + MobileAppResourcesNode.class.getName()));
        Workspace workspace = Ide.getActiveWorkspace();

        MobileAppResourcesNode node = new MobileAppResourcesNode();
        // Before any change event the node has no children at all.
        assertFalse(node.getChildren().hasNext());
        node.applicationChanged(new ApplicationChangeEvent(workspace, 2));
        // hidden folders are left out
        assertEquals(Arrays.asList("css", "images"), names(node));

        // another application becomes the current one
        File other = tmp.newFolder("Other");
        new File(other, "resources/fonts").mkdirs();
        // The workspace is made from a .jws URL in the other folder; only its resources folder
        // needs to exist on disk.
        Workspace otherWorkspace = NodeFactory.findOrCreate(Workspace.class, URLFactory.newFileURL(new File(other, "Other.jws")));
        node.applicationChanged(new ApplicationChangeEvent(otherWorkspace, 2));
        assertEquals(Arrays.asList("fonts"), names(node));
    }

    private static List<String> names(MobileAppResourcesNode node) {
        List<String> names = new ArrayList<String>();
        for (Iterator<Element> it = node.getChildren(); it.hasNext(); ) {
            names.add(it.next().getShortLabel());
        }
        // Sorting makes the comparison independent of the order in which the node returns its
        // children.
        Collections.sort(names);
        return names;
    }
}
