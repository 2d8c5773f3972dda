package oracle.adfmf.framework.dt.deploy.android.core.mafhelper;

import java.net.URL;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.core.ToolOptionsBase;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Represents Android deploy-plugins command structure.
 * The class provides methods to setup values associated with options
 * of the deploy-plugins command.
 */
public class DeployPluginsCommand extends ToolOptionsBase {
  /**
   * All three URLs are required; each stays null until its setter is called, and buildArgumentList
   * rejects a null.
   */
  private URL _jdkBinDirUrl;
  private URL _mafHelperUrl;
  private URL _configJsonUrl;

  /**
   * Set the URL to the JDK's bin directory
   * @param jdkBinDirUrl the URL to the JDK bin directory
   */
  public void setJdkBinDirUrl(URL jdkBinDirUrl) {
    _jdkBinDirUrl = jdkBinDirUrl;
  }

  /**
   * Set the URL to the maf-helper tool
   * @param mafHelperUrl the URL to the maf-helper tool
   */
  public void setMafHelperUrl(URL mafHelperUrl) {
    _mafHelperUrl = mafHelperUrl;
  }

  /**
   * Set the URL to the maf-helper config.json
   * @param configJsonUrl  the URL to the maf-helper config.json
   */
  public void setConfigJsonUrl(URL configJsonUrl) {
    _configJsonUrl = configJsonUrl;
  }

  /**
   * Checks the required options first, so no path is built from a null URL. Arguments are appended
   * in command-line order, giving: java -jar <maf-helper> deploy -config <config.json>.
   */
  @Override
  protected void buildArgumentList() throws DeployException  {
    //Verify prior to build arguments
    verifyRequiredOptions();

    // Build the java tool's fully qualified path
    String javaToolPath = String.format("%s%s%s", URLFileSystem.getPlatformPathName(_jdkBinDirUrl), ADFMobileConstants.PATH_SEP, "java");

    // Now add commands and options
    // The commands and options are added in the order the items appear on the command line
    addArgumentValue(javaToolPath, shouldPathsBeQuoted());  // java
    addArgumentValue("-jar", false); // -jar
    // Like the java and config.json paths, the maf-helper path is quoted when
    // shouldPathsBeQuoted() returns true.
    addArgumentValue(URLFileSystem.getPlatformPathName(_mafHelperUrl), shouldPathsBeQuoted());  // maf-helper
    addArgumentValue("deploy", false); // deploy
    addArgumentValue("-config", false); //    -config
    addArgumentValue(URLFileSystem.getPlatformPathName(_configJsonUrl), shouldPathsBeQuoted()); //    <config-file.json>
  }

  /**
   * Ensures that all of the required options have been specified.  If not,
   * then throws an appropriate exception indicating which options are missing.
   *
   * @throws DeployException
   */
  private void verifyRequiredOptions() throws DeployException {
    // Report if the JDK bin directory not specified
    if (null == _jdkBinDirUrl) {

      // The JDK check runs first, so when several options are missing only the java error is
      // reported.
      String errInfo = MobileResourceUtils.getMsg("ADF-MBL-00043");
      String exceptionMsg = MobileResourceUtils.getMsg("ADF-MBL-00039", "java", errInfo);
      throw new DeployException(exceptionMsg);
    }
    // Report if path to maf-helper not specified
    if (null == _mafHelperUrl) {
      final String errInfo = "The path to the maf-helper tool has not been specified.";
      final String MAF_HELPER_TOOL = "maf-helper.jar";
      final String exceptionMsg = MobileResourceUtils.getMsg("ADF-MBL-00039", MAF_HELPER_TOOL, errInfo);
      throw new DeployException(exceptionMsg);
    }
    // Report if path to config.json not specified
    if (null == _configJsonUrl) {
      // A missing config.json is reported with this plain text, not wrapped in the ADF-MBL-00039
      // message.
      final String errInfo = "The path to the config.json file has not been specified.";
      throw new DeployException(errInfo);
    }
  }

}
