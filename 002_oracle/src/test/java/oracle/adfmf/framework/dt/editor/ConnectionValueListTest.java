package oracle.adfmf.framework.dt.editor;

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
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The login connection value list of maf-application.xml offers the application's login
 * connections from connections.xml, and no connection of another type.
 */
public class ConnectionValueListTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void loginConnectionListOffersOnlyLoginConnections() throws Exception {
        File ws = tmp.newFolder("App");
        File metaInf = new File(ws, ".adf/META-INF");
        metaInf.mkdirs();
        File appXml = new File(metaInf, "maf-application.xml");
        Files.write(appXml.toPath(), ("<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" id=\"com.company.App\" name=\"App\">"
                                      + "<adfmf:login defaultConnRefId=\"\"/></adfmf:application>").getBytes("UTF-8"));
        Files.write(new File(metaInf, "connections.xml").toPath(),
                    ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<References xmlns=\"http://xmlns.oracle.com/adf/jndi\">"
                     + "<Reference xmlns=\"\" name=\"loginA\" className=\"oracle.adf.model.connection.adfmf.LoginConnection\"/>"
                     + "<Reference xmlns=\"\" name=\"rest\" className=\"oracle.adf.model.connection.url.HttpURLConnection\"/>"
                     + "<Reference xmlns=\"\" name=\"loginB\" className=\"oracle.adf.model.connection.adfmf.LoginConnection\"/>"
                     + "</References>\n").getBytes("UTF-8"));

        String out = Launcher.run(ws, "open", appXml.getPath());
        assertTrue(out, out.contains("node: " + FrameworkXmlSourceNode.class.getName()));

        XmlModel model = XMLSourceNode.getXmlContext(Context.newIdeContext(NodeFactory.findOrCreate(URLFactory.newFileURL(appXml)))).getModel();
        ContextualAttributeValueItemProvider provider =
            model.getXmlMetadataResolver().getContextualAttributeValueItemProvider(FrameworkXmlKeys.XMLKEY_LOGIN_ATTR_DEFAULT_CONN);
        assertTrue(String.valueOf(provider), provider instanceof AppLoginConnContextualAttrValueItemProvider);
        List<String> ids = new ArrayList<String>();
        for (AttributeValueItem item : provider.getAttributeValueItems()) {
            ids.add(item.toString());
        }
        java.util.Collections.sort(ids);
        assertEquals("[loginA, loginB]", ids.toString());
    }
}
