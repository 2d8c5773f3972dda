package oracle.adfmf.framework.dt.deploy.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.common.FileGroup;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.common.PackagingFileGroup;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Creating a feature archive profile in a project: a FeatureArchiveProfile whose file groups add
 * the project's web content under public_html and, last, its libraries under lib.
 */
public class FeatureArchiveProfileFactoryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void createAddsFeaturesAndLibrariesGroups() throws Exception {
        URL projectUrl = new File(tmp.getRoot(), "ViewController/ViewController.jpr").toURI().toURL();
        Project project = new Project(projectUrl);

        ArchiveProfile profile = new FeatureArchiveProfileFactory().create("ViewController_FAR", project, new Context());

        assertTrue(profile instanceof FeatureArchiveProfile);
        FileGroup[] groups = profile.getFileGroups().getGroups();
        FileGroup features = groups[groups.length - 2];
        FileGroup libraries = groups[groups.length - 1];
        assertTrue(features instanceof PackagingFileGroup);
        assertEquals("public_html", features.getTargetWithinJar());
        assertEquals("5", ((PackagingFileGroup)features).getContributorList().getContributors()[0].getContributorType());
        assertTrue(features.getFilters().isIncluded("feature/page.amx"));
        assertTrue(libraries instanceof LibraryFileGroup);
        assertEquals("lib", libraries.getTargetWithinJar());
    }
}
