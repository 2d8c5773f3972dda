package oracle.adfmf.amx.dt.editor.datatransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import launcher.Launcher;

import oracle.adfmf.amx.dt.AmxTestWorkspace;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.datatransfer.operation.DataAndPositions;
import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.NodeFactory;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.javatools.datatransfer.TransferDataInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Dropping an AMX fragment file onto a page offers the AMX drop operation, and applying it
 * inserts an amx:fragment that refers to the fragment file by its path under public_html.
 */
public class AmxDropFragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void droppedFragmentBecomesAnAmxFragmentElement() throws Exception {
        AmxTestWorkspace w = new AmxTestWorkspace(tmp);
        File ws = w.workspaceDir;
        File html = w.htmlDir;
        File page = new File(html, "home.amx");
        Files.write(page.toPath(), ("<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\">"
                                    + "<amx:panelPage id=\"pp1\"/></amx:view>").getBytes("UTF-8"));
        File part = new File(html, "part.amxf");
        Files.write(part.toPath(), ("<amx:fragmentDef xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\">"
                                    + "<amx:panelGroupLayout id=\"pgl1\"/></amx:fragmentDef>").getBytes("UTF-8"));
        Launcher.run(ws, "open", "ViewController/public_html/home.amx");

        XMLSourceNode pageNode = (XMLSourceNode)NodeFactory.findOrCreate(page.toURI().toURL());
        JDevXmlContext xc = XMLSourceNode.getXmlContext(Context.newIdeContext(pageNode));
        XmlModel model = xc.getModel();
        ExtendedTransferable data = new ExtendedTransferable(
            new TransferDataInfo(TransferableContext.contextFlavor,
                                 new TransferableContext(NodeFactory.findOrCreate(part.toURI().toURL())), 1f, null));

        List<?> ops = xc.getOperationManager().getRelevantOperations(xc, data);
        assertEquals(1, ops.size());
        AmxDropFragmentOperation op = (AmxDropFragmentOperation)ops.get(0);
        org.w3c.dom.Element panelPage = (org.w3c.dom.Element)model.getDocument().getDocumentElement().getFirstChild();
        List<DataAndPositions> daps = op.getApplicableDataAndPositions(
            model, Collections.singletonList(DomPositionFactory.inside(panelPage)), data);
        assertEquals(1, daps.size());
        assertTrue(op.apply(model, DomPositionFactory.inside(panelPage), daps.get(0).getDataInfo(), null));

        org.w3c.dom.Element fragment = (org.w3c.dom.Element)panelPage.getFirstChild();
        assertEquals("fragment", fragment.getLocalName());
        assertEquals("/part.amxf", fragment.getAttributeNS(null, "src"));
    }
}
