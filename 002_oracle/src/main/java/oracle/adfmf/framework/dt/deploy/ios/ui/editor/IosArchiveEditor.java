/*
 * Extends a mobile archive deployment editor dialog with iOS pages and data. The dialog opens
 * taller by a fixed amount. Its page tree is the inherited pages followed by one iOS options page
 * with image and orientation subpages. scatterData builds an iOS profile from the namespace and
 * copies the profile's deployment and image options into that namespace. gatherData reads both
 * back and sets them on a profile built the same way, while the static helpers keep the options
 * under fixed keys that the panels and other callers share.
 */
package oracle.adfmf.framework.dt.deploy.ios.ui.editor;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.editor.McArchiveEditor;
import oracle.adfmf.framework.dt.deploy.editor.options.ImageOptions;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.options.DeploymentOptions;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.panels.DeploymentOptionsPanel;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.panels.DeviceOrientationsPanel;
import oracle.adfmf.framework.dt.deploy.ios.ui.editor.panels.IosImagePanel;
import oracle.ide.Context;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.util.Namespace;

public class IosArchiveEditor
  extends McArchiveEditor {
  private static final String KEY_IOS_FRAMEWORK_APP_IMAGE_OPTIONS = "mc-app-images"; // the hash key used to store iOS ImageOptions
  /**
   * Added to the inherited initial height only and the width is kept, so a 600x400 start becomes
   * 600x447.
   */
  private static final int IOS_EDITOR_ADDITIONAL_PIXEL_HEIGHT = 47; // the height to add to the dialog


  public IosArchiveEditor(String title, McIosFrameworkProfile profile,
                          Context context) {
    super(title, profile, context);
  }

  @Override
  protected void initLauncher(TDialogLauncher launcher) {
    super.initLauncher(launcher);
    // Read after super.initLauncher so the extra height is added to whatever size the base class
    // set.
    Dimension initialDimension = launcher.getInitialSize();
    Dimension newDimension =
      new Dimension((int)initialDimension.getWidth(), (int)initialDimension.getHeight() + IOS_EDITOR_ADDITIONAL_PIXEL_HEIGHT);
    launcher.setInitialSize(newDimension);
  }

  @Override
  protected Navigable[] getNavigables() {
    ArrayList<Navigable> newNavs = new ArrayList<Navigable>();

    // Inherited pages come first in the list, so the iOS options page appears after them.
    Navigable[] jarArchiverNavs = super.getNavigables();
    newNavs.addAll(Arrays.asList(jarArchiverNavs));

    // finally add the ios navigables
    final Navigable[] childNavigables =
      { new Navigable(MobileResourceUtils.getText("APPLICATION_IMAGE"), IosImagePanel.class),
        new Navigable(MobileResourceUtils.getText("DEVICE_ORIENTATIONS"), DeviceOrientationsPanel.class) };
    // One parent page carries the two child pages, so the image and orientation pages are nested
    // under the options page rather than listed at top level.
    newNavs.add(new Navigable(MobileResourceUtils.getText("IOS_FRAMEWORK_OPTIONS_PANEL_NAME"), DeploymentOptionsPanel.class,
                              childNavigables));

    return convertToNavsArray(newNavs);
  }

  @Override
  protected void scatterData(Namespace ns) {
    // Base data is scattered before the iOS options are added to the same namespace.
    super.scatterData(ns);
    McIosFrameworkProfile profile = McIosFrameworkProfile.newMcIosFrameworkProfile(ns);
    scatterMcProfile(profile, ns);
  }

  @Override
  protected void gatherData(Namespace ns) {
    super.gatherData(ns);
    gatherMcProfile(McIosFrameworkProfile.newMcIosFrameworkProfile(ns), ns);
  }

  public static void scatterMcProfile(McIosFrameworkProfile profile, Namespace data) {
    // Deployment options go under the key returned by DeploymentOptions.getHashStructureKeyName(),
    // which is where getDeploymentOptions later looks them up.
    setDeploymentOptions(profile.getDeploymentOptions(), data);
    setImageOptions(profile.getImageOptions(), data);
  }

  public static void gatherMcProfile(McIosFrameworkProfile profile, Namespace data) {
    profile.setDeploymentOptions(getDeploymentOptions(data));
    profile.setImageOptions(getImageOptions(data));
  }

  // ==================== DeploymentOptions ====================


  public static DeploymentOptions getDeploymentOptions(Namespace data) {
    // Throws IllegalArgumentException if data is null or holds no DeploymentOptions under its key.
    return DeploymentOptions.newDeploymentOptions(data);
  }

  public static void setDeploymentOptions(DeploymentOptions opts, Namespace data) {
    data.findAndReplace(DeploymentOptions.getHashStructureKeyName(), opts);
  }

  // ==================== Image Options ====================

  public static ImageOptions getImageOptions(Namespace data) {
    // A stored object of another type fails this cast with ClassCastException.
    return (ImageOptions)data.find(KEY_IOS_FRAMEWORK_APP_IMAGE_OPTIONS);
  }

  public static void setImageOptions(ImageOptions opts, Namespace data) {
    data.findAndReplace(KEY_IOS_FRAMEWORK_APP_IMAGE_OPTIONS, opts);
  }


}
