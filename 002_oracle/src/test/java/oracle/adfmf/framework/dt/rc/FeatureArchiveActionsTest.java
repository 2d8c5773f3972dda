package oracle.adfmf.framework.dt.rc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import launcher.Launcher;

import oracle.adf.rc.core.CatalogReference;
import oracle.adf.rc.core.RepositoryReference;
import oracle.adf.share.services.DescriptorContext;
import oracle.adfmf.TestFiles;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveProfile;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.Profile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.NodeList;

/**
 * The feature archive actions of the resource catalog, as the registered controller runs them on
 * the archive or feature that the catalog's context menu put into the context.
 */
public class FeatureArchiveActionsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void addsTheArchiveThenAFeatureReference() throws Exception {
        File ws = app();
        File far = far("Far1.jar");
        Launcher.run(ws, "list");
        Workspace workspace = Ide.getActiveWorkspace();
        URL farUrl = far.toURI().toURL();
        FeatureArchiveContext archive = (FeatureArchiveContext) new FeatureArchiveFactoryPlugin()
            .createContext(new DescriptorContext(farUrl), new RepositoryReference(null, "Far1"),
                           new CatalogReference(null, "Far1"), new Hashtable());
        FeatureNode feature = ((FeatureResource) ((FeaturesContext) archive.lookup("MAF_Features")).lookup("f1")).getNode();

        Context onArchive = context(workspace, feature);
        onArchive.setProperty(FeatureArchiveController.FEATURE_ARCHIVE_PROPERTY, archive);
        assertTrue(run(FeatureArchiveCmd.ADD_AS_LIB_CMD, onArchive));
        assertTrue(McAppUtils.isJarAdded(workspace, farUrl));
        // once in the application, the archive can't be added again
        assertFalse(run(FeatureArchiveCmd.ADD_AS_VIEWCONTROLLER_CMD, onArchive));

        // the catalog's context menu on a feature offers the feature reference actions
        Context onFeature = context(workspace, feature);
        ContextMenu menu = new ContextMenu();
        menu.setContext(onFeature);
        new FeatureArchiveContextMenuListener().menuWillShow(menu);
        assertEquals(2, menu.getItems().size());
        assertFalse(run(FeatureArchiveCmd.REMOVE_FEATURE_REFERENCE_CMD, onFeature));
        assertTrue(run(FeatureArchiveCmd.ADD_FEATURE_REFERENCE_CMD, onFeature));
        NodeList refs = McAppUtils.getApplicationModel(workspace).getDocument()
            .getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf", "featureReference");
        assertEquals(1, refs.getLength());
        assertEquals("f1", ((org.w3c.dom.Element) refs.item(0)).getAttribute("refId"));
        // the application now refers to the feature: it can be removed, not added again
        assertFalse(run(FeatureArchiveCmd.ADD_FEATURE_REFERENCE_CMD, onFeature));
        assertTrue(run(FeatureArchiveCmd.REMOVE_FEATURE_REFERENCE_CMD, onFeature));
        assertEquals(0, refs.getLength());

        assertTrue(run(FeatureArchiveCmd.REMOVE_LIB_FROM_APPLICATION_CMD, onArchive));
        assertFalse(McAppUtils.isJarAdded(workspace, farUrl));
    }

    @Test
    public void importsTheArchiveAsAProject() throws Exception {
        File ws = app();
        File far = far("Far2.jar", "public_html/f1/home.amx", "<amx:view xmlns:amx=\"http://xmlns.oracle.com/adf/mf/amx\"/>",
                       "view/homePageDef.xml", "<pageDefinition/>", "com/x/Foo.class", "class",
                       "com/x/Foo.properties", "a=b", "META-INF/jar-connections.xml", "<References/>");
        Launcher.run(ws, "list");
        Workspace workspace = Ide.getActiveWorkspace();
        FeatureArchiveContext archive = (FeatureArchiveContext) new FeatureArchiveFactoryPlugin()
            .createContext(new DescriptorContext(far.toURI().toURL()), new RepositoryReference(null, "Far2"),
                           new CatalogReference(null, "Far2"), new Hashtable());
        Context onArchive = context(workspace, null);
        onArchive.setProperty(FeatureArchiveController.FEATURE_ARCHIVE_PROPERTY, archive);
        assertTrue(run(FeatureArchiveCmd.ADD_AS_VIEWCONTROLLER_CMD, onArchive));

        File project = new File(ws, "Far2");
        assertTrue(new File(project, "Far2.jpr").isFile());
        assertTrue(McAppUtils.isProjectAdded(workspace, "Far2"));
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
        for (Project p : workspace.projects()) {
            imported = p.getURL().getPath().endsWith("Far2.jpr") ? p : imported;
        }
        Profile[] profiles = DeploymentProfiles.getInstance(imported).getProfiles();
        assertEquals(1, profiles.length);
        assertTrue(profiles[0] instanceof FeatureArchiveProfile);
        // the archive is in the application now, as a project
        assertFalse(run(FeatureArchiveCmd.ADD_AS_LIB_CMD, onArchive));
    }

    @Test
    public void anEntryOutsideTheProjectStopsTheImport() throws Exception {
        File ws = app();
        File far = far("Far3.jar", "../../evil.txt", "x");
        Launcher.run(ws, "list");
        Workspace workspace = Ide.getActiveWorkspace();
        FarProjectImporter.getInstance().importFarAsProject(workspace, far.toURI().toURL());
        // the entry would land in the application folder (Far3/src/../../)
        assertFalse(new File(ws, "evil.txt").exists());
        assertFalse(McAppUtils.isProjectAdded(workspace, "Far3"));
    }

    /** Updates the action on the context and, when it is enabled, runs it; tells whether it ran. */
    private static boolean run(FeatureArchiveCmd cmd, Context ctx) {
        IdeAction action = IdeAction.find(cmd.getCmdId());
        action.updateAction(ctx);
        if (!action.isEnabled()) {
            return false;
        }
        for (Controller c : action.getControllers()) {
            if (c.handleEvent(action, ctx)) {
                return true;
            }
        }
        return false;
    }

    private static Context context(Workspace workspace, Element selected) {
        Context ctx = new Context(workspace, null);
        ctx.setSelection(new Element[] { selected == null ? workspace : selected });
        return ctx;
    }

    private File app() throws Exception {
        File ws = tmp.newFolder("App");
        File vc = TestFiles.viewController(ws);
        File appXml = new File(ws, ".adf/META-INF/maf-application.xml");
        appXml.getParentFile().mkdirs();
        Files.write(appXml.toPath(), ("<application xmlns=\"http://xmlns.oracle.com/adf/mf\" id=\"app\" name=\"app\">\n"
                                      + "</application>\n").getBytes(StandardCharsets.UTF_8));
        return ws;
    }

    /** A feature archive with feature f1 and the given entries (name, text, name, text...). */
    private File far(String name, String... entries) throws Exception {
        File f = new File(tmp.getRoot(), name);
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(f))) {
            out.putNextEntry(new ZipEntry("META-INF/maf-feature.xml"));
            out.write(("<features xmlns=\"http://xmlns.oracle.com/adf/mf\"><feature id=\"f1\" name=\"One\">"
                       + "<content id=\"f1.1\"><amx file=\"f1/home.amx\"/></content></feature></features>")
                      .getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return f;
    }
}
