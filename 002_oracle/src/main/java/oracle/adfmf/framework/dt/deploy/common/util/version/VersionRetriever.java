package oracle.adfmf.framework.dt.deploy.common.util.version;

import oracle.adfmf.common.MobileException;
import oracle.ide.util.VersionNumber;

/**
 * A type that is responsible for retrieving or computing version number at runtime.
 *
 * The type of dependency as modeled in the tool chain is service dependency.
 */
public interface VersionRetriever {
    /**
     * @return Version number
     * @throws MobileException
     */
    public VersionNumber getVersionNumber() throws MobileException;
}
