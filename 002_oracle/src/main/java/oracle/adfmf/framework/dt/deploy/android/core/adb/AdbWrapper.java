package oracle.adfmf.framework.dt.deploy.android.core.adb;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.adfmf.framework.dt.deploy.android.ui.editor.options.AndroidOptions;
import oracle.adfmf.framework.dt.deploy.common.runner.DeployTarget;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * This class provides an opportunity to centralize all invocations to the Android adb
 * that are required by the deployer.  Any code that requires a specific adb option or result 
 * set is to go through this class.  
 *<p>
 * Any adb command-line parameters or return values that are used outside of this class should 
 * cause this class to provide a means of externalizing those return values or of restricting the
 * scope of the usage of those adb command-line parameters to within this class.
 *<p>
 * This class is intended to enforce the two goals listed below.
 *<ul>
 * <li>Allow these helper functions to be tweaked over time if the adb arguments change
 * <li>Help protect the deployer from unexpected adb errors by ensuring that only well defined 
 * adb command-line operations are allowed
 *</ul>
 *<p>
 * All public functions are static and accept all state in the argument list.
 */
public class AdbWrapper
{
    /**
     * Public function used to start the server if the underlying adb executable fails.
     * ADB will not always start the server properly if it cannot connect to its 
     * existing service.  This should be used to fire up 
     * the server if the adb calls start failing. 
     * 
     * @param androidOptions Android options that indicate the location of the adb executable.
     * @param logger A Logger used to communicate potential errors and status to the user.
     * 
     * @return boolean that indicates the success or failure of the restart.
     * 
     * @throws DeployException If an error occurs executing adb.
     */
    public static boolean maybeStartupAdbServer(AndroidOptions androidOptions, Logger logger) throws DeployException
    {
        // The initial value is never returned: every normal path reaches the reset to false below,
        // and every exception is rethrown.
        boolean isServerStartedSuccessfully = true;
        
        // Matched with contains, so the marker may appear anywhere within a standard output line.
        final String _STARTED_SERVER_MESSAGE = "* daemon started successfully *"; //$NON-NLS-1$
        
        try
        {
            // Try start up the server and wait on its output
            AdbStartServerOptions startServerOptions = new AdbStartServerOptions();
            // For start-server options, _runAdbCommand waits at most 1000 ms for output readers
            // and does not process the results. A failing return code therefore reaches the checks
            // below as plain results, not as an exception.
            ExecResults results = _runAdbCommand(startServerOptions, 
                                     androidOptions.getIsVerboseMode(), logger);
            
            // Return code 255 gets exactly one retry. Any other failing code goes straight to
            // processExecResults on the first attempt's results.
            if (results.returnCodeOK() == false)
            {
                // ADB may return an error code of 255 when starting the server; retry once in that case.
                final int ADB_ERROR_CODE_255 = 255;


                if (ADB_ERROR_CODE_255 == results.getReturnCode())
                {
                    // Try and start the server again
                    logger.finest("encountered error code 255 - retrying"); //$NON-NLS-1$
                    
                    // Get a fresh copy of options to run since running options adds arguments
                    AdbStartServerOptions retryStart = new AdbStartServerOptions();
                    
                    // Run the command again
                    ExecResults retryStartResults  = _runAdbCommand(retryStart, 
                                                        androidOptions.getIsVerboseMode(), logger);

                    // Process the second attempts error results.  If the failure results persist
                    // the options will generate a normally, well-written exception explaining the failure
                    retryStart.processExecResults(retryStartResults, logger);
                    results = retryStartResults;
                }
                else
                {                    
                    // Process all results standard error information and 
                    // let the adb options throw an exception with details
                    startServerOptions.processExecResults(results, logger);
                }
            }// end: if (results.returnCodeOK() == false)
            else
            {
                // Process all results standard error information and 
                // let the adb options throw an exception with details
                startServerOptions.processExecResults(results, logger);
            }

            // Double check the server startup message in the standard output of the
            // last start attempt.
            // ---------------------------------------------------------------------------------
            final List<String> stdOutList = results.getStandardOutput();
            // Only an output line containing the marker makes the result true. Empty standard
            // output gives false even when the return code was OK.
            isServerStartedSuccessfully = false;
            
            for (String currMessage : stdOutList)
            {
                if (currMessage.contains(_STARTED_SERVER_MESSAGE))
                {
                    isServerStartedSuccessfully = true;
                    break;
                }
            }
        }
        catch (Exception e)
        {
            // Every exception, including a DeployException raised by processExecResults, is
            // wrapped in a new DeployException, so callers see the original as its cause.
            throw new DeployException(e);
        }

        // A value of false is returned only if no standard ouput or return code 
        // errors occur but the expected message cannot be found in the ADB
        // standard output
        return isServerStartedSuccessfully;
    }
    
    /**
     * Public function used to restart the ADB server.  ADB will not always 
     * restart the server correctly on the first attempt.  When it doesn't
     * restart , it will cause an unrelated ADB command to fail.  This should be used to fire up 
     * the server if ADB calls are failing.   
     * 
     * @param androidOptions Android options that indicate the location of the adb executable.
     * @param logger A Logger used to communicate potential errors and status to the user.
     * @param deployer The deployer that is checked for a cancel event between attempts.
     * @param isEmulatorDeployment A flag indicating whether or not this is an Emulator deployment.
     * 
     * @return boolean that indicates the success or failure of the restart.
     * 
     * @throws DeployException If an error occurs executing adb, cancellation occurs.
     */
    public static boolean restartAdbServer(AndroidOptions androidOptions, 
                                Logger logger, AbstractDeployer deployer, boolean isEmulatorDeployment) throws DeployException                 
    {
        // Upper bound on shutdown/start cycles. If no matching device is ever detected, all five
        // cycles run.
        final int RETRY_COUNT = 5;
        
        boolean serverStarted = false;
        
        // Each attempt shuts the server down before starting it, even when the previous attempt
        // started it successfully.
        for (int i=0; i < RETRY_COUNT; i++)
        {
            // Attempt numbers in the log start at 1.
            logger.finest("Restart server attempt # " + (i + 1));
            
            // Kill Existing Server if it's currently running.
            shutdownAdbServer(androidOptions, logger);

            // Startup the ADB server after it's been killed.
            // ----------------------------------------------------------
            if (maybeStartupAdbServer(androidOptions, logger))
            {
                // This stays true when the server starts but no matching device or emulator
                // appears. If that happens on the final attempt, the method returns true with
                // nothing detected.
                serverStarted = true;
                
                logger.finest("Server started OK");

                // get the devices that ADB currently detects
                // -----------------------------------------------------------------------------
                AdbDevicesCache currentDevices = getAndroidDevicesStatus(androidOptions, logger);
                
                // If this is an emulator deployment, continue to poll until
                // there is at least 1 emulator attached.  Return if we find it.
                // ---------------------------------------------------------------
                if (isEmulatorDeployment && 0 == currentDevices.getAttachedEmulatorCount())
                {
                    // There is no return here: the loop continues to the next attempt, which shuts
                    // the server down again.
                    logger.finest("ADB did not detect any emulators.  Retrying"); //$NON-NLS-1$
                }
                else if (!isEmulatorDeployment && 0 == currentDevices.getAttachedDeviceCount())
                {
                    // If this is NOT an emulator deployment, continue to poll 
                    // until there is at least 1 device attached.  
                    // Return if we find it.
                    // --------------------------------------------------
                    logger.finest("ADB did not detect any devices.  Retrying"); //$NON-NLS-1$
                }
                else
                {
                    // Successfully retrieved some connected Android devices (or the specific emulator 
                    // for an emulator deployment).
                    // -------------------------------------------------------------------------------
                    return serverStarted;
                }
            }
            else
            {
                logger.finest("Failed to start ADB server."); //$NON-NLS-1$
                
                // Will throw a DeployException if Cancel occurs.  
                // We don't want to retry and block on the ADB.exe if the user has cancelled.
                serverStarted = false;
                // Cancellation is checked only after a failed start. Attempts that start the
                // server but find no device move to the next cycle without this check.
                deployer.throwExceptionIfCancelEventReceived();
            }
        }
        
        // Returns false if the last attempt failed to start the server.
        return serverStarted;
    }

    /**
     * Public function used to Shutdown the Server, waiting until the server has successfully 
     * been shutdown (ie - the adb command returns).  If the server is not running, the resulting
     * "server not running" error is ignored as long as a logger is supplied.  
     *
     * @param androidOptions Android options that indicate the location of the adb executable.
     * @param logger A Logger used to communicate potential errors and status to the user.
     * 
     * @throws DeployException If an error occurs executing adb.
     */
    public static void shutdownAdbServer(AndroidOptions androidOptions, Logger logger) throws DeployException
    {
        // Kill the server if it is currently up and running
        final AdbShutdownServerOptions shutdownServerOptions = new AdbShutdownServerOptions();
        // Shutdown options are not processed inside _runAdbCommand, so a failing return code
        // arrives here as plain results.
        final ExecResults shutdownResults = _runAdbCommand(shutdownServerOptions, 
                                                androidOptions.getIsVerboseMode(), logger);
        
        // If adb gets a shutdown request and finds the server is not running,
        // it displays an error indicating the server is not running.  We expect this, so don't report
        // it to the end user if we see it.
        boolean serverNotRunningError = false;
        
        // Standard error is inspected only when the return code is not OK. On success the results
        // go straight to processExecResults.
        if (shutdownResults.returnCodeOK() == false)
        {
            final String SERVER_NOT_RUNNING = "* server not running *"; //$NON-NLS-1$
            
            List<String> stdErrList = shutdownResults.getStandardError();

            // Log the reason that adb can't complete processing
            for (String currErr : stdErrList)
            {
                // The whole standard error line must equal the marker exactly. Without a logger
                // the marker is never matched, so the results are processed like any other
                // failure.
                if (currErr.equals(SERVER_NOT_RUNNING) && null != logger)
                {
                    logger.finest("Ignoring an expected, '" + SERVER_NOT_RUNNING + //$NON-NLS-1$
                                   "', error when attempting to shutdown the ADB server"); //$NON-NLS-1$
                    
                    serverNotRunningError = true;
                    break;
                }
            }
        }
        
        // Only process the results if an error message is not present
        if (! serverNotRunningError)
        {
            // Runs for a successful shutdown and for every failure other than the matched marker.
            shutdownServerOptions.processExecResults(shutdownResults, logger);
        }
    }
    
    /**
     * Public function used to install the application to the default Android Emulator Image.
     * 
     * @param apkFilePath Path of the APK to install.
     * @param androidOptions Android options that indicate the location of the adb executable.
     * @param logger A Logger used to communicate potential errors and status to the user.
     * 
     * @throws DeployException If an error occurs executing adb.
     */
    public static void installToEmulator(String apkFilePath, AndroidOptions androidOptions, 
                                         Logger logger) throws DeployException
    {
        // Install the APK to the Emulator, waiting and throwing an error upon failures
        _runAdbCommand(new AdbInstallToEmulatorOptions(apkFilePath), 
                androidOptions.getIsVerboseMode(), logger);
    }

    /**
     * Public function used to install the application to the device attached to the PC.
     * 
     * @param apkFilePath Path of the APK to install.
     * @param androidOptions Android options that indicate the location of the adb executable.
     * @param logger A Logger used to communicate potential errors and status to the user.
     * 
     * @throws DeployException If an error occurs executing adb.
     */
    public static void installToDevice(String apkFilePath, AndroidOptions androidOptions, 
                                       Logger logger) throws DeployException
    {
        // Install the APK to the Device, waiting and throwing an error upon failures
        _runAdbCommand(new AdbInstallToDeviceOptions(apkFilePath), 
                androidOptions.getIsVerboseMode(), logger);
    }
    
    /**
     * Public function used to uninstall the application from the default Android Emulator Image.
     * 
     * @param appPackageName Package name of the Android Application to uninstall.
     * @param androidOptions Android options that indicate the location of the adb executable.
     * @param logger A Logger used to communicate potential errors and status to the user.
     * 
     * @throws DeployException If an error occurs executing adb.
     */
    public static void uninstallFromAndroidEmulator(String appPackageName, AndroidOptions androidOptions, 
                                       Logger logger) throws DeployException
    {
        // Uninstall the application from the Emulator, waiting and throwing an error upon failures
        _runAdbCommand(new AdbUninstallFromEmulatorOptions(appPackageName), 
                androidOptions.getIsVerboseMode(), logger);
    }
    
    /**
     * Public function used to uninstall the application from the Android device connected to the PC.
     * 
     * @param appPackageName Package name of the Android Application to uninstall.
     * @param androidOptions Android options that indicate the location of the adb executable.
     * @param logger A Logger used to communicate potential errors and status to the user.
     * 
     * @throws DeployException If an error occurs executing adb.
     */
    public static void uninstallFromAndroidDevice(String appPackageName, AndroidOptions androidOptions, 
                                       Logger logger) throws DeployException
    {
        // Uninstall the application from the Device, waiting and throwing an error upon failures
        _runAdbCommand(new AdbUninstallFromDeviceOptions(appPackageName), 
                androidOptions.getIsVerboseMode(), logger);
    }
    
    
    /**
     * Public function used to find out what attached Android Devices can currently be communicated with via ADB.
     * 
     * @param androidOptions Android options that indicate the location of the adb executable.
     * @param logger A Logger used to communicate potential errors and status to the user.
     * 
     * @return An AndroidDevicesCache object filled with information about the currently connected and device offline attached android devices.
     * 
     * @throws DeployException If an error occurs executing adb.
     */
    public static AdbDevicesCache getAndroidDevicesStatus(AndroidOptions androidOptions, 
                              Logger logger) throws DeployException
    {
        // By utilizing Tabs as a delimeter, a device serial number 
        // that contains embedded spaces will not cause a parsing error
        //----------------------------------------------------------------
        final String TAB_REGEX = "\\t"; //$NON-NLS-1$

        // Get currently attached devices and store them into an AdbDevicesCache
        final ExecResults results = _runAdbCommand(new AdbDevicesOptions(), 
                androidOptions.getIsVerboseMode(), logger);
        
        // Fill this information into the cache object.  If it was an
        // unexpected error, the cache object will simply not receive
        // any data and it will be returned as "empty"
        // ------------------------------------------------------------------
        AdbDevicesCache adbDevicesCache = new AdbDevicesCache();
        
        // Unlike the cpuinfo query, no error tokens are passed here. If this check fails, the loop
        // is skipped and an empty cache is returned instead of an exception.
        if (results.completedOK(new ArrayList<String>()))
        {
            // The first line of the expected output from "adb devices" is the header.
            // Each subsequent line consists of ADB device information.  This is the expected 
            // format "device_serial_number<tab>device_status".  Each of these lines needs
            // to be parsed and cached so that we can use the cached info to identify devices
            // and be informed of cases such as the device is unavailable.
            // --------------------------------------------------------------------------------
            final List<String> stdOutList = results.getStandardOutput();
            
            // Lines that do not split into exactly two parts are skipped, including blank lines,
            // status messages and lines with extra tabs. For example, "emulator-5554\tdevice"
            // splits into "emulator-5554" and "device", while a blank line yields a single empty
            // part.
            for (String currMsg : stdOutList)
            {
                // If the current line of data is the header, don't cache it
                if (currMsg.equals(AdbDevicesCache.getAdbDevicesCommandHeader()))
                {
                    continue;
                }
                    
                // Each line of data is in the following format <device_id><tab><status>
                String[] currMsgParts = currMsg.split(TAB_REGEX);

                // If given a serial number and device status, cache this information
                if (null != currMsgParts && 2 == currMsgParts.length)
                {
                    // The serial number is passed first and the status second.
                    adbDevicesCache.cacheDeviceInformation(currMsgParts[0], currMsgParts[1]);
                }
            }
        }
        
        // The cache is empty when the check above failed or when no line had the serial/status
        // shape.
        return adbDevicesCache;
    }
    
    
    /**
     * Public function used to read the contents of the file, /proc/cpuinfo, from a attached physical device and 
     * return the results to the caller.
     * 
     * @param androidOptions Android options that indicate the location of the adb executable.
     * @param logger A Logger used to communicate potential errors and status to the user.
     * 
     * @return A List of String objects containing each line of the requested file.  An empty
     * List is returned in the event of an errors or if there is no data in the file to return.
     * 
     * @throws DeployException If an error occurs executing adb.
     */
    public static List<String> getDeviceCpuInfo(AndroidOptions androidOptions, 
                    Logger logger) throws DeployException
    {
        // A new options object is built per call. The shell arguments are the same for device and
        // emulator; only the target differs.
        AdbShellOptions cpuInfoShellOptions = _getAdbShellOptionsForCpuInfo();

        // Direct to Device
        //-----------------
        cpuInfoShellOptions.setDirectToEmulator(false);
        
        return _getEmulatorOrDeviceCpuInfo(cpuInfoShellOptions, androidOptions, logger);
    }
    
    /**
     * Public function used to read the contents of the file, /proc/cpuinfo, from an Android emulator and 
     * return the results to the caller.
     * 
     * @param androidOptions Android options that indicate the location of the adb executable.
     * @param logger A Logger used to communicate potential errors and status to the user.
     * 
     * @return A List of String objects containing each line of the requested file.  An empty
     * List is returned in the event of an errors or if there is no data in the file to return.
     * 
     * @throws DeployException If an error occurs executing adb.
     */
    public static List<String> getEmulatorCpuInfo(AndroidOptions androidOptions, 
                                              Logger logger) throws DeployException
    {
        AdbShellOptions cpuInfoShellOptions = _getAdbShellOptionsForCpuInfo();
        
        // Direct to Emulator
        //-------------------
        cpuInfoShellOptions.setDirectToEmulator(true);
        
        return _getEmulatorOrDeviceCpuInfo(cpuInfoShellOptions, androidOptions, logger);
    }

    
    /**
     * The purpose of this function is to allow for a type-safe method of forwarding attached physical devices port
     * requests to the host machine.  This is accomplished by only accepting the AdbForwardPortCommand object as 
     * an argument which correctly models the "adb forward"  commands.
     * 
     * @param forwardPortCmd A AdbForwardPortCommand that models any "adb forward" command.
     * @param logger A Logger used to communicate potential errors and status to the user.
     * @param verboseMode A flag indicating whether or not the caller has asked for verbose logging to this
     * function.
     * 
     * @throws DeployException If an error occurs executing adb.
     */
    public static void forwardPort(AdbForwardPortCommand forwardPortCmd, Logger logger, 
                                   boolean verboseMode) throws DeployException
    {
        // The results are processed inside _runAdbCommand, so a failing forward surfaces as a
        // DeployException. Nothing is returned.
        _runAdbCommand(forwardPortCmd, verboseMode, logger);
    }

    /**
     * Public function used to run ANY Android Debug Bridge Shell Command like, "adb shell pm list packages" 
     * or "adb shell am start -n ...".  
     * <br>
     * This function is intended to be a generic function that can be used anywhere
     * that the need for a shell command without a specific model of the command is required.  If 
     * a shell command is commonly in use, a function should be created to eliminate chance of a spelling
     * mistake.
     * 
     * @param shellOptions this function accepts an AdbShellOptions object that specifies the String 
     * arguments list required to invoke the desired adb command.
     * @param verboseMode Flag indicating whether verbose mode should be enabled for the processing of this Adb command.
     * @param logger A Logger used to communicate potential errors and status to the user.
     * 
     * @return An ExecResults object that contains all adb results.  This function does not use the results themselves
     * as the caller may be expecting certain results based on the situation.  Still, all of the results are passed
     * back if further processing and validation are required.  
     * 
     * @throws DeployException If an error occurs executing adb.
     */
    public static ExecResults runShellCommand(AdbShellOptions shellOptions, boolean verboseMode, 
                                                      Logger logger) throws DeployException
    {
        // The results have already been passed through processExecResults before they are returned
        // here.
        return _runAdbCommand(shellOptions, verboseMode, logger);
    }
    
    /**
     * Public function for checking if there are any devices or emulators with a package associated with a given 
     * application.
     * 
     * @param deployTarget A DeployTarget enumeration that contains the target device.
     * @param applicationPackageName a String that specifies the Android application package name
     * of the application to check for.
     * @param androidOptions Android options that indicate the location of the adb executable.
     * @param logger A Logger used to communicate potential errors and status to the user.
     * 
     * @return boolean flag, indicating whether a given application is currently installed or not.  If there 
     * are any errors, a false value is returned.
     * 
     * @throws DeployException If an error occurs executing adb.
     */
    public static boolean isApplicationInstalled(final DeployTarget deployTarget, String applicationPackageName, 
                              final AndroidOptions androidOptions, Logger logger) throws DeployException
    {
        final String PACKAGE_MANAGER = "pm"; //$NON-NLS-1$
        final String LIST = "list"; //$NON-NLS-1$
        final String PACKAGES = "packages"; //$NON-NLS-1$
        
        final AdbShellOptions shellOptions = new AdbShellOptions();
        
        // Any target other than EMULATOR is sent to a device.
        shellOptions.setDirectToEmulator((deployTarget == DeployTarget.EMULATOR));
        
        shellOptions.addShellArgument(PACKAGE_MANAGER);
        shellOptions.addShellArgument(LIST);
        shellOptions.addShellArgument(PACKAGES);
        // The package name is passed to pm as a filter argument. Each output line then has to end
        // with the name to count as a match.
        shellOptions.addShellArgument(applicationPackageName);
        
        // runShellCommand already runs processExecResults, which may throw a DeployException
        // before the return code is checked here.
        ExecResults execResults = runShellCommand(shellOptions, androidOptions.getIsVerboseMode(), logger);
        
        if (execResults.returnCodeOK())
        {
            List<String> stdOut = execResults.getStandardOutput();
            
            for (String currOutputLine : stdOut)
            {
                // A line counts when it ends with the package name, e.g. "package:com.example.app"
                // for "com.example.app". Empty lines are skipped.
                if (ModelUtil.hasLength(currOutputLine) && currOutputLine.endsWith(applicationPackageName))
                {
                    return true;
                }
            }
        }
        
        // Application is not present or an error has occurred.
        return false;
    }

    
    /**
     * Creates a new AdbShellOptions object to run an "adb shell cat /proc/cpuinfo" command. 
     * 
     * @return AdbShellOptions object that is initialized to run an "adb shell cat /proc/cpuinfo" command.  The
     * only change that can be made to this command is whether or not it is targeted for the emulator or a physical
     * device.
     */
    private static AdbShellOptions _getAdbShellOptionsForCpuInfo()
    {
        // A new object is created per call; the emulator or device target is set on it by the
        // caller afterwards.
        AdbShellOptions adbShellOptions = new AdbShellOptions();
        
        String SHELL_ARG_CAT = "cat"; //$NON-NLS-1$
        String SHELL_ARG_CPU_INFO = "/proc/cpuinfo"; //$NON-NLS-1$

        // Adb command is:adb shell cat /proc/cpuinfo and adb shell arguments 
        // are cat /proc/cpuinfo
        adbShellOptions.addShellArgument(SHELL_ARG_CAT);
        // Argument order matters: cat first, then the path it reads.
        adbShellOptions.addShellArgument(SHELL_ARG_CPU_INFO);
        
        return adbShellOptions;
    }
    
    
    /**
     * Encapsulates the logic of running a "cat /proc/cpuinfo" shell command on an emulator or device
     * and collecting its non-empty output lines.
     * 
     * @param adbShellOptions ADB shell options that tailor the shell command to be run on the emulator or device.
     * @param androidOptions The Android options instance that contains the location of adb.exe
     * @param logger The logger instance used to report ADB error, if any.
     * 
     * @return A List of String objects containing each line of the requested file.  An empty 
     * List is returned in the event of an errors or if there is no data in the file to return.
     * 
     * @throws DeployException If an error occurs executing the shell command private to this method.
     */
    private static List<String> _getEmulatorOrDeviceCpuInfo(AdbShellOptions adbShellOptions,
                    AndroidOptions androidOptions, Logger logger) throws DeployException
    {
        List<String> cpuInfoList = new ArrayList<String>();
        
        // Run the "adb <device|emulator> shell cat /proc/cpuinfo" command.
        // -----------------------------------
        ExecResults execResults = _runAdbCommand(adbShellOptions, 
                        androidOptions.getIsVerboseMode(), logger);
        
        // The shell command can fail while still reporting success, with the failure
        // only visible in the output.  These tokens identify such failures, e.g.
        //
        //   sh: /proc/cpuinfo: not found
        //   -sh: /proc/cpuinfo: No such file or directory
        //---------
        final String ERR_TOKEN_NOT_FOUND = ": not found"; //$NON-NLS-1$
        final String ERR_TOKEN_NO_FILE_OR_DIR = ": No such file or directory"; //$NON-NLS-1$
        // Output containing "error:" is treated like the two shell messages above, so such a run
        // counts as a failed read.
        final String ERR_TOKEN = "error:"; //$NON-NLS-1$
        
        // Set up token lookup
        final List<String> errTokenList = new ArrayList<String>();
        errTokenList.add(ERR_TOKEN_NOT_FOUND);
        errTokenList.add(ERR_TOKEN_NO_FILE_OR_DIR);
        errTokenList.add(ERR_TOKEN);
        
        
        // If this check fails, no lines are kept and an empty list is returned rather than an
        // exception.
        if (execResults.completedOK(errTokenList))
        {
            // Since the standard output of the command is the file contents only, simply store the standard output of the
            //command as the actual requested information.
            //---------------------------------------------------------------------------------------------------------------
            final List<String> stdOutputList = execResults.getStandardOutput();

            for (String currLine : stdOutputList)
            {
                // trim out any whitespace and only record data that is present
                String trimmedLine = currLine.trim();
                
                // Lines are trimmed before the check, so whitespace-only lines are dropped and
                // kept lines lose leading and trailing whitespace. For example, "  processor\t: 0
                // " becomes "processor\t: 0".
                if (ModelUtil.hasLength(trimmedLine))
                {
                    cpuInfoList.add(trimmedLine);
                }
            }
        }

        
        // If an ADB error occurs, the cpu info list will be returned containing zero elements and the caller
        // can process the results accordingly
        //---------------------------------------------------------------------------------------------------
        return cpuInfoList;
    }
    
    /**
     * A private helper method to run an ADB command and process its results.  This method
     * is called by all public methods when needing to execute a specific ADB command.
     * Starting and stopping the server are special cases whose results are not processed here.
     * 
     * @param adbOptions An AdbOptions object that models the ADB command being run.
     * @param isVerboseMode Flag indicating whether verbose mode should be enabled for the processing of this Adb command.
     * 
     * @param logger A Logger used to communicate potential errors and status to the user.
     * 
     * @return a ExecResults object containing the contents of stdout, stderror and return code.
     * 
     * @throws DeployException In the event that the input arguments are in error, an error occurs launching or processing adb, 
     * or the results returned by the adb call don't conform to what we are expecting.
     */
    private static ExecResults _runAdbCommand(AdbOptions adbOptions, 
                                   boolean isVerboseMode, Logger logger) throws DeployException
    {
        // Establish the maximum amount of time that ExecWrapper will wait to 
        // read in data from ADB when starting the server.
        //---------------------------------------------------------------------------------------------------------------
        final int _MAX_ADB_READ_WAIT_TIME_MS = 1000;
        
        // The ADB server, when starting up, may leave readers that never stop.
        // The start server action therefore waits at most 1 second for its readers,
        // while all other commands wait for their readers to finish.
        // -------------------------------------------------------------------------------------------------
        boolean waitInfinitelyForReaders = !(adbOptions instanceof AdbStartServerOptions);
        
        ExecResults execResults = null;
        
        // Run the adb command and wait on its results
        //--------------------------------------------
        try
        {
            // Every command except start-server blocks until its output readers finish.
            if (waitInfinitelyForReaders)
            {
                execResults = ExecWrapper.runTool(adbOptions.getCommandLineArguments());
            }
            else
            {
                // We want to wait only for a limited time on the readers data
                execResults = ExecWrapper.runTool(adbOptions.getCommandLineArguments(), _MAX_ADB_READ_WAIT_TIME_MS);
            }
            
            // This is set after the command has run, so verbose mode reaches only the result
            // processing below.
            adbOptions.setVerboseMode(isVerboseMode);
            
            // The results of starting or stopping the server are processed by the callers,
            // so they are not processed here.
            //---------------------------------------------------------------------------------------------------------------
            if (! (adbOptions instanceof AdbShutdownServerOptions) && 
                    !(adbOptions instanceof AdbStartServerOptions) )
            {
                // Throw an exception on erroneous results and relay them back to the caller
                adbOptions.processExecResults(execResults, logger);
            }

        }
        catch (Exception e)
        {
            // Log the command line that failed
            //--------------------------------------------------------------------------------------------------------------
            if (null != logger)
            {
                // The command line is logged only when a logger is given; the exception is wrapped
                // either way.
                FileUtils.logCommand(logger, null, adbOptions.getCommandLineArguments());
            }

            // A DeployException raised by processExecResults is also caught here and wrapped
            // again.
            throw new DeployException(e);
        }
        
        return execResults;
    }
}
