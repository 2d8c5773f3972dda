/*
 * Holds the iOS deployment settings of a profile in a HashStructure, where each getter reads a key
 * and falls back to a default when the key is absent. The default bundle id and archive name are
 * computed from a workspace once, at creation. The getters that depend on them, as well as copyTo
 * and equals, throw IllegalStateException until they are set. Each setter compares the new value
 * with the current effective value, including the default, and writes the key and marks the object
 * dirty only when they differ. Instances come from the two factories, by namespace lookup or over
 * a hash plus workspace, or from copyTo.
 */
package oracle.adfmf.framework.dt.deploy.ios.ui.editor.options;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployConstants;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.ApplicationBundleId;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.OmssFlag;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.OmssFlagHashAccessor;
import oracle.adfmf.framework.dt.deploy.common.ui.editor.options.ReadableCommonDeploymentOptions;
import oracle.adfmf.framework.dt.deploy.common.ui.options.ApplicationArchiveNameDefaultValueImpl;
import oracle.adfmf.framework.dt.deploy.common.ui.options.ApplicationBundleIdDefaultValueImpl;
import oracle.adfmf.framework.dt.deploy.common.ui.options.StringDeployOptionDefaultValue;
import oracle.ide.model.Workspace;
import oracle.ide.util.Namespace;
import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.Copyable;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DefaultLinkedDirtyable;

public class DeploymentOptions
  extends DefaultLinkedDirtyable
  implements Copyable, OmssFlag, ReadableCommonDeploymentOptions {
  /**
   * Backing store for every stored setting; the two defaults below live outside it, so copying or
   * comparing needs both.
   */
  private final HashStructure _hash;
  /**
   * Null until _initialize or _copyToImpl sets it; getApplicationArchiveName throws while it is
   * null.
   */
  private String _defaultApplicationArchiveName;
  private String _defaultApplicationBundleId;

  /**
   * Key under which an instance is kept in a Namespace, read by newDeploymentOptions(Namespace)
   * and written by the editor's setDeploymentOptions.
   */
  public static final String KEY_HASH_STRUCTURE = "iosDeploymentOptions";

  //----------------------------------------------------------------------------
  //
  // Hash data keys.
  //
  // BEGIN SECTION
  //
  //----------------------------------------------------------------------------

  private static final String KEY_APP_BUNDLE_ID = "appBundleId";
  private static final String KEY_APP_ARCHIVE_NAME = "appArchiveName";
  private static final String KEY_DEPLOY_TARGET_VERSION = "deployTargetVersion";
  private static final String KEY_SIMULATOR_TARGET = "simulatorTarget";
  private static final String KEY_SIMULATOR_DEVICE_ID = "simulatorDeviceId";
  private static final String KEY_TARGET_FAMILY = "targetFamilyVersion";

  private static final String KEY_DEBUG_FLAG = "debugFlag";
  private static final String KEY_APP_DISABLE_APP_TRANPORT_SECURITY_FLAG = "disableAppTransportSecurity";

  private static final String KEY_ADDITIONAL_BUILD_ARGS = "additionalBuildArgs";

  // iPhone Supported Device Orientations
  private static final String KEY_IPHONE_SUPPORTED_ORIENTATIONS_PORTRAIT = "iPhoneOrientationPortrait";
  private static final String KEY_IPHONE_SUPPORTED_ORIENTATIONS_PORTRAIT_UPSIDEDOWN =
    "iPhoneOrientationPortraitUpsideDown";
  private static final String KEY_IPHONE_SUPPORTED_ORIENTATIONS_LANDSCAPE_LEFT = "iPhoneOrientationLandscapeLeft";
  private static final String KEY_IPHONE_SUPPORTED_ORIENTATIONS_LANDSCAPE_RIGHT = "iPhoneOrientationLandscapeRight";

  // iPad Supported Device Orientations
  private static final String KEY_IPAD_SUPPORTED_ORIENTATIONS_PORTRAIT = "iPadOrientationPortrait";
  private static final String KEY_IPAD_SUPPORTED_ORIENTATIONS_PORTRAIT_UPSIDEDOWN = "iPadOrientationPortraitUpsideDown";
  private static final String KEY_IPAD_SUPPORTED_ORIENTATIONS_LANDSCAPE_LEFT = "iPadOrientationLandscapeLeft";
  private static final String KEY_IPAD_SUPPORTED_ORIENTATIONS_LANDSCAPE_RIGHT = "iPadOrientationLandscapeRight";

  //----------------------------------------------------------------------------
  //
  // Hash data keys.
  //
  // END SECTION
  //
  //----------------------------------------------------------------------------

  private static final String SIMULATOR_TARGET_DEFAULT_VALUE = "FirstAvailable";

  public static String getHashStructureKeyName() {
    return KEY_HASH_STRUCTURE;
  }

  /**
   * Returns an instance initialized from the data container sourced from a HashStructure.
   * @param data A non-null data container for this instance's data.
   * @return non-null DeploymentOptions instance.
   * @throws IllegalArgumentException If data is null, or is unable to create a valid instance.
   */
  public static DeploymentOptions newDeploymentOptions(Namespace data) {
    // Null data is rejected with the same exception as a missing or wrongly typed entry.
    if (null == data) {
      throw new IllegalArgumentException();
    }

    Object iosDataObject = data.find(getHashStructureKeyName());
    if (null != iosDataObject && iosDataObject instanceof DeploymentOptions) {
      DeploymentOptions deploymentOptions = (DeploymentOptions)iosDataObject;
      // An instance placed in the namespace is expected to have come from a factory or copyTo, so
      // both defaults are set.
      assert (null != deploymentOptions._defaultApplicationArchiveName);
      assert (null != deploymentOptions._defaultApplicationBundleId);
      return deploymentOptions;
    }
    // Reached when nothing is stored under the key or the entry is not a DeploymentOptions.
    throw new IllegalArgumentException();
  }

  /**
   * Returns an initialized instance with the specified data.
   * @param hash The container that stores this instance's data.
   * @param workspace The workspace used to compute the default values.
   * @return non-null instance.
   */
  public static DeploymentOptions newDeploymentOptions(HashStructure hash,
                                                       Workspace workspace) {
    if (null == hash || null == workspace)
      throw new IllegalArgumentException();

    // The given hash is held as is by the constructor, so writes through the setters change the
    // caller's structure.
    DeploymentOptions deploymentOptions = new DeploymentOptions(hash);
    // Defaults must be computed here, before any getter that falls back on them can be called.
    deploymentOptions._initialize(workspace);
    return deploymentOptions;
  }

  public Object copyTo(Object target) {
    // A null target means a new instance is created, and any target that is not a
    // DeploymentOptions is rejected.
    if (null != target && !(target instanceof DeploymentOptions)) {
      throw new IllegalArgumentException();
    }

    if (null == _defaultApplicationArchiveName || null == _defaultApplicationBundleId) {
      throw new IllegalStateException();
    }

    // The new instance skips _initialize; its defaults come from this one in _copyToImpl.
    DeploymentOptions copy =
      (null != target ? (DeploymentOptions)target : new DeploymentOptions(HashStructure.newInstance()));
    _copyToImpl(copy);
    return copy;
  }

  @Override
  public ApplicationBundleId getApplicationBundleId() {
    if (null == _defaultApplicationBundleId) {
      throw new IllegalStateException();
    }
    // A stored bundle id wins; otherwise the workspace-derived default is used.
    String primitiveAppBundleId = getHashStructure().getString(KEY_APP_BUNDLE_ID, _defaultApplicationBundleId);
    return new ApplicationBundleId(primitiveAppBundleId);
  }

  public String getAppBundleId() {
    return getApplicationBundleId().toString();
  }

  public void setAppBundleId(String value) {
    // Compared against the effective value, so setting a value equal to the default while no key
    // is stored writes nothing and leaves the object clean.
    if (ModelUtil.areDifferent(getAppBundleId(), value)) {
      getHashStructure().putString(KEY_APP_BUNDLE_ID, value);
      markDirty(true);
    }
  }

  public String getApplicationArchiveName() {
    if (null == _defaultApplicationArchiveName) {
      throw new IllegalStateException();
    }
    String appArchiveName = getHashStructure().getString(KEY_APP_ARCHIVE_NAME, _defaultApplicationArchiveName);
    return appArchiveName;
  }

  public void setApplicationArchiveName(String value) {
    if (ModelUtil.areDifferent(getApplicationArchiveName(), value)) {
      getHashStructure().putString(KEY_APP_ARCHIVE_NAME, value);
      markDirty(true);
    }
  }

  public String getDeployTargetVersion() {
    // The stored value or the "8.0" default passes through the correction, so a stored "7.1" reads
    // back as "8.0".
    String currentVersion = getHashStructure().getString(KEY_DEPLOY_TARGET_VERSION, getDefaultDeploymentTargetVersion());
    return _getCorrectedTargetVersion(currentVersion);
  }

  public void setDeployTargetVersion(String value) {
    // Correcting before the comparison means a value written through this setter is never below
    // 8.0.
    String valueToSet = _getCorrectedTargetVersion(value);
    if (ModelUtil.areDifferent(getDeployTargetVersion(), valueToSet)) {
      getHashStructure().putString(KEY_DEPLOY_TARGET_VERSION, valueToSet);
      markDirty(true);
    }
  }

  public String getSimulatorTarget() {
    // Without a stored key, the fixed default from getSimulatorDefaultTargetValue is returned.
    return getHashStructure().getString(KEY_SIMULATOR_TARGET, getSimulatorDefaultTargetValue());
  }

  public String getSimulatorDeviceId() {
    return getHashStructure().getString(KEY_SIMULATOR_DEVICE_ID, "");
  }

  public String getSimulatorDefaultTargetValue() {
    return SIMULATOR_TARGET_DEFAULT_VALUE;
  }

  public void setSimulatorTarget(String value) {
    if (ModelUtil.areDifferent(getSimulatorTarget(), value)) {
      getHashStructure().putString(KEY_SIMULATOR_TARGET, value);
      markDirty(true);
    }
  }

  public void setSimulatorDeviceId(String value) {
    if (ModelUtil.areDifferent(getSimulatorDeviceId(), value)) {
      getHashStructure().putString(KEY_SIMULATOR_DEVICE_ID, value);
      markDirty(true);
    }
  }

  public String getTargetFamily() {
    // The default is a localized resource text, so it comes from the resource bundle rather than a
    // constant in this class.
    return getHashStructure().getString(KEY_TARGET_FAMILY, getDefaultTargetFamily());
  }

  public void setTargetFamily(String value) {
    if (ModelUtil.areDifferent(getTargetFamily(), value)) {
      getHashStructure().putString(KEY_TARGET_FAMILY, value);
      markDirty(true);
    }
  }

  public boolean getIsDebugMode() {
    // Debug mode is on unless the key has been stored as false.
    return getHashStructure().getBoolean(KEY_DEBUG_FLAG, true);
  }

  public void setDebugFlag(boolean value) {
    if (ModelUtil.areDifferent(getIsDebugMode(), value)) {
      getHashStructure().putBoolean(KEY_DEBUG_FLAG, value);
      markDirty(true);
    }
  }

  public String getAdditionalBuildArgs() {
    return getHashStructure().getString(KEY_ADDITIONAL_BUILD_ARGS, "");
  }

  public void setAdditionalBuildArgs(String buildArgs) {
    if (ModelUtil.areDifferent(getAdditionalBuildArgs(), buildArgs)) {
      getHashStructure().putString(KEY_ADDITIONAL_BUILD_ARGS, buildArgs);
      markDirty(true);
    }
  }

  @Override
  public boolean getOmssFlag() {
    // The key comes from OmssFlagHashAccessor rather than this class; when absent the flag reads
    // false.
    return getHashStructure().getBoolean(OmssFlagHashAccessor.getOmssFlagKey(), false);
  }

  @Override
  public void setOmssFlag(boolean value) {
    if (ModelUtil.areDifferent(getOmssFlag(), value)) {
      getHashStructure().putBoolean(OmssFlagHashAccessor.getOmssFlagKey(), value);
      markDirty(true);
    }
  }

  /**
   * Off unless stored as true.
   */
  public boolean getDisableAppTransportSecurityFlag() {
    return getHashStructure().getBoolean(KEY_APP_DISABLE_APP_TRANPORT_SECURITY_FLAG, false);
  }

  public void setDisableAppTransportSecurityFlag(boolean value) {
    if (ModelUtil.areDifferent(getDisableAppTransportSecurityFlag(), value)) {
      getHashStructure().putBoolean(KEY_APP_DISABLE_APP_TRANPORT_SECURITY_FLAG, value);
      markDirty(true);
    }
  }

  public boolean getIphoneOrientationSupportPortrait() {
    // All eight orientation flags default to true, so every orientation counts as supported until
    // one is turned off.
    return getHashStructure().getBoolean(KEY_IPHONE_SUPPORTED_ORIENTATIONS_PORTRAIT, true);
  }

  public void setIphoneOrientationSupportPortrait(boolean value) {
    if (ModelUtil.areDifferent(getIphoneOrientationSupportPortrait(), value)) {
      getHashStructure().putBoolean(KEY_IPHONE_SUPPORTED_ORIENTATIONS_PORTRAIT, value);
      markDirty(true);
    }
  }

  public boolean getIphoneOrientationSupportPortraitUpsideDown() {
    return getHashStructure().getBoolean(KEY_IPHONE_SUPPORTED_ORIENTATIONS_PORTRAIT_UPSIDEDOWN, true);
  }

  public void setIphoneOrientationSupportPortraitUpsideDown(boolean value) {
    if (ModelUtil.areDifferent(getIphoneOrientationSupportPortraitUpsideDown(), value)) {
      getHashStructure().putBoolean(KEY_IPHONE_SUPPORTED_ORIENTATIONS_PORTRAIT_UPSIDEDOWN, value);
      markDirty(true);
    }
  }

  public boolean getIphoneOrientationSupportLandscapeLeft() {
    return getHashStructure().getBoolean(KEY_IPHONE_SUPPORTED_ORIENTATIONS_LANDSCAPE_LEFT, true);
  }

  public void setIphoneOrientationSupportLandscapeLeft(boolean value) {
    if (ModelUtil.areDifferent(getIphoneOrientationSupportLandscapeLeft(), value)) {
      getHashStructure().putBoolean(KEY_IPHONE_SUPPORTED_ORIENTATIONS_LANDSCAPE_LEFT, value);
      markDirty(true);
    }
  }

  public boolean getIphoneOrientationSupportLandscapeRight() {
    return getHashStructure().getBoolean(KEY_IPHONE_SUPPORTED_ORIENTATIONS_LANDSCAPE_RIGHT, true);
  }

  public void setIphoneOrientationSupportLandscapeRight(boolean value) {
    if (ModelUtil.areDifferent(getIphoneOrientationSupportLandscapeRight(), value)) {
      getHashStructure().putBoolean(KEY_IPHONE_SUPPORTED_ORIENTATIONS_LANDSCAPE_RIGHT, value);
      markDirty(true);
    }
  }

  public boolean getIpadOrientationSupportPortrait() {
    return getHashStructure().getBoolean(KEY_IPAD_SUPPORTED_ORIENTATIONS_PORTRAIT, true);
  }

  public void setIpadOrientationSupportPortrait(boolean value) {
    if (ModelUtil.areDifferent(getIpadOrientationSupportPortrait(), value)) {
      getHashStructure().putBoolean(KEY_IPAD_SUPPORTED_ORIENTATIONS_PORTRAIT, value);
      markDirty(true);
    }
  }

  public boolean getIpadOrientationSupportPortraitUpsideDown() {
    return getHashStructure().getBoolean(KEY_IPAD_SUPPORTED_ORIENTATIONS_PORTRAIT_UPSIDEDOWN, true);
  }

  public void setIpadOrientationSupportPortraitUpsideDown(boolean value) {
    if (ModelUtil.areDifferent(getIpadOrientationSupportPortraitUpsideDown(), value)) {
      getHashStructure().putBoolean(KEY_IPAD_SUPPORTED_ORIENTATIONS_PORTRAIT_UPSIDEDOWN, value);
      markDirty(true);
    }
  }

  public boolean getIpadOrientationSupportLandscapeLeft() {
    return getHashStructure().getBoolean(KEY_IPAD_SUPPORTED_ORIENTATIONS_LANDSCAPE_LEFT, true);
  }

  public void setIpadOrientationSupportLandscapeLeft(boolean value) {
    if (ModelUtil.areDifferent(getIpadOrientationSupportLandscapeLeft(), value)) {
      getHashStructure().putBoolean(KEY_IPAD_SUPPORTED_ORIENTATIONS_LANDSCAPE_LEFT, value);
      markDirty(true);
    }
  }

  public boolean getIpadOrientationSupportLandscapeRight() {
    return getHashStructure().getBoolean(KEY_IPAD_SUPPORTED_ORIENTATIONS_LANDSCAPE_RIGHT, true);
  }

  public void setIpadOrientationSupportLandscapeRight(boolean value) {
    if (ModelUtil.areDifferent(getIpadOrientationSupportLandscapeRight(), value)) {
      getHashStructure().putBoolean(KEY_IPAD_SUPPORTED_ORIENTATIONS_LANDSCAPE_RIGHT, value);
      markDirty(true);
    }
  }

  /**
   * Returns the live structure, so direct writes to it skip the comparison and dirty marking the
   * setters do.
   */
  public HashStructure getHashStructure() {
    return _hash;
  }

  @Override
  public boolean equals(Object o) {
    // The classes must match exactly, so an instance of a subclass never equals an instance of
    // this class.
    if (o == null || o.getClass() != this.getClass()) {
      return false;
    }
    // This instance must have both defaults set, otherwise IllegalStateException is thrown before
    // any comparison.
    if (null == _defaultApplicationArchiveName || null == _defaultApplicationBundleId) {
      throw new IllegalStateException();
    }
    return _equalsImpl((DeploymentOptions)o);
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int result = 17;
    // Combines the same three values that equals compares, so equal instances give equal hash
    // codes.
    result = PRIME * result + ModelUtil.hashCodeFor(_hash);
    result = PRIME * result + ModelUtil.hashCodeFor(_defaultApplicationArchiveName);
    result = PRIME * result + ModelUtil.hashCodeFor(_defaultApplicationBundleId);
    return result;
  }


  /**
   * Same value as the minimum that _getCorrectedTargetVersion enforces.
   */
  public String getDefaultDeploymentTargetVersion() {
    return "8.0";
  }

  //------------------------------------------------------------------------------------------- Start
  // Standard Code Section for classes that implement ReadableCommonDeploymentOptions
  //
  public boolean getTestAutomationFlag() {
    // by default the automation flag is disabled
    return false;
  }

  /**
   * The call is ignored, so getTestAutomationFlag keeps returning false.
   */
  public void setTestAutomationFlag(boolean enabled) {
    // by default this method does nothing at all

  }

  public void setTestAutomationPluginId(String pluginId) {
    if (ModelUtil.areDifferent(getTestAutomationPluginId(), pluginId)) {
      // Stored under the literal key shared with the getter, which returns
      // DeployConstants.DEFAULT_AUTOMATION_PLUGIN_ID when the key is absent.
      getHashStructure().putString("test_plugin_id", pluginId);
      markDirty(true);
    }
  }

  public String getTestAutomationPluginId() {
    return getHashStructure().getString("test_plugin_id",
                                        DeployConstants.DEFAULT_AUTOMATION_PLUGIN_ID);
  }

  //------------------------------------------------------------------------------------------- End

  private String getDefaultTargetFamily() {
    return MobileResourceUtils.getText("BUILD_OPTIONS_DEPLOY_TARGET_DEFAULT");
  }

  private void _initialize(Workspace workspace) {
    // Throws only when both defaults are already set, which stops a second initialization of the
    // same instance.
    if (null != _defaultApplicationBundleId && null != _defaultApplicationArchiveName) {
      throw new IllegalStateException();
    }
    // Create an instance of ApplicationBundleIdDefaultValueImpl and read value.
    StringDeployOptionDefaultValue defaultAppBundleId = new ApplicationBundleIdDefaultValueImpl(workspace);
    // The bundle id default is computed first, then the archive name default, both from the same
    // workspace.
    _defaultApplicationBundleId = defaultAppBundleId.getDefaultValue();

    // Create an instance of ApplicationArchiveNameDefaultValueImpl and read value.
    StringDeployOptionDefaultValue defaultAppArchiveName = new ApplicationArchiveNameDefaultValueImpl(workspace);
    _defaultApplicationArchiveName = defaultAppArchiveName.getDefaultValue();
  }

  private void _copyToImpl(DeploymentOptions target) {
    // The target keeps its own HashStructure object, which receives this one's data through
    // HashStructure.copyTo; both defaults are then copied so the target passes the default checks.
    _hash.copyTo(target._hash);
    target._defaultApplicationBundleId = _defaultApplicationBundleId;
    target._defaultApplicationArchiveName = _defaultApplicationArchiveName;
  }

  private boolean _equalsImpl(DeploymentOptions opts) {
    // All three parts must match: the stored data and both defaults.
    if (ModelUtil.areEqual(_hash, opts._hash) &&
        ModelUtil.areEqual(_defaultApplicationArchiveName, opts._defaultApplicationArchiveName) &&
        ModelUtil.areEqual(_defaultApplicationBundleId, opts._defaultApplicationBundleId)) {
      return true;
    }
    return false;
  }

  private String _getCorrectedTargetVersion(String currentVersion) {

    // versions not after the minimum are raised to the minimum
    VersionNumber minVersionNumber = new VersionNumber("8.0");
    VersionNumber currentVersionNumber = new VersionNumber(currentVersion);

    // Only a version strictly after 8.0 is kept: "9.3" returns "9.3", while "8.0" and "7.1" both
    // return "8.0".
    if (minVersionNumber.isBefore(currentVersionNumber)) {
      return currentVersion;
    }

    return "8.0";
  }

  /**
   * Private, so instances are built only by the factories and copyTo; both defaults stay null here
   * until one of those sets them.
   */
  private DeploymentOptions(HashStructure hash) {
    super();
    _hash = hash;
  }
}
