package oracle.adfmf.framework.dt.preferences;

import oracle.adfmf.common.util.PreferenceUtils;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.util.ModelUtil;

/**
 * Typed accessors over one HashStructure. Every getter goes through getStringPreferenceValue, so a
 * non-empty -D system property wins over the stored value. The default is used only when neither
 * exists.
 */
public final class PlatformSDKsPrefs extends HashStructureAdapter {

    // the key to store the SDK preferences in a Hashmap
    private static final String DATA_KEY =
        "oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs";

    /**
     *  Find or create a new PlatformSDKsPrefs in the given Storage
     *
     *  @param storage                  The storage used to store properties
     *  @return the associated PlatfromSDKsPref
     */
    public static PlatformSDKsPrefs getInstance(PropertyStorage storage) {
        // Each call returns a new wrapper. DATA_KEY names the stored structure and is also the
        // prefix of every -D override name.
        return new PlatformSDKsPrefs(findOrCreate(storage, DATA_KEY));
    }

    /**
     * Get the Android SDK directory
     *
     * @return androidSdkDir
     */
    public String getAndroidSdkDir() {
        String preferenceKey =
            MafPreferencesKey.ANDROID_SDK_DIR.getPreferencesKeyName();

        return getStringPreferenceValue(preferenceKey,
                                        PreferenceUtils.getAndroidDefaultSdkPath());
    }

    /**
     * Set the Android SDK directory
     *
     * @param sdkDir    The Android SDK directory path to associate, can be null
     */
    public void setAndroidSdkDir(String sdkDir) {
        // This writes to the hash only. A non-empty -D override of the same key still wins when
        // the value is read back.
        _hash.putString(MafPreferencesKey.ANDROID_SDK_DIR.getPreferencesKeyName(),
                        sdkDir);
    }

    /**
     * Get the Android Platform directory
     *
     * The stored path is corrected if necessary.
     *
     * @return androidPlatformDir
     * @see PreferenceUtils#getCorrectedAndroidPlatformDir
     */
    public String getAndroidPlatformDir() {
        String preferenceKey =
            MafPreferencesKey.ANDROID_PLATFORM_DIR.getPreferencesKeyName();

        String storedPlatformDir =
            getStringPreferenceValue(preferenceKey, PreferenceUtils.getAndroidDefaulPlatformPath());
        // The correction applies to whichever value won, including a -D override or the default.
        return oracle.adfmf.common.util.PreferenceUtils.getCorrectedAndroidPlatformDir(storedPlatformDir);
    }

    /**
     * Set the Android Platform directory
     *
     * @param platformDir   The Android Platform directory path to associate,
     *                      can be null
     */
    public void setAndroidPlatformDir(String platformDir) {
        _hash.putString(MafPreferencesKey.ANDROID_PLATFORM_DIR.getPreferencesKeyName(),
                        platformDir);
    }

    /**
     * Get the Android Build Tools directory
     * 
     * @return androidBuildToolsDir
     */
    public String getAndroidBuildToolsDir() {
        String preferenceKey =
            MafPreferencesKey.ANDROID_BUILD_TOOLS_DIR.getPreferencesKeyName();
        String storedBuildToolsDir =
            getStringPreferenceValue(preferenceKey, PreferenceUtils.getAndroidDefaultBuildToolsPath());
        
        // As with the platform directory, the result is corrected whether it came from storage, a
        // -D override or the default.
        return PreferenceUtils.getCorrectedAndroidBuildToolsDir(storedBuildToolsDir);
    }

    /**
     * Set the Android Build Tools directory

     * @param buildToolsDir     The Android Build Tools directory path to 
     *                          associate, can be null
     */
    public void setAndroidBuildToolsDir(String buildToolsDir) {
        _hash.putString(MafPreferencesKey.ANDROID_BUILD_TOOLS_DIR.getPreferencesKeyName(),
                        buildToolsDir);
    }

    /**
     * Get the iOS Automatically add application to iTunes directory
     *
     * @return IOS_AUTO_ADD_TO_ITUNES_DIR
     */
    public String getiOSAutomaticallyAddToiTunesDir() {
        String preferenceKey =
            MafPreferencesKey.IOS_AUTOMATICALLY_ADD_TO_ITUNES_DIR.getPreferencesKeyName();

        // Returns an empty string, not null, when nothing is stored or overridden.
        return getStringPreferenceValue(preferenceKey, "");
    }

    /**
     * Set the iOS Automatically add application to iTunes directory
     *
     * @param sdkDir    The iOS Automatically add application to iTunes directory
     */
    public void setiOSAutomaticallyAddToiTunesDir(String sdkDir) {
        _hash.putString(MafPreferencesKey.IOS_AUTOMATICALLY_ADD_TO_ITUNES_DIR.getPreferencesKeyName(),
                        sdkDir);
    }
    
    /**
     * Get the iOS Provisioning Profile for .json path
     *
     * @return <code>String</code>  the IOS Provisioning Profile Json Path
     * (extracted from provisioning profile)
     */
    public String getiOSProvisioningProfileJsonPath() {
        String preferenceKey =
            MafPreferencesKey.IOS_PROVISIONING_PROFILE_JSON_PATH.getPreferencesKeyName();

        return getStringPreferenceValue(preferenceKey, "");
    }

    /**
     * Set the iOS Provisioning Profile for .json path
     * a String value.
     * <p>
     * Key   = IOS_PROVISIONING_PROFILE_JSON_PATH
     * Value = <String> - iOS Provisioning Profile path
     *
     *
     * @param provisioningProfilePath    iOS Provisioning Profile path
     * to be associated with the current deployment profile
     */
    public void setiOSProvisioningProfileJsonPath(String provisioningProfilePath) {
        _hash.putString(MafPreferencesKey.IOS_PROVISIONING_PROFILE_JSON_PATH.getPreferencesKeyName(),
                        provisioningProfilePath);
    }
    
    
    /**
     * Get the iOS Provisioning Profile Name
     *
     * @return <code>String</code>  the IOS Provisioning Profile Name (extracted from provisioning profile)
     */
    public String getiOSProvisioningProfileName() {
        String preferenceKey =
            MafPreferencesKey.IOS_PROVISIONING_PROFILE_NAME.getPreferencesKeyName();

        return getStringPreferenceValue(preferenceKey, "");
    }

    /**
     * Set the iOS Provisioning Profile Name
     * a String value.
     * <p>
     * Key   = IOS_PROVISIONING_PROFILE_NAME
     * Value = <String> - iOS Provisioning Profile Name
     *
     *
     * @param provisioningProfileName    iOS Provisioning Profile Name
     * to be associated with the current deployment profile
     */
    public void setiOSProvisioningProfileName(String provisioningProfileName) {
        _hash.putString(MafPreferencesKey.IOS_PROVISIONING_PROFILE_NAME.getPreferencesKeyName(),
                        provisioningProfileName);
    }

    /**
     * Get the iOS Provisioning Profile Team Name
     *
     * @return <code>String</code>  the IOS Provisioning Profile Team Name (extracted from provisioning profile)
     */
    public String getiOSProvisioningProfileTeamName() {
        String preferenceKey =
            MafPreferencesKey.IOS_PROVISIONING_PROFILE_TEAM_NAME.getPreferencesKeyName();

        return getStringPreferenceValue(preferenceKey, "");
    }

    /**
     * Set the iOS Provisioning Profile Team Name
     * a String value.
     * <p>
     * Key   = IOS_PROVISIONING_PROFILE_TEAM_NAME
     * Value = <String> - iOS Provisioning Profile Team Name
     *
     *
     * @param provisioningProfileTeamName
     *  iOS Provisioning Profile Team Name to be associated with
     *  the current deployment profile
     */
    public void setiOSProvisioningProfileTeamName(String provisioningProfileTeamName) {
        _hash.putString(MafPreferencesKey.IOS_PROVISIONING_PROFILE_TEAM_NAME.getPreferencesKeyName(),
                        provisioningProfileTeamName);
    }

    /**
       * Get the iOS Certificate
       *
       * @return <code>String</code>  the IOS Certificate (extracted from provisioning profile)
       */
      public String getiOSCertificate() {
          String preferenceKey =
              MafPreferencesKey.IOS_CERTIFICATE.getPreferencesKeyName();

          return getStringPreferenceValue(preferenceKey, "");
      }

      /**
       * Set the iOS Certificate
       * a String value.
       * <p>
       * Key   = IOS_CERTIFICATE
       * Value = <String> - iOS Certificate
       *
       *
       * @param iosCertificate    iOS Certificate
       * to be associated with the current deployment profile
       */
      public void setiOSCertificate(String iosCertificate) {
          _hash.putString(MafPreferencesKey.IOS_CERTIFICATE.getPreferencesKeyName(),
                          iosCertificate);
      }

    /**
     *  Retrieve the Application Developer provided absolute path to the
     *  Android Release Signing Key Store on disk
     *
     *  @return the corresponding path on disk to the keystore
     */
    public String getAndroidReleaseSigningKeystorePath() {
        String preferenceKey =
            MafPreferencesKey.ANDROID_RELEASE_SIGNING_KEYSTORE_PATH.getPreferencesKeyName();

        return getStringPreferenceValue(preferenceKey, "");
    }

    /**
     * Set the Android Release Signing Keystore path
     *
     * @param keyStorePath  The absolute path on disk to the key store
     *                      associated with release signing
     */
    public void setAndroidReleaseSigningKeystorePath(String keyStorePath) {
        _hash.putString(MafPreferencesKey.ANDROID_RELEASE_SIGNING_KEYSTORE_PATH.getPreferencesKeyName(), 
                        keyStorePath);
    }
    
    /**
     *  Retrieve the Application Developer provided alias of the
     *  Android Release Signing Key
     *
     *  @return the corresponding key alias
     */
    public String getAndroidReleaseSigningKeyAlias() {
        String preferenceKey =
            MafPreferencesKey.ANDROID_RELEASE_SIGNING_KEY_ALIAS.getPreferencesKeyName();

        return getStringPreferenceValue(preferenceKey, "");
    }

    /**
     * Set the Android Release Signing Key alias
     *
     * @param keyAlias  The key alias associated with release signing
     */
    public void setAndroidReleaseSigningKeyAlias(String keyAlias) {
        _hash.putString(MafPreferencesKey.ANDROID_RELEASE_SIGNING_KEY_ALIAS.getPreferencesKeyName(), keyAlias);
    }    

    /**
     * Get the Windows SDK directory
     *
     * @return windowsSdkDir
     */
    public String getWindowsSdkDir() {
        String preferenceKey =
            MafPreferencesKey.WINDOWS_SDK_DIR.getPreferencesKeyName();

        return getStringPreferenceValue(preferenceKey, PreferenceUtils.getWindowsSdkPath());
    }

    /**
     * Set the Windows SDK directory
     *
     * @param sdkDir    The Windows SDK directory path to associate, can be null
     */
    public void setWindowsSdkDir(String sdkDir) {
        _hash.putString(MafPreferencesKey.WINDOWS_SDK_DIR.getPreferencesKeyName(),
                        sdkDir);
    }

    /**
     * Retrieve the Windows Credential Alias name stored in the Credential Store
     * used for Windows Release Signing of the application package.
     * @return the windows certificate Alias
     */
    public String getWindowsReleaseCredentialPath() {
        // Pairs with setWindowsReleaseSigningKeystorePath. Both use the
        // WINDOWS_RELEASE_CREDENTIAL_PATH key even though their names differ.
        String preferenceKey =
            MafPreferencesKey.WINDOWS_RELEASE_CREDENTIAL_PATH.getPreferencesKeyName();

        return getStringPreferenceValue(preferenceKey, "");
    }

    /**
     * Set the Windows Certificate Alias stored in the CredentialStore used for 
     * Release Signing. 
     * @param credentialPath (CertificateAlias) The windows certificate 
     * alias name.
     */
    public void setWindowsReleaseSigningKeystorePath(String credentialPath) {
        _hash.putString(MafPreferencesKey.WINDOWS_RELEASE_CREDENTIAL_PATH.getPreferencesKeyName(), credentialPath);
    }
    
    /**
     * Retrieve the Windows Credential Alias name stored in the Credential Store
     * used for Windows Debug Signing of the application package.
     * @return the windows certificate Alias
     */
    public String getWindowsDebugCredentialPath() {
        // Pairs with setWindowsDebugSigningKeystorePath. The stored key name is
        // windowsDebugCredentialPath.
        String preferenceKey =
            MafPreferencesKey.WINDOWS_DEBUG_CREDENTIAL_ALIAS.getPreferencesKeyName();

        return getStringPreferenceValue(preferenceKey, "");
    }

    /**
     * Set the Windows Certificate Alias stored in the CredentialStore used for 
     * Debug Signing. 
     * @param credentialPath (CertificateAlias) The windows certificate 
     * alias name.
     */
    public void setWindowsDebugSigningKeystorePath(String credentialPath) {
        _hash.putString(MafPreferencesKey.WINDOWS_DEBUG_CREDENTIAL_ALIAS.getPreferencesKeyName(), credentialPath);
    }
    
    /**
     *  Retrieve the String value of the preference identified with the 
     *  preferenceKeyName, or if null, return the defaultValue provided
     *  
     * @param preferenceKeyName     the name of the key used to identify the 
     *                              preference value
     * @param defaultValue          the value returned if no preference value
     *                              has been previously stored
     * @return                      a String representing the value identified
     *                              by the preferenceKeyName
     */
    public String getStringPreferenceValue(String preferenceKeyName,
                                           String defaultValue) {
        // fromString throws IllegalArgumentException for a name that is not in MafPreferencesKey,
        // so only enum key names can be read here.
        String keyValue =
            _getHashOrCmdlineValue(MafPreferencesKey.fromString(preferenceKeyName));
        // Only null selects the default. A stored empty string is returned as is.
        return (null != keyValue) ? keyValue : defaultValue;
    }
    
    /**
     * Tells whether a value is stored for the given preference key name. Unlike the getters this
     * takes any name, also one that is not in MafPreferencesKey, and looks at the stored values
     * only.
     *
     * @param preferenceKeyName     the name of the key used to identify the
     *                              preference value
     * @return true if a value is stored under that name
     */
    public boolean containsKey(String preferenceKeyName) {
        return _hash.getString(preferenceKeyName) != null;
    }

    /**
     * Remove a preference value set for the given preference key name
     *
     * @param preferenceKeyName     the name of the key used to identify the
     *                              preference value
     */
    public void removePreference(String preferenceKeyName) {
        // Unlike the getter, this does not check the name against MafPreferencesKey. A -D override
        // for the same key still wins after removal.
        _hash.putString(preferenceKeyName, null, true);
    }
    
    /**
     * Returns the java system property value of:
     * oracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs.<preferences key name>
     * if one exists; otherwise, returns the value of the specified key as saved out to the
     * MAF project.
     * @param key MafPreferencesKey defined above
     * @return the command line value if set; otherwise, the stored value
     */
    private String _getHashOrCmdlineValue(MafPreferencesKey key) {
        // check for JVM property value set with -D
        String keyValue = key.getPreferencesKeyName();
        // The override is used only when it has length. An empty or absent property falls back to
        // the stored hash value.
        String cmdLineValue = _getCmdlineValue(keyValue);
        return ModelUtil.hasLength(cmdLineValue) ? cmdLineValue :
            _hash.getString(keyValue);
    }
    
    /**
     * Returns the value of the specified MAF preferences key set on the
     * command line with -D java system property
     * @param keyValue MAF preferences key identifier example "androidSdkDir"
     * @return java system property value if exists
     */
    private String _getCmdlineValue (String keyValue) {
        // check for JVM property value set with -D
        String cmdlineParamName =
            String.format("%s%s%s", DATA_KEY, ".", keyValue);
        // Example: androidSdkDir is read from
        // -Doracle.adfmf.framework.dt.preferences.PlatformSDKsPrefs.androidSdkDir=/opt/android-sdk.
        return System.getProperty(cmdlineParamName);
    }

    /**
     *  Instantiate a new PlatformSDKsPrefs.
     *  
     *  @param hash                  The HashStructure to use
     */
    private PlatformSDKsPrefs(HashStructure hash) {
        // Private, so instances come only from getInstance.
        super(hash);
    }

}
