/*
 * Validates a list of JDeveloper XML contexts and logs each invalid document's errors at SEVERE,
 * with line and column positions. validateXmlDocuments checks every document without stopping at
 * the first failure. For each failed document, _logValidationFailed first picks a message that
 * places the file in its project, in the application, or neither. _logNodeValidationErrors then
 * converts each issue's character offset into a one-based line and column through the document's
 * text buffer.
 */
package oracle.adfmf.framework.dt.deploy.common.deployers.validation.xml;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.LineMap;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.status.Issue;
import oracle.jdeveloper.deploy.DeployException;

/**
 * Class which is used to validate XML documents using JDeveloper
 * specific classes (XMLSourceNode, etc).
 */

final class JDevXmlContextValidatorUtil {

    /**
     * @return An instance of this class.
     */
    public static JDevXmlContextValidatorUtil getInstance() {
        return new JDevXmlContextValidatorUtil();
    }

    /**
     * Validate the array of XML documents.
     * 
     * @param jdevXmlContextList The array of XML documents.
     * @param logger The logger.
     * 
     * @return TRUE if all of the XML documents are valid, FALSE otherwise.
     * 
     * @throws DeployException thrown when generating a critical error.
     */
    public boolean validateXmlDocuments(List<JDevXmlContext> jdevXmlContextList, Logger logger) throws DeployException {
        boolean allValid = true;
        
        // Validation continues after an invalid document, so every document is checked and logged.
        // An empty list returns true.
        for (JDevXmlContext currXmlContext : jdevXmlContextList) {
            if (!_isValidXmlDocument(currXmlContext, logger)) {
                allValid = false;
            }
        }
        
        return allValid;
    }
    
    /**
     * Validate the XML document.
     * 
     * @param currXmlContext The XML context object.
     * @param logger The logger.
     * 
     * @return TRUE if the validation operation has no errors, FALSE otherwise.
     * 
     * @throws DeployException thrown when generating a critical error.
     */
    private boolean _isValidXmlDocument(JDevXmlContext currXmlContext, Logger logger) throws DeployException {
        boolean isValid = true;
        
        XMLSourceNode currXmlDocument = currXmlContext.getIdeDocument();
        
        // getURL is dereferenced for this log line, so each context must supply a document that
        // has a URL.
        logger.finest("Validating " + currXmlDocument.getURL().toExternalForm() + " ...");
        
        List<Issue> errorList = new ArrayList<Issue>();

        // validateXml fills errorList with the issues it finds; the list is read only when
        // validation fails.
        if (!McAppUtils.validateXml(currXmlContext, errorList)) {
            isValid = false;
            _logNodeValidationErrors(currXmlContext, errorList, logger);
        }
        
        return isValid;
    }

    private void _logNodeValidationErrors(JDevXmlContext xmlContext, List<Issue> errorList, Logger logger) {
        
        _logValidationFailed(logger, xmlContext);
        
        final int DEFAULT_STRING_BUFFER_LEN = 255;
        StringBuilder sb = new StringBuilder(DEFAULT_STRING_BUFFER_LEN);
        XMLSourceNode xmlNode = xmlContext.getIdeDocument();
        TextBuffer textBuffer = xmlNode.acquireTextBuffer();
        LineMap lineMap = textBuffer.getLineMap();
        
        // currErrIdx counts the entries written so far, so a newline goes between entries but not
        // after the last one.
        int currErrIdx = 0;
        int listSize = errorList.size();
        for (Issue currError : errorList) {
            int lineFromOffset = lineMap.getLineFromOffset(currError.getOffset());
            
            int line = lineFromOffset+1; //0 base index, need valid line
            int column = currError.getOffset() - lineMap.getLineStartOffset(lineFromOffset) + 1; //0 base index, need valid column
            String errMsg = MobileResourceUtils.getMsg("ADF-MBL-02019", Integer.valueOf(line), Integer.valueOf(column), currError.getMessage());
            
            sb.append("\t");
            sb.append("\t");
            
            sb.append(errMsg);
            
            if (++currErrIdx < listSize) {
                sb.append("\n");
            }
        }
        
        // All issues go out as one SEVERE record, whose single parameter is the combined,
        // tab-indented text.
        logger.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-02020"), sb.toString());
        
        // The caller's list is cleared after logging, so it holds no issues once this returns.
        errorList.clear();
    }
    
    private boolean _isFileInProject(XMLSourceNode xmlNode, Project project) {
        // Containment is tested on parent folders. The file counts as in the project when the
        // project file's folder is a base of the document's folder, including any subfolder.
        URL xmlDocFolder = URLFileSystem.getParent(xmlNode.getURL());
        URL projectFolder = URLFileSystem.getParent(project.getURL());
        
        return URLFileSystem.isBaseURLFor(projectFolder, xmlDocFolder);
    }
    
    private boolean _isApplicationLevelFile(XMLSourceNode xmlNode, Workspace workspace) {
        return (_isFileInAdfFolder(workspace, xmlNode.getURL()) ||
                _isFileInApplicationSourceFolder(workspace, xmlNode.getURL()));
    }
    
    private void _logValidationFailed(Logger logger, JDevXmlContext xmlContext) {
        Workspace workspace = xmlContext.getWorkspace();
        Project project = xmlContext.getProject();
        XMLSourceNode xmlNode = xmlContext.getIdeDocument();
        
        Object[] loggerParams = null;
        String errMsgKey = "ADF-MBL-02001";
        
        // The cases run from most to least specific: first a project that contains the file (three
        // parameters), then a workspace whose ADF or source folder contains it (two parameters).
        // Otherwise the other message key is used with only the URL.
        if ((!_isProjectNull(project)) &&
            (_isFileInProject(xmlNode, project))) {
          loggerParams = new Object[] { xmlNode.getURL(), workspace, project };
        }
        else if ((!_isWorkspaceNull(workspace)) &&
                 (_isApplicationLevelFile(xmlNode, workspace))) {
          loggerParams = new Object[] { xmlNode.getURL(), workspace };
        }
        else {
          loggerParams = new Object[] { xmlNode.getURL() };
          errMsgKey = "ADF-MBL-02003";
        }
        logger.log(Level.SEVERE, MobileResourceUtils.getMsg(errMsgKey), loggerParams);
    }
    
    private boolean _isProjectNull(Project project) {
        return (null == project);
    }
    
    private boolean _isWorkspaceNull(Workspace workspace) {
        return (null == workspace);
    }
    
    private boolean _isFileInAdfFolder(Workspace workspace, URL xmlDocUrl) {
        URL xmlDocFolder = URLFileSystem.getParent(xmlDocUrl);
        URL adfMetaInfFolderUrl = McAppUtils.getApplicationAdfMetaInfUrl(workspace);
        // Taking the parent of the META-INF folder widens the test to that containing folder and
        // every folder below it.
        URL adfFolderUrl = URLFileSystem.getParent(adfMetaInfFolderUrl);
        
        return URLFileSystem.isBaseURLFor(adfFolderUrl, xmlDocFolder);
    }
    
    private boolean _isFileInApplicationSourceFolder(Workspace workspace, URL xmlDocUrl) {
        URL xmlDocFolder = URLFileSystem.getParent(xmlDocUrl);
        URL appSrcMetaInfFolderUrl = McAppUtils.getApplicationSrcMetaInfDirURL(workspace);
        // The same widening is applied to the application source META-INF folder.
        URL appSrcFolderUrl = URLFileSystem.getParent(appSrcMetaInfFolderUrl);
        
        return URLFileSystem.isBaseURLFor(appSrcFolderUrl, xmlDocFolder);
    }
    
    /**
     * Constructor.  Made private to avoid instantiation.
     * Use the getInstance() class to create an instance.
     */
    private JDevXmlContextValidatorUtil() {
    }
}
