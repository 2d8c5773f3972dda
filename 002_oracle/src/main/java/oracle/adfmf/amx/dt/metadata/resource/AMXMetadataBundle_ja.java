/*
 * Supplies Japanese display text for the keys of the English AMXMetadataBundle, using the same
 * ListResourceBundle pattern. ResourceBundle.getBundle selects this class for Japanese locales and
 * sets the English bundle as its parent. A key with no row here therefore still resolves, to the
 * English text. The public constants repeat the base class's values exactly, so a constant from
 * either class works as a key in both bundles.
 */
package oracle.adfmf.amx.dt.metadata.resource;

import java.util.ListResourceBundle;

/**
 * The class name and package must stay as they are: getBundle finds locale variants by appending
 * the locale suffix "_ja" to the base bundle name.
 */
public class AMXMetadataBundle_ja extends ListResourceBundle
{
  /**
   * Hands ListResourceBundle the pair table on first lookup. As in the English bundle, keys must
   * be Strings and values non-null, and a repeated key keeps only its later row.
   */
  public Object[][] getContents()
  {
    // The same array instance comes back on every call. Because ListResourceBundle caches the
    // pairs after the first load, changing rows at runtime later does not change the returned
    // strings.
    return contents;
  }


  /**
   * Categories in DT Palette/Component Insight.
   */
  static final Object[][] contents =
    { 
     { "CATEGORY_ID_ADF_MOBILE_AMX",                 "MAF AMX" },
     { "CATEGORY_ID_DATA_VIEWS",                     "データ・ビュー"},
     { "CATEGORY_ID_GENERAL_CONTROLS",               "一般コントロール" },
     { "CATEGORY_ID_LAYOUT",                         "レイアウト" }, 
     { "CATEGORY_ID_OPERATIONS",                     "操作"},
     { "CATEGORY_ID_TEXT_AND_SELECTION",             "テキストおよび選択"},
     { "SECTION_ID_BEHAVIOR",                        "動作"},
     { "SECTION_ID_CORE_STRUCTURE",                  "コア構造"},
     { "SECTION_ID_INTERACTIVE_CONTAINERS_AND_HEADERS",
        "対話型コンテナおよびヘッダー"},
     { "SECTION_ID_LISTENERS",                       "リスナー"},
     { "SECTION_ID_SECONDARY_WINDOWS",               "セカンダリ・ウィンドウ"},
     { "SECTION_ID_VALIDATORS_AND_CONVERTERS",       "バリデータおよびコンバータ"},
 
     
   /**
   * Gui Categories.
   */
  {"CATEGORY_ID_DVT_MOBILE_AMX",                     "MAF AMXデータ視覚化"},
  {"CATEGORY_ID_COMMON",                             "共通"},
  {"CATEGORY_ID_CHART",                              "チャート"},
  {"CATEGORY_ID_GAUGE",                              "ゲージ"},
  {"CATEGORY_ID_MAP",                                "マップ"},
  {"CATEGORY_ID_MISCELLANEOUS",                      "その他"},
  {"CATEGORY_ID_NBOX",                               "NBox"},
  {"CATEGORY_ID_SUNBURST",                           "サンバースト"},
  {"CATEGORY_ID_TREEMAP",                            "ツリーマップ"},
  {"CATEGORY_ID_TIMELINE",                         "時系列"},
   

  {"CATEGORY_ID_SHARED_CHILD_TAGS",                  "共有子タグ"},
  {"CATEGORY_ID_OTHER_CHILD_TAGS",                   "その他のタイプ固有の子タグ"},   
  {"CATEGORY_ID_GEOMAP",                             "地理マップ"},
  {"CATEGORY_ID_THEMATIC_MAP",                       "テーマ・マップ"},
  {"CATEGORY_ID_SUNBURST_TREEMAP",                   "サンバーストおよびツリーマップ"},

  {"TIMELINE_WIZARD_TITLE_CREATE_TIMELINE",        "時系列の作成"}, 


  /**
   * Palette category IDs specific to AMX only.
   */
   { "CATEGORY_ID_ADF_MOBILE_AMX_FRAGMENT",        "MAF AMXフラグメント"},

  /**
   * Property group labels.
   */
   { "ACCESSIBILITY_GROUP",                        "アクセシビリティ"},
   { "APPEARANCE_GROUP",                           "外観"},
   { "BEHAVIOR_GROUP",                             "動作"},
   { "BUTTON_ACTION_GROUP",                        "ボタン・アクション"},
   { "COMMON_GROUP",                               "共通"},
   { "DATA_GROUP",                                 "データ"},
   { "LABEL_GROUP",                                "ラベル"},
   { "LABEL_AND_TEXT_GROUP",                       "ラベルとテキスト"},
   { "LINK_ACTION_GROUP",                          "リンク・アクション"},
   { "LINK_GROUP",                                 "リンク"},
   { "RULES_GROUP",                                "ルール"},
   { "STYLE_GROUP",                                "スタイル"},
   { "VALIDATION_GROUP",                           "検証"},
   { "ADVANCED_GROUP",                             "拡張"},
   { "LISTENERS_GROUP",                            "リスナー"},

   /**
   *  Property subgroups
   */
   {"ANIMATION_GROUP",                               "アニメーション"},
   {"FOOTNOTES_GROUP",                               "脚注"},
   {"TIME_AXIS_GROUP",                               "時間軸"},
   {"TITLES_GROUP",                                  "タイトル"},

   { "COMPONENT_CONTRACT",                           "コンポーネントに必要な上位規定"},
   { "INVALID_COMPONENT_LOCATION",
      "このコンポーネントを使用できるのはfragmentDef内のみです。"}
   

    };

  // Category ID constants.
  public static final String CATEGORY_ID_ADF_MOBILE_AMX =
    "CATEGORY_ID_ADF_MOBILE_AMX";
  /**
   * Each value must match the English bundle's key character for character. A row under a
   * different spelling is never consulted, and the parent's English text appears instead.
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
   * CATEGORY_ID_COMMON and COMMON_GROUP both map to "共通" here, just as both map to "Common" in the
   * English bundle.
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
  /**
   * The Japanese row for this key keeps the Latin text "NBox", as CATEGORY_ID_ADF_MOBILE_AMX keeps
   * "MAF AMX". These labels look the same in both locales.
   */
  public static final String CATEGORY_ID_NBOX =
  "CATEGORY_ID_NBOX";
  /**
   * There is no PICTOCHART constant or row in this class. Under a Japanese locale that key
   * resolves through the parent bundle to "Picto Chart".
   */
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
    
  public static final String CATEGORY_ID_GEOMAP =
    "CATEGORY_ID_GEOMAP";
  public static final String CATEGORY_ID_THEMATIC_MAP =
    "CATEGORY_ID_THEMATIC_MAP";
  /**
   * This key has its own row, "サンバーストおよびツリーマップ". Its text is not built from the separate SUNBURST
   * and TREEMAP rows.
   */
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
   * BEHAVIOR_GROUP and SECTION_ID_BEHAVIOR both map to "動作", mirroring the shared "Behavior" text
   * in the English bundle.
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
   public static final String FOOTNOTES_GROUP = "FOOTNOTES_GROUP";
   public static final String TIME_AXIS_GROUP = "TIME_AXIS_GROUP";
   public static final String TITLES_GROUP = "TITLES_GROUP";
  
   // Component contract text
   public static final String COMPONENT_CONTRACT = "COMPONENT_CONTRACT";
   /**
    * The Japanese row keeps the literal fragmentDef inside the sentence and, like the English one,
    * has no {n} placeholders to fill.
    */
   public static final String INVALID_COMPONENT_LOCATION = "INVALID_COMPONENT_LOCATION";

}
