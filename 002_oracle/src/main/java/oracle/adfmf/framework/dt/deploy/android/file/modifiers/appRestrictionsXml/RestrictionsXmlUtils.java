/*
 * Builds the text of app_restrictions.xml from the property entries under the first emmAppConfig
 * element of the application XML. getAppRestrictionXmlContents asks _getEmmAppConfigProperties for
 * the entries and returns an empty string when it gets none. Otherwise it builds a DOM with a
 * restrictions root that declares the android prefix, and adds one restriction child per entry
 * whose attributes are named through _getQualifiedName. A failure while reading the application
 * XML is only logged, but a failure while building or serializing the document is logged and
 * rethrown as a DeployException.
 */
package oracle.adfmf.framework.dt.deploy.android.file.modifiers.appRestrictionsXml;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;

import oracle.adfmf.common.util.McAppUtils;
import oracle.adfmf.common.util.MobileResourceUtils;
import oracle.adfmf.common.util.XmlUtils;
import oracle.adfmf.framework.dt.emm.EmmProperty;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.deploy.DeployException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Utility class that consolidates all code related to generation of Android App Restrictions XML.
 * The app_restrictions.xml is auto-generated from properties specified hand-crafted
 * in maf-application.xml.
 */
public class RestrictionsXmlUtils
{
    private static final String _XML_VERSION = "1.0";
    /**
     * Every restriction attribute is created in this namespace with an "android:" qualified name,
     * so this URI and _ANDROID_PREFIX must stay the same pair that is declared on the root.
     */
    private static final String _NAMESPACE = "http://schemas.android.com/apk/res/android";
    private static final String _ANDROID_PREFIX = "android";
    private static final String _ROOT_ELEMENT = "restrictions";
    private static final String _RESTRICTION_ELEMENT = "restriction";
    
    private static final String _KEY_ATTR = "key";
    private static final String _TITLE_ATTR = "title";
    private static final String _RESTRICTION_TYPE_ATTR = "restrictionType";
    private static final String _DESCRIPTION_ATTR = "description";
    
    /**
     * Gets the xml contents for "app_restrictions.xml".
     * @param workspace - Android Workspace.
     * @return - A String with the xml contents of "app_restrictions.xml."  Empty if there are no properties.
     */
    public static String getAppRestrictionXmlContents(Workspace workspace) throws DeployException
    {
        // An empty list means no usable entries or a failed read, and both cases produce no file
        // contents.
        List<EmmProperty> properties = _getEmmAppConfigProperties(workspace);
        if(properties.isEmpty())
        {
            return "";
        }
        try
        {
            final DocumentBuilder documentBuilder = McAppUtils.createDocumentBuilder(false);
            final Document doc = documentBuilder.newDocument();
            doc.setXmlVersion(_XML_VERSION);
            // The root is created with no namespace, so it serializes unprefixed while its
            // children's attributes carry the android prefix.
            final Element root = doc.createElementNS(null, _ROOT_ELEMENT);

            // Add namespace declaration attributes
            DomUtils.addXmlns(root, _ANDROID_PREFIX, _NAMESPACE);
            for(EmmProperty property : properties)
            {
                final Element restriction = doc.createElementNS(null, _RESTRICTION_ELEMENT);
                // Key and title both take the property name, so an entry named "timeout" gives
                // android:key="timeout" and android:title="timeout".
                restriction.setAttributeNS(_NAMESPACE, _getQualifiedName(_KEY_ATTR), property.getName());
                restriction.setAttributeNS(_NAMESPACE, _getQualifiedName(_TITLE_ATTR), property.getName());
                restriction.setAttributeNS(_NAMESPACE, _getQualifiedName(_RESTRICTION_TYPE_ATTR), property.getType());
                // A blank description such as "   " trims to empty, so the android:description
                // attribute is left off rather than written empty.
                if(!property.getDescription().trim().isEmpty())
                {
                    restriction.setAttributeNS(_NAMESPACE, _getQualifiedName(_DESCRIPTION_ATTR), property.getDescription());
                }
                root.appendChild(restriction);
            }
            // The root is attached only after all children are added, so the document gets a
            // single fully built root element.
            doc.appendChild(root);
            return XmlUtils.toXmlString(doc);
        }
        catch(Exception e)
        {
            // The error is logged before wrapping so the message keeps its context, and the caller
            // still gets a DeployException to stop the deployment.
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-02026", e));
            throw new DeployException(e);
        }
    }

    /**
     * Reads ADFMF EMM properties specified in mobile:emmAppConfig element in maf-application.xml.
     */
    private static List<EmmProperty> _getEmmAppConfigProperties(Workspace workspace)
    {
        // The list is created before the try so that entries gathered before an exception are
        // still returned.
        List<EmmProperty> properties = new ArrayList<EmmProperty>();
        try
        {
            Document xmlDocument = McAppUtils.getApplicationXmlDOM(workspace);
            // Only the first matching emmAppConfig element is read, and any later ones are
            // ignored.
            NodeList nodeList = xmlDocument.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf", "emmAppConfig");
            if((nodeList != null) && (nodeList.getLength() > 0))
            {
                Element config = (Element)nodeList.item(0);
                if(config != null)
                {
                    // Matches property elements at any depth under the config element, in document
                    // order, so that order becomes the order of the restriction children.
                    NodeList propertyList = config.getElementsByTagNameNS("http://xmlns.oracle.com/adf/mf", "property");
                    if(propertyList != null)
                    {
                        for(int i = 0; i < propertyList.getLength(); i++)
                        {
                            Element propertyElem = (Element)propertyList.item(i);
                            // Name and type are read as attributes with no namespace, so a
                            // prefixed name or type attribute would not be seen.
                            String name = propertyElem.getAttributeNS(null, "name");
                            String type = propertyElem.getAttributeNS(null, "type");

                            // Only valid entries are recognized
                            if(!((name == null) || name.isEmpty()) && !((type == null) || type.isEmpty()))
                            {
                                // Entries with an empty name or type are skipped, so
                                // name="timeout" with type="" adds nothing.
                                EmmProperty property = new EmmProperty(name, type);
                                // A missing description comes back from the DOM as an empty
                                // string, which the blank check in getAppRestrictionXmlContents
                                // then drops.
                                property.setDescription(propertyElem.getAttributeNS(null, "description"));
                                properties.add(property);
                            }
                        }
                    }
                }
            }
        }
        catch(Exception e)
        {
            // The exception is logged and swallowed, so the caller gets only the entries read
            // before the failure, which may be none.
            _LOGGER.log(Level.SEVERE, MobileResourceUtils.getMsg("ADF-MBL-00004", "maf-application.xml", e));
        }
        return properties;
    }
    
    /**
     * Gets qualified name. e.g. android:key.
     * @param localName Local name.
     * @return Qualified name.
     */
    private static final String _getQualifiedName(String localName)
    {
        // For example, "key" becomes "android:key", which matches the prefix declared on the root.
        return _ANDROID_PREFIX + ":" + localName;
    }
    
    private static final Logger _LOGGER = Logger.getLogger(RestrictionsXmlUtils.class.getName());
}
