package oracle.adfmf.customization;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.logging.Logger;

import oracle.adfmf.common.MobileException;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.mds.config.CustClassListMapping;
import oracle.mds.config.CustConfig;
import oracle.mds.config.MDSComponentConfig;
import oracle.mds.config.MDSConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.config.NamespaceConfig;
import oracle.mds.config.PConfig;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSSession;
import oracle.mds.core.MetadataObject;
import oracle.mds.core.SessionOptions;
import oracle.mds.cust.CustClassList;
import oracle.mds.exception.InvalidNamespaceException;
import oracle.mds.exception.MDSException;
import oracle.mds.mopart.MOPart;
import oracle.mds.naming.Namespace;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.xml.parser.v2.XMLDocument;

/**
 * Instances of this class are responsible for processing differences between
 * an application's metadata and the customizations of that source metadata.
 * Customizations are identified as additional metadata as well as regions to
 * remove from the source metadata. The customizations are applied back to
 * the source metadata, and the results are written to the local-file-system
 * folder indicated by the member _parentUrl.
 *
 */
public final class CustomizationMerger {

    /**
     * Used only to report problems when closing the output stream in _replaceFile.
     */
    private final Logger _logger;
    
    /**
     * Workspace to check if the workspace uses customizations.
     */
    private final Workspace    _workspace;

    /**
     * A user will provide the path to a folder/directory that was typically 
     * contributed to a deployed mobile archive.
     */
    private final URL _parentUrl;

    /**
     * Factory Method that gets an instance of this class.
     * 
     * @param url Create a CustomizationMerger based on the contents
     * of the passed in URL. (See the private constructor for behavior.)
     * @param workspace Workspace of the source metadata files.
     * @param logger The Logger instance to which informational, warning and
     * error messages will be logged.
     * @return A new CustomizationMerger instance.
     */
    public static CustomizationMerger getInstance(
        URL        url, 
        Workspace  workspace,
        Logger     logger) {
        // All arguments are checked here, because the constructor does no validation.
        if ((null == url) ||
            (null == workspace) || 
            (null == logger)) {
            // All of the input parameters are required.
            throw new IllegalArgumentException();
        }
        
        return new CustomizationMerger(url, workspace, logger);
    }
        
    /**
     * Updates all customized files in the folder represented by the field 
     * _parentUrl. Sub-folders of the folder indicated by _parentUrl will
     * also have customized files replaced.
     * 
     * This method deletes the MDS Repository under the folder represented 
     * by the field _parentUrl. MDS Repository folders could be deeply nested.
     * 
     * @exception MobileException Exception thrown if problems occur during
     *    the merge.
     * @exception IOException Exception thrown if the MDS Repository could
     *    not be removed.
     */
    public void customize() throws MobileException, IOException {        
        // Repository removal runs whether or not customizations are enabled, but it is skipped
        // when the merge throws.
        if (_isCustomizationsEnabled()) {
            _mergeCustomization();
        }
           
        // Runs after the merge, because the merge's metadata store is rooted at the same folder
        // tree that holds these repository directories.
        _removeMDSRepository();
    }
  
    /**
     * @return true only if the workspace has an explicit value for if it uses
     * customizations.
     */
    private boolean _isCustomizationsEnabled() {
        return CustomizationUtils.isCustomizationsEnabled(_workspace);
    }
  
    /**
     * Creates an MDSSession that uses the folder provided by the user in
     * _parentUrl as its xml data source, and merges the customizations into
     * the files of that folder.
     * 
     * If a mdsSession is not created, an exception is thrown. The method tries
     * to create an mdsSession as specified by the contents of the Workspace
     * editor's "Customization" tab.
     * 
     * @throws MobileException 
     */
    private void _mergeCustomization() throws MobileException
    {
        // The instance must exist before a session can be created from it.
        MDSInstance mdsInstance = getOrCreateMDSInstance(); //Do not create session Later!

        // The instance name depends only on the folder path, so a repeat run on the same folder
        // may get an existing instance. Clearing its cache keeps earlier metadata from being
        // returned.
        mdsInstance.clearCache();
        MDSSession mdsSession = _createMdsSession(mdsInstance);
        _doMerge(mdsSession, _parentUrl);
    }
    
    private void _removeMDSRepository() throws IOException
    {
        _doRemoveMDSRepository(_parentUrl);
    }
    
    /**
     * @throws MobileException The following causes: 
     *   - An MDS instance name could not be created or retrieved.
     *   - An MDS instance with the folder location as a mds source was not found or
     *     created.
     */
    private MDSInstance getOrCreateMDSInstance() throws MobileException
    {
        // Both values are computed outside the try so that the error message can name them.
        String     mdsMetadataPath  = _getMdsMetadataPath();
        String     mdsInstanceName  = _createMdsInstanceName();

        try {
            MDSConfig mdsConfig = _getMdsConfig();
            
            return MDSInstance.getOrCreateInstance(mdsInstanceName, mdsConfig);
            
        } catch (MDSException e) {
            String msg = 
                MobileResourceUtils.getMsg("ADF-MBL-01500", mdsInstanceName, mdsMetadataPath);
            throw new MobileException(msg, e);
        }
    }

    /**
     * Has no trailing file separator, ala "/iosapp/www"
     *
     * @return The linux-based path/folder
     */
    private String _getNormalizedMdsMetadataPath() {
        String mdsMetadataPath = _getMdsMetadataPath();
        return FileUtils.stripSuffixFromString(mdsMetadataPath, "/");
    }
    
    
    /**
     * The file-system value of _parentUrl, ala "/iosapp/www/"
     *
     * @return The linux-based path/folder
     */
    private String _getMdsMetadataPath() {
 
        String mdsMetadataPath = URLFileSystem.getPath(_parentUrl);
            
        return mdsMetadataPath;        
    }    
 
    /**
     * Combines the MDS config for the base application with the
     * MDS component configs.
     * 
     * @return MDSConfig for the source metadata repository.
     * @throws MDSIOException
     * @throws MDSException
     * @throws MDSConfigurationException
     */    
    private MDSConfig _getMdsConfig() throws MDSIOException, MDSException, MDSConfigurationException {
        MDSConfig appMDSConfig = _createAppMdsConfig();
        List<MDSComponentConfig> compConfigList = MDSComponentConfig.getMDSComponentConfigList();
        MDSConfig mdsConfig = new MDSConfig(appMDSConfig, compConfigList);
        return mdsConfig;
    }
 
    /**
     * Looks up the MDS Config data from the workspace's ADF config file and
     * replaces its persistence config with one that uses the folder of
     * _parentUrl as metadata store.
     * 
     * @return MDSConfig provided in the user's path. 
     */    
    private MDSConfig _createAppMdsConfig() throws InvalidNamespaceException, MDSException, MDSConfigurationException {
        URL          adfConfigURL         = McAppUtils.getAdfConfigURL(_workspace);            
        // Only the type, customization and file-type settings are kept from the ADF config; its
        // persistence settings are replaced by a store on _parentUrl.
        MDSConfig    intermediateAppConfig = new MDSConfig(adfConfigURL);        
        NamespaceConfig namespaceConfig   = _createNamespaceConfig();    
        
        PConfig pConfig                   = new PConfig(new NamespaceConfig[] {namespaceConfig});

        MDSConfig appMDSConfig  = 
            new MDSConfig(intermediateAppConfig.getTypeConfig(), 
                          pConfig, 
                          intermediateAppConfig.getCustConfig(),
                          intermediateAppConfig.getFileTypeConfig());
        
        return appMDSConfig;
    }
    
    private NamespaceConfig _createNamespaceConfig() throws InvalidNamespaceException, MDSException {
        String normalizedMdsMetadataPath = _getNormalizedMdsMetadataPath();
        
        // A single file store rooted at the folder is mapped to namespace "/", so each file under
        // the folder is addressed as "/" plus its relative path.
        MetadataStore metadataStore = new FileMetadataStore(normalizedMdsMetadataPath);        
            
        String rootNamespace          = "/";            
        Namespace namespace           = Namespace.create(rootNamespace);
        NamespaceConfig namespaceConfig =  new NamespaceConfig(namespace, metadataStore);
        
        return namespaceConfig;
    }

    private MDSSession _createMdsSession(MDSInstance mdsInstance) throws MobileException {
        try {
            CustConfig custConfig                     = _createCustomizationConfig();
            SessionOptions sessionOptions             = new SessionOptions(null, null, custConfig);
            
            return mdsInstance.createSession(sessionOptions, null);
            
        } catch (MDSConfigurationException e) {
            String msg = 
                MobileResourceUtils.getMsg("ADF-MBL-01501");
            throw new MobileException(msg, e);
        }
    }
    
    private CustConfig _createCustomizationConfig() throws MDSConfigurationException
    {
        CustClassList custClassList          = CustomizationUtils.getCustClass(_workspace);
        // Maps the workspace customization classes to the root path "/", so they apply to every
        // document in the store.
        CustClassListMapping    custClassListMapping = 
            new CustClassListMapping("/", null, null, custClassList);
        CustConfig   custConfig                    = 
            new CustConfig(new CustClassListMapping[] {custClassListMapping});

        return custConfig;
    }
    
    private void _doMerge(MDSSession mdsSession, URL baseUrl) throws MobileException {
        // Walks the folder tree depth-first. Only eligible files are examined, and files without
        // customization parts are left untouched.
        URL[] children = URLFileSystem.list(baseUrl);

        for (URL child : children) {
            if (URLFileSystem.isDirectory(child)) {
                _doMerge(mdsSession, child);
            } else if (CustomizationUtils.isEligibleForCustomization(child)) {
                XMLDocument mergedDoc = _maybeGetCustomizedFileContent(child, mdsSession);
                if (mergedDoc != null) {
                    _replaceFile(child, mergedDoc) ;
                }
            }
       }
    }

    private XMLDocument _maybeGetCustomizedFileContent(
        URL                 fileUrl,
        MDSSession          mdsSession) throws MobileException {
        try {
            // fileUrl must lie under _parentUrl. For example, "/iosapp/www/a/b.xml" with parent
            // "/iosapp/www/" gives "a/b.xml", which is looked up as "/a/b.xml".
            final boolean MUST_CONSUME_BASE = true;
            String relativePathToFile = 
                URLFileSystem.toRelativeSpec(fileUrl, _parentUrl, MUST_CONSUME_BASE);
            MetadataObject mergedMetadata = mdsSession.getMetadataObject("/" + relativePathToFile);
            // A missing metadata object is treated as an error, not a skip, because every listed
            // file lies inside the store.
            if (mergedMetadata == null) {
                String msg = 
                    MobileResourceUtils.getMsg("ADF-MBL-01502", fileUrl.toExternalForm());
                throw new MobileException(msg);
            }
                
            // Returning null keeps the file as it is; only documents that have a CUSTOMIZATION
            // part are rewritten.
            if (!_isCustomizedMetadataObject(mergedMetadata)) {
                return null;
            }

            return (XMLDocument)mergedMetadata.getDocument(true);
            
        } catch (MDSException e) {
            String msg = 
                MobileResourceUtils.getMsg("ADF-MBL-01502", fileUrl.toExternalForm());
            throw new MobileException(msg, e);
        }
    }
    
    /**
      * @return true only if the passed in mergedMetadata has customization.
      */
    private boolean _isCustomizedMetadataObject(MetadataObject mergedMetadata)
    {
        List<MOPart> moParts = mergedMetadata.getParts();

        for (MOPart moPart : moParts) {
            MOPart.MOPartType moPartType = moPart.getPartType();            
            if (MOPart.MOPartType.CUSTOMIZATION == moPartType) {
                return true;
            }
        }
        
        return false;
    }

    /**
     * Replaces the file indicated by fileToReplace with the new
     * XMLDocument.
     * 
     * @param fileToReplace The URL of the existing file that will be
     *   replaced.
     * @param mergedDoc The extended XMLDocument that will be placed
     *   into the file indicated by fileToReplace.
     */
    private void _replaceFile(URL fileToReplace, XMLDocument mergedDoc) throws MobileException { 
        
        OutputStream out = null;
        
        try {
            // The merged document is written over the original file in UTF-8.
            out = URLFileSystem.openOutputStream(fileToReplace);            
            mergedDoc.print(out, "UTF-8");
            
        } catch (Throwable e) {
            // Throwable is caught, so any failure while writing is reported as a MobileException
            // naming the file.
            String msg = 
                MobileResourceUtils.getMsg("ADF-MBL-01503", fileToReplace.toExternalForm());
            throw new MobileException(msg, e);
        } finally {
            FileUtils.closeStream(out, _logger);
        }        
    }
     
    private void _doRemoveMDSRepository( URL url) throws IOException {

        URL[] children = URLFileSystem.list(url);
        
        for (URL child : children) {
            if (URLFileSystem.isDirectory(child)) {
                // A repository directory is deleted whole and is not searched further. Other
                // directories are searched recursively, and plain files are ignored.
                if (CustomizationUtils.isMDSRepositoryDir(child)) {
                    FileUtils.deleteDirectory(child);
                } else {
                    _doRemoveMDSRepository(child);
                }
            }
        }
    }
    
    /**
     * @return MDS instance name that is based on the directory of the _parentUrl
     * member.
     */
    private String _createMdsInstanceName()
    {
        String normalizedMdsMetadataPath = _getNormalizedMdsMetadataPath();        
        
        final String prefix = "AdfMobileMdsInstanceName-";
        StringBuilder mdsInstanceName = new StringBuilder(prefix);
        
        // For example, "/iosapp/www" gives "AdfMobileMdsInstanceName-_iosapp_www", so each folder
        // gets its own instance name.
        String mdsPathNoForwardSlash = normalizedMdsMetadataPath.replace('/', '_');
        mdsInstanceName.append(mdsPathNoForwardSlash);        

        return mdsInstanceName.toString();
    }

    /**
     * Private constructor for the enclosing class.
     * @param  url Create a CustomizationMerger based on the contents
     *   of the passed in url.
     * @param workspace Workspace of the source files.
     * @param logger The Logger instance to which informational, warning and 
     *   error messages will be logged.
     */
    private CustomizationMerger(
            URL    url, 
            Workspace  workspace,
            Logger     logger) {
        
        _parentUrl   = url;
        
        _workspace   = workspace;

        _logger = logger;
    }
}
