package oracle.adfmf.framework.dt.preferences;

import java.net.URL;

import oracle.adfmf.framework.dt.deploy.common.util.EncryptionUtils;
import oracle.ide.config.Preferences;
import oracle.ide.net.URLFactory;
import oracle.security.jps.service.credstore.PasswordCredential;

/**
 * Gives access to the Oracle code signing preferences held in the
 * CodeSignPreferencesHashData model and to the code signing credential.
 */
public class CodeSignPreferencesAdapter {

  /**
   * Each call builds a new adapter, which reads the current Preferences when constructed.
   */
  public static CodeSignPreferencesAdapter getInstance() {
    return new CodeSignPreferencesAdapter();
  }

  /**
   * Returns whether the Oracle code signing feature is enabled.
   *
   * @return whether the Oracle code signing feature is enabled.
   */
  public boolean isEnabledOracleCodeSigningFeature() {
    return _hashData.getOracleCodeSignEnabledState();
  }
  
  /**
   * Provides a file URL to the signing tool JAR file configured in the preferences.
   * 
   * @return The file URL of the signing tool JAR
   */
  public URL getSigningToolJarFileUrl() {
    final String jarFilePath = _hashData.getClientJarPath();
    return URLFactory.newFileURL(jarFilePath);
  }

  /**
   * Gets the user id from the preferences.
   * 
   * @return The user id used for code signing
   */
  public String getUserId() {
    return _hashData.getUserId();
  }
  
  /**
   * Get the password from the secure credential store.
   *
   * @return The code signing password credential.
   * @throws IllegalStateException if reading the credential fails. This makes
   * the failure an unchecked exception.
   */
  public PasswordCredential getPassword() throws IllegalStateException {
    try{
      final CredentialStoreHelper credStore = CredentialStoreHelper.getInstance();
      // Returns null when no code signing credential has been stored.
      return credStore.getCredential("oracleCodeSignCredentialsMap",
                                     "oracleCodeSignCredential");
   }
   catch(Exception e){
      // Every failure, checked store exceptions included, surfaces as this unchecked exception.
      throw new IllegalStateException(e);
   }
  
  }
  
  /**
   * Checks that both the user id and a non-empty password have been saved.
   * 
   * @return  flag to confirm if the credentials have been created.
   */
  public boolean isExistCodeSignCredentials(){
    PasswordCredential passwordCredential = null;
    try{
      final String userName = this.getUserId();
      passwordCredential = this.getPassword();
      
      // Both a user id and a stored credential are required.
      if ((userName.isEmpty()) ||
          (null == passwordCredential)){
        return false;
      }
      final char[] password = passwordCredential.getPassword();
      // A stored but empty password counts as no credentials.
      if (password.length > 0 ){
        return true;
      }
      else {
        return false;
      }
    }
    finally{
      // Runs on every return path. The credential is still null if getPassword threw.
      EncryptionUtils.invalidateCredential(passwordCredential);
    }
  }
  


  /**
   * Caches the preferences instance.
   */
  private CodeSignPreferencesAdapter() {
    final Preferences preferences = Preferences.getPreferences();
    _hashData = CodeSignPreferencesHashData.getInstance(preferences);
  }

  /**
   * Captured once at construction, so it reflects the Preferences instance current at that time.
   */
  final CodeSignPreferencesHashData _hashData;
}
