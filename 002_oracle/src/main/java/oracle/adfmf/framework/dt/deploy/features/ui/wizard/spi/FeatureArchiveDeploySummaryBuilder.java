/*
 * Adds a feature-archive section to the deployment summary tree. It applies only to
 * FeatureArchiveCommand deployments and to profiles of the FeatureArchiveProfile type. The section
 * names the archive file that the profile's jar URL points to.
 */
package oracle.adfmf.framework.dt.deploy.features.ui.wizard.spi;

import java.net.URL;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveProfile;
import oracle.adfmf.framework.dt.deploy.features.ui.wizard.commands.FeatureArchiveCommand;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.Profile;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.dt.wizard.spi.AbstractDeploySummaryProvider;
import oracle.jdeveloper.deploy.spi.Cookie;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * Flushes out features of feature archive build process missed by the more general jar deploy archive summary framework
 * provider.  For more information, see abstract super-class.
 *
 * @see AbstractDeploySummaryProvider
 */
public class FeatureArchiveDeploySummaryBuilder extends AbstractDeploySummaryProvider {

  /**
   * Only the command's runtime type is tested, and the context and cookie are ignored.
   */
  protected boolean shouldCreateFor(DeployCommand deployCommand, ToolkitContext context, Cookie cookie) {
    return (deployCommand instanceof FeatureArchiveCommand);
  }

  /**
   * The casts assume a FeatureArchiveCommand whose profile is a FeatureArchiveProfile. With
   * assertions disabled, any other type fails with a ClassCastException.
   */
  protected TreeNode buildSummary(DeployCommand deployCommand, TraversableContext tc, Cookie cookie) {
    assert deployCommand instanceof FeatureArchiveCommand;
    FeatureArchiveCommand mobileDeployCmd = (FeatureArchiveCommand)deployCommand;
    Profile profile = mobileDeployCmd.getProfile();
    assert profile instanceof FeatureArchiveProfile;
    FeatureArchiveProfile featureArchiveProfile = (FeatureArchiveProfile)profile;

    URL featureJarUrl = featureArchiveProfile.getJarURL();
    // The jar URL is converted to the platform's native path form, so the summary shows a file
    // path rather than a URL.
    String deployFileName = URLFileSystem.getPlatformPathName(featureJarUrl);
    String deployFileInfo = MobileResourceUtils.getText("DEPLOY_SUMMARY_FILE_DESCRIPTION",deployFileName);

    // The result is one heading node with a single child that holds the file description.
    DefaultMutableTreeNode farDetail = new DefaultMutableTreeNode(MobileResourceUtils.getText("DEPLOY_SUMMARY_FEATURE_ARCHIVE_DETAILS"));
    farDetail.add(new DefaultMutableTreeNode(deployFileInfo));
    return farDetail;
  }

  public Class<FeatureArchiveProfile> getTypeForNarrow() {
    return FeatureArchiveProfile.class;
  }
}
