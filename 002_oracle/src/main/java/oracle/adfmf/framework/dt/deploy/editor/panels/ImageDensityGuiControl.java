/*
 * Supplies the density key, display name and splash-screen flags that ImageOptionsChooserPanel
 * reads to build its image fields.
 */
package oracle.adfmf.framework.dt.deploy.editor.panels;

public interface ImageDensityGuiControl
{
  String getImageDensity();
  String getDisplayableImageDensityName();
  /**
   * The chooser panel adds a portrait splash field only when this returns
   * ENABLE_PORTRAIT_SPLASH_SCREEN.
   */
  PortraitSplashScreenEnableFlag getPortraitSplashScreenEnableFlag();
  LandscapeSplashScreenEnableFlag getLandscapeSplashScreenEnableFlag();
}
