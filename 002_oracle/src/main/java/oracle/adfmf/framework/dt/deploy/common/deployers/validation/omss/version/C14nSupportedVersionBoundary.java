package oracle.adfmf.framework.dt.deploy.common.deployers.validation.omss.version;

import oracle.ide.util.VersionNumber;

public enum C14nSupportedVersionBoundary {
    
    /**
     * The minimum c14n version supported by the MAF-IDE, which is used
     * when validating the version of a c14n executable.
     */
    MINIMUM_SUPPORTED_VERSION("11.1.2.3.4");

    
    /**
     * A new VersionNumber is built from the stored string on every call, so callers never share
     * one instance.
     */
    public final VersionNumber getVersionNumber() {
        return new VersionNumber(_version);
    }

    private C14nSupportedVersionBoundary(String version) {
        _version = version;
    }
    
    private final String _version;
}
