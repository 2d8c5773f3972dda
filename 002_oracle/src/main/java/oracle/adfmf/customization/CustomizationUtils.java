package oracle.adfmf.customization;

import java.net.URL;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.bali.xml.dom.CustomizationLayer;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.model.Workspace;
import oracle.mds.config.CustClassListMapping;
import oracle.mds.config.CustConfig;
import oracle.mds.config.MDSConfigurationException;
import oracle.mds.cust.CustClassList;
import oracle.mds.dt.MDSDesignTime;
import oracle.mds.dt.cust.CustomizationManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helpers only. The private constructor keeps the class from being instantiated.
 */
public final class CustomizationUtils {
    private CustomizationUtils() {
    }

    public static boolean isCustomizationsEnabled(Workspace workspace) {
        return MDSDesignTime.getInstance()
                            .isCustomizationsEnabled(workspace);
    }

    /**
     * The read lock is held only while the tip layer is read, and the finally block releases it
     * even if the read throws. True means the base model has an active tip customization layer.
     */
    public static boolean isModelInCustomization(XmlModel xmlModel) {
        xmlModel.acquireReadLock();
        try {
            CustomizationLayer custLayer =
                xmlModel.getBaseModel().getTipCustomizationLayer();
            return (custLayer != null);
        } finally {
            xmlModel.releaseReadLock();
        }
    }

    // check if the selected model supports customization. Currently
    // customization supports AMX, AMXF, CPX and DCX files as well as
    // XML files outside of the MDS folder
    public static boolean isEligibleForCustomization(URL fileOrDirectory) {
        // URL.getFile includes any query string, so a URL such as "page.amx?x=1" matches none of
        // the suffixes below.
        String absolutePath = fileOrDirectory.getFile();

        // Suffix matching is case-sensitive, so ".AMX" is not eligible. The MDS_DIR test matches
        // anywhere in the path: "/app/mdssys/cust/a.xml" is excluded, and so is any .xml file
        // under a deeper mdssys/ folder.
        if (absolutePath.endsWith(".amx") || absolutePath.endsWith(".amxf") ||
            absolutePath.endsWith(".cpx") || absolutePath.endsWith(".dcx") ||
        // XML files are eligible unless they are in the MDS_DIR directory
            (absolutePath.endsWith(".xml") &&
             !absolutePath.contains(MDS_DIR))) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isMDSRepositoryDir(URL url) {
        // MDS_DIR ends in "/", so a path must end with "mdssys/" to match. "/app/mdssys" without
        // the trailing slash returns false.
        if (url.getPath().endsWith(MDS_DIR)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param workspace the current workspace
     * @return the customization class list
     */
    public static CustClassList getCustClass(Workspace workspace) {
        MDSDesignTime mdsDesignTime = MDSDesignTime.getInstance();
        CustomizationManager custManager =
            mdsDesignTime.getCustomizationManager();
        return (CustClassList) custManager.getCurrentCustomizationContext(workspace);
    }

    /**
     * @param workspace the current workspace
     * @return a boolean indicating if the active persistence for the workspace
     *         has customization class names.
     */
    public static boolean hasCustClass(Workspace workspace) {
        CustClassList custClassList = getCustClass(workspace);
        return (custClassList != null && custClassList.size() != 0);
    }

    /**
     * get the list of customization class names that are configured for the current workspace.
     * @param workspace
     * @return the list of customization class names
     */
    public static ArrayList<String> getCustClassNames(Workspace workspace) {
        ArrayList<String> custClassNameList = new ArrayList<String>();

        // get adf-config.xml
        URL adfConfigUrl = McAppUtils.getAdfConfigURL(workspace);
        if (adfConfigUrl != null) {
            CustConfig custConfig =
                _parseADFConfigForCustomization(adfConfigUrl);
            if (custConfig != null) {
                CustClassListMapping[] mappings = custConfig.getMappings();
                CustClassList custClassList = null;
                if (mappings != null && mappings.length > 0) {
                    for (CustClassListMapping mapping : mappings) {
                        custClassList = mapping.getCustClassList();
                        _addCustClassName(custClassNameList, custClassList);
                    }
                }
            }
        }

        return custClassNameList;
    }

    /**
     * Returns null when no cust-config element exists or parsing fails. Failures are logged, not
     * thrown.
     */
    public static CustConfig getCustConfigFromAdfConfig(Workspace workspace) {
        // get adf-config.xml
        URL adfConfigUrl = McAppUtils.getAdfConfigURL(workspace);
        return _parseADFConfigForCustomization(adfConfigUrl);
    }

    /**
     * Never returns null. It returns "" when the model is null, has no tip layer or has no
     * suggested prefix. A prefix of " ab " becomes "ab".
     */
    public static String getCustPrefix(AbstractModel xmlModel) {
        String custPrefix = "";
        if (xmlModel != null) {
            xmlModel.acquireReadLock();
            try {
                CustomizationLayer custLayer =
                    xmlModel.getBaseModel().getTipCustomizationLayer();
                String prefix =
                    (custLayer == null) ? null : custLayer.getSuggestedIdPrefix();
                if (prefix != null) {
                    custPrefix = prefix.trim();
                }
            } finally {
                xmlModel.releaseReadLock();
            }
        }
        return custPrefix;
    }

    //-----------------------------------------------------------------------------
    // MDS & ADF-MDS  config section
    //-----------------------------------------------------------------------------
    /**
     * get adf-mds-config element from adf-config.xml
     * Approach:
     *   Create an XmlModel from the adfConfigUrl.
     *   Navigate to the required node through parsing.
     *
     * @param adfConfigUrl
     * @return the adf-mds-config element, or null if not found
     */
    public static Element getAdfMdsConfigElement(URL adfConfigUrl) throws Exception {
        // A null URL returns null without building an XML model.
        return (adfConfigUrl != null) ? _getAdfConfigElementByName(adfConfigUrl,
                                                                      _ADF_MDS_CONFIG_TAG,
                                                                      _ADF_MDS_CONFIG_NS) :
        null;
    }

    public static void setAdfMdsConfigElement(ADFConfigNode adfMdsConfigNode,
                                              final Element adfMdsConfigElem) throws Exception {
        if (adfMdsConfigElem == null) {
            // adfMdsConfigElem is null, our job is done here
            return;
        }
        XmlModel xmlModel =
            McAppUtils.getXmlModelFromXmlSourceNode(adfMdsConfigNode);
        // Nothing is written when no XML model can be obtained for the node.
        if (xmlModel != null) {
            // The append runs as a named transaction on the model rather than as a direct DOM
            // edit.
            new FixedNameTransactionTask("Insert " + _ADF_MDS_CONFIG_TAG) {
                @Override
                protected void performTask(AbstractModel model) throws XmlCommitException {
                    Element root = model.getDocument().getDocumentElement();
                    Document rootOwner = root.getOwnerDocument();
                    // appendChild rejects a node owned by another document with
                    // WRONG_DOCUMENT_ERR, so ownership is compared before appending.
                    Document elemOwner = adfMdsConfigElem.getOwnerDocument();
                    // ensure the new DOM tree is inside the model's document
                    if (rootOwner == elemOwner) {
                        // the owner is the same, no need for import
                        root.appendChild(adfMdsConfigElem);
                    } else {
                        // elem and root are in different documents
                        // import elem into rootOwner.
                        Node newElem = rootOwner.importNode(adfMdsConfigElem, true);
                        // The deep copy is appended, so the caller's element stays in its own
                        // document unchanged.
                        root.appendChild(newElem);
                    }
                }
            }.run(xmlModel);
        }
    }

    //-----------------------------------------------------------------------------
    // Private shared helpers
    //-----------------------------------------------------------------------------
    private static Element _getAdfConfigElementByName(URL adfConfigUrl, String elemName,
                                                     String ns) throws Exception {
        // Searches the whole document and returns the first element with this namespace and local
        // name, or null.
        Element custConfigElem = null;
        XmlModel adfConfigModel = McAppUtils.getXmlModelFromXmlURL(adfConfigUrl);
        if (adfConfigModel != null) {
            try {
                adfConfigModel.acquireReadLock();
                Document doc = adfConfigModel.getDocument();
                if (doc != null) {
                    NodeList nodeList =
                        doc.getElementsByTagNameNS(ns, elemName);
                    if (nodeList != null && nodeList.getLength() > 0) {
                        // only the first matching element is used
                        custConfigElem = (Element) nodeList.item(0);
                    }
                }
            } finally {
                adfConfigModel.releaseReadLock();
            }
        }
        return custConfigElem;
    }

    private static CustConfig
        _parseADFConfigForCustomization(URL adfConfigUrl) { // parse for customization definitions
        // The MDSConfigurationException catch must stay ahead of the general one. Each case logs
        // its own message code, and both leave the result null.
        CustConfig custConfig = null;
        try {
            Element configElem =
                _getAdfConfigElementByName(adfConfigUrl, _CUST_CONFIG_TAG,
                                           _MDS_CONFIG_NS);
            if (configElem != null) {
                custConfig = new CustConfig(configElem);
            }
        } catch (MDSConfigurationException e) {
            _sLogger.log(Level.SEVERE,
                         MobileResourceUtils.getMsg("ADF-MBL-01504"));
        } catch (Exception e) {
            _sLogger.log(Level.SEVERE,
                         MobileResourceUtils.getMsg("ADF-MBL-01505"));
        }
        return custConfig;
    }


    /**
     * helper method that adds the customization class name to list
     * @param custClassNameList current list of customization class names
     * @param custClassList list of customization classes for current customization
    **/
    private static void _addCustClassName(ArrayList<String> custClassNameList,
                                          CustClassList custClassList) {
        if (custClassList != null && custClassList.size() != 0) {
            // Each entry contributes its runtime class name. Two items of the same class give the
            // same name twice.
            for (int i = 0; i < custClassList.size(); i++) {
                String custClassName =
                    custClassList.item(i).getClass().getName();
                custClassNameList.add(custClassName);
            }
        }
    }

    private static final Logger _sLogger =
        Logger.getLogger(CustomizationUtils.class.getName());

    private static final String _CUST_CONFIG_TAG = "cust-config";
    private static final String _ADF_MDS_CONFIG_TAG = "adf-mds-config";
    private static final String _MDS_CONFIG_NS =
        "http://xmlns.oracle.com/mds/config";
    private static final String _ADF_MDS_CONFIG_NS =
        "http://xmlns.oracle.com/adf/mds/config";
    /**
     * Folder with the MDS system metadata files
     */
    public static final String MDS_DIR = "mdssys/";
}
