package oracle.adfmf.framework.dt.deploy.windows;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import launcher.Launcher;

import oracle.adfmf.common.util.ProjectUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeploymentProfiles;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Windows build through the launcher with the package command: msbuild.exe is checked in the
 * Windows SDK folder (the msbuild stand-in of stubs/bin), the application and build configuration
 * files are written and the extension's build script runs with Debian's ant.
 */
public class WindowsPackageDeployTest {
    private static final String SDK_DIR = "oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs.windowsSdkDir";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Map<String, String> _saved = new HashMap<String, String>();
    private File _ws;
    private File _sdk;

    @Before
    public void workspaceSdkAndBuildScripts() throws Exception {
        for (String p : new String[] { Ide.ORACLE_HOME, SDK_DIR }) _saved.put(p, System.getProperty(p));
        File root = tmp.getRoot();
        System.setProperty(Ide.ORACLE_HOME, new File(root, "oracle_home").getPath());
        _sdk = new File(root, "winsdk");
        _sdk.mkdirs();
        File msbuild = new File(_sdk, "msbuild.exe");
        Files.copy(tool("windows/msbuild.exe").toPath(), msbuild.toPath(), StandardCopyOption.REPLACE_EXISTING);
        msbuild.setExecutable(true);
        System.setProperty(SDK_DIR, _sdk.getPath());
        // the install's own ant (ANT_HOME) is Debian's
        File antHome = new File(root, "oracle_common/modules/org.apache.ant_1.9.2");
        antHome.getParentFile().mkdirs();
        Files.createSymbolicLink(antHome.toPath(), new File("/usr/share/ant").toPath());
        // the extension's build script: checks the configuration it is given
        write(new File(root, "oracle_home/jdev/extensions/oracle.maf/Build/scripts/UWP/build.xml"),
              "<project name=\"uwp\" default=\"build\"><property file=\"${build.properties}\"/><target name=\"build\">" +
              "<fail message=\"missing ${build.config}\"><condition><not><available file=\"${build.config}\"/></not></condition></fail>" +
              "<echo message=\"build with ${app.config} and ${build.config}\"/></target></project>");

        _ws = new File(root, "App");
        write(new File(_ws, ".adf/META-INF/maf-application.xml"),
              "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" name=\"Demo\" id=\"com.example.demo\"" +
              " appControllerFolder=\"ApplicationController\" listenerClass=\"\" version=\"1.0\"/>");
        write(new File(_ws, "ApplicationController/ApplicationController.jpr"), "<project/>");
        write(new File(_ws, "ApplicationController/src/META-INF/maf-feature.xml"), "<features xmlns=\"http://xmlns.oracle.com/adf/mf\"/>");
        Launcher.run(_ws, "list");
        // as the extension's startup does
        ProjectUtils.ensureMafJdkIsAvailable(Logger.getLogger("test"), false);
        Workspace w = Ide.getActiveWorkspace();
        Context ctx = new Context();
        ctx.setWorkspace(w);
        DeploymentProfiles.getInstance(w).addProfile(new WindowsProfileFactory().create("Win1", w, ctx));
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
    public void packageCommandWritesTheConfigurationAndRunsTheBuildScript() throws Exception {
        String out = Launcher.run(_ws, "deploy", "Win1", "windows.PackageCommand");

        File buildConfig = new File(_ws, "deploy/Win1/build-config.json");
        assertTrue(out, out.contains("deploy finished"));
        assertTrue(out, out.contains("build with " + new File(_ws, "deploy/Win1/application-config.json").getPath() + " and " + buildConfig.getPath()));
        String json = new String(Files.readAllBytes(buildConfig.toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"deploy.target\":\"Archive\"") && json.contains(_sdk.getPath().replace("/", "\\/")));
    }

    @Test
    public void aWindowsSdkFolderWithoutMsbuildStopsTheDeployment() throws Exception {
        new File(_sdk, "msbuild.exe").delete();

        String out = Launcher.run(_ws, "deploy", "Win1", "windows.PackageCommand");

        assertTrue(out, out.contains("deploy failed") && !out.contains("BUILD SUCCESSFUL"));
        assertTrue(out, !new File(_ws, "deploy/Win1/build-config.json").exists());
    }

    private static File tool(String name) {
        File f = new File("stubs/bin", name);
        if (!f.exists()) f = new File("../stubs/bin", name);
        return f.getAbsoluteFile();
    }
}
