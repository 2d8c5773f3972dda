package oracle.adfmf.framework.dt.deploy.android.deployers.plugins;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.exec.CommandListBuilder;
import oracle.adfmf.framework.dt.deploy.android.util.AndroidDeployUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.DeployException;

/**
 * The class is used to build the command line to build the Android library,
 * specified by root directory URL.
 * Note, the command line will be similar to the following.
 * "&lt;ant home&gt;\bin\ant" -f 
 * "&lt;library root&gt;\build.xml" 
 * -Dsdk.dir=&lt;android sdk&gt;
 * -Dtarget=android-15 debug
 */
public class AndroidLibraryAntCommandLineBuilder implements CommandListBuilder {
    /**
     * The project root; build.xml is expected directly under it.
     */
    private final URL _libraryRootDirUrl;
    private final boolean _debugMode;
    
    private static final String _BUILD_XML_FILE_NAME = "build.xml";
    private static final String _ANT_ARG_FILE_FLAG = "-f";
    private static final String _ANT_ARG_SDK_DIR_FORMAT_SPEC = "-Dsdk.dir=%s";
    private static final String _ANT_ARG_TARGET_FORMAT_SPEC = "-Dtarget=%s";
    
    /**
     * Create an Android library command line builder
     * @param libraryRootDirUrl The root directory of the Android library
     * for which to produce the command line. 
     * @param debugMode The flag to specify if in debug mode
     */
    public AndroidLibraryAntCommandLineBuilder(URL libraryRootDirUrl,
                                               boolean debugMode) {
        _libraryRootDirUrl = libraryRootDirUrl;
        _debugMode = debugMode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getCommandList() throws MobileException {
        List<String> cmdList = new ArrayList<String>();
        
        //The command list to run the Ant executable
        final URL antExecutableUrl = FileUtils.getAntExecutableUrl();
        // The executable goes in as a platform path because it is the first element of the process
        // command.
        String antExecutablePath = URLFileSystem.getPlatformPathName(antExecutableUrl);
        cmdList.add(antExecutablePath);
        
        //Append the arguments and options
        List<String> arguments;
        // The SDK and platform lookups throw DeployException. That exception is rewrapped because
        // getCommandList declares only MobileException.
        try {
            arguments = _getArguments(_libraryRootDirUrl);
            cmdList.addAll(arguments);
        } catch (DeployException e) {
            throw new MobileException(e);
        }
        
        return cmdList;
    }

    /**
     * Produces the arguments in a fixed order: the -f flag, the build file, the SDK directory, the
     * target, and last the Ant target name. Example: "-f", "/lib/build.xml", "-Dsdk.dir=/sdk",
     * "-Dtarget=android-15", "debug".
     */
    private List<String> _getArguments(URL projRootDirUrl) throws DeployException {       
        List<String> argList = new ArrayList<String>();
        
        //Specify the file argument (-f) and the file is in the project's root
        //directory with the filename build.xml
        URL buildXmlUrl = FileUtils.newFileUrl(projRootDirUrl, _BUILD_XML_FILE_NAME);
        argList.add(_ANT_ARG_FILE_FLAG);
        argList.add(buildXmlUrl.getPath());
        
        //Set the SDK directory argument (-Dsdk.dir)
        //-Dsdk.dir=<path to android SDK>
        final String sdkRootDirPath = AndroidDeployUtil.getAndroidSdkPath();
        argList.add(String.format(_ANT_ARG_SDK_DIR_FORMAT_SPEC,
                                  sdkRootDirPath));

        //Set the target flag (-Dtarget)
        //-Dtarget=name of the Android platform directory
        final String androidPlatformTarget = _getAndroidPlatformTarget();
        argList.add(String.format(_ANT_ARG_TARGET_FORMAT_SPEC,
                                  androidPlatformTarget));

        //Append whether the native plugin library should be built in debug or 
        //release mode (debug and release are target names in the native plugin
        //library build.xml).
        if (_debugMode) {
            argList.add("debug");
        } else {
            argList.add("release");
        }
        
        return argList;
    }

    /**
     * Throws DeployException if the platform path cannot be determined. getCommandList turns that
     * into a MobileException.
     */
    private String _getAndroidPlatformTarget() throws DeployException {
        String androidPlatformRootDir = AndroidDeployUtil.getAndroidPlatformPath();

        URL androidPlatformRootDirUrl = URLFactory.newDirURL(androidPlatformRootDir);
        return URLFileSystem.getName(androidPlatformRootDirUrl);
    }
}
