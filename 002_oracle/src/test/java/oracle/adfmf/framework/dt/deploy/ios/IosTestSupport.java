/*
 * Builds, in the constructor, everything an iOS deploy test needs. It records the system
 * properties it is about to change, points ORACLE_HOME under the given root, marks the host as a
 * Mac and sets the xcodebuild and xcrun tools. It creates the application with the launcher,
 * overwrites its maf-application.xml and runs the launcher's list command before taking the IDE's
 * active workspace. restore must be called afterwards to undo the property changes. newProfile and
 * newShell then give a profile and a deploy shell over that workspace, and addSimulator and write
 * place the files the tools read.
 */
package oracle.adfmf.framework.dt.deploy.ios;

import static oracle.adfmf.TestFiles.tool;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import oracle.adfmf.TestFiles;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployShell;

import launcher.Launcher;

/**
 * Test support (not a test): a small MAF workspace opened by the launcher (which installs the support
 * files in its own ORACLE_HOME), the stand-ins of the Mac's tools, and a deploy shell for an iOS profile.
 */
public final class IosTestSupport {
    public final File root;
    public final File workspaceDir;
    public final File supportDir;
    public Workspace workspace;

    /**
     * Maps each property name to its value before the test, or null when it was unset.
     */
    private final java.util.Map<String, String> _savedProperties = new java.util.HashMap<String, String>();

    public IosTestSupport(File root) throws Exception {
        this.root = root;
        // Every value is saved before any setProperty below, including maf.ios.xcrun, which
        // addXcrun sets last.
        for (String p : new String[] { Ide.ORACLE_HOME, "maf.isMac", "maf.ios.xcodebuild", "maf.ios.xcrun" }) _savedProperties.put(p, System.getProperty(p));
        workspaceDir = new File(root, "App");
        // supportDir lies in the extension folder under the oracle_home set on the next line.
        supportDir = new File(root, "oracle_home/jdev/extensions/oracle.maf");
        System.setProperty(Ide.ORACLE_HOME, new File(root, "oracle_home").getPath());
        System.setProperty("maf.isMac", "true");
        System.setProperty("maf.ios.xcodebuild", tool("xcodebuild").getPath());
        // the application made as a user makes it, then named as the tests know it
        Launcher.run(workspaceDir, "new", "mafAppTemplate=ApplicationController:application");
        File adf = new File(workspaceDir, ".adf/META-INF");
        // The name Demo, the group gen and the boolean push written here are what
        // IosPrepareProjectTest later finds in the generated strings and Root.plist.
        write(new File(adf, "maf-application.xml"),
              "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n" +
              "<adfmf:application xmlns:adfmf=\"http://xmlns.oracle.com/adf/mf\" name=\"Demo\" id=\"com.example.demo\"" +
              " appControllerFolder=\"ApplicationController\" listenerClass=\"\" version=\"1.0\">\n" +
              "  <adfmf:preferences><adfmf:preferenceGroup id=\"gen\" label=\"General\">" +
              "<adfmf:preferenceBoolean id=\"push\" label=\"Push\" default=\"true\"/></adfmf:preferenceGroup></adfmf:preferences>\n" +
              "</adfmf:application>\n");
        // The list run comes after the rewrite, and the active workspace is read only once it has
        // run.
        Launcher.run(workspaceDir, "list");
        workspace = Ide.getActiveWorkspace();
        // Runs after the workspace is set. It copies the xcrun tool into supportDir and sets
        // maf.ios.xcrun, whose old value was already saved.
        addXcrun();
    }

    /** Puts back the settings changed for the test. */
    public void restore() {
        for (java.util.Map.Entry<String, String> e : _savedProperties.entrySet()) {
            // A property that was unset before the test is cleared, because System.setProperty
            // refuses a null value.
            if (e.getValue() == null) System.clearProperty(e.getKey());
            else System.setProperty(e.getKey(), e.getValue());
        }
    }

    /** A registered simulator of the maf-helper stand-in. */
    public File addSimulator(String deviceId, String name) throws IOException {
        // The device id becomes the folder name and the display name goes into a file called name.
        // Calling again with another id registers another simulator.
        File sim = new File(supportDir, "iOS/simulators/" + deviceId);
        sim.mkdirs();
        write(new File(sim, "name"), name);
        return sim;
    }

    public McIosFrameworkProfile newProfile() {
        // Each call makes a new profile named iOS1 over the active workspace. It is not added to
        // the workspace, and tests change its deployment options directly.
        McIosFrameworkProfile profile = McIosFrameworkProfile.newMcIosFrameworkProfile(workspace);
        profile.setName("iOS1");
        try {
            // Turning a file URI into a URL does not normally fail. The checked exception is
            // wrapped so that callers need not declare it.
            profile.setJarURL(new File(workspaceDir, "deploy/Demo.jar").toURI().toURL());
        } catch (java.net.MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        return profile;
    }

    public DeployShell newShell(McIosFrameworkProfile profile) {
        // The shell's context holds the workspace, with the profile as its element. The deployers
        // receive this shell.
        Context context = new Context();
        context.setWorkspace(workspace);
        context.setElement(profile);
        return new DeployShell(context);
    }

    /** The Mac's xcrun: its stand-in finds the simulators beside it, so it sits beside the installed maf-helper. */
    private void addXcrun() throws IOException {
        // The copy replaces any earlier xcrun and is made executable. The property then points at
        // this copy, not at the original tool file.
        File xcrun = new File(supportDir, "iOS/xcrun");
        Files.copy(tool("xcrun").toPath(), xcrun.toPath(), StandardCopyOption.REPLACE_EXISTING);
        xcrun.setExecutable(true);
        System.setProperty("maf.ios.xcrun", xcrun.getPath());
    }

    /**
     * Delegates to TestFiles.write so that tests in this package can call it through this class.
     */
    public static void write(File f, String text) throws IOException {
        TestFiles.write(f, text);
    }

    /**
     * A minimal property list with a display name and the iPhone and iPad orientation arrays, each
     * holding the single string x.
     */
    public static final String PLIST =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
        "<!DOCTYPE plist PUBLIC \"-//Apple//DTD PLIST 1.0//EN\" \"http://www.apple.com/DTDs/PropertyList-1.0.dtd\">\n" +
        "<plist version=\"1.0\">\n<dict>\n" +
        "\t<key>CFBundleDisplayName</key>\n\t<string>x</string>\n" +
        "\t<key>UISupportedInterfaceOrientations</key>\n\t<array>\n\t\t<string>x</string>\n\t</array>\n" +
        "\t<key>UISupportedInterfaceOrientations~ipad</key>\n\t<array>\n\t\t<string>x</string>\n\t</array>\n" +
        "</dict>\n</plist>\n";
}
