/*
 * Registers the iOS preference page with the oracle.maf extension by passing a new
 * IosPreferencesPanel to PlatformSDKsPrefsPanel.
 */
package oracle.adfmf.framework.dt.preferences;

import oracle.ide.extension.RegisteredByExtension;

/**
 * Preferences panel for the iOS platform.
 */
@RegisteredByExtension("oracle.maf")
public class IosPlatformSDKsPrefsPanel extends PlatformSDKsPrefsPanel {

    private static final long serialVersionUID = 1;
    
    public IosPlatformSDKsPrefsPanel() {
        super(new IosPreferencesPanel());
    }
}
