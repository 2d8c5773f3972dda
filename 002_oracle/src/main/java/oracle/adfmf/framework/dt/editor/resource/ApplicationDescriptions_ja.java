/*
 * Works as a Java resource bundle. A static two-column table pairs each string key with its text,
 * and public String constants repeat those keys so callers can look text up without writing the
 * literals. ResourceBundle.getBundle chooses this class for a Japanese locale by its _ja suffix
 * and creates it through the public no-argument constructor. The first lookup then makes
 * ListResourceBundle call getContents once and load the rows into its own map. Keys take the form
 * ELEM_DESC_ plus an element name, or ATTR_DESC_ plus element and attribute names joined by an
 * underscore; ATTR_DESC_id and ATTR_DESC_label have no element part.
 */
package oracle.adfmf.framework.dt.editor.resource;

import java.util.ListResourceBundle;

// This class provides the Japanese descriptions for
// the tags and attributes of the application descriptor editor.

public class ApplicationDescriptions_ja
       extends ListResourceBundle
{

    /**
     * Kept public and without parameters because ResourceBundle.getBundle creates bundle classes
     * by reflection through such a constructor. The empty body leaves all loading to
     * ListResourceBundle, which reads the table only when the first key is looked up.
     */
    public ApplicationDescriptions_ja()
    {
    } //ApplicationDescriptions_ja()

    /**
     * Called by ListResourceBundle, not normally by callers, the first time a key is looked up or
     * the keys are listed. Each row must be a two-element array whose first element is a String
     * key; a null key or value makes that load fail with a NullPointerException.
     */
    public Object[][] getContents()
    {
        // Hands back the static table itself, not a copy. ListResourceBundle builds its map from
        // it once, so text edits belong in the array source. If a key were repeated in two rows,
        // the later row would win in that map.
        return contents;
    } //getContents()

    // Keys are written as literals because the key constants are declared below.
    static final Object contents[][] =
    { // 
        //Element tag descriptions
        //
        {
            "ELEM_DESC_allowedScheme",
            "allowedScheme\u8981\u7D20\u306F\u3001\u30A2\u30AF\u30BB\u30B9\u53EF\u80FD\u306A\u8A31\u53EF\u3055\u308C\u305F\u30B9\u30AD\u30FC\u30E0\u3092\u5B9A\u7FA9\u3059\u308B\u305F\u3081\u306B\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002"
        },

        {
            "ELEM_DESC_allowedSchemeList",
            "allowedSchemeList\u8981\u7D20\u306F\u3001\u30E2\u30D0\u30A4\u30EB\u30FB\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3067\u30A2\u30AF\u30BB\u30B9\u53EF\u80FD\u306A\u30B9\u30AD\u30FC\u30E0\u306E\u30EA\u30B9\u30C8\u3092\u5B9A\u7FA9\u3059\u308B\u305F\u3081\u306B\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002"
        },

        {
            "ELEM_DESC_amx",
            "\u63A8\u5968\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"
        },

        {
            "ELEM_DESC_application",
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u5B9A\u7FA9\u3002" +
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306F\u3001\u542B\u307E\u308C\u308B\u6A5F\u80FD\u3092\u5305\u3080\u30B3\u30F3\u30C6\u30CA\u3067\u3059\u3002"
        },

        {
            "ELEM_DESC_configuration",
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u69CB\u6210\u306E\u5B9A\u7FA9\u3002"
        },

        {
            "ELEM_DESC_description",
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u304A\u3088\u3073\u305D\u306E\u76EE\u7684\u306E\u7C21\u6F54\u304B\u3064\u8A73\u7D30\u306A\u8AAC\u660E\u3002"
        },

        {
            "ELEM_DESC_emmAppConfig",
            "\u30A8\u30F3\u30BF\u30FC\u30D7\u30E9\u30A4\u30BA\u30FB\u30E2\u30D0\u30A4\u30EB\u7BA1\u7406(EMM)\u69CB\u6210\u306E\u5B9A\u7FA9\u3002"
        },

        {
            "ELEM_DESC_error",
            "\u63A8\u5968\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"
        },

        {
            "ELEM_DESC_featureReference",
            "\u6A5F\u80FD\u53C2\u7167\u306E\u5B9A\u7FA9\u3002" +
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u307E\u305F\u306F\u6A5F\u80FD\u30A2\u30FC\u30AB\u30A4\u30D6\u306B\u306F\u591A\u6570\u306E\u6A5F\u80FD\u3092\u30D0\u30F3\u30C9\u30EB\u53EF\u80FD\u3067\u3042\u308B\u305F\u3081\u3001\u3053\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306B\u304A\u3044\u3066\u3001\u3069\u306E\u6A5F\u80FD\u304C\u95A2\u9023\u3057\u3066\u3044\u308B\u304B(\u307E\u305F\u306F\u516C\u958B\u53EF\u80FD\u304B)\u3092\u793A\u3059\u306E\u306B\u3053\u306E\u6A5F\u80FD\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u304C\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002" +
            "\u6CE8\u610F: showOnSpringboard\u3068showOnNavigationBar\u306E\u4E21\u65B9\u304Cfalse\u306B\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u308B\u5834\u5408\u3001\u6A5F\u80FD\u3092\u8868\u793A\u3059\u308B\u65B9\u6CD5\u306F2\u3064\u306E\u307F\u3067\u3059\u3002" +
            "1. \u6700\u4E0B\u4F4D\u306B\u7D22\u5F15\u4ED8\u3051\u3055\u308C\u305F\u6A5F\u80FD\u306E\u5834\u5408\u306F\u8D77\u52D5\u6642\u306B\u8868\u793A\u3002" +
            "2. \u6A5F\u80FD\u3067\u660E\u793A\u7684\u306A\u300CGOTO\u300D\u306B\u3088\u308B\u6A5F\u80FD\u30B3\u30FC\u30EB\u3092\u5B9F\u884C\u3057\u305F\u3068\u304D\u3002"
        },

        {
            "ELEM_DESC_kba",
            "\u975E\u63A8\u5968\u3002\u30CA\u30EC\u30C3\u30B8\u30FB\u30D9\u30FC\u30B9\u306E\u8A8D\u8A3C\u30DA\u30FC\u30B8\u8A2D\u5B9A\u3002"
        },

        {
            "ELEM_DESC_launchScreen",
            "ローカルHTML起動画面の定義。この構成は、現在、iOS 9のみが対象ですが、Windows 10および" +
            "Androidに拡張される予定です。"
        },

        {
            "ELEM_DESC_loadBundle",
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3067\u4F7F\u7528\u3067\u304D\u308B\u3088\u3046\u306B\u306A\u308B\u8FFD\u52A0\u30EA\u30BD\u30FC\u30B9\u3002" +
            "\u540D\u76EE\u7684\u306B\u306F\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u540D\u3001\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u306A\u3069" +
            "\u306E\u30ED\u30FC\u30AB\u30E9\u30A4\u30BA\u306B\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002"
        },

        {
            "ELEM_DESC_localHTML",
            "\u30ED\u30FC\u30AB\u30EBHTML\u30DA\u30FC\u30B8\u306E\u5B9A\u7FA9\u3002"
        },

        {
            "ELEM_DESC_login",
            "\u30ED\u30B0\u30A4\u30F3\u30FB\u30DA\u30FC\u30B8\u69CB\u6210\u8A2D\u5B9A\u3002"
        },

        {
            "ELEM_DESC_navigation",
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u69CB\u6210\u306E\u5B9A\u7FA9\u3002"
        },

        {
            "ELEM_DESC_navigationBar",
            "\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30FC\u306E\u8A2D\u5B9A\u3002"
        },

        {
            "ELEM_DESC_preferenceBoolean",
            "\u30D6\u30FC\u30EB\u578B\u306E\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u306E\u8A2D\u5B9A\u3002"
        },

        {
            "ELEM_DESC_preferenceGroup",
            " \u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u30FB\u30B0\u30EB\u30FC\u30D7\u8981\u7D20\u3002 "
        },

        {
            "ELEM_DESC_preferenceList",
            "\u9078\u629E\u5143\u3068\u306A\u308B\u7279\u5B9A\u306E\u30A2\u30A4\u30C6\u30E0\u306E\u30BB\u30C3\u30C8\u3092\u30E6\u30FC\u30B6\u30FC\u306B\u63D0\u4F9B\u3059\u308B\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u8A2D\u5B9A\u3002"
        },

        {
            "ELEM_DESC_preferenceNumber",
            "\u6570\u5024\u306E\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u306E\u8A2D\u5B9A\u3002"
        },

        {
            "ELEM_DESC_preferencePage",
            " \u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u30FB\u30DA\u30FC\u30B8\u8981\u7D20\u3002 "
        },

        {
            "ELEM_DESC_preferences",
            " \u6700\u4E0A\u4F4D\u30EC\u30D9\u30EB\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u8981\u7D20\u3002 "
        },

        {
            "ELEM_DESC_preferenceText",
            "\u30C6\u30AD\u30B9\u30C8\u306E\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u306E\u8A2D\u5B9A\u3002"
        },

        {
            "ELEM_DESC_preferenceValue",
            "preferenceList\u8A2D\u5B9A\u306E\u30EA\u30B9\u30C8\u30FB\u30A2\u30A4\u30C6\u30E0\u3002"
        },

        {
            "ELEM_DESC_property",
            "\u30A8\u30F3\u30BF\u30FC\u30D7\u30E9\u30A4\u30BA\u30FB\u30E2\u30D0\u30A4\u30EB\u7BA1\u7406(EMM)\u69CB\u6210\u306E\u30D7\u30ED\u30D1\u30C6\u30A3\u5B9A\u7FA9\u3002"
        },

        {
            "ELEM_DESC_springboard",
            "\u30B9\u30D7\u30EA\u30F3\u30B0\u30DC\u30FC\u30C9\u69CB\u6210\u8A2D\u5B9A\u3002"
        },

        {
            "ELEM_DESC_springboardFeatureReference",
            " \u30B9\u30D7\u30EA\u30F3\u30B0\u30DC\u30FC\u30C9\u53C2\u7167\u5B9A\u7FA9\u306F\u3001\u3069\u306E\u6A5F\u80FD\u3092\u30B9\u30D7\u30EA\u30F3\u30B0\u30DC\u30FC\u30C9\u6A5F\u80FD\u3068\u3057\u3066\u4F7F\u7528\u3059\u308B\u304B\u3092\u793A\u3059\u305F\u3081\u306B\u4F7F\u7528\u3057\u307E\u3059\u3002 "
        },

        //Attribute descriptions
        //
        {
            "ATTR_DESC_id",
            "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u8B58\u5225\u5B50\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002" +
            "\u8B58\u5225\u5B50\u306F\u6B21\u306E\u30EB\u30FC\u30EB\u306B\u5F93\u3046\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" +
            "\u9577\u3055\u3092\u30BC\u30ED\u306B\u3057\u306A\u3044\u3067\u304F\u3060\u3055\u3044\u3002" +
            "\u6700\u521D\u306E\u6587\u5B57\u306FASCII\u6587\u5B57\u306B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" +
            "\u5F8C\u7D9A\u306E\u6587\u5B57\u306F\u3001ASCII\u6587\u5B57\u3001\u6570\u5B57\u3001\u30A2\u30F3\u30C0\u30FC\u30B9\u30B3\u30A2\u307E\u305F\u306F\u30D4\u30EA\u30AA\u30C9\u306B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_label",
            "\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9UI\u306E\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u8A2D\u5B9A\u30D5\u30A3\u30FC\u30EB\u30C9\u306E\u6A2A\u306B\u8868\u793A\u3055\u308C\u308B\u30C6\u30AD\u30B9\u30C8\u3002"
        },

        {
            "ATTR_DESC_application_id",
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u4E00\u610F\u306E\u8B58\u5225\u5B50\u3002" +
            "\u3053\u308C\u306F\u901A\u5E38\u3001Java\u30D1\u30C3\u30B1\u30FC\u30B8\u30FB\u30B9\u30BF\u30A4\u30EB\u306E\u8B58\u5225\u5B50\u3067\u3059\u3002" +
            "\u4F8B: com.company.application\u3002" +
            "\u8B58\u5225\u5B50\u306F\u6B21\u306E\u30EB\u30FC\u30EB\u306B\u5F93\u3046\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" +
            "\u9577\u3055\u3092\u30BC\u30ED\u306B\u3057\u306A\u3044\u3067\u304F\u3060\u3055\u3044\u3002" +
            "\u6700\u521D\u306E\u6587\u5B57\u306FASCII\u6587\u5B57\u306B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" +
            "\u5F8C\u7D9A\u306E\u6587\u5B57\u306F\u3001ASCII\u6587\u5B57\u3001\u6570\u5B57\u3001\u30A2\u30F3\u30C0\u30FC\u30B9\u30B3\u30A2\u3001\u30C0\u30C3\u30B7\u30E5\u307E\u305F\u306F\u30D4\u30EA\u30AA\u30C9\u306B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_application_name",
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u540D\u524D\u3002"
        },

        {
            "ATTR_DESC_application_vendor",
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u88FD\u9020\u5143\u3092\u8B58\u5225\u3059\u308B\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u30D5\u30A3\u30FC\u30EB\u30C9\u3002"
        },

        {
            "ATTR_DESC_application_version",
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u3092\u8B58\u5225\u3059\u308B\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u30D5\u30A3\u30FC\u30EB\u30C9\u3002"
        },

        {
            "ATTR_DESC_application_metadata-base-version",
            "\u975E\u63A8\u5968\u3002\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u30D9\u30FC\u30B9\u30FB\u30E1\u30BF\u30C7\u30FC\u30BF\u30FB\u30D0\u30FC\u30B8\u30E7\u30F3\u3092\u8B58\u5225\u3059\u308B\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u30D5\u30A3\u30FC\u30EB\u30C9\u3002"
        },

        {
            "ATTR_DESC_application_customization-version",
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u30AB\u30B9\u30BF\u30DE\u30A4\u30BA\u30FB\u30D0\u30FC\u30B8\u30E7\u30F3\u3092\u8B58\u5225\u3059\u308B\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u30D5\u30A3\u30FC\u30EB\u30C9\u3002" +
            "\u3053\u306F\u30D5\u30EC\u30FC\u30E0\u30EF\u30FC\u30AF\u306B\u3088\u3063\u3066\u7BA1\u7406\u3055\u308C\u3001\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3" +
            "\u958B\u767A\u8005\u304C\u66F4\u65B0\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093\u3002"
        },

        {
            "ATTR_DESC_application_version-compatibility-expression",
            "\u3053\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3068\u4E92\u63DB\u6027\u304C\u3042\u308B\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30FC\u30B8\u30E7\u30F3\u306E\u7BC4\u56F2\u3092\u6307\u5B9A\u3059\u308B\u6B63\u898F\u8868\u73FE\u3002" +
            "\u3053\u306E\u5F0F\u306F\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u306E\u4E92\u63DB\u6027\u3092\u5224\u5225\u3059\u308B\u305F\u3081\u306BDT@RT\u30B5\u30FC\u30D0\u30FC\u3067\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_application_listener-class",
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u958B\u59CB/\u505C\u6B62/\u30A2\u30AF\u30C6\u30A3\u30D6\u5316/\u975E\u30A2\u30AF\u30C6\u30A3\u30D6\u5316\u30A4\u30D9\u30F3\u30C8\u30FB\u30EA\u30B9\u30CA\u30FC\u306EJava\u30AF\u30E9\u30B9\u5B9A\u7FA9\u3002"
        },

        {
            "ATTR_DESC_application_urlScheme",
            "\u53D7\u4FE1\u3067\u304D\u308B\u7279\u5B9A\u306E\u30B9\u30AD\u30FC\u30E0\u306EURL\u3092\u8B58\u5225\u3059\u308B\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u30D5\u30A3\u30FC\u30EB\u30C9\u3002"
        },

        {
            "ATTR_DESC_application_appControllerFolder",
            "\u3053\u306E\u5C5E\u6027\u306F\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30E9\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u30FB\u30D5\u30A9\u30EB\u30C0\u306E\u540D\u524D\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_application_client-ssl-certificate-extension",
            "\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u5074\u306ESSL\u8A3C\u660E\u66F8\u306E\u62E1\u5F35\u3002"
        },

        {
            "ATTR_DESC_loadBundle_basename",
            "\u542B\u307E\u308C\u308B\u30EA\u30BD\u30FC\u30B9\u30FB\u30D0\u30F3\u30C9\u30EB\u3078\u306E\u30D1\u30B9\u3002"
        },

        {
            "ATTR_DESC_loadBundle_var",
            "\u30ED\u30FC\u30C9\u3055\u308C\u305F\u30EA\u30BD\u30FC\u30B9\u306E\u53C2\u7167\u306B\u6A5F\u80FD\u304C\u4F7F\u7528\u3059\u308B\u540D\u524D\u3002"
        },

        {
            "ATTR_DESC_featureReference_id",
            "\u6A5F\u80FD\u53C2\u7167\u7528\u306E\u4E00\u610F\u306E\u8B58\u5225\u5B50\u3002" +
            "\u8B58\u5225\u5B50\u306F\u6B21\u306E\u30EB\u30FC\u30EB\u306B\u5F93\u3046\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" +
            "\u9577\u3055\u3092\u30BC\u30ED\u306B\u3057\u306A\u3044\u3067\u304F\u3060\u3055\u3044\u3002" +
            "\u6700\u521D\u306E\u6587\u5B57\u306FASCII\u6587\u5B57\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" +
            "\u5F8C\u7D9A\u306E\u6587\u5B57\u306F\u3001ASCII\u6587\u5B57\u3001\u6570\u5B57\u3001\u30A2\u30F3\u30C0\u30FC\u30B9\u30B3\u30A2\u3001\u30C0\u30C3\u30B7\u30E5\u307E\u305F\u306F\u30D4\u30EA\u30AA\u30C9\u306B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_featureReference_refId",
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306B\u542B\u307E\u308C\u308B" +
            "MAF\u6A5F\u80FD\u306E\u6A5F\u80FD\u8B58\u5225\u5B50\u3002"
        },

        {
            "ATTR_DESC_featureReference_showOnSpringboard",
            "\u6A5F\u80FD\u3092\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B9\u30D7\u30EA\u30F3\u30B0\u30DC\u30FC\u30C9UI\u306B\u8868\u793A\u3059\u308B\u304B\u3069\u3046\u304B\u3092\u793A\u3057\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_featureReference_showOnNavigationBar",
            "\u6A5F\u80FD\u3092\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30FCUI\u306B\u8868\u793A\u3059\u308B\u304B\u3069\u3046\u304B\u3092\u793A\u3057\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_featureReference_loginConnRefId",
            "\u6A5F\u80FD\u8A8D\u8A3C\u306B\u4F7F\u7528\u3055\u308C\u308Bconnections.xml\u5185\u306EMAF\u30ED\u30B0\u30A4\u30F3\u30FB\u30B5\u30FC\u30D0\u30FC\u63A5\u7D9A\u3092\u793A\u3057\u307E\u3059\u3002" +
            "\u3053\u308C\u306F\u3001\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30ED\u30B0\u30A4\u30F3\u63A5\u7D9A\u3092\u30AA\u30FC\u30D0\u30FC\u30E9\u30A4\u30C9\u3057\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_featureReference_allowNativeAccess",
            "\u6A5F\u80FD\u306B\u3088\u3063\u3066\u30CD\u30A4\u30C6\u30A3\u30D6\u30FB\u30EC\u30A4\u30E4\u30FC\u306B\u30A2\u30AF\u30BB\u30B9\u3067\u304D\u308B\u304B\u3069\u3046\u304B\u3092\u793A\u3059\u30AA\u30D7\u30B7\u30E7\u30F3\u5C5E\u6027\u3002" +
            "\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u306F&quot;true&quot;\u3067\u3059\u3002" +
            "\u5024\u306F\u3001&quot;MAF AMX\u30DA\u30FC\u30B8&quot;\u6A5F\u80FD\u306E\u30B3\u30F3\u30C6\u30F3\u30C4\u30FB\u30BF\u30A4\u30D7\u3067\u306F&quot;true&quot;\u306E\u307E\u307E\u306B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" +
            "&quot;\u30EA\u30E2\u30FC\u30C8URL&quot;\u6A5F\u80FD\u306E\u30B3\u30F3\u30C6\u30F3\u30C4\u30FB\u30BF\u30A4\u30D7\u3068&quot;\u30ED\u30FC\u30AB\u30EBHTML&quot;\u6A5F\u80FD\u306E\u30B3\u30F3\u30C6\u30F3\u30C4\u30FB\u30BF\u30A4\u30D7\u3067\u306F\u3001\u5C06\u6765\u306E\u30CD\u30A4\u30C6\u30A3\u30D6\u30FB\u30A2\u30AF\u30BB\u30B9\u3092\u7121\u52B9\u306B\u3059\u308B\u305F\u3081\u306B&quot;false&quot;\u306B\u8A2D\u5B9A\u3067\u304D\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_launchScreen_url",
            "\u3053\u306E\u30B3\u30F3\u30C6\u30F3\u30C4\u306B\u4F7F\u7528\u3055\u308C\u308B\u30ED\u30FC\u30AB\u30EBHTML\u30D5\u30A1\u30A4\u30EB\u306E\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u76F8\u5BFE\u30D1\u30B9\u3002"
        },

        {
            "ATTR_DESC_allowedScheme_id",
            "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u8B58\u5225\u5B50\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002" +
            "\u8B58\u5225\u5B50\u306F\u6B21\u306E\u30EB\u30FC\u30EB\u306B\u5F93\u3046\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" +
            "\u9577\u3055\u3092\u30BC\u30ED\u306B\u3057\u306A\u3044\u3067\u304F\u3060\u3055\u3044\u3002" +
            "\u6700\u521D\u306E\u6587\u5B57\u306FASCII\u6587\u5B57\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" +
            "\u5F8C\u7D9A\u306E\u6587\u5B57\u306F\u3001ASCII\u6587\u5B57\u3001\u6570\u5B57\u3001\u30A2\u30F3\u30C0\u30FC\u30B9\u30B3\u30A2\u307E\u305F\u306F\u30C0\u30C3\u30B7\u30E5\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_allowedScheme_value",
            "\u8A31\u53EF\u3055\u308C\u308B\u30B9\u30AD\u30FC\u30E0\u5024\u3002"
        },

        {
            "ATTR_DESC_property_name",
            "\u30D7\u30ED\u30D1\u30C6\u30A3\u306E\u540D\u524D\u3002"
        },

        {
            "ATTR_DESC_property_type",
            "\u30D7\u30ED\u30D1\u30C6\u30A3\u306E\u30BF\u30A4\u30D7\u3002" +
            "\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u308B\u5024\u306F&quot;bool&quot;\u3001" +
            "&quot;integer&quot;\u304A\u3088\u3073&quot;string&quot;\u3067\u3059\u3002"
        },

        {
            "ATTR_DESC_property_description",
            "\u30D7\u30ED\u30D1\u30C6\u30A3\u306E\u8AAC\u660E\u3002"
        },

        {
            "ATTR_DESC_localHTML_url",
            "\u3053\u306E\u30B3\u30F3\u30C6\u30F3\u30C4\u306B\u4F7F\u7528\u3055\u308C\u308B" +
            "\u30ED\u30FC\u30AB\u30EBHTML\u30D5\u30A1\u30A4\u30EB\u306E\u30D7\u30ED" +
            "\u30B8\u30A7\u30AF\u30C8\u76F8\u5BFE\u30D1\u30B9\u3002"
        },

        {
            "ATTR_DESC_amx_file",
            "\u3053\u306E\u30B3\u30F3\u30C6\u30F3\u30C4\u306B\u4F7F\u7528\u3055\u308C\u308BAMX\u30DA\u30FC\u30B8\u306E\u30D5\u30A1\u30A4\u30EB\u53C2\u7167\u3002"
        },

        {
            "ATTR_DESC_navigationBar_enabled",
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u8D77\u52D5\u6642\u306B\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30FC\u304C\u8868\u793A\u3055\u308C\u308B\u304B\u3069\u3046\u304B\u3092\u793A\u3057\u307E\u3059\u3002" +
            "\u30C7\u30D5\u30A9\u30EB\u30C8\u306Ftrue\u3067\u3059\u3002"
        },

        {
            "ATTR_DESC_navigationBar_displayHideShowNavigationBarControl",
            "\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30FC\u306E\u8868\u793A/\u975E\u8868\u30C8\u30B0\u30EB\u30FB\u30DC\u30BF\u30F3\u304C\u8868\u793A\u3055\u308C\u308B\u304B\u3069\u3046\u304B\u3092\u793A\u3057\u307E\u3059\u3002" +
            "\u30C7\u30D5\u30A9\u30EB\u30C8\u306Ffalse\u3067\u3059\u3002"
        },

        {
            "ATTR_DESC_springboardFeatureReference_id",
            "\u30B9\u30D7\u30EA\u30F3\u30B0\u30DC\u30FC\u30C9\u6A5F\u80FD\u53C2\u7167\u7528\u306E\u4E00\u610F\u306E\u8B58\u5225\u5B50\u3002" +
            "\u8B58\u5225\u5B50\u306F\u6B21\u306E\u30EB\u30FC\u30EB\u306B\u5F93\u3046\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" +
            "\u9577\u3055\u3092\u30BC\u30ED\u306B\u3057\u306A\u3044\u3067\u304F\u3060\u3055\u3044\u3002" +
            "\u6700\u521D\u306E\u6587\u5B57\u306FASCII\u6587\u5B57\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" +
            "\u5F8C\u7D9A\u306E\u6587\u5B57\u306F\u3001ASCII\u6587\u5B57\u3001\u6570\u5B57\u3001\u30A2\u30F3\u30C0\u30FC\u30B9\u30B3\u30A2\u3001\u30C0\u30C3\u30B7\u30E5\u307E\u305F\u306F\u30D4\u30EA\u30AA\u30C9\u306B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_springboardFeatureReference_refId",
            "\u30B9\u30D7\u30EA\u30F3\u30B0\u30DC\u30FC\u30C9\u3068\u3057\u3066\u4F7F\u7528" +
            "\u3059\u308BMAF\u6A5F\u80FD\u306E\u6A5F\u80FD\u8B58\u5225" +
            "\u5B50\u3002"
        },

        {
            "ATTR_DESC_springboard_enabled",
            "\u30B9\u30D7\u30EA\u30F3\u30B0\u30DC\u30FC\u30C9\u304C\u6709\u52B9\u304B\u3069\u3046\u304B\u3092\u793A\u3057\u307E\u3059\u3002" +
            "\u30C7\u30D5\u30A9\u30EB\u30C8\u306Ffalse(\u6709\u52B9\u3067\u306F\u306A\u3044)\u3067\u3059\u3002"
        },

        {
            "ATTR_DESC_springboard_displayGotoSpringboardControl",
            "goto-springboard\u30DC\u30BF\u30F3/\u30E1\u30CB\u30E5\u30FC\u30FB\u30A2\u30A4\u30C6\u30E0\u304C\u8868\u793A\u3055\u308C\u308B\u304B\u3069\u3046\u304B\u3092\u793A\u3057\u307E\u3059\u3002" +
            "\u30C7\u30D5\u30A9\u30EB\u30C8\u306Ffalse\u3067\u3059\u3002"
        },

        {
            "ATTR_DESC_springboard_showSpringboardAtStartup",
            "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u8D77\u52D5\u6642\u306B" +
            "\u30B9\u30D7\u30EA\u30F3\u30B0\u30DC\u30FC\u30C9\u304C\u8868\u793A\u3055\u308C\u308B\u304B\u3069\u3046\u304B\u3092\u793A\u3057\u307E\u3059\u3002" +
            "\u30C7\u30D5\u30A9\u30EB\u30C8\u306Ftrue\u3067\u3059\u3002"
        },

        {
            "ATTR_DESC_springboard_animation",
            "\u30A2\u30CB\u30E1\u30FC\u30B7\u30E7\u30F3\u3092\u4F7F\u7528\u3057\u3066\u30B9\u30D7\u30EA\u30F3\u30B0\u30DC\u30FC\u30C9\u3092\u5DE6\u304B\u3089\u53F3\u306B" +
            "\u30B9\u30E9\u30A4\u30C9\u30FB\u30A2\u30A6\u30C8\u3055\u305B\u308B\u304B\u3069\u3046\u304B\u3092\u793A\u3057\u307E\u3059\u3002" +
            "\u30C7\u30D5\u30A9\u30EB\u30C8\u306Fslideright\u3067\u3059\u3002"
        },

        {
            "ATTR_DESC_springboard_width",
            "\u30B9\u30D7\u30EA\u30F3\u30B0\u30DC\u30FC\u30C9\u306E\u30B9\u30E9\u30A4\u30C9\u30FB" +
            "\u30A2\u30A6\u30C8\u5E45\u3092\u30D4\u30AF\u30BB\u30EB\u6570\u3067\u5B9A\u7FA9\u3057\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_login_defaultConnRefId",
            "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u6A5F\u80FD\u8A8D\u8A3C\u306B\u4F7F\u7528\u3055\u308C\u308B" +
            "connections.xml\u5185\u306EMAF\u30ED\u30B0\u30A4\u30F3\u30FB\u30B5\u30FC\u30D0\u30FC\u63A5\u7D9A\u3092\u793A\u3057\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_preferenceBoolean_default",
            "\u3053\u306E\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u8A2D\u5B9A\u3067\u4F7F\u7528\u3059\u308B\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u3002"
        },

        {
            "ATTR_DESC_preferenceText_default",
            "\u3053\u306E\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u8A2D\u5B9A\u3067\u4F7F\u7528\u3059\u308B\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u3002"
        },

        {
            "ATTR_DESC_preferenceText_secret",
            "\u8868\u793A\u307E\u305F\u306F\u7DE8\u96C6\u6642\u306B\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u8A2D\u5B9A\u306E\u30C6\u30AD\u30B9\u30C8\u3092\u30E6\u30FC\u30B6\u30FC\u304B\u3089\u30DE\u30B9\u30AF\u3059\u308B\u5FC5\u8981\u304C\u3042\u308B\u304B\u3069\u3046\u304B\u3092\u793A\u3057\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_preferenceNumber_default",
            "\u3053\u306E\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u8A2D\u5B9A\u3067\u4F7F\u7528\u3059\u308B\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u3002"
        },

        {
            "ATTR_DESC_preferenceValue_id",
            "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u8B58\u5225\u5B50\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002" +
            "\u8B58\u5225\u5B50\u306F\u6B21\u306E\u30EB\u30FC\u30EB\u306B\u5F93\u3046\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" +
            "\u9577\u3055\u3092\u30BC\u30ED\u306B\u3057\u306A\u3044\u3067\u304F\u3060\u3055\u3044\u3002" +
            "\u6700\u521D\u306E\u6587\u5B57\u306FASCII\u6587\u5B57\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" +
            "\u5F8C\u7D9A\u306E\u6587\u5B57\u306F\u3001ASCII\u6587\u5B57\u3001\u6570\u5B57\u3001\u30A2\u30F3\u30C0\u30FC\u30B9\u30B3\u30A2\u307E\u305F\u306F\u30C0\u30C3\u30B7\u30E5\u3067\u3042\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
        },

        {
            "ATTR_DESC_preferenceValue_name",
            "\u30EA\u30B9\u30C8\u30FB\u30A2\u30A4\u30C6\u30E0\u306E\u30E6\u30FC\u30B6\u30FC\u304C\u53C2\u7167\u53EF\u80FD\u306A\u540D\u524D\u3002"
        },

        {
            "ATTR_DESC_preferenceValue_value",
            "\u3053\u306E\u30EA\u30B9\u30C8\u30FB\u30A2\u30A4\u30C6\u30E0\u306B\u95A2\u9023\u4ED8\u3051\u3089\u308C\u305F\u5024\u3002"
        },

        {
            "ATTR_DESC_preferenceList_default",
            "\u3053\u306E\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u8A2D\u5B9A\u3067\u4F7F\u7528\u3059\u308B\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u3002"
        }
    };

    /* Element Tags */
    public static final String ELEM_DESC_AMX = "ELEM_DESC_amx";

    /**
     * As with every key constant here, the lookup matches the value, not the upper-case field
     * name: getString(ELEM_DESC_APPLICATION) searches for the mixed-case key
     * ELEM_DESC_application, which the table holds. Its text is joined from two literals into one
     * string.
     */
    public static final String ELEM_DESC_APPLICATION = "ELEM_DESC_application";

    /**
     * The declaration is split over two lines only for width; the value is the single literal
     * ELEM_DESC_configuration. Keys are compared exactly, including case, so any change in case
     * here would miss the table row.
     */
    public static final String ELEM_DESC_CONFIGURATION =
        "ELEM_DESC_configuration";

    /**
     * Renaming a key means changing both this literal and the matching table row. If only one
     * changes, getString looks in the parent bundles instead and, if none holds the key, throws
     * MissingResourceException.
     */
    public static final String ELEM_DESC_DESCRIPTION =
        "ELEM_DESC_description";

    /**
     * Its table text is built from several literals joined with +. As compile-time constants they
     * merge into one string with nothing inserted between the pieces, so any added piece needs its
     * own spacing or punctuation.
     */
    public static final String ELEM_DESC_FEATUREREFERENCE =
        "ELEM_DESC_featureReference";

    /**
     * Element keys keep the element name's camel case after ELEM_DESC_. This key ends in login,
     * while the related attribute key ATTR_DESC_login_defaultConnRefId adds an underscore and the
     * attribute name.
     */
    public static final String ELEM_DESC_LOGIN = "ELEM_DESC_login";

    /**
     * Its table text is written with exactly the same escape sequence as that of ELEM_DESC_amx, so
     * both keys return equal strings. Editing one row leaves the other unchanged.
     */
    public static final String ELEM_DESC_ERROR = "ELEM_DESC_error";

    /**
     * Looked up like the others through getString, which casts the stored Object to String. Every
     * value in the table is a String, so the cast succeeds for each key declared here.
     */
    public static final String ELEM_DESC_EMMAPPCONFIG = "ELEM_DESC_emmAppConfig";

    /**
     * Element key for property. Its attribute keys ATTR_DESC_property_name,
     * ATTR_DESC_property_type and ATTR_DESC_property_description follow the element_attribute
     * pattern under the same element name.
     */
    public static final String ELEM_DESC_PROPERTY = "ELEM_DESC_property";

    /**
     * Differs from ELEM_DESC_navigationBar only by its suffix. Both are separate rows, and lookups
     * never match by prefix, so each key must be spelled in full.
     */
    public static final String ELEM_DESC_NAVIGATION = "ELEM_DESC_navigation";

    /**
     * Unlike the other rows, its table text is written with the characters themselves instead of
     * Unicode escapes. That row therefore comes out right only when the source is compiled with an
     * encoding matching the one it is saved in, for example javac -encoding UTF-8.
     */
    public static final String ELEM_DESC_LAUNCHSCREEN = "ELEM_DESC_launchScreen";

    /**
     * Element key for localHTML. Its only attribute key is ATTR_DESC_localHTML_url, and its own
     * row is a single literal.
     */
    public static final String ELEM_DESC_LOCALHTML = "ELEM_DESC_localHTML";

    /**
     * Its table text begins and ends with a space. ListResourceBundle returns values unchanged, so
     * those spaces reach whatever displays the text; the same holds for the preferenceGroup,
     * preferencePage and springboardFeatureReference rows.
     */
    public static final String ELEM_DESC_PREFERENCES = "ELEM_DESC_preferences";

    /**
     * Case matters for every key. ELEM_DESC_preferenceGroup and ELEM_DESC_PreferenceGroup would be
     * different keys, and only the first has a row.
     */
    public static final String ELEM_DESC_PREFERENCEGROUP =
        "ELEM_DESC_preferenceGroup";

    /**
     * One of the rows whose text is padded with a space at each end; nothing in this class trims
     * it.
     */
    public static final String ELEM_DESC_PREFERENCEPAGE =
        "ELEM_DESC_preferencePage";

    /**
     * The text, number, boolean and list preference elements each have a _default attribute key
     * built as element_attribute. This one pairs with ATTR_DESC_preferenceText_default and also
     * with ATTR_DESC_preferenceText_secret.
     */
    public static final String ELEM_DESC_PREFERENCETEXT =
        "ELEM_DESC_preferenceText";

    /**
     * A public static final field with a literal value is a compile-time constant. Other classes
     * that read it get the string inlined when they are compiled, so after a change to the value
     * they must be recompiled to pick it up.
     */
    public static final String ELEM_DESC_PREFERENCENUMBER =
        "ELEM_DESC_preferenceNumber";

    /**
     * The order of rows in the table does not affect lookups, because ListResourceBundle loads the
     * rows into a hash map. Where this key sits among the preference rows matters only for
     * reading.
     */
    public static final String ELEM_DESC_PREFERENCEBOOLEAN =
        "ELEM_DESC_preferenceBoolean";

    /**
     * The entries of a preference list have their own element key, ELEM_DESC_preferenceValue, with
     * attribute keys ATTR_DESC_preferenceValue_id, ATTR_DESC_preferenceValue_name and
     * ATTR_DESC_preferenceValue_value. The list's only attribute key here is
     * ATTR_DESC_preferenceList_default.
     */
    public static final String ELEM_DESC_PREFERENCELIST =
        "ELEM_DESC_preferenceList";

    /**
     * Keys are only names inside this bundle, and nothing here ties them to the descriptor's
     * elements. A key without a row is not caught at compile time; it only fails when it is looked
     * up.
     */
    public static final String ELEM_DESC_PREFERENCEVALUE =
        "ELEM_DESC_preferenceValue";

    /**
     * Pairs with ATTR_DESC_loadBundle_basename and ATTR_DESC_loadBundle_var. Its row joins three
     * literals into one string.
     */
    public static final String ELEM_DESC_LOADBUNDLE = "ELEM_DESC_loadBundle";

    /**
     * Key for the navigationBar element. The keys of its attributes, enabled and
     * displayHideShowNavigationBarControl, keep the attribute names' camel case unchanged in their
     * tails.
     */
    public static final String ELEM_DESC_NAVIGATIONBAR =
        "ELEM_DESC_navigationBar";

    /**
     * The upper-case field name does not change the key: the lookup string is ELEM_DESC_kba,
     * matched with exactly that case.
     */
    public static final String ELEM_DESC_KBA = "ELEM_DESC_kba";

    /**
     * Element key for springboard. Five attribute keys under ATTR_DESC_springboard_ follow later,
     * for enabled, displayGotoSpringboardControl, showSpringboardAtStartup, animation and width.
     */
    public static final String ELEM_DESC_SPRINGBOARD = "ELEM_DESC_springboard";

    /**
     * ELEM_DESC_allowedSchemeList and ELEM_DESC_allowedScheme differ only by the List suffix. Both
     * have rows of their own, so neither lookup can return the other's text.
     */
    public static final String ELEM_DESC_ALLOWEDSCHEMELIST =
        "ELEM_DESC_allowedSchemeList";

    /**
     * Its attributes have the keys ATTR_DESC_allowedScheme_id and ATTR_DESC_allowedScheme_value,
     * declared near the end of the class. Where a constant is declared has no effect on lookup.
     */
    public static final String ELEM_DESC_ALLOWEDSCHEME =
        "ELEM_DESC_allowedScheme";

    /**
     * Its attribute keys, ATTR_DESC_springboardFeatureReference_id and
     * ATTR_DESC_springboardFeatureReference_refId, parallel the id and refId keys of
     * featureReference. The text behind this key has a leading and a trailing space.
     */
    public static final String ELEM_DESC_SPRINGBOARDFEATUREREFERENCE =
        "ELEM_DESC_springboardFeatureReference";

  /* Attribute Tags */

    public static final String ATTR_DESC_APPLICATION_ID =
        "ATTR_DESC_application_id";

    /**
     * Application attribute keys join the element name and the attribute name with one underscore:
     * application plus name gives ATTR_DESC_application_name.
     */
    public static final String ATTR_DESC_APPLICATION_NAME =
        "ATTR_DESC_application_name";

    /**
     * This string is only a lookup name. The bundle returns the matched text as a String and never
     * reads the descriptor attribute itself.
     */
    public static final String ATTR_DESC_APPLICATION_VENDOR =
        "ATTR_DESC_application_vendor";

    /**
     * A distinct key from ATTR_DESC_application_customization-version and
     * ATTR_DESC_application_version-compatibility-expression. Exact matching keeps this shorter
     * key from matching the longer ones.
     */
    public static final String ATTR_DESC_APPLICATION_VERSION =
        "ATTR_DESC_application_version";

    /**
     * Hyphens in the attribute name stay in the key but become underscores in the field name,
     * because a Java identifier cannot contain a hyphen. For example, customization-version gives
     * the key ATTR_DESC_application_customization-version and the field
     * ATTR_DESC_APPLICATION_CUSTOMIZATION_VERSION.
     */
    public static final String ATTR_DESC_APPLICATION_CUSTOMIZATION_VERSION =
        "ATTR_DESC_application_customization-version";

    /**
     * Its text is joined from two literals into one string and is returned as is. Nothing in this
     * class evaluates any expression or compares versions.
     */
    public static final String ATTR_DESC_APPLICATION_VERSION_COMPATIBILITY_EXPRESSION =
        "ATTR_DESC_application_version-compatibility-expression";

    /**
     * The three hyphenated words in the key become three underscore-separated words in the field
     * name. Only the key string matters for the lookup.
     */
    public static final String ATTR_DESC_APPLICATION_METADATA_BASE_VERSION =
        "ATTR_DESC_application_metadata-base-version";

    /**
     * Key for the listener-class attribute of application. A caller that uses a literal instead of
     * this constant must write the hyphen, or the lookup misses.
     */
    public static final String ATTR_DESC_APPLICATION_LISTENER_CLASS =
        "ATTR_DESC_application_listener-class";

    /**
     * urlScheme keeps camel case in the key, unlike the hyphenated application attributes, so both
     * naming styles occur among the keys under ATTR_DESC_application_.
     */
    public static final String ATTR_DESC_APPLICATION_URLSCHEME =
        "ATTR_DESC_application_urlScheme";

    /**
     * Key for the appControllerFolder attribute of application. Its row holds one literal.
     */
    public static final String ATTR_DESC_APPLICATION_APPCONTROLLERFOLDER =
        "ATTR_DESC_application_appControllerFolder";

    /**
     * The hyphens in client-ssl-certificate-extension stay in the key and become underscores in
     * the field name. Its row holds one short literal.
     */
    public static final String ATTR_DESC_APPLICATION_CLIENT_SSL_CERTIFICATE_EXTENSION =
        "ATTR_DESC_application_client-ssl-certificate-extension";

    /**
     * One of two attribute keys without an element part. ATTR_DESC_id and
     * ATTR_DESC_featureReference_id are separate rows with different text, so a caller must choose
     * the element-specific key where one exists.
     */
    public static final String ATTR_DESC_ID = "ATTR_DESC_id";

    /**
     * The other attribute key with no element part. Its row is a single literal.
     */
    public static final String ATTR_DESC_LABEL = "ATTR_DESC_label";

    /**
     * Key for the basename attribute of loadBundle. It differs from ATTR_DESC_loadBundle_var only
     * in its last part.
     */
    public static final String ATTR_DESC_LOADBUNDLE_BASENAME =
        "ATTR_DESC_loadBundle_basename";

    /**
     * Key for the var attribute of loadBundle. Its row is a single literal.
     */
    public static final String ATTR_DESC_LOADBUNDLE_VAR =
        "ATTR_DESC_loadBundle_var";

    /**
     * Its text is joined from five literals. ATTR_DESC_springboardFeatureReference_id ends with
     * the same four pieces but starts with a different first one, so the two keys return different
     * strings.
     */
    public static final String ATTR_DESC_FEATUREREFERENCE_ID =
        "ATTR_DESC_featureReference_id";

    /**
     * Key for the refId attribute of featureReference. Its row joins two literals with no
     * separator between them.
     */
    public static final String ATTR_DESC_FEATUREREFERENCE_REFID =
        "ATTR_DESC_featureReference_refId";

    /**
     * Key for showOnSpringboard on featureReference. The ELEM_DESC_featureReference text also
     * names this attribute, but the two are separate rows.
     */
    public static final String ATTR_DESC_FEATUREREFERENCE_SHOWONSPRINGBOARD =
        "ATTR_DESC_featureReference_showOnSpringboard";

    /**
     * Key for showOnNavigationBar on featureReference. Its row is a single literal.
     */
    public static final String ATTR_DESC_FEATUREREFERENCE_SHOWONNAVIGATIONBAR =
        "ATTR_DESC_featureReference_showOnNavigationBar";

    /**
     * This attribute key on featureReference and ATTR_DESC_login_defaultConnRefId on login are
     * separate rows with different attribute names, so neither key can stand in for the other.
     */
    public static final String ATTR_DESC_FEATUREREFERENCE_LOGINCONNREFID =
        "ATTR_DESC_featureReference_loginConnRefId";

    /**
     * The table text for this key, like that for ATTR_DESC_property_type, holds the characters
     * &quot; literally. Nothing in this class unescapes them, so whatever shows the text receives
     * them as written.
     */
    public static final String ATTR_DESC_FEATUREREFERENCE_ALLOWNATIVEACCESS =
        "ATTR_DESC_featureReference_allowNativeAccess";

    /**
     * Its row is one literal. ATTR_DESC_localHTML_url returns an equal string that is built from
     * three joined literals.
     */
    public static final String ATTR_DESC_LAUNCHSCREEN_URL =
        "ATTR_DESC_launchScreen_url";

    /**
     * Its three literals join, with no separator, into exactly the single literal stored under
     * ATTR_DESC_launchScreen_url, so both keys yield equal text. The split affects only the layout
     * of the source.
     */
    public static final String ATTR_DESC_LOCALHTML_URL =
        "ATTR_DESC_localHTML_url";

    /**
     * Key for the file attribute of amx. The amx element's own key, ELEM_DESC_amx, is a separate
     * row.
     */
    public static final String ATTR_DESC_AMX_FILE = "ATTR_DESC_amx_file";

    /**
     * Key for the enabled attribute of navigationBar. Its text is joined from two literals.
     */
    public static final String ATTR_DESC_NAVIGATIONBAR_ENABLED =
        "ATTR_DESC_navigationBar_enabled";

    /**
     * The attribute name keeps its camel case in the key, while the field name upper-cases it into
     * one run of letters. Lookups use only the key.
     */
    public static final String ATTR_DESC_NAVIGATIONBAR_DISPLAYHIDESHOWNAVIGATIONBARCONTROL =
        "ATTR_DESC_navigationBar_displayHideShowNavigationBarControl";

    /**
     * Key for the id of springboardFeatureReference. Its row is built from five joined literals.
     */
    public static final String ATTR_DESC_SPRINGBOARDFEATUREREFERENCE_ID =
        "ATTR_DESC_springboardFeatureReference_id";

    /**
     * Its row joins three literals that split the text mid-word; the pieces still combine into one
     * continuous string.
     */
    public static final String ATTR_DESC_SPRINGBOARDFEATUREREFERENCE_REFID =
        "ATTR_DESC_springboardFeatureReference_refId";

    /**
     * Key for the enabled attribute of springboard. The navigationBar counterpart is
     * ATTR_DESC_navigationBar_enabled, a different row.
     */
    public static final String ATTR_DESC_SPRINGBOARD_ENABLED =
        "ATTR_DESC_springboard_enabled";

    /**
     * Key for displayGotoSpringboardControl on springboard. Its text is joined from two literals.
     */
    public static final String ATTR_DESC_SPRINGBOARD_DISPLAYGOTOSPRINGBOARDCONTROL =
        "ATTR_DESC_springboard_displayGotoSpringboardControl";

    /**
     * Key for showSpringboardAtStartup. Its text is joined from three literals.
     */
    public static final String ATTR_DESC_SPRINGBOARD_SHOWSPRINGBOARDATSTARTUP =
        "ATTR_DESC_springboard_showSpringboardAtStartup";

    /**
     * Key for the animation attribute of springboard. Its text is joined from three literals into
     * one string.
     */
    public static final String ATTR_DESC_SPRINGBOARD_ANIMATION =
        "ATTR_DESC_springboard_animation";

    /**
     * Key for the width attribute of springboard. Its text is joined from two literals.
     */
    public static final String ATTR_DESC_SPRINGBOARD_WIDTH =
        "ATTR_DESC_springboard_width";

    /**
     * Key for defaultConnRefId on login. Its text is joined from two literals.
     */
    public static final String ATTR_DESC_LOGIN_DEFAULTCONNREFID =
        "ATTR_DESC_login_defaultConnRefId";

    /**
     * The four _default keys for the boolean, text, number and list preferences all map to
     * identical text in the table, so any of them returns a string equal to the others. Each row
     * must still be edited separately.
     */
    public static final String ATTR_DESC_PREFERENCEBOOLEAN_DEFAULT =
        "ATTR_DESC_preferenceBoolean_default";

    /**
     * Shares its text with the other _default keys. Changing this row alone makes its text differ
     * from theirs.
     */
    public static final String ATTR_DESC_PREFERENCETEXT_DEFAULT =
        "ATTR_DESC_preferenceText_default";

    /**
     * Key for the secret attribute of preferenceText. The bundle only supplies this description
     * text and does nothing to any preference value.
     */
    public static final String ATTR_DESC_PREFERENCETEXT_SECRET =
        "ATTR_DESC_preferenceText_secret";

    /**
     * Key for the default attribute of preferenceNumber. Its text is the same as that of the other
     * _default keys.
     */
    public static final String ATTR_DESC_PREFERENCENUMBER_DEFAULT =
        "ATTR_DESC_preferenceNumber_default";

    /**
     * Its text uses the same escape sequences as that of ATTR_DESC_allowedScheme_id, so both keys
     * return equal strings. ATTR_DESC_id differs from them in its last two pieces.
     */
    public static final String ATTR_DESC_PREFERENCEVALUE_ID =
        "ATTR_DESC_preferenceValue_id";

    /**
     * Key for the name attribute of preferenceValue. Its row is a single literal.
     */
    public static final String ATTR_DESC_PREFERENCEVALUE_NAME =
        "ATTR_DESC_preferenceValue_name";

    /**
     * Key for the value attribute of preferenceValue. It differs from
     * ATTR_DESC_allowedScheme_value only in its element part.
     */
    public static final String ATTR_DESC_PREFERENCEVALUE_VALUE =
        "ATTR_DESC_preferenceValue_value";

    /**
     * Key for the default attribute of preferenceList. Its text is the same as that of the other
     * three _default keys.
     */
    public static final String ATTR_DESC_PREFERENCELIST_DEFAULT =
        "ATTR_DESC_preferenceList_default";

    /**
     * Declared before ATTR_DESC_allowedScheme_id, the reverse of their order in the table. The
     * order in which constants are declared has no effect on lookups.
     */
    public static final String ATTR_DESC_ALLOWEDSCHEME_VALUE =
        "ATTR_DESC_allowedScheme_value";

    /**
     * Shares its text with ATTR_DESC_preferenceValue_id. The two keys still need separate rows,
     * because lookups never fall back from one key to another.
     */
    public static final String ATTR_DESC_ALLOWEDSCHEME_ID =
        "ATTR_DESC_allowedScheme_id";

    /**
     * Key for the name attribute of property. Its row is a single literal.
     */
    public static final String ATTR_DESC_PROPERTY_NAME = "ATTR_DESC_property_name";

    /**
     * The type names in its text are help text only. Nothing in this class checks an attribute
     * value against them.
     */
    public static final String ATTR_DESC_PROPERTY_TYPE = "ATTR_DESC_property_type";

    /**
     * The last key constant. Like each of the others, its value appears as a key in the table, so
     * getString with it finds an entry in this bundle.
     */
    public static final String ATTR_DESC_PROPERTY_DESCRIPTION =
        "ATTR_DESC_property_description";

}
