package oracle.adfmf.framework.dt.syncconfig;

import java.net.URL;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.framework.dt.deploy.features.rc.AbstractFarResourceChangeListener;
import oracle.ide.Context;
import oracle.ide.model.Workspace;

public class SyncConfigFarResourceChangeListener extends AbstractFarResourceChangeListener {

    public SyncConfigFarResourceChangeListener() {
        // Intentionally blank
    }

    /**
     * Merges a document declared in the FAR to the MAF Application's configuration document for 
     * a FAR Document change event
     * @throws MobileException if an error occurs when merging the configuration docs
     */
    protected void mergeFarDocument(Workspace workspace, 
                                    Context context,
                                    URL farDocumentUrl) throws MobileException {
        // Merges the FAR's sync-config into the application's. Any merge failure is wrapped in
        // MobileException, so callers handle a single exception type.
        URL appSyncConfigUrl = McAppUtils.getApplicationSyncConfigXmlUrl(workspace);

        SyncConfigMerger merger =
            SyncConfigMerger.getInstance(workspace, context, farDocumentUrl, appSyncConfigUrl);

        try {
            merger.mergeJarSyncConfig();
        } catch (Exception e) {
            throw new MobileException(e);
        }
    }
}
