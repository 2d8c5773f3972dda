/*
 * Loads a sync configuration XML file into a DOM at construction, then caches its settings,
 * policies and default-policy elements, a map from server-group id to node in document order, and
 * every id attribute already used in the settings tree. addServerGroups imports another parser's
 * server groups into this document. When this document has no policies element, it first creates
 * one with a default policy holding default values. Each imported group goes before the default
 * policy, and clashing ids below the server-group level are renamed. Server-group names are fixed
 * at construction, so getServerGroups does not show groups added later.
 */
package oracle.adfmf.framework.dt.syncconfig;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.adfmf.common.UniqueValueGenerator;
import oracle.adfmf.common.util.FileUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.util.ModelUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* Parses a Sync Configuration XML files.
*/
public class SyncConfigParser
{
  public static SyncConfigParser getInstance(URL urlSyncConfigXml) throws Exception
  {
    // The file is parsed right away by the constructor, so a null or missing URL is rejected here
    // rather than failing inside the parse.
    if (null == urlSyncConfigXml ||
        !URLFileSystem.exists(urlSyncConfigXml))
    {
      throw new IllegalArgumentException();
    }

    return new SyncConfigParser(urlSyncConfigXml);
  }

  public void addServerGroups(SyncConfigParser parserSource)
  {
    // Merging a document into itself is refused; the two parsers are compared by the location of
    // their files, not by identity.
    if (URLFileSystem.equals(_urlSyncConfigXml, parserSource._urlSyncConfigXml))
    {
      throw new IllegalArgumentException();
    }

    Map<String,Node> sourceServerGroupMap = parserSource._serverGroupMap;
    // Must run before the loop so that _addServerGroup has a policies element to insert into.
    _maybeCreatePoliciesElement(sourceServerGroupMap);

    Set<Map.Entry<String,Node>> entrySet = sourceServerGroupMap.entrySet();
    // The source map is a LinkedHashMap, so groups are imported in their source document order;
    // the lookup by key returns the same node as the entry's value.
    for (Map.Entry<String,Node> currEntry : entrySet)
    {
      String currServerGroupName = currEntry.getKey();
      _addServerGroup(sourceServerGroupMap.get(currServerGroupName));
    }
  }

  public Set<String> getServerGroups()
  {
    // Returns a copy so callers cannot change the map's keys; insertion order is kept.
    return new LinkedHashSet<String>(_serverGroupMap.keySet());
  }

  public void writeToXmlFile(URL urlDest) throws Exception
  {
    FileUtils.writeXmlFile(_syncConfigXmlDoc, urlDest);
  }

  public boolean isLegacyFile()
  {
    // A file counts as legacy when its root element's local name is not the settings element name.
    return null == _settingsElement;
  }

  public URL saveAsTemporaryXmlDoc(String pstrFileNamePrefix)
    throws IOException, Exception
  {
    return XmlUtils.saveAsTemporaryXmlDoc(pstrFileNamePrefix, _syncConfigXmlDoc);
  }

  public URL getDocumentUrl()
  {
    // SyncConfigMerger uses this URL to delete the temporary copy it parsed.
    return URLFactory.copyURL(_urlSyncConfigXml);
  }

  private void _addServerGroup(Node nodeServerGroup)
  {
    // Import the source server group into this node.
    Node importNode = _syncConfigXmlDoc.importNode(nodeServerGroup, true);
    // importNode with deep set to true copies the whole subtree into this document but does not
    // attach it yet.
    assert (importNode instanceof Element);
    Element serverGroup = (Element)importNode;

    // Ids are renamed while the copy is still detached, so the walk in _maybeChangeIds covers only
    // the imported subtree.
    _maybeChangeIds(serverGroup);

    // Now add the server group to the destination xml doc.
    if (null != _defaultPolicyElement)
    {
      // Inserting before the default policy keeps it as the last child of the policies element.
      _policiesElement.insertBefore(serverGroup, _defaultPolicyElement);
    }
    else
    {
      // Reached when the policies element had no single default-policy child at construction.
      _policiesElement.appendChild(serverGroup);
    }
  }

  private Map<String,Node> _buildServerGroupMap()
  {
    // If two server groups share an id, the later node replaces the earlier one, but the key keeps
    // its first position.
    Map<String,Node> serverGroupMap = new LinkedHashMap<String,Node>();

    Set<Node> serverGroupNodes = _getServerGroupNodes();

    for (Node currNode : serverGroupNodes)
    {
      assert (currNode instanceof Element);

      String serverGroupId = _getAttributeValue((Element)currNode, SyncConfigAttributeName.ID);
      serverGroupMap.put(serverGroupId, currNode);
    }

    return serverGroupMap;
  }

  private Set<Node> _getServerGroupNodes()
  {
    if (null != _policiesElement)
    {
      return XmlUtils.getNamedChildElements(_policiesElement,
                                           SyncConfigElementName.SERVER_GROUP.getElementName());
    }

    // Without a policies element there are no server groups, so the map is empty.
    return new LinkedHashSet<Node>();
  }

  private Element _getSettingsElement()
  {
    Element settingsElem = _syncConfigXmlDoc.getDocumentElement();

    // Only the local name is compared; the namespace is not checked.
    String elemName = settingsElem.getLocalName();
    if (elemName.equals(SyncConfigElementName.SETTINGS.getElementName()))
    {
      return settingsElem;
    }

    return null;
  }

  private Element _getPoliciesElement()
  {
    // Returns null when there is no settings element, which also makes the policies and
    // default-policy lookups return null.
    return _getChildElementByName(_settingsElement,
                            SyncConfigElementName.POLICIES.getElementName());
  }

  private Element _getDefaultPolicyElement()
  {
    return _getChildElementByName(_policiesElement, 
                                   SyncConfigElementName.DEFAULT_POLICY.getElementName());
  }

  private Element _getChildElementByName(Element elemParent, String pstrChildElementName)
  {
    if (null != elemParent)
    {
      Set<Node> childNodes = XmlUtils.getNamedChildElements(elemParent, pstrChildElementName);
      int numNodes = childNodes.size();

      // Only exactly one match counts. Zero or several matching children both give null, so a
      // document with two policies elements is treated as having none.
      if (1 == numNodes)
      {
        Node childNode = childNodes.toArray(new Node[0])[0];
        assert (childNode instanceof Element);
        return (Element)childNode;
      }
    }

    return null;
  }

  private void _createPoliciesElement()
  {
    assert (null == _policiesElement);
    // The new element is appended as the last child of the settings element.
    _policiesElement = _createChildElem(SyncConfigElementName.POLICIES, _settingsElement);
  }

  private void _createDefaultPolicy()
  {
    assert (null != _policiesElement);
    assert (null == _defaultPolicyElement);

    // The calls below fix the child order as fetch, update, expiration, then eviction policy.
    _defaultPolicyElement = _createDefaultPolicyElement();

    _createFetchPolicyElement();
    _createUpdatePolicyElement();
    _createExpirationPolicy();
    _createEvictionPolicy();
  }

  private Element _createChildElem(SyncConfigElementName enumChildElemName, Element elemParent)
  {
    // Every created element uses the sync config namespace, so it matches elements parsed from the
    // file.
    Element elem = _syncConfigXmlDoc.createElementNS(_getSyncConfigNamespace(),
                                                 enumChildElemName.getElementName());
    elemParent.appendChild(elem);
    return elem;
  }

  private Element _createDefaultPolicyElement()
  {
    assert (null != _policiesElement);
    return _createChildElem(SyncConfigElementName.DEFAULT_POLICY, _policiesElement);
  }

  private void _createFetchPolicyElement()
  {
    Element fetchPolicy = _createChildElem(SyncConfigElementName.FETCH_POLICY, _defaultPolicyElement);
    _setDefaultValue(fetchPolicy, SyncConfigElementName.FETCH_POLICY);
  }

  private void _createUpdatePolicyElement()
  {
    Element fetchPolicy = _createChildElem(SyncConfigElementName.UPDATE_POLICY, _defaultPolicyElement);
    _setDefaultValue(fetchPolicy, SyncConfigElementName.UPDATE_POLICY);
  }

  private void _createExpirationPolicy()
  {
    Element fetchPolicy =_createChildElem(SyncConfigElementName.EXPIRATION_POLICY, _defaultPolicyElement);
    _setDefaultValue(fetchPolicy, SyncConfigElementName.EXPIRATION_POLICY);
  }

  private void _createEvictionPolicy()
  {
    Element fetchPolicy = _createChildElem(SyncConfigElementName.EVICTION_POLICY, _defaultPolicyElement);
    _setDefaultValue(fetchPolicy, SyncConfigElementName.EVICTION_POLICY);
  }

  private String _getAttributeValue(Element elem, SyncConfigAttributeName enumAttribName)
  {
    // Ids are read as attributes with no namespace.
    return elem.getAttributeNS(XmlUtils.NO_NAMESPACE_URI, enumAttribName.getName());
  }

  private String _getSyncConfigNamespace()
  {
    return SyncConfigConstants.SYNC_CONFIG_XML_NAMESPACE.getValue();
  }

  private void _maybeCreatePoliciesElement(Map<String, Node> sourceServerGroupMap)
  {
    /*
     * If the source doc has server groups and the target doesn't, then we need
     * to create the policies node.
     */
    if ((sourceServerGroupMap.size() > 0) && null == _policiesElement)
    {
      // Only runs when the source has at least one server group and this document has no policies
      // element; the default policy is created too.
      _createPoliciesElement();
      _createDefaultPolicy();
    }
  }

  private void _setDefaultValue(Element elem, SyncConfigElementName syncConfigElementName)
  {
    // Each policy element's text is the default value its enum constant supplies.
    String defaultValue = syncConfigElementName.getXmlElementDefaultValue();
    elem.setTextContent(defaultValue);
  }

  private Set<String> _getIdAttributeValues()
  {
    Set<String> idValues = new HashSet<String>();

    // If this is a legacy xml file, it will not have any ids.
    if (!isLegacyFile())
    {
      // Add in the ids that are used in the configuration file.
      idValues.addAll(_getIds(_settingsElement).keySet());
    }

    // A legacy file yields an empty set, so no imported id is ever treated as a clash.
    return idValues;
  }

  /**
   * Get the set of id elements and their ids to use in determining if 
   * ids need to be changed.
   */
  private Map<String, Node> _getIds(Node node) 
  {
    // Walks the subtree recursively and records each element whose trimmed id is non-empty. When
    // ids repeat, putAll keeps the node visited last.
    Map<String,Node> idsMap = new HashMap<String,Node>();

    if (DomUtils.isElement(node)) 
    {
      String id = _getElementId((Element)node);
      if (ModelUtil.hasLength(id)) 
      {
        idsMap.put(id, node);
      }
    }

    // Now get its child ids.
    for (Node child = node.getFirstChild(); null != child; child = child.getNextSibling())
    {
      idsMap.putAll(_getIds(child));
    }

    return idsMap;
  }

  /**
   * Find any elements in pelemInsert that have ids that are already used in
   * target mobile configuration for this object set.
   * Change them to a unique value.
   */
  private void _maybeChangeIds(Element pelemInsert) 
  {
    // Checks each id in the imported subtree against _idAttributeValues, which also holds ids
    // added by earlier imports.
    Map<String,Node> idElemMap = _getIds(pelemInsert);

    Set<Map.Entry<String,Node>> entrySet = idElemMap.entrySet();
    for (Map.Entry<String,Node> currEntry : entrySet)
    {
      String currId = currEntry.getKey();

      if (_idAttributeValues.contains(currId))
      {
        // The id is already used in the target config file. 
        // Generate a new unique id for the node we're bringing in.
        Node currNode = currEntry.getValue();

        // Only elements go into the id map, so this cast holds.
        assert (currNode instanceof Element);
        Element currElem = (Element)currNode;

        // Skip the server group elements.  We know they are already unique.
        if (_isServerGroupElement(currElem))
        {
          // This is a server-group element.  Don't change it.
          continue;
        }

        // The new id is recorded at once, so a later clash in the same or a following import
        // cannot get the same value.
        String newId = _generateUniqueId(currElem);
        _idAttributeValues.add(newId);

        // Now set the new id attribute value on the element.  
        currElem.setAttributeNS(XmlUtils.NO_NAMESPACE_URI, 
                                SyncConfigAttributeName.ID.getName(), 
                                newId);
      }
      else
      {
        // An id that does not clash is recorded, so later imports that reuse it are renamed.
        _idAttributeValues.add(currId);
      }
    }    
  }

  private String _generateUniqueId(Element currElem) 
  {
    String baseName = _getBaseName(currElem);
    // The generator is given the base name and the set of ids already in use.
    UniqueValueGenerator valueGenerator = new UniqueValueGenerator(baseName,
                                                                   _idAttributeValues);
    return valueGenerator.getUniqueValue();
  }

  private String _getBaseName(Element currElem) 
  {
    String localName = currElem.getLocalName();

    StringBuilder sb = new StringBuilder();
    for (int ii = 0; ii < localName.length(); ii++) 
    {
      char currChar = localName.charAt(ii);

      // Keeps the first character and every uppercase one, then lowercases the result; for
      // example, "fetchPolicy" gives "fP", which becomes "fp".
      if (0 == ii || Character.isUpperCase(currChar))
      {
        sb.append(currChar);
      }
    }

    return sb.toString().toLowerCase();
  }

  private boolean _isServerGroupElement(Element currElem) 
  {
    // Server groups are matched by local name only; matching elements keep their ids in
    // _maybeChangeIds.
    return currElem.getLocalName().equals(SyncConfigElementName.SERVER_GROUP.getElementName());
  }

  private String _getElementId(Element elem) 
  {
    String id = elem.getAttributeNS(XmlUtils.NO_NAMESPACE_URI,
                                    SyncConfigAttributeName.ID.getName());
    assert (null != id);
    // Trimming lets _getIds treat an id of only spaces as no id at all.
    return id.trim();
  }

  private SyncConfigParser(URL urlSyncConfigXml) throws Exception
  {
    super();

    _urlSyncConfigXml = urlSyncConfigXml;
    // The order below matters: each lookup reads the field set just before it, and the id set is
    // built last from the settings element.
    _syncConfigXmlDoc = XmlUtils.getXmlDom(_urlSyncConfigXml);
    _settingsElement = _getSettingsElement();
    _policiesElement = _getPoliciesElement();
    _defaultPolicyElement = _getDefaultPolicyElement();
    _serverGroupMap = _buildServerGroupMap();
    _idAttributeValues = _getIdAttributeValues();
  }
  
  /**
   * The file this parser read from; it is never changed, and writes go to whatever URL the caller
   * gives.
   */
  private final URL _urlSyncConfigXml;
  private final Document _syncConfigXmlDoc;
  private final Element _settingsElement;
  private final Map<String,Node> _serverGroupMap;
  private final Set<String> _idAttributeValues;

  /**
   * Left non-final because _maybeCreatePoliciesElement may create these two elements after
   * construction.
   */
  private Element _policiesElement;
  private Element _defaultPolicyElement;
}
