package oracle.adfmf.framework.dt.deploy.ios.deployers.ipa;

import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * PackageXcodeApplicationDeployer is a deployer that packages an iOS device application from an XCode archive.
 * <p>
 * PackageXcodeApplicationDeployer delegates to an {@link IpaCreator} to do the actual work
 * of various mobile bundles: IPA package production, OMSS packaging, etc.
 */
public final class PackageXcodeApplicationDeployer extends AbstractDeployer {
 
    /**
     * Constructor creates PackageXcodeApplicationDeployer.
     * @param deploySequenceId The ID which determines this deployer's execution sequence.
     * @param ipaCreator The IpaCreator to use for IPA generation and any OMSS integration work.
     */
    public PackageXcodeApplicationDeployer(final int deploySequenceId,
                                           final IpaCreator ipaCreator) {
        super(deploySequenceId);    
        this._ipaCreator = ipaCreator;
    }

    protected void deployImpl(int deploySequenceId, 
                              DeployShell deployShell)
                              throws DeployException {

        try {
            
            // The logger is taken from the shell at deploy time, not at construction.
            final Logger logger = deployShell.getLogger();

            // All packaging work, both plain IPA and OMSS, is delegated to the creator given at
            // construction.
            this._ipaCreator.createIpaPackage(logger);
        }
        
        catch (Exception e) {
            // Any exception, including runtime ones, becomes a DeployException with message
            // ADF-MBL-01014. That message carries the cause's localized text, and the cause is
            // kept.
            final String msg = MobileResourceUtils.getMsg("ADF-MBL-01014", e.getLocalizedMessage());
            throw new DeployException(msg, e);
        }
    }
    
    /** The IPA creator */
    private final IpaCreator _ipaCreator;
}
