/*
 * Generates Java bean definition files for a project's data controls at deploy time.
 * maybeCreateJbdFiles finds the project's .dcx configuration through the IDE index, builds its
 * Configuration, and keeps the adapter data controls whose native definition passes
 * shouldCreateJbdFiles. If any remain, a temporary project is created or found at tempProject.jpr
 * under destinationDir, and each definition's structure and creatable types are built against it.
 * Every modified node is then saved and the temporary project is deleted. The base folder for the
 * results is computed by a WebServiceJbdXmlBaseFolder from the same project and destination
 * directory.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.jbds;

import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.AdapterException;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.rest.RestURLDCDefinition;
import oracle.adfdt.model.datacontrols.JUDTAdapterDataControl;
import oracle.adfdt.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.adapter.AdapterDCHelper;
import oracle.adfinternal.model.adapter.url.URLDCDefinition;
import oracle.adfinternal.model.adapter.url.xml.XMLDCDef;
import oracle.adfinternal.model.adapter.webservice.WSDefinition;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.DeployFileUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.cmd.SaveAllCommand;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.deploy.DeployException;

public class JavaBeanDefinitionXmlFileCreator {
    
    /**
     * Static factory. The constructor is protected, so a subclass can change the filter by
     * overriding shouldCreateJbdFiles.
     */
    public static JavaBeanDefinitionXmlFileCreator 
        getInstance(final Workspace workspace,
                    final Project project,
                    final URL destinationDir,
                    final Logger logger) {
        return new JavaBeanDefinitionXmlFileCreator(workspace, project, destinationDir, logger);
    }
      
    /**
     * Returns false without creating a project or saving anything when no data control qualifies,
     * for instance when the project has no .dcx file. Returns true only after all definitions are
     * built and saved.
     */
    public boolean maybeCreateJbdFiles() throws DeployException {
        Set<JUDTAdapterDataControl> webServiceDcs = _getWebServiceDataControls() ;
        if (!webServiceDcs.isEmpty()) {
            _createJavaBeanDefinitionFiles(webServiceDcs) ;
            return true;
        }
        return false;
    }

    /**
     * Delegates to the WebServiceJbdXmlBaseFolder built in the constructor; the URL is computed
     * anew on each call.
     */
    public URL getWebServiceBeanDefinitionXmlBaseUrl() throws DeployException {
        return _webServiceJbdXmlBaseFolder.getBaseFolderUrl() ;
    }
    
    /**
     * Only WS, XML, URL and REST URL definitions qualify; any other AbstractDefinition subtype is
     * skipped. Overridable to widen or narrow that set.
     */
    protected boolean shouldCreateJbdFiles(AbstractDefinition def) {
        return def instanceof WSDefinition || 
               def instanceof XMLDCDef ||
               def instanceof URLDCDefinition ||
               def instanceof RestURLDCDefinition;
    }
    
    protected JavaBeanDefinitionXmlFileCreator(final Workspace workspace,
                                               final Project project, 
                                               final URL destinationDir,
                                               final Logger logger) {
        _workspace = workspace;
        _project = project ;
        _destinationDir = destinationDir;
        _logger = logger ;
        // The base folder helper is created once here from the same project and destinationDir, so
        // the two always agree.
        _webServiceJbdXmlBaseFolder = 
            WebServiceJbdXmlBaseFolder.getInstance(project, destinationDir) ;
    }
    
    
    private Set<JUDTAdapterDataControl> _getWebServiceDataControls() 
        throws DeployException {
        Set<JUDTAdapterDataControl> webServiceDcs = 
            new HashSet<JUDTAdapterDataControl>();
        // Any exception from reading the configuration is wrapped under one resource key with the
        // original as its cause. This includes the DeployException raised for several .dcx files.
        try {
            Set<DataControl> allDataControls = _getDataControls();
            for(DataControl currDataControl : allDataControls) {
                if (_shouldCreateJbdXmlForDataControl(currDataControl)) {
                    // _shouldCreateJbdXmlForDataControl has already checked the type, so the cast
                    // holds.
                    assert currDataControl instanceof JUDTAdapterDataControl;
                    webServiceDcs.add((JUDTAdapterDataControl)currDataControl) ;
                }
            }
            return Collections.unmodifiableSet(webServiceDcs) ;
        } catch(Exception e) {
            final String RES = "ADF-MBL-02006" ; 
            throw new DeployException(MobileResourceUtils.getMsg(RES), 
                                      e);
        }
    }
    
    /**
     * Order matters: all definitions are pointed at the temporary project before the single save,
     * and the project is deleted only after that save.
     */
    private void _createJavaBeanDefinitionFiles(final Set<JUDTAdapterDataControl> dataControls) throws DeployException {
        Project projectForJbd = _createTemporaryProject() ;
        
        for(JUDTAdapterDataControl currDc : dataControls) {
            _createJbdFiles(projectForJbd, currDc) ;
        }
        _saveJbdFiles() ;
        projectForJbd.delete() ;
    }
    
    private URL _getJbdProjectUrl() {
        final String TEMP_PROJECT_NAME = "tempProject.jpr" ;
        return URLFactory.newURL(_destinationDir,
                                 TEMP_PROJECT_NAME) ;
    }
    
    private Project _createTemporaryProject() throws DeployException {
        URL jbdProjectUrl = _getJbdProjectUrl() ;
        
        Project jbdProject = null;
        
        try {
            
            // findOrCreate may return a node already registered at this URL. A null result and a
            // thrown exception are both reported with the same resource key; the exception case
            // keeps its cause.
            Node node = NodeFactory.findOrCreate(Project.class, 
                                                 jbdProjectUrl) ;
            if (null != node) {
                assert node instanceof Project;
                jbdProject = (Project) node;
            }
        } catch (Exception e) {
            final String RES = "ADF-MBL-02004" ;
            throw new DeployException(MobileResourceUtils.getMsg(RES),
                                      e);
        }
        
        if (null == jbdProject) {
            final String RES = "ADF-MBL-02004" ;
            throw new DeployException(MobileResourceUtils.getMsg(RES));
        }
        
        return jbdProject;
    }
    
    private void _createJbdFiles(final Project projectForJbd, 
                                 final JUDTAdapterDataControl dataCtrl) 
                                         throws DeployException {
        DataControlDefinition dataControlDef = 
            dataCtrl.getNativeDataControlDefinition() ;
        assert dataControlDef instanceof AbstractDefinition ;
        AbstractDefinition abstractDef = (AbstractDefinition)dataControlDef;
        abstractDef.setCachingMode(0) ;
        // Points the definition output at the temporary project rather than the real one; the real
        // project goes into DTContext below.
        dataCtrl.setDefProject(projectForJbd) ;
        // The Project holding the data control configuration is stored in
        // the DTContext while the structure is built, so that code called
        // from getStructure() can obtain it.
        
        String RES_ID = "ADF-MBL-22002" ;
        _logger.info(MobileResourceUtils.getMsg(RES_ID,
                                                abstractDef.getName()) );
        // The flag makes the finally block remove the key only if this call put it there, so a
        // failed put leaves any existing entry alone.
        boolean dtContextUpdated = false;
        try {
            DTContext.getInstance().put("_DC_PROJECT_", 
                                        this._project);
            dtContextUpdated = true;
            
            StructureDefinition structDef = abstractDef.getStructure() ;
            AdapterDCHelper.addCreatableTypesWithCallback(dataCtrl,
                                                          structDef,
                                                          null) ;
        } catch(AdapterException adapterException) {
            String msg = MobileResourceUtils.getMsg("ADF-MBL-02011", 
                                                      abstractDef.getName() ) ;
            throw new DeployException(msg) ;
        } finally {
            if (dtContextUpdated) {
                DTContext.getInstance().remove("_DC_PROJECT_");
            }
        }
    }
    
    private void _saveJbdFiles() throws DeployException {
        try {
            // This single save follows the loop over all data controls; any failure is wrapped
            // under its own resource key.
            SaveAllCommand.saveAll(true) ;
        } catch(Exception e) {
            final String RES = "ADF-MBL-02007" ;
            throw new DeployException(MobileResourceUtils.getMsg(RES),
                                      e);
        }
    }
    
    /**
     * Two type gates come before the overridable predicate. A data control that is not an adapter
     * data control is skipped, as is one whose native definition is null or not an
     * AbstractDefinition.
     */
    private boolean _shouldCreateJbdXmlForDataControl(DataControl dataControl) {
        if (!(dataControl instanceof JUDTAdapterDataControl)) {
            return false;
        }
        
        JUDTAdapterDataControl adapterDc = (JUDTAdapterDataControl)dataControl;
        DataControlDefinition dcDefinition = 
            adapterDc.getNativeDataControlDefinition();
        
        if (!(dcDefinition instanceof AbstractDefinition)) {
            return false;
        }
        
        AbstractDefinition abstractDef = (AbstractDefinition)dcDefinition ;
        return shouldCreateJbdFiles(abstractDef);
    }
    
    /**
     * Returns null when the index finds no .dcx file, or finds one that is not a
     * DataControlConfigurationNode. Throws when it finds more than one; for example, a project
     * with two .dcx files fails the deploy instead of one being picked.
     */
    private DataControlConfigurationNode _getDataControlConfig()  
        throws DeployException {
        final String DCX_FILTER = ".dcx" ;
        QueryCriteria criteria = new QueryCriteria() ;
        criteria.put("file.extension", DCX_FILTER) ;
        
        List<XMLSourceNode> dcxFileList = 
            DeployFileUtils.getProjectXmlSourceNodesFromIndex(this._workspace, 
                                                              this._project, 
                                                              criteria, 
                                                              _logger) ;
        if (dcxFileList.isEmpty()) {
            return null ;
        } else if (dcxFileList.size() > 1) {
            final String KEY = "ADF-MBL-02005" ;
            throw new DeployException(MobileResourceUtils.getMsg(KEY)) ;
        }
        
        XMLSourceNode dcxNode = dcxFileList.get(0) ;
        if (!(dcxNode instanceof DataControlConfigurationNode)) {
            return null ;
        }
        return (DataControlConfigurationNode)dcxNode ;
    }    

    /**
     * createConfiguration needs a context bound to this workspace and project, so a fresh IDE
     * context is built for it.
     */
    private Context _createContext() {
        Context context = Context.newIdeContext() ;
        context.setWorkspace(this._workspace) ;
        context.setProject(this._project) ;
        return context ;
    }
    
    /**
     * Never returns null: a missing configuration or a null data control list yields an empty,
     * unmodifiable set.
     */
    private Set<DataControl> _getDataControls() throws DeployException {
        Set<DataControl> dataControls = new HashSet<DataControl>() ;
        DataControlConfigurationNode dcConfig = _getDataControlConfig() ;
        if (null != dcConfig) {            
            Context context = _createContext() ;
            Configuration config = dcConfig.createConfiguration(context) ;
            if (null != config) {
                List<DataControl> dataControlList = config.getDataControls() ;
                if (null != dataControlList) {
                    dataControls.addAll(dataControlList) ;
                }
            }
        }
        return Collections.unmodifiableSet(dataControls) ;
    }
    
    final private Workspace _workspace ;
    final private Project _project ;
    final private URL _destinationDir ;
    final private Logger _logger ;
    final private WebServiceJbdXmlBaseFolder _webServiceJbdXmlBaseFolder ;
}
