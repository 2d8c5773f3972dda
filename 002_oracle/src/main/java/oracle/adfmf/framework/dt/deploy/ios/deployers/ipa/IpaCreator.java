package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa;

import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;

/**
 * Abstraction for creating an IPA package.
 */
public interface IpaCreator {
    /**
     * Create the IPA package.
     * @param logger The logger to record the build process.
     */
    void createIpaPackage(final Logger logger)  
      throws MobileException;
}
