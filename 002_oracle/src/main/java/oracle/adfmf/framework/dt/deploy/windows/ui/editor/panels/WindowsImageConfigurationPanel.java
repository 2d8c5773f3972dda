/*
 * Specializes the shared image configuration panel for Windows: default image resources are
 * resolved under the Windows folder of the active workspace's resources directory, and the image
 * tree is narrowed to one device type before its model is rebuilt.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.editor.panels;

import java.net.URL;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.ControlGroupPanel;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.deploy.editor.panels.ApplicationImageConfigurationPanel;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsDeviceType;
import oracle.adfmf.framework.dt.deploy.windows.ui.editor.options.WindowsImageInfoTree;
import oracle.ide.Ide;
import oracle.ide.net.URLFactory;

public class WindowsImageConfigurationPanel extends ApplicationImageConfigurationPanel
{
    public WindowsImageConfigurationPanel(String helpId, WindowsImageInfoTree imageInfoTree, ControlGroupPanel deviceFilterControl)
    {
        super(helpId, imageInfoTree, deviceFilterControl);
        // Kept with its Windows type so setFilters can be called later; the base class receives it
        // only as the general tree.
        _imageInfoTree = imageInfoTree;
    }

    @Override
    public URL getApplicationDefaultResourceFolderURL()
    {
        URL resourcesFolderUrl = McAppUtils.getResourcesDir(Ide.getActiveWorkspace());
        return URLFactory.newDirURL(resourcesFolderUrl, ADFMobileConstants.WINDOWS_FOLDER);
    }
    
    @Override
    protected void adjustDeviceListVisibility()
    {
        // Filter the image tree to WINDOWS_SURFACE_PRO
        WindowsDeviceType deviceTypeFilter = WindowsDeviceType.WINDOWS_SURFACE_PRO;
        // The filter must be set before updateJTreeModel so the rebuilt model holds only matching
        // entries; _imageOptionsPanel is inherited.
        _imageInfoTree.setFilters(deviceTypeFilter);
        _imageOptionsPanel.updateJTreeModel();
    }

    private static final long serialVersionUID = 1L;
}
