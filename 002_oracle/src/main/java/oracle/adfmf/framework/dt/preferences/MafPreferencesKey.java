package oracle.adfmf.framework.dt.preferences;

import java.util.HashMap;
import java.util.Map;

/**
 *  The enum that defines the possible keys used in the preferences hashmap. This
 *  way we will force the preferences keys to be unique.
 */
public enum MafPreferencesKey {

    //Android preferences key names
    ANDROID_SDK_DIR("androidSdkDir"),
    ANDROID_PLATFORM_DIR("androidPlatformDir"),
    ANDROID_BUILD_TOOLS_DIR("androidBuildToolsDir"),
    ANDROID_RELEASE_SIGNING_KEYSTORE_PATH("androidReleaseSigningKeystorePath"),
    ANDROID_RELEASE_SIGNING_KEY_ALIAS("androidReleaseSigningKeyAlias"),
    
    //iOS preferences key names
    IOS_PROVISIONING_PROFILE_NAME("iosProvisioningProfileName"),
    IOS_PROVISIONING_PROFILE_TEAM_NAME("iosProvisioningProfileTeamName"),
    /**
     * The persisted name differs from the constant name. Saved values are stored and looked up by
     * this string, so renaming it leaves values saved under the old name unread.
     */
    IOS_AUTOMATICALLY_ADD_TO_ITUNES_DIR("iOSiTunesDir"),
    IOS_CERTIFICATE("iosCertificate"),
    IOS_PROVISIONING_PROFILE_JSON_PATH("iosProvisioningProfile"),

    //Windows preferences key names
    WINDOWS_SDK_DIR("windowsSdkDir"),
    WINDOWS_RELEASE_CREDENTIAL_PATH("windowsReleaseCredentialPath"),
    WINDOWS_DEBUG_CREDENTIAL_ALIAS("windowsDebugCredentialPath");

    /*
    * Map from preferences key name to enum constant, used for lookup
    */
    final static private Map<String, MafPreferencesKey> preferenceKeyToEnum;
    static {
        // Enum constants are built before this static block runs, so values() is complete here. A
        // repeated key name would keep only the last constant, so key names must stay unique.
        preferenceKeyToEnum = new HashMap<String, MafPreferencesKey>();
        for (MafPreferencesKey enumConstantId : MafPreferencesKey.values()) {
            preferenceKeyToEnum.put(enumConstantId.getPreferencesKeyName(),
                                    enumConstantId);
        }
    }
    final String _preferencesKeyName;
    
    public String getPreferencesKeyName() {
        return _preferencesKeyName;
    }

    /**
     *  Returns the MafPreferencesKey enum constant with the specified
     *  preferences key name.
     *
     *  @throws IllegalArgumentException if no enum constant with the
     *          specified preferences key name exists
     */
    public static MafPreferencesKey fromString(String preferenceKeyName) {
        // A null name finds no entry and also throws, with 'null' in the message.
        MafPreferencesKey preferenceKey = preferenceKeyToEnum.get(preferenceKeyName);
        if (preferenceKey == null) {
            String msgPattern = "No matching enum found that corresponds to preferences key '%s'";
            String msg = String.format(msgPattern, preferenceKeyName);
            throw new IllegalArgumentException(msg);
        }
        return preferenceKey;
    }
    
    MafPreferencesKey(String preferencesKeyValue) {
        _preferencesKeyName = preferencesKeyValue;
    }
}
