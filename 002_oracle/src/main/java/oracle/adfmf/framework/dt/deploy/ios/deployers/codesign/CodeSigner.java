package oracle.adfmf.framework.dt.deploy.ios.deployers.codesign;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.adfmf.framework.dt.preferences.CodeSignPreferencesAdapter;
import oracle.ide.net.URLFileSystem;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 * The primary responsibility of this class is to perform the following methods:
 * 1. signApplicationFile
 * 2. testAuthenticate
 *
 *
 */
public class CodeSigner {

  private final CodeSignPreferencesAdapter _signingConfig;

  /**
   * This method creates a new CodeSigner instance.
   * @param codeSignPreferencesAdapter
   * @return
   */
  public static CodeSigner getInstance(final CodeSignPreferencesAdapter codeSignPreferencesAdapter) throws MobileException {
    // Fails before any signer exists if no credentials are stored. Callers therefore never get a
    // CodeSigner without them.
    boolean isExistCodeSignCredentials = codeSignPreferencesAdapter.isExistCodeSignCredentials();

    if (!isExistCodeSignCredentials) {
      final String msgId = "ADF-MBL-02024";
      final String errMsg = MobileResourceUtils.getMsg("ADF-MBL-02024");
      throw new MobileException(errMsg);
    }

    return new CodeSigner(codeSignPreferencesAdapter);
  }
  
  /**
   * The primary responsibility of this code is to test with Oracle Code Signing Service in order to assert that the credentials provided
   * are entitled.
   * @return
   * @throws MobileException
   */
  public boolean testAuthenticateCodeSigningCredentials() throws MobileException {
    // Kept null outside the try so the finally block can run even when reading the password
    // throws.
    PasswordCredential passwordCredential = null;
    
    try {
      final URL codeSignLibraryUrl = _getSigningToolJarFilePath();
      // A fresh adapter, and so a fresh class loader, is created for every call.
      OracleCodeSignerAdapter codeSignerServiceAdapter = OracleCodeSignerAdapter.getInstance(codeSignLibraryUrl);
  
      String userName = _signingConfig.getUserId();
      passwordCredential = _signingConfig.getPassword();
      char[] password = passwordCredential.getPassword();
      return codeSignerServiceAdapter.testAuthenticate(userName, password);
    }
    finally {
      // Runs whether authentication returns or throws, so the credential is invalidated after
      // every attempt.
      EncryptionUtils.invalidateCredential(passwordCredential);
    }
   
  }

  /**
   * The primary responsibility of this method is to sign an application file using Oracle Code Signing Service.
   * @param signingMethod
   * @param applicationFileToSignUrl
   * @param logger
   * @throws MobileException
   */
  public void signApplicationFile(final SigningMethod signingMethod,
                                  final URL applicationFileToSignUrl,
                                  final Logger logger) throws MobileException {

    final URL codeSignLibraryUrl = _getSigningToolJarFilePath();
    OracleCodeSignerAdapter codeSignerServiceAdapter = OracleCodeSignerAdapter.getInstance(codeSignLibraryUrl);

    String userName = _signingConfig.getUserId();
    String fileToSignPath = URLFileSystem.getPlatformPathName(applicationFileToSignUrl);
    // The service is given the folder of the input file as its output location.
    String signedLocation = _getSignedLocationFolderPath(applicationFileToSignUrl);
    PasswordCredential passwordCredential = null;
    
    try {
      // The password is read inside the try so the credential is invalidated even when signing
      // fails.
      passwordCredential = _signingConfig.getPassword();
      char[] password = passwordCredential.getPassword();
      CodeSignResult codeSignResult =
        codeSignerServiceAdapter.sign(userName, password, fileToSignPath, signedLocation,
                                      signingMethod);
      
      final int MINIMUM_SUCCESS_VALUE = 0;
      // Example: code 0 succeeds; code -1 throws with the result's toString text as the message.
      if (codeSignResult.getCode() < MINIMUM_SUCCESS_VALUE) {
        throw new MobileException(codeSignResult.toString());
      }
      else {
        // getLevel reports only a level set on this logger itself. An inherited FINEST level does
        // not enable this message.
        if (Level.FINEST == logger.getLevel()) {
          String format = "Successfully signed the application file using Oracle Code Signing Service. Message from code signing service: %s";
          String msg = String.format(format, codeSignResult.toString());
          logger.log(Level.FINEST, msg);
        }
  
      }
    }
    finally {
      EncryptionUtils.invalidateCredential(passwordCredential);
    }
  }

  /**
   * This method calculates the folder where the signed application file should be saved.
   * @param applicationFileToSignUrl
   * @return
   */
  private String _getSignedLocationFolderPath(final URL applicationFileToSignUrl) {
    // Example: "/work/deploy/app.ipa" gives parent "/work/deploy/". This is returned as
    // "/work/deploy".
    URL parentFolderUrl = URLFileSystem.getParent(applicationFileToSignUrl);
    String parentFolderPath = URLFileSystem.getPlatformPathName(parentFolderUrl);
    // remove trailing slash (if any) so that the signed location path is correct:
    return FileUtils.stripSuffixFromString(parentFolderPath, "/");
  }

  /**
   * This method returns the file location of the Oracle Code Signing Service JAR file.
   * @return
   */
  private URL _getSigningToolJarFilePath() {
    return _signingConfig.getSigningToolJarFileUrl();
  }

  private CodeSigner(final CodeSignPreferencesAdapter signingConfig) {
    _signingConfig = signingConfig;
  }
}
