/*
 * Defines a fixed catalogue of forty Windows image slots, one per enum constant, covering eight
 * image families at five scale factors each (100, 125, 150, 200 and 400). Each constant is built
 * once, when the enum class initializes. It captures a storage key, a localized label and hint
 * looked up through MobileResourceUtils.getText, a default file name, a device type, a generic
 * image type, a base-image flag, a scale factor and a build image type. The getters expose these
 * captured values unchanged. The four set methods scan values() and group constants by their
 * generic image type, so a constant's image type decides which set it lands in.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.editor.options;

import java.util.HashSet;
import java.util.Set;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.editor.options.DeviceType;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageProperties;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageStoreName;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageType;

/**
 * Windows image properties.
 */
public enum WindowsImageProperties implements ImageProperties
{

  /**
   * Store logo family, scale 100. Every constant's label key is its own constant name, and its
   * hint key is that name plus "_HINT". For this entry getText is called with
   * "WINDOWS_STORE_100_LOGO" and "WINDOWS_STORE_100_LOGO_HINT". The storage name, default file
   * name, scale factor and build type all come from same-named constants in sibling Windows enums,
   * so adding a slot means adding matching entries there as well.
   */
  WINDOWS_STORE_100_LOGO( WindowsImageStoreName.WINDOWS_STORE_100_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_STORE_100_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_STORE_100_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_STORE_100_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.STORE_LOGO,
                          true,
                          WindowsImageScalefactor.SCALE_100,
                          WindowsBuildImageType.STORE_LOGO ),
  /**
   * Store logo at scale 125; it differs from its neighbours only in the scale-specific store name,
   * file name, resource keys and scale factor.
   */
  WINDOWS_STORE_125_LOGO( WindowsImageStoreName.WINDOWS_STORE_125_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_STORE_125_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_STORE_125_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_STORE_125_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.STORE_LOGO,
                          true,
                          WindowsImageScalefactor.SCALE_125,
                          WindowsBuildImageType.STORE_LOGO ),
  /**
   * Store logo at scale 150; like every store entry it has image type STORE_LOGO, so
   * getStoreImageSet picks it up.
   */
  WINDOWS_STORE_150_LOGO( WindowsImageStoreName.WINDOWS_STORE_150_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_STORE_150_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_STORE_150_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_STORE_150_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.STORE_LOGO,
                          true,
                          WindowsImageScalefactor.SCALE_150,
                          WindowsBuildImageType.STORE_LOGO ),
  /**
   * Store logo at scale 200; device type and base-image flag match the rest of the family.
   */
  WINDOWS_STORE_200_LOGO( WindowsImageStoreName.WINDOWS_STORE_200_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_STORE_200_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_STORE_200_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_STORE_200_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.STORE_LOGO,
                          true,
                          WindowsImageScalefactor.SCALE_200,
                          WindowsBuildImageType.STORE_LOGO ),
  /**
   * Store logo at scale 400, the largest of the five factors used by each family.
   */
  WINDOWS_STORE_400_LOGO( WindowsImageStoreName.WINDOWS_STORE_400_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_STORE_400_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_STORE_400_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_STORE_400_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.STORE_LOGO,
                          true,
                          WindowsImageScalefactor.SCALE_400,
                          WindowsBuildImageType.STORE_LOGO ),
                           
  /**
   * Badge logo family, scale 100. Image type BADGELOGO routes these five entries into
   * getBadgeImageSet and keeps them out of the app icon, store and launch sets.
   */
  WINDOWS_BADGE_100_LOGO( WindowsImageStoreName.WINDOWS_BADGE_100_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_BADGE_100_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_BADGE_100_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_BADGE_100_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.BADGELOGO,
                          true,
                          WindowsImageScalefactor.SCALE_100,
                          WindowsBuildImageType.BADGELOGO ),
  /**
   * Badge logo at scale 125, again keyed by its own constant name for label and hint lookup.
   */
  WINDOWS_BADGE_125_LOGO( WindowsImageStoreName.WINDOWS_BADGE_125_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_BADGE_125_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_BADGE_125_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_BADGE_125_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.BADGELOGO,
                          true,
                          WindowsImageScalefactor.SCALE_125,
                          WindowsBuildImageType.BADGELOGO ),
  /**
   * Badge logo at scale 150; its build image type is BADGELOGO, matching its generic image type.
   */
  WINDOWS_BADGE_150_LOGO( WindowsImageStoreName.WINDOWS_BADGE_150_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_BADGE_150_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_BADGE_150_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_BADGE_150_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.BADGELOGO,
                          true,
                          WindowsImageScalefactor.SCALE_150,
                          WindowsBuildImageType.BADGELOGO ),
  /**
   * Badge logo at scale 200.
   */
  WINDOWS_BADGE_200_LOGO( WindowsImageStoreName.WINDOWS_BADGE_200_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_BADGE_200_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_BADGE_200_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_BADGE_200_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.BADGELOGO,
                          true,
                          WindowsImageScalefactor.SCALE_200,
                          WindowsBuildImageType.BADGELOGO ),
  /**
   * Badge logo at scale 400, the last of the badge family.
   */
  WINDOWS_BADGE_400_LOGO( WindowsImageStoreName.WINDOWS_BADGE_400_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_BADGE_400_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_BADGE_400_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_BADGE_400_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.BADGELOGO,
                          true,
                          WindowsImageScalefactor.SCALE_400,
                          WindowsBuildImageType.BADGELOGO ),
                          
  /**
   * Splash screen family, scale 100. Image type SPLASHSCREEN is what getLaunchImageSet filters on,
   * so these five constants make up the launch image set returned to interface callers.
   */
  WINDOWS_SPLASHSCREEN_100_LOGO( WindowsImageStoreName.WINDOWS_SPLASHSCREEN_100_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SPLASHSCREEN_100_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SPLASHSCREEN_100_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SPLASHSCREEN_100_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.SPLASHSCREEN,
                          true,
                          WindowsImageScalefactor.SCALE_100,
                          WindowsBuildImageType.SPLASHSCREEN ),
  /**
   * Splash screen at scale 125.
   */
  WINDOWS_SPLASHSCREEN_125_LOGO( WindowsImageStoreName.WINDOWS_SPLASHSCREEN_125_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SPLASHSCREEN_125_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SPLASHSCREEN_125_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SPLASHSCREEN_125_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.SPLASHSCREEN,
                          true,
                          WindowsImageScalefactor.SCALE_125,
                          WindowsBuildImageType.SPLASHSCREEN ),
  /**
   * Splash screen at scale 150.
   */
  WINDOWS_SPLASHSCREEN_150_LOGO( WindowsImageStoreName.WINDOWS_SPLASHSCREEN_150_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SPLASHSCREEN_150_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SPLASHSCREEN_150_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SPLASHSCREEN_150_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.SPLASHSCREEN,
                          true,
                          WindowsImageScalefactor.SCALE_150,
                          WindowsBuildImageType.SPLASHSCREEN ),
  /**
   * Splash screen at scale 200.
   */
  WINDOWS_SPLASHSCREEN_200_LOGO( WindowsImageStoreName.WINDOWS_SPLASHSCREEN_200_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SPLASHSCREEN_200_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SPLASHSCREEN_200_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SPLASHSCREEN_200_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.SPLASHSCREEN,
                          true,
                          WindowsImageScalefactor.SCALE_200,
                          WindowsBuildImageType.SPLASHSCREEN ),
  /**
   * Splash screen at scale 400, closing the splash family.
   */
  WINDOWS_SPLASHSCREEN_400_LOGO( WindowsImageStoreName.WINDOWS_SPLASHSCREEN_400_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SPLASHSCREEN_400_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SPLASHSCREEN_400_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SPLASHSCREEN_400_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.SPLASHSCREEN,
                          true,
                          WindowsImageScalefactor.SCALE_400,
                          WindowsBuildImageType.SPLASHSCREEN ),
                           
  /**
   * Square150 tile family, scale 100. From here on, five families share the generic image type
   * APPLICATION_ICON and differ only in build image type. getAppIconSet therefore returns 25
   * entries, and a caller that needs one tile size must filter further with getBuildImageType.
   */
  WINDOWS_SQUARE150_100_LOGO( WindowsImageStoreName.WINDOWS_SQUARE150_100_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE150_100_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE150_100_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE150_100_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_100,
                          WindowsBuildImageType.SQUARE150LOGO ),
  /**
   * Square150 at scale 125; its build type SQUARE150LOGO is what tells it apart from the other
   * icon families.
   */
  WINDOWS_SQUARE150_125_LOGO( WindowsImageStoreName.WINDOWS_SQUARE150_125_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE150_125_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE150_125_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE150_125_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_125,
                          WindowsBuildImageType.SQUARE150LOGO ),
  /**
   * Square150 at scale 150.
   */
  WINDOWS_SQUARE150_150_LOGO( WindowsImageStoreName.WINDOWS_SQUARE150_150_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE150_150_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE150_150_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE150_150_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_150,
                          WindowsBuildImageType.SQUARE150LOGO ),
  /**
   * Square150 at scale 200.
   */
  WINDOWS_SQUARE150_200_LOGO( WindowsImageStoreName.WINDOWS_SQUARE150_200_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE150_200_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE150_200_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE150_200_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_200,
                          WindowsBuildImageType.SQUARE150LOGO ),
  /**
   * Square150 at scale 400.
   */
  WINDOWS_SQUARE150_400_LOGO( WindowsImageStoreName.WINDOWS_SQUARE150_400_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE150_400_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE150_400_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE150_400_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_400,
                          WindowsBuildImageType.SQUARE150LOGO ),
  
  /**
   * Square310 tile family, scale 100. It has the same APPLICATION_ICON image type as the Square150
   * entries, with build type SQUARE310LOGO.
   */
  WINDOWS_SQUARE310_100_LOGO( WindowsImageStoreName.WINDOWS_SQUARE310_100_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE310_100_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE310_100_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE310_100_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_100,
                          WindowsBuildImageType.SQUARE310LOGO ),
  /**
   * Square310 at scale 125.
   */
  WINDOWS_SQUARE310_125_LOGO( WindowsImageStoreName.WINDOWS_SQUARE310_125_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE310_125_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE310_125_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE310_125_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_125,
                          WindowsBuildImageType.SQUARE310LOGO ),
  /**
   * Square310 at scale 150.
   */
  WINDOWS_SQUARE310_150_LOGO( WindowsImageStoreName.WINDOWS_SQUARE310_150_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE310_150_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE310_150_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE310_150_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_150,
                          WindowsBuildImageType.SQUARE310LOGO ),
  /**
   * Square310 at scale 200.
   */
  WINDOWS_SQUARE310_200_LOGO( WindowsImageStoreName.WINDOWS_SQUARE310_200_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE310_200_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE310_200_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE310_200_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_200,
                          WindowsBuildImageType.SQUARE310LOGO ),
  /**
   * Square310 at scale 400.
   */
  WINDOWS_SQUARE310_400_LOGO( WindowsImageStoreName.WINDOWS_SQUARE310_400_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE310_400_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE310_400_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE310_400_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_400,
                          WindowsBuildImageType.SQUARE310LOGO ),
  
  /**
   * Square44 tile family, scale 100. It is part of the application icon group and has build type
   * SQUARE44LOGO.
   */
  WINDOWS_SQUARE44_100_LOGO( WindowsImageStoreName.WINDOWS_SQUARE44_100_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE44_100_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE44_100_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE44_100_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_100,
                          WindowsBuildImageType.SQUARE44LOGO ),
  /**
   * Square44 at scale 125.
   */
  WINDOWS_SQUARE44_125_LOGO( WindowsImageStoreName.WINDOWS_SQUARE44_125_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE44_125_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE44_125_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE44_125_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_125,
                          WindowsBuildImageType.SQUARE44LOGO ),
  /**
   * Square44 at scale 150.
   */
  WINDOWS_SQUARE44_150_LOGO( WindowsImageStoreName.WINDOWS_SQUARE44_150_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE44_150_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE44_150_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE44_150_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_150,
                          WindowsBuildImageType.SQUARE44LOGO ),
  /**
   * Square44 at scale 200.
   */
  WINDOWS_SQUARE44_200_LOGO( WindowsImageStoreName.WINDOWS_SQUARE44_200_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE44_200_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE44_200_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE44_200_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_200,
                          WindowsBuildImageType.SQUARE44LOGO ),
  /**
   * Square44 at scale 400.
   */
  WINDOWS_SQUARE44_400_LOGO( WindowsImageStoreName.WINDOWS_SQUARE44_400_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE44_400_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE44_400_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE44_400_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_400,
                          WindowsBuildImageType.SQUARE44LOGO ),
  
  /**
   * Square71 tile family, scale 100. It is part of the application icon group and has build type
   * SQUARE71LOGO.
   */
  WINDOWS_SQUARE71_100_LOGO( WindowsImageStoreName.WINDOWS_SQUARE71_100_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE71_100_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE71_100_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE71_100_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_100,
                          WindowsBuildImageType.SQUARE71LOGO ),
  /**
   * Square71 at scale 125.
   */
  WINDOWS_SQUARE71_125_LOGO( WindowsImageStoreName.WINDOWS_SQUARE71_125_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE71_125_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE71_125_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE71_125_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_125,
                          WindowsBuildImageType.SQUARE71LOGO ),
  /**
   * Square71 at scale 150.
   */
  WINDOWS_SQUARE71_150_LOGO( WindowsImageStoreName.WINDOWS_SQUARE71_150_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE71_150_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE71_150_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE71_150_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_150,
                          WindowsBuildImageType.SQUARE71LOGO ),
  /**
   * Square71 at scale 200.
   */
  WINDOWS_SQUARE71_200_LOGO( WindowsImageStoreName.WINDOWS_SQUARE71_200_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE71_200_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE71_200_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE71_200_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_200,
                          WindowsBuildImageType.SQUARE71LOGO ),
  /**
   * Square71 at scale 400.
   */
  WINDOWS_SQUARE71_400_LOGO( WindowsImageStoreName.WINDOWS_SQUARE71_400_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_SQUARE71_400_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_SQUARE71_400_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_SQUARE71_400_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_400,
                          WindowsBuildImageType.SQUARE71LOGO ),
  
  /**
   * Wide 310x150 tile family, scale 100. This is the last application icon family and has build
   * type WIDE310X150LOGO. The semicolon after its scale 400 entry ends the constant list, and the
   * field declarations follow.
   */
  WINDOWS_WIDE310X150_100_LOGO( WindowsImageStoreName.WINDOWS_WIDE310X150_100_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_WIDE310X150_100_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_WIDE310X150_100_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_WIDE310X150_100_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_100,
                          WindowsBuildImageType.WIDE310X150LOGO ),
  /**
   * Wide tile at scale 125.
   */
  WINDOWS_WIDE310X150_125_LOGO( WindowsImageStoreName.WINDOWS_WIDE310X150_125_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_WIDE310X150_125_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_WIDE310X150_125_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_WIDE310X150_125_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_125,
                          WindowsBuildImageType.WIDE310X150LOGO ),
  /**
   * Wide tile at scale 150.
   */
  WINDOWS_WIDE310X150_150_LOGO( WindowsImageStoreName.WINDOWS_WIDE310X150_150_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_WIDE310X150_150_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_WIDE310X150_150_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_WIDE310X150_150_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_150,
                          WindowsBuildImageType.WIDE310X150LOGO ),
  /**
   * Wide tile at scale 200.
   */
  WINDOWS_WIDE310X150_200_LOGO( WindowsImageStoreName.WINDOWS_WIDE310X150_200_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_WIDE310X150_200_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_WIDE310X150_200_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_WIDE310X150_200_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_200,
                          WindowsBuildImageType.WIDE310X150LOGO ),
  /**
   * Wide tile at scale 400. This is the final constant, so any new slot must go before this
   * semicolon or it will be parsed as a member instead.
   */
  WINDOWS_WIDE310X150_400_LOGO( WindowsImageStoreName.WINDOWS_WIDE310X150_400_LOGO, 
                          MobileResourceUtils.getText("WINDOWS_WIDE310X150_400_LOGO"), 
                          MobileResourceUtils.getText("WINDOWS_WIDE310X150_400_LOGO_HINT"),
                          WindowsImageFileName.WINDOWS_WIDE310X150_400_LOGO.getImageName(), 
                          WindowsDeviceType.WINDOWS_SURFACE_PRO, 
                          WindowsImageType.APPLICATION_ICON,
                          true,
                          WindowsImageScalefactor.SCALE_400,
                          WindowsBuildImageType.WIDE310X150LOGO );
  /**
   * Key under which the chosen image for this slot is stored. It is typed as the shared
   * ImageStoreName interface even though every constant passes a WindowsImageStoreName value.
   */
  private final transient ImageStoreName _storageName;
  /**
   * Localized label text. getText runs during enum class initialization, so whatever it returns
   * then is kept for as long as the class is loaded.
   */
  private final String _displayedLabel;
  /**
   * Localized hint text, fetched with the constant name plus "_HINT" as the key.
   */
  private final String _hint;
  /**
   * File name used when no custom image has been chosen, taken from the matching
   * WindowsImageFileName constant's getImageName.
   */
  private final String _defaultImageName;
  /**
   * Target device type; every constant in this enum passes WINDOWS_SURFACE_PRO.
   */
  private final transient DeviceType _deviceType;
  /**
   * Generic image category. This is the only field the four set methods inspect when grouping
   * constants.
   */
  private final transient ImageType _imageType;
  /**
   * Scale factor, one of the five values 100, 125, 150, 200 or 400 used across each family.
   */
  private final transient WindowsImageScalefactor _scaleFactor;
  /**
   * Windows-specific tile or logo kind, which separates the five families that share the
   * APPLICATION_ICON image type.
   */
  private final transient WindowsBuildImageType _buildImageType;
  /**
   * Base-image flag; every constant passes true, so isBaseImage returns true for all forty
   * entries.
   */
  private final boolean _isBaseImage;

  public WindowsImageScalefactor getScaleFactor()
    {
      // Returns the scale factor captured at construction.
      return _scaleFactor;
    }

  public WindowsBuildImageType getBuildImageType()
    {
      // Returns the build image type captured at construction, for example SQUARE44LOGO for the
      // Square44 entries.
      return _buildImageType;
    }

  /**
   *
   * @return true if this is a base image.
   */
  public boolean isBaseImage()
    {
      // Returns the constructor's baseImage argument, which is true for every constant defined
      // here.
      return _isBaseImage;
    }
    
  /**
   * @return the storageName
   */
  @Override
  public ImageStoreName getStorageName()
    {
      // Returns the storage key as the interface type ImageStoreName.
      return _storageName;
    }

  /**
   * @return the displayedLabel
   */
  @Override
  public String getDisplayedLabel()
    {
      // Returns the label string resolved when the enum was initialized; it does not call getText
      // again.
      return _displayedLabel;
    }

  /**
   * @return the hint
   */
  @Override
  public String getHint()
    {
      // Returns the hint string resolved at initialization.
      return _hint;
    }

  /**
   * @return the defaultImageName
   */
  @Override
  public String getDefaultImageName()
    {
      // Returns the default file name obtained from WindowsImageFileName at initialization.
      return _defaultImageName;
    }

  /**
   * @return the deviceType
   */
  @Override
  public DeviceType getDeviceType()
    {
      // Returns the device type, which is WINDOWS_SURFACE_PRO for every constant.
      return _deviceType;
    }

  /**
   * @return the imageType
   */
  @Override
  public ImageType getImageType()
    {
      // Returns the generic image type, the value that decides which of the four sets a constant
      // joins.
      return _imageType;
    }

  /**
    *
    * @return a set of image properties that has all the icon imagetype.
    */
   @Override
   public Set<ImageProperties> getAppIconSet()
     {
       // A new HashSet is built on every call, so a caller may modify the result without affecting
       // later calls. The result does not depend on which constant the method is called on.
       // HashSet iteration order is not declaration order, so callers must sort if they need a
       // stable order.
       Set<ImageProperties> set = new HashSet<ImageProperties>();
       // values() returns the constants in declaration order. The loop visits all forty and keeps
       // the twenty-five Square150, Square310, Square44, Square71 and Wide entries.
       for( WindowsImageProperties imageProps: WindowsImageProperties.values() )
         {
           // The == comparison is a reference check against the single APPLICATION_ICON constant,
           // so only entries constructed with exactly that value match.
           if( imageProps.getImageType() == WindowsImageType.APPLICATION_ICON )
             {
               set.add( imageProps );
             }
         }
       // With the current constants this set always holds 25 entries, five families times five
       // scale factors.
       return set;
     }
   
    /**
    *
    * @return a set of image properties that has all the store logo image type.
    */
    public Set<ImageProperties> getStoreImageSet()
      {
        // Declared without @Override. It builds a fresh set each call with the same
        // scan-and-filter approach as getAppIconSet, and the result is independent of the
        // receiving constant.
        Set<ImageProperties> set = new HashSet<ImageProperties>();
        for( WindowsImageProperties imageProps: WindowsImageProperties.values() )
          {
            // Matches only the five STORE_LOGO entries, scales 100 through 400.
            if( imageProps.getImageType() == WindowsImageType.STORE_LOGO )
              {
                set.add( imageProps );
              }
          }
        // Returns five entries; if no constant used STORE_LOGO it would return an empty set rather
        // than null.
        return set;
      }
   
    /**
    *
    * @return a set of image properties that has all the badge logo image type.
    */
   public Set<ImageProperties> getBadgeImageSet()
     {
       // Same pattern again for badge logos, with a new HashSet on each call and no @Override.
       Set<ImageProperties> set = new HashSet<ImageProperties>();
       for( WindowsImageProperties imageProps: WindowsImageProperties.values() )
         {
           // Matches only the five BADGELOGO entries.
           if( imageProps.getImageType() == WindowsImageType.BADGELOGO )
             {
               set.add( imageProps );
             }
         }
       // Returns the five badge entries, or an empty set if none were defined.
       return set;
     }
   
    /**
    *
    * @return a set of image properties that has all the launch image type.
    */
    @Override
    public Set<ImageProperties> getLaunchImageSet()
      {
        // Fulfils the interface's launch image query by treating Windows splash screens as launch
        // images, building a fresh set each time.
        Set<ImageProperties> set = new HashSet<ImageProperties>();
        for( WindowsImageProperties imageProps: WindowsImageProperties.values() )
          {
            // SPLASHSCREEN is the only image type treated as a launch image here, giving five
            // entries.
            if( imageProps.getImageType() == WindowsImageType.SPLASHSCREEN )
              {
                set.add( imageProps );
              }
          }
        // Returns the five splash screen entries in an unspecified order.
        return set;
      }
    
    /**
     * Called once for each constant during enum class initialization, with arguments in the order
     * seen in the constant list. It stores them as given, with no null checks or validation.
     */
    private WindowsImageProperties( ImageStoreName storageName,  String displayedLabel, String hint, String imageName,
                                    DeviceType deviceType, ImageType imageType, boolean baseImage,
                                    WindowsImageScalefactor scalefactor, WindowsBuildImageType buildType ) 
      {
        // Each argument goes straight into its final field, so a constant's properties cannot
        // change after class initialization.
        _storageName = storageName;
        _displayedLabel = displayedLabel;
        _hint = hint;
        _defaultImageName = imageName;
        _deviceType = deviceType;
        _imageType = imageType;
        // The baseImage parameter feeds isBaseImage; it is the only primitive among the stored
        // values.
        _isBaseImage = baseImage;
        // The scale factor and build type are stored under their Windows-specific types, unlike
        // the device and image types, which are kept as shared interfaces.
        _scaleFactor = scalefactor;
        _buildImageType = buildType;
      }
}
