package oracle.adfmf.amx.dt.editor.quickstart;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

import oracle.adfmf.amx.dt.editor.AMXFileBuilderPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.javatools.ui.TitledSeparator;

/**
 * Panel that supports an ADF Mobile AMX file building wizard that incorporates the choice of
 * different file patterns as may be dependent on how the resulting generated AMX page will layout
 * its content and later be visualized on a device screen.  The differentiation considered here is
 * the use of a panelPage containing various facets as placement places for content.
 */
public class AmxFileBuilderWithPageFacetPanel extends AMXFileBuilderPanel
                                              implements ActionListener {
    /**
     * Constructor
     * @param context
     * @param dataFlavor
     */
    public AmxFileBuilderWithPageFacetPanel(Context context,
                                            String dataFlavor) {
        super(context, dataFlavor);
        // The facet rows (4 to 8) are added after the superclass has built its own rows.
        _addFacets();
    }
    
    /**
     * Facet selection change processing
     */
    public void actionPerformed(ActionEvent e) {
        Object target = e.getSource();
        if (target instanceof FacetCheckBox) {
            FacetCheckBox cb = (FacetCheckBox)target;
            // The selection is updated before the image is redrawn, since the image comes from the
            // current selection.
            _facetSelection.setSelection(cb.getFacetName(), cb.isSelected());
            _displaySelectionImage();
        }
    }
    
    /**
     * Simple method to allow sub-class customization 
     * of creation time information if needed.
     * @return FacetSelection
     */
    public FacetSelection getFacetSelection(){
        // Returns the live instance used by the checkboxes, not a copy.
        return _facetSelection;
    }
        
    /*
     * Add the facet selection panel to the wizard page.
     */
    private void _addFacets(){
        // create facet checkboxes
        int gridx  = 0;
        // Row 4 holds the separator; the image and the four checkboxes use rows 5 to 8.
        int gridy  = 4;

        // Add a titled separator
        TitledSeparator separator = new TitledSeparator(MobileResourceUtils.getText("PAGE_FACETS_SEPARATOR_TITLE"));
        add(separator, new GridBagConstraints(0, gridy, 3, 1, 1.0, 0.,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(16, 0, 8, 0), 0, 0));
        
        // panel for image display
        _imageHolder.add(new JLabel(_facetSelection.getSelectionImage()));
        // The image spans 4 rows, one for each facet checkbox beside it in column 1.
        add(_imageHolder, new GridBagConstraints(0, 5, 1, 4, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        
        // create checkbox selections
        JCheckBox headerCb = new FacetCheckBox(MobileResourceUtils.getText("HEADER_FACET")  , 
                                               _facetSelection.isFacetSelected("header"), "header");
        JCheckBox primaryCb = new FacetCheckBox(MobileResourceUtils.getText("PRIMARY_ACTION_FACET"),
                                                _facetSelection.isFacetSelected("primary"), "primary");
        JCheckBox secondaryCb = new FacetCheckBox(MobileResourceUtils.getText("SECONDARY_ACTION_FACET"),
                                                  _facetSelection.isFacetSelected("secondary"), "secondary");
        JCheckBox footerCb = new FacetCheckBox(MobileResourceUtils.getText("FOOTER_FACET"),
                                               _facetSelection.isFacetSelected("footer"), "footer");
        
        // place them on panel
        add(headerCb, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        add(primaryCb, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        add(secondaryCb, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        add(footerCb, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        
        // enable checkbox listening
        headerCb.addActionListener(this);
        primaryCb.addActionListener(this);
        secondaryCb.addActionListener(this);
        footerCb.addActionListener(this);
    }
    
    /*
     * Show the selection image for the panel facets on the wizard page
     */
    private void _displaySelectionImage() {
        ImageIcon image = _facetSelection.getSelectionImage();
        // The holder always has exactly one label, added in _addFacets, so index 0 is the image
        // being replaced.
        _imageHolder.remove(0);
        _imageHolder.add(new JLabel(image));
        this.revalidate();
    }

    /**
     * Simple class to allow state management of facet selection
     */
    public static final class FacetCheckBox extends JCheckBox {
        /**
         * The facet name lets actionPerformed map a clicked box to its facet without comparing
         * labels.
         */
        public FacetCheckBox(String text, boolean isSelected, String facetName) {
            super(text, isSelected);
            _facetName = facetName;
        }

        public String getFacetName() {
            return _facetName;
        }

        private String _facetName = null;
    }
    
    private final Box _imageHolder = Box.createVerticalBox();
    private final transient FacetSelection _facetSelection = new FacetSelection();
}
