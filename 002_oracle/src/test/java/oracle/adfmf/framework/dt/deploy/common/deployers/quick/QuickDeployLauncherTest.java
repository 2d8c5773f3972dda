package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import launcher.Launcher;

import oracle.adfmf.framework.dt.deploy.ios.IosProfileFactory;
import oracle.adfmf.framework.dt.deploy.ios.IosTestSupport;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.ide.Context;
import oracle.jdeveloper.deploy.DeploymentProfiles;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Deploying to the iOS simulator again, as the launcher runs it: the first deploy is full and records the
 * files' state; with nothing changed the next one is partial and sends nothing; a changed AMX page is sent
 * (through the quick-deploy manifest and the patch-config stand-in) into the installed app; a changed
 * maf-application.xml forces a full deploy.
 */
public class QuickDeployLauncherTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private IosTestSupport s;

    @After
    public void restoreSettings() {
        if (s != null) s.restore();
    }

    @Test
    public void deployAgainToSimulator() throws Exception {
        File page = _application();
        File sim = s.addSimulator("AAAA-1111", "iPhone-SE");
        File manifest = new File(s.workspaceDir, "deploy/iOS1/QuickDeploy/adfmf-manifest.properties");

        String out = _deploy();
        assertTrue(out, out.contains("Full deployment is needed"));

        out = _deploy();
        assertTrue(out, out.contains("Partial deployment is needed"));
        assertTrue(out, _load(manifest).isEmpty());

        _edit(page, "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:panelPage id=\"pp1\"/></amx:view>\n");
        out = _deploy();
        assertTrue(out, out.contains("Partial deployment is needed"));
        Properties sent = _load(manifest);
        assertEquals(out, 1, sent.size());
        assertTrue(out, sent.getProperty("ViewController/public_html/view1.amx").contains("\"targetFileLocation\":\"FARs/ViewController/public_html/view1.amx\""));
        File installed = new File(sim, "apps/App.app/FARs/ViewController/public_html/view1.amx");
        assertEquals(new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8),
                     new String(Files.readAllBytes(installed.toPath()), StandardCharsets.UTF_8));

        File appXml = new File(s.workspaceDir, ".adf/META-INF/maf-application.xml");
        _edit(appXml, new String(Files.readAllBytes(appXml.toPath()), StandardCharsets.UTF_8).replace("version=\"1.0\">", "version=\"1.1\">"));
        out = _deploy();
        assertTrue(out, out.contains("Full deployment is needed") && !out.contains("Partial deployment is needed"));
    }

    private String _deploy() {
        String out = Launcher.run(s.workspaceDir, "deploy", "iOS1", "Command.DeployToIosEmulatorCmd");
        assertTrue(out, out.contains("deploy finished") && !out.contains("deploy failed"));
        return out;
    }

    /** An application with a feature project holding one AMX page, its iOS profile, and the Mac's tools. */
    private File _application() throws Exception {
        File app = new File(tmp.getRoot(), "App");
        IosTestSupport.write(new File(app, "ViewController/ViewController.jpr"), "<project/>");
        IosTestSupport.write(new File(app, "ViewController/src/META-INF/maf-feature.xml"),
                             "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<adfmf:features xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\">" +
                             "<adfmf:feature id=\"f1\" name=\"F1\"><adfmf:content id=\"f1.1\"><adfmf:amx file=\"view1.amx\"/></adfmf:content>" +
                             "</adfmf:feature></adfmf:features>\n");
        File page = new File(app, "ViewController/public_html/view1.amx");
        IosTestSupport.write(page, "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>\n");
        IosTestSupport.write(new File(app, ".adf/META-INF/maf-plugins.xml"),
                             "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<maf-plugins xmlns=\"http://xmlns.oracle.com/adf/mf\"><cordova-plugins/></maf-plugins>\n");
        IosTestSupport.write(new File(app, "src/META-INF/maf.properties"), "java.debug.enabled=false\n");
        s = new IosTestSupport(tmp.getRoot());
        new File(s.supportDir, "tools/plugman/node_modules/.bin").mkdirs();
        _patchConfigTool(new File(s.supportDir, "lib/maf.patch.config.jar"));
        McIosFrameworkProfile profile =
            (McIosFrameworkProfile) new IosProfileFactory().create("iOS1", s.workspace, new Context(s.workspace, null));
        profile.getDeploymentOptions().setAppBundleId("com.example.demo");
        DeploymentProfiles.getInstance(s.workspace).addProfile(profile);
        s.workspace.save();
        Launcher.run(s.workspaceDir, "list"); // saves the projects with their new profiles
        return page;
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

    /** Changes a file as an editor would: new content and a later time stamp. */
    private static void _edit(File f, String text) throws Exception {
        long before = f.lastModified();
        IosTestSupport.write(f, text);
        if (f.lastModified() <= before) assertTrue(f.setLastModified(before + 1000));
    }

    private static Properties _load(File f) throws Exception {
        assertTrue(f.getPath(), f.isFile());
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(f)) { p.load(in); }
        return p;
    }
}
