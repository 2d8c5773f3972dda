package oracle.adfmf.framework.dt.deploy.common.deployers.quick.lazydeploy;

import oracle.jdeveloper.deploy.DeployException;

/**
 * Interface for a class that knows how to detect that the application was installed on a target such as iOS, Android or 
 * a local simulator.
 * 
 */
public interface InstalledAppDetector  {

    /**
     * Method to determine whether the application is installed on a device or local runtime.
     *
     * @return true if the application exists on the target, false otherwise
     * @throws DeployException if there is an error determining whether the application is installed on the target.
     */
    boolean isAppInstalled() throws DeployException;

}
