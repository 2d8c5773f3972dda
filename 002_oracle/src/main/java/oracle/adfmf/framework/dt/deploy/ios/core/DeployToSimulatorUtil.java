package oracle.adfmf.framework.dt.deploy.ios.core;

import java.io.IOException;
import java.net.URL;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.ApplicationArgumentsParser;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.InstallApplicationArguments;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.LaunchApplicationArguments;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.LaunchApplicationCommand;
import oracle.adfmf.framework.dt.deploy.ios.core.mafhelper.LaunchSimulatorCommand;
import oracle.adfmf.framework.dt.deploy.ios.runner.MobileApplicationInstaller;

/**
 *  Class to handle iOS deployment to the simulator
 */
public class DeployToSimulatorUtil {

  /**
   * The default constructor
   */
  public DeployToSimulatorUtil() {
    super();
  }
  
  /**
   * Deploy and start the application in the simulator. Simulator is started
   * if it is not already running.
   * 
   * @param logger the logger to log messages to
   * @param iosProfile the iOS profile containing info about the application archive
   * @param iosFiles helper class to get info about iOS files
   * @throws oracle.adfmf.common.MobileException if a general exception occurs
   * @throws java.io.IOException if an I/O error occurs
   */
  public void deployToSimulator(Logger logger, McIosFrameworkProfile iosProfile, 
                                         IosFileUtils iosFiles) 
    throws MobileException, IOException {

    final String msg = MobileResourceUtils.getMsg("ADF-MBL-20004");
    logger.info(msg);
    
    // One device id drives all three steps. The install is attempted even when startSimulator
    // returns false; the launch below is not.
    final String simulatorDeviceId = IosDeployUtil.getSimulatorToDeployTo(iosProfile, logger);

    // Start the simulator if it is not running
    final boolean simulatorStarted = startSimulator(logger, simulatorDeviceId);
    
    // Install the application on the simulator
    final boolean didInstall = _installApplicationToSimulator(logger, iosFiles, simulatorDeviceId);
    
    // Start the application only if the simulator is running and the install succeeded
    if (simulatorStarted && didInstall){
        // Reached only when both steps returned true. A failed start or install skips the launch
        // silently: no exception, the method just returns.
        final String applicationArchiveName = IosDeployUtil.getApplicationArchiveName(iosProfile);
        final String bundleIdentifier =IosDeployUtil.getBundleIdentifier(iosProfile);
        final ApplicationArgumentsParser appArgParser =
          ApplicationArgumentsParser.getInstance(iosProfile, applicationArchiveName, "");
   
      this.startApplication(logger, 
                            bundleIdentifier, 
                            simulatorDeviceId, 
                            appArgParser.getApplicationArguments());
    }
  }
  
  /**
   * Install the already built app to the simulator.
   * 
   * @param logger the Logger class
   * @param iosFiles helper class to get info about iOS files
   * @param simulatorDeviceId the simulator device id to install application to
   * @return boolean specifying if the app was installed without error or not
   * @throws oracle.adfmf.common.MobileException if an error occurs
   */
    private boolean _installApplicationToSimulator(Logger logger,
                                                   IosFileUtils iosFiles,
                                                   String simulatorDeviceId)
      throws MobileException {

      // Application bundle built from the Xcode project
      URL deployedAppUrl = iosFiles.getApplicationBundleUrlBuiltFromXcodeProject(); 
      
        // Installs the bundle already built from the Xcode project; the return value is the
        // installer's success flag.
        InstallApplicationArguments installArgs =
            new InstallApplicationArguments(deployedAppUrl, simulatorDeviceId);

      MobileApplicationInstaller appInstaller = 
          new MobileApplicationInstaller(installArgs, logger);

      return appInstaller.execute();
  }
  
  /**
   * Start the application on the simulator
   * 
   * @param logger the Logger class
   * @param bundleId the specific bundle ID of the application that needs to be started
   * @param simulatorDeviceId the simulator device id to install application to
   * @param applicationArguments a Set of application arguments to pass to the application during startup
   * @return boolean specifying if the app was started without error or not
   * @throws oracle.adfmf.common.MobileException if an error occurs
   */
  public boolean startApplication(Logger logger, String bundleId, String simulatorDeviceId,                                   
                                  Set<String> applicationArguments) 
    throws MobileException {
    
    // Returns whatever the launch command reports; errors may also surface as MobileException.
    LaunchApplicationArguments launchApplicationArguments = 
      new LaunchApplicationArguments(bundleId, simulatorDeviceId, applicationArguments);
    
    LaunchApplicationCommand launchApplicationCmd = 
        new LaunchApplicationCommand(launchApplicationArguments, logger);

    return launchApplicationCmd.startApplication();
  }
  
  /**
   * Start the simulator if it is not already running
   * 
   * @param logger the Logger class
   * @param simulatorName the name of the simulator to start
   * @return boolean specifying if the simulator was started
   * @throws oracle.adfmf.common.MobileException if an error occurs
   */
  public boolean startSimulator(Logger logger, String simulatorName) 
    throws MobileException {
    
    // deployToSimulator passes the simulator device id as simulatorName; the result decides
    // whether the app is launched.
    LaunchSimulatorCommand launchSimulatorCmd = 
      new LaunchSimulatorCommand(simulatorName, logger);

    return launchSimulatorCmd.startSimulator();
  }
  
}
