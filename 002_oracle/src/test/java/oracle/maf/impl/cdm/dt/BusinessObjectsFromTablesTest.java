package oracle.maf.impl.cdm.dt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;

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
 * Business objects from database tables (an in-memory H2 database): the gallery wizard, run from
 * the launcher with what the user enters on its pages, runs its pages in order over one model, and
 * finishing generates the classes, mapping and SQL of the selected tables only.
 */
public class BusinessObjectsFromTablesTest {

    private static final String DB_URL = "jdbc:h2:mem:hr;DB_CLOSE_DELAY=-1";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File appController;
    private Connection keepOpen;

    /**
     * H2 is a test dependency of the module; when the class path lacks it (a plain javac run), it is
     * taken from the local Maven repository.
     */
    @BeforeClass
    public static void registerDriver() throws Exception {
        try {
            Class.forName("org.h2.Driver");
        } catch (ClassNotFoundException e) {
            File jar = new File(System.getProperty("user.home"), ".m2/repository/com/h2database/h2/2.3.232/h2-2.3.232.jar");
            Driver h2 = (Driver) new URLClassLoader(new URL[] { jar.toURI().toURL() })
                .loadClass("org.h2.Driver").getDeclaredConstructor().newInstance();
            DriverManager.registerDriver((Driver) Proxy.newProxyInstance(BusinessObjectsFromTablesTest.class.getClassLoader(),
                new Class<?>[] { Driver.class }, (proxy, method, args) -> method.invoke(h2, args)));
        }
    }

    @Before
    public void setUp() throws Exception {
        keepOpen = DriverManager.getConnection(DB_URL, "sa", "");
        try (Statement st = keepOpen.createStatement()) {
            st.execute("DROP ALL OBJECTS");
            st.execute("CREATE TABLE DEPARTMENTS (DEPARTMENT_ID INTEGER PRIMARY KEY, DEPARTMENT_NAME VARCHAR(30) NOT NULL, BUDGET DECIMAL(10,2))");
            st.execute("CREATE TABLE LOCATIONS (LOCATION_ID INTEGER PRIMARY KEY, CITY VARCHAR(30))");
        }
        appController = CdmTestWorkspace.activeApplicationController(tmp);
    }

    @After
    public void tearDown() throws Exception {
        keepOpen.close();
        Ide.setActiveWorkspace(null);
    }

    @Test
    public void wizardFromTheLauncherGeneratesBusinessObjectsFromTheSelectedTables() throws Exception {
        Files.write(new File(appController, "ApplicationController.jpr").toPath(), "<project/>".getBytes(StandardCharsets.UTF_8));
        // what the user enters on the connection page and selects on the tables page
        String out = Launcher.run(appController.getParentFile(), "wizard", "oracle.maf.impl.cdm.BusinessObjectsFromTables",
                                  "ApplicationController", "model.jdbcUrl=" + DB_URL, "model.jdbcUser=sa",
                                  "model.dbSchema=PUBLIC", "model.selectedTables=DEPARTMENTS");

        String sql = new String(Files.readAllBytes(new File(appController, "src/META-INF/ApplicationController.sql").toPath()),
                                StandardCharsets.UTF_8);
        assertTrue(sql, sql.contains("CREATE TABLE IF NOT EXISTS DEPARTMENTS ("));
        assertTrue(sql, sql.contains("DEPARTMENT_NAME VARCHAR NOT NULL"));
        assertTrue(sql, sql.contains("PRIMARY KEY (DEPARTMENT_ID)"));
        assertFalse(sql, sql.contains("LOCATIONS"));
        String departments = new String(Files.readAllBytes(new File(appController, "src/mobile/model/Departments.java").toPath()),
                                        StandardCharsets.UTF_8);
        assertTrue(departments, departments.contains("private java.lang.Integer departmentId;"));
        assertTrue(departments, departments.contains("private java.math.BigDecimal budget;"));
        assertTrue(out, out.contains("wrote ApplicationController/src/mobile/model/service/DepartmentsService.java"));
        String mapping = new String(Files.readAllBytes(new File(appController, "src/META-INF/persistence-mapping.xml").toPath()),
                                    StandardCharsets.UTF_8);
        assertTrue(mapping, mapping.matches("(?s).*<attribute column=\"DEPARTMENT_ID\"[^>]* key=\"true\".*"));
        assertTrue(mapping, mapping.matches("(?s).*<attribute column=\"DEPARTMENT_NAME\"[^>]* required=\"true\".*"));
        assertTrue(mapping, mapping.matches("(?s).*<attribute column=\"BUDGET\"[^>]* required=\"false\".*"));
    }

    @Test
    public void connectionPageRefusesAnUnreachableDatabase() throws Exception {
        BusinessObjectGeneratorModel model = new BusinessObjectGeneratorModel();
        model.setJdbcUrl("jdbc:nosuchdriver:x");
        Namespace ns = new Namespace();
        ns.put("model", model);
        assertFalse(FSMWizard.runPages("tables", Arrays.<Object>asList(SelectDBConnectionPanel.class, SelectDBTablesPanel.class),
                                       ns, Collections.<CommitListener>emptyList()));
        assertTrue(model.getDataObjectInfos().isEmpty());
    }
}
