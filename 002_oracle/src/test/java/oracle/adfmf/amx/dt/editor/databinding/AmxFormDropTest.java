package oracle.adfmf.amx.dt.editor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import launcher.Launcher;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.datacontrols.JUDTAdapterDataControl;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfmf.amx.dt.editor.databinding.binder.AMXBaseFormBinder;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Dropping a data control collection on an AMX page as a form (one component per attribute), and
 * an operation as a parameter form (one per parameter, and a button that runs it), bound through
 * the page definition that the drop makes for the page.
 */
public class AmxFormDropTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void dropCollectionAsForm() throws Exception {
        Element form = _drop(new HashMap<String, Object>());
        NodeList inputs = form.getElementsByTagNameNS(_AMX, "inputText");
        assertEquals(2, inputs.getLength());
        assertEquals("#{bindings.name.inputValue}", ((Element)inputs.item(0)).getAttribute("value"));
        assertEquals("name", ((Element)inputs.item(0)).getAttribute("label"));
        assertEquals("#{bindings.title.inputValue}", ((Element)inputs.item(1)).getAttribute("value"));

        Document pageDef = _read(new File(_vc, "adfmsrc/pageDefs/homePageDef.xml"));
        Element iterator = (Element)pageDef.getElementsByTagNameNS("*", "iterator").item(0);
        assertEquals("employeesIterator", iterator.getAttribute("id"));
        assertEquals("employees", iterator.getAttribute("Binds"));
        assertEquals("EmpDC", iterator.getAttribute("DataControl"));
        NodeList values = pageDef.getElementsByTagNameNS("*", "attributeValues");
        assertEquals(2, values.getLength());
        assertEquals("employeesIterator", ((Element)values.item(1)).getAttribute("IterBinding"));
    }

    @Test
    public void dropOperationAsParameterForm() throws Exception {
        OperationDefinition findEmployees = new OperationDefinition() {
            public String getName() { return "findEmployees"; }
            public int getDefinitionType() { return 60; }
            public int getOperationId() { return 999; }
            public DefinitionContainer getOperationParameters() {
                return new DefinitionContainer(Arrays.asList(new ParameterDefinition() {
                    public String getName() { return "dept"; }
                    public String getJavaTypeString() { return "java.lang.String"; }
                }));
            }
        };
        Element form = _drop(BindingsType.create("Parameter Form", "adfmfParameter"), findEmployees, new HashMap<String, Object>());
        assertEquals("panelFormLayout", form.getLocalName());
        Element input = (Element)form.getElementsByTagNameNS(_AMX, "inputText").item(0);
        assertEquals("#{bindings.dept.inputValue}", input.getAttribute("value"));
        Element button = (Element)((Element)form.getParentNode()).getElementsByTagNameNS(_AMX, "commandButton").item(0);
        assertEquals(form.getParentNode(), button.getParentNode());
        assertEquals("#{bindings.findEmployees.execute}", button.getAttribute("actionListener"));

        Document pageDef = _read(new File(_vc, "adfmsrc/pageDefs/homePageDef.xml"));
        Element variable = (Element)pageDef.getElementsByTagNameNS("*", "variable").item(0);
        assertEquals("findEmployees_dept", variable.getAttribute("Name"));
        Element method = (Element)pageDef.getElementsByTagNameNS("*", "methodAction").item(0);
        assertEquals("findEmployees", method.getAttribute("id"));
        assertEquals("EmpDC", method.getAttribute("DataControl"));
    }

    @Test
    public void readOnlyFormGetsOutputTexts() throws Exception {
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("readOnly", "true");
        Element form = _drop(properties);
        assertEquals(0, form.getElementsByTagNameNS(_AMX, "inputText").getLength());
        assertEquals(2, form.getElementsByTagNameNS(_AMX, "outputText").getLength());
    }

    /**
     * Drops the employees collection of the bean data control that the application controller
     * project declares, as found through the data controls registered when the page opens.
     */
    private Element _drop(Map<String, Object> properties) throws Exception {
        return _drop(AMXModelProviderFactory.ADF_MOBILE_FORM, null, properties);
    }

    /**
     * Drops the definition (null: the bean's employees collection) on the first panelFormLayout of
     * a page as the bindings type, through the model provider factory and the binder of that type
     * that the manifest registers.
     */
    private Element _drop(BindingsType type, NamedDefinition definition,
                          Map<String, Object> properties) throws Exception {
        File ws = tmp.newFolder("App");
        File ac = new File(ws, "ApplicationController");
        new File(ac, "adfmsrc").mkdirs();
        Files.write(new File(ac, "ApplicationController.jpr").toPath(), "<project/>".getBytes("UTF-8"));
        Files.write(new File(ac, "adfmsrc/DataControls.dcx").toPath(),
                    ("<DataControlConfigs xmlns=\"http://xmlns.oracle.com/adfm/configuration\" id=\"DataControls\">" +
                     "<AdapterDataControl id=\"EmpDC\" BeanClass=\"" + EmpBean.class.getName() +
                     "\" xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\"/></DataControlConfigs>").getBytes("UTF-8"));
        _vc = new File(ws, "ViewController");
        new File(_vc, "public_html").mkdirs();
        Files.write(new File(_vc, "ViewController.jpr").toPath(), "<project/>".getBytes("UTF-8"));
        File page = new File(_vc, "public_html/home.amx");
        Files.write(page.toPath(), ("<amx:view xmlns:amx=\"" + _AMX + "\"><amx:panelPage id=\"pp1\"><amx:panelFormLayout id=\"pfl1\"/></amx:panelPage></amx:view>").getBytes("UTF-8"));
        Launcher.run(ws, "open", "ViewController/public_html/home.amx");
        JDevXmlContext xc = XMLSourceNode.getXmlContext(Context.newIdeContext(NodeFactory.findOrCreate(page.toURI().toURL())));
        AMXDesignTimeContext dtContext = new AMXDesignTimeContext(xc);

        JUDTAdapterDataControl dc = null;
        for (DataControl d : DataControlManager.getInstance().getDataControls()) {
            if ("EmpDC".equals(d.getId())) {
                dc = (JUDTAdapterDataControl)d;
            }
        }
        if (definition == null) {
            StructureDefinition root = ((AbstractDefinition)dc.getNativeDataControlDefinition()).getStructure();
            definition = (NamedDefinition)root.getAccessorDefinitions().find("employees");
        }
        AMXModelProviderFactory factory = _registered("model-provider-factory", null, AMXModelProviderFactory.class);
        assertTrue(factory.getApplicableBindingsTypes(definition).contains(type));
        ModelProvider provider = factory.createModelProvider(dtContext, type, dc, definition);

        XmlModel model = xc.getModel();
        Element form = (Element)model.getDocument().getElementsByTagNameNS(_AMX, "panelFormLayout").item(0);
        model.startTransaction("drop");
        _registered("binder", type.getId(), AMXBaseFormBinder.class)
            .bind(dtContext, CreationContext.getCreationContext(dtContext), provider, form, form, properties);
        model.commitTransaction();
        return form;
    }

    /**
     * What the manifest registers as a listener of the type: the one with the id, else the first
     * of the class.
     */
    private static <T> T _registered(String type, String id, Class<T> cls) {
        for (Launcher.Entry e : Launcher.getEntries()) {
            if ("listener".equals(e.kind) && type.equals(e.attributes.get("type")) && cls.isInstance(e.instance) &&
                (id == null || id.equals(e.id))) {
                return cls.cast(e.instance);
            }
        }
        throw new AssertionError("no " + type + " " + id + " registered");
    }

    /** The bean of the data control: a collection of employees. */
    public static class EmpBean {
        public Employee[] getEmployees() { return new Employee[0]; }
    }

    public static class Employee {
        public String getName() { return null; }
        public String getTitle() { return null; }
    }

    private static Document _read(File f) throws Exception {
        javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f);
    }

    private File _vc;
    private static final String _AMX = "http://xmlns.oracle.com/adf/mf/amx";
}
