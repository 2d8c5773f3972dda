/*
 * BusinessObjectsFromTablesTest checks once that the database URL is set, then, before every test,
 * drops and recreates one schema holding three tables and makes a fresh workspace active.
 * _runWizard drives the tables wizard through the launcher with the JDBC URL, user, schema and a
 * comma-separated table list, plus any further page entries. The tests then read the generated
 * SQL, mapping and classes back from the project folder. The last test runs the connection and
 * tables panels directly through FSMWizard.runPages, with a model placed in a Namespace under
 * "model", and needs neither the launcher nor the database.
 */
package oracle.maf.impl.cdm.dt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import launcher.Launcher;

import oracle.ide.Ide;
import oracle.ide.panels.CommitListener;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.FSMWizard;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.view.uipanel.SelectDBConnectionPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.SelectDBTablesPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Business objects from database tables (a PostgreSQL server on localhost, which .ci/run starts and
 * names in CDM_TEST_JDBC_URL, with the user in CDM_TEST_JDBC_USER): the gallery wizard, run from
 * the launcher with what the user enters on its pages, runs its pages in order over one model, and
 * finishing generates the classes, mapping and SQL of the selected tables only.
 */
public class BusinessObjectsFromTablesTest {

    /**
     * Inserted unquoted into every statement, so PostgreSQL folds it to lower case. The same
     * string goes to the wizard as model.dbSchema, so it must stay a plain lower-case identifier.
     */
    private static final String SCHEMA = "cdm_test";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File appController;
    private static String url;
    private static String user;

    @BeforeClass
    public static void database() {
        url = System.getenv("CDM_TEST_JDBC_URL");
        user = System.getenv("CDM_TEST_JDBC_USER");
        // Only the URL is checked. If it is missing, the failure stops the whole class before any
        // test touches a database.
        assertNotNull("CDM_TEST_JDBC_URL names the test database (.ci/run starts one)", url);
        // no connection waits longer than this, the wizard's included
        DriverManager.setLoginTimeout(10);
    }

    @Before
    public void setUp() throws Exception {
        // The password is read from the environment on every connection and never kept in a field.
        try (Connection connection = DriverManager.getConnection(url, user, System.getenv("CDM_TEST_JDBC_PASSWORD"));
             Statement st = connection.createStatement()) {
            // CASCADE also drops the tables and constraints left by the previous test, so each
            // test sees exactly the three tables created below.
            st.execute("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE");
            st.execute("CREATE SCHEMA " + SCHEMA);
            // department_name NOT NULL must become required="true", budget NUMERIC(10,2) must
            // become BigDecimal, and the VARCHAR(30) length does not survive into the generated
            // SQL, which the first test expects as "department_name VARCHAR NOT NULL".
            st.execute("CREATE TABLE " + SCHEMA + ".departments (department_id INTEGER PRIMARY KEY, " +
                       "department_name VARCHAR(30) NOT NULL, budget NUMERIC(10,2))");
            st.execute("CREATE TABLE " + SCHEMA + ".locations (location_id INTEGER PRIMARY KEY, city VARCHAR(30))");
            // Created after departments because of its reference. REFERENCES without a column list
            // points at departments' primary key, department_id, which is what becomes the child
            // accessor.
            st.execute("CREATE TABLE " + SCHEMA + ".employees (employee_id INTEGER PRIMARY KEY, department_id INTEGER " +
                       "REFERENCES " + SCHEMA + ".departments, active BOOLEAN)");
        }
        appController = CdmTestWorkspace.activeApplicationController(tmp);
    }

    @After
    public void tearDown() throws Exception {
        // The database is left as it is. The next setUp drops the schema anyway.
        Ide.setActiveWorkspace(null);
    }

    @Test
    public void wizardFromTheLauncherGeneratesBusinessObjectsFromTheSelectedTables() throws Exception {
        String out = _runWizard("departments");

        String sql = _read("src/META-INF/ApplicationController.sql");
        assertTrue(sql, sql.contains("CREATE TABLE IF NOT EXISTS departments ("));
        assertTrue(sql, sql.contains("department_name VARCHAR NOT NULL"));
        assertTrue(sql, sql.contains("PRIMARY KEY (department_id)"));
        // Only departments was selected, so no generated line may mention locations.
        assertFalse(sql, sql.contains("locations"));
        String departments = _read("src/mobile/model/Departments.java");
        assertTrue(departments, departments.contains("private java.lang.Integer departmentId;"));
        assertTrue(departments, departments.contains("private java.math.BigDecimal budget;"));
        // The launcher's output lists each written file relative to the workspace folder.
        assertTrue(out, out.contains("wrote ApplicationController/src/mobile/model/service/DepartmentsService.java"));
        String mapping = _read("src/META-INF/persistence-mapping.xml");
        // matches() must cover the whole string, hence the leading and trailing .*, and (?s) lets
        // them cross line breaks. [^>]* keeps the key="true" check inside the same attribute
        // element.
        assertTrue(mapping, mapping.matches("(?s).*<attribute column=\"department_id\"[^>]* key=\"true\".*"));
        assertTrue(mapping, mapping.matches("(?s).*<attribute column=\"department_name\"[^>]* required=\"true\".*"));
        assertTrue(mapping, mapping.matches("(?s).*<attribute column=\"budget\"[^>]* required=\"false\".*"));
    }

    @Test
    public void secondRunForAnotherTableKeepsTheFirstRunsTablesAndPackages() throws Exception {
        // The first run names the package. The second run names none, and the assertion below
        // still expects Locations in depot.model, so the package chosen in the first run must
        // carry over.
        _runWizard("departments", "Data object package=depot.model");
        _runWizard("locations");

        String sql = _read("src/META-INF/ApplicationController.sql");
        assertTrue(sql, sql.contains("CREATE TABLE IF NOT EXISTS departments ("));
        assertTrue(sql, sql.contains("CREATE TABLE IF NOT EXISTS locations ("));
        String mapping = _read("src/META-INF/persistence-mapping.xml");
        assertTrue(mapping, mapping.contains("depot.model.Departments") && mapping.contains("depot.model.Locations"));
    }

    @Test
    public void foreignKeyBecomesAChildAccessorAndBooleanColumnStaysBoolean() throws Exception {
        // Selects both tables in one run, so the reference from employees to departments can
        // become a parent-child link.
        _runWizard("departments,employees");

        String mapping = _read("src/META-INF/persistence-mapping.xml");
        assertTrue(mapping, mapping.matches("(?s).*<childAccessor[^>]* childClassName=\"mobile.model.Employees\"[^>]* name=\"employees\".*"));
        // Both sides use departmentId, the Java name of the shared department_id column.
        assertTrue(mapping, mapping.contains("<attributeMapping childAttribute=\"departmentId\" parentAttribute=\"departmentId\"/>"));
        assertTrue(mapping, mapping.matches("(?s).*<attribute column=\"active\" columnType=\"BOOLEAN\".*"));
        assertTrue(mapping, mapping.contains("localPersistenceManager=\"oracle.maf.api.cdm.persistence.manager.DBPersistenceManager\""));
        assertTrue(_read("src/mobile/model/Departments.java").contains("getEmployeesList()"));
    }

    /** The wizard run from the launcher with what the user enters on the connection page, selects on the tables page and enters later. */
    private String _runWizard(String tables, String... input) throws Exception {
        File jpr = new File(appController, "ApplicationController.jpr");
        // The project file is written only if it is absent, so a second run in the same test
        // leaves it as it is.
        if (!jpr.exists()) Files.write(jpr.toPath(), "<project/>".getBytes(StandardCharsets.UTF_8));
        List<String> args = new ArrayList<>(Arrays.asList("wizard", "oracle.maf.impl.cdm.BusinessObjectsFromTables",
                            "ApplicationController", "model.jdbcUrl=" + url, "model.jdbcUser=" + user,
                            "model.dbSchema=" + SCHEMA, "tableList=" + tables));
        // Extra entries go after the table list, so they apply to pages later than the tables
        // page.
        args.addAll(Arrays.asList(input));
        // The launcher is given the workspace folder, the parent of the project folder.
        return Launcher.run(appController.getParentFile(), args.toArray(new String[0]));
    }

    private String _read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(appController, path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void connectionPageRefusesAnUnreachableDatabase() throws Exception {
        BusinessObjectGeneratorModel model = new BusinessObjectGeneratorModel();
        // No registered driver accepts this URL, so DriverManager fails at once instead of waiting
        // out the 10-second login timeout.
        model.setJdbcUrl("jdbc:nosuchdriver:x");
        Namespace ns = new Namespace();
        // The panels find their model under the key "model", the same prefix that the launcher
        // entries use, as in model.jdbcUrl.
        ns.put("model", model);
        // runPages returns false when a page refuses, here the connection page, so the tables page
        // never fills the model.
        assertFalse(FSMWizard.runPages("tables", Arrays.<Object>asList(SelectDBConnectionPanel.class, SelectDBTablesPanel.class),
                                       ns, Collections.<CommitListener>emptyList()));
        assertTrue(model.getDataObjectInfos().isEmpty());
    }
}
