/*
 * Exercises the quick-deploy parts directly, without the launcher. A FileChangeContent collects
 * created, updated and deleted paths, one for the project and one for the application.
 * ManifestBuilder takes a root and both contents, and either chooses the deployment command or
 * writes a properties manifest. FileChangeManager is built by its factory for a list of file
 * tables. It compares each table with a map of recorded states, fills a content with the changes
 * and returns new states, which the next call takes as its input.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import static oracle.adfmf.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.DeploymentCommand;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.FileChangeContent;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.ManifestBuilder;
import oracle.ide.file.FileTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules a quick deploy rests on: which changes allow a partial deployment, what the quick-deploy
 * manifest tells the device, and how changes are found since the last recorded file state.
 */
public class QuickDeployDecisionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void partialOnlyWhenEveryChangedFileCanBeSentAlone() throws Exception {
        Path root = tmp.getRoot().toPath();
        // Two empty contents give partial: with nothing changed, nothing forces a full deployment.
        assertEquals(DeploymentCommand.PARTIAL, _command(new FileChangeContent(), new FileChangeContent()));

        FileChangeContent web = new FileChangeContent();
        // Pages, scripts, styles, images, HTML, data bindings, data controls and task flows under
        // the project are updated and one page is created; together they still allow a partial
        // deployment.
        for (String f : new String[] { "public_html/view1.amx", "public_html/js/app.js", "public_html/css/app.css",
                                       "public_html/img/logo.png", "public_html/img/bg.jpg", "public_html/index.html",
                                       "adfmsrc/DataBindings.cpx", "adfmsrc/DataControls.dcx", "public_html/task-flow.xml" })
            web.fileUpdated(root.resolve("ViewController/" + f));
        web.fileCreated(root.resolve("ViewController/public_html/view2.amx"));
        assertEquals(DeploymentCommand.PARTIAL, _command(web, new FileChangeContent()));

        // application and feature definitions, Java, settings and project files need a full deployment
        for (String f : new String[] { ".adf/META-INF/maf-application.xml", ".adf/META-INF/maf-plugins.xml",
                                       "ViewController/src/META-INF/maf-feature.xml", "ViewController/src/com/x/Bean.java",
                                       "ViewController/classes/com/x/Bean.class", "src/META-INF/maf.properties",
                                       "ViewController/ViewController.jpr", "App.jws", "ViewController/public_html/notes.txt" }) {
            // Each path is tried three ways: updated in the application content next to the web
            // changes, updated in the project content, and created in the application content. All
            // three must give full, including a plain notes.txt under public_html, which is not
            // among the types sent alone.
            FileChangeContent app = new FileChangeContent();
            app.fileUpdated(root.resolve(f));
            assertEquals(f, DeploymentCommand.FULL, _command(web, app));
            assertEquals(f, DeploymentCommand.FULL, _command(app, new FileChangeContent()));
            FileChangeContent created = new FileChangeContent();
            created.fileCreated(root.resolve(f));
            assertEquals(f, DeploymentCommand.FULL, _command(new FileChangeContent(), created));
        }

        // a deleted file cannot be sent
        FileChangeContent deleted = new FileChangeContent();
        // A deleted page forces full whether it is recorded in the project content or the
        // application content.
        deleted.fileDeleted(root.resolve("ViewController/public_html/view1.amx"));
        assertEquals(DeploymentCommand.FULL, _command(deleted, new FileChangeContent()));
        assertEquals(DeploymentCommand.FULL, _command(new FileChangeContent(), deleted));
    }

    @Test
    public void manifestNamesEachCreatedOrUpdatedFileWithItsTargetAndChecksum() throws Exception {
        File root = tmp.newFolder("App");
        // write returns the file it wrote, so its bytes can be hashed later for the checksum
        // check.
        File page = write(new File(root, "ViewController/public_html/view1.amx"), "<amx:view/>");
        File script = write(new File(root, "ViewController/public_html/js/app.js"), "var a = 1;");
        File skin = write(new File(root, "src/META-INF/skin.css"), "body {}");
        FileChangeContent project = new FileChangeContent();
        project.fileUpdated(page.toPath());
        project.fileCreated(script.toPath());
        // The deleted file never existed on disk and must not get a manifest key.
        project.fileDeleted(root.toPath().resolve("ViewController/public_html/old.amx"));
        FileChangeContent app = new FileChangeContent();
        app.fileUpdated(skin.toPath());

        // The manifest is written into the given folder and its path is returned.
        Path written = ManifestBuilder.getInstance(root.toPath(), project, app).writeManifestFile(tmp.newFolder("QuickDeploy").toPath());

        assertEquals("adfmf-manifest.properties", written.getFileName().toString());
        Properties manifest = new Properties();
        try (InputStream in = new FileInputStream(written.toFile())) { manifest.load(in); }
        // Keys are paths relative to root: the two created or updated project files and the
        // updated application file, and nothing for the deleted one; a TreeSet equals any Set with
        // the same elements.
        assertEquals(new TreeSet<>(java.util.Arrays.asList("ViewController/public_html/view1.amx", "ViewController/public_html/js/app.js",
                                                           "src/META-INF/skin.css")), manifest.stringPropertyNames());
        // a project's file goes into the app's FARs folder, an application file where it is in the application
        _assertEntry(manifest, "ViewController/public_html/view1.amx", "FARs/ViewController/public_html/view1.amx", page);
        _assertEntry(manifest, "ViewController/public_html/js/app.js", "FARs/ViewController/public_html/js/app.js", script);
        _assertEntry(manifest, "src/META-INF/skin.css", "src/META-INF/skin.css", skin);
    }

    @Test
    public void changesAreTheDifferenceSinceTheRecordedStateOrEverythingWhenThatStateExpired() throws Exception {
        File dir = tmp.newFolder("public_html");
        File page = write(new File(dir, "view1.amx"), "<amx:view/>");
        write(new File(dir, "js/app.js"), "var a = 1;");
        // The table over the folder keeps the file state, and the key made from it indexes the
        // state maps.
        FileTable table = FileTable.getFileTable(dir.toURI().toURL());
        FileTableStorageKey key = new FileTableStorageKey(table);

        // no recorded state: every file is new
        FileChangeContent first = new FileChangeContent();
        // An empty map means no recorded state, so both files are reported as created.
        Map<FileTableStorageKey, FileTableState> states = _manager(first, table).getFileChanges(new HashMap<>());
        assertEquals(_names("view1.amx", "app.js"), _names(first.getCreatedFiles()));

        // since the recorded state: only the edited file
        write(page, "<amx:view><amx:panelPage/></amx:view>");
        FileChangeContent second = new FileChangeContent();
        Map<FileTableStorageKey, FileTableState> next = _manager(second, table).getFileChanges(states);
        assertTrue(second.getCreatedFiles().isEmpty() && second.getDeletedFiles().isEmpty());
        assertEquals(_names("view1.amx"), _names(second.getUpdatedFiles()));
        // The new state for the table must differ from the one recorded before the edit.
        assertFalse(next.get(key).equals(states.get(key)));

        // a state the table no longer knows: every file is reported again
        FileChangeContent expired = new FileChangeContent();
        Map<FileTableStorageKey, FileTableState> stale = new HashMap<>();
        // With current version v and cookie c, the stale entry holds v+100 and c+1, a state the
        // table never recorded, so the manager reports every file as created again.
        stale.put(key, new FileTableState(next.get(key).getVersion() + 100, next.get(key).getCookie() + 1));
        _manager(expired, table).getFileChanges(stale);
        assertEquals(_names("view1.amx", "app.js"), _names(expired.getCreatedFiles()));
    }

    /**
     * Only the command is asked for, so the root is a fixed path and no manifest is written.
     */
    private static DeploymentCommand _command(FileChangeContent project, FileChangeContent app) throws Exception {
        return ManifestBuilder.getInstance(new File("/app").toPath(), project, app).getDeploymentCommand();
    }

    /**
     * Each call builds a new manager over the one table, and it fills the given content.
     */
    private static FileChangeManager _manager(FileChangeContent content, FileTable table) {
        return new FileChangeManagerFactory(content, Logger.getLogger("test")).createInstance(Collections.singletonList(table));
    }

    /**
     * Each manifest value must be JSON text holding the target location, the file's MD5 checksum
     * and the operation raw; contains checks let field order and other fields vary.
     */
    private static void _assertEntry(Properties manifest, String key, String target, File source) throws Exception {
        String json = manifest.getProperty(key);
        // BigInteger with signum 1 reads the digest as a positive number, and %032x pads with
        // leading zeros, so a digest whose first byte is 0x0f still gives 32 hex digits beginning
        // "0f".
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(source.toPath()))));
        assertTrue(json, json.contains("\"targetFileLocation\":\"" + target + "\""));
        assertTrue(json, json.contains("\"checksum\":\"" + md5 + "\""));
        assertTrue(json, json.contains("\"operation\":\"raw\""));
    }

    /**
     * A TreeSet makes comparisons ignore order and duplicates.
     */
    private static Set<String> _names(String... names) { return new TreeSet<>(java.util.Arrays.asList(names)); }

    /**
     * Only file names are kept, so files of the same name in different folders count once.
     */
    private static Set<String> _names(Set<Path> paths) {
        Set<String> names = new TreeSet<>();
        for (Path p : paths) names.add(p.getFileName().toString());
        return names;
    }
}
