/*
 * Typed view over the property hash of an IDE run configuration. It stores the profile name, debug
 * port and mobile platform as strings, plus one nested options hash per platform. Writes go into
 * the wrapped hash. Debug mode is held only in this object and is not put into the hash.
 */
package oracle.adfmf.framework.dt.deploy.common.runner;

import oracle.adfmf.common.MobilePlatform;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.PlatformUtils;
import oracle.jdeveloper.runner.RunConfiguration;

public class MobileRunConfiguration {
    static private final String _PROFILE_NAME_KEY      = "profileName";
    static private final String _DEBUG_PORT_KEY        = "debugPort";
    static private final String _MOBILE_PLATFORM_KEY   = "mobilePlatform";

    static public MobileRunConfiguration getInstance(RunConfiguration runConfig) {
        return new MobileRunConfiguration(runConfig.getProperties());
    }

    private final HashStructure _hash;
    private boolean _debugMode;



    public boolean isDebugMode() {
        return _debugMode;
    }

    public void setDebugMode(boolean mode) {
        this._debugMode = mode;
    }

    
    public String getProfileName() {
        // Returns an empty string when no profile name has been stored.
        return _hash.getString(_PROFILE_NAME_KEY, "");
    }

    public void setProfileName(String profileName) {
        _hash.putString(_PROFILE_NAME_KEY, profileName);
    }

    public String getDebugPort() {
        return _hash.getString(_DEBUG_PORT_KEY, "");
    }

    public void setDebugPort(String port) {
        _hash.putString(_DEBUG_PORT_KEY, port);
    }


    public MobilePlatform getMobilePlatform() {
        return _getMobilePlatform(_hash);
    }

    public void setMobilePlatform(MobilePlatform platform) {
        // Stores only the platform's name, which getMobilePlatform later turns back into a
        // platform through MobilePlatform.fromString.
        _hash.putString(_MOBILE_PLATFORM_KEY, platform.getPlatformName());
    }


    public HashStructure getPlatformHash(MobilePlatform mobilePlatform){
        final String HASH_KEY_SUFFIX = "_options";
        // The key is the platform's toString followed by "_options", so a platform printing as X
        // uses the key "X_options".
        final String hashKey = String.format("%s%s", mobilePlatform.toString(), HASH_KEY_SUFFIX);
        HashStructure platformHash = _hash.getHashStructure(hashKey);
        // The first request for a platform creates and stores an empty hash, so later calls for
        // that platform return the same nested hash.
        if (null == platformHash) {
            // create new hash for specified mobilePlatform
            platformHash = HashStructure.newInstance();
            _hash.putHashStructure(hashKey, platformHash);
        }
        
        return platformHash;
    }
    
    private MobileRunConfiguration(HashStructure hash) {
        _hash = hash;
    }

    static private MobilePlatform _getMobilePlatform(HashStructure hash){
        final String platformName = hash.getString(_MOBILE_PLATFORM_KEY, "");
        // An empty or missing name falls back to iOS on a Mac host and to Android on any other
        // host; this default is not written back into the hash.
        if (!ModelUtil.hasLength(platformName)) {
            // the MobilePlatform was never set : we return a per platform
            // default MobilePlatform instance
            if (PlatformUtils.isMac()) {
                return MobilePlatform.IOS;
            }
            else {
                // running on windows or linux
                return MobilePlatform.ANDROID;
            }
        }
        else {
            // a platformName was stored: return the platform with that name
            return MobilePlatform.fromString(platformName);
        }
    }

}
