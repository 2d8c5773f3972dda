package oracle.adfmf.framework.dt.deploy.ios.ui.editor.panels;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.Box;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.McTwoColumnPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.editor.McArchiveEditor;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.adfmf.framework.dt.deploy.ios.core.IosImageUtil;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

/**
 * Wrapper panel of the iOS image section that holds the iTunesArtwork
 * panel and the iOS image options panel, and uses IosImageUtil to add
 * default values to the image options.
 */
public final class IosImagePanel extends McTwoColumnPanel {

    private static String _PANEL_HINT_TEXT = MobileResourceUtils.getText("IMAGE_OPTIONS_OVERRIDE_DEFAULTS_LABEL");
    
    /** serialVersionUID. */
    private static final long serialVersionUID = 2L;
    
    /** Help file ID. */
    private static final String _HELP_ID = "f1_adfmf_deployment_iosicon_html";
    
    /** Panel for showing iTunesArtwork icon option control. */
    private ITunesArtworkOptionsPanel _iTunesArtworkOptionsPanel;
    
    /** Panel holding image control specifics. */
    private IosImagesOptionsPanel _iOSImagesOptionsPanel;

    /**
     * Default Constructor.
     */
    public IosImagePanel() {
        setHelpID(_HELP_ID);
        _createControls();
    }

    @Override
    public void onEntry(TraversableContext context) {
        // Let the base panel finish its entry handling before the model is read.
        super.onEntry(context);

        ImageOptions imageOptions = McArchiveEditor.getImageOptions(context);
        // Without image options the panels keep their state from construction, and no defaults are
        // added.
        if (null != imageOptions) {
            // Load panels with the settings, adding defaults where missing.
            _initializePanels(imageOptions);
        }

    }

    @Override
    public void onExit(TraversableContext tc) throws TraversalException {
        // If the base onExit throws TraversalException, nothing below runs and the panel state is
        // not written back.
        super.onExit(tc);
        // Push the panel state back into the model.
        ImageOptions imageOptions = McArchiveEditor.getImageOptions(tc);
        // With no options object, edits made in the panels are dropped.
        if (null != imageOptions) {
            _iTunesArtworkOptionsPanel.getImageControlsData(imageOptions);
            _iOSImagesOptionsPanel.storeImageOptions(imageOptions);

        }
    }

    /**
     * Create the controls for the panel.
     */
    private void _createControls() {
        // Use ControlGroupPanel as a secondary panel within the editor panel
        // to take advantage of its utility methods.
        // Add the section hint text and this panel to the main editor panel
        // to appreciate the layout.
        ControlGroupPanel parentPanel = new ControlGroupPanel();
        int gridX = 0;
        int gridY = 0;

        // The post-increment places the hint, the iTunesArtwork panel and the image options on
        // rows 0, 1 and 2.
        _addHintTextToTopOfPanel(parentPanel, gridX, gridY++);
        _addItunesArtworkOptionsPanel(parentPanel, gridX, gridY++);
        _addImageOptionsPanel(parentPanel, gridX, gridY++);

        // Set up the parent panel to use the entire editor panel body.
        gridX = 0;
        // Reset for this panel's own grid. Parent panel on row 0, glue on row 1 with weights 1.0,
        // so the content stays packed at the top left.
        gridY = 0;
        final int HORIZONTAL_INDENT_PANEL = 6;

        this.add(parentPanel, gbc(gridX, gridY++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                  GridBagConstraints.HORIZONTAL, new Insets(0, HORIZONTAL_INDENT_PANEL, 0, 0)));

        // Fill the remaining space with glue.
        this.add(Box.createGlue(), gbc(gridX, gridY, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                       GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
    }

    /**
     * Add the _iOSImagesOptionsPanel image option panel.
     * @param parentPanel the container panel for this model view.
     * @param gridX location start upper left corner
     * @param gridY location start upper left corner
     */
    private void _addImageOptionsPanel(ControlGroupPanel parentPanel, int gridX, int gridY) {
        _iOSImagesOptionsPanel = new IosImagesOptionsPanel();
        parentPanel.addPanel(_iOSImagesOptionsPanel, gridX, gridY);
    }

    /**
     * Add the _iTunesArtworkOptionsPanel iTunesArtwork icon panel.
     * @param parentPanel the container panel for this UI.
     * @param gridX location start upper left corner
     * @param gridY location start upper left corner
     */
    private void _addItunesArtworkOptionsPanel(ControlGroupPanel parentPanel, int gridX, int gridY) {
        // Only the .png extension is offered for iTunesArtwork.
        _iTunesArtworkOptionsPanel = new ITunesArtworkOptionsPanel(new String[] { ".png" });
        parentPanel.addPanel(_iTunesArtworkOptionsPanel.getPanel(), gridX, gridY);
    }

    /**
     * Perform the steps necessary to set the back end data held in the
     * imageOptions and to sync the GUI with that data.
     * i.e. Add the default values to the options, then initialize
     * the panels from the options.
     * @param imageOptions object
     */
    private void _initializePanels(ImageOptions imageOptions) {
        // Defaults must be added before the panels read the options; otherwise the controls show
        // the model without them. This call changes the model on every entry.
        IosImageUtil.addDefaultsToImageOptions(imageOptions);
        _iOSImagesOptionsPanel.initializeImageOptionsControls(imageOptions);
        _iTunesArtworkOptionsPanel.initializeImageControlsData(imageOptions);
    }

    /**
     * Add hint to the panel.
     * @param parentPanel the container panel for this model view.
     * @param gridX location start upper left corner
     * @param gridY location start upper left corner
     */
    private void _addHintTextToTopOfPanel(ControlGroupPanel parentPanel, int gridX, int gridY) {
        parentPanel.addHintLabel(_PANEL_HINT_TEXT, gridX, gridY, 1);
    }

    
}
