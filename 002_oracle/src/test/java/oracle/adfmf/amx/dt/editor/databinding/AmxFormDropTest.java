/*
 * Each test builds a temporary workspace with the bean data control EmpDC and a page whose
 * panelPage pp1 holds an empty panelFormLayout pfl1. It runs the launcher's drop command with a
 * source, a target written as page path#element id, a drop kind and any dialog answers. It then
 * rereads the saved page and, where there is one, the homePageDef.xml the drop made, and checks
 * the components, their order and their EL. EmpBean and Employee supply the accessor employees
 * with the attributes name and title, and the operation findEmployees with one String parameter.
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
 * Dropping a data control collection on an AMX page, as the launcher's drop command does: as a form (one component
 * per attribute) and as a read-only form, bound through the page definition that the drop makes for the page; and an
 * operation as a parameter form (one per parameter, and a button that runs it); a palette component without a creator.
 */
public class AmxFormDropTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void dropCollectionAsForm() throws Exception {
        AmxTestWorkspace ws = _app();
        // the user gives the second item a label of their own in the binder's table
        String out = Launcher.run(ws.workspaceDir, "drop", "EmpDC.employees", PAGE + "#pfl1", "adfmfForm", "table=title", "Label=Job");
        // The launcher's output is the assertion message, so a failed drop shows what the launcher
        // reported.
        assertTrue(out, out.contains("dropped EmpDC.employees"));
        Element form = _form(ws);
        NodeList inputs = form.getElementsByTagNameNS(_AMX, "inputText");
        // One inputText for each Employee getter, in the order name, title. The first keeps the
        // hints.label EL, and the second carries the label typed for the title row.
        assertEquals(2, inputs.getLength());
        assertEquals("#{bindings.name.inputValue}", ((Element)inputs.item(0)).getAttribute("value"));
        assertEquals("#{bindings.name.hints.label}", ((Element)inputs.item(0)).getAttribute("label"));
        assertEquals("Job", ((Element)inputs.item(1)).getAttribute("label"));
        assertEquals("#{bindings.title.inputValue}", ((Element)inputs.item(1)).getAttribute("value"));

        Document pageDef = AmxDropPage.read(new File(ws.projectDir, "adfmsrc/pageDefs/homePageDef.xml"));
        // The "*" namespace wildcard matches page definition elements whatever their namespace.
        // The iterator id is the accessor name plus Iterator: employees gives employeesIterator.
        Element iterator = (Element)pageDef.getElementsByTagNameNS("*", "iterator").item(0);
        assertEquals("employeesIterator", iterator.getAttribute("id"));
        assertEquals("employees", iterator.getAttribute("Binds"));
        assertEquals("EmpDC", iterator.getAttribute("DataControl"));
        NodeList values = pageDef.getElementsByTagNameNS("*", "attributeValues");
        // One attributeValues binding for each attribute. The second one also reads through the
        // iterator the drop made.
        assertEquals(2, values.getLength());
        assertEquals("employeesIterator", ((Element)values.item(1)).getAttribute("IterBinding"));
    }

    @Test
    public void readOnlyFormGetsOutputTexts() throws Exception {
        AmxTestWorkspace ws = _app();
        // The --readOnly=true option makes the same two attributes come out as outputText instead
        // of inputText.
        String out = Launcher.run(ws.workspaceDir, "drop", "EmpDC.employees", PAGE + "#pfl1", "adfmfForm", "--readOnly=true");
        assertTrue(out, out.contains("dropped EmpDC.employees"));
        Element form = _form(ws);
        assertEquals(0, form.getElementsByTagNameNS(_AMX, "inputText").getLength());
        assertEquals(2, form.getElementsByTagNameNS(_AMX, "outputText").getLength());
        // Read-only components keep the label bound to the binding's hints.
        assertEquals("#{bindings.name.hints.label}", ((Element)form.getElementsByTagNameNS(_AMX, "outputText").item(0)).getAttribute("label"));
    }

    @Test
    public void dropOperationAsParameterForm() throws Exception {
        AmxTestWorkspace ws = _app();
        // The adfmfParameter kind turns the operation's parameters into inputs and adds a button
        // that calls it.
        String out = Launcher.run(ws.workspaceDir, "drop", "EmpDC.findEmployees", PAGE + "#pfl1", "adfmfParameter");
        assertTrue(out, out.contains("dropped EmpDC.findEmployees"));
        Element form = _form(ws);
        // the parameter's name as the class keeps it (compiled without -parameters: arg0)
        Element input = (Element)form.getElementsByTagNameNS(_AMX, "inputText").item(0);
        assertEquals("#{bindings.arg0.inputValue}", input.getAttribute("value"));
        // The button is searched for under the form's parent, and the next line asserts it is the
        // form's sibling, not a child of the form.
        Element button = (Element)((Element)form.getParentNode()).getElementsByTagNameNS(_AMX, "commandButton").item(0);
        assertEquals(form.getParentNode(), button.getParentNode());
        assertEquals("#{bindings.findEmployees.execute}", button.getAttribute("actionListener"));

        Document pageDef = AmxDropPage.read(new File(ws.projectDir, "adfmsrc/pageDefs/homePageDef.xml"));
        Element variable = (Element)pageDef.getElementsByTagNameNS("*", "variable").item(0);
        // The variable is named operation_parameter: findEmployees and arg0 give
        // findEmployees_arg0.
        assertEquals("findEmployees_arg0", variable.getAttribute("Name"));
        Element method = (Element)pageDef.getElementsByTagNameNS("*", "methodAction").item(0);
        assertEquals("findEmployees", method.getAttribute("id"));
        assertEquals("EmpDC", method.getAttribute("DataControl"));
        Element namedData = (Element)method.getElementsByTagNameNS("*", "NamedData").item(0);
        assertEquals("arg0", namedData.getAttribute("NDName"));
        // NamedData passes the input's value into the method's parameter arg0.
        assertEquals("#{bindings.arg0.inputValue}", namedData.getAttribute("NDValue"));
    }

    /** A palette component with no creator of the extension's: a plain element with a new id. */
    @Test
    public void paletteComponentWithoutCreator() throws Exception {
        AmxTestWorkspace ws = _app();
        // A palette drop names only the tag, with no drop kind and no dialog answers.
        String out = Launcher.run(ws.workspaceDir, "drop", "amx:panelFormLayout", PAGE + "#pp1");
        assertTrue(out, out.contains("dropped amx:panelFormLayout"));
        // The new element is added as the last child of pp1. Because pfl1 is taken, its generated
        // id is pfl2.
        assertEquals("pfl2", ((Element)_form(ws).getParentNode().getLastChild()).getAttribute("id"));
    }

    /**
     * A path relative to the workspace root, used both to write the page and as the launcher's
     * target.
     */
    private static final String PAGE = "ViewController/public_html/home.amx";

    /** The application: the bean data control EmpDC that the application controller project declares. */
    private AmxTestWorkspace _app() throws Exception {
        // Each call gets a fresh workspace under the rule's temporary folder, so tests share no
        // files.
        AmxTestWorkspace ws = new AmxTestWorkspace(tmp);
        TestFiles.beanDataControl(ws.workspaceDir, "EmpDC");
        TestFiles.write(new File(ws.workspaceDir, PAGE), "<amx:view xmlns:amx=\"" + _AMX + "\"><amx:panelPage id=\"pp1\"><amx:panelFormLayout id=\"pfl1\"/></amx:panelPage></amx:view>");
        return ws;
    }

    /** The page's form, as saved. */
    private static Element _form(AmxTestWorkspace ws) throws Exception {
        // Returns the first panelFormLayout in document order, which is the original pfl1 even
        // after a palette drop adds pfl2.
        return (Element)AmxDropPage.read(new File(ws.workspaceDir, PAGE)).getElementsByTagNameNS(_AMX, "panelFormLayout").item(0);
    }

    /** The bean of the data control: a collection of employees. */
    public static class EmpBean {
        /**
         * Both methods return empty arrays, because the tests only assert on what the drops write
         * into files.
         */
        public Employee[] getEmployees() { return new Employee[0]; }
        public Employee[] findEmployees(String dept) { return new Employee[0]; }
    }

    public static class Employee {
        public String getName() { return null; }
        public String getTitle() { return null; }
    }

    /**
     * The AMX namespace, shared with AmxDropPage so page lookups use the same URI.
     */
    private static final String _AMX = AmxDropPage.AMX;
}
