package oracle.adfmf.amx.dt.editor.quickstart;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.adfmf.amx.dt.editor.quickstart.config.AmxLayoutConfiguration;
import oracle.adfmf.amx.dt.editor.quickstart.config.AmxQuickStartContentLayout;
import oracle.adfmf.amx.dt.editor.quickstart.config.AmxQuickStartPageLayout;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.DTCache;
import oracle.javatools.ui.TitledSeparator;

/**
 * Panel that supports an ADF Mobile AMX file building wizard that incorporates
 * the capability to start from different file patterns as may be dependent
 * on how the resulting generated AMX page will layout its content and later
 * be visualized on a device screen.  In addition to AMX panelPage facets
 * we are using the AMX quick starts for additional layout option on the content.
 * This panel has a checkbox to enable these quick starts with a selection
 * matrix of available options.
 */
public class AmxFileBuilderWithFacetQuickStartPanel extends AmxFileBuilderWithPageFacetPanel implements
    ItemListener {
    
    /**
     * Constructor
     * 
     * @param context
     * @param dataFlavor
     */
    public AmxFileBuilderWithFacetQuickStartPanel(Context context, String dataFlavor) {
        super(context, dataFlavor);
        // The configuration must exist before _addQuickStartPanel, which builds its layout and
        // options panels from it.
        _configuration = AmxLayoutConfiguration.createLayoutConfiguration();
        _addQuickStartPanel();
    }

    /**
     * returns the current selection of quick start layout
     * @return the selected page layout with the current options
     */
    public AmxQuickStartPageLayout getCurrentPageLayout() {
        AmxQuickStartPageLayout pageLayout = 
            (AmxQuickStartPageLayout)_configuration.getSelectedPageLayout();
        // The current options are written onto the layout on every call, so the returned layout
        // reflects the latest choices; it assumes a page layout is selected.
        pageLayout.setOptions(_configuration.getLayoutOptions());
        return pageLayout;
    }
    
    /**
     * returns the current selection of quick start content patterns
     * @return the selected content layout
     */
    public AmxQuickStartContentLayout getCurrentContentLayout() {
        return (AmxQuickStartContentLayout)_configuration.getSelectedContentLayout();
    }
    
    /**
     * Determines whether use has chosen a quick start based layout
     * @return boolean True if user wants to engage in quick start
     */
    public boolean isQuickStartLayoutSelected() {
        return _useQuickStartLayout.isSelected();
    }
    
    /**
     * Save the users dialog state from page to page.
     */
    public void saveState(){
        DTCache dtCache = Ide.getDTCache();
        // save selected status and the layout configuration state
        if (_useQuickStartLayout.isSelected()) {
            dtCache.putBoolean(_QS_SELECTED_KEY, true);
            String state = _configuration.saveState();
            // A null state leaves whatever state was stored earlier under _QS_STATE_KEY.
            if (state != null) {
                dtCache.putString(_QS_STATE_KEY, state);
            } 
        }
        else {
            // Only the selected flag is removed; the saved state stays, but it is restored only
            // while the flag is true.
            dtCache.remove(_QS_SELECTED_KEY);
        }
    }
    
    /**
     * Checkbox selection processing
     */
    public void itemStateChanged(ItemEvent e) {
        Object target = e.getSource();
        if (target instanceof JCheckBox) {
            JCheckBox cb = (JCheckBox)target;
            boolean enabled = cb.isSelected();
            _enableQuickLayout(enabled);
        }
    }

    /*
     * Add the quick start layout panel to the wizard page.
     */
    private void _addQuickStartPanel(){
        int gridx  = 0;
        // Row 10 places these rows below the facet rows (4 to 8) that the superclass adds.
        int gridy  = 10;

        // Add a titled separator
        TitledSeparator separator = new TitledSeparator(_useQuickStartLayout, TitledSeparator.STYLE.LINE);
        // Rows used: separator at 10 and layouts at 11 spanning 20 rows (11 to 30); gridy ends at
        // 12, so the options panel goes to row 12 + 22 = 34.
        add(separator, new GridBagConstraints(0, gridy++, 3, 1, 1.0, 0.,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(16, 0, 8, 0), 0, 0));
        
        // Add the panel containing the quick layout selections
        add(_getQuickStartLayoutPanel(), new GridBagConstraints(0, gridy++, 3, 20, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        // add the panel containing the additional options
        add(_getQuickStartOptionsPanel(), new GridBagConstraints(0, gridy + 22, 3, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        _useQuickStartLayout.setName("useQuickStartLayoutCheckBox");
        _useQuickStartLayout.addItemListener(this);
        // The box starts unselected, so setSelected(false) fires no item event; the panels are
        // therefore disabled explicitly on the next line.
        _useQuickStartLayout.setSelected(false);
        _enableQuickLayout(false);
        
        DTCache dtCache = Ide.getDTCache();
        if (dtCache.getBoolean(_QS_SELECTED_KEY, false)) {
            // Selecting the box fires itemStateChanged, which enables the panels to match the
            // restored choice.
            _useQuickStartLayout.setSelected(true);
        }
    }

    /*
     * Get the panel that allows quick start for layout
     */
    private JPanel _getQuickStartLayoutPanel() {
        DTCache dtCache = Ide.getDTCache();
        if (dtCache.getBoolean(_QS_SELECTED_KEY, false)) {
            // State is restored before createGui, so the new GUI shows the restored selections.
            _configuration.restoreState(dtCache.getString(_QS_STATE_KEY));
        }

        _layoutsPanel = _configuration.createGui();
        return _layoutsPanel;
    }

    /*
     * Get the panel that allows for additional options
     */
    private JPanel _getQuickStartOptionsPanel() {
        _optionsPanel = _configuration.getLayoutOptionsPanel();
        return _optionsPanel;
    }
    
    /*
     * Control the enablement of this panel on if use has selected wanting
     * to follow a quick start based creation.
     */
    private void _enableQuickLayout(boolean enabled) {
        // Both panels are built in _addQuickStartPanel before the checkbox listener can call this.
        _layoutsPanel.setEnabled(enabled);
        _optionsPanel.setEnabled(enabled);
    }

    private AmxLayoutConfiguration _configuration = null;
    private JPanel _layoutsPanel = null;
    private JPanel _optionsPanel = null;
    private final JCheckBox _useQuickStartLayout = new JCheckBox(MobileResourceUtils.getText("USE_QUICK_START_LYAOUT"));
    private static final String _QS_SELECTED_KEY = "AmxFileBuilderWithFacetQuickStart.QUICK_START_SELECTED_";
    private static final String _QS_STATE_KEY = "AmxFileBuilderWithFacetQuickStart.QUICK_START_STATE_";
}
