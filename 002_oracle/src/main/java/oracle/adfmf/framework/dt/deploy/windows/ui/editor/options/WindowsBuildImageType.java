/*
 * Names each kind of Windows build image. getBuildImageType returns the string, for example
 * "Square150x150Logo" for SQUARE150LOGO. Most strings match the base name of the files in
 * WindowsImageFileName.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.editor.options;

public enum WindowsBuildImageType {
    BADGELOGO               ("BadgeLogo"),
    SQUARE150LOGO           ("Square150x150Logo"),
    SQUARE310LOGO           ("Square310x310Logo"),
    SQUARE44LOGO            ("Square44x44Logo"),
    SQUARE71LOGO            ("Square71x71Logo"),
    SPLASHSCREEN            ("SplashScreen"),
    STORE_LOGO              ("StoreLogo"),
    WIDE310X150LOGO         ("Wide310x150Logo");

    private final String _buildImageType;

    public String getBuildImageType() {
        return _buildImageType;
    }

    WindowsBuildImageType(final String buildImageType) {
        _buildImageType = buildImageType;
    }
}
