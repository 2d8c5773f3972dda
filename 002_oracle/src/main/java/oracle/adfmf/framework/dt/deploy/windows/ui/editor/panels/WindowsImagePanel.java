package oracle.adfmf.framework.dt.deploy.windows.ui.editor.panels;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.net.URL;

import javax.swing.Box;

import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.editor.McArchiveEditor;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.adfmf.framework.dt.deploy.editor.panels.CopyrightEditorPanel;
import oracle.adfmf.framework.dt.deploy.editor.panels.ImagePanel;
import oracle.adfmf.framework.dt.deploy.windows.core.WindowsImageUtil;
import oracle.adfmf.framework.dt.deploy.windows.deployers.WindowsFileUtils;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsImageInfoTree;
import oracle.ide.Ide;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

public class WindowsImagePanel extends ImagePanel
{
    /**
     * Default constructor.
     */
    public WindowsImagePanel()
    {
        // The help id is set first, then createControls builds every child, so all panel fields
        // are in place before the editor calls onEntry.
        setHelpID(_HELP_ID);
        createControls();
    }

    public void onEntry(TraversableContext context)
    {
        super.onEntry(context);

        ImageOptions imageOptions = McArchiveEditor.getImageOptions(context);
        if (null != imageOptions)
        {
            _initializePanels(imageOptions);
        }
        _initialPanel.onEntry(context);
    }

    public void onExit(TraversableContext tc) throws TraversalException
    {
        super.onExit(tc);
        
        ImageOptions imageOptions = McArchiveEditor.getImageOptions(tc);
        if (null != imageOptions)
        {
            if (null != _initialPanel)
            {
                _initialPanel.onExit(tc);
            }

            if (null != _imagesOptionsPanel)
            {
                // Selections go into the context's ImageOptions instance itself, so the editor
                // sees them without any return value.
                _imagesOptionsPanel.storeImageOptions(imageOptions);
            }
            
            if (null != _initialPanel)
            {
                _initialPanel.onExit(tc);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    //    PROTECTED
    ///////////////////////////////////////////////////////////////////////////////////////////

    protected void createControls()
    {
        final ControlGroupPanel parentPanel = new ControlGroupPanel();

        int gridX = 0;
        int gridY = 0;

        // Hint text.
        _addHintTextToTopOfPanel(parentPanel, 0, gridY++);;

        // Put the Copyright panel here.
        _initialPanel = new CopyrightEditorPanel();
        _addPanelToParent(_initialPanel, parentPanel, 0, gridY++);

        // Initialize supported Windows archive image types.
        _createPlatformDisplayTypes();

        // Image Resources information.
        _imagesOptionsPanel =
                new WindowsImageConfigurationPanel("f1_adfmf_deployment_iosicon_html",
                                                   _windowsImageInfoTree, null);
        _addImageOptionsPanel(parentPanel, 0, gridY++);

        // Lay out the top-level panel.
        {
            int containerGridX = 0;
            int containerGridY = 0;

            final int HORIZONTAL_INDENT_PANEL = 6;

            // The content panel takes row 0 with a 6-pixel left inset and no weight, while the
            // glue in row 1 has weight 1.0 both ways and absorbs all spare space, keeping the
            // content pinned to the top-left.
            add(parentPanel,
                gbc(containerGridX, containerGridY++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, new Insets(0, HORIZONTAL_INDENT_PANEL, 0, 0)));

            add(Box.createGlue(),
                gbc(containerGridX, containerGridY, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////// 
    //    PRIVATE
    /////////////////////////////////////////////////////////////////////////////////////////// 

    private void _createPlatformDisplayTypes()
    {
        // The active workspace is read at construction time, so the tree points at that
        // workspace's default image folder.
        URL folderURL = WindowsFileUtils.getApplicationDefaultImageResourceFolderURL(Ide.getActiveWorkspace());
        String windowsImages = "Windows Images";
        _windowsImageInfoTree =
                WindowsImageInfoTree.getInstance(folderURL, windowsImages);
    }

    private void _initializePanels(ImageOptions imageOptions)
    {
        // Copy new default image resources from the extension to the application.
        WindowsImageUtil.copyNewDefaultImagesToApplicationFromExtension();

        // This runs after the default images have been copied, on every entry that has
        // ImageOptions.
        _imagesOptionsPanel.initializeImageOptionsControls(imageOptions);
    }

    private void _addImageOptionsPanel(ControlGroupPanel parentPanel, int gridX, int gridY)
    {
        parentPanel.addPanel(_imagesOptionsPanel, gridX, gridY);
    }

    private void _addPanelToParent(ControlGroupPanel panel, ControlGroupPanel parentPanel, int gridX, int gridY)
    {
        parentPanel.addPanel(panel, gridX, gridY);
    }
    
    private void _addHintTextToTopOfPanel(ControlGroupPanel parentPanel, int gridX, int gridY)
    {
        parentPanel.addHintLabel(_PANEL_HINT_TEXT, gridX, gridY, 1);
    }
    
    /**
     * Localized hint text, read once when the class loads.
     */
    private static String _PANEL_HINT_TEXT = MobileResourceUtils.getText("IMAGE_OPTIONS_OVERRIDE_DEFAULTS_LABEL");
    
    private WindowsImageConfigurationPanel _imagesOptionsPanel = null;
    private ControlGroupPanel _initialPanel = null;
    
    /**
     * Transient, so it is skipped by serialization; only createControls assigns it.
     */
    private transient WindowsImageInfoTree _windowsImageInfoTree = null;
    
    private static final long serialVersionUID = 1L;

    private static final String _HELP_ID = "f1_adfmf_deployment_windows_icon_html";
}
