package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.ide.util.VersionNumber;

/**
 * Class to hold all the properties of a single iPhone simulator as returned from the mafhelper
 * "simctl" command
 */
public class SimulatorProperties {

  /**
   * Properties are keyed by name. If the set holds two with the same name, the one iterated last
   * wins. A null set throws NullPointerException.
   */
  public SimulatorProperties(Set<SingleValueSimulatorProperty> singleValueProperties) {
    super();
    for (SingleValueSimulatorProperty currProperty : singleValueProperties) {
      _singleValuedProperties.put(currProperty.getPropertyName(), currProperty);
    }
  }

  /**
   * If no DEVICE_ID property was supplied, getSingleValuedProperty returns null and this throws
   * NullPointerException.
   */
  public String getDeviceId() {
    SingleValueSimulatorProperty deviceId = getSingleValuedProperty(SimulatorPropertyName.DEVICE_ID);
    return deviceId.getPropertyValue();
  }

  /**
   * If NAME_WITH_DETAIL is absent, this throws NullPointerException.
   */
  public String getSimulatorName() {
    SingleValueSimulatorProperty nameWithDetails = getSingleValuedProperty(SimulatorPropertyName.NAME_WITH_DETAIL);
    return nameWithDetails.getPropertyValue();
  }

  /**
   * @param availableSdkVersions
   * @return the subset of the availableSdkVersions parameter that this iPhone simulator supports.
   */
  public Set<VersionNumber> getSupportedSdkVersions(Set<VersionNumber> availableSdkVersions) {
    // The result keeps the iteration order of the input set. Example: with a minimum of 8.0 and a
    // maximum of 9.3, {7.1, 8.4, 9.0, 10.0} gives {8.4, 9.0}. With neither bound, every version
    // passes.
    Set<VersionNumber> supportedVersions = new LinkedHashSet<>();
    for (VersionNumber currVersion : availableSdkVersions) {
      if (_minSdkOk(currVersion) && _maxSdkOk(currVersion)) {
        supportedVersions.add(currVersion);
      }
    }
    return supportedVersions;
  }
  
  /**
   * Get a maximum of one property of a specified type from this object.
   * @param propName The type of property to get. This must be a property that only applies a single string value
   * @return The property, or null if no such property exists in this object
   */
  public SingleValueSimulatorProperty getSingleValuedProperty(SimulatorPropertyName propName) {
    return _singleValuedProperties.get(propName);
  }

  private boolean _minSdkOk(VersionNumber sdkVersion) {
    boolean minSdkOk = true;
    // If the Simulator object has a MINIMUM_SIMULATOR_SDK property, make sure it is the same or
    // less than the SDK version specified
    SingleValueSimulatorProperty minSdk = getSingleValuedProperty(SimulatorPropertyName.MINIMUM_SIMULATOR_SDK);
    // minimumSimulatorSDK is optional, so if it is null then this SDK is ok
    if (null != minSdk) {
      // The stored string is parsed into a VersionNumber on every call.
      VersionNumber minSdkVersion = new VersionNumber(minSdk.getPropertyValue());
      if (sdkVersion.isBefore(minSdkVersion, false)) {
        minSdkOk = false;
      }
    }
    return minSdkOk;
  }

  private boolean _maxSdkOk(VersionNumber sdkVersion) {
    boolean maxSdkOk = true;
    // If the Simulator object has a MAXIMUM_SIMULATOR_SDK property, make sure it is the same or
    // greater than the SDK version specified
    SingleValueSimulatorProperty maxSdk = getSingleValuedProperty(SimulatorPropertyName.MAXIMUM_SIMULATOR_SDK);
    // maximumSimulatorSDK is optional, so if it is null then this SDK is ok
    if (null != maxSdk) {
      VersionNumber maxSdkVersion = new VersionNumber(maxSdk.getPropertyValue());
      if (sdkVersion.isAfter(maxSdkVersion, false)) {
        maxSdkOk = false;
      }
    }
    return maxSdkOk;
  }

  private final Map<SimulatorPropertyName, SingleValueSimulatorProperty> _singleValuedProperties = new HashMap<>();
}
