/*
 * Enumerates the Windows image kinds, each carrying the display label returned through ImageType;
 * one label is a literal string, the others come from DeployConstants.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.editor.options;

import oracle.adfmf.framework.dt.deploy.DeployConstants;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageType;

public enum WindowsImageType implements ImageType {
    APPLICATION_ICON(DeployConstants.APPLICATION_ICON),
    BADGELOGO("Badge Logo"),
    SPLASHSCREEN(DeployConstants.SPLASHSCREEN),
    STORE_LOGO(DeployConstants.STORE_LOGO);

    public String getImageType() {
        return _imageType;
    }

    private WindowsImageType(String imageType) {
        _imageType = imageType;
    }

    private final String _imageType;
}
