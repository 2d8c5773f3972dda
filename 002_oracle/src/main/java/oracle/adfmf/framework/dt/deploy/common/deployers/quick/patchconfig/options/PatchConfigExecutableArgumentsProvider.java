/*
 * Builds the leading part of the patch-config command: the java launcher's absolute path,
 * -classpath, a classpath string, then the main class to run. The classpath has three entries: the
 * patch-config jar in the extension lib folder, a wildcard over the extension classpath folder,
 * and javax.json.jar in the lib folder.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.patchconfig.options;

import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.common.ADFMobileConstants;
import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.exec.CommandLineOptionArgumentsProvider;
import oracle.adfmf.common.util.java.JdkTools;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public class PatchConfigExecutableArgumentsProvider implements CommandLineOptionArgumentsProvider {


    /**
     * The order follows the java launcher's syntax: executable, classpath flag and value, then the
     * main class; anything placed after the class name reaches that class as program arguments.
     */
    public List<String> getOptionArguments() throws MobileException {

        List<String> argList = new ArrayList<String>();
        final String javaToolAbsolutePath = _getJavaToolAbsolutePath();
        argList.add(javaToolAbsolutePath);
        argList.add("-classpath");
        String classPath = _getClassPathSpecification();
        argList.add(classPath);
        argList.add(_PATCH_CONFIG_MAIN_CLASS);
        return argList;
    }



    private String _getJavaToolAbsolutePath() throws MobileException {
        Path javaToolPath = JdkTools.getInstance().getJavaToolPath();
        return javaToolPath.toString();
    }

    public String _getClassPathSpecification() {
        String result = String.format("%s%s%s%s%s",
                                      _getMafPatchConfigJarFilePath(),
                                      ADFMobileConstants.CLASSPATH_SEP,
                                      _getExtensionLibClassPathFolderEntry(),
                                      ADFMobileConstants.CLASSPATH_SEP,
                                      _getJavaxJsonJarPath().toString());
        return result;
    }

    private String _getExtensionLibClassPathFolderEntry() {

        URL classPathFolderUrl = FileUtils.getMafExtensionLibClassPathFolderUrl();
        Path classPathFolderPath = FileUtils.toPath(classPathFolderUrl);
        // Appending the path separator and * makes a java classpath wildcard that matches every
        // .jar file in that folder, not loose class files.
        String classPathItem = String.format("%s%s%s", classPathFolderPath.toString(), _FILE_PATH_SEPARATOR, "*");
        return classPathItem;
    }

    private String _getMafPatchConfigJarFilePath() {
        URL parentFolderUrl = FileUtils.getMafExtensionLibFolderUrl();
        // Resolved through the IDE URL helpers rather than java.nio, though both jars sit in the
        // same extension lib folder.
        URL jarUrl = URLFactory.newDirURL(parentFolderUrl, _PATCH_CONFIG_SERVICE_JAR_FILE_NAME);
        return URLFileSystem.getPlatformPathName(jarUrl);
    }

    private Path _getJavaxJsonJarPath() {
        URL libFolderUrl = FileUtils.getMafExtensionLibFolderUrl();
        Path libFolderPath = FileUtils.toPath(libFolderUrl);
        Path javaxJsonJarFilePath = libFolderPath.resolve(_JAVAX_JSON_JAR_FILE_NAME);
        return javaxJsonJarFilePath;
    }

    private static final String _FILE_PATH_SEPARATOR = ADFMobileConstants.PATH_SEP;

    private static final String _PATCH_CONFIG_MAIN_CLASS = "oracle.maf.patchconfig.PatchConfigMain";
    private static final String _PATCH_CONFIG_SERVICE_JAR_FILE_NAME = "maf.patch.config.jar";
    private static final String _JAVAX_JSON_JAR_FILE_NAME = "javax.json.jar";
}
