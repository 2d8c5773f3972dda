/*
 * Each test starts from a WindowsTestSupport workspace with a saved profile Win1 and runs the
 * launcher's deploy with the package command. The first test checks that the deploy leaves the
 * audit output unchanged, writes both configuration files under deploy/Win1 and packs an App.appx
 * holding the page and the descriptor. The second points the Windows SDK setting at an empty
 * folder and checks that the deploy fails before any configuration is written.
 */
package oracle.adfmf.framework.dt.deploy.windows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import launcher.Launcher;

import org.junit.Before;
import org.junit.Test;

/**
 * The Windows build through the launcher with the package command: msbuild.exe is checked in the
 * Windows SDK folder (the msbuild stand-in of stubs/bin), the application and build configuration
 * files are written and the extension's build script runs with Debian's ant and packs the application.
 */
public class WindowsPackageDeployTest extends WindowsTestBase {
    private File _ws;
    private File _sdk;

    @Before
    public void workspaceSdkAndBuildScripts() throws Exception {
        s = new WindowsTestSupport(tmp.getRoot());
        _ws = s.workspaceDir;
        _sdk = s.sdkDir;
        // The profile is added with its default options, unlike the local-machine test.
        s.addProfile(s.createProfile("Win1"));
    }

    @Test
    public void packageCommandWritesTheConfigurationAndRunsTheBuildScript() throws Exception {
        // The audit output before the deploy is the baseline. The same command after it must give
        // identical text.
        String audit = Launcher.run(_ws, "audit", ".");
        String out = Launcher.run(_ws, "deploy", "Win1", "windows.PackageCommand");
        // what the deployment wrote is no part of the application the audit goes through
        assertEquals(audit, Launcher.run(_ws, "audit", "."));

        File buildConfig = new File(_ws, "deploy/Win1/build-config.json");
        assertTrue(out, out.contains("deploy finished"));
        assertTrue(out, out.contains("build with " + buildConfig.getPath())
                        && out.contains("application config " + new File(_ws, "deploy/Win1/application-config.json").getPath()));
        String json = new String(Files.readAllBytes(buildConfig.toPath()), StandardCharsets.UTF_8);
        // Inside the JSON every slash of the SDK path is escaped as a backslash and a slash, so
        // the expected text is escaped the same way.
        assertTrue(json, json.contains("\"deploy.target\":\"Archive\"") && json.contains(_sdk.getPath().replace("/", "\\/")));
        // the build script's package: the application's descriptors and pages
        try (java.util.zip.ZipFile appx = new java.util.zip.ZipFile(new File(_ws, "deploy/Win1/App.appx"))) {
            // Both entries must be present: the page written by WindowsTestSupport and the
            // application descriptor. The zip is closed by the try block.
            assertTrue(out, appx.getEntry("ViewController/public_html/home.amx") != null && appx.getEntry(".adf/META-INF/maf-application.xml") != null);
        }
    }

    @Test
    public void aWindowsSdkFolderWithoutMsbuildStopsTheDeployment() throws Exception {
        // a Windows SDK folder the user picked that holds no msbuild.exe
        System.setProperty("oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs.windowsSdkDir", tmp.newFolder("winsdk").getPath());

        // The property set above replaces the SDK folder set by WindowsTestSupport. restore later
        // resets it to its value from before the support was built.
        String out = Launcher.run(_ws, "deploy", "Win1", "windows.PackageCommand");

        assertTrue(out, out.contains("deploy failed") && !out.contains("BUILD SUCCESSFUL"));
        // The deploy must stop before build-config.json is written.
        assertTrue(out, !new File(_ws, "deploy/Win1/build-config.json").exists());
    }
}
