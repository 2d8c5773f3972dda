/*
 * Runs four deploys of profile iOS1 to one simulator in a single launcher session and reads the
 * printed output to tell which deploys were full and which were partial. Two steps run between the
 * deploys. After the second deploy, the first step reads the quick-deploy manifest and edits the
 * AMX page. After the third deploy, the second step reads the manifest again, captures the
 * installed page and edits maf-application.xml. The output is split on the echoed command so that
 * each deploy's text is checked on its own, and one-element arrays carry values out of the lambdas
 * to the assertions.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import oracle.adfmf.TestFiles;
import oracle.adfmf.framework.dt.deploy.ios.IosTestBase;
import oracle.adfmf.framework.dt.deploy.ios.IosTestSupport;

import org.junit.Test;

/**
 * Deploying to the iOS simulator again in one launcher session (commands from standard input), as the IDE stays up
 * between deploys: the first deploy is full and records the files' state in memory; with nothing changed the next
 * one is partial and sends nothing; a changed AMX page is sent (through the quick-deploy manifest and the
 * patch-config stand-in) into the installed app; a changed maf-application.xml forces a full deploy.
 */
public class QuickDeployLauncherTest extends IosTestBase {
    /**
     * Serves both as the session's input line and, after "> ", as the separator that splits the
     * output into one piece per deploy, so it must match the echoed command exactly.
     */
    private static final String DEPLOY = "deploy iOS1 Command.DeployToIosEmulatorCmd";

    @Test
    public void deployAgainToSimulator() throws Exception {
        s = QuickDeployTestSupport.application(tmp.getRoot());
        File page = new File(s.workspaceDir, QuickDeployTestSupport.PAGE);
        File sim = new File(s.supportDir, "iOS/simulators/AAAA-1111");
        File manifest = new File(s.workspaceDir, "deploy/iOS1/QuickDeploy/adfmf-manifest.properties");
        File appXml = new File(s.workspaceDir, ".adf/META-INF/maf-application.xml");
        File installed = new File(sim, "apps/App.app/FARs/ViewController/public_html/view1.amx");
        // Index 0 holds the manifest left by the unchanged second deploy, and index 1 the manifest
        // left by the third deploy after the page edit.
        Properties[] sent = new Properties[2];
        String[] installedText = new String[1];

        String out = TestFiles.session(s.workspaceDir, DEPLOY, DEPLOY, (TestFiles.Step) () -> {
                // Runs after the second deploy, which found nothing changed, so the manifest it
                // left is expected to have no entries.
                sent[0] = _load(manifest);
                // The new view differs from the page's original empty view, so the third deploy
                // must see the page as changed.
                _edit(page, "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"><amx:panelPage id=\"pp1\"/></amx:view>\n");
            }, DEPLOY, (TestFiles.Step) () -> {
                sent[1] = _load(manifest);
                installedText[0] = new String(Files.readAllBytes(installed.toPath()), StandardCharsets.UTF_8);
                // Bumping the version attribute changes the application descriptor, which must
                // make the fourth deploy full rather than partial.
                _edit(appXml, new String(Files.readAllBytes(appXml.toPath()), StandardCharsets.UTF_8).replace("version=\"1.0\">", "version=\"1.1\">"));
            }, DEPLOY);
        // The text before the first echoed command lands at index 0, so four deploys give five
        // pieces; indexes 1 to 4 are the deploys in order.
        String[] deploys = out.split("> " + DEPLOY);
        assertEquals(out, 5, deploys.length);
        for (int i = 1; i < 5; i++) assertTrue(out, deploys[i].contains("deploy finished") && !deploys[i].contains("deploy failed"));
        assertTrue(out, deploys[1].contains("Full deployment is needed"));
        assertTrue(out, deploys[2].contains("Partial deployment is needed"));
        assertTrue(out, sent[0].isEmpty());

        assertTrue(out, deploys[3].contains("Partial deployment is needed"));
        // Exactly one entry means only the edited page was sent; its key is the page path, and its
        // value names the target location under FARs in the app.
        assertEquals(out, 1, sent[1].size());
        assertTrue(out, sent[1].getProperty("ViewController/public_html/view1.amx").contains("\"targetFileLocation\":\"FARs/ViewController/public_html/view1.amx\""));
        // The page inside the simulator's installed app must equal the edited file, which shows
        // that the partial deploy wrote it.
        assertEquals(new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8), installedText[0]);

        // Checked both ways, since a full deploy must not also report a partial one.
        assertTrue(out, deploys[4].contains("Full deployment is needed") && !deploys[4].contains("Partial deployment is needed"));
    }

    /** Changes a file as an editor would: new content and a later time stamp. */
    private static void _edit(File f, String text) throws Exception {
        // If the write leaves the modification time unchanged (a coarse clock, or a fast second
        // write), the time is pushed one second later so that a comparison by time stamp still
        // sees the change.
        long before = f.lastModified();
        IosTestSupport.write(f, text);
        if (f.lastModified() <= before) assertTrue(f.setLastModified(before + 1000));
    }

    private static Properties _load(File f) throws Exception {
        // Fails with the path as the message when the deploy wrote no manifest, instead of letting
        // FileInputStream throw below.
        assertTrue(f.getPath(), f.isFile());
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(f)) { p.load(in); }
        return p;
    }
}
