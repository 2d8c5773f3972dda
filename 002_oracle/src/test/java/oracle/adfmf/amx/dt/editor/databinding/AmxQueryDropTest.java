/*
 * _drop writes an ApplicationController project whose DataControls.dcx declares EmpDC over
 * EmpBean, with two view criteria on employees and a queriable name attribute. It also writes a
 * page with pfl1 and drops EmpDC.employees.<criteria> onto pfl1 as adfmfQuery. Each test then
 * rereads the page and homePageDef.xml to check the inputs, the button, the variable and the
 * searchAction binding. The variable's Type follows the return type of the Employee getter being
 * queried.
 */
package oracle.adfmf.amx.dt.editor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.adfmf.amx.dt.AmxTestWorkspace;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Dropping a view criteria of a collection on an AMX page as a query, as the launcher's drop command does: an input
 * per queried attribute, bound to a page definition variable that a searchAction binding passes on, and a button that
 * runs the search. The criteria are those the application's data control definition declares.
 */
public class AmxQueryDropTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void dropNamedCriteriaAsQuery() throws Exception {
        AmxTestWorkspace ws = _drop("EmpByDept");
        Element form = _form(ws);
        NodeList inputs = form.getElementsByTagNameNS(_AMX, "inputText");
        // EmpByDept has one item, dept, so it gets one input, and its binding name is the
        // attribute plus Query: deptQuery.
        assertEquals(1, inputs.getLength());
        assertEquals("#{bindings.deptQuery.inputValue}", ((Element)inputs.item(0)).getAttribute("value"));
        Element button = (Element)((Element)form.getParentNode()).getElementsByTagNameNS(_AMX, "commandButton").item(0);
        // This criteria declares no LABEL, so the button shows the criteria name.
        assertEquals("EmpByDept", button.getAttribute("text"));
        assertEquals("#{bindings.searchAction.execute}", button.getAttribute("actionListener"));

        Document pageDef = AmxDropPage.read(new File(ws.projectDir, "adfmsrc/pageDefs/homePageDef.xml"));
        Element variable = (Element)pageDef.getElementsByTagNameNS("*", "variable").item(0);
        // The variable is named iterator_criteria_bindingName: employeesIterator, EmpByDept and
        // deptQuery give employeesIterator_EmpByDept_deptQuery. The type is Integer because
        // getDept returns Integer.
        assertEquals("employeesIterator_EmpByDept_deptQuery", variable.getAttribute("Name"));
        assertEquals("java.lang.Integer", variable.getAttribute("Type"));
        // The searchAction is looked up in its own binding namespace rather than with the "*"
        // wildcard.
        Element search = (Element)pageDef.getElementsByTagNameNS("http://xmlns.oracle.com/maf/binding", "searchAction").item(0);
        assertEquals("employeesIterator", search.getAttribute("IterBinding"));
        assertEquals("EmpByDept", search.getAttribute("Criteria"));
        assertEquals("finder", search.getAttribute("Query"));
        Element namedData = (Element)search.getElementsByTagNameNS("*", "NamedData").item(0);
        // NamedData passes the input's value to the criteria item dept.
        assertEquals("dept", namedData.getAttribute("NDName"));
        assertEquals("#{bindings.deptQuery.inputValue}", namedData.getAttribute("NDValue"));
    }

    @Test
    public void implicitCriteriaQueriesTheQueriableAttributesAsText() throws Exception {
        // The implicit criteria lists no items, so its input comes from the attribute marked
        // IsQueriable: only name.
        AmxTestWorkspace ws = _drop("__ImplicitViewCriteria__");
        Element form = _form(ws);
        NodeList inputs = form.getElementsByTagNameNS(_AMX, "inputText");
        assertEquals(1, inputs.getLength());
        assertEquals("#{bindings.nameQuery.inputValue}", ((Element)inputs.item(0)).getAttribute("value"));
        Element button = (Element)((Element)form.getParentNode()).getElementsByTagNameNS(_AMX, "commandButton").item(0);
        // The button text comes from the criteria's LABEL.
        assertEquals("Find Employees", button.getAttribute("text"));

        Document pageDef = AmxDropPage.read(new File(ws.projectDir, "adfmsrc/pageDefs/homePageDef.xml"));
        Element variable = (Element)pageDef.getElementsByTagNameNS("*", "variable").item(0);
        // The leading and trailing underscores are dropped from the criteria name in the variable:
        // __ImplicitViewCriteria__ gives ImplicitViewCriteria. The type is String because getName
        // returns String.
        assertEquals("employeesIterator_ImplicitViewCriteria_nameQuery", variable.getAttribute("Name"));
        assertEquals("java.lang.String", variable.getAttribute("Type"));
        assertEquals("q", ((Element)pageDef.getElementsByTagNameNS("*", "searchAction").item(0)).getAttribute("Query"));
    }

    /**
     * The application: the bean data control EmpDC with the view criteria EmpByDept (on dept) and the implicit one
     * (labelled, on the queriable name) of its employees; drops the criteria on the page's form.
     */
    private AmxTestWorkspace _drop(String criteria) throws Exception {
        AmxTestWorkspace ws = new AmxTestWorkspace(tmp);
        File ac = new File(ws.workspaceDir, "ApplicationController");
        // A project file with nothing in it, enough to place the data control definition in an
        // ApplicationController project.
        TestFiles.write(new File(ac, "ApplicationController.jpr"), "<project/>");
        TestFiles.write(new File(ac, "adfmsrc/DataControls.dcx"),
                        "<DataControlConfigs xmlns=\"http://xmlns.oracle.com/adfm/configuration\" id=\"DataControls\">" +
                        "<AdapterDataControl id=\"EmpDC\" BeanClass=\"" + EmpBean.class.getName() + "\" xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\">" +
                        "<ViewCriteria Accessor=\"employees\" Name=\"EmpByDept\"><Item Name=\"dept\"/></ViewCriteria>" +
                        "<ViewCriteria Accessor=\"employees\" Name=\"__ImplicitViewCriteria__\" LABEL=\"Find Employees\"/>" +
                        "<Attribute Accessor=\"employees\" Name=\"name\" IsQueriable=\"true\"/></AdapterDataControl></DataControlConfigs>");
        TestFiles.write(new File(ws.workspaceDir, _PAGE), "<amx:view xmlns:amx=\"" + _AMX + "\"><amx:panelPage id=\"pp1\"><amx:panelFormLayout id=\"pfl1\"/></amx:panelPage></amx:view>");
        // The source is data control, accessor and criteria joined by dots.
        String out = Launcher.run(ws.workspaceDir, "drop", "EmpDC.employees." + criteria, _PAGE + "#pfl1", "adfmfQuery");
        assertTrue(out, out.contains("dropped EmpDC.employees." + criteria));
        return ws;
    }

    private static Element _form(AmxTestWorkspace ws) throws Exception {
        return (Element)AmxDropPage.read(new File(ws.workspaceDir, _PAGE)).getElementsByTagNameNS(_AMX, "panelFormLayout").item(0);
    }

    /** The bean of the data control: a collection of employees. */
    public static class EmpBean {
        /**
         * Returns an empty array, because the tests assert only on the files the drop writes.
         */
        public Employee[] getEmployees() { return new Employee[0]; }
    }

    public static class Employee {
        public String getName() { return null; }
        public Integer getDept() { return null; }
    }

    private static final String _PAGE = "ViewController/public_html/home.amx";
    private static final String _AMX = AmxDropPage.AMX;
}
