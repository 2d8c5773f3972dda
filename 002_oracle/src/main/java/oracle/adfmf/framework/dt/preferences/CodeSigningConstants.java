package oracle.adfmf.framework.dt.preferences;

/**
 * Map and key names for the code-sign credential. Renaming them loses access to entries already
 * stored under the old names.
 */
public class CodeSigningConstants {

  /**
   * The name of the Map in the security credential store where the credentials should be saved.
   */
  public static final String ORACLE_CODE_SIGN_CRED_MAP_NAME = "oracleCodeSignCredentialsMap";

  /**
   * The key for the Oracle Code Sign credential.
   */
  public static final String ORACLE_CODE_SIGN_CRED_NAME = "oracleCodeSignCredential";
}
