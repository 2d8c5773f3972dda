/*
 * Creates one profile of each registered type through the launcher's newprofile command, and
 * checks that the printed line names the profile's class and the file that holds it. It then sets
 * the feature archive's jar file through the profile command, finds that profile again from the
 * project, and inspects its last two file groups and its jar URL.
 */
package oracle.adfmf.framework.dt.deploy.features;

import static oracle.adfmf.TestFiles.viewController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import launcher.Launcher;

import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.applicationarchive.ApplicationArchiveProfile;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.common.FileGroup;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.common.PackagingFileGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A profile of each registered type made as from the gallery (`newprofile TYPE NAME [PROJECT]`), through its
 * registered profile factory: the platform and application archive profiles in the application, the feature
 * archive profile in its project, with file groups that add the project's web content under public_html and,
 * last, its libraries under lib; its registered editor saves the archive's file the user types.
 */
public class FeatureArchiveProfileFactoryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void eachRegisteredTypeIsMadeByItsFactory() throws Exception {
        File ws = tmp.newFolder("App");
        viewController(ws);
        // Pairs of the launcher's type name and the class its factory must make; each profile is
        // named after its type with 1 appended, for example Android1.
        String[][] types = { { "Android", AndroidProfile.class.getName() }, { "Ios", McIosFrameworkProfile.class.getName() },
                             { "Windows", WindowsProfile.class.getName() }, { "ApplicationArchive", ApplicationArchiveProfile.class.getName() } };
        for (String[] t : types) {
            String out = Launcher.run(ws, "newprofile", t[0], t[0] + "1");
            assertTrue(out, out.contains("profile: " + t[0] + "1 (" + t[1] + ") in App.jws"));
        }
        // The project name as a third argument puts the profile in ViewController.jpr instead of
        // App.jws.
        String out = Launcher.run(ws, "newprofile", "FeatureArchive", "ViewController_FAR", "ViewController");
        assertTrue(out, out.contains("profile: ViewController_FAR (" + FeatureArchiveProfile.class.getName() + ") in ViewController.jpr"));

        // its registered editor: the archive's file typed on its options page is saved with OK
        File jar = new File(tmp.getRoot(), "archives/VC.jar");
        // The jar file is set by its field label on the profile editor's page.
        out = Launcher.run(ws, "profile", "ViewController_FAR", "JAR File=" + jar.getPath());
        assertTrue(out, out.contains("profile ViewController_FAR saved"));

        Project project = Ide.getActiveWorkspace().projects().get(0);
        // Found again through the project's profiles, so the check sees what the editor saved.
        FeatureArchiveProfile profile = (FeatureArchiveProfile) DeploymentProfiles.getInstance(project).findProfile("ViewController_FAR");
        FileGroup[] groups = profile.getFileGroups().getGroups();
        // Only the last two groups are checked, feature content and then libraries; any groups
        // before them are not examined.
        FileGroup features = groups[groups.length - 2];
        FileGroup libraries = groups[groups.length - 1];
        assertTrue(features instanceof PackagingFileGroup);
        assertEquals("public_html", features.getTargetWithinJar());
        // Compared as the exact string the first contributor reports.
        assertEquals("5", ((PackagingFileGroup) features).getContributorList().getContributors()[0].getContributorType());
        // The group's filters must accept an AMX page path.
        assertTrue(features.getFilters().isIncluded("feature/page.amx"));
        assertTrue(libraries instanceof LibraryFileGroup);
        assertEquals("lib", libraries.getTargetWithinJar());
        // The typed path comes back as a file URL.
        assertEquals(jar.toURI().toURL(), profile.getJarURL());
    }
}
