/*
 * Drives the feature archive context menu actions through launcher sessions and then checks the
 * files and workspace state that result. The app helper builds a minimal application with a view
 * controller and an empty maf-application.xml. The far helper writes a jar whose first entry is a
 * maf-feature.xml declaring feature f1, followed by any extra name and text pairs. Menu targets
 * are an archive path, or an archive path plus "#f1" for its feature.
 */
package oracle.adfmf.framework.dt.rc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import launcher.Launcher;

import oracle.adfmf.TestFiles;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveProfile;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.Profile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The feature archive actions of the resource catalog, as the launcher's menu command runs them: the catalog's
 * context menu on an archive or on one of its features puts it into the context of the registered controller.
 */
public class FeatureArchiveActionsTest {
    /**
     * A menu path: the part before the slash is the catalog menu item, and the part after it is an
     * entry beneath that item. FeatureArchiveCatalogTest reports "no item Add to application as"
     * for a plain jar.
     */
    static final String ADD_AS_LIB = "Add to application as/Library";
    static final String ADD_AS_PROJECT = "Add to application as/Feature Project";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void addsTheArchiveThenAFeatureReference() throws Exception {
        File ws = app();
        String far = far("Far1.jar").getPath();
        // Runs all seven commands in one launcher session, so state carries from step to step.
        // Splitting on "> menu " leaves the text before the first command at index 0 and one piece
        // per command after it, giving 8 pieces for 7 commands. Labels are quoted because they
        // contain spaces.
        String[] steps = TestFiles.session(ws, "menu " + far + " \"" + ADD_AS_LIB + "\"",
                                           "menu " + far + "#f1 \"Remove Feature Reference\"",
                                           "menu " + far + "#f1 \"Add Feature Reference\"",
                                           "menu " + far + " \"" + ADD_AS_PROJECT + "\"",
                                           "menu " + far + "#f1 \"Add Feature Reference\"",
                                           "menu " + far + "#f1 \"Remove Feature Reference\"",
                                           "menu " + far + " \"Remove from Application\"").split("> menu ");
        // Rebuilds the whole output, so every failure message shows the full session.
        String out = String.join("> menu ", steps);
        assertEquals(out, 8, steps.length);
        assertTrue(out, steps[1].contains("clicked " + ADD_AS_LIB));
        // no reference to remove yet; once in the application, the archive can't be added again
        assertTrue(out, steps[2].contains("cannot be clicked"));
        // With the archive added as a library, Add Feature Reference works and writes the
        // reference into maf-application.xml.
        assertTrue(out, steps[3].contains("clicked") && steps[3].contains("updated .adf/META-INF/maf-application.xml"));
        // Step 4 is Add as Feature Project; the archive is already in the application.
        assertTrue(out, steps[4].contains("cannot be clicked"));
        // Step 5 adds the same reference a second time and is refused as a duplicate.
        assertTrue(out, steps[5].contains("cannot be clicked"));
        assertTrue(out, steps[6].contains("clicked") && steps[6].contains("updated .adf/META-INF/maf-application.xml"));
        assertTrue(out, steps[7].contains("clicked Remove from Application"));
        // After "Remove from Application", the archive is no longer registered with the active
        // workspace.
        assertFalse(McAppUtils.isJarAdded(Ide.getActiveWorkspace(), new File(far).toURI().toURL()));
        assertFalse(new String(Files.readAllBytes(new File(ws, ".adf/META-INF/maf-application.xml").toPath()), StandardCharsets.UTF_8)
                    .contains("featureReference"));
    }

    @Test
    public void addedArchivesMergeTheirSyncConfigAndPluginsAndRemovingOneKeepsTheOther() throws Exception {
        File ws = tmp.newFolder("App");
        Launcher.run(ws, "new", "mafAppTemplate=ApplicationController:application");
        // Only Far1 carries a jar-sync-config.xml and a jar-maf-plugins.xml; Far2 holds just the
        // feature descriptor.
        String far1 = far("Far1.jar", "META-INF/jar-sync-config.xml", "<Settings xmlns=\"http://xmlns.oracle.com/sync/config\"><Policies>"
                          + "<ServerGroup id=\"farGroup\" baseUri=\"HrConn\"/></Policies></Settings>",
                          "META-INF/jar-maf-plugins.xml", "<maf-plugins xmlns=\"http://xmlns.oracle.com/adf/mf\"><cordova-plugins>"
                          + "<core-cordova-plugin id=\"c9\" pluginId=\"cordova-plugin-contacts\"/></cordova-plugins></maf-plugins>").getPath();
        String far2 = far("Far2.jar").getPath();
        // Adds both archives, then removes Far1.
        String out = TestFiles.session(ws, "menu " + far1 + " \"" + ADD_AS_LIB + "\"", "menu " + far2 + " \"" + ADD_AS_LIB + "\"",
                                       "menu " + far1 + " \"Remove from Application\"");

        String syncConfig = new String(Files.readAllBytes(new File(ws, ".adf/META-INF/sync-config.xml").toPath()), StandardCharsets.UTF_8);
        // Far1's server group stays in the application's sync config even after Far1 is removed,
        // because merged content is not taken back out.
        assertTrue(out + syncConfig, syncConfig.contains("farGroup"));
        String plugins = new String(Files.readAllBytes(new File(ws, ".adf/META-INF/maf-plugins.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(plugins, plugins.contains("cordova-plugin-contacts"));
        assertFalse(plugins, plugins.matches("(?s).*\\n\\s*\\n.*")); // written again, the file gains no blank lines
        String jws = new String(Files.readAllBytes(new File(ws, "App.jws").toPath()), StandardCharsets.UTF_8);
        // The regex allows whitespace between tags, so it only requires that Far2.jar is the
        // single entry left in the references list.
        assertTrue(out + jws, jws.matches("(?s).*<list n=\"references\">\\s*<value v=\"Far2.jar\"/>\\s*</list>.*"));
    }

    @Test
    public void importsTheArchiveAsAProject() throws Exception {
        File ws = app();
        // The extra entries cover each kind of content the import places differently: a page, a
        // page definition, a class, a resource, and a connections file.
        File far = far("Far2.jar", "public_html/f1/home.amx", "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>",
                       "view/homePageDef.xml", "<pageDefinition/>", "com/x/Foo.class", "class",
                       "com/x/Foo.properties", "a=b", "META-INF/jar-connections.xml", "<References/>");
        String out = Launcher.run(ws, "menu", far.getPath(), ADD_AS_PROJECT);
        assertTrue(out, out.contains("clicked"));

        Workspace workspace = Ide.getActiveWorkspace();
        File project = new File(ws, "Far2");
        assertTrue(new File(project, "Far2.jpr").isFile());
        assertTrue(McAppUtils.isProjectAdded(workspace, "Far2"));
        // The layout follows the assertions that come next. public_html stays as is, view moves
        // under adfmsrc, resources and maf-feature.xml go under src, jar-connections.xml is not
        // copied, and classes are repacked into lib/classesFromFar.jar.
        assertTrue(new File(project, "public_html/f1/home.amx").isFile());
        assertTrue(new File(project, "adfmsrc/view/homePageDef.xml").isFile());
        assertTrue(new File(project, "src/com/x/Foo.properties").isFile());
        assertTrue(new File(project, "src/META-INF/maf-feature.xml").isFile());
        assertFalse(new File(project, "src/META-INF/jar-connections.xml").exists());
        try (java.util.zip.ZipFile classes = new java.util.zip.ZipFile(new File(project, "lib/classesFromFar.jar"))) {
            assertTrue(classes.getEntry("com/x/Foo.class") != null);
        }
        // the project gets the deployment profile of the view controller project template
        Project imported = null;
        // Keeps the last project whose URL ends with Far2.jpr; the variable is null if none
        // matches.
        for (Project p : workspace.projects()) {
            imported = p.getURL().getPath().endsWith("Far2.jpr") ? p : imported;
        }
        Profile[] profiles = DeploymentProfiles.getInstance(imported).getProfiles();
        assertEquals(1, profiles.length);
        assertTrue(profiles[0] instanceof FeatureArchiveProfile);
        // the archive is in the application now, as a project
        out = Launcher.run(ws, "menu", far.getPath(), ADD_AS_LIB);
        // After the import as a project, adding the same archive as a library is refused.
        assertTrue(out, out.contains("cannot be clicked"));
    }

    @Test
    public void anEntryOutsideTheProjectStopsTheImport() throws Exception {
        File ws = app();
        // The entry name climbs two levels above the folder where the import would unpack it.
        File far = far("Far3.jar", "../../evil.txt", "x");
        Launcher.run(ws, "menu", far.getPath(), ADD_AS_PROJECT);
        // the entry would land in the application folder (Far3/src/../../)
        assertFalse(new File(ws, "evil.txt").exists());
        // The bad entry stops the whole import, so no Far3 project is added either.
        assertFalse(McAppUtils.isProjectAdded(Ide.getActiveWorkspace(), "Far3"));
    }

    private File app() throws Exception {
        File ws = tmp.newFolder("App");
        File vc = TestFiles.viewController(ws);
        File appXml = new File(ws, ".adf/META-INF/maf-application.xml");
        // The .adf/META-INF folders are created first, because Files.write does not create parent
        // folders.
        appXml.getParentFile().mkdirs();
        Files.write(appXml.toPath(), ("<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"app\" name=\"app\">\n"
                                      + "</application>\n").getBytes(StandardCharsets.UTF_8));
        return ws;
    }

    /** A feature archive with feature f1 and the given entries (name, text, name, text...). */
    private File far(String name, String... entries) throws Exception {
        // Written at the temporary root under its own name; two calls with the same name would
        // overwrite each other.
        File f = new File(tmp.getRoot(), name);
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(f))) {
            // Every archive gets the same descriptor: feature f1, with one content entry pointing
            // at f1/home.amx.
            out.putNextEntry(new ZipEntry("META-INF/maf-feature.xml"));
            out.write(("<features xmlns=\"http://xmlns.oracle.com/adf/mf\"><feature id=\"f1\" name=\"One\">"
                       + "<content id=\"f1.1\"><amx file=\"f1/home.amx\"/></content></feature></features>")
                      .getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            // Reads the arguments in pairs as name, then text; an odd count throws at entries[i +
            // 1].
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return f;
    }
}
