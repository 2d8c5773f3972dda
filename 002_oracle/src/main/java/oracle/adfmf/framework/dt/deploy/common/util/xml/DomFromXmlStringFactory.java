/*
 * Turns an XML string into a DOM Document by delegating to XmlUtils.getXmlDom.
 */
package oracle.adfmf.framework.dt.deploy.common.util.xml;

import oracle.adfmf.common.util.XmlUtils;
import oracle.jdeveloper.deploy.DeployException;

import org.w3c.dom.Document;

public class DomFromXmlStringFactory {
    
    /**
     * The constructor is private, so each call returns a new instance.
     */
    public static DomFromXmlStringFactory getInstance() {
        return new DomFromXmlStringFactory();
    }
    
    public Document getXmlDom(String xmlDocumentAsString) throws DeployException {
        try {
            return XmlUtils.getXmlDom(xmlDocumentAsString);
        }
        catch(Exception e) {
            // Any exception from parsing is wrapped, so callers handle only DeployException.
            throw new DeployException(e);
        }
    }
    
    private DomFromXmlStringFactory() {
        super();
    }
}
