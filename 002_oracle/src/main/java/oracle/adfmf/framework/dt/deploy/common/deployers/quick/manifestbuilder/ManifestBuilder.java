/*
 * Decides whether the captured file changes allow a partial deployment, and writes those changes
 * out as the adfmf-manifest.properties file. getInstance assembles a builder from an MD5-based
 * checksum calculator, a manifest configuration proxy, a property key builder and a path-based
 * command analyzer, and the builder keeps the project-level and application-level change sets it
 * is given. getDeploymentCommand asks the analyzer about each change set. writeManifestFile turns
 * the created and updated files of both sets into properties and saves them in a given folder.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;
import java.util.Properties;

import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.mafruntimeproxy.QuickDeployAppManifestConfigurationProxy;
import oracle.adfmf.framework.dt.deploy.common.deployers.quick.manifestbuilder.mafruntimeproxy.TimeStampPropertyFileWriter;

/**
 * Builds the adfmf-manifest.properties so that changes can be partially deployed to the device.
 */
public class ManifestBuilder {

    /**
     * The declared reflection exceptions propagate from building the collaborators, and no builder
     * is returned if any of them fails.
     */
    public static ManifestBuilder getInstance(Path applicationRootPath, FileChangeContent projectLevelFileChanges,
                                              FileChangeContent applicationLevelFileChanges) throws ClassNotFoundException,
                                                                                                    NoSuchMethodException,
                                                                                                    InstantiationException,
                                                                                                    IllegalAccessException,
                                                                                                    InvocationTargetException {
        QuickDeployAppManifestConfigurationProxy qdAppManifestConfiguration =
            new QuickDeployAppManifestConfigurationProxy();

        ManifestPropertiesBuilder manifestPropertiesBuilder =
            new ManifestPropertiesBuilder(FileCheckSumCalculator.getInstance(), qdAppManifestConfiguration,
                                          new PropertyKeyBuilder());

        return new ManifestBuilder(manifestPropertiesBuilder, new QuickDeployCommandAnalyzer(new FilePathAnalyzer()),
                                   applicationRootPath, projectLevelFileChanges, applicationLevelFileChanges);
    }

    /**
     * Determine whether to deploy the contents of the manifest or pull everything and do a full deployment.
     * @return DeploymentCommand that instructs deployment to apply changes via partial means or pulling the entire project via 
     *         full deployment.
     */
    public DeploymentCommand getDeploymentCommand() {
        // Partial deployment only when both the application level and project level changes support it.
        if (_quickDeployCommandAnalyzer.supportsPartialDeployment(_applicationLevelFileChanges) &&
            _quickDeployCommandAnalyzer.supportsPartialDeployment(_projectLevelFileChanges)) {
            // This is reached only when both sets pass; the && stops early, so the project-level
            // set is not analyzed when the application-level set already fails.
            return DeploymentCommand.PARTIAL;
        } else {
            // One refusing set is enough for FULL; for example, allowed application changes with
            // one refused project change still give FULL.
            return DeploymentCommand.FULL;
        }
    }

    /**
     * Write the manifest properties file to the given target folder and return the path to the key/value pairs.
     */
    public Path writeManifestFile(Path targetFolderPath) throws Exception {
        // Only created and updated files feed the properties; deleted paths recorded in the change
        // sets are not passed on.
        Properties fileContent = _createManifestProperties();
        // For example, a target folder /tmp/out gives /tmp/out/adfmf-manifest.properties, which is
        // also the path returned.
        Path manifestPropertiesFilePath = targetFolderPath.resolve(_MANIFEST_FILE_NAME);
        _writeManifestFileToDisk(manifestPropertiesFilePath, fileContent);
        return manifestPropertiesFilePath;
    }

    private Properties _createManifestProperties() throws Exception {
        // The getters return copies, so the properties builder works on snapshots of the change
        // sets taken at call time.
        return _manifestPropertiesBuilder.createManifestProperties(_applicationRootPath,
                                                                   _projectLevelFileChanges.getCreatedFiles(),
                                                                   _projectLevelFileChanges.getUpdatedFiles(),
                                                                   _applicationLevelFileChanges.getCreatedFiles(),
                                                                   _applicationLevelFileChanges.getUpdatedFiles());
    }

    private void _writeManifestFileToDisk(Path filePath, Properties fileContent) throws IOException,
                                                                                        ClassNotFoundException,
                                                                                        NoSuchMethodException,
                                                                                        IllegalAccessException,
                                                                                        InvocationTargetException {
        // A writer is obtained for each save, and its reflection exceptions propagate to the
        // caller of writeManifestFile.
        TimeStampPropertyFileWriter timeStampPropertyFileWriter = TimeStampPropertyFileWriter.getInstance();
        timeStampPropertyFileWriter.saveProperties(filePath, fileContent);
    }

    /**
     * The constructor is private, so instances come only from getInstance, which supplies every
     * collaborator.
     */
    private ManifestBuilder(ManifestPropertiesBuilder manifestPropertiesBuilder,
                            QuickDeployCommandAnalyzer quickDeployCommandAnalyzer, Path applicationRootPath,
                            FileChangeContent projectLevelFileChanges,
                            FileChangeContent applicationLevelFileChanges) {
        _manifestPropertiesBuilder = manifestPropertiesBuilder;
        _quickDeployCommandAnalyzer = quickDeployCommandAnalyzer;
        _applicationRootPath = applicationRootPath;
        // The change sets are held by reference, so paths recorded into them after construction
        // still affect later getDeploymentCommand and writeManifestFile calls.
        _projectLevelFileChanges = projectLevelFileChanges;
        _applicationLevelFileChanges = applicationLevelFileChanges;
    }

    private ManifestPropertiesBuilder _manifestPropertiesBuilder;
    private final Path _applicationRootPath;
    private final FileChangeContent _projectLevelFileChanges;
    private final FileChangeContent _applicationLevelFileChanges;
    private final QuickDeployCommandAnalyzer _quickDeployCommandAnalyzer;
    /**
     * This fixed file name is resolved against each target folder passed to writeManifestFile.
     */
    private static final String _MANIFEST_FILE_NAME = "adfmf-manifest.properties";
}
