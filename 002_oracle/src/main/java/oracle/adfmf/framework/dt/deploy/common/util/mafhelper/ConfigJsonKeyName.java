package oracle.adfmf.framework.dt.deploy.common.util.mafhelper;

/**
 * These values are the names of the keys inside the mafHelper configJson file.
 */

public enum ConfigJsonKeyName
{
  /**
   * The string on each constant is the exact key written to the config JSON; changing it changes
   * the file's key, while renaming the constant does not.
   */
  SOURCE                  ("source"),                    // source folder for the project
  OUTPUT                  ("output"),                    // output folder for the project
  CORE_PLUGIN             ("corePlugin"),                // folder containing the core plugins
  MAF_PLUGINS_XML         ("mafPluginsXml"),             // full path to the MAF plugins XML file
  CONFIGURATION           ("configuration"),             // debug, or release
  OUTPUT_WWW_DIRECTORY    ("outputWwwDirectory"),        // www sub-directory under the output folder
  PLUGMAN_EXECUTABLE      ("plugmanExecutable"),         // full path to the plugman executable
  SOURCE_CORE_CORDOVA_PLUGINS     ("sourceCoreCordovaPlugins"), // source folder containing the core Cordova plugins
  NODE_EXECUTABLE         ("nodeExecutable"),            // full path to the Node.js executable
  SOURCE_MAF_PLUGINS_XML  ("sourceMafPluginsXml"),       // source MAF plugins XML file
  /**
   * This flag is also written as a string, since the builder only stores string values.
   */
  DISABLE_ATS             ("disableAppTransportSecurity");

  private final String _keyName;

  /**
   * Returns the string value for the associated key name.
   */
  public String getKeyName()
  {
    return _keyName;
  }

  ConfigJsonKeyName(String keyName)
  {
    _keyName = keyName;
  }
}
