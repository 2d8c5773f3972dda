package oracle.adfmf.framework.dt.deploy.ios.core.mafhelper;

import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdevimpl.deploy.CommandLineTokenizer;

/**
 * ApplicationArgumentsParser takes a set of application arguments and adds to it
 * a console log file:
 *  - expected format for the log file path is: consoleRedirect=/absolute/path/...
 *  - if consoleRedirect is not specified by the user FW config, it will be added
 *
 *  The log filename defaults to the name of the application archive:
 *
 *  -consoleRedirect=$tmp/oracle/ios_deploy/deploy/log/ExampleApp.log
 */
public class ApplicationArgumentsParser {

    /**
     * Rejects a null or empty archive name, a null argument string or a null profile with
     * IllegalArgumentException. An empty argument string is accepted and yields only the default
     * redirect.
     */
    public static ApplicationArgumentsParser getInstance(
        final McIosFrameworkProfile fwProfile, 
        final String applicationArchiveName,
        final String appArguments) {
        
        if (   (!ModelUtil.hasLength(applicationArchiveName))
            || (null == appArguments)
            || (null == fwProfile)) {
            throw new IllegalArgumentException();
        }
        
        return new ApplicationArgumentsParser(fwProfile, applicationArchiveName, appArguments);
    }

    /**
     * @return set of application arguments to be passed down to the iOS simulator
     * to launch an AiA application
     */
    public Set<String> getApplicationArguments() {
        return _applicationArguments;
    }
    
    /**
     * @return location of the log file for the application.  The AiA
     * application log file path can be specified via the fw.config launch args.
     * If not specified by the user, the log file defaults to be located within
     * a log folder under the parent folder of the profile's jar, with a
     * filename that matches the application archive.
     * 
     * For example:  $tmp/oracle/ios_deploy/deploy/log/ExampleApp.log
     */
    public URL getLogFileUrl() {
        return _logFileUrl;
    }
    
    /**
     * Locates the consoleRedirect argument and specified path within the passed
     * in set of application arguments.  If the consoleRedirect argument is not
     * present, adds it at the end of the set.
     */
    private void _parseApplicationArguments(
        final String applicationArchiveName,
        final String appArguments) {
        
        // No macros are supplied, so the argument text is tokenized as given.
        final CommandLineTokenizer cmdLineTokenizer = new CommandLineTokenizer();
        final Map<String, String> emptyMacroMap = new HashMap<>();
        final String[] cmdLineArgs = cmdLineTokenizer.toArgs(appArguments, emptyMacroMap);
        
        String logFilePath = null;
        boolean hasRedirectFlag = false;
        // The set keeps first-seen order and drops repeated arguments. Any argument starting with
        // the redirect flag counts, and when several appear the last one decides the log path.
        for (String currArg : cmdLineArgs) {
            final String trimmedArg = currArg.trim();

            // add every application argument parsed
            _applicationArguments.add(trimmedArg);
        
            // determine if the user already is configuring the location to the log file
            if (trimmedArg.startsWith(_CONSOLE_REDIRECT_ARG)) {
                hasRedirectFlag = true;
                logFilePath = _getLogFilePathFromConfiguredArgument(trimmedArg);
            }
        }
            
        if (!hasRedirectFlag) {
            // fw.config user has not specified the consoleRedirect flag;
            // inject a default log location based on the deployment folder.
            //
            // -consoleRedirect=$tmp/oracle/ios_deploy/deploy/log/ExampleApp.log
            logFilePath = _getDefaultLogFilePath(applicationArchiveName);
            // Appended after all user arguments, so it is last in iteration order. For example,
            // archive ExampleApp gives -consoleRedirect=<deploy folder>/log/ExampleApp.log.
            _applicationArguments.add(
                String.format("%s%s%s", _CONSOLE_REDIRECT_ARG, "=", logFilePath));
        }
        
        // A redirect flag with no "=", or with nothing after it, leaves the path empty, so
        // getLogFileUrl returns null.
        if (ModelUtil.hasLength(logFilePath)) {
            _logFileUrl = URLFactory.newFileURL(logFilePath);
        }
        else {
            // consoleRedirect was configured without a path
            _logFileUrl = null;
        }
    }
    
    /**
     * Returns the trimmed text after the first "=". For example, "-consoleRedirect= /tmp/a.log"
     * gives "/tmp/a.log". Without "=" it returns "".
     */
    private String _getLogFilePathFromConfiguredArgument(final String configuredArgument) {
        String logFilePath = "";
        final int equalsIdx = configuredArgument.indexOf("=");
        if (equalsIdx > -1) {
            logFilePath = configuredArgument.substring(equalsIdx + 1).trim();
        }
        return logFilePath;
    }
    
    /**
     * The log folder is a "log" directory beside the profile's jar. The file name is joined to it
     * with "/" and gets the ".log" suffix.
     */
    private String _getDefaultLogFilePath(final String applicationArchiveName) {
        // derive the iOS deployment folder from the parent of the
        // profile's jar URL
        final URL deployFolder = 
            URLFileSystem.getParent(_profile.getJarURL());
        
        // create the log file inside the log folder of the deployment folder
        final URL deployLogFolder = URLFactory.newDirURL(deployFolder, "log");

        // create the AiA application log file
        return String.format("%s%s%s%s", 
            URLFileSystem.getPlatformPathName(deployLogFolder), "/",
            applicationArchiveName, ".log");
    }

    private ApplicationArgumentsParser(
        final McIosFrameworkProfile profile, 
        final String applicationArchiveName,
        final String appArguments) {
        
        // The profile must be assigned before parsing, because the default log path is derived
        // from its jar URL.
        _profile = profile;
        _applicationArguments = new LinkedHashSet<>();
        _parseApplicationArguments(applicationArchiveName, appArguments);
    }

    private final static String _CONSOLE_REDIRECT_ARG = "-consoleRedirect";

    private final McIosFrameworkProfile _profile;
    
    private final Set<String> _applicationArguments;

    private URL _logFileUrl;


}
