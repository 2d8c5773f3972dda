/*
 * Holds the executable names of Android SDK and JDK command-line tools, with a separate Windows
 * name where that file carries an extension.
 */
package oracle.adfmf.framework.dt.deploy.android.core;

/**
 * Contains constants used for accessing Android SDK tool names.
 */
public class AndroidToolConstants {
    public static final String ANDROID_ADB_TOOL = "adb";
    public static final String ANDROID_WINDOWS_ADB_TOOL = "adb.exe";
    public static final String ANDROID_AAPT_TOOL = "aapt";
    public static final String ANDROID_WINDOWS_AAPT_TOOL = "aapt.exe";
    /**
     * The Windows dex tool is a batch script, while Mac and Linux share the plain name.
     */
    public static final String ANDROID_WINDOWS_DEX_TOOL = "dx.bat";
    public static final String ANDROID_MAC_DEX_TOOL = "dx";
    public static final String ANDROID_LINUX_DEX_TOOL = "dx";
    public static final String ANDROID_ZIP_ALIGN_TOOL = "zipalign";
    public static final String ANDROID_WINDOWS_ZIP_ALIGN_TOOL = "zipalign.exe";
    /**
     * These JDK tool names have no Windows-specific variants here.
     */
    public static final String JDK_KEYTOOL_TOOL = "keytool";
    public static final String JDK_JAR_SIGNER_TOOL = "jarsigner";
    public static final String JDK_JAVAC_TOOL = "javac";
    public static final String JDK_JAR_TOOL = "jar";
    /**
     * Standard Java signature algorithm name pairing an MD5 digest with RSA.
     */
    public static final String MD5_WITH_RSA_SIGNATURE_ALGORITHM = "MD5withRSA";
}
