/*
 * Supplies Japanese-locale text for category and rule keys by handing java.util.ListResourceBundle
 * a fixed table of key/value string pairs. Because the class name ends in _ja,
 * ResourceBundle.getBundle picks it for a Japanese locale. ListResourceBundle then calls
 * getContents on the first lookup and copies the rows into a map, which later getString calls
 * read. The only state is one static array, built once when the class initializes and shared by
 * every instance. Keys share a rule prefix with .label, .description, .message or .tip suffixes,
 * and some values carry placeholders for callers to fill.
 */
package oracle.adfmf.common.resource;

import java.util.ListResourceBundle;

/**
 * Adds no lookup logic of its own: ListResourceBundle does all key resolution from the rows that
 * getContents returns. Any key absent from this table falls through to the parent bundle that
 * ResourceBundle.getBundle chains in, if one exists.
 */
public class AuditBundle_ja extends ListResourceBundle {

  /**
   * ListResourceBundle calls this once, when the bundle is first used, and reads row[0] as the key
   * and row[1] as the value. It throws ClassCastException if a key is not a String and
   * NullPointerException if a key or value is null. Each row is put into a HashMap, so if two rows
   * share a key, the later row's value is the one returned.
   */
  @Override
  public Object[][] getContents() {
    // Hands back the shared static array itself rather than a copy, so every instance of this
    // class loads the same rows.
    return contents;
  }
    
  /**
   * Each inner array is exactly one key and one value; row order does not affect lookup. Unicode
   * escapes are turned into characters by the compiler, and the + joins are constant expressions
   * folded at compile time, so each value is a single String. Under java.text.MessageFormat,
   * ''{0}'' yields the argument wrapped in single quotes: for example, with "foo" it becomes
   * 'foo'. Numbered indices can appear out of text order, as in invalid-child-count.message, which
   * uses {0}, then {2}, then {1}. The arguments therefore go by index, not by position in the
   * text. Keys with no suffix, such as invalid-child-count-twice and valid-attr-tag-values, are
   * standalone strings. Values written as {message} use a named token, not a numbered
   * MessageFormat argument.
   */
  static final Object[][] contents = 
  {
          // Category String labels
          { "category.maf-application.label",
              "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3" },
          { "category.maf-application.description",
              "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30ec\u30d9\u30eb\u30fb" +
              "\u30d5\u30a1\u30a4\u30eb\u3092\u691c\u8a3c\u3059\u308b\u30eb\u30fc\u30eb\u306e" +
              "\u30ab\u30c6\u30b4\u30ea" },
          { "category.maf-feature.label",
              "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u6a5f\u80fd" },
          { "category.maf-feature.description",
              "maf-feature.xml\u3092\u691c\u8a3c\u3059\u308b\u30eb\u30fc\u30eb\u306e\u30ab\u30c6\u30b4\u30ea" },
          { "category.maf-amx.label",
              "MAF AMX" },
          { "category.maf-amx.description",
              "MAF AMX\u30d5\u30a1\u30a4\u30eb\u3092\u691c\u8a3c\u3059\u308b\u30eb\u30fc\u30eb\u306e\u30ab\u30c6\u30b4\u30ea " },
          { "category.maf-common.label",
              "\u5171\u901a" },
          { "category.maf-common.description",
              "MAF\u306b\u9069\u7528\u3067\u304d\u308b\u30eb\u30fc\u30eb\u306e\u30ab\u30c6\u30b4\u30ea " },
          { "category.maf-accessibility.label",
              "\u30a2\u30af\u30bb\u30b7\u30d3\u30ea\u30c6\u30a3" },
          { "category.maf-accessibility.description",
              "MAF AMX\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u4f7f\u7528\u65b9\u6cd5\u3092" +
              "\u78ba\u8a8d\u3057\u3066\u3001\u57fa\u672c\u7684\u306a\u30a2\u30af\u30bb\u30b7\u30d3" +
              "\u30ea\u30c6\u30a3\u8981\u4ef6\u3092\u6e80\u305f\u3057\u3066\u3044\u308b\u3053\u3068\u3092" +
              "\u691c\u8a3c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
          { "error-duplicate-id-found.label",
              "\u91cd\u8907ID\u30a8\u30e9\u30fc" },
          { "error-duplicate-id-found.description",
              "\u91cd\u8907\u3059\u308bID\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002" },
          { "error-duplicate-id-found.message",
              "{message}" },
          { "error-empty-id-found.label",
              "\u7a7aID\u30a8\u30e9\u30fc" },
          { "error-empty-id-found.description",
              "\u7a7a\u306eID\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002" },
          { "error-empty-id-found.message",
              "{message}" },
          { "warning-empty-id-found.label",
              "\u7a7aID\u8b66\u544a" },
          { "warning-empty-id-found.description",
              "\u7a7a\u306eID\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002" },
          { "warning-empty-id-found.message",
              "{message}" },
          { "feature-url-references-not-within-public_html.label",
              "\u7121\u52b9\u306a\u30d5\u30a1\u30a4\u30eb\u30fb\u30bf\u30a4\u30d7" +
              "\u3067\u3042\u308b\u304b\u3001public_html\u30c7\u30a3\u30ec\u30af\u30c8" +
              "\u30ea\u306b\u30d5\u30a1\u30a4\u30eb\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },
          { "feature-url-references-not-within-public_html.description",
              "\u30d5\u30a1\u30a4\u30eb\u30fb\u30bf\u30a4\u30d7\u304c\u7121\u52b9" +
              "\u3067\u3042\u308b\u304b\u3001\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e" +
              "public_html\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b" +
              "\u30d5\u30a1\u30a4\u30eb\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },
          { "feature-url-references-not-within-public_html.message",
              "{0}" },
          { "application-url-references-not-within-public_html.label",
              "\u7121\u52b9\u306a\u30d5\u30a1\u30a4\u30eb\u30fb\u30bf\u30a4\u30d7" +
              "\u3067\u3042\u308b\u304b\u3001\u30a2\u30d7\u30ea\u30b1\u30fc" +
              "\u30b7\u30e7\u30f3\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30e9\u30fb" +
              "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306epublic_html\u30c7\u30a3" +
              "\u30ec\u30af\u30c8\u30ea\u306b\u30d5\u30a1\u30a4\u30eb\u304c\u3042" +
              "\u308a\u307e\u305b\u3093" },
          { "application-url-references-not-within-public_html.description",
              "\u30d5\u30a1\u30a4\u30eb\u30fb\u30bf\u30a4\u30d7\u304c\u7121\u52b9" +
              "\u3067\u3042\u308b\u304b\u3001\u30a2\u30d7\u30ea\u30b1\u30fc" +
              "\u30b7\u30e7\u30f3\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30e9\u30fb" +
              "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306epublic_html\u30c7\u30a3" +
              "\u30ec\u30af\u30c8\u30ea\u306b\u30d5\u30a1\u30a4\u30eb\u304c\u3042" +
              "\u308a\u307e\u305b\u3093\u3002" },
          { "application-url-references-not-within-public_html.message",
              "{0}" },
          { "custom-springboard-feature-reference-in-application-feature-references.label",
              "\u30ab\u30b9\u30bf\u30e0\u30fb\u30b9\u30d7\u30ea\u30f3\u30b0\u30dc" +
              "\u30fc\u30c9\u306b\u5b9a\u7fa9\u3055\u308c\u305f\u6a5f\u80fd\u306f" +
              "\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u6a5f" +
              "\u80fd\u3068\u3057\u3066\u53c2\u7167\u3067\u304d\u307e\u305b\u3093" +
              "\u3002" },
          { "custom-springboard-feature-reference-in-application-feature-references.description",
              "\u30ab\u30b9\u30bf\u30e0\u30fb\u30b9\u30d7\u30ea\u30f3\u30b0\u30dc" +
              "\u30fc\u30c9\u306b\u5b9a\u7fa9\u3055\u308c\u305f\u6a5f\u80fd\u306f" +
              "\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u6a5f" +
              "\u80fd\u3068\u3057\u3066\u3082\u4f7f\u7528\u3055\u308c\u307e\u3059" +
              "\u304c\u3001\u3053\u308c\u306f\u73fe\u5728\u30b5\u30dd\u30fc\u30c8" +
              "\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
          { "custom-springboard-feature-reference-in-application-feature-references.message",
              "maf-application.xml\u3092\u7de8\u96c6\u3057\u3001\u30ab" +
              "\u30b9\u30bf\u30e0\u30fb\u30b9\u30d7\u30ea\u30f3\u30b0\u30dc" +
              "\u30fc\u30c9\u3068\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u305f" +
              "\u6a5f\u80fd\u306b\u3064\u3044\u3066\u306f\u300c\u6a5f\u80fd" +
              "\u53c2\u7167\u300d\u3067\u300c\u30ca\u30d3\u30b2\u30fc\u30b7" +
              "\u30e7\u30f3\u30fb\u30d0\u30fc\u306b\u8868\u793a\u300d\u3068\u300c" +
              "\u30b9\u30d7\u30ea\u30f3\u30b0\u30dc\u30fc\u30c9\u306b\u8868" +
              "\u793a\u300d\u3092false\u306b\u8a2d\u5b9a\u3057\u3066\u304f\u3060" +
              "\u3055\u3044\u3002" },
          { "default-application-login-connection-not-defined.label",
              "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30a2\u30d7\u30ea\u30b1" +
              "\u30fc\u30b7\u30e7\u30f3/\u69cb\u6210\u306e\u30ed\u30b0\u30a4\u30f3" +
              "\u30fb\u30b5\u30fc\u30d0\u30fc\u63a5\u7d9a\u304c\u5b9a\u7fa9\u3055" +
              "\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
          { "default-application-login-connection-not-defined.description",
              "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3/\u69cb\u6210\u306e" +
              "\u30ed\u30b0\u30a4\u30f3\u30fb\u30b5\u30fc\u30d0\u30fc\u306e" +
              "\u30c7\u30d5\u30a9\u30eb\u30c8\u63a5\u7d9a\u304c\u6307\u5b9a" +
              "\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
          { "default-application-login-connection-not-defined.message",
              "1\u3064\u4ee5\u4e0a\u306e\u4fdd\u8b77\u3055\u308c\u305f\u30a2" +
              "\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u6a5f\u80fd\u304c" +
              "\u3042\u308b\u305f\u3081\u3001\u30a2\u30d7\u30ea\u30b1\u30fc" +
              "\u30b7\u30e7\u30f3/\u69cb\u6210\u306e\u30ed\u30b0\u30a4\u30f3" +
              "\u30fb\u30b5\u30fc\u30d0\u30fc\u306b\u5bfe\u3059\u308b\u30c7" +
              "\u30d5\u30a9\u30eb\u30c8\u306e\u30ed\u30b0\u30a4\u30f3\u30fb" +
              "\u30b5\u30fc\u30d0\u30fc\u63a5\u7d9a\u3092\u6307\u5b9a\u3059\u308b" +
              "\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u3053\u308c" +
              "\u306fadfmf:login\u8981\u7d20\u306edefaultConnRefId\u5c5e" +
              "\u6027\u306b\u5bfe\u5fdc\u3057\u307e\u3059\u3002" },
          { "application-deprecated-kba-page-element.label",
              "\u975e\u63a8\u5968\u306eKBA\u30da\u30fc\u30b8\u8981\u7d20\u3002" },
          { "application-deprecated-kba-page-element.description",
              "KBA\u30da\u30fc\u30b8\u306e\u30b5\u30dd\u30fc\u30c8\u306f\u975e" +
              "\u63a8\u5968\u306b\u306a\u308a\u307e\u3057\u305f\u3002" },
          { "application-deprecated-kba-page-element.message",
              "KBA\u30da\u30fc\u30b8\u306e\u30b5\u30dd\u30fc\u30c8\u306f\u975e" +
              "\u63a8\u5968\u306b\u306a\u308a\u307e\u3057\u305f\u3002KBA\u30da" +
              "\u30fc\u30b8\u8981\u7d20\u3092\u524a\u9664\u3057\u3066\u304f\u3060" +
              "\u3055\u3044\u3002" },
          { "connection-adfcredentialkey-not-match-login-connection-adfcredentialkey.label",
              "\u63a5\u7d9a\u306eadfCredentialStoreKey\u306f\u3001\u3069\u306e" +
              "MAF\u30ed\u30b0\u30a4\u30f3\u30fb\u30b5\u30fc\u30d0\u30fc\u63a5" +
              "\u7d9a\u306eadfCredentialStoreKey\u3068\u3082\u4e00\u81f4\u3057" +
              "\u307e\u305b\u3093\u3002" },
          { "connection-adfcredentialkey-not-match-login-connection-adfcredentialkey.description",
              "\u63a5\u7d9a\u306eadfCredentialStoreKey\u306f\u3001\u3069\u306e" +
              "MAF\u30ed\u30b0\u30a4\u30f3\u30fb\u30b5\u30fc\u30d0\u30fc\u63a5" +
              "\u7d9a\u306eadfCredentialStoreKey\u3068\u3082\u4e00\u81f4\u3057" +
              "\u307e\u305b\u3093\u3002" },
          { "connection-adfcredentialkey-not-match-login-connection-adfcredentialkey.message",
              "\u63a5\u7d9a\u306eadfCredentialStoreKey\u306f\u3001\u3069\u306e" +
              "MAF\u30ed\u30b0\u30a4\u30f3\u30fb\u30b5\u30fc\u30d0\u30fc\u63a5" +
              "\u7d9a\u306eadfCredentialStoreKey\u3068\u3082\u4e00\u81f4\u3057" +
              "\u307e\u305b\u3093\u3002" },
          { "invalid-project-dependency-found.label",
              "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u7121\u52b9\u306a" +
              "\u4f9d\u5b58\u95a2\u4fc2\u304c\u3042\u308a\u307e\u3059\u3002" },
          { "invalid-project-dependency-found.description",
              "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u3001MAF\u30d3" +
              "\u30e5\u30fc\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30e9\u30fb" +
              "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3078\u306e\u7121\u52b9" +
              "\u306a\u4f9d\u5b58\u95a2\u4fc2\u304c\u3042\u308a\u307e\u3059\u3002" },
          { "invalid-project-dependency-found.message",
              "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u3001MAF\u30d3" +
              "\u30e5\u30fc\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30e9\u30fb" +
              "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3078\u306e\u7121\u52b9" +
              "\u306a\u4f9d\u5b58\u95a2\u4fc2\u304c\u3042\u308a\u307e\u3059\u3002" +
              "MAF\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u3001MAF\u30d3" +
              "\u30e5\u30fc\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30e9\u3078" +
              "\u306e\u4f9d\u5b58\u95a2\u4fc2\u3092\u542b\u3081\u308b\u3053" +
              "\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002" },
          { "invalid-project-jdk-definition-found.label",
              "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306f\u3001\u30b5\u30dd" +
              "\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a\u3044JDK\u3067" +
              "\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },
          { "invalid-project-jdk-definition-found.description",
              "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306f\u3001\u30b5\u30dd" +
              "\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a\u3044JDK\u3067" +
              "\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },
          { "invalid-project-jdk-definition-found.message",
              "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8''{0}''\u306f\u3001\u30b5" +
              "\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a\u3044JDK\u3067" +
              "\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u3059\u3002" +
              "\"MAF JDK 1.8 Compact 2 Profile\"\u304c\u4f7f\u7528" +
              "\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057" +
              "\u3066\u304f\u3060\u3055\u3044\u3002" },
          { "connection-authentication-mode-missing-connection-authentication-mode.label",
              "\u8a8d\u8a3c\u30e2\u30fc\u30c9\u304c\u63a5\u7d9a\u5b9a\u7fa9" +
              "\u306b\u3042\u308a\u307e\u305b\u3093\u3002" },
          { "connection-authentication-mode-missing-connection-authentication-mode.description",
              "\u8a8d\u8a3c\u30e2\u30fc\u30c9\u304c\u63a5\u7d9a\u5b9a\u7fa9" +
              "\u306b\u3042\u308a\u307e\u305b\u3093\u3002" },
          { "connection-authentication-mode-missing-connection-authentication-mode.message",
              "\u8a8d\u8a3c\u30e2\u30fc\u30c9\u304c\u63a5\u7d9a\u5b9a\u7fa9" +
              "\u306b\u3042\u308a\u307e\u305b\u3093\u3002" },
          { "connection-invalid-element-cookie-names-connection-cookie-names.label",
              "\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u4e0b\u306e'cookieNames'" +
              "\u8981\u7d20\u304c\u7121\u52b9\u3067\u3059" },
          { "connection-invalid-element-cookie-names-connection-cookie-names.description",
              "\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u4e0b\u306e'cookieNames'" +
              "\u8981\u7d20\u304c\u7121\u52b9\u3067\u3059" },
          { "connection-invalid-element-cookie-names-connection-cookie-names.message",
              "\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u4e0b\u306e'cookieNames'" +
              "\u8981\u7d20\u304c\u7121\u52b9\u3067\u3059\u3002\u3053\u306e\u8981" +
              "\u7d20\u306f\u975e\u63a8\u5968\u3067\u3042\u308b\u305f\u3081\u3001" +
              "\u524a\u9664\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
          { "connection-deprecated-mobile-social-connection.label",
              "\u975e\u63a8\u5968\u306eMobile Social\u63a5\u7d9a\u3002" },
          { "connection-deprecated-mobile-social-connection.description",
              "Mobile Social\u63a5\u7d9a\u30bf\u30a4\u30d7\u306e\u30b5\u30dd\u30fc" +
              "\u30c8\u306f\u975e\u63a8\u5968\u306b\u306a\u308a\u307e\u3057\u305f\u3002" },
          { "connection-deprecated-mobile-social-connection.message",
              "\u63a5\u7d9a\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002" +
              "Mobile Social\u30ed\u30b0\u30a4\u30f3\u63a5\u7d9a\u30a8\u30f3\u30c8" +
              "\u30ea\u306f\u975e\u63a8\u5968\u3067\u3042\u308b\u305f\u3081\u3001" +
              "\u524a\u9664\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
          { "wsm-assembly-policy-not-supported.label",
              "\u30dd\u30ea\u30b7\u30fc\u306fMAF\u3067\u306f\u30b5\u30dd\u30fc\u30c8" +
              "\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
          { "wsm-assembly-policy-not-supported.description",
              "\u30dd\u30ea\u30b7\u30fc\u306fMAF\u3067\u306f\u30b5\u30dd\u30fc\u30c8" +
              "\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
          { "wsm-assembly-policy-not-supported.message",
              "\u30dd\u30ea\u30b7\u30fc'oracle/oauth2_query_param_client_policy'" +
              "\u306fMAF\u3067\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044" +
              "\u307e\u305b\u3093\u3002" },
          { "replace-unsupported-policy.label",
              "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a\u3044\u30dd" +
              "\u30ea\u30b7\u30fc\u3092\u7f6e\u304d\u63db\u3048\u307e\u3059\u3002" },
          { "replace-unsupported-policy.description",
              "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a\u3044\u30dd" +
              "\u30ea\u30b7\u30fc\u3092\u30e2\u30d0\u30a4\u30eb\u30fb\u30af" +
              "\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30dd\u30ea\u30b7\u30fc" +
              "\u306b\u7f6e\u304d\u63db\u3048\u307e\u3059\u3002" },
          { "replace-unsupported-policy.message",
              "\u3053\u306e\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a" +
              "\u3044\u30dd\u30ea\u30b7\u30fc\u3092'oracle/http_oauth2_token_mobile_client_policy'" +
              "\u306b\u7f6e\u304d\u63db\u3048\u307e\u3059\u3002" },
          { "wsm-assembly-resource-not-set-to-application-generic.label",
              "wsm\u30a2\u30bb\u30f3\u30d6\u30ea\u30fb\u30ea\u30bd\u30fc\u30b9" +
              "\u5c5e\u6027\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b" +
              "\u3093\u3002" },
          { "wsm-assembly-resource-not-set-to-application-generic.description",
              "wsm\u30a2\u30bb\u30f3\u30d6\u30ea\u30fb\u30ea\u30bd\u30fc\u30b9" +
              "\u5c5e\u6027\u304c'APPLICATION[generic]'\u306b\u8a2d\u5b9a\u3055" +
              "\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
          { "wsm-assembly-resource-not-set-to-application-generic.message",
              "wsm\u30a2\u30bb\u30f3\u30d6\u30ea\u30fb\u30ea\u30bd\u30fc\u30b9" +
              "\u5c5e\u6027\u306f'APPLICATION[generic]'\u306b\u8a2d\u5b9a\u3059" +
              "\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
          { "set-wsm-assembly-resource-to-application-generic.label",
              "wsm\u30a2\u30bb\u30f3\u30d6\u30ea\u30fb\u30ea\u30bd\u30fc\u30b9" +
              "\u5c5e\u6027\u3092\u8a2d\u5b9a\u3057\u307e\u3059\u3002" },
          { "set-wsm-assembly-resource-to-application-generic.description",
              "wsm\u30a2\u30bb\u30f3\u30d6\u30ea\u30fb\u30ea\u30bd\u30fc\u30b9" +
              "\u5c5e\u6027\u3092'APPLICATION[generic]'\u306b\u8a2d\u5b9a\u3057" +
              "\u307e\u3059\u3002" },
          { "set-wsm-assembly-resource-to-application-generic.message",
              "wsm\u30a2\u30bb\u30f3\u30d6\u30ea\u30fb\u30ea\u30bd\u30fc\u30b9" +
              "\u5c5e\u6027\u3092'APPLICATION[generic]'\u306b\u8a2d\u5b9a\u3057" +
              "\u307e\u3059\u3002" },
          { "wsm-assembly-appliesto-not-supported.label",
              "appliesTo\u306e\u5024\u304cMAF\u3067\u30b5\u30dd\u30fc\u30c8" +
              "\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
          { "wsm-assembly-appliesto-not-supported.description",
              "appliesTo\u306e\u5024\u304cMAF\u3067\u30b5\u30dd\u30fc\u30c8" +
              "\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
          { "wsm-assembly-appliesto-not-supported.message",
              "appliesTo\u306e\u5024'WS-CONNECTION()'\u306fMAF\u3067\u30b5" +
              "\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
          { "replace-wsm-assembly-applies-to.label",
              "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a\u3044" +
              "appliesTo\u3092\u7f6e\u304d\u63db\u3048\u307e\u3059\u3002" },
          { "replace-wsm-assembly-applies-to.description",
              "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a\u3044" +
              "appliesTo\u3092\u30e2\u30d0\u30a4\u30eb\u30fb\u30af\u30e9\u30a4" +
              "\u30a2\u30f3\u30c8\u306eappliesTo\u306b\u7f6e\u304d\u63db\u3048" +
              "\u307e\u3059\u3002" },
          { "replace-wsm-assembly-applies-to.message",
              "\u3053\u306e\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a" +
              "\u3044'WS-CONNECTION()'\u3092'SA_SOAP_CLIENT()'\u306b\u7f6e\u304d\u63db\u3048\u307e\u3059\u3002" },
          { "add-unique-id.label",
              "\u4e00\u610f\u306eID\u306e\u751f\u6210" },
          { "add-unique-id.tip",
              "\u4e00\u610f\u306eID\u306e\u751f\u6210" },
          { "add-unique-id.description",
              "\u8981\u7d20\u306b\u4e00\u610f\u306eID\u3092\u8ffd\u52a0\u3057" +
              "\u307e\u3059\u3002" },
          { "disable-springboard-feature-from-navbar-and-springboard.label",
              "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30d0\u30fc" +
              "\u3068\u30b9\u30d7\u30ea\u30f3\u30b0\u30dc\u30fc\u30c9\u306e\u30ab" +
              "\u30b9\u30bf\u30e0\u30fb\u30b9\u30d7\u30ea\u30f3\u30b0\u30dc\u30fc" +
              "\u30c9\u3092\u975e\u8868\u793a" },
          { "disable-springboard-feature-from-navbar-and-springboard.tip",
              "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30d0\u30fc" +
              "\u3068\u30b9\u30d7\u30ea\u30f3\u30b0\u30dc\u30fc\u30c9\u306e\u30ab" +
              "\u30b9\u30bf\u30e0\u30fb\u30b9\u30d7\u30ea\u30f3\u30b0\u30dc\u30fc" +
              "\u30c9\u3092\u975e\u8868\u793a" },
          { "disable-springboard-feature-from-navbar-and-springboard.description", 
              "\u30ab\u30b9\u30bf\u30e0\u30fb\u30b9\u30d7\u30ea\u30f3\u30b0\u30dc" +
              "\u30fc\u30c9\u3068\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u305f" +
              "\u6a5f\u80fd\u306b\u3064\u3044\u3066\u306f\u3001\u300c\u30ca\u30d3" +
              "\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30d0\u30fc\u306b\u8868" +
              "\u793a\u300d\u3068\u300c\u30b9\u30d7\u30ea\u30f3\u30b0\u30dc\u30fc" +
              "\u30c9\u306b\u8868\u793a\u300d\u3092false\u306b\u8a2d\u5b9a\u3057" +
              "\u3066\u304f\u3060\u3055\u3044\u3002" },
          { "add-authentication-mode.label",
              "\u8a8d\u8a3c\u30e2\u30fc\u30c9\u3092remote\u306b\u8a2d\u5b9a" +
              "\u3057\u307e\u3059\u3002" },
          { "add-authentication-mode.tip",
              "\u8a8d\u8a3c\u30e2\u30fc\u30c9\u3092remote\u306b\u8a2d\u5b9a" +
              "\u3057\u307e\u3059\u3002" },
          { "add-authentication-mode.description",
              "\u8a8d\u8a3c\u30e2\u30fc\u30c9\u3092remote\u306b\u8a2d\u5b9a" +
              "\u3057\u307e\u3059\u3002" },
          { "remove-cookie-names.label",
              "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a\u3044" +
              "'cookieNames'\u8981\u7d20\u3092\u524a\u9664\u3057\u307e\u3059" },
          { "remove-cookie-names.tip",
              "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a\u3044" +
              "'cookieNames'\u8981\u7d20\u3092\u524a\u9664\u3057\u307e\u3059" },
          { "remove-cookie-names.description",
              "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a\u3044" +
              "'cookieNames'\u8981\u7d20\u306f\u3001\u975e\u63a8\u5968\u3067\u3042" +
              "\u308b\u305f\u3081\u3001\u524a\u9664\u3057\u307e\u3059\u3002" },
          { "remove-prohibited-axis-ticklabel-rotation.label",
              "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a" +
              "\u3044'rotation'\u5c5e\u6027\u306e\u524a\u9664" },
          { "remove-prohibited-axis-ticklabel-rotation.tip",
              "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a" +
              "\u3044'rotation'\u5c5e\u6027\u306e\u524a\u9664" },
          { "remove-prohibited-axis-ticklabel-rotation.description",
              "dvtm:tickLabel\u30bf\u30b0\u306e'rotation'\u5c5e\u6027" +
              "\u3092\u524a\u9664\u3057\u307e\u3059\u3002\u3053\u306e" +
              "\u5c5e\u6027\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c" +
              "\u308b\u306e\u306f\u3001dvtm:xAxis\u30bf\u30b0\u306e" +
              "\u5b50\u3067\u3042\u308b\u5834\u5408\u306e\u307f\u3067" +
              "\u3059\u3002" },
          { "remove-prohibited-gauge-ticklabel-attributes.label",
              "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a" +
              "\u3044''{0}''\u5c5e\u6027\u306e\u524a\u9664\u3002" },
          { "remove-prohibited-gauge-ticklabel-attributes.tip",
              "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u306a" +
              "\u3044''{0}''\u5c5e\u6027\u306e\u524a\u9664\u3002" },
          { "remove-prohibited-gauge-ticklabel-attributes.description",
              "dvtm:tickLabel\u30bf\u30b0\u306f\u3001dvtm:dialGauge" +
              "\u3068\u69d8\u3005\u306aAMX DVT\u30c1\u30e3\u30fc\u30c8" +
              "\u8ef8\u30bf\u30b0(dvtm:xAxis\u3001dvtm:yAxis\u306a\u3069" +
              ")\u306e\u9593\u3067\u5171\u6709\u3067\u304d\u307e\u3059" +
              "\u3002dvtm:dialGauge\u306e\u5b50\u30bf\u30b0\u3068\u3057" +
              "\u3066\u69cb\u6210\u3059\u308b\u969b\u306b\u306f\u3001" +
              "'autoPrecision'\u3001'rendered'\u3001'scaling'\u3001" +
              "'labelStyle'\u5c5e\u6027\u306e\u307f\u304c\u30b5\u30dd" +
              "\u30fc\u30c8\u3055\u308c\u307e\u3059\u3002" },
          { "add-matching-attribute-value.label",
              "\u6b20\u843d\u3057\u305f''{0}''\u30d7\u30ed\u30d1\u30c6" +
              "\u30a3\u306e\u8ffd\u52a0\u3002" },
          { "add-matching-attribute-value.tip",
              "\u6b20\u843d\u3057\u305f''{0}''\u30d7\u30ed\u30d1\u30c6" +
              "\u30a3\u3092\u8ffd\u52a0\u3057\u307e\u3059\u3002" },
          { "add-matching-attribute-value.description",
              "\u6b20\u843d\u3057\u305f''{0}''\u30d7\u30ed\u30d1\u30c6" +
              "\u30a3\u3092\u8ffd\u52a0\u3057\u307e\u3059\u3002" },
          { "deprecated-horizontalBarChart.label",
              "\u975e\u63a8\u5968\u306edvtm:horizontalBarChart\u3002" },
          { "deprecated-horizontalBarChart.tip",
              "\u975e\u63a8\u5968\u306edvtm:horizontalBarChart\u3002" },
          { "deprecated-horizontalBarChart.description",
              "dvtm:horizontalBarChart\u30bf\u30b0\u306f\u975e\u63a8\u5968" +
              "\u3067\u3059\u3002\u304b\u308f\u308a\u306b\u30d7\u30ed\u30d1" +
              "\u30c6\u30a3orientation=\"horizontal\"\u306edvtm:barChart" +
              "\u30bf\u30b0\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044" +
              "\u3002" },
          { "deprecated-horizontalBarChart.message",
              "dvtm:horizontalBarChart\u30bf\u30b0\u306f\u975e\u63a8\u5968" +
              "\u3067\u3059\u3002\u304b\u308f\u308a\u306b\u30d7\u30ed\u30d1\u30c6" +
              "\u30a3orientation=\"horizontal\"\u306edvtm:barChart\u30bf" +
              "\u30b0\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
          { "error-invalid-scoped-id.label",
              "MAF AMX\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e" +
              "\u6709\u52b9\u7bc4\u56f2ID\u306e\u30c1\u30a7\u30c3\u30af" },
          { "error-invalid-scoped-id.tip",
              "\u53c2\u7167\u3055\u308c\u305fID\u304c\u5b58\u5728\u3057\u307e\u305b" +
              "\u3093\u3002" },
          { "error-invalid-scoped-id.description",
              "\u53c2\u7167\u3055\u308c\u305fID\u304c\u5b58\u5728\u3057\u307e\u305b" +
              "\u3093\u3002" },
          { "error-invalid-scoped-id.message",
              "\u53c2\u7167\u5148ID {0}\u304c\u5b58\u5728\u3057\u307e\u305b" +
              "\u3093\u3002" },
          { "warning-invalid-masonry-layout-iterator.label",
              "masonryLayout\u30a4\u30c6\u30ec\u30fc\u30bf\u306f\u6709\u52b9" +
              "\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
          { "warning-invalid-masonry-layout-iterator.tip",
              "masonryLayout\u30a4\u30c6\u30ec\u30fc\u30bf\u306f\u6709\u52b9" +
              "\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
          { "warning-invalid-masonry-layout-iterator.description",
              "masonryLayout\u30a4\u30c6\u30ec\u30fc\u30bf\u306b\u306f\u3001" +
              "\u305d\u306e\u5b50\u3068\u3057\u3066masonryLayoutItems" +
              "\u306e\u307f\u542b\u3081\u308b\u3053\u3068\u304c\u3067" +
              "\u304d\u307e\u3059\u3002" },
          { "warning-invalid-masonry-layout-iterator.message",
              "masonryLayout\u30a4\u30c6\u30ec\u30fc\u30bf\u306b\u306f\u3001" +
              "\u305d\u306e\u5b50\u3068\u3057\u3066masonryLayoutItems" +
              "\u306e\u307f\u542b\u3081\u308b\u3053\u3068\u304c\u3067\u304d" +
              "\u307e\u3059\u3002" },
          { "error-missing-popup-id.label",
              "\u5fc5\u9808\u5c5e\u6027'PopupId'\u304c\u3042\u308a\u307e\u305b" +
              "\u3093\u3002" },
          { "error-missing-popup-id.tip",
              "\u5fc5\u9808\u5c5e\u6027'PopupId'\u3092\u7a7a\u306b\u306a\u3089" +
              "\u306a\u3044\u3088\u3046\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981" +
              "\u304c\u3042\u308a\u307e\u3059\u3002" },
          { "error-missing-popup-id.description",
              "\u5fc5\u9808\u5c5e\u6027'PopupId'\u3092\u7a7a\u306b\u306a\u3089" +
              "\u306a\u3044\u3088\u3046\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981" +
              "\u304c\u3042\u308a\u307e\u3059\u3002" },
          { "error-missing-popup-id.message",
              "{message}" },
          { "error-missing-align-id.label",
              "\u5fc5\u9808\u5c5e\u6027'AlignId'\u304c\u3042\u308a\u307e\u305b" +
              "\u3093\u3002" },
          { "error-missing-align-id.tip",
              "\u5fc5\u9808\u5c5e\u6027'AlignId'\u3092\u7a7a\u306b\u306a\u3089" +
              "\u306a\u3044\u3088\u3046\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981" +
              "\u304c\u3042\u308a\u307e\u3059\u3002" },
          { "error-missing-align-id.description",
              "\u5fc5\u9808\u5c5e\u6027'AlignId'\u3092\u7a7a\u306b\u306a\u3089" +
              "\u306a\u3044\u3088\u3046\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981" +
              "\u304c\u3042\u308a\u307e\u3059\u3002" },
          { "error-missing-align-id.message",
              "{message}" },
          { "error-referenced-popup-not-defined.label",
              "\u53c2\u7167\u3055\u308c\u305f\u30dd\u30c3\u30d7\u30a2\u30c3\u30d7" +
              "ID\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
          { "error-referenced-popup-not-defined.tip",
              "\u53c2\u7167\u3055\u308c\u305f\u30dd\u30c3\u30d7\u30a2\u30c3\u30d7" +
              "ID\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002" },
          { "error-referenced-popup-not-defined.description",
              "\u53c2\u7167\u3055\u308c\u3066\u3044\u308b\u30dd\u30c3\u30d7" +
              "\u30a2\u30c3\u30d7ID\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002" +
              "\u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u3092\u5b9a\u7fa9\u3059\u308b" +
              "\u304b\u3001\u53c2\u7167\u30d7\u30ed\u30d1\u30c6\u30a3\u3092" +
              "\u8a2d\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
          { "error-referenced-popup-not-defined.message",
              "\u53c2\u7167\u3055\u308c\u3066\u3044\u308b\u30dd\u30c3\u30d7" +
              "\u30a2\u30c3\u30d7{0}\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002" },
          { "error-target-not-ui-component.label",
              "MAF AMX showPopupBehavior\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3" +
              "\u30c8\u306ealignId\u304cMAF AMX UI\u30b3\u30f3\u30dd\u30fc" +
              "\u30cd\u30f3\u30c8\u3092\u6307\u3057\u3066\u3044\u308b\u3053" +
              "\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
          { "error-target-not-ui-component.tip",
              "alignId\u304c\u53c2\u7167\u3057\u305fID\u304cMAF AMX UI" +
              "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u6307\u3057" +
              "\u3066\u3044\u307e\u305b\u3093\u3002" },
          { "error-target-not-ui-component.description",
              "alignId\u304c\u53c2\u7167\u3057\u305fID\u304cMAF AMX UI" +
              "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u6307\u3057" +
              "\u3066\u3044\u307e\u305b\u3093\u3002" },
          { "error-target-not-ui-component.message",
              "alignId\u304c\u53c2\u7167\u3057\u305fID {0}\u304cMAF AMX " +
              "UI\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u6307\u3057" +
              "\u3066\u3044\u307e\u305b\u3093\u3002" },
          { "error-target-not-popup.label",
              "MAF AMX showPopupBehavior\u30b3\u30f3\u30dd\u30fc\u30cd" +
              "\u30f3\u30c8\u306epopupId\u304cMAF AMX\u30dd\u30c3\u30d7" +
              "\u30a2\u30c3\u30d7\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3" +
              "\u30c8\u3092\u6307\u3057\u3066\u3044\u308b\u3053\u3068\u3092" +
              "\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
          { "error-target-not-popup.tip",
              "popupId\u304c\u53c2\u7167\u3057\u305fID\u304cMAF AMX" +
              "\u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u30fb\u30b3\u30f3" +
              "\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u6307\u3057\u3066" +
              "\u3044\u307e\u305b\u3093\u3002" },
          { "error-target-not-popup.description",
              "popupId\u304c\u53c2\u7167\u3057\u305fID\u304cMAF AMX" +
              "\u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u30fb\u30b3\u30f3" +
              "\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u6307\u3057\u3066" +
              "\u3044\u307e\u305b\u3093\u3002" },
          { "error-target-not-popup.message",
              "popupId\u304c\u53c2\u7167\u3057\u305fID {0}\u304cMAF AMX" +
              "\u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u30fb\u30b3\u30f3\u30dd" +
              "\u30fc\u30cd\u30f3\u30c8\u3092\u6307\u3057\u3066\u3044\u307e" +
              "\u305b\u3093\u3002" },
           { "nested-validationGroup-tags.label",
               "\u30cd\u30b9\u30c8\u3055\u308c\u305fValidationGroup\u30bf\u30b0" },
           { "nested-validationGroup-tags.tip",
               "validationGroup\u30bf\u30b0\u304c\u5225\u306evalidationGroup" +
               "\u30bf\u30b0\u5185\u306b\u30cd\u30b9\u30c8\u3055\u308c\u3066" +
               "\u3044\u307e\u3059\u3002" },
           { "nested-validationGroup-tags.description", 
               "validationGroup\u30bf\u30b0\u304c\u5225\u306evalidationGroup" + 
               "\u30bf\u30b0\u5185\u306b\u30cd\u30b9\u30c8\u3055\u308c\u3066" +
               "\u3044\u307e\u3059\u3002" },
           { "nested-validationGroup-tags.message",
               "validationGroup\u30bf\u30b0\"{0}\"\u304c\u5225\u306evalidationGroup" +
               "\u30bf\u30b0\"{1}\"\u5185\u306b\u30cd\u30b9\u30c8\u3055\u308c" +
               "\u3066\u3044\u307e\u3059\u3002" },
           { "remove-nested-validationGroup.label",
               "\u30cd\u30b9\u30c8\u3055\u308c\u305fValidationGroup\u30bf\u30b0\u306e\u524a\u9664" },
           { "remove-nested-validationGroup.tip",
               "\u30cd\u30b9\u30c8\u3055\u308c\u305fvalidationGroup\u30bf\u30b0\u3092\u524a\u9664\u3057\u307e\u3059\u3002" },
           { "remove-nested-validationGroup.description",
               "\u30cd\u30b9\u30c8\u3055\u308c\u305fvalidationGroup\u30bf\u30b0\u3092\u524a\u9664\u3057\u307e\u3059\u3002" },
          
           { "duplicate-child.label", "\u5b50\u306e\u91cd\u8907" },
           { "duplicate-child.tip", "\u5b50\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u8907\u6570\u56de\u51fa\u73fe\u3055\u305b\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002" },
           { "duplicate-child.description", "\u5b50\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u8907\u6570\u56de\u51fa\u73fe\u3055\u305b\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002" },
           { "duplicate-child.message", "\"{0}\"\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\"{1}\"\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u5b50\u3068\u3057\u3066\u8907\u6570\u56de\u51fa\u73fe\u3057\u307e\u3059\u3002" },
           { "invalid-child-count.label", "\u7121\u52b9\u306a\u5b50\u306e\u6570" },
           { "invalid-child-count.tip", "\u5b50\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u6700\u5927\u8a31\u5bb9\u6570\u3088\u308a\u591a\u304f\u51fa\u73fe\u3057\u307e\u3059\u3002" },
           { "invalid-child-count.description", "\u5b50\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u6700\u5927\u8a31\u5bb9\u6570\u3088\u308a\u591a\u304f\u51fa\u73fe\u3057\u307e\u3059\u3002" },
           { "invalid-child-count.message", "''{0}''\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c''{2}''\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u5b50\u3068\u3057\u3066{1}\u3088\u308a\u591a\u304f\u51fa\u73fe\u3057\u307e\u3059\u3002" },
           { "invalid-child-count-twice", "2\u56de" },
           { "remove-invalid-child.label", "\u7121\u52b9\u306a\u5b50\u306e\u524a\u9664" }, 
           { "remove-invalid-child.tip", "\u7121\u52b9\u306a\u5b50\u3092\u524a\u9664\u3057\u307e\u3059\u3002" }, 
           { "remove-invalid-child.description", "\u7121\u52b9\u306a\u5b50\u3092\u524a\u9664\u3057\u307e\u3059\u3002" }, 
           { "invalid-child.label", "\u7121\u52b9\u306a\u5b50" },
           { "invalid-child.tip", "\u4e88\u671f\u3057\u306a\u3044\u8981\u7d20\u3067\u3059\u3002" },
           { "invalid-child.description", "\u4e88\u671f\u3057\u306a\u3044\u8981\u7d20\u3067\u3059\u3002" },
           { "invalid-child.message", "{0}\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306f\u3001{2}\u8981\u7d20\u306e\u4e0b\u3067{1}\u30d5\u30a1\u30bb\u30c3\u30c8\u306e\u5b50\u3068\u3057\u3066\u306e\u307f\u5b58\u5728\u3067\u304d\u307e\u3059\u3002" },
           { "undefined-facet.label", "\u672a\u5b9a\u7fa9\u30d5\u30a1\u30bb\u30c3\u30c8" },
           { "undefined-facet.tip", "UI\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306b\u5bfe\u3057\u3066\u30d5\u30a1\u30bb\u30c3\u30c8\u540d\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "undefined-facet.description", "UI\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306b\u5bfe\u3057\u3066\u30d5\u30a1\u30bb\u30c3\u30c8\u540d\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "undefined-facet.message", "{0}\u30d5\u30a1\u30bb\u30c3\u30c8\u306f{1}\u306b\u5bfe\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "remove-undefined-facet.label", "\u672a\u5b9a\u7fa9\u30d5\u30a1\u30bb\u30c3\u30c8\u306e\u524a\u9664" },
           { "remove-undefined-facet.tip", "\u672a\u5b9a\u7fa9\u30d5\u30a1\u30bb\u30c3\u30c8\u3092\u524a\u9664\u3057\u307e\u3059\u3002" },
           { "remove-undefined-facet.description", "\u672a\u5b9a\u7fa9\u30d5\u30a1\u30bb\u30c3\u30c8\u3092\u524a\u9664\u3057\u307e\u3059\u3002" },
           { "duplicate-facet.label", "\u91cd\u8907\u30d5\u30a1\u30bb\u30c3\u30c8" },
           { "duplicate-facet.tip", "\u30d5\u30a1\u30bb\u30c3\u30c8\u304c\u3059\u3067\u306bUI\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306b\u8ffd\u52a0\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },
           { "duplicate-facet.description", "\u30d5\u30a1\u30bb\u30c3\u30c8\u304c\u3059\u3067\u306bUI\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306b\u8ffd\u52a0\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },
           { "duplicate-facet.message", "{0}\u30d5\u30a1\u30bb\u30c3\u30c8\u306f\u3059\u3067\u306b{1}\u306b\u8ffd\u52a0\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },
           { "remove-duplicate-facet.label", "\u91cd\u8907\u30d5\u30a1\u30bb\u30c3\u30c8\u306e\u524a\u9664" },
           { "remove-duplicate-facet.tip", "\u91cd\u8907\u30d5\u30a1\u30bb\u30c3\u30c8\u3092\u524a\u9664\u3057\u307e\u3059\u3002" },
           { "remove-duplicate-facet.description", "\u91cd\u8907\u30d5\u30a1\u30bb\u30c3\u30c8\u3092\u524a\u9664\u3057\u307e\u3059\u3002" },
           { "invalid-facet-child.label", "\u7121\u52b9\u306a\u30d5\u30a1\u30bb\u30c3\u30c8\u306e\u5b50" },
           { "invalid-facet-child.tip", "\u7121\u52b9\u306a\u30d5\u30a1\u30bb\u30c3\u30c8\u306e\u5b50\u3067\u3059\u3002" },
           { "invalid-facet-child.description", "\u7121\u52b9\u306a\u30d5\u30a1\u30bb\u30c3\u30c8\u306e\u5b50\u3067\u3059\u3002" },
           { "invalid-facet-child.message", "{0}\u304c{1}\u30d5\u30a1\u30bb\u30c3\u30c8\u306e\u6709\u52b9\u306a\u5b50\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
           { "invalid-iterator-child.label", "\u7121\u52b9\u306a\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u5b50" },
           { "invalid-iterator-child.tip", "\u7121\u52b9\u306a\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u5b50\u3067\u3059\u3002" },
           { "invalid-iterator-child.description", "\u7121\u52b9\u306a\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u5b50\u3067\u3059\u3002" },
           { "invalid-iterator-child.message", "{0}\u306f\u3001{1}\u8981\u7d20\u306e\u4e0b\u306b\u8868\u793a\u3055\u308c\u308b\u30a4\u30c6\u30ec\u30fc\u30bf\u8981\u7d20\u306e\u6709\u52b9\u306a\u5b50\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
           { "invalid-deck-child.label", "\u7121\u52b9\u306adeck\u306e\u5b50\u3067\u3059" },
           { "invalid-deck-child.tip", "\u7121\u52b9\u306adeck\u306e\u5b50\u3067\u3059\u3002" },
           { "invalid-deck-child.description", "\u7121\u52b9\u306adeck\u306e\u5b50\u3067\u3059\u3002" },
           { "invalid-deck-child.message", "{message}" },
           { "invalid-displayedChild-reference.label", "deck\u306edisplayedChild\u5c5e\u6027\u306b\u8a2d\u5b9a\u3055\u308c\u305f\u5b50\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8ID\u3092\u691c\u8a3c\u3057\u307e\u3059\u3002" },
           { "invalid-displayedChild-reference.tip", "'displayedChild'\u306f\u3001deck\u306e\u76f4\u4e0b\u306e\u5b50UI\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8ID\u306e1\u3064\u3092\u53c2\u7167\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
           { "invalid-displayedChild-reference.description", "'displayedChild'\u306f\u3001deck\u306e\u76f4\u4e0b\u306e\u5b50UI\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8ID\u306e1\u3064\u3092\u53c2\u7167\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
           { "invalid-displayedChild-reference.message", "'displayedChild'\u306f\u3001deck\u306e\u76f4\u4e0b\u306e\u5b50UI\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8ID\u306e1\u3064\u3092\u53c2\u7167\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },           
           { "unexpected-rowLayout-cellFormat-element.label", "\u7121\u52b9\u306a\u5b50" },
           { "unexpected-rowLayout-cellFormat-element.tip", "\u4e88\u671f\u3057\u306a\u3044\u8981\u7d20\u3067\u3059\u3002" },
           { "unexpected-rowLayout-cellFormat-element.description", "\u4e88\u671f\u3057\u306a\u3044\u8981\u7d20\u3067\u3059\u3002" },
           { "unexpected-rowLayout-cellFormat-element.message", "{0}\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306f\u3001{1}\u8981\u7d20\u306e\u5b50\u307e\u305f\u306f{1}\u8981\u7d20\u306e\u4e0b\u306b\u8868\u793a\u3055\u308c\u308b\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u5b50\u3068\u3057\u3066\u306e\u307f\u5b58\u5728\u3067\u304d\u307e\u3059\u3002" },
           { "inputText-secret-true.label", "\u30b7\u30fc\u30af\u30ec\u30c3\u30c8\u306einputText\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u5358\u4e00\u884c\u3067\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
           { "inputText-secret-true.tip", "secret\u5c5e\u6027\u304ctrue\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001rows\u5c5e\u6027\u306f1\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
           { "inputText-secret-true.description", "secret\u5c5e\u6027\u304ctrue\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001rows\u5c5e\u6027\u306f1\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
           { "inputText-secret-true.message", "secret\u5c5e\u6027\u304ctrue\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001rows\u5c5e\u6027\u306f1\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },           
           { "inputText-inputType-value.label", "inputText inputType\u5c5e\u6027\u306e\u4f7f\u7528\u65b9\u6cd5\u3092\u30c1\u30a7\u30c3\u30af\u3057\u307e\u3059" },
           { "inputText-inputType-value.tip", "secret\u5c5e\u6027\u304ctrue\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u307e\u305f\u306frows\u5c5e\u6027\u304c1\u3088\u308a\u5927\u304d\u304f\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001inputType\u5c5e\u6027\u306f'text'\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
           { "inputText-inputType-value.description", "secret\u5c5e\u6027\u304ctrue\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u307e\u305f\u306frows\u5c5e\u6027\u304c1\u3088\u308a\u5927\u304d\u304f\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001inputType\u5c5e\u6027\u306f'text'\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
           { "inputText-inputType-value.message", "secret\u5c5e\u6027\u304ctrue\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u307e\u305f\u306frows\u5c5e\u6027\u304c1\u3088\u308a\u5927\u304d\u304f\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001inputType\u5c5e\u6027\u306f'text'\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},           
           { "inputText-convertNumber-child.label", "\u7121\u52b9\u306aconvertNumber\u306e\u5b50\u3067\u3059\u3002" },
           { "inputText-convertNumber-child.tip", "\u7121\u52b9\u306aconvertNumber\u306e\u5b50\u3067\u3059\u3002" },
           { "inputText-convertNumber-child.description", "convertNumber\u306e\u5b50\u8981\u7d20\u3092\u524a\u9664\u3059\u308b\u304b\u3001inputType\u3092\u30c7\u30d5\u30a9\u30eb\u30c8\u307e\u305f\u306f\"text\"\u306b\u8a2d\u5b9a\u3059\u308b\u3053\u3068\u3092\u304a\u85a6\u3081\u3057\u307e\u3059\u3002" },
           { "inputText-convertNumber-child.message", "inputType\u5c5e\u6027\u304c\"{2}\"\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001{0}\u8981\u7d20\u306f{1}\u8981\u7d20\u306e\u5b50\u3068\u3057\u3066\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002" },        
           { "warning-missing-shortDesc.label", "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306b\u77ed\u3044\u8aac\u660e\u304c\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
           { "warning-missing-shortDesc.tip", "'shortDesc'\u3092\u7a7a\u306b\u306a\u3089\u306a\u3044\u3088\u3046\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
           { "warning-missing-shortDesc.description", "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e'shortDesc'\u3067\u306f\u3001\u57fa\u672c\u7684\u306a\u30a2\u30af\u30bb\u30b7\u30d3\u30ea\u30c6\u30a3\u304c\u63d0\u4f9b\u3055\u308c\u307e\u3059\u3002" },
           { "warning-missing-shortDesc.message", "{0}" },
           { "warning-missing-hintText.label", "inputText\u306bhintText\u304c\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
           { "warning-missing-hintText.tip", "'hintText'\u3092\u7a7a\u306b\u306a\u3089\u306a\u3044\u3088\u3046\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
           { "warning-missing-hintText.description", "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e'hintText'\u3067\u306f\u3001\u57fa\u672c\u7684\u306a\u30a2\u30af\u30bb\u30b7\u30d3\u30ea\u30c6\u30a3\u304c\u63d0\u4f9b\u3055\u308c\u307e\u3059\u3002" },
           { "warning-missing-hintText.message", "'hintText'\u5c5e\u6027\u304c\u5b58\u5728\u3057\u3066\u304a\u308a\u3001\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u542b\u307e\u308c\u308b\u5185\u5bb9\u3092\u8aac\u660e\u3057\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },           
           { "warning-missing-label.label", "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306b\u30e9\u30d9\u30eb\u304c\u4ed8\u3044\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
           { "warning-missing-label.tip", "'label'\u3092\u7a7a\u306b\u306a\u3089\u306a\u3044\u3088\u3046\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
           { "warning-missing-label.description", "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e'label'\u3067\u306f\u3001\u57fa\u672c\u7684\u306a\u30a2\u30af\u30bb\u30b7\u30d3\u30ea\u30c6\u30a3\u304c\u63d0\u4f9b\u3055\u308c\u307e\u3059\u3002" },
           { "warning-missing-label.message", "{0}\u306f\u30e9\u30d9\u30eb\u4ed8\u3051\u304c\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002{0}\u306e\u30e9\u30d9\u30eb\u5c5e\u6027\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },           
           { "error-empty-tableLayout-width.label", "TableLayout\u306ewidth\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
           { "error-empty-tableLayout-width.tip", "TableLayout\u306e'width'\u3092\u7a7a\u306b\u306a\u3089\u306a\u3044\u3088\u3046\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
           { "error-empty-tableLayout-width.description", "TableLayout\u306e'width'\u3092\u7a7a\u306b\u306a\u3089\u306a\u3044\u3088\u3046\u306b\u8a2d\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
           { "error-empty-tableLayout-width.message", "\u5b50\u306ecellFormat\u8981\u7d20\u306ewidth\u306b\u30d1\u30fc\u30bb\u30f3\u30c6\u30fc\u30b8\u5024\u3092\u8a2d\u5b9a\u3059\u308b\u5834\u5408\u306f\u3001TableLayout\u306ewidth\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },           
           { "add-tableLayout-width.label", "tableLayout\u306ewidth\u3092100%\u306b\u8a2d\u5b9a\u3057\u307e\u3059\u3002" },
           { "add-tableLayout-width.tip", "tableLayout\u306ewidth\u3092100%\u306b\u8a2d\u5b9a\u3057\u307e\u3059" },
           { "add-tableLayout-width.description", "tableLayout\u306ewidth\u3092100%\u306b\u8a2d\u5b9a\u3057\u307e\u3059" },
           { "set-inputText-rows-single.label", "inputText\u306erows\u5c5e\u6027\u30921\u306b\u8a2d\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
           { "set-inputText-rows-single.tip", "inputText\u306erows\u5c5e\u6027\u30921\u306b\u8a2d\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
           { "set-inputText-rows-single.description", "inputText\u306erows\u5c5e\u6027\u30921\u306b\u8a2d\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },           
           
           { "invalid-skin-version.label", "\u7121\u52b9\u306a\u30b9\u30ad\u30f3\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3" },
           { "invalid-skin-version.tip", "\u30b9\u30ad\u30f3\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-skin-version.description", "\u30b9\u30ad\u30f3\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-skin-version.message", "\u7121\u52b9\u306a\u30b9\u30ad\u30f3\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3''{0}''\u304c\u53c2\u7167\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },
           { "remove-invalid-skin-version.label", "\u7121\u52b9\u306a\u30b9\u30ad\u30f3\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3\u306e\u524a\u9664" },
           { "remove-invalid-skin-version.tip", "skin-version\u8981\u7d20\u3092\u524a\u9664\u3057\u307e\u3059\u3002" },
           { "remove-invalid-skin-version.description", "skin-version\u8981\u7d20\u3092\u524a\u9664\u3057\u307e\u3059\u3002" },
           { "invalid-skin-family.label", "\u7121\u52b9\u306a\u30b9\u30ad\u30f3\u30fb\u30d5\u30a1\u30df\u30ea" },
           { "invalid-skin-family.tip", "\u30b9\u30ad\u30f3\u30fb\u30d5\u30a1\u30df\u30ea\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-skin-family.description", "\u30b9\u30ad\u30f3\u30fb\u30d5\u30a1\u30df\u30ea\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-skin-family.message", "\u7121\u52b9\u306a\u30b9\u30ad\u30f3\u30fb\u30d5\u30a1\u30df\u30ea''{0}''\u304c\u53c2\u7167\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },
           { "remove-invalid-skin-family.label", "\u7121\u52b9\u306a\u30b9\u30ad\u30f3\u30fb\u30d5\u30a1\u30df\u30ea\u306e\u524a\u9664" },
           { "remove-invalid-skin-family.tip", "\u7121\u52b9\u306a\u30b9\u30ad\u30f3\u30fb\u30d5\u30a1\u30df\u30ea\u3092\u524a\u9664\u3057\u307e\u3059\u3002" },
           { "remove-invalid-skin-family.description", "\u7121\u52b9\u306a\u30b9\u30ad\u30f3\u30fb\u30d5\u30a1\u30df\u30ea\u3092\u524a\u9664\u3057\u307e\u3059\u3002" },           
           { "warning-deviceFeature-access-not-allowed.label", "\u30c7\u30d0\u30a4\u30b9\u6a5f\u80fd\u30a2\u30af\u30bb\u30b9\u6a29\u304c\u4ed8\u4e0e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "warning-deviceFeature-access-not-allowed.tip", "\u30c7\u30d0\u30a4\u30b9\u6a5f\u80fd\u30a2\u30af\u30bb\u30b9\u6a29\u3092\u4ed8\u4e0e\u3057\u307e\u3059\u3002" },
           { "warning-deviceFeature-access-not-allowed.description", "maf-application.xml\u306b\u30c7\u30d0\u30a4\u30b9\u6a5f\u80fd\u30a2\u30af\u30bb\u30b9\u6a29\u304c\u4ed8\u4e0e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "warning-deviceFeature-access-not-allowed.message", "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3067\u306f\u30c7\u30d0\u30a4\u30b9{0}\u3078\u306e\u30a2\u30af\u30bb\u30b9\u304c\u8a31\u53ef\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002{1}\u304c\u6a5f\u80fd\u3059\u308b\u305f\u3081\u306b\u306fmaf-application.xml\u3067\u30c7\u30d0\u30a4\u30b9{0}\u306e\u30a2\u30af\u30bb\u30b9\u3092\u6709\u52b9\u5316\u3057\u307e\u3059\u3002" },
           { "multiple-navigationDragBehavior-tags.label", "\u8907\u6570\u306enavigationDragBehavior\u30bf\u30b0" },
           { "multiple-navigationDragBehavior-tags.tip", "\u8907\u6570\u306enavigationDragBehavior\u30bf\u30b0\u3002" },
           { "multiple-navigationDragBehavior-tags.description", "\u8907\u6570\u306enavigationDragBehavior\u30bf\u30b0\u3002" },
           { "multiple-navigationDragBehavior-tags.message", "\u540c\u3058\u65b9\u5411\u306b\u8907\u6570\u306enavigationDragBehavior\u30bf\u30b0\u304c\u4f7f\u7528\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u305d\u306e\u65b9\u5411\u3067\u6700\u521d\u306b\u6709\u52b9\u5316\u3055\u308c\u305f\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u307f\u304c\u9069\u7528\u3055\u308c\u307e\u3059\u3002" },
           { "remove-multiple-navigationDragBehavior-tags.label", "\u8907\u6570\u306enavigationDragBehavior\u30bf\u30b0\u3092\u524a\u9664\u3057\u307e\u3059" },
           { "remove-multiple-navigationDragBehavior-tags.tip", "\u8907\u6570\u306enavigationDragBehavior\u30bf\u30b0\u3092\u524a\u9664\u3057\u307e\u3059\u3002" },
           { "remove-multiple-navigationDragBehavior-tags.description", "\u540c\u3058\u65b9\u5411\u306b\u4f7f\u7528\u3055\u308c\u3066\u3044\u308b\u8907\u6570\u306enavigationDragBehavior\u30bf\u30b0\u3092\u524a\u9664\u3057\u307e\u3059\u3002" },  
           
           { "connection-reference-not-defined.label", "\u63a5\u7d9a\u53c2\u7167\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093" },
           { "connection-reference-not-defined.tip", "\u63a5\u7d9a\u53c2\u7167\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093" },
           { "connection-reference-not-defined.description", "connections.xml\u306b\u63a5\u7d9a\u53c2\u7167\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "connection-reference-not-defined.message", "{message}" },
           
           { "error-invalid-fragment.label", "\u7121\u52b9\u306a\u30d5\u30e9\u30b0\u30e1\u30f3\u30c8\u3002" },
           { "error-invalid-fragment.tip", "\u30d5\u30e9\u30b0\u30e1\u30f3\u30c8\u30fb\u30bd\u30fc\u30b9\u304c\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
           { "error-invalid-fragment.description", "\u30d5\u30e9\u30b0\u30e1\u30f3\u30c8\u30fb\u30bd\u30fc\u30b9\u304c\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
           { "error-invalid-fragment.message", "{0}" },
           
           { "warning-default-present-ignore-required.label", "\u5c5e\u6027\u306f\u5fc5\u9808\u3067\u3042\u308a\u3001\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u5fc5\u9808\u5024\u306f\u7121\u8996\u3055\u308c\u307e\u3059\u3002" },
           { "warning-default-present-ignore-required.tip", "\u5c5e\u6027\u3067\u306f\u3001\u5fc5\u9808\u5024\u3068\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u306e\u5b50\u8981\u7d20\u304c\u540c\u6642\u306b\u5b58\u5728\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002" },
           { "warning-default-present-ignore-required.description", "\u5c5e\u6027\u306f\u5fc5\u9808\u3067\u3042\u308a\u3001\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u5fc5\u9808\u5024\u306f\u7121\u8996\u3055\u308c\u307e\u3059\u3002" },
           { "warning-default-present-ignore-required.message", "\u5c5e\u6027\u306f\u5fc5\u9808\u3067\u3042\u308a\u3001\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u5fc5\u9808\u5024\u306f\u7121\u8996\u3055\u308c\u307e\u3059\u3002" },

           { "error-missing-required-attribute-child.label", "\u5fc5\u9808\u306e\u5b50\u5c5e\u6027\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },
           { "error-missing-required-attribute-child.tip", "\u5fc5\u9808\u306e\u5b50\u5c5e\u6027\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002" },
           { "error-missing-required-attribute-child.description", "\u5fc5\u9808\u306e\u5b50\u5c5e\u6027\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002" },
           { "error-missing-required-attribute-child.message","\u5fc5\u9808\u306e\u5b50\u5c5e\u6027\u306e\u5024name={0}\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },           
           { "error-empty-attributeList.label", "AttributeList\u306f\u7a7a\u306b\u3067\u304d\u307e\u305b\u3093\u3002" },
           { "error-empty-attributeList.tip", "AttributeList\u306f\u7a7a\u306b\u3067\u304d\u307e\u305b\u3093\u3002" },
           { "error-empty-attributeList.description", "attributeList\u306b\u5b50\u8981\u7d20\u304c\u306a\u3044\u304b\u3001\u53c2\u7167\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },
           { "error-empty-attributeList.message", "{0} attributeList\u306b\u5bfe\u3057\u3066\u3001\u5b50\u8981\u7d20\u3092\u6307\u5b9a\u3059\u308b\u304b\u3001\u53c2\u7167\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u8a2d\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },           
           { "error-attribute-or-attributeList-not-defined.label", "\u5c5e\u6027\u5b9a\u7fa9\u307e\u305f\u306fattributeList\u5b9a\u7fa9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
           { "error-attribute-or-attributeList-not-defined.tip", "\u5c5e\u6027\u5b9a\u7fa9\u307e\u305f\u306fattributeList\u5b9a\u7fa9\u304c\u30d5\u30e9\u30b0\u30e1\u30f3\u30c8\u3067\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
           { "error-attribute-or-attributeList-not-defined.description", "\u5c5e\u6027\u307e\u305f\u306fattributeList\u306b\u306f\u5bfe\u5fdc\u3059\u308b\u5b9a\u7fa9\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },
           { "error-attribute-or-attributeList-not-defined.message", "{0}\u3001{1}\u306b\u306f\u3001\u5bfe\u5fdc\u3059\u308b{0}\u5b9a\u7fa9\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },
           { "error-invalid-attributeListIterator-name.label", "AttributeListIterator\u5b9a\u7fa9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
           { "error-invalid-attributeListIterator-name.tip", "AttributeListIterator\u5b9a\u7fa9\u304c\u30d5\u30e9\u30b0\u30e1\u30f3\u30c8\u3067\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
           { "error-invalid-attributeListIterator-name.description", "attributeListIterator\u306b\u306f\u5bfe\u5fdc\u3059\u308b\u5c5e\u6027\u30ea\u30b9\u30c8\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "error-invalid-attributeListIterator-name.message", "attributeListIterator {0}\u306b\u306f\u5bfe\u5fdc\u3059\u308b\u5c5e\u6027\u30ea\u30b9\u30c8\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "error-facet-not-defined.label", "\u30d5\u30a1\u30bb\u30c3\u30c8\u5b9a\u7fa9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
           { "error-facet-not-defined.tip", "\u30d5\u30a1\u30bb\u30c3\u30c8\u5b9a\u7fa9\u304c\u30d5\u30e9\u30b0\u30e1\u30f3\u30c8\u3067\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
           { "error-facet-not-defined.description", "\u30d5\u30a1\u30bb\u30c3\u30c8\u306b\u306f\u5bfe\u5fdc\u3059\u308b\u30d5\u30a1\u30bb\u30c3\u30c8\u5b9a\u7fa9\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },
           { "error-facet-not-defined.message", "\u30d5\u30a1\u30bb\u30c3\u30c8{0}\u306b\u306f\u5bfe\u5fdc\u3059\u308b\u30d5\u30a1\u30bb\u30c3\u30c8\u5b9a\u7fa9\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },
           { "warning-facetRef-not-found.label", "FacetRef\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
           { "warning-facetRef-not-found.tip", "FacetRef\u304c\u30d5\u30e9\u30b0\u30e1\u30f3\u30c8\u3067\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
           { "warning-facetRef-not-found.description", "\u30d5\u30a1\u30bb\u30c3\u30c8\u306b\u306f\u5bfe\u5fdc\u3059\u308bfacetRef\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "warning-facetRef-not-found.message", "\u30d5\u30a1\u30bb\u30c3\u30c8{0}\u306b\u306f\u5bfe\u5fdc\u3059\u308bfacetRef\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           
           { "invalid-xml-encoding-found.label", "\u7121\u52b9\u306aXML\u30a8\u30f3\u30b3\u30fc\u30c7\u30a3\u30f3\u30b0\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f\u3002" },
           { "invalid-xml-encoding-found.tip", "\u7121\u52b9\u306aXML\u30a8\u30f3\u30b3\u30fc\u30c7\u30a3\u30f3\u30b0\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f\u3002" },
           { "invalid-xml-encoding-found.description", "\u7121\u52b9\u306aXML\u30a8\u30f3\u30b3\u30fc\u30c7\u30a3\u30f3\u30b0\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f\u3002MAF\u3067\u306f\u3001\u6b21\u306e\u30a8\u30f3\u30b3\u30fc\u30c7\u30a3\u30f3\u30b0\u306e\u307f\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u306b\u6ce8\u610f\u3057\u3066\u304f\u3060\u3055\u3044: 646\u3001819\u30018859_1\u3001ASCII\u3001Cp1252\u3001ISO8859_1\u3001UTF16\u3001UTF8\u3001ansi_x3.4-1968\u3001ascii\u3001ascii7\u3001cp819\u3001csisolatin1\u3001default\u3001ibm-819\u3001ibm819\u3001iso-8859-1\u3001iso-ir-100\u3001iso646-us\u3001iso8859-1\u3001iso_646.irv:1983\u3001iso_8859-1\u3001iso_8859-1:1987\u3001l1\u3001latin1\u3001unicode-1-1-utf-8\u3001us-ascii\u3001utf-16\u3001utf-8\u3001windows-1252\u3002" },
           { "invalid-xml-encoding-found.message", "\u7121\u52b9\u306aXML\u30a8\u30f3\u30b3\u30fc\u30c7\u30a3\u30f3\u30b0{0}\u304c{1}\u3067\u691c\u51fa\u3055\u308c\u307e\u3057\u305f\u3002MAF\u3067\u306f\u3001\u6b21\u306e\u30a8\u30f3\u30b3\u30fc\u30c7\u30a3\u30f3\u30b0\u306e\u307f\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u306b\u6ce8\u610f\u3057\u3066\u304f\u3060\u3055\u3044: 646\u3001819\u30018859_1\u3001ASCII\u3001Cp1252\u3001ISO8859_1\u3001UTF16\u3001UTF8\u3001ansi_x3.4-1968\u3001ascii\u3001ascii7\u3001cp819\u3001csisolatin1\u3001default\u3001ibm-819\u3001ibm819\u3001iso-8859-1\u3001iso-ir-100\u3001iso646-us\u3001iso8859-1\u3001iso_646.irv:1983\u3001iso_8859-1\u3001iso_8859-1:1987\u3001l1\u3001latin1\u3001unicode-1-1-utf-8\u3001us-ascii\u3001utf-16\u3001utf-8\u3001windows-1252\u3002" },
           
           { "pointLocation-type-value.label", "\u5c5e\u6027\u5024\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "pointLocation-type-value.tip", "\u5c5e\u6027\u5024\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "pointLocation-type-value.description", "\u73fe\u5728\u306e\u30bf\u30a4\u30d7\u5c5e\u6027\u306e\u5024\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "pointLocation-type-value.message", "\u73fe\u5728\u306e\u30bf\u30a4\u30d7\u5c5e\u6027\u306e\u5024''{0}''\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002{1}\u306e\u6709\u52b9\u306a\u5024\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3042\u308b\u3053\u3068\u306b\u6ce8\u610f\u3057\u3066\u304f\u3060\u3055\u3044: {2}\u3002" },

           { "prohibited-axis-ticklabel-rotation.label", "\u5c5e\u6027\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "prohibited-axis-ticklabel-rotation.tip", "\u5c5e\u6027\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "prohibited-axis-ticklabel-rotation.description", "dvtm:tickLabel\u30bf\u30b0\u306e'rotation'\u5c5e\u6027\u3092\u524a\u9664\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u3053\u306e\u5c5e\u6027\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u308b\u306e\u306f\u3001dvtm:xAxis\u30bf\u30b0\u306e\u5b50\u3067\u3042\u308b\u5834\u5408\u306e\u307f\u3067\u3059\u3002" },
           { "prohibited-axis-ticklabel-rotation.message", "dvtm:tickLabel\u30bf\u30b0\u306e'rotation'\u5c5e\u6027\u306f\u3001dvtm:xAxis\u30bf\u30b0\u306e\u5b50\u3067\u3042\u308b\u5834\u5408\u306e\u307f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u307e\u3059\u3002" },

           { "prohibited-gauge-ticklabel-attributes.label", "\u5c5e\u6027\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "prohibited-gauge-ticklabel-attributes.tip", "\u5c5e\u6027\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "prohibited-gauge-ticklabel-attributes.description", "\u3053\u306e\u5834\u5408\u306b\u6709\u52b9\u306advtm:tickLabel\u306e\u5c5e\u6027\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059: 'autoPrecision'\u3001'rendered'\u3001'scaling'\u3001'labelStyle'\u3002" },
           { "prohibited-gauge-ticklabel-attributes.message", "dvtm:tickLabel\u30bf\u30b0\u304cdvtm:dialGauge\u306e\u5b50\u3067\u3042\u308b\u5834\u5408\u3001\u5c5e\u6027''{0}''\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u307e\u305b\u3093\u3002" },
           
           { "matching-dial-gauge-background-indicator.label", "DialGauge\u7d44\u8fbc\u307f\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u304a\u3088\u3073\u30a4\u30f3\u30b8\u30b1\u30fc\u30bf\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u5024\u306e\u4e0d\u4e00\u81f4\u3002" },
           { "matching-dial-gauge-background-indicator.tip", "DialGauge\u7d44\u8fbc\u307f\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u304a\u3088\u3073\u30a4\u30f3\u30b8\u30b1\u30fc\u30bf\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u5024\u306e\u4e0d\u4e00\u81f4\u3002" },
           { "matching-dial-gauge-background-indicator.description", "DialGauge\u7d44\u8fbc\u307f\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u304a\u3088\u3073\u30a4\u30f3\u30b8\u30b1\u30fc\u30bf\u5c5e\u6027\u5024\u306f\u3001\u4e00\u81f4\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u305f\u3068\u3048\u3070\u3001\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u5024\"circleAntique\"\u306f\u3001\"needleAntique\"\u30a4\u30f3\u30b8\u30b1\u30fc\u30bf\u5024\u3068\u4e00\u81f4\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
           { "matching-dial-gauge-background-indicator.message", "DialGauge\u7d44\u8fbc\u307f\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u304a\u3088\u3073\u30a4\u30f3\u30b8\u30b1\u30fc\u30bf\u5c5e\u6027\u5024\u306f\u3001\u4e00\u81f4\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u305f\u3068\u3048\u3070\u3001\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u5024\"circleAntique\"\u306f\u3001\"needleAntique\"\u30a4\u30f3\u30b8\u30b1\u30fc\u30bf\u5024\u3068\u4e00\u81f4\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
           
           { "missing-dial-gauge-attribute.label", "DialGauge\u30d7\u30ed\u30d1\u30c6\u30a3\u304c\u6b20\u843d\u3057\u3066\u3044\u307e\u3059\u3002" },
           { "missing-dial-gauge-attribute.tip", "DialGauge\u30d7\u30ed\u30d1\u30c6\u30a3\u304c\u6b20\u843d\u3057\u3066\u3044\u307e\u3059\u3002" },
           { "missing-dial-gauge-attribute.description", "DialGauge\u30d7\u30ed\u30d1\u30c6\u30a3\u304c\u6b20\u843d\u3057\u3066\u3044\u307e\u3059\u3002" },
           { "missing-dial-gauge-attribute.message", "DialGauge\u306b''{0}''\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u304c\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u307e\u3059\u3002" },
                      
           { "invalid-marker-parent.label", "\u8981\u7d20dvtm:marker\u306e\u89aa\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-marker-parent.tip", "\u8981\u7d20dvtm:marker\u306e\u89aa\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-marker-parent.description", "\u8981\u7d20dvtm:marker\u306e\u89aa\u304c\u7121\u52b9\u3067\u3059\u3002\u5fc5\u8981\u306a\u89aa\u8981\u7d20\u306f\u3001dvtm:areaLocation\u3001dvtm:pointLocation\u3001\u8981\u7d20dvtm:nBoxNode\u306e\u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a1\u30bb\u30c3\u30c8\u3067\u3001\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\"icon\"\u304a\u3088\u3073\"indicator\"\u3067\u3059\u3002" },
           { "invalid-marker-parent.message", "\u8981\u7d20dvtm:marker\u306e\u89aa\u304c\u7121\u52b9\u3067\u3059\u3002\u5fc5\u8981\u306a\u89aa\u8981\u7d20\u306f\u3001dvtm:areaLocation\u3001dvtm:pointLocation\u3001\u8981\u7d20dvtm:nBoxNode\u306e\u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a1\u30bb\u30c3\u30c8\u3067\u3001\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\"icon\"\u304a\u3088\u3073\"indicator\"\u3067\u3059\u3002" },
           
           { "invalid-referenceLineOrAreaItem-parent.label", "\u8981\u7d20\u306e\u89aa\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-referenceLineOrAreaItem-parent.tip", "\u8981\u7d20\u306e\u89aa\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-referenceLineOrAreaItem-parent.description", "\u8981\u7d20\u306e\u89aa\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-referenceLineOrAreaItem-parent.message", "\u8981\u7d20{0}\u306e\u89aa\u304c\u7121\u52b9\u3067\u3059\u3002\u5fc5\u8981\u306a\u89aa\u8981\u7d20\u306f{1}\u3001\u307e\u305f\u306f{1}\u306eamx:iterator\u5b50\u8981\u7d20({0}\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c1\u3064\u542b\u307e\u308c\u308b)\u3067\u3059\u3002" },
           
           { "deprecated-referenceObject.label", "\u3053\u306e\u30bf\u30b0\u306f\u975e\u63a8\u5968\u3067\u3059\u3002" },
           { "deprecated-referenceObject.tip", "\u3053\u306e\u30bf\u30b0\u306f\u975e\u63a8\u5968\u3067\u3059\u3002" },
           { "deprecated-referenceObject.description", "\u3053\u306e\u30bf\u30b0\u306f\u3001xAxis\u3001yAxis\u304a\u3088\u3073y2Axis\u8981\u7d20\u306b\u5bfe\u3057\u3066\u306f\u975e\u63a8\u5968\u3067\u3059\u3002dvtm:referenceArea\u307e\u305f\u306fdvtm:referenceLine\u3092\u304b\u308f\u308a\u306b\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
           { "deprecated-referenceObject.message", "\u3053\u306e\u30bf\u30b0\u306f\u3001xAxis\u3001yAxis\u304a\u3088\u3073y2Axis\u8981\u7d20\u306b\u5bfe\u3057\u3066\u306f\u975e\u63a8\u5968\u3067\u3059\u3002dvtm:referenceArea\u307e\u305f\u306fdvtm:referenceLine\u3092\u304b\u308f\u308a\u306b\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
           
           { "sparkchart-line-attr-invalid.label", "\u7121\u52b9\u306a\u884c\u5c5e\u6027\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002" },
           { "sparkchart-line-attr-invalid.tip", "\u7121\u52b9\u306a\u884c\u5c5e\u6027\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002" },
           { "sparkchart-line-attr-invalid.description", "\u7121\u52b9\u306a\u884c\u5c5e\u6027\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002" },
           { "sparkchart-line-attr-invalid.message", "''{0}''\u5c5e\u6027\u306f\u6b21\u306e''type''\u5024\u306b\u5bfe\u3057\u3066\u306e\u307f\u6709\u52b9\u3067\u3059: {1}\u3002" },
           
           { "sparkdataitem-marker-attr-invalid.label", "\u7121\u52b9\u306a\u30de\u30fc\u30ab\u30fc\u5c5e\u6027\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002" },
           { "sparkdataitem-marker-attr-invalid.tip", "\u7121\u52b9\u306a\u30de\u30fc\u30ab\u30fc\u5c5e\u6027\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002" },
           { "sparkdataitem-marker-attr-invalid.description", "\u7121\u52b9\u306a\u30de\u30fc\u30ab\u30fc\u5c5e\u6027\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002" },
           { "sparkdataitem-marker-attr-invalid.message", "''{0}''\u5c5e\u6027\u306f\u6b21\u306e''type''\u5024\u306b\u5bfe\u3057\u3066\u306e\u307f\u6709\u52b9\u3067\u3059: {1}\u3002" },
           
           { "invalid-lineWithArea.label", "\u7121\u52b9\u306a\"lineWithArea\"\u5024\u3067\u3059\u3002" },
           { "invalid-lineWithArea.tip", "\u7121\u52b9\u306a\"lineWithArea\"\u5024\u3067\u3059\u3002" },
           { "invalid-lineWithArea.description", "seriesStyle type=\"lineWithArea\"\u306f\u3001comboChart\u304a\u3088\u3073lineChart\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b\u306e\u307f\u9069\u7528\u53ef\u80fd\u3067\u3059\u3002" },
           { "invalid-lineWithArea.message", "seriesStyle type=\"lineWithArea\"\u306f\u3001comboChart\u304a\u3088\u3073lineChart\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b\u306e\u307f\u9069\u7528\u53ef\u80fd\u3067\u3059\u3002" },
           
           { "invalid-areaColor.label", "'areaColor'\u5c5e\u6027\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-areaColor.tip", "'areaColor'\u5c5e\u6027\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-areaColor.description", "'areaColor'\u30d7\u30ed\u30d1\u30c6\u30a3\u306f\u3001seriesStyle type=\"lineWithArea\"\u306e\u5834\u5408\u306b\u306e\u307f\u9069\u7528\u3055\u308c\u307e\u3059\u3002" },
           { "invalid-areaColor.message", "'areaColor'\u30d7\u30ed\u30d1\u30c6\u30a3\u306f\u3001seriesStyle type=\"lineWithArea\"\u306e\u5834\u5408\u306b\u306e\u307f\u9069\u7528\u3055\u308c\u307e\u3059\u3002" },
           
           { "invalid-polarGridShape-coordinate-system.label", "\u7121\u52b9\u306a\u5ea7\u6a19\u7cfb\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002" },
           { "invalid-polarGridShape-coordinate-system.tip", "\u7121\u52b9\u306a\u5ea7\u6a19\u7cfb\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002" },
           { "invalid-polarGridShape-coordinate-system.description", "'polarGridShape'\u5c5e\u6027\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u304c\u3001'coordinateSystem'\u304c\"polar\"\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "invalid-polarGridShape-coordinate-system.message", "'polarGridShape'\u5c5e\u6027\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u304c\u3001'coordinateSystem'\u304c\"polar\"\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
           
           { "invalid-line-type-series-style.label", "seriesStyle lineType\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-line-type-series-style.tip", "seriesStyle lineType\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-line-type-series-style.description", "seriesStyle lineType\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-line-type-series-style.message", "{0}" },
           { "invalid-line-type-tag-parent-values", "''{1}''\u306e''{0}''\u30bf\u30b0\u306f\u6b21\u306e''lineType''\u5024\u306e\u307f\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u3059: {2}\u3002" },
           { "invalid-line-type-tag-type-parent", "''{2}''\u306etype=''{1}''\u306e''{0}''\u30bf\u30b0\u306f''lineType''\u5024\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "invalid-line-type-tag-parent", "''{1}''\u306e''{0}''\u30bf\u30b0\u306f''lineType''\u5024\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u307e\u305b\u3093\u3002" },
           { "invalid-tick-label-position.label", "tickLabel\u306eposition\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-tick-label-position.tip", "tickLabel\u306eposition\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-tick-label-position.description", "tickLabel\u306eposition\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-tick-label-position.message", "tickLabel\u30bf\u30b0\u306e'position'\u30d7\u30ed\u30d1\u30c6\u30a3\u306f\u3001areaChart\u3001barChart\u3001comboChart\u304a\u3088\u3073lineChart\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5185\u306eyAxis/y2Axis\u30bf\u30b0\u306b\u5bfe\u3057\u3066\u306e\u307f\u6709\u52b9\u3067\u3059\u3002" },           
           { "invalid-splitDualY-position.label", "yAxis/y2Axis\u306eposition\u306e\u7d44\u5408\u305b\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-splitDualY-position.tip", "yAxis/y2Axis\u306eposition\u306e\u7d44\u5408\u305b\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-splitDualY-position.description", "yAxis/y2Axis\u306eposition\u306e\u7d44\u5408\u305b\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-splitDualY-position.message", "splitDualY\u6a5f\u80fd\u304c\u6709\u52b9\u3067\u3042\u308b\u5834\u5408\u3001yAxis\u30bf\u30b0\u304a\u3088\u3073y2Axis\u30bf\u30b0\u306f\u540c\u3058'position'\u5024\u3067\u69cb\u6210\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u306e\u5834\u5408\u3001yAxis\u304a\u3088\u3073y2Axis\u306f\u305d\u308c\u305e\u308c\u306e'position'\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u3092\u4f7f\u7528\u3057\u3066\u30ec\u30f3\u30c0\u30ea\u30f3\u30b0\u3055\u308c\u307e\u3059\u3002" },           
           { "deprecated-chart-sorting.label", "pieChart\u30bf\u30b0\u306e'sorting'\u30d7\u30ed\u30d1\u30c6\u30a3\u3067\u306f\u3001'on'\u5024\u306f\u975e\u63a8\u5968\u3067\u3059\u3002" },
           { "deprecated-chart-sorting.tip", "pieChart\u30bf\u30b0\u306e'sorting'\u30d7\u30ed\u30d1\u30c6\u30a3\u3067\u306f\u3001'on'\u5024\u306f\u975e\u63a8\u5968\u3067\u3059\u3002" },
           { "deprecated-chart-sorting.description", "pieChart\u30bf\u30b0\u306e'sorting'\u30d7\u30ed\u30d1\u30c6\u30a3\u3067\u306f\u3001'on'\u5024\u306f\u975e\u63a8\u5968\u3067\u3059\u3002" },
           { "deprecated-chart-sorting.message", "pieChart\u30bf\u30b0\u306e'sorting'\u30d7\u30ed\u30d1\u30c6\u30a3\u3067\u306f\u3001'on'\u5024\u306f\u975e\u63a8\u5968\u3067\u3059\u3002\u304b\u308f\u308a\u306b\u3001sorting=\"descending\"\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
           { "deprecated-chart-slice-gaps.label", "funnelChart\u30bf\u30b0\u306e'sliceGaps'\u30d7\u30ed\u30d1\u30c6\u30a3\u3067\u306f\u3001\u5024'off'\u304a\u3088\u3073'on'\u306f\u975e\u63a8\u5968\u3067\u3059\u3002" },
           { "deprecated-chart-slice-gaps.tip", "funnelChart\u30bf\u30b0\u306e'sliceGaps'\u30d7\u30ed\u30d1\u30c6\u30a3\u3067\u306f\u3001\u5024'off'\u304a\u3088\u3073'on'\u306f\u975e\u63a8\u5968\u3067\u3059\u3002" },
           { "deprecated-chart-slice-gaps.description", "funnelChart\u30bf\u30b0\u306e'sliceGaps'\u30d7\u30ed\u30d1\u30c6\u30a3\u3067\u306f\u3001\u5024'off'\u304a\u3088\u3073'on'\u306f\u975e\u63a8\u5968\u3067\u3059\u3002" },
           { "deprecated-chart-slice-gaps.message", "funnelChart\u30bf\u30b0\u306e'sliceGaps'\u30d7\u30ed\u30d1\u30c6\u30a3\u3067\u306f\u3001\u5024'off'\u304a\u3088\u3073'on'\u306f\u975e\u63a8\u5968\u3067\u3059\u30020\u30681\u306e\u9593\u306e\u30d1\u30fc\u30bb\u30f3\u30c6\u30fc\u30b8\u3092\u8868\u3059\u5024\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
           
           { "invalid-chartValueFormat-type.label", "chartValueFormat\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-chartValueFormat-type.tip", "chartValueFormat\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-chartValueFormat-type.description", "chartValueFormat\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-chartValueFormat-type.message", "{0}" },
           { "invalid-chartValueFormat-type-convert.label", "convertDateTime\u306echartValueFormat\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-chartValueFormat-type-convert.tip", "convertDateTime\u306echartValueFormat\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-chartValueFormat-type-convert.description", "convertDateTime\u306echartValueFormat\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-chartValueFormat-type-convert.message", "{0}" },
           { "valid-attr-tag-values", "''{1}''\u306e''{0}''\u30bf\u30b0\u306f\u6b21\u306e''{2}''\u5024\u306e\u307f\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u3059: {3}\u3002" },
           
           { "invalid-timeAxis-type.label", "timeAxis\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-timeAxis-type.tip", "timeAxis\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-timeAxis-type.description", "timeAxis\u30bf\u30a4\u30d7\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-timeAxis-type.message", "timeAxis\u30bf\u30b0\u306e'type'\u30d7\u30ed\u30d1\u30c6\u30a3\u306f'minor'\u307e\u305f\u306f'major'\u306e\u3044\u305a\u308c\u304b\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059(\u6307\u5b9a\u3057\u306a\u3044\u5834\u5408\u3001\u30c7\u30d5\u30a9\u30eb\u30c8\u306f'minor'\u3067\u3059)\u3002\u6642\u7cfb\u5217\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306b2\u3064\u306etimeAxis\u8981\u7d20\u304c\u3042\u308b\u5834\u5408\u30011\u3064\u306f'minor'\u3067\u3001\u3082\u30461\u3064\u306f'major'\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },           
           
           { "plugin-url-not-valid.label", "\u7121\u52b9\u306a\u30d7\u30e9\u30b0\u30a4\u30f3\u30fb\u30d1\u30b9" },
           { "plugin-url-not-valid.description", "\u6307\u5b9a\u3057\u305f\u5834\u6240\u306bCordova\u30d7\u30e9\u30b0\u30a4\u30f3\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },
           { "plugin-url-not-valid.message", "Cordova\u30d7\u30e9\u30b0\u30a4\u30f3\u306eplugin.xml\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002plugin.xml\u3092\u542b\u3080\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
           
           { "core-plugin-id-invalid.label", "\u7121\u52b9\u306a\u30b3\u30a2\u30fb\u30d7\u30e9\u30b0\u30a4\u30f3ID" },
           { "core-plugin-id-invalid.description", "'pluginId'\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u30b3\u30a2Cordova\u30d7\u30e9\u30b0\u30a4\u30f3\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
           { "core-plugin-id-invalid.message", "'pluginId'\u5c5e\u6027\u306fMAF\u62e1\u5f35\u3067\u5b9a\u7fa9\u3055\u308c\u305f\u30d7\u30e9\u30b0\u30a4\u30f3\u306e\u8b58\u5225\u5b50\u306e1\u3064\u3067\u3059\u3002\u4f7f\u7528\u53ef\u80fd\u306a\u30b3\u30a2\u30fb\u30d7\u30e9\u30b0\u30a4\u30f3\u306e\u30ea\u30b9\u30c8\u304b\u3089\u30d7\u30e9\u30b0\u30a4\u30f3\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },           
           { "invalid-platform-name-or-enabled-attribute.label", "\u7121\u52b9\u306a\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u540d\u307e\u305f\u306f\u6709\u52b9\u306a\u5c5e\u6027" },
           { "invalid-platform-name-or-enabled-attribute.description", "'name'\u307e\u305f\u306f'enabled'\u5c5e\u6027\u5024(\u3042\u308b\u3044\u306f\u305d\u306e\u4e21\u65b9)\u304c\u7121\u52b9\u3067\u3059\u3002" },
           { "invalid-platform-name-or-enabled-attribute.message", "'name'\u5c5e\u6027\u306fMAF\u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u30e2\u30d0\u30a4\u30eb\u30fb\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u306b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002'enabled'\u5c5e\u6027\u306f'true'\u307e\u305f\u306f'false'\u3068\u3057\u3066\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },           
           { "missing-plugin-id.label", "\u6b20\u843d\u3057\u3066\u3044\u308b\u30d7\u30e9\u30b0\u30a4\u30f3ID\u30a8\u30e9\u30fc" },
           { "missing-plugin-id.description", "\u30d7\u30e9\u30b0\u30a4\u30f3\u306e'pluginId'\u5c5e\u6027\u5024\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },
           { "missing-plugin-id.message", "maf-plugins.xml\u306e'pluginId'\u5c5e\u6027\u5024\u3068\u3057\u3066\u3001\u30d7\u30e9\u30b0\u30a4\u30f3plugin.xml\u30d5\u30a1\u30a4\u30eb\u306b\u5b9a\u7fa9\u3055\u308c\u305f'id'\u5024\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
           { "duplicate-plugin-ids.label", "\u91cd\u8907\u3057\u305f\u30d7\u30e9\u30b0\u30a4\u30f3ID\u306e\u8b66\u544a" },
           { "duplicate-plugin-ids.description", "\u91cd\u8907\u3057\u305f'pluginId'\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002" },
           { "duplicate-plugin-ids.message", "\u540c\u3058'pluginId'\u3092\u6301\u3064\u8907\u6570\u306e\u30d7\u30e9\u30b0\u30a4\u30f3\u304c\u3042\u308a\u307e\u3059\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u30c7\u30d7\u30ed\u30a4\u3059\u308b\u969b\u306b\u3001\u30b3\u30a2\u30fb\u30d7\u30e9\u30b0\u30a4\u30f3\u304c\u512a\u5148\u3055\u308c\u307e\u3059\u3002" },           
           { "duplicate-platform-name-attribute.label", "\u91cd\u8907\u3057\u305f\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u540d" },
           { "duplicate-platform-name-attribute.description", "MAF\u306b\u3088\u308a\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u30e2\u30d0\u30a4\u30eb\u30fb\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u304c\u30d7\u30e9\u30b0\u30a4\u30f3\u306b\u5bfe\u3057\u3066\u8907\u6570\u56de\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },
           { "duplicate-platform-name-attribute.message", "\u6307\u5b9a\u3057\u305f\u30d7\u30e9\u30b0\u30a4\u30f3\u306b\u5bfe\u3057\u3066\u3001MAF\u306b\u3088\u308a\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u3054\u3068\u306b1\u3064\u306e'platform'\u8981\u7d20\u306e\u307f\u306b\u3057\u307e\u3059\u3002\u91cd\u8907\u3057\u3066\u3044\u308b'platform'\u8981\u7d20\u3092\u524a\u9664\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },           
  };
}
