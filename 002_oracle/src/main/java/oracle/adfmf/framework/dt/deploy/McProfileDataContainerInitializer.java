/*
 * Chooses the data container for an McProfile. If any packaging file group of the profile has a
 * contributor of type "2" or "7", the profile is attached to the first UI project found in the
 * workspace; otherwise it is attached to the workspace itself. The private helpers flatten the
 * profile's file groups, and then each group's contributors, into sets, treating null arrays and
 * null lists as empty. A profile with no groups therefore ends up on the workspace. Each instance
 * comes from getInstance and holds only its two constructor arguments.
 */
package oracle.adfmf.framework.dt.deploy;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.adfmf.common.util.McTechnologyUtils;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.common.FileGroup;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.PackagingFileGroup;
import oracle.jdeveloper.deploy.contrib.Contributor;
import oracle.jdeveloper.deploy.contrib.Contributors;

public class McProfileDataContainerInitializer {
    private McProfileDataContainerInitializer(Workspace wsp, McProfile profile) {
        _wsp = wsp;
        _profile = profile;
    }

    public static McProfileDataContainerInitializer getInstance(Workspace wsp,
                                                                McProfile profile) {
        return new McProfileDataContainerInitializer(wsp, profile);
    }

    public void setDataContainer() {
        // Legacy profiles get the workspace's first UI project as their container; all other
        // profiles get the workspace.
        if (_isLegacyProfile()) {
            Project project = McTechnologyUtils.findFirstUIProjectInWorkspace(_wsp);
            _profile.setDataContainer(project);
        } else {
            _profile.setDataContainer(_wsp);
        }
    }

    /**
     * Returns true at the first packaging group that has a matching contributor; with no packaging
     * groups the result is false.
     */
    private boolean _isLegacyProfile() {
        Set<PackagingFileGroup> packagingFileGroups =
            _getPackagingFileGroups();
        for (PackagingFileGroup currFileGroup : packagingFileGroups) {
            Set<Contributor> currContributors =
                _getFileGroupContributors(currFileGroup);
            if (_hasProjectContributorTypes(currContributors))
                return true;
        }
        return false;
    }

    private Set<PackagingFileGroup> _getPackagingFileGroups() {
        Set<PackagingFileGroup> packagingFileGroup =
            new HashSet<PackagingFileGroup>();
        Set<FileGroup> fileGroups = _getFileGroups();
        for (FileGroup currFileGroup : fileGroups) {
            // Groups of other kinds are skipped, since only PackagingFileGroup is asked for
            // contributors.
            if (currFileGroup instanceof PackagingFileGroup)
                packagingFileGroup.add((PackagingFileGroup)currFileGroup);
        }
        return packagingFileGroup;
    }

    private Set<FileGroup> _getFileGroups() {
        Set<FileGroup> fileGroups = new HashSet<FileGroup>();
        FileGroups groups = _profile.getFileGroups();
        FileGroup[] fgArray = groups.getGroups();
        // A null groups array yields an empty set instead of an exception.
        if (null != fgArray) {
            fileGroups.addAll(Arrays.asList(fgArray));
        }
        return fileGroups;
    }

    private Set<Contributor> _getFileGroupContributors(PackagingFileGroup fileGroup) {
        Set<Contributor> contributors = new HashSet<Contributor>();
        Contributors contribList = fileGroup.getContributorList();
        // A group without a contributor list adds nothing, so that group cannot make the profile
        // legacy.
        if (null != contribList) {
            contributors.addAll(_getContributors(contribList));
        }
        return contributors;
    }

    private Set<Contributor> _getContributors(Contributors contribs) {
        Set<Contributor> contributors = new HashSet<Contributor>();
        Contributor[] contribArray = contribs.getContributors();
        if (null != contribArray) {
            contributors.addAll(Arrays.asList(contribArray));
        }
        return contributors;
    }

    /**
     * Compares each type string exactly with "2" and "7"; the first match returns true, and an
     * empty set returns false.
     */
    private boolean _hasProjectContributorTypes(Set<Contributor> contributors) {
        for (Contributor currContrib : contributors) {
            String currType = currContrib.getContributorType();
            // Project-based contributor types:
            if (currType.equals("2") ||
                currType.equals("7")) {
                return true;
            }
        }
        return false;
    }

    final Workspace _wsp;
    final McProfile _profile;
}
