/*
 * Holds the Japanese strings for the same two keys, but extends ListResourceBundle directly and
 * redeclares its own key constants, so the key strings must match the default bundle by hand.
 */
package oracle.adfmf.amx.dt.editor.databinding.resource;

import java.util.ListResourceBundle;

//MafBindingBundle resource getter for ja locale.
public class MafBindingBundle_ja extends ListResourceBundle {

    public static final String MAF_DATA_BINDINGS_GRAMMAR_NAME =
        "MAF_DATA_BINDINGS_GRAMMAR_NAME";
    public static final String SEARCH_ACTION_SD = "SEARCH_ACTION_SD";

    @Override
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {MAF_DATA_BINDINGS_GRAMMAR_NAME, "モバイル・アプリケーション・フレームワーク・バインディング"},
        {SEARCH_ACTION_SD, "MAF AMXページからのRESTデータ制御の問合せをサポートします。"},
    };
}
