/*
 * UIGenerationAndParserTest writes a project and a mapping with one data object, Orders, that has
 * the attributes key and city. It runs the UI generator wizard on the ViewController project and
 * reads the list and form pages it wrote. The parser tests feed one JSON schema to
 * JSONSchemaDataObjectParser, once keeping nested objects as children and once flattening them,
 * and collect the resulting DataObjectInfo entries in a list.
 */
package oracle.maf.impl.cdm.dt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.maf.impl.cdm.dt.controller.parser.JSONSchemaDataObjectParser;
import oracle.maf.impl.cdm.dt.exception.ParseException;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The UI generator wizard run from the launcher, and the JSON-schema parser.
 */
public class UIGenerationAndParserTest {

    /**
     * id (integer), when (date), address (an object holding city) and lines (an array of objects
     * with the number qty). Unflattened, address and lines each become a child data object.
     */
    private static final String SCHEMA =
        "{\"type\":\"object\",\"properties\":{\"id\":{\"type\":\"integer\"},\"when\":{\"type\":\"date\"}," +
        "\"address\":{\"type\":\"object\",\"properties\":{\"city\":{\"type\":\"string\"}}}," +
        "\"lines\":{\"type\":\"array\",\"items\":{\"type\":\"object\",\"properties\":{\"qty\":{\"type\":\"number\"}}}}}}";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void wizardWritesListAndFormPagesOfTheMappingsDataObjects() throws Exception {
        File ws = tmp.newFolder("app");
        TestFiles.write(new File(ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        TestFiles.write(new File(ws, "ApplicationController/src/META-INF/persistence-mapping.xml"),
            "<persistenceMapping xmlns=\"http://xmlns.oracle.com/adf/mf/amx/cdm/persistenceMapping\">\n" +
            "  <dataObject className=\"shop.model.Orders\" serviceClassName=\"shop.model.service.OrdersService\">\n" +
            "    <attribute name=\"key\" javaType=\"java.lang.String\"/>\n" +
            "    <attribute name=\"city\" javaType=\"java.lang.String\"/>\n" +
            "  </dataObject>\n" +
            "</persistenceMapping>\n");
        // Returns the folder of the ViewController project, which the generated pages are read
        // from.
        File vc = TestFiles.viewController(ws);

        String out = Launcher.run(ws, "wizard", "oracle.maf.impl.cdm.UIGenerator", "ViewController");

        assertTrue(out, out.contains("wizard oracle.maf.impl.cdm.UIGenerator finished: true"));
        // The list page is named after the simple class name, so Orders gives OrdersList.amx, and
        // the form page is Orders.amx.
        String list = new String(Files.readAllBytes(new File(vc, "public_html/OrdersList.amx").toPath()), StandardCharsets.UTF_8);
        assertTrue(list, list.contains("value=\"#{bindings.Orders.collectionModel}\""));
        // the settings page never offers key as a list attribute: the first one it offers is shown
        assertTrue(list, list.contains("value=\"#{row.city}\""));
        String form = new String(Files.readAllBytes(new File(vc, "public_html/Orders.amx").toPath()), StandardCharsets.UTF_8);
        // The form binds city and labels it with the attribute name as it stands.
        assertTrue(form, form.contains("value=\"#{bindings.city.inputValue}\" label=\"city\""));
    }

    @Test
    public void parserMakesChildDataObjectsOrFlattensThem() {
        List<DataObjectInfo> dois = new ArrayList<DataObjectInfo>();
        DataObjectInfo root = new DataObjectInfo("orders", "orders");
        dois.add(root);
        new JSONSchemaDataObjectParser().parse(SCHEMA, root, false, dois);
        // The root added above, plus the children address and lines, gives 3.
        assertEquals(3, dois.size());
        assertEquals("java.lang.Integer", root.getAttributeDef("id").getJavaTypeFull());
        // The schema type "date" maps to java.util.Date.
        assertEquals("java.util.Date", root.getAttributeDef("when").getJavaTypeFull());
        DataObjectInfo lines = root.findChildDataObject("lines");
        // A child's accessor path is the root's name, a dot and the property name. Its list
        // element is the property name itself.
        assertEquals("orders.lines", lines.getAccessorPath());
        assertEquals("lines", lines.getPayloadListElementName());
        assertEquals("java.math.BigDecimal", lines.getAttributeDef("qty").getJavaTypeFull());

        List<DataObjectInfo> flat = new ArrayList<DataObjectInfo>();
        // Unlike the first root, flatRoot is not added to the list, so a non-empty list shows the
        // parser itself added data objects while flattening.
        DataObjectInfo flatRoot = new DataObjectInfo("orders", "orders");
        new JSONSchemaDataObjectParser().parse(SCHEMA, flatRoot, true, flat);
        // Flattening joins address and city into addressCity and keeps the dotted JSON path as
        // payloadName.
        assertEquals("address.city", flatRoot.getAttributeDef("addressCity").getPayloadName());
        assertFalse(flat.isEmpty());
    }

    @Test(expected = ParseException.class)
    public void parserRejectsASchemaThatIsNotJson() {
        // The unclosed object has to surface as ParseException, the only exception this test
        // accepts.
        new JSONSchemaDataObjectParser().parse("{not json", new DataObjectInfo("x", "x"), false,
                                               new ArrayList<DataObjectInfo>());
    }
}
