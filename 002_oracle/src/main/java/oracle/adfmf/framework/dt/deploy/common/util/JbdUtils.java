/*
 * Wraps JavaBeanDefinitionXmlFileCreator so that a deployer can create a project's JBD files with
 * one call and learn from the return value whether anything was written. Each call builds a
 * creator from the workspace, project, destination and logger, asks it to create the files, and
 * asks it for its base URL only when creation reports success.
 */
package oracle.adfmf.framework.dt.deploy.common.util;

import java.net.URL;
import java.util.logging.Logger;

import oracle.adfmf.framework.dt.deploy.common.deployers.jbds.JavaBeanDefinitionXmlFileCreator;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Helpers for the Java Bean Definition (JBD) files of a project's web service data controls.
 */
public final class JbdUtils {
    private JbdUtils() {
    }

    /**
     * Creates the JBD files of the project below the destination folder.
     *
     * @return the root folder of the created JBD files, or null when the project has no data
     *         control that needs one (nothing is written then).
     */
    public static URL maybeCreateJbdFile(Workspace workspace, Project project, URL destinationUrl,
                                         Logger logger) throws DeployException {
        // A fresh creator is made for each call, so no state carries over from one project to the
        // next.
        JavaBeanDefinitionXmlFileCreator creator =
            JavaBeanDefinitionXmlFileCreator.getInstance(workspace, project, destinationUrl, logger);
        if (creator.maybeCreateJbdFiles()) {
            return creator.getWebServiceBeanDefinitionXmlBaseUrl();
        }
        return null;
    }
}
