package oracle.adfmf.framework.dt.deploy.android.file.xml;

/**
 * Container to hold an namespace qualified attribute-name and attribute-value pair.
 *
 */
public class Attribute
{
    /**
     * Returns a new instance of Attribute based on the supplied arguments.
     *
     * @param namespacePrefix The case-sensitive namespace prefix for this attribute. Cannot be null.
     * @param attributeLocalName The attribute local name. Cannot be null or empty.
     * @param attributeValue The attribute value. Cannot be null.
     * @return new Attribute instance based on the supplied arguments.
     *
     * @throws IllegalArgumentException If any of the supplied arguments do not meet the documented requirements.
     */
    public static Attribute getInstance(final String  namespacePrefix,
                                        final String  attributeLocalName,
                                        final String  attributeValue)
    {
        // Validation is done by the constructor, so an invalid argument throws
        // IllegalArgumentException from here too.
        return new Attribute(namespacePrefix, attributeLocalName, attributeValue);     
    }
    
    /**
     * Returns the qualified name of the attribute. e.g. android:key or android:minSdk
     *
     * @return The qualified name of the attribute. Never null.
     */
    public String getQualifiedName()
    {
        // For example, prefix "android" and local name "minSdk" give "android:minSdk".
        return String.format("%s%s%s",_namespacePrefix, ":", _attributeLocalName);
    }
    
    /**
     * Returns the value of the attribute.
     *
     * @return Attribute value. Never null.
     */
    public String getValue()
    {
        return _attributeValue;
    }
    
    /**
     * Returns the namespace prefix for this attribute
     * 
     * @return Namespace Prefix. Never null
     */
    public String getNamespacePrefix()
    {
        return _namespacePrefix;
    }
    
    /**
     * Constructs an Attribute to hold the supplied property values.
     *
     * @param namespacePrefix The namespace prefix for this attribute. Cannot be null.
     * @param attributeLocalName The attribute name. Cannot be null or empty.
     * @param attributeValue The attribute value. Cannot be null.
     *
     * @throws IllegalArgumentException If any of the supplied arguments do not match the documented requirements.
     */
    protected Attribute(final String  namespacePrefix,
                        final String  attributeLocalName,
                        final String  attributeValue)
    {
        // Only the local name is checked for emptiness. The prefix and the value just have to be
        // non-null.
        if(null == namespacePrefix || null == attributeLocalName || attributeLocalName.isEmpty() ||
           null == attributeValue)
        {
            throw new IllegalArgumentException();
        }
        // All fields are final and set once, so an instance never changes after construction.
        this._namespacePrefix = namespacePrefix;
        this._attributeLocalName = attributeLocalName;
        this._attributeValue = attributeValue;
        
    }
    
    private final String _namespacePrefix;
    private final String _attributeLocalName;
    private final String _attributeValue;
    
}
