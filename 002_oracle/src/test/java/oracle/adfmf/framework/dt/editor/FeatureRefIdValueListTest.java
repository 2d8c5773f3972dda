/*
 * Builds a workspace with a view-controller feature file holding two features and an application
 * file that references one of them. It opens the application file through Launcher, then looks up
 * the same file's node and XML model. From the model's metadata resolver it fetches the provider
 * registered for the featureReference refId key and collects the items it offers. The open run's
 * output is checked for FrameworkXmlSourceNode before the model is used.
 */
package oracle.adfmf.framework.dt.editor;

import static oracle.adfmf.TestFiles.viewController;
import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import launcher.Launcher;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.ContextualAttributeValueItemProvider;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The feature-id value list of maf-application.xml: the editor metadata names the provider of
 * featureReference@refId, and it lists the ids of the features defined in the workspace.
 */
public class FeatureRefIdValueListTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void featureReferenceOffersTheWorkspaceFeatureIds() throws Exception {
        File ws = tmp.newFolder("App");
        File vc = viewController(ws);
        // Files.write does not create parent directories, so src/META-INF is made first.
        new File(vc, "src/META-INF").mkdirs();
        // Two features, f1 and f2, give the provider two ids, which are expected as "[f1, f2]" in
        // document order.
        Files.write(new File(vc, "src/META-INF/maf-feature.xml").toPath(),
                    ("<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\">"
                     + "<adfmf:feature id=\"f1\" name=\"One\"/><adfmf:feature id=\"f2\" name=\"Two\"/>"
                     + "</adfmf:features>").getBytes("UTF-8"));
        // The application already references f1, yet f1 is still expected in the list, so ids
        // already in use are not filtered out.
        File appXml = write(new File(ws, ".adf/META-INF/maf-application.xml"),
                            "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\">"
                            + "<adfmf:featureReference refId=\"f1\"/></adfmf:application>");

        String out = Launcher.run(ws, "open", appXml.getPath());
        assertTrue(out, out.contains("node: " + FrameworkXmlSourceNode.class.getName()));

        // The lookup uses the URL of the same file the open run loaded.
        Node node = NodeFactory.findOrCreate(URLFactory.newFileURL(appXml));
        XmlModel model = XMLSourceNode.getXmlContext(Context.newIdeContext(node)).getModel();
        // The instanceof check below is what shows the editor metadata names
        // FeatureRefIdContextualAttributeValueItemProvider for this key.
        ContextualAttributeValueItemProvider provider =
            model.getXmlMetadataResolver().getContextualAttributeValueItemProvider(FrameworkXmlKeys.XMLKEY_FEATUREREF_ATTR_REFID);
        assertTrue(String.valueOf(provider), provider instanceof FeatureRefIdContextualAttributeValueItemProvider);
        List<String> ids = new ArrayList<String>();
        // Each item's toString is taken as the offered id, and their order matters because the
        // whole list text is compared.
        for (AttributeValueItem item : provider.getAttributeValueItems()) {
            ids.add(item.toString());
        }
        assertEquals("[f1, f2]", ids.toString());
    }
}
