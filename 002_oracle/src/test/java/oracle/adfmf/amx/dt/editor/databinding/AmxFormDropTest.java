package oracle.adfmf.amx.dt.editor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.datacontrols.JUDTAdapterDataControl;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfmf.TestFiles;
import oracle.adfmf.amx.dt.AmxTestWorkspace;
import oracle.adfmf.amx.dt.editor.databinding.binder.AMXBaseFormBinder;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;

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

        Document pageDef = AmxDropPage.read(_page.pageDefinition);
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

        Document pageDef = AmxDropPage.read(_page.pageDefinition);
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
        AmxTestWorkspace ws = new AmxTestWorkspace(tmp);
        File ac = new File(ws.workspaceDir, "ApplicationController");
        TestFiles.write(new File(ac, "ApplicationController.jpr"), "<project/>");
        TestFiles.write(new File(ac, "adfmsrc/DataControls.dcx"),
                        "<DataControlConfigs xmlns=\"http://xmlns.oracle.com/adfm/configuration\" id=\"DataControls\">" +
                        "<AdapterDataControl id=\"EmpDC\" BeanClass=\"" + EmpBean.class.getName() +
                        "\" xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\"/></DataControlConfigs>");
        _page = new AmxDropPage(ws);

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
        AMXModelProviderFactory factory = AmxDropPage.registered("model-provider-factory", null, AMXModelProviderFactory.class);
        assertTrue(factory.getApplicableBindingsTypes(definition).contains(type));
        ModelProvider provider = factory.createModelProvider(_page.designTimeContext, type, dc, definition);
        return _page.drop(type, AMXBaseFormBinder.class, provider, properties);
    }

    /** The bean of the data control: a collection of employees. */
    public static class EmpBean {
        public Employee[] getEmployees() { return new Employee[0]; }
    }

    public static class Employee {
        public String getName() { return null; }
        public String getTitle() { return null; }
    }

    private AmxDropPage _page;
    private static final String _AMX = AmxDropPage.AMX;
}
