package oracle.adfmf.framework.dt.deploy.android.deployers.plugins;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.exec.DefaultStreamLogger;
import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.adfmf.common.util.exec.StreamLogger;
import oracle.adfmf.framework.dt.deploy.common.util.AntBuildEnvironmentCreator;

/**
 * The class is used to build an Android project, specified by its
 * root directory.
 */
public class AndroidProjectBuilder {
    private final URL _rootDirUrl;
    private final boolean _debugMode;
    private final Logger _logger;

    /**
     * Create project builder
     * @param rootDirUrl The root directory of the project to build
     * @param logger The logger to record any compilation problems.
     * @param debugMode The flag to specify if in debug mode
     * @throws IllegalArgumentException Thrown if either of the parameters are null.
     */
    public AndroidProjectBuilder(URL rootDirUrl,
                                 Logger logger,
                                 boolean debugMode) {
        if (null != rootDirUrl && null != logger) {
            _rootDirUrl = rootDirUrl;
            _logger = logger;
            _debugMode = debugMode;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Build the Android project specified by _rootDirUrl
     * @throws MobileException Compilation problem
     */
    public void buildAndroidProject() throws MobileException {
        AntBuildEnvironmentCreator envCreator =
            new AntBuildEnvironmentCreator();
        ExecWrapper execWrapper = _createExecWrapper(envCreator.getEnvironment());

        ExecResults execResults = execWrapper.execute();
        if (!execResults.returnCodeOK()) {
            String errMsg =
                MobileResourceUtils.getMsg("ADF-MBL-01623",
                                           this._rootDirUrl.getPath(),
                                           execResults.getReturnCodeErrorMessage());

            throw new MobileException(errMsg);
        }
    }

    private ExecWrapper _createExecWrapper(String[] envArray) {
        AndroidLibraryAntCommandLineBuilder cmdLineBuilder =
            new AndroidLibraryAntCommandLineBuilder(this._rootDirUrl, _debugMode);
        ExecWrapper execWrapper = new ExecWrapper(cmdLineBuilder);
        
        execWrapper.setEnvironmentArray(envArray);
        StreamLogger stdOutLogger =
            new DefaultStreamLogger(_logger, Level.INFO);
        StreamLogger stdErrLogger =
            new DefaultStreamLogger(_logger, Level.SEVERE);
        execWrapper.setStreamLoggers(stdOutLogger, stdErrLogger);
        
        return execWrapper;
    }
}
