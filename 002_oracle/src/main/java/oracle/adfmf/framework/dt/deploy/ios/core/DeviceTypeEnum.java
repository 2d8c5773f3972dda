/*
 * Pairs each device choice for an iOS deployment with the fixed string that getDeviceType returns.
 */
package oracle.adfmf.framework.dt.deploy.ios.core;

public enum DeviceTypeEnum {
  IPHONE_DEVICE_TYPE("iPhone"),
  IPAD_DEVICE_TYPE("iPad"),
  BOTH_DEVICE_TYPES("Both"),
  NO_SELECTION("");
  
  private final String _deviceType;

  public String getDeviceType() {
    return _deviceType;
  }

  private DeviceTypeEnum(String deviceType) {
    this._deviceType = deviceType;
  }
}
