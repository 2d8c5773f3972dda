package oracle.adfmf.framework.dt.editor.feature;

import oracle.bali.xml.model.XmlUsage;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Names used for feature XML documents: resource locations, namespace, element and attribute
 * names, and usages.
 */
public class FeatureXmlConstants {
  /**
   * Relative path and filename to the XML Schema used for generating the XML Editor view.
   */
  public static final String XMLSCHEMAFILENAME =
    "oracle/adfmf/framework/dt/editor/config/adfmf-feature.xsd";

  /**
   * Relative path and filename to meta data used for generating the XML Editor view.
   */
  public static final String XMLMETADATAFILENAME =
    "oracle/adfmf/framework/dt/editor/config/adfmf-feature-metadata.xml";

  /**
   * Relative path and filename to indexing metadata used for browse and cross-referencing.
   */
  public static final String INDEXMETADATAFILENAME =
    "oracle/adfmf/framework/dt/editor/config/adfmf-feature-indexing-metadata.xml";
  
  /**
   * Base name for the feature preferred layout key.
   */
  public static final String FEATURE_PREFERREDLAYOUTBASENAME =
          "MobileFeatureXmlEditor";
  
  /**
   * Prefix to use for the ADF Mobile namespace.
   */
  public static final String PREFIX = "adfmf:";

  /**
   * ADF Mobile namespace.
   */
  public static final String NAMESPACE =
    "http://xmlns.oracle.com/adf/mf";

  /**
   * File extension the editor is registered for together with FeatureXmlSourceNode.
   */
  public static final String EXTENSION = ".xml";
  
  /**
   * Mapped with NAMESPACE to FeatureXmlSourceNode, so only documents whose root is features in
   * this namespace get the feature editor.
   */
  public static final String ROOT_ELEMENT = "features";

  public static final String FEATURE_ELEMENT = "feature";

  public static final String CONSTRAINTS_ELEMENT = "constraints";

  public static final String CONSTRAINT_ELEMENT = "constraint";

  public static final String CONTENT_ELEMENT = "content";

  public static final String AMX_ELEMENT = "amx";
  
  public static final String NATIVEVIEW_ELEMENT = "nativeview";

  public static final String LOCALHTML_ELEMENT = "localHTML";

  public static final String REMOTEURL_ELEMENT = "remoteURL";

  public static final String PARAMETER_ELEMENT = "parameter";

  public static final String DESCRIPTION_ELEMENT = "description";

  public static final String HINT_ELEMENT = "hint";

  public static final String INCLUDES_ELEMENT = "includes";

  public static final String INCLUDE_ELEMENT = "include";
  
  public static final String PROPERTIES_ELEMENT = "properties";

  public static final String ID_ATTR = "id";

  public static final String NAME_ATTR = "name";

  public static final String ICON_ATTR = "icon";

  public static final String IMAGE_ATTR = "image";
  
  /**
   * A change to this attribute makes FeatureModelListener fire a secure feature change.
   */
  public static final String SECURITY_ENABLED_ATTR = "securityEnabled";

  public static final String LISTENER_CLASS_ATTR = "listener-class";

  public static final String VENDOR_ATTR = "vendor";

  public static final String VERSION_ATTR = "version";

  public static final String PROPERTY_ATTR = "property";

  public static final String OPERATOR_ATTR = "operator";

  public static final String VALUE_ATTR = "value";

  public static final String URL_ATTR = "url";

  public static final String CONN_ATTR = "connection";
  
  public static final String SHOWBUTTONS_ATTR = "showNavButtons";
  
  public static final String PROJECT_ATTR = "project";

  public static final String TASKFLOW_ATTR = "taskflow";

  public static final String CATEGORY_ATTR = "category";
  
  public static final String TYPE_ATTR = "type";
  
  public static final String FILE_ATTR = "file";

  public static final String LOCAL = "local";

  public static final String REMOTE = "remote";

  public static final String HYBRID = "hybrid";

  public static final String NONE = "none";

  /**
   * Feature ids are based on the feature element name.
   */
  public static String getFeatureIdBaseName() {
    return FEATURE_ELEMENT;
  }

  /**
   * Content ids are based on the enclosing feature id plus a dot: inside feature f1 the base is
   * "f1.". The element must be a direct child of a feature element; the assert checks this only
   * when assertions are enabled, and the cast fails for a parent that is not an Element. The id is
   * read with no namespace.
   */
  public static String getContentIdBaseName(final Element elem) {
    Node parentNode = elem.getParentNode();
    assert (null != parentNode) && (Node.ELEMENT_NODE == parentNode.getNodeType()) &&
      (FEATURE_ELEMENT.equals(parentNode.getLocalName()));
    String featureId = ((Element)parentNode).getAttributeNS(null, ID_ATTR);
    return featureId + ".";
  }

  /**
   * The usage ID for feature elements.
   * XmlUsage.getId() returns FEATURE
   */
  public static final XmlUsage FEATURE_USAGE = new XmlUsage("FEATURE");

  public static final int FEATURE_DISPLAYORDER = 1000;

  /**
   * The help topic associated with the feature element.
   */
  public static final String FEATURE_HELPTOPIC =
    "f1_adfmf_framework_feature_html";

  /**
   * The help topic to use when defining a new feature.
   */
  public static final String NEW_FEATURE_HELP_ID =
    "f1_adfmf_new_feature_html";

  /**
   * The usage ID for the preference tree new feature dialog.
   * XmlUsage.getId() returns FEATURE_PREFERENCE_TREE
   */
  public static final XmlUsage FEATURE_PREFERENCE_TREE_USAGE = new XmlUsage("FEATURE_PREFERENCE_TREE");
}
