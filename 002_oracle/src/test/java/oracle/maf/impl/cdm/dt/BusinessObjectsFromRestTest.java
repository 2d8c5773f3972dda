/*
 * Starts an HTTP server on a free localhost port that serves two JSON resources, makes a temporary
 * workspace the active one, and binds a REST connection named HR to the server's /hr address in
 * the design-time connection context. Each test then generates business objects in one of two
 * ways: by calling RestProfileExample.main with that address, or by running the wizard through
 * Launcher.run with entries that name a field and the value typed into it. The test then reads the
 * generated files back from the ApplicationController folder and checks them for substrings.
 * tearDown stops the server and clears the active workspace set in setUp.
 */
package oracle.maf.impl.cdm.dt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.connection.rest.RestConnection;
import oracle.ide.Ide;
import oracle.maf.impl.cdm.dt.example.RestProfileExample;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Business objects from a REST service on this machine: the gallery wizard run from the launcher finds the
 * application's connection, takes the resource the user types, and finishing generates the classes, mapping,
 * configuration and SQL; it stops at its first page when no connection is chosen; the REST profile example
 * generates them from the service too.
 */
public class BusinessObjectsFromRestTest {

    /**
     * JUnit gives every test a fresh folder and deletes it afterwards, so each test's
     * newFolder("app") starts from an empty tree.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Listens on a port chosen by the operating system, so every URL is built from
     * getAddress().getPort() rather than from a fixed number.
     */
    private HttpServer server;
    /**
     * Folder of the ApplicationController project. read() resolves all its paths against this
     * folder, and its parent, the workspace folder, is what Launcher.run is given.
     */
    private File appController;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for any free port, so parallel runs cannot clash, and a backlog of 0 leaves
        // the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // One department whose values drive the assertions: id 10 is a whole number and becomes
        // Integer, budget 1.5 becomes BigDecimal, the nested location object flattens to
        // locationCity, and the employees array becomes the child Employees.
        server.createContext("/hr/departments", exchange -> {
            byte[] body = ("[{\"id\":10,\"name\":\"Sales\",\"budget\":1.5,\"location\":{\"city\":\"Oslo\"}," +
                           "\"employees\":[{\"empNo\":1,\"ename\":\"Ann\"}]}]").getBytes(StandardCharsets.UTF_8);
            // The exact byte count goes out as Content-Length, and it must be sent before
            // getResponseBody is written to.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the response stream ends the exchange, so the client does not wait for more
            // data.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // An empty array. profileExampleGeneratesTheOtherResourcesBesideAnEmptyOne lists this
        // resource after departments, so a resource with no items must not stop the rest.
        server.createContext("/hr/locations", exchange -> {
            byte[] body = "[]".getBytes(StandardCharsets.UTF_8);
            // "[]" gives a length of 2. A length of 0 would tell HttpServer to use chunked
            // encoding instead of a fixed length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Makes the workspace and project active and returns the project folder that every read
        // path is relative to.
        appController = CdmTestWorkspace.activeApplicationController(tmp);
        // The base URL ends in /hr, so the resource name "departments" resolves to the
        // /hr/departments context registered above.
        DTContext.getInstance().getConnectionContext().rebind("HR", new RestConnection("HR",
            new URL("http://localhost:" + server.getAddress().getPort() + "/hr")));
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
        Ide.setActiveWorkspace(null);
    }

    /** The application's project and its REST connection HrService to the service. */
    private void applicationWithConnection() throws Exception {
        // Writes a minimal project file on disk, because the launcher is given only the workspace
        // folder and the project name.
        Files.write(new File(appController, "ApplicationController.jpr").toPath(), "<project/>".getBytes(StandardCharsets.UTF_8));
        // connections.xml lives under .adf/META-INF of the workspace folder, the parent of the
        // project folder, beside ApplicationController rather than inside it.
        File connections = new File(appController.getParentFile(), ".adf/META-INF/connections.xml");
        connections.getParentFile().mkdirs();
        // The reference is named HrService, not HR as bound in setUp. The
        // rest.connection=HrService check therefore shows that the wizard took its connection from
        // this file.
        Files.write(connections.toPath(), ("<References xmlns=\"http://xmlns.oracle.com/adf/jndi\"><Reference name=\"HrService\" className=\""
            + RestConnection.class.getName() + "\"><RefAddresses><XmlRefAddr addrType=\"url\"><Contents>http://localhost:"
            + server.getAddress().getPort() + "/hr</Contents></XmlRefAddr></RefAddresses></Reference></References>").getBytes(StandardCharsets.UTF_8));
    }

    private String read(String path) throws Exception {
        // Files.readAllBytes throws when the file was never generated, so a missing output fails
        // the test with an exception rather than with an assertion message.
        return new String(Files.readAllBytes(new File(appController, path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void profileExampleGeneratesBusinessObjectsFromTheService() throws Exception {
        Ide.setActiveWorkspace(null); // run as the README says: outside the IDE, no workspace open
        // The arguments are the project folder, the connection name, the base URL and then one or
        // more resource names. Output goes to the mobile.dataobjects and mobile.serviceobjects
        // packages, not to the wizard's mobile.model.
        RestProfileExample.main(new String[] { appController.getPath(), "HR",
                                               "http://localhost:" + server.getAddress().getPort() + "/hr", "departments" });

        String dataObject = read("src/mobile/dataobjects/Departments.java");
        assertTrue(dataObject, dataObject.contains("private java.lang.Integer id;"));
        assertTrue(dataObject, dataObject.contains("private java.math.BigDecimal budget;"));
        assertTrue(read("src/mobile/serviceobjects/DepartmentsService.java").contains("class DepartmentsService"));
        String mapping = read("src/META-INF/persistence-mapping.xml");
        assertTrue(mapping, mapping.contains("className=\"mobile.dataobjects.Departments\""));
        // The method is tied to the connection name passed as the second argument.
        assertTrue(mapping, mapping.contains("<method connectionName=\"HR\""));
        // The column name is the upper-cased attribute name, and the whole number 10 maps to
        // NUMERIC and Integer.
        assertTrue(mapping, mapping.contains("column=\"ID\" columnType=\"NUMERIC\" javaType=\"java.lang.Integer\""));
        assertTrue(mapping, mapping.contains("kind=\"findAll\""));
        assertTrue(mapping, mapping.contains("uri=\"/departments\""));
    }

    @Test
    public void profileExampleGeneratesTheOtherResourcesBesideAnEmptyOne() throws Exception {
        Ide.setActiveWorkspace(null);
        // locations answers with [], and only the departments output is checked afterwards.
        RestProfileExample.main(new String[] { appController.getPath(), "HR",
                                               "http://localhost:" + server.getAddress().getPort() + "/hr", "departments", "locations" });

        assertTrue(read("src/mobile/dataobjects/Departments.java").contains("private java.lang.Integer id;"));
    }

    @Test
    public void wizardFindsTheApplicationsConnectionAndGeneratesFromTheTypedResource() throws Exception {
        applicationWithConnection();
        // Entries after the project name are field=value pairs for the wizard's pages. The field
        // is selected by the text before the first '=', which may contain a space, as in "Create
        // resource".
        String out = Launcher.run(appController.getParentFile(), "wizard", "oracle.maf.impl.cdm.BusinessObjectsFromRestWS",
                                  "ApplicationController", "model.connectionName=HrService", "resourcesField=/departments",
                                  "Create resource=/departments");
        // The connection page must accept HrService, otherwise the run would stop there as in the
        // last test.
        assertFalse(out, out.contains("SelectURLConnectionPanel refused"));
        assertTrue(out, out.contains("finished: true"));

        String dataObject = read("src/mobile/model/Departments.java");
        assertTrue(dataObject, dataObject.contains("private java.lang.Integer id;"));
        assertTrue(dataObject, dataObject.contains("private java.math.BigDecimal budget;"));
        // The employees array becomes a list accessor on the parent and a class of its own in the
        // same package.
        assertTrue(dataObject, dataObject.contains("public java.util.List<Employees> getEmployeesList()"));
        assertTrue(read("src/mobile/model/Employees.java").contains("private java.lang.String ename;"));
        assertTrue(read("src/mobile/model/service/DepartmentsService.java").contains("class DepartmentsService"));
        String mapping = read("src/META-INF/persistence-mapping.xml");
        assertTrue(mapping, mapping.contains("className=\"mobile.model.Departments\""));
        assertTrue(mapping, mapping.contains("uri=\"/departments\""));
        // A create method is mapped only because the run fills in "Create resource". The
        // flattening test leaves it out.
        assertTrue(mapping, mapping.contains("kind=\"create\""));
        assertTrue(mapping, mapping.contains("childClassName=\"mobile.model.Employees\" name=\"employees\""));
        assertTrue(mapping, mapping.contains("remotePersistenceManager=\"oracle.maf.api.cdm.persistence.manager.RestJSONPersistenceManager\""));
        // The SQL file is named after the project, and the table name is the upper-cased resource
        // name.
        assertTrue(read("src/META-INF/ApplicationController.sql").contains("CREATE TABLE IF NOT EXISTS DEPARTMENTS ("));
        assertTrue(read("src/META-INF/mobile-persistence-config.properties").contains("rest.connection=HrService"));
    }

    @Test
    public void flattenedNestedObjectsGetJavaNamesAndKeepTheirPayloadPaths() throws Exception {
        applicationWithConnection();
        // flattenField=true turns the nested location object into attributes of Departments
        // instead of a child class.
        String out = Launcher.run(appController.getParentFile(), "wizard", "oracle.maf.impl.cdm.BusinessObjectsFromRestWS",
                                  "ApplicationController", "model.connectionName=HrService", "resourcesField=/departments", "flattenField=true");
        assertTrue(out, out.contains("finished: true"));

        assertTrue(read("src/mobile/model/Departments.java").contains("private java.lang.String locationCity;"));
        // the items of an array keep their own names
        assertTrue(read("src/mobile/model/Employees.java").contains("private java.lang.String ename;"));
        String mapping = read("src/META-INF/persistence-mapping.xml");
        // The Java name joins the path in camel case, while payloadName keeps the dotted path used
        // to read the JSON.
        assertTrue(mapping, mapping.contains("name=\"locationCity\" payloadName=\"location.city\""));
        assertTrue(mapping, mapping.contains("name=\"ename\" payloadName=\"ename\""));
    }

    @Test
    public void wizardGeneratesIntoAProjectOfAWorkspaceWithoutApplicationController() throws Exception {
        applicationWithConnection();
        // A second workspace, "plain", holding only a project named Model, in a folder separate
        // from the active "app" workspace.
        File model = new File(tmp.newFolder("plain"), "Model");
        model.mkdirs();
        Files.write(new File(model, "Model.jpr").toPath(), "<project/>".getBytes(StandardCharsets.UTF_8));
        File connections = new File(model.getParentFile(), ".adf/META-INF/connections.xml");
        connections.getParentFile().mkdirs();
        // The connections file is looked up under the workspace being run, so it is copied beside
        // Model. Files.copy would throw if the target already existed, which cannot happen in this
        // fresh folder.
        Files.copy(new File(appController.getParentFile(), ".adf/META-INF/connections.xml").toPath(), connections.toPath());
        String out = Launcher.run(model.getParentFile(), "wizard", "oracle.maf.impl.cdm.BusinessObjectsFromRestWS",
                                  "Model", "model.connectionName=HrService", "resourcesField=/departments");
        assertTrue(out, out.contains("finished: true"));
        // The classes land under Model's own src folder in the same mobile.model package.
        assertTrue(new File(model, "src/mobile/model/Departments.java").exists());
    }

    @Test
    public void wizardFromTheLauncherStopsWithoutConnectionAndGeneratesNothing() throws Exception {
        // The project file exists but no connections.xml is written and no connection field is
        // given, so the connection page has nothing to accept.
        Files.write(new File(appController, "ApplicationController.jpr").toPath(), "<project/>".getBytes(StandardCharsets.UTF_8));
        String out = Launcher.run(appController.getParentFile(), "wizard", "oracle.maf.impl.cdm.BusinessObjectsFromRestWS",
                                  "ApplicationController");
        assertTrue(out, out.contains("SelectURLConnectionPanel refused"));
        assertTrue(out, out.contains("finished: false"));
        // DataObjectsPanel never appears in the output, which shows the wizard went no further
        // than its first page.
        assertFalse(out, out.contains("DataObjectsPanel"));
        assertFalse(new File(appController, "src").exists());
    }
}
