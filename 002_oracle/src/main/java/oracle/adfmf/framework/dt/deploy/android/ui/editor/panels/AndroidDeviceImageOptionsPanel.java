/*
 * Defines the Android image density choices and the panel that offers one PNG image chooser for
 * each of them. The constructor sets the help id and hint, fills the inherited chooser map, and
 * only then calls createControls. The map holds one ImageOptionsChooserPanel per enum constant,
 * keyed by the constant's density string. Each constant also carries a localized display name and
 * portrait and landscape splash screen flags. Only XXX_HIGH disables both splash screens.
 */
package oracle.adfmf.framework.dt.deploy.android.ui.editor.panels;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.editor.panels.DeviceImageOptionsPanel;
import oracle.adfmf.framework.dt.deploy.editor.panels.ImageDensityGuiControl;
import oracle.adfmf.framework.dt.deploy.editor.panels.ImageOptionsChooserPanel;
import oracle.adfmf.framework.dt.deploy.editor.panels.LandscapeSplashScreenEnableFlag;
import oracle.adfmf.framework.dt.deploy.editor.panels.PortraitSplashScreenEnableFlag;

/**
 * Panel for entering the various Android device image options.
 */
public class AndroidDeviceImageOptionsPanel extends DeviceImageOptionsPanel 
{  
  @SuppressWarnings("compatibility:8749202172688461866")
  private static final long serialVersionUID = -648867018826678663L;
  private static final String HELP_ID = "f1_adfmf_deployment_androidicon_html";
    
  /**
   * Creates the panel.
   */
  public AndroidDeviceImageOptionsPanel() 
  {
    super();
    setHelpID(HELP_ID);
    setPanelHint(MobileResourceUtils.getText("IMAGE_OPTIONS_OVERRIDE_DEFAULTS_LABEL"));
    // The chooser map is filled here, before createControls is called on the next line.
    createPlatformDisplayTypes();
    createControls();
  }

  /**
   * Creates platform Image controls
   */
  protected void createPlatformDisplayTypes() 
  {    
    for (AndroidImageDensityGuiControl imageDensity : AndroidImageDensityGuiControl.values()) 
    {
      // Each chooser accepts only the ".png" extension.
      ImageOptionsChooserPanel panel = new ImageOptionsChooserPanel(imageDensity, new String[] {".png"});
      // The six density strings are all different, so each constant gets its own entry; a repeated
      // key would replace the earlier chooser.
      _imageOptionsChooserPanelMap.put(imageDensity.getImageDensity(), panel);
    }
  }
      
  /**
   * Each constant pairs a density key string with a resource key that is resolved to a display
   * name when the constant is created.
   */
  public enum AndroidImageDensityGuiControl implements ImageDensityGuiControl
  {            
    LOW("Low Density", "DEVICE_LOW_DENSITY"), 
    MEDIUM("Medium Density", "DEVICE_MEDIUM_DENSITY"), 
    HIGH("High Density", "DEVICE_HIGH_DENSITY"), 
    X_HIGH("Extra-High Density", "DEVICE_EXTRA_HIGH_DENSITY"), 
    XX_HIGH("Extra-Extra-High Density", "DEVICE_2X_HIGH_DENSITY"),
    /**
     * This is the only constant created through the four-argument constructor, which gives it
     * disabled splash screen flags.
     */
    XXX_HIGH("Extra-Extra-Extra-High Density", "DEVICE_3X_HIGH_DENSITY", 
             PortraitSplashScreenEnableFlag.DISABLE_PORTRAIT_SPLASH_SCREEN, 
             LandscapeSplashScreenEnableFlag.DISABLE_LANDSCAPE_SPLASH_SCREEN);
    
    final String _imageDensity;
    final String _displayableImageDensityName;
    final PortraitSplashScreenEnableFlag _portraitRequirement;
    final LandscapeSplashScreenEnableFlag _landscapeRequirement;
                
    public String getImageDensity()
    {
      return _imageDensity;
    }
    
    public String getDisplayableImageDensityName()
    {
      return _displayableImageDensityName;
    }
        
    public PortraitSplashScreenEnableFlag getPortraitSplashScreenEnableFlag()
    {
      return _portraitRequirement;
    }
    
    public LandscapeSplashScreenEnableFlag getLandscapeSplashScreenEnableFlag()
    {
      return _landscapeRequirement;
    }
    
    private AndroidImageDensityGuiControl( final String imageDensity,
                                           final String displayableImageDensityNameBundleId)
    {
      // Densities created with two arguments get both splash screens enabled by default.
      this(imageDensity, displayableImageDensityNameBundleId, PortraitSplashScreenEnableFlag.ENABLE_PORTRAIT_SPLASH_SCREEN, LandscapeSplashScreenEnableFlag.ENABLE_LANDSCAPE_SPLASH_SCREEN);
    }
    
    private AndroidImageDensityGuiControl( final String imageDensity,
                                           final String displayableImageDensityNameBundleId,
                                           final PortraitSplashScreenEnableFlag portraitRequirement,
                                           final LandscapeSplashScreenEnableFlag landscapeRequirement )
    {
      _imageDensity = imageDensity;
      // The display name is looked up once, when the enum class initializes, so it uses the
      // resource text available at that moment.
      _displayableImageDensityName = MobileResourceUtils.getText(displayableImageDensityNameBundleId);
      _portraitRequirement = portraitRequirement;
      _landscapeRequirement = landscapeRequirement;
    }           
  }
}
