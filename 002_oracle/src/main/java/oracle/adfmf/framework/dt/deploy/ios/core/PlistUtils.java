package oracle.adfmf.framework.dt.deploy.ios.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathException;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathVariableResolver;

import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.framework.dt.deploy.ios.McIosFrameworkProfile;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <p>This class provides useful helper methods to work with PLIST files. This class
 *    works with the assumption that the structure of the PLIST file is in the correct
 *    format, and as defined by Apple.</p>
 */

public class PlistUtils {

    /**
     * Holds only static helpers, so no instances are created.
     */
    private PlistUtils() {
    }

    /**
     * Update some entries in an application PLIST's XML file. The entries include the application's "CFBundleDisplayName" and "CFBundleVersion".
     *
     * @param  profile Deployment profile providing the supported orientations.
     * @param  iosFileUtils Helper object for accessing PLIST file.
     * @throws DeployException If there is an error altering the content of the PLIST file.
     */
    public static void updatePlistConfiguration(McIosFrameworkProfile profile, IosFileUtils iosFileUtils) throws DeployException {
        // Any failure, including the final write, is rethrown as a DeployException with message
        // ADF-MBL-01001. A failure before the write leaves the file on disk unchanged.
        try {
            XMLDocument applicationPlistDOM = getApplicationPlistDOM(iosFileUtils);
            Element documentElement = applicationPlistDOM.getDocumentElement();

            // If either extension is non-empty, the SSL document types and exported types are
            // rewritten or added. If both are empty, those entries are left as they are.
            String clientSSLFileExtension = iosFileUtils.getApplicationClientSslFileExtension();
            String serverSSLFileExtension = iosFileUtils.getApplicationServerSslFileExtension();

            // According to Apple, the plist should have exactly one top level dictionary,
            // and that is the only thing at the top level.
            Node child = documentElement.getFirstChild();

            // Find the top level dictionary
            while ((child != null)) {
                // The next sibling is captured first, so skipping a non-dict node cannot lose the
                // position.
                Node nextChild = child.getNextSibling();

                // We're looking for <dict> children of the root.
                if (!child.getNodeName().equals(DICT_ELEMENT)) {
                    // Whitespace text, comments and any other non-dict children of the root are
                    // skipped.
                    child = nextChild;
                    continue;
                }

                // These flags record whether the key already existed in the dict. If it did not,
                // the key and its array are appended after the loop.
                boolean alreadyAddedBundleDocType = false;
                boolean alreadyAddedExportedTypeDeclarations = false;

                Workspace workspace = iosFileUtils.getWorkspace();

                // Loop through all the key/value pairs in the dictionary
                Node dictChild = child.getFirstChild();

                // Ensure that the following dictChild does exist
                while (null != dictChild) {

                    // The key of each key/value pair is in the first dictChild, and the value
                    // is in the second dictChild
                    Node nextDictChild = dictChild.getNextSibling();

                    // The value is taken as two siblings after the key. Because whitespace is
                    // preserved, one text node normally sits between the key and its value. If
                    // that layout differs, this is some other node. The string and array setters
                    // then change nothing, because they check the element name.
                    final Node secondDictChild;
                    if (null != nextDictChild) {
                        secondDictChild = nextDictChild.getNextSibling();
                    } else {
                        secondDictChild = null;
                    }

                    // A key at the very end of the dict, with no node two siblings on, is ignored.
                    if (null != secondDictChild) {
                        // Keys are matched case-insensitively by _isKey.
                        if (_isKey(dictChild, BUNDLE_DISPLAY_NAME)) {
                            // Update CFBundleDisplayName
                            setStringNodeValue(secondDictChild, McAppUtils.getApplicationName(workspace));
                        } else if (_isKey(dictChild, BUNDLE_VERSION)) {
                            // Update CFBundleVersion
                            _setApplicationVersion(secondDictChild, workspace);
                        } else if (_isKey(dictChild, BUNDLE_SHORT_VERSION_STRING)) {
                            // Update CFBundleShortVersionString
                            _setApplicationVersion(secondDictChild, workspace);
                        } else if (_isKey(dictChild, IPHONE_SUPPORTED_ORIENTATIONS)) {
                            // Update the UISupportedInterfaceOrientations array based on iPhone orientation setting.
                            ArrayList<String> iPhoneOrientationArray = IosDeployUtil.getSupportedIphoneOrientation(profile);
                            setStringArrayNodeValue(applicationPlistDOM, secondDictChild, iPhoneOrientationArray);
                        } else if (_isKey(dictChild, IPAD_SUPPORTED_ORIENTATIONS)) {
                            // Update the UISupportedInterfaceOrientations~ipad array based on iPad orientation setting.
                            ArrayList<String> iPadOrientationArray = IosDeployUtil.getSupportedIpadOrientation(profile);
                            setStringArrayNodeValue(applicationPlistDOM, secondDictChild, iPadOrientationArray);
                            // Add SSL Certificates
                            // Only add SSL Certificates if we have something to add
                        } else if (_isKey(dictChild, BUNDLE_DOCUMENT_TYPES) &&
                                   (ModelUtil.hasLength(clientSSLFileExtension) || ModelUtil.hasLength(serverSSLFileExtension))) {
                            // All children of the existing CFBundleDocumentTypes array are
                            // replaced, not merged.
                            _addBundleDocumentTypes(workspace, secondDictChild, applicationPlistDOM,
                                                    clientSSLFileExtension, serverSSLFileExtension);
                            alreadyAddedBundleDocType = true;
                        } else if (_isKey(dictChild, EXPORTED_TYPE_DECLARATIONS) &&
                                   (ModelUtil.hasLength(clientSSLFileExtension) || ModelUtil.hasLength(serverSSLFileExtension))) {
                            _addExportedTypes(workspace, secondDictChild, applicationPlistDOM,
                                              clientSSLFileExtension, serverSSLFileExtension);
                            alreadyAddedExportedTypeDeclarations = true;
                        }
                    }
                    // The loop advances one sibling at a time, so whitespace and value nodes are
                    // also visited. They never match, because _isKey requires a key element.
                    dictChild = nextDictChild;
                }

                // we didn't already have any SSL entries in the CFBundleDocumentTypes so add 
                if (!alreadyAddedBundleDocType &&
                    (ModelUtil.hasLength(clientSSLFileExtension) || ModelUtil.hasLength(serverSSLFileExtension))) {
                    // A missing key is appended at the end of the dict together with an empty
                    // array, and that array is then filled. No whitespace is inserted around the
                    // new nodes.
                    Node arrayNode = _createKeyNode(applicationPlistDOM, child, BUNDLE_DOCUMENT_TYPES);
                    _addBundleDocumentTypes(workspace, arrayNode, applicationPlistDOM,
                                            clientSSLFileExtension, serverSSLFileExtension);
                }
                // we didn't already have any SSL entries in the UTExportedTypeDeclarations so add 
                if (!alreadyAddedExportedTypeDeclarations &&
                    (ModelUtil.hasLength(clientSSLFileExtension) || ModelUtil.hasLength(serverSSLFileExtension))) {
                    Node arrayNode = _createKeyNode(applicationPlistDOM, child, EXPORTED_TYPE_DECLARATIONS);
                    _addExportedTypes(workspace, arrayNode, applicationPlistDOM,
                                      clientSSLFileExtension, serverSSLFileExtension);
                }
                // Only the first dict under the root is processed. If there is no dict, the
                // document is written back unchanged.
                break;
            }
            // Write the document back out to the file system.
            writeApplicationPlistXmlFile(applicationPlistDOM, iosFileUtils);
        } catch (Exception e) {
            throw new DeployException(MobileResourceUtils.getMsg("ADF-MBL-01001", e), e);
        }
    }

    /**
     * CFBundleVersion and CFBundleShortVersionString both receive this same workspace version. An
     * empty version leaves the existing value in place.
     */
    private static void _setApplicationVersion(Node secondDictChild, Workspace workspace) {
        setStringNodeValue(secondDictChild, McAppUtils.getApplicationVersion(workspace));
    }

    /**
     * Returns the contents of the application PLIST file in DOM (Document Object Model) format.
     *
     * @param  iosFileUtil Helper object for accessing PLIST file.
     * @return A DOM representation of the contents of the application PLIST file.
     * @throws IOException If there is a problem opening the application PLIST file.
     * @throws SAXException If there a problem occurs parsing application PLIST file.
     */
    private static XMLDocument getApplicationPlistDOM(IosFileUtils iosFileUtil) throws IOException,
                                                                                SAXException {
        URL plistUrl = iosFileUtil.getApplicationPlistFileUrl();
        DOMParser parser = new DOMParser();
        parser.retainCDATASection(false);

        // Every external entity, such as the plist DOCTYPE's DTD, resolves to empty input, so
        // parsing does not load it.
        CustomEntityResolver custEntityResolver = new CustomEntityResolver();
        parser.setEntityResolver(custEntityResolver);

        // setPreserveWhitespace is needed to preserve whitespaces in element CDATASections (or
        // other places where whitespace is significant).
        parser.setPreserveWhitespace(true);
        // Whitespace must be preserved before parsing. The key/value pairing in
        // updatePlistConfiguration and the indentation cloning in setStringArrayNodeValue both
        // rely on whitespace text nodes.
        parser.parse(plistUrl);
        XMLDocument xmlInput = parser.getDocument();
        return xmlInput;
    }

    /**
     * Updates the application PLIST file with the data in the specified PLIST DOM.
     *
     * @param  plistDocument PLIST document to write.
     * @param  iosFileUtil   Helper object for accessing PLIST file.
     * @throws Exception If the PLIST file cannot be written.
     */
    private static void writeApplicationPlistXmlFile(Document plistDocument,
                                                    IosFileUtils iosFileUtil) throws Exception {
        URL plistUrl = iosFileUtil.getApplicationPlistFileUrl();
        // The file is overwritten at the same URL it was read from.
        FileUtils.writeXmlFile(plistDocument, plistUrl);
    }

    // ------------------------------ Helper Methods for XML DOM Elements ------------------------------

    /**
     * Update the text content of a PLIST string element.
     *
     * Nothing is changed unless the node is a string element and the value is non-empty.
     * @param selectedNode Plist XML node with key/value pairs.  
     * @param contentValue New value that is to be used for replacing an existing value in the selected node.
     */
    private static void setStringNodeValue(Node selectedNode, String contentValue) {
        // A null or empty value leaves the old text. A value node that is not a string element,
        // such as integer, is also left untouched.
        if (selectedNode.getNodeName().equals(STRING_ELEMENT) && null != contentValue &&
            !contentValue.isEmpty()) {
            selectedNode.setTextContent(contentValue);
        }
    }

    /**
     * Determine if the specified node is a PLIST key element with the specified value.
     * @param nodeToCheck Node that is to be checked, whether it is a PLIST key element with the specified value.
     * @param keyValueToCheck Possible value of a PLIST key element.
     * @return A boolean flag indicating whether the specified node is a PLIST key element with the specified value. True if selected node is PLIST key element with matching value, otherwise false.
     */
    private static boolean _isKey(Node nodeToCheck, String keyValueToCheck) {
        // Both the element name and its full text content are compared case-insensitively. For
        // example, "cfbundleversion" matches BUNDLE_VERSION.
        return nodeToCheck.getNodeName().equalsIgnoreCase(KEY_ELEMENT) &&
            nodeToCheck.getTextContent().equalsIgnoreCase(keyValueToCheck);
    }

    /**
     * This method clobbers all existing declarations in the provided node with new declarations
     * based on the provided client and server SSL extension info.  It adds appropriate child
     * elements to the provided node for the new declarations, reflecting the client and
     * server SSL extension info.  
     *
     * It is the caller's responsibility to ensure valid values for the node, appWS,
     * xmlDoc, clientSSLFileExtension, serverSSLFileExtension of this method.
     * @param appWS Current workspace instance.
     * @param node Exported types declaration node to be updated.
     * @param xmlDoc Document object, required for building up the exported types declaration XML nodes.
     * @param clientSSLFileExtension Certificate filename extension for client-side authentication.
     * @param serverSSLFileExtension Certificate filename extension for server-side authentication.
     */
    private static void _addExportedTypes(Workspace appWS, Node node, XMLDocument xmlDoc, 
                                          String clientSSLFileExtension,
                                          String serverSSLFileExtension) {
        // remove all existing export declarations
        _removeAllChildNodes(node);

        // build up appropriate child nodes
        if (ModelUtil.hasLength(clientSSLFileExtension)) {
            // The client entry is always added before the server entry, so the array order is
            // client, then server.
            _addContentForUTExportedDecs(xmlDoc, node, appWS, clientSSLFileExtension,
                                         _CLIENT);
        }
        if (ModelUtil.hasLength(serverSSLFileExtension)) {
            _addContentForUTExportedDecs(xmlDoc, node, appWS, serverSSLFileExtension,
                                         _SERVER);
        }
    }

    /**
     * This method clobbers all existing bundle document types in the  provided node with new
     * bundle document information, based on the provided client and server SSL extension info.
     * It adds appropriate child elements to the provided node for the new bundle
     * document types, reflecting the client and server SSL extension info.
     *
     * It is the caller's responsibility to ensure valid values for the node, appWS,
     * xmlDoc, clientSSLFileExtension, serverSSLFileExtension of this method.
     * @param appWS Current workspace instance.
     * @param node Bundle document node to be updated.
     * @param xmlDoc Document object, required for building up the bundle document XML nodes.
     * @param clientSSLFileExtension Certificate filename extension for client-side authentication.
     * @param serverSSLFileExtension Certificate filename extension for server-side authentication.
     */
    private static void _addBundleDocumentTypes(Workspace appWS, Node node, XMLDocument xmlDoc,
                                                String clientSSLFileExtension,
                                                String serverSSLFileExtension) {
        // remove all existing bundle types with SSL extension names
        _removeAllChildNodes(node);

        // build up appropriate child nodes
        if (ModelUtil.hasLength(clientSSLFileExtension)) {
            // The order mirrors _addExportedTypes: client first, then server.
            _addContentForCFBundleCerts(xmlDoc, node, appWS, _CLIENT);
        }
        if (ModelUtil.hasLength(serverSSLFileExtension)) {
            _addContentForCFBundleCerts(xmlDoc, node, appWS, _SERVER);
        }
    }

    /**
     * Add the bundle document type entry for a certificate.
     *
     * @param xmlDoc  Document object, required for building up the bundle document type nodes.
     * @param node    Bundle document node to be updated.
     * @param appWS   Current workspace instance.
     * @param docType Type of document: client or server authentication.
     */
    private static void _addContentForCFBundleCerts(XMLDocument xmlDoc, Node node, Workspace appWS,
                                                    String docType) {
        // get our document type description and type ID
        String docDescription = _getDocumentTypeDescription(appWS, docType);
        // The same id is used as UTTypeIdentifier in _addContentForUTExportedDecs. That links this
        // document type to its exported type declaration for the same docType.
        String docId = _getDocumentId(appWS, docType);

        Node dictChild = xmlDoc.createElementNS(null, DICT_ELEMENT);

        // build up the CFBundleTypeIconFiles child
        String iconFileValue = "";
        Node iconFileKeyNode = createKeyNode(xmlDoc, "CFBundleTypeIconFiles");
        // An empty content string yields an array with no children, so no icon files are listed.
        Node iconFileValueArrayNode = createArrayNodeWithContent(xmlDoc, iconFileValue);

        dictChild.appendChild(iconFileKeyNode);
        dictChild.appendChild(iconFileValueArrayNode);

        // build up the CFBundleTypeName child (same as the doc description)
        String bundleTypeNameKey = "CFBundleTypeName";
        Node bundleTypeNameKeyNode = createKeyNode(xmlDoc, bundleTypeNameKey);
        Node bundleTypeNameStringNode = createStringNode(xmlDoc, docDescription);

        dictChild.appendChild(bundleTypeNameKeyNode);
        dictChild.appendChild(bundleTypeNameStringNode);

        // build up the CFBundleTypeRole child
        String bundleTypeRoleKey = "CFBundleTypeRole";
        String bundleTypeRoleValue = "Viewer";
        Node bundleTypeRoleKeyNode = createKeyNode(xmlDoc, bundleTypeRoleKey);
        Node bundleTypeRoleStringNode = createStringNode(xmlDoc, bundleTypeRoleValue);

        dictChild.appendChild(bundleTypeRoleKeyNode);
        dictChild.appendChild(bundleTypeRoleStringNode);

        // build up the LSHandlerRank child
        String lsHandlerKey = "LSHandlerRank";
        String lsHandlerValue = "Owner";
        Node lsHandlerKeyNode = createKeyNode(xmlDoc, lsHandlerKey);
        Node lsHandlerStringNode = createStringNode(xmlDoc, lsHandlerValue);

        dictChild.appendChild(lsHandlerKeyNode);
        dictChild.appendChild(lsHandlerStringNode);

        // build up the LSItemContentTypes Array
        String lsItemKey = "LSItemContentTypes";
        String lsItemValue = "";
        Node lsItemKeyNode = createKeyNode(xmlDoc, lsItemKey);
        Node lsItemArrayNode = createArrayNodeWithContent(xmlDoc, lsItemValue);

        // LSItemContentTypes holds exactly one string, the type id, for example
        // "com.example.app.client.cert".
        Node lsItemArrayStringNode = createStringNode(xmlDoc, docId);
        lsItemArrayNode.appendChild(lsItemArrayStringNode);
        dictChild.appendChild(lsItemKeyNode);
        dictChild.appendChild(lsItemArrayNode);

        // The dict is appended after the existing children. Callers clear the node first, so only
        // client and server entries remain.
        node.appendChild(dictChild);
    }

    /**
     * Add content for Exported Type Declaration.
     *
     * @param xmlDoc   Document object, required for building up the bundle document type nodes.
     * @param node     Exported types declaration node to be updated.
     * @param appWS    Current workspace instance.
     * @param fileExtension Value of file extension to use.
     * @param docType Type of document: client or server authentication.
     */
    private static void _addContentForUTExportedDecs(XMLDocument xmlDoc, Node node, Workspace appWS,
                                                     String fileExtension, String docType) {
        // get our document type description and type ID
        String docDescription = _getDocumentTypeDescription(appWS, docType);
        // For application id "com.example.app" and docType "server", the id is
        // "com.example.app.server.cert".
        String docId = _getDocumentId(appWS, docType);

        Node dictChild = xmlDoc.createElementNS(null, DICT_ELEMENT);

        // build up the UTTypeConformsToNode child
        String utConformKey = "UTTypeConformsTo";
        // The exported certificate type conforms to public.data.
        String utConformValueKey = "public.data";
        Node utConformKeyNode = createKeyNode(xmlDoc, utConformKey);
        Node utConformValueArrayNode = createArrayNodeWithContent(xmlDoc, "");

        Node utConformValueStringNode = createStringNode(xmlDoc, utConformValueKey);
        utConformValueArrayNode.appendChild(utConformValueStringNode);

        dictChild.appendChild(utConformKeyNode);
        dictChild.appendChild(utConformValueArrayNode);

        // build up the UTTypeDescription node
        String utDescKey = "UTTypeDescription";
        Node utDescKeyNode = createKeyNode(xmlDoc, utDescKey);
        Node utDescStringNode = createStringNode(xmlDoc, docDescription);

        dictChild.appendChild(utDescKeyNode);
        dictChild.appendChild(utDescStringNode);

        // add in the UTTypeIdentifier node
        String utIdKey = "UTTypeIdentifier";
        Node utIdKeyNode = createKeyNode(xmlDoc, utIdKey);
        Node utIdStringNode = createStringNode(xmlDoc, docId);

        dictChild.appendChild(utIdKeyNode);
        dictChild.appendChild(utIdStringNode);

        // add in the UTTypeTagSpecification node
        String utTagKey = "UTTypeTagSpecification";
        Node utTagKeyNode = createKeyNode(xmlDoc, utTagKey);
        Node utTagSpecNode = xmlDoc.createElementNS(null, DICT_ELEMENT);

        String extKey = "public.filename-extension";
        Node extKeyNode = createKeyNode(xmlDoc, extKey);
        // The extension is written exactly as supplied, with no dot handling.
        Node extStringNode = createStringNode(xmlDoc, fileExtension);

        utTagSpecNode.appendChild(extKeyNode);
        utTagSpecNode.appendChild(extStringNode);

        String publicMIMEKey = "public.mime-type";
        Node publicMIMEKeyNode = createKeyNode(xmlDoc, publicMIMEKey);
        Node publicMIMEValueNode = createStringNode(xmlDoc, "application/octet-stream");

        utTagSpecNode.appendChild(publicMIMEKeyNode);
        utTagSpecNode.appendChild(publicMIMEValueNode);

        dictChild.appendChild(utTagKeyNode);
        dictChild.appendChild(utTagSpecNode);

        node.appendChild(dictChild);
    }

    /**
     * Create key node.
     *
     * @param xmlDoc    Document object, required for building up the bundle document type nodes.
     * @param node      Document node to be updated.
     * @param nodeValue Value of key node.
     *
     * @return The empty array node appended after the new key node.
     */
    private static Node _createKeyNode(XMLDocument xmlDoc, Node node, String nodeValue) {
        // The key is appended first and then its value. A plist dict requires each key to be
        // immediately followed by its value element.
        Node newKeyNode = createKeyNode(xmlDoc, nodeValue);
        node.appendChild(newKeyNode);
        Node valueNode = oracle.adfmf.framework.dt.deploy.ios.core.PlistUtils.createArrayNodeWithContent(xmlDoc,
                                                                                                      "");
        node.appendChild(valueNode);
        return valueNode;
    }

    /**
     * Get document type description.
     *
     * @param workspace Workspace in which we are operating.
     * @param docType   Document type.
     *
     * @return Document type description.
     */
    private static String _getDocumentTypeDescription(Workspace workspace, String docType) {
        // For application name "MyApp" and docType "client", this yields "MyApp client
        // Certificate".
        return (McAppUtils.getApplicationName(workspace) + " " + docType + " " + "Certificate");
    }

    /**
     * Get document ID.
     *
     * @param workspace Workspace in which we are operating.
     * @param docType   Document type.
     *
     * @return Document ID.
     */
    private static String _getDocumentId(Workspace workspace, String docType) {
        // For application id "com.example.myapp" and docType "client", this yields
        // "com.example.myapp.client.cert".
        return (McAppUtils.getApplicationId(workspace) + "." + docType + "." + "cert");
    }

    /**
     * Update an array node (PLIST XML element) with an array of string values.
     *
     * It is the caller's responsibility to ensure valid values for arrayOfStringNodes, and xmlDocument of this method. All existing children are replaced by the new string elements, in list order.
     * @param  xmlDocument Plist XML input document to be updated. 
     * @param selectedNode Plist XML node with key/value pairs.
     * @param arrayOfStringElementValues Array of string-node values that are to be inserted into the selected node.
     */
    public static void setStringArrayNodeValue(Document xmlDocument, Node selectedNode,
                                               List<String> arrayOfStringElementValues) {
        // A node that is not an array, or a null list, leaves the document unchanged. An empty
        // list removes all strings and leaves only the cloned whitespace.
        if (selectedNode.getNodeName().equals(ARRAY_ELEMENT) && null != arrayOfStringElementValues) {
            Node cloneNodeForReplicatingCDataContent = null;
            // The whitespace template must be cloned before the children are removed, because
            // removal discards it.
            cloneNodeForReplicatingCDataContent = _createClonedTextNode(selectedNode);

            // Wipe the slate clean and start with a fresh set of attributes.
            _removeAllChildNodes(selectedNode);

            // Insert all the new child elements.
            for (String currString : arrayOfStringElementValues) {
                // For ["A", "B"] the result is ws, string A, ws, string B, ws. This keeps the
                // original indentation of each line.
                if (null != cloneNodeForReplicatingCDataContent) {
                    Node tempNode = cloneNodeForReplicatingCDataContent.cloneNode(true);
                    // replicate CDATA content (including white spaces) before insert new child element,
                    // to preserve formatting. 
                    selectedNode.appendChild(tempNode);
                }
                // Strings are appended in list order, and duplicates are kept.
                _addChildStringToNode(xmlDocument, selectedNode, currString);
            }
            // The original clone goes last, restoring the whitespace before the closing array tag.
            if (null != cloneNodeForReplicatingCDataContent) {
                selectedNode.appendChild(cloneNodeForReplicatingCDataContent);
            }
        }
    }

    /**
     * Replace the content of a PLIST array element.
     *
     * It is the caller's responsibility to ensure valid values for the selectedNode, and contentValue of this method.
     * @param arrayNode Plist XML node with key/value pairs.
     * @param contentValue New value that is to be used for replacing an existing value in the selected node.
     * @param replacementKey Thekey that is used for replacing an existing value in the selected node value.
     * @param replacableValue An existing value in the selected node which is replaced with new value.
     */
    public static void setArrayNodeValueContent(Node arrayNode, String contentValue,
                                                String replacementKey, String replacableValue) {
        // An empty or null contentValue leaves the array untouched.
        if (arrayNode.getNodeName().equals(ARRAY_ELEMENT) && ModelUtil.hasLength(contentValue)) {
            _removeAllChildNodes(arrayNode);
            String newNodeValue = contentValue;
            if (ModelUtil.hasLength(replacementKey) && ModelUtil.hasLength(replacableValue)) {
                // Every literal occurrence is replaced. Content "x-KEY-KEY", key "KEY" and value
                // "v" give "x-v-v". The replacement is skipped unless both the key and the value
                // are non-empty.
                newNodeValue = newNodeValue.replace(replacementKey, replacableValue);
            }
            // The array ends up with a single text node, not string elements.
            arrayNode.setTextContent(newNodeValue);
        }
    }

    /**
     * Check whether the application has any preferences configured.
     * @param iosFiles Helper object for accessing PLIST file.
     * @param msgLog Log to write message to.
     * @return True if the application has preferences configured, otherwise false.
     * @throws DeployException If the Root.plist file cannot be read or searched.
     */
    public static boolean hasPreferences(IosFileUtils iosFiles, Logger msgLog) throws DeployException {
        try {
            // getLevel returns only this logger's own level, which is null when inherited.
            // Messages are logged only when FINEST is set on this logger itself.
            if (msgLog.getLevel() == Level.FINEST) {
                msgLog.finest("Check if 'Root.plist' has preference configuration.");
            }
            // At a high level find the first preference group under the array element.
            final boolean xmlContentUnderTestIsTrustedSource = false;
            URL rootPlistFileUrl = iosFiles.getRootPlistFileUrl();
            // Passing false treats Root.plist as untrusted, so its external entities are replaced
            // by empty input.
            Document doc =
                PlistUtils.getPlistXmlFileDom(rootPlistFileUrl, xmlContentUnderTestIsTrustedSource, msgLog);
            final XPathFactory xpf = XPathFactory.newInstance();
            XPath xp = xpf.newXPath();
            // Partial XPath expression to find the first PSGroupSpecifier element
            final String GET_FIRST_PREFERENCE_GROUP = "(//string[text()='PSGroupSpecifier'])[1]";
            // This selects the first string element, anywhere in the document, whose text is
            // exactly PSGroupSpecifier, compared case-sensitively.
            Node node = (Node) xp.evaluate(GET_FIRST_PREFERENCE_GROUP, doc, XPathConstants.NODE);
            if (node != null) {
                // These checks run only with assertions enabled, and they never affect the result.
                assert 0 == PlistUtils.STRING_ELEMENT.compareTo(node.getNodeName());
                assert 0 == "PSGroupSpecifier".compareTo(node.getTextContent());
                if (msgLog.getLevel() == Level.FINEST) {
                    msgLog.finest("File 'Root.plist' DOES have preference configuration.");
                }
                return true;
            } else {
                if (msgLog.getLevel() == Level.FINEST) {
                    msgLog.finest("File 'Root.plist' does NOT have preference configuration.");
                }
            }
        } catch (IOException e) {
            throw new DeployException(e);
        } catch (SAXException e) {
            throw new DeployException(e);
        } catch (FactoryConfigurationError e) {
            throw new DeployException(e);
        } catch (ParserConfigurationException e) {
            throw new DeployException(e);
        } catch (XPathException e) {
            throw new DeployException(e);
        }
        // Reached only when no preference group exists. Parse and XPath errors throw instead of
        // returning false.
        return false;
    }

    /**
     * Get the document tree of the parsed PLIST XML file.
     *
     * This method uses the JAXP DocumentBuilder interface to parse PLIST XML files.
     * The caller indicates whether the contents of the XML file are from a trusted source;
     * for untrusted content, external entities are replaced by empty input.
     *
     * @param plistXmlFileUrl Location of PLIST XML file.
     * @param validateExternalEntities Flag indicating whether the contents of the specified PLIST XML file are from a trusted source.
     * @param  msgLog Log to write message to.
     * @return The document tree of the parsed Plist XML file.
     * @throws SAXException If the file cannot be parsed.
     * @throws ParserConfigurationException If no parser can be created.
     * @throws IOException If the file cannot be read.
     */
    public static Document getPlistXmlFileDom(final URL plistXmlFileUrl,
                                              boolean validateExternalEntities,
                                              final Logger msgLog) throws SAXException, ParserConfigurationException,
                                                                      IOException {
        InputStream xmlFileStream = null;
        Document document = null;
        try {
            // Returns the open input stream
            xmlFileStream = plistXmlFileUrl.openStream();

            // create a parser
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

            final DocumentBuilder db = dbf.newDocumentBuilder();
            
            // When true, no resolver is set, and the parser's default entity resolution applies.
            if (!validateExternalEntities) {
                // If document is untrusted, do not resolve external entities
                db.setEntityResolver(new EntityResolver() {
                        @Override
                        public InputSource resolveEntity(String publicId, String systemId) throws SAXException,
                                                                                                  IOException {

                            // Force parser to ignore an external entity (DTD, schema, ...)
                            if (msgLog.getLevel() == Level.FINEST) {
                                String platformPath = URLFileSystem.getPlatformPathName(plistXmlFileUrl);
                                String msg =
                                    "Forcing DocumentBuilder parser to ignore external entity (Public ID: '%s', System ID: '%s') in XML file '%s'";
                                String msgToLog = String.format(msg, publicId, systemId, platformPath);
                                msgLog.finest(msgToLog);
                            }

                            // Empty input stands in for the entity, so the parser reads nothing
                            // from it.
                            final String voidString = "";
                            StringReader stringReader = new StringReader(voidString);
                            return new InputSource(stringReader);
                        }
                    });
            }
            // pass the file stream to the parser
            document = db.parse(xmlFileStream);
        } finally {
            // The stream is closed both after a successful parse and after a failure.
            FileUtils.closeStream(xmlFileStream, msgLog);
        }
        return document;
    }

    /*
     * Helper methods
     */

    /**
     * Get the dictionary node that is associated with a given key node.
     *
     * @param keyNode Key node that is used as a starting point for locating the corresponding dictionary node.
     * @return Dictionary node associated with key node.
     */
    public static Node getPlistDictNode(Node keyNode) {
        // Siblings are scanned past other keys, so the first dict anywhere after this key is
        // returned. Null is returned when no dict follows.
        Node nextSibling = keyNode.getNextSibling();
        while (null != nextSibling && !nextSibling.getNodeName().equals(DICT_ELEMENT)) {
            nextSibling = nextSibling.getNextSibling();
        }
        return nextSibling;
    }

    /**
     * Get the array node that is associated with a given key node.
     *
     * @param keyNode Key node that is used as a starting point for locating the corresponding array node.
     * @return Array node associated with key node.
     */
    public static Node getPlistArrayElement(Node keyNode) {
        // Same scan as getPlistDictNode: the first array after the key, or null.
        Node nextSibling = keyNode.getNextSibling();
        while (null != nextSibling && !nextSibling.getNodeName().equals(ARRAY_ELEMENT)) {
            nextSibling = nextSibling.getNextSibling();
        }
        Node arrayNode = nextSibling;
        return arrayNode;
    }

    /**
     * Get the string node that is associated with a given key node.
     *
     * @param keyNode Key node that is used as a starting point for locating the corresponding string node.
     * @return String node associated with key node.
     */
    public static Node getStringNodeAfterKeyNode(Node keyNode) {
        // Same scan: the first string element after the key, or null.
        Node nextSibling = keyNode.getNextSibling();
        while (null != nextSibling && !nextSibling.getNodeName().equals(STRING_ELEMENT)) {
            nextSibling = nextSibling.getNextSibling();
        }
        return nextSibling;
    }

    /**
     * Create a key node.
     * @param  plistDom PLIST input document to be updated.
     * @param nodeTextValue Text content of newly created key node.
     * @return Newly created key node.
     */
    public static Node createKeyNode(Document plistDom, String nodeTextValue) {
        // A null namespace matches the unqualified element names used in plist files.
        Node newNode = plistDom.createElementNS(null, KEY_ELEMENT);
        newNode.setTextContent(nodeTextValue);
        return newNode;
    }

    /**
     * Create a sting node.
     * @param plistDom PLIST input document to be updated.
     * @param nodeTextValue Text content of newly created string node.
     * @return Newly created String node.
     */
    public static Node createStringNode(Document plistDom, String nodeTextValue) {
        Node newNode = plistDom.createElementNS(null, STRING_ELEMENT);
        newNode.setTextContent(nodeTextValue);
        return newNode;
    }

    /**
     * Create an array node.
     * @param plistDom PLIST input document to be updated.
     * @param nodeContent Text content to be added to the newly created array node.
     * @return Newly create array node.
     */
    public static Node createArrayNodeWithContent(Document plistDom, String nodeContent) {
        Node newNode = plistDom.createElementNS(null, ARRAY_ELEMENT);
        // An empty string adds no text node, so the array starts empty.
        newNode.setTextContent(nodeContent);
        return newNode;
    }

    /**
     * Get the first PLIST key element that matches the specified search key.
     * @param plistDom The target PLIST document to search.
     * @param searchValue The Search key to be used when looking for a PLIST key element.
     * @return The first PLIST key element that matches the specified search key.
     * @throws DeployException If the XPath expression cannot be evaluated.
     */
    public static Node getFirstKeyNode(Document plistDom, final String searchValue) throws DeployException {
        XPathFactory xPathFactory = XPathFactory.newInstance();
        XPath xPath = xPathFactory.newXPath();
        // Bind the search value as a variable so it is never parsed as part of the expression.
        xPath.setXPathVariableResolver(new XPathVariableResolver() {
                @Override
                public Object resolveVariable(QName variableName) {
                    // Every variable name resolves to searchValue. The value is never inserted
                    // into the expression text, so quotes in it cannot alter the query.
                    return searchValue;
                }
            });
        // The key's text must equal searchValue exactly, case-sensitively. The parenthesized [1]
        // returns the first match in document order.
        Node keyNode = null;
        try {
            //Construct XPath expression.
            final String expression = "(//key[text()=$searchValue])[1]";
            // Get node that matches search value.
            final Object evalResult = xPath.evaluate(expression, plistDom, XPathConstants.NODE);
            assert (null != evalResult && evalResult instanceof Node);
            keyNode = (Node) evalResult;
        } catch (XPathExpressionException e) {
            throw new DeployException(e);
        }
        return keyNode;
    }

    /**
     * Append string-node with specified value to the parent node. 
     * @param plistDom PLIST input document that is to be updated.
     * @param parentNode Parent node to be updated.
     * @param stringValue String value to be appended to the parent node.
     */
    private static void _addChildStringToNode(Document plistDom, Node parentNode, String stringValue) {
        // The new string element is always appended as the last child.
        Node childNode = plistDom.createElementNS(null, PlistUtils.STRING_ELEMENT);
        childNode.setTextContent(stringValue);
        parentNode.appendChild(childNode);
    }

    /**
     * Delete all children of the parent node.
     * @param  parentNode Parent node to be modified.
     */
    private static void _removeAllChildNodes(Node parentNode) {
        NodeList nodeList = parentNode.getChildNodes();
        // The NodeList is live, so nodes are removed from the end. Removing from the front by
        // index would skip every other node.
        for (int index = nodeList.getLength() - 1; index >= 0; index--) {
            Node childNode = nodeList.item(index);
            parentNode.removeChild(childNode);
        }
    }

    /**
     * Create a deep clone of the last non-string child of the parent node.
     * @param parentNode Parent node whose children are searched.
     * @return Cloned child node, or null if every child is a string element.
     */
    private static Node _createClonedTextNode(Node parentNode) {
        NodeList nodeList = parentNode.getChildNodes();
        Node cloneNodeForReplicatingCDataContent = null;
        // Find a node that is non-String element.
        for (int index = nodeList.getLength() - 1; index >= 0; index--) {
            Node childNode = nodeList.item(index);
            // Scanning from the end picks the whitespace before the closing tag in an indented
            // array. Any non-string child qualifies, including comments.
            if (null == cloneNodeForReplicatingCDataContent &&
                childNode.getNodeName().compareToIgnoreCase(STRING_ELEMENT) != 0) {
                // Create a clone of non-String element for replicating whitespaces.
                cloneNodeForReplicatingCDataContent = childNode.cloneNode(true);
                break;
            }
        }
        return cloneNodeForReplicatingCDataContent;
    }

    /**
     * Used by getApplicationPlistDOM, so that parsing the application plist never loads external
     * entities.
     */
    private static class CustomEntityResolver implements EntityResolver {
        @Override
        public InputSource resolveEntity(String publicId, String systemId) {
            // Replace every external entity with empty input.
            final String voidString = "";
            StringReader strReader = new StringReader(voidString);
            return new InputSource(strReader);
        }
    }

    /**
     * These key names are matched case-insensitively against the plist keys.
     */
    private static final String BUNDLE_DISPLAY_NAME = "CFBundleDisplayName";
    private static final String BUNDLE_VERSION = "CFBundleVersion";
    private static final String BUNDLE_SHORT_VERSION_STRING = "CFBundleShortVersionString";
    // Key value of XML node for which array value (in element child nodes) gets updated 
    // according to iPad orientation.
    private static final String IPAD_SUPPORTED_ORIENTATIONS = "UISupportedInterfaceOrientations~ipad";
    // Key value of XML node for which array value (in element child nodes) gets updated 
    // according to iPhone orientation.
    private static final String IPHONE_SUPPORTED_ORIENTATIONS = "UISupportedInterfaceOrientations";
    private static final String BUNDLE_DOCUMENT_TYPES = "CFBundleDocumentTypes";
    private static final String EXPORTED_TYPE_DECLARATIONS = "UTExportedTypeDeclarations";
    public static final String DICT_ELEMENT = "dict";
    public static final String KEY_ELEMENT = "key";
    public static final String STRING_ELEMENT = "string";
    public static final String ARRAY_ELEMENT = "array";
    public static final String TRUE_ELEMENT = "true";
    public static final String FALSE_ELEMENT = "false";
    public static final String TYPE_KEY = "Type";
    public static final String PS_CHILD_PANE_SPECIFIER_KEY = "PSChildPaneSpecifier";
    public static final String FILE_KEY = "File";
    public static final String TITLE_KEY = "Title";
    public static final String PREFERENCE_SPECIFIERS_KEY = "PreferenceSpecifiers";
    public static final String STRINGS_TABLE_KEY = "StringsTable";
    // Document type name for client-side authentication certificates.
    private static final String _CLIENT = "client";
    // Document type name for server-side authentication certificates.
    private static final String _SERVER = "server";
}
