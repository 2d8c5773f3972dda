/*
 * Japanese counterpart of the fragment description bundle, which ResourceBundle.getBundle selects
 * for a Japanese locale. It extends ListResourceBundle directly rather than the base class, so it
 * carries its own rows and its own copy of the key constants. A key missing here is still found
 * through the base bundle, which getBundle sets as this bundle's parent. Keys must stay identical
 * to the base bundle's keys; only the text is translated.
 */
package oracle.adfmf.amx.dt.metadata.resource;

import java.util.ListResourceBundle;

public class FragmentDescriptions_ja extends ListResourceBundle {
    /**
     * Returns the static rows as they are; like the base bundle's rows, they are read once into a
     * lookup map when first needed.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Holds the same fifteen keys in the same order as the base bundle's rows; the blank lines
     * before the closing brace add no row.
     */
    static final Object[][] contents = { 
        { "ELEM_DESC_attribute", "フラグメントに渡す属性を定義します。" },
        { "ELEM_DESC_attribute-list", "フラグメントに渡す属性リストを定義します。" },
        { "ELEM_DESC_attribute-name", "フラグメント内でELとして公開される属性の名前。" },
        { "ELEM_DESC_attribute-type", "属性のタイプ。" },
        { "ELEM_DESC_default-value", "属性のオプションのデフォルト値。この値は、属性が渡されない場合、または渡された属性がnullに評価された場合に使用されます。値はEL式である可能性があります。" },
        { "ELEM_DESC_description", "使用するフラグメントの理解に役立つフラグメントの説明。" },
        { "ELEM_DESC_facet", "フラグメントに渡すファセットを定義します。" },
        { "ELEM_DESC_facet-name", "受け入れられるファセットの名前。この名前は、ファセットおよびfacetRefのfacetName属性に使用されます。"},
        { "ELEM_DESC_fragment", "メタデータのルートXMLタグ。フラグメント定義タグの最初の子である必要があります。"},
        { "ELEM_DESC_name", "フラグメント内でELとして公開される属性リストの名前。" },
        { "ELEM_DESC_popup", "フラグメントの外部から参照できるポップアップを宣言します。" },
        { "ELEM_DESC_popup-id", "フラグメントの外部からのアクセスを許可するポップアップのID。" },
        { "ELEM_DESC_ref", "現在のフラグメントの外部からのアクセスを許可する子フラグメント内のポップアップのIDを参照します。\"childFragmentId:popupId\"の形式である必要があります。" },
        { "ELEM_DESC_required", "trueに設定された場合、フラグメントでは、属性が定義され、null以外の値を含むことが施行されます。デフォルト値が設定された場合、このプロパティは無視されます。" },
        { "ATTR_DESC_id", "コンポーネントの識別子を指定します。識別子は次のルールに従う必要があります。長さをゼロにしないでください。最初の文字はASCII文字である必要があります。後続の文字は、ASCII文字、数字、アンダースコアまたはダッシュである必要があります。"}
        

    };
    
    /**
     * These duplicate the base constants rather than inheriting them, so a renamed key has to
     * change here, in the rows above and in the base bundle together.
     */
    public static final String ELEM_DESC_ATTRIBUTE = "ELEM_DESC_attribute";
    public static final String ELEM_DESC_ATTRIBUTE_LIST = "ELEM_DESC_attribute-list";
    public static final String ELEM_DESC_ATTRIBUTE_NAME = "ELEM_DESC_attribute-name";
    public static final String ELEM_DESC_ATTRIBUTE_TYPE = "ELEM_DESC_attribute-type";
    public static final String ELEM_DESC_DEFAULT_VALUE = "ELEM_DESC_default-value";
    public static final String ELEM_DESC_DESCRIPTION = "ELEM_DESC_description";
    public static final String ELEM_DESC_FACET = "ELEM_DESC_facet";
    public static final String ELEM_DESC_FACET_NAME = "ELEM_DESC_facet-name";
    public static final String ELEM_DESC_FRAGMENT = "ELEM_DESC_fragment";
    public static final String ELEM_DESC_NAME = "ELEM_DESC_name";
    public static final String ELEM_DESC_POPUP = "ELEM_DESC_popup";
    public static final String ELEM_DESC_POPUP_ID = "ELEM_DESC_popup-id";
    public static final String ELEM_DESC_REF = "ELEM_DESC_ref";
    public static final String ELEM_DESC_REQUIRED = "ELEM_DESC_required";
    public static final String ATTR_DESC_ID = "ATTR_DESC_id";
}
