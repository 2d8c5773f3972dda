package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import oracle.adfmf.framework.dt.deploy.ios.IosTestBase;
import oracle.adfmf.framework.dt.deploy.ios.IosTestSupport;

import org.junit.Test;

/**
 * Deploying to the iOS simulator again, as the launcher runs it: the first deploy is full and records the
 * files' state; with nothing changed the next one is partial and sends nothing; a changed AMX page is sent
 * (through the quick-deploy manifest and the patch-config stand-in) into the installed app; a changed
 * maf-application.xml forces a full deploy.
 */
public class QuickDeployLauncherTest extends IosTestBase {
    @Test
    public void deployAgainToSimulator() throws Exception {
        s = QuickDeployTestSupport.application(tmp.getRoot());
        File page = new File(s.workspaceDir, QuickDeployTestSupport.PAGE);
        File sim = new File(s.supportDir, "iOS/simulators/AAAA-1111");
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
        return QuickDeployTestSupport.deploy(s);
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
