package oracle.adfmf.framework.dt.deploy.common.deployers.quick;

import oracle.adfmf.common.MobileException;

/**
 * Limits the scope of dependency injection to the ability to stop the Mobile
 * application on the devices.
 */
public interface PartialDeployMobileApplicationStopper {

    /**
     * Any failure while stopping the application is reported to the caller as a MobileException.
     */
    void stopApplication() throws MobileException;

}
