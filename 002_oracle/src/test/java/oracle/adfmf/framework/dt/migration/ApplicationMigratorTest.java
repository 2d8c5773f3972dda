/*
 * Each test builds an application in the old layout with oldApp, runs the launcher on it, then
 * inspects the files and IDE state left behind. The first test checks the renamed application
 * file, the commented-out element, the Windows profile and the run configurations, then runs the
 * launcher again to show there is no second migration. The second shows that an old view
 * controller project alone leaves the application files untouched, and the third shows an https
 * sync base URI moved into a connection.
 */
package oracle.adfmf.framework.dt.migration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.runner.RunConfigurations;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Migration of an application made with an older release (its projects record an older migration
 * version), run by the registered migrator when the launcher opens it, on the application controller
 * project; once migrated, it is not migrated again.
 */
public class ApplicationMigratorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void migratesAnOldApplication() throws Exception {
        File ws = oldApp();
        String out = Launcher.run(ws, "list");
        // The launcher output names the migrator class and how many projects it migrates.
        assertTrue(out, out.contains("migrating 1 project(s) with " + ApplicationMigrator.class.getName()));
        Workspace workspace = Ide.getActiveWorkspace();

        File metaInf = new File(ws, ".adf/META-INF");
        // The old-named application file is gone; maf-application.xml, read next, takes its place.
        assertFalse(new File(metaInf, "adfmf-application.xml").exists());
        String appXml = new String(Files.readAllBytes(new File(metaInf, "maf-application.xml").toPath()), StandardCharsets.UTF_8);
        // the deprecated element is kept as a comment
        assertTrue(appXml, appXml.contains("<!--<remoteURLWhiteList"));
        // Scans every profile of the workspace; the |= keeps the flag true once any profile is a
        // WindowsProfile.
        boolean windows = false;
        for (Profile p : DeploymentProfiles.getInstance(workspace).getProfiles()) {
            windows |= p instanceof WindowsProfile;
        }
        assertTrue("a Windows profile from the application template", windows);
        // the run configurations of the application's platforms
        assertTrue(RunConfigurations.getInstance(project(workspace, "ApplicationController"), workspace)
                   .getDefinedRunConfigurations().keySet()
                   .containsAll(Arrays.asList(MobileResourceUtils.getText("RUNNER_IOS_SIMULATOR_RUN_CONFIG_NAME"),
                                              MobileResourceUtils.getText("RUNNER_ANDROID_EMULATOR_RUN_CONFIG_NAME"),
                                              MobileResourceUtils.getText("RUNNER_ANDROID_DEVICE_RUN_CONFIG_NAME"))));
        // A second run on the same folder must not report migrating, since the projects were
        // migrated by the first run.
        out = Launcher.run(ws, "list");
        assertFalse(out, out.contains("migrating"));
    }

    @Test
    public void onlyTheApplicationControllerProjectStartsIt() throws Exception {
        File ws = oldApp();
        // Overwrites the controller project with one that records no migration version, so only
        // the view controller project is old.
        TestFiles.write(new File(ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        TestFiles.write(new File(ws, "ViewController/ViewController.jpr"), OLD_PROJECT);
        String out = Launcher.run(ws, "list");
        // One project is still reported, yet the application file keeps its old name and no new
        // one appears, because only the controller project leads to the application files being
        // migrated.
        assertTrue(out, out.contains("migrating 1 project(s)"));
        assertTrue(new File(ws, ".adf/META-INF/adfmf-application.xml").exists());
        assertFalse(new File(ws, ".adf/META-INF/maf-application.xml").exists());
    }

    @Test
    public void anHttpsSyncUrlBecomesAConnection() throws Exception {
        File ws = oldApp();
        // Writes a sync file whose base URI is a full https URL before the launcher opens the
        // application.
        File syncXml = TestFiles.write(new File(ws, ".adf/META-INF/sync-config.xml"),
                                       "<Settings xmlns=\"http://xmlns.oracle.com/sync/config\"><BaseUri>https://example.com/hr</BaseUri></Settings>");
        Launcher.run(ws, "list");
        String sync = new String(Files.readAllBytes(syncXml.toPath()), StandardCharsets.UTF_8);
        // After migration the base URI holds a connection name and the URL itself is found in
        // connections.xml.
        assertTrue(sync, sync.contains("<BaseUri>SyncService_base_connection</BaseUri>"));
        String connections = new String(Files.readAllBytes(new File(ws, ".adf/META-INF/connections.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(connections, connections.contains("https://example.com/hr"));
    }

    /**
     * Finds a workspace project by the end of its URL path; when none matches it throws an
     * AssertionError carrying the name, which fails the test.
     */
    private static Project project(Workspace workspace, String name) {
        for (Project p : workspace.projects()) {
            if (p.getURL().getPath().endsWith(name + ".jpr")) {
                return p;
            }
        }
        throw new AssertionError(name);
    }

    /** A project file written by an older release. */
    private static final String OLD_PROJECT = "<project><hash><value n=\"migrationVersion\" v=\"12.1.3.0.0\"/></hash></project>";

    /** An application of an older release: its application file still has the old name. */
    private File oldApp() throws Exception {
        // Each test gets its own temporary folder, so the same folder name is reused without
        // clashes.
        File ws = tmp.newFolder("Old");
        // Only the controller project is written with the old migration version.
        TestFiles.write(new File(ws, "ApplicationController/ApplicationController.jpr"), OLD_PROJECT);
        File metaInf = new File(ws, ".adf/META-INF");
        metaInf.mkdirs();
        // appControllerFolder points at the controller project folder, and remoteURLWhiteList is
        // the element that migration keeps as a comment.
        Files.write(new File(metaInf, "adfmf-application.xml").toPath(),
                    ("<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"a\" name=\"a\" appControllerFolder=\"ApplicationController\">"
                     + "<remoteURLWhiteList/></application>").getBytes(StandardCharsets.UTF_8));
        return ws;
    }
}
