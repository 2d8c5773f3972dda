/*
 * Supplies the Japanese help texts for the elements and attributes of the feature metadata editor,
 * as a class-based resource bundle that the standard ResourceBundle lookup can load. The contents
 * table pairs each string key with its description, and getContents hands that table to
 * ListResourceBundle, which builds its key lookup from it the first time a string is requested.
 * The public String constants at the end repeat each key, so callers can ask for a description
 * without typing the literal. Keys starting with ELEM_DESC_ describe XML elements, and keys
 * starting with ATTR_DESC_ describe attributes, mostly in the form element_attribute.
 */
package oracle.adfmf.framework.dt.editor.resource;

import java.util.ListResourceBundle;

/**
 * Because this class extends ListResourceBundle, calls such as getString(key) are answered from
 * the array that getContents returns. A key missing here is looked up in the parent bundle chosen
 * by ResourceBundle, and a MissingResourceException is thrown only if no bundle in that chain has
 * it. ResourceBundle.getBundle matches the _ja suffix against a Japanese locale, so renaming the
 * class breaks that match.
 */
public class FeatureDescriptions_ja extends ListResourceBundle {
  /**
   * descriptions.
   */
  static final Object[][] contents =
  {
    {"ELEM_DESC_amx",
     "機能コンテンツの子で、AMXベースのコンテンツ(ローカルAMXビューまたはAMXビューのタスクフロー)を定義します。"
    },
    {"ELEM_DESC_constraint",
     " constraint要素は、constraintsスタンザの子要素です。制約が満たされているかどうかを判断するために、AND演算される必要がある条件の1つを定義するのに使用されます。 "
    },
    {"ELEM_DESC_constraintExpression",
     " constraint式要素は、constraintsスタンザの子要素です。制約が満たされているかどうかを判断するために、AND演算される必要があるEL条件の1つを定義するのに使用されます。 "
    },
    {"ELEM_DESC_constraints",
     "constraints要素は、外側の要素を含めるかどうかを決定するために使用されます。1つの制約が満たされるためには、constraintsのすべてがtrueと評価される必要があります。"
    },
    {"ELEM_DESC_content",
     "機能コンテンツの定義。このコンテンツは次のいずれかのタイプで、対応するタイプの子タグが含まれます: localHTML、remoteURL、nativeviewまたはamx。"
    },
    {"ELEM_DESC_description",
     "MAF機能の説明。"
    },
    {"ELEM_DESC_feature",
     "アプリケーションの機能を定義するメタデータを含む親要素。機能は、コンテナ・アプリケーションに含める必要があるすべての情報を含むアプリケーション・バンドルです。各機能は相互に独立して開発されるため、このメタデータはフレームワークに対して機能を記述するのに必要です。"
    },
    {"ELEM_DESC_features",
     "このMAFアプリケーションに含めるすべての機能を指定します。"
    },
    {"ELEM_DESC_include",
     "MAF機能の各ビューに含めるファイルを識別します。"
    },
    {"ELEM_DESC_includes",
     " includes要素は、AMX要素のjavascriptまたはカスケード・スタイル・シートをインクルードするために使用されます。 "
    },
    {"ELEM_DESC_loadBundle",
     "機能で使用できるようになる追加リソース。名目的には機能アイコン、イメージおよび名前のローカライズに使用されます。"
    },
    {"ELEM_DESC_localHTML",
     "機能コンテンツの子で、ローカルHTMLコンテンツを定義します。"
    },
    {"ELEM_DESC_nativeview",
     "機能コンテンツの子で、ネイティブ・コンテンツ(ネイティブ・コードで作成されたローカル・ビュー)を定義します。"
    },
    {"ELEM_DESC_parameter",
     " 標準データを渡すためにコンテンツ・タイプで使用されるパラメータ。 "
    },
    {"ELEM_DESC_preferenceBoolean",
     "ブール型のプリファレンスの設定。"
    },
    {"ELEM_DESC_preferenceGroup",
     " プリファレンス・グループ要素。 "
    },
    {"ELEM_DESC_preferenceList",
     "選択元となる特定のアイテムのセットをユーザーに提供するプリファレンス設定。"
    },
    {"ELEM_DESC_preferenceNumber",
     "数値のプリファレンスの設定。"
    },
    {"ELEM_DESC_preferencePage",
     " プリファレンス・ページ要素。 "
    },
    {"ELEM_DESC_preferences",
     " 最上位レベルのアプリケーション・プリファレンス要素。 "
    },
    {"ELEM_DESC_preferenceText",
     "テキストのプリファレンスの設定。"
    },
    {"ELEM_DESC_preferenceValue",
     "preferenceList設定のリスト・アイテム。"
    },
    {"ELEM_DESC_properties",
     "properties要素は、親の機能要素に関連するプロパティを定義するために使用されます。"
    },
    {"ELEM_DESC_property",
     "property要素は、propertiesスタンザの子要素です。親の機能要素に関連するプロパティの1つを定義するために使用されます。"
    },
    {"ELEM_DESC_remoteURL",
     "機能コンテンツの子で、リモートURLコンテンツを定義します。"
    },
    {"ATTR_DESC_id",
     "コンポーネントの識別子を指定します。識別子は次のルールに従う必要があります。長さをゼロにしないでください。最初の文字はASCII文字にする必要があります。後続の文字は、ASCII文字、数字、アンダースコアまたはピリオドにする必要があります。"
    },
    {"ATTR_DESC_label",
     "プリファレンスUIのプリファレンス設定フィールドの横に表示されるテキスト。"
    },
    {"ATTR_DESC_loadBundle_basename",
     "含まれるリソース・バンドルへのパス。"
    },
    {"ATTR_DESC_loadBundle_var",
     "ロードされたリソースの参照に機能が使用する名前。"
    },
    {"ATTR_DESC_feature_id",
     "コンポーネントの識別子を指定します。識別子は次のルールに従う必要があります。長さをゼロにしないでください。最初の文字はASCII文字である必要があります。後続の文字は、ASCII文字、数字、アンダースコア、ダッシュまたはピリオドにする必要があります。"
    },
    {"ATTR_DESC_feature_name",
     "機能の名前。"
    },
    {"ATTR_DESC_feature_icon",
     "ナビゲーション・バーのこの機能に使用されるアイコン・リソースへのプロジェクト相対パス。"
    },
    {"ATTR_DESC_feature_image",
     "スプリングボードUIのこの機能に使用されるイメージ・リソースへのプロジェクト相対パス。"
    },
    {"ATTR_DESC_feature_securityEnabled",
     "セキュリティが有効かどうかを示します。デフォルトはfalseです。"
    },
    {"ATTR_DESC_feature_listener-class",
     "この機能のイベント・リスナーに対するJavaクラス参照。LifeCycleListenerインタフェースは、activate (機能がアクティブ化されている場合にコールされる)とdeactivate (機能が非アクティブ化されている場合にコールされる)の2つのメソッドを定義します。注意: 機能は、人間がその機能を選択した場合、プログラムによりその機能に遷移した場合、またはプッシュ・イベント通知を受信した場合にアクティブ化されます。"
    },
    {"ATTR_DESC_feature_vendor",
     "この機能の製造元。"
    },
    {"ATTR_DESC_feature_version",
     "この機能のバージョン識別子。"
    },
    {"ATTR_DESC_constraint_id",
     "コンポーネントの識別子を指定します。識別子は次のルールに従う必要があります。長さをゼロにしないでください。最初の文字はASCII文字である必要があります。後続の文字は、ASCII文字、数字、アンダースコアまたはダッシュである必要があります。"
    },
    {"ATTR_DESC_constraint_property",
     "制約評価の基になるプロパティ。"
    },
    {"ATTR_DESC_constraint_operator",
     "制約評価で使用する操作。"
    },
    {"ATTR_DESC_constraint_value",
     "制約評価で使用する値。"
    },
    {"ATTR_DESC_constraintExpression_id",
     "コンポーネントの識別子を指定します。識別子は次のルールに従う必要があります。長さをゼロにしないでください。最初の文字はASCII文字である必要があります。後続の文字は、ASCII文字、数字、アンダースコアまたはダッシュである必要があります。"
    },
    {"ATTR_DESC_constraintExpression_value",
     "制約評価で使用する式。 "
    },
    {"ATTR_DESC_localHTML_url",
     "このコンテンツに使用されるローカルHTMLファイルのプロジェクト相対パス。"
    },
    {"ATTR_DESC_amx_file",
     "このコンテンツに使用されるAMXページまたはタスクフローのファイル参照。"
    },
    {"ATTR_DESC_content_id",
     "コンポーネントの識別子を指定します。識別子は次のルールに従う必要があります。長さをゼロにしないでください。最初の文字はASCII文字である必要があります。後続の文字は、ASCII文字、数字、アンダースコア、ダッシュまたはピリオドにする必要があります。"
    },
    {"ATTR_DESC_content_icon",
     "この機能で使用されるアイコンへのプロジェクト相対パス。このプロパティが指定されている場合、この値は同じ名前の機能レベル・プロパティをオーバーライドします。"
    },
    {"ATTR_DESC_content_image",
     "この機能で使用されるイメージへのプロジェクト相対パス。このプロパティが指定されている場合、この値は同じ名前の機能レベル・プロパティをオーバーライドします。"
    },
    {"ATTR_DESC_properties_id",
     "コンポーネントの識別子を指定します。識別子は次のルールに従う必要があります。長さをゼロにしないでください。最初の文字はASCII文字である必要があります。後続の文字は、ASCII文字、数字、アンダースコア、ダッシュまたはピリオドにする必要があります。"
    },
    {"ATTR_DESC_property_id",
     "コンポーネントの識別子を指定します。識別子は次のルールに従う必要があります。長さをゼロにしないでください。最初の文字はASCII文字である必要があります。後続の文字は、ASCII文字、数字、アンダースコアまたはダッシュである必要があります。"
    },
    {"ATTR_DESC_property_name",
     "プロパティの名前。"
    },
    {"ATTR_DESC_property_value",
     "このプロパティで使用する値。"
    },
    {"ATTR_DESC_include_id",
     "コンポーネントの識別子を指定します。識別子は次のルールに従う必要があります。長さをゼロにしないでください。最初の文字はASCII文字である必要があります。後続の文字は、ASCII文字、数字、アンダースコアまたはダッシュである必要があります。"
    },
    {"ATTR_DESC_include_type",
     "インクルードのタイプを識別します。有効な値は、JavaScriptまたはStyleSheetです。"
    },
    {"ATTR_DESC_include_file",
     "AMXページのjavascriptまたはカスケード・スタイル・シートのファイル参照。"
    },
    {"ATTR_DESC_remoteURL_connection",
     "この機能コンテンツに使用されるリモート・コンテンツへのURL接続参照。"
    },
    {"ATTR_DESC_remoteURL_showNavButtons",
     "リモートURLを含む機能に対するブラウザ・ナビゲーション・コントロールを表示するかどうかを示します。trueに設定した場合は、戻る/進む/リフレッシュがあるナビゲーション・バーが表示されます。それ以外の場合は、このナビゲーション・バーは表示されません。デフォルトはfalseです。 "
    },
    {"ATTR_DESC_parameter_id",
     "コンポーネントの識別子を指定します。識別子は次のルールに従う必要があります。長さをゼロにしないでください。最初の文字はASCII文字である必要があります。後続の文字は、ASCII文字、数字、アンダースコアまたはダッシュである必要があります。"
    },
    {"ATTR_DESC_parameter_name",
     "渡されるパラメータの名前。"
    },
    {"ATTR_DESC_parameter_value",
     "渡されるパラメータの値。"
    },
    {"ATTR_DESC_preferenceBoolean_default",
     "このプリファレンス設定で使用するデフォルト値。"
    },
    {"ATTR_DESC_preferenceText_default",
     "このプリファレンス設定で使用するデフォルト値。"
    },
    {"ATTR_DESC_preferenceText_secret",
     "表示または編集時にプリファレンス設定のテキストをユーザーからマスクする必要があるかどうかを示します。"
    },
    {"ATTR_DESC_preferenceNumber_default",
     "このプリファレンス設定で使用するデフォルト値。"
    },
    {"ATTR_DESC_preferenceValue_id",
     "コンポーネントの識別子を指定します。識別子は次のルールに従う必要があります。長さをゼロにしないでください。最初の文字はASCII文字である必要があります。後続の文字は、ASCII文字、数字、アンダースコアまたはダッシュである必要があります。"
    },
    {"ATTR_DESC_preferenceValue_name",
     "リスト・アイテムのユーザーが参照可能な名前。"
    },
    {"ATTR_DESC_preferenceValue_value",
     "このリスト・アイテムに関連付けられた値。"
    },
    {"ATTR_DESC_preferenceList_default",
     "このプリファレンス設定で使用するデフォルト値。"
    }
  };

  /**
   * ResourceBundle.getBundle creates class-based bundles by reflection, and that needs a public
   * constructor with no arguments. Adding required parameters or narrowing its access stops the
   * bundle from loading through getBundle.
   */
  public FeatureDescriptions_ja() {
  }

  /**
   * Return the list of description strings.
   * @return array of key/description pairs.
   */
  @Override
  public Object[][] getContents() {
    // Hands back the static table itself, and ListResourceBundle reads it once to fill its lookup
    // map. Each row must be a two-element array whose first element is a String key, because the
    // superclass casts it to String. Values are returned exactly as stored, with no trimming, so
    // the leading and trailing spaces in some texts reach the caller. The identifier-rule texts
    // under the various *_id keys differ in which extra characters they allow, so edit each one
    // separately rather than copying one over the others.
    return contents;
  }

  // resources ids.
  public static final String ELEM_DESC_AMX = "ELEM_DESC_amx";
  /**
   * Each constant's value must match a key in contents character for character, including case.
   * The Java names are all upper case while the key strings keep mixed case, so
   * ELEM_DESC_CONSTRAINT resolves only because its value is "ELEM_DESC_constraint", not
   * "ELEM_DESC_CONSTRAINT".
   */
  public static final String ELEM_DESC_CONSTRAINT = "ELEM_DESC_constraint";
  /**
   * The key keeps the camel-cased element name constraintExpression, the same spelling used by the
   * ATTR_DESC_constraintExpression_ keys further down.
   */
  public static final String ELEM_DESC_CONSTRAINTEXPRESSION =
    "ELEM_DESC_constraintExpression";
  public static final String ELEM_DESC_CONSTRAINTS =
    "ELEM_DESC_constraints";
  public static final String ELEM_DESC_CONTENT = "ELEM_DESC_content";
  public static final String ELEM_DESC_DESCRIPTION =
    "ELEM_DESC_description";
  /**
   * The feature element's description is the longest element text in the table. The plural
   * features key two lines below is a separate entry with its own text.
   */
  public static final String ELEM_DESC_FEATURE = "ELEM_DESC_feature";
  public static final String ELEM_DESC_FEATURES = "ELEM_DESC_features";
  public static final String ELEM_DESC_INCLUDE = "ELEM_DESC_include";
  public static final String ELEM_DESC_INCLUDES = "ELEM_DESC_includes";
  /**
   * The key keeps the element name loadBundle. Its two attributes have their own keys,
   * ATTR_DESC_LOADBUNDLE_BASENAME and ATTR_DESC_LOADBUNDLE_VAR.
   */
  public static final String ELEM_DESC_LOADBUNDLE =
    "ELEM_DESC_loadBundle";
  public static final String ELEM_DESC_LOCALHTML = "ELEM_DESC_localHTML";
  public static final String ELEM_DESC_NATIVEVIEW =
    "ELEM_DESC_nativeview";
  public static final String ELEM_DESC_PARAMETER = "ELEM_DESC_parameter";
  public static final String ELEM_DESC_PREFERENCEBOOLEAN =
    "ELEM_DESC_preferenceBoolean";
  /**
   * The preference element keys from here to ELEM_DESC_PREFERENCEVALUE each map to their own row.
   * Several of those texts, such as the group and page ones, carry surrounding spaces that come
   * back unchanged.
   */
  public static final String ELEM_DESC_PREFERENCEGROUP =
    "ELEM_DESC_preferenceGroup";
  public static final String ELEM_DESC_PREFERENCELIST =
    "ELEM_DESC_preferenceList";
  public static final String ELEM_DESC_PREFERENCENUMBER =
    "ELEM_DESC_preferenceNumber";
  public static final String ELEM_DESC_PREFERENCEPAGE =
    "ELEM_DESC_preferencePage";
  public static final String ELEM_DESC_PREFERENCES =
    "ELEM_DESC_preferences";
  public static final String ELEM_DESC_PREFERENCETEXT =
    "ELEM_DESC_preferenceText";
  public static final String ELEM_DESC_PREFERENCEVALUE =
    "ELEM_DESC_preferenceValue";
  public static final String ELEM_DESC_PROPERTIES =
    "ELEM_DESC_properties";
  public static final String ELEM_DESC_PROPERTY = "ELEM_DESC_property";
  public static final String ELEM_DESC_REMOTEURL = "ELEM_DESC_remoteURL";
  /**
   * Unlike most attribute keys, this one names no element. Its text allows underscore or period
   * after the first letter, while ATTR_DESC_feature_id also allows a dash and
   * ATTR_DESC_constraint_id allows only underscore or dash.
   */
  public static final String ATTR_DESC_ID = "ATTR_DESC_id";
  /**
   * Like ATTR_DESC_ID, this key is generic rather than tied to one element, and its text refers to
   * the label shown next to a preference field.
   */
  public static final String ATTR_DESC_LABEL = "ATTR_DESC_label";
  public static final String ATTR_DESC_LOADBUNDLE_BASENAME =
    "ATTR_DESC_loadBundle_basename";
  public static final String ATTR_DESC_LOADBUNDLE_VAR =
    "ATTR_DESC_loadBundle_var";
  public static final String ATTR_DESC_FEATURE_ID =
    "ATTR_DESC_feature_id";
  public static final String ATTR_DESC_FEATURE_NAME =
    "ATTR_DESC_feature_name";
  public static final String ATTR_DESC_FEATURE_ICON =
    "ATTR_DESC_feature_icon";
  public static final String ATTR_DESC_FEATURE_IMAGE =
    "ATTR_DESC_feature_image";
  public static final String ATTR_DESC_FEATURE_SECURITYENABLED =
    "ATTR_DESC_feature_securityEnabled";
  /**
   * The key string contains a hyphen, matching the XML attribute name listener-class. The Java
   * constant uses an underscore because a hyphen is not allowed in an identifier, so a lookup
   * built from the attribute name must keep the hyphen.
   */
  public static final String ATTR_DESC_FEATURE_LISTENER_CLASS =
    "ATTR_DESC_feature_listener-class";
  public static final String ATTR_DESC_FEATURE_VENDOR =
    "ATTR_DESC_feature_vendor";
  public static final String ATTR_DESC_FEATURE_VERSION =
    "ATTR_DESC_feature_version";
  public static final String ATTR_DESC_CONSTRAINT_ID =
    "ATTR_DESC_constraint_id";
  public static final String ATTR_DESC_CONSTRAINT_PROPERTY =
    "ATTR_DESC_constraint_property";
  public static final String ATTR_DESC_CONSTRAINT_OPERATOR =
    "ATTR_DESC_constraint_operator";
  public static final String ATTR_DESC_CONSTRAINT_VALUE =
    "ATTR_DESC_constraint_value";
  public static final String ATTR_DESC_CONSTRAINTEXPRESSION_ID =
    "ATTR_DESC_constraintExpression_id";
  /**
   * Pairs with ATTR_DESC_CONSTRAINTEXPRESSION_ID above. This description ends with a trailing
   * space, which getString returns as is.
   */
  public static final String ATTR_DESC_CONSTRAINTEXPRESSION_VALUE =
    "ATTR_DESC_constraintExpression_value";
  public static final String ATTR_DESC_LOCALHTML_URL =
    "ATTR_DESC_localHTML_url";
  public static final String ATTR_DESC_AMX_FILE = "ATTR_DESC_amx_file";
  /**
   * The content keys for id, icon and image are distinct from the feature-level keys
   * ATTR_DESC_FEATURE_ICON and ATTR_DESC_FEATURE_IMAGE. Their texts say a content value overrides
   * the feature value of the same name.
   */
  public static final String ATTR_DESC_CONTENT_ID =
    "ATTR_DESC_content_id";
  public static final String ATTR_DESC_CONTENT_ICON =
    "ATTR_DESC_content_icon";
  public static final String ATTR_DESC_CONTENT_IMAGE =
    "ATTR_DESC_content_image";
  public static final String ATTR_DESC_PROPERTIES_ID =
    "ATTR_DESC_properties_id";
  public static final String ATTR_DESC_PROPERTY_ID =
    "ATTR_DESC_property_id";
  public static final String ATTR_DESC_PROPERTY_NAME =
    "ATTR_DESC_property_name";
  public static final String ATTR_DESC_PROPERTY_VALUE =
    "ATTR_DESC_property_value";
  public static final String ATTR_DESC_INCLUDE_ID =
    "ATTR_DESC_include_id";
  /**
   * The text lists JavaScript or StyleSheet as the valid include types. Only the description says
   * this; nothing in this class checks the value.
   */
  public static final String ATTR_DESC_INCLUDE_TYPE =
    "ATTR_DESC_include_type";
  public static final String ATTR_DESC_INCLUDE_FILE =
    "ATTR_DESC_include_file";
  public static final String ATTR_DESC_REMOTEURL_CONNECTION =
    "ATTR_DESC_remoteURL_connection";
  /**
   * The key keeps the camel-cased attribute name showNavButtons. Its text also ends with a
   * trailing space.
   */
  public static final String ATTR_DESC_REMOTEURL_SHOWNAVBUTTONS =
    "ATTR_DESC_remoteURL_showNavButtons";
  public static final String ATTR_DESC_PARAMETER_ID =
    "ATTR_DESC_parameter_id";
  public static final String ATTR_DESC_PARAMETER_NAME =
    "ATTR_DESC_parameter_name";
  public static final String ATTR_DESC_PARAMETER_VALUE =
    "ATTR_DESC_parameter_value";
  /**
   * The four preference default keys (boolean, text, number and list) are separate rows with the
   * same wording at present. Because they are separate, each can be changed without affecting the
   * others.
   */
  public static final String ATTR_DESC_PREFERENCEBOOLEAN_DEFAULT =
    "ATTR_DESC_preferenceBoolean_default";
  public static final String ATTR_DESC_PREFERENCETEXT_DEFAULT =
    "ATTR_DESC_preferenceText_default";
  /**
   * Describes the secret flag, which the text says masks a text preference while it is shown or
   * edited. It is the only non-default attribute key for preferenceText.
   */
  public static final String ATTR_DESC_PREFERENCETEXT_SECRET =
    "ATTR_DESC_preferenceText_secret";
  public static final String ATTR_DESC_PREFERENCENUMBER_DEFAULT =
    "ATTR_DESC_preferenceNumber_default";
  public static final String ATTR_DESC_PREFERENCEVALUE_ID =
    "ATTR_DESC_preferenceValue_id";
  public static final String ATTR_DESC_PREFERENCEVALUE_NAME =
    "ATTR_DESC_preferenceValue_name";
  public static final String ATTR_DESC_PREFERENCEVALUE_VALUE =
    "ATTR_DESC_preferenceValue_value";
  /**
   * To add a description, add a row to contents and a matching constant here. A key that exists
   * only in this class is found only when the lookup resolves to this Japanese bundle; lookups
   * that resolve to other locales never see it.
   */
  public static final String ATTR_DESC_PREFERENCELIST_DEFAULT =
    "ATTR_DESC_preferenceList_default";

}
