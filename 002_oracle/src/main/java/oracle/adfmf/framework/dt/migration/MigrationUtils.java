package oracle.adfmf.framework.dt.migration;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Contains helper methods used while migrating an application.
 */
public final class MigrationUtils {
    
    /**
     * Change the file which has oldFileName to be the file which has newFileName.
     * @param parentUrl the parent directory URL
     * @param oldFileName the old file name
     * @param newFileName the new file name
     * @return true if the file is changed
     */
    public static boolean changeFileName(URL parentUrl, String oldFileName, String newFileName){
        URL oldFileUrl = URLFactory.newURL(parentUrl, oldFileName);
        URL newFileUrl = URLFactory.newURL(parentUrl, newFileName);
        
        // This does nothing and returns false when the source is missing or the target already
        // exists, so an existing file is never overwritten.
        if (URLFileSystem.exists(oldFileUrl) && !URLFileSystem.exists(newFileUrl)){
            String oldFilePath = URLFileSystem.getPlatformPathName(oldFileUrl);
            try {
                URLFileSystem.renameEx(oldFileUrl, newFileUrl);
                _LOGGER.log(Level.INFO, MobileResourceUtils.getMsg("ADF-MBL-24004", oldFilePath, newFileName));
                return true;
            }
            catch (Exception e) {
                // A rename failure is logged, not thrown, and the method returns false.
                _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-04803", oldFilePath, e));
            }
        }
        
        return false;
    }
    
    /**
     * Check if an element exists in a given XmlModel.
     * @param xmlModel the xml model
     * @param namespace the namespace of the element to check (can be null)
     * @param elementLocalName the local name of the element to check
     * @return true if the element exists, false otherwise
     */
    public static boolean doesElementExist(XmlModel xmlModel, String namespace, String elementLocalName) {
        // The read lock is held only for the lookup and is released in finally even if the lookup
        // throws.
        xmlModel.acquireReadLock();
        try {
            Document doc = xmlModel.getDocument();
            // A null namespace matches elements that have no namespace.
            NodeList elementList = doc.getElementsByTagNameNS(namespace, elementLocalName);
            return ((null != elementList) && (elementList.getLength() > 0));
        } finally {
            xmlModel.releaseReadLock();
        }
    }
    
    /**
     * Comment out an element in the app xml.
     * @param appModel app xml model
     * @param namespace the namespace of the element to comment out
     * @param elementLocalName the local name of the element to comment out
     * @param commentText text to use in the comment
     * @throws Exception
     */
    public static void commentOutElementInAppXml(XmlModel appModel, String namespace, String elementLocalName,
                                                 String commentText) throws Exception {
        
        // A null model is a no-op, and nothing is saved.
        if (null == appModel) {
            return;
        }
        
        // The descriptive comment is added before the element is commented out, because afterwards
        // the element can no longer be found. A failure here only logs a warning, and the element
        // is still commented out.
        try {
            // add a comment detailing which element was disabled
            _addCommentForElement(appModel, namespace, elementLocalName, commentText);
        } catch (Exception e) {
            // log that the comment could not be added
            _LOGGER.log(Level.WARNING, MobileResourceUtils.getMsg("ADF-MBL-14700", elementLocalName, e));
        }
        
        // comment out the element
        appModel.acquireReadLock();
        // The range is computed under the read lock, and the lock is released before the model is
        // edited.
        DomRange range = null;
        try {
            // get the document
            Document doc = appModel.getDocument();
            // get the element
            Element element = XmlUtils.getFirstNamedChildElement(doc, namespace, elementLocalName);
            // create a DomRange for this chunk of the doc
            range = DomRange.create(DomPositionFactory.before(element), 
                                    DomPositionFactory.after(element), 
                                    appModel.getTreeTraversal());
        } finally {
            appModel.releaseReadLock();
        }
        
        // if the DomRange was found ok, comment out this chunk
        if (null != range) {
            // The document is saved after this block whether or not a range was found.
            appModel.commentOut(range, false);
        }
        // save the file
        XmlUtils.saveDocument(appModel);
        
    }
    
    /**
     * Add comment (text) for the element to be commented out.
     * @param model the XmlModel
     * @param namespace the namespace of the element to add comment
     * @param elementLocalName the local name of the element to add comment
     * @param commentText the comment to add
     * @throws Exception
     */
    private static void _addCommentForElement(XmlModel model, final String namespace, final String elementLocalName,
                                              final String commentText) throws Exception {
        // create a transaction task for adding comment to the document
        new FixedNameTransactionTask("Adding comment for " + elementLocalName + "...") {
            // This runs inside the model transaction started by runThrowingXCE. If the element is
            // missing, no comment is added.
            protected void performTask(AbstractModel model) throws XmlCommitException {
                Document doc = model.getDocument();
                Element element = XmlUtils.getFirstNamedChildElement(doc, namespace, elementLocalName);
                if (null != element) {
                   Comment comment = doc.createComment(commentText);
                   // The comment becomes the element's preceding sibling, so it sits directly
                   // above the commented-out block.
                   element.getParentNode().insertBefore(comment, element);
                }
                
            }
            
        }.runThrowingXCE(model);
        
    }
    
    private static final Logger _LOGGER = Logger.getLogger(MigrationUtils.class.getName());
}
