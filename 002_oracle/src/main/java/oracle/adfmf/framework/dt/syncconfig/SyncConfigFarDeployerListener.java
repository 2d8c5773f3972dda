/*
 * Supplies the sync-config document when a feature archive is deployed.
 * prepareXmlFileForFarInclusion loads the application's file through
 * ApplicationSyncConfigParserFactory, which may create or replace it. It then saves the parsed
 * document to a temporary file and keeps that file's URL. getFarArchiveEntry and
 * getTemporaryXmlFileUrl return that stored URL, so they depend on the prepare step having run
 * first.
 */
package oracle.adfmf.framework.dt.syncconfig;

import java.io.IOException;
import java.net.URL;

import oracle.adfdt.common.deploy.rc.StrategyEntry;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveFileName;
import oracle.adfmf.framework.dt.deploy.features.rc.AbstractFarDeployerListener;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.VetoableDeployException;

public class SyncConfigFarDeployerListener extends AbstractFarDeployerListener {

    @Override
    protected StrategyEntry getStrategyEntry() {
        // Registers the same strategy entry that FarResourceServiceStrategy builds for the
        // sync-config archive asset.
        return FarResourceServiceStrategy.getStrategyEntry();
    }

    @Override
    protected boolean prepareXmlFileForFarInclusion(DeployShell deployShell) throws VetoableDeployException {
        Workspace workspace = getWorkspace(deployShell);
        try {
            URL appSyncConfigUrl = McAppUtils.getApplicationSyncConfigXmlUrl(workspace);

            SyncConfigParser appSyncConfig = _getSyncConfigParserForApplication(appSyncConfigUrl);

            _saveAsTemporaryDoc(appSyncConfig);

            return true;
        } catch (Exception e) {
            final String RES = "ADF-MBL-04001";
            throw new VetoableDeployException(MobileResourceUtils.getMsg(RES), e);
        }
    }

    @Override
    protected ArchiveEntry getFarArchiveEntry() {
        // Places the temporary file at the archive path given by JAR_SYNC_CONFIG_XML.
        // FarResourceServiceStrategy reads the sync-config back from that same entry path.
        return new ArchiveEntry(FeatureArchiveFileName.JAR_SYNC_CONFIG_XML.getJarEntryPath(), _temporarySyncConfigXmlUrl);
    }

    @Override
    protected URL getTemporaryXmlFileUrl() {
        return _temporarySyncConfigXmlUrl;
    }

    private void _saveAsTemporaryDoc(SyncConfigParser syncConfig) throws IOException, Exception {
        final String TEMP_FILE_NAME = "adfmobilesyncconfig";
        _temporarySyncConfigXmlUrl = syncConfig.saveAsTemporaryXmlDoc(TEMP_FILE_NAME);
    }

    private SyncConfigParser _getSyncConfigParserForApplication(URL appSyncConfigUrl) throws Exception {
        ApplicationSyncConfigParserFactory factory = ApplicationSyncConfigParserFactory.getInstance();

        return factory.getApplicationSyncConfig(appSyncConfigUrl);
    }

    /**
     * Set only by _saveAsTemporaryDoc and null until then.
     */
    private URL _temporarySyncConfigXmlUrl;
}
