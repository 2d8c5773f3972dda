package oracle.adfmf.framework.dt.preferences;

import oracle.ide.extension.RegisteredByExtension;

@RegisteredByExtension("oracle.maf")
public class WindowsPlatformSDKsPrefsPanel extends PlatformSDKsPrefsPanel {


    private static final long serialVersionUID = 1L;

    // help topic for Windows platform preferences under Tools>Preferences>MAF>Windows
    private static final String UWP_SDK_PREFERENCES_HELPTOPIC =
        "f1_adfmf_preferences_windows_platform_html";

    public WindowsPlatformSDKsPrefsPanel() {
        // Each panel instance gets its own WindowsPreferencesPanel. The base class lays it out and
        // passes entry and exit to it.
        super(new WindowsPreferencesPanel());
    }

    /**
     *  Returns the help topic for the Windows platform preferences.
     */
    @Override
    public String getHelpID() {
        return UWP_SDK_PREFERENCES_HELPTOPIC;
    }
}
