package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import launcher.Launcher;

import oracle.adfmf.framework.dt.deploy.ios.IosProfileFactory;
import oracle.adfmf.framework.dt.deploy.ios.IosTestSupport;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeploymentProfiles;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Settings changed in the IDE between two deploys through the launcher: a change the quick deploy
 * ignores (the deploy command history) leaves the next deploy partial; any other change to a project's
 * settings drops the quick-deploy record, so the next deploy is full.
 */
public class QuickDeploySettingsChangeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private IosTestSupport s;

    @After
    public void restoreSettings() {
        if (s != null) s.restore();
    }

    @Test
    public void significantSettingsChangeMakesTheNextDeployFull() throws Exception {
        File app = new File(tmp.getRoot(), "App");
        IosTestSupport.write(new File(app, "ViewController/ViewController.jpr"), "<project/>");
        IosTestSupport.write(new File(app, "ViewController/src/META-INF/maf-feature.xml"),
                             "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\">" +
                             "<adfmf:feature id=\"f1\" name=\"F1\"><adfmf:content id=\"f1.1\"><adfmf:amx file=\"view1.amx\"/></adfmf:content>" +
                             "</adfmf:feature></adfmf:features>\n");
        IosTestSupport.write(new File(app, "ViewController/public_html/view1.amx"), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>\n");
        IosTestSupport.write(new File(app, "src/META-INF/maf.properties"), "java.debug.enabled=false\n");
        IosTestSupport.write(new File(app, ".adf/META-INF/maf-plugins.xml"),
                             "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<maf-plugins xmlns=\"http://xmlns.oracle.com/adf/mf\"><cordova-plugins/></maf-plugins>\n");
        s = new IosTestSupport(tmp.getRoot());
        s.addSimulator("AAAA-1111", "iPhone-SE");
        new File(s.supportDir, "tools/plugman/node_modules/.bin").mkdirs();
        _patchConfigTool(new File(s.supportDir, "lib/maf.patch.config.jar"));
        McIosFrameworkProfile profile =
            (McIosFrameworkProfile) new IosProfileFactory().create("iOS1", s.workspace, new Context(s.workspace, null));
        profile.getDeploymentOptions().setAppBundleId("com.example.demo");
        DeploymentProfiles.getInstance(s.workspace).addProfile(profile);
        s.workspace.save();
        Launcher.run(s.workspaceDir, "list");

        String out = _deploy();
        assertTrue(out, out.contains("Full deployment is needed"));

        // changed in memory only, as the IDE does before a save: no file of the application changes
        Workspace ws = Ide.getActiveWorkspace();
        ws.getProperties().putString("deployCommandHistory/oracle.jdeveloper.deploy.cmd.DeployCommandsConfiguration/last", "Command.DeployToIosEmulatorCmd");
        out = _deploy();
        assertTrue(out, out.contains("Partial deployment is needed") && !out.contains("Full deployment is needed"));

        Project project = null;
        for (Project p : Ide.getActiveWorkspace().projects()) if (p.getURL().getPath().endsWith("ViewController.jpr")) project = p;
        project.getProperties().putString("build/javaSource", "17");
        out = _deploy();
        assertTrue(out, out.contains("Full deployment is needed") && !out.contains("Partial deployment is needed"));
    }

    /** The stand-in of the patch-config tool (stubs/bin), built into the jar the extension runs. */
    private void _patchConfigTool(File jar) throws Exception {
        File classes = tmp.newFolder("patchconfig");
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.getPath(),
                                                                 IosTestSupport.tool("maf.patch.config/PatchConfigMain.java").getPath()));
        jar.getParentFile().mkdirs();
        try (JarOutputStream jo = new JarOutputStream(new FileOutputStream(jar))) {
            jo.putNextEntry(new JarEntry("oracle/maf/patchconfig/PatchConfigMain.class"));
            Files.copy(new File(classes, "oracle/maf/patchconfig/PatchConfigMain.class").toPath(), jo);
            jo.closeEntry();
        }
    }

    private String _deploy() {
        String out = Launcher.run(s.workspaceDir, "deploy", "iOS1", "Command.DeployToIosEmulatorCmd");
        assertTrue(out, out.contains("deploy finished") && !out.contains("deploy failed"));
        return out;
    }
}
