package oracle.adfmf.framework.dt.deploy.editor.panels;

/**
 *  Enum contains string literals that properly identify supported flags that enable/disable any portrait splash screen assets.
 */
public enum PortraitSplashScreenEnableFlag
{
  /**
   * Exactly two values: one enables, one disables portrait splash assets.
   */
  ENABLE_PORTRAIT_SPLASH_SCREEN, DISABLE_PORTRAIT_SPLASH_SCREEN
}
