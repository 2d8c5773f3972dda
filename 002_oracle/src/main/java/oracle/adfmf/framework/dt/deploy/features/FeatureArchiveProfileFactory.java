package oracle.adfmf.framework.dt.deploy.features;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.jdeveloper.deploy.common.FileGroup;
import oracle.jdeveloper.deploy.common.FileGroups;
import oracle.jdeveloper.deploy.common.LibraryFileGroup;
import oracle.jdeveloper.deploy.common.PackagingFileGroup;
import oracle.jdeveloper.deploy.common.SelectionRules;
import oracle.jdeveloper.deploy.contrib.Contributor;
import oracle.jdeveloper.deploy.contrib.Contributors;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.jar.spi.ArchiveProfileFactory;

/**
 * Builds a feature archive profile as a standard archive profile with two extra file groups:
 * "Features", placed under public_html, and "Libraries", placed under lib.
 */
public class FeatureArchiveProfileFactory
  extends ArchiveProfileFactory
{
  
  /**
   * @see oracle.jdeveloper.deploy.jar.spi.ArchiveProfileFactory#create(java.lang.String, oracle.ide.model.DataContainer, oracle.ide.Context)
   */
  public ArchiveProfile create(String name, DataContainer dataContainer, Context context) {

    // Create a profile using the generic ArchiveProfile mechanism and then enhance it.
    ArchiveProfile profile = super.create(name, dataContainer, context);
    
    // Incorporate the new file groups needed by the ADF Mobile Feature Archive element.
    PackagingFileGroup featureFileGroup = _createFeaturesFileGroup();
    LibraryFileGroup libraryFileGroup = _createLibraryFileGroup();
    
    // Default groups are copied first, in their original order, and the feature and library groups
    // are appended after them.
    FileGroups newFileGroups = new FileGroups();
    FileGroups currFileGroups = profile.getFileGroups();
    
    // This is most likely never null, but just protect against bad things in case it is.
    if (null != currFileGroups) {
      FileGroup[] currGroupArray = currFileGroups.getGroups();
      for (int i = 0; i < currGroupArray.length; i++) {
        newFileGroups.addFileGroup(currGroupArray[i]);
      }
    }

    // Incorporate the new groups onto any groups that exist by default.
    newFileGroups.addFileGroup(featureFileGroup);
    // The libraries group is always the last group in the profile.
    newFileGroups.addFileGroup(libraryFileGroup);

    // Profile should now include default groups and the file groups required for Feature Archives.
    profile.setFileGroups(newFileGroups);
    
    return profile;
  } // create()
  
  
  /**
   * Creates an instance of the mobile feature archive profile.
   * 
   * @return A new instance of the mobile feature archive profile.
   */
  protected ArchiveProfile newArchiveProfile() {
    // Overridden so that super.create builds a FeatureArchiveProfile rather than a plain archive
    // profile.
    return new FeatureArchiveProfile();
  }
  
  
  /**
   * Creates a library file group to hold all the libraries that a mobile feature archive
   * may be dependent upon.
   * 
   * @return A library file group to hold all the libraries that a mobile feature archive
   * may be dependent upon.
   */
  private LibraryFileGroup _createLibraryFileGroup() {

    final String librariesFileGroupDisplayName = 
                                MobileResourceUtils.getText("ADF_MOBILE_FEATURE_LIBRARIES_FILE_GROUP_DISPLAY_NAME");
    LibraryFileGroup libraryFileGroup = null; 
    libraryFileGroup = new LibraryFileGroup(librariesFileGroupDisplayName, 
                                            FeatureArchiveProfileFactory._LIBRARIES_FILE_GROUP_INTERNAL_NAME);

    // Dependent libraries are placed in the lib folder inside the jar.
    libraryFileGroup.setTargetWithinJar("lib");
    
    _includeAllLibraryDependencies(libraryFileGroup);
    
    return libraryFileGroup;
  }
  
  // Include all files that are dependencies of the project.
  private void _includeAllLibraryDependencies(LibraryFileGroup libraryFileGroup) {
    SelectionRules filters = new SelectionRules();
    final String _ALL_FILES_FILTER = "**";
    // "**" matches every file at any depth, so all project library dependencies are included.
    filters.addInclude(_ALL_FILES_FILTER, true);
    libraryFileGroup.setFilters(filters);
  }

  /**
   * Creates a file group that will register all required Maf DT Contributors to handle adding
   * mobile feature archive resources to a mobile feature archive.
   * 
   * @return A file group that will hold all mobile feature archive resources.
   */
  private PackagingFileGroup _createFeaturesFileGroup() {
    
    // Register the DT contributor that adds the public_html resources.
    final int PUBLIC_HTML_CONTRIBUTOR_ID = 5;
    // Contributors are identified by a string, so id 5 is passed as "5".
    Contributor publicHtmlContributor = Contributor.create(Integer.toString(PUBLIC_HTML_CONTRIBUTOR_ID));
    
    // Specify the kind of files that should be contributed (i.e. all files)
    SelectionRules publicHtmlFilterSelectionRules = new SelectionRules();
    final String _ALL_FILES_FILTER = "**";
    publicHtmlFilterSelectionRules.addInclude(_ALL_FILES_FILTER, true);
    
    // Create file group to hold the mobile feature archive resources and other resources needed
    // for mobile feature archives.
    PackagingFileGroup featureFileGroup = null;
    final String featuresFileGroupDisplayName = 
                            MobileResourceUtils.getText("ADF_MOBILE_FEATURE_FEATURES_FILE_GROUP_DISPLAY_NAME");
    // The internal names "Features" and "Libraries" identify the two groups and must differ.
    featureFileGroup = new PackagingFileGroup(featuresFileGroupDisplayName, 
                                              FeatureArchiveProfileFactory._FEATURES_FILE_GROUP_INTERNAL_NAME);

    // Specify the path rules for where this file group should add the resources
    featureFileGroup.setTargetWithinJar("public_html");

    // Set up the contributor list and add the public_html contributor to the file group.
    Contributors contribs = featureFileGroup.getContributorList();
    // Creates a list when the group has none yet, so the add below always has a target.
    if (null == contribs) {
      contribs = new Contributors();
    }
    contribs.add(publicHtmlContributor);
    // Set back explicitly so that a newly created list is attached to the group.
    featureFileGroup.setContributorList(contribs);
    
    // Specify what kind of files should be handled and included in the file group.
    featureFileGroup.setFilters(publicHtmlFilterSelectionRules);

    return featureFileGroup;
  } // _createFeaturesFileGroup()
  
  // The unique internal identifier of the feature archive library file group.
  private static final String _LIBRARIES_FILE_GROUP_INTERNAL_NAME = "Libraries";
  
  // The unique internal identifier of the feature file group.
  private static final String _FEATURES_FILE_GROUP_INTERNAL_NAME = "Features";

}
