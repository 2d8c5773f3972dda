/*
 * When a Feature Archive resource changes, merges the archive's maf-plugins.xml at farDocumentUrl
 * into the application's maf-plugins.xml. It does this by building a MafPluginsMerger for the two
 * URLs and running it; the merger decides whether anything needs merging.
 */
package oracle.adfmf.framework.dt.plugins;

import java.net.URL;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.framework.dt.deploy.features.rc.AbstractFarResourceChangeListener;
import oracle.ide.Context;
import oracle.ide.model.Workspace;

/**
 * This class invokes the MafPluginsMerger logic to merge a Feature Archive's maf-plugins.xml into the
 * application's maf-plugins.xml.
 */
public class MafPluginsFarResourceChangeListener extends AbstractFarResourceChangeListener {

    @Override
    protected void mergeFarDocument(final Workspace workspace, final Context context, 
                                    final URL farDocumentUrl) throws MobileException {
        
        final URL appMafPluginsXmlUrl = MafPluginsUtils.getMafPluginsXmlUrl(workspace);
        final MafPluginsMerger merger = 
            MafPluginsMerger.getInstance(workspace, context, farDocumentUrl, appMafPluginsXmlUrl);

        merger.mergeJarMafPlugins();
    }    
}
