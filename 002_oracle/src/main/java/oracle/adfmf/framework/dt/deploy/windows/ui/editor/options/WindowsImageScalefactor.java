/*
 * JSON key names for the five Windows image scale factors. getKeyName returns, for example,
 * "scale150" for SCALE_150, which matches the ".scale-150" file suffix in WindowsImageFileName.
 */
package oracle.adfmf.framework.dt.deploy.windows.ui.editor.options;

import oracle.adfmf.framework.dt.deploy.commonbuild.JsonKeyName;

public enum WindowsImageScalefactor implements JsonKeyName {
    SCALE_100            ("scale100"),
    SCALE_125            ("scale125"),
    SCALE_150            ("scale150"),
    SCALE_200            ("scale200"),
    SCALE_400            ("scale400");

    private final String _scaleFactor;

    @Override
    public String getKeyName() {
        return _scaleFactor;
    }

    WindowsImageScalefactor(final String scaleFactor) {
        _scaleFactor = scaleFactor;
    }
}
