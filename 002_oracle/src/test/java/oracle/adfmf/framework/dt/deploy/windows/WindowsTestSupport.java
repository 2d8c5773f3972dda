/*
 * Builds a Windows test workspace in its constructor. It records two system properties, points
 * ORACLE_HOME and the Windows SDK setting at the prepared sdk folders, creates an application with
 * an application-controller project and a view-controller project through the launcher, writes one
 * page and makes the MAF JDK available. Tests then create a profile, set its options and add it
 * with addProfile, and may install a package folder per bundle id. restore removes the installed
 * folders and puts the properties back; the constructor calls it itself if setup fails.
 */
package oracle.adfmf.framework.dt.deploy.windows;

import static oracle.adfmf.TestFiles.sdk;
import static oracle.adfmf.TestFiles.write;

import java.io.File;
import java.io.IOException;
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
 * Test support (not a test): the IDE install and Windows SDK folder of stubs/setup-sdks (Debian's ant
 * as the install's own ant, the msbuild stand-in) and a new application with one page, made by the launcher.
 */
public final class WindowsTestSupport {
    /**
     * The system property holding the Windows SDK folder. Tests may set it again, as
     * WindowsPackageDeployTest does, and restore still resets it.
     */
    private static final String SDK_DIR = "oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs.windowsSdkDir";

    public final File workspaceDir;
    public final File sdkDir;
    public final Workspace workspace;
    /**
     * Values from before construction, keyed by property name, with null for properties that were
     * unset.
     */
    private final Map<String, String> _saved = new HashMap<String, String>();

    /** The settings it changes are put back on a failure. */
    public WindowsTestSupport(File root) throws Exception {
        // Saved before the try, so that a failure during setup can restore them.
        for (String p : new String[] { Ide.ORACLE_HOME, SDK_DIR }) _saved.put(p, System.getProperty(p));
        try {
            // the IDE install of stubs/setup-sdks, whose ant is Debian's, and its Windows SDK folder (the msbuild stand-in)
            System.setProperty(Ide.ORACLE_HOME, new File(sdk("host"), "oracle_home").getPath());
            sdkDir = sdk("windows");
            System.setProperty(SDK_DIR, sdkDir.getPath());

            workspaceDir = new File(root, "App");
            // a new application, as a user makes it, with one page
            Launcher.run(workspaceDir, "new", "mafAppTemplate=ApplicationController:application", "mafViewControllerProjectTemplate=ViewController:mobile");
            // The one page, under ViewController/public_html, which the package test later finds
            // in App.appx.
            write(new File(workspaceDir, "ViewController/public_html/home.amx"), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>\n");
            // as the extension's startup does
            ProjectUtils.ensureMafJdkIsAvailable(Logger.getLogger("test"), false);
            workspace = Ide.getActiveWorkspace();
        } catch (Exception | Error e) {
            // Any failure, Errors included, first undoes the property changes and then rethrows.
            // The object is never returned, so its fields are never used.
            restore();
            throw e;
        }
    }

    /** A new Windows profile of the workspace, not added yet: set its options, then addProfile. */
    public WindowsProfile createProfile(String name) throws Exception {
        Context ctx = new Context();
        ctx.setWorkspace(workspace);
        // The factory's result is cast to WindowsProfile. The profile is not yet in
        // DeploymentProfiles.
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
        // The folder name is the bundle id, an underscore and a fixed suffix, under USERPROFILE.
        // If USERPROFILE is null, File treats the rest as a relative path.
        File pkg = new File(System.getenv("USERPROFILE"), "AppData/Local/Packages/" + bundleId + "_8wekyb3d8bbwe");
        // Recorded before the write, so restore removes the folder even if the write fails.
        _installed.add(pkg);
        // Returns the log file written. An empty log string gives an empty file.
        return write(new File(pkg, "LocalState/application.log"), log);
    }

    /**
     * Every folder install created, in order. Installing one id twice records it twice, and the
     * second round of deletes simply returns false.
     */
    private final java.util.List<File> _installed = new java.util.ArrayList<File>();

    /** Puts back the settings changed for the test. */
    public void restore() {
        for (File pkg : _installed) {
            // Deletes innermost first, because File.delete removes only empty folders. Any other
            // file inside keeps the folders in place.
            new File(pkg, "LocalState/application.log").delete();
            new File(pkg, "LocalState").delete();
            pkg.delete();
        }
        for (Map.Entry<String, String> e : _saved.entrySet()) {
            // Cleared when it was unset before, because System.setProperty refuses a null value.
            if (e.getValue() == null) System.clearProperty(e.getKey());
            else System.setProperty(e.getKey(), e.getValue());
        }
    }

}
