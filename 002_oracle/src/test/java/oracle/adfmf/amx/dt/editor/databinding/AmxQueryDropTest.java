package oracle.adfmf.amx.dt.editor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import oracle.adf.model.adapter.dataformat.AttributeDef;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfmf.amx.dt.AmxTestWorkspace;
import oracle.adfmf.amx.dt.editor.databinding.binder.MafQueryBinder;
import oracle.adfmf.amx.dt.editor.databinding.extended.query.MafQueryModelProviderFactory;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.meta.criteria.Criteria;
import oracle.binding.meta.criteria.SimpleItem;
import oracle.binding.meta.criteria.SimpleRow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Dropping a view criteria of a collection on an AMX page as a query: an input per queried
 * attribute, bound to a page definition variable that a searchAction binding passes on, and a
 * button that runs the search.
 */
public class AmxQueryDropTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void dropNamedCriteriaAsQuery() throws Exception {
        Element form = _drop("EmpByDept", null);
        NodeList inputs = form.getElementsByTagNameNS(_AMX, "inputText");
        assertEquals(1, inputs.getLength());
        assertEquals("#{bindings.deptQuery.inputValue}", ((Element)inputs.item(0)).getAttribute("value"));
        Element button = (Element)((Element)form.getParentNode()).getElementsByTagNameNS(_AMX, "commandButton").item(0);
        assertEquals("EmpByDept", button.getAttribute("text"));
        assertEquals("#{bindings.searchAction.execute}", button.getAttribute("actionListener"));

        Document pageDef = AmxDropPage.read(_page.pageDefinition);
        Element variable = (Element)pageDef.getElementsByTagNameNS("*", "variable").item(0);
        assertEquals("employeesIterator_EmpByDept_deptQuery", variable.getAttribute("Name"));
        assertEquals("java.lang.Integer", variable.getAttribute("Type"));
        Element search = (Element)pageDef.getElementsByTagNameNS("http://xmlns.oracle.com/maf/binding", "searchAction").item(0);
        assertEquals("employeesIterator", search.getAttribute("IterBinding"));
        assertEquals("EmpByDept", search.getAttribute("Criteria"));
        assertEquals("finder", search.getAttribute("Query"));
        Element namedData = (Element)search.getElementsByTagNameNS("*", "NamedData").item(0);
        assertEquals("dept", namedData.getAttribute("NDName"));
        assertEquals("#{bindings.deptQuery.inputValue}", namedData.getAttribute("NDValue"));
    }

    @Test
    public void implicitCriteriaQueriesTheQueriableAttributesAsText() throws Exception {
        Element form = _drop("__ImplicitViewCriteria__", "Find Employees");
        NodeList inputs = form.getElementsByTagNameNS(_AMX, "inputText");
        assertEquals(1, inputs.getLength());
        assertEquals("#{bindings.nameQuery.inputValue}", ((Element)inputs.item(0)).getAttribute("value"));
        Element button = (Element)((Element)form.getParentNode()).getElementsByTagNameNS(_AMX, "commandButton").item(0);
        assertEquals("Find Employees", button.getAttribute("text"));

        Document pageDef = AmxDropPage.read(_page.pageDefinition);
        Element variable = (Element)pageDef.getElementsByTagNameNS("*", "variable").item(0);
        assertEquals("employeesIterator_ImplicitViewCriteria_nameQuery", variable.getAttribute("Name"));
        assertEquals("java.lang.String", variable.getAttribute("Type"));
        assertEquals("q", ((Element)pageDef.getElementsByTagNameNS("*", "searchAction").item(0)).getAttribute("Query"));
    }

    private Element _drop(final String criteriaName, final String label) throws Exception {
        _page = new AmxDropPage(new AmxTestWorkspace(tmp));

        final AttributeDef name = new AttributeDef("name", null, "java.lang.String", false, false);
        name.setProperty("IsQueriable", "true");
        final AttributeDef dept = new AttributeDef("dept", null, "java.lang.Integer", false, false);
        final AccessorDefinition employees = new AccessorDefinition() {
            public String getName() { return "employees"; }
            public int getDefinitionType() { return 40; }
            public boolean isCollection() { return true; }
            public StructureDefinition getStructure() {
                return new StructureDefinition(new DefinitionContainer(Arrays.asList(name, dept)));
            }
        };
        final Criteria criteria = new Criteria() {
            public String getName() { return criteriaName; }
            public NamedDefinition getDefinitionParent() { return employees; }
            public List getRows() { return Arrays.asList(new SimpleRow(Arrays.asList(new SimpleItem("dept")))); }
            public Object getProperty(String key) { return "LABEL".equals(key) ? label : null; }
        };
        ParameterDefinition criteriaNode = new ParameterDefinition() {
            public String getName() { return criteriaName; }
            public int getDefinitionType() { return 100; }
            public boolean isAccessor() { return true; }
            public NamedDefinition getDefinitionParent() { return employees; }
            public Object getProperty(String key) { return "criteria".equals(key) ? criteria : null; }
        };
        Element dcElement = AmxDropPage.read(_page.page).createElement("dataControl");
        dcElement.setAttribute("id", "EmpDC");
        MafQueryModelProviderFactory factory = AmxDropPage.registered("model-provider-factory", null, MafQueryModelProviderFactory.class);
        BindingsType query = BindingsType.create("Query", "adfmfQuery");
        assertTrue(factory.getApplicableBindingsTypes(criteriaNode).contains(query));
        ModelProvider provider = factory.createModelProvider(_page.designTimeContext, query, new DataControl(dcElement), criteriaNode);
        return _page.drop(query, MafQueryBinder.class, provider, new HashMap<String, Object>());
    }

    private AmxDropPage _page;
    private static final String _AMX = AmxDropPage.AMX;
}
