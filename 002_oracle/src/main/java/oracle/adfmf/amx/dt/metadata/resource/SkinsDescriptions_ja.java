/*
 * Japanese translation of the skins description bundle, chosen by ResourceBundle.getBundle for a
 * Japanese locale. It extends ListResourceBundle directly, with its own rows and key constants.
 * Keys it lacks resolve through the base skins bundle, which serves as its parent. Every key here
 * must match the base bundle's key text exactly.
 */
package oracle.adfmf.amx.dt.metadata.resource;

import java.util.ListResourceBundle;

public class SkinsDescriptions_ja extends ListResourceBundle {
    /**
     * Returns the static rows unchanged for ListResourceBundle to load on first lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Holds the same twelve keys as the base bundle; the trailing comma and the blank line add no
     * row.
     */
    static final Object[][] contents = {
        { "ELEM_DESC_adfmf-skins", "ルート要素はmaf-skinsドキュメントで定義されます。"},
        { "ELEM_DESC_default", "このスキンが、指定されたスキン・ファミリのデフォルト・スキンの場合はtrueに設定します。デフォルト・スキンは、maf-configのskin-versionが設定されていない場合に選択されます。"},
        { "ELEM_DESC_extends", "このスキンが拡張する親スキンのID。"},
        { "ELEM_DESC_family", "このスキン実装が所属しているスキン・ファミリを特定する名前。" },
        { "ELEM_DESC_id", "このカスタム・スキン実装を一意に特定する文字列識別子。該当する場合は、IDの一部として、この識別子にデバイス・プラットフォームとバージョン(特定のプラットフォームをターゲットにしている場合は、\"customSkin-v1.1\"または\"customSkin-v1.1.iOS\"など)が含まれている必要があります。" },
        { "ELEM_DESC_name", "スキン名を定義します。" },
        { "ELEM_DESC_skin", "スキンを定義する最上位レベルの要素。" },
        { "ELEM_DESC_skin-addition", "スキンの追加を定義します。カスタム・コンポーネントの開発者がカスタム・コンポーネントにスキニング情報を追加するために作成したスキン追加です。"},
        { "ELEM_DESC_skin-id", "スタイルにプッシュするスキンを一意に特定する文字列識別子。 "},
        { "ELEM_DESC_style-sheet-name", "このスキン追加のスタイルを定義するスタイル・シートの名前。"},
        { "ELEM_DESC_version", "スキンのバージョン(ある場合)。"},
        { "ATTR_DESC_id", "コンポーネントの識別子を指定します。識別子は次のルールに従う必要があります。長さをゼロにしないでください。最初の文字はASCII文字である必要があります。後続の文字は、ASCII文字、数字、アンダースコアまたはダッシュである必要があります。"},
        
    };

    /**
     * These key names are independent of the base class constants, so both sets must change
     * together when a key is renamed.
     */
    public static final String ELEM_DESC_ADFMF_SKINS = "ELEM_DESC_adfmf-skins";
    public static final String ELEM_DESC_DEFAULT = "ELEM_DESC_default";
    public static final String ELEM_DESC_EXTENDS = "ELEM_DESC_extends";
    public static final String ELEM_DESC_FAMILY = "ELEM_DESC_family";
    public static final String ELEM_DESC_ID = "ELEM_DESC_id";
    public static final String ELEM_DESC_NAME = "ELEM_DESC_name";
    public static final String ELEM_DESC_SKIN = "ELEM_DESC_skin";
    public static final String ELEM_DESC_SKIN_ADDITION = "ELEM_DESC_skin-addition";
    public static final String ELEM_DESC_SKIN_ID = "ELEM_DESC_skin-id";
    public static final String ELEM_DESC_STYLE_SHEET_NAME = "ELEM_DESC_style-sheet-name";
    public static final String ELEM_DESC_VERSION = "ELEM_DESC_version";
    public static final String ATTR_DESC_ID = "ATTR_DESC_id";
}
