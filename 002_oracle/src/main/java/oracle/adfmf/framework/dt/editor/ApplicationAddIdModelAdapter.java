/*
 * Applies the inherited id-adding adapter only to FrameworkXmlSourceNode sources and excludes
 * elements whose local name is "application".
 */
package oracle.adfmf.framework.dt.editor;

import oracle.adfmf.common.AddIdModelAdapter;
import oracle.bali.xml.addin.XMLSourceNode;

import org.w3c.dom.Element;

public final class ApplicationAddIdModelAdapter extends AddIdModelAdapter {

    @Override
    public boolean isExcludedElement(Element elem) {
        return ("application".equals(elem.getLocalName()));
    }

    @Override
    protected boolean isNodeSupported(XMLSourceNode xmlSourceNode) {
        // Only if we are in adfmf-config.xml
        return (xmlSourceNode instanceof FrameworkXmlSourceNode);
    }
}
