package oracle.adfmf.framework.dt.deploy.ios.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecResultsLogger;
import oracle.adfmf.common.util.exec.ExecWrapper;

/** 
 * Responsible for executing AppleScript commands through the osascript tool
 * available on OS X.
 */
public class OsaScriptExecuter  {

    /**
     * Return true if iTunes is running.
     * @throws IOException  .
     * @throws InterruptedException .
     */
    public static boolean isItunesRunning() throws IOException, InterruptedException {
        
        // System Events reports whether any running process is named iTunes. osascript prints the
        // result as true or false on standard output.
        String IS_ITUNES_RUNNING = "tell application \"System Events\" to (name of processes) contains \"iTunes\"";
        final ExecResults execResults = _executeAppleScript(IS_ITUNES_RUNNING);
        List<String> stdOut = execResults.getStandardOutput();
        return _parseOutputForItunesRunning(stdOut);        
    }


    /**
     * Determines whether the OSA script executed to find the iTunes application
     * indicated that the application is running or not.  OSA script writes 
     * the status of the command invoked to standard out; for this case, whether
     * iTunes is running or not (true or false).  When the application is running
     * the text "true" will be included with the std out of the command.
     * @param stdOut standard output produced by the AppleScript script that  
     *               and parsed to determine iTunes state. 
     * @return true if iTunes is running.
     */
    private static boolean _parseOutputForItunesRunning(List<String> stdOut) {       
        final String iTunesIsRunningIndicator = "true";
        // Any line containing "true" counts as running. Empty output, or output without that text,
        // yields false.
        for (String currMessage : stdOut) {
            if (currMessage.contains(iTunesIsRunningIndicator)) {
                return true;
            }   
        }
        return false;
    }  
    
        
    /**
     * This command is given to the AppleScript interpreter to gracefully quit iTunes; 
     * @exception An error is thrown if the process cannot be stopped.
     */
    public static void stopItunes() throws Exception {
        final String iTunes = "iTunes";
        // Produces: tell application "iTunes" to quit.
        final String SCRIPT = _tellAppString + iTunes + _quitEndString;
        try {
            final ExecResults execResults = _executeAppleScript(SCRIPT);
            _validateScriptExecutedSuccessfully(execResults);
        }
        catch (Exception e) {
            List<String> cmdList = new ArrayList<String>();
            cmdList.add(SCRIPT);
            FileUtils.logCommand(_logger, null, cmdList);
            String msg = 
                MobileResourceUtils.getMsg("ADF-MBL-11001");
            throw new Exception(msg, e);
        }      
    }
        
    /**
     * This command is given to the AppleScript interpreter to gracefully quit
     * the simulator.
     * @exception If the osa script command failed to complete successfully, then an error is thrown.
     */
    public static void stopSimulator() throws Exception {
            
        final String SCRIPT = _tellAppString + _iPhoneSimulator + _quitEndString;
        try {
            final ExecResults execResults = _executeAppleScript(SCRIPT);
            _validateScriptExecutedSuccessfully(execResults);
        } catch (InterruptedException e) {
            List<String> cmdList = new ArrayList<String>();
            cmdList.add(SCRIPT);
            FileUtils.logCommand(_logger, null, cmdList);
            String msg = 
                MobileResourceUtils.getMsg("ADF-MBL-01008");
            throw new Exception(msg, e);
        }
    }
    
    /**
     * Executes AppleScript commands.
     * @param appleScriptExpression An AppleScript command.
     * @return ExecResults Represents the outcome of the call.
     * @exception IOException .
     * @exception InterruptedException .
     */
    private static ExecResults _executeAppleScript(String appleScriptExpression) throws IOException, InterruptedException {
        // The whole expression goes in as one list element following -e, so its spaces and quotes
        // stay inside one argument.
        final String OSA_SCRIPT_TOOL = "osascript";
        final String OSA_SCRIPT_ARG_EXPRESSION_FLAG = "-e";
        List<String> cmdList = new ArrayList<String>();       
        cmdList.add(OSA_SCRIPT_TOOL);
        cmdList.add(OSA_SCRIPT_ARG_EXPRESSION_FLAG);
        cmdList.add(appleScriptExpression);
        final ExecResults execResults = ExecWrapper.runTool(cmdList);
        final ExecResultsLogger execResultsLogger = 
                                        new ExecResultsLogger(_logger, execResults, 
                                                              _osaScriptErrorTokenList,
                                                              _osaScriptWarningTokenList);
        // Results are logged at FINEST and scanned with the error tokens. The warning token list
        // is always empty.
        execResultsLogger.logExecResults(Level.FINEST);
        return execResults;
    }
    
    /**
     * @param execResults Results of executing the apple script.
     * @throws Exception When the apple script does not complete successfully.
     */
    private static void _validateScriptExecutedSuccessfully(ExecResults execResults) throws Exception {
        // Success is judged by the osascript error tokens rather than by the process having run.
        if (!execResults.completedOK(_osaScriptErrorTokenList)) {
            // Only the matching error lines go into the message, with no following lines.
            final int numberOfAdditionalLinesToLog = 0;
            throw new Exception(MobileResourceUtils.getMsg("ADF-MBL-02002",  
                                            execResults.getCommandLineFullyQualifiedPath(),
                                            execResults.getErrorMessagesAsString(_osaScriptErrorTokenList,
                                                                           numberOfAdditionalLinesToLog)));
        }   
    }

        private static final Logger _logger = Logger.getLogger(OsaScriptExecuter.class.getName());
        
     
        private static final List<String> _osaScriptErrorTokenList =  
                                           IosDeployUtil.getOsaScriptErrorTokenList();
        private static final List<String> _osaScriptWarningTokenList =  
                                           new ArrayList<String>();
        private static final String _tellAppString = "tell application \"";
        private static final String _quitEndString = "\" to quit";  
        private static final String _activateEndString = "\" to activate";
        private static final String _iPhoneSimulator = "iPhone Simulator";

}
