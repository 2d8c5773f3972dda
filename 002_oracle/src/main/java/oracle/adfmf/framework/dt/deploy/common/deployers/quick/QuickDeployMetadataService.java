package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;

/**
 * A service for managing the data necessary to perform quick deploy on a MAF
 * application. Uniquely identifies the MAF application within the workspace.
 *
 * TODO - This class only supports weaving the QD workflow into the partial deploy
 *        workflow for one application in a workspace. Review and modify as
 *        necessary to support multiple applications.
 */
public class QuickDeployMetadataService {

    /**
     * Public factory method to create a new instance of this class with the
     * given parameters.
     *
     * @param deployShell The deploy shell instance in which the deployment is executing
     *
     * @return The fully constructed deploy metadata service instance
     */
    public static QuickDeployMetadataService getInstance(final DeployShell deployShell) {

        // Every call creates a new service, but they all read and write the static map. Instances
        // with equal keys therefore see the same data, and that data lives as long as the class
        // does.
        final QuickDeployMetadataKey key = QuickDeployMetadataKey.getInstance(deployShell);

        return new QuickDeployMetadataService(key);
    }

    /**
     * Remove all quick deploy metadata for all MAF applications using any deployment profile name.
     */
    public static void removeAllQuickDeployMetadata() {

        _LOGGER.info(() -> {
            final String msgId = "ADF-MBL-22014";
            final String msg = MobileResourceUtils.getMsg(msgId);
            return msg;
        });

        // This clears entries for every application and profile, not only the key of any one
        // instance.
        _quickDeployMetadataMap.clear();
    }

    /**
     * Return true if and only if, for the particular MAF application and deployment
     * profile name, QuickDeploy metadata exists.
     *
     * @return true if and only if, for the particular MAF application and deployment
     * profile name, QuickDeploy metadata exists.
     * @throws DeployException
     */
    public boolean doesQuickDeployMetadataExist() throws DeployException {

        // Existence means an entry was put for this key. A stored map that happens to be empty
        // still counts as existing.
        final boolean containsFileTableStateCollection = _existQuickDeployMetadata(_quickDeployMetadataKey);
        return containsFileTableStateCollection;
    }

    /**
     * Remove all of the quick deploy metadata for the particular MAF application
     */
    public void removeQuickDeployMetadata() throws DeployException {

        // Only this instance's key is removed; entries for other applications or profiles are left
        // in place.
        if (_existQuickDeployMetadata(_quickDeployMetadataKey)) {
            _quickDeployMetadataMap.remove(_quickDeployMetadataKey);
        }
    }

    /**
     * Retrieve the map of metadata for the MAF application
     *
     * @return The non-null map of metadata
     * @throws DeployException
     */
    public Map<FileTableStorageKey, FileTableState> getApplicationFileTableStateMap() throws DeployException {

        // When there is no entry, the new empty HashMap is not stored. Changes made to it by a
        // caller are kept only if the caller later passes it to putApplicationFileTableStateMap.
        final FileTableStateMap fileTableStateMap = _quickDeployMetadataMap.get(_quickDeployMetadataKey);
        if (null == fileTableStateMap) {
            // No metadata has been stored for this key yet. Always return a map
            // instance so that callers don't have to manage null values.
            return new HashMap<>();
        }

        Map<FileTableStorageKey, FileTableState> existingState = fileTableStateMap.getFileTableStateMap();
        assert existingState != null;
        return existingState;
    }

    /**
     * Save the supplied state of all files in the workspace processed by
     * QuickDeploy.
     */
    public void putApplicationFileTableStateMap(final Map<FileTableStorageKey, FileTableState> newApplicationFileTableStateMap) throws DeployException {

        // Any previous entry for this key is replaced whole; it is not merged with the new states.
        final FileTableStateMap newMetadata = FileTableStateMap.createInstance(newApplicationFileTableStateMap);

        _quickDeployMetadataMap.put(_quickDeployMetadataKey, newMetadata);
    }

    /**
     * Return true if and only if quick deploy metadata exists for this MAF
     * application.
     *
     * @param quickDeployMetadataKey The key for which to check existence of metadata.
     * @return true if and only if quick deploy metadata exists for this MAF
     * application.
     * @throws DeployException
     */
    private boolean _existQuickDeployMetadata(QuickDeployMetadataKey quickDeployMetadataKey) throws DeployException {

        return _quickDeployMetadataMap.containsKey(quickDeployMetadataKey);
    }

    /**
     * Constructor
     *
     * @param quickDeployMetadataKey The key for which this service will interact
     *                               with the saved metadata
     */
    public QuickDeployMetadataService(final QuickDeployMetadataKey quickDeployMetadataKey) {
        super();

        _quickDeployMetadataKey = quickDeployMetadataKey;
    }

    // Repository of the metadata for all applications
    private static final Map<QuickDeployMetadataKey, FileTableStateMap> _quickDeployMetadataMap
        = new ConcurrentHashMap<>(3, 0.9F, 1);

    /**
     * Only the static removeAllQuickDeployMetadata method uses this logger. The message text is
     * looked up only when INFO is enabled, because it is supplied lazily.
     */
    private static final Logger _LOGGER = Logger.getLogger(QuickDeployMetadataService.class
                                                                           .getName());

    // This data uniquely identifies the MAF application within the worksapce
    private final QuickDeployMetadataKey _quickDeployMetadataKey;
}
