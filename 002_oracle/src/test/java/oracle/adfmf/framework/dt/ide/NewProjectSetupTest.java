/*
 * Runs the launcher's new command with the application and view controller templates, then checks
 * the files, project settings and run configurations written to disk and held by the IDE. Later
 * launcher runs on the same folder check that listing and auditing rewrite no file and report no
 * JDK problem, and a deploy of the feature archive profile yields a jar with the expected entries.
 * Each step reads what earlier steps created, so the order of the checks matters.
 */
package oracle.adfmf.framework.dt.ide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import launcher.Launcher;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.runner.RunConfigurations;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A new application made from the MAF application template: the technology listener gives each
 * project the base settings, the template listener sets up the application controller project
 * (application files, adf-config.xml, wsm-assembly.xml, listener class, run configurations saved with
 * one active) and the view controller project (web folder, maf-feature.xml), and the view controller's
 * feature archive profile, made by its factory, becomes a dependency of the application's platform
 * profiles and deploys.
 */
public class NewProjectSetupTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void newApplicationGetsItsControllerAndFeatureFiles() throws Exception {
        File ws = tmp.newFolder("App");
        // Each argument pairs a template with the names used below: ApplicationController and
        // ViewController become the project folders and .jpr files checked afterwards.
        String out = Launcher.run(ws, "new", "mafAppTemplate=ApplicationController:application",
                                  "mafViewControllerProjectTemplate=ViewController:mobile");
        // The output must report the feature archive profile created in the view controller
        // project, which the deploy at the end uses.
        assertTrue(out, out.contains("profile: ViewController_FeatureArchive in ViewController.jpr"));

        File ac = new File(ws, "ApplicationController");
        String acProject = read(new File(ac, "ApplicationController.jpr"));
        // The .xlf reference and the run configurations class name in the project file show that
        // resource bundle and run configuration settings were recorded.
        assertTrue(acProject, acProject.contains(".xlf") && acProject.contains(RunConfigurations.class.getName()));
        assertTrue(out, new File(ac, "public_html").isDirectory());
        assertTrue(out, new File(ac, "src/application/LifeCycleListenerImpl.java").isFile());
        assertTrue(out, new File(ws, "src/META-INF/maf.properties").isFile());
        assertTrue(out, new File(ws, ".adf/META-INF/sync-config.xml").isFile());
        assertTrue(out, new File(ws, ".adf/META-INF/adf-config.xml").isFile());
        assertTrue(read(new File(ws, ".adf/META-INF/wsm-assembly.xml")).contains("APPLICATION[generic]"));
        String appXml = read(new File(ws, ".adf/META-INF/maf-application.xml"));
        assertTrue(appXml, appXml.contains("appControllerFolder=\"ApplicationController\"")
                   && appXml.contains("listener-class=\"application.LifeCycleListenerImpl\""));
        // Takes the first project of the workspace as the application controller project, so this
        // relies on that project being listed first.
        Project acNode = Ide.getActiveWorkspace().projects().get(0);
        assertTrue(RunConfigurations.getInstance(acNode, Ide.getActiveWorkspace()).getDefinedRunConfigurations()
                   .containsKey(MobileResourceUtils.getText("RUNNER_ANDROID_DEVICE_RUN_CONFIG_NAME")));

        File vc = new File(ws, "ViewController");
        // The active run configuration is saved as a value entry named active; both project files
        // must name the Android device configuration.
        String active = "<value n=\"active\" v=\"" + MobileResourceUtils.getText("RUNNER_ANDROID_DEVICE_RUN_CONFIG_NAME") + "\"/>";
        assertTrue(acProject, acProject.contains(active) && read(new File(vc, "ViewController.jpr")).contains(active));
        assertTrue(new File(vc, "public_html").isDirectory());
        assertTrue(read(new File(vc, "src/META-INF/maf-feature.xml")).contains("features"));
        String jws = read(new File(ws, "App.jws"));
        // The (?s) flag lets .* cross line breaks, so the pattern only requires App_Android,
        // profileDependencies and ViewController_FAR1 to appear in that order anywhere in the
        // file.
        assertTrue(jws, jws.matches("(?s).*App_Android.*profileDependencies.*ViewController_FAR1.*"));

        // reading the application changes no file: a file is written only when its content changes
        Files.write(new File(vc, "public_html/home.amx").toPath(), "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>".getBytes(StandardCharsets.UTF_8));
        // The outputs of both runs are joined so one assertion checks that neither reported an
        // updated file.
        out = Launcher.run(ws, "list") + Launcher.run(ws, "audit", "ViewController/public_html/home.amx");
        assertFalse(out, out.contains("updated "));
        // the projects keep the MAF JDK the technology listener gave them
        out = Launcher.run(ws, "audit", ".");
        assertFalse(out, out.contains("invalid-project-jdk-definition-found"));

        // Deploys the profile named in the output of the new command above.
        out = Launcher.run(ws, "deploy", "ViewController_FeatureArchive", "Command.FeatureArchive");
        assertTrue(out, out.contains("wrote ViewController/deploy/ViewController_FeatureArchive.jar"));
        // try-with-resources closes the jar after its two entries are looked up.
        try (java.util.zip.ZipFile far = new java.util.zip.ZipFile(new File(vc, "deploy/ViewController_FeatureArchive.jar"))) {
            assertTrue(far.getEntry("META-INF/jar-sync-config.xml") != null && far.getEntry("META-INF/jar-maf-plugins.xml") != null);
        }
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
