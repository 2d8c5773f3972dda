/*
 * Holds the default display strings under two public key constants; getContents returns the shared
 * static table that ListResourceBundle loads into its lookup.
 */
package oracle.adfmf.amx.dt.editor.databinding.resource;

import java.util.ListResourceBundle;

public class MafBindingBundle extends ListResourceBundle {

    public static final String MAF_DATA_BINDINGS_GRAMMAR_NAME =
        "MAF_DATA_BINDINGS_GRAMMAR_NAME";
    public static final String SEARCH_ACTION_SD = "SEARCH_ACTION_SD";

    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row pairs a key constant with its text; ListResourceBundle rejects a row whose key or
     * value is null.
     */
    static final Object[][] contents = {
        {MAF_DATA_BINDINGS_GRAMMAR_NAME, "Mobile Application Framework Bindings"},
        {SEARCH_ACTION_SD, "Supports querying a REST data control from a MAF AMX page."},
    };
}
