/*
 * Copies the application's MAF properties file and then its logging properties file, from the
 * application locations that DeployFileUtils gives to the deployment locations it gives. Each copy
 * is done by a new WeakFileCopier from an overridable factory method.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.application.srcmetainf;

import java.net.URL;

import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.adfmf.framework.dt.deploy.common.util.file.WeakFileCopier;
import oracle.jdeveloper.deploy.DeployException;

public class SrcMetaInfFolderContentCopier {
    public SrcMetaInfFolderContentCopier(DeployFileUtils deployFileUtils) {
        _deployFileUtils = deployFileUtils ;
    }
    
    /**
     * The MAF properties file is copied first. ApplicationSrcMetaInfFolderDeployer then edits the
     * deployed copy, so this call must finish before that update.
     */
    public void copyFilesToDeploymentTarget() throws DeployException {
        _copyMafPropertiesFile() ;
        _copyLoggingPropertiesFile() ;
    }
    
    private void _copyLoggingPropertiesFile() throws DeployException {
        URL sourceFileUrl = 
            _deployFileUtils.getApplicationLoggingPropertiesFileUrl() ;
        URL destinationFileUrl = 
            _deployFileUtils.getDeploymentLoggingPropertiesFileUrl() ;
        _copySourceFileOnlyIfItExists(sourceFileUrl, destinationFileUrl) ;
    }
    
    private void _copyMafPropertiesFile() throws DeployException {
        URL sourceFileUrl = 
            _deployFileUtils.getApplicationMafPropertiesFileUrl() ;
        URL destinationFileUrl = 
            _deployFileUtils.getDeploymentMafPropertiesFileUrl() ;
        _copySourceFileOnlyIfItExists(sourceFileUrl, destinationFileUrl) ;
    }
    
    private void _copySourceFileOnlyIfItExists(final URL sourceFileUrl,
                                               final URL destinationFileUrl) throws DeployException {
        WeakFileCopier fileCopier = createWeakFileCopier() ;
        fileCopier.copyFile(sourceFileUrl, 
                            destinationFileUrl) ;
    }
    
    /**
     * Protected so a subclass can supply a different copier. It is called once per file, so the
     * two copies never share a copier instance.
     */
    protected WeakFileCopier createWeakFileCopier() {
        return new WeakFileCopier() ;
    }

    final DeployFileUtils _deployFileUtils;
}
