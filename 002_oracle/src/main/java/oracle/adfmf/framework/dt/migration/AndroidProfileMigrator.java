package oracle.adfmf.framework.dt.migration;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.AndroidProfile;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.ide.model.Element;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.spi.Cookie;
import oracle.jdeveloper.deploy.spi.providers.AbstractHashProfileMigratorProvider;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * The Android profile migrator. When the Android options of an Android profile contain the property
 * "target_sdk_version", this class removes it.
 */
public final class AndroidProfileMigrator extends AbstractHashProfileMigratorProvider {  
  /**
   * Returns true if the element for which the provider is being called is a Workspace element.
   * 
   * @param elem element context
   * @param tkContext toolkit context
   * @param prevCookie previous migration cookie
   * @return true if this provider can create a cookie for the given element
   */
  protected boolean canCreate(Element elem, ToolkitContext tkContext, Cookie prevCookie) {
      // Runs only when migration is called for a workspace. Other element types get no cookie from
      // this provider.
      return elem instanceof Workspace;
  }

  /**
   * Migrates an Android profile by removing the "target_sdk_version" property from its Android options.
   * 
   * @param profile the profile to migrate
   * @param tkContext toolkit context
   * @param prevCookie previous migration cookie
   * @return profile either modified, or not 
   */
  protected Profile migrateProfile(Profile profile, ToolkitContext tkContext, Cookie prevCookie) {
      if (profile instanceof AndroidProfile) {
          _migrateAndroidSDKVersion((AndroidProfile)profile);
      }
      // The same instance is returned and changed in place. Profiles that are not Android profiles
      // pass through untouched.
      return profile;
  }

  /**
   * Removes the target_sdk_version value from the android options.
   * 
   * @param profile
   */
  private void _migrateAndroidSDKVersion(AndroidProfile profile) {
      AndroidOptions androidOptions = profile.getAndroidOptions();
      // Profiles without Android options are left as they are.
      if (androidOptions != null) {
          HashStructure hashStructure = androidOptions.getHashStructure();
          // The property is removed only when present. A second run changes nothing and logs
          // nothing for that profile.
          if (hashStructure.containsKey("target_sdk_version")) {
              hashStructure.remove("target_sdk_version");
              _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24012", profile.getName()));
          }
      }
  }
  private static final Logger _LOGGER = Logger.getLogger(AndroidProfileMigrator.class.getName());
}
