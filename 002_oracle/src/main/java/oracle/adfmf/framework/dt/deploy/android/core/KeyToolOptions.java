/*
 * Builds the keytool command that generates a key pair in a key store. After the required values
 * are checked, the arguments are the tool path from the JDK bin folder, the -genkeypair command,
 * optional -v, then the key store, store password, alias, key password, distinguished name,
 * validity, and fixed RSA and MD5withRSA algorithms. The static helpers _copy and _asString are
 * package-private and are shared with JarSignerToolOptions for its passwords.
 * AndroidPackager.createDebugKeyStore reads getKeyStoreURL to skip this command when the key store
 * file already exists.
 */
package oracle.adfmf.framework.dt.deploy.android.core;

import java.net.URL;
import java.util.Arrays;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.util.DeployUtil;
import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Model class to describe the JDK 'keytool' command that generates the key pair of a key store.
 *
 * keytool -genkeypair [-v] -keystore ks -storepass X -alias A -keypass Y -dname DN -validity D
 *         -keyalg RSA -sigalg MD5withRSA
 *
 * The passwords are held as character arrays; invalidate() clears them once the tool has run.
 */
public class KeyToolOptions extends ToolOptionsBase
{
    public KeyToolOptions()
    {
    }

    /**
     * @see ToolOptionsBase#buildArgumentList
     */
    protected void buildArgumentList() throws DeployException
    {
        // Missing values throw before any argument is added.
        verifyRequiredOptions();

        String keytoolPath =
            DeployUtil.getJavaJdkToolPath(URLFileSystem.getPlatformPathName(_jdkBinFolderUrl),
                                          AndroidToolConstants.JDK_KEYTOOL_TOOL);
        addArgumentValue(keytoolPath, shouldPathsBeQuoted());

        // keytool reads a command first and its options after it, so -genkeypair stays right after
        // the tool path.
        addArgument(KeyToolFlags.GENERATE_KEY_PAIR.getCommandLineFlag());

        if (getIsVerboseMode())
            addArgument(KeyToolFlags.VERBOSE.getCommandLineFlag());

        addArgumentAndValue(KeyToolFlags.KEYSTORE.getCommandLineFlag(),
                            URLFileSystem.getPlatformPathName(_keyStoreUrl), shouldPathsBeQuoted());
        // The char array password becomes a String only for the command line. A null array gives a
        // null value.
        addArgumentAndValue(KeyToolFlags.STORE_PASSWORD.getCommandLineFlag(), _asString(_keyStorePassword), false);
        addArgumentAndValue(KeyToolFlags.ALIAS.getCommandLineFlag(), _keyAlias, false);
        addArgumentAndValue(KeyToolFlags.KEY_PASSWORD.getCommandLineFlag(), _asString(_keyPassword), false);
        // The distinguished name follows the path quoting setting because a name such as
        // "CN=Android Debug,O=Android,C=US" contains spaces.
        addArgumentAndValue(KeyToolFlags.DISTINGUISHED_NAME.getCommandLineFlag(), _distinguishedName,
                            shouldPathsBeQuoted());
        // Validity is a string of days, passed through as it is. The setter for it is
        // setValidityIdDays.
        addArgumentAndValue(KeyToolFlags.VALIDITY.getCommandLineFlag(), _validityInDays, false);
        // The key algorithm is fixed at RSA. The signature algorithm is the same constant that
        // JarSignerToolOptions uses.
        addArgumentAndValue(KeyToolFlags.KEY_ALGORITHM.getCommandLineFlag(), _KEY_ALGORITHM, false);
        addArgumentAndValue(KeyToolFlags.SIGNATURE_ALGORITHM.getCommandLineFlag(),
                            AndroidToolConstants.MD5_WITH_RSA_SIGNATURE_ALGORITHM, false);
    }

    private void verifyRequiredOptions() throws DeployException
    {
        String errInfo = null;
        // Only the JDK folder, key store URL and alias are required, and the first missing one is
        // reported. The passwords, distinguished name and validity are not checked.
        if (null == _jdkBinFolderUrl)
            errInfo = MobileResourceUtils.getMsg("ADF-MBL-00043");
        else if (null == _keyStoreUrl)
            errInfo = "Path to the key store file.";
        else if (!ModelUtil.hasLength(_keyAlias))
            errInfo = "Key alias.";

        if (null != errInfo)
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00039", AndroidToolConstants.JDK_KEYTOOL_TOOL,
                                                                 errInfo));
    }

    /**
     * Clears the passwords held by these options.
     */
    public void invalidate()
    {
        // The array contents are overwritten before the references are dropped. Call this only
        // after the command line has been built, because the passwords are then null.
        EncryptionUtils.zeroCharBuffer(_keyPassword);
        EncryptionUtils.zeroCharBuffer(_keyStorePassword);
        _keyPassword = null;
        _keyStorePassword = null;
    }

    /**
     * AndroidPackager.createDebugKeyStore reads this to skip keytool when the file already exists.
     */
    public URL getKeyStoreURL()
    {
        return _keyStoreUrl;
    }

    public void setKeyStoreURL(URL keyStoreUrl)
    {
        _keyStoreUrl = keyStoreUrl;
    }

    public void setDistinguishedName(String distinguishedName)
    {
        _distinguishedName = distinguishedName;
    }

    public void setValidityIdDays(String validityInDays)
    {
        _validityInDays = validityInDays;
    }

    public void setJdkBinFolderURL(URL jdkBinFolderUrl)
    {
        _jdkBinFolderUrl = jdkBinFolderUrl;
    }

    public void setKeyAlias(String keyAlias)
    {
        _keyAlias = keyAlias;
    }

    public void setKeyPassword(char[] keyPassword)
    {
        // A copy is stored, so invalidate clears this object's array and not the caller's.
        _keyPassword = _copy(keyPassword);
    }

    public void setKeyStorePassword(char[] keyStorePassword)
    {
        _keyStorePassword = _copy(keyStorePassword);
    }

    static char[] _copy(char[] chars)
    {
        // Returns a new array of the same length, or null for null input.
        return (null == chars) ? null : Arrays.copyOf(chars, chars.length);
    }

    static String _asString(char[] chars)
    {
        // Returns null for null input, otherwise a new String built from the characters.
        return (null == chars) ? null : new String(chars);
    }

    //Command line option flags for the keytool command.
    private enum KeyToolFlags
    {
        GENERATE_KEY_PAIR("-genkeypair"),
        VERBOSE("-v"),
        KEYSTORE("-keystore"),
        STORE_PASSWORD("-storepass"),
        ALIAS("-alias"),
        KEY_PASSWORD("-keypass"),
        DISTINGUISHED_NAME("-dname"),
        VALIDITY("-validity"),
        KEY_ALGORITHM("-keyalg"),
        SIGNATURE_ALGORITHM("-sigalg");

        public String getCommandLineFlag()
        {
            return m_flagValue;
        }

        private KeyToolFlags(String flag)
        {
            m_flagValue = flag;
        }

        private final String m_flagValue;
    }

    /**
     * It is passed to -keyalg by buildArgumentList.
     */
    private static final String _KEY_ALGORITHM = "RSA";

    private URL _keyStoreUrl;
    private URL _jdkBinFolderUrl;
    private String _distinguishedName;
    private String _validityInDays;
    private String _keyAlias;
    private char[] _keyPassword;
    private char[] _keyStorePassword;
}
