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
import oracle.ide.migration.MigrationInfo;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.runner.RunConfigurations;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Migration of an application made with an older release, run by the registered migrator on the
 * application controller project.
 */
public class ApplicationMigratorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void migratesAnOldApplication() throws Exception {
        File ws = oldApp();
        String out = Launcher.run(ws, "list");
        assertTrue(out, out.contains("ok migrator class=" + ApplicationMigrator.class.getName()));
        Workspace workspace = Ide.getActiveWorkspace();
        migrate(workspace, project(workspace, "ApplicationController"));

        File metaInf = new File(ws, ".adf/META-INF");
        assertFalse(new File(metaInf, "adfmf-application.xml").exists());
        String appXml = new String(Files.readAllBytes(new File(metaInf, "maf-application.xml").toPath()), StandardCharsets.UTF_8);
        // the deprecated element is kept as a comment
        assertTrue(appXml, appXml.contains("<!--<remoteURLWhiteList"));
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
    }

    @Test
    public void onlyTheApplicationControllerProjectStartsIt() throws Exception {
        File ws = oldApp();
        File vc = TestFiles.viewController(ws);
        Launcher.run(ws, "list");
        Workspace workspace = Ide.getActiveWorkspace();
        migrate(workspace, project(workspace, "ViewController"));
        assertTrue(new File(ws, ".adf/META-INF/adfmf-application.xml").exists());
        assertFalse(new File(ws, ".adf/META-INF/maf-application.xml").exists());
    }

    private static void migrate(Workspace workspace, Project project) {
        Namespace ns = new Namespace();
        ns.put("workspace-node-instance", workspace);
        new ApplicationMigrator().migrate(new MigrationInfo[] { new MigrationInfo(project, MigrationInfo.MIGRATION_PENDING) },
                                          new TraversableContext(ns, TraversableContext.FORWARD_TRAVERSAL));
    }

    private static Project project(Workspace workspace, String name) {
        for (Project p : workspace.projects()) {
            if (p.getURL().getPath().endsWith(name + ".jpr")) {
                return p;
            }
        }
        throw new AssertionError(name);
    }

    /** An application of an older release: its application file still has the old name. */
    private File oldApp() throws Exception {
        File ws = tmp.newFolder("Old");
        File ac = new File(ws, "ApplicationController");
        ac.mkdirs();
        Files.write(new File(ac, "ApplicationController.jpr").toPath(), "<project/>".getBytes(StandardCharsets.UTF_8));
        File metaInf = new File(ws, ".adf/META-INF");
        metaInf.mkdirs();
        Files.write(new File(metaInf, "adfmf-application.xml").toPath(),
                    ("<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"a\" name=\"a\" appControllerFolder=\"ApplicationController\">"
                     + "<remoteURLWhiteList/></application>").getBytes(StandardCharsets.UTF_8));
        return ws;
    }
}
