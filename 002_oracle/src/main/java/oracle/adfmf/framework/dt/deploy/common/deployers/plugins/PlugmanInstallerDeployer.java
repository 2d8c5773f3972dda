/*
 * Installs plugman through mafHelper, but only when the plugman install directory reported by
 * DeployFileUtils does not exist yet. The deployer builds a command line of the form `java -jar
 * <mafHelper jar> installTools -tools <extension tools dir>` and hands it to
 * MafHelperUtils.runTool. Both a false result from the tool and a MobileException become a
 * DeployException with message ADF-MBL-05311, which stops the deployment.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.plugins;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.util.mafhelper.MafHelperUtils;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Invokes mafHelper to install the correct version of
 * Plugman from the IDE installation.
 */
public class PlugmanInstallerDeployer extends AbstractDeployer
{
  public PlugmanInstallerDeployer(final int deploySequenceId,
                            final DeployFileUtils deployFileUtils)
  {
    super(deploySequenceId);
    _deployFileUtils = deployFileUtils;
  }

  @Override
  @SuppressWarnings("unused")
  protected void deployImpl(final int deploySequenceId,
                            final DeployShell deployShell) throws DeployException
  {
    // Only the presence of the install directory is checked, not what is in it, so an existing but
    // incomplete directory still skips installation.
    if (!_isPlugmanInstalled())
    {
      _installPlugman(deployShell.getLogger());
    }
  }


  private boolean _isPlugmanInstalled()
  {
    URL plugmanInstallDirUrl = _deployFileUtils.getPlugmanInstallDirUrl();
    return URLFileSystem.exists(plugmanInstallDirUrl);
  }

  private void _installPlugman(Logger logger) throws DeployException
  {
    logger.warning(MobileResourceUtils.getMsg("ADF-MBL-24500"));
    logger.warning(MobileResourceUtils.getMsg("ADF-MBL-24501"));
    logger.warning(MobileResourceUtils.getMsg("ADF-MBL-24502"));

    // we need to build a command line that looks like:
    // <path-to-java> -jar <path-to-mafHelper-jar> installTools -tools <path-to-output-dir>

    final String PATH_SEP = ADFMobileConstants.PATH_SEP;

    List<String> mafHelperCmd = new ArrayList<>();

    final String INSTALL_TOOLS_COMMAND = "installTools";
    final String TOOLS_FLAG = "-tools";

    // Build out "<path-to-java>".
    URL jdkBinDirUrl  = _deployFileUtils.getJdkBinUrl();
    final String JAVA = "java";
    // The java path is the platform path of the JDK bin directory, then PATH_SEP, then "java"; for
    // example, a bin directory of "/jdk/bin" with a PATH_SEP of "/" gives "/jdk/bin/java".
    String javaToolPath = String.format("%s%s%s", 
                                        URLFileSystem.getPlatformPathName(jdkBinDirUrl), PATH_SEP, JAVA);


    // Build out "<path-to-mafHelper-jar>".
    URL mafHelperJarUrl = _deployFileUtils.getMafHelperJarUrl();
    String mafHelperJarPath = URLFileSystem.getPlatformPathName(mafHelperJarUrl);

    // Build out "<path-to-output-dir>".
    URL extensionToolsDir = DeployFileUtils.getExtensionToolsDirUrl();
    String extensionToolsPath = URLFileSystem.getPlatformPathName(extensionToolsDir);

    // Assemble the final command line.
    mafHelperCmd.add(javaToolPath);
    // The order is required: java treats every argument after the jar path as an argument for
    // mafHelper, so "-jar" and the jar path must come before the installTools command and its
    // -tools flag.
    mafHelperCmd.add("-jar");
    mafHelperCmd.add(mafHelperJarPath);

    mafHelperCmd.add(INSTALL_TOOLS_COMMAND);
    mafHelperCmd.add(TOOLS_FLAG);
    mafHelperCmd.add(extensionToolsPath);

    try
    {
      // A false return is handled the same way as a MobileException, with the same message ID;
      // only the exception path keeps the underlying cause.
      boolean mafHelperCompletedOk = MafHelperUtils.runTool(logger, mafHelperCmd);

      if (!mafHelperCompletedOk)
      {
        final String RES_ID = "ADF-MBL-05311";
        throw new DeployException(MobileResourceUtils.getMsg(RES_ID));
      }
    }
    catch (MobileException e)
    {
      final String RES_ID = "ADF-MBL-05311";
      throw new DeployException(MobileResourceUtils.getMsg(RES_ID), e);
    }

  }

  private final DeployFileUtils _deployFileUtils;

}
