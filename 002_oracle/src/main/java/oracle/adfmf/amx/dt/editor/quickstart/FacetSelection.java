/*
 * Holds the facet choice as an ordered map from facet name to selected, initialised from
 * SelectionMgr's stored map. The same order, FACET_NAMES, drives both the preview image name and
 * the generated panelPage markup, so the two always agree.
 */
package oracle.adfmf.amx.dt.editor.quickstart;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * The panelPage facets chosen in the AMX page wizard (header, primary, secondary, footer). It
 * starts from the last choice kept by SelectionMgr, or from the header alone, and turns the
 * choice into the amx:panelPage pattern of the new page.
 */
public final class FacetSelection {
    public FacetSelection() {
        Map<String, Boolean> last = SelectionMgr.getInstance().getLastSelectionMap();
        for (String facet : FACET_NAMES) {
            Boolean selected = (last != null) ? last.get(facet) : null;
            // A facet missing from the stored map falls back to its default, which is true only
            // for "header".
            _selection.put(facet, selected != null ? selected : Boolean.valueOf("header".equals(facet)));
        }
    }

    public boolean isFacetSelected(String facetName) {
        return Boolean.TRUE.equals(_selection.get(facetName));
    }

    public void setSelection(String facetName, boolean selected) {
        // Any name is accepted, but only the names in FACET_NAMES affect the image or the markup.
        _selection.put(facetName, Boolean.valueOf(selected));
    }

    public Map<String, Boolean> getSelectionMap() {
        // The copy keeps callers from altering the selection, for example when it is handed to
        // SelectionMgr.
        return new LinkedHashMap<String, Boolean>(_selection);
    }

    /**
     * The picture of a panelPage with the chosen facets: one image for each combination, named by
     * the selected facets in the order header, primary, secondary, footer (1 selected, 0 not).
     */
    public ImageIcon getSelectionImage() {
        StringBuilder name = new StringBuilder("images/panelPage_");
        // Example: header and footer selected gives "images/panelPage_1001.png".
        for (String facet : FACET_NAMES) {
            name.append(isFacetSelected(facet) ? '1' : '0');
        }
        name.append(".png");
        // The path is relative to this class's package.
        URL url = FacetSelection.class.getResource(name.toString());
        // A missing image gives an empty icon instead of null.
        return url != null ? new ImageIcon(url) : new ImageIcon();
    }

    /**
     * @return the amx:panelPage text with one amx:facet for each selected facet, using the amx
     * prefix (the new page binds it).
     */
    public String generatePanelPageWithFacets() {
        // The id "pp1" is fixed. With only the header selected, the result is <amx:panelPage
        // id="pp1"><amx:facet name="header"/></amx:panelPage>.
        StringBuilder sb = new StringBuilder("<amx:panelPage id=\"pp1\">");
        for (String facet : FACET_NAMES) {
            if (isFacetSelected(facet)) {
                sb.append("<amx:facet name=\"").append(facet).append("\"/>");
            }
        }
        sb.append("</amx:panelPage>");
        return sb.toString();
    }

    public static final String[] FACET_NAMES = { "header", "primary", "secondary", "footer" };

    /**
     * Insertion order follows FACET_NAMES, which getSelectionMap's copy keeps.
     */
    private final Map<String, Boolean> _selection = new LinkedHashMap<String, Boolean>();
}
