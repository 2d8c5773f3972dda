/*
 * Limits id-adding model support to MafPluginsXmlNode sources; isNodeSupported rejects any other
 * XML source node.
 */
package oracle.adfmf.framework.dt.editor.plugins;

import oracle.adfmf.common.AddIdModelAdapter;
import oracle.adfmf.framework.dt.plugins.MafPluginsXmlNode;
import oracle.bali.xml.addin.XMLSourceNode;

public final class MafPluginsAddIdModelAdapter extends AddIdModelAdapter {
    @Override
    protected boolean isNodeSupported(XMLSourceNode xmlSourceNode) {
      return xmlSourceNode instanceof MafPluginsXmlNode;
    }
}
