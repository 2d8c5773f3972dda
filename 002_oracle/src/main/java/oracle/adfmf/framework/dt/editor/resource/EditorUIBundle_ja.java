/*
 * Supplies Japanese display text for an editor's element and attribute names, tabs, headers,
 * messages and button captions through the standard ListResourceBundle mechanism. Each public
 * constant is a lookup key, and the static contents table pairs each key with its Japanese string.
 * getContents hands that table to ListResourceBundle, which builds its key map from it on the
 * first lookup. ResourceBundle.getBundle selects this class for Japanese locales because of its
 * _ja suffix and creates it through the public no-argument constructor. Callers can pass the
 * constants to getString instead of key literals, so a constant and its table row must change
 * together.
 */
package oracle.adfmf.framework.dt.editor.resource;

import java.util.ListResourceBundle;

/**
 * All lookup logic (getString, getObject, getKeys, parent fallback) is inherited from
 * ListResourceBundle; this class only supplies keys and values. A key found neither here nor in
 * any parent bundle makes getString throw MissingResourceException.
 */
public class EditorUIBundle_ja extends ListResourceBundle {
    /**
     * Must stay public and parameterless: the default ResourceBundle.Control instantiates
     * class-based bundles by reflection through such a constructor, and getBundle cannot load this
     * locale's bundle without it.
     */
    public EditorUIBundle_ja() {
        super();
    }

    /**
     * Returns the shared static table itself, not a copy. Every row must be a two-element array
     * holding a String key and a non-null value, because ListResourceBundle throws
     * NullPointerException while building its map if it meets a null key or value.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * In this first group the key string reads the same as the constant name, e.g. ADFMF_SKINS
     * looks up "ADFMF_SKINS"; its row in contents holds the Japanese skin label.
     */
    public static final String ADFMF_SKINS = "ADFMF_SKINS";
    public static final String ADFMF_CONFIG = "ADFMF_CONFIG";
    /**
     * COMPONENT_PALETTE_FEATURE_TITLE and COMPONENT_PALETTE_TITLE further down are separate keys
     * with different text, so one cannot stand in for the other.
     */
    public static final String COMPONENT_PALETTE_FEATURE_TITLE = "COMPONENT_PALETTE_FEATURE_TITLE";
    /**
     * CATEGORY_ID_FEATURE_COMMON and CATEGORY_ID_COMMON, and likewise the two _PREF keys, resolve
     * to identical Japanese text through distinct rows; editing one row leaves the other
     * unchanged.
     */
    public static final String CATEGORY_ID_FEATURE_COMMON = "CATEGORY_ID_FEATURE_COMMON";
    public static final String CATEGORY_ID_FEATURE_PREF = "CATEGORY_ID_FEATURE_PREF";
    /**
     * From here the key string keeps a lower- or camel-case suffix after the upper-case prefix:
     * ELEM_DISPLAY_NAME_AMX looks up "ELEM_DISPLAY_NAME_amx". Key matching is case-sensitive, so
     * the literal "ELEM_DISPLAY_NAME_AMX" finds nothing in this table.
     */
    public static final String ELEM_DISPLAY_NAME_AMX              = "ELEM_DISPLAY_NAME_amx";
    /**
     * Singular and plural pairs (constraint/constraints, feature/features, include/includes) each
     * need their own row even though both resolve to the same Japanese text, because getString
     * matches whole keys only.
     */
    public static final String ELEM_DISPLAY_NAME_CONSTRAINT              = "ELEM_DISPLAY_NAME_constraint";
    public static final String ELEM_DISPLAY_NAME_CONSTRAINTS              = "ELEM_DISPLAY_NAME_constraints";
    public static final String ELEM_DISPLAY_NAME_CONTENT              = "ELEM_DISPLAY_NAME_content";
    public static final String ELEM_DISPLAY_NAME_DESCRIPTION                  = "ELEM_DISPLAY_NAME_description";
    public static final String ELEM_DISPLAY_NAME_FEATURE                  = "ELEM_DISPLAY_NAME_feature";
    public static final String ELEM_DISPLAY_NAME_FEATURES              = "ELEM_DISPLAY_NAME_features";
    public static final String ELEM_DISPLAY_NAME_HINT               = "ELEM_DISPLAY_NAME_hint";
    public static final String ELEM_DISPLAY_NAME_INCLUDE              = "ELEM_DISPLAY_NAME_include";
    public static final String ELEM_DISPLAY_NAME_INCLUDES              = "ELEM_DISPLAY_NAME_includes";
    public static final String ELEM_DISPLAY_NAME_LOADBUNDLE              = "ELEM_DISPLAY_NAME_loadBundle";
    public static final String ELEM_DISPLAY_NAME_LOCALHTML              = "ELEM_DISPLAY_NAME_localHTML";
    /**
     * The suffix "nativeview" is all lower case while its neighbours use camel case; the key must
     * be spelled exactly as declared.
     */
    public static final String ELEM_DISPLAY_NAME_NATIVEVIEW                  = "ELEM_DISPLAY_NAME_nativeview";
    public static final String ELEM_DISPLAY_NAME_PARAMETER                  = "ELEM_DISPLAY_NAME_parameter";
    public static final String ELEM_DISPLAY_NAME_REMOTEURL                  = "ELEM_DISPLAY_NAME_remoteURL";
    /**
     * The five device keys carry a "device" prefix in the key, but their values name only the
     * capability, e.g. ELEM_DISPLAY_NAME_DEVICECAMERA resolves to "カメラ".
     */
    public static final String ELEM_DISPLAY_NAME_DEVICECAMERA           = "ELEM_DISPLAY_NAME_deviceCamera";
    public static final String ELEM_DISPLAY_NAME_DEVICECONTACTS         = "ELEM_DISPLAY_NAME_deviceContacts";
    public static final String ELEM_DISPLAY_NAME_DEVICEEMAILS           = "ELEM_DISPLAY_NAME_deviceEmails";
    public static final String ELEM_DISPLAY_NAME_DEVICELOCATION         = "ELEM_DISPLAY_NAME_deviceLocation";
    public static final String ELEM_DISPLAY_NAME_DEVICESMS         = "ELEM_DISPLAY_NAME_deviceSMS";
    /**
     * Its value embeds an HTML anchor element whose attribute quotes are written as escaped \"
     * inside the Java literal; an edit that drops those escapes ends the literal early and the
     * class stops compiling.
     */
    public static final String FEATURE_TABLE_DESC = "FEATURE_TABLE_DESC";
    /**
     * MAF_AMX_PAGE and AMX_PAGE further down resolve to identical text through separate rows.
     */
    public static final String MAF_AMX_PAGE = "MAF_AMX_PAGE";
    public static final String MAF_TASK_FLOW = "MAF_TASK_FLOW";
    /**
     * ATTR_ keys follow the same pattern as the ELEM_ keys, an upper-case prefix plus the exact
     * attribute spelling, e.g. "ATTR_DISPLAY_NAME_basename"; the suffix is all lower case here
     * while the value starts with a capital letter.
     */
    public static final String ATTR_DISPLAY_NAME_BASENAME                 = "ATTR_DISPLAY_NAME_basename";
    public static final String ATTR_DISPLAY_NAME_CATEGORY              = "ATTR_DISPLAY_NAME_category";
    public static final String ATTR_DISPLAY_NAME_CONNECTION              = "ATTR_DISPLAY_NAME_connection";
    public static final String ATTR_DISPLAY_NAME_SHOWNAVBUTTONS              = "ATTR_DISPLAY_NAME_showNavButtons";
    public static final String ATTR_DISPLAY_NAME_SECURITYENABLED              = "ATTR_DISPLAY_NAME_securityEnabled";
    public static final String ATTR_DISPLAY_NAME_FILE                 = "ATTR_DISPLAY_NAME_file";
    public static final String ATTR_DISPLAY_NAME_ICON                 = "ATTR_DISPLAY_NAME_icon";
    public static final String ATTR_DISPLAY_NAME_ID                 = "ATTR_DISPLAY_NAME_id";
    public static final String ATTR_DISPLAY_NAME_IMAGE              = "ATTR_DISPLAY_NAME_image";
    /**
     * The key suffix contains a hyphen, "listener-class", where the constant name has an
     * underscore, so the key cannot be derived from the constant name by lowercasing alone.
     */
    public static final String ATTR_DISPLAY_NAME_LISTENER_CLASS              = "ATTR_DISPLAY_NAME_listener-class";
    public static final String ATTR_DISPLAY_NAME_URLSCHEME              = "ATTR_DISPLAY_NAME_urlScheme";
    public static final String ATTR_DISPLAY_NAME_NAME                 = "ATTR_DISPLAY_NAME_name";
    public static final String ATTR_DISPLAY_NAME_OPERATOR                 = "ATTR_DISPLAY_NAME_operator";
    public static final String ATTR_DISPLAY_NAME_ORDER               = "ATTR_DISPLAY_NAME_order";
    public static final String ATTR_DISPLAY_NAME_PROJECT               = "ATTR_DISPLAY_NAME_project";
    public static final String ATTR_DISPLAY_NAME_PROPERTY                  = "ATTR_DISPLAY_NAME_property";
    public static final String ATTR_DISPLAY_NAME_TASKFLOW               = "ATTR_DISPLAY_NAME_taskflow";
    /**
     * ATTR_DISPLAY_NAME_TYPE and TYPE_COLUMN_HEADER both resolve to "タイプ" from separate rows.
     */
    public static final String ATTR_DISPLAY_NAME_TYPE            = "ATTR_DISPLAY_NAME_type";
    public static final String ATTR_DISPLAY_NAME_URL                   = "ATTR_DISPLAY_NAME_url";
    public static final String ATTR_DISPLAY_NAME_VALUE                   = "ATTR_DISPLAY_NAME_value";
    public static final String ATTR_DISPLAY_NAME_VAR                   = "ATTR_DISPLAY_NAME_var";
    public static final String ATTR_DISPLAY_NAME_VENDOR               = "ATTR_DISPLAY_NAME_vendor";
    /**
     * The value of ATTR_DISPLAY_NAME_VERSION names the application's version specifically; the
     * version-related keys after it have their own, different text.
     */
    public static final String ATTR_DISPLAY_NAME_VERSION               = "ATTR_DISPLAY_NAME_version";
   /**
    * These four keys also swap underscores for hyphens, e.g. METADATA_BASE_VERSION becomes
    * "ATTR_DISPLAY_NAME_metadata-base-version".
    */
   public static final String ATTR_DISPLAY_NAME_METADATA_BASE_VERSION               = "ATTR_DISPLAY_NAME_metadata-base-version";
   public static final String ATTR_DISPLAY_NAME_CUSTOMIZATION_VERSION               = "ATTR_DISPLAY_NAME_customization-version";
   public static final String ATTR_DISPLAY_NAME_VERSION_COMPATIBILITY_EXPRESSION               = "ATTR_DISPLAY_NAME_version-compatibility-expression";
   public static final String ATTR_DISPLAY_NAME_CLIENT_SSL_CERTIFICATE_EXTENSION               = "ATTR_DISPLAY_NAME_client-ssl-certificate-extension";
    /**
     * Second group of keys. contents lists rows in the same order as the constants, but the lookup
     * map does not depend on row order; only a repeated key string would matter, since the later
     * row would replace the earlier one.
     */
    public static final String COMPONENT_PALETTE_TITLE = "COMPONENT_PALETTE_TITLE";
    public static final String CATEGORY_ID_COMMON = "CATEGORY_ID_COMMON";
  public static final String CATEGORY_ID_PREF = "CATEGORY_ID_PREF";
    /**
     * ELEM_DISPLAY_NAME_PREFERENCES, CATEGORY_ID_PREF and PREFERENCE_TAB all resolve to "プリファレンス"
     * through separate rows.
     */
    public static final String ELEM_DISPLAY_NAME_APPLICATION                  = "ELEM_DISPLAY_NAME_application";
    public static final String ELEM_DISPLAY_NAME_DOMAIN                  = "ELEM_DISPLAY_NAME_domain";
    public static final String ELEM_DISPLAY_NAME_ERROR                  = "ELEM_DISPLAY_NAME_error";
    public static final String ELEM_DISPLAY_NAME_FEATUREREFERENCE                  = "ELEM_DISPLAY_NAME_featureReference";
    public static final String ELEM_DISPLAY_NAME_LOGIN              = "ELEM_DISPLAY_NAME_login";
    public static final String ELEM_DISPLAY_NAME_NAVIGATION              = "ELEM_DISPLAY_NAME_navigation";
    public static final String ELEM_DISPLAY_NAME_NAVIGATIONBAR              = "ELEM_DISPLAY_NAME_navigationBar";
    public static final String ELEM_DISPLAY_NAME_PREFERENCEBOOLEAN                  = "ELEM_DISPLAY_NAME_preferenceBoolean";
    public static final String ELEM_DISPLAY_NAME_PREFERENCEGROUP                  = "ELEM_DISPLAY_NAME_preferenceGroup";
    public static final String ELEM_DISPLAY_NAME_PREFERENCELIST              = "ELEM_DISPLAY_NAME_preferenceList";
    public static final String ELEM_DISPLAY_NAME_PREFERENCENUMBER              = "ELEM_DISPLAY_NAME_preferenceNumber";
    public static final String ELEM_DISPLAY_NAME_PREFERENCEPAGE              = "ELEM_DISPLAY_NAME_preferencePage";
    public static final String ELEM_DISPLAY_NAME_PREFERENCETEXT              = "ELEM_DISPLAY_NAME_preferenceText";
    public static final String ELEM_DISPLAY_NAME_PREFERENCEVALUE              = "ELEM_DISPLAY_NAME_preferenceValue";
    public static final String ELEM_DISPLAY_NAME_PREFERENCES              = "ELEM_DISPLAY_NAME_preferences";
    public static final String ELEM_DISPLAY_NAME_SPRINGBOARD              = "ELEM_DISPLAY_NAME_springboard";
    public static final String ELEM_DISPLAY_NAME_SPRINGBOARDFEATUREREFERENCE              = "ELEM_DISPLAY_NAME_springboardFeatureReference";
    public static final String ELEM_DISPLAY_NAME_ALLOWEDSCHEME              = "ELEM_DISPLAY_NAME_allowedScheme";
    /**
     * ELEM_DISPLAY_NAME_DEFAULT, ATTR_DISPLAY_NAME_DEFAULT and DEFAULT use different key strings
     * ("ELEM_DISPLAY_NAME_default", "ATTR_DISPLAY_NAME_default", "DEFAULT"), so none overwrites
     * another in the map even though all three resolve to "デフォルト".
     */
    public static final String ELEM_DISPLAY_NAME_DEFAULT              = "ELEM_DISPLAY_NAME_default";
    public static final String ELEM_DISPLAY_NAME_PREFERENCETYPE              = "ELEM_DISPLAY_NAME_preferenceType";
    /**
     * The animation attribute's label names the springboard; the choices themselves are labelled
     * by the separate keys SB_ANIMATION_NONE and SB_ANIMATION_SLIDE.
     */
    public static final String ATTR_DISPLAY_NAME_ANIMATION              = "ATTR_DISPLAY_NAME_animation";
    public static final String ATTR_DISPLAY_NAME_APPCONTROLLERFOLDER              = "ATTR_DISPLAY_NAME_appControllerFolder";
    /**
     * ATTR_DISPLAY_NAME_CLASSNAME resolves to a handler-class label ("ハンドラ・クラス") rather than a
     * literal rendering of its suffix.
     */
    public static final String ATTR_DISPLAY_NAME_CLASSNAME           = "ATTR_DISPLAY_NAME_classname";
    public static final String ATTR_DISPLAY_NAME_DEFAULT          = "ATTR_DISPLAY_NAME_default";
    /**
     * The suffix keeps the mixed case "defaultConnRefId"; its value is a compound label with two
     * parts joined by a slash.
     */
    public static final String ATTR_DISPLAY_NAME_DEFAULTCONNREFID  = "ATTR_DISPLAY_NAME_defaultConnRefId";
    public static final String ATTR_DISPLAY_NAME_DISPLAYGOTOSPRINGBOARDCONTROL    = "ATTR_DISPLAY_NAME_displayGotoSpringboardControl";
    public static final String ATTR_DISPLAY_NAME_DISPLAYHIDESHOWNAVIGATIONBARCONTROL    = "ATTR_DISPLAY_NAME_displayHideShowNavigationBarControl";
    public static final String ATTR_DISPLAY_NAME_ENABLED              = "ATTR_DISPLAY_NAME_enabled";
    public static final String ATTR_DISPLAY_NAME_EXCEPTION              = "ATTR_DISPLAY_NAME_exception";
    /**
     * ATTR_DISPLAY_NAME_FEATUREID, ATTR_DISPLAY_NAME_REFID and ID_COLUMN_HEADER all resolve to
     * "機能ID", whereas FEATURE_ID_LABEL resolves to "機能" without the ID part.
     */
    public static final String ATTR_DISPLAY_NAME_FEATUREID              = "ATTR_DISPLAY_NAME_featureId";
    public static final String ATTR_DISPLAY_NAME_LABEL              = "ATTR_DISPLAY_NAME_label";
    public static final String ATTR_DISPLAY_NAME_LOGINCONNREFID   = "ATTR_DISPLAY_NAME_loginConnRefId";
    public static final String ATTR_DISPLAY_NAME_METHOD          = "ATTR_DISPLAY_NAME_method";
    public static final String ATTR_DISPLAY_NAME_SECRET          = "ATTR_DISPLAY_NAME_secret";
    public static final String ATTR_DISPLAY_NAME_REFID              = "ATTR_DISPLAY_NAME_refId";
    public static final String ATTR_DISPLAY_NAME_SHOWONNAVIGATIONBAR  = "ATTR_DISPLAY_NAME_showOnNavigationBar";
    public static final String ATTR_DISPLAY_NAME_SHOWONSPRINGBOARD    = "ATTR_DISPLAY_NAME_showOnSpringboard";
    public static final String ATTR_DISPLAY_NAME_SHOWSPRINGBOARDATSTARTUP  = "ATTR_DISPLAY_NAME_showSpringboardAtStartup";
    /**
     * The width label's unit text is a separate key, SB_WIDTH_UNITS, which resolves to "ピクセル".
     */
    public static final String ATTR_DISPLAY_NAME_WIDTH              = "ATTR_DISPLAY_NAME_width";
    public static final String ATTR_DISPLAY_NAME_FULLYQUALIFIEDNAME = "ATTR_DISPLAY_NAME_fullyQualifiedName";
    public static final String ATTR_DISPLAY_NAME_IMPLEMENTATIONCLASS = "ATTR_DISPLAY_NAME_implementationClass";
  public static final String ATTR_DISPLAY_NAME_PLATFORM = "ATTR_DISPLAY_NAME_platform";
  public static final String ATTR_DISPLAY_NAME_ALLOWNATIVEACCESS = "ATTR_DISPLAY_NAME_allowNativeAccess";

  /**
   * The remaining keys are plain UI strings whose key string equals the constant name, e.g.
   * SECURITY_TAB looks up "SECURITY_TAB" and yields "セキュリティ".
   */
  public static final String APPLICATION_TAB          = "APPLICATION_TAB";
  public static final String FEATUREREF_TAB          = "FEATUREREF_TAB";
  public static final String PREFERENCE_TAB          = "PREFERENCE_TAB";
  public static final String SECURITY_TAB              = "SECURITY_TAB";
    public static final String FEATURE_TAB              = "FEATURE_TAB";
  /**
   * Some sub-tab keys share text with element keys: CONSTRAINTS_SUBTAB and
   * ELEM_DISPLAY_NAME_CONSTRAINTS both yield "制約", and CONTENT_SUBTAB and
   * ELEM_DISPLAY_NAME_CONTENT both yield "コンテンツ".
   */
  public static final String GENERAL_SUBTAB              = "GENERAL_SUBTAB";
  public static final String CONSTRAINTS_SUBTAB              = "CONSTRAINTS_SUBTAB";
  public static final String CONTENT_SUBTAB              = "CONTENT_SUBTAB";
  public static final String TYPE_COLUMN_HEADER             = "TYPE_COLUMN_HEADER";
  public static final String LAUNCH_SCREEN_HEADER             = "LAUNCH_SCREEN_HEADER";
  public static final String NAVIGATION_HEADER             = "NAVIGATION_HEADER";
  /**
   * The text of NAVIGATION_BAR_MSG follows the wording of
   * ATTR_DISPLAY_NAME_SHOWSPRINGBOARDATSTARTUP, with the navigation bar in place of the
   * springboard.
   */
  public static final String NAVIGATION_BAR_MSG             = "NAVIGATION_BAR_MSG";
  /**
   * SB_ANIMATION_NONE and NONE are separate keys with the identical text "なし".
   */
  public static final String SB_ANIMATION_NONE            = "SB_ANIMATION_NONE";
  public static final String SB_ANIMATION_SLIDE            = "SB_ANIMATION_SLIDE";
  public static final String SB_WIDTH_UNITS              = "SB_WIDTH_UNITS";
    public static final String HTML_PAGE              = "HTML_PAGE";
    public static final String AMX_PAGE              = "AMX_PAGE";
    /**
     * The JS_OR_CSS and CSS rows in contents have a space before the comma, which Java ignores;
     * the key is still the constant's value.
     */
    public static final String JS_OR_CSS              = "JS_OR_CSS";
    public static final String CSS              = "CSS";
    /**
     * IMAGE_LOAD_ERR and IMAGE_NOT_EXIST end with a Japanese full stop, while NO_IMAGE_SPECIFIED
     * has none.
     */
    public static final String IMAGE_LOAD_ERR              = "IMAGE_LOAD_ERR";
    public static final String IMAGE_NOT_EXIST              = "IMAGE_NOT_EXIST";
    public static final String NO_IMAGE_SPECIFIED              = "NO_IMAGE_SPECIFIED";
    /**
     * The value of DEFAULT_FROM_GENERAL quotes, in Japanese corner brackets, the same word that
     * GENERAL_SUBTAB resolves to, "一般"; changing one without the other makes them disagree.
     */
    public static final String DEFAULT_FROM_GENERAL              = "DEFAULT_FROM_GENERAL";
    public static final String NO_TASKFLOW              = "NO_TASKFLOW";
    /**
     * SB_LABEL and CONTENT_LABEL include a trailing colon in their values, unlike most labels
     * here.
     */
    public static final String SB_LABEL          = "SB_LABEL";
    public static final String NONE          = "NONE";
    public static final String DEFAULT          = "DEFAULT";
    public static final String CUSTOM          = "CUSTOM";
    public static final String FEATURE_ID_LABEL          = "FEATURE_ID_LABEL";
    /**
     * The value of NOT_SPECIFIED includes literal angle brackets around its text.
     */
    public static final String NOT_SPECIFIED          = "NOT_SPECIFIED";
    public static final String CONTENT_LABEL          = "CONTENT_LABEL";
    public static final String INCLUDES_TABLE_LABEL          = "INCLUDES_TABLE_LABEL";
    public static final String PARAMETERS_TABLE_LABEL          = "PARAMETERS_TABLE_LABEL";
    /**
     * LOGIN_HEADER and KBA_HEADER label two distinct page settings and each has its own row.
     */
    public static final String LOGIN_HEADER          = "LOGIN_HEADER";
    public static final String KBA_HEADER          = "KBA_HEADER";
    public static final String LOGIN_SERVER_HEADER          = "LOGIN_SERVER_HEADER";
    public static final String LOGIN_SERVER_TABLE_HEADER      = "LOGIN_SERVER_TABLE_HEADER";
    public static final String FEATURE_SECURITY_LABEL         = "FEATURE_SECURITY_LABEL";
    public static final String AUTHENTICATION_LABEL           = "AUTHENTICATION_LABEL";
    public static final String ID_COLUMN_HEADER           = "ID_COLUMN_HEADER";
  /**
   * The value of WEB_SERVICES_SECURITY_HEADER_NOTE is a full sentence of guidance rather than a
   * short label, held in a single literal.
   */
  public static final String WEB_SERVICES_SECURITY_SECTION_HEADER = "WEB_SERVICES_SECURITY_SECTION_HEADER";
  public static final String WEB_SERVICES_SECURITY_HEADER_NOTE = "WEB_SERVICES_SECURITY_HEADER_NOTE";
  public static final String WEB_SERVICE_CONNECTIONS       = "WEB_SERVICE_CONNECTIONS";
  public static final String POLICY           = "POLICY";
    /**
     * ALLOWED_SCHEME_LIST_HEADER and ALLOWED_SCHEME_LIST_TABLE_HEADER share text except for the
     * table header's trailing colon, and ELEM_DISPLAY_NAME_ALLOWEDSCHEME yields the same text as
     * the header; ALLOWED_SCHEME_LIST_HEADER_LABEL is a longer explanatory sentence.
     */
    public static final String ALLOWED_SCHEME_LIST_HEADER  = "ALLOWED_SCHEME_LIST_HEADER";
    public static final String ALLOWED_SCHEME_LIST_TABLE_HEADER = "ALLOWED_SCHEME_LIST_TABLE_HEADER";
    public static final String ALLOWED_SCHEME_LIST_HEADER_LABEL           = "ALLOWED_SCHEME_LIST_HEADER_LABEL";
  /**
   * CREATE_FILE, BROWSE_FILE, CREATE_CONN and EDIT_CONN end with "...", while CREATE_AMX and
   * BROWSE_AMX resolve to "作成" and "参照" without it, so the file and AMX captions are not
   * interchangeable.
   */
  public static final String CREATE_FILE            = "CREATE_FILE";
  public static final String BROWSE_FILE            = "BROWSE_FILE";
  public static final String CREATE_AMX            = "CREATE_AMX";
  public static final String BROWSE_AMX            = "BROWSE_AMX";
  /**
   * EDIT_CONN is the last row of contents. A new key needs both a constant here and a row in that
   * table; a constant without a row gives getString nothing to find in this bundle.
   */
  public static final String CREATE_CONN            = "CREATE_CONN";
  public static final String EDIT_CONN            = "EDIT_CONN";

    // Declared after the key constants, which it refers to by simple name.
    static final Object[][] contents = {
        { ADFMF_SKINS, "MAFスキン" },
        { ADFMF_CONFIG, "MAF構成" },
        { COMPONENT_PALETTE_FEATURE_TITLE, "MAF機能" },
        { CATEGORY_ID_FEATURE_COMMON, "共通" },
      { CATEGORY_ID_FEATURE_PREF, "プリファレンス" },
        { ELEM_DISPLAY_NAME_AMX, "MAF AMX" },
        { ELEM_DISPLAY_NAME_CONSTRAINT, "制約" },
        { ELEM_DISPLAY_NAME_CONSTRAINTS, "制約" },
        { ELEM_DISPLAY_NAME_CONTENT, "コンテンツ" },
        { ELEM_DISPLAY_NAME_DESCRIPTION, "説明" },
        { ELEM_DISPLAY_NAME_FEATURE, "機能" },
        { ELEM_DISPLAY_NAME_FEATURES, "機能" },
        { ELEM_DISPLAY_NAME_HINT, "ヒント" },
        { ELEM_DISPLAY_NAME_INCLUDE, "包含" },
        { ELEM_DISPLAY_NAME_INCLUDES, "包含" },
        { ELEM_DISPLAY_NAME_LOADBUNDLE, "バンドルのロード" },
        { ELEM_DISPLAY_NAME_LOCALHTML, "ローカルHTML" },
        { ELEM_DISPLAY_NAME_NATIVEVIEW, "ネイティブ・ビュー" },
        { ELEM_DISPLAY_NAME_PARAMETER, "パラメータ" },
        { ELEM_DISPLAY_NAME_REMOTEURL, "リモートURL" },
        { ELEM_DISPLAY_NAME_DEVICECAMERA, "カメラ" },
        { ELEM_DISPLAY_NAME_DEVICECONTACTS, "連絡先" },
        { ELEM_DISPLAY_NAME_DEVICEEMAILS, "電子メール" },
        { ELEM_DISPLAY_NAME_DEVICELOCATION, "地理的位置" },
        { ELEM_DISPLAY_NAME_DEVICESMS, "SMS" },
        { FEATURE_TABLE_DESC, "ここでアプリケーション機能を定義します。<a href=\"http:openApplicationXml\">maf-application.xml</a>にその使用方法を構成します。" },
        { MAF_AMX_PAGE, "MAF AMXページ" },
        { MAF_TASK_FLOW, "MAFタスク・フロー" },
        { ATTR_DISPLAY_NAME_BASENAME, "Basename" },
        { ATTR_DISPLAY_NAME_CATEGORY, "カテゴリ" },
        { ATTR_DISPLAY_NAME_CONNECTION, "URL接続" },
        { ATTR_DISPLAY_NAME_SHOWNAVBUTTONS, "ブラウザ・ナビゲーション・ボタンの表示" },
        { ATTR_DISPLAY_NAME_SECURITYENABLED, "セキュリティ有効化" },
        { ATTR_DISPLAY_NAME_FILE, "ファイル" },
        { ATTR_DISPLAY_NAME_ICON, "ナビゲーション・バー・アイコン" },
        { ATTR_DISPLAY_NAME_ID, "ID" },
        { ATTR_DISPLAY_NAME_IMAGE, "スプリングボード・イメージ" },
        { ATTR_DISPLAY_NAME_LISTENER_CLASS, "ライフサイクル・イベント・リスナー" },
        { ATTR_DISPLAY_NAME_URLSCHEME, "URLスキーム" },
        { ATTR_DISPLAY_NAME_NAME, "名前" },
        { ATTR_DISPLAY_NAME_OPERATOR, "演算子" },
        { ATTR_DISPLAY_NAME_ORDER, "順序" },
        { ATTR_DISPLAY_NAME_PROJECT, "プロジェクト" },
        { ATTR_DISPLAY_NAME_PROPERTY, "プロパティ" },
        { ATTR_DISPLAY_NAME_TASKFLOW, "タスクフロー" },
        { ATTR_DISPLAY_NAME_TYPE, "タイプ" },
        { ATTR_DISPLAY_NAME_URL, "URL" },
        { ATTR_DISPLAY_NAME_VALUE, "値" },
        { ATTR_DISPLAY_NAME_VAR, "Var" },
        { ATTR_DISPLAY_NAME_VENDOR, "ベンダー" },
        { ATTR_DISPLAY_NAME_VERSION, "アプリケーションのバージョン" },
        { ATTR_DISPLAY_NAME_METADATA_BASE_VERSION, "ベース・メタデータ・バージョン" },
        { ATTR_DISPLAY_NAME_CUSTOMIZATION_VERSION, "カスタマイズ・バージョン" },
        { ATTR_DISPLAY_NAME_VERSION_COMPATIBILITY_EXPRESSION, "バージョンの互換性の式" },
        { ATTR_DISPLAY_NAME_CLIENT_SSL_CERTIFICATE_EXTENSION, "クライアントSSL証明書の拡張" },
        { COMPONENT_PALETTE_TITLE, "MAFフレームワーク" },
        { CATEGORY_ID_COMMON, "共通" },
        { CATEGORY_ID_PREF, "プリファレンス" },
        { ELEM_DISPLAY_NAME_APPLICATION, "アプリケーション" },
        { ELEM_DISPLAY_NAME_DOMAIN, "ドメイン" },
        { ELEM_DISPLAY_NAME_ERROR, "エラー" },
        { ELEM_DISPLAY_NAME_FEATUREREFERENCE, "機能参照" },
        { ELEM_DISPLAY_NAME_LOGIN, "ログイン" },
        { ELEM_DISPLAY_NAME_NAVIGATION, "ナビゲーション" },
        { ELEM_DISPLAY_NAME_NAVIGATIONBAR, "ナビゲーション・バー" },
        { ELEM_DISPLAY_NAME_PREFERENCEBOOLEAN, "ブール型のプリファレンス" },
        { ELEM_DISPLAY_NAME_PREFERENCEGROUP, "プリファレンス・グループ" },
        { ELEM_DISPLAY_NAME_PREFERENCELIST, "プリファレンス・リスト" },
        { ELEM_DISPLAY_NAME_PREFERENCENUMBER, "数値のプリファレンス" },
        { ELEM_DISPLAY_NAME_PREFERENCEPAGE, "プリファレンス・ページ" },
        { ELEM_DISPLAY_NAME_PREFERENCETEXT, "テキストのプリファレンス" },
        { ELEM_DISPLAY_NAME_PREFERENCEVALUE, "プリファレンス値" },
        { ELEM_DISPLAY_NAME_PREFERENCES, "プリファレンス" },
        { ELEM_DISPLAY_NAME_SPRINGBOARD, "スプリングボード" },
        { ELEM_DISPLAY_NAME_SPRINGBOARDFEATUREREFERENCE, "スプリングボード機能参照" },
        { ELEM_DISPLAY_NAME_ALLOWEDSCHEME, "許可されるスキーム" },
        { ELEM_DISPLAY_NAME_DEFAULT, "デフォルト" },
        { ELEM_DISPLAY_NAME_PREFERENCETYPE, "プリファレンス・タイプ" },
        { ATTR_DISPLAY_NAME_ANIMATION, "スプリングボード・アニメーション" },
        { ATTR_DISPLAY_NAME_APPCONTROLLERFOLDER, "アプリケーション・コントローラ・フォルダ" },
       { ATTR_DISPLAY_NAME_CLASSNAME, "ハンドラ・クラス" },
        { ATTR_DISPLAY_NAME_DEFAULT, "デフォルト" },
      { ATTR_DISPLAY_NAME_DEFAULTCONNREFID, "アプリケーション/構成ログイン・サーバー" },
        { ATTR_DISPLAY_NAME_DISPLAYGOTOSPRINGBOARDCONTROL, "スプリングボード・トグル・ボタンの表示" },
        { ATTR_DISPLAY_NAME_DISPLAYHIDESHOWNAVIGATIONBARCONTROL, "ナビゲーション・バー・トグル・ボタンの表示" },
        { ATTR_DISPLAY_NAME_ENABLED, "有効" },
        { ATTR_DISPLAY_NAME_EXCEPTION, "例外タイプ" },
        { ATTR_DISPLAY_NAME_FEATUREID, "機能ID" },
      { ATTR_DISPLAY_NAME_LABEL, "ラベル" },
      { ATTR_DISPLAY_NAME_LOGINCONNREFID, "ログイン・サーバー接続" },
      { ATTR_DISPLAY_NAME_METHOD, "メソッド" },
      { ATTR_DISPLAY_NAME_SECRET, "機密" },
        { ATTR_DISPLAY_NAME_REFID, "機能ID" },
        { ATTR_DISPLAY_NAME_SHOWONNAVIGATIONBAR, "ナビゲーション・バーに表示" },
        { ATTR_DISPLAY_NAME_SHOWONSPRINGBOARD, "スプリングボードに表示" },
        { ATTR_DISPLAY_NAME_SHOWSPRINGBOARDATSTARTUP, "アプリケーションの起動時にスプリングボードを表示" },
        { ATTR_DISPLAY_NAME_WIDTH, "スライドアウト幅" },
        { ATTR_DISPLAY_NAME_FULLYQUALIFIEDNAME, "完全修飾名" },
        { ATTR_DISPLAY_NAME_IMPLEMENTATIONCLASS, "実装クラス" },
      { ATTR_DISPLAY_NAME_PLATFORM, "プラットフォーム" },
      { ATTR_DISPLAY_NAME_ALLOWNATIVEACCESS, "ネイティブ・アクセスの許可" },
      { APPLICATION_TAB, "アプリケーション" },
      { FEATUREREF_TAB, "機能参照" },
      { PREFERENCE_TAB, "プリファレンス" },
      { SECURITY_TAB, "セキュリティ" },
      { FEATURE_TAB, "機能" },
      { GENERAL_SUBTAB, "一般" },
      { CONSTRAINTS_SUBTAB, "制約" },
      { CONTENT_SUBTAB, "コンテンツ" },
      { TYPE_COLUMN_HEADER, "タイプ" },
      { LAUNCH_SCREEN_HEADER, "起動画面" },
      { NAVIGATION_HEADER, "ナビゲーション" },
      { NAVIGATION_BAR_MSG, "アプリケーションの起動時にナビゲーション・バーを表示" },
      { SB_ANIMATION_NONE, "なし" },
      { SB_ANIMATION_SLIDE, "スライド" },
      { SB_WIDTH_UNITS, "ピクセル" },
      { HTML_PAGE, "HTMLページ" },
      { AMX_PAGE, "MAF AMXページ" },
      { JS_OR_CSS , "JavaScript、CSSファイル" },
      { CSS , "CSSファイル" },
      { IMAGE_LOAD_ERR, "イメージのロード中にエラーが発生しました。" },
      { IMAGE_NOT_EXIST, "イメージが存在しません。" },
      { NO_IMAGE_SPECIFIED, "イメージが指定されていません" },
      { DEFAULT_FROM_GENERAL, "「一般」タブからデフォルト設定" },
      { NO_TASKFLOW, "バインドされたタスク・フローが定義されていません" },
      { SB_LABEL, "スプリングボード:" },
      { NONE, "なし" },
      { DEFAULT, "デフォルト" },
      { CUSTOM, "カスタム" },
      { FEATURE_ID_LABEL, "機能" },
      { NOT_SPECIFIED, "<未指定>" },
      { CONTENT_LABEL, "コンテンツ:" },
      { INCLUDES_TABLE_LABEL, "包含" },
      { PARAMETERS_TABLE_LABEL, "パラメータ" },
      { LOGIN_HEADER, "ログイン・ページ" },
      { KBA_HEADER, "KBAページ" },
      { LOGIN_SERVER_HEADER, "認証とアクセス制御" },
      { LOGIN_SERVER_TABLE_HEADER, "セキュリティが有効な機能" },
      { FEATURE_SECURITY_LABEL, "機能セキュリティの有効化" },
      { AUTHENTICATION_LABEL, "資格証明の認証" },
      { ID_COLUMN_HEADER, "機能ID" },
      { WEB_SERVICES_SECURITY_SECTION_HEADER, "Webサービス・セキュリティ・ポリシー" },
      { WEB_SERVICES_SECURITY_HEADER_NOTE, "注意: Webサービス接続では、接続を起動するMAF機能(前述)と同じログイン接続サーバーを指定する必要があります。" },
      { WEB_SERVICE_CONNECTIONS, "Webサービス接続" },
      { POLICY, "ポリシー" },
      { ALLOWED_SCHEME_LIST_HEADER, "許可されるスキーム" },
      { ALLOWED_SCHEME_LIST_TABLE_HEADER, "許可されるスキーム:" },
      { ALLOWED_SCHEME_LIST_HEADER_LABEL, "このアプリケーションからアクセスできるURLスキームをリストします。現在、iOSのみがこのリストを適用できます。" },
     { CREATE_FILE, "作成..." },
     { BROWSE_FILE, "参照..." },
     { CREATE_AMX, "作成" },
     { BROWSE_AMX, "参照" },
     { CREATE_CONN, "作成..." },
     { EDIT_CONN, "編集..." }
    };

}
