package oracle.adfmf.framework.dt.syncconfig;

import oracle.adfmf.common.AddIdModelAdapter;
import oracle.bali.xml.addin.XMLSourceNode;

/**
 * Provides a ID model adapter specfically for the sync-config.xml XMLSourceNode.
 * See <code>AddIdExtension</code> for information.
 */
public final class SyncConfigAddIdModelAdapter extends AddIdModelAdapter {
  
    /**
     * Limits this adapter to sync-config.xml source nodes; any other XML node is rejected.
     */
    protected boolean isNodeSupported(XMLSourceNode xmlSourceNode) {
        return (xmlSourceNode instanceof SyncConfigXmlNode);
    }
}
