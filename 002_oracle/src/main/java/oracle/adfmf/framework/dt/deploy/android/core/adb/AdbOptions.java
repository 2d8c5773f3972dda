package oracle.adfmf.framework.dt.deploy.android.core.adb;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.android.core.ToolOptionsBase;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Base for adb commands. Subclasses call super.buildArgumentList first, so the adb path is always
 * the first entry, followed by the target flag and the command.
 */
public abstract class AdbOptions extends ToolOptionsBase
{
    public AdbOptions()
    {
        super();
    }

    @Override
    protected void buildArgumentList() throws DeployException
    {        
            //Verify the required options.
            verifyRequiredOptions(); 

            //Add the path to the ADB tool in the Android SDK.
            String androidPlatformToolPath = AndroidDeployUtil.getAndroidPlatformToolPath("adb");
   
            //Uses Android SDK platform-tools version of adb
            addArgumentValue(androidPlatformToolPath, shouldPathsBeQuoted());

    }
    
    /**
     * Subclasses with nothing to check implement this as an empty method.
     */
    protected abstract void verifyRequiredOptions() throws DeployException;
    
   
    /**
     * Enumeration of the adb device target flags found in the command usage text for the Android debug tool.
     */
    protected enum AdbDeviceTargetFlags
    {
        DIRECT_CMD_TO_DEVICE("-d"),
        DIRECT_CMD_TO_EMULATOR("-e");
        
        public String getCommandLineFlag()
        {
            return m_flagValue;
        }
        
        AdbDeviceTargetFlags(String flag)
        {
            m_flagValue = flag;
        }
        
        private final String m_flagValue;
    }

  /**
   * Enumeration of adb commands found in the command usage text.
   */
    protected enum AdbDeviceCommands
    {
        INSTALL ("install"),
        UNINSTALL("uninstall"),
        SHELL ("shell"),
        LOGCAT ("logcat"),
        FORWARD ("forward");
    
        public String getCommandLineFlag()
      {
          return m_flagValue;
      }
      
      AdbDeviceCommands(String flag)
      {
          m_flagValue = flag;
      }
      
        private final String m_flagValue;
    }

    /**
     * Enumeration of option flags for the adb install command from the command usage text.
     */
    protected enum AdbInstallCommandFlags
    {
        REINSTALL_APP ("-r");
        
        public String getCommandLineFlag()
      {
          return m_flagValue;
      }
      
      AdbInstallCommandFlags(String flag)
      {
          m_flagValue = flag;
      }
      
        private final String m_flagValue;
    }

     /**
     * Enumeration of non-device related scripting commands found in the command usage text.
     */
    protected enum AdbScriptingCommandFlags
    {
        DEVICES ("devices"),
        START_SERVER ("start-server"),
        KILL_SERVER ("kill-server");
        
        public String getCommandLineFlag()
      {
          return m_scriptingFlag;
      }
      
      AdbScriptingCommandFlags(String scriptingFlag)
      {
          m_scriptingFlag = scriptingFlag;
      }
      
        private final String m_scriptingFlag;
    }
  
    
    /**
     * These overloads route through the base addArgument, so an enum constant with empty text
     * would throw IllegalArgumentException.
     */
    protected void addArgument (AdbDeviceTargetFlags targetFlag)
    {
        addArgument(targetFlag.getCommandLineFlag());
    }

    
    protected void addArgument(AdbDeviceCommands adbDeviceCommand)
    {
      addArgument(adbDeviceCommand.getCommandLineFlag());
    }
    
  
    protected void addArgument(AdbInstallCommandFlags adbInstallCommandFlag)
    {
      addArgument(adbInstallCommandFlag.getCommandLineFlag());
    }

  
    protected void addArgument(AdbScriptingCommandFlags adbScriptCommandFlag)
    {
    addArgument(adbScriptCommandFlag.getCommandLineFlag());
    }
    
    
    /**
     * Shared check for subclasses. It throws DeployException with an adb-specific message when the
     * APK path does not name an existing file.
     */
    protected void verifyApkFileExists(String apkFilePath) throws DeployException
    {
        //Verify that the APK file exists.
        if (!FileUtils.doesFileExist(apkFilePath))
        {
            String errorInfo = "Path to Android application file (.apk)";
            String exceptionMsg =
            MobileResourceUtils.getMsg("ADF-MBL-00039", "adb", errorInfo);
            throw new DeployException(exceptionMsg);
        }
        
    }

    
    /**
     * Only checks that a name was given; its format is not validated.
     */
    protected void verifyApplicationPackageName(String applicationPackageName) throws DeployException
    {
    
        //Verify that the package name was provided.
        if (!ModelUtil.hasLength(applicationPackageName))
        {
            String errorInfo = "Application package.";
            String exceptionMsg = MobileResourceUtils.getMsg("ADF-MBL-00039", "adb", errorInfo);
            throw new DeployException(exceptionMsg);
        }
        
    }

}
