package oracle.adfmf.framework.dt.deploy.features;

import oracle.adf.share.services.ServicesFactory;

/**
 * Enumeration of file names that are relevant in the context of an
 * ADF Mobile Feature Archive.
 */
public enum FeatureArchiveFileName
{
  /**
   * The jar- prefix is applied before the constructor runs, so "connections.xml" gives file name
   * "jar-connections.xml" and entry path "META-INF/jar-connections.xml".
   */
  JAR_CONNECTIONS_XML(_createJarFileName("connections.xml")),
  JAR_ADF_CONFIG_XML(_createJarFileName("adf-config.xml")),
  JAR_SYNC_CONFIG_XML(_createJarFileName("sync-config.xml")),
  JAR_MAF_PLUGINS_XML(_createJarFileName("maf-plugins.xml")),
  MANIFEST_MF("MANIFEST.MF"),
  TASK_FLOW_REGISTRY_XML("task-flow-registry.xml"),
  /**
   * The name comes from ServicesFactory. If it starts with "META-INF/", the constructor strips
   * that, so the entry path holds the folder only once.
   */
  RESOURCE_SERVICE_SVA(ServicesFactory.getServiceFileName("oracle.adf.common.services.ResourceService")),
  ;
  
  // The name of the jar file without any relative path segments like META-INF.
  private final String _fileName;
  
  // The full file path of the jar file including any relative path segments like META-INF.
  private final String _jarEntryPath;

    
  /**
   * Returns the name of the jar file without any relative path segments like META-INF.
   *
   * @return The name of the jar file without any relative path segments like META-INF.
   */
  public String getFileName() {
    return this._fileName;
  }

  /**
   * Returns the full file path of the jar file including any relative path segments like META-INF.
   *
   * @return The full file path of the jar file including any relative path segments like META-INF.
   */
  public String getJarEntryPath() {
    return this._jarEntryPath;
  }


  // Constructor
  FeatureArchiveFileName(String fileName) {
    
    // Ensure supplied name has not been prefixed with relative path segments like META-INF.
    final String META_INF_FOLDER_NAME = "META-INF";
    final String META_INF_FOLDER_REL_PATH = String.format("%s%s", META_INF_FOLDER_NAME, "/");
    if (fileName.startsWith(META_INF_FOLDER_REL_PATH)) {
      // Only one leading "META-INF/" is removed, so "META-INF/META-INF/x" keeps one segment. The
      // pattern has no regex metacharacters, so replaceFirst matches it literally.
      _fileName = fileName.replaceFirst(META_INF_FOLDER_REL_PATH, "");
    } else {
      _fileName = fileName;
    }
    
    // Calculate jar entry path.
    _jarEntryPath = _createMetaInfEntry(_fileName);
  }

  // Prefix the input file name with "jar-".
  private static String _createJarFileName(String fileName) {
    final String _JAR_PREFIX = "jar-";
    final String JAR_FILE_NAME = String.format("%s%s", _JAR_PREFIX, fileName);
    return JAR_FILE_NAME;
  }
  
  // Create the full path to the input file (include any relative path segments like META-INF).
  private static String _createMetaInfEntry(String fileName) {
    final String META_INF_FOLDER_NAME = "META-INF";
    final String META_INF_FILE_PATH = String.format("%s%s%s", META_INF_FOLDER_NAME, "/", fileName);
    return META_INF_FILE_PATH;
  }
  
}
