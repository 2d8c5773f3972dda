package oracle.adfmf.framework.dt.deploy.editor.panels;

/**
 *  Enum contains string literals that properly identify supported flags that enable/disable any landscape splash screen assets.
 */
public enum LandscapeSplashScreenEnableFlag
{
  /**
   * Exactly two values: one enables, one disables landscape splash assets.
   */
  ENABLE_LANDSCAPE_SPLASH_SCREEN, DISABLE_LANDSCAPE_SPLASH_SCREEN
}
