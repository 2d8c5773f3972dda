/*
 * Each public method runs one build tool: it hands that tool's options object to _runTool, and the
 * only extra logic is the key store existence check before keytool. _runTool takes the argument
 * list from the options, runs it through ExecWrapper, and passes the results back to the same
 * options object, which decides whether the run failed. The class keeps no state. Callers run the
 * steps in order because each tool reads what an earlier one wrote: javac compiles the R.java that
 * aapt generated, dex reads the compiled classes, and jar adds the classes.dex that dex wrote.
 */
package oracle.adfmf.framework.dt.deploy.android.core;

import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.util.exec.ExecResults;
import oracle.adfmf.common.util.exec.ExecWrapper;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Runs the Android SDK and JDK tools that build and sign the Android application.
 *
 * Each method takes the options that model one tool's command line, runs the tool and lets
 * the options check the results: a failure of the tool becomes a DeployException.
 */
public class AndroidPackager
{
    /**
     * Runs aapt to package the resources into the APK and to generate the R.java files.
     */
    public static void createApk(AaptOptions aaptOptions,
                                 Logger logger) throws DeployException
    {
        _runTool(aaptOptions, logger);
    }

    /**
     * Runs the dex tool to convert the compiled classes and JARs to Dalvik byte code.
     */
    public static void createDexFromClasses(DexOptions dexOptions,
                                            Logger logger) throws DeployException
    {
        _runTool(dexOptions, logger);
    }

    /**
     * Runs javac on the generated R.java and the plugin Java sources.
     */
    public static void compileAndroidJavaFiles(JavacOptions javacOptions,
                                               Logger logger) throws DeployException
    {
        _runTool(javacOptions, logger);
    }

    /**
     * Runs the jar tool to add files (such as classes.dex) to the APK.
     */
    public static void updateApk(JarOptions jarOptions,
                                 Logger logger) throws DeployException
    {
        _runTool(jarOptions, logger);
    }

    /**
     * Runs keytool to create the debug key store, unless that key store already exists.
     */
    public static void createDebugKeyStore(KeyToolOptions keyToolOptions,
                                           Logger logger) throws DeployException
    {
        // An existing key store is never replaced, so a key store from an earlier deployment keeps
        // its keys. A null URL skips the existence test, and keytool still runs.
        if (null != keyToolOptions.getKeyStoreURL() && URLFileSystem.exists(keyToolOptions.getKeyStoreURL()))
        {
            return;
        }
        _runTool(keyToolOptions, logger);
    }

    /**
     * Runs jarsigner to sign the APK.
     */
    public static void signApk(JarSignerToolOptions jarSignerToolOptions,
                               Logger logger) throws DeployException
    {
        _runTool(jarSignerToolOptions, logger);
    }

    /**
     * Runs zipalign to write an aligned copy of the APK.
     */
    public static void zipAlignApkFile(ZipAlignOptions zipAlignOptions,
                                       Logger logger) throws DeployException
    {
        _runTool(zipAlignOptions, logger);
    }

    /**
     * Runs the tool modelled by the options and hands the results back to the options. The
     * command line may hold passwords (keytool, jarsigner), so it is not logged here.
     */
    private static void _runTool(ToolOptionsBase toolOptions,
                                 Logger logger) throws DeployException
    {
        // The options object produces the whole command, with the tool path as the first element.
        List<String> cmdList = toolOptions.getCommandLineArguments();
        ExecResults execResults;
        try
        {
            execResults = ExecWrapper.runTool(cmdList);
        }
        catch (IOException e)
        {
            // A failure to start or read the process reaches the caller as a DeployException
            // carrying the IOException.
            throw new DeployException(e);
        }
        catch (InterruptedException e)
        {
            // Catching InterruptedException clears the thread's interrupt status, so the status is
            // set again before the exception is wrapped. Code further up can then still see the
            // interruption.
            Thread.currentThread().interrupt();
            throw new DeployException(e);
        }

        // This runs only when the process completed. Checking the exit status and output, and
        // logging them, is left to the options class for each tool.
        toolOptions.processExecResults(execResults, logger);
    }

    /**
     * Class AndroidPackager should not be instantiated.
     */
    private AndroidPackager()
    {
    }
}
