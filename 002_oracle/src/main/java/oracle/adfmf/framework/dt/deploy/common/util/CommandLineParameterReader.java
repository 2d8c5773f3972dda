/*
 * Reports, from one system property, whether deployment validation was requested and whether it
 * was set at all; both public methods share the same private lookup.
 */
package oracle.adfmf.framework.dt.deploy.common.util;

import oracle.javatools.util.ModelUtil;

// Using the java command line parameter: 
// -Doracle.adfmf.framework.dt.deploy.deploy_validation
// can force a deployment preference to turn on.
// If the java command line parameter is present and its
// value is "true" (ignoring case) then true is returned.
// Otherwise, false is returned.
public class CommandLineParameterReader {
  public CommandLineParameterReader() {
    super();
  }
  private static final String DEPLOY_VALIDATION_KEY =
    "oracle.adfmf.framework.dt.deploy.deploy_validation";
  
  /**
   * Read the DEPLOY_VALIDATION_KEY parameter off of the command line and determine
   * if the parameter is on.  If the parameter does not exist then return false.
   * @return True if the value of the parameter is "true" otherwise return false.
   */
  public static boolean validateFilesBeforeDeployment() {
    String cmdLineValue = _getCommandLineParameter(DEPLOY_VALIDATION_KEY);
    // An explicit "false" makes this method return false but makes
    // isDeploymentValidationSetOnCommandLine return true, so the two together tell a deliberate
    // setting from an absent property. "TRUE" also counts as true.
    return (ModelUtil.hasLength(cmdLineValue) && (cmdLineValue.compareToIgnoreCase("true") == 0));
  }
  
  /**
   * Determine if DEPLOY_VALIDATION_KEY has been set on the command line.
   * @return boolean
   */
  public static boolean isDeploymentValidationSetOnCommandLine() {
    String cmdLineValue = _getCommandLineParameter(DEPLOY_VALIDATION_KEY);
    return ModelUtil.hasLength(cmdLineValue);
  }
  
  /**
   * Reads the value of a java system property.
   * @param parameterName Parameter to look for on the java command line.
   * @return The value for the parameter.
   */
  private static String _getCommandLineParameter(final String parameterName) {
    // The property is read on each call rather than cached, so a value set later through
    // System.setProperty is seen too.
    String propVal = System.getProperty(parameterName);
    return propVal;
  }
}
