/*
 * Device types for Windows. The only constant is WINDOWS_SURFACE_PRO, whose getDeviceType returns
 * "SurfacePro".
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.editor.options;

import oracle.adfmf.framework.dt.deploy.editor.options.DeviceType;

public enum WindowsDeviceType implements DeviceType {
    WINDOWS_SURFACE_PRO            ("SurfacePro");

    private final String _deviceType;

    @Override
    public String getDeviceType() {
        return _deviceType;
    }

    WindowsDeviceType(final String deviceType) {
        _deviceType = deviceType;
    }
}
