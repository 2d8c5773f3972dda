/*
 * Builds the environment for a child process that runs Ant. It copies the current process
 * environment into an insertion-ordered map, sets ANT_HOME to the Ant home location, prepends that
 * home's bin directory to PATH and sets JAVA_HOME from ProjectUtils. It then returns every entry
 * as a "NAME=value" string. Each step edits the same map in place, so keys already present are
 * replaced where they stand and new keys are appended after the inherited ones.
 */
package oracle.adfmf.framework.dt.deploy.common.util;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.ProjectUtils;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.PlatformUtils;

/**
 * Class containing logic to return a Ant script table environment.
 */
public class AntBuildEnvironmentCreator {
  public AntBuildEnvironmentCreator() {
    super();
  }

  /**
   * Return a String to String Array table.
   * @return String[] Ant Build table.
   */
  public String[] getEnvironment() {
    Map<String, String> envMap = new LinkedHashMap<String, String>(System.getenv()); 
    _addAntHomeToEnv(envMap);
    _addAntBinDirToPathEnvVariable(envMap);
    _addJavaHomeToEnv(envMap);
    List<String> envList = _convertEnvironmentMapToList(envMap);
    return envList.toArray(new String[0]);
  }
  
  /**
   * Convert an environment Map into a List of String object.
   * @param envMap Environment object to be converted.
   * @return List<String> of environment variables.
   */
  private List<String> _convertEnvironmentMapToList(Map<String,String> envMap) {
    List<String> envList = new ArrayList<String>();
    for (Map.Entry<String,String> entry : envMap.entrySet()) {
      // Each entry becomes "KEY=value", for example ANT_HOME=/opt/ant.
      String envEntry = String.format("%s%s%s", entry.getKey(), "=", entry.getValue());
      envList.add(envEntry);
    }
    return envList;
  }
  
  /**
   * Add ANT_HOME key/value pair into the environment Map.
   * @param envMap Environment object.
   */
  private void _addAntHomeToEnv(Map<String, String> envMap) {
    final String ANT_HOME_ENV_VAR_NAME = "ANT_HOME";
    URL antHomeUrl = FileUtils.getAntHomeUrl();
    String antPath = URLFileSystem.getPlatformPathName(antHomeUrl);
    // Overwrites any ANT_HOME inherited from the environment.
    envMap.put(ANT_HOME_ENV_VAR_NAME, antPath);
  }
  
  /**
   * Added the ant bin directory to the PATH environment variable.
   * @param envMap Environment object to have the ant bin dir appended to.
   */
  private void _addAntBinDirToPathEnvVariable(Map<String,String> envMap) {
    URL antHomeUrl = FileUtils.getAntHomeUrl();
    final String DEFAULT_PATH_ENV_VAR_NAME = "PATH"; // matched ignoring case
    URL antHomeBinUrl = URLFactory.newDirURL(antHomeUrl, "bin");
    String antBinPath = URLFileSystem.getPlatformPathName(antHomeBinUrl);
    
    Set<String> keyNames = envMap.keySet();
    String pathEnvVarName = "";
    // PATH is matched ignoring case because the Windows environment may spell it differently, such
    // as "Path". Reusing the spelling that was found updates that entry instead of adding a second
    // one.
    for(String currKey : keyNames) {
      if (currKey.equalsIgnoreCase(DEFAULT_PATH_ENV_VAR_NAME)) {
        pathEnvVarName = currKey;
        break;
      }
    }
    // When there is no PATH entry, nothing is added, so the Ant bin directory is not on the
    // child's path.
    if(!ModelUtil.hasLength(pathEnvVarName)) {
      return; // path variable does not exist for current platform
    }
    // prepend the ant bin path and a path separator
    String currPathEnvVarValue = envMap.get(pathEnvVarName);
    String pathSeperator = ":"; // default for non-windows platforms
    if(PlatformUtils.isWindows()) {
      pathSeperator = ";"; // for use on windows system
    }
    
    // With an Ant bin path of /opt/ant/bin and PATH /usr/bin, this gives "/opt/ant/bin:/usr/bin".
    // Because the bin directory comes first, its ant is found before any other ant on the path.
    String newPathEnvVarValue = String.format("%s%s%s",antBinPath,pathSeperator,currPathEnvVarValue); // prepend ant bin path to current PATH variable
    envMap.put(pathEnvVarName, newPathEnvVarValue); 
  }
  
  /**
   * Add JAVA_HOME key/value pair into the environment Map.
   * @param envMap Environment object.
   */
  private void _addJavaHomeToEnv(Map<String, String> envMap) {
    final String JAVA_HOME_ENV_VAR_NAME = "JAVA_HOME";
    URL javaHomeUrl = ProjectUtils.getJdk18Compact2ProfileHome();
    String javaHomePath = URLFileSystem.getPlatformPathName(javaHomeUrl);
    envMap.put(JAVA_HOME_ENV_VAR_NAME, javaHomePath);
  }
}
