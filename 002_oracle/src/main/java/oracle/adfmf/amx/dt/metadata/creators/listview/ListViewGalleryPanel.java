/*
 * Shows a component gallery of list view layouts and reports the format variation and style chosen
 * in it. initialize must run first to build the gallery from the XML context. Before that, both
 * getters return null.
 */
package oracle.adfmf.amx.dt.metadata.creators.listview;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.adfdt.view.common.binding.creator.ComponentGallery;
import oracle.adfdt.view.common.binding.creator.ComponentGalleryFactory;
import oracle.adfmf.amx.dt.editor.databinding.AMXDesignTimeContext;
import oracle.adfmf.amx.dt.editor.databinding.AMXModelProviderFactory;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.model.XmlContext;

public final class ListViewGalleryPanel extends JPanel {
    public ListViewGalleryPanel(XmlContext context) {
        _context = context;
    }

    public void initialize() {
        setLayout(new BorderLayout());
        _componentGallery =
                ComponentGalleryFactory.createComponentGallery(new AMXDesignTimeContext(_context), AMXModelProviderFactory.ADF_MOBILE_LIST_VIEW);
        JComponent contentPanel = _componentGallery.getGui();
        // When the gallery has no GUI, the panel is left empty.
        if (contentPanel != null) {
            add(contentPanel, BorderLayout.CENTER);
        }
    }

    public String getCustomDialogTitle() {
        return MobileResourceUtils.getText("LIST_VIEW_GALLERY_TITLE");
    }

    public String getListViewFormatVariation() {
        return _getSelectedProperty("listFormat");
    }

    public String getListViewStyle() {
        return _getSelectedProperty("style");
    }

    /**
     * Scans the gallery's selected properties for the first entry whose key equals the name and
     * casts its value to String. It returns null when the gallery is not built or no key matches.
     */
    private String _getSelectedProperty(String propertyName) {
        String property = null;
        if (_componentGallery != null) {
            for (Map.Entry<String, ? extends Object> e : _componentGallery.getSelectedProperties().entrySet()) {
                String key = e.getKey();
                if (key != null && propertyName.equals(key)) {
                    property = (String)e.getValue();
                    break;
                }
            }
        }
        return property;
    }
    
    /**
     * Both fields are transient, so neither takes part in serializing the panel.
     */
    private final transient XmlContext _context;

    private transient ComponentGallery _componentGallery = null;

    private static final long serialVersionUID = 1L;
}
