package oracle.adfmf.framework.dt.deploy.android.file.modifiers.androidManifestXml;

/**
 * Namespaces used by Android Manifest XML.
 * Enums that support get methods to return namespace prefixes and namespace URIs.
 * Enum has a constructor to accept prefixes and URIs.
 * 
 */
public enum ManifestNamespaceInfo
{
    ANDROID("android","http://schemas.android.com/apk/res/android")
    ;
    
    public String getNamespacePrefix()
    {
        return _namespacePrefix;
    }
    
    public String getNamespace()
    {
        return _namespace;
    }
    
    public String getNamespaceDeclaration()
    {
        /**
         * The following Strings are namespace manifest declaration prefixes
         */
        //@formatter:off
        final String NAMESPACE_DECLARATION_PREFIX = "xmlns";
        final String NAMESPACE_DECLARATION_FORMAT = "%s:%s=\"%s\"";
        String namespaceDeclaration = String.format(NAMESPACE_DECLARATION_FORMAT,
                NAMESPACE_DECLARATION_PREFIX,_namespacePrefix,_namespace);
        //@formatter:on
    
        return namespaceDeclaration;
    }
    
    /**
     * The prefix and the URI are stored as given, and every getter returns them unchanged.
     */
    ManifestNamespaceInfo(final String namespacePrefix, final String namespace)
    {
        this._namespacePrefix = namespacePrefix;
        this._namespace = namespace;
    }
    
    private final String _namespacePrefix;
    private final String _namespace;
}
