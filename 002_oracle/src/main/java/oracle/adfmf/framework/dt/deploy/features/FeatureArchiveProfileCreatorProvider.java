package oracle.adfmf.framework.dt.deploy.features;

import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.windows.WindowsProfile;
import oracle.ide.Context;
import oracle.ide.model.DataContainer;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeploymentProfiles;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.dt.spi.providers.TemplateArchiveProfileCreatorProvider;
import oracle.jdeveloper.deploy.dt.spi.template.TemplateProfileCreator;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;
import oracle.jdeveloper.deploy.spi.Cookie;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

public class FeatureArchiveProfileCreatorProvider
  extends TemplateArchiveProfileCreatorProvider
{
  /**
   * Creation is accepted only when the superclass accepts it and the wizard's profile id is the
   * fully qualified name of FeatureArchiveProfile.
   */
  @Override
  protected boolean canCreate(Element element, ToolkitContext tkContext, Cookie cookie) {

    final String FAR_PROFILE_ID = FeatureArchiveProfile.class.getName();
    
    if (super.canCreate(element, tkContext, cookie)) {
      TemplateProfileCreator.SpiData spiData = new TemplateProfileCreator.SpiData(tkContext.getIdeContext());
      String profileId = spiData.getProfileId();
      
      // Ensure the profileId refers to the FeatureArchiveProfile.
      if (profileId.equals(FAR_PROFILE_ID)) {
        return true;
      }
    }
    return false;
  }
  
  protected void postCreate(Profile profile, Context context, Cookie cookie) {
    
    // Add the FeatureArchiveProfile as a dependency of the appropriate platform profiles.
    Workspace workspace = context.getWorkspace();
    // Links the new feature archive into every existing mobile application profile of the
    // workspace.
    maybeAddProfileToAppProfileDependency(workspace, profile);
  }
  
  protected Class<FeatureArchiveProfile> getTypeForNarrow() {
    return FeatureArchiveProfile.class;
  }
  
  /**
   * Adds a newly created FeatureArchiveProfile as a dependency of the Android, iOS and Windows
   * application profiles of the workspace.
   * 
   * @param workspace The workspace that contains all the projects and profiles.
   * @param profile The new profile created via the deployment profile wizard.
   * 
   * @throws IllegalArgumentException if either argument is null
   */
  private static void maybeAddProfileToAppProfileDependency(Workspace workspace, 
                                                            Profile profile) {
    
    // Both arguments are required; a null workspace or profile fails fast rather than being
    // skipped.
    if (null == workspace || null == profile) {
      throw new IllegalArgumentException();
    }

    // Keep track of any and all app profiles.
    DeploymentProfiles appProfiles = DeploymentProfiles.getInstance(workspace);
    
    // If the data container of the profile is a Project and the profile just created is an instance of
    // FeatureArchiveProfile, then maybe we have some work to do.
    DataContainer dataContainer = profile.getDataContainer();
    // Only feature archives owned by a project are linked; a profile held by any other container
    // is left unchanged.
    if (dataContainer != null && dataContainer instanceof Project && profile instanceof FeatureArchiveProfile) {

      // Iterate over every profile in the specified workspace and add specified profile as a dependency
      // of any app profiles defined.
      Profile[] appProfilesArray = appProfiles.getProfiles();
      
      // Dependencies are added to the profiles in this array, and the whole array is written back
      // after the loop.
      for (Profile currProfile : appProfilesArray) {
          
        // If the current profile is an Android, iOS or Windows application profile, add the
        // new FeatureArchiveProfile as a dependency of it.
        if (currProfile instanceof AndroidProfile || 
            currProfile instanceof McIosFrameworkProfile ||
            currProfile instanceof WindowsProfile) {
          
          // Both casts hold: the application profile types are archive profiles, and
          // FeatureArchiveProfile is the type newArchiveProfile returns as an ArchiveProfile.
          DeployFileUtils.addArchiveProfileAsDependency((ArchiveProfile)currProfile,
                                                        (ArchiveProfile)profile);
          
        } 
        
      } // for(Profile currProfile : appProfilesArray)

      // Signal changes have been made to the appProfile's dependencies.
      appProfiles.setProfiles(appProfilesArray);
    } 
    
  } // maybeAddProfileToAppProfileDependency()
}
