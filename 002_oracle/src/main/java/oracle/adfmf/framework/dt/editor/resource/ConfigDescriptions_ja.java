/*
 * Supplies Japanese description text for maf-config.xml elements through the standard
 * ResourceBundle lookup, where the _ja suffix makes it the bundle chosen for Japanese locales.
 * Callers look up descriptions by the ELEM_DESC_ string constants declared at the end. Those
 * constants must equal the first column of the contents table character for character.
 */
package oracle.adfmf.framework.dt.editor.resource;

import java.util.ListResourceBundle;

public class ConfigDescriptions_ja extends ListResourceBundle {

    /**
     * Hands back the shared static table itself rather than a copy; ListResourceBundle reads it on
     * the first lookup and builds its own key map from it.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a {key, text} pair. The + joins are compile-time constants, so several texts
     * begin with a leading space. In the two sliding-window rows, the literal "true" or "false"
     * opens the description, which continues in the following Japanese literal.
     */
    static final Object [][] contents = {
                 
      { "ELEM_DESC_adfmf-config", " " +
      "adfmf-config要素は、すべてのmaf-config.xmlファイルのルート要素です。 " }, 
        { "ELEM_DESC_generic-type", " " +
        "汎用タイプとは、階層名値のペアのことです。 " }, 
          { "ELEM_DESC_conversion", " " +
          "変換とは、汎用タイプおよびjava beans/soap messages/json/...の変換に関連するプロセスのことです " }, 
            { "ELEM_DESC_validated", " " +
            "事前に定義された定義で汎用タイプを検証します。 " },
             
      { "ELEM_DESC_skin-family", 
            "skin-family要素は、レンダリング時のスキンの選択に使用されます。オプションでskin-versionを追加し、同じskin-familyの特定のバージョンのスキンを選択できるようにすることもできます。ELを含めることが可能です。"},

      { "ELEM_DESC_skin-version", 
            "skin-version要素は、レンダリング時のスキンの選択に使用されます。スキンは、skin-idとの照合(必須)およびskin-versionとの照合(指定されている場合)によって選択されます。ELを含めることが可能です。"},

      { "ELEM_DESC_fullscreenLayout", 
             " " +
             "iOSデバイスのレイアウト動作を構成します。許可されている値はlegacyとfullscreenの2つです。値がlegacyの場合、機能のレイアウトがステータス・バーの後ろに表示されず、以前のすべてのバージョンのMAFのように動作します。値がfullscreenの場合、全デバイス画面を使用してiOSステータス・バーの後ろに配置されるように、機能が全画面レイアウトで配置されます。これはiOS 7以上のネイティブ動作と一致しています。存在しない場合、legacyにデフォルト設定されます。 "
            },

      { "ELEM_DESC_legacyBack", 
            "trueの場合、レガシー・バック動作がAndroid.で有効になります。「戻る」ボタンによって、前の機能に戻るか、スタックが空の場合は休止します。"},

      { "ELEM_DESC_allowLoginInSlidingWindows", "false" +
      "の場合、保護された機能はスライディング・ウィンドウとして表示され、未認証の状態では、ログイン画面が表示されません。スライディング・ウィンドウは表示されますが、関連付けられた接続が認証されるまで、表示されるのはプレースホルダーのコンテンツのみです。true" +
      "の場合、機能が認証されていなくても、ログイン画面が表示されます。"
      },
      { "ELEM_DESC_autoHideSlidingWindows", "true" +
      "の場合、ログイン画面がメインのコンテンツ領域に表示されると、表示されているすべてのスライディング・ウィンドウがビューに表示されなくなります。ログイン画面の表示中、一時的に非表示になっているスライディング・ウィンドウは、メイン・コンテンツが認証されるか、ログイン画面の表示が不要な別の機能に切り替えられると、前の位置に復元されます。"
      },
      { "ELEM_DESC_maximumDataControlContextDepth", "データ・コントロール・コンテキスト・スタックの最大深度を表します。指定しない場合、デフォルトで深度は10とみなされます。"
      },
    };

  // 'adfmf-config' elements
  public static final String ELEM_DESC_ADFMF_CONFIG="ELEM_DESC_adfmf-config";
  // 'generic-type' elements
  public static final String ELEM_DESC_GENERIC_TYPE="ELEM_DESC_generic-type";
  // 'conversion' elements
  public static final String ELEM_DESC_CONVERSION="ELEM_DESC_conversion";
  // 'validated' elements
  public static final String ELEM_DESC_VALIDATED="ELEM_DESC_validated";
  
  
  // 'skin-family' elements
  public static final String ELEM_DESC_SKIN_FAMILY="ELEM_DESC_skin-family";

  // 'skin-version' elements
  public static final String ELEM_DESC_SKIN_VERSION="ELEM_DESC_skin-version";
  /**
   * Each constant below holds the same key as one row of contents; if one side is renamed without
   * the other, getString throws MissingResourceException for that key.
   */
  public static final String ELEM_DESC_FULLSCREENLAYOUT="ELEM_DESC_fullscreenLayout";

  public static final String ELEM_DESC_LEGACYBACK="ELEM_DESC_legacyBack";

  public static final String ELEM_DESC_ALLOWLOGININSLIDINGWINDOWS="ELEM_DESC_allowLoginInSlidingWindows";
  
  public static final String ELEM_DESC_AUTOHIDESLIDINGWINDOWS="ELEM_DESC_autoHideSlidingWindows";
  
  /**
   * The description under this key states a default depth of 10 when none is configured.
   */
  public static final String ELEM_DESC_MAXIMUMDATACONTROLCONTEXTDEPTH="ELEM_DESC_maximumDataControlContextDepth";
}
