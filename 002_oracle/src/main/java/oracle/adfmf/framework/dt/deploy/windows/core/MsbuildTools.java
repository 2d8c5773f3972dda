package oracle.adfmf.framework.dt.deploy.windows.core;

import java.net.URL;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public class MsbuildTools {

  private static final String _MSBUILD = "msbuild.exe";
  private static final String MSBUILD_TOOLS_PATH = "MSBuildToolsPath";
  private static final String REG_SZ = "REG_SZ";

  /**
   * Determine if the directory url passed in has the 
   * file msbuild.exe.
   */
  public static boolean isMsbuildInstalled(final URL msBuildDirUrl) {
    // Only the presence of msbuild.exe in the directory is checked, not whether it runs.
    final URL msbuildUrl = URLFactory.newURL(msBuildDirUrl, _MSBUILD);
    return URLFileSystem.exists(msbuildUrl);
  }

  /**
   * Invoke the Windows reg.exe to find the location
   * of the MSBUILD install.  Execute the following and set
   * the MSBUILD location from the command output:
   * 
   * reg.exe query HKLM\SOFTWARE\Microsoft\MSBuild\ToolsVersions\14.0 /v MSBuildToolsPath
   * HKEY_LOCAL_MACHINE\SOFTWARE\Microsoft\MSBuild\ToolsVersions\14.0
   * MSBuildToolsPath    REG_SZ    C:\Program Files (x86)\MSBuild\14.0\bin\
   * 
   * @return the MSBuild directory URL, or null if the output has no
   * MSBuildToolsPath line
   * @throws MobileException if the registry query fails
   */
  public static URL getMsBuildUrl() throws MobileException{
    URL msbuildURL = null;
    final MsBuildLocationCommandListBuilder builder = 
      new MsBuildLocationCommandListBuilder();
    final ExecWrapper execWrapper = new ExecWrapper(builder);
    final ExecResults results = execWrapper.execute();
    // A non-OK reg.exe exit code becomes an exception rather than a null return.
    if (! results.returnCodeOK() ) {
      throw new MobileException( results.getReturnCodeErrorMessage() );
    }  
    final List<String> stdOut = results.getStandardOutput();
    // Strip off leading and trailing
    // line is: "MSBuildToolsPath    REG_SZ    C:\Program Files (x86)\MSBuild\14.0\bin\
    for( String  stdOutPart:stdOut ) {
      // The first line containing MSBuildToolsPath wins. Removing the value name and REG_SZ, then
      // trimming, leaves the path, e.g. "C:\Program Files (x86)\MSBuild\14.0\bin\".
      if ( stdOutPart.contains( MSBUILD_TOOLS_PATH ) ){
        final String trimmed1stPart = 
          stdOutPart.replace( MSBUILD_TOOLS_PATH, "" );
        final String trimmed12ndPart = trimmed1stPart.replace( REG_SZ, "" );
        msbuildURL = URLFactory.newDirURL( trimmed12ndPart.trim() );
        break;
      }
    }
    // Stays null when no output line names MSBuildToolsPath.
    return msbuildURL;
  }
}
