package oracle.maf.impl.cdm.dt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import launcher.Launcher;

import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.connection.rest.RestConnection;
import oracle.ide.Ide;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.CommitListener;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.FSMWizard;
import oracle.maf.impl.cdm.dt.controller.BusinessObjectGenerator;
import oracle.maf.impl.cdm.dt.example.RestProfileExample;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DCMethod;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;
import oracle.maf.impl.cdm.dt.view.uipanel.AttributesPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.CRUDMethodParametersPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.CRUDMethodsRESTPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.DataObjectsPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.GeneratorSettingsPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.ParentChildAccessorsPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.RESTResourcesPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.RuntimeOptionsPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.SelectURLConnectionPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Business objects from a REST service: the wizard's pages run in order over one model against a
 * service on this machine, and finishing generates the classes, mapping, configuration and SQL; the
 * gallery wizard run from the launcher stops at its first page when no connection is chosen; the REST
 * profile example generates them from the service too.
 */
public class BusinessObjectsFromRestTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    private File appController;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/hr/departments", exchange -> {
            byte[] body = ("[{\"id\":10,\"name\":\"Sales\",\"budget\":1.5,\"location\":{\"city\":\"Oslo\"}," +
                           "\"employees\":[{\"empNo\":1,\"ename\":\"Ann\"}]}]").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        appController = CdmTestWorkspace.activeApplicationController(tmp);
        DTContext.getInstance().getConnectionContext().rebind("HR", new RestConnection("HR",
            new URL("http://localhost:" + server.getAddress().getPort() + "/hr")));
    }

    @After
    public void tearDown() {
        server.stop(0);
        Ide.setActiveWorkspace(null);
    }

    private static List<Object> pages() {
        // the pages of BusinessObjectsFromRestWSWizard, in its order
        return Arrays.<Object>asList(SelectURLConnectionPanel.class, RESTResourcesPanel.class, DataObjectsPanel.class,
                                     AttributesPanel.class, ParentChildAccessorsPanel.class, CRUDMethodsRESTPanel.class,
                                     CRUDMethodParametersPanel.class, RuntimeOptionsPanel.class,
                                     GeneratorSettingsPanel.class);
    }

    private static CommitListener generateOnCommit() {
        return new CommitListener() {
            public void checkCommit(ApplyEvent e) {
            }

            public void commit(ApplyEvent e) throws TraversalException {
                try {
                    new BusinessObjectGenerator((BusinessObjectGeneratorModel) e.getTraversableContext().get("model")).run();
                } catch (java.io.IOException ioe) {
                    throw new TraversalException(ioe.getMessage());
                }
            }

            public void rollback(ApplyEvent e) {
            }

            public void cancel(ApplyEvent e) {
            }
        };
    }

    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(appController, path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void finishGeneratesBusinessObjectsFromTheService() throws Exception {
        BusinessObjectGeneratorModel model = new BusinessObjectGeneratorModel();
        model.setConnectionName("HR");
        model.getRestResources().add(new DCMethod("HR", "/departments", "GET"));
        Namespace ns = new Namespace();
        ns.put("model", model);

        assertTrue(FSMWizard.runPages("rest", pages(), ns, Collections.singletonList(generateOnCommit())));

        DataObjectInfo departments = model.getDataObjectInfos().get(0);
        assertEquals("root", departments.getFindAllMethod().getPayloadElementName());
        assertEquals(Arrays.asList("id", "name", "budget"), Arrays.asList(departments.getAttributeDef("id").getAttrName(),
            departments.getAttributeDefs().get(1).getAttrName(), departments.getAttributeDefs().get(2).getAttrName()));
        assertEquals("java.math.BigDecimal", departments.getAttributeDef("budget").getJavaTypeFull());
        assertEquals("employees", departments.findChildDataObject("employees").getName());

        String dataObject = read("src/mobile/model/Departments.java");
        assertTrue(dataObject, dataObject.contains("private java.lang.Integer id;"));
        assertTrue(dataObject, dataObject.contains("public java.util.List<Employees> getEmployeesList()"));
        assertTrue(read("src/mobile/model/Employees.java").contains("private java.lang.String ename;"));
        assertTrue(read("src/mobile/model/service/DepartmentsService.java").contains("class DepartmentsService"));
        String mapping = read("src/META-INF/persistence-mapping.xml");
        assertTrue(mapping, mapping.contains("className=\"mobile.model.Departments\""));
        assertTrue(mapping, mapping.contains("uri=\"/departments\""));
        assertTrue(mapping, mapping.contains("childClassName=\"mobile.model.Employees\" name=\"employees\""));
        assertTrue(mapping, mapping.contains("remotePersistenceManager=\"oracle.maf.api.cdm.persistence.manager.RestJSONPersistenceManager\""));
        assertTrue(read("src/META-INF/ApplicationController.sql").contains("CREATE TABLE IF NOT EXISTS DEPARTMENTS ("));
        assertTrue(read("src/META-INF/mobile-persistence-config.properties").contains("rest.connection=HR"));
    }

    @Test
    public void profileExampleGeneratesBusinessObjectsFromTheService() throws Exception {
        Ide.setActiveWorkspace(null); // run as the README says: outside the IDE, no workspace open
        RestProfileExample.main(new String[] { appController.getPath(), "HR",
                                               "http://localhost:" + server.getAddress().getPort() + "/hr", "departments" });

        String dataObject = read("src/mobile/dataobjects/Departments.java");
        assertTrue(dataObject, dataObject.contains("private java.lang.Integer id;"));
        assertTrue(dataObject, dataObject.contains("private java.math.BigDecimal budget;"));
        assertTrue(read("src/mobile/serviceobjects/DepartmentsService.java").contains("class DepartmentsService"));
        String mapping = read("src/META-INF/persistence-mapping.xml");
        assertTrue(mapping, mapping.contains("className=\"mobile.dataobjects.Departments\""));
        assertTrue(mapping, mapping.contains("<method connectionName=\"HR\""));
        assertTrue(mapping, mapping.contains("kind=\"findAll\""));
        assertTrue(mapping, mapping.contains("uri=\"/departments\""));
    }

    @Test
    public void wizardFromTheLauncherFindsTheConnectionOfTheApplication() throws Exception {
        Files.write(new File(appController, "ApplicationController.jpr").toPath(), "<project/>".getBytes(StandardCharsets.UTF_8));
        File connections = new File(appController.getParentFile(), ".adf/META-INF/connections.xml");
        connections.getParentFile().mkdirs();
        Files.write(connections.toPath(), ("<References xmlns=\"http://xmlns.oracle.com/adf/jndi\"><Reference name=\"HrService\" className=\""
            + RestConnection.class.getName() + "\"><RefAddresses><XmlRefAddr addrType=\"url\"><Contents>http://localhost:"
            + server.getAddress().getPort() + "/hr</Contents></XmlRefAddr></RefAddresses></Reference></References>").getBytes(StandardCharsets.UTF_8));
        String out = Launcher.run(appController.getParentFile(), "wizard", "oracle.maf.impl.cdm.BusinessObjectsFromRestWS",
                                  "ApplicationController", "model.connectionName=HrService");
        assertFalse(out, out.contains("SelectURLConnectionPanel refused"));
        assertTrue(out, out.contains("RESTResourcesPanel"));
    }

    @Test
    public void wizardFromTheLauncherStopsWithoutConnectionAndGeneratesNothing() throws Exception {
        Files.write(new File(appController, "ApplicationController.jpr").toPath(), "<project/>".getBytes(StandardCharsets.UTF_8));
        String out = Launcher.run(appController.getParentFile(), "wizard", "oracle.maf.impl.cdm.BusinessObjectsFromRestWS",
                                  "ApplicationController");
        assertTrue(out, out.contains("SelectURLConnectionPanel refused"));
        assertFalse(out, out.contains("DataObjectsPanel"));
        assertFalse(new File(appController, "src").exists());
    }
}
