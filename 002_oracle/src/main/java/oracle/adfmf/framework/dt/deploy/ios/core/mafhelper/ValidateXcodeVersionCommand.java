package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.common.util.mafhelper.MafHelperUtils;
import oracle.adfmf.framework.dt.deploy.ios.core.IosFileUtils;

/**
 * mafhelper command that validates the active version of Xcode for the purposes of building
 * iOS applications.
 */
public class ValidateXcodeVersionCommand {

  public ValidateXcodeVersionCommand(Logger logger) {
    super();
    _logger = logger;
  }

  /**
   * Validate the installed version of Xcode, if the version of Xcode cannot be validated then an
   * exception with an approprate error message should be thrown.
   * @throws MobileException - MobileException when validation fails.
   */
  public void validateVersion() throws MobileException {
    final String XCODE_VALIDATION_SUCCESSFUL = "OK";

    List<String> mafHelperCmd = _buildCommandLine();
    List<String> stdOutput = new ArrayList<>();

    // The success flag is ignored and the verdict rests only on the output text. A run with no
    // output yields an empty string, which fails the check below.
    MafHelperUtils.runTool(_logger, mafHelperCmd, stdOutput);

    // The script returns 'OK' if the validation succeeds, otherwise the string contains an error message.
    String version = _parseOutput(stdOutput);

    // Throw a MobileException if it is not 'OK'.
    if (0 != version.compareTo(XCODE_VALIDATION_SUCCESSFUL)) {
      // Whatever the script printed is inserted into the user-facing message.
      String msg = MobileResourceUtils.getMsg("ADF-MBL-01017", version);
      throw new MobileException(msg);
    }
  }

  private List<String> _buildCommandLine() {
    final String ACTIVE_XCODE_VERSION_CMD = "activeXcodeVersion";
    final String VALIDATE_PARAM = "-validate";
    final URL mafHelperUrl = IosFileUtils.getMafHelperUrl();

    List<String> mafHelperCmd = new ArrayList<>();
    mafHelperCmd.add(mafHelperUrl.getPath());
    mafHelperCmd.add(ACTIVE_XCODE_VERSION_CMD);
    mafHelperCmd.add(VALIDATE_PARAM);
    return mafHelperCmd;
  }

  /**
   * Lines are joined with no separator between them. A null or empty list gives an empty string.
   */
  private String _parseOutput(List<String> mafHelperOutput) {
    StringBuilder versions = new StringBuilder();
    if (null != mafHelperOutput && !mafHelperOutput.isEmpty()) {
      for (String currVersion :
                    mafHelperOutput) {
        versions.append(currVersion);
      }
    }
    return versions.toString();
  }

  private final Logger _logger;
}
