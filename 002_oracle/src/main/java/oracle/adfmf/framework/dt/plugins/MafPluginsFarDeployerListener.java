/*
 * During Feature Archive packaging, saves a temporary copy of the application's maf-plugins.xml,
 * runs the parser's export preparation on that copy, and supplies the copy as the archive entry at
 * the jar's maf-plugins.xml path. prepareXmlFileForFarInclusion has to run before
 * getFarArchiveEntry and getTemporaryXmlFileUrl, because both read the URL field that only
 * _maybeSaveAsTemporaryDoc sets. The strategy entry is taken from
 * MafPluginsFarResourceServiceStrategy.
 */
package oracle.adfmf.framework.dt.plugins;

import java.net.URL;
import java.util.logging.Logger;

import oracle.adfdt.common.deploy.rc.StrategyEntry;
import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.features.FeatureArchiveFileName;
import oracle.adfmf.framework.dt.deploy.features.rc.AbstractFarDeployerListener;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.deploy.ArchiveEntry;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.VetoableDeployException;

/**
 * This listener adds the application's maf-plugins.xml to the Feature Archive during packaging.
 */
public class MafPluginsFarDeployerListener extends AbstractFarDeployerListener {
    
    @Override
    protected StrategyEntry getStrategyEntry() {
        return MafPluginsFarResourceServiceStrategy.getStrategyEntry();
    }
    
    @Override
    protected boolean prepareXmlFileForFarInclusion(DeployShell deployShell) throws VetoableDeployException {
        try {
          
            final Workspace workspace = this.getWorkspace(deployShell);
            final Logger logger = this.getLogger(deployShell);

            // A null URL from the save makes this return false before any parser is built on the
            // copy.
            if (!_maybeSaveAsTemporaryDoc(workspace, logger)) {
                return false;
            }
            
            // The export step works on the temporary copy rather than on the application's file.
            final MafPluginsXmlParser appMafPluginsParser =  
                MafPluginsXmlParser.getInstance(this._temporaryMafPluginsXmlUrl, logger);
            
            appMafPluginsParser.preparePluginsForExporting();
            
            return true;
        }
        catch (Exception e) {
            // Every exception from the try block is wrapped in this resource message, so any
            // failure becomes a deploy veto.
            final String RES = "ADF-MBL-04004";
            throw new VetoableDeployException(MobileResourceUtils.getMsg(RES), e);
        }
    }

    
    @Override
    protected ArchiveEntry getFarArchiveEntry() {
        // Both assertions hold only after a successful prepareXmlFileForFarInclusion, and they are
        // checked only when assertions are enabled.
        assert(null != this._temporaryMafPluginsXmlUrl);
        assert(URLFileSystem.exists(this._temporaryMafPluginsXmlUrl));
        
        // The entry's path is relative to the Feature Archive's root:
        final ArchiveEntry jarMafPluginsEntry =
            new ArchiveEntry(FeatureArchiveFileName.JAR_MAF_PLUGINS_XML.getJarEntryPath(), 
                             this._temporaryMafPluginsXmlUrl);

        return jarMafPluginsEntry;
    }


    @Override
    protected URL getTemporaryXmlFileUrl() {
        return this._temporaryMafPluginsXmlUrl;
    }

    
    private boolean _maybeSaveAsTemporaryDoc(final Workspace workspace, 
                                             final Logger logger) throws MobileException {
        
        final String TEMP_FILE_NAME = "maf-mafplugins";

        final URL mafPluginsXmlUrl = MafPluginsUtils.getMafPluginsXmlUrl(workspace);
        final MafPluginsXmlParser appMafPluginsParser = 
            MafPluginsXmlParser.getInstance(mafPluginsXmlUrl, logger);
        
        // Each call overwrites the field, so the archive entry always points at the most recent
        // copy.
        this._temporaryMafPluginsXmlUrl = appMafPluginsParser.saveAsTemporaryXmlDoc(TEMP_FILE_NAME);
        return (null != this._temporaryMafPluginsXmlUrl);
    }

    
    /**
     * Stays null until preparation has saved a copy.
     */
    private URL _temporaryMafPluginsXmlUrl;
}
