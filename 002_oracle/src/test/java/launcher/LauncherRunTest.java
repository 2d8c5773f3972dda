package launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.IosTestBase;
import oracle.adfmf.framework.dt.deploy.ios.IosTestSupport;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeploymentProfiles;

import org.junit.Test;

/**
 * "run PROFILE": the run configuration names an iOS profile; the iOS starter factory accepts it and
 * its starter deploys the application (first the feature archive it depends on, then the Xcode
 * project, built by the xcodebuild stand-in), installs it on the simulator and launches it (through
 * the maf-helper stand-in); run as a debugging process, the deployed application has Java debugging on.
 */
public class LauncherRunTest extends IosTestBase {
    private File sim;

    /** A MAF application with an iOS profile "iOS1" that depends on its application controller's feature archive. */
    private void _application() throws Exception {
        s = new IosTestSupport(tmp.getRoot());
        sim = s.addSimulator("AAAA-1111", "iPhone-SE");
        Launcher.run(s.workspaceDir, "new", "mafAppTemplate=ApplicationController:application");
        McIosFrameworkProfile profile = s.newProfile();
        profile.getDeploymentOptions().setAppBundleId("com.example.demo");
        DeployFileUtils.addFarProfilesToAppProfile(s.workspace.projects(), new Context(s.workspace, null), profile);
        DeploymentProfiles.getInstance(s.workspace).addProfile(profile);
        s.workspace.save();
        for (Project p : s.workspace.projects()) p.save();
        // the support folder as an earlier deployment leaves it: plugman installed; the template's settings
        new File(s.supportDir, "tools/plugman/node_modules/.bin").mkdirs();
        _addToTemplate(new File(s.supportDir, "Oracle_ADFmc_Container_Template.zip"), "lib/maf.properties", "java.debug.port=8000\n");
    }

    @Test
    public void runDeploysInstallsAndLaunchesTheApplicationOnTheSimulator() throws Exception {
        _application();

        String out = Launcher.run(s.workspaceDir, "run", "iOS1", "profileName=iOS1", "mobilePlatform=iOS");

        assertTrue(out, out.contains("run started"));
        assertTrue(out, out.contains("ProfileDependencyAnalyzer: deploying ApplicationController"));
        assertTrue(out, new File(sim, "booted").exists());
        assertTrue(out, new File(sim, "apps/App.app").isDirectory());
        assertEquals("com.example.demo", new String(Files.readAllBytes(new File(sim, "launched").toPath()), StandardCharsets.UTF_8).trim());
        assertTrue(_deployedMafProperties(), _deployedMafProperties().contains("java.debug.enabled=false"));
    }

    @Test
    public void debugDeploysTheApplicationWithJavaDebuggingOn() throws Exception {
        _application();

        String out = Launcher.run(s.workspaceDir, "run", "iOS1", "profileName=iOS1", "mobilePlatform=iOS", "debugPort=8123", "--debug");

        assertTrue(out, out.contains("debug iOS1") && out.contains("run started"));
        String properties = _deployedMafProperties();
        assertTrue(properties, properties.contains("java.debug.enabled=true"));
        assertTrue(properties, properties.contains("java.debug.port=8123"));
    }

    /** The maf.properties the deployment leaves in the Xcode project. */
    private String _deployedMafProperties() throws Exception {
        return new String(Files.readAllBytes(new File(s.workspaceDir, "deploy/iOS1/temporary_xcode_project/lib/maf.properties").toPath()),
                          StandardCharsets.UTF_8);
    }

    @Test
    public void aRunConfigurationNamingNoProfileOfTheApplicationIsRefused() throws Exception {
        _application();

        String out = Launcher.run(s.workspaceDir, "run", "iOS1", "profileName=iOS2", "mobilePlatform=iOS");

        assertTrue(out, out.contains("no starter can run iOS1"));
        assertTrue(out, out.contains("iOS2"));
        assertFalse(out, new File(sim, "launched").exists());
    }

    /** Adds an entry to the container template of the support folder, unless it has one. */
    private static void _addToTemplate(File zip, String name, String text) throws Exception {
        try (ZipFile in = new ZipFile(zip)) {
            if (in.getEntry(name) != null) return;
        }
        File copy = new File(zip.getPath() + ".new");
        try (ZipFile in = new ZipFile(zip); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(copy))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(in.getInputStream(e).readAllBytes());
                out.closeEntry();
            }
            out.putNextEntry(new ZipEntry(name));
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        Files.move(copy.toPath(), zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
