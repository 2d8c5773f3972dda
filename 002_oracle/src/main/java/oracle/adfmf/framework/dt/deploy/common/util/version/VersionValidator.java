package oracle.adfmf.framework.dt.deploy.common.util.version;

import oracle.adfmf.common.MobileException;
import oracle.ide.util.VersionNumber;

/**
 * Checks if product version number complies with minimum supported version.
 */
public class VersionValidator {
    /**
     * Constructor
     * @param minimumSupportedVersion
     * @param versionRetriever - Responsible for retrieving or computing application version information.
     */
    public VersionValidator(VersionNumber minimumSupportedVersion, VersionRetriever versionRetriever) {
        _minimumSupportedVersion = minimumSupportedVersion;
        _versionRetriever = versionRetriever;
    }
    
    /**
     * @return true if application version is supported, false otherwise.
     * @throws MobileException
     */
    public boolean isValidVersion() throws MobileException {
        // The version is fetched again on every call and never cached, so a retriever that
        // computes it may answer differently each time. A MobileException from the retriever
        // propagates unchanged.
        final VersionNumber productVersionNumber = _versionRetriever.getVersionNumber();
        return !isVersionTooLow(productVersionNumber);
    }
    
    /**
     * Get product version. Version string WITHOUT validation.
     * @return
     * @throws MobileException
     */
    public VersionNumber getProductVersion() throws MobileException {
        // This uses the same retrieval as isValidVersion but skips the comparison, so versions
        // below the minimum are returned as well.
        final VersionNumber productVersionNumber = _versionRetriever.getVersionNumber();
        return productVersionNumber;
    }
    
    /**
     * @return Minimum supported version
     */
    public VersionNumber getMinimumSupportedVersion() {
        return _minimumSupportedVersion;
    }
    
    /**
     * Check for version being less than minimum supported version.
     * @param productVersionNumber
     * @return true if input argument is less than minimum version, false otherwise.
     */
    private boolean isVersionTooLow(VersionNumber productVersionNumber) {
        // Only a version that isBefore reports as earlier than the minimum is rejected. A null
        // version throws NullPointerException here.
        final boolean isVersionBelowMinimum = productVersionNumber.isBefore(_minimumSupportedVersion);
        return isVersionBelowMinimum;
    }
    
    private final VersionNumber _minimumSupportedVersion;
    private final VersionRetriever _versionRetriever;  
}
