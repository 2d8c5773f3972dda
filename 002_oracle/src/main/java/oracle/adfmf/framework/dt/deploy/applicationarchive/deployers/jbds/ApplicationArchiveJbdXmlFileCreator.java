/*
 * Decides which data control definitions get Java bean definition XML files when an application
 * archive is deployed. The parent class does the writing, and this class only supplies the filter.
 */
package oracle.adfmf.framework.dt.deploy.applicationarchive.deployers.jbds;

import java.net.URL;
import java.util.logging.Logger;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adfinternal.model.adapter.url.URLDCDefinition;
import oracle.adfinternal.model.adapter.url.xml.XMLDCDef;
import oracle.adfinternal.model.adapter.webservice.WSDefinition;
import oracle.adfmf.framework.dt.deploy.common.deployers.jbds.JavaBeanDefinitionXmlFileCreator;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class ApplicationArchiveJbdXmlFileCreator extends JavaBeanDefinitionXmlFileCreator {
    /**
     * Callers must create instances through this factory because the constructor is private, and
     * every call returns a new creator.
     */
    public static ApplicationArchiveJbdXmlFileCreator getInstance(Workspace workspace, Project project, URL destinationDir, Logger logger) {
        return new ApplicationArchiveJbdXmlFileCreator(workspace, project, destinationDir, logger);
    }

    @Override
    protected boolean shouldCreateJbdFiles(AbstractDefinition def) {
        // Only web service, XML and URL data control definitions qualify, so any other definition
        // type gets no JBD files.
        return (def instanceof WSDefinition) || (def instanceof XMLDCDef) || (def instanceof URLDCDefinition);
    }

    private ApplicationArchiveJbdXmlFileCreator(Workspace workspace, Project project, URL destinationDir, Logger logger) {
        super(workspace, project, destinationDir, logger);
    }
}
