package oracle.adfmf.framework.dt.deploy.windows;

import static oracle.adfmf.TestFiles.tool;

import static oracle.adfmf.TestFiles.write;

import java.io.File;
import java.io.IOException;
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

/**
 * Test support (not a test): a Windows SDK folder with the msbuild stand-in of stubs/bin, Debian's
 * ant as the install's own ant, the extension's build script (it checks the configuration it is
 * given and echoes it) and a small MAF workspace opened by the launcher.
 */
public final class WindowsTestSupport {
    private static final String SDK_DIR = "oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs.windowsSdkDir";

    public final File workspaceDir;
    public final File sdkDir;
    public final Workspace workspace;
    private final Map<String, String> _saved = new HashMap<String, String>();

    /** The settings it changes are put back on a failure. */
    public WindowsTestSupport(File root) throws Exception {
        for (String p : new String[] { Ide.ORACLE_HOME, SDK_DIR }) _saved.put(p, System.getProperty(p));
        try {
            System.setProperty(Ide.ORACLE_HOME, new File(root, "oracle_home").getPath());
            sdkDir = new File(root, "winsdk");
            sdkDir.mkdirs();
            File msbuild = new File(sdkDir, "msbuild.exe");
            Files.copy(tool("windows/msbuild.exe").toPath(), msbuild.toPath(), StandardCopyOption.REPLACE_EXISTING);
            msbuild.setExecutable(true);
            System.setProperty(SDK_DIR, sdkDir.getPath());
            // the install's own ant (ANT_HOME) is Debian's
            File antHome = new File(root, "oracle_common/modules/org.apache.ant_1.9.2");
            antHome.getParentFile().mkdirs();
            Files.createSymbolicLink(antHome.toPath(), new File("/usr/share/ant").toPath());
            // the extension's build script: checks the configuration it is given
            write(new File(root, "oracle_home/jdev/extensions/oracle.maf/Build/scripts/UWP/build.xml"),
                  "<project name=\"uwp\" default=\"build\"><property file=\"${build.properties}\"/><target name=\"build\">" +
                  "<fail message=\"missing ${build.config}\"><condition><not><available file=\"${build.config}\"/></not></condition></fail>" +
                  "<echo message=\"build with ${build.config}\"/><echo message=\"application config ${app.config}\"/></target></project>");

            workspaceDir = new File(root, "App");
            write(new File(workspaceDir, ".adf/META-INF/maf-application.xml"),
                  "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" name=\"Demo\" id=\"com.example.demo\"" +
                  " appControllerFolder=\"ApplicationController\" listenerClass=\"\" version=\"1.0\"/>");
            write(new File(workspaceDir, ".adf/META-INF/adf-config.xml"), "<adf-config xmlns=\"http://xmlns.oracle.com/adf/config\"/>");
            write(new File(workspaceDir, "ApplicationController/ApplicationController.jpr"), "<project/>");
            write(new File(workspaceDir, "ApplicationController/src/META-INF/maf-feature.xml"), "<features xmlns=\"http://xmlns.oracle.com/adf/mf\"/>");
            Launcher.run(workspaceDir, "list");
            // as the extension's startup does
            ProjectUtils.ensureMafJdkIsAvailable(Logger.getLogger("test"), false);
            workspace = Ide.getActiveWorkspace();
        } catch (Exception | Error e) {
            restore();
            throw e;
        }
    }

    /** A new Windows profile of the workspace, not added yet: set its options, then addProfile. */
    public WindowsProfile createProfile(String name) throws Exception {
        Context ctx = new Context();
        ctx.setWorkspace(workspace);
        return (WindowsProfile) new WindowsProfileFactory().create(name, workspace, ctx);
    }

    /** Adds the profile to the workspace and saves the workspace and its projects. */
    public void addProfile(WindowsProfile profile) throws Exception {
        DeploymentProfiles.getInstance(workspace).addProfile(profile);
        workspace.save();
        for (Project p : workspace.projects()) p.save();
    }

    /**
     * Installs the application of that bundle id on this machine as the powershell stand-in finds it: its package
     * folder under USERPROFILE with the application's log (set by the surefire configuration); removed by restore.
     */
    public File install(String bundleId, String log) throws IOException {
        File pkg = new File(System.getenv("USERPROFILE"), "AppData/Local/Packages/" + bundleId + "_8wekyb3d8bbwe");
        _installed.add(pkg);
        return write(new File(pkg, "LocalState/application.log"), log);
    }

    private final java.util.List<File> _installed = new java.util.ArrayList<File>();

    /** Puts back the settings changed for the test. */
    public void restore() {
        for (File pkg : _installed) {
            new File(pkg, "LocalState/application.log").delete();
            new File(pkg, "LocalState").delete();
            pkg.delete();
        }
        for (Map.Entry<String, String> e : _saved.entrySet()) {
            if (e.getValue() == null) System.clearProperty(e.getKey());
            else System.setProperty(e.getKey(), e.getValue());
        }
    }

}
