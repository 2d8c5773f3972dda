/*
 * Returns a fixed reg.exe argument list that reads the MSBuildToolsPath value from the registry.
 * The list is rebuilt on each call and holds five separate tokens, with the version segment
 * appended to the key in getCommandList.
 */
package oracle.adfmf.framework.dt.deploy.windows.core;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.CommandListBuilder;

/**
 * Build the windows command line for getting the MSBuild install
 * directory.
 * Example Command:
 *   "reg.exe query HKLM\SOFTWARE\Microsoft\MSBuild\ToolsVersions\14.0 /v MSBuildToolsPath"
 */
public class MsBuildLocationCommandListBuilder implements CommandListBuilder {

  private static final String COMMAND_NAME = "reg.exe";
  private static final String QUERY_ARG = "query";
  private static final String REG_KEY_NO_VERSION = 
    "HKLM\\SOFTWARE\\Microsoft\\MSBuild\\ToolsVersions\\";
  private static final String V_ARG = "/v";
  private static final String MSBUILD_TOOLS_PATH_ARG = "MSBuildToolsPath";
  
  @Override
  public List<String> getCommandList() throws MobileException{
    List<String> cmdList = new ArrayList<String>();
    cmdList.add( COMMAND_NAME );
    cmdList.add( QUERY_ARG );
    // The version is fixed at 14.0, so the queried key ends in ToolsVersions\14.0; the trailing
    // backslash on REG_KEY_NO_VERSION supplies the separator before it.
    cmdList.add( REG_KEY_NO_VERSION + "14.0" );
    cmdList.add( V_ARG );
    cmdList.add( MSBUILD_TOOLS_PATH_ARG );
    return cmdList;
  }
}
