/*
 * Maps a list format to the creator that lays out its list item. It compares the format's creator
 * pattern with three known names, and every other pattern, including null, gets the simple
 * creator.
 */
package oracle.adfmf.amx.dt.metadata.creators.listview;

import oracle.adfmf.amx.dt.editor.databinding.util.ListViewBindingUtils;

import org.w3c.dom.Document;

/**
 * Picks the list item creator of a list view format by the format's creator pattern
 * (simple, main/sub, start/end or quadrant). Unknown formats get the simple creator.
 */
public final class ListItemCreatorFactory {
    private ListItemCreatorFactory() {
    }

    public static ListItemCreator createListItemCreator(String listViewFormat, Document document) {
        // String equality is tested constant-first, so a null pattern matches nothing and falls
        // through to SimpleListItemCreator.
        String pattern = ListViewBindingUtils.getCreatorPattern(listViewFormat);
        if ("adfmf_list_view_mainsub".equals(pattern)) {
            return new MainSubListItemCreator(document);
        }
        if ("adfmf_list_view_startend".equals(pattern)) {
            return new StartEndListItemCreator(document);
        }
        if ("adfmf_list_view_quadrant".equals(pattern)) {
            return new QuadrantListItemCreator(document);
        }
        return new SimpleListItemCreator(document);
    }
}
