package oracle.maf.impl.cdm.dt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.maf.impl.cdm.dt.controller.parser.JSONSchemaDataObjectParser;
import oracle.maf.impl.cdm.dt.exception.ParseException;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;
import oracle.maf.impl.cdm.dt.model.UIAttributeInfo;
import oracle.maf.impl.cdm.dt.model.UIDataObjectInfo;
import oracle.maf.impl.cdm.dt.model.UIGeneratorModel;
import oracle.maf.impl.cdm.dt.view.uipanel.UIGeneratorSettingsPanel;

import org.junit.Test;

/**
 * The UI generation settings page and the JSON-schema parser.
 */
public class UIGenerationAndParserTest {

    private static final String SCHEMA =
        "{\"type\":\"object\",\"properties\":{\"id\":{\"type\":\"integer\"},\"when\":{\"type\":\"date\"}," +
        "\"address\":{\"type\":\"object\",\"properties\":{\"city\":{\"type\":\"string\"}}}," +
        "\"lines\":{\"type\":\"array\",\"items\":{\"type\":\"object\",\"properties\":{\"qty\":{\"type\":\"number\"}}}}}}";

    @Test
    public void settingsPageKeepsChoicesAndNeverOffersKeyOrNewEntity() {
        UIGeneratorModel model = new UIGeneratorModel();
        UIDataObjectInfo orders = new UIDataObjectInfo("Orders");
        for (String name : new String[] { "isNewEntity", "key", "name", "city" }) {
            orders.addAttribute(new UIAttributeInfo(name));
        }
        orders.setListAttribute1("isNewEntity");
        orders.setListAttribute2("city");
        orders.setDisplayTitlePlural("All orders");
        model.getDataObjectInfos().add(orders);
        Namespace ns = new Namespace();
        ns.put("model", model);
        TraversableContext tc = new TraversableContext(ns, TraversableContext.FORWARD_TRAVERSAL);

        UIGeneratorSettingsPanel panel = new UIGeneratorSettingsPanel();
        panel.onEntry(tc);
        panel.onExit(tc);

        assertEquals("name", orders.getListAttribute1());
        assertEquals("city", orders.getListAttribute2());
        assertNull(orders.getListAttribute3());
        assertNull(orders.getDividerAttribute());
        assertEquals("All orders", orders.getDisplayTitlePlural());
        assertEquals("list-form", orders.getLayoutStyle());
        assertTrue(orders.isCreate());
    }

    @Test
    public void parserMakesChildDataObjectsOrFlattensThem() {
        List<DataObjectInfo> dois = new ArrayList<DataObjectInfo>();
        DataObjectInfo root = new DataObjectInfo("orders", "orders");
        dois.add(root);
        new JSONSchemaDataObjectParser().parse(SCHEMA, root, false, dois);
        assertEquals(3, dois.size());
        assertEquals("java.lang.Integer", root.getAttributeDef("id").getJavaTypeFull());
        assertEquals("java.util.Date", root.getAttributeDef("when").getJavaTypeFull());
        DataObjectInfo lines = root.findChildDataObject("lines");
        assertEquals("orders.lines", lines.getAccessorPath());
        assertEquals("lines", lines.getPayloadListElementName());
        assertEquals("java.math.BigDecimal", lines.getAttributeDef("qty").getJavaTypeFull());

        List<DataObjectInfo> flat = new ArrayList<DataObjectInfo>();
        DataObjectInfo flatRoot = new DataObjectInfo("orders", "orders");
        new JSONSchemaDataObjectParser().parse(SCHEMA, flatRoot, true, flat);
        assertEquals("java.lang.String", flatRoot.getAttributeDef("address.city").getJavaTypeFull());
        assertFalse(flat.isEmpty());
    }

    @Test(expected = ParseException.class)
    public void parserRejectsASchemaThatIsNotJson() {
        new JSONSchemaDataObjectParser().parse("{not json", new DataObjectInfo("x", "x"), false,
                                               new ArrayList<DataObjectInfo>());
    }
}
