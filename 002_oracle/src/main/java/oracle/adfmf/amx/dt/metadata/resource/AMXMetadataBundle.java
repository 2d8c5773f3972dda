/*
 * Maps fixed string keys to the English labels used for palette categories, sections, property
 * groups and component-contract messages, through the standard ListResourceBundle mechanism. Each
 * key also exists as a public constant whose value is the key itself. Callers can therefore look
 * up text with getString(AMXMetadataBundle.LAYOUT-style constants) instead of raw literals. The
 * Japanese subclass in the same package carries the same keys. ResourceBundle.getBundle picks it
 * for Japanese locales and falls back to this class for any key it lacks.
 */
package oracle.adfmf.amx.dt.metadata.resource;

import java.util.ListResourceBundle;

/**
 * Loaded by ResourceBundle.getBundle using this class's fully qualified name as the base name.
 * That is why the Japanese variant must keep the same name plus "_ja" and sit in the same package.
 */
public class AMXMetadataBundle extends ListResourceBundle {

  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle calls this on first
   * lookup and copies each pair into its own map. Every row must therefore be a String key with a
   * non-null value, or loading fails. If a key appears twice, only the later row's text is kept.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each inner array is a {key, display text} pair, and row order has no effect on lookup. A key
   * must equal its constant's value exactly: getString(CATEGORY_ID_LAYOUT) finds "Layout" only
   * because both read "CATEGORY_ID_LAYOUT". Otherwise getString throws MissingResourceException.
   */
  static final Object[][] contents =
  {
  
  /**
   * Categories in DT Palette/Component Insight.
   */
   {"CATEGORY_ID_ADF_MOBILE_AMX", "MAF AMX"}, 
   {"CATEGORY_ID_DATA_VIEWS", "Data Views"},
   {"CATEGORY_ID_GENERAL_CONTROLS", "General Controls"},
   {"CATEGORY_ID_LAYOUT", "Layout"}, 
   {"CATEGORY_ID_OPERATIONS", "Operations"},
   {"CATEGORY_ID_TEXT_AND_SELECTION", "Text and Selection"},
   {"SECTION_ID_BEHAVIOR", "Behavior"},
   {"SECTION_ID_CORE_STRUCTURE", "Core Structure"},
   {"SECTION_ID_INTERACTIVE_CONTAINERS_AND_HEADERS",
    "Interactive Containers and Headers"},
   {"SECTION_ID_LISTENERS", "Listeners"},
   {"SECTION_ID_SECONDARY_WINDOWS", "Secondary Windows"},
   {"SECTION_ID_VALIDATORS_AND_CONVERTERS", "Validators and Converters"},

   /**
   * Gui Categories.
   */
  {"CATEGORY_ID_DVT_MOBILE_AMX","MAF AMX Data Visualizations"},
  {"CATEGORY_ID_COMMON","Common"},
  {"CATEGORY_ID_CHART","Chart"},
  {"CATEGORY_ID_GAUGE","Gauge"},
  {"CATEGORY_ID_MAP","Map"},
  {"CATEGORY_ID_MISCELLANEOUS","Miscellaneous"},
  {"CATEGORY_ID_NBOX","NBox"},
  {"CATEGORY_ID_PICTOCHART","Picto Chart"},
  {"CATEGORY_ID_SUNBURST","Sunburst"},
  {"CATEGORY_ID_TREEMAP","Treemap"},
  {"CATEGORY_ID_TIMELINE","Timeline"},
  
  /**
   * Section Ids
   */
  
   {"CATEGORY_ID_SHARED_CHILD_TAGS","Shared Child Tags"},
   {"CATEGORY_ID_OTHER_CHILD_TAGS", "Other Type-Specific Child Tags"},   
   
  /**
   * Gui Section
   */
  {"CATEGORY_ID_GEOMAP","Geographic Map"},
  {"CATEGORY_ID_THEMATIC_MAP","Thematic Map"},
  {"CATEGORY_ID_SUNBURST_TREEMAP","Sunburst and Treemap"},

  /**
   *Title for Timeline Wizard
   */
   {"TIMELINE_WIZARD_TITLE_CREATE_TIMELINE", "Create Timeline"}, 
  
  /**
   * Palette category IDs specific to AMX only.
   */
   {"CATEGORY_ID_ADF_MOBILE_AMX_FRAGMENT", "MAF AMX Fragment"},
   
  /**
   * Property group labels.
   */
   {"ACCESSIBILITY_GROUP", "Accessibility"},
   {"APPEARANCE_GROUP", "Appearance"},
   {"BEHAVIOR_GROUP", "Behavior"},
   {"BUTTON_ACTION_GROUP", "Button Action"},
   {"COMMON_GROUP", "Common"},
   {"DATA_GROUP", "Data"},
   {"LABEL_GROUP", "Label"},
   {"LABEL_AND_TEXT_GROUP", "Label and Text"},
   {"LINK_ACTION_GROUP", "Link Action"},
   {"LINK_GROUP", "Link"},
   {"RULES_GROUP", "Rules"},
   {"STYLE_GROUP", "Style"},
   {"VALIDATION_GROUP", "Validation"},
   {"ADVANCED_GROUP", "Advanced"},   
   {"LISTENERS_GROUP", "Listeners"},
   
  /**
   *  Property subgroups
   */
   {"ANIMATION_GROUP", "Animation"},
   {"FOOTNOTES_GROUP", "Footnotes"},
   {"TIME_AXIS_GROUP", "Time Axis"},
   {"TITLES_GROUP", "Titles"},
   
   // Component contract text
   {"COMPONENT_CONTRACT",  "Component Required Ancestor Contract"},
   {"INVALID_COMPONENT_LOCATION",  "This component can be only used inside fragmentDef."},
   
  };

  // Category ID constants.
  public static final String CATEGORY_ID_ADF_MOBILE_AMX =
    "CATEGORY_ID_ADF_MOBILE_AMX";
  /**
   * Renaming a constant's value without changing the matching table row breaks lookup for that key
   * in this bundle and in the Japanese one.
   */
  public static final String CATEGORY_ID_DATA_VIEWS =
    "CATEGORY_ID_DATA_VIEWS";
  public static final String CATEGORY_ID_GENERAL_CONTROLS =
    "CATEGORY_ID_GENERAL_CONTROLS";
  public static final String CATEGORY_ID_LAYOUT =
    "CATEGORY_ID_LAYOUT";
  public static final String CATEGORY_ID_OPERATIONS =
    "CATEGORY_ID_OPERATIONS";
  public static final String CATEGORY_ID_TEXT_AND_SELECTION =
    "CATEGORY_ID_TEXT_AND_SELECTION";

  // Section ID constants.
  public static final String SECTION_ID_BEHAVIOR =
    "SECTION_ID_BEHAVIOR";
  public static final String SECTION_ID_CORE_STRUCTURE =
    "SECTION_ID_CORE_STRUCTURE";
  public static final String SECTION_ID_INTERACTIVE_CONTAINERS_AND_HEADERS =
    "SECTION_ID_INTERACTIVE_CONTAINERS_AND_HEADERS";
  public static final String SECTION_ID_LISTENERS =
    "SECTION_ID_LISTENERS";
  public static final String SECTION_ID_SECONDARY_WINDOWS =
    "SECTION_ID_SECONDARY_WINDOWS";
  public static final String SECTION_ID_VALIDATORS_AND_CONVERTERS =
    "SECTION_ID_VALIDATORS_AND_CONVERTERS";
  
  //Category ID for DVT
  public static final String CATEGORY_ID_DVT_MOBILE_AMX =
    "CATEGORY_ID_DVT_MOBILE_AMX";
  /**
   * CATEGORY_ID_COMMON and COMMON_GROUP are distinct keys that both resolve to "Common". Editing
   * one row's text leaves the other unchanged.
   */
  public static final String CATEGORY_ID_COMMON =
    "CATEGORY_ID_COMMON";
  public static final String CATEGORY_ID_CHART =
  "CATEGORY_ID_CHART";
  public static final String CATEGORY_ID_GAUGE =
  "CATEGORY_ID_GAUGE";
  public static final String CATEGORY_ID_MAP =
  "CATEGORY_ID_MAP";
  public static final String CATEGORY_ID_MISCELLANEOUS =
  "CATEGORY_ID_MISCELLANEOUS";
  public static final String CATEGORY_ID_NBOX =
  "CATEGORY_ID_NBOX";
  /**
   * This key has a constant and a row only in this class. A Japanese-locale lookup of it finds no
   * local row and resolves through this base bundle to "Picto Chart".
   */
  public static final String CATEGORY_ID_PICTOCHART =
  "CATEGORY_ID_PICTOCHART";
  public static final String CATEGORY_ID_SUNBURST =
  "CATEGORY_ID_SUNBURST";
  public static final String CATEGORY_ID_TREEMAP =
  "CATEGORY_ID_TREEMAP";
  public static final String CATEGORY_ID_TIMELINE =
  "CATEGORY_ID_TIMELINE";
  
  //Sub Category IDs for DVT Sets
  public static final String CATEGORY_ID_SHARED_CHILD_TAGS =
    "CATEGORY_ID_SHARED_CHILD_TAGS";
  public static final String CATEGORY_ID_OTHER_CHILD_TAGS =
    "CATEGORY_ID_OTHER_CHILD_TAGS";
    
  /**
   * These three keys sit under the "Gui Section" heading in the table yet use the CATEGORY_ID_
   * prefix. The bundle matches only the exact string, so the prefix has no effect on lookup.
   */
  public static final String CATEGORY_ID_GEOMAP =
    "CATEGORY_ID_GEOMAP";
  public static final String CATEGORY_ID_THEMATIC_MAP =
    "CATEGORY_ID_THEMATIC_MAP";
  public static final String CATEGORY_ID_SUNBURST_TREEMAP = 
    "CATEGORY_ID_SUNBURST_TREEMAP";
    
  //Timeline Wizard Title
  public static final String TIMELINE_WIZARD_TITLE_CREATE_TIMELINE = 
    "TIMELINE_WIZARD_TITLE_CREATE_TIMELINE";
    
  // Category ID constants specific to AMX only.
  public static final String CATEGORY_ID_ADF_MOBILE_AMX_FRAGMENT =
    "CATEGORY_ID_ADF_MOBILE_AMX_FRAGMENT";

  // Property group constants.
  public static final String ACCESSIBILITY_GROUP =
    "ACCESSIBILITY_GROUP";
  public static final String APPEARANCE_GROUP =
    "APPEARANCE_GROUP";
  /**
   * Separate from SECTION_ID_BEHAVIOR even though both rows read "Behavior". Callers get the same
   * text from either key only while both rows agree.
   */
  public static final String BEHAVIOR_GROUP =
    "BEHAVIOR_GROUP";
  public static final String BUTTON_ACTION_GROUP =
    "BUTTON_ACTION_GROUP";
  public static final String COMMON_GROUP =
    "COMMON_GROUP";
  public static final String DATA_GROUP =
    "DATA_GROUP";
  public static final String LABEL_GROUP =
    "LABEL_GROUP";
  public static final String LABEL_AND_TEXT_GROUP =
    "LABEL_AND_TEXT_GROUP";
  public static final String LINK_ACTION_GROUP =
    "LINK_ACTION_GROUP";
  public static final String LINK_GROUP =
    "LINK_GROUP";
  public static final String RULES_GROUP =
    "RULES_GROUP";
  public static final String STYLE_GROUP =
    "STYLE_GROUP";
  public static final String VALIDATION_GROUP =
    "VALIDATION_GROUP";
  public static final String ADVANCED_GROUP =
    "ADVANCED_GROUP";
  public static final String LISTENERS_GROUP =
    "LISTENERS_GROUP";
  
  
  
  /**
   *  Property subgroups
   */
   public static final String ANIMATION_GROUP = "ANIMATION_GROUP";
   /**
    * These subgroup keys follow the same rule as the group keys above: the constant's value is the
    * table key, unchanged.
    */
   public static final String FOOTNOTES_GROUP = "FOOTNOTES_GROUP";
   public static final String TIME_AXIS_GROUP = "TIME_AXIS_GROUP";
   public static final String TITLES_GROUP = "TITLES_GROUP";
  
   // Component contract text
   public static final String COMPONENT_CONTRACT = "COMPONENT_CONTRACT";
   /**
    * The English text names fragmentDef literally and has no {n} placeholders, so it needs no
    * MessageFormat arguments.
    */
   public static final String INVALID_COMPONENT_LOCATION = "INVALID_COMPONENT_LOCATION";

}
