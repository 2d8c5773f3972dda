/*
 * PersistenceMappingTest writes a mapping file, together with an empty project file, under
 * ApplicationController/src/META-INF of a new workspace folder. It then either runs the launcher's
 * edit-mapping action and reads the rewritten file back, or opens the file and asks the resulting
 * node for its grammar. Unlike the other test classes here, it never sets an active workspace.
 */
package oracle.maf.impl.cdm.dt;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import launcher.Launcher;

import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.maf.impl.cdm.dt.editor.PersistenceMappingNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The persistence mapping: editing it through the controller's action, and opening it with its
 * schema.
 */
public class PersistenceMappingTest {

    /**
     * One data object with a key attribute and a findAll method but no persistence manager. The
     * edit test expects the action to add the remote persistence manager the user types.
     */
    private static final String MAPPING =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
        "<persistenceMapping xmlns=\"http://xmlns.oracle.com/adf/mf/amx/cdm/persistenceMapping\">\n" +
        "  <dataObject className=\"hr.model.Department\" serviceClassName=\"hr.model.service.DepartmentService\" table=\"DEPARTMENT\">\n" +
        "    <attribute name=\"id\" payloadName=\"id\" javaType=\"java.lang.Integer\" column=\"ID\" columnType=\"NUMERIC\" key=\"true\"/>\n" +
        "    <method kind=\"findAll\" uri=\"/departments\" connectionName=\"HR\" requestType=\"GET\" payloadElementName=\"root\"/>\n" +
        "  </dataObject>\n" +
        "</persistenceMapping>\n";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File mappingFile(File ws) throws Exception {
        return mappingFile(ws, MAPPING);
    }

    /**
     * Writes the project file as well, so the launcher finds ApplicationController as a project
     * and the mapping under its src/META-INF.
     */
    private File mappingFile(File ws, String text) throws Exception {
        File metaInf = new File(ws, "ApplicationController/src/META-INF");
        metaInf.mkdirs();
        Files.write(new File(ws, "ApplicationController/ApplicationController.jpr").toPath(),
                    "<project/>".getBytes(StandardCharsets.UTF_8));
        File mapping = new File(metaInf, "persistence-mapping.xml");
        Files.write(mapping.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return mapping;
    }

    @Test
    public void editActionRewritesTheMappingValidAgainstItsSchema() throws Exception {
        File ws = tmp.newFolder("app");
        File mapping = mappingFile(ws);

        // After the action id and the file path, remotePmField=... is the value typed into the
        // runtime options page.
        String out = Launcher.run(ws, "action", "oracle.maf.impl.cdm.editPersistenceMapping", mapping.getPath(),
                                  "remotePmField=hr.model.HrPersistenceManager");

        // The output names the controller class that handled the action.
        assertTrue(out, out.contains("handled by oracle.maf.impl.cdm.dt.MobileController"));
        String edited = new String(Files.readAllBytes(mapping.toPath()), StandardCharsets.UTF_8);
        // the runtime options page filled in the persistence manager the user typed
        assertTrue(edited, edited.contains("remotePersistenceManager=\"hr.model.HrPersistenceManager\""));
        assertTrue(edited, edited.contains("uri=\"/departments\""));
        assertTrue(edited, edited.contains("key=\"true\""));
        // validate throws on any schema violation, which fails the test, so reaching the next line
        // means the rewritten file is valid.
        SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
            .newSchema(getClass().getClassLoader().getResource("oracle/maf/impl/cdm/dt/metadata/persistenceMapping.xsd"))
            .newValidator().validate(new StreamSource(mapping));
        // nothing else was generated
        assertTrue(!new File(ws, "ApplicationController/src/hr").exists());
    }

    @Test
    public void editingKeepsEachDataObjectInItsOwnPackage() throws Exception {
        File ws = tmp.newFolder("shop");
        // replace changes every "hr.model.Department", which turns className into
        // shop.model.Customers. serviceClassName, hr.model.service.DepartmentService, does not
        // contain that text and keeps its hr package. The second replace appends an AuditLog data
        // object in shop.audit before the closing tag.
        File mapping = mappingFile(ws, MAPPING.replace("hr.model.Department", "shop.model.Customers").replace("</persistenceMapping>",
            "  <dataObject className=\"shop.audit.AuditLog\" serviceClassName=\"shop.audit.service.AuditLogService\" table=\"AUDIT_LOG\">\n" +
            "    <attribute name=\"id\" javaType=\"java.lang.Integer\" column=\"ID\" columnType=\"NUMERIC\" key=\"true\"/>\n" +
            "  </dataObject>\n</persistenceMapping>\n"));

        // No field entries are given, so whatever changes is done by the action itself. Its output
        // is not checked.
        Launcher.run(ws, "action", "oracle.maf.impl.cdm.editPersistenceMapping", mapping.getPath());

        String edited = new String(Files.readAllBytes(mapping.toPath()), StandardCharsets.UTF_8);
        // Two occurrences of "<dataObject " split the text into three pieces, so exactly two data
        // objects must remain after the rewrite.
        assertTrue(edited, edited.split("<dataObject ").length == 3);
        assertTrue(edited, edited.contains("className=\"shop.model.Customers\"") && edited.contains("className=\"shop.audit.AuditLog\""));
        // The service class is not moved into the data object's shop.model package, and keeps its
        // hr.model.service package.
        assertTrue(edited, edited.contains("serviceClassName=\"hr.model.service.DepartmentService\""));
    }

    @Test
    public void mappingFileOpensWithItsSchema() throws Exception {
        File ws = tmp.newFolder("app2");
        File mapping = mappingFile(ws);
        // The open command reports the class of the node it created for the file.
        String out = Launcher.run(ws, "open", mapping.getPath());
        assertTrue(out, out.contains("PersistenceMappingNode"));

        PersistenceMappingNode node = (PersistenceMappingNode) NodeFactory.findOrCreate(URLFactory.newFileURL(mapping));
        SchemaGrammarProvider grammar = (SchemaGrammarProvider) node.getXmlContext().getGrammarProvider();
        // The type dataObjectType is only found if the persistence-mapping schema was loaded for
        // the file's namespace.
        assertNotNull(grammar.getGrammarForNamespace(CDMConstants.CDM_NAMESPACE_PERSISTENCE_MAPPING).getTypeByName("dataObjectType"));
    }
}
