package oracle.adfmf.framework.dt.deploy.ios.ui.editor.panels;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.adfmf.framework.dt.deploy.editor.panels.ImageOptionsPanel;
import oracle.adfmf.framework.dt.deploy.editor.panels.ImageResourceBrowserPanel;
import oracle.adfmf.framework.dt.deploy.ios.core.DeviceTypeEnum;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.options.IosImageInfoTree;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.ui.Borders;

/**
 * Panel with the device type filter, the iOS image list and the
 * image folder browser.
 */
public class IosImagesOptionsPanel extends ControlGroupPanel {
    private static final long serialVersionUID = 1L;
    /** Location of a customized help HTML file. */
    private static final String HELP_ID = "f1_adfmf_deployment_iosicon_html";
    private String _panelHintText = null;
    
    /**
     * createPlatformDisplayTypes must run before _createControls. _createControls passes
     * _imageInfoTree to ImageOptionsPanel.getInstance, and the listeners use it, so it would be
     * null if the order were reversed.
     */
    public IosImagesOptionsPanel() {
        super();
        
        setHelpID(HELP_ID);
        setPanelHint(MobileResourceUtils.getText("IMAGE_OPTIONS_OVERRIDE_DEFAULTS_LABEL"));
        createPlatformDisplayTypes();
        _createControls();
    }
    

    /**
     * @return the absolute application default folder for this platform.
     */
    public URL getApplicationDefaultResourceFolderURL() {
           // Resolved against whatever workspace is active at call time, including during
           // construction.
           URL resourcesFolderUrl = McAppUtils.getResourcesDir(Ide.getActiveWorkspace());
           return URLFactory.newDirURL(resourcesFolderUrl, ADFMobileConstants.IOS_FOLDER);
    }
    
    public void initializeImageOptionsControls(ImageOptions imageOptions) {
           Workspace workspace = Ide.getActiveWorkspace();
           // The default folder URL is handed to DeployFileUtils together with the options to work
           // out the base folder.
           URL imagePathUrl = DeployFileUtils.getImageBaseDirUrl(workspace, imageOptions, getApplicationDefaultResourceFolderURL());
           _imageResourceBrowserPanel.setPath(imagePathUrl);
           _imageInfoTree.setParentFolderUrl(imagePathUrl);

           // Load the stored selections, then show every device type. adjustDeviceListVisibility
           // below then reapplies the segment currently selected, which may differ from Both after
           // an earlier visit.
           _imageInfoTree.loadImageMetadata(imageOptions);
           _imageInfoTree.setFilters(DeviceTypeEnum.BOTH_DEVICE_TYPES);
           _imageOptionsPanel.updateTreeNode();
           
           adjustDeviceListVisibility();
    }
    
    public void storeImageOptions(ImageOptions imageOptions) {
           Workspace workspace = Ide.getActiveWorkspace();
           // The folder comes from the browser's current text and is stored relative to the
           // workspace.
           URL imagePathUrl = _imageResourceBrowserPanel.getPath();
           DeployFileUtils.setImageBaseDirRelativePath(workspace, imageOptions, imagePathUrl);
           _imageInfoTree.storeImageSelections(imageOptions);
    }
    
    /**
     * Change the contents of the device tree to match the currently selected
     * Device Type in the device filter control.
     * If no selection is detected, the tree is left unchanged.
     */
    protected void adjustDeviceListVisibility() {
           DeviceTypeEnum deviceTypeFilter =       _deviceFilterControl.getDeviceTypeFilterSelection();
           // With NO_SELECTION the tree keeps its last filter instead of being cleared.
           if (deviceTypeFilter != DeviceTypeEnum.NO_SELECTION) {
                  _imageInfoTree.setFilters(deviceTypeFilter);
                  _imageOptionsPanel.updateJTreeModel();
           }
    }
    
    protected String getPanelHint() {
        return _panelHintText;
    }
    protected void setPanelHint(String hintText) {
        _panelHintText = hintText;
    }
    
    /**
     * Add the imageOptionsPanel containing the general image reference details
     * and specific grid of all recognized image files deployment options.
     * Add a visual separator for appearance sake.
     */
    private void _createControls() {
           setBorder(null);
           ControlGroupPanel parentPanel = new ControlGroupPanel();
           
           int HORIZONTAL_INDENT_PANEL = 6;
           int gridX = 0;
           int gridY = 0;
           
           // Add a labeled separator for the image section.
           parentPanel.addLabeledSeparator(MobileResourceUtils.getText("APPLICATION_IMAGE"), gridX, gridY++);
           
           // Add the device type filter control.
           _deviceFilterControl = IosDeviceFilterControl.getInstance();
           // Attached right after creation. The segment selected at construction already happened,
           // so this listener never sees it.
           _addItemListenerToDeviceFilter();
           parentPanel.add(_deviceFilterControl, gbc(gridX, gridY++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
           
           
           // Needs _imageInfoTree to already exist.
           _imageOptionsPanel = ImageOptionsPanel.getInstance(_imageInfoTree);
           parentPanel.add(_imageOptionsPanel, gbc(gridX, gridY++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.HORIZONTAL, new Insets(0, 0, 6, 0)));


           // Create the resource folder browser to select folder and default conventions.
           _imageResourceBrowserPanel = ImageResourceBrowserPanel.getInstance(parentPanel);
           // Default to working folder including default deployment conventions.
           _imageResourceBrowserPanel.setPath(getApplicationDefaultResourceFolderURL());
           parentPanel.addPanel(_imageResourceBrowserPanel.getPanel(), gridX, gridY++);
           _addDocumentListenerToResourceBrowser();

           

           // Set up the parent panel to use the entire editor panel body.
           gridX = 0;
           // Reset the grid for this panel's own layout, separate from the rows used inside
           // parentPanel.
           gridY = 0;
           this.addPanel(parentPanel, gridX, gridY++);

           // Fill the remaining space with glue.
           parentPanel.addGlue(gridX, gridY);

        }
    
    private void createPlatformDisplayTypes() {

           URL folderURL = getApplicationDefaultResourceFolderURL();
           
           // Fixed label passed to the tree; it is not taken from the resource bundle.
           String iOSImages = "iOS Images";
           _imageInfoTree = IosImageInfoTree.getInstance(folderURL, iOSImages);
    }

    private final class ImageFolderDocumentListener implements DocumentListener {
        private final ImageResourceBrowserPanel _imageResourceBrowserPanel;

        public ImageFolderDocumentListener(ImageResourceBrowserPanel imageResourceBrowserPanel) {
            super();
            _imageResourceBrowserPanel = imageResourceBrowserPanel;
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            _validateImagePath();
        }

        @Override
        public void insertUpdate(DocumentEvent e) {
            _validateImagePath();
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            _validateImagePath();
        }

        /**
         * Runs on every text change, so each keystroke checks the typed path.
         */
        private void _validateImagePath() {
            URL imageFolderUrl = _imageResourceBrowserPanel.getPath();
            JTextField textField = _imageResourceBrowserPanel.getFileSystemPathTextField();

            // A path that does not exist only gets an error border. The tree keeps the last folder
            // that existed until a valid path is typed.
            if (URLFileSystem.exists(imageFolderUrl)) {
                _imageInfoTree.setParentFolderUrl(imageFolderUrl);
                Borders.restoreBorder(textField);
                _imageOptionsPanel.updateTreeNode();

            } else {
                Borders.attachErrorBorder(textField);
            }
            // Repaint so the border change shows immediately.
            textField.repaint();
        }
    }
    
    /**
     * Add an item listener to the _deviceFilterControl that
     * adjusts the JTree display to the selected device type.
     */
    private void _addItemListenerToDeviceFilter() {
        ItemListener deviceFilterItemListener = new DeviceFilterItemListener(_deviceFilterControl);
        _deviceFilterControl.addItemListener(deviceFilterItemListener);
    }

    /**
     * Add a DocumentListener to the Resource Browser that validates the
     * entered image folder and, if it exists, reloads the image tree from it.
     */
    private void _addDocumentListenerToResourceBrowser() {
        DocumentListener imageFolderDocumentListener =
            new ImageFolderDocumentListener(_imageResourceBrowserPanel);
        _imageResourceBrowserPanel.addDocumentListener(imageFolderDocumentListener);
    }
    
    /**
     * Transient fields are not serialized, so after deserialization they are null until rebuilt.
     */
    private transient IosImageInfoTree _imageInfoTree;
    private transient ImageResourceBrowserPanel _imageResourceBrowserPanel;

    private ImageOptionsPanel _imageOptionsPanel;
    
    /*User can select which icons to select with the DeviceFilterControl*/
    private IosDeviceFilterControl _deviceFilterControl;
    
    /**
     * Listener for changes to the selection in the _deviceFilterControl.
     * Adjust the JTree display of image information to include only the
     * selected device type.
     */
    private final class DeviceFilterItemListener implements ItemListener {
           private final IosDeviceFilterControl _iosDeviceFilterControl;

        public DeviceFilterItemListener(IosDeviceFilterControl iosDeviceFilterControl) {
            super();
            _iosDeviceFilterControl = iosDeviceFilterControl;
        }
        @Override
        public void itemStateChanged(ItemEvent itemEvent) {
               // Runs on every ItemEvent, deselection included. Running it again with the same
               // selection just reapplies the same filter.
               adjustDeviceListVisibility();
        }
}
}
