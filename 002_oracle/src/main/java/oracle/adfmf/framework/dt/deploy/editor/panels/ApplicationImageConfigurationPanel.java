package oracle.adfmf.framework.dt.deploy.editor.panels;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.net.URL;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageInfoTree;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.ide.Ide;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.ui.Borders;

/**
 * Common base class for the application image configuration panels.
 *
 */
public abstract class ApplicationImageConfigurationPanel extends ControlGroupPanel {
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     *
     * @param helpID The help ID for the image options panel.
     * @param imageInfoTree Image settings shown by the image options panel.
     * @param filterControl Optional device filter control, may be null.
     * @see ImageOptionsPanel
     */
    public ApplicationImageConfigurationPanel(final String helpID, final ImageInfoTree imageInfoTree, final ControlGroupPanel filterControl) {
        super();
        _imageInfoTree = imageInfoTree;
        this._filterControl = filterControl;
        setHelpID(helpID);
        setPanelHint(MobileResourceUtils.getText("IMAGE_OPTIONS_OVERRIDE_DEFAULTS_LABEL"));
        // Must run after the fields above are set, because _createControls reads _filterControl
        // and hands _imageInfoTree to ImageOptionsPanel.getInstance.
        _createControls();
    }

    /**
     * Initialize the image options page configuration with data in the specified image options.
     * @param imageOptions Data model object for image options
     */
    public void initializeImageOptionsControls(
            final ImageOptions imageOptions) {
        // Acquire the image root directory and initialize the image resource browser panel
        final URL imagePathUrl =
            DeployFileUtils.getImageBaseDirUrl(Ide.getActiveWorkspace(), imageOptions,
                                              getApplicationDefaultResourceFolderURL());
        // The browser and the image tree get the same base folder, so the tree resolves image
        // paths against the folder the user sees.
        _imageResourceBrowserPanel.setPath(imagePathUrl);

        _imageInfoTree.setParentFolderUrl(imagePathUrl);

        // The folder is set before the metadata is loaded and the tree node is refreshed, so both
        // of those steps see the new base directory.
        _imageInfoTree.loadImageMetadata(imageOptions);
        _imageOptionsPanel.updateTreeNode();
        adjustDeviceListVisibility();
    }

    /**
     * Store the image options from the editor panel into the specified image options object.
     * @param imageOptions Data model object for image options
     */
    public void storeImageOptions(ImageOptions imageOptions) {
        // Store the selected root directory for the resources
        URL imagePathUrl = _imageResourceBrowserPanel.getPath();
        // The path is stored relative to the active workspace, not as the absolute URL shown in
        // the browser.
        DeployFileUtils.setImageBaseDirRelativePath(Ide.getActiveWorkspace(), imageOptions, imagePathUrl);
        _imageInfoTree.storeImageSelections(imageOptions);
    }

    /**
     * Return the URL for the default image folder.
     * @return the URL for the default image folder.
     */
    public abstract URL getApplicationDefaultResourceFolderURL();

    /**
     * Revalidates the image folder on every kind of edit to the browser's path field: insert,
     * remove or attribute change.
     */
    private final class ImageFolderDocumentListener implements DocumentListener {
        private final ImageResourceBrowserPanel _imageResourceBrowserPanel;
        
        public ImageFolderDocumentListener(final ImageResourceBrowserPanel imageResourceBrowserPanel) {
            super();
           this._imageResourceBrowserPanel = imageResourceBrowserPanel;
        }

        @Override
        public void changedUpdate(final DocumentEvent e) {
           _validateImagePath();
        }

        @Override
        public void insertUpdate(final DocumentEvent e) {
            _validateImagePath();
        }

        @Override
        public void removeUpdate(final DocumentEvent e) {
            _validateImagePath();
        }
        
        /**
         * Only a folder that exists becomes the tree's parent folder. Otherwise the tree keeps its
         * previous folder, and the field only gets an error border.
         */
        private void _validateImagePath() {
            final URL imageFolderUrl = _imageResourceBrowserPanel.getPath();
            final JTextField textField = _imageResourceBrowserPanel.getFileSystemPathTextField();
            if (URLFileSystem.exists(imageFolderUrl)) {
               _imageInfoTree.setParentFolderUrl(imageFolderUrl);
               Borders.restoreBorder(textField);
            // Notify the device image options panel to synchronize the effected data states changed
            // based on contents of the new base image directory.
               _imageOptionsPanel.updateTreeNode();
            } else {
              Borders.attachErrorBorder(textField);
            }
            // Repaints so the border change shows at once.
            textField.repaint();
           
        }
    }

    /**
     * If applicable, hide the Device List panel from the page.
     */
    protected abstract void adjustDeviceListVisibility();

    protected String getPanelHint() {
        return _panelHintText;
    }

    protected void setPanelHint(String hintText) {
        _panelHintText = hintText;
    }

    private void _createControls() {
        setBorder(null);
        final ControlGroupPanel parentPanel = new ControlGroupPanel();
        final int HORIZONTAL_INDENT_PANEL = 6;
        int gridX = 0;
        int gridY = 0;
        // Each control takes the next row. The filter row is present only when a filter control
        // was given, so the rows below it shift down by one.
        parentPanel.addLabeledSeparator(MobileResourceUtils.getText("APPLICATION_IMAGE"), gridX, gridY++);
        
        if (null != _filterControl) {
            _addItemListenerToDeviceFilter();
            parentPanel.add(_filterControl,
                            gbc(gridX, gridY++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                new Insets(0, 0, 0, 0)));
        }

        // Add the image options panel
        _imageOptionsPanel = ImageOptionsPanel.getInstance(_imageInfoTree);
        parentPanel.add(_imageOptionsPanel,
                        gbc(gridX, gridY++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                            new Insets(0, 0, HORIZONTAL_INDENT_PANEL, 0)));
        
        _imageResourceBrowserPanel = ImageResourceBrowserPanel.getInstance(parentPanel);
        // The panel starts at the default folder until initializeImageOptionsControls sets the
        // configured one.
        _imageResourceBrowserPanel.setPath(getApplicationDefaultResourceFolderURL());
        parentPanel.addPanel(_imageResourceBrowserPanel.getPanel(), gridX, gridY++);
        
        // The listener is attached after the initial setPath, so setting that default path does
        // not go through validation.
        _addDocumentListenerToResourceBrowser();
        
        int containerGridX = 0;
        int containerGridY = 0;
        addPanel(parentPanel, containerGridX, containerGridY++);
        parentPanel.addGlue(containerGridX, containerGridY);
    }

    
    /**
     * Add the handler for changes to the application image resource directory to provide revalidation of the contents.
     */
    private void _addDocumentListenerToResourceBrowser() {
        final ImageFolderDocumentListener imageFolderDocumentListener = new ImageFolderDocumentListener(_imageResourceBrowserPanel);
        _imageResourceBrowserPanel.addDocumentListener(imageFolderDocumentListener);
    }

    private void _addItemListenerToDeviceFilter() {
    }
    private String _panelHintText = null;

    /**
     * Contains device image settings.
     */
    protected transient ImageInfoTree _imageInfoTree;
   
    private ControlGroupPanel _filterControl;
    private transient ImageResourceBrowserPanel _imageResourceBrowserPanel;
    protected ImageOptionsPanel _imageOptionsPanel;
}
