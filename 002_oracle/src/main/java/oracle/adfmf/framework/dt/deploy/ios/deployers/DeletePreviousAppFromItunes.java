/*
 * Removes earlier copies of the app's IPA from the iTunes "Mobile Applications" folder before a
 * new one is added. deployImpl logs the IPA name and collects matching files through
 * _getListOfPreviouslyDeployedAppUrls. Only when some exist and the IDE is not headless does it
 * check whether iTunes is running and ask the user to quit it; then the files are deleted one by
 * one. A Cancel in that dialog stops the deploy with a DeployException, and any other failure is
 * wrapped in one.
 */
package oracle.adfmf.framework.dt.deploy.ios.deployers;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Set;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.IosDeployUtil;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.OsaScriptExecuter;
import oracle.ide.Ide;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Deletes a previously deployed IPA file from automatically add to iTunes directory.
 *
 */
public class DeletePreviousAppFromItunes extends AbstractDeployer {
  public DeletePreviousAppFromItunes(int deploySequenceId) {
    super(deploySequenceId);
  }

  protected void deployImpl(int deploySequenceId, DeployShell deployShell) throws DeployException {
    try {
      Logger logger = deployShell.getLogger();

      McIosFrameworkProfile iosProfile = IosDeployUtil.getMcIosFrameworkProfile(deployShell);
      IosFileUtils iosFiles = new IosFileUtils(deployShell.getContext().getWorkspace(), iosProfile);

      String appIpaFileName = iosFiles.getIpaFileName();
      logger.info(MobileResourceUtils.getMsg("ADF-MBL-21005", appIpaFileName));

      // An empty set skips both the iTunes prompt and the deletion, so nothing is touched when no
      // earlier copy exists.
      final Set<URI> fileSet = _getListOfPreviouslyDeployedAppUrls(iosFiles);
      if (fileSet.size() > 0) {
        // In headless mode no dialog can be shown, so the files are deleted without checking
        // whether iTunes is running.
        if (!IdeUtil.isHeadless() && _isItunesIsRunning()) {
          if (!_shutdownItunesByUserRequest()) {
            final String msg = MobileResourceUtils.getText("IOS_ITUNES_DIALOG_CANCEL_MESSAGE"); // NOI18N
            throw new DeployException(msg);
          }
        }

        _deleteOldIpaFile(fileSet);
      }
    } catch (DeployException de) {
      throw de;
    } catch (Exception e) {
      String msg = MobileResourceUtils.getMsg("ADF-MBL-01021");
      throw new DeployException(msg, e);
    }
  }

  /**
   * Finds the previously deployed versions of the IPA in the iTunes "Mobile Applications"
   * directory.
   */
  private Set<URI> _getListOfPreviouslyDeployedAppUrls(IosFileUtils iosFiles) throws DeployException, IOException,
                                                                                URISyntaxException {
    final String mobileAplications = "Mobile Applications"; // NOI18N
    final URL appIpaFileURL = iosFiles.getBuiltIpaFileUrl();
    final URL iTunesAutoAddDir = iosFiles.getAutomaticallyAddToItunesDirUrl();
    // The search folder is a sibling of the auto-add folder: if that folder were .../Media/Auto,
    // the files would be looked for in .../Media/Mobile Applications.
    final URL iTunesAutoAddParentDir = URLFileSystem.getParent(iTunesAutoAddDir);
    final URL iTunesMobileApplicationsDir =
      URLFactory.newDirURL(iTunesAutoAddParentDir, mobileAplications);
    // The pattern is the built IPA's file name without its suffix; which names count as like it is
    // decided by FileUtils.findFilesWithNameLike.
    final String fileNameWithoutSuffix = FileUtils.getAppFileNameNoSuffix(appIpaFileURL);
    Set<URI> fileSet = FileUtils.findFilesWithNameLike(fileNameWithoutSuffix,
                                                       iTunesMobileApplicationsDir);
    return fileSet;
  }

  /**
   * Returns false only for Cancel. Yes quits iTunes through AppleScript first, while No or closing
   * the dialog returns true, so deletion goes ahead with iTunes left running.
   */
  private boolean _shutdownItunesByUserRequest() throws Exception {
    int rtn = _showShutDownItunesDialog();
    if (rtn == JOptionPane.YES_OPTION) {
      OsaScriptExecuter.stopItunes();
      return true;
    } else if (rtn == JOptionPane.CANCEL_OPTION) {
      return false;
    }
    return true;
  }

  /** Checks to see iTunes is running */
  private boolean _isItunesIsRunning() {
    // A failure of the script is logged at FINEST and reported as not running, so no dialog
    // appears and deployment goes on.
    try {
      return OsaScriptExecuter.isItunesRunning();
    } catch (Exception e) {
      Logger logger = Logger.getLogger(DeletePreviousAppFromItunes.class.getName());
      logger.finest("Exception occured while running the Applescript.  " +
                    "But, ignoring it so deployment can continue."); // NOI18N
    }
    return false;
  }

  private int _showShutDownItunesDialog() {
    final String dialogTitle= MobileResourceUtils.getText("IOS_SHUTDOWN_ITUNES_DIALOG_TITLE"); // NOI18N
    final String dialogMessage= MobileResourceUtils.getText("IOS_SHUTDOWN_ITUNES_DIALOG_MESSAGE"); // NOI18N

    int rtn = JOptionPane.showConfirmDialog(Ide.getMainWindow(), dialogMessage,
                                 dialogTitle,
                                 JOptionPane.YES_NO_CANCEL_OPTION);
    return rtn;
  }

  private static void _deleteOldIpaFile(final Set<URI> fileSet) throws IOException {
    for (URI currentUri : fileSet) {   
      FileUtils.deleteFile(currentUri.toURL());
    }
  }
}
