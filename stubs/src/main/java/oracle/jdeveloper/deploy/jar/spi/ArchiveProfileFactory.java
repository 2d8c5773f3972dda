// Stand-in for the IDE host: oracle.jdeveloper.deploy.jar.spi.ArchiveProfileFactory, makes a named archive profile in a project or workspace, with its jar under deploy/ and the default "project-output" file group.
package oracle.jdeveloper.deploy.jar.spi;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.PackagingFileGroup;
import oracle.jdeveloper.deploy.common.SelectionRules;
import oracle.jdeveloper.deploy.contrib.Contributor;
import oracle.jdeveloper.deploy.contrib.Contributors;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public class ArchiveProfileFactory {
    /** Contributor type of a project's compiled output. */
    public static final String PROJECT_OUTPUT_CONTRIBUTOR = "2";

    public ArchiveProfileFactory() {}

    /** The profile object to fill; subclasses return their own profile type. */
    protected ArchiveProfile newArchiveProfile() { return new ArchiveProfile(); }

    public ArchiveProfile create(String name, DataContainer dataContainer, Context context) {
        ArchiveProfile profile = newArchiveProfile();
        profile.setName(name);
        profile.setDataContainer(dataContainer);
        if (dataContainer != null && dataContainer.getURL() != null) {
            try {
                URL base = new URL(dataContainer.getURL(), ".");
                profile.setJarURL(new URL(base, "deploy/" + name + ".jar"));
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(e);
            }
        }
        PackagingFileGroup output = new PackagingFileGroup("Project Output", "project-output");
        Contributors contribs = new Contributors();
        contribs.add(Contributor.create(PROJECT_OUTPUT_CONTRIBUTOR));
        output.setContributorList(contribs);
        output.setFilters(SelectionRules.newDefaultSelectionRules());
        FileGroups groups = new FileGroups();
        groups.addFileGroup(output);
        profile.setFileGroups(groups);
        return profile;
    }
}
