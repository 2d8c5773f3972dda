package oracle.adfmf.framework.dt.deploy.windows;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.tree.TreeNode;

import launcher.Launcher;

import oracle.adfmf.common.util.ProjectUtils;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsOptions;
import oracle.adfmf.framework.dt.deploy.windows.ui.wizard.commands.LocalMachineCommand;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeploySummaryProvider;
import oracle.jdeveloper.deploy.spi.Cookie;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Windows local-machine deployment through the launcher (msbuild stand-in, Debian's ant, a
 * test build script) and the deploy summary the registered Windows summary builder gives for it.
 * Headless, the deployment's log redirection step skips itself (WindowsLogRedirectionTest runs it).
 */
public class WindowsLocalMachineDeployTest {
    private static final String SDK_DIR = "oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs.windowsSdkDir";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Map<String, String> _saved = new HashMap<String, String>();
    private File _ws;
    private WindowsProfile _profile;

    @Before
    public void workspaceSdkAndBuildScripts() throws Exception {
        for (String p : new String[] { Ide.ORACLE_HOME, SDK_DIR }) _saved.put(p, System.getProperty(p));
        File root = tmp.getRoot();
        System.setProperty(Ide.ORACLE_HOME, new File(root, "oracle_home").getPath());
        File sdk = new File(root, "winsdk");
        sdk.mkdirs();
        File msbuild = new File(sdk, "msbuild.exe");
        Files.copy(tool("windows/msbuild.exe").toPath(), msbuild.toPath(), StandardCopyOption.REPLACE_EXISTING);
        msbuild.setExecutable(true);
        System.setProperty(SDK_DIR, sdk.getPath());
        File antHome = new File(root, "oracle_common/modules/org.apache.ant_1.9.2");
        antHome.getParentFile().mkdirs();
        Files.createSymbolicLink(antHome.toPath(), new File("/usr/share/ant").toPath());
        write(new File(root, "oracle_home/jdev/extensions/oracle.maf/Build/scripts/UWP/build.xml"),
              "<project name=\"uwp\" default=\"build\"><property file=\"${build.properties}\"/><target name=\"build\">" +
              "<fail message=\"missing ${build.config}\"><condition><not><available file=\"${build.config}\"/></not></condition></fail>" +
              "<echo message=\"build with ${build.config}\"/></target></project>");

        _ws = new File(root, "App");
        write(new File(_ws, ".adf/META-INF/maf-application.xml"),
              "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" name=\"Demo\" id=\"com.example.demo\"" +
              " appControllerFolder=\"ApplicationController\" listenerClass=\"\" version=\"1.0\"/>");
        write(new File(_ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        write(new File(_ws, "ApplicationController/src/META-INF/maf-feature.xml"), "<features xmlns=\"http://xmlns.oracle.com/adf/mf\"/>");
        Launcher.run(_ws, "list");
        ProjectUtils.ensureMafJdkIsAvailable(Logger.getLogger("test"), false);
        Workspace w = Ide.getActiveWorkspace();
        Context ctx = new Context();
        ctx.setWorkspace(w);
        _profile = (WindowsProfile) new WindowsProfileFactory().create("Win1", w, ctx);
        WindowsOptions options = _profile.getPlatformOptions();
        options.setAppBundleId("com.example.localwin");
        options.setApplicationArchiveName("LocalWin");
        options.setIsDebugMode(false);
        DeploymentProfiles.getInstance(w).addProfile(_profile);
        w.save();
        for (Project p : w.projects()) p.save();
    }

    @After
    public void restoreSettings() {
        for (Map.Entry<String, String> e : _saved.entrySet()) {
            if (e.getValue() == null) System.clearProperty(e.getKey());
            else System.setProperty(e.getKey(), e.getValue());
        }
    }

    @Test
    public void localMachineCommandBuildsForTheLocalMachine() throws Exception {
        String out = Launcher.run(_ws, "deploy", "Win1", "windows.LocalMachineCommand");

        File buildConfig = new File(_ws, "deploy/Win1/build-config.json");
        assertTrue(out, out.contains("deploy finished") && out.contains("build with " + buildConfig.getPath()));
        String json = new String(Files.readAllBytes(buildConfig.toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"deploy.target\":\"Local Machine\""));
    }

    @Test
    public void summaryOfTheLocalMachineCommandComesFromTheProfile() throws Exception {
        Launcher.run(_ws, "list");
        AbstractDeploySummaryProvider builder = null;
        for (Launcher.Entry e : Launcher.getEntries())
            if (e.kind.equals("summary-builder") && e.error == null) {
                AbstractDeploySummaryProvider b = (AbstractDeploySummaryProvider) Class.forName(e.className).getConstructor().newInstance();
                if (b.getTypeForNarrow() == WindowsProfile.class) builder = b;
            }
        Workspace w = Ide.getActiveWorkspace();
        Context ctx = new Context(null, w, w.getActiveProject(), null);
        ctx.setElement(_profile);
        LocalMachineCommand cmd = new LocalMachineCommand();
        cmd.setContext(ctx);

        TreeNode summary = builder.createSummary(cmd, new ToolkitContext(ctx), new TraversableContext(), new Cookie());

        assertEquals(3, summary.getChildCount());
        assertEquals("Windows deploy summary application bundle ID: com.example.localwin", summary.getChildAt(0).toString());
        assertEquals("Deploy summary file: LocalWin.app", summary.getChildAt(1).toString());
        assertEquals("Windows deploy summary deploy mode: Windows deploy summary release mode", summary.getChildAt(2).toString());
    }

    private static File tool(String name) {
        File f = new File("stubs/bin", name);
        if (!f.exists()) f = new File("../stubs/bin", name);
        return f.getAbsoluteFile();
    }
}
