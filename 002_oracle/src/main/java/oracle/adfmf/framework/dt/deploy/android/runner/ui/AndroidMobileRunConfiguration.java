package oracle.adfmf.framework.dt.deploy.android.runner.ui;

import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;

/**
 * Represents the runtime properties stored within the Android platform level of the MobileRunConfiguration
 * entry.
 */
public class AndroidMobileRunConfiguration {

  /**
   * Gets an instance of this
   * @param hash must be a non-null hash containing previously set values
   * @return an non-null instance of this
   */
  public static AndroidMobileRunConfiguration getInstance(HashStructure hash) {
    // Wraps the given hash without copying it, so every setter writes straight into the caller's
    // hash.
    return new AndroidMobileRunConfiguration(hash);
  }

  /**
   * Gets the Android deploy target.
   *
   * @return a valid deploy target.
   */
  public DeployTarget getDeployTarget() {
    // An absent or empty value yields EMULATOR, a recognized key yields its DeployTarget, and any
    // other non-empty string yields DEVICE.
    String deployTarget = this._hash.getString(AndroidMobileRunConfiguration._DEPLOY_TARGET_KEY, "");
    if (!ModelUtil.hasLength(deployTarget) )
      return DeployTarget.EMULATOR;
    else if (DeployTarget.containsKey(deployTarget))
      return DeployTarget.fromString(deployTarget);
    return DeployTarget.DEVICE; // Default value
  }

  /**
   * Sets the Android deploy target.
   *
   * @param target a persisted value to identify the target emulator or device.
   */
  public void setDeployTarget(DeployTarget target) {
    // Stores target.toString(), and a null target throws NullPointerException. getDeployTarget
    // reads the string back through DeployTarget.containsKey.
    _hash.putString(_DEPLOY_TARGET_KEY, target.toString());
  }

  /**
   * Gets the maximum number of attempts to reconnect to the Android application when remote debugging
   * is enabled.
   *
   * @return a persisted value that indicates the number of times JDeveloper will attempt to connect to
   * the emulator or device.
   */
  public String getDebugConnectMaxAttempts() {
    // Stored as a string. The run configuration panel parses it with Integer.parseInt, so a
    // non-numeric value fails there.
    return _hash.getString(AndroidMobileRunConfiguration._DEBUG_CONNECT_MAX_ATTEMPTS,
                           DEFAULT_CONNECT_ATTEMPTS);
  }

  public void setDebugConnectMaxAttempts(String maxAttempts) {
    _hash.putString(AndroidMobileRunConfiguration._DEBUG_CONNECT_MAX_ATTEMPTS, maxAttempts);
  }

  /**
   * Gets the time interval between attempts to reconnect to the Android application when remote debugging
   * is enabled.
   *
   * @return a persisted value that indicates the time interval between attempts to connect to
   * the Android application for debugging purposes.
   */
  public String getDebugConnectInterval() {
    return _hash.getString(AndroidMobileRunConfiguration._DEBUG_CONNECT_INTERVAL, DEFAULT_CONNECT_INTERVAL);
  }

  /**
   * Sets the time interval between attempts to reconnect to the Android application when remote debugging
   * is enabled.
   *
   * @param interval a persisted value that indicates the time interval between attempts to connect to
   * the Android application for debugging purposes.
   */
  public void setDebugConnectInterval(String interval) {
    _hash.putString(AndroidMobileRunConfiguration._DEBUG_CONNECT_INTERVAL, interval);
  }
  
  /**
   * Both defaults are also written by the default device and emulator run configurations.
   */
  public static final String DEFAULT_CONNECT_INTERVAL = "5";
  public static final String DEFAULT_CONNECT_ATTEMPTS = "5";
  
  // Keys used to save the member properties within persisted hash
  private static final String _DEPLOY_TARGET_KEY = "deployTarget";
  private static final String _DEBUG_CONNECT_MAX_ATTEMPTS =
    "debugConnectMaxAttempts";
  private static final String _DEBUG_CONNECT_INTERVAL = "debugConnectInterval";

  /**
   * Only used to persist properties in the hash
   */
  private final HashStructure _hash;
  
  //
  //
  // Construction
  //
  //
  
  private AndroidMobileRunConfiguration(HashStructure hash)
  {
    _hash = hash;
  }
}
