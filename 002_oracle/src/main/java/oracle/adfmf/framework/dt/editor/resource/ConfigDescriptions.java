/*
 * Supplies description text for the elements of the maf-config.xml file, from the adfmf-config
 * root to the skin and sliding-window settings, as a ListResourceBundle. The base class reads the
 * eleven rows of contents on the first lookup, and the eleven public constants repeat those keys
 * in the same order.
 */
package oracle.adfmf.framework.dt.editor.resource;

import java.util.ListResourceBundle;

public class ConfigDescriptions extends ListResourceBundle
{
  /**
   * Public and argument-free so that ResourceBundle.getBundle can instantiate the class
   * reflectively.
   */
  public ConfigDescriptions() 
  {
  }

  /**
   * Hands the shared static table to the base class. Each call returns the same array.
   */
  public Object[][] getContents() 
  {
    return contents;
  }

  /**
   * Each row is a key followed by its text. The trailing comma after the last row is legal Java
   * and adds no row.
   */
  static final Object[][] contents = 
  {
    { "ELEM_DESC_adfmf-config", "The adfmf-config element is the root element of all maf-config.xml files." },
    { "ELEM_DESC_allowLoginInSlidingWindows", "If false, secured features that are displayed as a sliding window will not display the login screen when in the unauthenticated state.  The sliding windows can be displayed but will show only placeholder content until the associated connection is authenticated.  If true, a login screen will be displayed when the feature is not authenticated." },
    { "ELEM_DESC_autoHideSlidingWindows", "If true, all sliding windows that are being displayed will be hidden from view when a login screen is presented in the main content area.  Any sliding windows that are temporarily hidden during the presentation of the login screen will be restored to their previous position when the main content is authenticated or switched to another feature which does not require a login screen to be presented." },
    { "ELEM_DESC_conversion", "Conversion is a process associated with the transformation of generic types and java beans/soap messages/json/..." },
    { "ELEM_DESC_fullscreenLayout", "\n         It configures the layout behavior on iOS devices.  The two allowed values are legacy and fullscreen.  If the value is legacy, the layout of features will not appear behind the status bar and behaves like all previous versions of MAF. If the value is fullscreen, fullscreen layout will position the features such that they use the full device screen and will be positioned behind the iOS status bar.  This is consistent with iOS 7 and later native behavior.  Defaults to legacy when not present.\n       " },
    { "ELEM_DESC_generic-type", "Generic type is a hierarchical name value pair." },
    { "ELEM_DESC_legacyBack", "If true, legacy back behavior will be enabled for Android. This means that the back button will go back to the previous feature or hibernate if the stack is empty." },
    { "ELEM_DESC_maximumDataControlContextDepth", "Represents the maximum depth of the data control context stack. If not specified, the default depth of 10 is assumed." },
    { "ELEM_DESC_skin-family", "The skin-family element is used to pick a skin during rendering.  You can optionally add the skin-version to pick a particular version of a skin with the same skin-family.  Can contain EL." },
    { "ELEM_DESC_skin-version", "The skin-version element is used to pick a skin during rendering.  A skin is picked by matching the skin-id (required), and if specified here, the skin-version.  Can contain EL." },
    { "ELEM_DESC_validated", "Validates the generic type with the predefined definition."},
  };

  /**
   * Hyphenated element names keep their hyphens in the key, while the constant names use
   * underscores, e.g. ELEM_DESC_ADFMF_CONFIG holds "ELEM_DESC_adfmf-config".
   */
  public static final String ELEM_DESC_ADFMF_CONFIG = "ELEM_DESC_adfmf-config";
  public static final String ELEM_DESC_ALLOWLOGININSLIDINGWINDOWS = "ELEM_DESC_allowLoginInSlidingWindows";
  public static final String ELEM_DESC_AUTOHIDESLIDINGWINDOWS = "ELEM_DESC_autoHideSlidingWindows";
  public static final String ELEM_DESC_CONVERSION = "ELEM_DESC_conversion";
  /**
   * Its row begins and ends with a newline and indentation, which getString returns as they are;
   * any trimming is up to the caller.
   */
  public static final String ELEM_DESC_FULLSCREENLAYOUT = "ELEM_DESC_fullscreenLayout";
  public static final String ELEM_DESC_GENERIC_TYPE = "ELEM_DESC_generic-type";
  public static final String ELEM_DESC_LEGACYBACK = "ELEM_DESC_legacyBack";
  /**
   * The default depth of 10 appears only in the description text, and nothing here applies it.
   */
  public static final String ELEM_DESC_MAXIMUMDATACONTROLCONTEXTDEPTH = "ELEM_DESC_maximumDataControlContextDepth";
  public static final String ELEM_DESC_SKIN_FAMILY = "ELEM_DESC_skin-family";
  public static final String ELEM_DESC_SKIN_VERSION = "ELEM_DESC_skin-version";
  public static final String ELEM_DESC_VALIDATED = "ELEM_DESC_validated";
}
