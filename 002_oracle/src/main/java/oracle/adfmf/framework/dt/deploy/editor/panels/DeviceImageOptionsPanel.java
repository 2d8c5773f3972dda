/*
 * Edits image options for several device types: a list on the left shows one entry per chooser
 * panel in _imageOptionsChooserPanelMap, and only the chooser panel selected in that list is
 * visible. onEntry fills each chooser panel from its device type's hash within the context's
 * ImageOptions, and onExit pulls each panel's data back into that hash and then replaces
 * "mc-app-images" in the context. createControls must build the list before the chooser panels,
 * because each chooser panel is handed the list. The map's insertion order fixes both the list
 * order and the index used to choose the visible panel.
 */
package oracle.adfmf.framework.dt.deploy.editor.panels;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.editor.McArchiveEditor;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.data.HashStructure;

/**
 * Panel to display a list of predetermined image types specifying options within a selected project, with a portrait
 * image and description next to it, and a location on a disk.
 *
 */
public class DeviceImageOptionsPanel extends ControlGroupPanel {
    private static final long serialVersionUID = 1L;
    /**
     * These three images are loaded or composed only when an invalid entry is first drawn, then
     * kept so later renders reuse them.
     */
    private transient BufferedImage _portraitImage = null;
    private transient BufferedImage _errorImageOverlay = null;
    private transient BufferedImage _errorImage = null;
    private static final String _portraitPngPath = "oracle/adfmf/amx/dt/editor/icons/Portrait.png";
    private static final String _errorOverlayPngPath = "oracle/adfmf/framework/dt/deploy/editor/panels/error_overlay.png";
    private final URL _portraitURL = this.getClass().getClassLoader().getResource(_portraitPngPath);
    private final URL _errorOverlayURL = this.getClass().getClassLoader().getResource(_errorOverlayPngPath);
    /**
     * Shared icon used for every device type whose image paths validate.
     */
    private final ImageIcon _validPathsImage = new ImageIcon(this.getClass().getClassLoader().getResource(_portraitPngPath));

    @Override
    public void onEntry(TraversableContext traversableContext) {
        super.onEntry(traversableContext);
        final ImageOptions imageOptions = McArchiveEditor.getImageOptions(traversableContext);
        // Each chooser panel is first loaded from its own device type hash and then given its own
        // onEntry call.
        for (Map.Entry<String, ImageOptionsChooserPanel> currEntry : _imageOptionsChooserPanelMap.entrySet() ) {
            ImageOptionsChooserPanel currDeviceType = currEntry.getValue();
            final HashStructure imageOptionsHash = DeployFileUtils.getDeviceTypeHash(imageOptions, currDeviceType.getDeviceTypeName());
            currDeviceType.initializeImageControlsData(imageOptionsHash);
            currDeviceType.onEntry(traversableContext);
        }
    }
    
    @Override
    public void onExit(TraversableContext traversableContext) throws TraversalException {
        super.onExit(traversableContext);
        // Store the ImageOptions in the traversal context
        final ImageOptions imageOptions = McArchiveEditor.getImageOptions(traversableContext);
        for (Map.Entry<String, ImageOptionsChooserPanel> currEntry : _imageOptionsChooserPanelMap.entrySet() ) {
            ImageOptionsChooserPanel currDeviceType = currEntry.getValue();
            final HashStructure imageOptionsHash = DeployFileUtils.getDeviceTypeHash(imageOptions, currDeviceType.getDeviceTypeName());
            currDeviceType.getImageControlsData(imageOptionsHash);
        }
        // The same ImageOptions object, now updated by every chooser panel, is written back under
        // this key.
        traversableContext.findAndReplace("mc-app-images",
                                        imageOptions);
    }

    /*
     *  Create the panel contents.
     */
    protected void createControls() {
        final ControlGroupPanel parentPanel = new ControlGroupPanel();
        int gridX = 0;
        int gridY = 0;
        // The list must be created first: addImageOptionsChooserPanel passes _deviceTypeJList to
        // each chooser panel, and it would still be null otherwise.
        addPlatformListPanel(parentPanel, gridX, gridY++);
        addImageOptionsChooserPanel(parentPanel, gridX, gridY++);
        
        int containerGridX = 0;
        int containerGridY = 0;
        final int HORIZONTAL_INDENT_SDK_PANEL = 6;
        add(parentPanel,
            gbc(containerGridX, containerGridY++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, HORIZONTAL_INDENT_SDK_PANEL, 0, 0)));
        
        // The glue has weight 1.0 in both directions, so it takes all spare space and keeps the
        // content pinned to the top left.
        add(Box.createGlue(),
            gbc(containerGridX, containerGridY, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
    }

    protected void createPlatformDisplayTypes() {
    }

    protected void addPlatformListPanel(ControlGroupPanel parentPanel, int parentGridX, int parentGridY) {
        int gridX = 0;
        int gridY = 0;
        // The array follows the map's iteration order, so list index i corresponds to the i-th map
        // entry, which DeviceSelectionListener relies on.
        final ImageOptionsChooserPanel[] listElementArray = new ImageOptionsChooserPanel[_imageOptionsChooserPanelMap.size()];
        int count = 0;
        for (Map.Entry<String, ImageOptionsChooserPanel> currEntry : _imageOptionsChooserPanelMap.entrySet() ) {
            listElementArray[count++] = currEntry.getValue();
        }
        final ControlGroupPanel supportedPlatformPanel = new ControlGroupPanel();
        supportedPlatformPanel.setWeightX(1.0);
        supportedPlatformPanel.setBottomIndentPixelSize(3);
        final String labelText = MobileResourceUtils.getText("IMAGE_OPTIONS_PLATFORM_TYPES");
        _deviceTypeJList =
                supportedPlatformPanel.addScrollableLabeledObjectJList(gridX++, gridY, 1, labelText, listElementArray,
                                                                       DEVICE_TYPE_LIST_WIDTH, DEVICE_TYPE_LIST_HEIGHT, Color.BLACK,
                                                                       0);
        FileListCellRenderer renderer = new FileListCellRenderer();
        _deviceTypeJList.setCellRenderer(renderer);
        // Monitor to track the selected state of the device types
        _deviceTypeJList.addListSelectionListener(new DeviceSelectionListener());
        // Initialize the selected device type
        _deviceTypeJList.setSelectedIndex(0);
        parentPanel.addPanel(supportedPlatformPanel, 
                                             parentGridX, parentGridY);
    }

    protected void addImageOptionsChooserPanel(ControlGroupPanel parentPanel, int parentGridX, int parentGridY) {
        for (Map.Entry<String, ImageOptionsChooserPanel> currEntry : _imageOptionsChooserPanelMap.entrySet() ) {
            ImageOptionsChooserPanel currentPanel = currEntry.getValue();
            currentPanel.setJListParent(_deviceTypeJList);
            currEntry.setValue(currentPanel);
            // Every chooser panel goes into the same grid cell, and the selection listener ensures
            // that only one of them is visible at a time.
            parentPanel.addPanel(currentPanel.getPanel(), 
                                                 parentGridX, parentGridY);
        }
    }

    protected String getPanelHint() {
        return _panelHintText;
    }

    protected void setPanelHint(String hintText) {
        _panelHintText = hintText;
    }

    private String _getDisplayValueFromItemComponent(ImageOptionsChooserPanel value) {
        String deviceTypeName = value.getTranslatedDeviceName();
        return deviceTypeName;
    }
    
    /**
     * Ensure the image options for the panel are valid. If so,  display the normal image portrait without an overlay.
     * @param imageOptionsChooserPanel Panel whose base image directory is to be validated.
     * @param description Icon to be updated.
     */
    private void _setComponentIcon(ImageOptionsChooserPanel imageOptionsChooserPanel, JLabel description) {
        // Validation runs each time a list cell is rendered, so the icon reflects the current
        // state of the paths.
        final boolean hasValidPaths = imageOptionsChooserPanel.validateImages();
        ImageIcon icon = _validPathsImage;
        try {
            if (!hasValidPaths) {
                if (null == _portraitImage) {
                    _portraitImage = ImageIO.read(_portraitURL);
                }
                if (null == _errorImageOverlay) {
                    _errorImageOverlay = ImageIO.read(_errorOverlayURL);
                }
                if (null == _errorImage) {
                    // The canvas is as large as the larger image in each dimension; for example, a
                    // 32x32 portrait and a 10x10 overlay give a 32x32 canvas.
                    int w = Math.max(_portraitImage.getWidth(), _errorImageOverlay.getWidth());
                    int h = Math.max(_portraitImage.getHeight(), _errorImageOverlay.getHeight());
                    _errorImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);

                    Graphics g = _errorImage.getGraphics();
                    g.drawImage(_portraitImage, 0, 0, null);
                    // The overlay is aligned to the portrait's bottom-right corner; in the 32x32
                    // and 10x10 example it is drawn at (22, 22).
                    g.drawImage(_errorImageOverlay, _portraitImage.getWidth ()- _errorImageOverlay.getWidth(), _portraitImage.getHeight() - _errorImageOverlay.getHeight(), null);
                }
                icon = new ImageIcon(_errorImage);
            }
        }
        catch (IOException ioexc) {
            // Keep the plain portrait icon when the images cannot be read
        }
        description.setIcon(icon);
    }

    private class FileListCellRenderer extends DefaultListCellRenderer {

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                      boolean cellHasFocus) {
            // The list model holds the chooser panels themselves, which is why each value can be
            // cast to ImageOptionsChooserPanel.
            assert (value instanceof ImageOptionsChooserPanel);
            ImageOptionsChooserPanel panel = (ImageOptionsChooserPanel) value;
            final String displayValue = _getDisplayValueFromItemComponent(panel);
            setText(displayValue);

            // The translated name is passed instead of the panel, so the default renderer shows
            // that name rather than the panel's toString.
            Component ret = super.getListCellRendererComponent(list, displayValue, index, isSelected, cellHasFocus);
            // The icon is set after the superclass call because DefaultListCellRenderer clears the
            // icon for any value that is not an Icon.
            _setComponentIcon(panel, this);
            return ret;
        }
    }
    private class DeviceSelectionListener implements ListSelectionListener {
        @Override
        public void valueChanged(final ListSelectionEvent listSelectionEvent) {
            final boolean adjust = listSelectionEvent.getValueIsAdjusting();
            // Intermediate selection events are ignored, so panel visibility changes only once the
            // selection settles.
            if (!adjust) {
                assert (listSelectionEvent.getSource() instanceof javax.swing.JList);
                final JList list = (JList)listSelectionEvent.getSource();

                // Show the panel to edit image options for the specified platform
                final int selectedPlatformUiIndex = list.getSelectedIndex();
                int currPlatformIndex = 0;

                // Hide all panels except the selected one
                for (Map.Entry<String, ImageOptionsChooserPanel> currEntry : _imageOptionsChooserPanelMap.entrySet() ) {
                    ImageOptionsChooserPanel currPlatform = currEntry.getValue();
                    if (currPlatformIndex == selectedPlatformUiIndex) {
                        currPlatform.getPanel().setVisible(true);
                    } else {
                        currPlatform.getPanel().setVisible(false);
                        // Repainting the list re-runs the renderer, which revalidates the paths
                        // and refreshes each entry's icon.
                        list.repaint();
                    }
                    currPlatformIndex++;
                }
            }
        }
    }

    private String _panelHintText = null;

    private static final int DEVICE_TYPE_LIST_WIDTH = 225;
    private static final int DEVICE_TYPE_LIST_HEIGHT = 130;
    private JList _deviceTypeJList = null;
    /**
     * Insertion order determines both the order of entries in the list and the mapping from a list
     * index to the chooser panel shown.
     */
    protected final Map<String, ImageOptionsChooserPanel> _imageOptionsChooserPanelMap = new LinkedHashMap<String, ImageOptionsChooserPanel>();
}
