package oracle.adfmf.framework.dt.deploy.android.core;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecResultsLogger;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.PlatformUtils;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Base for building an external tool's command line as a list of separate argument strings.
 * Subclasses fill the list in buildArgumentList, and callers read it through
 * getCommandLineArguments.
 */
public abstract class ToolOptionsBase
{
    // Initializes command line arguments.
    protected ToolOptionsBase()
    {
        // Initialize data members.
        m_debugMode = true;      // This flag is true by default.
        m_verboseMode = false;  // This flag is false by default.
        // Quoting stays on for any platform that is not Mac, Linux or Windows. Only Mac and Linux
        // turn it off.
        m_useQuotedPaths = true; // By default, quote file and directory paths.

        // For path handling, we treat Linux like a Mac; paths are not quoted.
        if (isMac() || isLinux())
            m_useQuotedPaths = false;
        else
            if (isWindows())
                m_useQuotedPaths = true;
    }


    /**
     * Adds the flag and the value as two separate entries. If either is null or empty, both are
     * silently skipped.
     */
    protected void addArgumentAndValue(String flag,
                                       String value,
                                       boolean surroundWithQuotes)
    {
        if (ModelUtil.hasLength(flag) && ModelUtil.hasLength(value))
        {
            String cmdValue = createArgumentValue(value, surroundWithQuotes);
            m_toolArgumentList.add(flag);
            m_toolArgumentList.add(cmdValue);
        }
    }


    /**
     * Produces one entry of the form flag=value. For example, "--out" with "a b" quoted gives
     * --out="a b". If either part is null or empty, nothing is added.
     */
    protected void addArgumentAndValueWithEqualOperator(String flag,
                                                        String value,
                                                        boolean surroundWithQuotes)
    {
        if (ModelUtil.hasLength(flag) && ModelUtil.hasLength(value))
        {
            String cmdValue = createArgumentValue(value, surroundWithQuotes);

            final String STRING_FORMAT = "%s" + "%s" + "%s";
            m_toolArgumentList.add(String.format(STRING_FORMAT, flag, "=", cmdValue));
        }
    }


    /**
     * Unlike the value adders, a null or empty flag throws IllegalArgumentException instead of
     * being skipped.
     */
    protected void addArgument(String flag)
    {
        if (!ModelUtil.hasLength(flag))
            throw new IllegalArgumentException();
        m_toolArgumentList.add(flag);
    }


    /**
     * Quoting only wraps the value. For example, C:\a b becomes "C:\a b", and any embedded
     * characters are left as they are.
     */
    private String createArgumentValue(String value, boolean surroundWithQuotes)
    {
        if (surroundWithQuotes)
        {
            final String STRING_FORMAT = "%s" + "%s" + "%s";
            return String.format(STRING_FORMAT, "\"", value, "\"");
        }
        else
            return value;
    }


    /**
     * There is no length check here, so a null or empty value is still added, unlike in
     * addArgumentAndValue.
     */
    protected void addArgumentValue(String value, boolean surroundWithQuotes)
    {
        m_toolArgumentList.add(createArgumentValue(value, surroundWithQuotes));
    }

    /**
     * Adds a single list-based argument as a delimited list of values to the
     * command line.  The flag is specified only once, and the values from the
     * list are added using the provided delimiter character.
     * @param flag The flag.
     * @param delimiterChar The delimiter character to use between the list values.
     * @param valueList The list of values to format.
     * @param surroundWithQuotes Set to true to surround each value with quotes.
     */
    protected void addArgumentAsDelimitedList(String flag,
                                              String delimiterChar,
                                              List<String> valueList,
                                              boolean surroundWithQuotes)
    {
        // Each value is already quoted inside the list, so the joined value is passed unquoted to
        // avoid quoting it twice.
        String delimitedList = getValuesAsDelimtedList(delimiterChar, valueList, surroundWithQuotes);
        
        // Add the delimited list if it has an item.
        if (ModelUtil.hasLength(delimitedList))
            addArgumentAndValue(flag, delimitedList, false);
    }
    
    
    /**
     * Builds and returns a delimited list from the values in a list.  The list values are
     * delimited by the provided delimiter character.
     * 
     * @param delimiterChar The delimiter character.
     * @param valueList The list of values.
     * @param surroundWithQuotes True to surround the value with quotes, false otherwise.
     * @return The delimited list as a string.
     */
    public String getValuesAsDelimtedList(String delimiterChar,
                                          List<String> valueList,
                                          boolean surroundWithQuotes)
    {
        // A null or empty list yields "", which the callers treat as nothing to add.
        if ((null == valueList) || valueList.isEmpty())
            return "";
        
        StringBuilder charSepListValue = new StringBuilder();
        
        int currIdx = 0;
        for (String currValue : valueList)
        {
            // Null or empty entries are skipped and do not use a delimiter slot. For example,
            // ["a", "", "b"] with "," gives a,b, or "a","b" when quoted.
            if (ModelUtil.hasLength(currValue))
            {
                // Place the delimiter only between values that were added.
                if (currIdx++ > 0)
                    charSepListValue.append(delimiterChar);
                
                if (surroundWithQuotes)
                    charSepListValue.append("\"");
                
                charSepListValue.append(currValue);
                
                if (surroundWithQuotes)
                    charSepListValue.append("\"");
            }
        }
        
        return charSepListValue.toString();
    }


    /**
     * Adds a collection of values as a delimited list to the command line.  Each value is
     * added in order and is separated by the provided delimiter character.  If the values
     * are to be surrounded with quotes, only the values are surrounded with quotes; the
     * delimiter is not.
     * 
     * @param delimiterChar The delimiter character to place between each list value.
     * @param valueList The list of values to add.
     * @param surroundWithQuotes Set to true to surround each value with quotes.
     */
    protected void addValuesAsDelimitedList(String delimiterChar, List<String> valueList, boolean surroundWithQuotes)
    {
        String delimitedList = getValuesAsDelimtedList(delimiterChar, valueList, surroundWithQuotes);
        
        if (ModelUtil.hasLength(delimitedList))
            m_toolArgumentList.add(delimitedList);
    }


    public void setDebugMode(boolean isEnabled)
    {
        m_debugMode = isEnabled;
    }


    protected boolean getIsDebugMode()
    {
        return m_debugMode;
    }


    public void setVerboseMode(boolean isEnabled)
    {
        m_verboseMode = isEnabled;
    }


    protected boolean getIsVerboseMode()
    {
        return m_verboseMode;
    }


    public List<String> getCommandLineArguments() throws DeployException
    {
        // The list is cleared first so that repeated calls rebuild from the current settings
        // instead of appending. The result is a copy, so changes to it do not reach the internal
        // list.
        m_toolArgumentList.clear();
        buildArgumentList();
        
        return new ArrayList<String>(m_toolArgumentList);
    }


    protected abstract void buildArgumentList() throws DeployException;

    /**
     * Logs the output when verbose mode or diagnostic logging is on, or when the command failed. A
     * null logger only skips the logging; a failure still throws.
     */
    public void processExecResults(ExecResults execResults, Logger logger)
        throws DeployException
    {
        //Build the list of tokens to look for in the command line execution results.
        List<String> errorTokenList = getErrorTokenList();
        List<String> warningTokenList = getWarningTokenList();

        if (null != logger)
        {
            //Log the results of the command line execution if verbose mode is turned on, if diagnostic
            //logging is turned on, or if the command did not complete successfully.
            ExecResultsLogger execResultsLogger =
                new ExecResultsLogger(logger, execResults, errorTokenList, warningTokenList);

            if (m_verboseMode || FileUtils.isDiagnosticLoggingEnabled() ||
                !execResults.completedOK(errorTokenList))
            {
                execResultsLogger.logExecResults();
            }
        }

        //Throw an exception if an error occurred.
        if (!execResults.completedOK(errorTokenList))
        {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-02002",
                                                                 execResults.getCommandLineFullyQualifiedPath(),
                                                                 execResults.getErrorMessagesAsString(errorTokenList,
                                                                                                      0)));
        }
    }


    protected boolean isMac()
    {
        return PlatformUtils.isMac();
    }


    protected boolean isWindows()
    {
        return PlatformUtils.isWindows();
    }

    protected boolean isLinux()
    {
        return PlatformUtils.isLinux();
    }

    protected boolean shouldPathsBeQuoted()
    {
        return m_useQuotedPaths;
    }


    /**
     * Subclasses may override this to change the tokens. A new list is built on every call, so
     * callers may modify it.
     */
    protected List<String> getErrorTokenList()
    {
        List<String> errorTokenList = new ArrayList<String>();
        errorTokenList.add(CMD_LINE_ERROR_TOKEN_FAILURE);
        errorTokenList.add(CMD_LINE_ERROR_TOKEN_ERROR);

        return errorTokenList;
    }


    protected List<String> getWarningTokenList()
    {
        List<String> warningTokenList = new ArrayList<String>();
        warningTokenList.add(CMD_LINE_WARNING_TOKEN_WARNING);

        return warningTokenList;
    }

    //Arguments that are used on the command line.
    private List<String> m_toolArgumentList = new ArrayList<String>();

    //Debugging related flags
    private boolean m_debugMode;
    private boolean m_verboseMode;

    private boolean m_useQuotedPaths;
    
    //Command line tokens to look for in the execution results.
    private static final String CMD_LINE_ERROR_TOKEN_FAILURE = "Failure [";
    private static final String CMD_LINE_ERROR_TOKEN_ERROR = "Error:";

    private static final String CMD_LINE_WARNING_TOKEN_WARNING = "Warning:";
}
