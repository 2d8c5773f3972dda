package oracle.adfmf.framework.dt.deploy.windows.deployers;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.windows.core.WindowsImageUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.common.AbstractDeployer;

/**
 * Copies the default images from the extension into the application. The only thing it uses from
 * the deploy shell is the logger.
 */
public class ImageUpdaterDeployer extends AbstractDeployer {

    public ImageUpdaterDeployer(int deploySequence) {
        super(deploySequence);
    }

    /**
     * Deploy implementation.
     * @param deploySequenceId the sequence id for deployment.
     * @param deployShell access to deploy context.
     * @throws DeployException
     */
    @Override
    protected void deployImpl(int deploySequenceId,
                              DeployShell deployShell) throws DeployException {
        Logger logger = deployShell.getLogger();
        // Logs only when this logger's own level is exactly FINEST. A null level inherited from a
        // parent logger skips the message.
        if (logger.getLevel() == Level.FINEST) {
            logger.log(Level.FINEST, MobileResourceUtils.getMsg("ADF-MBL-21702"));
        }
        // copy the new images to the application directory in the context of the project
        WindowsImageUtil.copyNewDefaultImagesToApplicationFromExtension();
    }

}
