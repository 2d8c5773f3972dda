/*
 * Wraps a HashStructure that findOrCreate returns for DATA_KEY in IDE property storage and exposes
 * three code-signing preferences, all stored as strings: a client jar path, a user id and an
 * enabled flag. Each getInstance call builds a new adapter over the hash that findOrCreate
 * returns, so values written through one instance can be read through another obtained from the
 * same storage.
 */
package oracle.adfmf.framework.dt.preferences;

import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

public final class CodeSignPreferencesHashData extends HashStructureAdapter {
    public static final String DATA_KEY=
        "oracle.adfmf.framework.dt.preferences.CodeSignPreferencesHashData";

    public static CodeSignPreferencesHashData getInstance(TraversableContext tc) {
        return getInstance(tc.getPropertyStorage());
    }

    public static CodeSignPreferencesHashData getInstance(PropertyStorage storage) {
        return new CodeSignPreferencesHashData( findOrCreate(storage, DATA_KEY));
    }

    /**
     * A missing entry yields an empty string instead of null, so callers can test the length
     * without a null check.
     */
    public String getClientJarPath() {
        String clientJarPath = _hash.getString(_KEY_ORACLE_CODE_SIGN_CLIENT_JAR_PATH);
        return (null!=clientJarPath ? clientJarPath : "");
    }

    public void setClientJarPath(String clientJarPath) {
        _hash.putString(_KEY_ORACLE_CODE_SIGN_CLIENT_JAR_PATH, clientJarPath);
    }

    public String getUserId() {
        String userId = _hash.getString(_KEY_ORACLE_CODE_SIGN_USER_ID);
        return (null!=userId ? userId : "");
    }
    
    public void setUserId(String userId) {
        _hash.putString(_KEY_ORACLE_CODE_SIGN_USER_ID, userId);
    }
    
    /**
     * Only a stored value equal to "true", ignoring case, gives true; for example "TRUE" returns
     * true, while a missing key or "yes" returns false.
     */
    public boolean getOracleCodeSignEnabledState() {
        String enabledState = _hash.getString(_KEY_ORACLE_CODE_SIGN_ENABLED_STATE);
        if ((null != enabledState) && (enabledState.equalsIgnoreCase("true"))) {
            return true;
        }
        return false;
    }
    
    /**
     * The flag is stored as the text "true" or "false" so that the string comparison in the getter
     * can read it back.
     */
    public void setOracleCodeSignEnabledState(boolean enableOracleCodeSign) {
        String enabledState = (enableOracleCodeSign ? "true" : "false");
        _hash.putString(_KEY_ORACLE_CODE_SIGN_ENABLED_STATE, enabledState);
    }
    
    private CodeSignPreferencesHashData(HashStructure hash) {
        super(hash);
    }
    
    private static final String _KEY_ORACLE_CODE_SIGN_ENABLED_STATE =
        "OracleCodeSignEnabled";
    
    private static final String _KEY_ORACLE_CODE_SIGN_CLIENT_JAR_PATH =
        "OracleCodeSignClientJarPath";
    
    private static final String _KEY_ORACLE_CODE_SIGN_USER_ID =
            "OracleCodeSignUserId";
}
