package oracle.maf.impl.cdm.dt;

import static org.junit.Assert.assertEquals;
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

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.CommitListener;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.FSMWizard;
import oracle.maf.impl.cdm.dt.controller.BusinessObjectGenerator;
import oracle.maf.impl.cdm.dt.model.BusinessObjectGeneratorModel;
import oracle.maf.impl.cdm.dt.model.DataObjectInfo;
import oracle.maf.impl.cdm.dt.view.uipanel.AttributesPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.DBDataObjectsPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.GeneratorSettingsPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.SelectDBConnectionPanel;
import oracle.maf.impl.cdm.dt.view.uipanel.SelectDBTablesPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Business objects from database tables (an in-memory H2 database): the wizard's pages run in
 * order over one model, and finishing generates the classes, mapping and SQL.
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
        File ws = tmp.newFolder("app");
        appController = new File(ws, "ApplicationController");
        appController.mkdirs();
        Workspace workspace = new Workspace(URLFactory.newFileURL(new File(ws, "app.jws")));
        Project project = new Project(URLFactory.newFileURL(new File(appController, "ApplicationController.jpr")));
        workspace.add(project);
        Ide.setActiveWorkspace(workspace);
        Ide.setActiveProject(project);
    }

    @After
    public void tearDown() throws Exception {
        keepOpen.close();
        Ide.setActiveWorkspace(null);
    }

    @Test
    public void finishGeneratesBusinessObjectsFromTheSelectedTables() throws Exception {
        BusinessObjectGeneratorModel model = new BusinessObjectGeneratorModel();
        model.setJdbcUrl(DB_URL);
        model.setJdbcUser("sa");
        model.setJdbcPassword("");
        model.setDbSchema("PUBLIC");
        model.getSelectedTables().add("DEPARTMENTS");
        Namespace ns = new Namespace();
        ns.put("model", model);

        // the pages of BusinessObjectsFromTablesWizard, in its order
        assertTrue(FSMWizard.runPages("tables", Arrays.<Object>asList(SelectDBConnectionPanel.class, SelectDBTablesPanel.class,
            DBDataObjectsPanel.class, AttributesPanel.class, GeneratorSettingsPanel.class), ns,
            Collections.singletonList(new CommitListener() {
                public void checkCommit(ApplyEvent e) {
                }

                public void commit(ApplyEvent e) throws TraversalException {
                    try {
                        new BusinessObjectGenerator(model).run();
                    } catch (java.io.IOException ioe) {
                        throw new TraversalException(ioe.getMessage());
                    }
                }

                public void rollback(ApplyEvent e) {
                }

                public void cancel(ApplyEvent e) {
                }
            })));

        assertEquals(1, model.getDataObjectInfos().size());
        DataObjectInfo departments = model.getDataObjectInfos().get(0);
        assertEquals("Departments", departments.getClassName());
        assertTrue(departments.getAttributeDef("departmentId").isKeyAttribute());
        assertTrue(departments.getAttributeDef("departmentName").isRequired());
        assertEquals("java.math.BigDecimal", departments.getAttributeDef("budget").getJavaTypeFull());

        String sql = new String(Files.readAllBytes(new File(appController, "src/META-INF/ApplicationController.sql").toPath()),
                                StandardCharsets.UTF_8);
        assertTrue(sql, sql.contains("CREATE TABLE IF NOT EXISTS DEPARTMENTS ("));
        assertTrue(sql, sql.contains("DEPARTMENT_NAME VARCHAR NOT NULL"));
        assertTrue(sql, sql.contains("PRIMARY KEY (DEPARTMENT_ID)"));
        assertFalse(sql, sql.contains("LOCATIONS"));
        assertTrue(new File(appController, "src/mobile/model/Departments.java").isFile());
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
