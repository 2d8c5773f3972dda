package oracle.adfmf.framework.dt.preferences;

import oracle.ide.extension.RegisteredByExtension;

/**
 * Android page of the platform SDK preferences in the IDE Preferences window.
 */
@RegisteredByExtension("oracle.maf")
public class AndroidPlatformSDKsPrefsPanel extends PlatformSDKsPrefsPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Each page creates and hosts its own Android panel.
     */
    public AndroidPlatformSDKsPrefsPanel() {
        super(new AndroidPreferencesPanel());
    }
}
