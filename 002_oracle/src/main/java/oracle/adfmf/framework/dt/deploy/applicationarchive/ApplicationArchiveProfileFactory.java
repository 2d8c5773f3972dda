/*
 * Builds application archive deployment profiles. create takes the profile from the base factory
 * and removes its "project-output" file group. It keeps every other group in its original order
 * and appends one packaging group made by _createApplicationDescriptorsFileGroup. That group takes
 * in all files except META-INF/MANIFEST.MF, which fits ApplicationArchiveProfile.initialize
 * turning the manifest off. newArchiveProfile supplies ApplicationArchiveProfile instances bound
 * to the factory's workspace.
 */
package oracle.adfmf.framework.dt.deploy.applicationarchive;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.McProfileFactory;
import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.jdeveloper.deploy.common.FileGroup;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.PackagingFileGroup;
import oracle.jdeveloper.deploy.common.SelectionRules;
import oracle.jdeveloper.deploy.contrib.Contributor;
import oracle.jdeveloper.deploy.contrib.Contributors;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

/*  The ApplicationArchiveProfileFactory supplies a
 *  custom profile for Application Archive mobile applications.
 */
public class ApplicationArchiveProfileFactory extends McProfileFactory {

    /**
     * Include pattern given to SelectionRules so the descriptor group starts by selecting every
     * file; the manifest exclude then narrows it.
     */
    private final static String _ALL_FILES_FILTER = "**";
    /**
     * Internal name of the added group, kept apart from its display name, which comes from
     * resource text.
     */
    private final static String _DESCRIPTORS_GROUP_INTERNAL_NAME = "descriptorGroups";
    
    public ApplicationArchiveProfileFactory() {
    	super();
    }
    
    //
    // Replaces the "project-output" file group of the created profile with
    // a file group holding the application descriptor data.
    //
    @Override
    public ArchiveProfile create(String name,
                                 DataContainer dataContainer,
                                 Context context) {
        ArchiveProfile profile = super.create(name, dataContainer, context);

        // Built before the existing groups are scanned, but it is added only after the loop, so
        // the skip test never sees it.
        final PackagingFileGroup appDescriptionFileGroup =  _createApplicationDescriptorsFileGroup();
        final FileGroups newFileGroups = new FileGroups();


        // When the base profile has no group set, the result holds only the descriptor group.
        final FileGroups currFileGroups = profile.getFileGroups();

        if (null != currFileGroups) {
            final FileGroup[] currGroupArray = currFileGroups.getGroups();

            for (int i = 0; i < currGroupArray.length; i++) {
                //
                // Skip over the default output archive.
                //
                if ( currGroupArray[i].getInternalName().equals("project-output") ) {
                    continue;
                }
                // Update the newFileGroups set with the current file group.
                newFileGroups.addFileGroup(currGroupArray[i]);
            }
        }

        newFileGroups.addFileGroup(appDescriptionFileGroup);

        // Replaces the whole set, so a group from super.create stays on the profile only if the
        // loop above copied it.
        profile.setFileGroups(newFileGroups);

        return profile;
    }

    @Override
    protected ArchiveProfile newArchiveProfile() {
        // Throws IllegalArgumentException when getWorkspace() returns null, because the profile
        // factory method rejects a null workspace.
        return ApplicationArchiveProfile.newApplicationArchiveProfile(getWorkspace());
    }

    //
    // Create a PackagingFileGroup containing the application descriptors.
    //
    private PackagingFileGroup _createApplicationDescriptorsFileGroup() {

        final String META_INF_FILTER = "META-INF/MANIFEST.MF";

        final String descriptorsGroupDisplayName =
            MobileResourceUtils.getText("APPLICATION_ARCHIVE_DESCRIPTORS_GROUP_NAME");

        final PackagingFileGroup appDescFileGroup =
            new PackagingFileGroup(descriptorsGroupDisplayName, _DESCRIPTORS_GROUP_INTERNAL_NAME);

        final SelectionRules appSourceFilterSelectionRules = new SelectionRules();
        //
        // Include all files.
        //
        appSourceFilterSelectionRules.addInclude(_ALL_FILES_FILTER, true);

        //
        // Exclude the manifest in the META-INF folder.
        //
        appSourceFilterSelectionRules.addExclude(META_INF_FILTER, true);

        // The contributor is attached to the group's contributor list below; it is what feeds
        // files into this group, and the selection rules then filter them.
        final Contributor appSourceContributor  = Contributor.create("9");
        Contributors contribs  = appDescFileGroup.getContributorList();

        //
        // The contributor list may not exist yet.
        //
        if (null == contribs) {
            // Without this, contribs.add would fail on a new group that has no list yet.
            contribs  = new Contributors();
        }

        contribs.add(appSourceContributor);

        // Set back explicitly, since the list may be the newly created one and not the group's
        // own.
        appDescFileGroup.setContributorList(contribs);

        appDescFileGroup.setFilters(appSourceFilterSelectionRules);

        return appDescFileGroup;
    }
}
