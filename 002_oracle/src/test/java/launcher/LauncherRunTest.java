/*
 * Builds an iOS MAF application with IosTestSupport, then runs it with Launcher and checks the
 * marker files the simulator folder gains: booted, and launched, which holds the launched bundle
 * id. _application prepares the setup shared by the debug test and the refusal test. The middle
 * test instead builds its application with the launcher's own new and runconfig commands, then
 * deploys a feature archive. Deployment output is read back from
 * deploy/iOS1/temporary_xcode_project under the workspace.
 */
package launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.IosTestBase;
import oracle.adfmf.framework.dt.deploy.ios.IosTestSupport;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.runner.RunConfigurations;

import org.junit.Test;

/**
 * "run PROFILE": the run configuration names an iOS profile; the iOS starter factory accepts it and
 * its starter deploys the application (first the feature archive it depends on, then the Xcode
 * project, built by the xcodebuild stand-in, without the files version control keeps in the application),
 * installs it on the simulator and launches it (through the maf-helper stand-in); run as a debugging
 * process, the deployed application has Java debugging on.
 */
public class LauncherRunTest extends IosTestBase {
    /**
     * The simulator folder from addSimulator, where the tests look for the booted and launched
     * markers.
     */
    private File sim;

    /** A MAF application with an iOS profile "iOS1" that depends on its application controller's feature archive. */
    private void _application() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        sim = s.addSimulator("AAAA-1111", "iPhone-SE");
        // A version-control entries file inside .adf/META-INF lets the debug test check that
        // deployment skips the .svn folder while still copying its siblings.
        IosTestSupport.write(new File(s.workspaceDir, ".adf/META-INF/.svn/entries"), "10\n");
        McIosFrameworkProfile profile = s.newProfile();
        profile.getDeploymentOptions().setAppBundleId("com.example.demo");
        // The application profile receives the feature archive profiles of the workspace's
        // projects, so deploying it deploys those archives first.
        DeployFileUtils.addFarProfilesToAppProfile(s.workspace.projects(), new Context(s.workspace, null), profile);
        DeploymentProfiles.getInstance(s.workspace).addProfile(profile);
        // The workspace and its projects are saved so that Launcher.run, given only the folder,
        // sees the new profile.
        s.workspace.save();
        for (Project p : s.workspace.projects()) p.save();
    }

    @Test
    public void debugDeploysTheApplicationWithJavaDebuggingOn() throws Exception {
        _application();

        // iOS1 names the profile, the KEY=VALUE pairs set run configuration properties, and
        // --debug runs it as a debugging process. debugPort must reach maf.properties as
        // java.debug.port.
        String out = Launcher.run(s.workspaceDir, "run", "iOS1", "profileName=iOS1", "mobilePlatform=iOS", "debugPort=8123", "--debug");

        assertTrue(out, out.contains("debug iOS1") && out.contains("run started"));
        assertTrue(out, new File(sim, "booted").exists());
        // launched holds the bundle id that _application set on the profile.
        assertEquals("com.example.demo", new String(Files.readAllBytes(new File(sim, "launched").toPath()), StandardCharsets.UTF_8).trim());
        String properties = _deployedMafProperties();
        assertTrue(properties, properties.contains("java.debug.enabled=true"));
        assertTrue(properties, properties.contains("java.debug.port=8123"));
        // the application's files are deployed, those its version control keeps beside them are not
        assertTrue(new File(s.workspaceDir, "deploy/iOS1/temporary_xcode_project/.adf/META-INF/maf-application.xml").isFile());
        // The META-INF file is present while .svn is absent, which shows the copy filters out the
        // version-control folder rather than skipping the whole directory.
        assertFalse(new File(s.workspaceDir, "deploy/iOS1/temporary_xcode_project/.adf/META-INF/.svn").exists());
    }

    /** The maf.properties the deployment leaves in the Xcode project. */
    private String _deployedMafProperties() throws Exception {
        return new String(Files.readAllBytes(new File(s.workspaceDir, "deploy/iOS1/temporary_xcode_project/lib/maf.properties").toPath()),
                          StandardCharsets.UTF_8);
    }

    /**
     * An application made by "new" with project names of its own: a project's feature archive deploys with that project
     * active; "run" runs the run configuration the user picks (one made with "runconfig", not the active one) and keeps
     * the settings in it; the application, with its controller project's feature archive, is launched on the simulator.
     */
    @Test
    public void runsThePickedConfigurationOfAnApplicationWithNamesOfItsOwn() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        sim = s.addSimulator("AAAA-1111", "iPhone-SE");
        // Harbor is not created beforehand, so new must make it.
        File ws = new File(tmp.getRoot(), "Harbor");
        // The template arguments give the application and view-controller projects the names Quay
        // and Dockside, each with its own package, instead of the defaults.
        Launcher.run(ws, "new", "mafAppTemplate=Quay:com.example.harbor", "mafViewControllerProjectTemplate=Dockside:com.example.harbor.dock");
        IosTestSupport.write(new File(ws, "Dockside/public_html/home.amx"), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>");
        // Makes a run configuration named Pier for Quay, which is not the active configuration.
        Launcher.run(ws, "runconfig", "Quay", "Pier");

        // Harbor_iOS is a profile this test never creates, so it must come from new. Pier picks
        // the configuration to run.
        String out = Launcher.run(ws, "run", "Harbor_iOS", "Pier", "profileName=Harbor_iOS", "mobilePlatform=iOS");

        assertTrue(out, out.contains("(run configuration Pier)") && out.contains("run started") && new File(sim, "launched").isFile());
        // After another command, Pier must still hold profileName=Harbor_iOS, which shows that run
        // saved the setting into the picked configuration.
        Launcher.run(ws, "list");
        Workspace w = Ide.getActiveWorkspace();
        assertEquals("Harbor_iOS", RunConfigurations.getInstance(w.projects().get(0), w).getDefinedRunConfigurations().get("Pier").getProperties().getString("profileName"));
        // Deploying Dockside's feature archive must leave Dockside as the active project.
        out = Launcher.run(ws, "deploy", "Dockside_FeatureArchive", "Command.FeatureArchive");
        assertTrue(out, out.contains("deploy finished") && Ide.getActiveProject().getURL().toString().endsWith("/Dockside.jpr"));
    }

    @Test
    public void aRunConfigurationNamingNoProfileOfTheApplicationIsRefused() throws Exception {
        _application();

        // profileName names iOS2, which the application lacks, so no starter accepts the
        // configuration and the refusal names the missing profile.
        String out = Launcher.run(s.workspaceDir, "run", "iOS1", "profileName=iOS2", "mobilePlatform=iOS");

        assertTrue(out, out.contains("no starter can run iOS1"));
        assertTrue(out, out.contains("iOS2"));
        // After a refusal nothing reaches the simulator.
        assertFalse(out, new File(sim, "launched").exists());
    }
}
