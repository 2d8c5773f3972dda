package oracle.adfmf.amx.dt.editor.databinding;

import java.io.File;
import java.util.Map;

import launcher.Launcher;

import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfmf.TestFiles;
import oracle.adfmf.amx.dt.AmxTestWorkspace;
import oracle.adfmf.amx.dt.editor.databinding.binder.AMXBaseBinder;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Test support (not a test): the page ViewController/public_html/home.amx with an empty
 * panelFormLayout, opened by the launcher, and a drop on that form through the binder of a
 * bindings type that the manifest registers.
 */
final class AmxDropPage {
    static final String AMX = "http://xmlns.oracle.com/adf/mf/amx";

    final File page;
    final File pageDefinition;
    final JDevXmlContext xmlContext;
    final AMXDesignTimeContext designTimeContext;

    AmxDropPage(AmxTestWorkspace workspace) throws Exception {
        page = TestFiles.write(new File(workspace.htmlDir, "home.amx"),
                               "<amx:view xmlns:amx=\"" + AMX + "\"><amx:panelPage id=\"pp1\"><amx:panelFormLayout id=\"pfl1\"/></amx:panelPage></amx:view>");
        pageDefinition = new File(workspace.projectDir, "adfmsrc/pageDefs/homePageDef.xml");
        Launcher.run(workspace.workspaceDir, "open", "ViewController/public_html/home.amx");
        xmlContext = XMLSourceNode.getXmlContext(Context.newIdeContext(NodeFactory.findOrCreate(page.toURI().toURL())));
        designTimeContext = new AMXDesignTimeContext(xmlContext);
    }

    /** Binds what the provider gives on the first panelFormLayout of the page, in one transaction; returns the form. */
    Element drop(BindingsType type, Class<? extends AMXBaseBinder> binderClass, ModelProvider provider,
                 Map<String, Object> properties) throws Exception {
        XmlModel model = xmlContext.getModel();
        Element form = (Element)model.getDocument().getElementsByTagNameNS(AMX, "panelFormLayout").item(0);
        model.startTransaction("drop");
        registered("binder", type.getId(), binderClass)
            .bind(designTimeContext, CreationContext.getCreationContext(designTimeContext), provider, form, form, properties);
        model.commitTransaction();
        return form;
    }

    /**
     * What the manifest registers as a listener of the type: the one with the id, else the first
     * of the class.
     */
    static <T> T registered(String type, String id, Class<T> cls) {
        for (Launcher.Entry e : Launcher.getEntries()) {
            if ("listener".equals(e.kind) && type.equals(e.attributes.get("type")) && cls.isInstance(e.instance) &&
                (id == null || id.equals(e.id))) {
                return cls.cast(e.instance);
            }
        }
        throw new AssertionError("no " + type + " " + id + " registered");
    }

    static Document read(File f) throws Exception {
        javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f);
    }
}
