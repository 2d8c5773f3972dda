/*
 * Before each test, sets up a Windows profile Win1 with a fixed bundle id, the archive name
 * LocalWin and release mode, adds it to the workspace and installs a package folder for that
 * bundle id with an empty log. One test deploys with LocalMachineCommand through the launcher and
 * reads the build-config.json it wrote. The other finds the registered summary builder for
 * WindowsProfile among the launcher's entries and builds the summary tree for a
 * LocalMachineCommand over the same profile.
 */
package oracle.adfmf.framework.dt.deploy.windows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.tree.TreeNode;

import launcher.Launcher;

import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsOptions;
import oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands.LocalMachineCommand;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeploySummaryProvider;
import oracle.jdeveloper.deploy.spi.Cookie;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

import org.junit.Before;
import org.junit.Test;

/**
 * The Windows local-machine deployment through the launcher (msbuild stand-in, Debian's ant, a
 * test build script) and the deploy summary the registered Windows summary builder gives for it.
 * The application is installed on this machine (WindowsLogRedirectionTest follows its log).
 */
public class WindowsLocalMachineDeployTest extends WindowsTestBase {
    private File _ws;
    private WindowsProfile _profile;

    @Before
    public void workspaceSdkAndBuildScripts() throws Exception {
        s = new WindowsTestSupport(tmp.getRoot());
        _ws = s.workspaceDir;
        // The options are set before addProfile saves the workspace, as createProfile asks.
        _profile = s.createProfile("Win1");
        WindowsOptions options = _profile.getPlatformOptions();
        options.setAppBundleId("com.example.localwin");
        options.setApplicationArchiveName("LocalWin");
        options.setIsDebugMode(false);
        s.addProfile(_profile);
        // restore removes this package folder and its empty log after the test.
        s.install("com.example.localwin", "");
    }

    @Test
    public void localMachineCommandBuildsForTheLocalMachine() throws Exception {
        String out = Launcher.run(_ws, "deploy", "Win1", "windows.LocalMachineCommand");

        File buildConfig = new File(_ws, "deploy/Win1/build-config.json");
        // The output names the build configuration by its full path, under deploy/Win1 in the
        // workspace.
        assertTrue(out, out.contains("deploy finished") && out.contains("build with " + buildConfig.getPath()));
        String json = new String(Files.readAllBytes(buildConfig.toPath()), StandardCharsets.UTF_8);
        // The local-machine command writes Local Machine as deploy.target, where the package
        // command writes Archive.
        assertTrue(json, json.contains("\"deploy.target\":\"Local Machine\""));
    }

    @Test
    public void summaryOfTheLocalMachineCommandComesFromTheProfile() throws Exception {
        // The list run fills Launcher.getEntries. Entries that carry an error are skipped below.
        Launcher.run(_ws, "list");
        AbstractDeploySummaryProvider builder = null;
        for (Launcher.Entry e : Launcher.getEntries())
            if (e.kind.equals("summary-builder") && e.error == null) {
                AbstractDeploySummaryProvider b = (AbstractDeploySummaryProvider) Class.forName(e.className).getConstructor().newInstance();
                // When several builders narrow to WindowsProfile, the last one found is kept. If
                // none matches, builder stays null and createSummary throws a
                // NullPointerException.
                if (b.getTypeForNarrow() == WindowsProfile.class) builder = b;
            }
        Workspace w = Ide.getActiveWorkspace();
        // The command's context holds the active workspace, its active project and the profile as
        // the element.
        Context ctx = new Context(null, w, w.getActiveProject(), null);
        ctx.setElement(_profile);
        LocalMachineCommand cmd = new LocalMachineCommand();
        cmd.setContext(ctx);

        TreeNode summary = builder.createSummary(cmd, new ToolkitContext(ctx), new TraversableContext(), new Cookie());

        // Three lines: the bundle id; the file name, made from the archive name LocalWin plus
        // .app; and Release, because debug mode was set to false.
        assertEquals(3, summary.getChildCount());
        assertEquals("Application bundle ID: com.example.localwin", summary.getChildAt(0).toString());
        assertEquals("File: LocalWin.app", summary.getChildAt(1).toString());
        assertEquals("Deployment mode: Release", summary.getChildAt(2).toString());
    }
}
