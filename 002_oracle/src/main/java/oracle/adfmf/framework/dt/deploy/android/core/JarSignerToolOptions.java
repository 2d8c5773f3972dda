/*
 * Builds the jarsigner command from the JDK bin folder, after verifyRequiredOptions confirms that
 * the required values are present and that the APK exists. The arguments are the tool path, the
 * optional -verbose flag, the key store, both passwords, the fixed signature and digest
 * algorithms, and last the APK followed by the key alias. The password setters store copies made
 * by KeyToolOptions._copy, so the caller may clear its own arrays at once. Call invalidate only
 * after the command line has been built, because it sets both passwords to null.
 */
package oracle.adfmf.framework.dt.deploy.android.core;

import java.net.URL;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.util.DeployUtil;
import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Model class to describe the JDK 'jarsigner' command that signs the Android application.
 *
 * jarsigner [-verbose] -keystore ks -storepass X -keypass Y -sigalg MD5withRSA -digestalg SHA1 file.apk alias
 *
 * The passwords are held as character arrays; invalidate() clears them once the tool has run.
 */
public class JarSignerToolOptions extends ToolOptionsBase
{
    public JarSignerToolOptions()
    {
    }

    /**
     * @see ToolOptionsBase#buildArgumentList
     */
    protected void buildArgumentList() throws DeployException
    {
        // Checking first means no argument is added when a required value is missing.
        verifyRequiredOptions();

        // The JDK bin folder URL is turned into a platform path, and DeployUtil joins it with the
        // jarsigner tool name.
        String jarsignerPath =
            DeployUtil.getJavaJdkToolPath(URLFileSystem.getPlatformPathName(_jdkBinFolderUrl),
                                          AndroidToolConstants.JDK_JAR_SIGNER_TOOL);
        addArgumentValue(jarsignerPath, shouldPathsBeQuoted());

        if (getIsVerboseMode())
            addArgument(JarSignerFlags.VERBOSE.getCommandLineFlag());

        addArgumentAndValue(JarSignerFlags.KEYSTORE.getCommandLineFlag(),
                            URLFileSystem.getPlatformPathName(_keystoreUrl), shouldPathsBeQuoted());
        // Each password becomes a String only while the command is built. It is passed unquoted,
        // with false as the last argument.
        addArgumentAndValue(JarSignerFlags.STORE_PASSWORD.getCommandLineFlag(),
                            KeyToolOptions._asString(_keystorePassword), false);
        addArgumentAndValue(JarSignerFlags.KEY_PASSWORD.getCommandLineFlag(),
                            KeyToolOptions._asString(_keyPassword), false);
        // The signature algorithm is the same MD5withRSA constant that KeyToolOptions uses when it
        // generates the key pair.
        addArgumentAndValue(JarSignerFlags.SIGNATURE_ALGORITHM.getCommandLineFlag(),
                            AndroidToolConstants.MD5_WITH_RSA_SIGNATURE_ALGORITHM, false);
        // The digest algorithm is fixed at "SHA1" and cannot be set from outside.
        addArgumentAndValue(JarSignerFlags.DIGEST_ALGORITHM.getCommandLineFlag(), _DIGEST_ALGORITHM, false);

        // The file to sign, then the alias of the signing key.
        addArgumentValue(URLFileSystem.getPlatformPathName(_fileToSignUrl), shouldPathsBeQuoted());
        // jarsigner reads its last two arguments by position, the file and then the alias, so
        // these two must stay last and in this order.
        addArgumentValue(_keyAlias, false);
    }

    private void verifyRequiredOptions() throws DeployException
    {
        String errInfo = null;
        // Only the first missing value is reported, checked in this order: JDK folder, APK, key
        // store, alias. The APK must exist on disk, while the key store URL is only tested for
        // null. Passwords are not checked.
        if (null == _jdkBinFolderUrl)
            errInfo = MobileResourceUtils.getMsg("ADF-MBL-00043");
        else if (null == _fileToSignUrl || !URLFileSystem.exists(_fileToSignUrl))
            errInfo = "Path to the Android application file (.apk) to sign.";
        else if (null == _keystoreUrl)
            errInfo = "Path to the key store file.";
        else if (!ModelUtil.hasLength(_keyAlias))
            errInfo = "Key alias.";

        if (null != errInfo)
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-00039",
                                                                 AndroidToolConstants.JDK_JAR_SIGNER_TOOL, errInfo));
    }

    /**
     * Clears the passwords held by these options.
     */
    public void invalidate()
    {
        // The array contents are overwritten before the references are dropped, so the characters
        // do not remain in those arrays.
        EncryptionUtils.zeroCharBuffer(_keyPassword);
        EncryptionUtils.zeroCharBuffer(_keystorePassword);
        _keyPassword = null;
        _keystorePassword = null;
    }

    public void setFileToSignURL(URL fileToSignUrl)
    {
        _fileToSignUrl = fileToSignUrl;
    }

    public void setKeyAlias(String keyAlias)
    {
        _keyAlias = keyAlias;
    }

    public void setKeyPassword(char[] keyPassword)
    {
        // A copy is stored, so invalidate clears this object's array and not the caller's.
        _keyPassword = KeyToolOptions._copy(keyPassword);
    }

    public void setKeystorePassword(char[] keystorePassword)
    {
        _keystorePassword = KeyToolOptions._copy(keystorePassword);
    }

    public void setKeystoreURL(URL keystoreUrl)
    {
        _keystoreUrl = keystoreUrl;
    }

    public void setJdkBinFolderURL(URL jdkBinFolderUrl)
    {
        _jdkBinFolderUrl = jdkBinFolderUrl;
    }

    //Command line option flags for the jarsigner command.
    private enum JarSignerFlags
    {
        VERBOSE("-verbose"),
        KEYSTORE("-keystore"),
        STORE_PASSWORD("-storepass"),
        KEY_PASSWORD("-keypass"),
        SIGNATURE_ALGORITHM("-sigalg"),
        DIGEST_ALGORITHM("-digestalg");

        public String getCommandLineFlag()
        {
            return m_flagValue;
        }

        private JarSignerFlags(String flag)
        {
            m_flagValue = flag;
        }

        private final String m_flagValue;
    }

    /**
     * It is passed to -digestalg by buildArgumentList.
     */
    private static final String _DIGEST_ALGORITHM = "SHA1";

    private URL _fileToSignUrl;
    private URL _keystoreUrl;
    private URL _jdkBinFolderUrl;
    private String _keyAlias;
    private char[] _keyPassword;
    private char[] _keystorePassword;
}
