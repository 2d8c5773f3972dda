/*
 * Covers upgrading a mobile application from a .maa archive. It runs UpgradeTask directly on the
 * test thread and collects its published progress steps, and it drives the upgrade action through
 * the launcher with the archive path and the final answer scripted. It also checks the action's
 * enabled state for a plain folder and for a mobile application. Archives that stand for a newer
 * release copy the application's own maf-application.xml with its version attribute rewritten to
 * 99.0.
 */
package oracle.adfmf.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.SwingUtilities;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.ide.net.URLFactory;
import oracle.javatools.dialogs.progress.DeterminateProgressMonitor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Upgrading an application from an archive of a newer release: the upgrade action's wizard takes the
 * archive the user types and, finished, closes the application and upgrades it; what the upgrade task does
 * once the application is closed.
 */
public class UpgradeTaskTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void upgradesTheApplicationInPlace() throws Exception {
        File ws = tmp.newFolder("HR");
        File vc = TestFiles.viewController(ws);
        // A file the archive doesn't contain, used to check that the upgrade keeps local files.
        Files.write(new File(vc, "mine.txt").toPath(), "mine".getBytes(StandardCharsets.UTF_8));
        Launcher.run(ws, "new", "mafAppTemplate=ApplicationController:application");
        File metaInf = new File(ws, ".adf/META-INF");
        // The local connections.xml is written to differ from the archive's, which adds a
        // Reference.
        Files.write(new File(metaInf, "connections.xml").toPath(),
                    "<References xmlns=\"http://xmlns.oracle.com/adf/jndi\"/>".getBytes(StandardCharsets.UTF_8));

        File maa = new File(tmp.getRoot(), "HR2.maa");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(maa))) {
            put(z, "HR2.jws", "<workspace><project url=\"ViewController/ViewController.jpr\"/></workspace>");
            put(z, "Projects/ViewController/ViewController.jpr", "<project/>");
            put(z, "Projects/ViewController/public_html/new.amx", "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>");
            put(z, "adf/META-INF/connections.xml", "<References xmlns=\"http://xmlns.oracle.com/adf/jndi\"><Reference name=\"c\"/></References>");
        }
        // Synchronized because process fills the list on the event thread while the test thread
        // reads its size.
        final List<Integer> steps = java.util.Collections.synchronizedList(new ArrayList<Integer>());
        // Overrides process to record each published step number. The "1.0" passed here is the
        // version later used to name the kept copy of the old file.
        UpgradeTask task = new UpgradeTask(URLFactory.newFileURL(new File(ws, "HR.jws")), "1.0",
                                           URLFactory.newFileURL(maa), new DeterminateProgressMonitor()) {
            protected void process(List<Integer> chunks) {
                steps.addAll(chunks);
            }
        };
        // Runs on the test thread; the progress chunks are delivered to process later, on the
        // event thread.
        task.doInBackground();
        // the steps reach the event thread a little later
        for (int i = 0; i < 100 && steps.size() < 7; i++) {
            Thread.sleep(20);
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
        }

        // every step shows once, in order
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7), steps);
        assertTrue(new File(vc, "public_html/new.amx").isFile());
        assertTrue(new File(vc, "mine.txt").isFile());
        // the archive's connections.xml differs: the old one is kept beside it for merging
        String connections = new String(Files.readAllBytes(new File(metaInf, "connections.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(connections, connections.contains("Reference"));
        // The previous connections.xml is saved under the name generateOldVersionFileName gives
        // for "1.0".
        assertTrue(new File(metaInf, UpgradeNotification.generateOldVersionFileName("connections.xml", "1.0")).isFile());
    }

    @Test
    public void finishingTheWizardClosesTheApplicationAndUpgradesIt() throws Exception {
        File ws = tmp.newFolder("HR");
        Launcher.run(ws, "new", "mafAppTemplate=ApplicationController:application");
        File maa = new File(tmp.getRoot(), "HR2.maa");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(maa))) {
            // This workspace lists its project with a child element, where the other archive uses
            // project.
            put(z, "HR2.jws", "<workspace><child url=\"ApplicationController/ApplicationController.jpr\"/></workspace>");
            put(z, "Projects/ApplicationController/ApplicationController.jpr", "<project/>");
            put(z, "Projects/ApplicationController/public_html/new.amx", "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>");
            put(z, "Projects/ApplicationController/classlib/lib.jar", "x");
            // the same application in a newer version
            put(z, "adf/META-INF/maf-application.xml", new String(Files.readAllBytes(new File(ws, ".adf/META-INF/maf-application.xml").toPath()),
                                                              StandardCharsets.UTF_8).replaceFirst("(<(\\w+:)?application[^>]*) version=\"[^\"]*\"", "$1 version=\"99.0\""));
        }
        // the upgrade action's wizard with the archive the user typed; at its end the user does not open the application
        String out = Launcher.run(ws, "action", "oracle.maf.upgradeApplication", ws.getPath(), "maaUrlFld=" + maa.getPath(), "No");
        assertTrue(out, out.contains("handled by " + UpgradeMenuController.class.getName()));
        // The absence of "no control" shows that every scripted input found a control to act on.
        assertTrue(out, out.contains("-> No") && !out.contains("no control"));

        File upgraded = new File(ws, "ApplicationController/public_html/new.amx");
        assertTrue(upgraded.isFile());
        // the archive's library is the jar in the application's folder, not in the folder the upgrade unpacked it to
        String jpr = new String(Files.readAllBytes(new File(ws, "ApplicationController/ApplicationController.jpr").toPath()), StandardCharsets.UTF_8);
        // The library path is relative to the project, inside the application folder.
        assertTrue(jpr, jpr.contains("\"jar:classlib/lib.jar!/\""));
    }

    @Test
    public void anArchiveInAFolderWithASpaceUpgradesTheApplication() throws Exception {
        File ws = tmp.newFolder("HR");
        Launcher.run(ws, "new", "mafAppTemplate=ApplicationController:application");
        // The archive's folder name contains a space.
        File maa = new File(tmp.newFolder("new release"), "HR2.maa");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(maa))) {
            put(z, "HR2.jws", "<workspace><child url=\"ApplicationController/ApplicationController.jpr\"/></workspace>");
            put(z, "Projects/ApplicationController/ApplicationController.jpr", "<project/>");
            put(z, "Projects/ApplicationController/public_html/new.amx", "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>");
            put(z, "adf/META-INF/maf-application.xml", new String(Files.readAllBytes(new File(ws, ".adf/META-INF/maf-application.xml").toPath()),
                                                              StandardCharsets.UTF_8).replaceFirst("(<(\\w+:)?application[^>]*) version=\"[^\"]*\"", "$1 version=\"99.0\""));
        }
        String out = Launcher.run(ws, "action", "oracle.maf.upgradeApplication", ws.getPath(), "maaUrlFld=" + maa.getPath(), "No");
        assertTrue(out, new File(ws, "ApplicationController/public_html/new.amx").isFile());
    }

    @Test
    public void theUpgradeActionIsForMobileApplicationsOnly() throws Exception {
        File plain = tmp.newFolder("Plain");
        // An empty folder, with no maf-application.xml, leaves the action disabled.
        String out = Launcher.run(plain, "action", "oracle.maf.upgradeApplication", plain.getPath());
        assertTrue(out, out.contains("action oracle.maf.upgradeApplication enabled: false"));

        File ws = tmp.newFolder("Mobile");
        File metaInf = new File(ws, ".adf/META-INF");
        metaInf.mkdirs();
        // A minimal maf-application.xml is enough to enable the action.
        Files.write(new File(metaInf, "maf-application.xml").toPath(),
                    "<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"m\"/>".getBytes(StandardCharsets.UTF_8));
        out = Launcher.run(ws, "action", "oracle.maf.upgradeApplication", ws.getPath());
        // enabled; with no archive chosen, the wizard's first page does not let it go on
        assertTrue(out, out.contains("action oracle.maf.upgradeApplication enabled: true"));
        // With no archive field given, the wizard is opened but does not pass its first page.
        assertTrue(out, out.contains("handled by " + UpgradeMenuController.class.getName()));
    }

    private static void put(ZipOutputStream z, String name, String text) throws Exception {
        z.putNextEntry(new ZipEntry(name));
        z.write(text.getBytes(StandardCharsets.UTF_8));
        z.closeEntry();
    }
}
