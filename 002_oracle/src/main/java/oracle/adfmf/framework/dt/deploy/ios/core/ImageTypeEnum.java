/*
 * Maps each iOS image category to its string from DeployConstants, which getImageType returns; the
 * constructor keeps that string as given.
 */
package oracle.adfmf.framework.dt.deploy.ios.core;

import oracle.adfmf.framework.dt.deploy.DeployConstants;

public enum ImageTypeEnum {
  APPLICATION_ICON(DeployConstants.APPLICATION_ICON),
  SPLASHSCREEN(DeployConstants.SPLASHSCREEN),
  SPOTLIGHT(DeployConstants.SPOTLIGHT),
  SETTINGS(DeployConstants.SETTINGS);

  private final String _imageType;

  public String getImageType() {
    return _imageType;
  }

  private ImageTypeEnum(String deviceType) {
    this._imageType = deviceType;
  }
}
