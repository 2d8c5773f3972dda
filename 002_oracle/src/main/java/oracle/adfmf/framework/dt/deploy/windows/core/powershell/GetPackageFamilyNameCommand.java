package oracle.adfmf.framework.dt.deploy.windows.core.powershell;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecResultsLogger;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.javatools.util.ModelUtil;

/**
 * Class is used to execute a command to with powershell to search for the
 * PackageFamilyName of the application.
 *
 **/

public class GetPackageFamilyNameCommand {

    // run query against the package name and grab the PackageFamilyName element
    // PS> Get-AppxPackage -Name com.mycompany.awesomemafapp
    // Name : com.mycompany.awesomemafapp
    // Publisher : CN=myCompany
    // Architecture : X86
    // ResourceId :
    // Version : 1.0.0.0
    // PackageFullName: com.mycompany.weatherapp_1.0.0.0_x86__yyv5zhe3nj9y0
    // IsFramework : False
    // PackageFamilyName: com.mycompany.weatherapp_yyv5zhe3nj9y0
    // IsResourcePackage : False
    // IsBundle : True
    static final String POWERSHELL = "powershell";

    /**
     * Returns the PackageFamilyName data element from the App package The
     * running of this command is done by using the powershell command to search
     * for the Appx Package.
     * @param appBundleId The application Name
     * @param logger a logger
     * @throws MobileException
     * @return
     */
    public static String getPackageFamilyName(String appBundleId,
                                              Logger logger) throws MobileException {
        // The bundle id is passed as its own argument after -Name, so PowerShell receives it as
        // the package name to look up.
        List<String> commandLine = _buildCommandLine(appBundleId);
        List<String> cmdOutput = _runPowerShell(logger, commandLine);
    
        String packageFamilyName = _getPackageFamilyName(cmdOutput);
        // No matching line, or no installed package, leaves an empty name. That case is raised as
        // a MobileException naming the bundle id, so callers never get an empty string back.
        if (!ModelUtil.hasLength(packageFamilyName)) {
            String msg =
                MobileResourceUtils.getMsg("ADF-MBL-01803", appBundleId);
            throw new MobileException(msg);
        }
    
        return packageFamilyName;
    }

    /**
     * Build and run powershell command to get the information for a Package
     * @param logger
     * @param commandLine the command line
     * @throws MobileException
     */
    private static List<String> _runPowerShell(Logger logger,  List<String> commandLine) throws MobileException {

        // The list is created before the run so that standard output is returned even when the
        // tool reports a failure.
        List<String> cmdOutput = new ArrayList<String>();
        try {
                        
            List<String> _errorTokensList = null;
            ExecResults execResults = ExecWrapper.runTool(commandLine);
            ExecResultsLogger execResultsLogger =
                new ExecResultsLogger(logger, execResults, _errorTokensList,
                                      null);

            // Log the command line and results - Log as FINEST
            execResultsLogger.logExecResults(Level.FINEST);

            if (null != cmdOutput) {
                cmdOutput.addAll(execResults.getStandardOutput());
            }

            // A failed run is only logged at SEVERE. Whatever output was captured is still
            // returned, and an empty result is turned into an error by the caller's length check.
            if (!execResults.completedOK(_errorTokensList)) {
                int additionalLines = 0;
                String toolFullPath =
                    execResults.getCommandLineFullyQualifiedPath();
                String errorMessages =
                    execResults.getErrorMessagesAsString(_errorTokensList,
                                                         additionalLines);
                final String ERROR_RES_ID = "ADF-MBL-04908";
                // Only log the failure, without throwing.
                logger.severe(MobileResourceUtils.getMsg("ADF-MBL-04908",
                                                         toolFullPath,
                                                         errorMessages));
            }
        } catch (Exception e) {  // Wrap any failure in a MobileException
            // Any exception from starting or reading the tool, checked or unchecked, reaches
            // callers as a MobileException.
            throw new MobileException(e);
        }
        return cmdOutput;
    }

    /**
     * Extract the PackageFamilyName from the package information
     * @param cmdOutput command output
     * @return PackageFamilyName value
     */
    private static String _getPackageFamilyName(List<String> cmdOutput) {
        final String COLON_REGEX = "\\:";
        final String PACKAGE_FAMILY_NAME = "PackageFamilyName";

        String packageFamilyName = "";
        // The first matching line wins and later lines are ignored. Example: "PackageFamilyName:
        // com.mycompany.weatherapp_yyv5zhe3nj9y0" splits into two parts, and the trimmed second
        // part is the returned name.
        for (String currMsg : cmdOutput) {
            // Splitting the output on the colon, the name/value pair will be the parts extracted.
            // If theres more than 2, it isn't what is being looked for.
            String[] currMsgParts = currMsg.split(COLON_REGEX);
            // A line like "ResourceId :" splits into one part, because String.split drops trailing
            // empty strings. A value containing a colon gives three or more parts. Both are
            // skipped.
            if (null != currMsgParts && currMsgParts.length == 2 &&
                currMsgParts[0].startsWith(PACKAGE_FAMILY_NAME)) {
                packageFamilyName =
                        currMsgParts[1].trim(); // Grab the value, remove any extra whitespace.
                break;
            }
        }
        // Returns "" when no line matches, including when the output is empty.
        return packageFamilyName;
    }

    /**
     * Build the command line to be executed.
     *
     * @param appBundleId The package name Id (identity Name)
     * @return Command to run the powershell to get information about the Package
     */
    private static List<String> _buildCommandLine(String appBundleId) {
        final String GET_APPX_PACKAGE_ARG = "Get-AppxPackage";
        final String NAME_PARAM = "-Name";
        List<String> getPackageInformationCmd = new ArrayList<>();
        // Each element becomes a separate process argument, with no shell quoting applied.
        getPackageInformationCmd.add(POWERSHELL);
        getPackageInformationCmd.add(GET_APPX_PACKAGE_ARG);
        getPackageInformationCmd.add(NAME_PARAM);
        getPackageInformationCmd.add(appBundleId);
        return getPackageInformationCmd;
    }
}
