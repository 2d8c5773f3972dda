package oracle.adfmf.amx.dt.metadata.creators.listview;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import launcher.Launcher;

import oracle.adfmf.amx.dt.AmxTestWorkspace;
import oracle.adfmf.amx.dt.editor.databinding.AMXDesignTimeContext;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.w3c.dom.Element;

/**
 * Creating a list view without a data collection, in the main/sub format: the listView gets the
 * row var and one listItem whose table layout shows the main and the subordinate text.
 */
public class ListViewCreationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mainSubListViewWithoutData() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        File ws = w.workspaceDir;
        File html = w.htmlDir;
        File page = new File(html, "home.amx");
        Files.write(page.toPath(), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>".getBytes("UTF-8"));
        Launcher.run(ws, "open", "ViewController/public_html/home.amx");
        JDevXmlContext xc = XMLSourceNode.getXmlContext(Context.newIdeContext(NodeFactory.findOrCreate(page.toURI().toURL())));

        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("listFormat", "MAINSUB_BASIC");
        ListViewCreationDelegate delegate =
            new ListViewCreationDelegate(xc.getModel().getDocument(), new AMXDesignTimeContext(xc), properties);
        delegate.createDefaultCollectionPanel(false, new ArrayList<Object>());
        delegate.commit(null);

        Element listView = delegate.getElement();
        assertEquals("listView", listView.getLocalName());
        assertEquals("row", listView.getAttributeNS(null, "var"));
        Element listItem = (Element)listView.getFirstChild();
        assertEquals("amx:listItem", listItem.getTagName());
        assertEquals(2, listView.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf/amx", "rowLayout").getLength());
        assertEquals(2, listView.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf/amx", "outputText").getLength());
        Element mainText = (Element)listView.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf/amx", "outputText").item(0);
        assertEquals("Main Text", mainText.getAttributeNS(null, "value"));
    }
}
