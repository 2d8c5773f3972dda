/*
 * Base model for AMX page creation wizards. It sets the target directory and file name from the
 * first legacy wizard parameter, and builds the file with a UTF-8 XML declaration and a root
 * element that declares the xsi, amx and dvtm namespaces. saveLegacyParameters writes the created
 * file's URL back into that same parameter slot. The root element name is amx:view unless the
 * three-argument constructor supplies one.
 */
package oracle.adfmf.amx.dt.editor;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdtinternal.controller.mobile.interactions.AdfMobileDTInteractions;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.builder.SourceModel;
import oracle.jdeveloper.builder.file.FileBuilderModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class AMXFileBuilderModel extends FileBuilderModel {
    
    /**
     * The context is kept for its project and workspace, which buildFile and getFileXmlModel use
     * later.
     */
    public AMXFileBuilderModel(Context context, String extension) {
        super(context, extension);
        _ideContext = context;
    }
    
    /**
     * rootTag replaces amx:view and is passed as the qualified name of the root element in the AMX
     * namespace.
     */
    public AMXFileBuilderModel(Context context, String extension, String rootTag) {
        this(context,extension);
        _root = rootTag;
    }

    public void saveLegacyParameters() {
        // store the created file's URL as the first legacy wizard parameter
        String[] wizardParameters = Wizard.getLegacyParams(_ideContext);
        // Does nothing when there are no legacy parameters or the array is empty.
        if ((wizardParameters != null) && (wizardParameters.length > 0)) {
            // save file object used as last directory
            URL fileURL = getURL();
            // Until a URL is known, the slot keeps its previous value.
            if (fileURL != null) {
                wizardParameters[0] = fileURL.toString();
            }
        }
    }
        
    protected SourceModel createSourceModel() {
        return new AMXSourceModel(getFileExtension());
    }
    
    /**
     * Base name used when a default file name is generated in a directory.
     */
    protected String getBaseName() {
        return MobileResourceUtils.getText("ADF_MOBILE_AMX_UNTITLED");
    }
    
    protected void initializeFromContext(Context context) {
        super.initializeFromContext(context);
        
        // Use a single path parameter to initialize the default file name
        String[] wizardParameters = Wizard.getLegacyParams(context);
        try {
            // A directory URL keeps the generated default name, while a file URL splits into
            // parent and name. For example, .../pages/a.amx gives directory .../pages/ and name
            // a.amx.
            if ((wizardParameters != null) && (wizardParameters.length > 0)) {
                URL fileURL = new URL(wizardParameters[0]);
                if (URLFileSystem.isDirectoryPath(fileURL)) {
                    setDirectory(fileURL);
                    getSourceModel().generateDefaultFileName(getBaseName());
                } else {
                    setDirectory(URLFileSystem.getParent(fileURL));
                    setFileName(URLFileSystem.getFileName(fileURL));
                }
            }
        } catch (MalformedURLException e) {
            // A malformed parameter is only logged as a warning; the values set by the superclass
            // remain.
            Logger logger = Logger.getLogger(getClass().getName());
            logger.log(Level.WARNING, MobileResourceUtils.getMsg("ADF-MBL-10011", wizardParameters[0], e));
        }
    }
    
    protected boolean buildFile(Node baseNode) {
        // The XML contents are written only after the base class has created the file.
        if (super.buildFile(baseNode)) {
            // _model is null here on the first build, so a model is fetched from a new context and
            // then kept for later calls.
            _model = getFileXmlModel(baseNode);
            final String utf8 = "UTF-8";
            // Declares XML 1.0 with UTF-8 encoding; the third argument is left null.
            _model.getDomModel().setXmlDeclarationInfo(new XmlDeclarationInfo(XmlDeclarationInfo.VERSION_1_0, 
                                                                              utf8, 
                                                                              null));
            // The fixed-name task runs the root creation as one named model transaction.
            FixedNameTransactionTask task = 
                new FixedNameTransactionTask(_TXN_NAME) {
                    protected void performTask(AbstractModel model) throws XmlCommitException {
                        Document doc = model.getDocument();
                        // The root element uses the AMX namespace, with _root as its qualified
                        // name.
                        Element root = doc.createElementNS("http://xmlns.oracle.com/adf/mf/amx", _root);
                        DomUtils.addXmlns(root, _XSI_PREFIX, "http://www.w3.org/2001/XMLSchema-instance");
                        // add namespaces for amx: and dvtm:
                        DomUtils.addXmlns(root, "amx", "http://xmlns.oracle.com/adf/mf/amx");
                        DomUtils.addXmlns(root, "dvtm", "http://xmlns.oracle.com/adf/mf/amx/dvt");
                        // Appending the root makes it the document element of the empty document.
                        doc.appendChild(root);
                    }
                };
            task.run(_model);
            // Reports the new page to the mobile design-time interactions for the project.
            AdfMobileDTInteractions.getInstance().pageCreated(_ideContext.getProject(), baseNode);
            return true;
        }
        return false;
    }

    protected XmlModel getFileXmlModel(Node baseNode) {
        if (_model != null) {
            // Once buildFile has stored a model, it is returned without building a new context.
            return _model;
        }
        // The new context holds the wizard's workspace and project together with the newly created
        // node.
        Context newCtxt = new Context(null,
                                      _ideContext.getWorkspace(),
                                      _ideContext.getProject(),
                                      baseNode);
        return XMLSourceNode.getXmlContext(newCtxt).getModel();
    }
    
    private Context _ideContext = null;
    private XmlModel _model = null;
    /**
     * Stays amx:view unless the three-argument constructor replaces it.
     */
    private String _root = _DEFAULT_ROOT;
    
    /**
     * Name of the transaction that writes the initial root element.
     */
    private static final String _TXN_NAME = "Initialize file contents";
    private static final String _XSI_PREFIX = "xsi";
    private static final String _DEFAULT_ROOT = "amx:view";
}
